/*
 * Parses the map an Alipay auth call returns into status, raw result, memo and the auth_code
 * value. A null map leaves all four fields null, and a missing result leaves authCode null.
 * Otherwise the constructor scans result for the auth_code pair. toString prints all four values.
 */
package com.dorvotro.boshengstore.bean;

import java.util.Map;

/**
 * Alipay's auth answer: resultStatus ("9000" authorised) and the auth_code read from the
 * "key=value&..." result text.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            // The split happens at the first equals sign only, so a value containing = stays
            // whole, and pairs without = are skipped. For example, auth_code=ab=c gives key
            // auth_code and value ab=c.
            String[] kv = pair.split("=", 2);
            if (kv.length < 2) {
                continue;
            }
            // With removeBrackets a quoted value loses its quotes.
            String value = removeBrackets ? kv[1].replaceAll("^\"|\"$", "") : kv[1];
            // If result holds more than one auth_code pair, the last one wins.
            if (kv[0].equals("auth_code")) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getAuthCode() {
        return authCode;
    }

    @Override
    public String toString() {
        return "authCode={" + authCode + "}; resultStatus={" + resultStatus + "}; memo={" + memo + "}; result={" + result + "}";
    }
}
