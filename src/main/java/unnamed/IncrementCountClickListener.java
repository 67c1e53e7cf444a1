/*
 * Click listener that adds one to the integer shown in a TextView and then sets an ImageView to
 * the bitmap from the activity's getDelNumIcon.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

public class IncrementCountClickListener implements View.OnClickListener {
    public final ProductDetailsActivity activity;
    public final TextView countView;
    public final ImageView imageView;

    public IncrementCountClickListener(ProductDetailsActivity activity, TextView countView, ImageView imageView) {
        this.activity = activity;
        this.countView = countView;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        String countText = countView.getText().toString().trim();
        // The trimmed text must be a whole number, for example "3" becoming "4". Empty or
        // non-numeric text makes Integer.valueOf throw NumberFormatException.
        int count = Integer.valueOf(countText);
        count++;
        String text = count + "";
        countView.setText(text);

        imageView.setImageBitmap(ProductDetailsActivity.getDelNumIcon(activity));
    }
}
