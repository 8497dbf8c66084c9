/*
 * Picks blood pressure limits by age, using the birth year in the user info that the protocol
 * layer holds.
 */
package com.galvolor.second.common.utils;

import com.solmeza.multi.nativedatabase.Userinfos;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;

import java.util.Calendar;

public class ShrinkAndDiastolicUtil {
    /** The usual [systolic, diastolic] limits for the user's age: under 40, under 60, older. */
    public static int[] getShrinkAndDiastolic() {
        Userinfos user = ProtocolUtils.getInstance().getUserinfos();
        // With no user, or a year of 0, the age is taken as 30, which gives 120/80; a user aged 45
        // gets 130/85.
        int age = user == null || user.getYear() == 0 ? 30 : Calendar.getInstance().get(Calendar.YEAR) - user.getYear();
        if (age < 40) return new int[] {120, 80};
        if (age < 60) return new int[] {130, 85};
        return new int[] {140, 90};
    }
}
