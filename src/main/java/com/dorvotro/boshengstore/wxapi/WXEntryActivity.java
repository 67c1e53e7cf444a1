/*
 * Handles WeChat SDK callbacks for login and sharing, and drives the follow-up login steps.
 * onCreate registers the app and passes the launch intent to handleIntent, which calls onResp. A
 * successful login response starts requestAccessToken, an asynchronous OkHttp call whose result
 * goes to WxLoginCallback. The static helpers expose the ids, views and follow-up steps such as
 * requestUserInfo, saveLoginInfo and showPhoneDialog to code holding the activity. A phone-binding
 * dialog is built in onCreate and shown on demand. saveLoginInfo ends the flow by storing the
 * bearer token, finishing and broadcasting a refresh.
 */
package com.dorvotro.boshengstore.wxapi;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorvotro.boshengstore.NetWork.DefaultTransformer;
import com.dorvotro.boshengstore.NetWork.NetWorkManager;
import com.dorvotro.boshengstore.NetWork.Utils;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import unnamed.ApiClient;
import unnamed.DialogUtil;
import unnamed.Logger4;
import unnamed.OpenIdLoginCallback;
import unnamed.PreferenceUtils;
import unnamed.ToastHelper;
import unnamed.WXPayCallbackSubscriber;
import unnamed.WxLoginCallback;
import unnamed.WxLoginCallback2;

