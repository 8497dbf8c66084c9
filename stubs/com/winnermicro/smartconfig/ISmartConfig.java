// Stand-in for WinnerMicro's smart config (com.winnermicro.smartconfig.ISmartConfig).
package com.winnermicro.smartconfig;

public interface ISmartConfig {
    void startConfig(String password);

    void stopConfig();
}
