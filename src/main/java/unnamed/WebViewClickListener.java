package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.homePage.activity.WebViewActivity;
import com.dorvotro.boshengstore.homePage.activity.WebViewActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to WebViewActivity.onClick through ButterKnife's DebouncingOnClickListener,
 * which lets only one click through in a short burst of repeated taps.
 */
public class WebViewClickListener extends DebouncingOnClickListener {

    public final WebViewActivity_ViewBinding binding;
    public final WebViewActivity activity;

    public WebViewClickListener(WebViewActivity_ViewBinding binding, WebViewActivity activity) {
        this.binding = binding;
        this.activity = activity;

    }

    @Override
    public void doClick(View view) {
        // Called by the debouncing base class for clicks it lets through; the clicked view is
        // passed on unchanged.
        activity.onClick(view);
    }
}
