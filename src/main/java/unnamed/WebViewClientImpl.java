/*
 * Closes the agreement screen's loading dialog when a page load finishes or fails. On a finished
 * load it also copies the page title into the screen's header.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorvotro.boshengstore.login.activity.UserAgreementActivity;

/**
 * The agreement page's client: a finished or failed load closes the loading dialog, and the page
 * title goes into the header.
 */
public class WebViewClientImpl extends WebViewClient {
    public final UserAgreementActivity activity;

    public WebViewClientImpl(UserAgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The dialog is fetched from the activity at callback time, through the static accessor,
        // rather than kept in a field.
        DialogUtil.dismiss(UserAgreementActivity.loadingDialogOf(activity));
        String title = view.getTitle();
        // TextUtils.isEmpty covers both null and "", so a page without a usable title leaves
        // whatever header text was already set.
        if (!TextUtils.isEmpty(title)) {
            UserAgreementActivity.titleTextOf(activity).setText(title);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only the dialog is closed on error; the header keeps its previous text.
        DialogUtil.dismiss(UserAgreementActivity.loadingDialogOf(activity));
    }
}
