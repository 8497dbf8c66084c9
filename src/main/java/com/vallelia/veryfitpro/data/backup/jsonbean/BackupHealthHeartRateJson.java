package com.vallelia.veryfitpro.data.backup.jsonbean;

import java.util.List;

/**
 * One day of heart rate data in the backup file, with its readings.
 */
public class BackupHealthHeartRateJson {

    public String device_mac_address;
    public int year;
    public int month;
    public int day;
    public int start_time;
    public int silent_heart;
    public int burn_fat_threshold;
    public int aerobic_threshold;
    public int limit_threshold;
    public int burn_fat_mins;
    public int aerobic_mins;
    public int limit_mins;
    public int user_max_hr;
    public List<BackupHealthHeartRateItemJson> items;

    /**
     * One reading: minutes after the previous one and the value.
     */
    public static class BackupHealthHeartRateItemJson {

        public int offset_minute;
        public int heart_rate_value;
    }
}
