package com.vallelia.veryfitpro.common.bean;

public class ACUserBean {
    public String accout;
    public transient String pwd;// kept in memory only: not written into the bean saved under AC_USER_BEAN_KEY
    public String userId;
    public String userName;
    public String gender;
    public String birthday;
    public String headerUrl;
    public String height;
    public String weight;
    public String dbUrl;
    public String dbName;
}
