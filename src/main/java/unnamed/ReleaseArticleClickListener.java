/*
 * On click, closes the goods popup and rebuilds the selected-goods list from the checked
 * positions. The list and the snapshot map are cleared first. Then each checked index that is
 * still inside the adapter's data has its item marked with setCurrent(index), appended to the list
 * and copied into the snapshot. Finally the selected-goods adapter is redrawn.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.bean.GoodsBean;
import com.dorvotro.boshengstore.community.activity.ReleaseArticleActivity;

import java.util.Set;

public class ReleaseArticleClickListener implements View.OnClickListener {
    public final ReleaseArticleActivity activity;
    public ReleaseArticleClickListener(ReleaseArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ReleaseArticleActivity.getGoodsPopup(activity).dismiss();
        ReleaseArticleActivity.getGoodsList(activity).clear();
        ReleaseArticleActivity.getGoodsCheckSnapshot(activity).clear();
        Set<Integer> keySet = ReleaseArticleActivity.getGoodsCheckState(activity).keySet();
        for (Integer i : keySet) {
            // Indices past the end of the adapter's data are skipped; for example, key 5 is
            // skipped when there are 3 items.
            if (ReleaseArticleActivity.getGoodsAdapter (activity).getData().size() > i) {
                ((GoodsBean.DatasBean) ReleaseArticleActivity.getGoodsAdapter (activity).getData().get(i)).setCurrent(i);
                ReleaseArticleActivity.getGoodsList(activity).add(ReleaseArticleActivity.getGoodsAdapter (activity).getData().get(i));
                ReleaseArticleActivity.getGoodsCheckSnapshot(activity).put(i, ReleaseArticleActivity.getGoodsCheckState(activity).get(i));
            }
        }
        ReleaseArticleActivity.getSelectedGoodsAdapter(activity).notifyDataSetChanged();
    }
}
