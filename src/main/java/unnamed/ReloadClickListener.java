/*
 * Reloads the shopping cart page on click. It replaces whatever the host's re container holds with
 * the page view, then runs a ShopCarRefreshRunnable.
 */
package unnamed;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.shopCar.fragment.ShopCarFragmentByPage;

public class ReloadClickListener implements View.OnClickListener {
    public final ShopCarFragmentByPage page;

    public ReloadClickListener(ShopCarFragmentByPage page) {
        this.page = page;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        ((RelativeLayout) page.getHostActivity().findViewById(R.id.re)).removeAllViews();
        ((RelativeLayout) page.getHostActivity().findViewById(R.id.re)).addView(ShopCarFragmentByPage.getPageView(page));
        // The click already arrives on the UI thread, so runOnUiThread runs the refresh right
        // away, after the view swap above.
        page.getHostActivity().runOnUiThread(new ShopCarRefreshRunnable(this));
    }
}
