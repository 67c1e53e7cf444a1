package unnamed;

import com.dorvotro.boshengstore.Mine.activity.RequestRefundActivity;
import com.dorvotro.boshengstore.bean.OrderDetailBean;

public class RequestRefundCallback extends TypeCapture<OrderDetailBean> {
    public final RequestRefundActivity activity;

    public RequestRefundCallback(RequestRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(OrderDetailBean result) {

    }

    @Override
    public void onError(Exception e) {

    }

}
