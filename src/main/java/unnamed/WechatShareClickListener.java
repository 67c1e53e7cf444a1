/*
 * When clicked, asks the promotion activity to save an image for sharing to Wechat.Name, passing
 * dtl and then kbEntity.
 */
package unnamed;

import android.view.View;

import cn.jiguang.share.wechat.Wechat;

import com.dorvotro.boshengstore.Mine.activity.PopularizeAndRebateActivity;

public class WechatShareClickListener implements View.OnClickListener {
    public final PopularizeAndRebateActivity host;
    public final String kbEntity;
    public final String dtl;


    /**
     * The constructor takes dtl before kbEntity. Both are Strings, so a swapped call still
     * compiles.
     */
    public WechatShareClickListener(PopularizeAndRebateActivity host, String dtl, String kbEntity) {

        this.host = host;
        this.dtl = dtl;
        this.kbEntity = kbEntity;
    }

    @Override
    public void onClick(View v) {
        PopularizeAndRebateActivity.saveImageFor(host, Wechat.Name, dtl, kbEntity);
    }
}
