/*
 * Holds the header's state code; setState stores it and then hands it to the subclass's
 * updateState. onScrollChanged turns the pulled distance into state 0 or 2.
 */
package com.dorvotro.boshengstore.customView.RefreshAndLoadRecyclerview.headfoot;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 刷新头布局的基类：0 默认，1 刷新中，2 松开刷新
 */
public abstract class RefreshView extends LinearLayout {

    public int state;

    public RefreshView(Context context) {
        super(context);
    }

    public RefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void updateState(int newState, int loadMoreEnableStatus);

    public void setState(int newState) {
        state = newState;
        updateState(newState, 0);
    }

    /**
     * 列表滚动时调用：offset 为头部已拉出的距离，拉出超过自身高度即可松开刷新
     */
    public void onScrollChanged(int offset, int scrollState) {
        // While refreshing (state 1), pulling does not change the state.
        if (state != 1) {
            // The check is strictly greater than the height: with a height of 120, an offset of
            // 150 gives 2 and an offset of 120 gives 0.
            setState(offset > getHeight() ? 2 : 0);
        }
    }
}
