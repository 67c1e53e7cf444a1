/*
 * Lists the user's shipping addresses and lets the user add one. Each load shows a new loading
 * dialog and asks ApiClient for the addresses with an AddressesCallback bound to this activity;
 * the static helpers give callbacks and listeners a way to show the list, the empty view or the
 * network-error view. All three views are swapped into one container that is cleared first.
 * Reloads happen on pull-to-refresh, in onRestart and after EditAddressAvtivity returns RESULT_OK
 * for request 1; each goes through autoRefresh, which runs the refresh listener.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorvotro.boshengstore.Mine.adapter.AddressAdapter;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.bean.AddressBean;

import unnamed.AddressActionHandler;
import unnamed.ManageAddressItemClickListener;
import unnamed.AddressesCallback;
import unnamed.ApiClient;
import unnamed.ReturnClickListener;
import unnamed.DialogUtil;
import unnamed.EmptyViewBuilder;
import unnamed.ManageAddressClickListener;
import unnamed.RefreshLayoutListener;

public class ManageAddressActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener {

    public Context context;
    /**
     * Defaults to 0 when the extra is missing; only the value 1 makes list items clickable.
     */
    public int flag;

    public Button createButton;
    public RecyclerView addressList;
    public SmartRefreshLayout refreshLayout;
    public Dialog loadingDialog;
    public RelativeLayout container;

    /**
     * Each static helper either forwards to the matching instance method of the given activity or
     * returns one of its fields.
     */
    public static void requestAddresses(ManageAddressActivity activity) {
        activity.loadAddresses();
    }

    public static SmartRefreshLayout getRefreshLayout(ManageAddressActivity activity) {
        return activity.refreshLayout;
    }

    public static void showNetworkError(ManageAddressActivity activity) {
        activity.showNetworkErrorView();
    }

    public static void showEmptyView(ManageAddressActivity activity) {
        activity.showEmpty();
    }

    public static Context getContext(ManageAddressActivity activity) {
        return activity.context;
    }

    public static void showAddressList(ManageAddressActivity activity, AddressBean bean) {
        activity.showAddresses(bean);
    }

    // the error view's tap: load again through the refresh
    public static void handleClick(ManageAddressActivity activity) {
        activity.refreshLayout.autoRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_address);
        this.context = this;
        flag = getIntent().getIntExtra("flag", 0);
        initTitleBar();
        initViews();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The list reloads every time the activity comes back from being stopped, not only after a
        // result from request 1.
        refreshLayout.autoRefresh();
    }


    public final void initViews() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new RefreshLayoutListener(this));
        refreshLayout.setOnRefreshListener(this);//下拉刷新
        // Load-more is turned off, so pull-down refresh is the only gesture that reloads.
        refreshLayout.setEnableLoadMore(false);
        addressList = (RecyclerView) findViewById(R.id.addressRecyclerView);
        createButton = (Button) findViewById(R.id.createNewAddress_Btn);
        createButton.setOnClickListener(this);
        container = (RelativeLayout) findViewById(R.id.re1);
        // The first load calls loadAddresses directly instead of going through autoRefresh.
        loadAddresses();
    }

    /**
     * 页面标题
     */
    public final void initTitleBar() {
        View infoActionBar = findViewById(R.id.title_bar);
        View returnButton = infoActionBar.findViewById(R.id.return_btn);
        returnButton.setOnClickListener(new ReturnClickListener(this));
        ((TextView) findViewById(R.id.title_bar).findViewById(R.id.title)).setText(getString(R.string.guan_li_shou_huo_di_zhi));
    }


    public final void loadAddresses() {
        // Each load creates a new dialog and replaces the field, and ApiClient receives the new
        // one.
        loadingDialog = DialogUtil.createLoadingDialog(context, getString(R.string.jia_zai_zhong___));
        ApiClient.getInstance().getAddresses(context, loadingDialog, new AddressesCallback(this));
    }

    /**
     * 显示地址列表
     */
    public final void showAddresses(final AddressBean bean) {
        // An empty list switches to the empty view. getDatas must not be null here.
        if (bean.getDatas().size() == 0) {
            showEmpty();
            return;
        }
        // The container is cleared and addressList is added back, which restores the list after an
        // error or empty view has replaced it. For example, error view, then refresh, then success
        // leaves only the list in the container.
        container.removeAllViews();
        container.addView(addressList);
        // A new adapter is built from bean on every successful load.
        AddressAdapter adapter = new AddressAdapter(context, bean, R.layout.address_item);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        addressList.setLayoutManager(manager);
        addressList.setAdapter(adapter);
        // Item clicks are wired only when flag is 1. The action listener below is set in every
        // mode and receives the bean and the adapter.
        if (1 == flag) {
            adapter.setItemClickListener(new ManageAddressItemClickListener(this, bean));
        }
        adapter.setListener(new AddressActionHandler(this, bean, adapter));
    }


    public final void showNetworkErrorView() {
        container.removeAllViews();
        // The error view's listener leads to handleClick, so tapping it retries through
        // autoRefresh.
        container.addView(EmptyViewBuilder.build(
                context,
                getString(R.string.qing_jian_cha_wang_luo) + "\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n",
                R.drawable.servers_breakdown,
                new ManageAddressClickListener(this)));
    }

    public final void showEmpty() {
        container.removeAllViews();
        // The empty view gets a null listener, so it has no retry action.
        container.addView(EmptyViewBuilder.build(
                context,
                getString(R.string.nin_hai_mei_you_shou_huo_di_zhi) + "\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n",
                R.drawable.no_content, null));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.createNewAddress_Btn:
                Intent intent = new Intent();
                intent.setClass(context, EditAddressAvtivity.class);
                // EditAddressAvtivity treats only "0" as edit mode, so "1" opens it in insert
                // mode. Request code 1 matches the check in onActivityResult.
                intent.putExtra("flag", "1");
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Both conditions must hold, so a cancelled or unrelated result does not reload the list.
        if (resultCode == RESULT_OK && requestCode == 1) {
            refreshLayout.autoRefresh();//刷新数据
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Every refresh ends here, whether it comes from a pull or from autoRefresh.
        loadAddresses();
    }
}
