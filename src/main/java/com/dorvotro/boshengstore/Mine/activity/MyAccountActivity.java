/*
 * Shows the page named by the "url" intent extra in a BridgeWebView with JavaScript enabled. A
 * loading dialog opens before the load, and MyAccountWebClient receives this activity and the
 * view; the static accessors expose the dialog and title text. onDestroy tears down the web view
 * and dismisses the dialog.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;

import unnamed.DialogUtil;
import unnamed.MyAccountClickListener;
import unnamed.MyAccountWebClient;
import unnamed.WebViewUtils;

public class MyAccountActivity extends BaseActivity {
    public BridgeWebView webView;
    public ImageButton returnButton;
    public TextView titleText;
    public Dialog loadingDialog;

    // 供回调类访问本页面状态
    public static Dialog getLoadingDialog(MyAccountActivity activity) {
        return activity.loadingDialog;
    }

    public static TextView getTitleText(MyAccountActivity activity) {
        return activity.titleText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        webView=findViewById(R.id.webView);
        returnButton=findViewById(R.id.title_bar).findViewById(R.id.return_btn);
        titleText=findViewById(R.id.title_bar).findViewById(R.id.title);
        returnButton.setOnClickListener(new MyAccountClickListener(this));
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        webView.getSettings().setJavaScriptEnabled(true);
        // The dialog is shown before the client is set and the page loaded, so it is already up
        // when loading starts. It is kept in a field so the client can reach it and onDestroy can
        // dismiss it.
        loadingDialog = DialogUtil.showLoadingDialog(activityContext, getString(R.string.jia_zai_zhong___));
        webView.setWebViewClient(new MyAccountWebClient(this, webView));
        webView.loadUrl(url);
    }



    @Override
    public void onDestroy() {
        // The web view is destroyed and the dialog dismissed before super.onDestroy, so neither
        // outlives the activity's window.
        WebViewUtils.destroyWebView(webView);
        DialogUtil.dismiss(loadingDialog);
        super.onDestroy();
    }


}
