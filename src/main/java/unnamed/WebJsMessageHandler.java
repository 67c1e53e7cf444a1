/*
 * Handles messages sent from web page JavaScript over the JsBridge to a WebViewActivity. Each
 * message is JSON whose integer "state" picks a screen and whose "data" string becomes that
 * screen's extra. State 2 or 3 opens product details with data as sku, 0 opens another
 * WebViewActivity with data as url, and 1 opens SearchActivity with from=classify and data as
 * condition.
 */
package unnamed;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import android.content.Intent;
import android.widget.Toast;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.search.activity.SearchActivity;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;
import com.dorvotro.boshengstore.homePage.activity.WebViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class WebJsMessageHandler implements BridgeHandler {
    public final WebViewActivity activity;

    public WebJsMessageHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String hybridInfo, CallBackFunction function) {
        // Returns before logging or parsing when ClickDebouncer.isFastClick reports a fast repeat
        // on the web view.
        if (ClickDebouncer.isFastClick(activity.mWebView)) return;
        // 这里是js回调处
        LogUtil.debug("debug_log__handler: %s", hybridInfo);
        try {

            JSONObject json = new JSONObject(hybridInfo);
            // The timeout toast appears only when both network checks report false, and either
            // check passing lets the message through.
            if (!NetworkUtils.isNetworkAvailable(activity) && !NetworkUtils.isNetworkConnected(activity)) {

                Toast.makeText(activity, activity.getString(R.string.lian_jie_chao_shi_qing_jian_cha_wang_luo), Toast.LENGTH_SHORT).show();
            } else {
                // A missing or non-numeric state gives -1, which matches no case, so nothing
                // opens.
                int i = json.optInt("state", -1);

                switch (i) {
                    case 2:
                    case 3:
                        Intent intent = new Intent(activity, NewYearVersion_ProductDetailsActivity.class);
                        intent.putExtra("sku", String.valueOf(json.optString("data")));
                        activity.startActivity(intent);
                        break;
                    case 0:
                        Intent intent1 = new Intent(activity, WebViewActivity.class);
                        intent1.putExtra("url", json.optString("data"));
                        activity.startActivity(intent1);
                        break;
                    case 1:
                        Intent intent2 = new Intent(activity, SearchActivity.class);
                        intent2.putExtra("from", "classify");
                        intent2.putExtra("condition", json.optString("data"));
                        activity.startActivity(intent2);
                        break;
                }
            }
        } catch (JSONException e) {
            // A body that is not valid JSON is only printed, and no screen opens.
            e.printStackTrace();
        }
    }
}
