package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The title bar's back button: finishes the activity.
 */
public class ReturnClickListener implements View.OnClickListener {
    public final Activity activity;

    public ReturnClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
