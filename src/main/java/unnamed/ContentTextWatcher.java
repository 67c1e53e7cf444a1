/*
 * Text watcher for the article editor. Only afterTextChanged acts: it writes the length of the
 * whole text, not the size of the change, so the count also follows deletions and pastes.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorvotro.boshengstore.community.activity.ReleaseArticleActivity;

/** Shows how many characters the article's text has. */
public class ContentTextWatcher implements TextWatcher {
    public final ReleaseArticleActivity activity;

    public ContentTextWatcher(ReleaseArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // String.valueOf is needed, because passing the int straight to setText would be read as a
        // string resource id.
        activity.textNumView.setText(String.valueOf(s.length()));
    }
}
