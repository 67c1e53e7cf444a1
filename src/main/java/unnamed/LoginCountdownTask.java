package unnamed;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseApplication;
import com.dorvotro.boshengstore.login.fragment.LoginFragment;

import java.util.TimerTask;

/**
 * Once-a-second tick of the login tab's code button: counts BaseApplication.retryInterval down,
 * showing "Ns"; at 0 the button takes taps again and the count starts over at 60.
 */
public class LoginCountdownTask extends TimerTask {
    public final LoginFragment fragment;

    public LoginCountdownTask(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.getAttachedActivity().runOnUiThread(() -> {
            if (BaseApplication.retryInterval <= 0) {
                cancel();
                BaseApplication.retryInterval = 60;
                BaseApplication.isUpdateEnabled = true;
                LoginFragment.getGetCodeButton(fragment).setClickable(true);
                LoginFragment.getGetCodeButton(fragment).setText(fragment.getString(R.string.yan_zheng_ma));
                return;
            }
            BaseApplication.isUpdateEnabled = false;
            LoginFragment.getGetCodeButton(fragment).setClickable(false);
            LoginFragment.getGetCodeButton(fragment).setText(BaseApplication.retryInterval-- + "s");
        });
    }
}
