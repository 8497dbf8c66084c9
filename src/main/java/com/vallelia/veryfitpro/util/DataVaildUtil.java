package com.vallelia.veryfitpro.util;

import android.content.Context;
import android.text.TextUtils;

import com.id.app.comm.lib.utils.ToastUtil;
import com.vallelia.veryfitpro.R;

/**
 * Checks of what the user typed into the account forms. A failed check shows a toast telling
 * what is wrong and returns false; the first rule that fails is the one told.
 */
public class DataVaildUtil {

    private static final int PWD_MIN_LENGTH = 6;
    private static final int PWD_MAX_LENGTH = 16;

    public static boolean validEmail(Context context, String email) {
        if (TextUtils.isEmpty(email)) {
            ToastUtil.showToast(context.getString(R.string.empty_email));
            return false;
        }
        if (!isEmail(email)) {
            ToastUtil.showToast(context.getString(R.string.email_not_valid));
            return false;
        }
        return true;
    }

    /**
     * False, with the toast resId, when data is empty.
     */
    public static boolean validData(Context context, String data, int resId) {
        if (TextUtils.isEmpty(data)) {
            ToastUtil.showToast(context.getString(resId));
            return false;
        }
        return true;
    }

    /**
     * A password needs 6 to 16 characters, leading and trailing spaces not counted.
     */
    public static boolean validPwd(String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast(R.string.empty_pwd);
            return false;
        }
        if (pwd.trim().length() < PWD_MIN_LENGTH) {
            ToastUtil.showToast(R.string.pwd_not_valid);
            return false;
        }
        if (pwd.trim().length() > PWD_MAX_LENGTH) {
            ToastUtil.showToast(R.string.pwd_not_valid2);
            return false;
        }
        return true;
    }

    /**
     * The email is checked first, so no password message shows until the email is valid.
     */
    public static boolean vaildEmailAndPwd(String email, String pwd) {
        if (TextUtils.isEmpty(email)) {
            ToastUtil.showToast(R.string.empty_email);
            return false;
        }
        if (!isEmail(email)) {
            ToastUtil.showToast(R.string.email_not_valid);
            return false;
        }
        return validPwd(pwd);
    }

    private static boolean isEmail(String data) {
        return data.matches("[a-zA-Z0-9][a-zA-Z0-9_\\-\\.]*@(?:[a-zA-Z0-9\\-]+\\.)+[a-zA-Z]+");
    }
}
