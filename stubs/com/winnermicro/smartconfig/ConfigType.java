// Stand-in for WinnerMicro's smart config (com.winnermicro.smartconfig.ConfigType).
package com.winnermicro.smartconfig;

public enum ConfigType {
    UDP
}
