package unnamed;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.Message;

/**
 * Answers a page's request: the reply goes back to the page under the request's callback id.
 */
public class CallbackResponder implements CallBackFunction {
    public final BridgeMessageHandler handler;
    public final String callbackId;

    public CallbackResponder(BridgeMessageHandler handler, String callbackId) {
        this.handler = handler;
        this.callbackId = callbackId;
    }

    @Override
    public void handleMessage(String data) {
        Message response = new Message();
        response.setResponseId(callbackId);
        response.setResponseData(data);
        handler.webView.queueMessage(response);
    }
}
