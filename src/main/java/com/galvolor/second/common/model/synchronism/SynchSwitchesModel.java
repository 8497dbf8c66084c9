/*
 * Reads the notification switch settings from local storage and sends them to the server as one
 * IntelligentRemindBean. Each app's switch is encoded as the string "1" when on and "2" when off.
 * Nothing is sent when checkConfig rejects the stored settings, and success or failure is only
 * logged.
 */
package com.galvolor.second.common.model.synchronism;

import com.solmeza.multi.nativedatabase.NoticeOnOff;
import com.galvolor.second.common.base.BaseSynchDataModel;
import com.galvolor.second.common.beans.IntelligentRemindBean;
import com.galvolor.second.common.model.web.StateModel;

public class SynchSwitchesModel extends BaseSynchDataModel {
    private StateModel stateModel = new StateModel();

    @Override
    public void synchData() {
        d("同步开关数据");
        NoticeOnOff noticeOnOff = protocolUtils.getNotice();
        if (checkConfig(noticeOnOff)) {
            IntelligentRemindBean remindBean = new IntelligentRemindBean();

            // The boolean maps to text: true becomes "1" and false becomes "2". No other value is
            // produced, so the server never receives an empty field from these nine switches.
            remindBean.facebook = noticeOnOff.getFacebookonOff() ? "1" : "2";
            remindBean.weixin = noticeOnOff.getWxonOff() ? "1" : "2";
            remindBean.qq = noticeOnOff.getQQonOff() ? "1" : "2";
            remindBean.twitter = noticeOnOff.getTwitteronOff() ? "1" : "2";
            remindBean.whatsapp = noticeOnOff.getWhatsapponOff() ? "1" : "2";
            remindBean.linkedin = noticeOnOff.getLinkedinonOff() ? "1" : "2";
            remindBean.instagram = noticeOnOff.getInstagramonOff() ? "1" : "2";
            remindBean.messenger = noticeOnOff.getMessengeronOff() ? "1" : "2";
            remindBean.msg = noticeOnOff.getMsgonOff() ? "1" : "2";

            // The callback is built with the bean that was sent.
            stateModel.createIntelligent(remindBean, new Callback<>(remindBean));
        }
    }

    @Override
    public void synSuccess(Object object) {
        d("同步开关数据 synSuccess");
    }

    @Override
    public void synError(Object object) {
        d("同步开关数据 synError");
    }
}
