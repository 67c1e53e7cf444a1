/*
 * Receives a page of orders for OrderFragment. During a refresh the page replaces the adapter's
 * data; otherwise it is appended. An empty page during a refresh resizes the fragment's empty view
 * to the screen width and the screen height minus 200dp, then sets it as the adapter's empty view.
 * An empty page while loading more marks the refresh layout as having no more data. The
 * subscription is added to the fragment's disposables.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.dorvotro.boshengstore.Mine.fragment.OrderFragment;
import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.bean.OrderListBean;

import java.util.Collection;
import java.util.List;
import io.reactivex.disposables.Disposable;

public class OrderListSubscriber extends ErrorSubscriber<List<OrderListBean>> {

    public final OrderFragment fragment;

    public OrderListSubscriber(OrderFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onNext(List<OrderListBean> value) {
        // The else below belongs to the inner refreshing check, so it runs only for an empty page
        // while loading more.
        if (value.size() == 0)
            if (OrderFragment.getRefreshing(fragment)) {
                Logger4.logText("qowhdiqu234whd+1", String.valueOf(OrderFragment.getEmptyView(fragment).getLayoutParams().height));
                ViewGroup.LayoutParams params = OrderFragment.getEmptyView(fragment).getLayoutParams();
                params.width = ScreenUtils.getScreenWidth(fragment.getAttachedActivity());
                // For example, a 1920px-high screen where 200dp converts to 600px gives an empty
                // view 1320px high.
                params.height = ScreenUtils.getScreenHeight((Context) fragment.getAttachedActivity())-PasswordValidator.dpToPx(fragment.getAttachedActivity(), 200.0F);
                OrderFragment.getEmptyView(fragment).setLayoutParams(params);
                Logger4.logText("qowhdiqu234whd+2", String.valueOf(OrderFragment.getEmptyView(fragment).getLayoutParams().height));
                OrderFragment.getOrderAdapter(fragment).setEmptyView(OrderFragment.getEmptyView(fragment));
            } else
                OrderFragment.getRefreshLayout(fragment).finishLoadMoreWithNoMoreData();

        // setNewData also runs for an empty page, so a refresh with no results clears the old
        // orders.
        if (OrderFragment.getRefreshing(fragment))
            OrderFragment.getOrderAdapter(fragment).setNewData(value);
        else
            OrderFragment.getOrderAdapter(fragment).addData((Collection) value);
    }

    @Override
    public void onSubscribe(Disposable d) {
        OrderFragment.getDisposables(fragment).add(d);
    }
}
