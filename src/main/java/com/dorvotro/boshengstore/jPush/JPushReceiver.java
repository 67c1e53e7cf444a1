/*
 * Receives push broadcasts whose actions and extras use the cn.jpush.android key names, logs a
 * readable dump of the extras, then acts by action. onReceive builds that dump with describeBundle
 * before branching on the action string. Registration, custom-message, notification, rich-push and
 * connection events are only logged. An opened notification starts TestActivity carrying the same
 * extras.
 */
package com.dorvotro.boshengstore.jPush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dorvotro.boshengstore.base.activity.TestActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger2;
import unnamed.Logger4;

public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "yiyqweiyqiwueyuiqweqwe";

    /**
     * Appends one newline-prefixed line per key, formatting the notification id as an int and the
     * connection flag as a boolean; ctx is not read. For an EXTRA of {"a":"1","b":"2"} it appends
     * two lines, one for a and one for b, both under the EXTRA key. An empty EXTRA, or one that is
     * not valid JSON, adds no lines and only logs a warning or an error.
     */
    public final String describeBundle(Context ctx, Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value1:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value2:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty EXTRA goes straight to the next key, so no JSON parsing is attempted.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger2.w(TAG, "This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String next = it.next();
                        sb.append("\nkey:" + key + ", value3: [" + next + " - " + json.optString(next) + "]");
                    }
                } catch (JSONException e) {
                    Logger2.e(TAG, "Get message extra JSON error!");
                }
            }
            else if (key.equals("cn.jpush.android.MESSAGE")){
                // The custom message text goes only to Logger4, so it never appears in the
                // returned description.
                String aaa = (String) bundle.get(key);
                Logger4.log("qouwyiq2342yweiyiqwey",aaa);
            }
            else {
                // Any other key falls back to Bundle.get, printed through string concatenation, so
                // a null value shows as "null".
                sb.append("\nkey:" + key + ", value4:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception, including a null extras bundle reaching describeBundle, lands in the
        // catch below. The rest of the broadcast is then skipped and the error is logged.
        try {
            Bundle bundle = intent.getExtras();

            Logger2.i(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + describeBundle(context, bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                Logger2.i(TAG, "[MyReceiver] 接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger2.i(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {

                Logger2.i(TAG, "[MyReceiver] 接收到推送下来的通知");

                int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");

                Logger2.i(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger2.i(TAG, "[MyReceiver] 用户点击打开了通知");
                // The extras are copied onto the new intent so TestActivity receives the same
                // keys; the new-task flag is required because a receiver's context is not an
                // activity.
                Intent mainAty = new Intent(context, TestActivity.class);
                mainAty.putExtras(bundle);
                mainAty.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | 335544320);
                context.startActivity(mainAty);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger2.i(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Read from the intent with a false default, so a missing flag is logged as false.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger2.log(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger2.i(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        }
        catch (Exception e){
            Logger2.e(TAG, "[MyReceiver] onReceive failed for " + intent.getAction() + ": " + e);
        }
    }
}
