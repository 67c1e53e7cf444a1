package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorvotro.boshengstore.base.BaseApplication;
import com.dorvotro.boshengstore.login.NewYearVersion_RegisterActivity;

/**
 * Phone input of the register screen: the code button takes taps only for a valid number while no
 * countdown runs.
 */
public class RegisterPhoneWatcher implements TextWatcher {
    public final NewYearVersion_RegisterActivity activity;

    public RegisterPhoneWatcher(NewYearVersion_RegisterActivity activity) {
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
        NewYearVersion_RegisterActivity.getCodeText(activity).setClickable(
                BaseApplication.registerCodeClickable && PhoneValidator.isValid(s.toString().trim()));
    }
}
