/*
 * Holds the footer's state code and a count-changed flag, and gives every instance a
 * LoadMoreClickListener in each constructor. setState stores the code and then calls the
 * subclass's updateState. The static helpers give outside code access to the flag and the state.
 */
package com.dorvotro.boshengstore.customView.RefreshAndLoadRecyclerview.headfoot;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.LoadMoreClickListener;

/**
 * 加载更多布局的基类：0 默认，1 加载中，2/5 准备加载，3 失败，4 没有更多；点击时重试
 */
public abstract class LoadMoreView extends LinearLayout {

    public RecyclerView recyclerView;
    public int state;
    public boolean countChanged;

    public static void setCountChanged(LoadMoreView view, boolean changed) {
        view.countChanged = changed;
    }

    public static int getState(LoadMoreView view) {
        return view.state;
    }

    public LoadMoreView(Context context) {
        super(context);
        // The listener is built in each of the three constructors, so every instance reacts to
        // taps, whichever way it is inflated.
        setOnClickListener(new LoadMoreClickListener(this));
    }

    public LoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new LoadMoreClickListener(this));
    }

    public LoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(new LoadMoreClickListener(this));
    }

    public abstract void updateState(int newState, int loadMoreEnableStatus);

    /**
     * The state is stored before updateState runs, so a subclass can read the new value there. The
     * second argument is always 0 from this path.
     */
    public void setState(int newState) {
        state = newState;
        updateState(newState, 0);
    }
}
