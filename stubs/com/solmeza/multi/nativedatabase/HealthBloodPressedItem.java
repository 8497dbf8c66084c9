// Stand-in for the band SDK com.solmeza.multi (its missing part): one blood pressure measurement (a table of the SDK's database)
package com.solmeza.multi.nativedatabase;

import java.util.Date;

public class HealthBloodPressedItem {
    public Long id;
    public long dId;
    public long bloodPressedDataItemId;
    public int offset;
    public int sys_blood;
    public int dias_blood;
    public Boolean is_app_save;
    public boolean isUpload;
    public Date date;

    public HealthBloodPressedItem() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDId() {
        return dId;
    }

    public void setDId(long dId) {
        this.dId = dId;
    }

    public long getBloodPressedDataItemId() {
        return bloodPressedDataItemId;
    }

    public void setBloodPressedDataItemId(long bloodPressedDataItemId) {
        this.bloodPressedDataItemId = bloodPressedDataItemId;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getSys_blood() {
        return sys_blood;
    }

    public void setSys_blood(int sys_blood) {
        this.sys_blood = sys_blood;
    }

    public int getDias_blood() {
        return dias_blood;
    }

    public void setDias_blood(int dias_blood) {
        this.dias_blood = dias_blood;
    }

    public Boolean getIs_app_save() {
        return is_app_save;
    }

    public void setIs_app_save(Boolean is_app_save) {
        this.is_app_save = is_app_save;
    }

    public boolean getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
