// Answer of the cart request made on start: the cart becomes the data to total and settle.
package unnamed;

import com.dorvotro.boshengstore.bean.OldShopCarPageBean;
import com.dorvotro.boshengstore.shopCar.fragment.ShopCarFragmentByPage;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

public class StartPageCallback implements ResponseCallback {
    public final ShopCarFragmentByPage page;

    public StartPageCallback(ShopCarFragmentByPage page) {
        this.page = page;
    }

    @Override
    public void onResponse(Response response, String body) {
        try {
            if (200 == new JSONObject(body).optInt("code")) {
                page.onDataChanged(new Gson().fromJson(body, OldShopCarPageBean.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
