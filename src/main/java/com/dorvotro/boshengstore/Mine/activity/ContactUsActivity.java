/*
 * Shows the contact-us page in a BridgeWebView with JavaScript turned on. initViews finds the
 * views, shows a loading dialog, wires the return button to FinishActivityClickListener, sets a
 * ContactUsWebViewClient that holds both the activity and the web view, and loads the page.
 * onDestroy releases the web view through WebViewUtils before the base class tears down.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;

import unnamed.ContactUsWebViewClient;
import unnamed.DialogUtil;
import unnamed.FinishActivityClickListener;
import unnamed.WebViewUtils;

public class ContactUsActivity extends BaseActivity {
    public Dialog loadingDialog;
    public BridgeWebView webView;
    public ImageButton returnButton;
    public TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        initViews();
    }

    @Override
    public void onDestroy() {
        // The web view is released before super.onDestroy runs.
        WebViewUtils.release(webView);
        super.onDestroy();
    }

    public final void initViews() {
        webView = findViewById(R.id.webView);
        // The dialog is shown before the page starts loading.
        loadingDialog = DialogUtil.showLoading(activityContext, getString(R.string.jia_zai_zhong___));
        returnButton = findViewById(R.id.title_bar).findViewById(R.id.return_btn);
        titleView = findViewById(R.id.title_bar).findViewById(R.id.title);
        returnButton.setOnClickListener(new FinishActivityClickListener(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new ContactUsWebViewClient(this, webView));
        webView.loadUrl("https://admin.shop.example/pages/user/contact-us");
    }
}
