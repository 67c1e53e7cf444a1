/*
 * An Rx subscriber whose onNext receives the station list. It stores the list and a new popup on
 * the activity, wires the popup's taps to AddressPopClickListener, and shows the popup.
 */
package unnamed;

import com.dorvotro.boshengstore.CustomPopup.AddressBottomPop;
import com.dorvotro.boshengstore.Mine.activity.AddressEditActivity;
import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.bean.AddressBottomPopBean;
import com.lxj.xpopup.XPopup;

import java.util.List;
import io.reactivex.disposables.Disposable;

/**
 * The pick-up stations for the address editor: kept on the activity and shown in the bottom
 * popup, whose taps AddressPopClickListener handles.
 */
public class AddressEditHolder extends ErrorSubscriber<List<AddressBottomPopBean>> {
    public final AddressEditActivity activity;

    public AddressEditHolder(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The subscription joins the activity's disposables, so the activity's own cleanup can
        // cancel it.
        activity.addDisposable(d);
    }

    @Override
    public void onNext(List<AddressBottomPopBean> list) {
        // The list is stored first so the tap listener can look up the picked station on the
        // activity.
        activity.addressBeans = list;
        // Each answer builds a new popup, which replaces any earlier one held by the activity.
        activity.addressBottomPop = new AddressBottomPop(activity, list);
        // The listener gets this holder so it can reach the activity and its stored list.
        activity.addressBottomPop.setListener(new AddressPopClickListener(this));
        // The builder's settings go onto the popup here, and the return value is not kept; show is
        // then called on the activity's field.
        new XPopup.Builder(activity).asCustom(activity.addressBottomPop);
        activity.addressBottomPop.show();
    }
}
