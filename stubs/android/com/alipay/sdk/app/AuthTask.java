/* Stand-in for the Alipay SDK's AuthTask (auth service not served here): nothing is authorised,
   so authV2 answers "cancelled" (resultStatus 6001). Only a test's own call to setResultForTest
   can make it answer otherwise. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static Map<String, String> testResult;
    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: the answer the next authV2 calls give; null restores "cancelled". */
    public static void setResultForTest(Map<String, String> result) {
        testResult = result;
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        return testResult != null ? new HashMap<>(testResult) : PayTask.cancelled();
    }
}
