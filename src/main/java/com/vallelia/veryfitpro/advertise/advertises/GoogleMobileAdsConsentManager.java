package com.vallelia.veryfitpro.advertise.advertises;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Asks for the user's consent to ads (Google UMP) and tells whether ads may be requested.
 */
public class GoogleMobileAdsConsentManager {

    private static GoogleMobileAdsConsentManager instance;

    private final ConsentInformation consentInformation;

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(FormError error);
    }

    private GoogleMobileAdsConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public static GoogleMobileAdsConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleMobileAdsConsentManager(context);
        }
        return instance;
    }

    /**
     * True once consent has been obtained or is known not to be required.
     */
    public boolean canRequestAds() {
        int status = consentInformation.getConsentStatus();
        return status == ConsentInformation.ConsentStatus.OBTAINED
                || status == ConsentInformation.ConsentStatus.NOT_REQUIRED;
    }

    /**
     * Updates the consent state and shows the consent form when one is required; the listener
     * hears the end either way.
     */
    public void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> {
                    if (!consentInformation.isConsentFormAvailable()
                            || consentInformation.getConsentStatus() != ConsentInformation.ConsentStatus.REQUIRED) {
                        listener.consentGatheringComplete(null);
                        return;
                    }
                    UserMessagingPlatform.loadConsentForm(
                            activity,
                            consentForm -> consentForm.show(activity, listener::consentGatheringComplete),
                            listener::consentGatheringComplete);
                },
                listener::consentGatheringComplete);
    }
}
