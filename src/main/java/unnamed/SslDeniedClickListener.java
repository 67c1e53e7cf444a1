/*
 * Dialog button handler that cancels the held dialog and calls j.b(window, false). It then records
 * an SSLDenied analytics event with value "2", resets the activity tracker to its default state,
 * and calls finish() on the window's a field.
 */
package unnamed;

import android.content.DialogInterface;

public class SslDeniedClickListener implements DialogInterface.OnClickListener {
    public final DialogHolder dialogHolder;

    public SslDeniedClickListener(DialogHolder dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialogHolder.dialog.cancel();
        com.alipay.sdk.widget.j.b(dialogHolder.window, false);
        Analytics.record("net", "SSLDenied", "2");
        ActivityTracker.setState(ActivityTracker.getDefaultState());
        dialogHolder.window.a.finish();
    }
}
