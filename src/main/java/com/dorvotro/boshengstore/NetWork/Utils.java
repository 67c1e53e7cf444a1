/*
 * Builds JSON text by hand from maps of request fields. getParam writes one object as a request
 * body, getParams writes an array of objects as a request body, and getParamsMap writes the same
 * array but returns the text. All three share isArrayText, which lets a value whose text is
 * already a JSON array go in raw, and escape, which quotes every other string value, so a nested
 * list must be serialized by the caller first. Each method passes the finished text to LogUtil.log
 * before returning.
 */
package com.dorvotro.boshengstore.NetWork;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.DebugLog;
import unnamed.LogUtil;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Utils {
    /**
     * Builds a JSON object from the map by string concatenation. A null value throws
     * NullPointerException from requireNonNull. Booleans, Doubles and any value whose text
     * is a JSON array or object are written as they are. Everything else is quoted and escaped, so an
     * Integer 5 goes out as "5".
     */
    public static RequestBody getParam(Map<String, Object> map) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{");
        for (String key : map.keySet()) {
            stringBuilder.append("\"").append(key).append("\"").append(":");
            // The trimmed text is used only for the tests; the append on the next lines writes the
            // untrimmed value.
            String text = Objects.requireNonNull(map.get(key)).toString().trim();
            // && binds tighter than ||, so the brace test is one alternative: the value goes in
            // raw if it is array text, brace-wrapped text, a Boolean or a Double.
            if (isArrayText(text) || text.startsWith("{") && text.endsWith("}") || map.get(key) instanceof Boolean || map.get(key) instanceof Double) {
                stringBuilder.append(map.get(key)).append(",");
            } else {
                stringBuilder.append("\"").append(escape(map.get(key))).append("\"").append(",");
            }
        }
        // drop the trailing comma, but keep the brace of an empty object
        if (stringBuilder.charAt(stringBuilder.length() - 1) == ',') {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        stringBuilder.append("}");
        LogUtil.log("debug_log__getParam: %s", stringBuilder.toString());
        DebugLog.log("jahdkhkajhsdkhaksdh", stringBuilder.toString());
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), stringBuilder.toString());
    }

    //[{},{}]数组中的map
    public static RequestBody getParams(List<Map<String, Object>> list) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[");
        for (Map<String, Object> map : list) {
            stringBuilder.append("{");
            for (String key : map.keySet()) {
                stringBuilder.append("\"").append(key).append("\"").append(":");

                // Unlike getParam, brace-wrapped object text is not passed raw here, so a value
                // whose text is {"a":1} is quoted and escaped as a string; a null value throws
                // NullPointerException.
                if (isArrayText(Objects.requireNonNull(map.get(key)))) {
                    stringBuilder.append(map.get(key)).append(",");
                } else if (map.get(key) instanceof Boolean || map.get(key) instanceof Double) {
                    stringBuilder.append(map.get(key)).append(",");
                } else {
                    stringBuilder.append("\"").append(escape(map.get(key))).append("\"").append(",");
                }
            }
            // Only a comma is removed, so an empty map still yields {}.
            if (stringBuilder.charAt(stringBuilder.length() - 1) == ',') {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
            stringBuilder.append("},");
        }
        // For an empty list the last character is the opening bracket, so the result is [].
        if (stringBuilder.charAt(stringBuilder.length() - 1) == ',') {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        stringBuilder.append("]");
        LogUtil.log("debug_log__getParam: %s", stringBuilder.toString());

        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), stringBuilder.toString());
    }

    public static String getParamsMap(List<Map<String, Object>> list) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[");
        for (Map<String, Object> map : list) {
            stringBuilder.append("{");
            for (String key : map.keySet()) {
                stringBuilder.append("\"").append(key).append("\"").append(":");

                // A null value is swapped for an empty string only for the array test, so it does
                // not throw; escape then writes it as the quoted text null. Booleans and Doubles
                // are quoted here too, so true goes out as "true".
                if (isArrayText(Objects.requireNonNull(map.get(key) == null ? "" : map.get(key)))) {
                    stringBuilder.append(map.get(key)).append(",");
                } else {
                    stringBuilder.append("\"").append(escape(map.get(key))).append("\"").append(",");
                }
            }
            if (stringBuilder.charAt(stringBuilder.length() - 1) == ',') {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
            stringBuilder.append("},");
        }
        if (stringBuilder.charAt(stringBuilder.length() - 1) == ',') {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        stringBuilder.append("]");
        LogUtil.log("debug_log__getParam: %s", stringBuilder.toString());

        return stringBuilder.toString();
    }

    // True when the value's text is a JSON array, i.e. starts with "[" and ends with "]"
    private static boolean isArrayText(Object value) {
        String text = value.toString().trim();
        return text.startsWith("[") && text.endsWith("]");
    }

    // Escapes characters that would otherwise break out of a JSON string value
    private static String escape(Object value) {
        // Backslashes are doubled first so that the backslashes added for quotes and line breaks
        // are not doubled again; the text a"b becomes a\"b.
        return String.valueOf(value)
                .replace("\\", "\\\\")
                .replace("\"", "\\\"")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }


}
