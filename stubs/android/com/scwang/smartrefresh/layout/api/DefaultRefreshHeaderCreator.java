/* Stand-in for SmartRefreshLayout's DefaultRefreshHeaderCreator (library not served here): makes
 * the header every refresh layout shows. */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public interface DefaultRefreshHeaderCreator {
    ClassicsHeader createRefreshHeader(Context context, RefreshLayout layout);
}
