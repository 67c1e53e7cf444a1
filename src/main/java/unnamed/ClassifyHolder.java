/*
 * OkHttp response callback for ClassigyProductListActivity's paged product list, parsing the body
 * with Gson. The activity's pageIndex decides the path. Page 1 goes into productList; later pages
 * go into productList, cachedProductList and the adapter's own list. handleProductResponse then
 * finishes the step. A non-200 code or a network failure toasts and stops both refresh indicators.
 */
package unnamed;

import com.dorvotro.boshengstore.Mine.activity.ClassigyProductListActivity;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.ClassigyProductListBean;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Response;

/**
 * One page of a store category's products: page 1 fills the list (or shows the empty view), later
 * pages are added to the rows the adapter shows.
 */
public class ClassifyHolder implements ResponseCallback {
    public final ClassigyProductListActivity activity;

    public ClassifyHolder(ClassigyProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response call, String response) {
        ClassigyProductListBean bean = new Gson().fromJson(response, ClassigyProductListBean.class);
        if (200 != bean.getCode()) {
            activity.toastUtil.show(activity, bean.getMsg());
            activity.refreshLayout.finishRefresh();
            activity.refreshLayout.finishLoadMore();
            return;
        }
        // Page 1 rows go only into productList; unlike the later-page branch, the adapter's list
        // is not touched here.
        if (1 == activity.pageIndex) {
            if (bean.getDatas().size() == 0) {
                // An empty first page returns before handleProductResponse is called.
                activity.showEmptyView();
                return;
            }
            activity.productList.addAll(bean.getDatas());
        } else {
            // cachedProductList holds only this page, replacing the one before it.
            activity.cachedProductList = bean.getDatas();
            activity.productList.addAll(bean.getDatas());
            activity.adapter.getDatas().addAll(bean.getDatas());
        }
        activity.handleProductResponse(bean);
    }

    @Override
    public void onFailure(IOException e) {
        activity.toastUtil.show(activity, activity.getString(R.string.qing_jian_cha_wang_luo));
        activity.refreshLayout.finishRefresh();
        activity.refreshLayout.finishLoadMore();
    }
}
