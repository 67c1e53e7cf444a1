/*
 * Observes the request that sends a login verification code for NewYearVersion_LoginActivity. On
 * success it toasts the sent message and starts a countdown on the activity's code text; on error
 * it runs the base ErrorSubscriber handling and then shows the error message.
 */
package unnamed;

import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.NetWork.RequestBean.AliCodeBean;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.login.NewYearVersion_LoginActivity;
import io.reactivex.disposables.Disposable;

public class LoginCodeSubscriber extends ErrorSubscriber<AliCodeBean> {
    public final NewYearVersion_LoginActivity activity;

    public LoginCodeSubscriber(NewYearVersion_LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onNext(AliCodeBean bean) {
        ToastUtils.show(activity.getString(R.string.fa_song_cheng_gong));
        // 倒计时
        CountdownHelper.startCountdown(NewYearVersion_LoginActivity.getCodeText(activity), NewYearVersion_LoginActivity.getActivityContext(activity));
    }

    @Override
    public void onError(Throwable e) {
        // The base handling runs first, then the message is shown through the activity's toaster.
        super.onError(e);
        NewYearVersion_LoginActivity.getToaster(activity).show(NewYearVersion_LoginActivity.getActivityContext(activity), e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Each subscription is handed to the activity rather than kept here; this class holds no
        // Disposable of its own.
        activity.addDisposable(disposable);
    }
}
