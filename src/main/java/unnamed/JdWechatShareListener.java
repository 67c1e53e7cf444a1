/* The JD product page's share dialog entry: shares the product page to a WeChat chat. */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

import cn.jiguang.share.wechat.Wechat;

public class JdWechatShareListener implements View.OnClickListener {
    public final ProductDetailsActivity activity;

    public JdWechatShareListener(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadThumbnail(Wechat.Name);
    }
}
