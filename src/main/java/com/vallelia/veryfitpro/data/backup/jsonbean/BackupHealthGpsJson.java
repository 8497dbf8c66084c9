package com.vallelia.veryfitpro.data.backup.jsonbean;

import java.util.List;

/**
 * The GPS track of one workout in the backup file, with its points.
 */
public class BackupHealthGpsJson {

    public String device_mac_address;
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int data_interval;
    public List<BackupHealthGpsItemJson> items;

    /**
     * One point of the track.
     */
    public static class BackupHealthGpsItemJson {

        public double longitude;
        public double latitude;
    }
}
