/*
 * Linear layout manager for the order screen that reports vertical scrolling as impossible, so the
 * list never scrolls vertically on its own.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.dorvotro.boshengstore.shopCar.activity.EnsureOrderActivity;

public class NonScrollingLinearLayoutManager extends LinearLayoutManager {
  public final EnsureOrderActivity host;
  public NonScrollingLinearLayoutManager(EnsureOrderActivity host, Context context) {
    super(context);
    this.host = host;
  }

  @Override
  public boolean canScrollVertically() {
    return false;
  }
}
