/*
 * Rx subscriber for one logistics progress request. Its disposable joins the activity's
 * collection, and each result fills the header views and the icon and replaces the track list.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.dorvotro.boshengstore.Mine.activity.LogisticsProgressActivity;
import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.LogisticsProgressBean;

import io.reactivex.disposables.Disposable;

/**
 * Shows the tracked SKU's carrier, waybill number and phone, and hands the route's steps to the
 * progress list.
 */
public class LogisticsCallback extends ErrorSubscriber<LogisticsProgressBean> {
    public final LogisticsProgressActivity activity;

    public LogisticsCallback(LogisticsProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Keeping the disposable in the activity lets the request be cleared together with the
        // activity's other subscriptions.
        activity.disposables.add(d);
    }

    @Override
    public void onNext(LogisticsProgressBean bean) {
        activity.mName.setText(bean.getName());
        activity.mOrderNo.setText(bean.getOrderNo());
        activity.mPhone.setText(bean.getPhone());
        // Glide is tied to the activity's context, and img_error is shown if the icon fails to
        // load.
        Glide.with(LogisticsProgressActivity.getContext(activity)).load(bean.getIcon()).error(R.drawable.img_error).into(activity.mIcon);
        // setNewData replaces the list instead of appending, so a repeated result does not
        // duplicate steps.
        LogisticsProgressActivity.getProgressAdapter(activity).setNewData(bean.getTrackList());
    }
}
