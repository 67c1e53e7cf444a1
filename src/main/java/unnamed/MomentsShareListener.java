/*
 * Click handler for one share target that passes the library's WeChat Moments platform name to the
 * product screen's showShareImage, which does the share.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

import cn.jiguang.share.wechat.WechatMoments;

/**
 * Share dialog entry: shares the product page to WeChat Moments.
 */
public class MomentsShareListener implements View.OnClickListener {
    public final NewYearVersion_ProductDetailsActivity activity;

    public MomentsShareListener(NewYearVersion_ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showShareImage(WechatMoments.Name);
    }
}
