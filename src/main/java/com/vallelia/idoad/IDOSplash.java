/*
 * Loads a splash ad by working through a caller-supplied list of ad sources. loadAd resets the
 * per-request state and calls startLoadAd. If IDOAd is not initialized yet, startLoadAd polls
 * every 50 ms through runnable and runs a per-second init timeout through initTimeOutRunnable,
 * both on handlers bound to the constructing thread's looper. Once init is done, loadIDOAd takes
 * the first source off adList and dispatches on its type. Type 2 builds a UNADSplash, and type 1
 * moves on to the next source. Results go to AdViewListener, and returnError is guarded so that a
 * load reports at most one error once a listener is set.
 */
package com.vallelia.idoad;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import com.vallelia.idoad.buried.BuriedAgent;
import com.vallelia.idoad.dto.AdSource;
import com.vallelia.idoad.log.Logger;
import com.unad.sdk.UNAD;
import com.unad.sdk.UNADSplash;
import com.unad.sdk.dto.AdError;

import java.util.List;

public class IDOSplash {

    private static final String TAG = "IDOSplash";

    /**
     * Counted in ticks of initTimeOutRunnable, which fire about once per second.
     */
    private int initTimeoutTime = 30;
    private final Application mApplication;

    private List<AdSource> adList;

    /**
     * Both durations are in seconds; their setters only accept values above 3.
     */
    private int durationTime = 3;
    private int timeoutTime = 3;
    private int backgroundPicture = 0;
    private int logoPicture = 0;
    private int intervals = 0;
    private String appName = "";
    private AdViewListener adViewListener;

    private boolean isLoadingAd = false;
    private boolean isInitiateLoadAd = false;
    /**
     * Static, so it is shared by all IDOSplash instances. It holds the load start in milliseconds
     * and goes back to 0 when a result arrives.
     */
    private static long loadTime = 0L;
    private boolean isRun = false;

    private AdSource source;

    private boolean isTimeOut;

    private Activity currentActivity;

    public IDOSplash(Application mApplication) {
        this.mApplication = mApplication;
    }

    public void setAdList(List<AdSource> adList) {
        this.adList = adList;
    }

    private final Handler handler = new Handler();
    private final Handler timeOuthandler = new Handler();
    /**
     * Once true, returnError stays silent for the rest of this load. loadAd resets it.
     */
    private boolean isReturnErrorCallbackBoolean = false;
    private int errorCount = 0;

    /**
     * Ticks counted by initTimeOutRunnable, reset by each loadAd.
     */
    private int countTime = 0;
    private String errorTypeTag;

    /**
     * Resets every per-request flag, so the same instance can be loaded again.
     */
    public void loadAd(Activity activity) {
        currentActivity = activity;
        loadTime = 0L;
        isInitiateLoadAd = true;
        isLoadingAd = true;
        isTimeOut = false;
        isRun = true;
        countTime = 0;
        isReturnErrorCallbackBoolean = false;
        startLoadAd();
    }

    private void startLoadAd() {
        if (!isRun) {
            return;
        }
        if (!IDOAd.isInitSuccess()) {
            startInitAdTimer();
            Logger.p(TAG, "startLoadAd failed, IDOAd had not init success!");
            // Removing before posting keeps at most one pending poll, even if startLoadAd runs
            // again.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 50);
            return;
        }
        loadIDOAd();
    }

