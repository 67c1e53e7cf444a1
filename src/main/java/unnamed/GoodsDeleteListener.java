package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.bean.GoodsBean;
import com.dorvotro.boshengstore.community.activity.ReleaseArticleActivity;

/** Takes a chosen good off the article, and its tick out of the popup's snapshot. */
public class GoodsDeleteListener implements OnItemClickListener {
    public final ReleaseArticleActivity activity;

    public GoodsDeleteListener(ReleaseArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, Object obj, int position) {
        GoodsBean.DatasBean goods = activity.goodsList.remove(position);
        activity.goodsCheckSnapshot.remove(goods.current);
        activity.selectedGoodsAdapter.notifyDataSetChanged();
    }
}
