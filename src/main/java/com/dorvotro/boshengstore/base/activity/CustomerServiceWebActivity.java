/*
 * Opens a store's customer service web page in a WebView with JavaScript enabled, under a title
 * bar whose back button uses BackClickListener. The WebView is passed to WebViewUtils when the
 * activity is destroyed.
 */
package com.dorvotro.boshengstore.base.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;

import unnamed.BackClickListener;
import unnamed.WebViewUtils;

/**
 * A store's customer service page; the store id comes under "id".
 */
public class CustomerServiceWebActivity extends BaseActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        findViewById(R.id.title_bar).findViewById(R.id.return_btn).setOnClickListener(new BackClickListener(this));
        TextView title = findViewById(R.id.title_bar).findViewById(R.id.title);
        title.setText(getString(R.string.ke_hu_fu_wu));
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        // The store id extra is appended as storeId. If the extra is missing, string concatenation
        // puts the text null there.
        webView.loadUrl("https://admin.shop.example/pages/user/customer-service?storeId=" + getIntent().getStringExtra("id"));
    }

    @Override
    public void onDestroy() {
        WebViewUtils.destroy(webView);
        super.onDestroy();
    }
}
