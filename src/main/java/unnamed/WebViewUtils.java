package unnamed;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Tears a WebView down when its screen closes: detached from its parent, emptied and destroyed, so
 * it holds no activity. A null view (never created) is skipped.
 */
public class WebViewUtils {

    public static void destroy(WebView webView) {
        if (webView == null) {
            return;
        }
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.loadUrl("about:blank");
        webView.clearHistory();
        webView.removeAllViews();
        webView.destroy();
    }

    public static void destroyWebView(WebView webView) {
        destroy(webView);
    }

    public static void release(WebView webView) {
        destroy(webView);
    }

    public static void clearWebView(WebView webView) {
        destroy(webView);
    }
}
