package unnamed;

import android.app.Activity;

import com.dorvotro.boshengstore.Mine.activity.AddressEditActivity;
import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.NetWork.RequestBean.NoDataResponseBean;
import io.reactivex.disposables.Disposable;

/**
 * The address editor's add, update and delete answer: the editor closes with RESULT_OK, so the
 * address list reloads.
 */
public class InsertAddressCallback extends ErrorSubscriber<NoDataResponseBean> {
    public final AddressEditActivity activity;

    public InsertAddressCallback(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.addDisposable(d);
    }

    @Override
    public void onNext(NoDataResponseBean bean) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
