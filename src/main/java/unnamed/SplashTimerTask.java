/*
 * Timer task for the splash screen that starts MainActivity and finishes the splash activity when
 * it fires. It runs on the Timer's background thread, not the UI thread.
 */
package unnamed;

import android.content.Intent;

import com.dorvotro.boshengstore.base.MainActivity;
import com.dorvotro.boshengstore.base.SplashActivity;

import java.util.TimerTask;

public class SplashTimerTask extends TimerTask {

    public final SplashActivity activity;

    public SplashTimerTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(SplashActivity.getContext(activity), MainActivity.class));
        activity.finish();
    }
}
