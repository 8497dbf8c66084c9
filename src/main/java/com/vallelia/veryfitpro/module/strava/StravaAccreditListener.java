/*
 * Callback pair reporting whether Strava authorization succeeded or failed.
 */
package com.vallelia.veryfitpro.module.strava;

public interface  StravaAccreditListener{
    void accreditSuccess();
    void accreditFailed();
}
