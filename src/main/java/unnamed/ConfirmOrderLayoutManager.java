/*
 * A LinearLayoutManager that also keeps a reference to the order screen that created it.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.dorvotro.boshengstore.shopCar.activity.ConfirmOrderActivity;

/**
 * Lays the order's stores out one under another.
 */
public class ConfirmOrderLayoutManager extends LinearLayoutManager {
    public final ConfirmOrderActivity activity;

    public ConfirmOrderLayoutManager(ConfirmOrderActivity activity, Context context) {
        // The one-argument super constructor gives a vertical, non-reversed layout.
        super(context);
        this.activity = activity;
    }
}
