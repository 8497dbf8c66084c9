// Stand-in for JsBridge (com.github.lzyzsd.jsbridge.CallBackFunction): receives a reply.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
