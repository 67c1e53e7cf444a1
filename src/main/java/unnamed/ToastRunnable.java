/*
 * Shows a short toast from a thread that has no Looper of its own.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

public final class ToastRunnable implements Runnable {

    public final Context context;
    public final String message;

    public ToastRunnable(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        // Toast needs a looper on the calling thread. Looper.loop then blocks this thread until
        // that looper quits.
        Looper.prepare();
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        Looper.loop();
    }
}
