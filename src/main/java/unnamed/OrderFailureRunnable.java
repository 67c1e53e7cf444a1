/*
 * Runnable that shows the failed order's msg in the toaster of the mapper's activity. It reads
 * only the fields set at construction.
 */
package unnamed;

import com.dorvotro.boshengstore.bean.InsertOrderBean;

/**
 * Shows why the order was not created.
 */
public class OrderFailureRunnable implements Runnable {
    public final InsertOrderMapper mapper;
    public final InsertOrderBean orderBean;
    public final int code;

    public OrderFailureRunnable(InsertOrderMapper mapper, InsertOrderBean orderBean, int code) {
        this.mapper = mapper;
        this.orderBean = orderBean;
        this.code = code;
    }

    @Override
    public void run() {
        mapper.activity.messageToaster.show(mapper.activity, orderBean.getMsg());
    }
}
