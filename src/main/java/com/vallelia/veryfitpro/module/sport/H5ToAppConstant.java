package com.vallelia.veryfitpro.module.sport;

/**
 * Names of the handlers the H5 page calls in the app.
 */
public class H5ToAppConstant {

    /**
     * A notice from the page, as JSON with a "message": backToApp, openSyncHealthInfo or goLogIn.
     */
    public static final String SEND_NOTIFICATION_TO_APP = "sendNotificationToApp";
}
