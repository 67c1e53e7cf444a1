/*
 * Shows all items of one followed store as a paged pull-to-refresh list. It sends the same paged
 * ApiClient request as the classify fragment, but with sortType "0", its own adapter and item
 * layout. initData hands each reply to a StoreProductCallback, which uses the static accessors to
 * set pageDatas and then call showProduct, or showError on failure. refresh and loadMore move the
 * shared page counter and both end in initData. createView must run first, since it reads the
 * store id, creates datas and binds errorLayout, the recycler view and the refresh layout.
 */
package com.dorvotro.boshengstore.Mine.fragment;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvotro.boshengstore.Mine.adapter.AttentionStoreProductAdapter;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseFragment;
import com.dorvotro.boshengstore.bean.AttentionStoreProductBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AttentionProductClickListener;
import unnamed.AttentionRefreshListener;
import unnamed.AttentionRefreshListener2;
import unnamed.DialogUtil;
import unnamed.EmptyViewBuilder;
import unnamed.Logger4;
import unnamed.RefreshProductViewClickListener;
import unnamed.StoreProductCallback;
import unnamed.ToastHelper;

/**
 * 我的关注的店铺的所有商品
 */
public class AttentionStoreProductFragment extends BaseFragment {
    public AttentionStoreProductBean bean;
    public Dialog loadingDialog;
    /**
     * Sort argument sent with every request; the classify fragment uses "1".
     */
    public String sortType = "0";
    /**
     * One-based page number; 1 means a fresh list and makes showProduct build a new adapter.
     */
    public int page = 1;
    public int pageSize = 10;
    public RecyclerView recyclerView;
    public View rootView10;
    public AttentionStoreProductAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public List<AttentionStoreProductBean.DatasBean> datas;
    /**
     * Items of the last fetched page, assigned only through setPageDatas and read by showProduct
     * after page 1.
     */
    public List<AttentionStoreProductBean.DatasBean> pageDatas;
    public String storeId;
    public RelativeLayout errorLayout;

    // Accessors used by the listener and callback classes
    public static void doRefresh(AttentionStoreProductFragment fragment) {
        fragment.refresh();
    }

    public static void doLoadMore(AttentionStoreProductFragment fragment) {
        fragment.loadMore();
    }

    public static int getPage(AttentionStoreProductFragment fragment) {
        return fragment.page;
    }

    public static List getDatas(AttentionStoreProductFragment fragment) {
        return fragment.datas;
    }

    public static List getPageDatas(AttentionStoreProductFragment fragment) {
        return fragment.pageDatas;
    }

    public static void doShowError(AttentionStoreProductFragment fragment) {
        fragment.showError();
    }

    public static RelativeLayout getErrorLayout(AttentionStoreProductFragment fragment) {
        return fragment.errorLayout;
    }

    public static RecyclerView getRecyclerView(AttentionStoreProductFragment fragment) {
        return fragment.recyclerView;
    }

    public static AttentionStoreProductBean getBean(AttentionStoreProductFragment fragment) {
        return fragment.bean;
    }

    public static List setDatas(AttentionStoreProductFragment fragment, List datas) {
        fragment.datas = datas;
        return datas;
    }

    public static List setPageDatas(AttentionStoreProductFragment fragment, List pageDatas) {
        fragment.pageDatas = pageDatas;
        return pageDatas;
    }

    public static void doShowProduct(AttentionStoreProductFragment fragment, AttentionStoreProductBean bean) {
        fragment.showProduct(bean);
    }

    public static AttentionStoreProductAdapter getAdapter(AttentionStoreProductFragment fragment) {
        return fragment.adapter;
    }

    // The error view goes into errorLayout in place of the content (the refresh layout's parent)
    public static RelativeLayout getContainer(AttentionStoreProductFragment fragment) {
        return fragment.errorLayout;
    }

    public static View getContentView(AttentionStoreProductFragment fragment) {
        // The content is whatever view contains the refresh layout, found at call time rather than
        // stored in a field.
        return (View) fragment.refreshLayout.getParent();
    }

