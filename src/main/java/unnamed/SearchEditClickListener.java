package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.base.search.activity.SearchActivity;

/**
 * Tapping the edit box shows its cursor again and, when it holds text, the keyword suggestions.
 */
public class SearchEditClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchEditClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchActivity.getSearchEdit(activity).setCursorVisible(true);
        if (!SearchActivity.getSearchEdit(activity).getText().toString().trim().isEmpty()) {
            SearchActivity.accessShowFilterFragment(activity);
        }
    }
}
