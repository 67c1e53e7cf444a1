/* Stand-in for the Alipay SDK's PayTask (payment service not served here): no payment is made,
   so payV2 answers "cancelled" (resultStatus 6001). Only a test's own call to setResultForTest
   can make it answer otherwise. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> testResult;
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: the answer the next payV2 calls give; null restores "cancelled". */
    public static void setResultForTest(Map<String, String> result) {
        testResult = result;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return testResult != null ? new HashMap<>(testResult) : cancelled();
    }

    static Map<String, String> cancelled() {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
