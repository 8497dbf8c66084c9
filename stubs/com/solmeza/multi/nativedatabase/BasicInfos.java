// Stand-in for the band SDK com.solmeza.multi (its missing part): the band's basic information (a table of the SDK's database)
package com.solmeza.multi.nativedatabase;

public class BasicInfos {
    public Long id;
    public long dId;
    public int deivceId;
    public int firmwareVersion;
    public int energe;
    public int reboot;
    public String basicName;
    public String macAddress;
    public long sysTime;

    public BasicInfos() {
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

    public int getDeivceId() {
        return deivceId;
    }

    public void setDeivceId(int deivceId) {
        this.deivceId = deivceId;
    }

    public int getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(int firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public int getEnerge() {
        return energe;
    }

    public void setEnerge(int energe) {
        this.energe = energe;
    }

    public int getReboot() {
        return reboot;
    }

    public void setReboot(int reboot) {
        this.reboot = reboot;
    }

    public String getBasicName() {
        return basicName;
    }

    public void setBasicName(String basicName) {
        this.basicName = basicName;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public long getSysTime() {
        return sysTime;
    }

    public void setSysTime(long sysTime) {
        this.sysTime = sysTime;
    }
}
