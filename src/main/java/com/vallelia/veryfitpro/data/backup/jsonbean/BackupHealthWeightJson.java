package com.vallelia.veryfitpro.data.backup.jsonbean;

/**
 * One weight record in the backup file.
 */
public class BackupHealthWeightJson {

    public int year;
    public int month;
    public int day;
    public int minute;
    public int second;
    public float current_weight;
    public int current_weight_unit;
    public float last_weight;
    public int last_weight_unit;
}
