/*
 * Fetches the FCM registration token at start-up, keeps it in `token`, and reports it to the
 * server together with a profile built from the current user, stored preferences and the last
 * connected device, then broadcasts ACTION_TOKEN_REFRESH locally. associateToken compares that
 * profile with the snapshot from the last successful upload, stored as JSON under "FirebaseToken",
 * and sends nothing when isChanged reports no change. The snapshot is rewritten only after the
 * server call succeeds, so a failed upload is tried again on the next token fetch. subscribe and
 * unsubscribe wrap topic subscription, ignore empty topics and only log the result.
 */
package com.vallelia.veryfitpro.message

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.id.app.comm.lib.http.HttpException
import com.id.app.comm.lib.http.IHttpCallback
import com.id.app.comm.lib.log.LogUtil
import com.id.app.comm.lib.utils.DateUtil
import com.id.app.comm.lib.utils.GsonUtil
import com.id.app.comm.lib.utils.LogPath
import com.id.app.comm.lib.utils.SPUtils
import com.vallelia.ble.LocalDataManager
import com.vallelia.veryfitpro.SolmeZaProApp
import com.vallelia.veryfitpro.common.bean.CreateSubscribeTopicVo
import com.vallelia.veryfitpro.common.bean.UserBean
import com.vallelia.veryfitpro.common.http.HttpClient
import com.vallelia.veryfitpro.data.CacheHelper
import com.vallelia.veryfitpro.data.sp.ProSpDataManager
import com.vallelia.veryfitpro.data.sp.bean.FirebaseToken
import com.vallelia.veryfitpro.util.LanguageUtil
import com.vallelia.veryfitpro.util.Util
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Locale

object IDOFirebaseMessageManager {
    const val TAG = "FirebaseMessageManager"
    /**
     * Empty until a token fetch succeeds; it is public and mutable, so readers may see the empty
     * value if they run before init completes.
     */
    var token = ""

    /**
     * Each call starts a new asynchronous token fetch, and with it a new upload check and
     * broadcast.
     */
    @JvmStatic
    fun init() {
        addTokenListener()
    }

