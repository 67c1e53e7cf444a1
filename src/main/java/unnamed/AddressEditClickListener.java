/*
 * Forwards clicks from the address-edit screen to AddressEditActivity.onClick through
 * ButterKnife's DebouncingOnClickListener, which calls doClick only for the clicks it lets
 * through, so quick repeat taps are dropped.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.Mine.activity.AddressEditActivity;
import com.dorvotro.boshengstore.Mine.activity.AddressEditActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class AddressEditClickListener extends DebouncingOnClickListener {
    public final AddressEditActivity_ViewBinding binding;
    public final AddressEditActivity activity;

    public AddressEditClickListener(AddressEditActivity_ViewBinding binding, AddressEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
