/*
 * Timer task that sends empty message 0x111 to the product details activity's handler when it
 * fires, so the handler does that work on its own thread instead of the timer thread.
 */
package unnamed;

import com.dorvotro.boshengstore.shopCar.activity.ProductDetailsActivity;

import java.util.TimerTask;

public class DelayedRefreshTask extends TimerTask {

    public final ProductDetailsLoadCallback owner;

    public DelayedRefreshTask(ProductDetailsLoadCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        ProductDetailsActivity.getHandler(owner.activity).sendEmptyMessage(0x111);
    }
}
