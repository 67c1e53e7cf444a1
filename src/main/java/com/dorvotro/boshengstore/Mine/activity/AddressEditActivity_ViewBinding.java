/*
 * Connects AddressEditActivity's view fields and click handling to an inflated layout, and later
 * disconnects them. The constructor looks up every view under the given root, assigns it to the
 * matching public field of the activity, and gives each of the eight tappable views its own
 * AddressEditClickListener holding this binding and the activity. unbind reverses both steps, so
 * it may run only once and only after the constructor.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorvotro.boshengstore.R;

import unnamed.AddressEditClickListener;
import butterknife.internal.Utils;

/**
 * Keeps the activity and the eight clickable views so that unbind can clear the fields and detach
 * the listeners.
 */
public class AddressEditActivity_ViewBinding implements Unbinder {
  public AddressEditActivity target;

  /**
   * Stored apart from the activity fields because unbind nulls those first and still needs these
   * references to remove the listeners.
   */
  public View rightClickView;

  public View addressClickView;

  public View returnClickView;

  public View mainLandLinClickView;

  public View macaoReClickView;

  public View mainLandAddressClickView;

  public View checkClickView;

  public View submitClickView;

  @UiThread
  public AddressEditActivity_ViewBinding(AddressEditActivity target, View view) {
    this.target = target;

    View view1;
    target.title = Utils.findOptionalViewAsType(view, R.id.title, "field 'title'", TextView.class);
    // The view is looked up once, then cast into the activity field and also kept for unbinding,
    // so both references point to the same object.
    view1 = view.findViewById(R.id.right_text);
    target.right = Utils.castView(view1, R.id.right_text, "field 'right'", TextView.class);
    rightClickView = view1;
    // Each clickable view gets its own listener instance, built from this binding and the
    // activity.
    view1.setOnClickListener(new AddressEditClickListener(this, target));
    target.mName = Utils.findOptionalViewAsType(view, R.id.activity_address_edit_name, "field 'mName'", EditText.class);
    target.mPhone = Utils.findOptionalViewAsType(view, R.id.activity_address_edit_phone, "field 'mPhone'", EditText.class);
    View view2 = view.findViewById(R.id.activity_address_edit_address);
    target.mAddress = Utils.castView(view2, R.id.activity_address_edit_address, "field 'mAddress'", TextView.class);
    addressClickView = view2;
    view2.setOnClickListener(new AddressEditClickListener(this, target));
    target.mCheckIcon = Utils.findOptionalViewAsType(view, R.id.activity_address_edit_checkIcon, "field 'mCheckIcon'", ImageView.class);
    View view3 = view.findViewById(R.id.return_btn);
    target.returnBtn = Utils.castView(view3, R.id.return_btn, "field 'returnBtn'", ImageButton.class);
    returnClickView = view3;
    view3.setOnClickListener(new AddressEditClickListener(this, target));
    target.chouseMainLand = Utils.findOptionalViewAsType(view, R.id.chouseMainLand, "field 'chouseMainLand'", ImageView.class);
    View view4 = view.findViewById(R.id.chouseMainLandLin);
    target.chouseMainLandLin = Utils.castView(view4, R.id.chouseMainLandLin, "field 'chouseMainLandLin'", RelativeLayout.class);
    mainLandLinClickView = view4;
    view4.setOnClickListener(new AddressEditClickListener(this, target));
    target.chouseMacao = Utils.findOptionalViewAsType(view, R.id.chouseMacao, "field 'chouseMacao'", ImageView.class);
    View view5 = view.findViewById(R.id.chouseMacaoRe);
    target.chouseMacaoRe = Utils.castView(view5, R.id.chouseMacaoRe, "field 'chouseMacaoRe'", RelativeLayout.class);
    macaoReClickView = view5;
    view5.setOnClickListener(new AddressEditClickListener(this, target));
    target.xuanZeDiZhiLeiXing = Utils.findOptionalViewAsType(view, R.id.xuan_ze_di_zhi_lei_xing, "field 'xuanZeDiZhiLeiXing'", LinearLayout.class);
    target.xuanZeDiZhiLeiXingLin = Utils.findOptionalViewAsType(view, R.id.xuan_ze_di_zhi_lei_xing_Lin, "field 'xuanZeDiZhiLeiXingLin'", LinearLayout.class);
    target.MacaoAddressLin = Utils.findOptionalViewAsType(view, R.id.MacaoAddressLin, "field 'MacaoAddressLin'", LinearLayout.class);
    target.activityAddressEditMainlandAddress = Utils.findOptionalViewAsType(view, R.id.activity_address_edit_mainland_address, "field 'activityAddressEditMainlandAddress'", TextView.class);
    View view6 = view.findViewById(R.id.MainLandAddressLin);
    target.MainLandAddressLin = Utils.castView(view6, R.id.MainLandAddressLin, "field 'MainLandAddressLin'", LinearLayout.class);
    mainLandAddressClickView = view6;
    view6.setOnClickListener(new AddressEditClickListener(this, target));
    View view7 = view.findViewById(R.id.activity_address_edit_check);
    target.activityAddressEditCheck = Utils.castView(view7, R.id.activity_address_edit_check, "field 'activityAddressEditCheck'", LinearLayout.class);
    checkClickView = view7;
    view7.setOnClickListener(new AddressEditClickListener(this, target));
    View view8 = view.findViewById(R.id.activity_address_edit_submit);
    target.activityAddressEditSubmit = Utils.castView(view8, R.id.activity_address_edit_submit, "field 'activityAddressEditSubmit'", TextView.class);
    submitClickView = view8;
    view8.setOnClickListener(new AddressEditClickListener(this, target));
    target.MainLandText = Utils.findOptionalViewAsType(view, R.id.MainLandText, "field 'MainLandText'", TextView.class);
    target.MacaoText = Utils.findOptionalViewAsType(view, R.id.MacaoText, "field 'MacaoText'", TextView.class);
    // The submit checks read this field when the mainland form is active, so a layout without this
    // id leaves it null.
    target.inputDetailAddress = Utils.findOptionalViewAsType(view, R.id.input_detailAddress, "field 'inputDetailAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressEditActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound view field on the activity is null, so activity code that
    // touches them must not run after unbind.
    target.title = null;
    target.right = null;
    target.mName = null;
    target.mPhone = null;
    target.mAddress = null;
    target.mCheckIcon = null;
    target.returnBtn = null;
    target.chouseMainLand = null;
    target.chouseMainLandLin = null;
    target.chouseMacao = null;
    target.chouseMacaoRe = null;
    target.xuanZeDiZhiLeiXing = null;
    target.xuanZeDiZhiLeiXingLin = null;
    target.MacaoAddressLin = null;
    target.activityAddressEditMainlandAddress = null;
    target.MainLandAddressLin = null;
    target.activityAddressEditCheck = null;
    target.activityAddressEditSubmit = null;
    target.MainLandText = null;
    target.MacaoText = null;
    target.inputDetailAddress = null;

    // Detaches the listeners set by the constructor, then drops each stored view reference.
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    returnClickView.setOnClickListener(null);
    returnClickView = null;
    mainLandLinClickView.setOnClickListener(null);
    mainLandLinClickView = null;
    macaoReClickView.setOnClickListener(null);
    macaoReClickView = null;
    mainLandAddressClickView.setOnClickListener(null);
    mainLandAddressClickView = null;
    checkClickView.setOnClickListener(null);
    checkClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
