// Stand-in for the Aliyun Log Service Android SDK (com.aliyun.sls.android.sdk.LogException).
package com.aliyun.sls.android.sdk;

public class LogException extends Exception {
    private final String errorCode;

    public LogException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "LogException{errorCode=" + errorCode + ", message=" + getMessage() + "}";
    }
}
