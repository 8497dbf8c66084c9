package com.vallelia.veryfitpro.data.backup.jsonbean;

import java.util.List;

/**
 * One day of blood pressure data in the backup file, with its readings.
 */
public class BackupHealthBloodPressedJson {

    public String device_mac_address;
    public int year;
    public int month;
    public int day;
    public int max_bp;
    public int minute_offset;
    public int sleep_avg_bp;
    public List<BackupHealthBloodPressedItemJson> items;

    /**
     * One reading; date in epoch seconds, data_from 1 (watch) or 2.
     */
    public static class BackupHealthBloodPressedItemJson {

        public int data_from;
        public int dias_blood;
        public int sys_blood;
        public long date;
    }
}
