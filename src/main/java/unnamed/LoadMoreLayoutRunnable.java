/*
 * Runnable that calls requestLayout on the held LoadMoreView each time it runs, so a relayout can
 * be deferred by posting it.
 */
package unnamed;

import com.dorvotro.boshengstore.customView.RefreshAndLoadRecyclerview.headfoot.LoadMoreView;

public class LoadMoreLayoutRunnable implements Runnable {
    public final LoadMoreView view;

    public LoadMoreLayoutRunnable(LoadMoreView view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.requestLayout();
    }
}
