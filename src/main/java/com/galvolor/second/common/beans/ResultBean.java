/*
 * Response envelope holding a message, a numeric result code and a typed data payload.
 */
package com.galvolor.second.common.beans;

public class ResultBean<T>{
    /**
     * Known result codes; RESPONED_SUCCESS matches the 200 that Callback in BaseSynchDataModel
     * checks for.
     */
    public static final int INVAILD_VAL=3002;
    public static final int NO_DATA_CODE=3003;
    public static final int RESPONED_SUCCESS=200;
    public static final int ERROR_PWD=3504;

    public String message;
    public int code;
    public T data;

    @Override
    public String toString() {
        return "ResultBean{" +
                "message='" + message + '\'' +
                ", code=" + code +
                ", data=" + data +
                '}';
    }
}
