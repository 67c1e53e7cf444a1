/*
 * Puts views from WebViewActivity's layout into its fields and attaches a click listener to the
 * return button; unbind undoes both and may be called only once.
 */
package com.dorvotro.boshengstore.homePage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dorvotro.boshengstore.R;

import unnamed.WebViewClickListener;
import butterknife.internal.Utils;

public class WebViewActivity_ViewBinding implements Unbinder {

    public WebViewActivity target;

    public View returnButton;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target, View soureView) {
        this.target = target;

        // Optional lookups, so the fields are simply null when the layout lacks these ids.
        target.mWebView = Utils.findOptionalViewAsType(soureView, R.id.webView, "field 'mWebView'", BridgeWebView.class);
        target.title = Utils.findOptionalViewAsType(soureView, R.id.title, "field 'title'", TextView.class);

        // Plain findViewById with an immediate setOnClickListener, so the layout must contain
        // return_btn.
        returnButton = soureView.findViewById(R.id.return_btn);
        returnButton.setOnClickListener(new WebViewClickListener(this, target));

    }

    @CallSuper
    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.title = null;

        // The listener is removed so the button no longer holds this binding or the activity.
        returnButton.setOnClickListener(null);
        returnButton = null;
    }

}
