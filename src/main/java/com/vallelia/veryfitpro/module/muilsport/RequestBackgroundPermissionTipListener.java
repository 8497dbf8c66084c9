package com.vallelia.veryfitpro.module.muilsport;

/**
 * The answer to the dialog explaining why location is needed in the background.
 */
public interface RequestBackgroundPermissionTipListener {

    void allow();

    void reject();
}
