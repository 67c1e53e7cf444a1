/* Stand-in for jsbridge's BridgeWebView (library not served here): a WebView whose page and native
   handlers call each other by name. The page side is the script BridgeWebViewClient injects; it
   posts its messages to fromJs, which hands them to the bridge's dispatcher. */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BridgeMessageHandler;

public class BridgeWebView extends WebView {
    public final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    public final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    public BridgeHandler defaultHandler;
    /** Messages sent before the page's script is in; null once it is. */
    public List<Message> startupMessages = new ArrayList<>();
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "_jsbridge");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        Message m = new Message();
        m.setHandlerName(handlerName);
        m.setData(data);
        if (callBack != null) {
            String id = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
            responseCallbacks.put(id, callBack);
            m.setCallbackId(id);
        }
        queueMessage(m);
    }

    public void queueMessage(Message m) {
        if (startupMessages != null) {
            startupMessages.add(m);
        } else {
            dispatchMessage(m);
        }
    }

    void dispatchMessage(Message m) {
        String json = m.toJson().replace("\\", "\\\\").replace("'", "\\'");
        post(() -> loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative('" + json + "');"));
    }

    /** Called by the page's script with a JSON array of messages. */
    @JavascriptInterface
    public void fromJs(String messages) {
        post(() -> new BridgeMessageHandler(this).handleMessage(messages));
    }
}
