/*
 * Binds ConfirmOrderActivity's view fields to the views in its layout and wires click listeners,
 * as Butter Knife's Unbinder expects. The constructor finds each view by id with Butter Knife's
 * required-view helpers, which throw when an id is missing or has the wrong type. It keeps the
 * three clickable views so unbind can detach their listeners. The return button and address row
 * each get a ConfirmOrderClickHandler, and submit gets a ConfirmOrderClickListener; each is built
 * with this binding and the activity. unbind clears every bound field and listener and may run
 * only once.
 */
package com.dorvotro.boshengstore.shopCar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorvotro.boshengstore.R;

import butterknife.internal.Utils;
import unnamed.ConfirmOrderClickHandler;
import unnamed.ConfirmOrderClickListener;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind throw.
   */
  public ConfirmOrderActivity target;

  /**
   * These three are kept only so unbind can remove the click listeners set on them.
   */
  public View returnBtnView;
  public View addressLayoutView;
  public View submitView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.activity_confirm_order_name, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.activity_confirm_order_phone, "field 'mPhone'", TextView.class);
    target.mCheck =  Utils.findRequiredViewAsType(source, R.id.activity_confirm_order_check, "field 'mCheck'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.activity_confirm_order_address, "field 'mAddress'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mFare = Utils.findRequiredViewAsType(source, R.id.activity_confirm_order_fare, "field 'mFare'", TextView.class);
    target.mTransferFare = Utils.findRequiredViewAsType(source, R.id.activity_confirm_order_transferFare, "field 'mTransferFare'", TextView.class);
    target.mSumPrice = Utils.findRequiredViewAsType(source, R.id.activity_confirm_order_sumPrice, "field 'mSumPrice'", TextView.class);
    target.mPayPrice = Utils.findRequiredViewAsType(source, R.id.activity_confirm_order_payPrice, "field 'mPayPrice'", TextView.class);
    target.mNoAddress = Utils.findRequiredViewAsType(source, R.id.activity_confirm_order_noAddress, "field 'mNoAddress'", LinearLayout.class);

    // findRequiredView followed by castView, instead of findRequiredViewAsType, keeps the plain
    // View that unbind later needs.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onClick'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageButton.class);
    returnBtnView = view;
    view.setOnClickListener(new ConfirmOrderClickHandler(this, target));

    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);

    view = Utils.findRequiredView(source, R.id.activity_confirm_order_addressLayout, "field 'activityConfirmOrderAddressLayout' and method 'onClick'");
    target.activityConfirmOrderAddressLayout = Utils.castView(view, R.id.activity_confirm_order_addressLayout, "field 'activityConfirmOrderAddressLayout'", ConstraintLayout.class);
    addressLayoutView = view;
    view.setOnClickListener(new ConfirmOrderClickHandler(this, target));

    target.transferFareLin = Utils.findRequiredViewAsType(source, R.id.transferFareLin, "field 'transferFareLin'", LinearLayout.class);

    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // Submit gets a different listener class from the return button and address row.
    view.setOnClickListener(new ConfirmOrderClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second unbind fails here before it can touch views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mName = null;
    target.mPhone = null;
    target.mCheck = null;
    target.mAddress = null;
    target.mRecyclerView = null;
    target.mFare = null;
    target.mTransferFare = null;
    target.mSumPrice = null;
    target.mPayPrice = null;
    target.mNoAddress = null;
    target.returnBtn = null;
    target.rightText = null;
    target.imageView5 = null;
    target.activityConfirmOrderAddressLayout = null;
    target.transferFareLin = null;
    target.submit = null;

    // Listeners are removed before the references are dropped, so the views stop calling handlers
    // that were built with this binding and the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