/**
 * 微信登录
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler, View.OnClickListener {

    /**
     * Both ids start null and are filled through setUnionId and setOpenId; submitBinding sends
     * nothing until both are non-empty.
     */
    public String unionId;
    public String openId;
    /**
     * Responses whose type equals authType are handled as login results; every other type is
     * handled as a share result.
     */
    public int authType = 1;//登录
    /**
     * Keeps the last login response so getAuthResp can still reach it after onResp returns.
     */
    public SendAuth.Resp authResp;
    public IWXAPI wxApi;
    public ToastHelper toaster;
    public Dialog loadingDialog;
    public Context context;
    public ProgressBar progressBar;

    // Accessors used by the callback classes
    public static Context getContext(WXEntryActivity activity) {
        return activity.context;
    }

    public static ToastHelper getToaster(WXEntryActivity activity) {
        return activity.toaster;
    }

    public static Button getGetCodeButton(WXEntryActivity activity) {
        return activity.getCodeButton;
    }

    public static SendAuth.Resp getAuthResp(WXEntryActivity activity) {
        return activity.authResp;
    }

    public static String getOpenId(WXEntryActivity activity) {
        return activity.openId;
    }

    public static String setOpenId(WXEntryActivity activity, String openId) {
        return activity.openId = openId;
    }

    public static String getUnionId(WXEntryActivity activity) {
        return activity.unionId;
    }

    public static String setUnionId(WXEntryActivity activity, String unionId) {
        return activity.unionId = unionId;
    }

    public static void callRequestAccessToken(WXEntryActivity activity, String code, int login) {
        activity.requestAccessToken(code, login);
    }

    public static void callRequestUserInfo(WXEntryActivity activity, String openId, String accessToken, int login) {
        activity.requestUserInfo(openId, accessToken, login);
    }

    public static void callSaveLoginInfo(WXEntryActivity activity, JSONObject data) {
        activity.saveLoginInfo(data);
    }

    public static void callShowPhoneDialog(WXEntryActivity activity) {
        activity.showPhoneDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_login_test);
        context = this;
        toaster = new ToastHelper();
        // The third argument of createWXAPI turns on signature checking.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // handleIntent hands the launch intent's WeChat payload to onReq or onResp on this
        // activity.
        wxApi.handleIntent(getIntent(), this);
        progressBar = findViewById(R.id.progressBar1);
        // The dialog is built here because showPhoneDialog only shows an existing dialog and never
        // creates one.
        initPhoneDialog();
    }

    @Override
    public void onDestroy() {
        // The dialog is cancelled before super.onDestroy so it is not left attached to a destroyed
        // activity.
        dismissPhoneDialog();
        super.onDestroy();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Logger4.log("qowjioqwjdoqijdoqwijd", baseReq.openId);
    }

    /**
     * 收到认证后，处理结果
     */
    @Override
    public void onResp(BaseResp baseResp) {
        Logger4.log("qouwhduioqweyhiquwe", (baseResp.getType()));
        // Denied or cancelled logins show a toast and finish. A successful login passes on only
        // the code and keeps the activity open for the network steps. Other codes neither show a
        // toast nor finish.
        if (baseResp.getType() == authType) {//登录
            //认证回调
            authResp = (SendAuth.Resp) baseResp;
            switch (authResp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED://用户拒绝授权
                    Logger4.log("用户拒绝授权", "用户拒绝授权");
                    toaster.show(context, getString(R.string.nin_hai_mei_you_shou_quan));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                    Logger4.log("用户取消登录", "用户取消登录");
                    toaster.show(context, getString(R.string.nin_qu_xiao_le_deng_lu));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_OK://用户同意
                    // String.valueOf turns a null code into the text "null"; the 0 is forwarded
                    // unchanged to WxLoginCallback.
                    requestAccessToken(String.valueOf(authResp.code), 0);
                    break;
                default:
                    break;
            }
        } else {
            // Unlike login, every share result, including unlisted codes, finishes the activity.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED://用户拒绝授权
                    Logger4.log("分享拒绝", "分享拒绝");
                    toaster.show(context, getString(R.string.ju_jue_fen_xiang));
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                    Logger4.log("分享取消", "分享取消");
                    toaster.show(context, getString(R.string.fen_xiang_qu_xiao));
                    break;
                case BaseResp.ErrCode.ERR_OK://用户同意
                    Logger4.log("分享成功", "分享成功");
                    toaster.show(context, getString(R.string.fen_xiang_cheng_gong));
                    break;
                default:
                    break;
            }
            finish();
        }
    }

    @Override
    public void initData() {
        super.initData();
        DialogUtil.dismissDialog(loadingDialog);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The loading dialog is created on the first call and shown again on later ones; initData
        // dismisses it through DialogUtil.
        if (loadingDialog == null) {
            loadingDialog = DialogUtil.createLoadingDialog(WXEntryActivity.this, "发送中...");
        } else {
            loadingDialog.show();
        }
    }

    public EditText codeEdit;
    public EditText phoneEdit;
    public ImageView closeButton;
    public Button confirmButton;
    public Button getCodeButton;
    public Dialog phoneDialog;

    public final void dismissPhoneDialog() {
        if (phoneDialog != null) {
            phoneDialog.cancel();
            phoneDialog = null;
        }
    }

    public final void showPhoneDialog() {

        Logger4.log("qiuwyehuiq34890t5u90345wey", "qid8762348rt");

        // The progress bar is hidden before the dialog appears. Once dismissPhoneDialog has set
        // the dialog to null, this method shows nothing.
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
        if (phoneDialog != null && !phoneDialog.isShowing()) {
            phoneDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_verification_code:
                // The emptiness check trims the number, but the untrimmed text is sent, together
                // with templateType 0.
                if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
                    toaster.show(context, getString(R.string.qing_tian_xie_shou_ji_hao_ma));
                } else {
                    Map<String, Object> params = new HashMap<>();

                    params.put("phoneNumber", phoneEdit.getText().toString());
                    params.put("templateType", 0);

                    // The request goes through NetWorkManager's API service with the default
                    // transformer bound to this activity, and WXPayCallbackSubscriber receives the
                    // result.
                    NetWorkManager.getInstance().getApiService().AlibabaSMSAuthorize(Utils.getParam(params))
                            .compose(DefaultTransformer.getInstance().getDefaultTransformer(this))
                            .subscribe(new WXPayCallbackSubscriber(this));

                }
                break;
            case R.id.queding:
                submitBinding();
                break;

            // Cancel closes the dialog and ends the activity, leaving the login unfinished.
            case R.id.cancel:
                dismissPhoneDialog();
                WXEntryActivity.this.finish();
                break;

        }
    }

    /**
     * Checks the phone number first, then the code, and shows a toast for the first one missing.
     * Both are trimmed before sending. Without openId and unionId, nothing is sent and no message
     * appears.
     */
    public final void submitBinding() {
        if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
            toaster.show(context, getString(R.string.qing_tian_xie_shou_ji_hao_ma));
        } else if (TextUtils.isEmpty(codeEdit.getText().toString().trim())) {
            toaster.show(context, getString(R.string.qing_tian_xie_yan_zheng_ma));
        } else {
            if (!TextUtils.isEmpty(openId) && !TextUtils.isEmpty(unionId)) {
                ApiClient.getInstance()
                        .loginByOpenIdWithPhone(context, null, unionId, openId, phoneEdit.getText().toString().trim(), codeEdit.getText().toString().trim(), null, new WxLoginCallback2(WXEntryActivity.this));
            }
        }
    }

    public final void initPhoneDialog() {
        phoneDialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_binding_phone, null, false);
        phoneDialog.setContentView(view);
        getCodeButton = phoneDialog.findViewById(R.id.get_verification_code);
        getCodeButton.setOnClickListener(this);
        confirmButton = phoneDialog.findViewById(R.id.queding);
        confirmButton.setOnClickListener(this);
        closeButton = phoneDialog.findViewById(R.id.cancel);
        closeButton.setOnClickListener(this);
        phoneEdit = phoneDialog.findViewById(R.id.phoneNum);
        codeEdit = phoneDialog.findViewById(R.id.verification_code);
        // Touching outside the dialog leaves it open.
        phoneDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 获取access_token
     */
    public final void requestAccessToken(String code, int login) {
        //https://api.weixin.qq.com/sns/oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code
        StringBuffer sbUrl = new StringBuffer();
        // Builds the GET query for WeChat's OAuth access-token endpoint from the app id, the app
        // secret and the code taken from the login response.
        sbUrl.append("https://api.weixin.qq.com/sns/oauth2/access_token");
        sbUrl.append("?appid=").append("YOUR_WECHAT_APP_ID");
        sbUrl.append("&secret=").append("YOUR_WECHAT_APP_SECRET");
        sbUrl.append("&code=").append(code);
        sbUrl.append("&grant_type=authorization_code");
        // The loading dialog is created before the call and handed to WxLoginCallback with login.
        // A new OkHttpClient is made for each request, and enqueue runs the callback on an OkHttp
        // worker thread, not the main thread.
        Dialog mLoadingDialog = DialogUtil.createLoadingDialog(WXEntryActivity.this);
        OkHttpClient mCommonOkHttpClient = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(sbUrl.toString());//使用get方式请求
        builder.get();
        mCommonOkHttpClient.newCall(builder.build()).enqueue(new WxLoginCallback(this, mLoadingDialog, login));
    }

    /**
     * 调用获取用户信息
     */
    public final void requestUserInfo(String openId, String accessToken, int login) {
        //调用后台微信登录接口
        ApiClient.getInstance()
                .loginByOpenId(context, null, openId, accessToken, new OpenIdLoginCallback(this, login));
    }


    /**
     * A binding dialog that is still shown is cancelled before the activity finishes.
     */
    public final void saveLoginInfo(JSONObject data) {
        dismissPhoneDialog();
        String accessToken = data.optString("accessToken");
        // The token is stored under "Authorization" with a "Bearer " prefix. If accessToken is
        // absent, optString gives an empty string, so only the prefix is saved.
        String token = "Bearer " + accessToken;
        PreferenceUtils.saveValue(context, "Authorization", token);
        WXEntryActivity.this.finish();
        // finish does not end this method, so the refresh broadcast still goes out afterwards.
        Intent intent = new Intent();
        intent.setAction("com.tiaotixia.refreshMainActivity");
        sendBroadcast(intent);


    }
}
