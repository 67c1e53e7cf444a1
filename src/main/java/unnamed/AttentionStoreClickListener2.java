/*
 * Forwards a click to AttentionStoreDetailsActivity.handleClick with the activity held by the
 * AttentionStoreCallback it was built with; the clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.Mine.activity.AttentionStoreDetailsActivity;

public class AttentionStoreClickListener2 implements View.OnClickListener {
   public final AttentionStoreCallback detailsHolder;

   public AttentionStoreClickListener2(AttentionStoreCallback callback) {
      this.detailsHolder = callback;
   }

   @Override
   public void onClick(View v) {
      AttentionStoreDetailsActivity.handleClick(this.detailsHolder.activity);
   }
}
