package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as its listeners receive it. Stand-in for SmartRefreshLayout's RefreshLayout
 * interface (library not served here).
 */
public interface RefreshLayout {
}
