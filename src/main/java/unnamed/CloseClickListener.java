/*
 * Click listener that closes the given CustomerServiceActivity by calling finish on it each time
 * the bound view is clicked.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.Mine.activity.CustomerServiceActivity;

public class CloseClickListener implements View.OnClickListener {
    public final CustomerServiceActivity activity;

    public CloseClickListener(CustomerServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
