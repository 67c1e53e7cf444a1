/*
 * Click listener for the agreement screen. It keeps the activity it was built with and finishes
 * that activity on any click of the view it is attached to.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.login.activity.UserAgreementActivity;

/**
 * The agreement screen's back button: closes the screen.
 */
public class AgreementReturnListener implements View.OnClickListener {
    public final UserAgreementActivity activity;

    public AgreementReturnListener(UserAgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
