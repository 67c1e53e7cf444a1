/*
 * Shows the outcome of a WeChat payment and reports it by broadcast. Both onCreate and onNewIntent
 * hand the intent to the SDK, which calls onResp. onResp saves the error code in payErrCode and
 * updates the page. Failure and cancellation broadcast "pay_failed" and close at once. Success
 * stays on screen until the bottom bar is tapped or onKeyDown catches key code 4; exitPayPage then
 * reads payErrCode, broadcasts "pay_success" and finishes.
 */
package com.dorvotro.boshengstore.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.base.MainActivity;

import unnamed.Logger4;
import unnamed.ToastHelper;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler, View.OnClickListener {
    public IWXAPI wxApi;
    public ToastHelper toaster;
    public int payErrCode;
    public TextView bottomBar;
    public ImageView payIcon;
    public TextView payResultText;

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_success);
        toaster = new ToastHelper();
        bottomBar = (TextView) findViewById(R.id.yellowBar);
        bottomBar.setOnClickListener(this);
        payIcon = (ImageView) findViewById(R.id.pay_success_icon);
        payResultText = (TextView) findViewById(R.id.pay_result);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current for the reused activity before the new result is
        // handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * 微信支付回调
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // The code is kept because exitPayPage reads it later to decide whether to send the
        // success broadcast.
        payErrCode = baseResp.errCode;
        Logger4.log("qojwdoiqwjdioqwjdoiqwuerir", payErrCode + "");

        // Unlisted codes leave the page unchanged and do not finish it.
        switch (payErrCode) {
            case BaseResp.ErrCode.ERR_OK://支付成功
                // Success does not finish here; the page waits for the user to leave through
                // exitPayPage.
                payIcon.setVisibility(View.VISIBLE);
                payResultText.setText(getString(R.string.fu_kuan_cheng_gong));
                toaster.show(activityContext, getString(R.string.fu_kuan_cheng_gong));
                break;
            case BaseResp.ErrCode.ERR_COMM://支付失败
                payIcon.setVisibility(View.GONE);
                TextView commResult = (TextView) findViewById(R.id.pay_result);
                commResult.setText(getString(R.string.zhi_fu_sh_bai));
                toaster.show(activityContext, getString(R.string.zhi_fu_sh_bai));
                sendPayBroadcast("pay_failed");
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://取消支付
                payIcon.setVisibility(View.GONE);
                TextView userCancelResult = (TextView) findViewById(R.id.pay_result);
                userCancelResult.setText(getString(R.string.yong_hu_qu_xiao));
                toaster.show(activityContext, getString(R.string.yong_hu_qu_xiao));
                sendPayBroadcast("pay_failed");
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yellowBar:
                exitPayPage();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the result under "from" with the order-page action; callers pass "pay_success" or
     * "pay_failed".
     */
    public final void sendPayBroadcast(String isSuccess) {
        Intent intent = new Intent("com.pay.turnToOrderActivity");
        intent.putExtra("from", isSuccess);
        sendBroadcast(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of key code 4 goes to exitPayPage, not auto-repeats, and returning
        // true skips the default handling for that press.
        if (keyCode == 4 && event.getRepeatCount() == 0) {
            this.exitPayPage();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Every path ends in finish(); only a success code also sends the pay_success broadcast.
     */
    public final void exitPayPage() {
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        switch (payErrCode) {
            case BaseResp.ErrCode.ERR_OK://支付成功
                sendPayBroadcast("pay_success");
                finish();
                //继续执行下面的 finish()
            case BaseResp.ErrCode.ERR_COMM://支付失败
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://取消支付
                finish();
                break;
            default:
                finish();
                break;
        }

    }
}
