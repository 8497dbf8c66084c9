/*
 * Callbacks telling a view that a page load failed or finished.
 */
package com.vallelia.veryfitpro.module.sport;

import com.vallelia.veryfitpro.base.IBaseView;

public interface PageLoadView extends IBaseView {

    void loadFailed();

    void LoadPageFinish();

}
