/*
 * Click listener that finishes the held AlterPassWordActivity, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.login.activity.AlterPassWordActivity;

public class AlterPasswordCloseListener implements View.OnClickListener {
    public final AlterPassWordActivity activity;

    public AlterPasswordCloseListener(AlterPassWordActivity alterPassWordActivity) {
        this.activity = alterPassWordActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
