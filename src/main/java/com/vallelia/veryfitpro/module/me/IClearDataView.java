/*
 * Called by SystemSettingsPresenter.clearLocalData once the PRO_ tables are emptied.
 */
package com.vallelia.veryfitpro.module.me;

import com.vallelia.veryfitpro.base.IBaseView;

public interface IClearDataView extends IBaseView {
    void clearDataSuccess();
}
