/*
 * Shows one order fetched by the "orderId" intent extra and offers the actions its status allows.
 * loadOrder() sends the request, and OrderDetailSubscriber receives the result and hands it back
 * through the static accessors, which store the bean and call bindOrder(). bindOrder() first hides
 * every action, then shows the ones for the status, fills the address and price fields, and picks
 * one of the two lists. The cancel, confirm-receipt and delete buttons each open a
 * ConfirmPopupWindow, and only its confirm callback sends the request. The callback classes can
 * refresh the screen with reloadOrder().
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.dorvotro.boshengstore.CustomPopup.ConfirmPopupWindow;
import com.dorvotro.boshengstore.Mine.adapter.OrderDetailAdapter;
import com.dorvotro.boshengstore.Mine.adapter.OrderDetailAdapter2;
import com.dorvotro.boshengstore.NetWork.DefaultTransformer;
import com.dorvotro.boshengstore.NetWork.NetWorkManager;
import com.dorvotro.boshengstore.NetWork.Utils;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.base.PayActivity;
import com.dorvotro.boshengstore.bean.OrderDetailBean;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CancelOrderObserver;
import unnamed.DialogUtil;
import unnamed.OrderDeleteSubscriber;
import unnamed.OrderDetailSubscriber;
import unnamed.OrderReceivedObserver;
import com.lxj.xpopup.XPopup;

/**
 * Shows one order by the "orderId" intent extra. Item clicks on the flat product list arrive in
 * onItemClick(); child clicks on the grouped SKU list arrive in onItemChildClick().
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Formatted price fields, each filled by bindOrder() with two decimals truncated toward zero.
     */
    public TextView totalPriceText;
    public TextView fareText;
    public TextView titleText;
    public TextView nameText;
    public TextView phoneText;
    public TextView addressText;
    public TextView remarkText;
    /**
     * Its text is parsed again by the pay buttons in onClick(), so it must hold a plain number
     * before they are pressed.
     */
    public TextView actualPriceText;   //实付
    public TextView detailText;        //明细
    public TextView orderNumText;        //订单编号
    public TextView orderTimeText;       //下单时间
    public TextView cancelText;       //取消
    public TextView goPayButton;       //支付
    public TextView goPay1Button;       //支付
    public TextView lookText;       //查看物流
    public TextView remindText;      //催单
    public TextView applyInvoiceText;   //申请开票
    public TextView delayText;         //延长收货
    public TextView confirmGetText;    //确认收货
    public TextView deleteText;        //删除订单
    public TextView assessText;        //评价
    public TextView lookOrderText;     //查看订单
    public TextView stateText;         //订单状态
    public TextView transferFareText;    //转运费
    /**
     * Holds transferFareText and is shown only when the order type is 0.
     */
    public LinearLayout transferFareLayout;
    /**
     * Created in initListener() and dismissed in initData().
     */
    public Dialog loadingDialog;
    public RecyclerView productRecycler;
    public RecyclerView skuRecycler;
    public OrderDetailAdapter productAdapter;
    public OrderDetailAdapter2 skuAdapter;
    /**
     * Each inner list is one group of SKUs, and the grouped adapter shows one row per group.
     * loadOrder() empties it before each request and getSkuGroups() exposes it so it can be
     * refilled.
     */
    public List<List<OrderDetailBean.SkuListBean>> skuGroups;  //分组后的订单sku列表
    public int selectedIndex = -1;
    public int selectedSubIndex = -1;
    /**
     * The bean of the last loaded order. cancelOrder(), deleteOrder(), confirmReceived() and the
     * invoice and logistics clicks all read it, so it must be set before any of those run.
     */
    public OrderDetailBean orderDetail;
    /**
     * Picks the list for bindOrder(): true shows the flat product list, false shows the grouped
     * list. It also controls whether the page-level logistics button can appear.
     */
    public boolean showSkuList = true;

    //供回调类访问
    public static OrderDetailBean setOrderDetail(OrderDetailActivity activity, OrderDetailBean bean) {
        // Returns the same bean so the caller can keep using it.
        activity.orderDetail = bean;
        return bean;
    }

    public static void showOrder(OrderDetailActivity activity, OrderDetailBean bean) {
        activity.bindOrder(bean);
    }

    public static List getSkuGroups(OrderDetailActivity activity) {
        return activity.skuGroups;
    }

    public static void reloadOrder(OrderDetailActivity activity) {
        activity.loadOrder();
    }

    /**
     * Returns the stored flag. It only changes what the next bindOrder() call shows.
     */
    public static boolean setShowSkuList(OrderDetailActivity activity, boolean show) {
        activity.showSkuList = show;
        return show;
    }

    @Override
    public void initData() {
        super.initData();
        // Dismisses the dialog that initListener() creates or shows.
        DialogUtil.dismiss(loadingDialog);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The first call creates the loading dialog and any later call shows the existing one
        // again.
        if (null == loadingDialog) {
            loadingDialog = DialogUtil.createLoadingDialog(OrderDetailActivity.this, getString(R.string.jia_zai_zhong___));
        } else {
            loadingDialog.show();
        }
    }

    //订单取消
    public final void cancelOrder() {
        Map<String, Object> params = new HashMap<>();
        // The server identifies the order to cancel by the bean's id, not by the intent extra.
        params.put("id", orderDetail.getId());
        NetWorkManager.getInstance().getApiService().CancelOrder(Utils.getParam(params))
                .compose(DefaultTransformer.getInstance().getDefaultTransformer(this))
                .subscribe(new CancelOrderObserver(this));
    }

    //确认收货
    public final void confirmReceived() {
        // Builds one {"id": skuId} map for each SKU of the order, so every item is marked received
        // in a single request. Two SKUs give a list of two maps.
        List<Map<String, Object>> params2 = new ArrayList<>();
        for (OrderDetailBean.SkuListBean goods : orderDetail.getSkuList()) {
            Map<String, Object> params = new HashMap<>();
            params.put("id", goods.getId());
            params2.add(params);
        }
        NetWorkManager.getInstance().getApiService().OrderReceived(Utils.getParams(params2))
                .compose(DefaultTransformer.getInstance().getDefaultTransformer(this))
                .subscribe(new OrderReceivedObserver(this));
    }

    //删除订单
    public final void deleteOrder() {
        // The result goes to OrderDeleteSubscriber, which handles what follows the delete.
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderDetail.getId());
        NetWorkManager.getInstance().getApiService().DeleteOrder(Utils.getParam(params))
                .compose(DefaultTransformer.getInstance().getDefaultTransformer(this))
                .subscribe(new OrderDeleteSubscriber(this));
    }

    //查询订单
    public final void loadOrder() {
        // Clears the groups before the request so groups from an earlier load are not kept when
        // the new result is bound.
        skuGroups.clear();
        // Reads the extra every time, so after onNewIntent() the new order id is the one
        // requested.
        NetWorkManager.getInstance().getApiService().GetOrderById(getIntent().getStringExtra("orderId"))
                .compose(DefaultTransformer.getInstance().getDefaultTransformer(this))
                .subscribe(new OrderDetailSubscriber(this));
    }

    /**
     * 订单状态 (0:待付款, 1:待发货, 2:待收货, 3:已完成, 4:退款售后, 5:已取消)
     * 1. 待付款: 取消; 支付
     * 2. 待发货: (空)
     * 3. 待收货: 查看物流; 确认收货
     * 4. 已完成: 查看物流; 开具发票; 删除订单
     * 5. 退款售后: (空)
     * 6. 已取消: 删除订单
     */
    @SuppressLint("SetTextI18n")
    public final void bindOrder(OrderDetailBean orderItem) {
        //默认隐藏全部操作按键
        hideAllActions();
        // A status outside 0 to 5 matches no case, so every action stays hidden and the status
        // text stays empty.
        String sStatus = "";
        switch (orderItem.getOrderStatus()) {
            case 0:
                goPayButton.setVisibility(View.VISIBLE);
                goPay1Button.setVisibility(View.VISIBLE);
                cancelText.setVisibility(View.VISIBLE);
                sStatus = getString(R.string.dai_fu_kuan);
                break;
            case 1:
                sStatus = getString(R.string.dai_fa_huo);
                break;
            case 2:
                // The states that must not offer payment also hide goPay1Button here.
                goPay1Button.setVisibility(View.GONE);
                confirmGetText.setVisibility(View.VISIBLE);
                // Logistics can be opened here only for the flat list. The grouped list has a
                // logistics button on each group, handled in onItemChildClick().
                lookText.setVisibility(showSkuList ? View.VISIBLE : View.GONE);
                sStatus = getString(R.string.dai_shou_huo);
                break;
            case 3:
                goPay1Button.setVisibility(View.GONE);
                deleteText.setVisibility(View.VISIBLE);
                applyInvoiceText.setVisibility(View.VISIBLE);
                lookText.setVisibility(showSkuList ? View.VISIBLE : View.GONE);
                sStatus = getString(R.string.yi_wan_cheng);
                break;
            case 4:
                sStatus = getString(R.string.tui_kuan_shou_hou);
                break;
            case 5:
                goPay1Button.setVisibility(View.GONE);
                deleteText.setVisibility(View.VISIBLE);
                sStatus = getString(R.string.yi_qu_xiao);
                break;
        }
        // Transfer fee is shown only for order type 0.
        transferFareLayout.setVisibility(orderItem.getOrderType() == 0 ? View.VISIBLE : View.GONE);
        stateText.setText(sStatus);
        // Turns an empty remark into "" before setting the text.
        remarkText.setText(TextUtils.isEmpty(orderItem.getCustomerRemark()) ? "" : orderItem.getCustomerRemark());
        nameText.setText(orderItem.getAddressContactName());
        phoneText.setText(orderItem.getAddressPhone());
        String address = "";
        if (orderItem.getOrderType() == 0) {
            address = orderItem.getAddressProvince() + " " + orderItem.getAddressCity() + " " +
                    orderItem.getAddressCounty() + " " + orderItem.getAddressTown() + " " + orderItem.getAddressDetail();
        } else {
            address = orderItem.getAddressProvince() + " " + orderItem.getAddressCity() + " " +
                    orderItem.getAddressCounty() + " " + orderItem.getAddressTown() + " " + orderItem.getAddressDetail();
        }
        addressText.setText(address);
        // The amounts arrive as strings, and new BigDecimal throws NumberFormatException if the
        // product or shipping string is empty or not a number.
        BigDecimal b1 = new BigDecimal(orderItem.getOrderProduct());
        BigDecimal b2 = new BigDecimal(orderItem.getOrderShipping());
        // ROUND_DOWN truncates, so "12.349" is shown as "12.34".
        totalPriceText.setText(b1.setScale(2, BigDecimal.ROUND_DOWN).toString());
        fareText.setText(b2.setScale(2, BigDecimal.ROUND_DOWN).toString());
        // An empty transfer fee counts as "0" and is shown as "0.00".
        transferFareText.setText(new BigDecimal(TextUtils.isEmpty(orderItem.getTransferFee()) ? "0" : orderItem.getTransferFee()).setScale(2, BigDecimal.ROUND_DOWN).toString());
        // Adds the three amounts first and truncates only the sum. Product "10.005" plus shipping
        // "2.006" plus no fee is 12.011, shown as "12.01". Truncating each part first would give
        // 12.00.
        actualPriceText.setText(b1.add(b2).add(new BigDecimal(TextUtils.isEmpty(orderItem.getTransferFee()) ? "0" : orderItem.getTransferFee())).setScale(2, BigDecimal.ROUND_DOWN).toString());
        orderNumText.setText(String.valueOf(orderItem.getOrderNum()));
        orderTimeText.setText(orderItem.getCreatedOnUtc());
        // Only one list is visible, and only that list's adapter gets new data.
        if (showSkuList) {
            productRecycler.setVisibility(View.VISIBLE);
            skuRecycler.setVisibility(View.GONE);
            productAdapter.setNewData(orderItem.getSkuList());
        } else {
            productRecycler.setVisibility(View.GONE);
            skuRecycler.setVisibility(View.VISIBLE);
            // Passes the field itself, so the adapter shows whatever skuGroups holds when
            // bindOrder() runs.
            skuAdapter.setNewData(skuGroups);
        }
    }

    /**
     * Hides every action button and makes the status text visible. bindOrder() calls it first so
     * that buttons from a previous status do not stay on screen after a reload.
     */
    public final void hideAllActions() {
        cancelText.setVisibility(View.GONE);
        goPayButton.setVisibility(View.GONE);
        goPay1Button.setVisibility(View.GONE);
        stateText.setVisibility(View.VISIBLE);
        remindText.setVisibility(View.GONE);
        applyInvoiceText.setVisibility(View.GONE);
        lookText.setVisibility(View.GONE);
        delayText.setVisibility(View.GONE);
        confirmGetText.setVisibility(View.GONE);
        deleteText.setVisibility(View.GONE);
        assessText.setVisibility(View.GONE);
        lookOrderText.setVisibility(View.GONE);
    }

    /*
        初始化views
     */
    public final void initViews() {
        // Looks up every view and attaches this activity as the listener. onCreate() runs it
        // before loadOrder(), so the fields exist before bindOrder() uses them.
        remarkText = findViewById(R.id.activity_order_detail_remark);
        stateText = findViewById(R.id.activity_order_detail_state);
        findViewById(R.id.return_btn).setOnClickListener(this);
        titleText = findViewById(R.id.title);
        titleText.setText(getString(R.string.ding_dan_xiang_qing));
        nameText = findViewById(R.id.activity_order_detail_name);
        phoneText = findViewById(R.id.activity_order_detail_phone);
        addressText = findViewById(R.id.activity_order_detail_address);
        totalPriceText = findViewById(R.id.activity_order_detail_totalPrice);
        fareText = findViewById(R.id.activity_order_detail_fare);
        transferFareLayout = findViewById(R.id.activity_order_detail_transferFareLayout);
        transferFareText = findViewById(R.id.activity_order_detail_transferFare);
        actualPriceText = findViewById(R.id.activity_order_detail_actualPrice);
        // remindText and delayText are looked up without a click listener, and bindOrder() never
        // makes them or assessText and lookOrderText visible.
        detailText = findViewById(R.id.activity_order_detail_text);
        orderNumText = findViewById(R.id.activity_order_detail_orderNum);
        orderTimeText = findViewById(R.id.activity_order_detail_orderTime);
        cancelText = findViewById(R.id.activity_order_detail_cancel);
        cancelText.setOnClickListener(this);
        goPayButton = findViewById(R.id.activity_order_detail_goPay);
        goPayButton.setOnClickListener(this);
        goPay1Button = findViewById(R.id.activity_order_detail_goPay1);
        goPay1Button.setOnClickListener(this);
        remindText = findViewById(R.id.activity_order_detail_remind);
        lookText = findViewById(R.id.activity_order_detail_look);
        lookText.setOnClickListener(this);
        applyInvoiceText = findViewById(R.id.activity_order_apply_invoice);
        applyInvoiceText.setOnClickListener(this);
        delayText = findViewById(R.id.activity_order_detail_delay);
        confirmGetText = findViewById(R.id.activity_order_detail_confirmGet);
        confirmGetText.setOnClickListener(this);
        deleteText = findViewById(R.id.activity_order_detail_del);
        deleteText.setOnClickListener(this);
        assessText = findViewById(R.id.activity_order_detail_assess);
        assessText.setOnClickListener(this);
        lookOrderText = findViewById(R.id.activity_order_detail_lookOrder);
        lookOrderText.setOnClickListener(this);
        //初始化recyclerview
        productRecycler = findViewById(R.id.recyclerView1);
        productRecycler.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new OrderDetailAdapter();
        productRecycler.setAdapter(productAdapter);
        skuRecycler = findViewById(R.id.recyclerView2);
        skuRecycler.setLayoutManager(new LinearLayoutManager(this));
        skuAdapter = new OrderDetailAdapter2();
        // The grouped list reacts to child-view clicks through onItemChildClick(), and the flat
        // list reacts to whole-row clicks through onItemClick().
        skuAdapter.setOnItemChildClickListener(this);
        skuRecycler.setAdapter(skuAdapter);
        productAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.activity_order_apply_invoice:  //申请开票
                Intent intent = new Intent(this, ApplyInvoiceActivity.class);
                // Passes the order number, not the order id, under the "orderId" key.
                intent.putExtra("orderId", orderDetail.getOrderNum());
                startActivity(intent);
                break;
            case R.id.activity_order_detail_look:    //查看物流
                Intent intent2 = new Intent(this, LogisticsProgressActivity.class);
                // Opens logistics for the first SKU only, so the order's SKU list must not be
                // empty.
                intent2.putExtra("orderSkuId", String.valueOf(orderDetail.getSkuList().get(0).getId()));
                startActivity(intent2);
                break;
            case R.id.activity_order_detail_goPay:
            case R.id.activity_order_detail_goPay1:
                Intent intent3 = new Intent(activityContext, PayActivity.class);
                ArrayList<String> idList = new ArrayList<>();
                idList.add(getIntent().getStringExtra("orderId"));
                // Takes the price from the displayed actual amount instead of recomputing it. For
                // example "12.01" is parsed and formatted back to "12.01".
                intent3.putExtra("price", String.format("%.2f", Double.valueOf("" + actualPriceText.getText().toString().trim())));
                intent3.putStringArrayListExtra("orderIdList", idList);
                // Only the order id is sent; the list of order numbers is left empty.
                intent3.putStringArrayListExtra("orderNumList", new ArrayList<>());
                startActivity(intent3);
                break;
            case R.id.activity_order_detail_cancel:
                //取消订单
                XPopup.Builder builder = new XPopup.Builder(this);
                // The method reference runs only when the popup's confirm callback fires, and
                // cancelOrder() is what sends the request.
                BasePopupView popup = new ConfirmPopupWindow(this, getString(R.string.que_ding_yao_qu_xiao_ding_dan_), this::cancelOrder);
                builder.asCustom(popup);
                popup.show();
                break;
            case R.id.activity_order_detail_confirmGet:
                //确认收货
                XPopup.Builder builder2 = new XPopup.Builder(this);
                BasePopupView popup2 = new ConfirmPopupWindow(this, getString(R.string.que_ding_yi_shou_dao_quan_bu_shang_pin_), this::confirmReceived);
                builder2.asCustom(popup2);
                popup2.show();
                // Runs right after show() returns, not inside the confirm callback.
                onOrderConfirmed();
                break;
            case R.id.activity_order_detail_del:
                //删除订单
                XPopup.Builder builder3 = new XPopup.Builder(this);
                BasePopupView popup3 = new ConfirmPopupWindow(this, getString(R.string.que_ding_yao_shan_chu_ding_dan_), this::deleteOrder);
                builder3.asCustom(popup3);
                popup3.show();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        skuGroups = new ArrayList<>();
        initViews();
        loadOrder();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that loadOrder() and the pay buttons read the new
        // "orderId".
        setIntent(intent);
        loadOrder();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request 1 reloads the order only when the result is RESULT_OK.
            case 1:
                if (resultCode == RESULT_OK) {
                    loadOrder();
                }
                break;
            case 2:
                // Request 2 passes result code 44 on to this activity's own caller.
                if (resultCode == 44) {
                    setResult(44);
                }
                break;
        }
    }

    /**
     * Has no body here and is called from the confirm-receipt click.
     */
    public void onOrderConfirmed() {
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        //解析GoodsID 跳转商品详情
        OrderDetailBean.SkuListBean goods = (OrderDetailBean.SkuListBean) adapter.getData().get(position);
        Intent intent = new Intent(this, NewYearVersion_ProductDetailsActivity.class);
        // Sends the SKU's product id under the "sku" key.
        intent.putExtra("sku", goods.getProductId());
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Only the logistics view inside a group row is handled; other child clicks are ignored.
        if (view.getId() == R.id.adapter_order_detail_2_look) {
            // The row is one group from skuGroups, and its first SKU's id stands for the whole
            // group. The cast assumes the grouped adapter and a non-empty group.
            List<OrderDetailBean.SkuListBean> item = (List<OrderDetailBean.SkuListBean>) ((OrderDetailAdapter2) adapter).getData().get(position);
            Intent intent = new Intent(this, LogisticsProgressActivity.class);
            intent.putExtra("orderSkuId", item.get(0).getId());
            startActivity(intent);
        }
    }
}
