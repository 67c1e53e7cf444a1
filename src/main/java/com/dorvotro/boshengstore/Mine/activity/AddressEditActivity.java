/*
 * Lets the user create, edit or delete a delivery address that is either a pick-up station
 * (addressType 0) or a mainland address made of province, city, county and town fields plus a
 * free-text detail line. A non-empty "id" Intent extra puts the screen in edit mode: onCreate
 * fills the form from extras, the header delete action is shown, and submit sends an update
 * instead of an insert. The isMacao flag is the single switch between the two forms:
 * updateTypeView derives addressType and the visible section from it, and both submit paths
 * validate and send different fields depending on it. Region fields and the station id are set in
 * onCreate and can be rewritten by other classes through the static setters at the end of the
 * class.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.lxj.xpopup.core.BasePopupView;
import com.dorvotro.boshengstore.CustomPopup.AddressBottomPop;
import com.dorvotro.boshengstore.CustomPopup.ConfirmPopupWindow;
import com.dorvotro.boshengstore.NetWork.DefaultTransformer;
import com.dorvotro.boshengstore.NetWork.NetWorkManager;
import com.dorvotro.boshengstore.NetWork.Utils;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.bean.AddressBottomPopBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AddressDataCallback;
import unnamed.AddressEditHolder;
import unnamed.CancelClickListener;
import unnamed.DialogUtil;
import unnamed.InsertAddressCallback;
import unnamed.Logger4;
import unnamed.MaxLengthTextWatcher;
import unnamed.PasswordValidator;
import com.lxj.xpopup.XPopup;
import unnamed.ProgressWebViewClient;
import unnamed.ScreenUtils;
import unnamed.ToastHelper;
import unnamed.ToastUtils;
import unnamed.WebViewUtils;

/**
 * 地址编辑界面
 */
public class AddressEditActivity extends BaseActivity {

    public TextView title;

    /**
     * Header text view, made visible only in edit mode as the delete action; its id right_text is
     * routed to deleteAddress in onClick.
     */
    public TextView right;

    @Override
    public void initData() {
        super.initData();
        DialogUtil.dismiss(loadingDialog);

    }

    @Override
    public void initListener() {
        super.initListener();
        // Builds the loading dialog once and reuses the same instance on later calls instead of
        // creating another one.
        if (loadingDialog == null) {
            loadingDialog = DialogUtil.showLoading(this, getString(R.string.jia_zai_zhong___));
        } else {
            loadingDialog.show();
        }
    }



    //姓名
    public EditText mName;
    //手机号
    public EditText mPhone;
    //自提点地址
    public TextView mAddress;
    //是否设为默认地址
    public boolean isDefaultAddress = false;
    //checkBox
    public ImageView mCheckIcon;
    //地址类型,0->澳门地址， 1:中国大陆
    public int addressType;
    public ImageButton returnBtn;
    public ImageView chouseMainLand;
    public RelativeLayout chouseMainLandLin;
    public ImageView chouseMacao;
    public RelativeLayout chouseMacaoRe;
    public LinearLayout xuanZeDiZhiLeiXing;
    public LinearLayout xuanZeDiZhiLeiXingLin;
    public LinearLayout MacaoAddressLin;
    public TextView activityAddressEditMainlandAddress;
    public LinearLayout MainLandAddressLin;
    public LinearLayout activityAddressEditCheck;
    public TextView activityAddressEditSubmit;
    /**
     * Selects the active form; it starts on the pick-up station form, and updateTypeView turns it
     * into addressType (true gives 0, false gives 1).
     */
    public boolean isMacao = true;
    public TextView MainLandText;
    public TextView MacaoText;
    /**
     * Station id required by both submit paths while isMacao is true; it is read from the
     * "addressId" extra in both modes and can be replaced through setAddressId.
     */
    public String pickUpStationId;
    //详细地址
    public EditText inputDetailAddress;
    //是否已选择大陆地址
    public boolean hasSelectedAddress = false;


