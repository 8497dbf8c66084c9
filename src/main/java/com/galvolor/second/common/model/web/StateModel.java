/*
 * Builds requests to a remote service for switch settings and intelligent-reminder settings, and
 * turns replies back into beans. Each create or query method overwrites the inherited acMsg field
 * with a new ACMsg, fills it with keys and calls sendToService with a command name and the
 * caller's callback, so replies arrive through that callback. A caller then passes the reply to
 * getSwitchesBeanFromACM or getIntelligentRemindBeanFromACM, which parse its data with Gson only
 * when the result code is 200.
 */
package com.galvolor.second.common.model.web;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACMsg;
import com.google.myjson.Gson;
import com.google.myjson.JsonArray;
import com.google.myjson.JsonObject;
import com.galvolor.second.common.base.BaseModel;
import com.galvolor.second.common.beans.IntelligentRemindBean;
import com.galvolor.second.common.beans.SwitchesBean;

public class StateModel extends BaseModel {
    /**
     * Each argument is stored under a key spelled like its parameter name, and the command string
     * "createSwitches" chooses the service operation.
     */
    public void createSwitches(String call, String sedentariness, String alarmClock, String intelligence, String message, String wrist, String antilost, String findPhones, String heartRate, String dnd, PayloadCallback<ACMsg> payloadCallback) {
        acMsg = new ACMsg();
        acMsg.put("call", call);
        acMsg.put("sedentariness", sedentariness);
        acMsg.put("alarmClock", alarmClock);
        acMsg.put("intelligence", intelligence);
        acMsg.put("message", message);
        acMsg.put("wrist", wrist);
        acMsg.put("antilost", antilost);
        acMsg.put("findPhones", findPhones);
        acMsg.put("heartRate", heartRate);
        acMsg.put("dnd", dnd);


        sendToService(acMsg, "createSwitches", payloadCallback);
    }

    public void createSwitches(SwitchesBean bean, PayloadCallback<ACMsg> payloadCallback) {

        // Arguments are taken from the bean in the same order as the parameter list above, so a
        // new switch field must be added to both signatures; a null bean throws
        // NullPointerException here.
        createSwitches(bean.call, bean.sedentariness, bean.alarmClock, bean.intelligence, bean.message, bean.wrist, bean.antilost, bean.findPhones, bean.heartRate, bean.dnd, payloadCallback);

    }

    public void querySwitchesInfo(PayloadCallback<ACMsg> payloadCallback) {
        acMsg = new ACMsg();
        sendToService(acMsg, "querySwitchesInfo", payloadCallback);
    }

    /**
     * Keys mirror the parameter names; the same "message" key as in the switch request is used,
     * but in a different command.
     */
    public void createIntelligent(String facebook, String messenger, String twitter, String skype, String whatsapp, String linkedin, String instagram, String weixin, String qq, String message, PayloadCallback<ACMsg> payloadCallback) {
        acMsg = new ACMsg();
        acMsg.put("facebook", facebook);
        acMsg.put("messenger", messenger);
        acMsg.put("twitter", twitter);
        acMsg.put("skype", skype);
        acMsg.put("whatsapp", whatsapp);
        acMsg.put("linkedin", linkedin);
        acMsg.put("instagram", instagram);
        acMsg.put("weixin", weixin);
        acMsg.put("qq", qq);
        acMsg.put("message", message);

        sendToService(acMsg, "createIntelligent", payloadCallback);

    }

    /**
     * The bean field msg is sent under the key "message"; the callback is raw, so its payload type
     * is not checked.
     */
    public void createIntelligent(IntelligentRemindBean intelligentBean, PayloadCallback payloadCallback) {

        createIntelligent(intelligentBean.facebook, intelligentBean.messenger, intelligentBean.twitter, intelligentBean.skype, intelligentBean.whatsapp, intelligentBean.linkedin, intelligentBean.instagram, intelligentBean.weixin, intelligentBean.qq, intelligentBean.msg, payloadCallback);
    }


    /**
     * Queries send an empty message, so only the command name tells the service what to return.
     */
    public void queryIntelligent(PayloadCallback<ACMsg> payloadCallback) {
        acMsg = new ACMsg();
        sendToService(acMsg, "queryIntelligent", payloadCallback);
    }

    public IntelligentRemindBean getIntelligentRemindBeanFromACM(ACMsg acMsg) {
        IntelligentRemindBean bean = new IntelligentRemindBean();
        // For any code other than 200 the default-constructed bean is returned; on 200 the Gson
        // result replaces it, so fields missing from the JSON keep the class defaults.
        if (getResultCode(acMsg) == 200) {
            String json = getData(acMsg);
            bean = new Gson().fromJson(json, IntelligentRemindBean.class);
        }
        return bean;
    }

    public SwitchesBean getSwitchesBeanFromACM(ACMsg acMsg) {
        SwitchesBean bean = new SwitchesBean();
        // Same handling as the reminder reply, but the data is parsed as a SwitchesBean.
        if (getResultCode(acMsg) == 200) {
            String json = getData(acMsg);
            bean = new Gson().fromJson(json, SwitchesBean.class);
        }
        return bean;
    }


    // sedentarinessValue and intelligenceValue are not used; fixed sample values are sent instead
    public void createIntelligentValue(String callValue, String sedentarinessValue, String intelligenceValue, String showmodelValue, PayloadCallback payloadCallback) {
        acMsg = new ACMsg();

        acMsg.put("callValue", callValue);


        ACMsg sedentarinessValueMsg = new ACMsg();
        ACMsg intelligenceValueMsg = new ACMsg();

        // Serialized, this object reads
        // {"value":"10","startTime":"12:00","endTime":"8:30","day":"1234567"}.
        JsonObject sedentarinessValueJson = new JsonObject();
        sedentarinessValueJson.addProperty("value", "10");
        sedentarinessValueJson.addProperty("startTime", "12:00");
        sedentarinessValueJson.addProperty("endTime", "8:30");
        sedentarinessValueJson.addProperty("day", "1234567");

        JsonObject intelligenceValueJson = new JsonObject();
        intelligenceValueJson.addProperty("value", "10");
        intelligenceValueJson.addProperty("startTime", "12:00");
        intelligenceValueJson.addProperty("endTime", "8:30");
        intelligenceValueJson.addProperty("day", "1234567");
        JsonArray intelligenceValueJsonArray = new JsonArray();
        // The array holds the sedentary object first and the intelligence object second, so
        // intelligenceValue is a two-element JSON array while sedentarinessValue is one object.
        intelligenceValueJsonArray.add(sedentarinessValueJson);
        intelligenceValueJsonArray.add(intelligenceValueJson);


        // Both values are sent as JSON text inside string fields, not as nested messages, so the
        // receiving side must parse them itself.
        acMsg.put("sedentarinessValue", sedentarinessValueJson.toString());
        acMsg.put("intelligenceValue", intelligenceValueJsonArray.toString());


        acMsg.put("showmodelValue", showmodelValue);


        sendToService(acMsg, "createIntelligentValue", payloadCallback);

    }

    /**
     * Like the other queries, the reply comes back through the callback.
     */
    public void queryIntelligentValue(PayloadCallback payloadCallback) {
        acMsg = new ACMsg();
        sendToService(acMsg, "queryIntelligentValue", payloadCallback);
    }


}
