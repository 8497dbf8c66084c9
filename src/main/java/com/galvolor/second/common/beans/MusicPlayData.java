/*
 * Describes a music player app by its icon, name and package. equals and hashCode use only
 * packageName, so two entries for one package match in lists and sets even when their icons or
 * names differ.
 */
package com.galvolor.second.common.beans;

import android.graphics.drawable.Drawable;

/**
 * A music player installed on the phone: its icon, name and package.
 */
public class MusicPlayData {
    private Drawable playIcon;
    public String playName;
    private String packageName;

    public Drawable getPlayIcon() {
        return playIcon;
    }

    public void setPlayIcon(Drawable playIcon) {
        this.playIcon = playIcon;
    }

    public String getPlayName() {
        return playName;
    }

    public void setPlayName(String playName) {
        this.playName = playName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /** The same player: the same package. */
    @Override
    public boolean equals(Object o) {
        // An entry with a null packageName matches no entry, while hashCode gives it 0.
        return o instanceof MusicPlayData && packageName != null && packageName.equals(((MusicPlayData) o).packageName);
    }

    @Override
    public int hashCode() {
        return packageName == null ? 0 : packageName.hashCode();
    }
}
