/*
 * Click handler that asks Community_detail_Activity to request its details, reaching the activity
 * through the wrapper callback's activity field; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.community.activity.Community_detail_Activity;

public class CommunityDetailClickListener2 implements View.OnClickListener {

    public final CommunityDetailCallback3 wrapper;

    public CommunityDetailClickListener2(CommunityDetailCallback3 wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onClick(View v) {
        Community_detail_Activity.callRequestDetails(this.wrapper.activity);
    }

}
