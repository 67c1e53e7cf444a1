/*
 * Closes the web screen's loading dialog once a page load ends, whether it finished or failed. The
 * jsbridge base client, given the BridgeWebView, keeps handling bridge traffic.
 */
package unnamed;

import android.app.Dialog;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.dorvotro.boshengstore.homePage.activity.WebViewActivity;

/**
 * The web screen's client: a finished or failed load closes the loading dialog.
 */
public class WebViewActivityClient extends BridgeWebViewClient {
    public final WebViewActivity activity;
    public final Dialog dialog;

    public WebViewActivityClient(WebViewActivity activity, BridgeWebView webView, Dialog dialog) {
        super(webView);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The super call comes first so the bridge base class does its own page-finished work
        // before the dialog is dismissed.
        super.onPageFinished(view, url);
        DialogUtil.dismiss(dialog);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // This overload is only called by WebView on API 23 and later.
        super.onReceivedError(view, request, error);
        DialogUtil.dismiss(dialog);
    }
}
