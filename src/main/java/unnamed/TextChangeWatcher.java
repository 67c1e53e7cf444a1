/*
 * Text watcher that forwards the full current text to a TextInputCallback on every change from
 * onTextChanged; the before and after hooks do nothing. Each change delivers the whole string, so
 * typing "ab" calls back with "a" and then "ab".
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public class TextChangeWatcher implements TextWatcher {
    public final InputMethodUtil owner;
    public final TextInputCallback callback;

    public TextChangeWatcher(InputMethodUtil owner, TextInputCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.callback.onTextInput(s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
