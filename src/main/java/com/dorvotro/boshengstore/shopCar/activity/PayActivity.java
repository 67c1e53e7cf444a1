/*
 * Payment page: loads a fixed web page into a BridgeWebView and hands it the order through the
 * JavaScript bridge. onCreate builds a JSON object from the stored Authorization preference and
 * the orderID and price extras, then calls the page's setPayData handler with its text; the web
 * view is torn down before the activity is destroyed.
 */
package com.dorvotro.boshengstore.shopCar.activity;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebChromeClient;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PayDataCallback;
import unnamed.PreferenceUtils;
import unnamed.WebViewUtils;

public class PayActivity extends BaseActivity {

    public BridgeWebView webView;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);

        context=this;
        webView= (BridgeWebView) findViewById(R.id.webView);
        String orderID = getIntent().getStringExtra("orderID");
        String price = getIntent().getStringExtra("price");
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl("http://203.0.113.10:1355/#/payWait");
        JSONObject object=new JSONObject();
        try {
            object.put("Authorization", PreferenceUtils.getValue(context,"Authorization"));
            object.put("orderID", orderID);
            // price must be integer text such as "1250"; other text throws NumberFormatException,
            // which this catch for JSONException does not handle.
            object.put("price", Integer.valueOf(price));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs after loadUrl; if a JSONException stopped the puts above, the fields added before
        // it are still sent.
        webView.callHandler("setPayData", object.toString(), new PayDataCallback(PayActivity.this));
    }

    @Override
    public void onDestroy() {
        WebViewUtils.destroy(webView);
        super.onDestroy();
    }
}
