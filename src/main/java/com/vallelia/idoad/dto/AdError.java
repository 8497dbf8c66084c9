/*
 * Error value with a string code and message, built directly or copied from the SDK's AdError
 * through fromAdGoError.
 */
package com.vallelia.idoad.dto;

public class AdError {
    private String message;
    private String code;

    public AdError() {
    }

    public AdError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public AdError(com.unad.sdk.dto.AdError e) {
    }

    /**
     * A null input gives an AdError whose code and message are both null, not a null result, so
     * callers can read the fields without a null check.
     */
    public static AdError fromAdGoError(com.unad.sdk.dto.AdError e) {
        if (e == null) {
            return new AdError();
        }
        return new AdError(e.getCode(), e.getMessage());
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "AdError{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                '}';
    }

}
