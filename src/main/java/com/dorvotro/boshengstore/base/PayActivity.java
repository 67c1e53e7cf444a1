/*
 * Takes payment for one or more orders by Alipay or WeChat. onCreate reads the price and the order
 * id and number lists from the intent; only when price and order ids are present does it build the
 * views, the leave-payment confirm popup and a receiver for the pay-result broadcast. Tapping a
 * method row sets selectedPayType and swaps the check images, and the pay button sends the request
 * through ApiClient with a callback object built on this activity. The back key and return button
 * show the confirm popup instead of leaving, while a com.pay.turnToOrderActivity broadcast opens
 * OrderActivity and finishes this screen.
 */
package com.dorvotro.boshengstore.base;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorvotro.boshengstore.CustomPopup.ConfirmPopupWindow;
import com.dorvotro.boshengstore.Mine.activity.OrderActivity;
import com.dorvotro.boshengstore.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import unnamed.AliPayResultHandler;
import unnamed.AlipayResultCallback;
import unnamed.ApiClient;
import unnamed.DialogUtil;
import unnamed.Logger4;
import unnamed.PayActivityCallback;
import unnamed.PayActivityCancelCallback;
import com.lxj.xpopup.XPopup;
import unnamed.ToastHelper;
import unnamed.WxPayCallback;

public class PayActivity extends BaseActivity implements View.OnClickListener {

    public Context context;
    public ToastHelper toaster;
    public ImageButton returnButton;
    public TextView titleView;
    public ConstraintLayout aliPayLayout,wechatPayLayout;
    public TextView moneyText;
    public ImageView aliCheckBox,wechatCheckBox;
    public TextView goToPayButton;
    public String price;
    /**
     * Read from the orderIdList and orderNumList extras; orderIds is validated and sent with each
     * payment, while orderNums is only logged here.
     */
    public ArrayList<String> orderIds,orderNums;
    /**
     * One-element array used as a mutable holder, where 1 means Alipay and 2 WeChat; it starts at
     * 1, so paying without tapping a row uses Alipay.
     */
    public final int[] selectedPayType = {1};
    public final int defaultPayType = 1;//默认付款类型

    //wx
    public IWXAPI wxApi;
    public String appId = "YOUR_WECHAT_APP_ID";

    public Dialog loadingDialog;
    public BasePopupView popupView;

    /**
     * Built while the activity is constructed on the main thread, so it posts to the main looper;
     * its messages go to AliPayResultHandler.
     */
    public Handler mHandler = new Handler(new AliPayResultHandler(this));
    public TurnToOrderActivityBroadcastReciever turnToOrderReceiver;

    public final void initViews(){
        returnButton = (ImageButton) findViewById(R.id.return_btn);
        titleView = (TextView) findViewById(R.id.title);
        aliPayLayout = (ConstraintLayout) findViewById(R.id.aliPayCon);
        wechatPayLayout = (ConstraintLayout) findViewById(R.id.wechatCon);
        moneyText = (TextView) findViewById(R.id.money);
        aliCheckBox = (ImageView) findViewById(R.id.aliCheckBox);
        wechatCheckBox = (ImageView) findViewById(R.id.wechatCheckBox);
        goToPayButton = (TextView) findViewById(R.id.go_to_pay);

        // price is shown after the currency-symbol string; onCreate has already checked that it is
        // not empty.
        moneyText.setText(context.getString(R.string.huo_bi_fu_hao) + price);
        titleView.setText(context.getString(R.string.ding_dan_zhi_fu));

        returnButton.setOnClickListener(this);
        aliPayLayout.setOnClickListener(this);
        wechatPayLayout.setOnClickListener(this);
        goToPayButton.setOnClickListener(this);

        // The popup is built here but shown only later, from the return button or the back key.
        showConfirmPopup();


    }