    /**
     * Dispatches clicks by view id; an id not listed here falls through with no action.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.right_text:
                deleteAddress();
                break;
            case R.id.chouseMainLandLin:
                isMacao = false;
                updateTypeView();
                break;
            case R.id.chouseMacaoRe:
                isMacao = true;
                updateTypeView();
                break;
            case R.id.MainLandAddressLin:
                // Each tap builds a new dialog whose height argument is the screen height minus
                // 700, so a 1920 screen height passes 1220.
                Dialog newDialog = PasswordValidator.createDialog(activityContext, R.layout.popup_address_chouse, ScreenUtils.getScreenHeight(activityContext) - 700);
                ImageButton cancelBtn = newDialog.findViewById(R.id.cancel);
                cancelBtn.setOnClickListener(new CancelClickListener(AddressEditActivity.this,newDialog));
                // Each tap builds a new dialog and web view and overwrites this field. The previous
                // web view is destroyed first; onDestroy reaches the one created last.
                WebViewUtils.destroy(addressWebView);
                addressWebView = newDialog.findViewById(R.id.addressChousePopup);
                LinearLayout progressBar1 = newDialog.findViewById(R.id.progressBar1);
                WebSettings settings = addressWebView.getSettings();
                // The page calls back through the JsBridge handler registered below, which needs
                // JavaScript enabled.
                settings.setJavaScriptEnabled(true);
                addressWebView.setWebViewClient(new ProgressWebViewClient(AddressEditActivity.this,addressWebView,progressBar1));
                //网页选择地址后回调
                addressWebView.registerHandler("adressChange", new AddressDataCallback(AddressEditActivity.this,newDialog));
                String url = "https://admin.shop.example/pages/adress/index";
                addressWebView.loadUrl(url);

                if (!newDialog.isShowing()) {
                    newDialog.show();
                }
                break;
            case R.id.activity_address_edit_check:
                toggleDefault();
                break;
            case R.id.activity_address_edit_submit:
                // TextUtils.isEmpty is true for both a missing and an empty "id" extra, so either
                // case creates a new address rather than updating one.
                if (TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
                    insertAddress();
                } else {
                    updateAddress();
                }
                break;
            case R.id.activity_address_edit_address:
                showAddressPicker();
                break;
        }
    }

    public Dialog loadingDialog;//加载提示弹窗

    public BridgeWebView addressWebView;
    public String provinceValue;
    public String provinceName;
    public String cityValue;
    public String cityName;
    public String countryValue;
    public String countryName;
    public String townValue;
    public String townName;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toastHelper = new ToastHelper();


        // Edit mode is chosen by the same non-empty "id" test that the submit button uses, so the
        // way the form is loaded and the request it sends always agree.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
//修改地址
            pickUpStationId = getIntent().getStringExtra("addressId");
            right.setVisibility(View.VISIBLE);
            right.setText(getString(R.string.shan_chu));
            title.setText(getString(R.string.di_zhi_guan_li));
            Logger4.log("qoiweoiuqoweui", getIntent().getIntExtra("addressType", -1) + "");
            //是否是默认地址
            isDefaultAddress = getIntent().getBooleanExtra("isCheck", false);
            mCheckIcon.setImageDrawable(isDefaultAddress ? ContextCompat.getDrawable(this, R.drawable.address_chouse) : ContextCompat.getDrawable(this, R.drawable.address_check_un));

            //类型
            addressType = getIntent().getIntExtra("addressType", -1);
            //  收货人名字
            mName.setText(getIntent().getStringExtra("name"));
            //收货人电话
            mPhone.setText(getIntent().getStringExtra("phone"));
            // Keeps the name extra in the name field, but submit reads the EditText, so later
            // edits in mName are what is sent.
            name = getIntent().getStringExtra("name");
            provinceName = getIntent().getStringExtra("provinceName");
            provinceValue = getIntent().getStringExtra("provinceValue");
            cityName = getIntent().getStringExtra("cityName");
            cityValue = getIntent().getStringExtra("cityValue");
            countryName = getIntent().getStringExtra("countryName");
            countryValue = getIntent().getStringExtra("countryValue");
            townName = getIntent().getStringExtra("townName");
            townValue = getIntent().getStringExtra("townValue");
            //地址
            if (addressType == 0) {
                // Type 0 loads the station form and shows the stored address text in mAddress.
                isMacao = true;
                mAddress.setText(getIntent().getStringExtra("address"));

            } else {
                // Reached for any addressType other than 0, including the -1 default for a missing
                // extra; updateTypeView at the end of onCreate then rewrites addressType to 1.
                isMacao = false;
                // Marks the region as already chosen, so submit does not demand a new pick from
                // the web dialog.
                hasSelectedAddress = true;
                inputDetailAddress.setText(getIntent().getStringExtra("address"));
                String address = "";
                // When townName contains the character '0' the town is left out of the summary,
                // giving "province city county"; otherwise all four names are joined by single
                // spaces.
                if (townName.contains("0")) {
                    address = provinceName + " " + cityName + " " + countryName;
                } else {
                    address = provinceName + " " + cityName + " " + countryName + " " + townName;
                }
                activityAddressEditMainlandAddress.setText(address);
            }

        } else {
//新增地址
            title.setText(getString(R.string.xin_zeng_di_zhi));
            // A new address still reads the "addressId" and "isCheck" extras, so a caller can
            // preselect a station and the default flag.
            pickUpStationId = getIntent().getStringExtra("addressId");
            isDefaultAddress = getIntent().getBooleanExtra("isCheck", false);
            mCheckIcon.setImageDrawable(isDefaultAddress ? ContextCompat.getDrawable(this, R.drawable.address_chouse) : ContextCompat.getDrawable(this, R.drawable.address_check_un));
        }

        // Attaches MaxLengthTextWatcher with a limit of 5 for the name and 11 for the phone.
        mName.addTextChangedListener(createMaxLengthWatcher(mName, 5));
        mPhone.addTextChangedListener(createMaxLengthWatcher(mPhone, 11));


        //初始化地址类型
        updateTypeView();
    }

    @Override
    public void onDestroy() {
        WebViewUtils.destroy(addressWebView);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    //更新地址类型视图
    public final void updateTypeView() {
        // Keeps the two radio icons, the visible section and addressType in step with isMacao;
        // every assignment to isMacao in onClick and onCreate is followed by a call to this
        // method.
        if (isMacao) {
            chouseMacao.setImageResource(R.drawable.address_chouse);
            chouseMainLand.setImageResource(R.drawable.address_not__chouse);

            //自提点
            MacaoAddressLin.setVisibility(View.VISIBLE);
            //大陆地址选择
            MainLandAddressLin.setVisibility(View.GONE);
            addressType = 0;
        } else {
            chouseMacao.setImageResource(R.drawable.address_not__chouse);
            chouseMainLand.setImageResource(R.drawable.address_chouse);
            //自提点
            MacaoAddressLin.setVisibility(View.GONE);
            //大陆地址选择
            MainLandAddressLin.setVisibility(View.VISIBLE);
            addressType = 1;
        }
    }


    //添加地址
    public final void insertAddress() {
        // Checks run in the order name, phone, then the type-specific fields; the first failure
        // shows its toast and returns without sending anything.
        if (TextUtils.isEmpty(getNameText())) {
            ToastUtils.show(getString(R.string.qing_tian_xie_shou_huo_ren));
            return;
        }
        if (TextUtils.isEmpty(getPhoneText())) {
            ToastUtils.show(getString(R.string.qing_tian_xie_shou_ji_hao));
            return;
        }
        if (isMacao) {
            if (TextUtils.isEmpty(pickUpStationId)) {
                ToastUtils.show(getString(R.string.qing_xuan_ze_zi_ti_dian));
                return;
            }
        } else {
            if (!hasSelectedAddress) {
                ToastUtils.show(getString(R.string.qing_xuan_ze_di_zhi));
                return;
            }
            if (TextUtils.isEmpty(getDetailAddressText())) {
                ToastUtils.show(getString(R.string.qing_tian_xie_xiang_xi_di_zhi));
                return;
            }
        }
        // A station address sends only pickUpStationId besides the common fields; a mainland
        // address sends all eight region fields plus the trimmed detail text and leaves the
        // station id out.
        Map<String, Object> map = new HashMap<>();
        map.put("addressType", addressType);
        map.put("isDefaultAddress", isDefaultAddress);
        map.put("name", getNameText());
        map.put("phoneNumber", getPhoneText());
        if (isMacao) {
            map.put("pickUpStationId", pickUpStationId);
        } else {
            map.put("provinceValue", provinceValue);
            map.put("provinceName", provinceName);
            map.put("cityValue", cityValue);
            map.put("cityName", cityName);
            map.put("countryValue", countryValue);
            map.put("countryName", countryName);
            map.put("townValue", townValue);
            map.put("townName", townName);
            map.put("detailAddress", getDetailAddressText());
        }
        // The map is passed through Utils.getParam before the request; the same
        // InsertAddressCallback type handles the insert, update and delete responses.
        NetWorkManager.getInstance().getApiService().InsertAddress(Utils.getParam(map))
                .compose(DefaultTransformer.getInstance().getDefaultTransformer(this))
                .subscribe(new InsertAddressCallback(this));
    }

    //更新地址
    public final void updateAddress() {
        // Uses the same validation as insertAddress and the same body, plus the "id" extra that
        // identifies the record being changed.
        if (TextUtils.isEmpty(getNameText())) {
            ToastUtils.show(getString(R.string.qing_tian_xie_shou_huo_ren));
            return;
        }
        if (TextUtils.isEmpty(getPhoneText())) {
            ToastUtils.show(getString(R.string.qing_tian_xie_shou_ji_hao));
            return;
        }
        if (isMacao) {
            if (TextUtils.isEmpty(pickUpStationId)) {
                ToastUtils.show(getString(R.string.qing_xuan_ze_zi_ti_dian));
                return;
            }
        } else {
            if (!hasSelectedAddress) {
                ToastUtils.show(getString(R.string.qing_xuan_ze_di_zhi));
                return;
            }
            if (TextUtils.isEmpty(getDetailAddressText())) {
                ToastUtils.show(getString(R.string.qing_tian_xie_xiang_xi_di_zhi));
                return;
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));
        map.put("isDefaultAddress", isDefaultAddress);
        map.put("name", getNameText());
        map.put("phoneNumber", getPhoneText());
        map.put("addressType", addressType);
        if (isMacao) {
            map.put("pickUpStationId", pickUpStationId);
        } else {
            map.put("provinceValue", provinceValue);
            map.put("provinceName", provinceName);
            map.put("cityValue", cityValue);
            map.put("cityName", cityName);
            map.put("countryValue", countryValue);
            map.put("countryName", countryName);
            map.put("townValue", townValue);
            map.put("townName", townName);
            map.put("detailAddress", getDetailAddressText());
        }
        NetWorkManager.getInstance().getApiService().UpdateAddress(Utils.getParam(map))
                .compose(DefaultTransformer.getInstance().getDefaultTransformer(this))
                .subscribe(new InsertAddressCallback(this));
    }

    public AddressBottomPop addressBottomPop;

    public final void showAddressPicker() {
        // While addressBeans is null each tap requests the list through getInfos and hands the
        // response to AddressEditHolder; once it is non-null the existing addressBottomPop is
        // shown again, so addressBottomPop must be set whenever addressBeans is.
        if (addressBeans == null) {
            NetWorkManager.getInstance().getApiService().getInfos().compose(DefaultTransformer.getInstance().getDefaultTransformer(AddressEditActivity.this))
                    .subscribe(new AddressEditHolder(this));
        } else {
            // asCustom applies the builder's popup settings to the existing instance; its return
            // value is not kept because show is called on that same object.
            new XPopup.Builder(AddressEditActivity.this).asCustom(addressBottomPop);
            addressBottomPop.show();
        }

    }

    public List<AddressBottomPopBean> addressBeans;
    public String name;

    //切换默认地址状态
    public final void toggleDefault() {
        // Flips the flag and swaps the icon; the new value is sent only with the next insert or
        // update.
        isDefaultAddress = !isDefaultAddress;
        mCheckIcon.setImageDrawable(isDefaultAddress ? ContextCompat.getDrawable(this, R.drawable.address_chouse) : ContextCompat.getDrawable(this, R.drawable.address_check_un));

    }

    //删除地址
    public final void deleteAddress() {
        // The delete request is built inside the callback passed to ConfirmPopupWindow, so nothing
        // is sent until that callback runs; it identifies the record by the "id" extra.
        BasePopupView popupView = new ConfirmPopupWindow(this, getString(R.string.que_ding_shan_chu_gai_di_zhi_), () -> {
            Map<String, Object> map = new HashMap<>();
            map.put("id", getIntent().getStringExtra("id"));
            NetWorkManager.getInstance().getApiService().DelAddress(Utils.getParam(map))
                    .compose(DefaultTransformer.getInstance().getDefaultTransformer(AddressEditActivity.this))
                    .subscribe(new InsertAddressCallback(this));
        });
        new XPopup.Builder(this).asCustom(popupView);
        popupView.show();
    }

    //获取姓名
    public final String getNameText() {
        // Trimmed so that input made only of spaces counts as empty in the submit checks.
        return mName.getText().toString().trim();
    }

    //获取电话
    public final String getPhoneText() {
        return mPhone.getText().toString().trim();
    }

    //获取详细地址
    public final String getDetailAddressText() {
        return inputDetailAddress.getText().toString().trim();
    }

    /**
     * Each call returns a new watcher bound to a single field, so the name and phone limits stay
     * independent.
     */
    public final TextWatcher createMaxLengthWatcher(final EditText editText, final int maxLength) {
        return new MaxLengthTextWatcher(
                AddressEditActivity.this,
                editText,
                maxLength
        );
    }


