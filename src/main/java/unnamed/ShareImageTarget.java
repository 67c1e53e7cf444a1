/*
 * Target for a downloaded product image file. When the file is ready, it decodes the file into a
 * bitmap and opens a web-page share for the product in ProductDetailsActivity. The share uses the
 * given text, the product name, a goods-detail link ending in the SKU id, and the bitmap as
 * thumbnail. ShareResultCallback receives the outcome.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

import java.io.File;
import com.bumptech.glide.request.transition.Transition;

public class ShareImageTarget extends SizedTarget<File> {
    public final ProductDetailsActivity activity;
    public final String shareText;

    public ShareImageTarget(ProductDetailsActivity activity, String shareText) {

        this.activity = activity;
        this.shareText = shareText;
    }

    @Override
    public void onResourceReady(@NonNull File model, @Nullable Transition<? super File> cb) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;// 同时设置才会有效
        options.inInputShareable = true;
        options.inDither = false;

        // A null config lets BitmapFactory choose the pixel format. inJustDecodeBounds set to
        // false makes it decode the pixels and not just the dimensions.
        options.inPreferredConfig = null;
        options.inJustDecodeBounds = false;
        Bitmap thumb = BitmapFactory.decodeFile(model.getAbsolutePath(), options);
        ShareDialogs.shareWebPage(
              ProductDetailsActivity. getActivityContext(activity),
                shareText,
                3,
                ProductDetailsActivity.getGoodsDetail(activity).getResult().getName(),
                "",
                "https://www.shop.example/pages/goods/goods-detail?id=" + ProductDetailsActivity.getSkuId(activity),
                thumb,
                new ShareResultCallback(this));

    }

}
