package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts, one at a time: each message replaces this helper's previous toast, and
 * cancel() or release() takes the current one off the screen.
 */
public class ToastHelper {
    private Toast toast;

    public void show(Context context, String text) {
        cancel();
        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void showToast(Context context, String text) {
        show(context, text);
    }

    public void showTips(Context context, String text) {
        show(context, text);
    }

    public void showMessage(Context context, String text) {
        show(context, text);
    }

    public void showResult(Context context, String text) {
        show(context, text);
    }

    public void cancel() {
        if (toast != null) {
            toast.cancel();
        }
    }

    public void release() {
        cancel();
        toast = null;
    }
}
