package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.community.activity.ReleaseArticleActivity;

/** Done in the label popup: closes it and shows the ticked labels on the article. */
public class LabelConfirmClickListener implements View.OnClickListener {
    public final ReleaseArticleActivity activity;

    public LabelConfirmClickListener(ReleaseArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.labelPopup.dismiss();
        activity.updateSelectedLabels();
    }
}
