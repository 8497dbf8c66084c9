/*
 * Runs the Google User Messaging Platform consent check and reports one outcome to a single
 * registered listener. check starts a timeout timer and requests fresh consent info. A successful
 * update either reports success at once or hands off to loadForm, which shows the form when
 * consent is still required. The timer, the update callbacks and the form-load callbacks all race
 * through finishCheck, and only the first caller reports. All state is static, so only one check
 * is tracked at a time.
 */
package com.vallelia.veryfitpro.advertise.gdpr;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.vallelia.veryfitpro.advertise.AdLogger;

import java.util.Timer;
import java.util.TimerTask;

public class GDPRChecker {
    private static final String TAG = "GDPRChecker";
    private static ConsentInformation consentInformation;
    private static ConsentForm consentForm;
    /**
     * True while the current check has not yet reported a result; only finishCheck sets it back to
     * false.
     */
    private static boolean isChecking;
    /**
     * Only one listener is held: registering replaces any earlier one, and unregistering clears it
     * whatever argument is passed.
     */
    private static GDPRCheckResultCallback mGDPRCheckResultCallback;

    public interface GDPRCheckResultCallback {
        void onGDPRCheckSuccess();
        void onGDPRCheckFailed(int errorCode, String errorMsg);
    }

    private static Timer timer;

    public static void registerGDPRCheckResultCallback(GDPRCheckResultCallback callback) {
        mGDPRCheckResultCallback = callback;
    }

    public static void unregisterGDPRCheckResultCallback(GDPRCheckResultCallback callback) {
        mGDPRCheckResultCallback = null;
    }

    /**
     * timeout is in milliseconds; for example, check(activity, 5000) reports onGDPRCheckFailed(4,
     * ...) if neither the update nor the form load finishes the check within 5 seconds.
     */
    public static void check(Activity activity, long timeout) {
        AdLogger.p(TAG, "requestConsentInfoUpdate start...");
        isChecking = true;

        // The timer starts before the request so that it also covers a request whose callbacks
        // never arrive.
        startTimer(timeout);

        // Requests consent info with the user marked as not under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> {
                    AdLogger.p(TAG, "requestConsentInfoUpdate onConsentInfoUpdateSuccess");

                    // With a form available, the check stays open until loadForm finishes it;
                    // otherwise nothing needs showing and success is reported now.
                    if (consentInformation.isConsentFormAvailable()) {
                        loadForm(activity);
                    } else {
                        if (!finishCheck()) return;
                        AdLogger.p(TAG, "requestConsentInfoUpdate onConsentInfoUpdateSuccess, 不需要授权");
                        if (mGDPRCheckResultCallback != null) {
                            mGDPRCheckResultCallback.onGDPRCheckSuccess();
                        }
                    }
                },
                (FormError error) -> {
                    if (!finishCheck()) return;
                    AdLogger.p(TAG, "requestConsentInfoUpdate onConsentInfoUpdateFailure, ErrorCode = " + error.getErrorCode() + ", ErrorMsg = " + error.getMessage());

                    if (mGDPRCheckResultCallback != null) {
                        mGDPRCheckResultCallback.onGDPRCheckFailed(error.getErrorCode(), error.getMessage());
                    }
                });
    }

    private static void startTimer(long timeout) {
        AdLogger.p(TAG, "startTimer " + timeout + "ms");
        // A timer left from an earlier check is cancelled so it cannot fire against this one, and
        // a fresh Timer is built because a cancelled java.util.Timer rejects new tasks.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer's background thread, not the caller's; a false result
                // means a consent callback has already reported.
                if (!finishCheck()) return;
                AdLogger.p(TAG, "requestConsentInfoUpdate timeout " + timeout + "ms");
                if (mGDPRCheckResultCallback != null) {
                    mGDPRCheckResultCallback.onGDPRCheckFailed(4, "requestConsentInfoUpdate timeout");
                }
            }
        }, timeout);
    }

    private static void cancelTimer() {
        // Any exception from cancel is printed and swallowed, so finishCheck still goes on to
        // clear the flag.
        try {
            AdLogger.p(TAG, "cancelTimer");
            timer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized so that the timer thread and the consent callbacks cannot both see isChecking
     * as true: the first caller gets true and reports, and later callers in the same check get
     * false.
     */
    private static synchronized boolean finishCheck() {
        cancelTimer();
        boolean wasChecking = isChecking;
        isChecking = false;
        return wasChecking;
    }

    private static void loadForm(Activity activity) {
        AdLogger.p(TAG, "loadForm start...");
        UserMessagingPlatform.loadConsentForm(
                activity,
                consentFormNew -> {
                    AdLogger.p(TAG, "loadForm onConsentFormLoadSuccess : " + consentFormNew);
                    // The form is stored before finishCheck, so it is kept even when the check
                    // already timed out.
                    consentForm = consentFormNew;
                    if (!finishCheck()) return;

                    // The timer is already cancelled here, so a user who is slow to dismiss the
                    // form cannot trigger the timeout; statuses other than REQUIRED report success
                    // without showing the form.
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        consentFormNew.show(
                                activity,
                                formError -> {
                                    // A null formError counts as success, and a non-null one is
                                    // passed on with its code and message; finishCheck does not
                                    // guard this result.
                                    AdLogger.p(TAG, "loadForm onConsentFormDismissed: " + formError);
                                    if (mGDPRCheckResultCallback != null) {
                                        if (formError == null) {
                                            mGDPRCheckResultCallback.onGDPRCheckSuccess();
                                        } else {
                                            mGDPRCheckResultCallback.onGDPRCheckFailed(formError.getErrorCode(), formError.getMessage());
                                        }
                                    }
                                }
                        );
                    } else {
                        if (mGDPRCheckResultCallback != null) {
                            mGDPRCheckResultCallback.onGDPRCheckSuccess();
                        }
                    }
                },
                (FormError error) -> {
                    AdLogger.p(TAG, "loadForm onConsentFormLoadFailure,  ErrorCode = " + error.getErrorCode() + ", ErrorMsg = " + error.getMessage());

                    if (!finishCheck()) return;
                    if (mGDPRCheckResultCallback != null) {
                        mGDPRCheckResultCallback.onGDPRCheckFailed(error.getErrorCode(), error.getMessage());
                    }
                });
    }
}
