/*
 * Runnable that shows a two-button dialog, passing the host's a field to AlertHelper.showDialog.
 * The dialog warns that the secure connection certificate failed validation and asks whether to
 * continue, and each button gets a listener built from this holder.
 */
package unnamed;

import android.webkit.SslErrorHandler;

public class DialogHolder implements Runnable {
    public final com.alipay.sdk.widget.j host;
    public final SslErrorHandler handler;

    public DialogHolder(com.alipay.sdk.widget.j webViewFragment, SslErrorHandler sslErrorHandler) {
        this.host = webViewFragment;
        this.handler = sslErrorHandler;
    }

    @Override
    public void run() {
        AlertHelper.showDialog(this.host.a, "安全警告", "安全連接證書校驗無效，將無法保證訪問資料的安全性，可能存在風險，請選擇是否繼續？", "繼續", new SslContinueClickListener(this), "退出", new SslDeniedClickListener(this));
    }
}
