/*
 * Keeps an address field at most maxLength characters long. When an edit pushes the text over the
 * limit, it removes the character before the cursor, sets the text again, moves the cursor to the
 * limit and shows a too-long toast.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.dorvotro.boshengstore.Mine.activity.AddressEditActivity;
import com.dorvotro.boshengstore.R;

public class MaxLengthTextWatcher implements TextWatcher {
    public final AddressEditActivity activity;

    public CharSequence lastText;
    public final int maxLength;
    public int selectionStart;
    public int selectionEnd;
    public final EditText editText;

    public MaxLengthTextWatcher(AddressEditActivity activity, EditText editText, int maxLength) {
        this.activity = activity;
        this.editText = editText;
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Keeps the latest text so afterTextChanged can check its length against the limit.
        lastText = s;
    }

    @Override
    public void afterTextChanged(Editable s) {
        selectionStart = editText.getSelectionStart();
        selectionEnd = editText.getSelectionEnd();
        if (lastText.length() > maxLength) {
            //删除超出的字符
            s.delete(selectionStart - 1, selectionEnd);
            int tempSelection = selectionEnd;
            // setText fires this watcher again; the text is now within the limit, so no second
            // trim happens.
            editText.setText(s);
            // In the single-character case the limit is the end of the trimmed text.
            editText.setSelection(maxLength);
            AddressEditActivity.getToaster(activity).show(AddressEditActivity.getContext(activity), activity.getString(R.string.shu_ru_zi_fu_shu_chao_guo_zui_da_xian_zhi));
        }
    }
}
