/*
 * Stacks the views vertically: an optional refresh view, then a RecyclerView with a vertical
 * LinearLayoutManager, then an optional load-more view. Each setter first removes the previous
 * view and then adds the new one, so each slot holds at most one view.
 */
package com.dorvotro.boshengstore.customView.RefreshAndLoadRecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A list with an optional refresh view above it and load-more view below it; a null view shows
 * none.
 */
public class PullRefreshLoadRecyclerView extends LinearLayout {
    public RecyclerView recyclerView;
    public View refreshView;
    public View loadMoreView;

    public PullRefreshLoadRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A height of 0 with weight 1 lets the list fill whatever space the header and footer
        // leave.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setRefreshView(View view) {
        removeView(refreshView);
        refreshView = view;
        // Index 0 keeps the refresh view above the list, whatever else has already been added.
        if (view != null) addView(view, 0);
    }

    public void setLoadMoreView(View view) {
        removeView(loadMoreView);
        loadMoreView = view;
        // Appended as the last child, so the view sits below the list.
        if (view != null) addView(view);
    }
}
