/*
 * Wraps a message, two int codes and data of any type T.
 */
package com.vallelia.veryfitpro.common.bean;

public class ResultBean<T> {
    public String message;
    public int code;
    public int resultCode;
    public T data;
}
