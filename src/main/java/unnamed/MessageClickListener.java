/*
 * Click listener for the community article screen that hands navigation to the activity's static
 * openTotalEvalutions.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.community.activity.Community_detail_Activity;

/**
 * Opens all comments of the article (TotalEvalutionActivity).
 */
public class MessageClickListener implements View.OnClickListener {
    public final Community_detail_Activity activity;

    public MessageClickListener(Community_detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Community_detail_Activity.openTotalEvalutions(activity);
    }
}
