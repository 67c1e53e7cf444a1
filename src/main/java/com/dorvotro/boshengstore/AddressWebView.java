/*
 * Shows a web page, whose address comes from the launching intent's "url" extra, under a map
 * title, with JavaScript on and a loading dialog opened at start. The title and mWebView fields
 * are assigned by AddressWebView_ViewBinding and are read right after super.onCreate, so they must
 * be bound by then. The return button's click reaches onClick, which ends the activity, and
 * onDestroy closes the dialog before tearing down the WebView.
 */
package com.dorvotro.boshengstore;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorvotro.boshengstore.base.BaseActivity;

import unnamed.AddressWebChromeClient;
import unnamed.AddressWebViewClient;
import unnamed.DialogUtil;
import unnamed.WebViewUtils;

/**
 * 网页地图
 */
public class AddressWebView extends BaseActivity {
    public TextView title;
    public WebView mWebView;

    public Dialog loadingDialog; //加载loading框

    /**
     * Static accessor for the loading dialog; it returns null until onCreate has assigned it.
     */
    public static Dialog getLoadingDialog(AddressWebView view) {
        return view.loadingDialog;
    }

    public void onClick(View view) {
        finish();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText(getString(R.string.zi_ti_dian_di_tu));
        mWebView.loadUrl(getIntent().getStringExtra("url"));
        mWebView.getSettings().setJavaScriptEnabled(true);

        //开启loading框
        loadingDialog = DialogUtil.showLoadingDialog(activityContext, getString(R.string.jia_zai_zhong___));
        // Both clients receive this activity, so they can reach the loading dialog through
        // getLoadingDialog.
        mWebView.setWebViewClient(new AddressWebViewClient(this));
        mWebView.setWebChromeClient(new AddressWebChromeClient(this));
    }

    @Override
    public void onDestroy() {
        // The dialog is null if onCreate never got this far, and it is dismissed only while still
        // showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        WebViewUtils.destroy(mWebView);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_webview;
    }
}
