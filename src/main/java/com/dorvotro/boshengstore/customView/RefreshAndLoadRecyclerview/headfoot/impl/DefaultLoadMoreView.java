/*
 * Builds a centred horizontal footer row, at least 48dp tall, holding a spinner followed by a
 * status label, and switches the label text and spinner visibility by numeric state in
 * updateState. Every constructor calls initView after super, so both children exist before any
 * state update. setTextShow writes the label directly, and the next updateState overwrites what it
 * wrote.
 */
package com.dorvotro.boshengstore.customView.RefreshAndLoadRecyclerview.headfoot.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.customView.RefreshAndLoadRecyclerview.headfoot.LoadMoreView;

/**
 * 描述： 默认加载更多布局
 */

public class DefaultLoadMoreView extends LoadMoreView {

    /**
     * Public so callers can restyle it; both updateState and setTextShow rewrite its text.
     */
    public TextView stateText;
    public ProgressBar progressBar;

    public DefaultLoadMoreView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Converts 48dp to pixels with the screen density and truncates: density 2.0 gives 96 px,
        // density 1.5 gives 72 px.
        setMinimumHeight((int) (getContext().getResources().getDisplayMetrics().density * 48));

        stateText = new TextView(getContext());
        progressBar = new ProgressBar(getContext());
        // Added before the label, so in the horizontal row the spinner sits to its left.
        addView(progressBar);
        addView(stateText);
        stateText.setText(R.string.loadmore_state_normal);
        stateText.setGravity(Gravity.CENTER);
        // Starts hidden to match the initial normal label.
        progressBar.setVisibility(GONE);
    }

    /**
     *  设置文字显示内容
     */
    public void setTextShow(String text) {
        stateText.setText(text);
    }

    public DefaultLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DefaultLoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void updateState(int newState, int loadMoreEnableStatus) {
        // Only state 1 shows the spinner, and states 2 and 5 show the same ready text.
        // loadMoreEnableStatus is not read, and any value outside 0 to 5 leaves the label and
        // spinner unchanged.
        switch (newState) {
            case 0://默认模式
                stateText.setText(R.string.loadmore_state_normal);
                progressBar.setVisibility(View.GONE);

                break;
            case 1://加载中
                stateText.setText(R.string.loadmore_state_loading);
                progressBar.setVisibility(View.VISIBLE);
                break;

            case 2:
                stateText.setText(R.string.loadmore_state_ready);
                progressBar.setVisibility(View.GONE);

                break;
            case 3://失败
                stateText.setText(R.string.loadmore_state_fail);
                progressBar.setVisibility(View.GONE);

                break;
            case 4://已经加载完所有数据
                stateText.setText(R.string.loadmore_state_no_more);
                progressBar.setVisibility(View.GONE);

                break;
            case 5://准备加载更多
                stateText.setText(R.string.loadmore_state_ready);
                progressBar.setVisibility(View.GONE);

                break;
        }
    }


}
