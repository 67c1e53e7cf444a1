/*
 * A click passes the activity held by its CommunityDetailCallback3 host to
 * Community_detail_Activity.callRequestDetails.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.community.activity.Community_detail_Activity;

public class CommunityDetailClickListener1 implements View.OnClickListener {
   /**
    * The host is kept rather than its activity, so the activity is read at click time.
    */
   public final CommunityDetailCallback3 host;
   public CommunityDetailClickListener1(CommunityDetailCallback3 holder) {
      this.host = holder;
   }
   @Override
   public void onClick(View v) {
      Community_detail_Activity.callRequestDetails(host.activity);
   }
}
