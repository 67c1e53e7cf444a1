/*
 * Keeps a RefreshView positioned just above a RecyclerView's first row while the list scrolls, and
 * reports the scroll offset to it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.dorvotro.boshengstore.customView.RefreshAndLoadRecyclerview.headfoot.RefreshView;

public class RefreshViewScrollListener extends RecyclerView.OnScrollListener {

    public final RefreshView refreshView;

    public RefreshViewScrollListener(RefreshView refreshView) {
        super();
        this.refreshView = refreshView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (recyclerView.getAdapter() == null) {
            return;
        }
        // Updates happen only while adapter position 0 has a view holder; once that row is not
        // laid out, the view keeps its last position.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(0);
        if (viewHolder != null && viewHolder.itemView != null) {
            int offset = recyclerView.computeVerticalScrollOffset();
            // Places the view its own height above the content: offset 30 and height 100 give
            // translationY -130.
            refreshView.setTranslationY(-offset - refreshView.getHeight());
            refreshView.onScrollChanged(-offset, recyclerView.getScrollState());
        }
    }
}
