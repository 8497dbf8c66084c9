package com.vallelia.veryfitpro.common.thirddataplatform;

/**
 * One night's sleep waiting to go to Google Fit (GoogleFitDataHelper keeps a list of them).
 */
public class UploadSleep {
}