    /**
     * On failure the token, the upload and the broadcast are all skipped. On success the order is:
     * store the token, try the upload, then broadcast, so receivers get the same value as `token`.
     */
    private fun addTokenListener() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                    LogUtil.dAndSave(
                        TAG + ",Fetching FCM registration token failed: " + task.exception,
                        LogPath.LOG_PATH
                    )
                    // Leaves only the listener lambda; the cancel listener is attached either way.
                    return@OnCompleteListener
                }
                token = task.result
                Log.d(TAG, "token: $token")
                LogUtil.dAndSave(TAG + ",token: " + token, LogPath.LOG_PATH)
                // Runs inside the listener and catches its own exceptions, so the broadcast below
                // still goes out when the upload is skipped or fails.
                associateToken(token)

                val intent = Intent(Constant.ACTION_TOKEN_REFRESH)
                intent.putExtra("token", token)
                LocalBroadcastManager.getInstance(SolmeZaProApp.getApp()).sendBroadcast(intent)
            }).addOnCanceledListener {
            LogUtil.dAndSave("FirebaseMessageManager,token: cancel", LogPath.LOG_PATH)
        }
    }

    /**
     * Age is the difference in calendar years only, so a birth year five years back gives 5 even
     * if the birthday has not yet come this year. Returns 0 when nothing can be parsed.
     */
    private fun calculateAge(birthDay: String?, userBean: UserBean): Int {
        var age = 0

        // With no birthday string, the separate year, month and day fields are used, and only if
        // none of them is 0.
        if (TextUtils.isEmpty(birthDay)) {
            if (userBean.year != 0 && userBean.month != 0 && userBean.day != 0) {
                val cal: Calendar = Calendar.getInstance(Locale.CHINA)
                val yearNow = cal.get(Calendar.YEAR)
                cal.setTime(DateUtil.getDate(userBean.year, userBean.month, userBean.day))
                val yearBirth: Int = cal.get(Calendar.YEAR)
                // Clamps a birth year in the future to an age of 0.
                age = Math.max(0, yearNow - yearBirth)
            }
        } else {
            try {
                val cal: Calendar = Calendar.getInstance(Locale.CHINA)
                val yearNow: Int = cal.get(Calendar.YEAR)
                // Tries the full date first, then year-month; if both throw, the outer catch
                // leaves age at 0.
                try {
                    cal.setTime(DateUtil.string2Date(birthDay, "yyyy-MM-dd"))
                } catch (e: Exception) {
                    cal.setTime(DateUtil.string2Date(birthDay, "yyyy-MM"))
                }
                val yearBirth: Int = cal.get(Calendar.YEAR)
                age = Math.max(0, yearNow - yearBirth)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return age
    }

    /**
     * The parameter named topic carries the FCM token and is sent as the token field.
     */
    private fun associateToken(topic: String?) {
        val toTokenJson = SPUtils.get("FirebaseToken", "") as String?
        val ft = GsonUtil.fromJson(
            toTokenJson,
            FirebaseToken::class.java
        )
        try {
            val userBean = ProSpDataManager.getCurrentUserBean()
            val basicInfo = LocalDataManager.getBasicInfo()
            val deviceInfo = LocalDataManager.getLastConnectedDeviceInfo()
            // Device id comes from the last connected device when its id is positive, else from
            // basic info, else stays 0.
            var deviceId = 0
            if (deviceInfo != null && deviceInfo.mDeviceId > 0) {
                deviceId = deviceInfo.mDeviceId
            } else if (basicInfo != null) {
                deviceId = basicInfo.deivceId
            }
            // userId is used only for a logged-in user; otherwise the stored UUID stands in as the
            // id.
            val userId = SPUtils.get("userId", "") as String?
            val UUID = SPUtils.get("UUID", "") as String?
            val locale = Locale.getDefault()

            val languageCode = LanguageUtil.getLanguageCode()
            var lan = ""
            // Codes 1 and 2 map to "cn" and "en"; any other code uses the language string as
            // returned.
            when (languageCode) {
                1 -> lan = "cn"
                2 -> lan = "en"
                else -> lan = LanguageUtil.getLanguageStr()
            }

            val createSubscribeTopicVo = CreateSubscribeTopicVo()
            createSubscribeTopicVo.token = topic
            createSubscribeTopicVo.age = calculateAge(userBean.birthday, userBean)
            // The app version is a fixed string here. In the BMI below, weight 70 and height 175
            // give 700000 / 30625 ≈ 22.857, stored as 22.9. Height 0 makes the double infinite or
            // NaN, BigDecimal then throws, and the outer catch ends the call with no upload.
            createSubscribeTopicVo.appVersion = "3.6.1"
            // The weight times 10000, divided by the height squared and rounded half-up to one decimal.
            createSubscribeTopicVo.bmi = BigDecimal(userBean.weight * 10000 * 1.0 / (userBean.height * 1.0 * userBean.height))
                .setScale(1, RoundingMode.HALF_UP).toDouble()
            createSubscribeTopicVo.deviceId = deviceId.toString()
            createSubscribeTopicVo.deviceName = deviceInfo?.mDeviceName
            createSubscribeTopicVo.gender = userBean.gender
            createSubscribeTopicVo.language = lan

            // 3 marks HarmonyOS and 1 marks all other systems.
            createSubscribeTopicVo.osType = if (Util.isHarmonyOS()) 3 else 1

            // Kotlin's toString on a null receiver yields the text "null", so this is never a null
            // value.
            createSubscribeTopicVo.otaVersion = basicInfo?.firmwareVersion.toString()
            createSubscribeTopicVo.region = locale.country
            if (CacheHelper.getInstance().isLogin && !TextUtils.isEmpty(userId)) {
                createSubscribeTopicVo.userId = userId
            } else {
                createSubscribeTopicVo.userId = UUID
            }
            // Uses the same test as the userId choice above: 2 for a logged-in user with an id, 1
            // for a UUID-only user.
            createSubscribeTopicVo.userType =
                if (CacheHelper.getInstance().isLogin && !TextUtils.isEmpty(userId)) 2 else 1

            // Skip the upload when the stored association is still current
            if (null != ft) {
                // Only these six values are passed to isChanged; bmi, region, osType and the other
                // sent fields are not.
                if (!ft.isChanged(
                        lan,
                        createSubscribeTopicVo.userId,
                        createSubscribeTopicVo.gender,
                        createSubscribeTopicVo.age,
                        createSubscribeTopicVo.deviceId,
                        createSubscribeTopicVo.token

                    )
                ) {
                    LogUtil.dAndSave("associateToken 用户信息未变化，无需关联", LogPath.LOG_PATH)
                    return
                }
            }

            // The snapshot is built now but saved only in onSuccess, so the stored state always
            // matches an accepted upload.
            val newFt = FirebaseToken()
            newFt.token = topic
            newFt.age = createSubscribeTopicVo.age
            newFt.deviceId = createSubscribeTopicVo.deviceId
            newFt.language = createSubscribeTopicVo.language
            newFt.userId = createSubscribeTopicVo.userId
            newFt.gender = createSubscribeTopicVo.gender
            HttpClient.getInstance().associateMessageToken(createSubscribeTopicVo, object :IHttpCallback<String>{
                override fun onSuccess(data: String?) {
                    LogUtil.dAndSave("associateToken onSuccess:$data", LogPath.LOG_PATH)
                    SPUtils.put("FirebaseToken", GsonUtil.toJson(newFt))
                }

                // A failure is only logged; the snapshot is left unchanged so a later fetch tries
                // again.
                override fun onFaild(e: HttpException?) {
                    LogUtil.dAndSave("associateToken onFaild:$e", LogPath.LOG_PATH)
                }
            })
        } catch (e: Exception) {
            // Any exception while building or sending the profile is logged and swallowed, never
            // passed to the token listener.
            LogUtil.dAndSave("associateToken error:$e", LogPath.LOG_PATH)
        }
    }

    /**
     * Empty topics are ignored; success or failure is only logged, never reported to the caller.
     */
    fun subscribe(topic: String) {
        if (TextUtils.isEmpty(topic)) return

        FirebaseMessaging.getInstance().subscribeToTopic(topic)
            .addOnCompleteListener {
                var msg = "$topic subscribe,  isSuccessful = ${it.isSuccessful}"
                Log.d(TAG, msg)
            }
    }

    fun unsubscribe(topic: String) {
        if (TextUtils.isEmpty(topic)) return

        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
            .addOnCompleteListener {
                var msg = "$topic unsubscribe,  isSuccessful = ${it.isSuccessful}"
                Log.d(TAG, msg)
            }
    }
}
