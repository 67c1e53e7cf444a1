// Answer of moving the paged cart's chosen goods to the collection: on success the cart loads again.
package unnamed;

import com.dorvotro.boshengstore.shopCar.fragment.ShopCarFragmentByPage;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

public class ShopCarFavoriteCallback implements ResponseCallback {
    public final ShopCarFragmentByPage page;

    public ShopCarFavoriteCallback(ShopCarFragmentByPage page) {
        this.page = page;
    }

    @Override
    public void onResponse(Response response, String body) {
        try {
            JSONObject json = new JSONObject(body);
            page.toastUtil.showToast(page.getHostActivity(), json.optString("msg"));
            if (200 == json.optInt("code")) {
                page.resetAndLoad();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
