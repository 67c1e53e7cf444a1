package unnamed;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.View;

import com.lxj.xpopup.widget.PhotoViewContainer;

public class PhotoViewDragCallback extends ViewDragHelper.Callback {

    public final PhotoViewContainer container;

    public PhotoViewDragCallback(PhotoViewContainer photoViewContainer) {
        container = photoViewContainer;
    }

    @Override
    public boolean tryCaptureView(@NonNull View child, int pointerId) {
        // Capture is refused for every child while container.f is true.
        return !container.f;
    }

    /**
     * Called when the captured view's position changes as the result of a drag or settle.
     *
     * @param changedView View whose position changed
     * @param left        New X coordinate of the left edge of the view
     * @param top         New Y coordinate of the top edge of the view
     * @param dx          Change in X position since the last call
     * @param dy          Change in Y position since the last call
     */
    @Override
    public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
        super.onViewPositionChanged(changedView, left, top, dx, dy);
        // When another view is dragged, container.b moves by the same dy so both stay level.
        if (changedView != container.b)
            container.b.offsetTopAndBottom(dy);
        // For example, top 100 and PhotoViewContainer.a(container) 400 give percent 0.25 and scale
        // 0.95. The scale is 0.8 when |top| equals that limit.
        float percent = Math.abs(top) * 1f / PhotoViewContainer.a(container);
        float alpha = 1 - percent * .2f;
        container.b.setScaleX(alpha);
        container.b.setScaleY(alpha);
        changedView.setScaleX(alpha);
        changedView.setScaleY(alpha);
        if (PhotoViewContainer.b(container) != null)
            PhotoViewContainer.b(container).a(dy, alpha, percent);
    }

    @Override
    public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
        // Only half of the drag distance is applied, limited to the container's maximum offset
        int finalTop = container.b.getTop() + dy / 2;
        // This keeps the result within plus or minus PhotoViewContainer.a(container). Integer
        // division truncates, so a dy of 1 or -1 moves nothing.
        if (finalTop >= 0) {
            return Math.min(finalTop, PhotoViewContainer.a(container));
        }
        return -Math.min(-finalTop, PhotoViewContainer.a(container));
    }

    @Override
    public int getViewVerticalDragRange(@NonNull View child) {
        // Any positive value enables vertical dragging, and the real limit comes from
        // clampViewPositionVertical.
        return 1;
    }

    @Override
    public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
        super.onViewReleased(releasedChild, xvel, yvel);
        // Past the threshold the listener is notified, otherwise both views slide back
        if (Math.abs(releasedChild.getTop()) > PhotoViewContainer.c(container)) {

            if (PhotoViewContainer.b(container) != null) PhotoViewContainer.b(container).a();
        } else {
            // Both views settle back to 0,0 together. The invalidation starts the frames that
            // advance the settle.
            PhotoViewContainer.d(container).smoothSlideViewTo(container.b, 0, 0);
            PhotoViewContainer.d(container).smoothSlideViewTo(releasedChild, 0, 0);
            ViewCompat.postInvalidateOnAnimation(container);
        }
    }
}
