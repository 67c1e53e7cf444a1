/* Stand-in for jsbridge's BridgeHandler (library not served here): a native handler that a page
   calls by name; it answers through the given function. */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handle(String data, CallBackFunction function);
}
