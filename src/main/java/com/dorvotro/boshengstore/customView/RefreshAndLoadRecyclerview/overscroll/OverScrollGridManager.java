/*
 * Grid layout manager that hands its vertical scrolling to an OverScrollHelper. The helper calls
 * back through the Callback methods here to run the plain grid scroll and to read or store its
 * offset. The helper is built on the same RecyclerView that supplies the context.
 */
package com.dorvotro.boshengstore.customView.RefreshAndLoadRecyclerview.overscroll;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import unnamed.OverScrollHelper;

/**
 *  这个类继承GridLayoutManager 并且重写纵向滑动的方法，实现弹性滑动
 */
public class OverScrollGridManager extends GridLayoutManager implements OverScrollHelper.Callback {

    public OverScrollHelper overScrollHelper;

    public OverScrollGridManager(RecyclerView recyclerView, int spanCount, int orientation,  boolean reverseLayout) {
        super(recyclerView.getContext(), spanCount, orientation, reverseLayout);
        overScrollHelper = new OverScrollHelper(recyclerView);
    }

    @Override
    public int superScrollVertically(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Reaches the grid's own scroll directly; calling scrollVerticallyBy here would loop back
        // into the helper.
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
        // Returning the full dy tells RecyclerView that the whole distance was consumed, whatever
        // the grid itself moved.
        return dy;
    }
}
