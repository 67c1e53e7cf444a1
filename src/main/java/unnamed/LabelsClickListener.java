package unnamed;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.dorvotro.boshengstore.community.activity.ReleaseArticleActivity;

/** A chosen label on the article: opens the label popup to change the choice. */
public class LabelsClickListener implements LabelsView.OnLabelClickListener {
    public final ReleaseArticleActivity activity;

    public LabelsClickListener(ReleaseArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLabelClick(TextView label, Object data, int position) {
        activity.showLabelPopup();
    }
}
