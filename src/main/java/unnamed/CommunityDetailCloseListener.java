/*
 * Click listener that sets the detail activity's result to -1, the value of Activity.RESULT_OK,
 * before finishing it so the result reaches the caller.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.community.activity.Community_detail_Activity;

public class CommunityDetailCloseListener implements View.OnClickListener {
    public final Community_detail_Activity activity;

    public CommunityDetailCloseListener(Community_detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
