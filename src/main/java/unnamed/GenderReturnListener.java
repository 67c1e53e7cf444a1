/*
 * Keeps GenderAndAgeActivity and ends it on click, without saving the chosen gender or age.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.login.activity.GenderAndAgeActivity;

public class GenderReturnListener implements View.OnClickListener {
    public final GenderAndAgeActivity activity;

    public GenderReturnListener(GenderAndAgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The title bar's back button closes the screen.
        activity.finish();
    }
}
