/*
 * Binds the address list screen's title, list and refresh layout fields, and attaches
 * AddressClickHandler click listeners to its back and add buttons. unbind reverses all of it.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvotro.boshengstore.R;

import butterknife.internal.Utils;
import unnamed.AddressClickHandler;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  /**
   * The two button views are kept only so unbind can remove their listeners.
   */
  private View returnBtnView;

  private View addBtnView;

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.imageRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onClick'");
    returnBtnView = view;
    view.setOnClickListener(new AddressClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.activity_address_list_add, "method 'onClick'");
    addBtnView = view;
    view.setOnClickListener(new AddressClickHandler(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    // unbind may run only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mRecyclerView = null;
    target.mRefresh = null;

    // The listeners are removed before the references are dropped, so the buttons no longer point
    // back to the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
