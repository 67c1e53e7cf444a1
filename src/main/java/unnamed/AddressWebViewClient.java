/*
 * Web client with two modes, chosen by the constructor. With a map page, it closes that page's
 * loading dialog. Otherwise it runs the bridge base handling and hides the host fragment's
 * progress bar. A finished load and a load error end the waiting UI the same way, so a failed page
 * does not leave the indicator showing.
 */
package unnamed;

import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dorvotro.boshengstore.AddressWebView;
import com.dorvotro.boshengstore.goodsDetail.fragment.MainLandAddressChouseFragment;

public class AddressWebViewClient extends BridgeWebViewClient {
    public final MainLandAddressChouseFragment host;

    /**
     * Fragment mode: page is null, so both callbacks take the bridge path and use host's progress
     * bar.
     */
    public AddressWebViewClient(MainLandAddressChouseFragment host, BridgeWebView kbEntity) {
        super(kbEntity);
        this.host = host;
        this.page = null;
    }

    /** The map page's client: closes its loading dialog when the page ends. */
    public final AddressWebView page;

    public AddressWebViewClient(AddressWebView page) {
        super(null);
        this.host = null;
        this.page = page;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Page mode returns early and skips the bridge base handling, so host, which is null here,
        // is never read.
        if (page != null) {
            DialogUtil.closeDialog(AddressWebView.getLoadingDialog(page));
            return;
        }
        super.onPageFinished(view, url);
        MainLandAddressChouseFragment.getProgressBar(host).setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (page != null) {
            DialogUtil.closeDialog(AddressWebView.getLoadingDialog(page));
            return;
        }
        super.onReceivedError(view, request, error);
        MainLandAddressChouseFragment.getProgressBar(host).setVisibility(View.GONE);
    }
}
