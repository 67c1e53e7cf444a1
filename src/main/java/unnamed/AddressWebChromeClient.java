/*
 * Links an AddressWebView's page events to its window. Location requests are granted at once, and
 * load progress drives the window progress bar. JavaScript alerts are acknowledged without a
 * dialog, while titles and confirms get the default handling.
 */
package unnamed;

import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dorvotro.boshengstore.AddressWebView;

public class AddressWebChromeClient extends WebChromeClient {
    public final AddressWebView webView;

    public AddressWebChromeClient(AddressWebView webView) {
        this.webView=webView;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // 指定具有地理位置的应用程序的URI specify the origin that has geolocation
        callback.invoke(origin, true, false);

        // The grant is given (true) but not remembered (false), so later requests from the origin
        // reach this method again; the answer is sent before the default handler runs.
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // WebView reports 0 to 100 while the window progress feature takes 0 to 10000, so 45
        // becomes 4500.
        webView.getWindow().setFeatureInt(Window.FEATURE_PROGRESS, newProgress * 100);
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Confirming and returning true marks the alert handled, so the page continues with no
        // dialog shown.
        result.confirm();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }
}
