/*
 * Lets the user share the shop's web page to WeChat or WeChat Moments through JShare. Each tap on
 * either button creates a loading dialog and builds webpage share params with the app name as
 * title. It then starts the share with a ShareActionListener for this activity. The static
 * getHandler and getDialog accessors give other classes this activity's handler and its current
 * dialog.
 */
package com.dorvotro.boshengstore.base.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import unnamed.DialogUtil;
import unnamed.ShareActionListener;
import unnamed.ShareHandler;

/**
 * Shares the shop's page to WeChat or its moments; the outcome comes back through ShareActionListener to
 * the handler, which shows it and closes the loading dialog.
 */
public class ShareTypeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created together with the activity, so it exists before any share can start.
     */
    public Handler handler = new ShareHandler(this);
    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_type);
        findViewById(R.id.share_wechat).setOnClickListener(this);
        findViewById(R.id.share_moments).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every tap creates a new dialog and replaces the field, so getDialog returns the one from
        // the latest tap.
        dialog = DialogUtil.createLoadingDialog(this, getString(R.string.jia_zai_zhong___));
        ShareParams params = new ShareParams();
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle(getString(R.string.app_name));
        params.setUrl("https://shop.example");
        // Only share_wechat and share_moments are registered, so any id other than share_wechat
        // means Moments.
        JShareInterface.share(v.getId() == R.id.share_wechat ? Wechat.Name : WechatMoments.Name, params, new ShareActionListener(this));
    }

    public static Handler getHandler(ShareTypeActivity activity) {
        return activity.handler;
    }

    public static Dialog getDialog(ShareTypeActivity activity) {
        return activity.dialog;
    }
}
