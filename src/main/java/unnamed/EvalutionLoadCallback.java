/*
 * Handles one page of evaluation results for ShopcarEvalutionActivity. Page 0 parses the whole
 * response into a new EvalutionBean, rebuilds the list's adapter and layout manager around it and
 * finishes the refresh. Later pages parse their items and append them to that same stored bean's
 * list before notifying the adapter. Any code other than 200, unparseable JSON or a network
 * failure shows the activity's network error instead.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.EvalutionBean;
import com.dorvotro.boshengstore.shopCar.activity.ShopcarEvalutionActivity;
import com.dorvotro.boshengstore.shopCar.adapter.EvalutionAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;
import com.google.gson.Gson;

public class EvalutionLoadCallback implements ResponseCallback {
    public final ShopcarEvalutionActivity activity;
    /**
     * Fixed for each request: 0 selects the first-load path, any other value the append path.
     */
    public final int page;

    public EvalutionLoadCallback(ShopcarEvalutionActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onSuccess(Response call, String result) {
        Logger4.log("oqiwueo89897897iquwe", result);
        try {
            // optInt coerces a numeric string, so both 200 and "200" pass; a missing code yields 0
            // and goes to the error branch.
            if (200 == new JSONObject(result).optInt("code")) {
                Gson parser = new Gson();
                if (page == 0) {
                    ShopcarEvalutionActivity.setEvalutionBean(activity, parser.fromJson(result, EvalutionBean.class));
                    ShopcarEvalutionActivity.initViewsOf(activity);
                    // 设置起始页为1
                    ShopcarEvalutionActivity.setPageIndex(activity, 1);
                    ShopcarEvalutionActivity.getImageRecyclerView(activity).setAdapter(null);
                    // The adapter is built from the bean just stored, so later pages append into
                    // the list this adapter was given.
                    ShopcarEvalutionActivity.setEvalutionAdapter(activity, new EvalutionAdapter(ShopcarEvalutionActivity.getContext(activity), ShopcarEvalutionActivity.getEvalutionBean(activity), R.layout.shopcar_evalution_item));
                    LinearLayoutManager layoutManager = new LinearLayoutManager(ShopcarEvalutionActivity.getContext(activity));
                    ShopcarEvalutionActivity.getImageRecyclerView(activity).setLayoutManager(layoutManager);
                    ShopcarEvalutionActivity.getImageRecyclerView(activity).setAdapter(ShopcarEvalutionActivity.getEvalutionAdapter(activity));
                    ShopcarEvalutionActivity.getRefreshLayout(activity).finishRefresh();
                } else {
                    EvalutionBean bean = new Gson().fromJson(result, EvalutionBean.class);
                    // An empty page calls finishLoadMore() and then finishLoadMoreWithNoMoreData(). A page with
                    // data calls only finishLoadMore().
                    if (bean.getDatas().size() == 0) {
                        ShopcarEvalutionActivity.getRefreshLayout(activity).finishLoadMore();
                        ShopcarEvalutionActivity.getRefreshLayout(activity).finishLoadMoreWithNoMoreData();
                    } else {
                        // Items are copied one by one into the bean stored at page 0, the bean the
                        // adapter was built with, and notifyDataSetChanged then redraws the list.
                        ArrayList datasBeans = (ArrayList) bean.getDatas();
                        for (int i = 0; i < datasBeans.size(); i++) {
                            ((List) ShopcarEvalutionActivity.getEvalutionBean(activity).getDatas()).add(datasBeans.get(i));
                        }
                        ShopcarEvalutionActivity.getEvalutionAdapter(activity).notifyDataSetChanged();
                        ShopcarEvalutionActivity.getRefreshLayout(activity).finishLoadMore();
                    }
                }
            } else {
                ShopcarEvalutionActivity.showNetErrorOf(activity);
            }
        } catch (JSONException e) {
            // Malformed JSON is treated the same as a failed request.
            e.printStackTrace();
            ShopcarEvalutionActivity.showNetErrorOf(activity);
        }
    }

    @Override
    public void onFailure(IOException exception) {
        ShopcarEvalutionActivity.showNetErrorOf(activity);
    }
}
