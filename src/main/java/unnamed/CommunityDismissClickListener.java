/*
 * Dismisses the evaluation popup of the community detail activity that the host
 * CommunityDeletePopupClickListener refers to, when the view is clicked.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.community.activity.Community_detail_Activity;

public class CommunityDismissClickListener implements View.OnClickListener {

    public final CommunityDeletePopupClickListener host;

    public CommunityDismissClickListener(CommunityDeletePopupClickListener h) {
        host = h;
    }

    @Override
    public void onClick(View v) {
        Community_detail_Activity.getEvalutionPopup(host.activity).dismiss();
    }
}
