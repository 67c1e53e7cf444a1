/*
 * Click handler that finishes the account activity it holds, so any view wired to it acts as a
 * back button.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.Mine.activity.MyAccountActivity;

/**
 * Closes the account page on click.
 */
public class MyAccountClickListener implements View.OnClickListener {
    public final MyAccountActivity activity;

    public MyAccountClickListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
