/*
 * Receives one page of AddressListBean results for the address list screen and appends it to the
 * activity's accumulated address list, which is then handed to the adapter as its full data. Each
 * item is first marked with a from value taken from the launching intent's flag extra. The
 * subscription is registered with the activity through addDisposable.
 */
package unnamed;

import com.dorvotro.boshengstore.Mine.activity.AddressListActivity;
import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.AddressListBean;

import java.util.List;
import io.reactivex.disposables.Disposable;

public class AddressListSubscriber extends ErrorSubscriber<List<AddressListBean>> {
    public final AddressListActivity activity;

    public AddressListSubscriber(AddressListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(List<AddressListBean> addressListBeen) {
        // An empty page shows the mei_you_di_zhi empty view when refreshing, otherwise calls
        // mRefresh.finishLoadMoreWithNoMoreData(); in both cases the method still goes on to the append below.
        if (addressListBeen.size() == 0) {
            if (AddressListActivity.isRefresh(this.activity)) {
                AddressListActivity.getAdapter(this.activity).setEmptyView(this.activity.showEmptyView(this.activity.getString(R.string.mei_you_di_zhi)));
            } else {
                this.activity.mRefresh.finishLoadMoreWithNoMoreData();
            }
        }
        int pos = 0;
        // A missing flag extra counts as 0. Flag 0 marks every item with from 0, and any other
        // flag marks every item with from 1.
        if (this.activity.getIntent().getIntExtra("flag", 0) == 0) {
            for (int i = 0; i < addressListBeen.size(); i++) {
                addressListBeen.get(i).setFrom(0);
            }
        } else {
            while (pos < addressListBeen.size()) {
                addressListBeen.get(pos).setFrom(1);
                pos++;
            }
        }
        // Pages accumulate: the new items are appended to the stored list, and the whole list, not
        // just this page, is set on the adapter.
        AddressListActivity.getAddressList(this.activity).addAll(addressListBeen);
        AddressListActivity.getAdapter(this.activity).setNewData(AddressListActivity.getAddressList(this.activity));
        if (AddressListActivity.isRefresh(this.activity)) {
            addressListBeen.size();
        }
    }

    @Override
    public void onSubscribe(Disposable s) {
        this.activity.addDisposable(s);
    }
}
