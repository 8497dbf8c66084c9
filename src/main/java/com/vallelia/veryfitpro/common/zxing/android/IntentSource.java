package com.vallelia.veryfitpro.common.zxing.android;

/**
 * Where a scan request came from.
 */
public enum IntentSource {
    NONE
}
