/*
 * Debug screen for device log packets over BLE. Three buttons send commands only while a device is
 * connected. The protocol callback writes each received packet into a text transcript, and the
 * transcript reacts to two reply headers. sb holds the transcript, and textView is rebuilt from it
 * after each change. The send button, remembered as sendBtn, is disabled by one reply and
 * re-enabled by the clear and open commands.
 */
package com.galvolor.second.ui.myself;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.ByteDataConvertUtil;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseCallBack;

public class LogActivityTest extends Activity implements View.OnClickListener {
    private TextView textView;
    /**
     * Running transcript; textView.setText(sb) replaces anything appended to the view directly.
     */
    private StringBuilder sb = new StringBuilder();
    private Button btn_send;
    private Button btn_clear_log;
    private Button btn_open_fun_log;
    /**
     * Null until the send button has been clicked once.
     */
    private View sendBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log2);
        textView = (TextView) findViewById(R.id.content);

        btn_send = (Button) findViewById(R.id.btn_send);
        btn_clear_log = (Button) findViewById(R.id.btn_clear_log);
        btn_open_fun_log = (Button) findViewById(R.id.btn_open_fun_log);
        btn_send.setOnClickListener(this);
        btn_clear_log.setOnClickListener(this);
        btn_open_fun_log.setOnClickListener(this);
        // Registered here and removed in onDestroy, so packets reach the screen only while it
        // exists.
        ProtocolUtils.getInstance().setProtocalCallBack(mAppListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ProtocolUtils.getInstance().removeProtocalCallBack(mAppListener);
    }

    private BaseCallBack mAppListener = new BaseCallBack() {
        @Override
        public void onLogData(byte[] value, boolean b) {
            DebugLog.d("revice--->other");
            // When b is false a fixed notice is appended to the view.
            if (!b) {
                textView.append("没有数据了");
            }
            if (value != null) {
                DebugLog.d("日志:" + ByteDataConvertUtil.bytesToHexString(value));
                textView.append("\n");
                textView.append("接收:" + ByteDataConvertUtil.bytesToHexString(value));
                // Stores the raw bytes decoded with the default charset in sb. The hex line
                // appended above stays on screen only until setText rebuilds the view from sb.
                sb.append("<< recive : " + new String(value) + "\n\n");
                textView.setText(sb.toString());
                if (!b) {
                    textView.append("没有数据了");
                }
                // Replies are matched on the same first two bytes as the send and clear headers,
                // and this needs at least three bytes. A third byte of 0xAA adds the has_no_data
                // line and disables the send button, while 0x55 leaves things as they are.
                if (value[0] == 0x21 && value[1] == 0x06) {
                    if (value[2] == (byte) 0xAA){
                        sb.append("<< recive :"+getResources().getString(R.string.has_no_data)+"\n");
                        sendBtn.setEnabled(false);
                    }else if (value[2] == 0x55){

                    }
                    textView.setText(sb.toString());
                } else if (value[0] == 0x21 && value[1] == 0x07) {
                    DebugLog.e("清除日志。。。");
                }
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send:
                // Remembered so later replies and commands can enable or disable it.
                sendBtn = v;
                if (BleManager.getInstance().isDeviceConnected()) {
                    sendCmd();
                } else {
                    DebugLog.d("设备未连接");
                    textView.setText("设备未连接");
                }
                break;
            case R.id.btn_clear_log:
                if (BleManager.getInstance().isDeviceConnected()) {
                    sendClearLogCmd();
                } else {
                    textView.setText("设备未连接");
                }
                break;
            case R.id.btn_open_fun_log:
                if (BleManager.getInstance().isDeviceConnected()) {
                    sendOpenFunLogCmd();
                } else {
                    textView.setText("设备未连接");
                }
                break;
            default:
                break;
        }

    }

    /**
     * Starts collectDeviceRebootLog with a null callback and logs the hex of the 20-byte header to
     * the transcript.
     */
    private void sendCmd() {
        byte[] data = new byte[20];
        //日志包起始
        data[0] = 0x21;
        data[1] = 0x06;
        ProtocolUtils.collectDeviceRebootLog(null);
        String str = ByteDataConvertUtil.bytesToHexString(data);
        sb.append(">> write : " + str + "\n");
        textView.setText(sb.toString());
    }

    private void sendClearLogCmd() {
        byte[] data = new byte[20];
        data[0] = 0x21;
        data[1] = 0x07;
        BleManager.getInstance().writeForce(data);
        // After 2 s the transcript is cleared, unless it holds 10 characters or fewer.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (sb.length() > 10) {
                    sb.setLength(0);
                    sb.delete(0, sb.length());
                    textView.setText(sb.toString());
                }
            }
        }, 2000);
        // Re-enables send in case an earlier reply disabled it.
        if (sendBtn != null) {
            sendBtn.setEnabled(true);
        }

    }

    private void sendOpenFunLogCmd() {
        byte[] data = new byte[20];
        //日志功能开启
        data[0] = (byte) 0xF2;
        data[1] = (byte) 0xF6;
        // Writes the two header bytes, followed by zeros, then records the hex in the transcript.
        BleManager.getInstance().writeForce(data);

        String str = ByteDataConvertUtil.bytesToHexString(data);
        sb.append(
                ">> write : " + str + "\n");
        textView.setText(sb.toString());
        if (sendBtn != null) {
            sendBtn.setEnabled(true);
        }
    }
}