    public final void showConfirmPopup(){
        String message = getString(R.string.que_ren_fang_qi_fu_kuan_ma)
                + "\n" +
                getString(R.string.chao_guo_shi_xiao_hou_ding_dan_qu_xiao);

        ConfirmPopupWindow confirmPopupWindow = new ConfirmPopupWindow(
                this,
                message,
                new PayActivityCallback(this),
                new PayActivityCancelCallback(this)
        );
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.dismissOnTouchOutside(false);
        builder.asCustom(confirmPopupWindow);
        // Stays null when onCreate returns early, which onKeyDown checks.
        popupView = confirmPopupWindow;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.return_btn:
                popupView.show();
                break;

            case R.id.aliPayCon:
                aliCheckBox.setImageBitmap(BitmapFactory.decodeResource(context.getResources(),R.drawable.pay_chouse));
                wechatCheckBox.setImageBitmap(BitmapFactory.decodeResource(context.getResources(),R.drawable.pay_not_chouse));
                selectedPayType[0] = 1;
                break;

            case R.id.wechatCon:
                aliCheckBox.setImageBitmap(BitmapFactory.decodeResource(context.getResources(),R.drawable.pay_not_chouse));
                wechatCheckBox.setImageBitmap(BitmapFactory.decodeResource(context.getResources(),R.drawable.pay_chouse));
                selectedPayType[0] = 2;
                break;

            case R.id.go_to_pay:
                // The Alipay loading dialog is kept in loadingDialog and exposed by
                // getLoadingDialog, while the WeChat dialog is only passed to its request.
                if(selectedPayType[0] == 1){
                    //显示加载框，发起支付宝支付
                    loadingDialog = DialogUtil.createLoadingDialog(context,getString(R.string.jia_zai_zhong___));
                    ApiClient.getInstance().payAlipayOrder
                            (context,loadingDialog,price + "",orderIds,new AlipayResultCallback(this));
                }else {
                    //微信支付
                    Dialog dialog = DialogUtil.createLoadingDialog(context,getString(R.string.jia_zai_zhong___));
                    // The WeChat API is created and registered on every pay tap and kept in wxApi;
                    // if the WeChat client is missing, a toast is shown and break leaves the
                    // switch before any request is sent.
                    wxApi = WXAPIFactory.createWXAPI(context,null);
                    wxApi.registerApp(appId);
                    if(!wxApi.isWXAppInstalled()){
                        toaster.show(context,context.getString(R.string.nin_de_she_bei_wei_an_zhuang_wei_xin_ke_hu_duan));
                        break;
                    }
                    ApiClient.getInstance().payWechatOrder
                            (context, dialog,price,orderIds, new WxPayCallback(this));

                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay);
        context = this;
        toaster = new ToastHelper();

        price = getIntent().getStringExtra("price");
        orderIds = getIntent().getStringArrayListExtra("orderIdList");
        orderNums = getIntent().getStringArrayListExtra("orderNumList");
        Logger4.log("qiuwdhiq984984uwdhwq",orderIds+"-----"+orderNums);

        // Missing price or order ids end onCreate before initViews, leaving the bare layout with
        // no listeners, no popup and no receiver.
        if(TextUtils.isEmpty(price)){
            toaster.show(context,context.getString(R.string.wu_fa_huo_qu_zong_jia_qing_shao_hou_chong_shi));
            return;
        }
        if(orderIds == null || orderIds.size() == 0){
            toaster.show(context,getString(R.string.wu_fa_huo_qu_ding_dan_id_qing_shao_hou_chong_shi));
            return;
        }

        initViews();

        turnToOrderReceiver = new TurnToOrderActivityBroadcastReciever();
        // Its single action is the one the receiver's switch matches.
        IntentFilter turnToOrderFilter = new IntentFilter("com.pay.turnToOrderActivity");
        registerReceiver(turnToOrderReceiver,turnToOrderFilter);
    }

    @Override
    public void onDestroy() {
        // Null when onCreate returned early, in which case nothing was registered.
        if(turnToOrderReceiver != null) unregisterReceiver(turnToOrderReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Without a popup (after an early return in onCreate) keys get default handling, so back
        // closes the screen; otherwise back shows the popup, and other keys return false without
        // reaching the default handler.
        if(popupView == null) return super.onKeyDown(keyCode, event);
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            popupView.show();
            return true;
        }
        return false;
    }

    public class TurnToOrderActivityBroadcastReciever extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()){
                case "com.pay.turnToOrderActivity":
                    openOrderActivity(intent.getStringExtra("from"));
                    break;
            }
        }
    }

    public final void openOrderActivity(String payResult){
        Intent intent = new Intent(context,OrderActivity.class);
        // pay_success opens the orders at position 0 and pay_failed at position 1; any other
        // result adds no position, and the result is always passed on as from.
        switch (payResult){
            case "pay_success":
                intent.putExtra("position",0);
                break;
            case "pay_failed":
                intent.putExtra("position",1);
                break;
            default:
                break;
        }
        intent.putExtra("from",payResult);
        startActivity(intent);

        // Finishing removes the pay screen, so going back from the orders does not return here.
        finish();
    }

    public final String urlEncode(String s) throws UnsupportedEncodingException{
        // For example, "a b&c" becomes "a+b%26c".
        return URLEncoder.encode(s,"UTF-8");
    }

    /**
     * Static pass-throughs for the pay callbacks.
     */
    public static Context getContext(PayActivity activity) {
        return activity.context;
    }

    public static ToastHelper getToaster(PayActivity activity) {
        return activity.toaster;
    }

    public static Dialog getLoadingDialog(PayActivity activity) {
        return activity.loadingDialog;
    }

    public static IWXAPI getWxApi(PayActivity activity) {
        return activity.wxApi;
    }

    public static Handler getHandler(PayActivity activity) {
        return activity.mHandler;
    }

    // UTF-8 is always there, so the checked exception only passes on unchecked.
    public static String encodeParam(PayActivity activity, String s) {
        try {
            return activity.urlEncode(s);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
