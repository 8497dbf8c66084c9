/*
 * Describes an ad source by network type and ad unit type, plus a rate and an index that only the
 * setters change and that otherwise stay 0. The IntDef annotations limit the two type values for
 * lint checks only; at runtime any int is accepted. The static factories build the two splash
 * configurations.
 */
package com.vallelia.idoad.dto;

import androidx.annotation.IntDef;

public class AdSource {
    private int sourceType;
    private int adUnitType;
    private int rate;
    private int index;

    /**
     * 0x01 and 0x02 are the only listed sourceType values; the no-arg constructor leaves
     * sourceType at 0, outside this set, until setSourceType is called.
     */
    @IntDef({
            SourceType.GOOGLE_ADMOB,
            SourceType.ADGO
            })
    public @interface SourceType{
        //AdMob广告
        int GOOGLE_ADMOB = 0x01;
        //AdGo
        int ADGO = 0x02;
    }

    @IntDef({
            AdUnitType.SPLASH
    })
    public @interface AdUnitType{
        //开屏广告
        int SPLASH = 0x01;
    }

    public static AdSource googleSplash() {
        return new AdSource(SourceType.GOOGLE_ADMOB, AdUnitType.SPLASH);
    }

    public static AdSource adgoSplash() {
        return new AdSource(SourceType.ADGO, AdUnitType.SPLASH);
    }

    public AdSource() {}

    /**
     * Leaves adUnitType at 0, which is not an AdUnitType value, until setAdUnitType is called.
     */
    public AdSource(@SourceType int sourceType) {
        this.sourceType = sourceType;
    }

    public AdSource(@SourceType int sourceType, @AdUnitType int adUnitType) {
        this.sourceType = sourceType;
        this.adUnitType = adUnitType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(@SourceType int sourceType) {
        this.sourceType = sourceType;
    }

    public int getAdUnitType() {
        return adUnitType;
    }

    public void setAdUnitType(@AdUnitType int adUnitType) {
        this.adUnitType = adUnitType;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return "AdSource{" +
                "sourceType=" + sourceType +
                ", adUnitType=" + adUnitType +
                ", rate=" + rate +
                ", index=" + index +
                '}';
    }
}
