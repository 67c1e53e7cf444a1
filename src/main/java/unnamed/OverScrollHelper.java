/*
 * Keeps the over-scroll offset for a RecyclerView layout manager. The manager calls
 * scrollVerticallyBy from its own scroll, and the Callback it passes reaches the stock scroll and
 * the offset setter.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * 弹性滑动：列表滚到头后，拖动的余量按一半变成子项的位移，反向拖动时先收回位移。
 */
public class OverScrollHelper {

    public interface Callback {
        int superScrollVertically(int dy, RecyclerView.Recycler recycler, RecyclerView.State state);

        int getOverScrollOffset();

        void setOverScrollOffset(int offset);
    }

    public final RecyclerView recyclerView;
    public int offset;

    public OverScrollHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * Children move by the difference from the current offset, so setting 0 puts them back at
     * rest.
     */
    public void setOffset(int offset) {
        recyclerView.offsetChildrenVertical(offset - this.offset);
        this.offset = offset;
    }

    public void scrollVerticallyBy(Callback callback, int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // 位移与滚动同向时先收回位移，例如位移 5、dy 4：位移变 1，不再滚动
        if (offset * dy > 0) {
            int back = Math.abs(dy) < Math.abs(offset) ? dy : offset;
            callback.setOverScrollOffset(offset - back);
            dy -= back;
        }
        // left is the part of dy the list could not use. For example, dy of -10 at the top gives
        // left -10, and the offset becomes 5.
        int left = dy - callback.superScrollVertically(dy, recycler, state);
        // Only a finger drag builds offset; a fling stops at the edge.
        if (left != 0 && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
            callback.setOverScrollOffset(offset - left / 2);
        }
    }
}
