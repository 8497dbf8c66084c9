/*
 * Holds a response code and message, both read through getters.
 */
package com.vallelia.veryfitpro.common.bean;

public class HeatLogResultBean {
    public int code;
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
