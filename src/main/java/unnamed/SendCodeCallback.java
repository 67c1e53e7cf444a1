/*
 * Subscriber for the forgot-password SMS code request. Its disposable is handed to the activity's
 * addDisposable. A delivered answer toasts the success text and starts CountdownHelper on the
 * activity's code button. An error first runs ErrorSubscriber's own handling and then toasts the
 * exception message.
 */
package unnamed;

import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.NetWork.RequestBean.AliCodeBean;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.login.activity.ForgerPassWordActivity;
import io.reactivex.disposables.Disposable;

/**
 * Answer to the forgot-password screen's SMS code request: confirms the send and counts the code
 * button down, or shows the server's message.
 */
public class SendCodeCallback extends ErrorSubscriber<AliCodeBean> {
    public final ForgerPassWordActivity activity;

    public SendCodeCallback(ForgerPassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(AliCodeBean bean) {
        ForgerPassWordActivity.toastUtilOf(activity).show(ForgerPassWordActivity.contextOf(activity), activity.getString(R.string.fa_song_cheng_gong));
        // The bean's content is never read; any emission counts as a successful send.
        CountdownHelper.startCountdown(ForgerPassWordActivity.codeButtonOf(activity), ForgerPassWordActivity.contextOf(activity));
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ForgerPassWordActivity.toastUtilOf(activity).show(ForgerPassWordActivity.contextOf(activity), e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.addDisposable(disposable);
    }
}
