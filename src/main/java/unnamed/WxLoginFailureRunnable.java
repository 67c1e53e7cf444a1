package unnamed;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.wxapi.WXEntryActivity;

/**
 * The access-token request to WeChat failed: closes the loading dialog, says so and leaves.
 */
public class WxLoginFailureRunnable implements Runnable {
    public final WxLoginCallback owner;

    public WxLoginFailureRunnable(WxLoginCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DialogUtil.dismiss(owner.dialog);
        WXEntryActivity.getToaster(owner.activity).show(WXEntryActivity.getContext(owner.activity), owner.activity.getString(R.string.lian_jie_chao_shi));
        owner.activity.finish();
    }
}