    /**
     * Assigned in onCreate and returned by getToaster; it is null before onCreate runs.
     */
    public ToastHelper toastHelper;
    // the picked station's transport company
    public String companyName;

    /**
     * Each static accessor takes the activity as a parameter and reads or writes one field
     * directly, with no validation and no view update.
     */
    public static ToastHelper getToaster(AddressEditActivity activity) {
        return activity.toastHelper;
    }

    public static Context getContext(AddressEditActivity activity) {
        return activity.activityContext;
    }

    /**
     * Setting this to true is what lets the mainland submit checks pass the region step.
     */
    public static void setAddressPicked(AddressEditActivity activity, boolean picked) {
        activity.hasSelectedAddress = picked;
    }

    public static void setAddressId(AddressEditActivity activity, String id) {
        activity.pickUpStationId = id;
    }

    public static void setCompanyName(AddressEditActivity activity, String name) {
        activity.companyName = name;
    }

    public static void setProvinceName(AddressEditActivity activity, String name) {
        activity.provinceName = name;
    }

    /**
     * setProvinceCode and setProvinceValue both write provinceValue; city, county/country and town
     * follow the same pairing.
     */
    public static void setProvinceCode(AddressEditActivity activity, String value) {
        activity.provinceValue = value;
    }

    public static void setProvinceValue(AddressEditActivity activity, String value) {
        activity.provinceValue = value;
    }

