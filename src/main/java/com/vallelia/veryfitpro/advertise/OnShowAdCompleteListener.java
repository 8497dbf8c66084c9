/*
 * Callback interface with one no-argument, no-result method that implementers use to react once an
 * ad has finished showing.
 */
package com.vallelia.veryfitpro.advertise;

public interface OnShowAdCompleteListener {
    void onShowAdComplete();
}
