/*
 * Holds only an error string from an upload result.
 */
package com.vallelia.veryfitpro.common.bean;

public class StravaUploadResult {
    public String error;
}
