/*
 * Login screen offering phone-and-password login, phone-and-SMS-code login and WeChat
 * authorization, plus links to registration, password recovery and the user agreement. onCreate
 * creates the toaster and context before initViews, which binds the views, routes every click to
 * onClick and shows password mode by default. onClick switches modes through loginWay and
 * loginType. login and sendSmsCode validate the inputs before handing them to ApiClient or the SMS
 * request, with callback objects built around this activity. Static accessors return several
 * fields for code that holds an instance.
 */
package com.dorvotro.boshengstore.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorvotro.boshengstore.NetWork.DefaultTransformer;
import com.dorvotro.boshengstore.NetWork.NetWorkManager;
import com.dorvotro.boshengstore.NetWork.Utils;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.base.BaseApplication;
import com.dorvotro.boshengstore.login.activity.ForgerPassWordActivity;
import com.dorvotro.boshengstore.login.activity.UserAgreementActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.DialogUtil;
import unnamed.InputMethodUtil;
import unnamed.LoginCallback2;
import unnamed.LoginCodeSubscriber;
import unnamed.LoginPhoneWatcher;
import unnamed.PasswordValidator;
import unnamed.PhoneValidator;
import unnamed.ToastHelper;
import unnamed.VerificationLoginCallback;

public class NewYearVersion_LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 发送验证码按钮
     */
    public TextView getCodeText;
    /**
     * 密码输入框是否可见
     */
    public boolean passwordVisible = false;
    public EditText mobileInput,passwordInput;
    /**
     * 查看密码图标
     */
    public ImageView seePasswordIcon;
    /**
     * Set to this activity in onCreate before initViews, and used by every validation toast and
     * dialog below.
     */
    public Context context;
    /**
     * 登陆方式按钮
     */
    public Button loginWayButton,forgetPasswordButton,registerButton;
    public TextView verificationInput,privacyText,loginButton;
    public RelativeLayout verificationCodeLayout,passwordLayout;
    public Dialog loginDialog,loadingDialog;
    public ImageButton wechatButton,returnButton;
    /**
     * 登陆方式
     */
    public int loginWay = 0;

    /**
     * Selects the branch in login(); onClick always sets it together with loginWay, and it starts
     * at 0 to match.
     */
    public int loginType = 0;

    public ToastHelper toaster;

    /**
     * These static accessors only return a field of the given instance; the fields are public as
     * well.
     */
    public static TextView getCodeText(NewYearVersion_LoginActivity loginActivity) {
        return loginActivity.getCodeText;
    }

    public static Context getActivityContext(NewYearVersion_LoginActivity loginActivity) {
        return loginActivity.context;
    }

    public static ToastHelper getToaster(NewYearVersion_LoginActivity loginActivity) {
        return loginActivity.toaster;
    }

    /**
     * Null until a password login passes validation, because only that branch of login() assigns
     * loginDialog; SMS login uses a local dialog instead.
     */
    public static Dialog getLoginDialog(NewYearVersion_LoginActivity loginActivity) {
        return loginActivity.loginDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_year_version__login);


        toaster = new ToastHelper();
        // context must be assigned before initViews, since listeners set up there and later toasts
        // read it.
        context = this;
        initViews();
    }

    @Override
    public void initData() {
        super.initData();
        // Dismisses the dialog that initListener creates; the field may still be null here if
        // initListener has not created it.
        DialogUtil.dismiss(loadingDialog);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The first call creates the loading dialog, and any later call shows that same dialog
        // again instead of creating a new one.
        if (loadingDialog == null){
            loadingDialog = DialogUtil.createDialog(this,"发送中...");
        }else {
            loadingDialog.show();
        }

    }

    /**
     * 发送短信验证码
     */
    public final void sendSmsCode(){

        // Trimmed before the checks, so a number typed with surrounding spaces is sent without
        // them; an empty result stops with a toast before the format check.
        String phoneNumber = mobileInput.getText().toString().trim();

        if (TextUtils.isEmpty(phoneNumber)) {
            toaster.show(context,getString(R.string.qing_shu_ru_shou_ji_hao));
            return;
        }

        if (!PhoneValidator.isValid(phoneNumber)) {
            toaster.show(context,getString(R.string.shu_ru_shou_ji_hao_bu_zheng_que));
            return;
        }

        Map<String, Object> map = new HashMap<String,Object>();

        map.put("phoneNumber", phoneNumber);
        // templateType 1 is sent for the login code, while the registration screen sends 0.
        map.put("templateType",1);

        // The request goes through the shared API service and default transformer, and
        // LoginCodeSubscriber receives this activity to handle the result.
        NetWorkManager.getInstance().getApiService().AlibabaSMSAuthorize(Utils.getParam(map)).compose
                (DefaultTransformer.getInstance().getDefaultTransformer(this)).subscribe(new LoginCodeSubscriber(this));

    }

    /**
     * 初始化视图，相关的监听器和状态设置在这里处理
     */
    public final void initViews() {
        returnButton = findViewById(R.id.return_btn);
        returnButton.setOnClickListener(this);

        mobileInput = findViewById(R.id.input_moble_num);
        passwordInput = findViewById(R.id.input_passWord);

        seePasswordIcon = findViewById(R.id.seePassWord);
        seePasswordIcon.setOnClickListener(this);

        loginWayButton = findViewById(R.id.LoginWay);
        forgetPasswordButton = findViewById(R.id.forgetPassWord);

        loginWayButton.setOnClickListener(this);
        forgetPasswordButton.setOnClickListener(this);

        verificationCodeLayout = findViewById(R.id.verification_code_Re);
        passwordLayout = findViewById(R.id.passWord_Re);
        getCodeText = findViewById(R.id.get_verification_code);
        getCodeText.setOnClickListener(this);
        mobileInput.addTextChangedListener(new LoginPhoneWatcher(this));

        registerButton = findViewById(R.id.register);
        registerButton.setOnClickListener(this);
        loginButton = findViewById(R.id.login_btn);
        loginButton.setOnClickListener(this);
        wechatButton = findViewById(R.id.wechatLogin);
        wechatButton.setOnClickListener(this);

        //处理隐私协议，对里面的文字进行处理，变成一个超链接，点击后跳到页面
        privacyText = findViewById(R.id.yinsizhengce);
        // The whole TextView takes the click, so tapping the plain lead-in text also opens the
        // user agreement.
        privacyText.setOnClickListener(this);

        String headPrivacy = getString(R.string.zhu_ce_ji_dai_biao_nin_tong_yi);
        String tailPrivacy = getString(R.string.yong_hu_xie_yi_ji_yin_si_zheng_ce);

        // Only the tail is styled: with a 10-character head and an 8-character tail, both spans
        // cover indices 10 to 18 and the head stays plain.
        SpannableString spannableString = new SpannableString(headPrivacy+tailPrivacy);

        UnderlineSpan underlineSpan = new UnderlineSpan();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.blue));

        // SPAN_INCLUSIVE_EXCLUSIVE grows the span for text inserted at its start but not at its
        // end.
        spannableString.setSpan(underlineSpan,headPrivacy.length(),(headPrivacy+tailPrivacy).length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan,headPrivacy.length(),(headPrivacy+tailPrivacy).length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        privacyText.setText(spannableString);


        verificationInput = findViewById(R.id.input_verification);

        //设置些总属性的默认状态
        loginWayButton.setText(getString(R.string.yan_zheng_ma_deng_lu));
        verificationCodeLayout.setVisibility(View.GONE);
        passwordLayout.setVisibility(View.VISIBLE);

        // The flag is static on BaseApplication, so the code button's clickable state carries over
        // between instances of this screen; when it is false, the button text is not reset here.
        if (BaseApplication.loginCodeClickable){
            getCodeText.setClickable(true);
            getCodeText.setText(getString(R.string.yan_zheng_ma));
        }else{
            getCodeText.setClickable(false);
        }


        // Only loginWay is reset here; loginType keeps its field default of 0, so both start in
        // password mode.
        loginWay=0;

    }

    /**
     * 手机号密码登陆/手机号验证码登陆
     */
    public final void login(){
        //根据当前登陆类型，处理对应的输入，点登陆
        switch (loginType) {
            // Each failed check shows one toast and breaks, so at most one message appears and no
            // request is sent.
            case 0:

                if(TextUtils.isEmpty(mobileInput.getText().toString().trim())) {
                    toaster.show(context,getString(R.string.qing_shu_ru_shou_ji_hao_huo_yong_hu_ming));
                    break;

                } else if(TextUtils.isEmpty(passwordInput.getText().toString().trim())) {
                    toaster.show(context,getString(R.string.qing_shu_ru_mi_ma));
                    break;
                }

                // PasswordValidator receives the EditText itself, not the trimmed string the
                // emptiness check used.
                if(!PasswordValidator.isValid(passwordInput)) {
                    toaster.show(context,getString(R.string.mi_ma_zhi_shao_wei_liu_wei));
                    break;
                }

                //点登陆，登陆等待框
                loginDialog = DialogUtil.createDialog(context,getString(R.string.deng_lu_zhong));

                //执行登陆
                ApiClient.getInstance().loginByPassword(context, loginDialog,mobileInput.getText().toString().trim(), passwordInput.getText().toString().trim(), "", "", "", "", new LoginCallback2(this));



                break;
            // SMS mode checks only that the phone and code fields are non-empty; unlike
            // sendSmsCode, the phone format is not validated.
            case 1:
                if(TextUtils.isEmpty(mobileInput.getText().toString().trim())){
                    toaster.show(context,getString(R.string.qing_shu_ru_shou_ji_hao));
                }else if(TextUtils.isEmpty(verificationInput.getText().toString().trim())){
                    toaster.show(context,getString(R.string.qing_shu_ru_duan_xin_yan_zheng_ma));
                }else if(TextUtils.isEmpty(verificationInput.getText().toString().trim())){
                    toaster.show(context,getString(R.string.mi_ma_zhi_shao_wei_liu_wei));
                }else {
                    // This progress dialog is local, so getLoginDialog never returns it; it is
                    // passed straight to loginBySms along with a VerificationLoginCallback.
                    final Dialog sms_dialog = DialogUtil.createDialog(context, getString(R.string.jia_zai_zhong___));
                    ApiClient.getInstance().loginBySms(context, sms_dialog, mobileInput.getText().toString().trim(), verificationInput.getText().toString().trim(), new VerificationLoginCallback(this));
                }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.seePassWord:
                // passwordVisible starts false, so the first tap switches to
                // HideReturnsTransformationMethod to show the text, shows the open-eye icon, then
                // sets the flag to true.
                if (passwordVisible) {
                    passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    seePasswordIcon.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.eye_not_see_logo));
                } else {
                    passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    seePasswordIcon.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.eye_see_logo));
                }
                /**
                 * 点击按钮，密码是否可见切换
                 */
                passwordVisible = !passwordVisible;

                // The keyboard is hidden after every toggle, in either direction.
                InputMethodUtil.hideKeyboard(context,passwordInput);
                break;

            case R.id.LoginWay:
                // Layouts, button label and both mode fields change together; changing only some
                // would make the visible fields disagree with the branch login() takes.
                if (loginWay==0) {
                    /**
                     *切换成验证码登陆
                     */
                    verificationCodeLayout.setVisibility(View.VISIBLE);
                    passwordLayout.setVisibility(View.GONE);
                    //设置属性
                    loginWay = 1;
                    loginType = 1;
                    loginWayButton.setText(getString(R.string.mi_ma_deng_lu));
                } else {
                    /**
                     * 切换至密码登陆
                     */
                    verificationCodeLayout.setVisibility(View.GONE);
                    passwordLayout.setVisibility(View.VISIBLE);
                    //设置属性
                    loginWay = 0;
                    loginType = 0;
                    loginWayButton.setText(getString(R.string.yan_zheng_ma_deng_lu));
                }

                break;

            case R.id.forgetPassWord:
                startActivity(new Intent(context, ForgerPassWordActivity.class));
                break;
            case R.id.get_verification_code:
                sendSmsCode();
                break;
            case R.id.register:
                openActivity(NewYearVersion_RegisterActivity.class);
                break;
            case R.id.login_btn:
                login();
                break;
            case R.id.wechatLogin:
                // When WeChat is installed, the auth request is sent and this screen finishes at
                // once, without waiting for the result; otherwise a toast is shown and the screen
                // stays.
                IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
                api.registerApp("YOUR_WECHAT_APP_ID");
                if (api.isWXAppInstalled()){
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    api.sendReq(req);
                    finish();
                }else {
                    toaster.show(context,getString(R.string.nin_de_she_bei_wei_an_zhuang_wei_xin_ke_hu_duan));
                }

                break;
            case R.id.yinsizhengce:
                startActivity(new Intent(context, UserAgreementActivity.class));
                break;
            case R.id.return_btn:
                finish();
                break;
            default:
                break;
        }
    }
}
