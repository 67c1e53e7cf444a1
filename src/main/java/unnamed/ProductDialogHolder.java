package unnamed;

import android.graphics.Point;
import android.widget.LinearLayout;

import com.dorvotro.boshengstore.shopCar.activity.ProductDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Posted to the product banner: makes it a square as wide as the display, keeps those layout
 * params for the image dialog, then starts the banner on the UI thread.
 */
public class ProductDialogHolder implements Runnable {
    public final ProductDetailsLoadCallback host;
    public final ArrayList<String> data;

    public ProductDialogHolder(ProductDetailsLoadCallback host, List<String> data) {
        this.host = host;
        this.data = (ArrayList<String>) data;
    }

    @Override
    public void run() {
        Point outSize = new Point();
        host.activity.getWindowManager().getDefaultDisplay().getSize(outSize);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ProductDetailsActivity.getBanner(host.activity).getLayoutParams();
        params.width = outSize.x;
        params.height = outSize.x;
        ProductDetailsActivity.setContentLayoutParams(host.activity, params);
        ProductDetailsActivity.getBanner(host.activity).setLayoutParams(params);
        host.activity.runOnUiThread(new ShowProductDialogRunnable(this));
    }
}
