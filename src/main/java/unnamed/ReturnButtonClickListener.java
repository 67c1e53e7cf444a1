package unnamed;

import android.app.Activity;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The return button that a ViewBinding wires to its screen's onClick (CollectCommoditiesActivity,
 * AddressWebView): each of those only closes the screen, which this does.
 */
public class ReturnButtonClickListener extends DebouncingOnClickListener {
    public final Unbinder binding;
    public final Activity target;

    public ReturnButtonClickListener(Unbinder binding, Activity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.finish();
    }
}
