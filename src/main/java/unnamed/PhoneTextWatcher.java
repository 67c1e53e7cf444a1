package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorvotro.boshengstore.login.activity.ForgerPassWordActivity;

/**
 * Phone input of the forgot-password screen: the code button takes taps only for a valid number.
 */
public class PhoneTextWatcher implements TextWatcher {
    public final ForgerPassWordActivity activity;

    public PhoneTextWatcher(ForgerPassWordActivity activity) {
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
        ForgerPassWordActivity.codeButtonOf(activity).setClickable(PhoneValidator.isValid(s.toString().trim()));
    }
}
