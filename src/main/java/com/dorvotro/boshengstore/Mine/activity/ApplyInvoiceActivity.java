/*
 * Opens the invoice request page for one order in a WebView with JavaScript turned on. onCreate
 * reads the "orderId" extra and adds it to the page address as ordernum. It then binds the back
 * button to ApplyInvoiceClickListener and hands page events to InvoiceWebViewClient, which gets
 * the activity and can reach the loading dialog and title through the static accessors. onDestroy
 * dismisses any visible dialog and then destroys the WebView.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.customView.ProgressWebView;

import unnamed.WebViewUtils;
import unnamed.DialogUtil;
import unnamed.ApplyInvoiceClickListener;
import unnamed.InvoiceWebViewClient;
import unnamed.Logger4;

/**
 * 申请发票
 */
public class ApplyInvoiceActivity extends BaseActivity {
    private ProgressWebView webView;
    private ImageButton backButton;
    private TextView titleView;
    private String invoiceUrl, orderId;
    /**
     * Created in initWebView but not shown there. Showing and hiding it is left to code that reads
     * it through getLoadingDialog.
     */
    private Dialog loadingDialog;

    /**
     * These accessors let the listener and WebView client, which hold only the activity, use its
     * private dialog and title.
     */
    public static Dialog getLoadingDialog(ApplyInvoiceActivity activity) {
        return activity.loadingDialog;
    }

    public static TextView getTitleView(ApplyInvoiceActivity activity) {
        return activity.titleView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_invoice);
        orderId = getIntent().getStringExtra("orderId");
        Logger4.log("9283yr923yr8237ry", orderId);
        invoiceUrl = "http://api.99fapiao.cn/cusapi/?appid=YOUR_APP_ID"
                + "&ordernum=" + orderId;
        initWebView();
    }

    private void initWebView() {
        webView = findViewById(R.id.webView);
        backButton = findViewById(R.id.title_bar).findViewById(R.id.return_btn);
        titleView = findViewById(R.id.title_bar).findViewById(R.id.title);
        backButton.setOnClickListener(new ApplyInvoiceClickListener(this));
        webView.getSettings().setJavaScriptEnabled(true);
        // The dialog must exist before the WebView client is set and the page starts loading,
        // because the client may use it as soon as loading begins.
        loadingDialog = DialogUtil.createLoadingDialog(activityContext, getString(R.string.jia_zai_zhong___));
        webView.setWebViewClient(new InvoiceWebViewClient(this));
        webView.loadUrl(invoiceUrl);
    }

    @Override
    public void onDestroy() {
        // A dialog still showing when the activity is destroyed would outlive its window, so it is
        // dismissed first.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        WebViewUtils.destroy(webView);
        super.onDestroy();
    }
}
