/*
 * Shows one followed store's items as a paged pull-to-refresh list. createView reads the store id,
 * creates the data list and binds the views. Each load goes through initData, which asks ApiClient
 * for the current page and hands the reply to a StoreClassifyCallback; that callback reaches back
 * through the static accessors to set pageDatas and call showClassify or showError. refresh
 * restarts at page 1 and loadMore advances one page, and both share the page counter, datas and
 * the adapter built on page 1. createView must run before refresh, loadMore or initData, because
 * those use the views and list it sets up.
 */
package com.dorvotro.boshengstore.Mine.fragment;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvotro.boshengstore.Mine.adapter.AttentionStoreClassifyAdapter;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseFragment;
import com.dorvotro.boshengstore.bean.AttentionStoreClassifyBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AttentionCategoryItemClickListener;
import unnamed.ClassifyRefreshListener;
import unnamed.DialogUtil;
import unnamed.EmptyViewBuilder;
import unnamed.Logger4;
import unnamed.StoreClassifyCallback;
import unnamed.StoreClassifyClickListener;
import unnamed.StoreClassifyRefreshListener;
import unnamed.ToastHelper;

public class AttentionStoreClassifyFragment extends BaseFragment {
    public AttentionStoreClassifyBean bean;
    public Dialog loadingDialog;
    /**
     * Sent as the sort argument of every request; the product fragment sends the same request with
     * "0" here instead.
     */
    public String sortType = "1";
    /**
     * One-based page number sent with each request; the value 1 selects the adapter-building
     * branch of showClassify.
     */
    public int page = 1;
    /**
     * Sent as the page size string "10" with every request and never changed in this class.
     */
    public int pageSize = 10;
    public RecyclerView recyclerView;
    public View rootView9;
    public AttentionStoreClassifyAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public List<AttentionStoreClassifyBean.DatasBean> datas;
    /**
     * Items of the last fetched page; it is assigned only through setPageDatas, and showClassify
     * reads its size on pages after the first.
     */
    public List<AttentionStoreClassifyBean.DatasBean> pageDatas;
    public RelativeLayout errorLayout;
    public LinearLayout contentLayout;
    public String storeId;
    public ToastHelper toaster;

    // Accessors used by the listener and callback classes
    public static void doRefresh(AttentionStoreClassifyFragment fragment) {
        fragment.refresh();
    }

    public static void doLoadMore(AttentionStoreClassifyFragment fragment) {
        fragment.loadMore();
    }

    public static AttentionStoreClassifyBean getBean(AttentionStoreClassifyFragment fragment) {
        return fragment.bean;
    }

    public static RelativeLayout getErrorLayout(AttentionStoreClassifyFragment fragment) {
        return fragment.errorLayout;
    }

    public static LinearLayout getContentLayout(AttentionStoreClassifyFragment fragment) {
        return fragment.contentLayout;
    }

    public static RecyclerView getRecyclerView(AttentionStoreClassifyFragment fragment) {
        return fragment.recyclerView;
    }

    public static SmartRefreshLayout getRefreshLayout(AttentionStoreClassifyFragment fragment) {
        return fragment.refreshLayout;
    }

    public static int getPage(AttentionStoreClassifyFragment fragment) {
        return fragment.page;
    }

    public static List getDatas(AttentionStoreClassifyFragment fragment) {
        return fragment.datas;
    }

    public static List getPageDatas(AttentionStoreClassifyFragment fragment) {
        return fragment.pageDatas;
    }

    public static void doShowError(AttentionStoreClassifyFragment fragment) {
        fragment.showError();
    }

    public static List setDatas(AttentionStoreClassifyFragment fragment, List datas) {
        fragment.datas = datas;
        return datas;
    }

    public static List setPageDatas(AttentionStoreClassifyFragment fragment, List pageDatas) {
        fragment.pageDatas = pageDatas;
        return pageDatas;
    }

    public static void doShowClassify(AttentionStoreClassifyFragment fragment, AttentionStoreClassifyBean bean) {
        fragment.showClassify(bean);
    }

    public static AttentionStoreClassifyAdapter getAdapter(AttentionStoreClassifyFragment fragment) {
        return fragment.adapter;
    }

    // The error view goes into errorLayout in place of the content; a retry puts the content back
    public static RelativeLayout getContainer(AttentionStoreClassifyFragment fragment) {
        return fragment.errorLayout;
    }

    public static LinearLayout getContentView(AttentionStoreClassifyFragment fragment) {
        return fragment.contentLayout;
    }

