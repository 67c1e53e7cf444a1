/*
 * Handles the order detail response. It stores the bean on the activity and groups its SKUs by
 * shipping order into the activity's group list. It then decides from the group count whether the
 * flat SKU list is shown, and renders the order. The subscription handle goes to the activity's
 * disposables.
 */
package unnamed;

import android.text.TextUtils;

import com.dorvotro.boshengstore.Mine.activity.OrderDetailActivity;
import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.bean.OrderDetailBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import io.reactivex.disposables.Disposable;

public class OrderDetailSubscriber extends ErrorSubscriber<OrderDetailBean> {

    public final OrderDetailActivity activity;

    public OrderDetailSubscriber(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(OrderDetailBean bean) {
        OrderDetailActivity.setOrderDetail(activity, bean);
        // A CopyOnWriteArrayList serves as the working pool because the inner loop removes items
        // from it while iterating. Its iterator walks a snapshot, so the removal does not throw.
        CopyOnWriteArrayList<OrderDetailBean.SkuListBean> skuListBeans = new CopyOnWriteArrayList<>(bean.getSkuList());

        // group the skus by shipping order
        for (OrderDetailBean.SkuListBean skuList: bean.getSkuList()) {
            List<OrderDetailBean.SkuListBean> skuListBeans2 = new ArrayList<>();

            for (OrderDetailBean.SkuListBean skuList1: skuListBeans) {

                // SKUs with an empty shipping order never form a group. Matched SKUs leave the
                // pool, so a later SKU with the same shipping order finds nothing and adds no
                // second group. For example, orders A, A, B give the groups [A, A] and [B].
                if (!TextUtils.isEmpty(skuList.getShippingOrder()) && skuList.getShippingOrder().equals(skuList1.getShippingOrder())) {
                    if (skuListBeans2.contains(skuList1)) {
                        continue;
                    }
                    skuListBeans2.add(skuList1);
                    skuListBeans.remove(skuList1);
                }
            }
            if (skuListBeans2.size() != 0) {
                OrderDetailActivity.getSkuGroups(activity).add(skuListBeans2);
            }
        }
        // The flat list is shown when the group list holds at most one group, which includes the
        // case where no SKU has a shipping order.
        OrderDetailActivity.setShowSkuList(activity, OrderDetailActivity.getSkuGroups(activity).size() <= 1);
        OrderDetailActivity.showOrder(activity, bean);
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.disposables.add(d);
    }
}
