/* Stand-in for jsbridge's CallBackFunction (library not served here): receives the data that the
   other side answers with. */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void handleMessage(String data);
}
