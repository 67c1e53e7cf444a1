/*
 * Handles the keyboard's editor action on the search box: only the search action is consumed,
 * which stores the box's text as the activity's keyword and then searches for it.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dorvotro.boshengstore.base.search.activity.SearchActivity;

/**
 * The keyboard's search key runs the search for the edit box's text.
 */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false for other actions leaves them to the system's usual handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        String text = SearchActivity.getSearchEdit(activity).getText().toString();
        SearchActivity.setKeyword(activity, text);
        activity.doSearch(text);
        return true;
    }
}
