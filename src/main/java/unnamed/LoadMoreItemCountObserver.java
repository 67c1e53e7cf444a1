/*
 * Adapter observer that tells a LoadMoreView when its RecyclerView adapter's item count has
 * changed.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.dorvotro.boshengstore.customView.RefreshAndLoadRecyclerview.headfoot.LoadMoreView;

public class LoadMoreItemCountObserver extends RecyclerView.AdapterDataObserver {
    /**
     * Starting at -1 makes the first check count as a change, even when the adapter has 0 items.
     */
    public int lastItemCount = -1;
    public final LoadMoreView loadMoreView;

    public LoadMoreItemCountObserver(LoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    // Only notifies the view when the adapter's item count actually changed
    public final void updateLoadMoreState() {
        // Without an attached RecyclerView and adapter, nothing happens and lastItemCount keeps
        // its old value.
        if (this.loadMoreView.recyclerView != null && this.loadMoreView.recyclerView.getAdapter() != null) {
            int itemCount = this.loadMoreView.recyclerView.getAdapter().getItemCount();
            if (itemCount != this.lastItemCount) {
                this.lastItemCount = itemCount;
                LoadMoreView.setCountChanged(this.loadMoreView, true);
            }
        }
    }

    @Override
    public void onChanged() {
        super.onChanged();
        // Only onChanged is overridden, so item-range notifications such as notifyItemInserted do
        // not trigger this check.
        updateLoadMoreState();
    }
}
