/*
 * Glide target and share listener in one. When the SKU picture finishes loading, it becomes the
 * thumbnail for sharing the product page link. The same object then receives the share outcome,
 * turning complete, error and cancel into the matching toast.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

/**
 * Takes the loaded SKU picture as the thumbnail and shares the product page to the given
 * platform, then toasts the outcome.
 */
public class ShareImageCallback extends CustomTarget<Drawable> implements ShareDialogs.ShareListener {
    public final NewYearVersion_ProductDetailsActivity activity;
    /**
     * Platform name passed straight to ShareDialogs, such as Wechat.Name or WechatMoments.Name.
     */
    public final String platform;

    public ShareImageCallback(NewYearVersion_ProductDetailsActivity activity, String platform) {
        this.activity = activity;
        this.platform = platform;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // Only bitmap-backed drawables give a thumbnail; any other drawable kind shares with a
        // null image.
        Bitmap thumb = resource instanceof BitmapDrawable ? ((BitmapDrawable) resource).getBitmap() : null;
        // The shared link ends with the product's sku.
        ShareDialogs.shareWebPage(activity, platform, 3, activity.product.getData().getName(), "",
                "https://www.shop.example/pages/goods/goods-detail?id=" + activity.productSku, thumb, this);
    }

    /**
     * No view displays the drawable, so there is nothing to clear when Glide releases it.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onComplete() {
        activity.toastHelper.showToast(activity, activity.getString(R.string.fen_xiang_cheng_gong));
    }

    @Override
    public void onError() {
        activity.toastHelper.showToast(activity, activity.getString(R.string.fen_xiang_shi_bai));
    }

    @Override
    public void onCancel() {
        activity.toastHelper.showToast(activity, activity.getString(R.string.fen_xiang_qu_xiao));
    }
}
