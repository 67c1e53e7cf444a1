/*
 * Looks up the title, web view and return button inside the given root view and writes the first
 * two into the AddressWebView fields. The return button gets a ReturnButtonClickListener built
 * from this binding and the target. unbind() undoes this exactly once: it clears the target
 * reference first, so a second call throws, then nulls the bound fields and detaches the click
 * listener.
 */
package com.dorvotro.boshengstore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;

import unnamed.ReturnButtonClickListener;
import butterknife.internal.Utils;

/**
 * 网页地图
 *
 */
public class AddressWebView_ViewBinding implements Unbinder {
  public AddressWebView target;

  public View returnButtonView;

  @UiThread
  public AddressWebView_ViewBinding(final AddressWebView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType takes the description string, which names the field that needs the
    // view.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onClick'");
    returnButtonView = view;
    view.setOnClickListener(new ReturnButtonClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    AddressWebView target = this.target;
    // A null target means unbind() already ran, so a repeated call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mWebView = null;

    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
