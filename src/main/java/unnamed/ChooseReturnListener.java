/*
 * Click listener bound to ChooseYourLikeActivity. It keeps only the activity reference and ends
 * that activity when clicked, which returns to the screen below it.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.login.activity.ChooseYourLikeActivity;

public class ChooseReturnListener implements View.OnClickListener {
    public final ChooseYourLikeActivity activity;

    public ChooseReturnListener(ChooseYourLikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The title bar's back button closes the screen.
        activity.finish();
    }
}
