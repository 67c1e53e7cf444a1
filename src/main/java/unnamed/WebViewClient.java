/*
 * JsBridge web view client for an AddressEditActivity that hides a supplied LinearLayout once a
 * page finishes or an error is reported, and logs each event. Its simple name matches
 * android.webkit.WebViewClient, so inside this package the unqualified name refers to this class.
 */
package unnamed;

import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dorvotro.boshengstore.Mine.activity.AddressEditActivity;

public class WebViewClient extends BridgeWebViewClient {
    public final AddressEditActivity activity;
    public final LinearLayout layout;
    public WebViewClient(AddressEditActivity activity, BridgeWebView bridgeWebView, LinearLayout layout) {
        super(bridgeWebView);
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void  onPageFinished(WebView view, String url) {
        // The bridge client's own page-finished handling runs before the layout is hidden.
        super.onPageFinished(view, url);
        LogUtil.debug("debug_log__onPageFinished: %s", url);
        layout.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // This callback also fires for failed subresources, not only the main page, so the layout
        // can be hidden while the page is still loading.
        super.onReceivedError(view, request, error);
        LogUtil.debug("debug_log__onReceivedError: %s", error);
        layout.setVisibility(View.GONE);
    }
}
