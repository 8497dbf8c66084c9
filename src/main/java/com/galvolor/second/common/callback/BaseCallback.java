package com.galvolor.second.common.callback;

/**
 * Result sink for one device command: success with its payload, or an AGException.
 */
public interface BaseCallback<T> {
    void success(T obj);

    void error(AGException exception);

}
