/*
 * Forwards a click to the dialog's callback through onTriggered, and does nothing when no callback
 * is set.
 */
package unnamed;

import android.view.View;

public class NullSafeClickListener implements View.OnClickListener {
    public final EditQuantityDialog host;

    public NullSafeClickListener(EditQuantityDialog host) {

        this.host = host;
    }

    @Override
    public void onClick(View view) {
        if (EditQuantityDialog.getCallback(host) != null)
            EditQuantityDialog.getCallback(host).onTriggered();
    }
}
