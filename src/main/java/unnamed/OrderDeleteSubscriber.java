/*
 * Subscriber for an order deletion. It registers its subscription with the activity's disposables
 * and, on a reply, sets result code 11 and closes OrderDetailActivity; error handling is inherited
 * from ErrorSubscriber.
 */
package unnamed;

import com.dorvotro.boshengstore.Mine.activity.OrderDetailActivity;
import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.NetWork.RequestBean.NoDataResponseBean;
import io.reactivex.disposables.Disposable;

public class OrderDeleteSubscriber extends ErrorSubscriber<NoDataResponseBean> {
   public final OrderDetailActivity activity;
   public OrderDeleteSubscriber(OrderDetailActivity activity) {
      this.activity = activity;
   }
   @Override
   public void onSubscribe(Disposable handle) {
      // Adding the handle lets the activity dispose this request along with its other
      // subscriptions.
      activity.disposables.add(handle);
   }
   @Override
   public void onNext(NoDataResponseBean data) {
      activity.setResult(11);
      activity.finish();
   }
}
