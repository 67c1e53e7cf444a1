/*
 * Routes clicks to ConfirmOrderActivity.onClick. ButterKnife's DebouncingOnClickListener drops
 * rapid repeat clicks and calls doClick only for accepted ones, which passes the view straight to
 * the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvotro.boshengstore.shopCar.activity.ConfirmOrderActivity;
import com.dorvotro.boshengstore.shopCar.activity.ConfirmOrderActivity_ViewBinding;

public class ConfirmOrderClickListener extends DebouncingOnClickListener {

    public final ConfirmOrderActivity_ViewBinding binding;
    public final ConfirmOrderActivity activity;

    public ConfirmOrderClickListener(ConfirmOrderActivity_ViewBinding binding,
                                     ConfirmOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
