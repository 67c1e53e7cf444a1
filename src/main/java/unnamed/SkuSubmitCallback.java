/*
 * Turns the region's delivery answer into the visibility of the activity's delivery-time row, and
 * hides the row whenever there is no clear yes.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Response;

/**
 * Expected-delivery answer for the chosen region: the delivery-time row shows only when the
 * answer's "data" is true.
 */
public class SkuSubmitCallback implements ResponseCallback {
    public final NewYearVersion_ProductDetailsActivity activity;

    public SkuSubmitCallback(NewYearVersion_ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response response, String body) {
        boolean deliverable;
        try {
            // optBoolean gives false when "data" is missing or not a boolean, and a body that is
            // not JSON lands in the catch, so only an explicit true shows the row.
            deliverable = new JSONObject(body).optBoolean("data");
        } catch (Exception e) {
            deliverable = false;
        }
        activity.songdashijianRe.setVisibility(deliverable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(IOException e) {
        // A network failure also hides the row, so a row shown for an earlier answer does not stay
        // visible.
        activity.songdashijianRe.setVisibility(View.GONE);
    }
}
