/*
 * Holds the last values recorded for a device token entry, and isChanged compares them with
 * current ones; KEY is a fixed name string for this record.
 */
package com.vallelia.veryfitpro.data.sp.bean;

public class FirebaseToken {
    public static final String KEY = "FirebaseToken";

    public String language;
    public String deviceId;
    public int age;
    public int gender;
    public String userId;
    public String token;

    /**
     * Returns true when currLanguage is non-null and differs from language, or else currToken is
     * non-null and differs from token; a null current value counts as unchanged.
     */
    public boolean isChanged(String currLanguage, String currDeviceId, int currAge, int currGender, String currUserId, String currToken) {
        if (currLanguage != null && !currLanguage.equals(language)) {
            return true;
        } else if (currToken != null && !currToken.equals(token)) {
            return true;
        }
        return false;
    }
}
