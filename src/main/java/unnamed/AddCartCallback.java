/*
 * Parses the add-to-cart response body as JSON and branches on its integer code. It reaches the
 * product details activity's toast helper, context and SKU dialog only through that activity's
 * static accessors, passing the activity in each time.
 */
package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import okhttp3.Response;

/**
 * Handles the add-to-cart reply. It shows a centered custom toast and closes the SKU dialog if one
 * is open. A reply whose code is not 200 shows its msg instead. Failures are ignored.
 */
public class AddCartCallback implements ResponseCallback {

    public final ProductDetailsActivity activity;

    public AddCartCallback(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response call, final String response) {
        Logger4.logObject("oqiwue981239eu3r", response);
        try {
            JSONObject json = new JSONObject(response);
            // optInt returns 0 when code is missing or not a number, so such a body takes this
            // branch too; optString gives an empty string when msg is absent.
            if (200 != json.optInt("code")) {
                ProductDetailsActivity.getToastHelper(activity).showToast(ProductDetailsActivity.getActivityContext(activity), json.optString("msg"));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // The success toast uses the dialog_done layout as its view, with the tipTextView text
        // replaced by the tian_jia_cheng_gong string.
        Toast toast = new Toast(ProductDetailsActivity.getActivityContext(activity));
        toast.setDuration(Toast.LENGTH_SHORT);
        View view = LayoutInflater.from(ProductDetailsActivity.getActivityContext(activity)).inflate(R.layout.dialog_done, null);
        TextView textView = view.findViewById(R.id.tipTextView);
        textView.setText(activity.getString(R.string.tian_jia_cheng_gong));
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // The null and isShowing checks mean dismiss runs only when a SKU dialog exists and is
        // currently on screen.
        if (ProductDetailsActivity.getSkuDialog(activity) != null && ProductDetailsActivity.getSkuDialog(activity).isShowing())
            ProductDetailsActivity.getSkuDialog(activity).dismiss();
    }

    @Override
    public void onFailure(IOException e) {
    }
}
