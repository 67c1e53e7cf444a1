/*
 * Closes the label popup and leaves the ticked labels as they were, while the confirm button also
 * refreshes them.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.community.activity.ReleaseArticleActivity;

/** Back in the label popup: closes it. */
public class LabelCloseClickListener implements View.OnClickListener {
    public final ReleaseArticleActivity activity;

    public LabelCloseClickListener(ReleaseArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.labelPopup.dismiss();
    }
}
