/*
 * Login screen that offers password login and SMS code login, switched by the LoginWay button,
 * plus links to registration, password recovery, the privacy page and WeChat authorization.
 * createView inflates the layout and calls initViews to wire every button to onClick, and initData
 * resets the mode and resumes a running countdown. requestCode and login check the inputs in a
 * fixed order, show a loading dialog and hand the request to ApiClient with a callback object
 * built around this fragment. The static helpers give those callbacks the tips, dialog, timer and
 * code button. The countdown uses a Timer shared through BaseApplication that startCountdown
 * replaces, and onDestroyView cancels it along with its task.
 */
package com.dorvotro.boshengstore.login.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseApplication;
import com.dorvotro.boshengstore.base.BaseFragment;
import com.dorvotro.boshengstore.login.activity.ForgerPassWordActivity;
import com.dorvotro.boshengstore.login.activity.UserAgreementActivity;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.ApiClient;
import unnamed.DialogUtil;
import unnamed.InputMethodUtil;
import unnamed.LoginCallback4;
import unnamed.LoginCallback5;
import unnamed.LoginCountdownTask;
import unnamed.PasswordValidator;
import unnamed.PhoneValidator;
import unnamed.SendCodeCallback2;
import unnamed.ToastHelper;

public class LoginFragment extends BaseFragment implements View.OnClickListener {
    //根视图
    public View rootView7;
    //提示框
    public ToastHelper tips;
    //输入框
    public EditText phoneEdit, passwordEdit;
    //密码可见图标
    public ImageView passwordSeeImage;
    /**
     * Holds the current state; onClick sets the matching transformation first and flips this flag
     * afterwards.
     */
    public boolean passwordVisible = false;//密码是否可见,false不可见
    //登录方式切换按钮
    public Button loginWayButton;
    //忘记密码按钮
    public Button forgetPasswordButton;
    //切换登录方式时切换显示的布局
    public RelativeLayout codeLayout, passwordLayout;
    //登录方式状态,loginMode 用于切换布局,loginState 决定登录按钮的行为
    public int loginMode = 0;//0代表账户登录,1代表验证码登录
    /**
     * Chooses which branch login() runs; onClick sets it to the same value as loginMode.
     */
    public int loginState = 0;// 0代表账户登录,1代表验证码登录
    //获取验证码按钮
    public Button getCodeButton;
    //计时器
    public Timer countdownTimer;
    /**
     * Kept so onDestroyView can cancel the task that startCountdown scheduled.
     */
    public TimerTask countdownTask;
    //注册按钮
    public Button registerButton;
    //注册自定义事件监听器
    public interface RegisterListener {
        /**
         * Called from onClick without a null check, so a listener must be set before the register
         * button is tapped.
         */
        void onRegisterClick();
    }
    //注册自定义事件监听器实例
    public RegisterListener registerListener = null;
    //设置注册自定义事件监听器实例
    public void setRegisterListener(RegisterListener registerListener) {
        this.registerListener = registerListener;
    }
    //登录按钮
    public TextView loginButton;
    //验证码输入框
    public TextView verifyCodeText;
    //隐私政策按钮
    public TextView privacyText;
    //微信登录按钮
    public ImageButton wechatButton;
    /**
     * 等待框
     */
    public Dialog loadingDialog;

    //供外部回调访问的方法
    public static ToastHelper getTips(LoginFragment fragment) {
        // These static helpers take the fragment as an argument and let the callback classes built
        // with this fragment read and change its fields.
        return fragment.tips;
    }

    public static void callStartCountdown(LoginFragment fragment) {
        fragment.startCountdown();
    }

    public static Dialog getLoadingDialog(LoginFragment fragment) {
        return fragment.loadingDialog;
    }

    public static Timer getCountdownTimer(LoginFragment fragment) {
        return fragment.countdownTimer;
    }

    public static Button getGetCodeButton(LoginFragment fragment) {
        return fragment.getCodeButton;
    }

    /**
     * Returns the timer it was given, so the call can be used inside an expression.
     */
    public static Timer setCountdownTimer(LoginFragment fragment, Timer timer) {
        fragment.countdownTimer = timer;
        return timer;
    }

    @Override
    public View createView(ViewGroup container) {
        rootView7 = LayoutInflater.from(getAttachedActivity()).inflate(R.layout.login_fragment,null,false);
        //初始化提示框
        tips = new ToastHelper();
        forceRefresh = true;
        // initViews finds every view through rootView7, so it must run after rootView7 is
        // assigned.
        initViews();
        return rootView7;
    }

