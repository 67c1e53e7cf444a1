/*
 * Registration screen that requests an SMS code for a phone number, runs a countdown on the code
 * button and submits phone, code and password. initViews binds the views. When the shared
 * BaseApplication countdown value is below 60, it restarts the countdown through startCountdown,
 * which schedules CountdownTask on a fresh application-wide Timer. register validates the fields
 * in a fixed order before calling ApiClient with a RegisterCallback2. onDestroy cancels the
 * toaster, the timer and the task.
 */
package com.dorvotro.boshengstore.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dorvotro.boshengstore.NetWork.DefaultTransformer;
import com.dorvotro.boshengstore.NetWork.NetWorkManager;
import com.dorvotro.boshengstore.NetWork.Utils;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.base.BaseApplication;
import com.dorvotro.boshengstore.login.activity.UserAgreementActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ApiClient;
import unnamed.CountdownTask;
import unnamed.DialogUtil;
import unnamed.InputMethodUtil;
import unnamed.PasswordValidator;
import unnamed.PhoneValidator;
import unnamed.RegisterCallback2;
import unnamed.RegisterPhoneWatcher;
import unnamed.RegisterSmsCallback;
import unnamed.ToastHelper;

public class NewYearVersion_RegisterActivity extends BaseActivity implements View.OnClickListener {

    public final String TAG = "RegisterFragment";

    public Context context;

    public EditText mobileInput,codeInput,passwordAgainInput,passwordInput;
    public TextView getCodeText,privacyText,registerButton;
    public ImageButton passwordSeeButton,passwordAgainSeeButton,returnButton;
    public Dialog registerDialog,loadingDialog;

    public ToastHelper toaster;

    public static TextView getCodeText(NewYearVersion_RegisterActivity registerActivity) {
        return registerActivity.getCodeText;
    }

    public static Context getActivityContext(NewYearVersion_RegisterActivity registerActivity) {
        return registerActivity.context;
    }

    public static ToastHelper getToaster(NewYearVersion_RegisterActivity registerActivity) {
        return registerActivity.toaster;
    }

    /**
     * getCountdownTimer and setCountdownTimer read and replace countdownTimer; the setter returns
     * the value it stored.
     */
    public static Timer getCountdownTimer(NewYearVersion_RegisterActivity registerActivity) {
        return registerActivity.countdownTimer;
    }

    public static Timer setCountdownTimer(NewYearVersion_RegisterActivity registerActivity,Timer timerTemp) {
        return registerActivity.countdownTimer = timerTemp;
    }



    public static EditText getMobileInput(NewYearVersion_RegisterActivity registerActivity) {
        return registerActivity.mobileInput;
    }

    public static EditText getPasswordInput(NewYearVersion_RegisterActivity registerActivity) {
        return registerActivity.passwordInput;
    }

    /**
     * Null until register passes every check, the only place registerDialog is assigned.
     */
    public static Dialog getRegisterDialog(NewYearVersion_RegisterActivity registerActivity) {
        return registerActivity.registerDialog;
    }

    /**
     * After startCountdown this is the same Timer object BaseApplication holds, so cancelling it
     * here also cancels the application's timer.
     */
    public Timer countdownTimer;
    public TimerTask countdownTask;
    public boolean enabled = true;

    /**
     * 开始获取验证码按钮的倒计时
     */
    public final void startCountdown() {
        // A cancelled java.util.Timer cannot schedule new tasks, so the shared timer is cancelled,
        // stopping any task on it, and then replaced before use.
        BaseApplication.getHeartbeatTimer().cancel();
        BaseApplication.setHeartbeatTimer(new Timer());
        // Taken from BaseApplication after the swap; CountdownTask is then scheduled with no delay
        // and a 1000 ms period, so it runs at once and then once per second.
        countdownTimer = BaseApplication.getHeartbeatTimer();

        // 创建倒计时任务
        countdownTask = new CountdownTask(this);

        // 开始倒计时任务
        countdownTimer.schedule(countdownTask, 0, 1000);
    }

