/*
 * Click listener that keeps the change-password activity it was built with and finishes that
 * activity whenever the attached view is clicked.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.Mine.activity.Mine_AlterPassWordActivity;

/**
 * Closes the change-password screen on click.
 */
public class AlterPassWordClickListener implements View.OnClickListener {
    public final Mine_AlterPassWordActivity activity;

    public AlterPassWordClickListener(Mine_AlterPassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
