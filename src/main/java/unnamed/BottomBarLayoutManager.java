package unnamed;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.dorvotro.boshengstore.base.MainActivity;

/**
 * Lays the bottom bar's items out in one row, one column per tab.
 */
public class BottomBarLayoutManager extends GridLayoutManager {
    public final MainActivity activity;

    public BottomBarLayoutManager(MainActivity activity, Context context, int tabCount) {
        super(context, tabCount);
        this.activity = activity;
    }
}
