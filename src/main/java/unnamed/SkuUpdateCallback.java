// Answer of setting a paged-cart quantity typed in the quantity dialog: on success it is kept and told to the quantity listener.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

public class SkuUpdateCallback implements ResponseCallback {
    public final OldShopCarAdapter adapter;
    /**
     * The typed quantity as text; it is parsed with Long.valueOf only after the server has
     * accepted it.
     */
    public final String num;
    public final int groupPosition;
    public final int childPosition;

    public SkuUpdateCallback(OldShopCarAdapter adapter, String num, int groupPosition, int childPosition) {
        this.adapter = adapter;
        this.num = num;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onResponse(Response response, String body) {
        try {
            JSONObject json = new JSONObject(body);
            // optInt gives 0 when "code" is missing, so an answer without a code is treated as
            // refused and only its message is shown.
            if (200 != json.optInt("code")) {
                adapter.toaster.show(adapter.context, json.optString("msg"));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // The page data is updated before the listener is told, so anything it reads from the cart
        // data already holds the new quantity; for example, num "5" stores 5L at that group and
        // child.
        adapter.pageBean.getDataByID().get(groupPosition).getProductList().get(childPosition).setQuantity(Long.valueOf(num));
        if (adapter.quantityListener != null) {
            adapter.quantityListener.onQuantityChanged(Long.valueOf(num), groupPosition, childPosition);
        }
        // Redraws the list so the row shows the stored quantity.
        adapter.notifyDataSetChanged();
    }
}
