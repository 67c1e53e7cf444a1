/*
 * Bridge web view client for the account page. It keeps the bridge's own page-finished handling,
 * then closes the loading dialog and puts the page title in the header.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.dorvotro.boshengstore.Mine.activity.MyAccountActivity;

/**
 * When the account page finishes, the loading dialog closes and the page title becomes the header.
 */
public class MyAccountWebClient extends BridgeWebViewClient {
    public final MyAccountActivity activity;

    public MyAccountWebClient(MyAccountActivity activity, BridgeWebView webView) {
        super(webView);
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The super call runs first so the JS bridge still does its page-finished work.
        super.onPageFinished(view, url);
        DialogUtil.dismiss(MyAccountActivity.getLoadingDialog(activity));
        // An empty or null title leaves the current header text unchanged.
        if (!TextUtils.isEmpty(view.getTitle())) {
            MyAccountActivity.getTitleText(activity).setText(view.getTitle());
        }
    }
}
