// Stand-in for the band SDK com.solmeza.multi (its missing part): a band the user bound (a table of the SDK's database)
package com.solmeza.multi.nativedatabase;

public class UserDeivce {
    public Long id;
    public int userId;
    public String macAddress;

    public UserDeivce() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
