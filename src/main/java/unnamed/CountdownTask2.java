package unnamed;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.Mine.activity.AlterBindPhoneNumActivity;
import com.dorvotro.boshengstore.base.BaseApplication;

import java.util.TimerTask;

/**
 * Once-a-second tick of the bind-phone screen's code button: counts BaseApplication.readTimeout
 * down, showing "Ns"; at 0 the button takes taps again and the count starts over at 60.
 */
public class CountdownTask2 extends TimerTask {
    public final AlterBindPhoneNumActivity activity;

    public CountdownTask2(AlterBindPhoneNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            if (BaseApplication.readTimeout <= 0) {
                cancel();
                BaseApplication.readTimeout = 60;
                BaseApplication.isCacheEnabled = true;
                AlterBindPhoneNumActivity.getCodeButton(activity).setClickable(true);
                AlterBindPhoneNumActivity.getCodeButton(activity).setText(activity.getString(R.string.yan_zheng_ma));
                return;
            }
            BaseApplication.isCacheEnabled = false;
            AlterBindPhoneNumActivity.getCodeButton(activity).setClickable(false);
            AlterBindPhoneNumActivity.getCodeButton(activity).setText(BaseApplication.readTimeout-- + "s");
        });
    }
}
