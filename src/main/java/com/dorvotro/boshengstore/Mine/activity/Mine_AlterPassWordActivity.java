/*
 * Runs the change-password screen: the user asks for an SMS code for a phone number, then submits
 * a new password twice along with that code. Requests go through ApiClient with
 * VerificationCodeCallback and PasswordChangeCallback, which receive this activity and reach its
 * state through the static accessors. The resend countdown runs on a Timer that BaseApplication
 * also holds, so startCountdown replaces the application-wide poll timer and onDestroy cancels it.
 * The typed code is checked locally against verificationCode before the change request is sent.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.base.BaseApplication;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.AlterPassWordClickListener;
import unnamed.ApiClient;
import unnamed.CountdownTimerTask;
import unnamed.DialogUtil;
import unnamed.PasswordChangeCallback;
import unnamed.PhoneValidator;
import unnamed.ToastHelper;
import unnamed.VerificationCodeCallback;

public class Mine_AlterPassWordActivity extends BaseActivity implements View.OnClickListener {
    public EditText phoneInput;//手机号
    public EditText verificationInput;//验证码
    public EditText passwordInput;//设置密码
    public EditText passwordAgainInput;//重复密码
    public Button verificationButton;//获取验证码
    public TextView ensureText;   //完成按钮
    public Context context;
    public ToastHelper toast;
    public Dialog dialog;
    /**
     * Starts empty, so no submission can pass the code check until a code has been stored through
     * setVerificationCode. An empty typed code is rejected earlier, and any non-empty typed code
     * never equals "".
     */
    public String verificationCode = "";
    public TimerTask timerTask;
    public Timer timer;

    // 供回调类访问本页面状态
    public static String setVerificationCode(Mine_AlterPassWordActivity activity, String verificationCode) {
        activity.verificationCode = verificationCode;
        return verificationCode;
    }

    public static ToastHelper getToast(Mine_AlterPassWordActivity activity) {
        return activity.toast;
    }

    public static void startCountdownFor(Mine_AlterPassWordActivity activity) {
        activity.startCountdown();
    }

    public static Context getActivityContext(Mine_AlterPassWordActivity activity) {
        return activity.activityContext;
    }

    public static Timer getTimer(Mine_AlterPassWordActivity activity) {
        return activity.timer;
    }

    public static Button getVerificationButton(Mine_AlterPassWordActivity activity) {
        return activity.verificationButton;
    }

    public static Context getContext(Mine_AlterPassWordActivity activity) {
        return activity.context;
    }

    public static Timer setTimer(Mine_AlterPassWordActivity activity, Timer timer) {
        activity.timer = timer;
        return timer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine__alter_pass_word);
        context=this;
        toast=new ToastHelper();
        //初始化头部
        initTitleBar();
        initViews();
        // The shared BaseApplication.isLogEnabled flag decides whether the code button responds.
        // When it is false the button keeps its layout text and ignores taps.
        if(BaseApplication.isLogEnabled){
            verificationButton.setClickable(true);
            verificationButton.setText(getString(R.string.yan_zheng_ma));
        }else{
            verificationButton.setClickable(false);
        }
        // When BaseApplication.readTimeout is below 60, onCreate starts the countdown at once,
        // without a new code request.
        if(BaseApplication.readTimeout<60){
            startCountdown();
        }
    }

    public final void initTitleBar() {
        View viewParent = findViewById(R.id.title_bar);
        View back = viewParent.findViewById(R.id.return_btn);
        TextView titleName = viewParent.findViewById(R.id.title);
        back.setOnClickListener(new AlterPassWordClickListener(this));
        titleName.setText(getString(R.string.xiu_gai_mi_ma));
    }

    public final void initViews() {
        phoneInput = findViewById(R.id.input_pre_moble_num);
        verificationInput = findViewById(R.id.input_verification);
        passwordInput = findViewById(R.id.input_password);
        passwordAgainInput = findViewById(R.id.input_password_again);

        verificationButton = findViewById(R.id.get_verification_code);
        verificationButton.setOnClickListener(this);

        ensureText = findViewById(R.id.ensure);
        ensureText.setOnClickListener(this);
        ensureText.setText(getString(R.string.que_ding));
    }
    /**
     * 开始计时
     */
    public final void startCountdown() {
        // The old poll timer is cancelled before it is replaced, so repeated starts don't leave
        // earlier timers firing alongside the new one.
        BaseApplication.getPollTimer().cancel();//回收定时器
        BaseApplication.setPollTimer(new Timer());//开启
        timer=BaseApplication.getPollTimer();
        timerTask=new CountdownTimerTask(this);
        // With a delay of 0 and a period of 1000 ms, the task runs immediately and then once per
        // second on the Timer's background thread.
        timer.schedule(timerTask, 0, 1000);
    }

    @Override//监听
    public void onClick(View view) {
        switch (view.getId()) {
            //获取验证码
            case R.id.get_verification_code:
                // The number is trimmed and checked for emptiness before its format, so each case
                // shows its own toast.
                String phoneNo = phoneInput.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNo)) {
                    toast.showToast(context, getString(R.string.qing_shu_ru_shou_ji_hao));
                } else if (!PhoneValidator.isValid(phoneNo)) {
                    toast.showToast(context, getString(R.string.shu_ru_shou_ji_hao_bu_zheng_que));
                } else {
                    dialog = DialogUtil.showLoadingDialog(context, "发送中...");
                    ApiClient.getInstance().sendSmsAuthorize(context,dialog,phoneNo,"8", new VerificationCodeCallback(this));
                }
                break;
            //确定
            case R.id.ensure:
                // The checks run in order and stop at the first failure. All four fields must be
                // non-empty, then the trimmed typed code must equal verificationCode exactly, then
                // both passwords must match. Example: with "1234" stored, a typed " 1234 " passes,
                // while "12345" shows the code-error toast and nothing is sent.
                if (TextUtils.isEmpty(phoneInput.getText().toString().trim())) {
                    toast.showToast(context, getString(R.string.qing_shu_ru_shou_ji_hao));
                } else if (TextUtils.isEmpty(verificationInput.getText().toString().trim())) {
                    toast.showToast(context, getString(R.string.qing_shu_ru_duan_xin_yan_zheng_ma));
                } else if (TextUtils.isEmpty(passwordInput.getText().toString().trim())) {
                    toast.showToast(context, getString(R.string.qing_shu_ru_mi_ma));
                } else if (TextUtils.isEmpty(passwordAgainInput.getText().toString().trim())) {
                    toast.showToast(context, getString(R.string.qing_zai_ci_shu_ru_mi_ma));
                } else if (!verificationCode.equals(verificationInput.getText().toString().trim())) {
                    toast.showToast(context, getString(R.string.yan_zheng_ma_you_wu));
                } else if (!passwordInput.getText().toString().trim().equals(passwordAgainInput.getText().toString().trim())) {
                    toast.showToast(context, getString(R.string.liang_ci_mi_ma_bu_yi_yang));
                } else {
                    Dialog loadingDialog = DialogUtil.showLoadingDialog(context, getString(R.string.jia_zai_zhong___));
                    // Only the trimmed new password goes to changePassword. The phone number and
                    // code serve only the local checks above.
                    ApiClient.getInstance().changePassword(context, loadingDialog,  passwordInput.getText().toString().trim(), new PasswordChangeCallback(this));
                }
                break;
        }
    }

    @Override//回收
    public void onDestroy() {
        // The Timer and its task are both cancelled and cleared, so the countdown stops once the
        // activity is destroyed. This Timer is the same object BaseApplication holds as its poll
        // timer.
        if(timer!=null){
            timer.cancel();
            timer = null;
        }
        if(timerTask!=null){
            timerTask.cancel();
            timerTask = null;
        }
        super.onDestroy();
    }


}
