/*
 * Shows the cart as a RecyclerView of store rows holding product beans, with a selected-product
 * count and a total price shown in the bottom bar. reloadCart fetches the cart and runs on
 * pull-to-refresh, on a "com.refresh.shopcar" broadcast, when the fragment becomes visible, and
 * when the order screen returns CART_CHANGE; each of these waits until initData has built the
 * adapter. Selection and quantity clicks change the bean, selectedCount and the price text in
 * place, then push changes through updateCart, either at once or 200 ms later through
 * MessageHandler. The price TextView also holds the running total: incremental updates parse its
 * text, add or subtract, and write it back. Checkout packs the selected products per store into an
 * intent, and deletion sends the chosen ids to DeleteShoppingCart.
 */
package com.dorvotro.boshengstore.shopCar;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorvotro.boshengstore.NetWork.DefaultTransformer;
import com.dorvotro.boshengstore.NetWork.NetWorkManager;
import com.dorvotro.boshengstore.NetWork.Utils;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.adapter.ShopCarAdapter;
import com.dorvotro.boshengstore.adapter.ShopCarGoodsAdapter;
import com.dorvotro.boshengstore.base.BaseFragment;
import com.dorvotro.boshengstore.bean.ShopCarBean;
import com.dorvotro.boshengstore.shopCar.activity.ConfirmOrderActivity;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import unnamed.CartItemListener;
import unnamed.DeleteCartSubscriber;
import unnamed.DialogUtil;
import unnamed.ItemEventDispatcher;
import unnamed.LoadCartSubscriber;
import unnamed.Logger4;
import unnamed.ShopCarClickListener;
import unnamed.ShopCarSubscriber;
import unnamed.ToastHelper;

import static unnamed.Constants.CART_CHANGE;

/**
 * 购物车
 */
public class ShopCarFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener, ShopCarGoodsAdapter.GoodsActionListener, ShopCarAdapter.StoreItemClickListener {
    /**
     * Select-all indicator; its drawable switches between address_chouse and address_check_un each
     * time allChecked is recomputed.
     */
    public ImageView mCheck;

    /**
     * Second select-all control; a click on it takes the same branch in onClick as mCheck.
     */
    public TextView mCheck1;

    /**
     * Visible only in edit mode; a click deletes the selected products as a batch.
     */
    public TextView mLeft;

    /**
     * Visible only outside edit mode; its label ends with selectedCount, and a click starts
     * checkout.
     */
    public TextView mRight;

    public RecyclerView mRecyclerView;

    public SmartRefreshLayout mRefresh;

    /**
     * Holds the running total that incremental updates parse back, so it has to keep a plain
     * decimal written by updatePrice, or new BigDecimal throws NumberFormatException.
     */
    public TextView mPrice;

    /**
     * Mixed list of rows; only rows of item type 0 are store rows whose products count toward
     * selection, checkout and the full sync.
     */
    public ShopCarAdapter adapter;

    public View emptyView;
    public ToastHelper toastHelper;
    public TextView title;
    public LinearLayout bottomBar;

    /**
     * Set to INVISIBLE rather than GONE in edit mode, so the layout keeps its space.
     */
    public LinearLayout linearLayout;
    /**
     * Number of selected products across all store rows. reloadCart resets it to 0 and select-all
     * recomputes it. Other clicks move it by one per changed product, and it is compared with the
     * total product count to derive allChecked.
     */
    public int selectedCount;
    public boolean allChecked = false;

    public RefreshReceiver refreshReceiver;
    public ImageButton returnBtn;
    public TextView rightText;
    /**
     * Toggled by right_text. refreshBottomBar swaps the delete and checkout buttons on it, and
     * reloadCart turns it off.
     */
    public boolean editMode = false;

    public interface CartListener {
        void onCartChanged();
    }

    /**
     * Reloads only after initData has set initialized, because reloadCart uses the adapter
     * created there.
     */
    class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this one action is handled; the filter registered in onCreateView uses the same
            // action string.
            switch (intent.getAction()) {
                case "com.refresh.shopcar":
                    if (ShopCarFragment.this.initialized) {
                        ShopCarFragment.this.reloadCart();
                    }
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ConfirmOrderActivity is started by checkout with CART_CHANGE; when it also returns
        // CART_CHANGE, autoRefresh fires onRefresh, which reloads the cart.
        if (requestCode == CART_CHANGE && resultCode == CART_CHANGE) {
            mRefresh.autoRefresh();
            Logger4.log("923874928374982374", "aosdhauisdh");
        }
    }

