/*
 * Collects gender and birth date and saves them to the user's profile. onCreate wires the title
 * bar, views and birthday picker, and initViews also starts the personal-info fetch, since the
 * save needs the user id inside personInfo; the static setPersonInfo lets an outside callback
 * store that result. The picker's ActivityMessageCallback and the title bar's skip listener get
 * this activity and reach it through the static accessors. Tapping next validates the choices and
 * sends editUserInfo, whose outcome goes to GenderAgeCallback.
 */
package com.dorvotro.boshengstore.login.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.bean.PersonInfoBean;

import unnamed.ActivityMessageCallback;
import unnamed.ApiClient;
import unnamed.BirthdayPicker;
import unnamed.DialogUtil;
import unnamed.FetchPersonInfoCallback;
import unnamed.GenderAgeCallback;
import unnamed.GenderAgeNextClickListener;
import unnamed.GenderReturnListener;
import unnamed.MessageCallback;
import unnamed.ToastHelper;

/**
 * 选择性别出生年月日
 */
public class GenderAndAgeActivity extends BaseActivity implements View.OnClickListener {

  public ImageButton manButton;
  public ImageButton womanButton;
  public Button nextButton;
  public Context context;
  public RelativeLayout birthdayLayout;
  public ToastHelper toastUtil;
  /**
   * 0 means nothing chosen yet, 1 man, 2 woman; only the man and woman clicks change it.
   */
  public int gender = 0;
  public TextView birthdayView;
  public ImageView manSelected, womanSelected;
  /**
   * Stays null until a fetch result is stored; the next step refuses to save without it.
   */
  public PersonInfoBean personInfo;
  public BirthdayPicker datePicker;

  // Accessors used by the listener and callback classes.
  public static TextView birthdayViewOf(GenderAndAgeActivity activity) {
    return activity.birthdayView;
  }

  public static Context contextOf(GenderAndAgeActivity activity) {
    return activity.context;
  }

  public static ToastHelper toastUtilOf(GenderAndAgeActivity activity) {
    return activity.toastUtil;
  }

  /**
   * Stores the fetched profile and returns the same object, so a caller can assign and use it in
   * one expression.
   */
  public static PersonInfoBean setPersonInfo(GenderAndAgeActivity activity, PersonInfoBean info) {
    activity.personInfo = info;
    return info;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_gender_and_age);
    context = this;
    initTitleBar();
    initViews();
    initDatePicker();
  }

  public final void fetchPersonInfo() {
    final Dialog dialog = DialogUtil.createLoadingDialog(context, getString(R.string.jia_zai_zhong___));
    ApiClient.getInstance().fetchPersonalInfo(context, dialog, new FetchPersonInfoCallback(this));
  }

  public final void initDatePicker() {
    MessageCallback messageCallback = new MessageCallback();
    // The picker is created with the yyyy-MM-dd pattern; the birthday view's text is later sent to
    // editUserInfo as it stands.
    datePicker = messageCallback.createPicker(this, "yyyy-MM-dd");
    messageCallback.setCallback(new ActivityMessageCallback(this));
  }

  public final void initTitleBar() {
    (findViewById(R.id.title_bar).findViewById(R.id.return_btn)).setOnClickListener(new GenderReturnListener(this));
    // The title bar's right text is made visible and styled as a skip link whose click goes to
    // GenderAgeNextClickListener rather than the save path.
    findViewById(R.id.title_bar).findViewById(R.id.right_text).setVisibility(View.VISIBLE);
    ((TextView) findViewById(R.id.title_bar).findViewById(R.id.right_text)).setTextSize(13);
    ((TextView) findViewById(R.id.title_bar).findViewById(R.id.right_text)).setTextColor(
        getResources().getColor(R.color.lineColorTheme));
    ((TextView) findViewById(R.id.title_bar).findViewById(R.id.right_text)).setText(getString(R.string.tiao_guo));
    (findViewById(R.id.title_bar).findViewById(R.id.right_text)).setOnClickListener(new GenderAgeNextClickListener(this));
  }

  public final void initViews() {
    manButton = (ImageButton) findViewById(R.id.man);
    womanButton = (ImageButton) findViewById(R.id.woman);
    manButton.setOnClickListener(this);
    womanButton.setOnClickListener(this);
    birthdayLayout = (RelativeLayout) findViewById(R.id.chooseBrithady_Re);
    birthdayLayout.setOnClickListener(this);
    birthdayView = (TextView) findViewById(R.id.birthdayText);
    nextButton = (Button) findViewById(R.id.next_step);
    manSelected = (ImageView) findViewById(R.id.man_is_choosen);
    womanSelected = (ImageView) findViewById(R.id.woman_is_choosen);
    nextButton = (Button) findViewById(R.id.next_step);
    nextButton.setOnClickListener(this);
    // Created before the profile fetch starts and before any click can reach the toast calls in
    // onClick.
    toastUtil = new ToastHelper();

    fetchPersonInfo();
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.chooseBrithady_Re:
        datePicker.show();
        break;
      case R.id.man:
        // Choosing a gender swaps both button images and shows only the matching check mark, so
        // exactly one side looks selected.
        gender = 1;
        Bitmap manSelectedBmp = BitmapFactory.decodeResource(getResources(), R.drawable.man_select);
        Bitmap womanUnSelectedBmp = BitmapFactory.decodeResource(getResources(), R.drawable.woman_unselect);
        manButton.setImageBitmap(manSelectedBmp);
        womanButton.setImageBitmap(womanUnSelectedBmp);
        manSelected.setVisibility(View.VISIBLE);
        womanSelected.setVisibility(View.GONE);
        break;
      case R.id.woman:
        gender = 2;
        Bitmap manUnSelectedBmp = BitmapFactory.decodeResource(getResources(), R.drawable.man_unselect);
        Bitmap womanSelectedBmp = BitmapFactory.decodeResource(getResources(), R.drawable.woman_select);
        manButton.setImageBitmap(manUnSelectedBmp);
        womanButton.setImageBitmap(womanSelectedBmp);
        manSelected.setVisibility(View.GONE);
        womanSelected.setVisibility(View.VISIBLE);
        break;
      case R.id.next_step:
        // Checks run in order: gender, then birthday text, then the fetched profile; each failure
        // stops the save.
        if (gender == 0) {
          toastUtil.show(context, getString(R.string.qing_xuan_ze_xing_bie));
          return;

        } else if (TextUtils.isEmpty(birthdayView.getText().toString().trim())) {
          toastUtil.show(context, getString(R.string.qing_xuan_ze_chu_sheng_ri_qi));
        } else {
          // Without the profile there is no user id, so the fetch is retried and the user must tap
          // next again once it has returned.
          if (personInfo == null) {
            fetchPersonInfo();
            return;
          }
          String sex;
          // Gender 1 sends "M"; gender 2, the only other value possible here, sends "W".
          if (1 == gender) {
            sex = "M";
          } else {
            sex = "W";
          }
          final Dialog dialog = DialogUtil.createLoadingDialog(context, getString(R.string.jia_zai_zhong___));
          ApiClient.getInstance()
              .editUserInfo(context, dialog, "", sex, birthdayView.getText().toString().trim(),
                  personInfo.getData().getId(), "", new GenderAgeCallback(this));
          break;
        }
        break;
      default:
        break;
    }
  }
}
