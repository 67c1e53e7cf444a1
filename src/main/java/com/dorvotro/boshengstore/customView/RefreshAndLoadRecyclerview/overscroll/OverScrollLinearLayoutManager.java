package com.dorvotro.boshengstore.customView.RefreshAndLoadRecyclerview.overscroll;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import unnamed.OverScrollHelper;

/**
 * Linear layout manager that routes vertical scrolling through its own OverScrollHelper. The
 * helper uses the Callback methods to run the plain linear scroll and to get or set the overscroll
 * offset. Both constructors create the helper from the RecyclerView that also supplies the
 * context.
 */
public class OverScrollLinearLayoutManager extends LinearLayoutManager implements OverScrollHelper.Callback{

    public OverScrollHelper overScrollHelper;

    /**
     * Keeps LinearLayoutManager's default orientation and direction.
     */
    public OverScrollLinearLayoutManager(RecyclerView recyclerView) {
        super(recyclerView.getContext());
        overScrollHelper = new OverScrollHelper(recyclerView);
    }


    @Override
    public int superScrollVertically(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Bypasses this class's override, so the helper can scroll the list without re-entering
        // itself.
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int getOverScrollOffset() {
        return overScrollHelper.getOffset();
    }

    @Override
    public void setOverScrollOffset(int offset) {
        overScrollHelper.setOffset(offset);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // 交给弹性滑动处理，始终消费全部位移
        overScrollHelper.scrollVerticallyBy(this, dy, recycler, state);
        // Reporting all of dy as consumed means RecyclerView sees no leftover distance, even when
        // the list moved less.
        return dy;
    }

    /**
     * Lets the caller choose orientation and reverse order, and still gives this instance its own
     * helper.
     */
    public OverScrollLinearLayoutManager(RecyclerView recyclerView, int orientation, boolean reverseLayout) {
        super(recyclerView.getContext(), orientation, reverseLayout);
        overScrollHelper = new OverScrollHelper(recyclerView);
    }
}
