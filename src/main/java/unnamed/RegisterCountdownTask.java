package unnamed;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseApplication;
import com.dorvotro.boshengstore.login.fragment.RegisterFragment;

import java.util.TimerTask;

/**
 * Once-a-second tick of the register tab's code button: counts BaseApplication.connectTimeout down
 * (CountdownTextRunnable shows it); at 0 the button takes taps again and the count starts over.
 */
public class RegisterCountdownTask extends TimerTask {
    public final RegisterFragment fragment;

    public RegisterCountdownTask(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (BaseApplication.connectTimeout > 0) {
            BaseApplication.isDebugMode = false;
            BaseApplication.connectTimeout--;
            fragment.getAttachedActivity().runOnUiThread(new CountdownTextRunnable(this));
            return;
        }
        cancel();
        BaseApplication.connectTimeout = 60;
        BaseApplication.isDebugMode = true;
        fragment.getAttachedActivity().runOnUiThread(() -> {
            RegisterFragment.getCodeButton(fragment).setClickable(true);
            RegisterFragment.getCodeButton(fragment).setText(fragment.getString(R.string.yan_zheng_ma));
        });
    }
}
