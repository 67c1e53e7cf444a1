/*
 * Adds one to loadingView.j and invalidates the view, so its next draw uses the new value.
 */
package unnamed;

import com.lxj.xpopup.widget.LoadingView;

public class LoadingViewRefresher implements Runnable {
    public final LoadingView loadingView;

    public LoadingViewRefresher( LoadingView view) {
        this.loadingView = view;
    }

    @Override
    public void run() {
        this.loadingView.j++;
        this.loadingView.invalidate();
    }
}
