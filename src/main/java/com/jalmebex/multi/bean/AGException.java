/*
 * Checked exception that pairs an integer error code with the usual message or cause, plus an
 * optional description string. Callers read the code with getErrorCode and the extra text with
 * getDescription. toString prints only the parts that are set.
 */
package com.jalmebex.multi.bean;

import java.io.Serializable;

public class AGException extends Exception implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Every constructor sets this code. There is no setter, so only a subclass can change it
     * afterwards.
     */
    protected int errorCode;

    protected String description;

    public AGException(int errorCode) {
        this.errorCode = errorCode;
    }

    public AGException(int errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public AGException(int errorCode, String detailMessage, String description) {
        super(detailMessage);
        this.errorCode = errorCode;
        this.description = description;
    }

    public AGException(int errorCode, Throwable throwable) {
        super(throwable);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        // Three of the four constructors leave description null, and this branch then omits it.
        // For example, code 5 with message x gives AGException{errorCode=5, message='x'}.
        if(description == null){
            return "AGException{"
                    + "errorCode=" + errorCode
                    + ", message='" + getMessage() + '\''
                    + '}';

        }else {
            return "AGException{"
                    + "errorCode=" + errorCode
                    + ", message='" + getMessage() + '\''
                    + ", description='" + description + '\''
                    + '}';
        }

    }
}
