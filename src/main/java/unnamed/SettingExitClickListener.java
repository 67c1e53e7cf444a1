/*
 * Closes SettingActivity with RESULT_OK when the exit view is clicked.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.dorvotro.boshengstore.Mine.activity.SettingActivity;

public class SettingExitClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingExitClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The result is set before finish so that it is part of what the finishing activity
        // returns to its caller.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
