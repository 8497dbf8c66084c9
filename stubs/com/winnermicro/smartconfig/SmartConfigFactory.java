// Stand-in for WinnerMicro's smart config (com.winnermicro.smartconfig.SmartConfigFactory): no radio here, so the sender it makes sends nothing.
package com.winnermicro.smartconfig;

import android.content.Context;

public class SmartConfigFactory {
    public ISmartConfig createSmartConfig(ConfigType type, Context context) {
        return new ISmartConfig() {
            @Override
            public void startConfig(String password) {
            }

            @Override
            public void stopConfig() {
            }
        };
    }
}
