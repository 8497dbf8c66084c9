/*
 * Builds the watch's unit settings: measurement mode, distance, stride, temperature, language and
 * 12/24-hour time. It saves them as JSON in shared preferences under Unit_KEY and sends them when
 * isAvailable() returns SUCCESS. Every public setter ends in setUnit(Units, boolean). That method
 * reconciles mode and distance against the stored function infos, fills language from
 * getLanguage() and time mode from the saved or system time format, then saves before sending.
 * getUnits reads the saved JSON back, and removeUnit deletes it.
 */
package com.solmeza.multi.presenter;

import android.text.TextUtils;
import android.text.format.DateFormat;

import com.solmeza.multi.config.Constants;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativedatabase.Units;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.GsonUtil;
import com.solmeza.multi.util.SPUtils;

import java.util.Locale;

public class UnitPresenter extends BasePresenter {
    /**
     * Preference key for the saved units JSON. The private helpers pass the same literal string,
     * so both must change together.
     */
    public static final String Unit_KEY = "Unit_KEY";

    public UnitPresenter() {
    }

    /**
     * Reads the Android system clock setting. Callers turn true into time mode 1 and false into 2.
     */
    public boolean is24HourFormat() {
        return DateFormat.is24HourFormat(this.context);
    }

    /**
     * The locale defaults (1 for Chinese, 2 otherwise, stride 75) apply only when getUnits returns
     * null. With nothing stored, getUnits returns a fresh Units, which is then saved and sent
     * unchanged.
     */
    public void setDefaultUnit() {
        Units units = this.getUnits();
        if(units == null) {
            units = new Units();
            boolean isChina = Locale.getDefault().getLanguage().equals("zh");
            units.mode = isChina?1:2;
            units.stride = 75;
            units.language = isChina?1:2;
            units.temp = isChina?Constants.TEMP_C:Constants.TEMP_F;
            units.dist = isChina?1:2;
        }

        this.setUnit(units, true);
    }

    /**
     * Takes the units held by the ProtocolUtils singleton and saves and sends them through the
     * full setUnit path.
     */
    public int setUnit() {
        Units units = ProtocolUtils.getInstance().getUnits();
        return this.setUnit(units, true);
    }

    /**
     * Distance is copied from mode, language comes from getLanguage() and time mode from the
     * system clock. setUnit then applies its own mode, distance and time rules on top.
     */
    public int setUint(int mode, int stride, int language, int timeMode) {
        Units units = new Units();
        units.setMode(mode);
        units.setDist(mode);
        units.setStride(stride);
        units.setLanguage(this.getLanguage());
        units.setTimeMode(this.is24HourFormat()?1:2);
        return this.setUnit(units, true);
    }

    /**
     * Same as the four-argument form, without a stride.
     */
    @Deprecated
    public int setUint(int mode) {
        Units units = new Units();
        units.setMode(mode);
        units.setDist(mode);
        units.setTimeMode(this.is24HourFormat()?1:2);
        units.setLanguage(this.getLanguage());
        return this.setUnit(units, true);
    }

