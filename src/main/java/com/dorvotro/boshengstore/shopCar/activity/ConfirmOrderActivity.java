/*
 * Shows the order confirmation screen for the store groups passed in the launching intent: it
 * lists them in a RecyclerView, sums the item prices, loads the user's addresses, and fetches
 * freight for the selected address before sending the order. Pick-up station addresses also get a
 * transfer fee. Network results go to helper subscribers, a mapper and a zipper, each constructed
 * with this activity. The chosen address is tracked by selectedAddressIndex into addressList.
 * storeDataList, remarks and both request bodies follow the same store order, so index i names the
 * same store everywhere.
 */
package com.dorvotro.boshengstore.shopCar.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvotro.boshengstore.Mine.activity.AddressListActivity;
import com.dorvotro.boshengstore.NetWork.DefaultTransformer;
import com.dorvotro.boshengstore.NetWork.NetWorkManager;
import com.dorvotro.boshengstore.NetWork.Utils;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.adapter.ConfirmOrderAdapter;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.bean.AddressListBean;
import com.dorvotro.boshengstore.bean.ShopCarBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DialogUtil;
import unnamed.ToastHelper;
import unnamed.ToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.ConfirmOrderLayoutManager;
import unnamed.AdapterItemClickListener;
import unnamed.FreightSubscriber;
import unnamed.FreightZipper;
import unnamed.AddressListSubscriber2;
import unnamed.OrderSubmitSubscriber;
import unnamed.Logger4;
import io.reactivex.schedulers.Schedulers;
import unnamed.InsertOrderMapper;

public class ConfirmOrderActivity extends BaseActivity {

