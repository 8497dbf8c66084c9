package com.vallelia.veryfitpro.module.me;

import com.vallelia.veryfitpro.base.IBaseView;

public interface IBackUpView extends IBaseView {
    /**
     * The time of the backup, or null when it failed.
     */
    void backUpSuccess(String uploadTime);
}
