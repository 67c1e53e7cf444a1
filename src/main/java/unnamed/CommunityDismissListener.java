/*
 * Click listener that dismisses the goods popup of the Community_detail_Activity held in the given
 * BuyClickListener's activity field.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.community.activity.Community_detail_Activity;

public class CommunityDismissListener implements View.OnClickListener {

    public final BuyClickListener holder;

    public CommunityDismissListener(BuyClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Community_detail_Activity.getGoodsPopup(holder.activity).dismiss();
    }
}
