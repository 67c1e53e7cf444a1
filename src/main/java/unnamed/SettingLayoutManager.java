package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.dorvotro.boshengstore.Mine.activity.SettingActivity;

/**
 * The settings rows in a column that does not scroll on its own.
 */
public class SettingLayoutManager extends LinearLayoutManager {
    public final SettingActivity activity;

    public SettingLayoutManager(SettingActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
