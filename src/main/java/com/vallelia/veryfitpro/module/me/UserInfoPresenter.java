package com.vallelia.veryfitpro.module.me;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.bean.UserBean;
import com.vallelia.veryfitpro.data.sp.ProSpDataManager;

/**
 * The current user's picture and name, for screens that show who is measuring.
 */
public class UserInfoPresenter {

    /**
     * The user's picture, as GetUserInfoPresenter chooses it, or the default picture.
     */
    public static Bitmap getHeader() {
        UserBean userBean = ProSpDataManager.getCurrentUserBean();
        String path = (boolean) SPUtils.get("IS_AUTO_LOGIN", true)
                ? (userBean == null ? null : userBean.headerUrl) : (String) SPUtils.get("is_set_head_img", "");
        Bitmap bitmap = TextUtils.isEmpty(path) ? null : BitmapFactory.decodeFile(path);
        return bitmap != null ? bitmap : BitmapFactory.decodeResource(IdoApp.getAppContext().getResources(), R.drawable.default_header);
    }

    public static String getUserName() {
        UserBean userBean = ProSpDataManager.getCurrentUserBean();
        return userBean == null ? "" : userBean.username;
    }
}
