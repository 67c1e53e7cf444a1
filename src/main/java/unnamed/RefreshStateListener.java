/*
 * Joins the refresh/load-more and state-change callbacks, and adds drag, moving, reset and start
 * events for the header and, in matching form, the footer.
 */
package unnamed;

/**
 * 刷新头部与底部的状态回调
 */
public interface RefreshStateListener extends RefreshLoadMoreListener, StateChangedListener {
    void onHeaderDrag(RefreshHeader header, boolean isDragging);

    void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    void onHeaderReset(RefreshHeader header, int height, int maxDragHeight);

    void onHeaderStart(RefreshHeader header, int height, int maxDragHeight);

    void onFooterDrag(RefreshFooter footer, boolean isDragging);

    /**
     * Takes the same parameters as onHeaderMoving, with footerHeight in place of headerHeight.
     */
    void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight);

    void onFooterReset(RefreshFooter footer, int height, int maxDragHeight);

    void onFooterStart(RefreshFooter footer, int height, int maxDragHeight);
}
