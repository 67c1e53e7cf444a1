/*
 * Closes the nickname-editing screen by finishing the held activity whenever the attached view is
 * clicked; nothing is saved here.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.Mine.activity.ModificationNickNameActivity;

public class ModificationNickNameClickListener implements View.OnClickListener {
    public final ModificationNickNameActivity activity;
    public ModificationNickNameClickListener(ModificationNickNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
