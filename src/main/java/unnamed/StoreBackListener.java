package unnamed;

import android.app.Activity;
import android.view.View;

import com.dorvotro.boshengstore.Mine.activity.AttentionStoreActivity;

/**
 * The followed-store list's back button: finishes with RESULT_OK, as the back key does.
 */
public class StoreBackListener implements View.OnClickListener {
    public final AttentionStoreActivity activity;

    public StoreBackListener(AttentionStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
