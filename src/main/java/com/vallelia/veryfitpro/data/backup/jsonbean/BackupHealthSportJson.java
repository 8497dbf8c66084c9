package com.vallelia.veryfitpro.data.backup.jsonbean;

import java.util.List;

/**
 * One day of step data in the backup file, with its time slots.
 */
public class BackupHealthSportJson {

    public String device_mac_address;
    public int year;
    public int month;
    public int day;
    public int start_time;
    public int time_space;
    public int total_active_time;
    public int total_calory;
    public int total_distance;
    public int total_step_count;
    public List<BackupHealthSportItemJson> items;

    /**
     * One time slot of the day.
     */
    public static class BackupHealthSportItemJson {

        public int distance;
        public int active_time;
        public int calory;
        public int step_count;
    }
}