    /**
     * Public entry point that restarts loading from page 1 through refresh.
     */
    public final void loadData() {
        refresh();
    }

    @Override
    public View createView(ViewGroup container) {
        rootView10 = LayoutInflater.from(getAttachedActivity()).inflate(R.layout.attentionstoreproduct_classifyfragment, null, false);
        // Requires an arguments bundle with "storeId"; getArguments returns null if none was set,
        // and this line then throws.
        storeId = getArguments().getString("storeId");
        datas = new ArrayList<>();
        // errorLayout is bound here, before initViews, which binds only the list and the refresh
        // layout.
        errorLayout = (RelativeLayout) rootView10.findViewById(R.id.re);
        initViews();
        return rootView10;
    }


    @Override
    public void initData() {
        loadingDialog = DialogUtil.createLoadingDialog(getAttachedActivity(), getString(R.string.jia_zai_zhong___));
        // Page and size are sent as strings, for example page "3" and size "10" after two
        // load-mores.
        ApiClient.getInstance().fetchStoreProductsPaged(getAttachedActivity(), loadingDialog, "0", "", "0", String.valueOf(page), String.valueOf(pageSize), sortType, storeId,
                new StoreProductCallback(this));
    }

    public final void showError() {
        // Old error views are removed first so a second failure shows one error view, not two.
        errorLayout.removeAllViews();
        errorLayout.addView(EmptyViewBuilder.build(getAttachedActivity(), getString(R.string.dian_ji_ping_mu_shua_xin)
                + "\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n",
                R.drawable.servers_breakdown, new RefreshProductViewClickListener(this)));
    }


    public final void initViews() {
        recyclerView = (RecyclerView) rootView10.findViewById(R.id.evalution_recyclerView);
        refreshLayout = (SmartRefreshLayout) rootView10.findViewById(R.id.refreshLayout);
        // The listeners take this fragment and call back into it through the static accessors.
        refreshLayout.setOnRefreshListener(new AttentionRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new AttentionRefreshListener2(this));
    }


    public final void refresh() {
        // Back to page 1 with the adapter and layout manager detached and datas emptied, so
        // showProduct rebuilds the list from scratch.
        page = 1;
        recyclerView.setAdapter(null);
        recyclerView.setLayoutManager(null);
        datas.clear();
        // Undoes the no-more-data end that an empty later page sets.
        refreshLayout.setEnableLoadMore(true);
        initData();
    }

    public final void loadMore() {
        // Incremented before fetching, so page 1 is followed by a request for page 2.
        page++;
        initData();
    }


    public final void showProduct(AttentionStoreProductBean bean) {
        Logger4.log("商品列表", "chenggong ");
        this.bean = bean;
        // On page 1 a new adapter is made from the whole reply and a LinearLayoutManager is
        // attached again, since refresh removed both.
        if (1 == page) {
            adapter = new AttentionStoreProductAdapter(getAttachedActivity(), this.bean, R.layout.attentionstoreproduct_item);
            Logger4.log("item数量", String.valueOf(bean.getCount()));
            LinearLayoutManager manager = new LinearLayoutManager(getAttachedActivity());
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
            adapter.setItemClickListener(new AttentionProductClickListener(this));
            refreshLayout.finishRefresh();
        } else {
            // Later pages depend on pageDatas having been set first; zero items means the list is
            // exhausted, so the user gets a toast and load-more ends with no more data.
            if (pageDatas.size() == 0) {
                ToastHelper toaster = new ToastHelper();
                toaster.show(getAttachedActivity(), getString(R.string.yi_quan_bu_jia_zai));
                refreshLayout.finishLoadMore();
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                Logger4.log("shuliangadada", bean.getDatas().size());
                // Redraws the adapter built on page 1, which was given the first reply, not the
                // bean just stored.
                adapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
            }
        }
    }
}
