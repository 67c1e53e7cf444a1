/*
 * Edits or creates one shipping address through a five-row form shown in a RecyclerView. When the
 * intent carries an AddressBean, initList copies the entry at the given position into the rows and
 * into the region name and code fields. Outside helper classes then read and change those fields
 * through the static getters and setters. The intent's "flag" picks the mode: "0" updates that
 * entry, and any other value, null included, inserts a new address. On submit, onClick checks the
 * rows in order and sends their text and the region fields to ApiClient, with a callback bound to
 * this activity.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.dorvotro.boshengstore.Mine.adapter.AddAddressAdapter;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.bean.AddAddressBean;
import com.dorvotro.boshengstore.bean.AddressBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.AddAddressCallback;
import unnamed.AddressActionListener;
import com.lljjcoder.AddressPresenter;
import unnamed.ApiClient;
import unnamed.DialogUtil;
import unnamed.EditAddressHandler;
import unnamed.NonScrollingLayoutManager2;
import unnamed.ReturnClickListener;
import unnamed.TextChangeListener;
import unnamed.ToastHelper;
import unnamed.UpdateAddressCallback;

/**
 * Rows of beanList sit at fixed indexes: 0 holds the entry's getName value, 1 getPhoneNumber, 2
 * the region text, 3 getUserAddress and 4 the shi/fou choice. onClick reads them by these indexes,
 * so their order in initList must not change.
 */
public class EditAddressAvtivity extends BaseActivity implements View.OnClickListener {


    public RecyclerView recyclerView;
    public AddAddressAdapter addressAdapter;
    public ArrayList<AddAddressBean> beanList;
    public TextView submitButton;
    /**
     * A null extra counts as insert mode, because "0".equals(null) is false.
     */
    public String flag;
    public Context context;
    public ToastHelper toaster;
    public AddressBean addressBean;
    /**
     * Index into addressBean.getDatas(); it is set only when the intent carries data.
     */
    public int position;
    public AddressPresenter presenter;
    /**
     * In edit mode these start as the entry's values; in insert mode they stay null until the
     * static setters assign them. Both requests send them as they stand.
     */
    public String provinceName, cityName, countyName, provinceCode, cityCode, countyCode;
    /**
     * A new dialog is created on each submit and handed to ApiClient with the request.
     */
    public Dialog loadingDialog;
    public boolean submitRequested = false;


    /**
     * Messages posted to this handler are processed by an EditAddressHandler that holds this
     * activity.
     */
    public Handler handler = new Handler(new EditAddressHandler(this));

    /**
     * Each static getter returns one field of the given activity as it stands, so a region field
     * read in insert mode before any setter has run gives null.
     */
    public static String getProvinceName(EditAddressAvtivity activity) {
        return activity.provinceName;
    }

    public static ProvinceBean getProvinceBean(EditAddressAvtivity activity) {
        return activity.provinceBean;
    }

    public static AddAddressAdapter getAddressAdapter(EditAddressAvtivity activity) {
        return activity.addressAdapter;
    }

    public static AddressPresenter getPresenter(EditAddressAvtivity activity) {
        return activity.presenter;
    }

    public static Handler getHandler(EditAddressAvtivity activity) {
        return activity.handler;
    }

    public static Context getContext(EditAddressAvtivity activity) {
        return activity.context;
    }

    public static ToastHelper getToaster(EditAddressAvtivity activity) {
        return activity.toaster;
    }

    public static String getCityName(EditAddressAvtivity activity) {
        return activity.cityName;
    }

    public static CityBean getCityBean(EditAddressAvtivity activity) {
        return activity.cityBean;
    }

    public static String getCountyName(EditAddressAvtivity activity) {
        return activity.countyName;
    }

    public static DistrictBean getDistrictBean(EditAddressAvtivity activity) {
        return activity.districtBean;
    }

    public static String getProvinceCode(EditAddressAvtivity activity) {
        return activity.provinceCode;
    }

    public static String getCityCode(EditAddressAvtivity activity) {
        return activity.cityCode;
    }

    public static String getCountyCode(EditAddressAvtivity activity) {
        return activity.countyCode;
    }

    public static ArrayList getBeanList(EditAddressAvtivity activity) {
        return activity.beanList;
    }