    public static void setCityName(AddressEditActivity activity, String name) {
        activity.cityName = name;
    }

    public static void setCityCode(AddressEditActivity activity, String value) {
        activity.cityValue = value;
    }

    public static void setCityValue(AddressEditActivity activity, String value) {
        activity.cityValue = value;
    }

    /**
     * The county setters and getCountyText use the countryName and countryValue fields, so the
     * county and country names refer to the same data.
     */
    public static void setCountyName(AddressEditActivity activity, String name) {
        activity.countryName = name;
    }

    public static void setCountryName(AddressEditActivity activity, String name) {
        activity.countryName = name;
    }

    public static void setCountyCode(AddressEditActivity activity, String value) {
        activity.countryValue = value;
    }

    public static void setCountryValue(AddressEditActivity activity, String value) {
        activity.countryValue = value;
    }

    public static void setTownName(AddressEditActivity activity, String name) {
        activity.townName = name;
    }

    public static void setTownCode(AddressEditActivity activity, String value) {
        activity.townValue = value;
    }

    public static void setTownValue(AddressEditActivity activity, String value) {
        activity.townValue = value;
    }

    public static String getProvinceText(AddressEditActivity activity) {
        return activity.provinceName;
    }

    public static String getCityText(AddressEditActivity activity) {
        return activity.cityName;
    }

    public static String getCountyText(AddressEditActivity activity) {
        return activity.countryName;
    }

    public static String getTownText(AddressEditActivity activity) {
        return activity.townName;
    }
}
