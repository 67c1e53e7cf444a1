/*
 * Confirm-order screen: onCreate reads what is being bought from the intent, either a cart list
 * with matching store id and name lists or one ProductDetailsBean with a productNum extra, then
 * asks ApiClient for the user's addresses behind a loading dialog. onCreate itself looks up no
 * views; they are found only in initViews, which receives the address response, shows the default
 * address, fills the nested RecyclerView and then calls requestPrices for shipping. Placing an
 * order reads ids, quantities and prices back out of the rendered rows, so it depends on the views
 * the adapters built. The static helpers at the end let callback objects read and write this
 * activity's fields.
 */
package com.dorvotro.boshengstore.shopCar.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvotro.boshengstore.Mine.activity.ManageAddressActivity;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.bean.AddressBean;
import com.dorvotro.boshengstore.bean.OldShopCarPageBean;
import com.dorvotro.boshengstore.bean.ProductDetailsBean;
import com.dorvotro.boshengstore.shopCar.adapter.EnsureOrderAdapter;
import com.dorvotro.boshengstore.shopCar.adapter.EnsureOrderAdapter_1;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.EnsureOrderResponseCallback;
import com.google.gson.Gson;
import unnamed.DialogUtil;
import unnamed.ApiClient;
import unnamed.ToastHelper;
import unnamed.DebugLog;
import unnamed.EnsureOrderAddressCallback;
import unnamed.EnsureOrderPriceCallback;
import unnamed.NonScrollingLinearLayoutManager;
import unnamed.ReturnClickListener;

/**
 * 订单确认界面
 */
public class EnsureOrderActivity extends BaseActivity implements View.OnClickListener {


    public TextView nameText;
    public TextView phoneText;
    public TextView addressText;
    public TextView addAddressText;

    public RecyclerView recyclerView;

    public TextView yunfeiText;//显示运费
    public TextView totalPriceText;//显示 总价
    public TextView priceText;
    public Button orderButton;//下单

    /**
     * Sent back to the caller under the "flag" extra when the back key closes this screen; written
     * through setFlag.
     */
    public int flag = 0;//返回码
    public RelativeLayout addAddressLayout;

    public Context context;
    public Dialog dialog;
    /**
     * Cart items from the intent; requestPrices uses this list whenever it is non-null.
     */
    public ArrayList<OldShopCarPageBean.DataByIDBean.ProductListBean> productList;
    public ArrayList<String> storeIds;
    public ArrayList<String> storeNames;
    /**
     * Set when a single product is bought; initViews picks the adapter by checking this for null.
     */
    public ProductDetailsBean productDetails;


    /**
     * Id of the chosen shipping address; while it is empty the order button only shows a toast.
     */
    public String addressId;
    public ToastHelper toastUtils;
    public RelativeLayout addressLayout;
    /**
     * Written through setTotalAmount and read through getTotalAmount.
     */
    public double totalAmount;
    public TextView defaultTag;
    /**
     * Outer list adapter; its item count is the number of store rows that submitOrder walks.
     */
    public EnsureOrderAdapter_1 adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        context = this;
        toastUtils = new ToastHelper();

        // The casts are unchecked, so the extras must have been put as serializable ArrayLists
        // under these keys.
        productList = (ArrayList<OldShopCarPageBean.DataByIDBean.ProductListBean>) getIntent().getSerializableExtra("dataArrayList");

        //这两个列表是店铺Id和店铺Name
        storeIds= (ArrayList<String>) getIntent().getSerializableExtra("storeIdList");
        storeNames= (ArrayList<String>) getIntent().getSerializableExtra("storeNameList");

        productDetails = (ProductDetailsBean) getIntent().getSerializableExtra("ProductDetailsBean");

        // Loading dialog handed to the address request below.
        dialog = DialogUtil.createDialog(context, getString(R.string.jia_zai_zhong___));

