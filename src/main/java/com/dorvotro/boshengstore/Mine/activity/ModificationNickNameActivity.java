/*
 * Lets the user edit their nickname and send it to the server. onCreate reads the current nickname
 * from the "nickName" intent extra and prefills the input with it. The done button then sends the
 * trimmed text through ApiClient.editNickName, together with a loading dialog and a
 * NickNameCallback that reaches the input, context and toast through the static accessors.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;

import unnamed.ApiClient;
import unnamed.DialogUtil;
import unnamed.KeyboardUtils;
import unnamed.ModificationNickNameClickListener;
import unnamed.NickNameCallback;
import unnamed.ToastHelper;

public class ModificationNickNameActivity extends BaseActivity implements View.OnClickListener {
    public TextView nicknameInput;
    public TextView doneButton;
    public Context context;
    public String nickName;
    public ToastHelper toast;

    // 供回调类访问本页面状态
    public static TextView getNicknameInput(ModificationNickNameActivity activity) {
        return activity.nicknameInput;
    }

    public static Context getContext(ModificationNickNameActivity activity) {
        return activity.context;
    }

    public static ToastHelper getToast(ModificationNickNameActivity activity) {
        return activity.toast;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modification_nick_name);
        toast=new ToastHelper();
        nickName = getIntent().getStringExtra("nickName");
        context=this;
        initTitleBar();
        initNicknameView();
    }

    public final void initNicknameView() {
        nicknameInput=findViewById(R.id.input_nickname);
        // The field is prefilled only for a non-empty extra; the caret then moves to the end and
        // the keyboard opens. A missing nickname leaves the field blank with no keyboard shown.
        if(!TextUtils.isEmpty(nickName)){
            nicknameInput.setText(nickName);
            ((EditText) nicknameInput).setSelection(nicknameInput.length());
            KeyboardUtils.openKeyboard(nicknameInput);
        }
        doneButton =findViewById(R.id.done);
        doneButton.setOnClickListener(this);
    }

    public final void initTitleBar() {
        View viewParent= findViewById(R.id.title_bar);
        View back=viewParent.findViewById(R.id.return_btn);
        TextView title=viewParent.findViewById(R.id.title);
        back.setOnClickListener(new ModificationNickNameClickListener(this));
        title.setText(getString(R.string.xiu_gai_yong_hu_ming));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.done:
                // Whitespace-only input counts as empty and only shows a toast. Otherwise the
                // dialog is shown first and handed to the request along with the callback.
                if (TextUtils.isEmpty(nicknameInput.getText().toString().trim())) {
                    toast.showToast(context, getString(R.string.qing_tian_xie_yong_hu_ming));
                } else {
                    Dialog dialog1 = DialogUtil.showLoadingDialog(context, getString(R.string.jia_zai_zhong___));
                    ApiClient.getInstance().editNickName(context,dialog1,nicknameInput.getText().toString().trim(), new NickNameCallback(this));
                }

                break;
                default:
                    break;
        }
    }
}
