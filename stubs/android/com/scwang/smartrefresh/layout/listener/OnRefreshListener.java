package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when the refresh layout is pulled down or autoRefresh() runs. Stand-in for
 * SmartRefreshLayout's OnRefreshListener (library not served here).
 */
public interface OnRefreshListener {
    /**
     * Gets the RefreshLayout that fired the event, annotated non-null.
     */
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
