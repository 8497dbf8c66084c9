package com.vallelia.veryfitpro.data.backup.jsonbean;

import java.util.List;

/**
 * One night of sleep data in the backup file, with its stages.
 */
public class BackupHealthSleepJson {

    public String device_mac_address;
    public int year;
    public int month;
    public int day;
    public int sleep_ended_time_h;
    public int sleep_ended_time_m;
    public int total_sleep_mins;
    public int light_sleep_count;
    public int deep_sleep_count;
    public int awake_count;
    public int light_sleep_mins;
    public int deep_sleep_mins;
    public List<BackupHealthSleepItemJson> items;

    /**
     * One sleep stage: its status and length in minutes.
     */
    public static class BackupHealthSleepItemJson {

        public int offset_minute;
        public int sleep_status;
    }
}
