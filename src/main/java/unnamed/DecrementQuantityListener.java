package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

/**
 * Lowers the quantity shown in a TextView by one, down to a minimum of 1, and shows the delete
 * icon as enabled or disabled to match. For example, "3" becomes "2" with the enabled icon, "2"
 * becomes "1" with the disabled icon, and "1" stays "1" with the disabled icon.
 */
public class DecrementQuantityListener implements View.OnClickListener {
    public final ProductDetailsActivity activity;
    public final TextView quantityView;
    public final ImageView imageView;

    public DecrementQuantityListener(ProductDetailsActivity activity, TextView quantityView, ImageView imageView) {
        this.activity = activity;
        this.quantityView = quantityView;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {


        // Integer.valueOf throws NumberFormatException if the trimmed text is not a whole number.
        if (Integer.valueOf(quantityView.getText().toString().trim()) > 1) {

            quantityView.setText((Integer.valueOf(quantityView.getText().toString().trim()) - 1) + "");
            imageView.setImageBitmap(ProductDetailsActivity.getDelNumIcon(activity));
        } else {
            imageView.setImageBitmap(ProductDetailsActivity.getCannotDelNumIcon(activity));
        }
        // Reads the text again after the update: going from "2" to "1" took the enabled-icon
        // branch, so this check switches to the disabled icon.
        if (Integer.valueOf(quantityView.getText().toString().trim()) < 2) {
            imageView.setImageBitmap(ProductDetailsActivity.getCannotDelNumIcon(activity));
        }
    }
}