    private void startInitAdTimer() {
        Logger.p(TAG, "startInitAdTimer...");
        // Restarting pushes the first tick back to 1100 ms but leaves countTime as it is.
        timeOuthandler.removeCallbacks(initTimeOutRunnable);
        timeOuthandler.postDelayed(initTimeOutRunnable, 1100);
    }

    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // A failed initialization ends the wait at once with code -1.
            if (IDOAd.isConfigurationError()) {
                returnError(TAG, "-1", "init sdk error");
                handler.removeCallbacks(runnable);
            } else {
                Logger.p(TAG, "to double check init status！");
                if (isRun && IDOAd.isInitSuccess()) {
                    Logger.p(TAG, "init success, loadIDOAd");
                    // Both the poll and the timeout are cancelled before loading, so the timeout
                    // cannot report an error after loading has begun.
                    handler.removeCallbacks(runnable);
                    timeOuthandler.removeCallbacks(initTimeOutRunnable);
                    loadIDOAd();
                } else {
                    Logger.p(TAG, "it's initializing, delay 50ms to recheck!");
                    handler.postDelayed(this, 50);
                }
            }
        }
    };

    // Ticks once per second until initTimeoutTime is reached, then reports an init failure.
    private final Runnable initTimeOutRunnable = new Runnable() {
        @Override
        public void run() {
            countTime++;
            // Example: with initTimeoutTime 30, the first run at 1100 ms makes countTime 1 and
            // each later run adds 1 after 1000 ms. The 30th run, about 30.1 s after
            // startInitAdTimer, reports the error.
            if (countTime >= initTimeoutTime) {
                errorCount = 2;
                if (!isReturnErrorCallbackBoolean) {
                    isTimeOut = true;
                    // If UNAD reports itself initialized while IDOAd still is not, the code is -2
                    // with a timeout event; otherwise it is -1.
                    if (UNAD.isInitSuccess()) {
                        BuriedAgent.onInitTimeout();
                        returnError(errorTypeTag, "-2", "Ad sdk init timeout");
                    } else {
                        returnError(errorTypeTag, "-1", "init sdk error");
                    }
                    // Set here even without a listener, whereas returnError sets it only when a
                    // listener exists.
                    isReturnErrorCallbackBoolean = true;
                    handler.removeCallbacks(runnable);
                    timeOuthandler.removeCallbacks(initTimeOutRunnable);
                }
            } else {
                timeOuthandler.postDelayed(this, 1000);
            }
        }
    };

    private void loadIDOAd() {
        if (adList != null && !adList.isEmpty()) {
            // remove(0) consumes the caller's list. Each retry takes the next entry, and once the
            // list is empty the chain ends with an "adList isEmpty!" error. A null list gives the
            // same error.
            source = adList.remove(0);
            loadAdBySource();
        } else {
            returnError(TAG, "-1", "adList isEmpty!");
        }
    }

    private void loadAdBySource() {
        Logger.p(TAG, "loadAdBySource, source = " + source);
        if (source == null) {
            returnError(TAG, "-1", "loadAdBySource failed, source is null!");
            return;
        }
        // Type 2 loads through UNAD. Type 1 only logs and falls through to the next source via
        // reloadAd.
        if (source.getSourceType() == 2) {
            loadAdGoAd();
        } else if (source.getSourceType() == 1) {
            loadGoogleAd();
        }
    }

    /**
     * Recurses into loadIDOAd, so each skipped source shortens adList by one.
     */
    private void reloadAd() {
        Logger.p(TAG, "load next!");
        loadIDOAd();
    }

    private void loadGoogleAd() {
        Logger.p(TAG, "loadGoogleAd, not implement!");
        reloadAd();
    }

    private void loadAdGoAd() {
        Logger.p(TAG, "loadAdGoAd -> start");
        // The unit id is read from IDOAd at load time, so options passed to a later initialize
        // take effect here.
        if (IDOAd.getAdOptions() == null || TextUtils.isEmpty(IDOAd.getAdOptions().unAdSplashUnitId)) {
            returnError(TAG, "-1", "adgo splash ad unit id is null");
            return;
        }
        BuriedAgent.onLoadSplashStart(2);
        loadTime = System.currentTimeMillis();
        // Built with the Application, while the load itself runs against currentActivity.
        final UNADSplash splash = new UNADSplash(mApplication);
        splash.setSkipButtonType(UNADSplash.SKIPTYPE.CLICK);
        splash.setAdUnitId(IDOAd.getAdOptions().unAdSplashUnitId);
        splash.setAdViewListener(new UNADSplash.AdViewListener() {
            @Override
            public void onAdLoaded() {
                Logger.p(TAG, "loadAdGoAd -> onAdLoaded, isInitiateLoadAd = " + isInitiateLoadAd);
                BuriedAgent.onLoadSplashSuccess();
                if (adViewListener != null) {
                    adViewListener.onAdLoaded(AdSource.adgoSplash());
                }
                loadTime = 0L;
                isLoadingAd = false;
                isInitiateLoadAd = false;
                // Marks the request as answered, so a later timeout or returnError cannot report a
                // failure after an ad loaded.
                isReturnErrorCallbackBoolean = true;
            }

            @Override
            public void onAdFailed(AdError adError) {
                com.vallelia.idoad.dto.AdError error = com.vallelia.idoad.dto.AdError.fromAdGoError(adError);
                BuriedAgent.onLoadSplashFailed(error.getCode(), error.getMessage());
                Logger.p(TAG, "loadAdGoAd -> onAdFailed: " + error);
                if (adViewListener != null) {
                    adViewListener.onAdFailed(error);
                }

                // The failure goes straight to the listener; the next source in adList is not
                // tried here.
                loadTime = 0L;
                isLoadingAd = false;
            }

            @Override
            public void onAdClose() {
                Logger.p(TAG, "loadAdGoAd -> onAdClose");
                BuriedAgent.onSplashClosed();
                if (adViewListener != null) {
                    adViewListener.onAdClose();
                }
            }

            @Override
            public void onAdOpen() {
                Logger.p(TAG, "loadAdGoAd -> onAdOpen");
                BuriedAgent.onSplashShow();
                if (adViewListener != null) {
                    adViewListener.onAdShow(AdSource.adgoSplash());
                }
            }

            @Override
            public void onAdClicked() {
                Logger.p(TAG, "loadAdGoAd -> onAdClicked");
                BuriedAgent.onSplashClick();
                if (adViewListener != null) {
                    adViewListener.onAdClicked(AdSource.adgoSplash());
                }
            }

        });

        // Resource ids of 0 or below leave the SDK's own pictures in place.
        if (backgroundPicture > 0) {
            splash.setBackgroundPicture(backgroundPicture);
        }
        if (logoPicture > 0) {
            splash.setLogoPicture(logoPicture);
        }

        splash.setDurationTime(durationTime);
        if (TextUtils.isEmpty(appName)) {
            splash.setAppName(appName);
        }
        // Passed through unchecked, default 0.
        splash.setIntervals(intervals);
        splash.setTimeoutTime(timeoutTime);
        splash.loadAd(currentActivity);
    }

    private void returnError(String tag, String code, String message) {
        // With no listener set, the flag stays false, so later errors still log and still send
        // BuriedAgent events.
        if (isReturnErrorCallbackBoolean) {
            Logger.p(TAG, "returnError callback ok, message = " + message);
            return;
        }
        Logger.p(tag, "returnError, code = " + code + ", message = " + message);
        BuriedAgent.onLoadSplashFailed(code, message);
        isLoadingAd = false;
        handler.removeCallbacks(runnable);
        // Both timers stop, so no further poll or timeout tick follows the error.
        timeOuthandler.removeCallbacks(initTimeOutRunnable);
        if (adViewListener != null) {
            adViewListener.onAdFailed(new com.vallelia.idoad.dto.AdError(code, message));
            isReturnErrorCallbackBoolean = true;
            errorCount = 0;
        }
    }

    public void setAdViewListener(AdViewListener listener) {
        this.adViewListener = listener;
    }

    public interface AdViewListener {

        void onAdLoaded(AdSource source);

        void onAdFailed(com.vallelia.idoad.dto.AdError error);

        void onAdClose();

        void onAdShow(AdSource source);

        void onAdClicked(AdSource source);
    }

    public void setTimeoutTimeInSecond(int time) {
        // Values of 3 or below are ignored: 2 keeps the current value (default 3), while 5 sets 5.
        if (time > 3) {
            this.timeoutTime = time;
        }
    }

    /**
     * Stored without any range check.
     */
    public void setIntervalsInSecond(int time) {
        this.intervals = time;
    }

    public void setDurationTimeInSecond(int time) {
        // Same rule as the timeout: only values above 3 replace the default of 3.
        if (time > 3) {
            this.durationTime = time;
        }
    }

    public void setBackgroundPicture(int id) {
        backgroundPicture = id;
    }

    public void setLogoPicture(int id) {
        logoPicture = id;
    }
}
