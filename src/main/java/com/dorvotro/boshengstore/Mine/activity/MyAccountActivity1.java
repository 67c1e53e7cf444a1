/*
 * Loads the "url" intent extra into a BridgeWebView with JavaScript on, shows a loading dialog,
 * and registers a "jumpTo" bridge handler served by WithdrawUrlCallback. Its view fields are the
 * ones MyAccountActivity1_ViewBinding assigns. The layout comes from getLayoutId rather than a
 * setContentView call here.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;

import unnamed.DialogUtil;
import unnamed.MyAccountWebViewClient;
import unnamed.ToastHelper;
import unnamed.WebViewUtils;
import unnamed.WithdrawUrlCallback;

public class MyAccountActivity1 extends BaseActivity implements View.OnClickListener {


    public Context context;
    public ToastHelper toast;
    public String url;
    public Dialog loadingDialog;
    public BridgeWebView webView;
    public ImageButton returnBtn;
    public TextView title,rightText;
    public LinearLayout webViewRe;

    // 供回调类访问本页面状态
    public static Dialog getLoadingDialog(MyAccountActivity1 activity) {
        return activity.loadingDialog;
    }

    public static Context getContext(MyAccountActivity1 activity) {
        return activity.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        toast = new ToastHelper();
        url=getIntent().getStringExtra("url");
        // returnBtn and webView get no findViewById here, so they must already be bound when
        // onCreate reaches this line; otherwise these calls throw NullPointerException.
        returnBtn.setOnClickListener(this);
        webView.getSettings().setJavaScriptEnabled(true);
        loadingDialog = DialogUtil.showLoadingDialog(context, getString(R.string.jia_zai_zhong___));
        webView.setWebViewClient(new MyAccountWebViewClient(this, webView));

        // The handler is registered before loadUrl, so it is in place before the page can call
        // "jumpTo".
        webView.registerHandler("jumpTo", new WithdrawUrlCallback(this));
        webView.loadUrl(url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_account1;
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.return_btn:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        WebViewUtils.destroyWebView(webView);
        DialogUtil.dismiss(loadingDialog);
        super.onDestroy();
    }

}
