/*
 * Text watcher whose only working callback writes the current length as a count out of 200.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorvotro.boshengstore.Mine.activity.RequestRefundActivity;

/** Shows how many characters the refund screen's descContentEdit holds. */
public class DescTextWatcher implements TextWatcher {
    public final RequestRefundActivity activity;

    public DescTextWatcher(RequestRefundActivity activity) {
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
        // Concatenation gives, for 37 characters, "37/200". The 200 is only displayed; this
        // watcher does not limit the length.
        activity.contentNumText.setText(s.length() + "/200");
    }
}
