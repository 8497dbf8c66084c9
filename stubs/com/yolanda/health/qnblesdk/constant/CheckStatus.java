// Stand-in for the Yolanda QN scale SDK (com.yolanda.health.qnblesdk.constant.CheckStatus): result codes of SDK calls.
package com.yolanda.health.qnblesdk.constant;

public enum CheckStatus {
    OK(0, "success"),
    ERROR_REGISTER_DEVICE(1, "the vendor server refused to register the device"),
    ERROR_DEVICE_NOT_FOUND(2, "no such scale in range"),
    ERROR_NOT_CONNECTED(3, "the scale is not connected");

    private final int code;
    private final String msg;

    CheckStatus(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
