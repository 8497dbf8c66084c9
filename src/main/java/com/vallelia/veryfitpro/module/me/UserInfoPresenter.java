package com.vallelia.veryfitpro.module.me;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.vallelia.veryfitpro.common.bean.UserBean;
import com.vallelia.veryfitpro.data.CacheHelper;

import java.io.File;

/**
 * The current user's name and avatar picture, for screens that show them.
 */
public class UserInfoPresenter {

    /**
     * The avatar from its file on the phone (the picked picture, else the last cropped one), or
     * null when there is none.
     */
    public static Bitmap getHeader() {
        UserBean userBean = MineInfoHelper.getCurrentUserBean();
        File file = userBean == null || TextUtils.isEmpty(userBean.headerUrl) ? null : new File(userBean.headerUrl);
        if (file == null || !file.exists()) {
            file = CacheHelper.getInstance().getUserHeader();
        }
        return file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
    }

    public static String getUserName() {
        UserBean userBean = MineInfoHelper.getCurrentUserBean();
        return userBean == null ? "" : userBean.username;
    }
}
