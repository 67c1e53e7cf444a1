/* The JD product page's share dialog entry: shares the product page to WeChat moments. */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

import cn.jiguang.share.wechat.WechatMoments;

public class JdMomentsShareListener implements View.OnClickListener {
    public final ProductDetailsActivity activity;

    public JdMomentsShareListener(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadThumbnail(WechatMoments.Name);
    }
}
