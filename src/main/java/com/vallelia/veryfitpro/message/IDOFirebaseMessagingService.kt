/*
 * A Firebase messaging service that, for each incoming message, shows the notification body and
 * all data pairs joined into one toast and rebroadcasts the whole RemoteMessage locally under
 * ACTION_MESSAGE_RECEIVED. A new token is only broadcast locally under ACTION_TOKEN_REFRESH; no
 * server upload happens here.
 */
package com.vallelia.veryfitpro.message

import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.id.app.comm.lib.utils.ToastUtil
import com.vallelia.veryfitpro.SolmeZaProApp

class IDOFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.from)

        // Check if message contains a notification payload.
        var title = ""
        remoteMessage.notification?.let {
            Log.d(TAG, "Message Notification Body: ${it.body}")
            // A null body appends nothing.
            title += it.body ?: ""
        }


        // Data pairs are appended with no separator, so body "Hi" plus data {a=1} gives "Hia-1".
        for (item in remoteMessage.data) {
            Log.d(TAG, "Message data: ${item.key}-${item.value}")
            title += "${item.key}-${item.value}"
        }

        // The toast is shown even when there is neither a body nor any data, making title empty.
        ToastUtil.showToast(title)

        val intent = Intent();
        intent.action = Constant.ACTION_MESSAGE_RECEIVED
        // RemoteMessage is Parcelable, which lets the whole message travel as an intent extra.
        intent.putExtra("msg", remoteMessage)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
        sendRegistrationToServer(token)
    }

    private fun handleNow(remoteMessage: RemoteMessage) {
        Log.d(TAG, "Short lived task is done.")
        remoteMessage.notification?.let {
            it.body
        }
    }

    /**
     * Despite the name, this only sends a local broadcast; listeners decide what to do with the
     * token.
     */
    private fun sendRegistrationToServer(token: String?) {
        Log.d(TAG, "sendRegistrationTokenToServer($token)")
        val intent = Intent(Constant.ACTION_TOKEN_REFRESH)
        intent.putExtra("token", token)
        LocalBroadcastManager.getInstance(SolmeZaProApp.getApp()).sendBroadcast(intent)
    }


    private fun needsToBeScheduled() = false

    private fun sendNotification(messageBody: String) {
    }
}
