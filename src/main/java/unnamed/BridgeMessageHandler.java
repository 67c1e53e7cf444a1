/*
 * Dispatches a batch of messages from a bridged web view's JavaScript side. Each message is either
 * a response to an earlier native call, matched by response id to a stored callback, or a request
 * that is routed to a named handler or to the web view's default handler. Requests with a callback
 * id get a responder that can answer back, and the others get an empty responder. A batch that
 * fails to parse, or is empty, is ignored.
 */
package unnamed;

import android.text.TextUtils;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.Message;

import java.util.List;

public class BridgeMessageHandler implements CallBackFunction {
    public final BridgeWebView webView;

    public BridgeMessageHandler(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void handleMessage(String message) {
        List<Message> messageList;
        try {
            messageList = Message.parseList(message);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        if (messageList == null || messageList.size() == 0) {
            return;
        }

        for (int i = 0; i < messageList.size(); i++) {
            Message msg = messageList.get(i);

            String responseId = msg.getResponseId();
            // 是否是response,callbackId
            if (!TextUtils.isEmpty(responseId)) {
                // The callback is removed after use even when none was found, so each response id
                // is handled once.
                CallBackFunction listener = webView.responseCallbacks.get(responseId);
                String responseData = msg.getResponseData();
                if (listener != null) {
                    listener.handleMessage(responseData);
                }

                webView.responseCallbacks.remove(responseId);
            } else { //否则就是请求

                CallBackFunction responder;
                String callbackId = msg.getCallbackId();
                if (!TextUtils.isEmpty(callbackId)) {
                    responder = new CallbackResponder(this, callbackId);
                } else {
                    responder = new EmptyResponder(this);
                }

                BridgeHandler handler;
                if (!TextUtils.isEmpty(msg.getHandlerName())) {
                    // An unknown handler name yields null and the request is dropped; it does not
                    // fall back to the default handler.
                    handler = webView.messageHandlers.get(msg.getHandlerName());
                } else {
                    handler = webView.defaultHandler;
                }
                if (handler != null) {
                    handler.handle(msg.getData(), responder);
                }
            }
        }
    }
}
