/*
 * Decodes notification frames from a BLE height-and-weight scale and writes the replies the scale
 * expects. decodeData switches on the first byte of each frame. A status frame comes first and
 * sets the sequence number, stored-record count, weight factor and feature flags that later frames
 * depend on; it then sends the user profile and a time sync. Live frames carry weight,
 * resistances, height and heart rate, while history frames are collected into a list and delivered
 * once the last index arrives. sendWIFIInfo splits the WiFi and server settings into chunks, and
 * each acknowledgement received in decodeData sends the next chunk or starts the next stage.
 */
package com.dravanex.heightscale.decoder;

import android.text.TextUtils;
import android.util.Base64;

import com.dravanex.heightscale.model.HeightScaleWiFIInfo;
import com.dravanex.qnble.utils.QNLogUtils;
import com.dravanex.scale.config.RealScaleInfoListener;
import com.dravanex.scale.config.RealScaleInfoManager;
import com.dravanex.scale.config.ScaleConfigManager;
import com.dravanex.scale.decoder.BleScaleDecoder;
import com.dravanex.scale.decoder.WspCommandFactory;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleScaleConfig;
import com.dravanex.scale.model.BleScaleData;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.ScaleInfo;
import com.dravanex.scale.model.ScaleMeasuredBean;
import com.dravanex.scale.utils.ConvertUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Measurement progress and WiFi setup progress are both reported through changeMeasureState codes.
 * Results reach the HeightScaleListener passed to the constructor, and every outgoing command is
 * handed to its onWriteScaleData.
 */
public class HeightScaleDecoderImpl extends BleScaleDecoder implements HeightScaleDecoder {

    private double lastWeight;//上一次实时体重
    private long lastWeightTime;//上一次实时体重时间

    protected HeightScaleListener listener;

    private double height;//返回的测量的身高
    private int heightMode;//测量模式
    /**
     * Stays 100 until a status frame arrives. That frame sets it to 100 when bit0 of data[10] is 1
     * and to 10 otherwise, and the value is passed to decodeWeight for both live and history
     * frames.
     */
    private double weightFactor = 100;
    /**
     * Number of stored records reported in data[13] of the status frame. A history frame whose
     * index byte data[3] equals this value is treated as the last one, and 0x21 requests history
     * only when it is above 0.
     */
    private int storeCount;
    /**
     * Taken from data[2] of each status frame and passed to WspCommandFactory for acks, the user
     * profile, time sync and the history request.
     */
    private int sequenceNumber;

    private boolean impedance8Supported;
    private boolean impedance4Supported;
    private boolean charging;
    private boolean heartRateScale;//是否是心率秤 false否， true 是
    /**
     * Ensures the move to state 5 happens only for the first status frame seen while the state is
     * 1. Later status frames still refresh every other value.
     */
    private boolean versionReceived;
    private ScaleInfo scaleInfo;

    private long syncTime = 0;

    /**
     * Posted 1500 ms after each unstable frame with positive weight, and cancelled whenever a new
     * live frame of that kind arrives. It therefore runs only after 1.5 s with no further unstable
     * frame, moving state 6 to 7 when the last weight is non-zero.
     */
    private Runnable stableWeightTask = new Runnable() {
        @Override
        public void run() {
            if (lastWeight != 0) {
                if (listener != null) {
                    if (mBleState == 6) {
                        changeMeasureState(7);
                    }
                }
            }
        }
    };

    /**
     * Every decoded history record is appended here, and the whole list is passed to
     * onGetStoreData when the last index arrives.
     */
    private List<ScaleMeasuredBean> storedMeasurements = new ArrayList<>();

    /**
     * Both lists are filled by sendWIFIInfo. The name chunks and password chunks share
     * wifiNameChunkIndex as their cursor, and the server and fota URL chunks share
     * configChunkIndex.
     */
    private ArrayList<byte[]> wifiNameChunks;
    private ArrayList<byte[]> wifiPasswordChunks;
    private String encryptionKey;
    private ArrayList<byte[]> serverUrlChunks;
    private ArrayList<byte[]> fotaUrlChunks;

