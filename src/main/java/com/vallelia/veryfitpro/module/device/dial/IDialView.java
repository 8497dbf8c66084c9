/*
 * Callbacks for a dial list screen: every dial loaded, the device's current dial file name, and
 * the outcome of a delete.
 */
package com.vallelia.veryfitpro.module.device.dial;

import com.vallelia.veryfitpro.base.IBaseView;
import com.vallelia.veryfitpro.common.bean.DialBean;

import java.util.List;

public interface IDialView extends IBaseView {

   void getAllDial(List<DialBean> dialBeans);

   void getCurrentDeviceDial(String fileName);

   void deleteDial(boolean isSuccess);

}
