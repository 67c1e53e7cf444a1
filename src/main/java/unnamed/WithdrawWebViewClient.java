/*
 * Closes the withdrawal screen's loading dialog when a page finishes or fails to load. A finished
 * load also puts the page title in the screen's header. The bridge base class keeps serving the
 * page's JavaScript handlers.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

import com.dorvotro.boshengstore.Mine.activity.WithdrawDepositActivity;

/**
 * The withdrawal page's client: a finished or failed load cancels the loading dialog; the page
 * title goes to the header.
 */
public class WithdrawWebViewClient extends BridgeWebViewClient {
    public final WithdrawDepositActivity activity;

    public WithdrawWebViewClient(WithdrawDepositActivity activity, BridgeWebView webView) {
        super(webView);
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // activity.loadingDialog is read when the callback fires, so the dialog the activity holds
        // at that moment is the one dismissed.
        DialogUtil.dismiss(activity.loadingDialog);
        // A null or empty title leaves the header unchanged.
        if (!TextUtils.isEmpty(view.getTitle())) {
            activity.title.setText(view.getTitle());
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Errors only close the dialog; the header is not touched.
        DialogUtil.dismiss(activity.loadingDialog);
    }
}
