package com.galvolor.second.common.beans;

/**
 * The result part of the app server's answers: 1 is success.
 */
public class BaseBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
