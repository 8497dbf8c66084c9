// Stand-in for TI's SmartConfig (com.integrity_project.smartconfiglib.SmartConfigListener).
package com.integrity_project.smartconfiglib;

public interface SmartConfigListener {
    void onSmartConfigEvent(SmtCfgEvent event, Exception e);

    enum SmtCfgEvent {
        FTC_SUCCESS, FTC_ERROR, FTC_TIMEOUT
    }
}
