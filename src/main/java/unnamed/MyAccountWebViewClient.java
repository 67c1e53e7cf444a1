/*
 * Extends the JS bridge client for the account web page so the activity's loading dialog is
 * dismissed when a page finishes or fails. On success it also copies the page's title into the
 * activity's title view.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dorvotro.boshengstore.Mine.activity.MyAccountActivity1;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

public class MyAccountWebViewClient extends BridgeWebViewClient {
    public final MyAccountActivity1 activity;

    public MyAccountWebViewClient(MyAccountActivity1 activity, BridgeWebView webView) {
        super(webView);
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The dialog may be absent or already closed, so cancel is called only when it exists and
        // is showing.
        if (MyAccountActivity1.getLoadingDialog(activity)!=null && MyAccountActivity1.getLoadingDialog(activity).isShowing()) {
            MyAccountActivity1.getLoadingDialog(activity).cancel();
        }
        //获取web的标题
        String _title = view.getTitle();
        // An empty or null page title leaves the previously shown title text as it was.
        if (!TextUtils.isEmpty(_title)) {
            activity.title.setText(_title);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // The super call keeps the bridge client's error handling. Only the loading dialog is
        // cleared here, and the title stays unchanged.
        super.onReceivedError(view, request, error);
        if (MyAccountActivity1.getLoadingDialog(activity)!=null && MyAccountActivity1.getLoadingDialog(activity).isShowing()) {
            MyAccountActivity1.getLoadingDialog(activity).cancel();
        }
    }
}