    /**
     * The ScaleInfo built here is reused and updated with firmware versions by every status frame
     * before it is pushed to any RealScaleInfoListener.
     */
    public HeightScaleDecoderImpl(BleScale bleScale, BleUser user, HeightScaleListener listener) {
        super(bleScale, user, listener);
        this.listener = listener;
        scaleInfo = new ScaleInfo();
        scaleInfo.setScaleCategory(bleScale.getScaleCategory());
        scaleInfo.setScaleUnit(ScaleConfigManager.getInstance().getScaleConfig().getScaleUnit());
    }

    /**
     * Drops null frames and otherwise decodes the frame directly, so both entry points behave the
     * same.
     */
    public void receiveData(UUID uuid, byte[] data) {
        if (data == null) return;
        decodeData(uuid, data);
    }

    @Override
    public void decodeData(UUID uuid, byte[] data) {
        if (data == null) return;
        // Frames shorter than the length each case checks are ignored. WiFi acks check only for a
        // length of 3 and for data[2] equal to 1, and any unknown first byte falls through with no
        // effect.
        switch (data[0]) {
            case 0x10: //实时体重心跳
                if (data.length < 16) return;

                // Raw weight comes from data[3..4] and raw height from data[11..12], each combined
                // by bytes2Int. Height is scaled by 0.1, so a raw value of 1705 gives 170.5.
                double weightKg = decodeWeight(ConvertUtils.bytes2Int(data[3], data[4]), weightFactor);
                height = ConvertUtils.bytes2Int(data[11], data[12]) * 0.1;

                int resistance50 = ConvertUtils.bytes2Int(data[6], data[7]);
                int resistance500 = ConvertUtils.bytes2Int(data[8], data[9]);

                // data[5] selects the branch: 0 means still settling, 1 a stable weight, 2 a
                // weight with heart rate, and 4 a weight with a measuring mode. Any other value
                // drops the frame.
                int  stable = data[5] & 0xFF;
                if (stable == 0) { //不稳定数据
                    changeMeasureState(6);
                    lastWeight = weightKg;
                    lastWeightTime = System.currentTimeMillis();

                    listener.onGetRealTimeWeight(weightKg, 0);
                    // Removing the task before re-posting makes the 1500 ms count restart with
                    // each unstable frame. A zero weight only cancels the task and does not
                    // re-post it.
                    mHandler.removeCallbacks(stableWeightTask);
                    if (weightKg > 0) {
                        mHandler.postDelayed(stableWeightTask, 1500);
                    }
                } else if (stable == 1) {//  稳定数据
                    // On a heart-rate scale the stable frame is acknowledged and the state moves
                    // to 8 instead of reporting data. The report then comes from a later frame
                    // with data[5] equal to 2.
                    if (heartRateScale) {
                        byte[] bytes = WspCommandFactory.buildAckCommand(sequenceNumber, 16);
                        listener.onWriteScaleData(uuid, bytes);
                    }
                    // Resistance readings of 60000 or more reach buildData as 0, and the same
                    // clamp is applied in every branch and in history frames.
                    if (resistance50 >= 60000) {
                        resistance50 = 0;
                    }
                    if (resistance500 >= 60000) {
                        resistance500 = 0;
                    }

                    // True only when the stable weight equals the last unstable weight and at
                    // least 4500 ms have passed since that unstable frame. With the last unstable
                    // frame at 70.0 and a stable 70.0 arriving 5000 ms later it is true, but at
                    // 3000 ms it is false.
                    boolean isHaveNetWeight = weightKg == lastWeight && System.currentTimeMillis() - lastWeightTime >= 4500;

                    QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "本次测量时是否有完整的阻抗测量：" + isHaveNetWeight);
                    BleScaleData bleScaleData = buildData(weightKg, Calendar.getInstance().getTime(), resistance50, resistance500, isHaveNetWeight);
                    bleScaleData.setHeight(height);
                    bleScaleData.setHeightMode(heightMode);

                    // The bean gets its own BleUser object with copies of six fields taken from
                    // mUser.
                    ScaleMeasuredBean bean = buildBean(bleScaleData, copyUser());

                    // The state-9 check means repeated stable frames report onGetData only once.
                    // getStableWeightData below still fires for every stable frame.
                    if (!heartRateScale) {
                        if (mBleState != 9) {
                            changeMeasureState(9);
                            listener.onGetData(bean);
                        }
                    } else {
                        changeMeasureState(8);
                    }
                    listener.getStableWeightData(weightKg);
                } else if (stable == 0x02) { //心率数据
                    // The ack is written before the state-9 check, so duplicate heart-rate frames
                    // are still acknowledged but not reported again. Heart rate is read as an
                    // unsigned value from data[10].
                    byte[] bytes = WspCommandFactory.buildAckCommand(sequenceNumber, 16);
                    listener.onWriteScaleData(uuid, bytes);


                    if (resistance50 >= 60000) {
                        resistance50 = 0;
                    }
                    if (resistance500 >= 60000) {
                        resistance500 = 0;
                    }

                    boolean isHaveNetWeight = weightKg == lastWeight && System.currentTimeMillis() - lastWeightTime >= 4500;
                    QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "本次测量时是否有完整的阻抗测量：" + isHaveNetWeight);
                    BleScaleData bleScaleData = buildData(weightKg, Calendar.getInstance().getTime(), resistance50, resistance500, isHaveNetWeight);
                    bleScaleData.setHeight(height);
                    bleScaleData.setHeightMode(heightMode);
                    bleScaleData.setHeartRate(data[10] & 0xFF);
                    ScaleMeasuredBean bean = buildBean(bleScaleData, copyUser());
                    if (mBleState == 9) {
                        return;
                    }
                    changeMeasureState(9);
                    listener.onGetData(bean);

                } else if (stable == 0x04) { //带测量模式的数据，只处理模式0
                    // The mode is stored before it is tested, so a non-zero mode is kept in
                    // heightMode for later history records even though the frame itself gets no
                    // ack and no report.
                    heightMode = data[15];
                    if (heightMode != 0) {
                        return;
                    }
                    byte[] bytes = WspCommandFactory.buildAckCommand(sequenceNumber, 16);
                    listener.onWriteScaleData(uuid, bytes);

                    if (resistance50 >= 60000) {
                        resistance50 = 0;
                    }
                    if (resistance500 >= 60000) {
                        resistance500 = 0;
                    }

                    boolean isHaveNetWeight = weightKg == lastWeight && System.currentTimeMillis() - lastWeightTime >= 4500;
                    QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "本次测量时是否有完整的阻抗测量：" + isHaveNetWeight);
                    BleScaleData bleScaleData = buildData(weightKg, Calendar.getInstance().getTime(), resistance50, resistance500, isHaveNetWeight);
                    bleScaleData.setHeight(height);
                    bleScaleData.setHeightMode(heightMode);
                    bleScaleData.setHeartRate(data[10] & 0xFF);
                    ScaleMeasuredBean bean = buildBean(bleScaleData, copyUser());
                    if (mBleState == 9) {
                        return;
                    }
                    changeMeasureState(9);
                    listener.onGetData(bean);
                } else {
                    return;
                }

                break;
            case 0x12: //状态
                if (data.length < 15) return;
                sequenceNumber = ConvertUtils.byte2Int(data[2]);
                storeCount = data[13];
                // State 5 is reached only if the connection is in state 1 when the first status
                // frame arrives.
                if (!versionReceived) {
                    if (mBleState == 1) {
                        versionReceived = true;
                        changeMeasureState(5);
                    }
                }
                scaleVersion = data[9];
                bleVersion = data[11];
                scaleInfo.setBleVersion(bleVersion);
                scaleInfo.setScaleVersion(scaleVersion);
                RealScaleInfoListener realScaleInfoListener = RealScaleInfoManager.getInstance().getRealScaleInfoListener();
                if (realScaleInfoListener != null) {
                    realScaleInfoListener.onScaleInfo(scaleInfo);
                }

                // Bits of data[10]: bit0 sets the weight factor, bit1 and bit2 mark 4- and
                // 8-electrode impedance support, bit4 means charging, and bit5 means a heart-rate
                // scale. For example, 0x31 gives factor 100, charging and heart rate, with no
                // extra impedance support.
                int sideParam = data[10] & 0xFF;
                int weightUint = sideParam & 1; //bit0
                weightFactor = weightUint == 1 ? 100 : 10;

                charging = (sideParam >> 4 & 0x01) == 1; //是否充电
                heartRateScale = (sideParam >> 5 & 0x01) == 1;//是否是心率秤
                // These flags must be set before sendUserProfile below, which uses them to fall
                // back to a supported impedance type.
                impedance4Supported = (sideParam >> 1 & 0x01) == 1;
                impedance8Supported = (sideParam >> 2 & 0x01) == 1;

                final BleScaleConfig scaleConfig = ScaleConfigManager.getInstance().getScaleConfig();
                // Without a scale config, impedance type 0x01 and an auto-save value of 0x10 are
                // sent.
                int impedanceUint = scaleConfig == null ? 0x01 : scaleConfig.getScaleUnit();
                int autoSaveSecs = scaleConfig == null ? 0x10 : scaleConfig.getLightInterval();

                sendUserProfile(uuid, impedanceUint, autoSaveSecs);
                listener.isHeartRateScale(heartRateScale);

                // A charging scale gets a battery read 100 ms later, while any other scale reports
                // -1 to onGetBatteryInfo straight away.
                if (charging) {
                    QNLogUtils.log("HeightScaleDecoderImpl", "充电款秤");
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            QNLogUtils.log("HeightScaleDecoderImpl", "发送读取命令");
                            listener.readBattery(uuid);
                        }
                    }, 100);
                } else {
                    listener.onGetBatteryInfo(-1);
                }

                //同步时间
                syncTime = System.currentTimeMillis() / 1000;
                // Splits the seconds value into four bytes, lowest first: 0x12345678 becomes
                // {0x78, 0x56, 0x34, 0x12}. These are sent with command 0x20.
                int[] times = new int[4];
                for (int i = 0; i < times.length; i++) {
                    int offset = i * 8;
                    times[i] = (int) (syncTime >> offset) & 0xff;
                }
                byte[] sync = WspCommandFactory.buildCommand(0x20, sequenceNumber, times);
                listener.onWriteScaleData(uuid, sync);
                break;
            // Sends the same little-endian time sync as the status frame, using the sequence
            // number stored from the last status frame.
            case 0x14: //设置时间
                syncTime = System.currentTimeMillis() / 1000;
                int[] syncTimes = new int[4];
                for (int i = 0; i < syncTimes.length; i++) {
                    int offset = i * 8;
                    syncTimes[i] = (int) (syncTime >> offset) & 0xff;
                }
                byte[] syncCommand = WspCommandFactory.buildCommand(0x20, sequenceNumber, syncTimes);
                listener.onWriteScaleData(uuid, syncCommand);
                break;
            case 0x21: //历史上传结束
                // History is requested with 0x22 only when the last status frame reported stored
                // records.
                if (storeCount > 0) {
                    byte[] bytes = WspCommandFactory.buildCommand(0x22, sequenceNumber, new int[]{});
                    listener.onWriteScaleData(uuid, bytes);
                }
                break;
            case 0x23://历史数据
                // History layout: little-endian seconds in data[4..7], weight in data[8..9],
                // resistances in data[10..13], heart rate in data[14], height in data[15..16].
                if (data.length < 17) return;
                weightKg = decodeWeight(ConvertUtils.bytes2Int(data[8], data[9]), weightFactor);
                height = ConvertUtils.bytes2Int(data[15], data[16]) * 0.1;
                // A zero weight marks an empty record. It is not stored, but if its index is the
                // last one, the records gathered so far are delivered.
                if (weightKg == 0) {
                    if (data[3] == storeCount && storedMeasurements.size() > 0) {
                        listener.onGetStoreData(storedMeasurements);
                    }
                    return;
                }
                long ts = ConvertUtils.byte2Int(data[7]) << 24 & 0xFF000000;
                ts += ConvertUtils.byte2Int(data[6]) << 16 & 0x00FF0000;
                ts += ConvertUtils.byte2Int(data[5]) << 8 & 0x0000FF00;
                ts += ConvertUtils.byte2Int(data[4]) & 0x000000FF;
                ts *= 1000;
                QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "测量时间戳为：" + ts);
                resistance50 = ConvertUtils.bytes2Int(data[10], data[11]);
                resistance500 = ConvertUtils.bytes2Int(data[12], data[13]);

                if (resistance50 >= 60000) {
                    resistance50 = 0;
                }
                if (resistance500 >= 60000) {
                    resistance500 = 0;
                }

                // History records are built with the recorded time and with the full-impedance
                // flag always false. They use mUser itself rather than a copy, and the heart rate
                // is set only on heart-rate scales.
                BleScaleData mBleScaleData = buildData(weightKg, new Date(ts), resistance50, resistance500, false);

                mBleScaleData.setHeight(height);
                mBleScaleData.setHeightMode(heightMode);
                if (heartRateScale)
                    mBleScaleData.setHeartRate(data[14] & 0xFF);

                ScaleMeasuredBean bean = buildBean(mBleScaleData, mUser);
                storedMeasurements.add(bean);

                QNLogUtils.log("HeightScaleDecoderImpl", "storeList:" + storedMeasurements.size());
                // Index byte data[3] equal to storeCount ends the upload. With storeCount 3, the
                // list is delivered when the record with index 3 arrives.
                if (data[3] == storeCount) { //读取完毕了
                    if (storedMeasurements.size() > 0) {
                        listener.onGetStoreData(storedMeasurements);
                    }
                }
                break;
            case 0x61://开启wifi配网的返回
                // The scale answered the start command, so the retry count is restored and the
                // pending resend is cancelled. Any reply other than data[2] equal to 1 ends setup
                // with state 21.
                wifiStartRetries = 3;
                mHandler.removeCallbacks(wifiStartTask);
                if (data.length < 3 || data[2] != 1) {
                    changeMeasureState(21);
                } else {
                    sendWifiChunk(true);
                }
                break;
            case 0x63://wifi名字chunk设置
                // An ack arriving before any name chunk was sent, when the index is 0, is ignored.
                if (wifiNameChunks == null || wifiNameChunkIndex == 0) break;
                // After the last name chunk is acknowledged, the shared index is reset and 0x64
                // announces the number of password chunks. The scale's 0x65 reply then triggers
                // the first password chunk.
                if (wifiNameChunkIndex == wifiNameChunks.size()) {
                    QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "发送设置wifi名字的命令完成");

                    if (wifiPasswordChunks != null) {
                        wifiNameChunkIndex = 0;
                        byte[] bytes = WspCommandFactory.buildCommand(0x64, wifiPasswordChunks.size(), new int[]{});
                        listener.onWriteScaleData(uuid, bytes);
                    } else {
                        //出错
                        changeMeasureState(21);
                    }
                } else {
                    //发送wifi名字chunk
                    sendWifiChunk(true);
                }
                break;
            case 0x65://wifi密码长度设置
                // A rejected password-length reply fails setup with state 21. Otherwise the first
                // password chunk is sent.
                if (data.length < 3 || data[2] != 1) {
                    changeMeasureState(21);
                    return;
                }
                sendWifiChunk(false);
                break;
            case 0x67://wifi密码chunk设置
                if (wifiPasswordChunks == null || wifiNameChunkIndex == 0)
                    break;
                // The index here counts password chunks already sent. With an empty password, the
                // single empty command has pushed the index to 1, which is not below 0, so the
                // code moves straight on to the server stage.
                if (wifiNameChunkIndex < wifiPasswordChunks.size()) {//wifi密码的chunk具体内容发送
                    sendWifiChunk(false);
                } else {
                    QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "发送设置wifi秘钥命令完成");
                    // State 30 marks the start of server configuration. 0x68 announces the number
                    // of server URL chunks, and configChunkIndex is reset so sendUrlChunk starts
                    // from the first one.
                    changeMeasureState(30);
                    configChunkIndex = 0;
                    byte[] bytes = WspCommandFactory.buildCommand(0x68, serverUrlChunks.size(), new int[]{});
                    listener.onWriteScaleData(uuid, bytes);
                    QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "启动服务器配置的命令");
                }
                break;
            case 0x69://server ip长度发送的命令
                if (data.length < 3 || data[2] != 1) {
                    QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "server ip设置失败");
                    changeMeasureState(31);
                    return;
                }
                //发送具体url第一条
                sendUrlChunk(0);
                break;
            case 0x6b://server ip chunk设置
                // An ack arriving before any server chunk was sent is ignored.
                if (serverUrlChunks == null || configChunkIndex == 0) {
                    return;
                }
                // When every server chunk is acknowledged, 0x6e announces the fota URL chunk
                // count. The 0x6F reply then starts sending fota chunks.
                if (configChunkIndex == serverUrlChunks.size()) {//server中的chunk发送结束
                    configChunkIndex = 0;
                    QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "serverURL数据发送完成");
                    byte[] bytes = WspCommandFactory.buildCommand(0x6e, fotaUrlChunks.size(), new int[]{});
                    listener.onWriteScaleData(uuid, bytes);

                } else {//发送server中的chunk
                    sendUrlChunk(0);
                }
                break;
            case 0x6F://配置fotaurl长度发送的命令
                if (data.length < 3 || data[2] != 1) {
                    QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "启动fotaurl设置失败");
                    changeMeasureState(31);
                    return;
                }
                //发送具体url第一条
                sendUrlChunk(1);
                break;
            case 0x71://fotaurl chunk设置
                if (fotaUrlChunks == null || configChunkIndex == 0) {
                    return;
                }
                if (configChunkIndex == fotaUrlChunks.size()) {//fota中的chunk发送结束
                    configChunkIndex = 0;
                    QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "fotaurl数据发送完成");
                    // The final configuration step sends the encryption key's ASCII values as one
                    // long command 0x72. Its reply, 0x73, marks success with state 32.
                    byte[] bytes = WspCommandFactory.buildLongCommand(0x72, 0x01, ConvertUtils.bytes2Ints(ConvertUtils.strToAscii(encryptionKey)));
                    listener.onWriteScaleData(uuid, bytes);
                } else {//发送fota中的chunk
                    sendUrlChunk(1);
                }
                break;
            case 0x73:// 加密密钥设置的返回
                if (data.length < 3 || data[2] != 1) {
                    QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "加密密钥设置失败");
                    changeMeasureState(31);
                    return;
                }
                // Server, fota and key failures all use state 31, while WiFi failures use state
                // 21.
                changeMeasureState(32);
                QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "加密密钥设置成功");
                QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "WIFI服务器配置完成");
                break;
            case 0x74: //wifi解析及联通性测试
                if (data.length < 3 || data[2] != 1) {
                    changeMeasureState(21);
                    QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "秤端配网失败");
                    break;
                }
                QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "秤端配网成功");
                // After the scale confirms the network, 0x75 and then 0x76 are written back to
                // back, each with 1 in the sequence position. The outcome arrives as 0x77.
                byte[] wifiPrepared = WspCommandFactory.buildCommand(0x75, 1, new int[]{});
                listener.onWriteScaleData(uuid, wifiPrepared);
                byte[] wifiConnect = WspCommandFactory.buildCommand(0x76, 1, new int[]{});
                listener.onWriteScaleData(uuid, wifiConnect);
                break;
            case 0x77://wifi联通是否成功
                if (data.length < 3 || data[2] != 1) {
                    // State 35 means the WiFi link failed and state 34 means it succeeded.
                    changeMeasureState(35);
                    QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "wifi未连接");
                } else {
                    changeMeasureState(34);
                    QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "wifi已成功");
                }
                break;
        }
    }

    /**
     * Only athlete type, birthday, height, gender, user id and clothes weight are copied. Any
     * other BleUser field keeps its default in the copy.
     */
    private BleUser copyUser() {
        BleUser user = new BleUser();
        user.setAthleteType(mUser.getAthleteType());
        user.setBirthday(mUser.getBirthday());
        user.setHeight(mUser.getHeight());
        user.setGender(mUser.getGender());
        user.setUserId(mUser.getUserId());
        user.setClothesWeight(mUser.getClothesWeight());
        return user;
    }


    /**
     * Impedance type mapping: 4 stays 4 only if 4-electrode support was reported, otherwise it
     * becomes 1. 8 stays 8 only if 8-electrode support was reported, otherwise it becomes 2. 2
     * stays 2, and any other value becomes 1.
     */
    private void sendUserProfile(UUID uuid, int impedanceUint, int autoSaveSecs) {
        if (impedanceUint == 0x04) {
            if (!impedance4Supported) {
                impedanceUint = 0x01;
            }
        } else if (impedanceUint == 0x08) {
            if (!impedance8Supported) {
                impedanceUint = 0x02;
            }
        } else if (impedanceUint != 0x02) {//默认
            impedanceUint = 0x01;
        }

        // Gender 1 is sent as 0 and every other gender as 1. Height and age come from mUser at the
        // time the status frame arrives.
        byte[] userProfile = WspCommandFactory.buildCommand(0x13, sequenceNumber,
                impedanceUint,//阻抗类型
                autoSaveSecs,
                mUser.getHeight(),
                mUser.calcAge(),
                mUser.getGender() == 1 ? 0 : 1);

        listener.onWriteScaleData(uuid, userProfile);
    }

    /**
     * The index is pre-incremented as it is sent, so each command carries the 1-based number of
     * its chunk. With 3 server chunks, sends are labelled 1, 2 and 3, after which configChunkIndex
     * is 3 and the 0x6b handler moves on to fota.
     */
    private void sendUrlChunk(int index) {
        //index 0表示serverUrlChunks中，1表示fotaUrlChunks中
        ArrayList<byte[]> chunks;
        int mType;
        if (index == 0) {
            chunks = serverUrlChunks;
            QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "发送设置server URL命令");
            mType = 0x6a;
        } else {
            chunks = fotaUrlChunks;
            QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "发送设置fota lUrl命令");
            mType = 0x70;
        }
        if (chunks == null || chunks.isEmpty()) {
            QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "构建配置服务器命令数据异常");
            return;
        }
        // If the cursor has already passed the last chunk, nothing is sent and the exchange stalls
        // until a new setup begins.
        if (configChunkIndex > chunks.size() - 1) {
            QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "构建配置服务器命令条数异常");

        } else {
            int[] wifi = ConvertUtils.bytes2Ints(chunks.get(configChunkIndex));

            byte[] bytes = WspCommandFactory.buildCommand(mType, ++configChunkIndex, wifi);
            listener.onWriteScaleData(null, bytes);
        }
    }


    /**
     * Restored to 3 by sendWIFIInfo and by each 0x61 reply, and counted down by wifiStartTask.
     */
    private int wifiStartRetries = 3;//wifi配网开启重试次数
    /**
     * Sends the chunk at wifiNameChunkIndex with a 1-based label, using 0x62 for the name and 0x66
     * for the password. A null list sends nothing.
     */
    private void sendWifiChunk(boolean isName) {
        ArrayList<byte[]> chunks;
        int dType;
        if (isName) {
            chunks = wifiNameChunks;
            QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "发送设置wifi名称命令");
            dType = 0x62;
        } else {
            chunks = wifiPasswordChunks;
            QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "发送设置wifi密码命令");
            dType = 0x66;
        }
        if (chunks == null) {
            QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "构建WIFI配网命令数据异常");
            return;
        }
        byte[] bytes;
        // An empty list, as with an empty password, still sends one command with no payload so
        // that the scale acknowledges it. This moves the index to 1.
        if (chunks.isEmpty()) {
            bytes = WspCommandFactory.buildCommand(dType, ++wifiNameChunkIndex, new int[]{});
        } else {
            if (wifiNameChunkIndex > chunks.size() - 1) {
                QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "构建WIFI配网命令条数异常");
                return;
            }
            int[] wifi = ConvertUtils.bytes2Ints(chunks.get(wifiNameChunkIndex));
            bytes = WspCommandFactory.buildCommand(dType, ++wifiNameChunkIndex, wifi);
        }
        listener.onWriteScaleData(null, bytes);
    }

    /**
     * Shared cursor for both the name and the password chunks. It is reset by wifiStartTask and
     * again before the password stage.
     */
    private int wifiNameChunkIndex;

    /**
     * Shared cursor for both the server and the fota URL chunks. It is reset before each of these
     * stages.
     */
    private int configChunkIndex = 0;

    /**
     * Returns false and sets a failure state when validation fails. Returns true once sending has
     * started, and later progress is reported only through state changes from decodeData.
     */
    @Override
    public boolean sendWIFIInfo(HeightScaleWiFIInfo info) {
        String wifiName = info.getWifiName();
        String wifiPassword = info.getWifiPassword();
        String server = info.getServerUrl();
        String fota = info.getFotaUrl();
        String EncryptionKey = info.getEncryptionKey();
        QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "设置的wifi名称为：" + wifiName + "，密码为：" + (TextUtils.isEmpty(wifiPassword) ? "" : "******") + ",serverUrl:" + server + ",fotaUrl:" + fota);
        byte[] nameBytes, pwdBytes;
        // A null name gives state 201. An empty name is not rejected here.
        if (wifiName == null) {
            QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "WIFI名称为空，不能设置");
            changeMeasureState(201);
            return false;
        }
        if (TextUtils.isEmpty(wifiPassword)) {
            pwdBytes = new byte[0];
        } else {
            pwdBytes = ConvertUtils.strToAscii(wifiPassword);
        }
        // The name is encoded as Base64 from its platform-default bytes before being converted to
        // ASCII. The password is sent as plain ASCII.
        String nameBase64 = android.util.Base64.encodeToString(wifiName.getBytes(), Base64.NO_WRAP);
        nameBytes = ConvertUtils.strToAscii(nameBase64);


        String rawWifiName = info.getWifiName();
        // The 32 limit counts characters of the raw name, not the encoded bytes. The 64 limit
        // below counts password bytes.
        if (rawWifiName.length() > 32) {
            QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "WIFI名称超过32位");
            changeMeasureState(201);
            return false;
        }
        if (pwdBytes.length > 64) {
            QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "WIFI密钥超过64位");
            changeMeasureState(202);
            return false;
        }
        if (TextUtils.isEmpty(server)) {
            QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "WIFI配置服务器地址为空");
            changeMeasureState(26);
            return false;
        }
        if (TextUtils.isEmpty(fota)) {
            QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "WIFI配置OTA地址为空");
            changeMeasureState(28);
            return false;
        }
        if (TextUtils.isEmpty(EncryptionKey)) {
            QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "WIFI配置加密密钥为空");
            changeMeasureState(29);
            return false;
        }


        // Each value is split with splitArray(..., 16, 16), and the number of chunks produced is
        // what the start and length commands announce.
        ArrayList<byte[]> wifiNameChunks = ConvertUtils.splitArray(nameBytes, 16, 16);
        // An empty password becomes an empty list rather than null, so sendWifiChunk still sends
        // the empty chunk command.
        ArrayList<byte[]> wifiPasswordChunks = pwdBytes.length > 0 ? ConvertUtils.splitArray(pwdBytes, 16, 16) : new ArrayList<byte[]>();
        this.wifiNameChunks = wifiNameChunks;
        this.wifiPasswordChunks = wifiPasswordChunks;
        encryptionKey = EncryptionKey;
        byte[] serverByte = ConvertUtils.strToAscii(server);
        byte[] fotaByte = ConvertUtils.strToAscii(fota);
        ArrayList<byte[]> serverUrl = ConvertUtils.splitArray(serverByte, 16, 16);
        ArrayList<byte[]> fotaUrl = ConvertUtils.splitArray(fotaByte, 16, 16);
        serverUrlChunks = serverUrl;
        fotaUrlChunks = fotaUrl;
        // The cursors and the retry count are reset so that a second call starts a fresh exchange.
        // State 20 is set before the first start command is posted.
        configChunkIndex = 0;
        wifiStartRetries = 3;
        changeMeasureState(20);
        mHandler.post(wifiStartTask);
        return true;
    }

    /**
     * Each run sends 0x60 announcing the number of name chunks and then schedules itself again 400
     * ms later. Only a 0x61 reply removes it.
     */
    private Runnable wifiStartTask = new Runnable() {
        @Override
        public void run() {
            // Retries go from 3 to 2 to 1 to 0 over three sends, so with no reply the fourth run,
            // about 1200 ms after the first, sets state 21 and stops rescheduling.
            if (wifiStartRetries <= 0) {
                QNLogUtils.error("HeightScaleDecoderImpl","已经发送了三次启动wifi配网的命令了");
                changeMeasureState(21);
            }else {
                // Each resend restarts the name stage from the first chunk.
                wifiNameChunkIndex = 0;
                byte[] bytes = WspCommandFactory.buildCommand(0x60, wifiNameChunks.size(), new int[]{});
                listener.onWriteScaleData(null, bytes);
                wifiStartRetries--;
                QNLogUtils.logAndWrite("HeightScaleDecoderImpl", "发送开启wifi配网命令");
                mHandler.postDelayed(wifiStartTask,400);
            }
        }
    };
}
