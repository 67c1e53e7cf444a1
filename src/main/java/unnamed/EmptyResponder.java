package unnamed;

import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * The responder for a request that wants no answer: replies are dropped.
 */
public class EmptyResponder implements CallBackFunction {
    public final BridgeMessageHandler handler;

    public EmptyResponder(BridgeMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void handleMessage(String data) {
    }
}
