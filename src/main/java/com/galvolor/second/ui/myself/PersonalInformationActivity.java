/*
 * Lets the user edit a profile (nickname, avatar, birthday, sex, height, weight), sends it to a
 * connected device through ProtocolUtils and, when logged in, to a cloud profile through
 * LoginModel. initData fills the fields from the logged-in UserBean, the device's Userinfos or
 * shared preferences, and computes tempHeight and tempWeight in the unit currently shown. Picker
 * callbacks edit the shared userinfos object and those temp fields. The save button runs
 * comfirmHandler, which after a delay stores height and weight in preferences and sends userinfos
 * plus a heart-rate interval to the device, and when logged in also updates the cloud profile.
 * Device replies reach baseCallBack, which updates stride values, resends units when sex or height
 * changed, retries failures and finishes the screen.
 */
package com.galvolor.second.ui.myself;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.cloudservice.VoidCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACUserInfo;
import com.solmeza.multi.nativedatabase.HeartRateInterval;
import com.solmeza.multi.nativedatabase.Units;
import com.solmeza.multi.nativedatabase.Userinfos;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseCallBack;
import com.galvolor.second.common.beans.UserBean;
import com.galvolor.second.common.model.web.LoginModel;
import com.galvolor.second.common.utils.AppConstant;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.FunctionsUnit;
import com.galvolor.second.common.utils.ImageUtil;
import com.galvolor.second.common.utils.LogUtil;
import com.galvolor.second.common.utils.NetWorkUtil;
import com.vallelia.veryfitpro.module.NormalToast;
import com.galvolor.second.common.utils.PageDataUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.UnitUtil;
import com.vallelia.veryfitpro.customview.CircleImageView;
import com.galvolor.second.common.view.UnitFormat;
import com.galvolor.second.ui.HomeActivity;

import java.io.File;
import java.util.Locale;

