package com.vallelia.veryfitpro.module.muilsport;

import android.widget.TextView;

/**
 * Choices made in the run setting dialog.
 */
public interface ShowRunSettingListener {

    /**
     * The sport type picked, as a sport type code.
     */
    void selectType(int type);

    /**
     * The voice tips switched on or off.
     */
    void toggle(boolean isOpen);

    /**
     * The frequency row tapped; tvFrequency is the row's value label.
     */
    void selectText(TextView tvFrequency);

    /**
     * The map row tapped; tvMapSource is the row's value label.
     */
    void selectMapSouce(TextView tvMapSource);
}
