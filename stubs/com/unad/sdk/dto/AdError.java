// Stand-in for the UnAd SDK (com.unad.sdk.dto.AdError): why an ad did not load.
package com.unad.sdk.dto;

public class AdError {
    private final String code;
    private final String message;

    public AdError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
