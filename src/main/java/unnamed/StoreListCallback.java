/*
 * Result callback for AttentionStoreActivity's followed-store list. Both outcomes first dismiss
 * the activity's loading dialog, and an error does nothing more. On success, an empty data list
 * replaces the recycler view in the R.id.li layout with an empty-state view that has a message and
 * an image. Otherwise the bean and the stored position go to updateStoreList.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.dorvotro.boshengstore.Mine.activity.AttentionStoreActivity;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.AttentionStoreBean;

public class StoreListCallback extends TypeCapture<AttentionStoreBean> {
    public final AttentionStoreActivity activity;
    public final int position;

    public StoreListCallback(AttentionStoreActivity activity, int i) {
        this.activity = activity;
        this.position = i;
    }

    @Override
    public void onError(Exception exc) {
        DialogUtil.dismiss(AttentionStoreActivity.getLoadingDialog(this.activity));
    }

    @Override
    public void onSuccess(AttentionStoreBean attentionStoreBean) {
        DialogUtil.dismiss(AttentionStoreActivity.getLoadingDialog(this.activity));
        // getDatas() must not be null here; an empty list takes the empty-state branch and returns
        // early.
        if (attentionStoreBean.getDatas().size() == 0) {
            ((LinearLayout) this.activity.findViewById(R.id.li)).removeView(AttentionStoreActivity.getRecyclerView(this.activity));
            View emptyView = EmptyViewBuilder.build(AttentionStoreActivity.getContextField(this.activity), this.activity.getString(R.string.nin_hai_mei_you_shou_cang_de_dian_pu) + "\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n", R.drawable.no_data_pic, null);
            ((LinearLayout) this.activity.findViewById(R.id.li)).addView(emptyView);
            return;
        }
        AttentionStoreActivity.updateStoreList(this.activity, attentionStoreBean, position);
    }
}
