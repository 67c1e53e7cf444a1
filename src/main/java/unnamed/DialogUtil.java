/*
 * Every show-style method funnels into createLoadingDialog. That method builds the layout in code
 * and shows the dialog before returning it, so callers receive a dialog that is already on screen
 * and keep it to close later. Every close-style method delegates to dismiss.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading dialog: a spinner and a message, shown as soon as it is created.
 */
public class DialogUtil {

    public static Dialog createLoadingDialog(Context context, String message) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        layout.addView(text);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(layout);
        // Touches outside the dialog don't close it, but the back key still can, because
        // cancelable stays at its default.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    public static Dialog createLoadingDialog(Context context) {
        // A null message gives an empty text line under the spinner.
        return createLoadingDialog(context, null);
    }

    public static Dialog showLoading(Context context, String message) {
        return createLoadingDialog(context, message);
    }

    public static Dialog showLoadingDialog(Context context, String message) {
        return createLoadingDialog(context, message);
    }

    public static Dialog createDialog(Context context, String message) {
        return createLoadingDialog(context, message);
    }

    public static void dismiss(Dialog dialog) {
        // Checking both null and isShowing lets callers dismiss a dialog that was never created or
        // is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void dismissDialog(Dialog dialog) {
        dismiss(dialog);
    }

    public static void dismissLoading(Dialog dialog) {
        dismiss(dialog);
    }

    public static void closeDialog(Dialog dialog) {
        dismiss(dialog);
    }
}
