/*
 * Handles the reply to a favourite request on the product page. Any response, whatever its body,
 * changes the icon, flips the activity's collect flag and shows a centred custom toast inflated
 * from dialog_done.
 */
package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

import java.io.IOException;
import okhttp3.Response;

public class FavoriteCallback2 implements ResponseCallback {
    public final ProductDetailsActivity activity;

    public FavoriteCallback2(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(IOException e) {
    }

    @Override
    public void onResponse(Response call, String response) {
        this.activity.shoucangImage.setImageResource( R.drawable.jingdong_shoucang);
        // The flag is toggled from its current value rather than set, so it flips on every reply.
        ProductDetailsActivity.setCollectOnly(this.activity, !ProductDetailsActivity.isCollectOnly(activity));
        View view;
        Toast toast = new Toast(ProductDetailsActivity.getActivityContext(this.activity));
        // Duration 0 is Toast.LENGTH_SHORT. The inflated view replaces the default toast text, and
        // its tipTextView shows yi_shou_cang.
        toast.setDuration(0);
        view = LayoutInflater.from(ProductDetailsActivity.getActivityContext(this.activity)).inflate(R.layout.dialog_done, null);
        ((TextView) view.findViewById(R.id.tipTextView)).setText(this.activity.getString( R.string.yi_shou_cang));
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
