/*
 * Reports a failed load: unless the owner's activity is finishing, it forwards the IOException to
 * the owner's callback, dismisses its dialog and shows a short toast from a string resource.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.dorvotro.boshengstore.R;

import java.io.IOException;

public class LoadErrorRunnable implements Runnable {
    public final AuthorizedResponseCallback owner;
    public final IOException exception;
    public LoadErrorRunnable(AuthorizedResponseCallback owner, IOException exception) {
        this.owner = owner;
        this.exception = exception;
    }
    @Override
    public void run() {
        // owner.context must be an Activity, or this cast throws ClassCastException.
        if(!((Activity)this.owner.context).isFinishing()) {
            this.owner.callback.onFailure(this.exception);
            DialogUtil.dismiss(this.owner.dialog);
            Context context = this.owner.context;
            Toast.makeText(context, context.getString(R.string.lian_jie_chao_shi_qing_jian_cha_wang_luo), Toast.LENGTH_SHORT).show();
        }
    }

}
