/*
 * Lets the user view and edit their profile: nickname, avatar, sex, birthday, height and weight,
 * with a read-only area label. The presenter's getUserBean leads to the getUserInfo callback,
 * which clones the bean into userBean and fills the labels. Each row's wheel dialog writes its
 * pick into that copy and refreshes its label. The title bar's right button hands the copy to
 * saveUser, and the result comes back in saveUserInfo. Avatar changes arrive through ImgPicker
 * callbacks or onActivityResult; each shows the image and calls uploadHeader. userBean stays null
 * until getUserInfo runs, and the click handlers dereference it without a check.
 */
package com.vallelia.veryfitpro.module.me;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Size;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.AppUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.NetworkUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.bean.UserBean;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.photo.PhotoHelper;
import com.vallelia.veryfitpro.customview.CircleImageView;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.imgpicker.ImgPicker;
import com.vallelia.veryfitpro.imgpicker.PickerRequest;
import com.vallelia.veryfitpro.module.weight.WeightDataHelper;
import com.vallelia.veryfitpro.util.DialogUtil;
import com.vallelia.veryfitpro.util.GlideHelper;
import com.vallelia.veryfitpro.util.UnitUtil;
import com.vallelia.veryfitpro.util.UriPathUtils;

import java.io.File;
import java.util.List;

/**
 * 个人资料
 */
public class MineInfoActivity extends BaseActivity<MineInfoPresenter> implements IUserInfoManagerView, View.OnClickListener {

    /**
     * Filled from R.array.unit_sex in initData and indexed by the 1-based gender minus one.
     */
    private String[] sexArray;
    private TextView tv_birthday, tv_sex, tv_height, tv_weight, tvArea;

    private CircleImageView mine_header;

    private EditText ed_username;
    private TextView tv_username;

