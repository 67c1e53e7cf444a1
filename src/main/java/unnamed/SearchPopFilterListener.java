package unnamed;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.dorvotro.boshengstore.CustomPopup.SearchPop;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.search.Fragment.SearchFragment1;

/**
 * The filter popup's confirm sets the price range (s1 to s2) and the order of the chosen item
 * (0 default, 1 sales), then reloads page 1.
 */
public class SearchPopFilterListener implements SearchPop.SearchListener {
    public final SearchFragment1 fragment;

    public SearchPopFilterListener(SearchFragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(View view, String s, String s1, String s2, int selectedIndex) {
        SearchFragment1.setMinPrice(fragment, s1);
        SearchFragment1.setMaxPrice(fragment, s2);
        SearchFragment1.setSortType(fragment, selectedIndex == 0 ? "" : "sale_desc");
        SearchFragment1.getDefaultSortText(fragment).setText(s);
        SearchFragment1.getSearchPop(fragment).dismiss();
        if (SearchFragment1.getLoadingDialog(fragment) == null) {
            SearchFragment1.setLoadingDialog(fragment, DialogUtil.showLoading(fragment.getContext(), fragment.getString(R.string.jia_zai_zhong___)));
        } else {
            SearchFragment1.getLoadingDialog(fragment).show();
        }
        SearchFragment1.reloadFirstPageFor(fragment);
    }

    @Override
    public void dismiss() {
        // Back to the closed arrow once the popup goes away.
        SearchFragment1.getFilterIcon(fragment).setImageDrawable(ContextCompat.getDrawable(fragment.attachedActivity, R.drawable.price_down_un));
    }
}
