/*
 * Web client of the contact page. It keeps the bridge client's behaviour and adds a step once each
 * page load finishes.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.dorvotro.boshengstore.Mine.activity.ContactUsActivity;

/**
 * When the contact page finishes, the loading dialog closes and the page title becomes the header.
 */
public class ContactUsWebViewClient extends BridgeWebViewClient {
    public final ContactUsActivity activity;

    public ContactUsWebViewClient(ContactUsActivity activity, BridgeWebView webView) {
        super(webView);
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The superclass call comes first, so the bridge's own page-finished handling still runs.
        super.onPageFinished(view, url);
        // dismiss accepts a null or already hidden dialog, so a repeated page finish does no harm.
        DialogUtil.dismiss(activity.loadingDialog);
        // A null or empty title leaves the previous header text in place.
        if (!TextUtils.isEmpty(view.getTitle())) {
            activity.titleView.setText(view.getTitle());
        }
    }
}
