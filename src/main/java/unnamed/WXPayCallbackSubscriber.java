/*
 * Subscriber for the code-sending request in WXEntryActivity. On success it shows the sent toast
 * and starts a countdown on the get-code button. On error it runs the base ErrorSubscriber
 * handling and then shows the error message through the activity's toaster. The subscription is
 * added to the activity's disposables.
 */
package unnamed;

import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.NetWork.RequestBean.AliCodeBean;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.wxapi.WXEntryActivity;
import io.reactivex.disposables.Disposable;

public class WXPayCallbackSubscriber extends ErrorSubscriber<AliCodeBean> {

    public final WXEntryActivity activity;

    public WXPayCallbackSubscriber(WXEntryActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNext(AliCodeBean value) {
        ToastUtils.show(activity.getString(R.string.fa_song_cheng_gong));
        CountdownHelper.startCountdown(WXEntryActivity.getGetCodeButton(activity), WXEntryActivity.getContext(activity));
    }

    @Override
    public void onError(Throwable e) {
        // The base class handles the error first, then the message is shown; getMessage may be
        // null.
        super.onError(e);
        WXEntryActivity.getToaster(activity).showMessage(WXEntryActivity.getContext(activity), e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.addDisposable(d);
    }
}
