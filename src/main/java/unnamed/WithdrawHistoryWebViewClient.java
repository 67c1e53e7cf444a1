/*
 * JsBridge web view client for the withdrawal history page: when a page finishes loading or a load
 * error is reported, it cancels the activity's loading dialog if the dialog exists and is showing.
 * When a page finishes, it also copies a non-empty page title into the activity's title view.
 */
package unnamed;

import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dorvotro.boshengstore.Mine.activity.WithdrawDepositHistoryActivity;

public class WithdrawHistoryWebViewClient extends BridgeWebViewClient {
    public final WithdrawDepositHistoryActivity activity;
    public WithdrawHistoryWebViewClient(WithdrawDepositHistoryActivity activity,BridgeWebView webView) {
        super(webView);
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);//页面加载完成
        if (WithdrawDepositHistoryActivity.getLoadingDialog(activity) != null) {
            if (WithdrawDepositHistoryActivity.getLoadingDialog(activity).isShowing()) {
                WithdrawDepositHistoryActivity.getLoadingDialog(activity).cancel();
            }
        }
        String title = view.getTitle();
        // A null or empty title leaves the current title text unchanged.
        if (!TextUtils.isEmpty(title)) {
            activity.title.setText(title);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request,
                                WebResourceError error) {
        // On error only the dialog is dismissed; the title view is left untouched.
        super.onReceivedError(view, request, error);
        if (WithdrawDepositHistoryActivity.getLoadingDialog(activity) != null) {
            if (WithdrawDepositHistoryActivity.getLoadingDialog(activity).isShowing()) {
                WithdrawDepositHistoryActivity.getLoadingDialog(activity).cancel();
            }
        }
    }
}
