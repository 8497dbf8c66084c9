package com.vallelia.veryfitpro.module.home;

/**
 * The page MainActivity shows in its content frame, one per bottom tab.
 */
public enum HomePageType {
    MAIN, DETAIL, DEVICE, USER
}
