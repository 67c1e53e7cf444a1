/*
 * Parses one page of a shop's goods or categories, depending on the fragment's type, and feeds it
 * to that tab's adapter, replacing or extending the list according to the fragment's refreshing
 * flag. Both refresh layouts are driven together: an empty page marks both as having no more data,
 * and every answer, good or bad, stops the spinners of both.
 */
package unnamed;

import com.dorvotro.boshengstore.base.search.Fragment.ShopDetailsGoodsSortFragment;
import com.dorvotro.boshengstore.bean.ShopDetailLeftBean;
import com.dorvotro.boshengstore.bean.ShopDetailRightBean;
import com.google.gson.Gson;

import java.util.List;

/**
 * One answer serves both tabs: type 0 reads goods into the left list, type 1 categories into the
 * right list. Page 1 replaces the list, later pages append.
 */
public class StoreGoodsCallback extends TypeCapture<String> {
    public final ShopDetailsGoodsSortFragment fragment;

    public StoreGoodsCallback(ShopDetailsGoodsSortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        finish();
    }

    @Override
    public void onSuccess(String body) {
        try {
            if (fragment.type == 0) {
                ShopDetailLeftBean bean = new Gson().fromJson(body, ShopDetailLeftBean.class);
                // A refused code or null data leaves the list unchanged, but the finally block
                // still stops the spinners.
                if (bean.getCode() == 200 && bean.getDatas() != null) {
                    // Checked before the data is applied, so an empty later page still shows the
                    // end-of-list state.
                    noMore(bean.getDatas());
                    if (fragment.refreshing) {
                        // While refreshing, the page replaces the list; otherwise it is appended.
                        // For example, a 0-item page during a refresh empties the list.
                        fragment.leftAdapter.setNewData(bean.getDatas());
                    } else {
                        fragment.leftAdapter.addData(bean.getDatas());
                    }
                }
            } else {
                ShopDetailRightBean bean = new Gson().fromJson(body, ShopDetailRightBean.class);
                if (bean.getCode() == 200 && bean.getDatas() != null) {
                    noMore(bean.getDatas());
                    if (fragment.refreshing) {
                        fragment.rightAdapter.setNewData(bean.getDatas());
                    } else {
                        fragment.rightAdapter.addData(bean.getDatas());
                    }
                }
            }
        } finally {
            // In finally, so the spinners stop even when parsing throws.
            finish();
        }
    }

    private void noMore(List<?> datas) {
        // Only a page of zero items counts as the end; a short, non-empty page does not.
        if (datas.size() == 0) {
            fragment.imageRefresh.finishLoadMoreWithNoMoreData();
            fragment.rightRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    private void finish() {
        fragment.imageRefresh.finishLoadMore();
        fragment.imageRefresh.finishRefresh();
        fragment.rightRefresh.finishLoadMore();
        fragment.rightRefresh.finishRefresh();
    }
}
