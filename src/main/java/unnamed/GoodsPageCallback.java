/*
 * Answer of loadGoodsPage: ends both spinners, then fills goodsAdapter, using pageNum and hasMore,
 * which it shares with GoodsRefreshCallback.
 */
package unnamed;

import com.dorvotro.boshengstore.bean.GoodsBean;
import com.dorvotro.boshengstore.community.activity.ReleaseArticleActivity;

/** A page of the bought goods: page 1 replaces the popup's rows, later pages add to them. */
public class GoodsPageCallback extends TypeCapture<GoodsBean> {
    public final ReleaseArticleActivity activity;

    public GoodsPageCallback(ReleaseArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GoodsBean bean) {
        // Both finish calls come first, so a failure code still stops the spinners.
        activity.goodsRefreshLayout.finishRefresh();
        activity.goodsRefreshLayout.finishLoadMore();
        if (bean.getCode() != 200) {
            ToastUtils.show(bean.getMsg());
            return;
        }
        // The tick map is handed over before rows bind, so ticked positions show.
        activity.goodsAdapter.setCheckedMap(activity.goodsCheckState);
        // Only an empty page counts as the end, so a full last page still allows one more request
        // that comes back empty.
        activity.hasMore = !bean.getDatas().isEmpty();
        if (activity.pageNum == 1) {
            activity.goodsAdapter.setNewData(bean.getDatas());
        } else {
            activity.goodsAdapter.addData(bean.getDatas());
        }
        if (!activity.hasMore) {
            activity.goodsRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onError(Exception e) {
        activity.goodsRefreshLayout.finishRefresh();
        activity.goodsRefreshLayout.finishLoadMore();
    }
}