    /**
     * 初始化控件
     */
    public final void initViews() {
        //输入框
        phoneEdit = rootView7.findViewById(R.id.input_moble_num);
        passwordEdit = rootView7.findViewById(R.id.input_passWord);
        //密码可见按钮
        passwordSeeImage = rootView7.findViewById(R.id.seePassWord);
        passwordSeeImage.setOnClickListener(this);
        //登录方式更改按钮和忘记密码按钮
        loginWayButton = rootView7.findViewById(R.id.LoginWay);
        forgetPasswordButton = rootView7.findViewById(R.id.forgetPassWord);
        loginWayButton.setOnClickListener(this);
        forgetPasswordButton.setOnClickListener(this);
        //放验证码登录和密码登录的控件的位置的两个框
        codeLayout = rootView7.findViewById(R.id.verification_code_Re);
        passwordLayout = rootView7.findViewById(R.id.passWord_Re);
        //获取验证码按钮
        getCodeButton = rootView7.findViewById(R.id.get_verification_code);
        getCodeButton.setOnClickListener(this);
        //注册按钮
        registerButton = rootView7.findViewById(R.id.register);
        registerButton.setOnClickListener(this);
        //登录按钮
        loginButton = rootView7.findViewById(R.id.login_btn);
        loginButton.setOnClickListener(this);
        //微信登录按钮
        wechatButton = rootView7.findViewById(R.id.wechatLogin);
        wechatButton.setOnClickListener(this);
        //隐私政策按钮
        privacyText = rootView7.findViewById(R.id.yinsizhengce);
        privacyText.setOnClickListener(this);
        //验证码输入框
        verifyCodeText = rootView7.findViewById(R.id.input_verification);
        //设置默认为密码登录,即让 loginWayButton 显示为 "验证码登录"
        //并隐藏验证码登录的布局
        //设置文本
        loginWayButton.setText( getString(R.string.yan_zheng_ma_deng_lu));
        // Password login is the default, matching loginMode 0; the button text names the other
        // mode.
        codeLayout.setVisibility(View.GONE);
        passwordLayout.setVisibility(View.VISIBLE);
        //根据 BaseApplication 的状态决定获取验证码按钮是否可点击
        if (BaseApplication.isUpdateEnabled){
            getCodeButton.setClickable(true);
            getCodeButton.setText(getString(R.string.yan_zheng_ma));
        }else{
            getCodeButton.setClickable(false);
        }
    }
    /**
     * Resets loginMode and the local timer reference each time data is loaded; loginState is left
     * as it was.
     */
    @Override
    public void initData() {
        //重置登录模式
        loginMode = 0;
        //重置计时器
        countdownTimer = null;
        //倒计时尚未结束时继续倒计时
        if(BaseApplication.retryInterval<60){
            // A retryInterval below 60 is treated as a countdown still in progress, so the ticking
            // is restarted.
            startCountdown();
        }
    }
    /**
     * 请求验证码
     */
    public final void requestCode() {
        // The trimmed phone number is checked for emptiness first and format second, and only the
        // first failure is shown. A valid number leads to a sendVerificationCode request with the
        // type "1", where registration sends "0".
        String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            tips.show(getAttachedActivity(),getString(R.string.qing_shu_ru_shou_ji_hao));
        } else if (!PhoneValidator.isValid(phone)) {
            tips.show(getAttachedActivity(),getString(R.string.shu_ru_shou_ji_hao_bu_zheng_que));
        } else {
            Dialog dialog = DialogUtil.createLoadingDialog(getAttachedActivity(), getString(R.string.jia_zai_zhong___));
            ApiClient.getInstance().sendVerificationCode(getAttachedActivity(), dialog, phone, "1",
                    new SendCodeCallback2(this));
        }
    }

    /**
     * 登录
     */
    public final void login() {
        // loginState 0 takes the password path and 1 takes the code path; any other value does
        // nothing.
        switch (loginState) {
            case 0: {//密码登录
                if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
                    tips.show(getAttachedActivity(),getString(R.string.qing_shu_ru_shou_ji_hao_huo_yong_hu_ming));
                } else if (TextUtils.isEmpty(passwordEdit.getText().toString().trim())) {
                    tips.show(getAttachedActivity(),getString(R.string.qing_shu_ru_mi_ma));
                } else if (!PasswordValidator.isValid(passwordEdit)) {
                    tips.show(getAttachedActivity(),getString(R.string.mi_ma_zhi_shao_wei_liu_wei));
                } else {
                    //先弹一个请求框
                    loadingDialog = DialogUtil.createLoadingDialog(getAttachedActivity(), getString(R.string.deng_lu_zhong));
                    // This dialog is kept in the field, which getLoadingDialog exposes; the four
                    // empty strings are passed as they stand.
                    ApiClient.getInstance().loginWithPassword(getAttachedActivity(), loadingDialog,
                            phoneEdit.getText().toString().trim(),
                            passwordEdit.getText().toString().trim(), "", "","","",
                            new LoginCallback4(this));
                }
                break;
            }case 1:{//验证码登录
                //判断手机号是否存在
                if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
                    tips.show(getAttachedActivity(),getString(R.string.qing_shu_ru_shou_ji_hao));
                    //判断验证码是否存在
                }else if (TextUtils.isEmpty(verifyCodeText.getText().toString().trim())){
                    tips.show(getAttachedActivity(),getString(R.string.qing_shu_ru_duan_xin_yan_zheng_ma));
                }else if (TextUtils.isEmpty(verifyCodeText.getText().toString().trim())){
                    tips.show(getAttachedActivity(),getString(R.string.mi_ma_zhi_shao_wei_liu_wei));
                }else{
                    // Unlike password login, this dialog stays local, so getLoadingDialog does not
                    // return it.
                    Dialog dialog = DialogUtil.createLoadingDialog(getAttachedActivity(), getString(R.string.jia_zai_zhong___));
                    ApiClient.getInstance().loginWithCode(getAttachedActivity(),dialog,phoneEdit.getText().toString().trim(),
                            verifyCodeText.getText().toString().trim(),
                            new LoginCallback5(this));
                }
                break;
            }
        }
    }

    /**
     * 开始倒计时,每秒执行一次
     */
    public final void startCountdown() {
        // BaseApplication.getCountdownTimer() must return a non-null timer here. A cancelled
        // java.util.Timer cannot schedule again, so a new one is installed and then also kept in
        // the local field.
        BaseApplication.getCountdownTimer().cancel();
        BaseApplication.setCountdownTimer(new Timer());
        countdownTimer = BaseApplication.getCountdownTimer();
        // 定义任务
        countdownTask = new LoginCountdownTask(this);
        //每秒重复执行,退出时在 onDestroyView 里取消
        countdownTimer.schedule(countdownTask, 0, 1000);
    }
    //登录相关的几个按钮
    @Override
    public void onClick(View v) {
        // Each button is told apart by its view id.
        switch (v.getId()) {
            case R.id.LoginWay:{//验证码登录和密码登录的切换!
                // Each tap flips both mode fields together and swaps which layout is shown; the
                // button text always names the mode a tap will switch to.
                if (loginMode==0){
                    //转变为验证码登录布局
                    codeLayout.setVisibility(View.VISIBLE);
                    passwordLayout.setVisibility(View.GONE);
                    loginMode = 1;
                    loginState = 1;
                    loginWayButton.setText( getString(R.string.mi_ma_deng_lu));
                }else{
                    //转变为密码登录布局
                    codeLayout.setVisibility(View.GONE);
                    passwordLayout.setVisibility(View.VISIBLE);
                    loginMode = 0;
                    loginState = 0;
                    loginWayButton.setText( getString(R.string.yan_zheng_ma_deng_lu));
                }
                break;
            }case R.id.register:{//具体实现由外部设置的监听器完成
                // The registration screen itself is opened by whoever set the listener.
                registerListener.onRegisterClick();
                break;
            }case R.id.forgetPassWord:{
                Intent intent = new Intent(getAttachedActivity(), ForgerPassWordActivity.class);
                startActivity(intent);
                break;
            }case R.id.seePassWord:{//切换密码是否可见
                //如果可见,设置我们的输入框为密码隐藏的格式,否则显示.注意这里设置的是 Edittext 而非 Imageview
                if(passwordVisible){
                    // If the password is now visible it is masked again with the closed-eye icon;
                    // otherwise it is shown with the open-eye icon.
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordSeeImage.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.eye_not_see_logo));
                }else{
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordSeeImage.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.eye_see_logo));
                }
                passwordVisible = !passwordVisible;
                // Runs after the transformation changes, so the input refresh sees the new display
                // mode.
                InputMethodUtil.refreshInput(getAttachedActivity(),passwordEdit);
                break;
            }case R.id.get_verification_code:{//获取验证码,我们请求服务器给我们发消息.前提是输入了手机号
                requestCode();
                break;
            }case R.id.login_btn:{//登录按钮.将我们的输入框转化为字符串信息发送到服务器尝试用户信息的验证
                login();
                break;
            }case R.id.wechatLogin:{//微信登录
                 //实例化微信api
                String APP_ID = "YOUR_WECHAT_APP_ID";
                // The API object is created with the app id and then registered with that same id
                // before the installed check.
                IWXAPI api = WXAPIFactory.createWXAPI(getAttachedActivity(), APP_ID, true);
                // 将应用的appId注册到微信
                api.registerApp(APP_ID);
                //判断是否安装了微信
                if (api.isWXAppInstalled()) {
                    // Asks for the snsapi_userinfo scope, and the state string is sent along with
                    // the request.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    //向微信发送授权请求
                    api.sendReq(req);
                    // The host activity closes right after the request is sent.
                    getAttachedActivity().finish();
                    break;
                }else{
                    // Without the WeChat client installed, only a tip is shown and the screen
                    // stays open.
                    tips.show(getAttachedActivity(),getString(R.string.nin_de_she_bei_wei_an_zhuang_wei_xin_ke_hu_duan));
                    break;
                }
            }case R.id.yinsizhengce:{//查看隐私政策
                // This is the last case, so leaving it without a break falls out of the switch.
                Intent intent =  new Intent(getAttachedActivity(), UserAgreementActivity.class);
                startActivity(intent);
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
            // While this still refers to the timer from startCountdown, this also stops the
            // application-wide timer; a later startCountdown cancels it again, which does nothing,
            // and then replaces it.
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if(countdownTask!=null){
            countdownTask.cancel();
            countdownTask = null;
        }
        // Calls the superclass last, after the tips and timers are released.
        super.onDestroyView();
    }
}