    public String pendingCode = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_year_version__register);

        toaster = new ToastHelper();
        context = this;
        initViews();


    }

    @Override
    public void initData() {
        super.initData();
        // Dismisses the initListener dialog, which may not exist yet when this runs.
        DialogUtil.dismiss(loadingDialog);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Creates the dialog only once; later calls show the existing one.
        if (loadingDialog == null){
            loadingDialog = DialogUtil.createDialog(this,"发送中...");
        }else {
            loadingDialog.show();
        }
    }

    /**
     *
     *
     * 调用注册接口，注册手机号<p>
     *
     * 1.首先校验手机号、验证码、密码，各个控件的校验会有不同的提示
     *
     * <p>2.校验通过后创建对话框并调用网络访问
     *
     */
    public final void register() {

        // Checks run in this order, and only the first failure shows a toast: phone, code,
        // password, password rule, repeated password, then equality. Here the phone is checked
        // only for emptiness, not format.
        if(TextUtils.isEmpty(mobileInput.getText().toString().trim())) {
            toaster.show(context,getString(R.string.qing_shu_ru_shou_ji_hao));
        } else if(TextUtils.isEmpty(codeInput.getText().toString().trim())) {
            toaster.show(context,getString(R.string.qing_shu_ru_duan_xin_yan_zheng_ma));
        } else if(TextUtils.isEmpty(passwordInput.getText().toString().trim())) {
            toaster.show(context,getString(R.string.qing_shu_ru_mi_ma));
        } else if(!PasswordValidator.isValid(passwordInput)){
            toaster.show(context,getString(R.string.mi_ma_zhi_shao_wei_liu_wei));
        } else if(TextUtils.isEmpty(passwordAgainInput.getText().toString().trim())) {
            toaster.show(context,getString(R.string.qing_zai_ci_shu_ru_mi_ma));
        } else if(!passwordInput.getText().toString().trim().equals(passwordAgainInput.getText().toString().trim())){
            toaster.show(context,getString(R.string.liang_ci_mi_ma_bu_yi_yang));
        } else {

            registerDialog = DialogUtil.createDialog(context,"注册中...");
            // The repeated password is the one sent; the check above guarantees it equals the
            // first after trimming.
            ApiClient.getInstance().registerUser(context,registerDialog, mobileInput.getText().toString().trim(),
                    passwordAgainInput.getText().toString().trim(), codeInput.getText().toString().trim(),
                    new RegisterCallback2(this));
        }
    }


    /**
     *
     * 点击处理事件<p>
     * <p>获取验证码、注册、返回以及查看用户协议
     *
     * @param v 点击的视图
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_btn:
                finish();
                break;

            case R.id.get_verification_code:


                // Same steps as the login screen's sendSmsCode, but with templateType 0 and a
                // RegisterSmsCallback.
                String phoneNumber = mobileInput.getText().toString().trim();

                if (TextUtils.isEmpty(phoneNumber)) {
                    // These toasts come from new ToastHelper instances, not from the toaster field
                    // that onDestroy cancels.
                    new ToastHelper().show(context, getString(R.string.qing_shu_ru_shou_ji_hao));
                    break;
                }

                if (!PhoneValidator.isValid(phoneNumber)) {
                    new ToastHelper().show(context, getString(R.string.shu_ru_shou_ji_hao_bu_zheng_que));
                    break;
                }

                Map<String, Object> map = new HashMap<String,Object>();

                map.put("phoneNumber", phoneNumber);
                map.put("templateType",0);

                NetWorkManager.getInstance().getApiService().AlibabaSMSAuthorize(Utils.getParam(map)).compose
                        (DefaultTransformer.getInstance().getDefaultTransformer(this)).subscribe(new RegisterSmsCallback(this));
                break;

            case R.id.register_btn:

                register();
                break;

            case R.id.yinsizhengce:
                Intent privacy_intent = new Intent(context, UserAgreementActivity.class);
                startActivity(privacy_intent);
                break;

            case R.id.passWord_see:
                // Each field is toggled on its own, so the two password fields can differ in
                // visibility.
                InputMethodUtil.togglePasswordVisibility(passwordInput);
                break;

            case R.id.passWord_again_see:
                InputMethodUtil.togglePasswordVisibility(passwordAgainInput);
                break;

            default:
                break;
        }
    }



    /**
     * 对页面进行初始化，主要是介绍控件初始化，监听器初始化
     */
    public final void initViews() {

        returnButton = findViewById(R.id.return_btn);
        returnButton.setOnClickListener(this);



        // 获取EditText
        mobileInput = findViewById(R.id.input_moble_num);
        codeInput = findViewById(R.id.input_verification);
        passwordInput = findViewById(R.id.input_passWord);
        passwordAgainInput = findViewById(R.id.input_passWord_again);


        getCodeText = findViewById(R.id.get_verification_code);
        getCodeText.setOnClickListener(this);

        mobileInput.addTextChangedListener(new RegisterPhoneWatcher(this));

        //处理隐私协议，对里面的文字进行处理，变成一个超链接，点击后跳到页面
        privacyText = findViewById(R.id.yinsizhengce);
        // The whole TextView takes the click, while only the text after headPrivacy is styled, for
        // example indices 6 to 20 for a 6-character head and a 14-character tail.
        privacyText.setOnClickListener(this);

        String headPrivacy = getString(R.string.zhu_ce_ji_dai_biao_nin_tong_yi);
        String tailPrivacy = getString(R.string.yong_hu_xie_yi_ji_yin_si_zheng_ce);

        SpannableString spannableString = new SpannableString(headPrivacy+tailPrivacy);

        UnderlineSpan underlineSpan = new UnderlineSpan();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.blue));

        spannableString.setSpan(underlineSpan,headPrivacy.length(),(headPrivacy+tailPrivacy).length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan,headPrivacy.length(),(headPrivacy+tailPrivacy).length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        privacyText.setText(spannableString);



        passwordSeeButton = findViewById(R.id.passWord_see);
        passwordAgainSeeButton = findViewById(R.id.passWord_again_see);

        passwordSeeButton.setOnClickListener(this);
        passwordAgainSeeButton.setOnClickListener(this);

        registerButton = findViewById(R.id.register_btn);
        registerButton.setOnClickListener(this);

        // Follows the static BaseApplication flag; when it is false, the button is made
        // unclickable and its text is not reset here.
        if (BaseApplication.registerCodeClickable){
            getCodeText.setClickable(true);
            getCodeText.setText(getString(R.string.yan_zheng_ma));

        }else{

            getCodeText.setClickable(false);
        }

        // Cleared before the check, so onDestroy cancels a timer only if startCountdown ran for
        // this instance.
        countdownTimer = null;

        // A shared value of 45, for example, restarts the countdown when the screen opens; at 60
        // or more no timer starts and countdownTimer stays null.
        if (BaseApplication.countdownSeconds<60){
            startCountdown();
        }

    }

    @Override
    public void onDestroy() {
        // Cancelling countdownTimer also cancels the timer BaseApplication still holds, so the
        // next startCountdown cancels an already cancelled timer before replacing it.
        toaster.cancel();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        super.onDestroy();
    }
}
