/*
 * Finishes the given activity whenever the attached view is clicked, with no check first.
 */
package unnamed;

import android.view.View;

import android.app.Activity;

public class BackClickListener implements View.OnClickListener {
    public final Activity host;

    public BackClickListener(Activity host) {

        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.finish();
    }
}