        //申请订单的地址信息
        ApiClient.getInstance().fetchAddresses(context, dialog, new EnsureOrderAddressCallback(EnsureOrderActivity.this));
    }

    /**
     * 根据地址数据初始化界面
     */
    public final void initViews(String response) {

        // The layout is set here rather than in onCreate, so every view field stays null until an
        // address response has been passed in.
        setContentView(R.layout.activity_ensure_order);

        //设置title
        initTitleBar();

        //地址
        addressLayout = (RelativeLayout) findViewById(R.id.basicInformation);
        addressLayout.setOnClickListener(this);
        nameText = (TextView) findViewById(R.id.name);
        phoneText = (TextView) findViewById(R.id.phoneNum);
        addressText = (TextView) findViewById(R.id.address);
        addAddressText = (TextView) findViewById(R.id.add_address);

        recyclerView = (RecyclerView) findViewById(R.id.imageRecyclerView);

        //显示金额的控件
        yunfeiText = (TextView) findViewById(R.id.yunfei_text);//运费
        totalPriceText = (TextView) findViewById(R.id.zongjia_text);//总价
        priceText = (TextView) findViewById(R.id.price1);


        orderButton = (Button) findViewById(R.id.order);//下单按钮
        orderButton.setOnClickListener(this);

        //添加地址
        addAddressLayout = (RelativeLayout) findViewById(R.id.add_Re);
        defaultTag = (TextView) findViewById(R.id.isDefult);
        //解析
        AddressBean bean = new Gson().fromJson(response, AddressBean.class);
        AddressBean.DatasBean defaultBean = null;
        // If several addresses are marked default the loop keeps the last one; with none,
        // defaultBean stays null.
        for (int i = 0; i < bean.getDatas().size(); i++) {
            if (bean.getDatas().get(i).getIsDefaultAddress()) {//是否是默认地址
                defaultBean = bean.getDatas().get(i);
            }
        }

        //有默认地址
        if (bean.getDatas().size() != 0 && defaultBean != null) {
            addressLayout.setVisibility(View.VISIBLE);
            addAddressLayout.setVisibility(View.GONE);
            nameText.setText(defaultBean.getName());

            phoneText.setText(defaultBean.getPhoneNumber());
            // Joins province, city, county and street with single spaces, leaving a trailing
            // space.
            addressText.setText(defaultBean.getProvinceName() + " " + defaultBean.getCityName() + " "
                    + defaultBean.getCountyName() + " " + defaultBean.getUserAddress() + " ");
            addressId = defaultBean.getId();
        } else {
            addressLayout.setVisibility(View.GONE);
            addAddressLayout.setVisibility(View.VISIBLE);
        }

        EnsureOrderAdapter ensureOrderAdapter = new EnsureOrderAdapter(context, productList);


        if (productDetails == null) {
            // Cart path: the adapter groups productList under the store id and store name lists.
            adapter=new EnsureOrderAdapter_1(context, productList, storeIds, storeNames);
            NonScrollingLinearLayoutManager layout_out = new NonScrollingLinearLayoutManager(this, context);
            recyclerView.setLayoutManager(layout_out);
            recyclerView.setAdapter(adapter);

        } else {
            // Single-product path: productNum must be integer text such as "2"; other text makes
            // Integer.valueOf throw NumberFormatException.
            adapter=new EnsureOrderAdapter_1(context, productDetails, Integer.valueOf(getIntent().getStringExtra("productNum")));
            NonScrollingLinearLayoutManager linearLayout = new NonScrollingLinearLayoutManager(this, context);
            recyclerView.setLayoutManager(linearLayout);
            recyclerView.setAdapter(adapter);
        }

        addAddressLayout.setOnClickListener(this);

        //向服务器
        requestPrices();
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            // Both address views open the address manager with flag 1 and request code 1, so the
            // choice comes back through case 1 of onActivityResult.
            case R.id.add_Re://添加地址
                intent.setClass(context, ManageAddressActivity.class);
                intent.putExtra("flag", 1);
                startActivityForResult(intent, 1);
                break;
            case R.id.basicInformation://跳到管理地址页面

                intent.setClass(context, ManageAddressActivity.class);
                intent.putExtra("flag", 1);
                startActivityForResult(intent, 1);
                break;

            case R.id.order://下单

                // An order needs a shipping address id; without one only a toast is shown.
                if (TextUtils.isEmpty(addressId)) {
                    toastUtils.showToast(context, getString(R.string.qing_tian_xie_shou_huo_di_zhi));
                } else {
                    submitOrder();
                }
                //打印
                TextView storeTotal= (TextView) recyclerView.getChildAt(0).findViewById(R.id.productTotalPrice);
                // Logs the first store row's total text, whether or not an order was submitted.
                DebugLog.log("iqidgquiwdgquwdg",storeTotal.getText().toString().trim());
                break;
        }
    }

    /**
     * 下单
     */
    public final void submitOrder() {


        // This dialog covers only the JSON building; it is dismissed before the request, which
        // gets a dialog of its own.
        Dialog dialog = DialogUtil.createDialog(context, getString(R.string.jia_zai_zhong___));
        try {
            //得到子item的数量
            int storeNumber = adapter.getItemCount();
            DebugLog.log("子item的数量", storeNumber);
            //总对象
            JSONObject allObj = new JSONObject();
            //店铺列表
            JSONArray storeArr = new JSONArray();

            //根据店铺的数量得到子item
            for (int i = 0; i < storeNumber; i++) {
                //店铺对象
                JSONObject storeObj = new JSONObject();

                //得到孙item的数量
                RecyclerView recyclerView_2 = (RecyclerView) recyclerView.getChildAt(i).findViewById(R.id.imageRecyclerView);
                // Each store row holds its own RecyclerView of product rows, and that adapter's
                // count sets how many product rows are read.
                int product_number = recyclerView_2.getAdapter().getItemCount();
                DebugLog.log("子item的子item的数量", product_number);

                //商品列表
                JSONArray productArr = new JSONArray();

                //根据sku的数量循环得到店铺下的sku数量值
                for (int k = 0; k < product_number; k++) {
                    //商品对象
                    JSONObject productObj = new JSONObject();
                    // Product id and SKU id are taken from row TextViews, so the request carries
                    // whatever text the adapter rendered there.
                    productObj.put("productId", ((TextView) recyclerView_2.getChildAt(k).findViewById(R.id.ProductId)).getText().toString().trim());
                    productObj.put("skuInfoId", ((TextView) recyclerView_2.getChildAt(k).findViewById(R.id.SkuInfoId)).getText().toString().trim());
                    // Every "x" is removed from the quantity text, so "x2" is sent as the string
                    // "2".
                    productObj.put("productQuantity", ((TextView) recyclerView_2.getChildAt(k).findViewById(R.id.productNum)).getText().toString().trim().replace("x",""));



                    //添加商品对象到商品列表
                    productArr.put(productObj);
                }

                // Store id is read from the store row; shippingStatus is fixed at 1 for every
                // store.
                storeObj.put("storeId", ((TextView) recyclerView.getChildAt(i).findViewById(R.id.StoreId)).getText().toString().trim());//店铺ID
                storeObj.put("shippingStatus", 1);//订单同城状态
                // remark, discountId and couponId are added only when their row text is non-blank,
                // so empty values are left out of the request instead of being sent as empty
                // strings.
                if (!TextUtils.isEmpty(((TextView) recyclerView.getChildAt(i).findViewById(R.id.leave_a_message)).getText().toString().trim()))
                    storeObj.put("remark", ((TextView) recyclerView.getChildAt(i).findViewById(R.id.leave_a_message)).getText().toString().trim());//订单留言  可空
                if (!TextUtils.isEmpty(((TextView) recyclerView.getChildAt(i).findViewById(R.id.DiscountId)).getText().toString().trim()))
                    storeObj.put("discountId", ((TextView) recyclerView.getChildAt(i).findViewById(R.id.DiscountId)).getText().toString().trim());//折扣ID 可空
                if (!TextUtils.isEmpty(((TextView) recyclerView.getChildAt(i).findViewById(R.id.CouponId)).getText().toString().trim()))
                    storeObj.put("couponId", ((TextView) recyclerView.getChildAt(i).findViewById(R.id.CouponId)).getText().toString().trim());//优惠券ID 可空

                // Prices go out as whole hundredths: the R.string.huo_bi_fu_hao text is removed,
                // the rest is parsed, multiplied by 100 and rounded, so "12.50" becomes 1250;
                // unparsable text throws NumberFormatException, which the JSONException catch does
                // not handle.
                storeObj.put("totalPrice", Math.round(Double.valueOf(((TextView) recyclerView.getChildAt(i).findViewById(R.id.productTotalPrice)).getText().toString().replace(getString(R.string.huo_bi_fu_hao), "").trim()) * 100));//总价！！
                // With an empty coupon id the discount price equals the total, for example 1250
                // and 1250; with a coupon it is parsed the same way from the discountPrice view.
                if (TextUtils.isEmpty(((TextView) recyclerView.getChildAt(i).findViewById(R.id.CouponId)).getText().toString().replace(getString(R.string.huo_bi_fu_hao), "").trim())) {
                    storeObj.put("discountPrice", Math.round(Double.valueOf(((TextView) recyclerView.getChildAt(i).findViewById(R.id.productTotalPrice)).getText().toString().replace(getString(R.string.huo_bi_fu_hao), "").trim()) * 100));
                } else {
                    storeObj.put("discountPrice", Math.round(Double.valueOf(((TextView) recyclerView.getChildAt(i).findViewById(R.id.discountPrice)).getText().toString().replace(getString(R.string.huo_bi_fu_hao), "").trim()) * 100));
                }


                //添加sku列表到商品
                storeObj.put("productList", productArr);
                //添加商品到店铺列表
                storeArr.put(storeObj);
            }


            // The address id and the store array make up the whole request body.
            allObj.put("ShippingAddressId", addressId);
            allObj.put("storeList", storeArr);


            DebugLog.log("uiqhwidhashkjashd", allObj.toString());
            DialogUtil.dismissDialog(dialog);
            Dialog dialog_2 = DialogUtil.createDialog(context, getString(R.string.jia_zai_zhong___));
            ApiClient.getInstance().insertOrder(context, dialog_2, allObj, new EnsureOrderResponseCallback(EnsureOrderActivity.this));

        } catch (JSONException e) {
            // On JSONException nothing is sent, the stack trace is printed and the dismiss call
            // above is skipped.
            e.printStackTrace();
        }


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // Only the request code is checked, not resultCode; a null data intent leaves the shown
        // address unchanged.
        switch (requestCode) {
            case 0://添加地址
                if (data != null) {
                    addressLayout.setVisibility(View.VISIBLE);
                    addAddressLayout.setVisibility(View.GONE);
                    AddressBean addressBean = (AddressBean) data.getSerializableExtra("addressInfo");

                    // Case 0 expects a whole AddressBean and uses only the first entry of its
                    // list.
                    nameText.setText(addressBean.getDatas().get(0).getName());
                    phoneText.setText(addressBean.getDatas().get(0).getPhoneNumber());
                    addressText.setText(addressBean.getDatas().get(0).getProvinceName() + " " + addressBean.getDatas().get(0).getCityName() + " "
                            + addressBean.getDatas().get(0).getCountyName() + " " + addressBean.getDatas().get(0).getUserAddress() + " ");
                    addressId = addressBean.getDatas().get(0).getId();
                }
                break;

            case 1:
                if (data != null) {
                    addressLayout.setVisibility(View.VISIBLE);
                    addAddressLayout.setVisibility(View.GONE);

                    // Case 1 matches the request made in onClick and carries a single
                    // AddressBean.DatasBean under "addressInfo".
                    AddressBean.DatasBean addressBean = (AddressBean.DatasBean) data.getSerializableExtra("addressInfo");

                    nameText.setText(addressBean.getName());
                    phoneText.setText(addressBean.getPhoneNumber());
                    addressText.setText(addressBean.getProvinceName() + " " + addressBean.getCityName() + " "
                            + addressBean.getCountyName() + " " + addressBean.getUserAddress() + " ");
                    addressId = addressBean.getId();
                    // The default tag follows the chosen address here; case 0 and initViews leave
                    // it as it was.
                    if (addressBean.getIsDefaultAddress())
                        defaultTag.setVisibility(View.VISIBLE);
                    else defaultTag.setVisibility(View.GONE);
                }
                break;
        }
    }


    /**
     * 向服务器
     */
    public final void requestPrices() {

        // Builds the JSON array text by hand: productId is quoted, productQuantity is written bare
        // as a number.
        StringBuffer sb = new StringBuffer();
        if (productList != null) {

            sb.append("[");
            for (OldShopCarPageBean.DataByIDBean.ProductListBean bean : productList) {
                sb.append("{\"productId\":\"")
                        .append(bean.getProductId())
                        .append("\",\"productQuantity\":")
                        .append(bean.getQuantity())
                        .append("},");
            }
            // Drops the comma after the last object, so two products give
            // [{"productId":"a","productQuantity":2},{"productId":"b","productQuantity":1}].
            sb.deleteCharAt(sb.length() - 1);
            sb.append("]");
        } else {
            // Single-product path: the id comes from the SKU at index getSkuNum, and the
            // productNum extra is pasted in unquoted, so it must be numeric text for the result to
            // be valid JSON.
            sb.append("[{\"productId\":\"")
                    .append(productDetails.getDataByID().getSkuList().get(productDetails.getSkuNum()).getProductId())
                    .append("\",\"productQuantity\":")
                    .append(getIntent().getStringExtra("productNum"))
                    .append("}]");
        }

        // The built text goes to fetchShippingCharge along with a callback that holds this
        // activity.
        ApiClient.getInstance().fetchShippingCharge(new EnsureOrderPriceCallback(EnsureOrderActivity.this),sb);

    }


    //设置title
    public final void initTitleBar() {

        // The back button and the title are both looked up inside the title_bar view.
        View titleBird = findViewById(R.id.title_bar);
        titleBird.findViewById(R.id.return_btn).setOnClickListener(new ReturnClickListener(EnsureOrderActivity.this));

        TextView titleText = (TextView) findViewById(R.id.title_bar).findViewById(R.id.title);
        titleText.setText(getString(R.string.que_ren_ding_dan));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only the first back event is handled, not auto-repeats, so the result is set and
                // finish called once per press.
                if (event.getRepeatCount() == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("flag", flag);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
        // False is returned for every key, including back.
        return false;
    }

    //供回调类访问
    public static void onAddressLoaded(EnsureOrderActivity activity, String response) {
        activity.initViews(response);
    }

    public static ProductDetailsBean getProductDetails(EnsureOrderActivity activity) {
        return activity.productDetails;
    }

    public static ArrayList<OldShopCarPageBean.DataByIDBean.ProductListBean> getProductList(EnsureOrderActivity activity) {
        return activity.productList;
    }

    public static double getTotalAmount(EnsureOrderActivity activity) {
        return activity.totalAmount;
    }

    public static TextView getPriceText(EnsureOrderActivity activity) {
        return activity.priceText;
    }

    public static TextView getTotalPriceText(EnsureOrderActivity activity) {
        return activity.totalPriceText;
    }

    public static int getFlag(EnsureOrderActivity activity) {
        return activity.flag;
    }

    public static Context getActivityContext(EnsureOrderActivity activity) {
        return activity.context;
    }

    public static ToastHelper getToastHelper(EnsureOrderActivity activity) {
        return activity.toastUtils;
    }

    public static TextView getYunfeiText(EnsureOrderActivity activity) {
        return activity.yunfeiText;
    }

    /**
     * Stores the amount and returns it, so a caller can assign and use it in one expression.
     */
    public static double setTotalAmount(EnsureOrderActivity activity, double amount) {
        activity.totalAmount = amount;
        return amount;
    }

    public static int setFlag(EnsureOrderActivity activity, int flag) {
        activity.flag = flag;
        return flag;
    }

    /**
     * Reads the same field as getActivityContext; getToaster likewise returns the same helper as
     * getToastHelper.
     */
    public static Context getContext(EnsureOrderActivity activity) {
        return activity.context;
    }

    public static ToastHelper getToaster(EnsureOrderActivity activity) {
        return activity.toastUtils;
    }
}
