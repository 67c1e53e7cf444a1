/*
 * Extends the bridge client so the JS bridge keeps working, and updates the FAQ screen's header
 * after each finished load.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.dorvotro.boshengstore.Mine.activity.FAQActivity;

/**
 * When the FAQ page finishes, the loading dialog closes and the page title becomes the header.
 */
public class FaqWebViewClient extends BridgeWebViewClient {
    public final FAQActivity activity;

    public FaqWebViewClient(FAQActivity activity, BridgeWebView webView) {
        super(webView);
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The super call comes first so BridgeWebViewClient's own handling still runs.
        super.onPageFinished(view, url);
        DialogUtil.dismiss(FAQActivity.getLoadingDialog(activity));
        // An empty or missing title leaves the header as it was.
        if (!TextUtils.isEmpty(view.getTitle())) {
            FAQActivity.getTitleView(activity).setText(view.getTitle());
        }
    }
}
