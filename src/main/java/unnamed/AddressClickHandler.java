/*
 * Butter Knife click listener whose inherited debouncing drops rapid repeat clicks. Each accepted
 * click is passed to the held AddressListActivity's onClick with the clicked view.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.Mine.activity.AddressListActivity;
import com.dorvotro.boshengstore.Mine.activity.AddressListActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class AddressClickHandler extends DebouncingOnClickListener {
    public final AddressListActivity_ViewBinding binding;
    public final AddressListActivity activity;

    public AddressClickHandler(AddressListActivity_ViewBinding binding, AddressListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
