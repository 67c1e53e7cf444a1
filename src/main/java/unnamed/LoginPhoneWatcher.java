package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorvotro.boshengstore.base.BaseApplication;
import com.dorvotro.boshengstore.login.NewYearVersion_LoginActivity;

/**
 * Phone input of the login screen: the code button takes taps only for a valid number while no
 * countdown runs.
 */
public class LoginPhoneWatcher implements TextWatcher {
    public final NewYearVersion_LoginActivity activity;

    public LoginPhoneWatcher(NewYearVersion_LoginActivity activity) {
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
        NewYearVersion_LoginActivity.getCodeText(activity).setClickable(
                BaseApplication.loginCodeClickable && PhoneValidator.isValid(s.toString().trim()));
    }
}
