/*
 * Click listener that forwards every click, whichever view it comes from, to
 * ManageAddressActivity.handleClick with the held activity.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.Mine.activity.ManageAddressActivity;

public class ManageAddressClickListener implements View.OnClickListener {
    public final ManageAddressActivity activity;

    public ManageAddressClickListener(ManageAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ManageAddressActivity.handleClick(this.activity);
    }
}
