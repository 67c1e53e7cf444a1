// The paged cart's store headers: a click is consumed, so the groups stay expanded.
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

import com.dorvotro.boshengstore.shopCar.fragment.ShopCarFragmentByPage;

public class AppendPageGroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final ShopCarFragmentByPage page;

    public AppendPageGroupClickListener(ShopCarFragmentByPage page) {
        this.page = page;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
