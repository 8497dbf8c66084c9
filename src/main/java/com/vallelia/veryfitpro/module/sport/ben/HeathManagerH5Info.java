/*
 * Holds a single message string, read and written through a plain getter and setter.
 */
package com.vallelia.veryfitpro.module.sport.ben;

public class HeathManagerH5Info {

    String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
