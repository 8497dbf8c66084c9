/*
 * Builds the start-up JSON for a web page and passes it to the attached view's appSendH5 under the
 * method name "getStaticPageInfoAPP". The payload draws on the language code, the server-site tag,
 * the clock format, a device id, the messaging token, the user id read when the presenter is
 * created, the distance unit and the current user's profile. The server-site tag and the
 * AI-service URL template both come from AbstractHttpManager.gameH5Url. If no view is attached,
 * the payload is built and logged but not delivered.
 */
package com.vallelia.veryfitpro.module.sport

import android.text.TextUtils
import com.google.gson.JsonObject
import com.id.app.comm.lib.IdoApp
import com.id.app.comm.lib.http.AbstractHttpManager
import com.id.app.comm.lib.http.GameH5Url
import com.id.app.comm.lib.log.LogUtil
import com.id.app.comm.lib.utils.LogPath
import com.id.app.comm.lib.utils.SPUtils
import com.id.app.comm.lib.utils.TimeUtil
import com.vallelia.ble.LocalDataManager
import com.vallelia.veryfitpro.base.BasePresenter
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper
import com.vallelia.veryfitpro.data.sp.ProSpDataManager
import com.vallelia.veryfitpro.message.IDOFirebaseMessageManager
import com.vallelia.veryfitpro.util.LanguageUtil

class GameServicePresenter : BasePresenter<IGameServiceView>() {
    private val TAG = "GameServicePresenter"
    /**
     * Read once from SPUtils when the presenter is created, with "" as the default, so a later
     * login change is not picked up by this instance.
     */
    private var userId: String = SPUtils.get("userId", "") as String
    fun sendInitDataToWeb() {
        val initDataJSONObject = JsonObject()

        val userBean = ProSpDataManager.getCurrentUserBean()
        initDataJSONObject.addProperty("language", getAppLanguage())
        initDataJSONObject.addProperty("serverSite", getServerSite())
        initDataJSONObject.addProperty("token", "")
        initDataJSONObject.addProperty("timestamp", getLocalTimeUnits())
        initDataJSONObject.addProperty("appKey", "")

        //不管有没有连接设备，先从最新的连接记录里面拿到设备deviceId，如果没有则直接从当前绑定的设备数据里面拿
        val lastConnectedDeviceInfo = LocalDataManager.getLastConnectedDeviceInfo()
        val basicInfo = LocalDataManager.getBasicInfo()
        // The device id comes from the last connected device only when its id is positive;
        // otherwise it comes from the basic info, and otherwise it is 0. For example,
        // last-connected mDeviceId 0 with basic info present sends basicInfo.deivceId.
        initDataJSONObject.addProperty(
            "deviceId", when {
                lastConnectedDeviceInfo != null && lastConnectedDeviceInfo.mDeviceId > 0 -> {
                    lastConnectedDeviceInfo.mDeviceId
                }

                basicInfo != null -> {
                    basicInfo.deivceId
                }

                else -> {
                    0
                }
            }
        )

        if (lastConnectedDeviceInfo != null) {
            TextUtils.isEmpty(lastConnectedDeviceInfo.mDeviceAddress)
        }

        // The "mac" key carries the messaging token value, not a hardware address.
        initDataJSONObject.addProperty(
            "mac",
            IDOFirebaseMessageManager.token
        )
        initDataJSONObject.addProperty("userId", userId)
        initDataJSONObject.addProperty("model", 2)
        // The unit is sent as the string "1" for kilometres and "2" otherwise.
        if (BleSdkWrapper.isDistUnitKm()) {
            initDataJSONObject.addProperty("distanceUnit", "1")
        } else {
            initDataJSONObject.addProperty("distanceUnit", "2")
        }
        initDataJSONObject.addProperty("caloriseUnit", "KCAL")
        initDataJSONObject.addProperty("isSyncHealthInfo", "YES")
        // Gender 0 maps to "1", and any other value maps to "2".
        initDataJSONObject.addProperty("gender", if (userBean.gender == 0) "1" else "2")
        initDataJSONObject.addProperty("userAvatar", userBean.headerUrl)
        initDataJSONObject.addProperty("nickname", userBean.username)
        initDataJSONObject.addProperty("userId", userId)
        LogUtil.dAndSave("$TAG json=$initDataJSONObject", LogPath.LOG_PATH)
        sendNotificationToWeb(initDataJSONObject, "getStaticPageInfoAPP")
    }

    /**
     * When no view is attached, the message is dropped without notice.
     */
    private fun sendNotificationToWeb(jsonObject: JsonObject, method: String) {
        if (view != null) {
            view.appSendH5(jsonObject, method)
        }
    }

    /**
     * Returns LanguageUtil's numeric code unchanged, whatever its value.
     */
    private fun getAppLanguage(): Int {
        val languageCode = LanguageUtil.getLanguageCode()
        if (languageCode != 1 && languageCode != 2) {
            LanguageUtil.getLanguageStr()
        }
        return languageCode
    }

    /**
     * Reflects the system 24-hour setting at call time.
     */
    fun getLocalTimeUnits(): String {
        return if (TimeUtil.is24Hour(IdoApp.getAppContext())) {
            "HOUR_CLOCK_24"
        } else {
            "HOUR_CLOCK_12"
        }
    }

    /**
     * EU and US map to "eu" and "us"; every other gameH5Url value falls to "ali".
     */
    fun getServerSite(): String {
        return when (AbstractHttpManager.gameH5Url) {
            GameH5Url.EU -> "eu"
            GameH5Url.US -> "us"
            else -> "ali"
        }
    }

    /**
     * Returns a format template, not a finished URL; the caller must fill the two %d slots, for
     * example with String.format(template, id, type).
     */
    fun getAIServiceUrl(): String {
        return AbstractHttpManager.gameH5Url.url + "?id=%d&type=%d"
    }
}
