/*
 * Hides the progress row it was given when the page finishes or when a load error is reported.
 * Each override calls the bridge client's own method first, so that class's handling still runs.
 */
package unnamed;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.dorvotro.boshengstore.Mine.activity.AddressEditActivity;

/**
 * The address editor's region picker page: its progress row hides once the page ends loading,
 * by finishing or by error.
 */
public class ProgressWebViewClient extends BridgeWebViewClient {
    public final AddressEditActivity activity;
    public final LinearLayout progressBar;

    public ProgressWebViewClient(AddressEditActivity activity, BridgeWebView webView, LinearLayout progressBar) {
        super(webView);
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // super runs first so that BridgeWebViewClient's own page-finished handling is not
        // skipped.
        super.onPageFinished(view, url);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // This overload, taking a WebResourceRequest, exists from API 23. The platform calls it
        // for errors on any resource, not only the main page, so a failed subresource also hides
        // the row.
        super.onReceivedError(view, request, error);
        progressBar.setVisibility(View.GONE);
    }
}
