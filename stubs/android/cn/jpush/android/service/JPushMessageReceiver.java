/* Stand-in for JPush's JPushMessageReceiver (push service not served here): the operation
   callbacks a subclass overrides; with no push service, results reach them only when a caller
   (a test, the start) calls them with a JPushMessage. */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    private static final String TAG = "JPushMessageReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // No push service sends operation results here.
        Log.d(TAG, "onReceive " + intent.getAction());
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
        Log.d(TAG, "onTagOperatorResult " + message);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        Log.d(TAG, "onCheckTagOperatorResult " + message);
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        Log.d(TAG, "onAliasOperatorResult " + message);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        Log.d(TAG, "onMobileNumberOperatorResult " + message);
    }
}
