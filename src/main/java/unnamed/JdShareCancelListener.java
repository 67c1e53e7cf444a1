/* The JD product page's share dialog cancel button: closes the dialog. */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

public class JdShareCancelListener implements View.OnClickListener {
    public final ProductDetailsActivity activity;

    public JdShareCancelListener(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shareDialog.dismiss();
    }
}
