package com.vallelia.veryfitpro.module.me;

import android.text.TextUtils;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.bean.UserBean;
import com.vallelia.veryfitpro.data.sp.ProSpDataManager;
import com.vallelia.veryfitpro.util.UnitUtil;

/**
 * The user's profile kept on the phone (under "USER_INFO_KEY", which
 * ProSpDataManager.getCurrentUserBean reads), and its height and weight as shown.
 */
public class MineInfoHelper {

    private static final String USER_INFO_KEY = "USER_INFO_KEY";

    public static UserBean getCurrentUserBean() {
        return ProSpDataManager.getCurrentUserBean();
    }

    public static void saveUserInfo(UserBean userBean) {
        SPUtils.put(USER_INFO_KEY, GsonUtil.toJson(userBean));
    }

    public static void saveSex(int gender) {
        UserBean userBean = getCurrentUserBean();
        userBean.gender = gender;
        saveUserInfo(userBean);
    }

    public static void saveYear(int year) {
        UserBean userBean = getCurrentUserBean();
        userBean.year = year;
        saveUserInfo(userBean);
    }

    /**
     * Height in cm with its unit, or feet'inches" when the watch counts distance in miles.
     */
    public static String compluteHeight(int height) {
        if (BleSdkWrapper.isDistUnitKm()) {
            return height + " " + IdoApp.getString(R.string.unit_cm);
        }
        return UnitUtil.getUnitStr(UnitUtil.cm2inchs(height), 2);
    }

    /**
     * Weight in the watch's weight unit (1 kg, 2 lb, 3 st) with that unit.
     */
    public static String compluteWeight(UserBean userBean) {
        switch (BleSdkWrapper.getWeightUnit()) {
            case 2:
                return userBean.weightLb + " " + IdoApp.getString(R.string.unit_lbs);
            case 3:
                return userBean.weightSt + " " + IdoApp.getString(R.string.unit_st);
            default:
                return userBean.weight + " " + IdoApp.getString(R.string.unit_kg);
        }
    }

    /**
     * Sets year, month and day from a birthday given as year-month-day; anything else leaves them.
     */
    public static void resolverBirthday(String birthday, UserBean userBean) {
        if (TextUtils.isEmpty(birthday)) {
            return;
        }
        String[] items = birthday.split("-");
        if (items.length < 3) {
            return;
        }
        try {
            int year = Integer.parseInt(items[0].trim());
            int month = Integer.parseInt(items[1].trim());
            int day = Integer.parseInt(items[2].trim());
            userBean.year = year;
            userBean.month = month;
            userBean.day = day;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * The height in inches, from the height in cm.
     */
    public static void resolverHeight(UserBean userBean) {
        userBean.heightLb = UnitUtil.cm2inchs(userBean.height);
    }

    /**
     * The weight in pounds and stones, from the weight in kg.
     */
    public static void resolverWeight(UserBean userBean) {
        userBean.weightLb = Math.round(UnitUtil.kg2lb(userBean.weight));
        userBean.weightSt = UnitUtil.kg2st(userBean.weight);
    }
}
