package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as its listeners receive it (SmartRefreshLayout's RefreshLayout interface,
 * under the name the code uses).
 */
public interface RefreshLayout {
}
