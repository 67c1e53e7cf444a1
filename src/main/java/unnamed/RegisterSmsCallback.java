/*
 * Rx subscriber for the register screen's SMS code request. It gives its subscription to the
 * activity, and it shows results through the activity's toaster.
 */
package unnamed;

import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.NetWork.RequestBean.AliCodeBean;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.login.NewYearVersion_RegisterActivity;
import io.reactivex.disposables.Disposable;

/**
 * Answer to the register screen's SMS code request: confirms the send and starts the countdown,
 * or shows the server's message.
 */
public class RegisterSmsCallback extends ErrorSubscriber<AliCodeBean> {
    public final NewYearVersion_RegisterActivity activity;

    public RegisterSmsCallback(NewYearVersion_RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(AliCodeBean bean) {
        // The bean's content is not checked, so any emitted item counts as a sent code and starts
        // the countdown.
        NewYearVersion_RegisterActivity.getToaster(activity).show(NewYearVersion_RegisterActivity.getActivityContext(activity), activity.getString(R.string.fa_song_cheng_gong));
        activity.startCountdown();
    }

    @Override
    public void onError(Throwable e) {
        // The base class's error handling runs first, then the exception message is shown as a
        // toast.
        super.onError(e);
        NewYearVersion_RegisterActivity.getToaster(activity).show(NewYearVersion_RegisterActivity.getActivityContext(activity), e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The activity keeps the subscription so it can be disposed together with the screen's
        // other ones.
        activity.addDisposable(disposable);
    }
}
