package com.vallelia.veryfitpro.common.keeplive;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.LogPath;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.callback.DeviceControlAppCallBack;
import com.vallelia.ble.protocol.model.NewMessageInfo;
import com.vallelia.veryfitpro.base.BaseDeviceControlAppCallBack;
import com.vallelia.veryfitpro.data.database.bean.NoticeOnOff;
import com.vallelia.veryfitpro.module.device.ProSpDeviceManager;

/**
 * Runs while call or SMS alerts or find phone are on. A ringing call is told to the watch once it
 * has rung for the delay set on the call alert screen, an incoming SMS at once; the watch's find
 * phone command rings and vibrates the phone until the watch stops it.
 */
public class AssistService extends Service {
    /**
     * Message types on the watch: an incoming call, an SMS (as the notification listener sends it).
     */
    private static final int TYPE_CALL = 0;
    private static final int TYPE_SMS = 1;

    private Handler handler = new Handler();
    private MediaPlayer mediaPlayer;
    private Vibrator vibrator;
    private String callNumber;

    private Runnable callRunnable = new Runnable() {
        @Override
        public void run() {
            NoticeOnOff noticeOnOff = ProSpDeviceManager.getNoticeOff();
            if (noticeOnOff == null || !noticeOnOff.isCallonOff()) {
                return;
            }
            String number = callNumber == null ? "" : callNumber;
            sendToDevice(TYPE_CALL, getContactName(number), number, "");
        }
    };

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
                onCallState(intent.getStringExtra(TelephonyManager.EXTRA_STATE),
                        intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER));
            } else if (Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction())) {
                onSmsReceived(intent);
            }
        }
    };

    private BaseDeviceControlAppCallBack controlCallBack = new BaseDeviceControlAppCallBack() {
        @Override
        public void onControlEvent(DeviceControlAppCallBack.DeviceControlEventType eventType, int value) {
            if (eventType == DeviceControlAppCallBack.DeviceControlEventType.FIND_PHONE) {
                startRing();
            } else if (eventType == DeviceControlAppCallBack.DeviceControlEventType.STOP_FIND_PHONE) {
                stopRing();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        IntentFilter filter = new IntentFilter();
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        filter.addAction(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        registerReceiver(receiver, filter);
        BLEManager.registerDeviceControlAppCallBack(controlCallBack);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(callRunnable);
        unregisterReceiver(receiver);
        BLEManager.unregisterDeviceControlAppCallBack(controlCallBack);
        stopRing();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The watch is told of a call only when it still rings after the delay; answering or ending it
     * before cancels the alert. Each ringing broadcast (the second one carries the number) starts
     * the delay again.
     */
    private void onCallState(String state, String number) {
        LogUtil.dAndSave("来电状态:" + state, LogPath.NOTIFICATION_PATH);
        handler.removeCallbacks(callRunnable);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            if (!TextUtils.isEmpty(number)) {
                callNumber = number;
            }
            handler.postDelayed(callRunnable, AppSharedPreferencesUtils.getInstance().getPhoneValue() * 1000L);
        } else {
            callNumber = null;
        }
    }

    /**
     * The body and time are kept, so the notification listener drops the SMS app's notification of
     * the same message.
     */
    private void onSmsReceived(Intent intent) {
        NoticeOnOff noticeOnOff = ProSpDeviceManager.getNoticeOff();
        if (noticeOnOff == null || !noticeOnOff.isMsgonOff()) {
            return;
        }
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null || messages.length == 0) {
            return;
        }
        StringBuilder body = new StringBuilder();
        for (SmsMessage message : messages) {
            body.append(message.getMessageBody());
        }
        String number = messages[0].getOriginatingAddress();
        String content = body.toString();
        AppSharedPreferencesUtils.getInstance().setLastMsgBody(content);
        AppSharedPreferencesUtils.getInstance().setLastMsgTime(System.currentTimeMillis());
        sendToDevice(TYPE_SMS, getContactName(number), number, content);
    }

    private void sendToDevice(int type, String name, String number, String content) {
        NewMessageInfo info = new NewMessageInfo();
        info.type = type;
        info.name = name;
        info.number = number;
        info.content = content;
        LogUtil.dAndSave("来电/短信发送到设备:" + type + "," + name, LogPath.NOTIFICATION_PATH);
        BLEManager.setNewMessageDetailInfo(info);
    }

    /**
     * The contact's name for a number, or the number itself when it is not a contact.
     */
    private String getContactName(String number) {
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            LogUtil.d("getContactName: " + e);
        }
        return number;
    }

    /**
     * The default ringtone on the alarm stream (so it sounds in silent mode too), looping, and
     * vibration.
     */
    private void startRing() {
        stopRing();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build());
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            LogUtil.d("find phone ring: " + e);
        }
        if (vibrator != null) {
            vibrator.vibrate(new long[]{0, 1000, 1000}, 0);
        }
    }

    private void stopRing() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
