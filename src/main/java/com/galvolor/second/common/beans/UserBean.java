/*
 * User profile data gathered from several sources: local database info, cloud user info, the
 * profile fields and ranking figures (walk, rank, kilometer). toString logs headerUrl as a side
 * effect and includes the cloud info only when it is present.
 */
package com.galvolor.second.common.beans;

import com.bradalin.service.ACUserInfo;
import com.jalmebex.multi.bean.UserInfoBean;
import com.solmeza.multi.nativedatabase.Userinfos;
import com.solmeza.multi.util.DebugLog;

public class UserBean {
    public Userinfos userinfos;
    public String dbName;
    public String dbUrl;
    /**
     * username and name default to empty strings, so toString prints "" rather than null for
     * username.
     */
    public String username = "";
    public String id;
    public String headerUrl;//头像
    public String name = "";
    public String birthday;
    public String gender;
    public String height;
    public String weight;
    public String email;
    public long walk;
    public int rank;
    public double kilometer;
    public ACUserInfo acUserInfo;

    private UserInfoBean userInfoBean;

    public UserBean() {

    }

    /**
     * walk is widened from int to long when stored.
     */
    public UserBean(String username, int walk, int rank, double kilometer) {
        this.username = username;
        this.walk = walk;
        this.rank = rank;
        this.kilometer = kilometer;
    }

    @Override
    public String toString() {
        // Calling toString also writes headerUrl to the debug log.
        DebugLog.d("headerUrl:" + headerUrl);

        // id, name, email, headerUrl and the ranking fields are left out; acUserInfo is appended
        // only when non-null.
        return "dbName:" + dbName + ",dbUrl:" + dbUrl + ",username:" + username
                + ",birthday:" + birthday + ",gender:" + gender + ",height:" + height
                + ",weight:" + weight + ","
                + (null != acUserInfo ? acUserInfo.toString() : "");
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }
}
