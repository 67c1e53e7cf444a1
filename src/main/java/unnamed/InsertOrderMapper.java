/*
 * Runs as an RxJava Function on the order-creation result. A non-200 code posts
 * OrderFailureRunnable to the UI thread. On success, each order's id and number and the order
 * total are recorded on ConfirmOrderActivity. The flow then either posts PaymentRunnable, when the
 * screen came from "detail", or builds a cart-deletion request for the ordered product ids.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.dorvotro.boshengstore.NetWork.NetWorkManager;
import com.dorvotro.boshengstore.NetWork.RequestBean.NoDataResponseBean;
import com.dorvotro.boshengstore.NetWork.Utils;
import com.dorvotro.boshengstore.bean.InsertOrderBean;
import com.dorvotro.boshengstore.shopCar.activity.ConfirmOrderActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Turns an order-creation reply into the follow-up cart-deletion request, or an empty source when
 * none is made.
 */
public class InsertOrderMapper implements Function<InsertOrderBean, ObservableSource<NoDataResponseBean>> {
    public final ConfirmOrderActivity activity;

    public InsertOrderMapper(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public ObservableSource<NoDataResponseBean> apply(InsertOrderBean orderBean) {
        int code = orderBean.getCode();
        if (200 != code) {
            activity.runOnUiThread(new OrderFailureRunnable(this, orderBean, code));
        } else {
            // Fresh lists replace earlier ones, so ids from a previous submission are not carried
            // into this order.
            ConfirmOrderActivity.setStoreIds(activity, new ArrayList<>());
            ConfirmOrderActivity.setFreightList(activity, new ArrayList<>());
            // The same index fills both lists, so storeIds gets getOrderId and freightList gets
            // getOrderNum, and position 0 of each comes from the first order.
            for (int i = 0; i < orderBean.getOrderList().size(); i++) {
                ConfirmOrderActivity.getStoreIds(activity).add(orderBean.getOrderList().get(i).getOrderId());
                ConfirmOrderActivity.getFreightList(activity).add(orderBean.getOrderList().get(i).getOrderNum());
            }
            DebugLog.log("91238yr273trt2r", ConfirmOrderActivity.getStoreIds(activity).toString() + "----" + ConfirmOrderActivity.getFreightList(activity).toString());
            ConfirmOrderActivity.setFareText(activity, orderBean.getOrderTotal());
            // getFrom is used as the receiver of equals, so it must be non-null here.
            if (ConfirmOrderActivity.getFrom(activity).equals("detail")) {
                activity.runOnUiThread(new PaymentRunnable(this));
                // The empty source completes without emitting, so nothing downstream receives a
                // NoDataResponseBean on this path.
                return Observable.empty();
            } else {
                // Each product id becomes a one-entry map keyed "id"; for example, ids 5 and 7
                // give [{id=5}, {id=7}], which Utils.getParams turns into the request parameters.
                ArrayList<Map<String, Object>> param = new ArrayList<>();
                for (int i = 0; i < ConfirmOrderActivity.getOrderProductIds(activity).size(); i++) {
                    Map<String, Object> pro = new HashMap<>();
                    pro.put("id", ConfirmOrderActivity.getOrderProductIds(activity).get(i));
                    param.add(pro);
                }
                DebugLog.log("qiuweyiuqweyqwe", param.toString());
                return NetWorkManager.getInstance().getApiService().DeleteShoppingCart(Utils.getParams(param));
            }
        }
        // Reached only on the non-200 branch, since both success paths return earlier.
        return Observable.empty();
    }
}
