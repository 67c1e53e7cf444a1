/*
 * Shows the user's delivery addresses in a paged list that supports pull-to-refresh and load-more,
 * ten entries per request. Refresh, load-more and a successful return from the edit screen all
 * change pageIndex, isRefresh and addressList and then call loadAddressList. The request result
 * goes to an AddressListSubscriber that is given the activity itself, and the static accessors
 * expose isRefresh, the adapter and the list to code that holds only that reference. Tapping a row
 * hands its position back to the caller when the screen was opened with a non-zero "flag" extra.
 * The edit icon opens the edit screen prefilled from the chosen row.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dorvotro.boshengstore.NetWork.DefaultTransformer;
import com.dorvotro.boshengstore.NetWork.NetWorkManager;
import com.dorvotro.boshengstore.NetWork.Utils;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.adapter.AddressListAdapter;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.bean.AddressListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AddressListSubscriber;

/**
 * 地址列表
 */

public class AddressListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener, OnLoadMoreListener{

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.imageRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    public SmartRefreshLayout mRefresh;
    /**
     * Created in onCreate. Its data list is the source onAddressEdit reads rows from by position.
     */
    private AddressListAdapter adapter;
    /**
     * Holds the rows loaded so far. It is cleared whenever paging restarts from page 1 (refresh,
     * or RESULT_OK from a child screen).
     */
    private List<AddressListBean> addressList;
    /**
     * One-based page number sent as PageIndex. It is reset to 1 on refresh and increased by one
     * before each load-more request.
     */
    private int pageIndex;
    /**
     * True when the request in flight loads page 1, and false when it asks for a later page to add
     * to the rows already shown.
     */
    private boolean isRefresh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

    /**
     * Static accessors let code outside the class that holds only the activity read its private
     * paging state and list.
     */
    public static boolean isRefresh(AddressListActivity activity) {
        return activity.isRefresh;
    }

    public static AddressListAdapter getAdapter(AddressListActivity activity) {
        return activity.adapter;
    }

    public static List<AddressListBean> getAddressList(AddressListActivity activity) {
        return activity.addressList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound views are used right after super.onCreate, so they must already be bound by
        // the time it returns.
        title.setText(getString(R.string.di_zhi_lie_biao));
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressListAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(adapter);
        // The first load starts the same way as a refresh: page 1 with isRefresh true, so the
        // subscriber sees an initial page.
        isRefresh = true;
        pageIndex = 1;
        addressList = new ArrayList<>();
        loadAddressList();
    }

    /**
     * Stops any running refresh or load-more animation on the SmartRefreshLayout, so the
     * indicators do not keep spinning.
     */
    @Override
    public void initView() {
        super.initView();
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
    }

    /**
     * 获取收货地址列表
     */
    private void loadAddressList() {
        // The server takes PageIndex and PageSize together. For example, after one refresh and two
        // load-mores the request carries PageIndex 3 and PageSize 10.
        Map<String, Object> params = new HashMap<>();
        params.put("PageIndex", pageIndex);
        params.put("PageSize", 10);
        NetWorkManager.getInstance().getApiService()
                .GetPersonalAddress(Utils.getParam(params))
                .compose(DefaultTransformer.getInstance().getDefaultTransformer(this))
                .subscribe(new AddressListSubscriber(this));
    }

