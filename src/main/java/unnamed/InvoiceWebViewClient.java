package unnamed;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorvotro.boshengstore.Mine.activity.ApplyInvoiceActivity;

/**
 * Keeps the invoice pages inside the web view, closes the loading dialog when a page has loaded
 * and shows the page's title in the title bar.
 */
public class InvoiceWebViewClient extends WebViewClient {
    public final ApplyInvoiceActivity activity;

    public InvoiceWebViewClient(ApplyInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        DialogUtil.dismiss(ApplyInvoiceActivity.getLoadingDialog(activity));
        if (!TextUtils.isEmpty(view.getTitle())) {
            ApplyInvoiceActivity.getTitleView(activity).setText(view.getTitle());
        }
    }
}