    /**
     * Working copy cloned in getUserInfo; every dialog edits this object, and the save button
     * sends it to the presenter.
     */
    private UserBean userBean;
    /**
     * Handles the results for request codes 1 and 2, and starts the camera after the permission
     * prompt grants access.
     */
    PhotoHelper mPhotoHelper;
    /**
     * One picker serves both the camera and the gallery paths, so each path resets it before
     * configuring a new request.
     */
    private ImgPicker mImgPicker;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_mine_info;
    }

    @Override
    public void initData() {
        commonTitleBarHelper.initLayout(1);
        // Starts the busy animation first, so every early return has to close it again. A
        // logged-in user needs a network connection and a non-empty nickname. A guest is saved
        // with no checks. On success the animation is closed in saveUserInfo.
        commonTitleBarHelper.setTitle(R.string.peronal_information).setRightOnClick(v -> {
            commonTitleBarHelper.startRightAnimation();
            if (CacheHelper.getInstance().isLogin()) {
                if (!NetworkUtil.checkNetworkConnect(IdoApp.getAppContext())) {
                    showToast(R.string.no_network_tips);
                    commonTitleBarHelper.closeAnimation();
                    return;
                }
                if (TextUtils.isEmpty(getEditTextStr(ed_username))) {
                    showToast(R.string.input_nick_name);
                    ed_username.requestFocus();
                    commonTitleBarHelper.closeAnimation();
                    return;
                }
                mPersenter.saveUser(userBean);
            } else {
                mPersenter.saveUser(userBean);
            }
            // Logs the gender stat once a save has been requested, before the presenter reports
            // whether it worked.
            if (userBean.gender == 1) {
                setBaiduStat("V1", "个人资料界面性别-男");
            } else if (userBean.gender == 2) {
                setBaiduStat("V2", "个人资料界面性别-女");
            }
            // Writes the height to shared preferences right away, even if the save later fails.
            AppSharedPreferencesUtils.getInstance().setUserHeight(userBean.height);
        });

        mine_header = findViewById(R.id.mine_header);
        tv_username = findViewById(R.id.mine_name);
        ed_username = findViewById(R.id.personal_username);
        tv_birthday = findViewById(R.id.personal_birthday);
        tv_sex = findViewById(R.id.personal_sex);
        tv_height = findViewById(R.id.personal_height);
        tv_weight = findViewById(R.id.personal_weight);
        tvArea = findViewById(R.id.tv_area);
        RelativeLayout rl_birthdayTo = findViewById(R.id.personal_birthday_to);
        RelativeLayout rl_sexTo = findViewById(R.id.personal_sex_to);
        RelativeLayout rl_heightTo = findViewById(R.id.personal_height_to);
        RelativeLayout rl_weightTo = findViewById(R.id.personal_weight_to);

        // Loaded before the presenter request at the end of initData, so getUserInfo can index it.
        sexArray = getResources().getStringArray(R.array.unit_sex);
        mine_header.setOnClickListener(this);
        rl_sexTo.setOnClickListener(this);
        rl_heightTo.setOnClickListener(this);
        rl_weightTo.setOnClickListener(this);
        rl_birthdayTo.setOnClickListener(this);

        ed_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors each edit into the name shown under the avatar.
                tv_username.setText(getEditTextStr(ed_username));
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text can change before the profile has loaded; the guard skips the write while
                // userBean is still null.
                if (userBean != null) {
                    userBean.username = getEditTextStr(ed_username);
                }
            }
        });
        mPhotoHelper = new PhotoHelper(this);
        mImgPicker = new ImgPicker(this, new PickerRequest.Builder().build());
        // Starts the profile load; the data comes back through getUserInfo.
        mPersenter.getUserBean();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 is a PhotoHelper camera capture. Code 2 is a gallery pick, which is sent on to a
        // crop activity when one exists. Code 4 is the crop result. The result code is never
        // checked.
        switch (requestCode) {
            case 1:
                mPhotoHelper.onActivityResult(requestCode, resultCode, data);
                break;
            case 2:
                // A cancelled pick returns no Intent, so there is no URI to crop.
                if (data == null) {
                    return;
                }
                Uri photoUri = data.getData();
                Intent intent = mPhotoHelper.getCropImageIntent(this, photoUri);
                ResolveInfo resolveInfo = getPackageManager().resolveActivity(intent, 0);
                // A null result means no installed activity can handle the crop intent, so the raw
                // pick goes to PhotoHelper instead.
                if (resolveInfo == null) {
                    mPhotoHelper.onActivityResult(requestCode, resultCode, data);
                } else {
                    startActivityForResult(intent, 4);
                }
                break;
            case 4:
                // The image is taken from the cached user-header file path, not from the returned
                // Intent.
                String imgPath = CacheHelper.getInstance().getUserHeader().getAbsolutePath();
                LogUtil.dAndSave("crop imgPath=" + imgPath, LogPath.INFO_PATH);
                // IS_AUTO_LOGIN defaults to true. When it is true the path goes into the bean;
                // otherwise it is kept under is_set_head_img.
                boolean isLogin = (boolean) SPUtils.get("IS_AUTO_LOGIN", true);
                if (isLogin) {
                    userBean.headerUrl = imgPath;
                } else {
                    SPUtils.put("is_set_head_img", imgPath);
                }
                GlideHelper.loadNoCache(this, imgPath, R.drawable.default_header, mine_header);
                mPersenter.uploadHeader(imgPath);
                break;

        }
    }

    /**
     * 申请了相关权限后的回调处理
     *
     * @param requestCode  请求码
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 100 matches the camera permission request in openCameraForAvatar. A grant starts
        // PhotoHelper's capture with code 1, not ImgPicker. A denial marked "don't ask again"
        // sends the user to the settings page.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPhotoHelper.jumpCaptureActivity(1);
            } else if (permissions.length > 0 && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                // 权限被拒绝且不再提示，跳转到设置页
                AppUtil.jumpSetting(this);
            }
        }
    }


    /**
     * 个人信息数据初始化回调函数
     *
     * @param userVO userVo
     */
    @Override
    public void getUserInfo(UserVO userVO) {
        // Cloning keeps userVO.userBean unchanged until the user saves.
        userBean = (UserBean) userVO.userBean.clone();
        GlideHelper.loadNoCache(this, userVO.headImgString, R.drawable.default_header, mine_header);
        ed_username.setText(userVO.userBean.username);
        tv_username.setText(userVO.userBean.username);
        tv_birthday.setText(userVO.birthday);
        // Gender is stored 1-based and clamped to the array. With a two-entry array, gender 0
        // gives index 0, gender 2 gives index 1, and gender 5 clamps to 1.
        int gender = userVO.userBean.gender - 1;
        if (gender <= 0) {
            gender = 0;
        }
        if (gender >= sexArray.length - 1) {
            gender = 1;
        }
        tv_sex.setText(sexArray[gender]);
        tv_weight.setText(String.valueOf(userVO.weightStr));
        tv_height.setText(String.valueOf(userVO.heightStr));
        // Puts the cursor after the loaded nickname.
        ed_username.setSelection(ed_username.getText().toString().length());
        // Falls back to "中国" when no country has been stored.
        tvArea.setText((String) SPUtils.get("choice_country_name", "中国"));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.personal_sex_to://性别
                // Gender 0 (unset) opens the wheel at its first entry. The picked index is stored
                // back as index + 1.
                int sexIndex = userBean.gender > 0 ? userBean.gender - 1 : 0;
                DialogUtil.showWheelSexDialog(this, sexIndex, (index, num, text) -> {
                    int sIndex = index + 1;
                    userBean.gender = sIndex;
                    tv_sex.setText(sexArray[index]);
                });
                break;
            case R.id.personal_height_to://身高
                // Metric mode stores centimetres in height and inches in heightLb (via cm2inchs).
                // Imperial mode seeds the wheel from heightLb.
                if (BleSdkWrapper.isDistUnitKm()) {
                    int height = userBean.height;
                    DialogUtil.showWheelHeightDialog(this, height, (num, size1, size2) -> {
                        userBean.height = num;
                        userBean.heightLb = UnitUtil.cm2inchs(num);
                        tv_height.setText(userBean.height + " " + IdoApp.getString(R.string.unit_cm));
                    });
                } else {
                    int heightLb = userBean.heightLb;
                    DialogUtil.showWheelHeightMileDialog(this, heightLb, (feet, inch, i2) -> {
                        // The feet value is offset by one. For example, feet 4 and inch 7 give (4
                        // + 1) * 12 + 7 = 67 inches, which are then converted to whole
                        // centimetres.
                        int heightInch = (feet + 1) * 12 + inch;
                        int heightCM = UnitUtil.inch2cm(heightInch);
                        userBean.heightLb = heightInch;
                        userBean.height = heightCM;
                        String unit = UnitUtil.getUnitStr(heightInch, UnitUtil.getMode());
                        tv_height.setText(unit);
                    });
                }
                break;
            case R.id.personal_weight_to://体重,这里需要先转换成千克，
                // Unit code 1 seeds the wheel with kilograms, 2 with pounds and 3 with stones. Any
                // other code opens the wheel at 0.
                int weightData = 0;
                switch (BleSdkWrapper.getWeightUnit()) {
                    case 1:
                        weightData = userBean.weight;
                        break;
                    case 2:
                        weightData = userBean.weightLb;
                        break;
                    case 3:
                        weightData = userBean.weightSt;
                        break;
                }
                DialogUtil.showWheelWeightDialog(this, weightData, (weight, weightLb, weightSt) -> {
                    // This value is kept only for unit codes outside 1 to 3, because each case
                    // below sets weight again.
                    userBean.weight = (int) WeightDataHelper.transWeightToKg((float) weight);
                    // The picked number is in the current unit. The other two fields are derived
                    // from it and rounded, so all three stay in step.
                    switch (BleSdkWrapper.getWeightUnit()) {
                        case 1: //kg-->lb-->st
                            userBean.weight = weight;
                            userBean.weightLb = Math.round(UnitUtil.kg2lb((float) weight));
                            userBean.weightSt = Math.round(UnitUtil.kg2st(weight));
                            break;
                        case 2: //lb-->kg-->st
                            userBean.weightLb = weight;
                            userBean.weight = Math.round(UnitUtil.lb2kg((float) weight));
                            userBean.weightSt = Math.round(UnitUtil.lb2st(weight));
                            break;
                        case 3: //st-->kg-->lb
                            userBean.weightSt = weight;
                            userBean.weight = Math.round(UnitUtil.st2kg(weight));
                            userBean.weightLb = Math.round(UnitUtil.st2lb(weight));
                            break;
                    }
                    // The label shows the raw picked number with the current unit's suffix.
                    String unit = weight + WeightDataHelper.getWeightUnitStr();
                    tv_weight.setText(unit);
                });
                break;
            case R.id.personal_birthday_to://生日
                // Seeds the wheel with the stored year, month and day.
                DialogUtil.showWheelBirthDayDialog(this, new int[]{userBean.year, userBean.month, userBean.day}, (year, month, day) -> {
                    userBean.year = year;
                    userBean.month = month;
                    userBean.day = day;
                    tv_birthday.setText(getString(R.string.person_birth, year, month, day));
                });
                break;
            case R.id.mine_header:
                // Bottom sheet for the avatar source, cancellable with Back, with its width taken
                // from the full display width.
                final Dialog dialog = new Dialog(this, R.style.MyDialog);
                dialog.setContentView(R.layout.dialog_take_photo);
                Window window = dialog.getWindow();
                window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
                dialog.setCancelable(true);    //用户可以点击后退键关闭dialog
                WindowManager windowManager = getWindowManager();
                Display display = windowManager.getDefaultDisplay();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = (int) (display.getWidth() * 1.0f);  //设置宽度
                // Creates the picture directory before either source can write into it.
                File f = new File(Constants.PIC_PATH);
                if (!f.exists()) {
                    f.mkdirs();
                }
                //从相册选取
                dialog.findViewById(R.id.photo_select_photos).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openGalleryForAvatar();
                        dialog.dismiss();
                    }
                });
                //拍照选取
                dialog.findViewById(R.id.photo_take_photos).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openCameraForAvatar();
                        dialog.dismiss();
                    }
                });
                //取消
                dialog.findViewById(R.id.photo_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }

    }


    /**
     * 保存用户信息回调
     */
    @Override
    public void saveUserInfo(boolean result) {
        // Closes the animation started by the save button.
        commonTitleBarHelper.closeAnimation();
        if (result) {
            showToast(R.string.set_success);
            // The screen closes only on success. On failure it stays open with the edits intact,
            // so the user can retry.
            finish();
        } else {
            showToast(R.string.set_fail);
        }
    }

    @Override
    public void uploadHeader(boolean isSuccess, String headerUrl) {
        LogUtil.d("isSuccess:" + isSuccess);
        if (isSuccess) {
            // Only a non-empty returned URL replaces the local path. After a failed upload,
            // headerUrl keeps the local file path.
            if (!TextUtils.isEmpty(headerUrl) && userBean != null) {
                userBean.headerUrl = headerUrl;
            }
        }
    }

    /**
     * 自定义拍照选择头像
     */
    private void openCameraForAvatar() {
        // Without camera permission it asks with code 100 and returns. A grant then continues in
        // onRequestPermissionsResult through PhotoHelper, not through this picker.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 如无权限则申请
            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA}, 100);
            return;
        }
        // Clears options left by an earlier gallery or camera request.
        mImgPicker.reset();
        PickerRequest pr = mImgPicker.getPickerRequest();
        pr.camera();
        pr.crop();
        // Square 1080 by 1080 focus and output sizes for the cropped avatar.
        pr.focusSize(new Size(1080, 1080));
        pr.outSize(new Size(1080, 1080));
        pr.callback(new PickerRequest.Callback() {
            @Override
            public void onSuccess(List<PickerRequest.OutFileInfo> list) {
                // Only the first returned file is used; an empty or null list leaves the avatar
                // unchanged.
                if (list != null && !list.isEmpty()) {
                    PickerRequest.OutFileInfo fi = list.get(0);
                    Uri uri = fi.getDataUri();
                    // The URI is turned into a file path because the bean, Glide and the upload
                    // all take a path.
                    String pickPath = UriPathUtils.uriToFilePath(MineInfoActivity.this, uri);
                    userBean.headerUrl = pickPath;
                    GlideHelper.loadNoCache(MineInfoActivity.this, pickPath, R.drawable.default_header, mine_header);
                    mPersenter.uploadHeader(pickPath);
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
        mImgPicker.start();
    }

    /**
     * Same flow as the camera path, but it picks a single gallery image and does not check for
     * permission first.
     */
    private void openGalleryForAvatar() {
        mImgPicker.reset();
        PickerRequest pr = mImgPicker.getPickerRequest();
        pr.selSingleImg();
        pr.crop();
        pr.focusSize(new Size(1080, 1080));
        pr.outSize(new Size(1080, 1080));
        pr.callback(new PickerRequest.Callback() {
            @Override
            public void onSuccess(List<PickerRequest.OutFileInfo> list) {
                if (list != null && !list.isEmpty()) {
                    PickerRequest.OutFileInfo fi = list.get(0);
                    Uri uri = fi.getDataUri();
                    String pickPath = UriPathUtils.uriToFilePath(MineInfoActivity.this, uri);
                    userBean.headerUrl = pickPath;
                    GlideHelper.loadNoCache(MineInfoActivity.this, pickPath, R.drawable.default_header, mine_header);
                    mPersenter.uploadHeader(pickPath);
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
        mImgPicker.start();
    }
}
