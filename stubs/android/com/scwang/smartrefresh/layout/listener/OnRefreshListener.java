package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    /**
     * Gets the RefreshLayout that fired the event, annotated non-null.
     */
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
