/*
 * Click listener that closes the given GenderAndAgeActivity by calling finish() on it each time
 * the attached view is clicked.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.login.activity.GenderAndAgeActivity;

public class BackClickListener2 implements View.OnClickListener {
    public final GenderAndAgeActivity activity;

    public BackClickListener2(GenderAndAgeActivity genderAndAgeActivity) {
        this.activity = genderAndAgeActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
