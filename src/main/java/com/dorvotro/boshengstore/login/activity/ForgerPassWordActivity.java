/*
 * Resets a forgotten password in two requests: the code button validates the phone number and asks
 * the server to text a verification code, and the next button checks every field before calling
 * ApiClient.forgetPassword with the trimmed phone, code and new password. Results arrive in
 * SendCodeCallback and ForgetPasswordCallback, which get this activity and reach its views and
 * helpers through the static accessors. onCreate must create toastUtil and set context before any
 * click, since every validation message goes through them.
 */
package com.dorvotro.boshengstore.login.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvotro.boshengstore.NetWork.DefaultTransformer;
import com.dorvotro.boshengstore.NetWork.NetWorkManager;
import com.dorvotro.boshengstore.NetWork.Utils;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.DialogUtil;
import unnamed.ForgetPasswordCallback;
import unnamed.ForgetReturnListener;
import unnamed.PasswordValidator;
import unnamed.PhoneTextWatcher;
import unnamed.PhoneValidator;
import unnamed.SendCodeCallback;
import unnamed.ToastHelper;

/**
 * 忘记密码
 */
public class ForgerPassWordActivity extends BaseActivity implements View.OnClickListener {

  public TextView mobileText;
  public TextView codeText;
  public EditText passwordEdit;
  public EditText confirmEdit;
  public TextView codeButton;
  public Button nextButton;
  public ToastHelper toastUtil;
  public Context context;
  /**
   * Shared loading dialog for the initListener and initData hooks; the submit request uses its own
   * local dialog instead.
   */
  public Dialog loadingDialog;

  // Accessors used by the listener and callback classes.
  public static TextView codeButtonOf(ForgerPassWordActivity activity) {
    return activity.codeButton;
  }

  /**
   * Returns activityContext inherited from BaseActivity, which is a separate field from the
   * context set in onCreate.
   */
  public static Context activityContextOf(ForgerPassWordActivity activity) {
    return activity.activityContext;
  }

  public static ToastHelper toastUtilOf(ForgerPassWordActivity activity) {
    return activity.toastUtil;
  }

  public static Context contextOf(ForgerPassWordActivity activity) {
    return activity.context;
  }

  @Override
  public void initData() {
    super.initData();
    DialogUtil.dismiss(loadingDialog);
  }

  @Override
  public void initListener() {
    super.initListener();
    // Created on the first call and re-shown on later ones, so repeated calls reuse one dialog
    // rather than stacking new ones.
    if (loadingDialog == null) {
      loadingDialog = DialogUtil.createLoadingDialog(context, "发送中...");
    } else {
      loadingDialog.show();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_forger_pass_word);
    toastUtil = new ToastHelper();
    context = this;
    initTitleBar();
    initViews();
  }

  public final void initViews() {
    mobileText = (TextView) findViewById(R.id.input_moble_num);
    codeText = (TextView) findViewById(R.id.input_verification);
    passwordEdit = (EditText) findViewById(R.id.input_mima);
    confirmEdit = (EditText) findViewById(R.id.input_mima_again);
    codeButton = (TextView) findViewById(R.id.get_verification_code);
    codeButton.setOnClickListener(ForgerPassWordActivity.this);
    // The watcher gets this activity, so it can act on the activity as the phone number is typed.
    mobileText.addTextChangedListener(new PhoneTextWatcher(this));
    nextButton = (Button) findViewById(R.id.next);
    nextButton.setOnClickListener(this);
  }

  public final void initTitleBar() {
    (findViewById(R.id.title_bar).findViewById(R.id.return_btn)).setOnClickListener(new ForgetReturnListener(this));
    TextView title = (TextView) findViewById(R.id.title_bar).findViewById(R.id.title);
    title.setText(getString(R.string.wang_ji_mi_ma));
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.get_verification_code:
        // Validation stops at the first failure: empty input and a number PhoneValidator rejects
        // each get their own toast and send nothing.
        String phone = mobileText.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
          toastUtil.show(context, getString(R.string.qing_shu_ru_shou_ji_hao));
        } else if (!PhoneValidator.isMobileNumber(phone)) {
          toastUtil.show(context, getString(R.string.shu_ru_shou_ji_hao_bu_zheng_que));
        } else {
          Map<String, Object> map = new HashMap<>();
          map.put("phoneNumber", phone);
          // The request body is built from this map by Utils.getParam; templateType is fixed at 2
          // on this screen.
          map.put("templateType", 2);
          NetWorkManager.getInstance()
              .getApiService()
              .AlibabaSMSAuthorize(Utils.getParam(map))
              .compose(DefaultTransformer.getInstance().getDefaultTransformer(ForgerPassWordActivity.this))
              .subscribe(new SendCodeCallback(this));
        }
        break;
      case R.id.next:
        // Checks run in a fixed order and only the first failing one shows a toast: phone, code,
        // password, PasswordValidator, confirmation, then equality of the two trimmed passwords.
        if (TextUtils.isEmpty(mobileText.getText().toString().trim())) {
          toastUtil.show(context, getString(R.string.qing_shu_ru_shou_ji_hao));
        } else if (TextUtils.isEmpty(codeText.getText().toString().trim())) {
          toastUtil.show(context, getString(R.string.qing_shu_ru_duan_xin_yan_zheng_ma));
        } else if (TextUtils.isEmpty(passwordEdit.getText().toString().trim())) {
          toastUtil.show(context, getString(R.string.qing_shu_ru_mi_ma));
        } else if (!PasswordValidator.isValid(passwordEdit)) {
          // This toast alone uses the inherited activityContext rather than context.
          toastUtil.show(activityContext, getString(R.string.mi_ma_zhi_shao_wei_liu_wei));
        } else if (TextUtils.isEmpty(confirmEdit.getText().toString().trim())) {
          toastUtil.show(context, getString(R.string.qing_zai_ci_shu_ru_mi_ma));
        } else if (!passwordEdit.getText().toString().trim().equals(confirmEdit.getText().toString().trim())) {
          toastUtil.show(context, getString(R.string.liang_ci_mi_ma_bu_yi_yang));
        } else {
          Dialog dialog = DialogUtil.createLoadingDialog(context, getString(R.string.jia_zai_zhong___));
          ApiClient.getInstance()
              .forgetPassword(context, dialog, mobileText.getText().toString().trim(),
                  codeText.getText().toString().trim(), passwordEdit.getText().toString().trim(),
                  new ForgetPasswordCallback(this));
        }
        break;
      default:
        break;
    }
  }
}
