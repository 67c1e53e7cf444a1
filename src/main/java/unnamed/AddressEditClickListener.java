package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.Mine.activity.AddressEditActivity;
import com.dorvotro.boshengstore.Mine.activity.AddressEditActivity_ViewBinding;

public class AddressEditClickListener extends ClickAction {
    public final AddressEditActivity_ViewBinding binding;
    public final AddressEditActivity activity;

    public AddressEditClickListener(AddressEditActivity_ViewBinding binding, AddressEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Every click goes to the activity's onClick, so the activity has to tell the views apart
     * itself.
     */
    @Override
    public void onClick(View view) {
        activity.onClick(view);
    }
}
