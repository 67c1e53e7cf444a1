/*
 * Asks the host for the next page only when the RecyclerView comes to rest in the idle state;
 * every other scroll state does nothing.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final LoadMoreHost host;
    public LoadMoreScrollListener(LoadMoreHost host) {
        this.host = host;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            LoadMoreHost.loadNextPage(host);
        }
    }
}
