/*
 * Two-way result listener: a typed value on success, an AGException on failure.
 */
package com.galvolor.second.common.callback;
import com.jalmebex.multi.bean.AGException;

public interface BaseCallback<T> {
    void success(T obj);

    void error(AGException exception);

}
