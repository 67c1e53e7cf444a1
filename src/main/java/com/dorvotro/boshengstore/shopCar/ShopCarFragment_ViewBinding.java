/*
 * Binds ShopCarFragment's view fields from an inflated layout and wires five clickable views to
 * listener objects. The constructor looks up each required view in source by id, casts it to the
 * field's type and assigns it to the target; the clickable ones are also kept in this object's
 * fields. unbind reverses the constructor: it nulls the target's fields, detaches the stored
 * listeners and drops its own references. It must be constructed after inflation and unbound only
 * once.
 */
package com.dorvotro.boshengstore.shopCar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvotro.boshengstore.R;

import unnamed.ShopCarFragmentClickListener;
import unnamed.ShopCarFragmentClickListener2;
import unnamed.ShopCarFragmentClickListener3;
import unnamed.ShopCarFragmentClickListener4;
import unnamed.ShopCarFragmentClickListener5;

public class ShopCarFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already released.
   */
  public ShopCarFragment target;

  /**
   * Clickable views are kept here so unbind can still detach their listeners after the target's
   * fields are cleared.
   */
  public View viewCheck;

  public View viewCheck1;

  public View viewLeft;

  public View viewRight;

  public View viewRightText;

  @UiThread
  public ShopCarFragment_ViewBinding(ShopCarFragment target, View source) {
    this.target = target;

    View view;
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.fragment_shop_car_price, "field 'mPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_shop_car_check, "field 'mCheck' and method 'onClick'");
    target.mCheck = Utils.castView(view, R.id.fragment_shop_car_check, "field 'mCheck'", ImageView.class);
    viewCheck = view;
    view.setOnClickListener(new ShopCarFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.fragment_shop_car_check1, "field 'mCheck1' and method 'onClick'");
    target.mCheck1 = Utils.castView(view, R.id.fragment_shop_car_check1, "field 'mCheck1'", TextView.class);
    viewCheck1 = view;
    view.setOnClickListener(new ShopCarFragmentClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.fragment_shop_car_left, "field 'mLeft' and method 'onClick'");
    target.mLeft = Utils.castView(view, R.id.fragment_shop_car_left, "field 'mLeft'", TextView.class);
    viewLeft = view;
    view.setOnClickListener(new ShopCarFragmentClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.fragment_shop_car_right, "field 'mRight' and method 'onClick'");
    target.mRight = Utils.castView(view, R.id.fragment_shop_car_right, "field 'mRight'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new ShopCarFragmentClickListener4(this, target));
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", ImageButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onClick'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    viewRightText = view;
    view.setOnClickListener(new ShopCarFragmentClickListener5(this, target));
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrice = null;
    target.mCheck = null;
    target.mCheck1 = null;
    target.mLeft = null;
    target.mRight = null;
    target.linearLayout = null;
    target.mRefresh = null;
    target.mRecyclerView = null;
    target.returnBtn = null;
    target.title = null;
    target.rightText = null;
    target.bottomBar = null;

    // The target's fields are already null here, so listeners are removed through this object's
    // own view references.
    viewCheck.setOnClickListener(null);
    viewCheck = null;
    viewCheck1.setOnClickListener(null);
    viewCheck1 = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewRightText.setOnClickListener(null);
    viewRightText = null;
  }
}
