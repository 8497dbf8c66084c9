/*
 * Holds one workout record as plain public fields for JSON parsing; the restore copies every field
 * one to one into a stored workout and builds its start time from year through second.
 */
package com.vallelia.veryfitpro.data.backup.jsonbean;

/**
 * One workout in the backup file.
 */
public class BackupHealthActivityJson {

    public String device_mac_address;
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int hr_data_interval_minute;
    public int type;
    public int step;
    public int durations;
    public int calories;
    public int distance;
    public int avg_hr_value;
    public int max_hr_value;
    public int burn_fat_mins;
    public int aerobic_mins;
    public int limit_mins;
    public String hr_data_vlaue_json;
    public int data_from;
}
