/*
 * Turns a tap on a suggestion into a search: the position indexes the fragment's filterList, which
 * SearchCallback fills, and that row's keyword goes to the host's doSearch.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvotro.boshengstore.base.search.Fragment.SearchFilterFragment;
import com.dorvotro.boshengstore.base.search.activity.SearchActivity;

/**
 * A tapped suggestion is searched for in the hosting SearchActivity.
 */
public class SearchFilterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SearchFilterFragment fragment;

    public SearchFilterItemClickListener(SearchFilterFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The fragment must be hosted by a SearchActivity, since its activity is cast to one.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ((SearchActivity) fragment.getActivity()).doSearch(fragment.filterList.get(position).getKeyword());
    }
}
