/*
 * Text watcher for the evaluation editor. Only afterTextChanged acts: it writes the length of the
 * whole text, not the size of the change, so the count also follows deletions and pastes.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorvotro.boshengstore.Mine.activity.AssessGoodsActivity;

/**
 * Shows how many characters the evaluation text has.
 */
public class ContentTextWatcher2 implements TextWatcher {
    public final AssessGoodsActivity activity;

    public ContentTextWatcher2(AssessGoodsActivity activity) {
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
        // The label is reached through the activity's static accessor. String.valueOf keeps the
        // int from being taken as a resource id.
        AssessGoodsActivity.getContentNumText(activity).setText(String.valueOf(s.length()));
    }
}
