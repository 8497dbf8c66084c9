/*
 * Callbacks for a watch-face operation: an integer progress, a result string, or a string resource
 * id.
 */
package com.vallelia.veryfitpro.module.device.dial;

import com.vallelia.veryfitpro.base.IBaseView;

public interface IDialOperateView extends IBaseView {

    void setDialProgress(int progress);

    void setSuccess(String result);

    void setFail(int resId);
}
