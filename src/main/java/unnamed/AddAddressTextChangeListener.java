/*
 * Each watcher is bound to one row position and forwards only the final text of each edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorvotro.boshengstore.Mine.adapter.AddAddressAdapter;

/**
 * Hands a row's edited text to the adapter's text-change listener with the row's position.
 */
public class AddAddressTextChangeListener implements TextWatcher {
    public final AddAddressAdapter adapter;
    public final int position;

    public AddAddressTextChangeListener(AddAddressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The adapter's listener is read when the text changes, not when the watcher is created,
        // so a listener set later still gets the text. With none set, the edit is not passed on.
        if (AddAddressAdapter.getTextChangeListener(adapter) != null) {
            AddAddressAdapter.getTextChangeListener(adapter).onTextChanged(s.toString(), position);
        }
    }
}
