/*
 * Click listener that ignores the clicked view and passes the activity held by the holder's owner
 * to the details activity's handleStoreClick.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.Mine.activity.AttentionStoreDetailsActivity;

public class AttentionStoreClickListener3 implements View.OnClickListener {
    public final StoreHolder holder;

    public AttentionStoreClickListener3(StoreHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        AttentionStoreDetailsActivity.handleStoreClick(holder.owner.activity);
    }
}
