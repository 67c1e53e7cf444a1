/*
 * Text watcher tied to one view holder of the order confirmation adapter; after every edit it
 * passes on the whole remark text, not just the change.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.adapter.ConfirmOrderAdapter;

/**
 * Hands a store row's remark to the adapter's listener with the row's position.
 */
public class RemarkTextWatcher implements TextWatcher {
    public final ConfirmOrderAdapter adapter;
    public final BaseViewHolder helper;

    public RemarkTextWatcher(ConfirmOrderAdapter adapter, BaseViewHolder helper) {
        this.adapter = adapter;
        this.helper = helper;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The position is read at each change rather than at bind time, so it follows the holder
        // as rows move; it is RecyclerView.NO_POSITION (-1) while the holder has no row.
        ConfirmOrderAdapter.getRemarkListener(adapter).onRemarkChanged(s.toString(), helper.getAdapterPosition());
    }
}
