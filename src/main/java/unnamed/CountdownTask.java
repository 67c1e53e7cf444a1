/*
 * A TimerTask that runs on the timer's thread and posts each tick to the UI thread, because it
 * touches views. The count and the clickable flag live in static BaseApplication fields rather
 * than in this task, so anything reading those fields sees the same values.
 */
package unnamed;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseApplication;
import com.dorvotro.boshengstore.login.NewYearVersion_RegisterActivity;

import java.util.TimerTask;

/**
 * Once-a-second tick of the register screen's code button: counts BaseApplication.countdownSeconds
 * down, showing "Ns"; at 0 the button takes taps again and the count starts over at 60.
 */
public class CountdownTask extends TimerTask {
    public final NewYearVersion_RegisterActivity activity;

    public CountdownTask(NewYearVersion_RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            if (BaseApplication.countdownSeconds <= 0) {
                // cancel stops this task from running again; the reset after it readies the next
                // countdown.
                cancel();
                BaseApplication.countdownSeconds = 60;
                BaseApplication.registerCodeClickable = true;
                NewYearVersion_RegisterActivity.getCodeText(activity).setClickable(true);
                NewYearVersion_RegisterActivity.getCodeText(activity).setText(activity.getString(R.string.yan_zheng_ma));
                return;
            }
            // The flag and the button's clickability are set on every tick, not only on the first
            // one.
            BaseApplication.registerCodeClickable = false;
            NewYearVersion_RegisterActivity.getCodeText(activity).setClickable(false);
            // Post-decrement shows the current value and then lowers it. Starting at 60, the
            // button shows 60s, 59s, …, 1s, and the next tick finds 0 and resets.
            NewYearVersion_RegisterActivity.getCodeText(activity).setText(BaseApplication.countdownSeconds-- + "s");
        });
    }
}
