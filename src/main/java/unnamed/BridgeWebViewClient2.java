/*
 * WebView client for the rebate page's JS-bridge WebView, holding the activity whose loading
 * dialog and title view it updates once a page load finishes.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.dorvotro.boshengstore.Mine.activity.PopularizeAndRebateActivity;

/**
 * When the rebate page finishes, the loading dialog closes and the page title becomes the header.
 */
public class BridgeWebViewClient2 extends BridgeWebViewClient {
    public final PopularizeAndRebateActivity activity;

    public BridgeWebViewClient2(PopularizeAndRebateActivity activity, BridgeWebView webView) {
        super(webView);
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        DialogUtil.dismiss(PopularizeAndRebateActivity.getLoadingDialog(activity));
        // A null or empty page title leaves the header text as it was; only the dialog is closed
        // then.
        if (!TextUtils.isEmpty(view.getTitle())) {
            PopularizeAndRebateActivity.getTitleText(activity).setText(view.getTitle());
        }
    }
}
