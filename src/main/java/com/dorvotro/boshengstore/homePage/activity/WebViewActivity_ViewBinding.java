package com.dorvotro.boshengstore.homePage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dorvotro.boshengstore.R;

import unnamed.WebViewClickListener;
import unnamed.ViewFinder;

public class WebViewActivity_ViewBinding implements Unbinder {

    public WebViewActivity target;

    public View returnButton;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target, View soureView) {
        this.target = target;

        target.mWebView = ViewFinder.findViewAsType(soureView, R.id.webView, "field 'mWebView'", BridgeWebView.class);
        target.title = ViewFinder.findViewAsType(soureView, R.id.title, "field 'title'", TextView.class);

        returnButton = ViewFinder.findView(soureView, R.id.return_btn, "method 'onClick'");
        returnButton.setOnClickListener(new WebViewClickListener(this, target));

    }

    @CallSuper
    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.title = null;

        returnButton.setOnClickListener(null);
        returnButton = null;
    }

}
