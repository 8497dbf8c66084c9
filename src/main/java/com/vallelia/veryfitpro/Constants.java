package com.vallelia.veryfitpro;

import com.id.app.comm.lib.utils.LogPath;

/**
 * The app's folders and files: the log and data folders of LogPath, plus the heat-log files kept
 * until their upload succeeds.
 */
public interface Constants extends LogPath {

    String NORMAL_HEAT_LOG_PATH = HEAT_PATH + "normal_heat_log.txt";

    String EXCEPTION_HEAT_LOG_PATH = HEAT_PATH + "exception_heat_log.txt";
}
