/*
 * Forwards a click to the store details activity held by the given callback, which then toggles
 * that store's attention state.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.Mine.activity.AttentionStoreDetailsActivity;

public class AttentionStoreClickListener implements View.OnClickListener {
    public final AttentionStoreCallback holder;

    public AttentionStoreClickListener(AttentionStoreCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        AttentionStoreDetailsActivity.toggleAttention(holder.activity);

    }
}
