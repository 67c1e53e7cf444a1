/*
 * Closes the city list selection screen when the clicked view is tapped, by calling finish on the
 * stored activity.
 */
package unnamed;

import android.view.View;

import com.lljjcoder.style.citylist.CityListSelectActivity;

public class CityListCloseListener implements View.OnClickListener {
    public final CityListSelectActivity activity;

    public CityListCloseListener(CityListSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
