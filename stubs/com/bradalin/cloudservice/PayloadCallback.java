// Stand-in for the cloud account SDK (com.bradalin): the result of a call that returns a value.
package com.bradalin.cloudservice;

import com.bradalin.service.ACException;

public interface PayloadCallback<T> {

    void success(T t);

    void error(ACException e);

    // after the last success or error of a device set-up run
    default void onFinish() {
    }
}
