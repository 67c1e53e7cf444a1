/*
 * Butter Knife click adapter that forwards clicks to ConfirmOrderActivity.onClick with the clicked
 * view. Because it extends DebouncingOnClickListener, doClick runs only for clicks that pass its
 * debounce, which drops further taps until the main thread has handled the first one.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.shopCar.activity.ConfirmOrderActivity;
import com.dorvotro.boshengstore.shopCar.activity.ConfirmOrderActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class ConfirmOrderClickHandler extends DebouncingOnClickListener {

    public final ConfirmOrderActivity_ViewBinding binding;
    public final ConfirmOrderActivity activity;

    public ConfirmOrderClickHandler(ConfirmOrderActivity_ViewBinding binding, ConfirmOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }

}
