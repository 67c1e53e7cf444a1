/*
 * Opens the URL from the launching intent's "url" extra in a BridgeWebView. A loading dialog is
 * handed to WebViewActivityClient, and page titles go through WebViewTitleClient. JavaScript
 * messages named "nativeReport" reach WebJsMessageHandler. This class never assigns mWebView;
 * WebViewActivity_ViewBinding does, and it must run before onCreate sets the clients.
 */
package com.dorvotro.boshengstore.homePage.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;

import unnamed.WebViewTitleClient;
import unnamed.WebViewActivityClient;
import unnamed.WebJsMessageHandler;
import unnamed.DialogUtil;
import unnamed.LogUtil;

/**
 * WebView页面
 */
public class WebViewActivity extends BaseActivity {
    public BridgeWebView mWebView;
    public TextView title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.debug("debug_log__onCreate: %s", getIntent().getStringExtra("url"));
        //加载对话框
        Dialog dialog = DialogUtil.createLoadingDialog(this,
                getString(R.string.jia_zai_zhong___));

        mWebView.setWebChromeClient(new WebViewTitleClient(this));
        //设置监听器
        mWebView.setWebViewClient(new WebViewActivityClient(this, mWebView, dialog));
        //和JS进行交互
        mWebView.registerHandler("nativeReport", new WebJsMessageHandler(this));
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }


    @Override
    public void onDestroy() {
        // Loading is stopped before the WebView is destroyed, and the base class is torn down
        // last.
        mWebView.stopLoading();
        mWebView.destroy();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        // Layout resource id returned to the base class.
        return R.layout.activity_webview;
    }

    /**
     * Finishes the activity; the binding's return-button listener gets this activity as its
     * target.
     */
    public void onClick(View view) {
        finish();
    }
}