    /**
     * Index into addressList of the address that is shown and used for freight. It starts at 0 and
     * is replaced by the "position" extra from AddressListActivity or by setSelectedIndex. It must
     * stay below addressList.size(), because showSelectedAddress, updateTransferFareVisibility and
     * loadFreight all call addressList.get with it.
     */
    public int selectedAddressIndex = 0;

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.activity_confirm_order_name)
    public TextView mName;
    @BindView(R.id.activity_confirm_order_phone)
    public TextView mPhone;
    @BindView(R.id.activity_confirm_order_check)
    public TextView mCheck;
    @BindView(R.id.activity_confirm_order_address)
    public TextView mAddress;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.activity_confirm_order_fare)
    public TextView mFare;
    @BindView(R.id.activity_confirm_order_transferFare)
    public TextView mTransferFare;
    @BindView(R.id.activity_confirm_order_sumPrice)
    public TextView mSumPrice; //总价
    @BindView(R.id.activity_confirm_order_payPrice)
    public TextView mPayPrice; //实付款
    @BindView(R.id.activity_confirm_order_noAddress)
    public LinearLayout mNoAddress; //添加地址
    @BindView(R.id.return_btn)
    public ImageButton returnBtn;
    @BindView(R.id.right_text)
    public TextView rightText;
    @BindView(R.id.imageView5)
    public ImageView imageView5;
    @BindView(R.id.activity_confirm_order_addressLayout)
    public ConstraintLayout activityConfirmOrderAddressLayout;
    @BindView(R.id.transferFareLin)
    public LinearLayout transferFareLin;
    @BindView(R.id.submit)
    public TextView submit;

    /**
     * Null until setAddressList assigns it; onClick treats null as not loaded yet and ignores a
     * submit tap.
     */
    public List<AddressListBean> addressList;
    /**
     * Store groups from the intent's "data" extra, each a map whose "id" is sent as storeId and
     * whose "list" holds that store's ShopCarBean.ProductListBean items.
     */
    public ArrayList<Map<String, Object>> storeDataList;
    public ConfirmOrderAdapter confirmOrderAdapter;
    /**
     * Sum of price times quantity over every item, kept as a decimal string and computed once in
     * onCreate.
     */
    public String totalPrice;
    public String from;
    /**
     * Id of the address last shown by showSelectedAddress; submitOrder sends this value rather
     * than reading addressList again.
     */
    public String addressId;
    public Dialog loadingDialog;
    public ToastHelper messageToaster;
    /**
     * Ids of the submitted items, rebuilt on each submitOrder call and null before the first one.
     */
    public ArrayList<String> orderProductIds;
    /**
     * Maps skuInfoId to the product name and SKU name joined by a newline; a repeated skuInfoId
     * keeps only the last item's text.
     */
    public Map<String, String> skuNames;
    public String extraInfo;

    /**
     * Must hold a numeric string before getFareText is called, because that accessor parses it
     * with new BigDecimal.
     */
    public String fareText;
    public ArrayList<String> freightList;
    /**
     * One remark per store, parallel to storeDataList; onCreate seeds it with empty strings so
     * submitOrder can read remarks.get(i) for every store.
     */
    public ArrayList<String> remarks;
    public ArrayList<String> storeIds;
    /**
     * Starts true and is read and written here only through isNeedRefresh and setNeedRefresh.
     */
    public boolean needRefresh = true;
    /**
     * While false, submitOrder shows a message and sends nothing.
     */
    public boolean freightOk = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void initData() {
        // Only dismisses loadingDialog; initListener is the method that creates the dialog or
        // shows it again.
        DialogUtil.dismissDialog(loadingDialog);
    }

    @Override
    public void initListener() {
        // Creates the loading dialog on the first call and reuses the same Dialog instance
        // afterwards.
        if (loadingDialog == null) {
            loadingDialog = DialogUtil.showLoadingDialog(activityContext, getString(R.string.xia_dan_zhong));
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        remarks = new ArrayList<>();
        messageToaster = new ToastHelper();
        title.setText(getString(R.string.que_ren_ding_dan));

        // The intent must carry "data"; if the extra is missing, the toString call below throws.
        storeDataList = (ArrayList<Map<String, Object>>) getIntent().getSerializableExtra("data");

        Logger4.log("92837498237489", storeDataList.toString());
        // Gives remarks exactly storeDataList.size() entries before the adapter and remark
        // listener are attached.
        for (int i = 0; i < storeDataList.size(); i++) {
            remarks.add("");
        }

        from = getIntent().getStringExtra("from");
        mRecyclerView.setLayoutManager(new ConfirmOrderLayoutManager(this, this));
        confirmOrderAdapter = new ConfirmOrderAdapter();
        mRecyclerView.setAdapter(confirmOrderAdapter);

        confirmOrderAdapter.setRemarkListener(new AdapterItemClickListener(this));

        confirmOrderAdapter.setNewData(storeDataList);

        // Accumulates through BigDecimal and stores the result back as a string each step. For
        // example, items priced 12.50 with quantity 2 and 3 with quantity 1 take the total from
        // 0.0 to 25 to 28.
        totalPrice = "0.0";
        for (Map<String, Object> product : storeDataList) {
            for (ShopCarBean.ProductListBean bean : (List<ShopCarBean.ProductListBean>) product.get("list")) {
                BigDecimal productPriceDecimal = new BigDecimal(bean.getProductPrice());
                productPriceDecimal = productPriceDecimal.multiply(new BigDecimal(bean.getNum()));
                BigDecimal productDecimal = new BigDecimal(totalPrice);
                totalPrice = String.valueOf(productDecimal.add(productPriceDecimal));
            }
        }

        // Starts the address request once the store data, remarks and total are in place.
        loadPersonalAddress();
    }

    @SuppressLint("SetTextI18n")
    public final void showSelectedAddress() {
        if (addressList != null) {
            AddressListBean bean = addressList.get(selectedAddressIndex);
            mName.setText(bean.getName());
            mPhone.setText(bean.getPhoneNumber());
            mCheck.setVisibility(bean.isIsDefaultAddress() ? View.VISIBLE : View.INVISIBLE);
            // Type 0 is a pick-up station, shown as its name and address; any other type is a
            // mainland address assembled from its parts.
            if (bean.getAddressType() == 0) {
                mAddress.setText(bean.getPickUpStation().getName() + "  "
                        + bean.getPickUpStation().getAddress());
            } else {
                String townName = bean.getMainlandReceiptAddress().getTownName();
                // A town name of "0" is blanked. So with province A, city B, county C and town
                // "0", the text is "A B C" followed by three spaces and the detail address.
                if ("0".equals(bean.getMainlandReceiptAddress().getTownName())) {
                    townName = "";
                }

                mAddress.setText(bean.getMainlandReceiptAddress().getProvinceName() +
                        " " + bean.getMainlandReceiptAddress().getCityName() +
                        " " + bean.getMainlandReceiptAddress().getCountryName() +
                        " " + townName +
                        "  " + bean.getMainlandReceiptAddress().getDetailAddress());
            }
            addressId = bean.getId();

            Logger4.log("qoiw9823yer9238ry923r", addressId);
        }
    }

    public final void updateTransferFareVisibility() {
        // Shows the transfer-fee row only for pick-up station addresses (type 0); GONE also frees
        // its layout space.
        if (addressList.get(selectedAddressIndex).getAddressType() == 0) {
            transferFareLin.setVisibility(View.VISIBLE);
        } else {
            transferFareLin.setVisibility(View.GONE);
        }
    }

    public final void loadPersonalAddress() {
        // Asks for page 1 with a page size of 100; the response goes to AddressListSubscriber2,
        // which is given this activity.
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", 1);
        map.put("PageSize", 100);

        NetWorkManager.getInstance().getApiService().GetPersonalAddress(Utils.getParam(map))
                .compose(DefaultTransformer.getInstance().getDefaultTransformer(this))
                .subscribe(new AddressListSubscriber2(this));
    }

    @SuppressLint("CheckResult")
    public final void loadFreight() {
        // The freight body holds the selected address id plus one entry per store, listing each
        // item's productId, quantity, ThirdSkuId and weight. It is zipped with a transfer-fee
        // source. Observable.zip waits for one value from each side and hands the pair to
        // FreightZipper, whose result reaches FreightSubscriber; an error on either side ends the
        // zip with that error.
        Map<String, Object> map = new HashMap<>();

        map.put("addressId", addressList.get(selectedAddressIndex).getId());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> product : storeDataList) {
            Map<String, Object> mo = new HashMap<>();
            mo.put("storeId", product.get("id"));

            ArrayList<Map<String, Object>> productList = new ArrayList<>();
            for (ShopCarBean.ProductListBean bean : (List<ShopCarBean.ProductListBean>) product.get("list")) {
                Map<String, Object> m = new HashMap<>();
                m.put("productId", bean.getProductId());
                m.put("productQuantity", bean.getNum());
                m.put("ThirdSkuId", bean.getThirdSkuId());
                m.put("weight", bean.getWeight());
                productList.add(m);
            }
            Logger4.log("98dy3298ry", productList.toString());
            mo.put("productList", Utils.getParamsMap(productList));
            list.add(mo);
        }
        map.put("storeList", Utils.getParamsMap(list));

        Observable freightObservable = NetWorkManager.getInstance()
                .getApiService()
                .getFreight(Utils.getParam(map))
                .subscribeOn(Schedulers.io());

        // A fixed "0" fee for non-station addresses, so zip still gets a value from both sides.
        Observable transferFeeObservable = Observable
                .just("0")
                .subscribeOn(Schedulers.io());

        // Address type 0 (pick-up station) also requests the transfer fee; otherwise it stays "0"
        if (addressList.get(selectedAddressIndex).getAddressType() == 0) {
            // The transfer-fee body follows the store order but carries only weight and quantity
            // per item, with no store or address id.
            List<Map<String, Object>> params = new ArrayList<>();
            for (Map<String, Object> product : storeDataList) {
                Map<String, Object> mo = new HashMap<>();
                List<Map<String, Object>> productList = new ArrayList<>();
                for (ShopCarBean.ProductListBean bean : (List<ShopCarBean.ProductListBean>) product.get("list")) {
                    Map<String, Object> map1 = new HashMap<>();
                    map1.put("weight", bean.getWeight());
                    map1.put("productQuantity", bean.getNum());
                    productList.add(map1);
                }
                mo.put("productList", Utils.getParamsMap(productList));
                params.add(mo);
            }

            transferFeeObservable = NetWorkManager.getInstance().getApiService().GetTransferFee(Utils.getParams(params))
                    .subscribeOn(Schedulers.io());
        }

        // Both sources are moved to the main thread before zipping, so FreightZipper runs there.
        Observable
                .zip(freightObservable.observeOn(AndroidSchedulers.mainThread()), transferFeeObservable.observeOn(AndroidSchedulers.mainThread()), new FreightZipper(this))
                .compose(DefaultTransformer.getInstance().getDefaultTransformer(this))
                .subscribe(new FreightSubscriber(this));
    }

    @OnClick({R.id.activity_confirm_order_addressLayout, R.id.return_btn, R.id.submit})
    public void onClick(View view) {
        // The address row opens AddressListActivity with flag 1 under request code 100. A submit
        // tap is ignored while addressList is null and blocked with a toast when the list is
        // empty.
        switch (view.getId()) {
            case R.id.activity_confirm_order_addressLayout:
                Intent intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("flag", 1);
                startActivityForResult(intent, 100);
                break;
            case R.id.return_btn:
                finish();
                break;
            case R.id.submit:
                if (addressList != null) {
                    if (addressList.isEmpty()) {
                        ToastUtils.show(getString(R.string.qing_xuan_ze_shou_huo_di_zhi));
                        return;
                    }
                    submitOrder();
                }
                break;
        }
    }

    public final void submitOrder() {
        // Refuses to send while freightOk is false. Otherwise it serialises each store as storeId,
        // remark and a productList, and posts that with addressId. The response is passed to
        // InsertOrderMapper and then OrderSubmitSubscriber. It also rebuilds orderProductIds and
        // skuNames from the same items.
        if(!freightOk){
            messageToaster.show(activityContext,"无法获取运费，无法下单，请重新下单");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        JSONObject object;
        List<JSONObject> list = new ArrayList<>();
        try {
            orderProductIds = new ArrayList<>();
            skuNames = new HashMap<>();
            // Index i pairs each store with remarks.get(i), which relies on remarks having the
            // same length as storeDataList.
            for (int i = 0; i < storeDataList.size(); i++) {
                Map<String, Object> product = storeDataList.get(i);
                JSONArray productArray = new JSONArray();
                for (int x = 0; x < ((List<ShopCarBean.ProductListBean>) product.get("list")).size(); x++) {
                    ShopCarBean.ProductListBean bean = ((List<ShopCarBean.ProductListBean>) product.get("list")).get(x);
                    object = new JSONObject();
                    object.put("productId", bean.getProductId());
                    object.put("skuId", bean.getSkuInfoId());
                    // Quantity and weight are sent as strings here, unlike the raw values placed
                    // in the freight request.
                    object.put("productQuantity", String.valueOf(bean.getNum()));
                    object.put("weight", String.valueOf(bean.getWeight()));
                    // thirdSkuId is added only when it is non-empty, so items without one carry no
                    // such key.
                    if (!TextUtils.isEmpty(bean.getThirdSkuId())) {
                        object.put("thirdSkuId", bean.getThirdSkuId());
                    }
                    productArray.put(object);
                    orderProductIds.add(bean.getId());
                    skuNames.put(bean.getSkuInfoId(), bean.getProductName() + "\n" + bean.getSkuInfoName());
                }

                object = new JSONObject();
                object.put("storeId", product.get("id"));
                object.put("remark", remarks.get(i));
                object.put("productList", productArray);
                list.add(object);
            }
            map.put("addressId", addressId);
            // Drop the escape backslashes that JSONObject puts into the serialized string
            map.put("storeList", list.toString().replace("\\", ""));
        } catch (JSONException e) {
            // On a JSONException the message is only logged, and the request below is still sent
            // with whatever the map holds by then.
            Logger4.log("oquiwhd89237y", e.getMessage());
        }

        NetWorkManager.getInstance()
                .getApiService()
                .newYearInsettOrder(Utils.getParam(map))
                .flatMap(new InsertOrderMapper(this))
                .compose(DefaultTransformer.getInstance().getDefaultTransformer(this))
                .subscribe(new OrderSubmitSubscriber(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Reloads addresses after any result, including a cancel. Only RESULT_OK with data
        // replaces selectedAddressIndex, and it keeps the current index when "position" is absent.
        // requestCode is not checked.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                selectedAddressIndex = data.getIntExtra("position", selectedAddressIndex);
            }
        }
        loadPersonalAddress();
    }

    /**
     * Static pass-throughs for the address, freight and order callbacks.
     */
    public static void setAddressList(ConfirmOrderActivity activity, List<AddressListBean> list) {
        activity.addressList = list;
    }

    public static boolean isNeedRefresh(ConfirmOrderActivity activity) {
        return activity.needRefresh;
    }

    public static void setNeedRefresh(ConfirmOrderActivity activity, boolean needRefresh) {
        activity.needRefresh = needRefresh;
    }

    public static void setSelectedIndex(ConfirmOrderActivity activity, int index) {
        activity.selectedAddressIndex = index;
    }

    public static String getExtraInfo(ConfirmOrderActivity activity) {
        return activity.extraInfo;
    }

    public static void setExtraInfo(ConfirmOrderActivity activity, String extraInfo) {
        activity.extraInfo = extraInfo;
    }

    public static String getAddressId(ConfirmOrderActivity activity) {
        return activity.addressId;
    }

    public static void callUpdateTransferFare(ConfirmOrderActivity activity) {
        activity.updateTransferFareVisibility();
    }

    public static void callLoadFreight(ConfirmOrderActivity activity) {
        activity.loadFreight();
    }

    public static void callShowSelectedAddress(ConfirmOrderActivity activity) {
        activity.showSelectedAddress();
    }

    public static Context getAppContext(ConfirmOrderActivity activity) {
        // Returns the activityContext field inherited from the superclass.
        return activity.activityContext;
    }

    // The order total as a number, for the "%.2f" of the pay screen's price.
    public static BigDecimal getFareText(ConfirmOrderActivity activity) {
        // Parses fareText on every call; a null value throws NullPointerException and a
        // non-numeric one throws NumberFormatException.
        return new BigDecimal(activity.fareText);
    }

    public static void setFareText(ConfirmOrderActivity activity, String fareText) {
        activity.fareText = fareText;
    }

    public static ArrayList<String> getStoreIds(ConfirmOrderActivity activity) {
        // storeIds and freightList are assigned here only through their setters and stay null
        // until then.
        return activity.storeIds;
    }

    public static void setStoreIds(ConfirmOrderActivity activity, ArrayList<String> storeIds) {
        activity.storeIds = storeIds;
    }

    public static ArrayList<String> getFreightList(ConfirmOrderActivity activity) {
        return activity.freightList;
    }

    public static void setFreightList(ConfirmOrderActivity activity, ArrayList<String> freightList) {
        activity.freightList = freightList;
    }

    public static String getFrom(ConfirmOrderActivity activity) {
        // The value of the launching intent's "from" extra, or null when it was not supplied.
        return activity.from;
    }

    public static ArrayList<String> getOrderProductIds(ConfirmOrderActivity activity) {
        return activity.orderProductIds;
    }
}
