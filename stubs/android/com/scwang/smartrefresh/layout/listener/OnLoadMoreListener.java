package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when the refresh layout asks for the next page (SmartRefreshLayout's OnLoadMoreListener,
 * under the name the code uses).
 */
public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
