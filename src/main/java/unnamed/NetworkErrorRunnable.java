/*
 * Reports a request's IOException on screen unless its activity is finishing. It passes the error
 * to the callback, dismisses the request's dialog and shows a short toast from a string resource.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.dorvotro.boshengstore.R;

import java.io.IOException;

public class NetworkErrorRunnable implements Runnable {
    public final HttpResponseCallback request;
    public final IOException error;

    public NetworkErrorRunnable(HttpResponseCallback request, IOException error) {
        this.request = request;
        this.error = error;
    }

    @Override
    public void run() {
        // The request's context is cast to Activity, so it must be an Activity and not another
        // kind of Context.
        if (!((Activity) request.context).isFinishing()) {
            request.callback.onFailure(error);
            DialogUtil.dismiss(request.dialog);
            Toast.makeText(request.context, request.context.getString(R.string.lian_jie_chao_shi_qing_jian_cha_wang_luo), Toast.LENGTH_SHORT).show();
        }
    }
}
