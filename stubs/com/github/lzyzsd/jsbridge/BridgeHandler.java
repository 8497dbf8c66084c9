// Stand-in for JsBridge (com.github.lzyzsd.jsbridge.BridgeHandler): handles a message the page sends.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
