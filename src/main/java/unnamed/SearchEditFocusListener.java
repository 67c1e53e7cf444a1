package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.base.search.activity.SearchActivity;

/**
 * The cursor shows only while the edit box has focus; regaining focus with text shows the
 * keyword suggestions.
 */
public class SearchEditFocusListener implements View.OnFocusChangeListener {
    public final SearchActivity activity;

    public SearchEditFocusListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        SearchActivity.getSearchEdit(activity).setCursorVisible(hasFocus);
        if (hasFocus && !SearchActivity.getSearchEdit(activity).getText().toString().trim().isEmpty()) {
            SearchActivity.accessShowFilterFragment(activity);
        }
    }
}
