package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.Mine.activity.LogisticsProgressActivity;
import com.dorvotro.boshengstore.Mine.activity.LogisticsProgressActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends the bound return button's click to the activity's onClick; the binding itself is unused there.
 */
public class ReturnButtonListener extends DebouncingOnClickListener {
    public final LogisticsProgressActivity_ViewBinding binding;
    public final LogisticsProgressActivity activity;

    public ReturnButtonListener(LogisticsProgressActivity_ViewBinding binding, LogisticsProgressActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
