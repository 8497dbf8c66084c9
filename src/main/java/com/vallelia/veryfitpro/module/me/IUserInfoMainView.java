/*
 * View callbacks for the user info main screen: it inherits the user-info, backup and clear-data
 * callbacks, and adds site, shop-site and locale updates.
 */
package com.vallelia.veryfitpro.module.me;

import com.vallelia.veryfitpro.common.bean.SiteBlackBean;

import java.util.List;

public interface IUserInfoMainView extends IGetUserInfoView, IBackUpView, IClearDataView {
    void siteBlackDeviceItem(List<SiteBlackBean> data);

    void getAmazonShopSite(String term);

    void getUserLocaleString(String string, String rightText);
}
