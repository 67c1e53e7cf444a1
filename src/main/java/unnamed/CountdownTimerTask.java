/*
 * A TimerTask that runs on the timer's thread and posts each tick to the UI thread, because it
 * touches views. The count lives in BaseApplication.readTimeout, and BaseApplication.isLogEnabled
 * is false while counting and true once done.
 */
package unnamed;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.Mine.activity.Mine_AlterPassWordActivity;
import com.dorvotro.boshengstore.base.BaseApplication;

import java.util.TimerTask;

/**
 * Once-a-second tick of the change-password screen's code button: counts BaseApplication.readTimeout
 * down, showing "Ns"; at 0 the button takes taps again and the count starts over at 60.
 */
public class CountdownTimerTask extends TimerTask {
    public final Mine_AlterPassWordActivity activity;

    public CountdownTimerTask(Mine_AlterPassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            if (BaseApplication.readTimeout <= 0) {
                // cancel stops this task from running again; the reset after it readies the next
                // countdown.
                cancel();
                BaseApplication.readTimeout = 60;
                BaseApplication.isLogEnabled = true;
                Mine_AlterPassWordActivity.getVerificationButton(activity).setClickable(true);
                Mine_AlterPassWordActivity.getVerificationButton(activity).setText(activity.getString(R.string.yan_zheng_ma));
                return;
            }
            // The flag and the button's clickability are set on every tick, not only on the first
            // one.
            BaseApplication.isLogEnabled = false;
            Mine_AlterPassWordActivity.getVerificationButton(activity).setClickable(false);
            // Post-decrement shows the current value and then lowers it, so 60 gives 60s down to
            // 1s, and the tick that finds 0 resets.
            Mine_AlterPassWordActivity.getVerificationButton(activity).setText(BaseApplication.readTimeout-- + "s");
        });
    }
}
