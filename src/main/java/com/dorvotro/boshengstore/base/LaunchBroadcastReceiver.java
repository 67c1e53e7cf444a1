/*
 * Finishes the activity stored in the activity field whenever any broadcast arrives; that field
 * must hold an Activity before delivery.
 */
package com.dorvotro.boshengstore.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 退出广播接收者
 */
public class LaunchBroadcastReceiver extends BroadcastReceiver {

    public Context activity;

    @Override
    public void onReceive(Context context, Intent intent) {
        Activity activity = (Activity) this.activity;
        activity.finish();
    }
}
