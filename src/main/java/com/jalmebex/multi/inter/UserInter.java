/*
 * Declares the user-account operations: logon, third-party login, profile and password changes,
 * check-code request and confirmation, account lookup, registration and file upload. None of them
 * returns a value. Each reports its outcome through an AngleFitCallback whose type argument is the
 * result it delivers, which is Boolean, UserInfoBean or String. A caller therefore supplies a
 * callback and handles both success and error.
 */
package com.jalmebex.multi.inter;

import com.jalmebex.multi.bean.ThirdPlatformBean;
import com.jalmebex.multi.bean.UserInfoBean;

/**
 * user接口类
 * 
 */
public interface UserInter {
	/**
	 * 
	 * 功能：用户登录 参数：account，password，AngleFitCallback的po泛型请填UserInfoBean
	 * 
	 */
	void logon(String account, String password, AngleFitCallback<UserInfoBean> po);

	/**
	 * 
	 * 功能：通过第三方账号登录 参数：第三方平台账号信息，AngleFitCallback的po泛型请填Boolean，如果接口调用成功返回true，否则返回false
	 * 
	 */
	void loginWithThirdPlatform(ThirdPlatformBean bean, AngleFitCallback<Boolean> po);

	/**
	 * 
	 * 功能：修改用户信息 参数：用户信息，AngleFitCallback的po泛型请填UserInfoBean
	 * 
	 */
	void modifyUserInfo(UserInfoBean mbean, AngleFitCallback<UserInfoBean> po);

	/**
	 * 
	 * 功能：修改用户密码 参数：oldPassword，newPassword，AngleFitCallback的po泛型请填Boolean，如果接口调用成功返回true，否则返回false
	 * 
	 */
	void changePassword(String oldPassword, String newPassword, AngleFitCallback<Boolean> po);

	/**
	 * 
	 * 功能：获取验证码 参数：account(邮箱或电话)，AngleFitCallback的po泛型请填Boolean，如果接口调用成功返回true，否则返回false
	 * 
	 */
	void getCheckCode(String account, AngleFitCallback<Boolean> po);

	/**
	 * 
	 * 功能：验证码是否正确 参数：account(邮箱或电话)，checkCode，AngleFitCallback的po泛型请填Boolean，如果接口调用成功返回true，否则返回false
	 * 
	 */
	void confirmCheckCode(String account, String checkCode, AngleFitCallback<Boolean> po);

	/**
	 * 
	 * 功能：验证账号是否存在 参数：account(只能为邮箱)，AngleFitCallback的po泛型请填Boolean，如果接口调用成功并且账号存在返回true，否则返回false
	 * 
	 */
	void checkExist(String account, AngleFitCallback<Boolean> po);

	/**
	 * 
	 * 功能：注册 参数：account(邮箱或电话)，password，checkCode，AngleFitCallback的po泛型请填Boolean，如果接口调用成功返回true，否则返回false
	 * 
	 */
	void register(String account, String password, String token, AngleFitCallback<Boolean> po);
	/**
	 * Takes a local file path and an image type string, and delivers a String result through the
	 * callback instead of the Boolean used by most of the other operations.
	 */
	void upload(String filePath, String imgType, AngleFitCallback<String> callback);
}