    /**
     * Same as refresh: reloads the list from page 1.
     */
    public final void reload() {
        refresh();
    }

    @Override
    public View createView(ViewGroup container) {
        // Inflated without a parent; whoever calls createView attaches the returned root.
        rootView9 = LayoutInflater.from(getAttachedActivity()).inflate(R.layout.attentionstoreproduct_classifyfragment, null, false);
        // Needs an arguments bundle carrying "storeId"; without one getArguments returns null and
        // this line throws.
        storeId = getArguments().getString("storeId");
        // Created before any refresh so that refresh can clear it on the first pull.
        datas = new ArrayList<>();
        initViews();
        return rootView9;
    }


    @Override
    public void initData() {
        // A new loading dialog is made for every request and handed to ApiClient along with the
        // callback.
        loadingDialog = DialogUtil.createLoadingDialog(getAttachedActivity(), getString(R.string.jia_zai_zhong___));
        Logger4.log("ajklshdjkhasdhk", page);
        // Page and size go as strings, so after one load-more this sends page "2", size "10" and
        // sortType "1".
        ApiClient.getInstance().fetchStoreProductsPaged(getAttachedActivity(), loadingDialog, "0", "", "0", String.valueOf(page), String.valueOf(pageSize), sortType, storeId,
                new StoreClassifyCallback(this));
    }

    public final void showError() {
        // Clearing first keeps repeated failures from stacking several error views.
        errorLayout.removeAllViews();
        errorLayout.addView(EmptyViewBuilder.build(getAttachedActivity(), getString(R.string.wang_luo_gu_zhang_ping_lun_shi_bai)
                + "\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n",
                R.drawable.servers_breakdown, new StoreClassifyClickListener(this)));
    }


    public final void initViews() {
        toaster = new ToastHelper();
        recyclerView = (RecyclerView) rootView9.findViewById(R.id.evalution_recyclerView);
        contentLayout = (LinearLayout) rootView9.findViewById(R.id.lin);
        errorLayout = (RelativeLayout) rootView9.findViewById(R.id.re);
        refreshLayout = (SmartRefreshLayout) rootView9.findViewById(R.id.refreshLayout);
        // Pull-down and pull-up each get their own listener holding this fragment.
        refreshLayout.setOnRefreshListener(new ClassifyRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new StoreClassifyRefreshListener(this));
    }


    public final void refresh() {
        // Resets to page 1 and detaches the adapter and layout manager so the old rows disappear;
        // showClassify installs a new pair because page is 1 again.
        page = 1;
        recyclerView.setAdapter(null);
        recyclerView.setLayoutManager(null);
        datas.clear();
        // Turned back on because an empty later page ends loading in the no-more-data state.
        refreshLayout.setEnableLoadMore(true);
        initData();
    }

    public final void loadMore() {
        // Page is raised before the request, so the first load-more fetches page 2.
        page++;
        initData();
    }


    public final void showClassify(AttentionStoreClassifyBean bean) {
        Logger4.log("商品列表", "chenggong ");
        this.bean = bean;
        // Page 1 builds a fresh adapter from the whole reply and a new LinearLayoutManager, which
        // is needed because refresh set both to null.
        if (1 == page) {
            adapter = new AttentionStoreClassifyAdapter(getAttachedActivity(), this.bean, R.layout.attentionstoreclassify_item);
            Logger4.log("item数量", String.valueOf(bean.getCount()));
            LinearLayoutManager manager = new LinearLayoutManager(getAttachedActivity());
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
            adapter.setItemClickListener(new AttentionCategoryItemClickListener(this));
            // Ends the refresh state of refreshLayout once the first page is shown.
            refreshLayout.finishRefresh();
        } else {
            // On later pages pageDatas must already be set through setPageDatas; an empty page
            // means nothing more to load, so a toast is shown and load-more is finished in its
            // no-more-data state.
            if (pageDatas.size() == 0) {
                toaster.show(getAttachedActivity(), getString(R.string.yi_quan_bu_jia_zai));
                refreshLayout.finishLoadMore();
                refreshLayout.finishLoadMoreWithNoMoreData();

            } else {
                Logger4.log("shuliangadada", bean.getDatas().size());
                // Only the adapter built on page 1 is redrawn; the reply just stored in bean is
                // not passed to it, so new rows appear only if they were added to the data that
                // adapter reads.
                adapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
            }
        }
    }
}
