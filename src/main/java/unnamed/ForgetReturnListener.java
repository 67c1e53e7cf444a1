/*
 * Keeps ForgerPassWordActivity and ends it on click, without saving or checking anything typed.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.login.activity.ForgerPassWordActivity;

public class ForgetReturnListener implements View.OnClickListener {
    public final ForgerPassWordActivity activity;

    public ForgetReturnListener(ForgerPassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The title bar's back button closes the screen.
        activity.finish();
    }
}
