/*
 * Gives a debug screen for exchanging log frames with a connected BLE device. Each button builds a
 * 20-byte frame whose first byte is 0x21 and whose second byte picks the command, then writes it
 * with BleManager.writeForce. Open and get also echo the frame as hex into the shared
 * StringBuilder sb, which textView shows. Replies arrive through mAppListener, which is registered
 * with ProtocolUtils in initListener and removed in onDestroy, and are added to the same
 * transcript.
 */
package com.galvolor.second.ui.myself;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMsg;
import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.ByteDataConvertUtil;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseCallBack;
import com.galvolor.second.common.model.web.OtaModel;

import java.util.Arrays;

public class LogDeviceActivity extends Activity implements View.OnClickListener {

    private Button mOpen;
    private Button mGet;
    private Button mClean;
    private Button mClose;
    /**
     * Running transcript of written and received frames; textView is reset from it after each
     * change.
     */
    private StringBuilder sb = new StringBuilder();
    private TextView textView;
    private Button mAddMac;
    private EditText mMac;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    private void initView() {
        setContentView(R.layout.activity_log_device);
        textView = (TextView) findViewById(R.id.content);
        mOpen = (Button) findViewById(R.id.open);
        mGet = (Button) findViewById(R.id.get);
        mClean = (Button) findViewById(R.id.clean);
        mClose = (Button) findViewById(R.id.close);
        mAddMac = (Button) findViewById(R.id.add_mac);
        mMac = (EditText) findViewById(R.id.mac);

    }

    private void initListener() {
        // Registering here pairs with the removal in onDestroy, so replies stop reaching this
        // screen once it is destroyed.
        ProtocolUtils.getInstance().setProtocalCallBack(mAppListener);
        mOpen.setOnClickListener(this);
        mGet.setOnClickListener(this);
        mClean.setOnClickListener(this);
        mClose.setOnClickListener(this);
        mAddMac.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every action, including the phone update on add_mac, needs an active BLE connection;
        // otherwise only the toast is shown.
        if (BleManager.getInstance().isDeviceConnected()) {
            switch (v.getId()) {
                case R.id.add_mac:
                    mMac.getText().toString().trim();
                    OtaModel otaModel = new OtaModel();
                    // Sends the trimmed text of mMac through OtaModel; both callback bodies are
                    // empty, so neither outcome changes the screen.
                    otaModel.put_update_phone(mMac.getText().toString().trim(), new PayloadCallback<ACMsg>() {
                        @Override
                        public void success(ACMsg acMsg) {
                        }

                        @Override
                        public void error(ACException e) {
                        }
                    });

                    break;
                case R.id.open:
                    sendOpenCmd();
                    break;
                case R.id.get:
                    sendGetCmd();
                    break;
                case R.id.clean:
                    sendClearCmd();
                    break;
                case R.id.close:
                    sendCloseCmd();
                    // finish follows the write at once; no reply to the close frame is waited for.
                    finish();
                    break;
            }
        } else {
            Toast.makeText(this, "设备未连接", Toast.LENGTH_SHORT).show();
        }
    }

    private void sendOpenCmd() {
        // The other 18 bytes stay zero; only bytes 0 and 1 carry the command.
        byte[] data = new byte[20];
        data[0] = 0x21;
        data[1] = 0x01;
        BleManager.getInstance().writeForce(data);
        String s = ByteDataConvertUtil.bytesToHexString(data);
        sb.append(">> write : " + s + "\n");
        textView.setText(sb.toString());
    }

    private void sendGetCmd() {
        byte[] data = new byte[20];
        data[0] = 0x21;
        data[1] = 0x06;
        BleManager.getInstance().writeForce(data);
        String s = ByteDataConvertUtil.bytesToHexString(data);
        sb.append(">> write : " + s + "\n");
        textView.setText(sb.toString());
    }

    private void sendClearCmd() {

        byte[] data = new byte[20];
        data[0] = 0x21;
        data[1] = 0x07;
        BleManager.getInstance().writeForce(data);
        // The no-argument Handler binds to the looper of the calling UI thread. After 2000 ms the
        // transcript is wiped only if it holds more than 10 characters, so a nearly empty log
        // stays as it is.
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
    }

    private void sendCloseCmd() {
        byte[] data = new byte[20];
        data[0] = 0x21;
        data[1] = 0x02;
        BleManager.getInstance().writeForce(data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ProtocolUtils.getInstance().removeProtocalCallBack(mAppListener);
    }

    private BaseCallBack mAppListener = new BaseCallBack() {

        @Override
        public void onLogData(byte[] data, boolean isHasData) {
            DebugLog.d("revice--->other");
            if (!isHasData) {
                textView.append("没有数据了");
            }
            if (data != null) {
                DebugLog.d("日志:" + ByteDataConvertUtil.bytesToHexString(data));
                textView.append("\n");
                textView.append("接收:" + ByteDataConvertUtil.bytesToHexString(data));
                // new String(data) decodes the raw bytes with the platform default charset, so sb
                // holds text where the line above showed hex. setText then rebuilds the view from
                // sb alone.
                sb.append("<< recive : " + new String(data) + "\n\n");
                textView.setText(sb.toString());
                if (!isHasData) {
                    textView.append("没有数据了");
                }
                // Reads bytes 0 to 2, so a frame needs at least three bytes here; 0x21 0x06 is the
                // same header that sendGetCmd writes.
                if (data[0] == 0x21 && data[1] == 0x06) {
                    sb.append("<< recive111 : " + Arrays.toString(data) + "\n");
                    // The cast is needed because bytes are signed: 0xAA is 170 as an int but -86
                    // as a byte, so comparing without it could never match. 0x55 is 85 and fits,
                    // and that case adds nothing.
                    if (data[2] == (byte) 0xAA) {
                        sb.append("<< recive :" + getResources().getString(R.string.has_no_data) + "\n");
                    } else if (data[2] == 0x55) {
                    }
                    textView.setText(sb.toString());
                } else if (data[0] == 0x21 && data[1] == 0x07) {
                    DebugLog.e("清除日志。。。");
                }
            }
        }
    };
}
