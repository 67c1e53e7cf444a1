/*
 * Receives the RefundAfterSaleDetailBean. When its code is 200, it stores the bean on the activity
 * through setDetail and then calls refreshDetail.
 */
package unnamed;

import com.dorvotro.boshengstore.Mine.activity.RefundAfterSaleDetailActivity;
import com.dorvotro.boshengstore.bean.RefundAfterSaleDetailBean;

public class RefundDetailCallback extends TypeCapture<RefundAfterSaleDetailBean> {
    public final RefundAfterSaleDetailActivity activity;

    public RefundDetailCallback(RefundAfterSaleDetailActivity refundAfterSaleDetailActivity) {
        this.activity = refundAfterSaleDetailActivity;
    }

    @Override
    public void onSuccess(RefundAfterSaleDetailBean refundAfterSaleDetailBean) {
        // setDetail runs first, so refreshDetail runs after the bean is stored. A null bean throws
        // here, and any other code changes nothing.
        if (refundAfterSaleDetailBean.getCode() == 200) {
            RefundAfterSaleDetailActivity.setDetail(activity, refundAfterSaleDetailBean);
            RefundAfterSaleDetailActivity.refreshDetail(activity);
        }
    }

    /**
     * Failures are dropped, and the activity is left as it was.
     */
    @Override
    public void onError(Exception exc) {
    }
}
