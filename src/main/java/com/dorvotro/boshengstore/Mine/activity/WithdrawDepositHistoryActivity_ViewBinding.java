/*
 * Fills WithdrawDepositHistoryActivity's five view fields from a root view and clears them again,
 * as ButterKnife's Unbinder contract requires. Each lookup is optional, so a field stays null when
 * its id is missing from the layout.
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

public class WithdrawDepositHistoryActivity_ViewBinding implements Unbinder {
    public WithdrawDepositHistoryActivity target;

    @UiThread
    public WithdrawDepositHistoryActivity_ViewBinding(WithdrawDepositHistoryActivity target, View source) {
        this.target = target;

        // Each view is cast to its field type; the quoted field name appears in the error if the
        // cast fails.
        target.returnBtn = Utils.findOptionalViewAsType(source, R.id.return_btn, "field 'returnBtn'", ImageButton.class);
        target.title = Utils.findOptionalViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rightText = Utils.findOptionalViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        target.webView = Utils.findOptionalViewAsType(source, R.id.webView, "field 'webView'", BridgeWebView.class);
        target.webViewRe = Utils.findOptionalViewAsType(source, R.id.webView_Re, "field 'webViewRe'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawDepositHistoryActivity target = this.target;
        // The target is set to null on the first call, so a second unbind throws; after that, all
        // five fields are set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnBtn = null;
        target.title = null;
        target.rightText = null;
        target.webView = null;
        target.webViewRe = null;
    }
}
