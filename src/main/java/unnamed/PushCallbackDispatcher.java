/*
 * Holds one shared instance whose four handlers each build a label from the kind of operation and
 * its value, then pass it to report with the message. report logs at info level when the error
 * code is 0 and at error level otherwise.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * One instance takes every tag, tag-check, alias and mobile-number result of the push service and
 * logs whether the operation with that sequence succeeded (error code 0) or failed.
 */
public class PushCallbackDispatcher {
    private static final String TAG = "PushCallbackDispatcher";
    /**
     * Created eagerly when the class loads, so getInstance returns the same object every time with
     * no locking.
     */
    private static final PushCallbackDispatcher INSTANCE = new PushCallbackDispatcher();

    public static PushCallbackDispatcher getInstance() {
        return INSTANCE;
    }

    public void handleTagResult(Context context, JPushMessage message) {
        report("tags " + message.getTags(), message);
    }

    public void handleTagCheckResult(Context context, JPushMessage message) {
        report("tag check " + message.getTags(), message);
    }

    public void handleAliasResult(Context context, JPushMessage message) {
        report("alias " + message.getAlias(), message);
    }

    public void handleMobileResult(Context context, JPushMessage message) {
        report("mobile number " + message.getMobileNumber(), message);
    }

    private void report(String what, JPushMessage message) {
        // For example, sequence 3 with alias a1 and error code 0 logs "sequence 3: alias a1
        // succeeded"; any nonzero code takes the error branch and adds the code to the text.
        if (message.getErrorCode() == 0) {
            Log.i(TAG, "sequence " + message.getSequence() + ": " + what + " succeeded");
        } else {
            Log.e(TAG, "sequence " + message.getSequence() + ": " + what + " failed, errorCode " + message.getErrorCode());
        }
    }
}
