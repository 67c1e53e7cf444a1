package com.scwang.smartrefresh.layout.constant;

/**
 * States of the refresh layout. Stand-in for SmartRefreshLayout's RefreshState (library not served
 * here).
 */
public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, PullDownCanceled, PullUpCanceled, ReleaseToRefresh,
    ReleaseToLoad, ReleaseToTwoLevel, RefreshReleased, LoadReleased, Refreshing, Loading,
    RefreshFinish, LoadFinish, TwoLevelReleased, TwoLevelFinish, TwoLevel
}
