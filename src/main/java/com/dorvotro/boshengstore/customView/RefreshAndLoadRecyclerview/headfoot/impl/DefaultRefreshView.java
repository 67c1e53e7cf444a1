/*
 * Builds a centred horizontal header row, at least 48dp tall, with a spinner followed by a status
 * label, and updateState maps refresh states to label text and spinner visibility. Each
 * constructor calls initView after super, so both children exist before the first update.
 */
package com.dorvotro.boshengstore.customView.RefreshAndLoadRecyclerview.headfoot.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.customView.RefreshAndLoadRecyclerview.headfoot.RefreshView;

/**
 * 描述： 默认刷新头布局
 */

public class DefaultRefreshView extends RefreshView {

    public TextView stateText;
    public ProgressBar progressBar;

    public DefaultRefreshView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Converts 48dp to pixels and truncates: at density 3.0 the minimum height is 144 px.
        setMinimumHeight((int) (getContext().getResources().getDisplayMetrics().density * 48));

        stateText = new TextView(getContext());
        progressBar = new ProgressBar(getContext());
        addView(progressBar);
        addView(stateText);
        stateText.setText(R.string.refresh_state_normal);
        // Hidden at start to match the normal label set just above.
        progressBar.setVisibility(GONE);
    }

    public DefaultRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DefaultRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void updateState(int newState, int loadMoreEnableStatus) {
        // Handles only states 0 to 2, and shows the spinner only in state 1. Other values are
        // ignored and keep the previous display, and loadMoreEnableStatus is not read.
        switch (newState) {
            case 0:
                stateText.setText(R.string.refresh_state_normal);
                progressBar.setVisibility(View.GONE);
                break;

            case 1:
                stateText.setText(R.string.refresh_state_loading);
                progressBar.setVisibility(View.VISIBLE);

                break;
            case 2:
                stateText.setText(R.string.refresh_state_ready);
                progressBar.setVisibility(View.GONE);
                break;
        }
    }


}
