/*
 * Debounces search input: after each edit it cancels pending handler messages and, for non-blank
 * text, posts the search message 300 ms later, so only a pause in typing fires it. Blank text
 * hides all fragments and shows the recommendation fragment instead.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dorvotro.boshengstore.base.search.activity.SearchActivity;

public class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;
    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A non-empty from value marks one text change to skip; it is cleared and this change does
        // nothing more.
        if(!TextUtils.isEmpty(SearchActivity.getFrom(activity))){
            SearchActivity.setFrom(activity,"");
            return;
        }
        SearchActivity.getHandler(activity).removeCallbacksAndMessages(null);
        if (!s.toString().trim().isEmpty()) {
            SearchActivity.getHandler(activity).sendEmptyMessageDelayed(SearchActivity.getMessageWhat(activity),
                    300);
        } else {
            SearchActivity.accessHideAllFragments(activity);
            FragmentTransaction transaction = activity.getSupportFragmentManager()
                    .beginTransaction();
            transaction.show(SearchActivity.getRecomFragment(activity));
            transaction.commit();
        }
    }
}
