/*
 * Gathers device actions of the More screen. It restarts the watch through BLEManager with a
 * one-shot setting callback. It builds Units with a chosen language code. It converts between the
 * watch's sport-mode data, read from LocalDataManager's cached support info, sort order and
 * quick-switch flags, and a list of SportModelData rows. getSportModeSelectBool turns checked rows
 * back into a QuickSportMode. isSelected and setSelected share one mapping of sport ids 1 to 29
 * onto flags, so they must change together.
 */
package com.vallelia.veryfitpro.module.device.more;

import android.content.res.Resources;

import com.id.app.comm.lib.IdoApp;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.callback.SettingCallBack;
import com.vallelia.ble.protocol.model.QuickSportMode;
import com.vallelia.ble.protocol.model.SportModeSort;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.ble.protocol.model.Units;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.module.device.IDeviceSetView;
import com.vallelia.veryfitpro.util.LanguageUtil;

import java.util.ArrayList;

/**
 * Settings of the More screen that are not single values: the watch's sport modes, its language
 * unit and its restart.
 */
public class DeviceMorePresenter {

    public boolean isDeviceConnected() {
        return BleSdkWrapper.isConnected();
    }

    /**
     * Restarts the watch; view hears the watch's answer once.
     */
    public void reStartDevice(final IDeviceSetView view) {
        // Checked before registering, so a disconnected watch gets an immediate error and leaves
        // no callback behind.
        if (!isDeviceConnected()) {
            view.error(new Exception("device not connected"));
            return;
        }
        // Registered before reboot() is sent, and removed only when a REBOOT success or failure
        // arrives; answers of other types pass by.
        BLEManager.registerSettingCallBack(new SettingCallBack.ICallBack() {
            @Override
            public void onSuccess(SettingCallBack.SettingType settingType, Object o) {
                if (settingType == SettingCallBack.SettingType.REBOOT) {
                    BLEManager.unregisterSettingCallBack(this);
                    // Passes the watch's result object straight to the view.
                    view.success(o);
                }
            }

            @Override
            public void onFailed(SettingCallBack.SettingType settingType) {
                if (settingType == SettingCallBack.SettingType.REBOOT) {
                    BLEManager.unregisterSettingCallBack(this);
                    view.error(new Exception("reboot failed"));
                }
            }
        });
        BLEManager.reboot();
    }

    /**
     * The watch's units with the language picked by name. Position 0 of the app's own language
     * list (isLanguageList) is "follow system", sent as language 0.
     */
    public Units setLanguageUnit(boolean isLanguageList, int position, String languageName) {
        // Only the language field is assigned; every other unit keeps the value returned by
        // getUnits.
        Units units = BleSdkWrapper.getUnits();
        // All three must hold. For example, position 0 of another list (isLanguageList false), or
        // position 0 with a different name, is looked up by name instead.
        if (isLanguageList && position == 0
                && IdoApp.getAppContext().getString(R.string.follow_system).equals(languageName)) {
            units.language = 0;
        } else {
            units.language = LanguageUtil.getLanguageCodeByName(languageName);
        }
        return units;
    }

    /**
     * The sport modes the watch supports, those it shows checked. A watch that sorts its modes
     * gives its shown modes first, in its order.
     */
    public ArrayList<SportModelData> getSportDataLists(Resources resources) {
        // No cached support info yields an empty list.
        SupportFunctionInfo info = LocalDataManager.getSupportFunctionInfo();
        ArrayList<SportModelData> list = new ArrayList<>();
        if (info == null) {
            return list;
        }
        ArrayList<SportModelData> all = SportCommonData.getSportModelList(info);
        SportModeSort sort = LocalDataManager.getSportModeSort();
        // a sorting watch that has no order yet shows its quick-switch modes
        if (info.sport_mode_sort && sort != null && sort.items != null) {
            // Copies into a new list so the sort below leaves sort.items in its cached order.
            ArrayList<SportModeSort.SportModeSortItem> items = new ArrayList<>();
            for (SportModeSort.SportModeSortItem item : sort.items) {
                items.add(item);
            }
            // Ascending by index; for example, indexes 3, 1, 2 become 1, 2, 3.
            items.sort((a, b) -> a.index - b.index);
            for (SportModeSort.SportModeSortItem item : items) {
                // marks the mode checked in all
                SportModelDataSupportSort data = SportCommonData.getSportByType(all, item.type);
                // Types not found in all are skipped, so the sorted part holds only modes this
                // watch supports.
                if (data != null) {
                    data.setType(item.type);
                    data.setIndex(item.index);
                    list.add(data);
                }
            }
            // The unchecked rows of all follow in all's own order. For example, all = walk, run,
            // swim with sorted swim(1), walk(2) gives swim, walk, run, once the lookup has checked
            // swim and walk.
            for (SportModelData data : all) {
                if (!data.isChecked()) {
                    list.add(data);
                }
            }
        } else {
            // Used by a watch that does not sort its modes, and also by a sorting watch with no
            // cached order or items.
            QuickSportMode mode = LocalDataManager.getQuickSportMode();
            if (mode == null) {
                // The default is used in memory only and is not saved.
                mode = initDefaultSetSportModeSelectBool();
            }
            for (SportModelData data : all) {
                // Every supported mode is listed in all's order; only its check state comes from
                // the flags.
                data.setIsChecked(isSelected(mode, data.getId()));
                list.add(data);
            }
        }
        return list;
    }