    /**
     * Handles the select-all controls, checkout, batch delete and the edit toggle; these are the
     * views on which ShopCarFragment_ViewBinding installs click listeners.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_shop_car_check:
            case R.id.fragment_shop_car_check1:
                allChecked = !allChecked;
                // Reset first: select-all leaves it at the total product count and deselect-all
                // leaves it at 0. Example: stores with 3 and 2 products give 5.
                selectedCount = 0;

                if (allChecked) {
                    for (MultiItemEntity item : adapter.getData()) {
                        if (item.getItemType() == 0) {
                            ShopCarBean.StoreListBean storeListBean = (ShopCarBean.StoreListBean) item;
                            selectedCount += storeListBean.getProductList().size();
                        }
                    }
                }

                mCheck.setImageDrawable(allChecked ? ContextCompat.getDrawable(Objects.requireNonNull(getContext()), R.drawable.address_chouse) : ContextCompat.getDrawable(Objects.requireNonNull(getContext()), R.drawable.address_check_un));
                //  更新价格计算
                String cartCheckPrice = "0.0";
                for (MultiItemEntity item : adapter.getData()) {
                    if (item.getItemType() == 0) {
                        ShopCarBean.StoreListBean storeListBean = (ShopCarBean.StoreListBean) item;
                        storeListBean.setCheck(allChecked);
                        for (ShopCarBean.ProductListBean productListBean : storeListBean.getProductList()) {
                            productListBean.setSelected(allChecked);
                            if (productListBean.isSelected()) {
                                // Unit price times quantity in BigDecimal, so the sum carries no
                                // binary floating-point error; num is turned into a string first.
                                String productPrice = new BigDecimal(productListBean.getProductPrice()).multiply((new BigDecimal("" + productListBean.getNum()))).toString();
                                cartCheckPrice = new BigDecimal(cartCheckPrice).add(
                                        new BigDecimal(productPrice)).toString();
                            }
                        }
                    }
                }
                updatePrice(cartCheckPrice);

                // The whole list is redrawn, and every product is synced with the server
                // immediately rather than through the 200 ms handler.
                adapter.notifyDataSetChanged();
                refreshBottomBar();
                updateCart();
                break;
            case R.id.fragment_shop_car_right:
                // Checkout needs at least one selected product; with none, a toast is shown and
                // nothing else happens.
                if (selectedCount == 0) {
                    toastHelper.show(getAttachedActivity(), getString(R.string.qing_xuan_ze_jie_suan_shang_pin));
                    return;
                }
                //结算
                checkout();
                break;
            case R.id.fragment_shop_car_left:
                // Batch delete also needs a selection; deleteByType(0) then collects only selected
                // products of store rows.
                if (selectedCount == 0) {
                    toastHelper.show(getAttachedActivity(), getString(R.string.qing_xuan_ze_shan_chu_shang_pin));
                    return;
                }
                //删除(批量删除)
                deleteByType(0);
                break;
            case R.id.right_text:
                // Only the edit flag and the bottom bar change here; selection and price are
                // untouched.
                editMode = !editMode;
                refreshBottomBar();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered once, on the application context, so it outlives view recreation; onDestroy
        // unregisters it.
        if (refreshReceiver == null) {
            refreshReceiver = new RefreshReceiver();
            IntentFilter shopCarFilter = new IntentFilter("com.refresh.shopcar");
            getActivity().getApplicationContext().registerReceiver(refreshReceiver, shopCarFilter);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (refreshReceiver != null) {
            getActivity().getApplicationContext().unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads each time the fragment becomes visible, with the same initialized guard as
        // RefreshReceiver.
        if (isVisibleToUser && initialized){
            reloadCart();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ShopCarAdapter carAdapter = (ShopCarAdapter) adapter;
        // The row is cast to StoreListBean before the clicked id is known, so every row that can
        // raise a child click has to be that bean.
        ShopCarBean.StoreListBean item = (ShopCarBean.StoreListBean) carAdapter.getData().get(position);

        switch (view.getId()) {
            case R.id.item_shop_car1_check:
                item.setCheck(!item.isCheck());
                for (ShopCarBean.ProductListBean entity : item.getProductList()) {
                    // Only products whose state differs are touched, so the count and price move
                    // once per real change. Example: a store of 3 with 1 already selected, checked
                    // on, adds 2 to the count and the other two subtotals to the price.
                    if (entity.isSelected() != item.isCheck()) {
                        if (item.isCheck()) {
                            selectedCount++;
                        } else {
                            selectedCount--;
                        }
                        // setSelected has to run before updateItemPrice, which adds or subtracts
                        // according to the new selection.
                        entity.setSelected(item.isCheck());
                        updateItemPrice(entity);

                    }
                }
                // allChecked compares the total product count with selectedCount: with 3 and 2
                // products and 5 selected it is true. An empty cart gives 0 == 0, which is also
                // true.
                int allSelectedCount = 0;

                for (MultiItemEntity a : this.adapter.getData()) {
                    if (a.getItemType() == 0) {
                        ShopCarBean.StoreListBean b = (ShopCarBean.StoreListBean) a;
                        allSelectedCount += b.getProductList().size();
                    }
                }

                allChecked = allSelectedCount == selectedCount;
                mCheck.setImageDrawable(allChecked ? ContextCompat.getDrawable(Objects.requireNonNull(getContext()), R.drawable.address_chouse) : ContextCompat.getDrawable(Objects.requireNonNull(getContext()), R.drawable.address_check_un));

                adapter.notifyDataSetChanged();
                refreshBottomBar();

                // Only this store's products are sent, and at once rather than through the 200 ms
                // handler.
                updateCart(item.getProductList().toArray(new ShopCarBean.ProductListBean[]{}));

                break;
            case R.id.item_shop_car2_clear:
                //删除门店商品
                deleteByType(1);
                break;
            default:
                break;
        }
    }


    @Override
    public void initListener() {
        super.initListener();
        mRefresh.finishRefresh();
    }

    @Override
    public void initView() {
        super.initView();
        // loadingDialog is created by onReload and closed here through DialogUtil.
        DialogUtil.dismiss(loadingDialog);
    }

    @Override
    public void initData() {
        // Creates everything that reloadCart, onClick and the adapter callbacks depend on.
        // initialized is set last, so broadcast and visibility reloads do nothing until the
        // adapter exists.
        ItemEventDispatcher.register(getActivity(), new CartItemListener(this));
        returnBtn.setVisibility(View.GONE);
        title.setText(getString(R.string.gou_wu_che));
        rightText.setText(getString(R.string.bian_ji));
        rightText.setVisibility(View.VISIBLE);
        emptyView.findViewById(R.id.go_go_go).setOnClickListener(new ShopCarClickListener(this));
        mRefresh.setOnRefreshListener(this);
        adapter = new ShopCarAdapter(null);
        items = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // Registers this fragment for the adapter's three callbacks: store-row child clicks, goods
        // quantity changes and product-level clicks.
        adapter.setOnItemChildClickListener(this);
        adapter.setGoodsListener(this);
        adapter.setChildClickListener(this);
        toastHelper = new ToastHelper();
        initialized = true;
    }

    @Override
    public void onReload() {
        super.onReload();
        // The dialog is created on first use and reused after that.
        if (this.loadingDialog == null) {
            this.loadingDialog = DialogUtil.showLoading(getContext(), getString(R.string.jia_zai_zhong___));
        } else {
            this.loadingDialog.show();
        }
    }

    /**
     * Groups the selected products by store; each map holds the selected ProductListBean list, the
     * store id and the store name, and stores with nothing selected are skipped. The list goes to
     * ConfirmOrderActivity as extra "data" with "from" set to "shopcar", and the CART_CHANGE
     * request code lets onActivityResult reload the cart afterwards.
     */
    public final void checkout() {
        //封装购物车数据
        List<Map<String, Object>> listData = new ArrayList<>();
        for (MultiItemEntity item : adapter.getData()) {
            if (item.getItemType() == 0) {
                List<ShopCarBean.ProductListBean> sublist = new ArrayList<>();
                ShopCarBean.StoreListBean productList = (ShopCarBean.StoreListBean) item;
                for (ShopCarBean.ProductListBean c : productList.getProductList()) {
                    if (c.isSelected()) {
                        sublist.add(c);
                    }
                }
                if (sublist.size() == 0) {
                    continue;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("list",sublist);
                map.put("id",productList.getId());
                map.put("shopName",productList.getStoreName());

                listData.add(map);

            }
        }
        Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
        intent.putExtra("data", (Serializable) listData);
        intent.putExtra("from", "shopcar");
        Logger4.log("qowuhdiuqwh87qwd", listData.toString());

        startActivityForResult(intent, CART_CHANGE);
    }

    /**
     * Derives the bar from editMode and selectedCount, so it must be called after either one
     * changes. Edit mode shows delete and hides checkout; the checkout label ends with the count,
     * for example "(3)".
     */
    public final void refreshBottomBar() {
        mLeft.setVisibility(editMode ? View.VISIBLE : View.GONE);
        mRight.setText(getString(R.string.jie_suan) + "(" + selectedCount + ")");
        mRight.setVisibility(editMode ? View.GONE : View.VISIBLE);
        rightText.setText(getString(editMode ? R.string.wan_cheng : R.string.bian_ji));
        linearLayout.setVisibility(editMode ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Clears edit mode, the selection count, loadCount, the adapter cache and items before
     * fetching, so count-driven state starts from zero; LoadCartSubscriber receives the response.
     */
    public final void reloadCart() {
        editMode = false;
        adapter.clearCache();
        selectedCount = 0;
        loadCount = 0;
        if (this.items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items.clear();
        }
        NetWorkManager.getInstance()
                .getApiService()
                .GetShoppingCart()
                .compose(DefaultTransformer
                        .getInstance()
                        .getDefaultTransformer(this, false))
                .subscribe(new LoadCartSubscriber(this));
    }

    @SuppressLint("SetTextI18n")
    public final void updatePrice(String s){
        // Truncates to two decimals instead of rounding: 6.005 shows 6.00 and 12.349 shows 12.34.
        // ROUND_DOWN moves toward zero, so negative values are cut the same way.
        mPrice.setText(new BigDecimal(s).setScale(2, BigDecimal.ROUND_DOWN).toString());
    }

    /**
     * type chooses which rows are scanned. With 0, only selected products of store rows are
     * collected; with 1, every product of every type-1 row is. Each id goes into its own map, and
     * no request is sent when nothing was collected.
     */
    public final void deleteByType(int type) {
        // collect the ids to delete
        List<Map<String, Object>> listData = new ArrayList<>();
        for (MultiItemEntity item : adapter.getData()) {
            if (item.getItemType() == type) {
                ShopCarBean.StoreListBean productList = (ShopCarBean.StoreListBean) item;
                for (ShopCarBean.ProductListBean c : productList.getProductList()) {
                    if (c.isSelected() || type == 1) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", c.getId());
                        listData.add(map);
                    }
                }
            }
        }
        if (listData.size() == 0) {
            return;
        }
        NetWorkManager.getInstance()
                .getApiService()
                .DeleteShoppingCart(Utils.getParams(listData))
                .compose(DefaultTransformer
                        .getInstance()
                        .getDefaultTransformer(this))
                .subscribe(new DeleteCartSubscriber(this));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onGoodsChanged(int oldNum, int newNum, ShopCarBean.ProductListBean sub) {
        // Adjusts the total by the quantity difference times the unit price, for selected products
        // only. Example: at 2.50, going from 1 to 3 adds 5.00 and going from 3 to 1 subtracts
        // 5.00. An unchanged quantity or an unselected product returns before any sync is
        // scheduled.
        if (newNum == oldNum) {
            return;
        }
        int count = newNum - oldNum;
        if (!sub.isSelected()) {
            return;
        }
        if (count > 0) {
            updatePrice(new BigDecimal(mPrice.getText().toString()).add(
                    new BigDecimal(sub.getProductPrice()).multiply(new BigDecimal(count))).toString());
        } else {
            updatePrice(
                    new BigDecimal(mPrice.getText().toString()).subtract(
                            new BigDecimal(sub.getProductPrice()).multiply(new BigDecimal(Math.abs(count)))).toString());
        }
        // Any pending update for this product is dropped. Only its latest change is sent, 200 ms
        // after the last call.
        Message msg = new Message();
        // removeMessages matches msg.obj by reference, so the debounce applies per bean instance.
        handler.removeMessages(1, sub);
        msg.what = 1;
        msg.obj = sub;
        handler.sendMessageDelayed(msg, 200);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.reloadCart();
    }

    /**
     * Same limits as updateAddDelState, applied to every product of the given stores using each
     * product's own num.
     */
    public final void updateCanAddDel(List<ShopCarBean.StoreListBean> list) {
        for (ShopCarBean.StoreListBean item : list) {
            for (ShopCarBean.ProductListBean entity : item.getProductList()) {
                if (entity.getNum() > 1 && entity.getNum() <= 99) {
                    entity.setCanDel(true);
                    entity.setCanAdd(true);
                } else if (entity.getNum() <= 1) {
                    entity.setCanDel(false);
                    entity.setCanAdd(true);
                } else if (entity.getNum() > 99) {
                    entity.setCanDel(true);
                    entity.setCanAdd(false);
                }
            }
        }
    }

    /**
     * Call after the product's selection has been flipped: a selected product adds price × num to
     * the shown total, and an unselected one subtracts it. Example: 4.20 × 3 moves the total by
     * 12.60.
     */
    public final void updateItemPrice(ShopCarBean.ProductListBean productListBean) {
        String oldPrice = mPrice.getText().toString();
        String update = oldPrice;

        String productPrice;
        if (productListBean.isSelected()) {
            productPrice = new BigDecimal(productListBean.getProductPrice()).multiply((new BigDecimal("" + productListBean.getNum()))).toString();
            update = new BigDecimal(oldPrice).add(new BigDecimal(productPrice)).toString();
        } else {
            productPrice = new BigDecimal(productListBean.getProductPrice()).multiply((new BigDecimal("" + productListBean.getNum()))).toString();
            update = new BigDecimal(oldPrice).subtract(new BigDecimal(productPrice)).toString();
        }
        updatePrice(update);
    }

    public final void updateAddDelState(ShopCarBean.ProductListBean productListBean, int num) {
        // 1 or less allows only add, 2 to 99 allows both, and above 99 allows only delete.
        // Example: after the add button takes 99 to 100, add is disabled.
        if (num > 1 && num <= 99) {
            productListBean.setCanDel(true);
            productListBean.setCanAdd(true);
        } else if (num <= 1) {
            productListBean.setCanDel(false);
            productListBean.setCanAdd(true);
        } else {
            productListBean.setCanDel(true);
            productListBean.setCanAdd(false);
        }
    }

    /**
     * With no arguments, every product of every store row is sent; otherwise only the given beans
     * are. Each entry carries id, num and selected, so the request holds current quantities, not
     * deltas.
     */
    public void updateCart(ShopCarBean.ProductListBean... beans) {
        List<Map<String, Object>> listData = new ArrayList<>();
        if (beans.length == 0) {
            for (MultiItemEntity item : adapter.getData()) {
                if (item.getItemType() == 0) {
                    ShopCarBean.StoreListBean productList = (ShopCarBean.StoreListBean) item;
                    for (ShopCarBean.ProductListBean c : productList.getProductList()) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", c.getId());
                        map.put("num", c.getNum());
                        map.put("selected", c.isSelected());
                        listData.add(map);
                    }
                }
            }
        } else {
            for (ShopCarBean.ProductListBean b : beans) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", b.getId());
                map.put("num", b.getNum());
                map.put("selected", b.isSelected());
                listData.add(map);
            }
        }
        NetWorkManager.getInstance()
                .getApiService()
                .UpdateShoppingCart(Utils.getParams(listData))
                .compose(DefaultTransformer
                        .getInstance()
                        .getDefaultTransformer(this, false))
                .subscribe(new ShopCarSubscriber(this));
    }

    @Override
    public void onStoreItemClick(BaseQuickAdapter adapter, View view, int position) {
        ShopCarGoodsAdapter carGoodsAdapter = (ShopCarGoodsAdapter) adapter;
        ShopCarBean.ProductListBean b = (ShopCarBean.ProductListBean) carGoodsAdapter.getData().get(position);

        switch (view.getId()) {
            case R.id.item_shop_car_check:
                // 是否勾选
                if (b.isSelected()) {
                    selectedCount++;
                } else {
                    selectedCount--;
                }
                int allSelectedCount = 0;

                for (MultiItemEntity item : this.adapter.getData()) {
                    if (item.getItemType() == 0) {
                        ShopCarBean.StoreListBean a = (ShopCarBean.StoreListBean) item;
                        allSelectedCount += a.getProductList().size();
                    }
                }

                // Same total-versus-selected comparison as in onItemChildClick.
                allChecked = allSelectedCount == selectedCount;
                mCheck.setImageDrawable(allChecked ? ContextCompat.getDrawable(Objects.requireNonNull(getContext()), R.drawable.address_chouse) : ContextCompat.getDrawable(Objects.requireNonNull(getContext()), R.drawable.address_check_un));
                //更新价格
                updateItemPrice(b);
                break;
            case R.id.item_shop_car_del:
                // 减一件商品
                if (b.getNum() <= 1) {
                    b.setNum(1);
                } else {
                    b.setNum(b.getNum() - 1);
                    carGoodsAdapter.setNum(position, String.valueOf(b.getNum()));
                    if (b.isSelected()) {
                        updatePrice(new BigDecimal(mPrice.getText().toString()).subtract(new BigDecimal(b.getProductPrice())).toString());
                    }
                }
                updateAddDelState(b, b.getNum());
                break;
            case R.id.item_shop_car_add:
                // 加一件商品
                if (b.getNum() >= 100) {
                    b.setNum(100);
                } else {
                    b.setNum(b.getNum() + 1);
                    carGoodsAdapter.setNum(position, String.valueOf(b.getNum()));
                    if (b.isSelected()) {
                        updatePrice(
                                new BigDecimal(mPrice.getText().toString()).add(
                                        new BigDecimal(b.getProductPrice())).toString());
                    }
                }
                updateAddDelState(b, b.getNum());
                break;
            default:
                break;
        }
        // Every branch, including the check toggle, schedules a server sync for this product 200
        // ms later and cancels any pending one for it.
        Message msg = new Message();
        handler.removeMessages(1, b);
        msg.what = 1;
        msg.obj = b;
        handler.sendMessageDelayed(msg, 200);
        // adapter here is the goods-adapter parameter, which hides the fragment field, so only
        // this store's product list is redrawn.
        adapter.notifyDataSetChanged();
        refreshBottomBar();
    }

    /**
     * Recreated in initData and emptied by reloadCart.
     */
    public List<MultiItemEntity> items;

    /**
     * Runs the debounced syncs: a message with what 1 carries one ProductListBean, and updateCart
     * is called for that bean alone. The fragment is held weakly, so a pending message does not
     * keep it alive and is dropped once it is gone.
     */
    private static class MessageHandler extends Handler {
        public final WeakReference<ShopCarFragment> fragmentRef;

        public MessageHandler(ShopCarFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ShopCarFragment p = fragmentRef.get();
                    if (p != null) {
                        p.updateCart((ShopCarBean.ProductListBean) msg.obj);
                    }
                    break;
                default:
                    break;
            }
        }
    }


    public Dialog loadingDialog;
    /**
     * Guards reloads until initData has built the adapter.
     */
    public boolean initialized = false;
    /**
     * Reset to 0 by every reloadCart.
     */
    public int loadCount = 0;
    public CartListener listener = null;

    /**
     * Built with no looper argument, so it uses the looper of the thread that constructs the
     * fragment.
     */
    public MessageHandler handler = new MessageHandler(this);

    public void setListener(CartListener listener) {
        this.listener = listener;
    }

    public static CartListener getListener(ShopCarFragment fragment) {
        return fragment.listener;
    }

    public static ShopCarAdapter getAdapter(ShopCarFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public View createView(ViewGroup container) {
        // Inflated without attaching to the container. Its go_go_go button gets a listener in
        // initData.
        emptyView = LayoutInflater.from(attachedActivity).inflate(R.layout.car_not_content_layout, container, false);
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_shop_car, container, false);
    }
}
