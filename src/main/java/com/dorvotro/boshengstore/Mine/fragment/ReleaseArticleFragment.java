/*
 * Shows the articles the user has published in a two-column staggered grid and opens an article's
 * detail screen when a cell is tapped. createView inflates the layout and finds the RecyclerView.
 * initData then requests the list through ApiClient with a loading dialog and hands the answer
 * text to showResult. showResult either swaps the grid for an empty view or builds the adapter.
 * The parsed bean stays in a field so that onItemClick can turn a tapped position into an article
 * id. Any return from that screen with request code 1 clears the adapter and runs initData again.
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

import com.dorvotro.boshengstore.Mine.adapter.ReleaseArticleAdapter;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseFragment;
import com.dorvotro.boshengstore.bean.CollectArticleBean;
import com.dorvotro.boshengstore.community.activity.Community_detail_Activity;

import java.io.IOException;

import okhttp3.Response;
import unnamed.ApiClient;
import unnamed.DialogUtil;
import unnamed.EmptyViewBuilder;
import unnamed.ResponseCallback;
import com.google.gson.Gson;

/**
 * 我发布的文章
 */
public class ReleaseArticleFragment extends BaseFragment implements ReleaseArticleAdapter.ItemClickListener {
    public RecyclerView recyclerView;
    public View rootView;
    public Dialog loadingDialog;
    public CollectArticleBean bean;
    public ReleaseArticleAdapter adapter;

    @Override
    public View createView(ViewGroup container) {
        rootView = LayoutInflater.from(getAttachedActivity()).inflate(R.layout.collectarticlefragment, null, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.imageRecyclerView);
        return rootView;
    }

    @Override
    public void initData() {
        loadingDialog = DialogUtil.createLoadingDialog(getAttachedActivity(), getString(R.string.jia_zai_zhong___));
        // The loading dialog is given to fetchMyCommunities as well, and onFailure dismisses it
        // explicitly.
        ApiClient.getInstance().fetchMyCommunities(getAttachedActivity(), loadingDialog, new ResponseCallback() {
            @Override
            public void onResponse(Response call, String response) {
                showResult(response);
            }

            @Override
            public void onFailure(IOException e) {
                DialogUtil.dismiss(loadingDialog);
            }
        });
    }

    public final void showResult(String result) {
        // The parse result is kept in the bean field because onItemClick reads ids from it later.
        // Any code other than 200 leaves the screen unchanged.
        bean = new Gson().fromJson(result, CollectArticleBean.class);
        if (200 == bean.getCode()) {
            // With zero articles, the RecyclerView is taken out of the lin layout and an empty
            // view with the no-data picture is added in its place.
            if (bean.getDatas().size() == 0) {
                View empty = EmptyViewBuilder.build(getAttachedActivity(), getString(R.string.nin_hai_mei_you_fa_bu_de_wen_zhang), R.drawable.no_data_pic, null);
                ((LinearLayout) rootView.findViewById(R.id.lin)).removeView(recyclerView);
                ((LinearLayout) rootView.findViewById(R.id.lin)).addView(empty);
            } else {
                // The adapter gets the whole bean. The listener is attached after setAdapter, and
                // taps then arrive in onItemClick as positions.
                adapter = new ReleaseArticleAdapter(getAttachedActivity(), bean, 0);
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                recyclerView.setAdapter(adapter);
                adapter.setItemClickListener(this);
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getAttachedActivity(), Community_detail_Activity.class);
        // position indexes bean.getDatas(), the same list the adapter was built from, so the id is
        // the tapped cell's. Request code 1 is the value onActivityResult checks.
        intent.putExtra("id", bean.getDatas().get(position).getId());
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The detail page may have deleted the article: the list is loaded again.
        if (requestCode == 1) {
            // resultCode is not checked, so any return under request code 1 refetches. The old
            // adapter is detached first.
            recyclerView.setAdapter(null);
            initData();
        }
    }
}
