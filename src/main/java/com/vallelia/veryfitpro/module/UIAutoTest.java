package com.vallelia.veryfitpro.module;

/**
 * State that UI automation reads to know how the last login, backup or measurement ended.
 */
public class UIAutoTest {

    /**
     * The code of the last result shown: 101 login done, 401 measurement done, 402 measurement
     * failed or refused, 404 calibration saved.
     */
    public static int UI_CODE;

    public static boolean isLoginComplete;

    public static boolean isLoginSuccess;

    public static boolean isBackUpComplete;
}
