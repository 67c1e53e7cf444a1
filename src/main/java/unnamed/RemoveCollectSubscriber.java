/*
 * Handles the reply to removing a collected item. The subscription is registered with the
 * activity, and a successful reply drops holder.position from the adapter, refreshes the list, and
 * shows the empty view once the list is empty.
 */
package unnamed;

import com.dorvotro.boshengstore.Mine.activity.CollectCommoditiesActivity;
import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.NetWork.RequestBean.NoDataResponseBean;
import io.reactivex.disposables.Disposable;

public class RemoveCollectSubscriber extends ErrorSubscriber<NoDataResponseBean> {
    public final CancelCollectTask holder;

    public RemoveCollectSubscriber(CancelCollectTask holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
        holder.activity.addDisposable(d);
    }

    @Override
    public void onNext(NoDataResponseBean noDataResponseBean) {
        // holder.position must still be a valid index here, or remove throws
        // IndexOutOfBoundsException.
        holder.adapter.getData().remove(holder.position);
        holder.adapter.notifyDataSetChanged();
        //列表为空时显示空布局
        if (holder.adapter.getData().size() == 0) {
            holder.adapter.setEmptyView(CollectCommoditiesActivity.getEmptyView(holder.activity));
        }
    }
}
