// Stand-in for the cloud account SDK (com.bradalin): the result of a call without a value.
package com.bradalin.cloudservice;

import com.bradalin.service.ACException;

public abstract class VoidCallback {

    public abstract void success();

    public abstract void error(ACException e);
}
