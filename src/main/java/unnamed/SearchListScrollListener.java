package unnamed;

import android.support.v7.widget.RecyclerView;

import com.dorvotro.boshengstore.base.search.Fragment.SearchFragment1;
import com.dorvotro.boshengstore.base.search.activity.SearchActivity;

/**
 * Scrolling the results down folds the search header away, scrolling up brings it back
 * (SearchActivity's collapseHeader folds it, expandHeader unfolds it; state 1 folded, 2 shown).
 */
public class SearchListScrollListener extends RecyclerView.OnScrollListener {
    public final SearchFragment1 fragment;

    public SearchListScrollListener(SearchFragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!(fragment.getActivity() instanceof SearchActivity)) {
            return;
        }
        SearchActivity activity = (SearchActivity) fragment.getActivity();
        if (dy > 0 && activity.getHeaderState() != 1) {
            activity.collapseHeader();
        } else if (dy < 0 && activity.getHeaderState() == 1) {
            activity.expandHeader();
        }
    }
}
