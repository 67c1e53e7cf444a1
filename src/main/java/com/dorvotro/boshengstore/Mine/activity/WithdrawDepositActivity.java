/*
 * Hosts a withdrawal web page in a BridgeWebView, with the page URL taken from the launching
 * intent. The "jumpTo" and "authorization" bridge handlers are registered before the page loads,
 * and callback classes read this activity's state through the static accessors. fetchUserData
 * requests a login sign for the stored user id. buildSignedUrl turns signed parameters into a
 * query string and starts AuthRunnable on a new thread. An AuthResult passed to handleAuthResult
 * reaches submitAuth, which binds its auth code to the user via bindAlipayUser, and a RESULT_OK
 * for request code 1 reloads the page.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.bean.AuthResult;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import unnamed.AlipayLoginSignCallback;
import unnamed.ApiClient;
import unnamed.AuthRunnable;
import unnamed.BindUserCallback;
import unnamed.DialogUtil;
import unnamed.PayResultHandler;
import unnamed.PreferenceUtils;
import unnamed.ToastHelper;
import unnamed.UrlQueryUtils;
import unnamed.WebViewUtils;
import unnamed.WithdrawAuth;
import unnamed.WithdrawHistoryCallback;
import unnamed.WithdrawWebViewClient;

public class WithdrawDepositActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The view fields are filled by WithdrawDepositActivity_ViewBinding, which looks each one up
     * as optional, so a field is null if the layout lacks that id.
     */
    @BindView(R.id.return_btn)
    public ImageButton returnBtn;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.right_text)
    public TextView rightText;
    @BindView(R.id.webView)
    public BridgeWebView webView;
    @BindView(R.id.webView_Re)
    public LinearLayout webViewRe;
    public Context context;
    public Dialog loadingDialog;
    public ToastHelper helper;
    /**
     * onActivityResult matches only requestCodeFirst.
     */
    public final int requestCodeFirst = 1;
    public final int requestCodeSecond = 2;
    /**
     * Read from the intent extra "url" in onCreate; the page is reloaded from it after a
     * successful return.
     */
    public String url;
    /**
     * Messages sent to this handler are processed by PayResultHandler, which receives this
     * activity.
     */
    public Handler mHandler = new Handler(new PayResultHandler(this));

    // 供回调类访问本页面状态
    public static Context getContext(WithdrawDepositActivity activity) {
        return activity.context;
    }

    public static ToastHelper getToastUtil(WithdrawDepositActivity activity) {
        return activity.helper;
    }

    public static ToastHelper getAuthHelper(WithdrawDepositActivity activity) {
        return activity.helper;
    }

    public static String getUrl(WithdrawDepositActivity activity) {
        return activity.url;
    }

    public static void handleAuthResult(WithdrawDepositActivity activity, AuthResult result) {
        activity.submitAuth(result);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_deposit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // returnBtn and webView are used right after super.onCreate, so they must already be bound
        // at this point.
        super.onCreate(savedInstanceState);
        context = this;
        helper = new ToastHelper();
        url = getIntent().getStringExtra("url");
        returnBtn.setOnClickListener(this);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is enabled before the client, the handlers and the URL are set, since the
        // bridge handlers are called from page script.
        webSettings.setJavaScriptEnabled(true);
        loadingDialog = DialogUtil.createLoadingDialog(context, getString(R.string.jia_zai_zhong___));
        webView.setWebViewClient(new WithdrawWebViewClient(this, webView));
        // These handler names must match the names the page calls through the bridge.
        webView.registerHandler("jumpTo", new WithdrawHistoryCallback(this));
        webView.registerHandler("authorization", new WithdrawAuth(this));
        webView.loadUrl(url);
    }

    public final void fetchUserData() {
        loadingDialog = DialogUtil.createLoadingDialog(context, getString(R.string.jia_zai_zhong___));
        // The user id is read from the PreferenceUtils key "userid"; AlipayLoginSignCallback
        // receives the response along with this activity.
        ApiClient.getInstance().fetchAlipayLoginSign(
                context, loadingDialog, PreferenceUtils.getValue(context, "userid"),
                new AlipayLoginSignCallback(this));
    }

    /**
     * Encodes content with UTF-8, e.g. "a+b=c" becomes "a%2Bb%3Dc" and spaces become '+'.
     */
    public final String urlEncode(String content) throws UnsupportedEncodingException {
        return URLEncoder.encode(content, "UTF-8");
    }

    public final void buildSignedUrl(String app_id, String pid, String apiname, String methodname, String app_name, String biz_type,
                                     String product_id, String scope, String target_id, String auth_type, String sign_type, String sign) {
        // A HashMap keeps no key order, so the order of parameters in the query depends on
        // UrlQueryUtils.buildQueryString.
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("app_id", app_id);
        signMap.put("pid", pid);
        signMap.put("apiname", apiname);
        signMap.put("methodname", methodname);
        signMap.put("app_name", app_name);
        signMap.put("biz_type", biz_type);
        signMap.put("product_id", product_id);
        signMap.put("scope", scope);
        signMap.put("target_id", target_id);
        signMap.put("auth_type", auth_type);
        signMap.put("sign_type", sign_type);
        String signString = UrlQueryUtils.buildQueryString(signMap);
        try {
            // sign is encoded here and appended last, e.g. "ab/c+=" is sent as "ab%2Fc%2B%3D".
            String urlParams = signString + "&sign=" + urlEncode(sign);

            AuthRunnable authRunnable = new AuthRunnable(this, urlParams);
            // AuthRunnable receives this activity and the full parameter string, and runs on a new
            // thread.
            Thread authThread = new Thread(authRunnable);
            authThread.start();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_btn:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // WebViewUtils tears down the web view before super.onDestroy runs.
        WebViewUtils.destroy(webView);
        super.onDestroy();
    }

    /**
     * 步骤效验支付宝账号
     */
    public final void submitAuth(AuthResult result) {
        // A fresh loading dialog is passed to bindAlipayUser with the stored user id and the
        // result's auth code; BindUserCallback receives the response.
        loadingDialog = DialogUtil.createLoadingDialog(context, getString(R.string.jia_zai_zhong___));
        ApiClient.getInstance().bindAlipayUser(
                context, loadingDialog,
                PreferenceUtils.getValue(context, "userid"),
                result.getAuthCode(), new BindUserCallback(this)
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only requestCodeFirst combined with RESULT_OK reloads url; every other code or result is
        // ignored.
        switch (requestCode) {
            case requestCodeFirst:
                switch (resultCode) {
                    case RESULT_OK:
                        webView.loadUrl(url);
                        break;
                }
                break;
        }
    }
}
