/*
 * Registration screen that collects a phone number, an SMS code and a password typed twice. The
 * code button checks the phone number and asks ApiClient to send a code with the type "0" and a
 * RegisterResponseCallback. The register button checks each field in order and submits through
 * ApiClient.register with a RegisterCallback. Its countdown runs on the heartbeat timer kept in
 * BaseApplication and resumes in initData when BaseApplication.connectTimeout is below 60. The
 * static helpers hand fields to those callbacks, and onDestroyView cancels the timer and task.
 */
package com.dorvotro.boshengstore.login.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseApplication;
import com.dorvotro.boshengstore.base.BaseFragment;
import com.dorvotro.boshengstore.login.activity.UserAgreementActivity;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.ApiClient;
import unnamed.DialogUtil;
import unnamed.InputMethodUtil;
import unnamed.PasswordValidator;
import unnamed.PhoneValidator;
import unnamed.RegisterCallback;
import unnamed.RegisterCountdownTask;
import unnamed.RegisterResponseCallback;
import unnamed.ToastHelper;

public class RegisterFragment extends BaseFragment implements View.OnClickListener {
    public View rootView8;
    public final String tag = "RegisterFragment";
    public boolean ready = true;
    /**
     * Starts empty and is changed only through setPendingPhone in the shown code.
     */
    public String  pendingPhone = "";
    //声明一些全局的控件
    public TimerTask countdownTask;
    public Timer countdownTimer;
    //输入框
    public EditText phoneEdit, codeEdit, passwordEdit, passwordAgainEdit;
    public Button codeButton;
    //隐私政策按钮,密码是否可见图标,注册按钮
    public TextView privacyText,registerButton;
    public ImageButton passwordSeeButton,passwordAgainSeeButton;
    //提示框
    public ToastHelper tips;
    //加载框
    public Dialog loadingDialog;

    //供外部回调访问的方法
    public static String setPendingPhone(RegisterFragment fragment, String pendingPhone) {
        // Returns the value it stored, so callers can use the call as an expression.
        fragment.pendingPhone = pendingPhone;
        return pendingPhone;
    }

    public static void callStartCountdown(RegisterFragment fragment) {
        fragment.startCountdown();
    }

    public static Timer getCountdownTimer(RegisterFragment fragment) {
        return fragment.countdownTimer;
    }

    public static Button getCodeButton(RegisterFragment fragment) {
        return fragment.codeButton;
    }

    public static EditText getPhoneEdit(RegisterFragment fragment) {
        return fragment.phoneEdit;
    }

    public static EditText getPasswordEdit(RegisterFragment fragment) {
        return fragment.passwordEdit;
    }

    public static Dialog getLoadingDialog(RegisterFragment fragment) {
        return fragment.loadingDialog;
    }

    public static ToastHelper getTips(RegisterFragment fragment) {
        return fragment.tips;
    }

    /**
     * Like the other helpers, this works on the fragment passed in and returns the timer it was
     * given.
     */
    public static Timer setCountdownTimer(RegisterFragment fragment, Timer timer) {
        fragment.countdownTimer = timer;
        return timer;
    }

