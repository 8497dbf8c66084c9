/*
 * Receives DialSettingPresenter's default faces, or null when the server returns none or the
 * request fails.
 */
package com.vallelia.veryfitpro.module.device.dial;

import com.vallelia.veryfitpro.base.IBaseView;
import com.vallelia.veryfitpro.common.bean.DialDefaultBean;

import java.util.List;

public interface IDialSettingView extends IBaseView {

    void getDefaultDialList(List<DialDefaultBean> response);

}
