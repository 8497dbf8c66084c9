// Stand-in for the cloud account SDK (com.bradalin): the result of a call without a value.
package com.bradalin.cloudservice;

import com.bradalin.service.ACException;

public interface VoidCallback {

    void success();

    void error(ACException e);
}
