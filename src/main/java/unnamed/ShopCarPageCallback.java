/*
 * Handles a page of shopping-cart data for ShopCarFragmentByPage. A response whose code reads as
 * "200" is parsed with Gson into an OldShopCarPageBean, moves the fragment's offset forward and is
 * bound to the page. Any other code, or malformed JSON, shows the load error, and a network
 * failure posts ShopCarFailureTask to the host activity's UI thread.
 */
package unnamed;

import com.dorvotro.boshengstore.bean.OldShopCarPageBean;
import com.dorvotro.boshengstore.shopCar.fragment.ShopCarFragmentByPage;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;
import com.google.gson.Gson;

public class ShopCarPageCallback implements ResponseCallback {
    public final ShopCarFragmentByPage fragment;

    public ShopCarPageCallback(ShopCarFragmentByPage fragment) {
        this.fragment = fragment;
    }

    /**
     * finishRefresh() runs on the refresh layout before parsing, so it runs even for error codes.
     */
    @Override
    public void onSuccess(Response call, String result) {
        ShopCarFragmentByPage.getRefreshLayout(fragment).finishRefresh();
        Logger4.log("eeeeeeeeee", "" + result);
        try {
            // optString turns a numeric 200 into "200", so both number and string codes pass.
            if ("200".equals(new JSONObject(result).optString("code"))) {
                Gson parser = new Gson();
                ShopCarFragmentByPage.setPageBean(fragment, parser.fromJson(result, OldShopCarPageBean.class));
                // Offset trace: with totalCount 10, 4 items and pageSize 20, the offset becomes 14
                // here and 34 below. With totalCount 4 and 4 items, this step is skipped and only
                // pageSize is added.
                if (ShopCarFragmentByPage.getTotalCount(fragment) != ShopCarFragmentByPage.getPageBean(fragment).getDataByID().size()) {
                    ShopCarFragmentByPage.setOffset(fragment, ShopCarFragmentByPage.getTotalCount(fragment) + ShopCarFragmentByPage.getPageBean(fragment).getDataByID().size());
                }
                ShopCarFragmentByPage.setOffset(fragment, ShopCarFragmentByPage.getOffset(fragment) + ShopCarFragmentByPage.getPageSize(fragment));
                ShopCarFragmentByPage.bindPageBean(fragment, ShopCarFragmentByPage.getPageBean(fragment));
            } else {
                ShopCarFragmentByPage.showLoadError(fragment);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ShopCarFragmentByPage.showLoadError(fragment);
        }
    }

    @Override
    public void onFailure(IOException exception) {
        fragment.getHostActivity().runOnUiThread(new ShopCarFailureTask(this));
    }
}
