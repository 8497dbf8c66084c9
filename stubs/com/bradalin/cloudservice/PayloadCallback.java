// Stand-in for the cloud account SDK (com.bradalin): the result of a call that returns a value.
package com.bradalin.cloudservice;

import com.bradalin.service.ACException;

public abstract class PayloadCallback<T> {

    public abstract void success(T t);

    public abstract void error(ACException e);

    // after the last success or error of a device set-up run
    public void onFinish() {
    }
}
