/*
 * Lists the articles the user has collected. initData shows a loading dialog and asks ApiClient
 * for the collected items, with a CollectArticleCallback that reaches showResult and the dialog
 * through the two static accessors. showResult parses the reply and either fills a two-column grid
 * or swaps the list for an empty-state view. Returning from a screen started with request code 1
 * clears the list and loads it again.
 */
package com.dorvotro.boshengstore.Mine.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorvotro.boshengstore.Mine.adapter.CollectArticleAdapter;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseFragment;
import com.dorvotro.boshengstore.bean.CollectArticleBean;

import unnamed.ApiClient;
import unnamed.CollectArticleCallback;
import unnamed.CollectArticleClickListener;
import unnamed.DialogUtil;
import unnamed.EmptyViewBuilder;
import com.google.gson.Gson;

/**
 * 我的社区文章
 */
public class CollectArticleFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public View rootView11;
    public Dialog loadingDialog;

    // Accessors used by the callback class
    public static void doShowResult(CollectArticleFragment fragment, String result) {
        fragment.showResult(result);
    }

    public static Dialog getLoadingDialog(CollectArticleFragment fragment) {
        return fragment.loadingDialog;
    }

    @Override
    public View createView(ViewGroup container) {
        rootView11 = LayoutInflater.from(getAttachedActivity()).inflate(R.layout.collectarticlefragment, null, false);
        // The recycler view is bound here, so it exists before any reply reaches showResult.
        recyclerView = (RecyclerView) rootView11.findViewById(R.id.imageRecyclerView);
        return rootView11;
    }

    @Override
    public void initData() {
        loadingDialog = DialogUtil.createLoadingDialog(getAttachedActivity(), getString(R.string.jia_zai_zhong___));
        ApiClient.getInstance().fetchCollectCommunities(getAttachedActivity(), loadingDialog, new CollectArticleCallback(this));
    }

    /**
     * 显示收藏的文章列表
     *
     * @param result
     */
    public final void showResult(final String result) {
        // The raw reply string is parsed with Gson into CollectArticleBean.
        CollectArticleBean bean = new Gson().fromJson(result, CollectArticleBean.class);
        // Only code 200 is handled; any other code leaves the screen as it was.
        if (200 == bean.getCode()) {

            // With zero articles the recycler view is taken out of the R.id.lin layout and an
            // empty view without a click listener is added in its place.
            if (bean.getDatas().size() == 0) {

                View noCollectShow = EmptyViewBuilder.build(getAttachedActivity(), getString(R.string.nin_hai_mei_you_shou_cang_de_wen_zhang), R.drawable.no_data_pic, null);
                ((LinearLayout) rootView11.findViewById(R.id.lin)).removeView(recyclerView);
                ((LinearLayout) rootView11.findViewById(R.id.lin)).addView(noCollectShow);

            } else {

                final CollectArticleAdapter adapter = new CollectArticleAdapter(getAttachedActivity(), bean);
                // Two columns laid out vertically in a staggered grid.
                StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(adapter);
                // The listener gets the parsed bean as well as the fragment.
                adapter.setItemClickListener(new CollectArticleClickListener(this,bean));
            }

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 triggers a reload whatever the result code; detaching the adapter first
        // clears the old items before initData fetches again.
        if (requestCode == 1) {
            recyclerView.setAdapter(null);
            initData();
        }
    }
}
