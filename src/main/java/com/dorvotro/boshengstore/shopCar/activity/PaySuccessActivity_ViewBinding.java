/*
 * View binding for PaySuccessActivity: the constructor finds both views in the source view and
 * assigns them to the target's fields, and unbind clears those fields and drops the target.
 */
package com.dorvotro.boshengstore.shopCar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorvotro.boshengstore.R;

import butterknife.internal.Utils;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  public PaySuccessActivity target;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name goes into that error.
    target.paySuccessIcon = Utils.findRequiredViewAsType(source, R.id.pay_success_icon, "field 'paySuccessIcon'", ImageView.class);
    target.yellowBar = Utils.findRequiredViewAsType(source, R.id.yellowBar, "field 'yellowBar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paySuccessIcon = null;
    target.yellowBar = null;
  }
}
