package com.vallelia.veryfitpro.module.device;

import com.vallelia.veryfitpro.base.IBaseView;

/**
 * Result of one setting written to the watch: success once the watch took it, error when it is
 * not connected, refused or did not answer in time.
 */
public interface IDeviceSetView extends IBaseView {
    void success(Object obj);

    void error(Exception e);
}
