/* Stand-in for SmartRefreshLayout's DefaultRefreshFooterCreator (library not served here): makes
 * the footer every refresh layout shows. */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public interface DefaultRefreshFooterCreator {
    ClassicsFooter createRefreshFooter(Context context, RefreshLayout layout);
}
