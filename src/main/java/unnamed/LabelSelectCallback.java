/*
 * Gives the chosen-labels view each label's name as its text.
 */
package unnamed;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.dorvotro.boshengstore.bean.CommunityLabelBean;
import com.dorvotro.boshengstore.community.activity.ReleaseArticleActivity;

/** The text of a chosen label on the article: its name. */
public class LabelSelectCallback implements LabelsView.LabelTextProvider<CommunityLabelBean.DatasBean> {
    public final ReleaseArticleActivity activity;

    public LabelSelectCallback(ReleaseArticleActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the data is used; the TextView and the position are ignored.
     */
    @Override
    public CharSequence getLabelText(TextView label, int position, CommunityLabelBean.DatasBean data) {
        return data.getLabelName();
    }
}
