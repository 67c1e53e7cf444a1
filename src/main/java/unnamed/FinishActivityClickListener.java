/*
 * Click listener that finishes the ContactUsActivity it holds, so any view wired to it closes that
 * screen.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.Mine.activity.ContactUsActivity;

public class FinishActivityClickListener implements View.OnClickListener {

    public final ContactUsActivity activity;

    public FinishActivityClickListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
