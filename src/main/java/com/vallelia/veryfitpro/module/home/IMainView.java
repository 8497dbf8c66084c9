/*
 * Defines the main screen's callbacks for a GPS exception dialog, two SolmeZa dialogs and a
 * location permission request.
 */
package com.vallelia.veryfitpro.module.home;

import com.vallelia.veryfitpro.base.IBaseView;
import com.vallelia.veryfitpro.common.bean.DeviceGpsInfo;
import com.vallelia.veryfitpro.common.bean.GpsVersionInfo;
import com.vallelia.veryfitpro.data.database.bean.InviteUseSolmezaData;

public interface IMainView extends IBaseView {
    void showGpsExceptionDialog(DeviceGpsInfo deviceGpsInfo, GpsVersionInfo gpsVersionInfo);
    void showInviteUseSolmezaDialog(InviteUseSolmezaData inviteUseSolmezaData);
    void showConnectSolmeZaDialog();
    void requestLocationPermission();
}
