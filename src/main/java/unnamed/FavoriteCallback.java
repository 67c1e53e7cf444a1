/* The JD product page's uncollect answer: the icon and the collect flag go back to not collected. */
package unnamed;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

import okhttp3.Response;

public class FavoriteCallback implements ResponseCallback {
    public final ProductDetailsActivity activity;

    public FavoriteCallback(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response call, String response) {
        activity.shoucangImage.setImageResource(R.drawable.jingdong_weishoucang);
        ProductDetailsActivity.setCollectOnly(activity, false);
    }
}
