package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

import cn.jiguang.share.wechat.Wechat;

/**
 * Share dialog entry: shares the product page to a WeChat chat.
 */
public class WechatShareListener implements View.OnClickListener {
    public final NewYearVersion_ProductDetailsActivity activity;

    public WechatShareListener(NewYearVersion_ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showShareImage(Wechat.Name);
    }
}