    /**
     * Neither requestCode (100 for add, 200 for edit) is checked: any RESULT_OK from a child
     * screen reloads the list from page 1 with an emptied list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            isRefresh = true;
            pageIndex = 1;
            addressList.clear();
            loadAddressList();
        }
    }

    @OnClick({R.id.return_btn, R.id.activity_address_list_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                // Returning RESULT_OK on leaving tells the caller to refresh, whether or not the
                // user changed anything.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.activity_address_list_add:
                startActivityForResult(new Intent(this, AddressEditActivity.class), 100);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // In picking mode, marked by a non-zero "flag" extra, the tapped row's adapter position
        // goes back to the caller as the "position" extra. Without the flag, tapping a row does
        // nothing.
        if (getIntent().getIntExtra("flag", 0) != 0) {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (view.getId()) {
            case R.id.imageView5:
                AddressListAdapter addressListAdapter = (AddressListAdapter) baseQuickAdapter;
                //编辑
                onAddressEdit(addressListAdapter, position);
                break;
        }
    }

    /**
     * Only the first back-key event (repeat count 0) finishes with RESULT_OK. Held-key repeats and
     * all other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            setResult(RESULT_OK);
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // The list is emptied before the request, so page 1 replaces the rows instead of being
        // added after them.
        addressList.clear();
        isRefresh = true;
        pageIndex = 1;
        loadAddressList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Example: with pageIndex at 2, a load-more sends PageIndex 3 with isRefresh false, so the
        // result is treated as more rows.
        isRefresh = false;
        pageIndex ++;
        loadAddressList();
    }

    /**
     * 编辑地址
     */
    private void onAddressEdit(AddressListAdapter addressListAdapter, int position) {
        // The row is read from the adapter's own data at the clicked position, so the adapter and
        // the list must be in step.
        AddressListBean addressListBean = (AddressListBean) addressListAdapter.getData().get(position);
        Intent intent = new Intent(AddressListActivity.this,
                AddressEditActivity.class);
        //phone
        intent.putExtra("phone", addressListBean.getPhoneNumber());
        // A row with no pick-up station is treated as a home delivery address, and its region
        // names and values come from the mainland receipt address. Otherwise the station supplies
        // the id and name, and its transport company supplies the region fields when it is
        // present.
        if (addressListBean.getPickUpStation() == null) {
            //name
            intent.putExtra("name", addressListBean.getName());
            //address
            intent.putExtra("address", addressListBean.getMainlandReceiptAddress().getDetailAddress());
            //provinceName
            intent.putExtra("provinceName", addressListBean.getMainlandReceiptAddress().getProvinceName());
            //cityName
            intent.putExtra("cityName", addressListBean.getMainlandReceiptAddress().getCityName());
            //countryName
            intent.putExtra("countryName", addressListBean.getMainlandReceiptAddress().getCountryName());
            //townName
            intent.putExtra( "townName", addressListBean.getMainlandReceiptAddress().getTownName());
            //provinceValue
            intent.putExtra("provinceValue", addressListBean.getMainlandReceiptAddress().getProvinceValue());
            //cityValue
            intent.putExtra("cityValue", addressListBean.getMainlandReceiptAddress().getCityValue());
            //countryValue
            intent.putExtra("countryValue", addressListBean.getMainlandReceiptAddress().getCountryValue());
            //townValue
            intent.putExtra("townValue", addressListBean.getMainlandReceiptAddress().getTownValue());
        } else {
            //name
            intent.putExtra("name", addressListBean.getName());
            //addressId
            intent.putExtra("addressId", addressListBean.getPickUpStation().getId());
            //address
            intent.putExtra("address", addressListBean.getPickUpStation().getName());
            // If the station has no transport company, the region extras are left out entirely, so
            // the edit screen gets no province, city, country or town values.
            if (addressListBean.getPickUpStation().getTransportCompany() != null) {
                //provinceName
                intent.putExtra("provinceName", addressListBean.getPickUpStation().getTransportCompany().getProvinceName());
                //cityName
                intent.putExtra("cityName", addressListBean.getPickUpStation().getTransportCompany().getCityName());
                //countryName
                intent.putExtra("countryName", addressListBean.getPickUpStation().getTransportCompany().getCountryName());
                //townName
                intent.putExtra( "townName", addressListBean.getPickUpStation().getTransportCompany().getTownName());
                //provinceValue
                intent.putExtra("provinceValue", addressListBean.getPickUpStation().getTransportCompany().getProvinceValue());
                //cityValue
                intent.putExtra("cityValue", addressListBean.getPickUpStation().getTransportCompany().getCityValue());
                //countryValue
                intent.putExtra("countryValue", addressListBean.getPickUpStation().getTransportCompany().getCountryValue());
                //townValue
                intent.putExtra("townValue", addressListBean.getPickUpStation().getTransportCompany().getTownValue());
            }
        }
        //id
        intent.putExtra("id", addressListBean.getId());
        //默认地址
        intent.putExtra("isCheck", addressListBean.isIsDefaultAddress());
        //addressType
        intent.putExtra("addressType", addressListBean.getAddressType());
        // Request code 200 marks an edit. onActivityResult treats it the same as the add request
        // (100).
        startActivityForResult(intent, 200);
    }
}
