/*
 * Collects a new user name and hands it back to the calling screen without sending it anywhere.
 * The done button trims the input, rejects empty text and checks the rest with
 * InputMethodUtil.isValidUsername. On success it returns the name as the "userName" extra with
 * RESULT_OK and closes the screen.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;

import unnamed.InputMethodUtil;
import unnamed.ModificationUserNameClickListener;
import unnamed.ToastHelper;

public class ModificationUserNameActivity extends BaseActivity implements View.OnClickListener {
    public Context context;
    public TextView usernameInput;
    public TextView doneButton;
    public ToastHelper toast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modification_user_name);
        context=this;
        toast=new ToastHelper();
        initTitleBar();
        initViews();
    }

    public final void initViews() {
        usernameInput=findViewById(R.id.input_username);
        doneButton=findViewById(R.id.done);
        doneButton.setOnClickListener(this);
    }

    public final void initTitleBar() {
        View viewParent= findViewById(R.id.title_bar);
        View back=viewParent.findViewById(R.id.return_btn);
        TextView title=viewParent.findViewById(R.id.title);
        back.setOnClickListener(new ModificationUserNameClickListener(this));
        title.setText(getString(R.string.xiu_gai_yong_hu_ming));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.done:
                //点击按钮
                if (TextUtils.isEmpty(usernameInput.getText().toString().trim())) {
                    new ToastHelper().showToast(context, getString(R.string.qing_tian_xie_yong_hu_ming));
                } else {
                    // A name that fails isValidUsername keeps the screen open with a toast, so a
                    // RESULT_OK result always carries a name that passed this check.
                    if(InputMethodUtil.isValidUsername(usernameInput.getText().toString().trim())){
                        Intent intent=new Intent();
                        intent.putExtra("userName", usernameInput.getText().toString().trim());
                        // The result intent carries the trimmed name, the same text that was
                        // validated, under "userName".
                        setResult(RESULT_OK, intent);//结束当前的activity的生命周期
                        finish();
                    }else {
                        toast.showToast(context, getString(R.string.ming_ming_bu_fu_he_gui_fan_qing_chong_xin_shu_ru));
                    }

                }

                break;
        }
    }


}
