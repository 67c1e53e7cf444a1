/*
 * Binds LogisticsProgressActivity's view fields and its return button in the Butter Knife pattern.
 * The constructor finds each required view by id in source, stores it in the target's field, and
 * wires the return button to a ReturnButtonListener holding both this binding and the target.
 * unbind undoes all of this once.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorvotro.boshengstore.R;

import unnamed.ReturnButtonListener;
import butterknife.internal.Utils;

public class LogisticsProgressActivity_ViewBinding implements Unbinder {
  public LogisticsProgressActivity target;

  public View returnView;

  @UiThread
  public LogisticsProgressActivity_ViewBinding(final LogisticsProgressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // the wrong type. The quoted field name is used in that message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.activity_logistics_progress_name, "field 'mName'", TextView.class);
    target.mOrderNo = Utils.findRequiredViewAsType(source, R.id.activity_logistics_progress_orderNo, "field 'mOrderNo'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.activity_logistics_progress_phone, "field 'mPhone'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.activity_logistics_progress_icon, "field 'mIcon'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onClick'");
    // The return view is kept so that unbind can remove its listener later.
    returnView = view;
    view.setOnClickListener(new ReturnButtonListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsProgressActivity target = this.target;
    // A second unbind call throws. target is cleared before the fields, so any later call finds
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mName = null;
    target.mOrderNo = null;
    target.mPhone = null;
    target.mIcon = null;
    target.mRecyclerView = null;

    // Removing the listener stops the view from keeping a reference to this binding and its
    // target.
    returnView.setOnClickListener(null);
    returnView = null;
  }
}
