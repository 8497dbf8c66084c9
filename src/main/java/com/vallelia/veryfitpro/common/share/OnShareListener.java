/*
 * Callback that ShareHelper runs once a screenshot has been saved.
 */
package com.vallelia.veryfitpro.common.share;

public interface OnShareListener {
    void onComplete();
}
