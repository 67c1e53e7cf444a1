/*
 * Click handler that opens the full evaluations list for a community detail screen by passing its
 * held activity to the static openTotalEvalutions; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.community.activity.Community_detail_Activity;

public class CommunityClickListener2 implements View.OnClickListener{
    public final Community_detail_Activity activity;

    public CommunityClickListener2(Community_detail_Activity community_detail_Activity) {
        this.activity = community_detail_Activity;
    }

    @Override
    public void onClick(View v) {
        Community_detail_Activity.openTotalEvalutions(activity);
    }
}
