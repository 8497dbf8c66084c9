/*
 * Holds a UserBean plus height, weight, head image and birthday as public mutable strings.
 */
package com.vallelia.veryfitpro.module.me;

import com.vallelia.veryfitpro.common.bean.UserBean;

public class UserVO {
    public UserBean userBean;
    public String heightStr;
    public String weightStr;
    public String headImgString;
    public String birthday;
}
