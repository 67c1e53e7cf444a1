/*
 * Keeps the refund amount text in money form after each edit: at most two digits after the point,
 * a lone "." becomes "0.", and a leading zero not followed by "." is removed. Corrections are
 * written with setText on the activity's refund amount field. If this watcher is attached to that
 * field, each setText fires afterTextChanged again on the new text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorvotro.boshengstore.Mine.activity.RequestRefundActivity;

public class PriceTextWatcher implements TextWatcher {
    public final RequestRefundActivity activity;

    public PriceTextWatcher(RequestRefundActivity requestRefundActivity) {
        this.activity = requestRefundActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text is left alone.
        if (s.length() == 0) {
            return;
        }
        if (s.toString().contains(".")) {
            // This counts the digits after the point. For "12.345" the length is 6 and the point
            // is at 2, giving 3, so the last character is dropped to make "12.34". Only one
            // character is removed per pass.
            int index = s.length() - 1 - s.toString().indexOf(".");
            if (index > 2) {
                RequestRefundActivity.getRefundMoneyEdit(activity).setText(s.toString().substring(0, s.length() - 1));
            }
        }
        // 第一位是 .
        if (s.length() == 1 && s.toString().equals(".")) {
            RequestRefundActivity.getRefundMoneyEdit(activity).setText("0.");
        }
        // 0开头且长度大于1，而且第2位不是 .
        if (s.length() > 1 && s.toString().substring(0, 1).equals("0")
                && !s.toString().substring(1, 2).equals(".")) {
            // For example, "05" becomes "5" and "00" becomes "0", while "0.5" is kept.
            String newStr = RequestRefundActivity.removeCharAt(s.toString(), 0);
            RequestRefundActivity.getRefundMoneyEdit(activity).setText(newStr);
        }
    }
}
