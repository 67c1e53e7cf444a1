/*
 * Dismisses the activity's goodsPopup on click; the popup's tick state isn't touched.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.community.activity.ReleaseArticleActivity;

/** Back in the goods popup: closes it. */
public class GoodsCloseClickListener implements View.OnClickListener {
    public final ReleaseArticleActivity activity;

    public GoodsCloseClickListener(ReleaseArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goodsPopup.dismiss();
    }
}
