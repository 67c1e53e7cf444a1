/*
 * Closes the evaluation popup of the detail activity reached through the given delete-popup
 * listener whenever the attached view is clicked.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.community.activity.Community_detail_Activity;

public class CommunityDetailDismissListener implements View.OnClickListener {
    public final CommunityDeletePopupClickListener holder;

    public CommunityDetailDismissListener(CommunityDeletePopupClickListener holder) {
        this.holder=holder;
    }

    @Override
    public void onClick(View v) {

        Community_detail_Activity.getEvalutionPopup(holder.activity).dismiss();
    }
}
