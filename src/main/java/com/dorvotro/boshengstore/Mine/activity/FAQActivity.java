/*
 * Shows a question-and-answer page from a fixed HTTPS address in a BridgeWebView with JavaScript
 * enabled. initViews binds the title bar, creates the loading dialog and then installs a
 * FaqWebViewClient that holds this activity. Through the static getters, that client can reach the
 * dialog, the title view and the context. onDestroy dismisses a dialog that is still showing and
 * destroys the web view before calling super.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageButton;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;

import unnamed.BackClickListener;
import unnamed.DialogUtil;
import unnamed.FaqWebViewClient;
import unnamed.WebViewUtils;

/**
 * 常见问题
 */

public class FAQActivity extends BaseActivity {
    public TextView titleView;
    public ImageButton backButton;
    public com.github.lzyzsd.jsbridge.BridgeWebView webView;
    public Dialog loadingDialog;

    public static Dialog getLoadingDialog(FAQActivity activity) {
        return activity.loadingDialog;
    }

    public static TextView getTitleView(FAQActivity activity) {
        return activity.titleView;
    }

    /**
     * Returns activityContext, a field inherited from BaseActivity rather than one declared here.
     */
    public static Context getContext(FAQActivity activity) {
        return activity.activityContext;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        initViews();
    }


    public final void initViews() {
        webView = (BridgeWebView) findViewById(R.id.webView);
        View infoActionBar = findViewById(R.id.title_bar);
        backButton = (ImageButton) infoActionBar.findViewById(R.id.return_btn);
        titleView = (TextView) infoActionBar.findViewById(R.id.title);
        backButton.setOnClickListener(new BackClickListener(this));
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The dialog is created before setWebViewClient and loadUrl, so it already exists when
        // page loading begins.
        loadingDialog = DialogUtil.createLoadingDialog(activityContext, getString(R.string.jia_zai_zhong___));
        webView.setWebViewClient(new FaqWebViewClient(this, webView));
        webView.loadUrl("https://admin.shop.example/pages/user/common-problem");
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed only if it is still showing, because a dialog left attached when
        // its activity is destroyed leaks its window.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        WebViewUtils.destroyWebView(webView);
        super.onDestroy();
    }
}
