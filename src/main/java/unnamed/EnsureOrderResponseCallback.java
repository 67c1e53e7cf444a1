/*
 * Handles the server reply to an order-creation request. On success it gathers the new order ids
 * and the amount due, shows a PaymentPopupWindow at the bottom of the order screen, and sets the
 * activity's flag to 1. The reply must carry code 200 both at the top level and inside "dataByID".
 * Any other code, malformed JSON or a network failure shows the same order-creation failure toast.
 * The popup gets an OrderPopupListener that wraps this callback, giving it a path back to the
 * activity.
 */
package unnamed;

import android.view.Gravity;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.shopCar.activity.EnsureOrderActivity;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

public class EnsureOrderResponseCallback implements ResponseCallback {

    public final EnsureOrderActivity activity;

    public EnsureOrderResponseCallback(EnsureOrderActivity a) {
        activity = a;
    }

    @Override
    public void onResponse(Response call, String responseBody) {
        Logger4.log("接受结果", responseBody);
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            if (200 == jsonObject.optInt("code")) {
                JSONObject data = jsonObject.optJSONObject("dataByID");
                // a missing inner object or any other inner code shows the failure toast
                if(data != null && data.optInt("code") == 200) {
                    JSONObject dataDetails = jsonObject.optJSONObject("dataByID");
                    JSONArray ids = dataDetails.optJSONArray("orderIdList");
                    ArrayList<String> idList = new ArrayList<>();
                    // Each entry of "orderIdList" is cast to String and added in turn, so the list
                    // passed to the popup keeps the server's order.
                    for (int i = 0; i < ids.length(); i++) {
                        idList.add((String) ids.get(i));
                    }
                    long paySum = 0;
                    paySum += dataDetails.optLong("totalAmount");
                    // The freight is read back from the on-screen text with the currency-symbol
                    // resource removed, then multiplied by 100 before being added to totalAmount.
                    // For example, a totalAmount of 2500 and freight text 5 give 3000.
                    long freight = Long.valueOf(EnsureOrderActivity.getYunfeiText(activity).getText().toString().trim().replace(activity.getString(R.string.huo_bi_fu_hao), ""));
                    PaymentPopupWindow dialog = new PaymentPopupWindow(EnsureOrderActivity.getContext(activity), idList, paySum + freight * 100);
                    dialog.showAtLocation((android.view.View) activity.findViewById(R.id.ensureOrderActivity), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    dialog.setPopupListener(new OrderPopupListener(EnsureOrderResponseCallback.this));
                    EnsureOrderActivity.setFlag(activity, 1);
                } else {
                    EnsureOrderActivity.getToaster(activity).showToast(EnsureOrderActivity.getContext(activity), activity.getString(R.string.xin_zeng_ding_dan_shi_bai));
                }
            } else {
                EnsureOrderActivity.getToaster(activity).showToast(EnsureOrderActivity.getContext(activity), activity.getString(R.string.xin_zeng_ding_dan_shi_bai));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            EnsureOrderActivity.getToaster(activity).showToast(EnsureOrderActivity.getContext(activity), activity.getString(R.string.xin_zeng_ding_dan_shi_bai));
        }
    }

    @Override
    public void onFailure(IOException e) {
        EnsureOrderActivity.getToaster(activity).showToast(EnsureOrderActivity.getContext(activity), activity.getString(R.string.xin_zeng_ding_dan_shi_bai));
    }
}
