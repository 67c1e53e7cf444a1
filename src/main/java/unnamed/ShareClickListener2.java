/*
 * Click listener that passes its title and text, with the WechatMoments platform name, to
 * PopularizeAndRebateActivity.saveImageFor for the activity it holds.
 */
package unnamed;

import android.view.View;

import cn.jiguang.share.wechat.WechatMoments;

import com.dorvotro.boshengstore.Mine.activity.PopularizeAndRebateActivity;

public class ShareClickListener2 implements View.OnClickListener {
    public final String text;
    public final PopularizeAndRebateActivity activity;
    public final String title;

    public ShareClickListener2(PopularizeAndRebateActivity activity, String title, String text) {
        this.activity = activity;
        this.title = title;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // The same title and text, fixed in the constructor, are sent on every click.
        PopularizeAndRebateActivity.saveImageFor(this.activity, WechatMoments.Name, title, text);
    }
}
