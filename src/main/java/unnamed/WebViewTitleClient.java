/*
 * WebChromeClient that logs each page title and copies it into the WebViewActivity's title view,
 * except titles containing the back-end host string.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dorvotro.boshengstore.homePage.activity.WebViewActivity;

public class WebViewTitleClient extends WebChromeClient {

    public final WebViewActivity activity;

    public WebViewTitleClient(WebViewActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);

        Logger4.log("983y92yr923yr923rqwer+1", title);
        // 标题为后台地址时不显示
        if (!title.contains("admin.shop.example")) {

            // The title view may be null, so the text is only set when the view exists.
            if (activity.title != null) {
                activity.title.setText(title);
            }
        }


    }

}
