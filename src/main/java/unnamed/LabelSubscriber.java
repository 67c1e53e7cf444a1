/*
 * Loads community labels for the article release screen. A response whose code is 200 replaces the
 * label adapter's data with the returned list; any other code, and any error, leaves the adapter
 * untouched.
 */
package unnamed;

import com.dorvotro.boshengstore.bean.CommunityLabelBean;
import com.dorvotro.boshengstore.community.activity.ReleaseArticleActivity;

public class LabelSubscriber extends TypeCapture<CommunityLabelBean> {
    public final ReleaseArticleActivity activity;

    public LabelSubscriber(ReleaseArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommunityLabelBean labelBean) {
        if (labelBean.getCode() == 200) {
            ReleaseArticleActivity.getLabelAdapter(this.activity).setNewData(labelBean.getDatas());
        }
    }

    @Override
    public void onError(Exception e) {
    }
}
