/*
 * On click, calls the static GetChooseYourLikeParams of the choose-your-like activity, passing the
 * activity reached through the held callback object.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.login.activity.ChooseYourLikeActivity;

public class ChooseYourLikeClickListener implements View.OnClickListener {
    public final ChooseLikeCallback host;
    public ChooseYourLikeClickListener(ChooseLikeCallback host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        ChooseYourLikeActivity.GetChooseYourLikeParams(host.activity);
    }
}
