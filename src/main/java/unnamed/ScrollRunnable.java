/*
 * Restores a saved scroll position: runs ScrollPositionKeeper.prepareRestore first, scrolls the
 * keeper's scroll view to the saved x and y, then makes its background drawable, if any, fully
 * transparent.
 */
package unnamed;

public class ScrollRunnable implements Runnable {
    public final ScrollPositionKeeper activity;

    public ScrollRunnable(ScrollPositionKeeper activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ScrollPositionKeeper.prepareRestore(activity);

        activity.scrollView.scrollTo(ScrollPositionKeeper.getSavedScrollX(activity), ScrollPositionKeeper.getSavedScrollY(activity));
        if (activity.scrollView.getBackground() != null)
            activity.scrollView.getBackground().setAlpha(0);
    }
}
