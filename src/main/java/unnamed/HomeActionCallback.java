/*
 * JS bridge handler for the home page web view. It drops rapid repeat calls, checks connectivity,
 * then uses the JSON "state" to pick a screen and passes the "data" string along. Without a Wi-Fi
 * or mobile connection it shows a connection timeout toast and opens nothing. Invalid JSON is only
 * printed.
 */
package unnamed;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import android.content.Intent;
import android.widget.Toast;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.MainActivity;
import com.dorvotro.boshengstore.base.search.activity.SearchActivity;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;
import com.dorvotro.boshengstore.homePage.activity.WebViewActivity;
import com.dorvotro.boshengstore.homePage.fragment.HomePageFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeActionCallback implements BridgeHandler {

    public final HomePageFragment fragment;

    public HomeActionCallback(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handle(String body, CallBackFunction data) {
        // Debouncing is keyed on the fragment's web view, and a fast repeat returns before any
        // logging or parsing.
        if (ClickDebouncer.isFastClick(HomePageFragment.getWebView(fragment)))
            return;
        LogUtil.debug("debug_log__handler: %s", body);
        Logger4.logValue("9138ey8237r", body);
        try {
            JSONObject jsonObject = new JSONObject(body);
            if (!NetworkUtils.isWifiConnected(fragment.getAttachedActivity()) && !NetworkUtils.isMobileConnected(fragment.getAttachedActivity()))
                Toast.makeText(fragment.attachedActivity, fragment.getString(R.string.lian_jie_chao_shi_qing_jian_cha_wang_luo), Toast.LENGTH_SHORT).show();
            else {
                // A missing or non-integer state becomes -1. That value, like any value above 4,
                // matches no case, so nothing happens.
                switch (jsonObject.optInt("state", -1)) {
                    case 0:
                        Intent intent0 = new Intent(fragment.attachedActivity, WebViewActivity.class);
                        // State 0 opens the data string as the "url" extra in WebViewActivity.
                        intent0.putExtra("url", jsonObject.optString("data"));
                        fragment.startActivity(intent0);
                        break;
                    case 1:
                        Intent intent1 = new Intent(fragment.attachedActivity, SearchActivity.class);
                        // State 1 opens search with from set to "classify" and the data string as
                        // the condition.
                        intent1.putExtra("from", "classify");
                        intent1.putExtra("condition", jsonObject.optString("data"));
                        fragment.startActivity(intent1);
                        break;
                    case 2:
                    // States 2 and 3 both open the product details screen, with the data string as
                    // the "sku" extra.
                    case 3:
                        Intent intent2 = new Intent(fragment.attachedActivity, NewYearVersion_ProductDetailsActivity.class);
                        intent2.putExtra("sku", String.valueOf(jsonObject.optString("data")));
                        fragment.startActivity(intent2);
                        break;
                    case 4:
                        ((MainActivity)(fragment.attachedActivity)).selectTab(2);
                        break;
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
