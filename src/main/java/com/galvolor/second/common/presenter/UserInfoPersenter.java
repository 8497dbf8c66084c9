/*
 * Builds a UserBean for display. When login is not supported, it fills the name and height from
 * the user record that ProtocolUtils returns; otherwise it returns a fresh, unfilled bean.
 */
package com.galvolor.second.common.presenter;

import com.solmeza.multi.nativedatabase.Userinfos;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.galvolor.second.common.beans.UserBean;
import com.galvolor.second.common.utils.FunctionsUnit;

public class UserInfoPersenter {

    public UserBean getUserInfo(){
        UserBean bean = new UserBean();
        // The database is read only in the no-login case, so with login support the caller always
        // gets the default bean.
        boolean is_support_login = FunctionsUnit.isSupportLogin();
        if (!is_support_login){
            bean=getUserInfoFromDb();
        }
        return bean;
    }

    public UserBean getUserInfoFromDb(){
        UserBean bean =new UserBean();
        Userinfos userinfos = ProtocolUtils.getInstance().getUserinfos();
        if (userinfos!=null){
            bean.name=userinfos.userName;
            bean.height=String.valueOf(userinfos.height);
        }else {
            bean.name="";
        }
        return bean;
    }
}
