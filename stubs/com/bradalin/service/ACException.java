// Stand-in for the cloud account SDK (com.bradalin): a failed call with its error code.
package com.bradalin.service;

public class ACException extends Exception {

    public static final int NO_LOGIN = 3501;

    public static final int TIMEOUT = 1993;

    public static final int INTERNAL_ERROR = 1000;

    public static final int ABLELINK_ERROR1 = 1101;

    public static final int ABLELINK_ERROR2 = 1102;

    public static final int ABLELINK_ERROR3 = 1103;

    public static final int ABLELINK_ERROR4 = 1104;

    public ACException(int errorCode) {
        this(errorCode, null);
    }

    private final int errorCode;

    public ACException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "ACException{errorCode=" + errorCode + ", message=" + getMessage() + "}";
    }
}
