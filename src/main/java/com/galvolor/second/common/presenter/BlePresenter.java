package com.galvolor.second.common.presenter;

import com.solmeza.multi.nativedatabase.BasicInfos;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;

/**
 * What the bound band is, from its model id.
 */
public class BlePresenter {
    /** The watch models (with watch faces), the others are bands. */
    private static final int[] WATCHES = {301, 302, 303, 577, 581, 616, 647, 649, 650, 652, 6713, 6715, 6717, 6723};
    /** The ID107 L family, with the new dial set. */
    private static final int[] ID107_L = {6713, 6717, 6723};

    private static int deviceId() {
        BasicInfos infos = ProtocolUtils.getInstance().getDeviceByDb();
        return infos == null ? 0 : infos.getDeivceId();
    }

    public static boolean isWatch() {
        int id = deviceId();
        for (int w : WATCHES) {
            if (w == id) return true;
        }
        return false;
    }

    public static boolean isId107_l_dial() {
        int id = deviceId();
        for (int d : ID107_L) {
            if (d == id) return true;
        }
        return false;
    }
}