    /**
     * The quick-switch flags of the checked modes.
     */
    public QuickSportMode getSportModeSelectBool(ArrayList<SportModelData> list, Resources resources) {
        // Only checked rows set a flag here; no flag is cleared.
        QuickSportMode mode = new QuickSportMode();
        // A null list returns the mode without setting any flag.
        if (list != null) {
            for (SportModelData data : list) {
                if (data.isChecked()) {
                    // Ids outside 1 to 29 set nothing.
                    setSelected(mode, data.getId(), true);
                }
            }
        }
        return mode;
    }

    /**
     * The modes a newly bound watch offers: treadmill, fitness, basketball and badminton.
     */
    public QuickSportMode initDefaultSetSportModeSelectBool() {
        // These are ids 12, 9, 21 and 7 in the mapping below.
        QuickSportMode mode = new QuickSportMode();
        mode.sport_type1_treadmill = true;
        mode.sport_type1_fitness = true;
        mode.sport_type2_basketball = true;
        mode.sport_type0_badminton = true;
        return mode;
    }

    /**
     * Flag of a sport type id (1 walk ... 29 dance, as in SportCommonData).
     */
    private static boolean isSelected(QuickSportMode mode, int type) {
        // For example, id 12 reads sport_type1_treadmill; any id outside 1 to 29 reads false.
        switch (type) {
            case 1: return mode.sport_type0_walk;
            case 2: return mode.sport_type0_run;
            case 3: return mode.sport_type0_by_bike;
            case 4: return mode.sport_type0_on_foot;
            case 5: return mode.sport_type0_swim;
            case 6: return mode.sport_type0_mountain_climbing;
            case 7: return mode.sport_type0_badminton;
            case 8: return mode.sport_type0_other;
            case 9: return mode.sport_type1_fitness;
            case 10: return mode.sport_type1_spinning;
            case 11: return mode.sport_type1_ellipsoid;
            case 12: return mode.sport_type1_treadmill;
            case 13: return mode.sport_type1_sit_up;
            case 14: return mode.sport_type1_push_up;
            case 15: return mode.sport_type1_dumbbell;
            case 16: return mode.sport_type1_weightlifting;
            case 17: return mode.sport_type2_bodybuilding_exercise;
            case 18: return mode.sport_type2_yoga;
            case 19: return mode.sport_type2_rope_skipping;
            case 20: return mode.sport_type2_table_tennis;
            case 21: return mode.sport_type2_basketball;
            case 22: return mode.sport_type2_footballl;
            case 23: return mode.sport_type2_volleyball;
            case 24: return mode.sport_type2_tennis;
            case 25: return mode.sport_type3_golf;
            case 26: return mode.sport_type3_baseball;
            case 27: return mode.sport_type3_skiing;
            case 28: return mode.sport_type3_roller_skating;
            case 29: return mode.sport_type3_dance;
            default: return false;
        }
    }

    /**
     * Mirror of isSelected. Each id must set the same flag that isSelected reads, or checked rows
     * would not round-trip through getSportModeSelectBool and getSportDataLists.
     */
    private static void setSelected(QuickSportMode mode, int type, boolean on) {
        switch (type) {
            case 1: mode.sport_type0_walk = on; break;
            case 2: mode.sport_type0_run = on; break;
            case 3: mode.sport_type0_by_bike = on; break;
            case 4: mode.sport_type0_on_foot = on; break;
            case 5: mode.sport_type0_swim = on; break;
            case 6: mode.sport_type0_mountain_climbing = on; break;
            case 7: mode.sport_type0_badminton = on; break;
            case 8: mode.sport_type0_other = on; break;
            case 9: mode.sport_type1_fitness = on; break;
            case 10: mode.sport_type1_spinning = on; break;
            case 11: mode.sport_type1_ellipsoid = on; break;
            case 12: mode.sport_type1_treadmill = on; break;
            case 13: mode.sport_type1_sit_up = on; break;
            case 14: mode.sport_type1_push_up = on; break;
            case 15: mode.sport_type1_dumbbell = on; break;
            case 16: mode.sport_type1_weightlifting = on; break;
            case 17: mode.sport_type2_bodybuilding_exercise = on; break;
            case 18: mode.sport_type2_yoga = on; break;
            case 19: mode.sport_type2_rope_skipping = on; break;
            case 20: mode.sport_type2_table_tennis = on; break;
            case 21: mode.sport_type2_basketball = on; break;
            case 22: mode.sport_type2_footballl = on; break;
            case 23: mode.sport_type2_volleyball = on; break;
            case 24: mode.sport_type2_tennis = on; break;
            case 25: mode.sport_type3_golf = on; break;
            case 26: mode.sport_type3_baseball = on; break;
            case 27: mode.sport_type3_skiing = on; break;
            case 28: mode.sport_type3_roller_skating = on; break;
            case 29: mode.sport_type3_dance = on; break;
            default: break;
        }
    }
}