    @Override
    public View createView(ViewGroup container) {
        rootView8 = LayoutInflater.from(getAttachedActivity()).inflate(R.layout.register_fragment,null,false);
        tips = new ToastHelper();
        // initViews looks everything up from rootView8, so it runs only after the inflate.
        initViews();
        return rootView8;
    }
    //初始化注册界面的控件
    public final void initViews(){
        phoneEdit = rootView8.findViewById(R.id.input_moble_num);
        codeEdit = rootView8.findViewById(R.id.input_verification);
        passwordEdit = rootView8.findViewById(R.id.input_passWord);
        passwordAgainEdit = rootView8.findViewById(R.id.input_passWord_again);
        //获取验证码按钮
        codeButton = rootView8.findViewById(R.id.get_verification_code);
        // Registering the listener makes the button clickable, so the isDebugMode check below must
        // come after it.
        codeButton.setOnClickListener(this);
        //隐私政策
        privacyText = rootView8.findViewById(R.id.yinsizhengce);
        privacyText.setOnClickListener(this);
        //密码可见控制按钮,分别对应密码和密码确认的输入框
        passwordSeeButton = rootView8.findViewById(R.id.passWord_see);
        passwordAgainSeeButton = rootView8.findViewById(R.id.passWord_again_see);
        passwordSeeButton.setOnClickListener(this);
        passwordAgainSeeButton.setOnClickListener(this);
        //注册按钮
        registerButton = rootView8.findViewById(R.id.register_btn);
        registerButton.setOnClickListener(this);
        //根据 BaseApplication 的状态决定获取验证码按钮是否可点击
        if (BaseApplication.isDebugMode){
            codeButton.setClickable(true);
            codeButton.setText(getString(R.string.yan_zheng_ma));
        }else{
            // When isDebugMode is false the code button cannot be clicked and keeps its layout
            // text.
            codeButton.setClickable(false);
        }
    }
    @Override
    public void initData() {
        countdownTimer = null;
        // A connectTimeout below 60 is treated as an unfinished countdown, so ticking resumes at
        // once.
        if(BaseApplication.connectTimeout<60){
            startCountdown();
        }
    }
    /**
     * 注册
     */
    public final void register() {
        //依次检查输入
        if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
            // Fields are checked top to bottom and only the first failure is reported, so a
            // missing code is reported before a short password.
            tips.show(getAttachedActivity(),getString(R.string.qing_shu_ru_shou_ji_hao));
        } else if (TextUtils.isEmpty(codeEdit.getText().toString().trim())) {
            tips.show(getAttachedActivity(),getString(R.string.qing_shu_ru_duan_xin_yan_zheng_ma));
        } else if (TextUtils.isEmpty(passwordEdit.getText().toString().trim())) {
            tips.show(getAttachedActivity(),getString(R.string.qing_shu_ru_mi_ma));
        } else if(!PasswordValidator.isValid(passwordEdit)) {
            tips.show(getAttachedActivity(),getString(R.string.mi_ma_zhi_shao_wei_liu_wei));
        }  else if (TextUtils.isEmpty(passwordAgainEdit.getText().toString().trim())) {
            tips.show(getAttachedActivity(),getString(R.string.qing_zai_ci_shu_ru_mi_ma));
        }else if(!passwordEdit.getText().toString().trim().equals(passwordAgainEdit.getText().toString().trim())){
            tips.show(getAttachedActivity(),getString(R.string.liang_ci_mi_ma_bu_yi_yang));
        }else{
            //先显示等待框,再发送注册信息到服务器
            loadingDialog = DialogUtil.createLoadingDialog(getAttachedActivity(), "注册中...");
            // passwordAgainEdit is sent, which matches passwordEdit after the check above; the
            // dialog is kept in the field that getLoadingDialog returns.
            ApiClient.getInstance().register(getAttachedActivity(), loadingDialog,
                            phoneEdit.getText().toString().trim(),
                            passwordAgainEdit.getText().toString().trim(),
                            codeEdit.getText().toString().trim(),
                            new RegisterCallback(this));
        }
    }

    /**
     * 开始倒计时
     */
    public final void startCountdown(){
        //取消原来的计时器并换成新的计时器,退出时在 onDestroyView 里取消

        BaseApplication.getHeartbeatTimer().cancel();
        // A cancelled Timer cannot be reused, so a new one replaces it; getHeartbeatTimer() must
        // not return null on the line above.
        BaseApplication.setHeartbeatTimer(new Timer());
        countdownTimer = BaseApplication.getHeartbeatTimer();

        // 定义任务
        countdownTask = new RegisterCountdownTask(this);
        // With no delay and a period of 1000 ms, the first tick runs at once and then once per
        // second.
        countdownTimer.schedule(countdownTask,0,1000);
    }
    @Override
    //各个按钮对应的功能点击事件的处理
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.yinsizhengce:{//查看隐私政策
                Intent intent =  new Intent(getAttachedActivity(), UserAgreementActivity.class);
                startActivity(intent);
                break;
            } case R.id.register_btn: {//注册事件点击
                register();
                break;
            } case R.id.passWord_see: {
                // Each eye button toggles only its own box, so the two boxes can differ.
                InputMethodUtil.togglePasswordVisibility(passwordEdit);
                break;
            } case R.id.passWord_again_see: {
                InputMethodUtil.togglePasswordVisibility(passwordAgainEdit);
                break;
            }case R.id.get_verification_code: {//检查输入的手机号,通过后请求发送验证码
                String phone = phoneEdit.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    // These tips use a new ToastHelper each time rather than the tips field.
                    new ToastHelper().show(getAttachedActivity(),getString(R.string.qing_shu_ru_shou_ji_hao));
                } else if (!PhoneValidator.isValid(phone)) {
                    new ToastHelper().show(getAttachedActivity(),getString(R.string.shu_ru_shou_ji_hao_bu_zheng_que));
                } else {
                    //显示加载框
                    loadingDialog = DialogUtil.createLoadingDialog(getAttachedActivity(), "发送中...");
                    //发送验证码
                    ApiClient.getInstance().sendVerificationCode(getAttachedActivity(), loadingDialog, phone, "0", new RegisterResponseCallback(this));
                }

                // The request is sent only after a non-empty phone number passes PhoneValidator;
                // the "0" type is what separates it from the login request.
                break;
            }
        }
    }

    //销毁视图
    @Override
    public void onDestroyView() {
        //销毁提示框占用资源
        tips.release();
        //取消计时器及计时任务
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if(countdownTask!=null){
            countdownTask.cancel();
            countdownTask = null;
        }
        // Calls the superclass last, after the timer and task are cancelled and cleared.
        super.onDestroyView();
    }
}
