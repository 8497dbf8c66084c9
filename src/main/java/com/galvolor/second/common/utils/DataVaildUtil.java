/*
 * Checks login-style input and reports the first problem as a toast through DialogUtil, returning
 * true only when every check passes. Email checks run before password checks, and each chain stops
 * at its first failure, so the user sees one message at a time.
 */
package com.galvolor.second.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.galvolor.second.R;

/**
 * 数据验证类
 */
public class DataVaildUtil {

    /**
     * 验证邮箱
     */
    public static boolean validEmail(Context ctx,String data) {
        boolean isValid = false;
        Resources rs = ctx.getResources();
        // TextUtils.isEmpty is true for null or zero length, so null input is reported as empty
        // rather than reaching isEmail.
        if (TextUtils.isEmpty(data)) {
            DialogUtil.showToast(ctx, rs.getString(R.string.empty_email));
        } else if (!isEmail(data)) {
            DialogUtil.showToast(ctx, rs.getString(R.string.email_not_valid));
        } else {
            isValid = true;
        }
        return isValid;
    }

    /**
     * 验证数据是否为空
     */
    public static boolean validData(Context ctx,String data, String msg) {
        boolean isValid = true;
        if(TextUtils.isEmpty(data)){
            isValid = false;
            DialogUtil.showToast(ctx, msg);
        }
        return isValid;
    }

    /**
     * 验证数据是否为空
     */
    public static boolean validData(Context ctx,String data, int resId) {
        Resources rs = ctx.getResources();
        // Resolves the resource text and delegates, so both overloads behave the same.
        return validData(ctx, data, rs.getString(resId));
    }

    /**
     * 验证密码
     */
    public static boolean validPwd(Context ctx,String pwd) {
        boolean isValid = false;
        Resources rs = ctx.getResources();
        // Length is counted after trim and must be 6 to 16 inclusive. A whitespace-only password
        // passes the emptiness check but trims to 0 and gets the too-short message.
        if (TextUtils.isEmpty(pwd)) {
            DialogUtil.showToast(ctx, rs.getString(R.string.empty_pwd));
        } else if (pwd.trim().length() < 6) {
            DialogUtil.showToast(ctx, rs.getString(R.string.pwd_not_valid));
        } else if (pwd.trim().length() > 16) {
            DialogUtil.showToast(ctx, rs.getString(R.string.pwd_not_valid2));
        } else {
            isValid = true;
        }
        return isValid;
    }

    /**
     * 验证邮箱和密码
     */
    public static boolean vaildEmailAndPwd(Context ctx,String email, String pwd) {
        boolean isValid = false;
        Resources rs = ctx.getResources();
        if (TextUtils.isEmpty(email)) {
            DialogUtil.showToast(ctx, rs.getString(R.string.empty_email));
        } else if (!isEmail(email)) {
            DialogUtil.showToast(ctx, rs.getString(R.string.email_not_valid));
        } else if (TextUtils.isEmpty(pwd)) {
            DialogUtil.showToast(ctx, rs.getString(R.string.empty_pwd));
        } else if (pwd.trim().length() < 6) {
            DialogUtil.showToast(ctx, rs.getString(R.string.pwd_not_valid));
        } else if (pwd.trim().length() > 16) {
            DialogUtil.showToast(ctx, rs.getString(R.string.pwd_not_valid2));
        } else {
            isValid = true;
        }
        return isValid;
    }

    /**
     * 验证邮箱和密码
     */
    public static boolean vaildEmailAndPwd(Context ctx,String email, String pwd,boolean isToast) {
        // Same checks and order as the three-argument version; isToast false only silences the
        // messages, and the result is unchanged.
        boolean isValid = false;
        Resources rs = ctx.getResources();
        if (TextUtils.isEmpty(email)) {
            if(isToast){
                DialogUtil.showToast(ctx, rs.getString(R.string.empty_email));
            }
        } else if (!isEmail(email)) {
            if(isToast){
                DialogUtil.showToast(ctx, rs.getString(R.string.email_not_valid));
            }
        } else if (TextUtils.isEmpty(pwd)) {
            if(isToast){
                DialogUtil.showToast(ctx, rs.getString(R.string.empty_pwd));
            }
        } else if (pwd.trim().length() < 6) {
            if(isToast){
                DialogUtil.showToast(ctx, rs.getString(R.string.pwd_not_valid));
            }
        } else if (pwd.trim().length() > 16) {
            if(isToast){
                DialogUtil.showToast(ctx, rs.getString(R.string.pwd_not_valid2));
            }
        } else {
            isValid = true;
        }
        return isValid;
    }

    /**
     * 判断是否是邮箱格式
     */
    private static boolean isEmail(String data) {
        String regex = "[a-zA-Z0-9][a-zA-Z0-9_\\-\\.]*@(?:[a-zA-Z0-9\\-]+\\.)+[a-zA-Z]+";
        return data.matches(regex);
    }
}
