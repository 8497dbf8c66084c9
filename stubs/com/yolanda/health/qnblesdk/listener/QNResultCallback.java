// Stand-in for the Yolanda QN scale SDK (com.yolanda.health.qnblesdk.listener.QNResultCallback): the result of an SDK call.
package com.yolanda.health.qnblesdk.listener;

public interface QNResultCallback {
    void onResult(int code, String msg);
}
