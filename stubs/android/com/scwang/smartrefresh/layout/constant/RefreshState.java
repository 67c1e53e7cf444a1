package com.scwang.smartrefresh.layout.constant;

/**
 * States of the refresh layout (SmartRefreshLayout's RefreshState, under the name the code uses).
 */
public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, PullDownCanceled, PullUpCanceled, ReleaseToRefresh,
    ReleaseToLoad, ReleaseToTwoLevel, RefreshReleased, LoadReleased, Refreshing, Loading,
    RefreshFinish, LoadFinish, TwoLevelReleased, TwoLevelFinish, TwoLevel
}