public class PersonalInformationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created in initData; close() is called only when the cloud profile update fails.
     */
    private CommonTitleBarUtil.CloseAnimator closeAnimator;
    private CircleImageView mine_header;
    private TextView tv_username;
    private TextView tv_sex;
    private TextView tv_height;
    private TextView tv_weight;
    private TextView tv_birthday;
    /**
     * The four rows open the birthday, sex, height and weight pickers; onClick tells them apart by
     * view id.
     */
    private RelativeLayout iv_birthday;
    private RelativeLayout iv_sex;
    private RelativeLayout iv_height;
    private RelativeLayout iv_weight;

    /**
     * Set to this in initData and used as the Context for dialogs, toasts and permission requests.
     */
    private Activity activity;
    private View layoutLeft;
    private View layoutRight;
    /**
     * Shown in place of layoutRight with a spinning refresh drawable while a save is running.
     */
    private View layoutRightCircle;

    private Resources res;
    /**
     * Device user-info object taken from protocolUtils in initData; the pickers and the name
     * watcher change it in place, and setUserinfo sends it. When it is null, initData falls back
     * to values in shared preferences.
     */
    private Userinfos userinfos;

    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    private EditText ed_username;
    /**
     * Set true only on the logged-out save path; while true, onClick ignores the save button.
     */
    private boolean isSave = false;

    /**
     * Index into R.array.unit_sex, kept to 0 or 1 on the logged-out device path.
     */
    private int sex;
    private String username = "";
    private String birthday = "";

    /**
     * Read once when the activity is constructed; it supplies the cloud name, birthday, gender,
     * height and weight while logged in.
     */
    private UserBean userBeanLogin = MyApplication.getInstance().getUserInfo();
    /**
     * True when the device's function info says it supports its own weight unit; compluteWeight
     * then picks the unit by code instead of by metric/imperial mode.
     */
    private boolean unitSet;
    /**
     * Weight unit code from WEIGHT_UNIT, defaulting to 1; 1 is kg, 2 is lb and 3 is st, following
     * the code's own comments.
     */
    private int unit;
    /**
     * Labels indexed by unit code minus one: 0 kg, 1 lb, 2 st.
     */
    String[] arrayWeight;

    @Override
    public void initViews() {
        DebugLog.d("PersonalInformationActivityonCreate................");
        // The layout has to be set before any findViewById call can return the views.
        setContentView(R.layout.activity_personal_information);
        mine_header = (CircleImageView) findViewById(R.id.mine_header);
        tv_username = (TextView) findViewById(R.id.mine_name);
        ed_username = ((EditText) findViewById(R.id.personal_username));
        tv_birthday = (TextView) findViewById(R.id.personal_birthday);
        tv_sex = (TextView) findViewById(R.id.personal_sex);
        tv_height = (TextView) findViewById(R.id.personal_height);
        tv_weight = (TextView) findViewById(R.id.personal_weight);

        iv_birthday = (RelativeLayout) findViewById(R.id.personal_birthday_to);
        iv_sex = ((RelativeLayout) findViewById(R.id.personal_sex_to));
        iv_height = (RelativeLayout) findViewById(R.id.personal_height_to);
        iv_weight = (RelativeLayout) findViewById(R.id.personal_weight_to);

        layoutLeft = findViewById(R.id.layout_left);
        layoutRight = findViewById(R.id.layout_right);
        layoutRightCircle = findViewById(R.id.layout_right_circle);
    }

    /**
     * Counts device replies to the user-info and unit commands. A failure is retried while count
     * is below 3, so at most three replies come in before the failure toast. Example: the first
     * failed reply gives count 1 and a resend; the third gives count 3, a toast and finish.
     */
    private int count;

    /**
     * Registered in initData and removed in onDestroy; every device event for this screen comes
     * through here.
     */
    private BaseCallBack baseCallBack = new BaseCallBack() {

        @Override
        public void onSysEvt(int evt_base, int evt_type, int error, int value) {
            super.onSysEvt(evt_base, evt_type, error, value);

            if (evt_type == ProtocolEvt.SET_CMD_USER_INFO.toIndex()) {// 个人资料设置命令
                count++;
                if (error == 0) {
                    if (userinfos != null) {
                        // A year of 0 is skipped so that the stored birthday year is not
                        // overwritten with it.
                        if (userinfos.getYear() != 0) {
                            share.setUserBirthday(userinfos.getYear());
                        }
                    }
                    // 当设置了性别和身高时，重新设置步长
                    share.setStride(PageDataUtil.getStride(share.getUserGender(), share.getUserHeight()));
                    // The stride values here use the gender already in preferences; the user-info
                    // object's gender is written back only in the changed branch below.
                    share.setRunStride(PageDataUtil.getRunStride(share.getUserGender(), share.getUserHeight()));

                    DebugLog.d("个人资料设置成功");

                    // The nickname is stored locally only after the device accepts the user info.
                    SPUtils.put("USER_NAME", ed_username.getText().toString());
                    // When sex or height changed, the new gender is stored, stride is recomputed
                    // with it and setUnits sends units; the screen then closes on the unit reply.
                    // Otherwise it shows success and closes at once. count is reset so the unit
                    // command gets its own three tries.
                    if (isChangeSex || isChangeHeight) {
                        count = 0;
                        share.setUserGender(userinfos.getGender());
                        share.setStride(PageDataUtil.getStride(share.getUserGender(), share.getUserHeight()));
                        share.setRunStride(PageDataUtil.getRunStride(share.getUserGender(), share.getUserHeight()));

                        setUnits();
                    } else {
                        NormalToast.showToast(PersonalInformationActivity.this, getString(R.string.set_success), 1000);

                        share.setStride(PageDataUtil.getStride(share.getUserGender(), share.getUserHeight()));
                        share.setRunStride(PageDataUtil.getRunStride(share.getUserGender(), share.getUserHeight()));
                        finish();
                    }

                } else {
                    DebugLog.d("个人资料设置失败");
                    // The resend goes through the same path as a save, so while logged in it also
                    // repeats the cloud update.
                    if (count < 3) {
                        if (isLogin()) {
                            loginHandle();
                        } else {
                            unLoginHandle();
                        }
                    } else {
                        NormalToast.showToast(PersonalInformationActivity.this, getString(R.string.set_fail),
                                1000);
                        finish();
                    }
                }

            } else if (evt_type == ProtocolEvt.SET_CMD_UINT.toIndex()) {// 单位设置
                // The unit command shares count with the user-info command; it was reset to 0
                // before setUnits was first called.
                count++;
                if (error == 0) {
                    DebugLog.d("设置步长成功");
                    finish();
                } else {
                    if (count < 3) {
                        setUnits();
                    } else {
                        NormalToast.showToast(PersonalInformationActivity.this, getString(R.string.set_fail),
                                1000);
                        finish();
                    }
                }
            }
        }

    };

    @Override
    public void initData() {
        activity = this;
        res = activity.getResources();
        // The callback is registered before any command can be sent, so replies to this screen's
        // commands are not missed.
        protocolUtils.setProtocalCallBack(baseCallBack);
        closeAnimator = new CommonTitleBarUtil.CloseAnimator();
        // Built in code order so that arrayWeight[unit - 1] is the label for a unit code.
        arrayWeight = new String[]{getResources().getString(R.string.unit_kg), getResources().getString(R.string.unit_lbs), getResources().getString(R.string.unit_st)};
        setHeader();
        ed_username.setSelection(ed_username.getText().toString().length());
        userinfos = protocolUtils.getUserinfos();
        // Read once here; the weight picker reads WEIGHT_UNIT again at selection time.
        unit = (int) SPUtils.get("WEIGHT_UNIT", 1);
        unitSet = ProtocolUtils.getInstance().getFunctionInfosByDb().unitSet;
        DebugLog.d("userinfos.toString()---------=" + userinfos);
        LogUtil.writeBugLog("个人信息界面 isLogin():"+MyApplication.getInstance().isLogin() +",是否支持登录:"+FunctionsUnit.isSupportLogin(), true);
        // A null userinfos skips both device-based branches and uses preferences, with month and
        // day fixed at 1.
        if (userinfos != null) {
            if (MyApplication.getInstance().isLogin()) {
                ACUserInfo acUserInfo = userBeanLogin.acUserInfo;
                username = acUserInfo.getName();

                birthday = userBeanLogin.birthday;
                if (TextUtils.isEmpty(birthday)) {
                    // Used only when the cloud birthday is empty; the device date is joined with "
                    // -" so the split below still finds three parts.
                    birthday = userinfos.getYear() + " -" + userinfos.getMonth() + " -" + userinfos.getDay();
                }
                // Rebuilds the date with " - " between the parts. Example: "1990-05-12" becomes
                // "1990 - 05 - 12", which the birthday click handler can split on "-" again.
                String[] tempBirthDay = birthday.split("-");
                birthday = "";
                for (int i = 0; i < tempBirthDay.length; i++) {
                    if (i != (tempBirthDay.length - 1)) {
                        birthday += (tempBirthDay[i] + " - ");
                    } else {
                        birthday += tempBirthDay[i];
                    }

                }

                // An empty cloud gender falls back to the device's gender; otherwise the cloud
                // string is parsed as the index.
                if (TextUtils.isEmpty(userBeanLogin.gender)) {
                    sex = userinfos.gender;
                } else {
                    sex = Integer.parseInt(userBeanLogin.gender);
                }
            } else {
                birthday = getString(R.string.person_birth, userinfos.getYear(),
                        userinfos.getMonth(), userinfos.getDay());
                int gender = userinfos.getGender();
                // A gender outside 0..1 is forced to 0 so the unit_sex array lookup below stays in
                // range.
                if (gender < 0 || gender > 1) {
                    gender = 0;
                }
                sex = gender;
            }
        } else {
            birthday = getString(R.string.person_birth, share.getUserBirthday(), 1, 1);
            sex = share.getUserGender();
        }
        //name 存放在shareprefence 里面
        username = (String) SPUtils.get("USER_NAME", "");
        // The name always comes from the local USER_NAME preference, so the acUserInfo name read
        // above is replaced.
        ed_username.setText(username);
        tv_username.setText(username);

        tv_birthday.setText(birthday);
        // sex must be a valid index into R.array.unit_sex.
        tv_sex.setText(res.getStringArray(R.array.unit_sex)[sex]);
        DebugLog.d("单位:" + UnitUtil.getMode());
        // Also sets tempHeight and tempWeight, which the pickers start from and which
        // saveHeightWeight stores.
        setWeightAndHeight();
    }

    /**
     * Logged in, it needs network and a non-empty nickname, shows the spinner, sets isClickSave
     * and starts loginHandle. Logged out, it needs a connected device, sets isSave and starts
     * unLoginHandle.
     */
    private void comfirmHandler() {
        DebugLog.d("comfirmHandler");
        if (isLogin()) {
            DebugLog.d("isLogin()");
            if (!NetWorkUtil.isNetWorkConnected()) {
                DialogUtil.showToast(activity, R.string.no_network_tips);
                return;
            }
            if (TextUtils.isEmpty(getEditTextStr(ed_username))) {
                DialogUtil.showToast(activity, res.getString(R.string.input_nick_name));
                ed_username.requestFocus();
                return;
            }

            saveStateAnimation();

            // While an avatar upload is pending, UploadFile calls comfirmHandler again when it
            // ends, because isClickSave is true.
            isClickSave = true;

            loginHandle();
        } else {
            // Logged out, nothing is sent unless a device is connected, since the device is the
            // only place the profile is saved.
            if (isDeviceConnected()) {
                isSave = true;
                saveStateAnimation();
                unLoginHandle();
            } else {
                NormalToast.showToast(activity, activity.getResources().getString(R.string.fresh_disConn), 1000);
            }
        }
        // The statistics call is reached after both save branches and after the disconnected
        // toast, but not after the early returns above.
        if (userinfos.getGender() == 0) {
            setBaiduStat("V1", "个人资料界面性别-男");
        } else {
            setBaiduStat("V2", "个人资料界面性别-女");
        }
    }

    /**
     * Saves the nickname and the avatar path locally, and does nothing more while an avatar upload
     * is still running (isUploadHeaderComplete false).
     */
    private void loginHandle() {
        SPUtils.put("USER_NAME", ed_username.getText().toString());
        String path = AppConstant.PIC_PATH + DialogUtil.photoPath;
        SPUtils.put("header_path", path);
        if (isUploadHeaderComplete) {
            // After 1000 ms it stores height and weight, sends userinfos and the heart-rate
            // interval to the device, then sends the same values and headerUrl to the cloud.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    saveHeightWeight();
                    protocolUtils.setUserinfo(userinfos);
                    setHeartRateInterval();

                    // Month and day are zero-padded with Locale.US so the digits are ASCII.
                    // Example: 1990, 5, 3 gives "1990-05-03".
                    String birthday = userinfos.getYear() + "-" + String.format(Locale.US, "%02d", userinfos.getMonth()) + "-"
                            + String.format(Locale.US, "%02d", userinfos.getDay());
                    String gender = userinfos.getGender() + "";
                    String weight = userinfos.weight + "";
                    String height = userinfos.height + "";
                    String userName = userinfos.userName;
                    loginModel.updateUserProfile(userName, birthday, gender, height, weight,
                            headerUrl, new UpdateUserCallback());
                }
            }, 1000);
        }

    }

    /**
     * The logged-out version of the save: no cloud call, only the device steps after 800 ms.
     */
    private void unLoginHandle() {

        String path = AppConstant.PIC_PATH + DialogUtil.photoPath;
        SPUtils.put("header_path", path);

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {


                saveHeightWeight();
                userinfos.setWeight(userinfos.getWeight());
                protocolUtils.setUserinfo(userinfos);
                setHeartRateInterval();
            }
        }, 800);
    }

    /**
     * Uses the interval the device already has; if there is none, one is built from the stored
     * device maximum heart rate.
     */
    private void setHeartRateInterval() {
        HeartRateInterval interval = ProtocolUtils.getInstance().getHeartRateInterval();
        if (interval == null) {
            int maxHeartRateValue = AppSharedPreferencesUtils.getInstance().getDeviceHeartRateValue();
            interval = getHeartRateIntervalByValue(maxHeartRateValue);
        }
        ProtocolUtils.getInstance().setHeartRateInterval(interval);
    }

    /**
     * Each threshold is a fraction of the maximum, truncated by the int cast. Example: value 100
     * gives fat burn 85, aerobic 70 and limit 50.
     */
    private HeartRateInterval getHeartRateIntervalByValue(int value) {
        HeartRateInterval interval = new HeartRateInterval();
        interval.setMaxValue(value);
        interval.setBurnFatThreshold((int) (value * 0.85));
        interval.setAerobicThreshold((int) (value * 0.7));
        interval.setLimintThreshold((int) (value * 0.5));
        return interval;
    }

    /**
     * Height in the unit on screen: centimetres in metric mode 1, inches otherwise. Set by
     * compluteHeight and the height pickers.
     */
    private int tempHeight;

    /**
     * Weight in the unit on screen: kg, lb or st, depending on unitSet and the unit code or the
     * mode. Set by compluteWeight and the weight picker.
     */
    private int tempWeight;

    /**
     * Stores tempHeight and tempWeight in preferences in both metric and imperial form, treating
     * them as cm and kg in mode 1 and as inches and lb otherwise.
     */
    private void saveHeightWeight() {
        userinfos.getGender();
        if (UnitUtil.getMode() == 1) {
            share.setUserHeight(tempHeight);
            share.setUserHeightBritish(UnitFormat.cm2inchs(tempHeight));
            share.setUserWeight(tempWeight);
            share.setUserWeightBritish((int) (UnitFormat.kg2lb(tempWeight)));
        } else {
            share.setUserHeightBritish(tempHeight);
            share.setUserHeight(UnitFormat.inch2cm(tempHeight));
            share.setUserWeightBritish(tempWeight);
            share.setUserWeight((int) UnitFormat.lb2kg(tempWeight));
        }
        // With unitSet, the weights stored above are replaced using the unit code read at this
        // moment. Example: code 3 treats tempWeight as stone and derives kg and lb from it.
        if (ProtocolUtils.getInstance().getFunctionInfosByDb().unitSet) {
            int unit = (int) SPUtils.get("WEIGHT_UNIT", 1);
            if (unit == 1) {
                share.setUserWeight(tempWeight);
                share.setUserWeightBritish((int) (UnitFormat.kg2lb(tempWeight)));
                share.setUserWeightST(UnitFormat.kg2st(tempWeight));
            } else if (unit == 2) {
                share.setUserWeight((int) UnitFormat.lb2kg(tempWeight));
                share.setUserWeightBritish(tempWeight);
                share.setUserWeightST(UnitFormat.lb2st(tempWeight));
            } else if (unit == 3) {
                share.setUserWeight(UnitFormat.st2kg(tempWeight));
                share.setUserWeightBritish(UnitFormat.st2lb(tempWeight));
                share.setUserWeightST(tempWeight);
            }
        }
    }

    /**
     * Swaps the save button for a rotating refresh drawable, which also removes the button's click
     * target during the save.
     */
    private void saveStateAnimation() {
        layoutRightCircle.setVisibility(View.VISIBLE);
        layoutRight.setVisibility(View.GONE);
        layoutRightCircle.setBackgroundResource(R.drawable.refresh);
        Animation rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.progress_drawable);
        layoutRightCircle.startAnimation(rotateAnimation);
    }

    private boolean isLogin() {
        return MyApplication.getInstance().isLogin();
    }

    @Override
    public void initEvent() {
        mine_header.setOnClickListener(this);
        iv_sex.setOnClickListener(this);
        iv_height.setOnClickListener(this);
        iv_weight.setOnClickListener(this);
        iv_birthday.setOnClickListener(this);
        ed_username.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_username.setText(getEditTextStr(ed_username));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                userinfos.setUserName(getEditTextStr(ed_username));
            }
        });
        layoutLeft.setOnClickListener(this);
        layoutRight.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Returns the height text and sets tempHeight in the unit the height pickers expect.
     */
    private String compluteHeight() {
        String heightStr;
        // With timeline support and a login, the cloud height in cm is clamped to 0..250; a value
        // that fails to parse becomes 175.
        if (FunctionsUnit.isSupportTimeLine() && MyApplication.getInstance().isLogin()) {
            try {
                tempHeight = Integer.parseInt(userBeanLogin.height);
                if (tempHeight > 250) {
                    tempHeight = 250;
                }
                if (tempHeight < 0) {
                    tempHeight = 0;
                }
            } catch (Exception e) {
                tempHeight = 175;
            }
            // Outside metric mode, the two values from cm2inch are shown as feet'inches".
            if (UnitUtil.getMode() != 1) {
                int[] inch = UnitFormat.cm2inch(tempHeight);
                heightStr = inch[0] + "'" + inch[1] + "\"";
            } else {// 公制
                heightUnit = getResources().getString(R.string.unit_cm);
                heightStr = tempHeight + heightUnit;
            }


            // In mode 2, tempHeight is converted to total inches so that it matches the stored
            // imperial height and the imperial picker.
            if (UnitUtil.getMode() == 2) {//英制
                tempHeight = UnitFormat.cm2inchs(tempHeight);
            }

        } else {

            // Otherwise the stored value for the current mode is used: cm with a localized label,
            // or inches formatted by UnitUtil.getUnitStr with no suffix.
            if (UnitUtil.getMode() == 1) {// 公制
                tempHeight = share.getUserHeight();
                heightUnit = getResources().getString(R.string.unit_cm);
            } else {
                tempHeight = share.getUserHeightBritish();
                heightUnit = "";
            }
            heightStr = UnitUtil.getUnitStr(tempHeight, UnitUtil.getMode()) + heightUnit;


        }
        return heightStr;
    }

    /**
     * Starts as "cm" and is replaced in compluteHeight with the localized cm label, or with "" for
     * stored imperial heights.
     */
    private String heightUnit = "cm";

    /**
     * Returns the weight text and sets tempWeight in the unit the weight picker shows.
     */
    private String compluteWeight() {
        String weightStr;
        // The cloud weight is taken as kg and capped at 205; a value that fails to parse becomes
        // 65.
        if (FunctionsUnit.isSupportTimeLine() && MyApplication.getInstance().isLogin()) {
            try {
                tempWeight = Integer.parseInt(userBeanLogin.weight);
                if (tempWeight > 205) {
                    tempWeight = 205;
                }
            } catch (Exception e) {
                tempWeight = 65;
            }
            // With unitSet, the code picks the unit: 1 keeps kg, 2 converts to lb with a minimum
            // of 55, and any other code converts to stone.
            if (unitSet) {
                if (unit == 1) {//公斤
                    weightStr = tempWeight + " " + arrayWeight[0];
                } else if (unit == 2) {//英镑
                    tempWeight = (int) UnitFormat.kg2lb(tempWeight);
                    if (tempWeight < 55) {
                        tempWeight = 55;
                    }
                    weightStr = tempWeight + " " + arrayWeight[1];

                } else {//英石

                    tempWeight = UnitFormat.kg2st(tempWeight);
                    weightStr = tempWeight + arrayWeight[2];

                }
            } else {
                // Without unitSet, any mode other than 1 shows pounds from getKg2Pound.
                if (UnitUtil.getMode() != 1) {
                    tempWeight = (int) UnitUtil.getKg2Pound(tempWeight);
                    weightStr = tempWeight + " " + arrayWeight[1];
                } else {

                    weightStr = tempWeight + " " + arrayWeight[0];
                }
            }


        } else {
            // Logged out or without timeline support, the value already stored for the chosen unit
            // is shown, with no conversion.
            if (ProtocolUtils.getInstance().getFunctionInfosByDb().unitSet) {
                if (unit == 1) {//公斤
                    tempWeight = share.getUserWeight();
                    weightStr = tempWeight + " " + arrayWeight[0];
                } else if (unit == 2) {//英镑
                    tempWeight = share.getUserWeightBritish();
                    weightStr = tempWeight + " " + arrayWeight[1];
                } else {//英石
                    tempWeight = share.getUserWeightST();
                    weightStr = tempWeight + " " + arrayWeight[2];
                }
            } else {
                if (UnitUtil.getMode() == 1) {// 公制
                    tempWeight = share.getUserWeight();
                    weightStr = tempWeight + " " + arrayWeight[0];
                } else {

                    tempWeight = share.getUserWeightBritish();
                    weightStr = tempWeight + " " + arrayWeight[1];

                }
            }
        }
        return weightStr;
    }

    // 设置身高体重
    private void setWeightAndHeight() {
        // Both helpers run here so that the temp fields are ready before any picker opens.
        String heightStr = compluteHeight();
        String weightStr = compluteWeight();

        DebugLog.d("weightStr:" + weightStr + ",heightStr:" + heightStr);
        tv_weight.setText(weightStr);
        tv_height.setText(heightStr);
    }

    /**
     * Cloud avatar URL sent with the profile update; taken from the user info in setHeader and
     * replaced by the download URL after an upload.
     */
    private String headerUrl;

    private void setHeader() {
        // While logged in, a cached header_<userId>.jpg is preferred; if it decodes, the fallbacks
        // below are skipped.
        if (MyApplication.getInstance().isLogin()) {
            headerUrl = MyApplication.getInstance().getUserInfo().headerUrl;
            File header = new File(AppConstant.PIC_PATH, "header_"
                    + MyApplication.getInstance().getUserInfo().acUserInfo.getUserId() + ".jpg");
            Bitmap btpHeader = BitmapFactory.decodeFile(header.getAbsolutePath());
            DebugLog.d("setHeader...........");
            if (btpHeader != null) {
                mine_header.setImageBitmap(btpHeader);
                return;
            }
        }

        Bitmap bitmap = null;
        String headerPath = (String) SPUtils.get("header_path", "");
        File file = new File(headerPath);
        // The header_path preference only decides whether the photoPath file is decoded.
        if (file.exists()) {
            bitmap = BitmapFactory.decodeFile(AppConstant.PIC_PATH + DialogUtil.photoPath);
        }
        // A missing or undecodable file falls back to the bundled default_header image.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.default_header);
        }
        mine_header.setImageBitmap(bitmap);
    }

    /**
     * Clears the stored path, deletes the local avatar file and shows the default image; headerUrl
     * is left as it is.
     */
    private void removeImg() {
        File file = new File(AppConstant.PIC_PATH + DialogUtil.photoPath);
        SPUtils.put("header_path", "");
        if (file.exists()) {
            file.delete();
        }
        mine_header.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.default_header));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                activity.finish();
                break;
            case R.id.layout_right:
                // Once a logged-out save has started, later taps on save are ignored.
                if (!isSave) {
                    comfirmHandler();
                }
                break;
            case R.id.mine_header:
                // The dialog offers removal of the avatar or the camera; the camera needs the
                // CAMERA permission first.
                DialogUtil.showPhotosDaiglog(activity, null, new DialogUtil.OnRemoveImgListener() {

                    @Override
                    public void onRemoveImg() {
                        removeImg();
                    }
                }, new View.OnClickListener() {

                    @TargetApi(Build.VERSION_CODES.M)
                    @Override
                    public void onClick(View v) {

                        // Without the permission, the request is made with code 100, and
                        // onRequestPermissionsResult opens the camera when it is granted.
                        boolean isPermissions = false;
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {
                            isPermissions = true;
                        }
                        DebugLog.d("isPermissions:" + isPermissions);
                        if (isPermissions) {
                            activity.requestPermissions(
                                    new String[]{Manifest.permission.CAMERA},
                                    100);
                        } else {
                            // IS_RESOVLER_CONFIG_KEY is cleared before the camera opens and set
                            // back to true in onDestroy.
                            SPUtils.put(HomeActivity.IS_RESOVLER_CONFIG_KEY, false);
                            jumpCaptureActivity();
                        }
                    }
                });
                break;
            case R.id.personal_birthday_to:
                // Defaults year 1992, month 1, day 1; each part split from the shown text on "-"
                // replaces a default in order, then each is trimmed and parsed, and a part that
                // fails becomes 1. Example: "1990 - 05 - 12" gives {1990, 5, 12}.
                String[] tempBirthDays = {"1992", "1", "1"};
                String[] strBirthDays = tv_birthday.getText().toString().trim().split("-");
                for (int i = 0; i < strBirthDays.length; i++) {
                    tempBirthDays[i] = strBirthDays[i];
                }
                int[] birthdays = new int[3];
                for (int i = 0; i < tempBirthDays.length; i++) {
                    try {
                        birthdays[i] = Integer.parseInt(tempBirthDays[i].trim());
                    } catch (Exception e) {
                        birthdays[i] = 1;
                    }
                }
                DialogUtil.showWheelBirthDayDialog(activity, birthdays,
                        new DialogUtil.OnBirthdaySelectListener() {

                            @Override
                            public void onBirthdaySelect(int year, int month, int day) {
                                // Only the in-memory userinfos changes here; nothing is sent until
                                // save.
                                userinfos.setYear(year);
                                userinfos.setMonth(month);
                                userinfos.setDay(day);
                                tv_birthday.setText(getString(R.string.person_birth, year, month, day));
                            }
                        });
                break;

            case R.id.personal_sex_to:
                DialogUtil.showWheelSexDialog(activity, userinfos.getGender(),
                        new DialogUtil.OnWheelSelectorListener() {

                            @Override
                            public void onWheelSelect(Object obj) {
                                // The flag is computed before setGender, so it compares the old
                                // gender with the selected one.
                                isChangeSex = (userinfos.getGender() != (Integer) obj);
                                userinfos.setGender((Integer) obj);
                                tv_sex.setText(res.getStringArray(R.array.unit_sex)[userinfos.getGender()]);
                            }
                        });
                break;
            case R.id.personal_height_to:
                // The picker starts from tempHeight, which is in cm or inches depending on mode.
                int heightValue = tempHeight;
                if (UnitUtil.getMode() == 1) {
                    DialogUtil.showWheelHeightDialog(activity, heightValue, new DialogUtil.OnWheelSelectorListener() {
                                @Override
                                public void onWheelSelect(Object obj) {
                                    // The change is judged against the stored cm height, not
                                    // against the previous picker value.
                                    isChangeHeight = (share.getUserHeight() != (Integer) obj);
                                    userinfos.setHeight((Integer) obj);
                                    tempHeight = (Integer) obj;
                                    userinfos.height = tempHeight;
                                    tv_height.setText(userinfos.getHeight() + " " + heightUnit);
                                }
                            }
                    );
                } else {
                    // The imperial picker start value is capped at 98 inches.
                    if (heightValue >= 98) {
                        heightValue = 98;
                    }
                    DialogUtil.showWheelHeightDialog_yingzhi(activity, heightValue,
                            new DialogUtil.OnHeightMetric() {

                                @Override
                                public void OnHeightMetric(int chi, int cun) {
                                    // chi is the feet wheel minus one, so chi=4, cun=7 gives
                                    // (4+1)*12+7 = 67 inches; the device height is set in cm from
                                    // {5, 7}.
                                    int inch = (chi + 1) * 12 + cun;
                                    tempHeight = inch;
                                    isChangeHeight = (share.getUserHeightBritish() != inch);
                                    userinfos.setHeight(UnitFormat.inch2cm(new int[]{chi + 1, cun}));
                                    userinfos.height = UnitFormat.inch2cm(new int[]{chi + 1, cun});
                                    tv_height.setText(UnitUtil.getUnitStr(inch, UnitUtil.getMode()));
                                }
                            });
                }
                break;
            case R.id.personal_weight_to:
                // The picker works in the unit on screen, but userinfos always receives kilograms.
                int value = tempWeight;
                DialogUtil.showWheelWeightDialog(activity, value, UnitUtil.getMode(),
                        new DialogUtil.OnWheelSelectorListener() {

                            @Override
                            public void onWheelSelect(Object obj) {
                                int weight = (Integer) obj;
                                tempWeight = weight;
                                //one :公斤
                                //two :英镑
                                //three :英石
                                if (!ProtocolUtils.getInstance().getFunctionInfosByDb().unitSet) {
                                    // Without unitSet, only modes 1 and 2 are handled; in any
                                    // other mode tempWeight changes but the label and userinfos do
                                    // not.
                                    if (UnitUtil.getMode() == 1) {// 公制
                                        userinfos.setWeight(weight);
                                        tv_weight.setText(weight + " " + arrayWeight[0]);
                                    } else if (UnitUtil.getMode() == 2) {
                                        tv_weight.setText(weight + " " + arrayWeight[1]);
                                        userinfos.setWeight((int) (UnitFormat.lb2kg(weight)));
                                    }
                                } else {
                                    // With unitSet, the unit code is read again from preferences
                                    // when the selection is made.
                                    int unit = (int) SPUtils.get("WEIGHT_UNIT", 1);
                                    if (unit == 1) {
                                        tv_weight.setText(weight + " " + arrayWeight[0]);
                                        userinfos.setWeight(weight);
                                    } else if (unit == 2) {
                                        tv_weight.setText(weight + " " + arrayWeight[1]);
                                        userinfos.setWeight((int) (UnitFormat.lb2kg(weight)));
                                    } else if (unit == 3) {
                                        tv_weight.setText(weight + " " + arrayWeight[2]);
                                        userinfos.setWeight(UnitFormat.st2kg(weight));
                                    }
                                }

                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Set by the sex picker; baseCallBack reads it to decide whether units must be resent after
     * the user info succeeds.
     */
    private boolean isChangeSex;

    /**
     * Set by both height pickers for the same reason as isChangeSex.
     */
    private boolean isChangeHeight;

    /**
     * Opens the camera with request code 1, and the result comes back to onActivityResult.
     */
    private void jumpCaptureActivity() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT < 24) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(DialogUtil.tempPhoto));
            startActivityForResult(intent, 1);
        } else {
            DialogUtil.tempPhoto = new File(AppConstant.PIC_PATH, System.currentTimeMillis() + "_temp.png.");
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, DialogUtil.tempPhoto.getAbsolutePath());
            Uri uri = this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DebugLog.d("权限申请回来。。。。" + requestCode);
        // 100 is the code used for the camera permission request in onClick; a denial does
        // nothing.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                jumpCaptureActivity();
            }
        }
    }

    /**
     * 设置单位
     */
    private void setUnits() {
        // Marks the home screen data as not synced, both in the static flag and in preferences.
        HomeActivity.isSynchoData = false;
        SPUtils.put(HomeActivity.ISSYN_DATA, false);
        Units units = protocolUtils.getUnits();
        if (units != null) {
            Userinfos userinfos = protocolUtils.getUserinfos();
            // Unless the user has set stride by hand, it is derived from the device height: 0.413
            // for gender 1 and 0.415 otherwise. Example: 170 cm gives (int) 70.55 = 70 for gender
            // 0.
            if (!(boolean) SPUtils.get("has_set_stride", false)) {
                if (userinfos.getGender() == 1) {// 女
                    units.setStride((int) (userinfos.getHeight() * 0.413));
                } else {// 男
                    units.setStride((int) (userinfos.getHeight() * 0.415));
                }
            }
            // Language code 1 is sent for Chinese locales and 2 for all others.
            if (languageIsZh()) {
                units.setLanguage(1);
            } else {
                units.setLanguage(2);
            }
            // tempCount goes from 1 to 3 after one pass, so the loop sends the units exactly once.
            int tempCount = 1;
            while (tempCount <= 2) {
                protocolUtils.setUnit(units, true);
                tempCount += 2;
            }
        }
    }

    /**
     * Compares the locale's language code, such as "zh", with endsWith.
     */
    private boolean languageIsZh() {
        Locale locale = getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        return language.endsWith("zh");
    }

    private Bitmap photo;

    /**
     * False from the start of an avatar upload until its callbacks finish; loginHandle does
     * nothing while it is false.
     */
    private boolean isUploadHeaderComplete = true;

    // 保存头像
    private void saveHeader(Intent data) {
        // A null Intent ends here without a preview or upload.
        DebugLog.d("裁剪图片返回。。。。");
        if (data == null) {
            DebugLog.d("裁剪图片返回。。。。data nulllllllllllllllllllll");
        } else {
            // The cropped image is read from photoPath, and the camera's temp file is deleted
            // first.
            File file = new File(AppConstant.PIC_PATH + DialogUtil.photoPath);
            File tempPhoto = DialogUtil.tempPhoto;
            if (tempPhoto != null && tempPhoto.exists()) {
                tempPhoto.delete();
            }
            // 获取头像
            photo = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (photo != null) {
                mine_header.setImageBitmap(photo);
                if (MyApplication.getInstance().isLogin()) {
                    ImageUtil.saveHeader(photo);
                    isUploadHeaderComplete = false;
                    // Cleared so that only a save tapped during this upload makes the callbacks
                    // below rerun comfirmHandler.
                    isClickSave = false;
                    loginModel.uploadFile(photo, "avatar_"
                            + MyApplication.getInstance().getUserInfo().acUserInfo.getUserId() + ".jpg",
                            null, new UploadFile());
                }
            }
        }
    }

    private boolean isClickSave = false;

    /**
     * Every outcome marks the upload complete and, if save was tapped meanwhile, runs
     * comfirmHandler again.
     */
    class UploadFile extends VoidCallback {

        @Override
        public void success() {
            String path = AppConstant.PIC_PATH + DialogUtil.photoPath;
            // After the upload, the download URL becomes headerUrl before comfirmHandler runs, so
            // a pending save sends the new URL.
            loginModel.getDownloadUrl(path, new PayloadCallback<String>() {

                @Override
                public void success(String s) {
                    headerUrl = s;
                    isUploadHeaderComplete = true;
                    if (isClickSave) {
                        comfirmHandler();
                    }
                    loginModel.updateUserProfile(headerUrl, null);
                }

                @Override
                public void error(ACException e) {
                    isUploadHeaderComplete = true;
                    if (isClickSave) {
                        comfirmHandler();
                    }
                }
            });
        }

        /**
         * A failed upload still unblocks the save, which then uses the old headerUrl.
         */
        @Override
        public void error(ACException e) {
            e.printStackTrace();
            isUploadHeaderComplete = true;
            if (isClickSave) {
                comfirmHandler();
            }
        }


    }

    /**
     * Only RESULT_OK is handled; chooseFace2 gets every such result, and saveHeader runs only for
     * the crop request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            DebugLog.d("选择图片返回。。。。");
            photo = DialogUtil.chooseFace2(requestCode, resultCode, data, this, null);
            if (requestCode == DialogUtil.PHOTO_CROP_RESOULT) {
                saveHeader(data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the callback so that later device events no longer reach this activity's views.
        protocolUtils.removeProtocalCallBack(baseCallBack);
        DebugLog.i("PersonalInformationActivityonDestroy...............");
        // Restores the flag that was cleared before the camera opened.
        SPUtils.put(HomeActivity.IS_RESOVLER_CONFIG_KEY, true);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DebugLog.d("onConfigurationChanged");
    }

    /**
     * A successful update closes the screen; the device reply may close it too.
     */
    private class UpdateUserCallback extends VoidCallback {

        @Override
        public void success() {
            finish();
        }

        /**
         * On failure the cached header_<userId>.jpg is deleted, so the next setHeader falls back
         * to header_path or the default image.
         */
        @Override
        public void error(ACException e) {
            e.printStackTrace();
            closeAnimator.close();
            File header = new File(AppConstant.PIC_PATH, "header_"
                    + MyApplication.getInstance().getUserInfo().acUserInfo.getUserId() + ".jpg");
            if (header.exists()) {
                header.delete();
            }
            DialogUtil.showToast(PersonalInformationActivity.this, R.string.save_faild_tips);
        }
    }

    private LoginModel loginModel = new LoginModel();
}
