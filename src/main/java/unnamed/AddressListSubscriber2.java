/*
 * Receives the user's address list from an Rx stream and updates the order confirmation screen
 * with it. An empty list shows the no-address view, hides the check view and clears the name,
 * phone and address text. Otherwise the activity's need-refresh flag decides how the selected
 * address index is chosen. The check view is then shown, and the activity is asked to update the
 * transfer fare, load freight and show the selected address, in that order. The subscription is
 * handed to the activity's disposable store.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.bean.AddressListBean;
import com.dorvotro.boshengstore.shopCar.activity.ConfirmOrderActivity;

import java.util.List;
import io.reactivex.disposables.Disposable;

public class AddressListSubscriber2 extends ErrorSubscriber<List<AddressListBean>> {
    public final ConfirmOrderActivity activity;

    public AddressListSubscriber2(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(List<AddressListBean> addressListBean) {
        // The list is stored before any branch, so even an empty result replaces the previous
        // list.
        ConfirmOrderActivity.setAddressList(activity, addressListBean);
        if (addressListBean.isEmpty()) {
            activity.mNoAddress.setVisibility(View.VISIBLE);
            activity.mCheck.setVisibility(View.GONE);

            activity.mName.setText("");
            activity.mPhone.setText("");
            activity.mAddress.setText("");
        } else {
            // First load: select the first default address, remember its id and clear the flag so
            // later loads take the other branch. If no entry is default, the index and flag stay
            // as they were.
            if (ConfirmOrderActivity.isNeedRefresh(activity)) {
                for (int i = 0; i < addressListBean.size(); i++) {
                    if (addressListBean.get(i).isIsDefaultAddress()) {
                        ConfirmOrderActivity.setSelectedIndex(activity, i);
                        ConfirmOrderActivity.setNeedRefresh(activity, false);
                        ConfirmOrderActivity.setExtraInfo(activity, addressListBean.get(i).getId());
                        break;
                    }
                }
            } else {
                // Later loads: if the default address id differs from the one remembered, the
                // selection moves to the entry whose id equals the activity's address id, and the
                // last match wins. Example: remembered id A, new default B, address id C at
                // position 2 gives index 2.
                for (int i = 0; i < addressListBean.size(); i++) {
                    if (addressListBean.get(i).isIsDefaultAddress()) {
                        if (!addressListBean.get(i).getId().equals(ConfirmOrderActivity.getExtraInfo(activity))) {
                            for (int j = 0; j < addressListBean.size(); j++) {
                                if (addressListBean.get(j).getId().equals(ConfirmOrderActivity.getAddressId(activity))) {
                                    ConfirmOrderActivity.setSelectedIndex(activity, j);
                                }
                            }
                        }
                        // The default's id is remembered in both cases, so the next load compares
                        // against it.
                        ConfirmOrderActivity.setExtraInfo(activity, addressListBean.get(i).getId());
                        break;
                    }
                }

            }
            activity.mNoAddress.setVisibility(View.GONE);
            activity.mCheck.setVisibility(View.VISIBLE);
            ConfirmOrderActivity.callUpdateTransferFare(activity);
            ConfirmOrderActivity.callLoadFreight(activity);
            ConfirmOrderActivity.callShowSelectedAddress(activity);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.addDisposable(d);
    }


}
