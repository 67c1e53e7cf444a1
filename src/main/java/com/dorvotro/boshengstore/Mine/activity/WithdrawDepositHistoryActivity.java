/*
 * Shows a withdrawal history web page in a BridgeWebView. The URL comes from the intent extra
 * "url". onCreate enables JavaScript, creates a loading dialog, installs
 * WithdrawHistoryWebViewClient and registers the "jumpTo" bridge handler before the page loads,
 * and onDestroy releases the web view.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;

import unnamed.DialogUtil;
import unnamed.HistoryJumpHandler;
import unnamed.Logger4;
import unnamed.ToastHelper;
import unnamed.WebViewUtils;
import unnamed.WithdrawHistoryWebViewClient;

public class WithdrawDepositHistoryActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Filled by WithdrawDepositHistoryActivity_ViewBinding, which looks each view up as optional,
     * so a field may be null.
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
    public String url;

    // 供回调类访问本页面状态
    public static Dialog getLoadingDialog(WithdrawDepositHistoryActivity activity) {
        return activity.loadingDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_deposit_history;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        helper = new ToastHelper();
        url = getIntent().getStringExtra("url");
        Logger4.log("oqiqowueqwe", url);
        // returnBtn and webView are used right after super.onCreate, so they must already be bound
        // by then.
        returnBtn.setOnClickListener(this);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        loadingDialog = DialogUtil.createLoadingDialog(context, getString(R.string.jia_zai_zhong___));
        webView.setWebViewClient(new WithdrawHistoryWebViewClient(this, webView));
        webView.registerHandler("jumpTo", new HistoryJumpHandler(this));
        // The page loads only after the client and the handler are in place, so its first events
        // reach them.
        webView.loadUrl(url);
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
        // The web view is torn down before super.onDestroy runs.
        WebViewUtils.destroy(webView);
        super.onDestroy();
    }
}
