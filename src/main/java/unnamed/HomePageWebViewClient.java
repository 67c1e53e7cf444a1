/*
 * Home fragment's web client: both a finished and a failed load go to loaded(), which closes the
 * given dialog and ends the fragment's pull to refresh.
 */
package unnamed;

import android.app.Dialog;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.dorvotro.boshengstore.homePage.fragment.HomePageFragment;

/**
 * The home page's client: a finished or failed load closes the loading dialog and ends the pull
 * to refresh.
 */
public class HomePageWebViewClient extends BridgeWebViewClient {
    public final HomePageFragment fragment;
    public final Dialog dialog;

    public HomePageWebViewClient(HomePageFragment fragment, BridgeWebView webView, Dialog dialog) {
        super(webView);
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        loaded();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // This overload also fires for failed subresources, so one broken image can end the
        // spinner before the page finishes.
        super.onReceivedError(view, request, error);
        loaded();
    }

    private void loaded() {
        // Both steps run on every call, whichever event fires first.
        DialogUtil.dismiss(dialog);
        fragment.refreshLayout.finishRefresh();
    }
}
