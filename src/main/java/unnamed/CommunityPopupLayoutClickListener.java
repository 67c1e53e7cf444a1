package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.community.activity.Community_detail_Activity;

/**
 * A tap on the dimmed area around the delete popup closes it.
 */
public class CommunityPopupLayoutClickListener implements View.OnClickListener {
    public final CommunityDeletePopupClickListener host;

    public CommunityPopupLayoutClickListener(CommunityDeletePopupClickListener host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        Community_detail_Activity.getEvalutionPopup(host.activity).dismiss();
    }
}
