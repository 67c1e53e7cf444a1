/*
 * Changes the phone number bound to the account through an SMS code. The user types the current
 * number, a second number and the code. "Get code" checks the number's format and requests an SMS,
 * and BindPhoneCodeCallback then reaches back into the activity through the static accessors to
 * store the received code, start the countdown, show toasts or use the button. startCountdown
 * swaps the app-wide poll timer for a new one running CountdownTask2 every second. Confirm accepts
 * input only when the current number matches the stored "phoneNum" preference and the typed code
 * equals the stored one.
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
import android.widget.Toast;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.base.BaseApplication;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.DialogUtil;
import unnamed.ApiClient;
import unnamed.ToastHelper;
import unnamed.ReturnClickListener;
import unnamed.BindPhoneCodeCallback;
import unnamed.CountdownTask2;
import unnamed.PreferenceUtils;
import unnamed.PhoneValidator;

/**
 * 修改绑定手机号
 */
public class AlterBindPhoneNumActivity extends BaseActivity implements View.OnClickListener {

    private Context context;
    private Button ensureButton, getCodeButton;
    private EditText preMobileEdit, mobileAgainEdit, verificationEdit;
    private Dialog loadingDialog;
    /**
     * The timer is the app-wide poll timer from BaseApplication, not one owned by this screen, so
     * cancelling it here stops it everywhere.
     */
    private Timer timer;
    private TimerTask timerTask;
    private ToastHelper toastHelper;
    /**
     * Starts empty and is filled by setVerificationCode. An empty typed code is rejected before
     * the comparison, so an empty code can never match.
     */
    private String verificationCode = "";

    // 供回调类访问本页面状态
    public static void setVerificationCode(AlterBindPhoneNumActivity activity, String verificationCode) {
        activity.verificationCode = verificationCode;
    }

    public static void startCountdownFor(AlterBindPhoneNumActivity activity) {
        activity.startCountdown();
    }

    public static ToastHelper getToastHelper(AlterBindPhoneNumActivity activity) {
        return activity.toastHelper;
    }

    public static Button getCodeButton(AlterBindPhoneNumActivity activity) {
        return activity.getCodeButton;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_bind_phone_num);
        toastHelper = new ToastHelper();
        context = AlterBindPhoneNumActivity.this;
        initTitleBar();
        initViews();
        // BaseApplication.isCacheEnabled decides whether the code button is clickable when the
        // screen opens. When it is false, the button stays disabled until other code enables it.
        if (BaseApplication.isCacheEnabled) {
            getCodeButton.setClickable(true);
            getCodeButton.setText(getString(R.string.yan_zheng_ma));
        } else {
            getCodeButton.setClickable(false);
        }
        // When BaseApplication.readTimeout is below 60, the countdown starts as soon as the screen
        // opens.
        if (BaseApplication.readTimeout < 60) {
            startCountdown();
        }
    }

    private void initTitleBar() {
        View titleView = findViewById(R.id.title_bar);
        titleView.findViewById(R.id.return_btn).setOnClickListener(
                new ReturnClickListener(this)
        );
        TextView title = (TextView) titleView.findViewById(R.id.title);
        title.setText(getString(R.string.xiu_gai_bang_ding_shou_ji));
    }

    private void initViews() {
        preMobileEdit = (EditText) findViewById(R.id.input_pre_moble_num);
        mobileAgainEdit = (EditText) findViewById(R.id.input_moble_num_again);
        verificationEdit = (EditText) findViewById(R.id.input_verification);
        getCodeButton = (Button) findViewById(R.id.get_verification_code);
        ensureButton = (Button) findViewById(R.id.ensure);
        getCodeButton.setOnClickListener(this);
        ensureButton.setOnClickListener(this);
    }

    /**
     * 倒计时(验证码)
     */
    private void startCountdown() {
        // A cancelled java.util.Timer cannot schedule again, so the shared timer is cancelled and
        // replaced with a new one. Any earlier countdown then stops before this one begins.
        BaseApplication.getPollTimer().cancel();
        BaseApplication.setPollTimer(new Timer());
        timer = BaseApplication.getPollTimer();
        timerTask = new CountdownTask2(this);
        // Delay 0 and period 1000 ms: the first tick runs at once, then one tick per second.
        timer.schedule(timerTask, 0, 1000);
    }

    @Override
    public void onDestroy() {
        // Both the timer and the task are cancelled and cleared before super.onDestroy, so no tick
        // runs against a destroyed activity.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_verification_code:
                // The number is trimmed, so surrounding spaces neither count as input nor fail the
                // format check.
                String mobile = preMobileEdit.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    toastHelper.showToast(context, getString(R.string.qing_shu_ru_shou_ji_hao));
                } else if (!PhoneValidator.isMobileNumber(mobile)) {
                    toastHelper.showToast(context, getString(R.string.shu_ru_shou_ji_hao_bu_zheng_que));
                } else {
                    // The loading dialog is handed to the request together with the fixed type
                    // "7", along with the callback that receives the result.
                    loadingDialog = DialogUtil.createLoadingDialog(context, "发送中...");
                    ApiClient.getInstance().sendSmsAuthorize(context, loadingDialog, mobile, "7",
                            new BindPhoneCodeCallback(this));
                }
                break;
            case R.id.ensure:
                // Checks run in order, and only the first failure is shown: empty first number,
                // bad format of either number, first number differing from the saved "phoneNum",
                // empty code, then a code that differs from the one received.
                if (TextUtils.isEmpty(preMobileEdit.getText().toString().trim())) {
                    toastHelper.showToast(context, getString(R.string.qing_shu_ru_shou_ji_hao));
                } else if (!PhoneValidator.isMobileNumber(preMobileEdit.getText().toString().trim())
                        || !PhoneValidator.isMobileNumber(mobileAgainEdit.getText().toString().trim())) {
                    toastHelper.showToast(context, getString(R.string.shu_ru_shou_ji_hao_bu_zheng_que));
                } else {
                    if (!preMobileEdit.getText().toString().trim().equals(PreferenceUtils.getValue(context, "phoneNum"))) {
                        toastHelper.showToast(context, getString(R.string.nin_shu_ru_de_shou_ji_hao_ma_yu_yuan_shou_ji_hao_ma_bu_pi_pei));
                    } else if (TextUtils.isEmpty(verificationEdit.getText().toString().trim())) {
                        toastHelper.showToast(context, getString(R.string.qing_shu_ru_duan_xin_yan_zheng_ma));
                    } else if (!verificationCode.equals(verificationEdit.getText().toString().trim())) {
                        toastHelper.showToast(context, getString(R.string.yan_zheng_ma_you_wu));
                    } else {
                        Toast.makeText(context, "不知道更改密码接口是什么", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }

    }
}
