// Answer of a paged-cart quantity change: on success the new quantity is shown, kept and told to the quantity listener.
package unnamed;

import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

public class QuantityUpdateCallback implements ResponseCallback {
    public final OldShopCarAdapter adapter;
    /**
     * When this is null, the new quantity is written to quantityEdit instead, so one of the two
     * must be non-null.
     */
    public final TextView quantityView;
    /**
     * The quantity that was sent to the server; it is applied to the views and the model only
     * after the answer carries code 200.
     */
    public final long quantity;
    public final int groupPosition;
    public final int childPosition;
    public final EditText quantityEdit;

    public QuantityUpdateCallback(OldShopCarAdapter adapter, TextView quantityView, long quantity, int groupPosition, int childPosition, EditText quantityEdit) {
        this.adapter = adapter;
        this.quantityView = quantityView;
        this.quantity = quantity;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.quantityEdit = quantityEdit;
    }

    @Override
    public void onResponse(Response response, String body) {
        try {
            JSONObject json = new JSONObject(body);
            // optInt gives 0 for a missing or non-numeric code, so such an answer counts as a
            // failure and shows msg, which is an empty string when absent.
            if (200 != json.optInt("code")) {
                adapter.toaster.show(adapter.context, json.optString("msg"));
                return;
            }
        } catch (JSONException e) {
            // A body that is not JSON is only logged; no view, model or listener changes.
            e.printStackTrace();
            return;
        }
        if (quantityView != null) {
            quantityView.setText(String.valueOf(quantity));
        } else {
            quantityEdit.setText(String.valueOf(quantity));
        }
        // The group and child positions must still match the page bean's lists, or get throws;
        // storing the quantity here lets a later rebind show it.
        adapter.pageBean.getDataByID().get(groupPosition).getProductList().get(childPosition).setQuantity(quantity);
        // The listener is optional and hears of the change only after the view and the model both
        // hold the new value.
        if (adapter.quantityListener != null) {
            adapter.quantityListener.onQuantityChanged(quantity, groupPosition, childPosition);
        }
    }
}
