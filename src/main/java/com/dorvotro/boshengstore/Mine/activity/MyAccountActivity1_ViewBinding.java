/*
 * Binds MyAccountActivity1's view fields from a root view and later clears them. The constructor
 * looks up five views by id and assigns each to the target. unbind nulls those fields and drops
 * the target reference.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dorvotro.boshengstore.R;

import butterknife.internal.Utils;

public class MyAccountActivity1_ViewBinding implements Unbinder {
    public MyAccountActivity1 target;

    @UiThread
    public MyAccountActivity1_ViewBinding(MyAccountActivity1 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and the quoted field name appears in that error message.
        target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", ImageButton.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BridgeWebView.class);
        target.webViewRe = Utils.findRequiredViewAsType(source, R.id.webView_Re, "field 'webViewRe'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAccountActivity1 target = this.target;
        // The target reference is cleared before its fields, so a second unbind call throws
        // IllegalStateException instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnBtn = null;
        target.title = null;
        target.rightText = null;
        target.webView = null;
        target.webViewRe = null;
    }
}
