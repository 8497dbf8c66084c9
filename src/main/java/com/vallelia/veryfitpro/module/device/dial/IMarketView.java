/*
 * Callback that hands the screen the list of DialCloudBean entries to show.
 */
package com.vallelia.veryfitpro.module.device.dial;

import com.vallelia.veryfitpro.base.IBaseView;
import com.vallelia.veryfitpro.common.bean.DialCloudBean;

import java.util.List;

public interface IMarketView extends IBaseView {

    void getMarketDialList(List<DialCloudBean> dialCloudBeans);
}
