/* Stand-in for jsbridge's Message (library not served here): one bridge message, as JSON. */
package com.github.lzyzsd.jsbridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Message {
    private String callbackId, responseId, responseData, data, handlerName;

    public String getCallbackId() { return callbackId; }
    public void setCallbackId(String callbackId) { this.callbackId = callbackId; }
    public String getResponseId() { return responseId; }
    public void setResponseId(String responseId) { this.responseId = responseId; }
    public String getResponseData() { return responseData; }
    public void setResponseData(String responseData) { this.responseData = responseData; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
    public String getHandlerName() { return handlerName; }
    public void setHandlerName(String handlerName) { this.handlerName = handlerName; }

    public String toJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("callbackId", callbackId).put("responseId", responseId).put("responseData", responseData)
                    .put("data", data).put("handlerName", handlerName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return o.toString();
    }

    /** Reads a JSON array of messages, as the page's queue sends them. */
    public static List<Message> parseList(String json) throws JSONException {
        // The library's Message reads a list in toArrayList, which catches JSONException itself;
        // this stub's parseList passes a bad array on to the caller as JSONException.
        JSONArray array = new JSONArray(json);
        List<Message> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            Message m = new Message();
            m.callbackId = o.optString("callbackId", null);
            m.responseId = o.optString("responseId", null);
            m.responseData = o.optString("responseData", null);
            m.data = o.optString("data", null);
            m.handlerName = o.optString("handlerName", null);
            list.add(m);
        }
        return list;
    }
}