    @Override
    public void onClick(View v) {
        // Only the submit view R.id.add is handled here; clicks from any other id do nothing.
        if (v.getId() == R.id.add) {
            // Checks run in row order and stop at the first empty row, so only one toast shows.
            // TextUtils.isEmpty treats null and "" alike. For example, with both name and phone
            // empty, only the first message appears.
            if (TextUtils.isEmpty(beanList.get(0).getContent())) {
                toaster.showToast(context, getString(R.string.qing_shu_ru_yong_hu_xing_ming));
                return;
            }
            if (TextUtils.isEmpty(beanList.get(1).getContent())) {
                toaster.showToast(context, getString(R.string.qing_shu_ru_shou_ji_hao_ma));
                return;
            }
            if (TextUtils.isEmpty(beanList.get(2).getContent())) {
                toaster.showToast(context, getString(R.string.qing_shu_ru_di_qu));
                return;
            }
            if (TextUtils.isEmpty(beanList.get(3).getContent())) {
                toaster.showToast(context, getString(R.string.qing_shu_ru_xiang_xi_di_zhi));
                return;
            }
            // In edit mode initList always fills row 4 with shi or fou, so this check can only
            // stop an insert.
            if (TextUtils.isEmpty(beanList.get(4).getContent())) {
                toaster.showToast(context, getString(R.string.qing_xuan_ze_shi_fou_wei_mo_ren_di_zhi));
                return;
            }
            if ("0".equals(flag)) {//修改地址
                // b is true only when row 4 equals the shi string exactly; fou or any other text
                // gives false.
                boolean b = (getString(R.string.shi)).equals(beanList.get(4).getContent());
                // With four S letters, SimpleDateFormat pads the millisecond count to four digits,
                // so 45 ms becomes ".0045". The time is formatted in the device's default time
                // zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSS");
                String createDate = simpleDateFormat.format(new Date());

                loadingDialog = DialogUtil.createLoadingDialog(context, getString(R.string.jia_zai_zhong___));
                // Values from the existing entry (createdOnUtc, id, user, userId) are passed back
                // unchanged, next to the form rows, the region fields and the new createDate.
                ApiClient.getInstance().
                        updateAddress(context, loadingDialog, cityName, cityCode, countyName, countyCode, addressBean.getDatas().get(position).getCreatedOnUtc(),
                                false, addressBean.getDatas().get(position).getId(), b, beanList.get(0).getContent(), beanList.get(1).getContent(),
                                provinceName, provinceCode, createDate, (String) addressBean.getDatas().get(position).getUser(), beanList.get(3).getContent(), "",
                                addressBean.getDatas().get(position).getUserId(), new UpdateAddressCallback(this));

            } else {//新增地址
                // The insert request carries no entry id, and AddAddressCallback also receives the
                // default choice b.
                boolean b = (getString(R.string.shi)).equals(beanList.get(4).getContent());
                loadingDialog = DialogUtil.createLoadingDialog(context, getString(R.string.jia_zai_zhong___));
                ApiClient.getInstance().
                        insertAddress(context, loadingDialog, cityName, cityCode, countyName, countyCode, b, beanList.get(0).getContent(), beanList.get(1).getContent(),
                                provinceName, provinceCode, beanList.get(3).getContent(), "", new AddAddressCallback(this, b));

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: flag must be read before initTitleBar and initList, which both branch
        // on it, and context must be set before initList passes it to the adapter.
        setContentView(R.layout.activity_add_address_avtivity);
        this.context = this;
        toaster = new ToastHelper();
        flag = getIntent().getStringExtra("flag");
        presenter = new AddressPresenter();
        presenter.init(this);
        initTitleBar();
        initList();
    }

    /**
     * 初始化列表数据
     */
    public final void initList() {
        // The "data" extra is absent in insert mode, so addressBean stays null and every row
        // starts empty.
        addressBean = (AddressBean) getIntent().getSerializableExtra("data");
        recyclerView = (RecyclerView) findViewById(R.id.evalution_recyclerView);
        beanList = new ArrayList<>();
        if (addressBean != null) {
            position = getIntent().getIntExtra("position", 9999);
            // The "" + concatenation turns a null name into the text "null". The region codes are
            // the entry's own, until the static setters assign new ones.
            provinceName = "" + addressBean.getDatas().get(position).getProvinceName();
            cityName = "" + addressBean.getDatas().get(position).getCityName();
            countyName = "" + addressBean.getDatas().get(position).getCountyName();
            provinceCode = addressBean.getDatas().get(position).getProvinceValue();
            cityCode = addressBean.getDatas().get(position).getCityValue();
            countyCode = addressBean.getDatas().get(position).getCountyValue();
        }
        // All five rows start with empty content. The region and default rows get flag 1, and the
        // three rows typed as text get flag 0.
        AddAddressBean bean1 = new AddAddressBean();
        bean1.setTitle(getString(R.string.shou_huo_ren_xing_ming));
        bean1.setHintString(getString(R.string.qing_shu_ru_shou_huo_ren_xing_ming));
        bean1.setContent("");
        bean1.setFlag(0);
        AddAddressBean bean2 = new AddAddressBean();
        bean2.setTitle(getString(R.string.shou_ji_hao_ma));
        bean2.setHintString(getString(R.string.qing_shu_ru_shou_ji_hao_ma));
        bean2.setContent("");
        bean2.setFlag(0);
        AddAddressBean bean3 = new AddAddressBean();
        bean3.setTitle(getString(R.string.sheng_shi_qu));
        bean3.setHintString(getString(R.string.qing_xuan_ze_sheng_shi_qu));
        bean3.setContent("");
        bean3.setFlag(1);
        AddAddressBean bean4 = new AddAddressBean();
        bean4.setTitle(getString(R.string.xiang_xi_di_zhi));
        bean4.setHintString(getString(R.string.qing_shu_ru_xiang_xi_di_zhi));
        bean4.setContent("");
        bean4.setFlag(0);
        AddAddressBean bean5 = new AddAddressBean();
        bean5.setTitle(getString(R.string.mo_ren_di_zhi));
        bean5.setHintString(getString(R.string.qing_xuan_ze_mo_ren_di_zhi));
        bean5.setContent("");
        bean5.setFlag(1);
        if (addressBean != null) {//初始化数据
            bean1.setContent(addressBean.getDatas().get(position).getName());
            bean2.setContent(addressBean.getDatas().get(position).getPhoneNumber());
            // The region row joins three names with single spaces, so "A", "B" and "C" give "A B
            // C". A null part shows up as the text "null".
            bean3.setContent(addressBean.getDatas().get((position)).getProvinceName()
                    + " " + addressBean.getDatas().get((position)).getCityName() + " " +
                    addressBean.getDatas().get((position)).getCountyName());
            bean4.setContent(addressBean.getDatas().get((position)).getUserAddress());
            // The boolean maps to the shi or fou string, which is the same text onClick later
            // compares against shi.
            if (addressBean.getDatas().get((position)).getIsDefaultAddress()) {
                bean5.setContent(getString(R.string.shi));
            } else {
                bean5.setContent(getString(R.string.fou));
            }
        }

        beanList.add(bean1);
        beanList.add(bean2);
        beanList.add(bean3);
        beanList.add(bean4);
        beanList.add(bean5);
        addressAdapter = new AddAddressAdapter(context, beanList);
        NonScrollingLayoutManager2 nonScrollingLayoutManager = new NonScrollingLayoutManager2(this, context);
        recyclerView.setLayoutManager(nonScrollingLayoutManager);
        recyclerView.setAdapter(addressAdapter);
        // Both listeners receive this activity. onClick reads row text only from beanList, so
        // typed changes must reach beanList to be submitted.
        addressAdapter.setTextChangeListener(new TextChangeListener(this));
        addressAdapter.setActionListener(new AddressActionListener(this));
        //提交按钮
        submitButton = (TextView) findViewById(R.id.add);
        // The button label follows the same flag test as the title in initTitleBar: wan_cheng when
        // editing, tian_jia otherwise.
        if ("0".equals(flag)) {
            submitButton.setText(getString(R.string.wan_cheng));
        } else {
            submitButton.setText(getString(R.string.tian_jia));
        }
        submitButton.setOnClickListener(this);
    }


    /**
     * 页面标题栏
     */
    public final void initTitleBar() {
        View infoActionBar = findViewById(R.id.title_bar);
        View returnButton = infoActionBar.findViewById(R.id.return_btn);
        returnButton.setOnClickListener(new ReturnClickListener(this));
        if ("0".equals(flag)) {
            ((TextView) findViewById(R.id.title_bar).findViewById(R.id.title)).setText(getString(R.string.xiu_gai_di_zhi));
        } else {
            ((TextView) findViewById(R.id.title_bar).findViewById(R.id.title)).setText(getString(R.string.tian_jia_shou_huo_di_zhi));
        }
    }


    //省份
    public ProvinceBean provinceBean = null;

    /**
     * Each static setter stores the value on the given activity and returns it unchanged, so a
     * caller can use the result inline.
     */
    public static String setProvinceName(EditAddressAvtivity activity, String provinceName) {
        activity.provinceName = provinceName;
        return provinceName;
    }

    public static String setCityName(EditAddressAvtivity activity, String cityName) {
        activity.cityName = cityName;
        return cityName;
    }

    public static String setCountyName(EditAddressAvtivity activity, String countyName) {
        activity.countyName = countyName;
        return countyName;
    }

    public static String setProvinceCode(EditAddressAvtivity activity, String provinceCode) {
        activity.provinceCode = provinceCode;
        return provinceCode;
    }

    public static String setCityCode(EditAddressAvtivity activity, String cityCode) {
        activity.cityCode = cityCode;
        return cityCode;
    }

    public static String setCountyCode(EditAddressAvtivity activity, String countyCode) {
        activity.countyCode = countyCode;
        return countyCode;
    }

    public static ProvinceBean setProvinceBean(EditAddressAvtivity activity, ProvinceBean provinceBean) {
        activity.provinceBean = provinceBean;
        return provinceBean;
    }

    //城市
    public CityBean cityBean = null;

    public static CityBean setCityBean(EditAddressAvtivity activity, CityBean cityBean) {
        activity.cityBean = cityBean;
        return cityBean;
    }

    //地区（区、县）
    public DistrictBean districtBean = null;

    public static DistrictBean setDistrictBean(EditAddressAvtivity activity, DistrictBean districtBean) {
        activity.districtBean = districtBean;
        return districtBean;
    }


}