    /**
     * Copies the caller's values into a fresh Units, so the object passed in is not modified.
     * Returns 0 when isSend is false, the sendCmd result when isAvailable() is SUCCESS, and
     * otherwise the isAvailable() code.
     */
    public int setUnit(Units units, boolean isSend) {
        Units unitsTemp = new Units();
        // Language always comes from getLanguage(); units.language is ignored.
        unitsTemp.setLanguage(this.getLanguage());
        unitsTemp.dist = units.dist;
        unitsTemp.mode = units.mode;
        unitsTemp.stride = units.stride;
        unitsTemp.strideRun = units.strideRun;
        unitsTemp.temp = units.temp;
        unitsTemp.weekStartDate = units.weekStartDate;
        FunctionInfos functionInfos = this.protocolUtils.getFunctionInfosByDb();
        // With the fineTImeControl flag set, distance is the source and is copied into mode;
        // without it, mode is copied into distance. Example: mode 1 and dist 2 become 2/2 with the
        // flag and 1/1 without it. With no stored infos, both take mode.
        if(functionInfos != null) {
            if(functionInfos.fineTImeControl) {
                unitsTemp.mode = units.dist;
            } else {
                unitsTemp.dist = units.mode;
            }
        } else {
            unitsTemp.dist = units.mode;
            unitsTemp.mode = units.mode;
        }

        int timeFormt = BleSharedPreferences.getInstance().getTimeFormat();
        // A stored time format of 0 means follow the phone: a 24-hour clock gives 1 and a 12-hour
        // clock gives 2. Any other stored value keeps the caller's timeMode.
        if(timeFormt == 0) {
            unitsTemp.timeMode = this.is24HourFormat()?1:2;
        } else {
            unitsTemp.timeMode = units.timeMode;
        }

        unitsTemp.weight = units.weight;
        // Saved before the availability check, so the stored units change even when nothing is
        // sent.
        this.setUnitSpUtils(GsonUtil.toJson(unitsTemp));
        return isSend?(this.isAvailable() == SUCCESS?this.sendCmd(unitsTemp, ProtocolEvt.SET_CMD_UINT.toIndex()):this.isAvailable()):0;
    }

    /**
     * Returns a new default Units when nothing is stored, so null comes back only if parsing the
     * saved JSON yields it.
     */
    public Units getUnits() {
        String sleepStr = this.getUnitSpUtils();
        if(TextUtils.isEmpty(sleepStr)) {
            return new Units();
        } else {
            Units units = (Units)GsonUtil.analysisJsonToObject(sleepStr, Units.class);
            return units;
        }
    }

    public boolean isSupportMoreLanguage() {
        return true;
    }

    /**
     * A saved language of 0 means none has been chosen, so the phone locale decides; any other
     * saved value is returned unchanged. Locale codes without a match keep 2. Example: locale "de"
     * with saved 0 gives 4, while saved 6 gives 6 whatever the locale.
     */
    public int getLanguage() {
        int language = 2;
        int saveLangauge = BleSharedPreferences.getInstance().getLanguage();
        boolean isLanguage = this.isSupportMoreLanguage();
        String county = Locale.getDefault().getLanguage();
        if(isLanguage) {
            if(saveLangauge == 0) {
                // "zh" is matched case-sensitively, while every other code ignores case.
                if(county.equals("zh")) {
                    language = 1;
                } else if(county.equalsIgnoreCase("en")) {
                    language = 2;
                } else if(county.equalsIgnoreCase("fr")) {
                    language = 3;
                } else if(county.equalsIgnoreCase("de")) {
                    language = 4;
                } else if(county.equalsIgnoreCase("it")) {
                    language = 5;
                } else if(county.equalsIgnoreCase("es")) {
                    language = 6;
                } else if(county.equalsIgnoreCase("ja")) {
                    language = 7;
                } else if(county.equalsIgnoreCase("cs")) {
                    language = 9;
                } else if(county.equalsIgnoreCase("ro")) {
                    language = 10;
                } else if(county.equalsIgnoreCase("lt")) {
                    language = 11;
                } else if(county.equalsIgnoreCase("nl")) {
                    language = 12;
                } else if(county.equalsIgnoreCase("sl")) {
                    language = 13;
                } else if(county.equalsIgnoreCase("hu")) {
                    language = 14;
                } else if(county.equalsIgnoreCase("uk")) {
                    language = 16;
                } else if(county.equalsIgnoreCase("ru")) {
                    language = 15;
                }
            } else {
                language = saveLangauge;
            }
        } else if(saveLangauge == 0) {
            if(county.equals("zh")) {
                language = 1;
            } else {
                language = 2;
            }
        } else {
            language = saveLangauge;
        }

        return language;
    }

    private void setUnitSpUtils(String json) {
        SPUtils.put("Unit_KEY", json);
    }

    /**
     * Returns an empty string when the key is absent, which getUnits treats as no saved units.
     */
    public String getUnitSpUtils() {
        return (String)SPUtils.get("Unit_KEY", "");
    }

    public void removeUnit() {
        this.remove("Unit_KEY");
    }
}
