package unnamed;

import com.dorvotro.boshengstore.base.MainActivity;
import com.dorvotro.boshengstore.base.adapter.BottomBarAdapter;

/**
 * Switches the main screen to the tab that was clicked in the bottom bar.
 */
public class BottomBarItemClickListener implements BottomBarAdapter.OnItemClickListener {
    public final MainActivity activity;

    public BottomBarItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int index) {
        activity.selectTab(index);
    }
}
