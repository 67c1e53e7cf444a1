/*
 * Click handler holding the user-name screen. A click finishes it, and no result is set before
 * closing.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.Mine.activity.ModificationUserNameActivity;

/**
 * Closes the user-name screen on click.
 */
public class ModificationUserNameClickListener implements View.OnClickListener {
    public final ModificationUserNameActivity activity;

    public ModificationUserNameClickListener(ModificationUserNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
