/*
 * Decides whether a splash, banner or feed ad may be loaded, using configs that are added from
 * outside. Each canLoad method runs the same gate: an empty config list means no.
 * refreshValidConfigs then picks the first config for that entrance type that is switched on and
 * whose date window covers today. isTimeToShow then checks a per-type throttle against a last-show
 * time kept in SPUtils. The splash pick also feeds getLimitTime, getTimeoutDuration and
 * getAdSource, so those read whatever the most recent refresh left behind.
 */
package com.vallelia.veryfitpro.advertise.advertises;

import android.text.TextUtils;

import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.FileUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.idoad.dto.AdSource;
import com.vallelia.veryfitpro.advertise.AdLogger;
import com.vallelia.veryfitpro.advertise.bean.AdvertiseConfig;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class Advertise {

    /**
     * Simple name of the runtime subclass, so log lines tell AppOpenAdvertise and
     * IDOSplashAdvertise apart.
     */
    protected String TAG = this.getClass().getSimpleName();


    /**
     * Read by the subclasses, whose load and show methods return early while it is false; the
     * canLoad checks in this class do not consult it.
     */
    protected boolean enable;
    /**
     * Raw configs in the order they were added. Duplicates are kept, and order matters because the
     * first matching entry per type wins.
     */
    protected List<AdvertiseConfig> advertiseConfigs = new ArrayList<>();
    /**
     * Rebuilt on every refresh and only ever given the splash pick, so it is empty after a banner
     * or feed check.
     */
    protected List<AdvertiseConfig> validConfigs = new ArrayList<>();
    protected AdvertiseConfig firstValidAdvertise = null;
    protected AdvertiseConfig bannerValidAdvertise = null;
    protected AdvertiseConfig feedValidAdvertise = null;

    /**
     * Annotation types used only as holders for int constants: AdShowStatus values are compared
     * with getIsShowAds and AdType values with getEntranceType.
     */
    public @interface AdShowStatus {
        int HIDE = 0;
        int SHOW = 1;
    }

    public @interface AdType {
        int SPLASH = 1;
        int BANNER = 2;
        int FEED = 3;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Appends without checking for duplicates. A later config for the same type is kept but never
     * chosen while an earlier one still passes the filters.
     */
    public void addConfig(AdvertiseConfig advertiseConfig) {
        advertiseConfigs.add(advertiseConfig);
        AdLogger.p(TAG, "refresh config = " + advertiseConfigs);
    }

    public void clearConfig() {
        advertiseConfigs.clear();
    }

    /**
     * Reads validConfigs as the last refresh left it. It holds the current splash pick only after
     * canLoadAd or canBeShown has run, and it returns an empty list after a banner or feed check.
     */
    public List<AdSource> getAdSource() {
        List<AdSource> sources = new ArrayList<>();
        for (AdvertiseConfig advertiseConfig : validConfigs) {
            if (advertiseConfig.getEntranceType() == AdType.SPLASH) {
                sources.add(new AdSource(advertiseConfig.getSourceType()));
            }
        }
        return sources;
    }

    /**
     * 广告限制刷新时间，秒
     */
    public int getLimitTime() {
        // The config limit is in minutes. With no splash pick it falls back to 5, which gives 300
        // seconds.
        int limitTime = firstValidAdvertise != null ? firstValidAdvertise.getLimitTime() : 5;
        return limitTime * 60;
    }

    public int getTimeoutDuration() {
        // A zero or negative configured timeout is treated like a missing splash pick and yields
        // 4; IDOSplashAdvertise passes the result on as seconds.
        if (firstValidAdvertise != null && firstValidAdvertise.getTimeOutDuration() > 0) {
            return firstValidAdvertise.getTimeOutDuration();
        }
        return 4;
    }

    public boolean canLoadAd() {
        AdLogger.p(TAG, "canLoadAd start");
        return canBeShown();
    }

    public boolean canLoadBannerAd() {
        AdLogger.p(TAG, "canLoadBannerAd start");
        if (isNewUser()) {
            AdLogger.p(TAG, "canLoadBannerAd, 新用户，不弹广告" );
            return false;
        }
        return canBannerAdShow();
    }


    public boolean canLoadFeedAd() {
        AdLogger.p(TAG, "canLoadFeedAd start");
        if (isNewUser()) {
            AdLogger.p(TAG, "canLoadFeedAd, 新用户，不弹广告" );
            return false;
        }
        return canFeedAdShow();
    }

    protected boolean isNewUser() {
        long installTime = FileUtil.getAPPInstallTime();
        int dayInterval = TimeUtil.differentDaysByMillisecond(installTime);
        AdLogger.p(TAG, "check if new user, installTime = " + installTime + ", dayInterval = " + dayInterval);
        return false;
    }

    /**
     * The refresh must run before the null test, because it resets bannerValidAdvertise and then
     * sets it from the current configs.
     */
    public boolean canBannerAdShow() {
        AdLogger.p(TAG, "canBannerAdShow -> check start");
        // Returns before any refresh, so picks left by an earlier call stay set.
        if (advertiseConfigs.isEmpty()) {
            AdLogger.p(TAG, "canBannerAdShow -> the advertise can't be shown because of server's config!");
            return false;
        }
        refreshValidConfigs(AdType.BANNER);
        if (bannerValidAdvertise == null) {
            AdLogger.p(TAG, "canBannerAdShow -> no valid ad config to load or show ad!");
            return false;
        }
        if (!isTimeToShow(bannerValidAdvertise)) {
            AdLogger.p(TAG, "canBannerAdShow -> Do not display repeatedly within " + bannerValidAdvertise.getLimitTime() + " minutes!");
            return false;
        }
        if (hasShown()) {
            AdLogger.p(TAG, "canBannerAdShow -> The Ad has been shown once, so it should always be shown!");
            return true;
        }
        AdLogger.p(TAG, "canBannerAdShow -> check end, can be shown");
        return true;
    }

    protected boolean canFeedAdShow() {
        AdLogger.p(TAG, "canFeedAdShow -> check start");
        if(advertiseConfigs.isEmpty()){
            AdLogger.p(TAG, "canFeedAdShow -> the advertise can't be shown because of server's config!");
            return false;
        }
        refreshValidConfigs(AdType.FEED);
        if(feedValidAdvertise == null){
            AdLogger.p(TAG, "canFeedAdShow -> no valid ad config to load or show ad!");
            return false;
        }
        if(!isTimeToShow(feedValidAdvertise)){
            AdLogger.p(TAG, "canFeedAdShow -> Do not display repeatedly within "+feedValidAdvertise.getLimitTime()+" minutes!");
            return false;
        }
        if(hasShown()){
            AdLogger.p(TAG, "canFeedAdShow -> The Ad has been shown once, so it should always be shown!");
            return true;
        }
        AdLogger.p(TAG, "canBannerAdShow -> check end, can be shown");
        return true;
    }

    /**
     * Splash form of the gate. It also leaves firstValidAdvertise and validConfigs set, and
     * getLimitTime, getTimeoutDuration and getAdSource read those afterwards.
     */
    protected boolean canBeShown() {
        AdLogger.p(TAG, "canBeShown -> check start");
        if(advertiseConfigs.isEmpty()){
            AdLogger.p(TAG, "canBeShown -> the advertise can't be shown because of server's config!");
            return false;
        }
        refreshValidConfigs(AdType.SPLASH);
        if(firstValidAdvertise == null){
            AdLogger.p(TAG, "canBeShown -> no valid ad config to load or show ad!");
            return false;
        }
        if(!isTimeToShow(firstValidAdvertise)){
            AdLogger.p(TAG, "canBeShown -> Do not display repeatedly within "+firstValidAdvertise.getLimitTime()+" minutes!");
            return false;
        }
        if(hasShown()){
            AdLogger.p(TAG, "canBeShown -> The Ad has been shown once, so it should always be shown!");
            return true;
        }
        AdLogger.p(TAG, "canBeShown -> check end, can be shown");
        return true;
    }

    /**
     * For each type, keeps the first matching config in list order and ignores later matches. Only
     * validConfigs, firstValidAdvertise and the pick for the given banner or feed type are reset at
     * the start.
     */
    private void refreshValidConfigs(int entranceType) {
        validConfigs.clear();
        firstValidAdvertise = null;
        if (entranceType == AdType.BANNER) {
            bannerValidAdvertise = null;
        } else if (entranceType == AdType.FEED) {
            feedValidAdvertise = null;
        }
        AdLogger.p(TAG, "refreshValidConfigs -> advertiseConfig = " + advertiseConfigs);
        for (AdvertiseConfig advertiseConfig : advertiseConfigs) {
            AdLogger.p(TAG, "refreshValidConfigs -> advertiseConfig = " + advertiseConfig);
            // Entries for other types are skipped before any other test, so one call fills only
            // the pick for the requested type.
            if (advertiseConfig.getEntranceType() != entranceType) {
                continue;
            }
            if (advertiseConfig == null || advertiseConfig.getIsShowAds() != AdShowStatus.SHOW) {
                AdLogger.p(TAG, "refreshValidConfigs -> not support show");
                continue;
            }
            // Both window ends must be present; a blank or unparsable date makes the config
            // invalid.
            boolean isBetween = isCurrentDateBetween(advertiseConfig.getShowStartTime(), advertiseConfig.getShowEndTime());
            if (!isBetween) {
                AdLogger.p(TAG, "refreshValidConfigs -> this time is not between the time period!");
                continue;
            }
            AdLogger.p(TAG, "valid ad config!");
            if (advertiseConfig.getEntranceType() == AdType.SPLASH) {
                if (firstValidAdvertise == null) {
                    firstValidAdvertise = advertiseConfig;
                    validConfigs.add(advertiseConfig);
                    AdLogger.p(TAG, "refreshValidConfigs -> firstValidAdvertise = " + firstValidAdvertise + ", validConfigs = " + validConfigs);
                }
            } else if (advertiseConfig.getEntranceType() == AdType.BANNER) {
                if (bannerValidAdvertise == null) {
                    bannerValidAdvertise = advertiseConfig;
                    AdLogger.p(TAG, "refreshValidConfigs -> firstValidAdvertise = " + firstValidAdvertise + ", validConfigs = " + validConfigs);
                }
            } else {
                if (feedValidAdvertise == null) {
                    feedValidAdvertise = advertiseConfig;
                    AdLogger.p(TAG, "refreshValidConfigs -> firstValidAdvertise = " + firstValidAdvertise + ", validConfigs = " + validConfigs);
                }
            }
        }
    }

    /**
     * The last-show key is chosen from the config's entrance type, and any type other than splash
     * or banner falls through to the feed key. A key that was never written reads as 0, so the
     * elapsed time covers the whole epoch and the check passes.
     */
    private boolean isTimeToShow(AdvertiseConfig advertiseConfig) {
        if (advertiseConfig == null) {
            AdLogger.p(TAG, "isTimeToShow, advertiseConfig is null");
            return false;
        }
        long lastShowTime = 0;
        if (advertiseConfig.getEntranceType() == AdType.SPLASH) {
            lastShowTime = (long) SPUtils.get("OPEN_AD_LAST_SHOW_TIME", 0L);
        } else if (advertiseConfig.getEntranceType() == AdType.BANNER) {
            lastShowTime = (long) SPUtils.get("OPEN_AD_BANNER_LAST_SHOW_TIME", 0L);
        } else {
            lastShowTime = (long) SPUtils.get("OPEN_AD_FEED_LAST_SHOW_TIME", 0L);
        }
        long currentTime = System.currentTimeMillis();
        long timeReduce = currentTime - lastShowTime;
        // Converts minutes to milliseconds, and the long literal makes the final product a long.
        // Example: a limit of 5 gives 300000 ms. An ad shown 200000 ms ago fails, and one shown
        // exactly 300000 ms ago passes because the test uses >=.
        long validTime = advertiseConfig.getLimitTime() * 60 * 1000L;
        AdLogger.p(TAG, "isTimeToShow, timeReduce = "+timeReduce+"ms" + ", limitTime = " + validTime + "ms, timeLeft = " + (validTime-timeReduce) + "ms");
        if (timeReduce >= validTime) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Midnight is appended to the start date and 23:59:59 to the end date, so a window whose start
     * and end are the same day covers that day. The comparisons are strict, so the exact starting
     * instant and the final second fall outside.
     */
    public boolean isCurrentDateBetween(String showStartTime, String showEndTime) {
        if (TextUtils.isEmpty(showStartTime) || TextUtils.isEmpty(showEndTime)) {
            return false;
        }
        try {
            String begin = showStartTime + " 00:00:00";
            String end = showEndTime + " 23:59:59";
            Date beginDate = DateUtil.yyyyMMddHHmmssFormat.parse(begin);
            Date endDate = DateUtil.yyyyMMddHHmmssFormat.parse(end);
            Date now = new Date();
            boolean between = now.after(beginDate) && now.before(endDate);
            return between;
        } catch (Exception e) {
            e.printStackTrace();
            AdLogger.p(TAG, "isCurrentDateBetween, date parse failed: " + e);
            return false;
        }
    }

    /**
     * In the subclasses shown, getLastShowTime and hasShown read the same SPUtils keys that their
     * show callbacks write.
     */
    public abstract long getLastShowTime();

    public abstract int getAdType();

    public abstract boolean hasShown();
}
