/*
 * Reports the outcome of sharing on the product detail screen. Each of the three callbacks shows
 * the toast string for its outcome, using the activity's context, and then dismisses the
 * activity's share dialog.
 */
package unnamed;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

/**
 * 分享回调监听
 */
public class ShareResultCallback implements ShareDialogs.ShareListener {
    public final ShareImageTarget holder;

    public ShareResultCallback(ShareImageTarget holder) {
        this.holder = holder;
    }

    @Override
    public void onError() {
        ProductDetailsActivity.getToastHelper(holder.activity)
                .showToast(ProductDetailsActivity.getActivityContext(holder.activity), holder.activity.getString(R.string.fen_xiang_shi_bai));
        // The dismiss follows the toast in all three callbacks, so the dialog closes however the
        // share ends.
        ProductDetailsActivity.getShareDialog(holder.activity).dismiss();
    }

    @Override
    public void onCancel() {
        ProductDetailsActivity.getToastHelper(holder.activity)
                .showToast(ProductDetailsActivity.getActivityContext(holder.activity), holder.activity.getString(R.string.qu_xiao_fen_xiang));
        ProductDetailsActivity.getShareDialog(holder.activity).dismiss();
    }

    @Override
    public void onComplete() {
        ProductDetailsActivity.getToastHelper(holder.activity)
                .showToast(ProductDetailsActivity.getActivityContext(holder.activity), holder.activity.getString(R.string.fen_xiang_cheng_gong));
        ProductDetailsActivity.getShareDialog(holder.activity).dismiss();
    }
}
