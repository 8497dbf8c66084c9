// Stand-in for the band SDK com.solmeza.multi (its missing part): the heart rate zones of the band (a table of the SDK's database)
package com.solmeza.multi.nativedatabase;

public class HeartRateInterval {
    public Long id;
    public long dId;
    public int maxValue;
    public int burnFatThreshold;
    public int aerobicThreshold;
    public int limintThreshold;

    public HeartRateInterval() {
    }

    public HeartRateInterval(long dId) {
        this.dId = dId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDId() {
        return dId;
    }

    public void setDId(long dId) {
        this.dId = dId;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public int getBurnFatThreshold() {
        return burnFatThreshold;
    }

    public void setBurnFatThreshold(int burnFatThreshold) {
        this.burnFatThreshold = burnFatThreshold;
    }

    public int getAerobicThreshold() {
        return aerobicThreshold;
    }

    public void setAerobicThreshold(int aerobicThreshold) {
        this.aerobicThreshold = aerobicThreshold;
    }

    public int getLimintThreshold() {
        return limintThreshold;
    }

    public void setLimintThreshold(int limintThreshold) {
        this.limintThreshold = limintThreshold;
    }
}
