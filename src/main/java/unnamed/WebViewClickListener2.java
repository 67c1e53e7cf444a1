/*
 * Click handler for a web view window that acts only when the window has a callback. It briefly
 * disables the clicked view and routes the click to one of two callback methods, depending on
 * which of the window's two views was clicked.
 */
package unnamed;

import android.view.View;

import com.alipay.sdk.widget.WebViewWindow;

public class WebViewClickListener2 implements View.OnClickListener {
    public final WebViewWindow window;

    public WebViewClickListener2(WebViewWindow window) {
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        WebViewWindow.c callback = WebViewWindow.a(this.window);
        if (callback != null) {
            // The view is disabled before a DelayedClickRunnable is posted for 256 ms later, so
            // repeat taps in the meantime are ignored.
            view.setEnabled(false);
            WebViewWindow.b().postDelayed(new DelayedClickRunnable(this, view), 256L);
            // A click on any other view only gets the disable and the delayed post.
            if (view == WebViewWindow.b(this.window)) {
                callback.b(this.window);
            } else if (view == WebViewWindow.c(this.window)) {
                callback.a(this.window);
            }
        }

    }
}
