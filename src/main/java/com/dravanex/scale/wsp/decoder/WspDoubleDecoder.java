/*
 * Decodes notifications from a body-composition scale and drives a chunked WiFi and server
 * provisioning exchange with it. decodeCharacteristic dispatches on the characteristic UUID and
 * hands every other packet to decodeCommandResponse, which switches on the first byte. A weight
 * packet first builds a BleScaleData and BleUser pair, and the next two composition packets
 * complete it. Stored records wait in measuredBeans until a live measurement flushes them.
 * sendWIFIInfo splits the name, password and URLs into chunk lists and starts a retried start
 * command. Each numbered reply then calls sendWifiChunk or sendUrlChunk, which advance the shared
 * chunkIndex or urlChunkIndex counters.
 */
package com.dravanex.scale.wsp.decoder;

import android.bluetooth.BluetoothGattCharacteristic;
import android.text.TextUtils;
import android.util.Base64;

import com.dravanex.qnble.utils.QNLogUtils;
import com.dravanex.scale.config.DoubleWspDecoderAdapter;
import com.dravanex.scale.config.ScaleConfigManager;
import com.dravanex.scale.decoder.BleScaleDecoder;
import com.dravanex.scale.decoder.WspCommandFactory;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleScaleData;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.ScaleInfo;
import com.dravanex.scale.model.ScaleMeasuredBean;
import com.dravanex.scale.model.WSPWiFIInfo;
import com.dravanex.scale.utils.ConvertUtils;
import com.dravanex.scale.wsp.model.recieve.UserDefinedDeleteResult;
import com.dravanex.scale.wsp.model.recieve.UserDeleteResult;
import com.dravanex.scale.wsp.model.recieve.UserRegisterResult;
import com.dravanex.scale.wsp.model.recieve.UserVisitResult;
import com.dravanex.scale.wsp.utils.WspUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Holds decoding state across callbacks, so one instance must serve one connection; the weight,
 * composition and provisioning steps all depend on fields written by earlier packets.
 */
public class WspDoubleDecoder extends BleScaleDecoder implements DoubleWspDecoderAdapter {
    private static final String TAG = "WspDoubleDecoderImpl";
    /**
     * Kept alongside the superclass reference so the WSP-specific callbacks (writeCommand, WiFi
     * results, user results) can be called without casting.
     */
    private WspDecoderCallback callback;
    private ScaleInfo scaleInfo;
    /**
     * Stored-record beans accumulate here and are emptied only when a live composition result
     * arrives, so they can build up if no live measurement follows.
     */
    private List<ScaleMeasuredBean> measuredBeans = new ArrayList<>();
    /**
     * Live measurement under construction: created by a live weight packet and completed by the
     * following composition pair.
     */
    private BleScaleData scaleData;
    private BleUser scaleUser;
    /**
     * Stored-record counterpart of scaleData, used when bit 4 of the weight packet's flag byte is
     * set.
     */
    private BleScaleData storeScaleData;
    private BleUser storeUser;
    /**
     * Passed to WspUtils.transWeightKGRatio to scale the raw weight value; a ratio of 0 from that
     * call makes the weight decode to 0.
     */
    private int weightRatio = 4;
    private int reservedCount = 0;
    /**
     * Same role as weightRatio but used for muscle mass, lean mass and bone in the composition
     * packet.
     */
    private int bodyCompWeightRatio = 4;
    /**
     * Defaults stand until a feature packet arrives, which overwrites every one of these bits.
     */
    private int featureBit0 = 1;
    private int featureBit1 = 1;
    private int featureBit2 = 1;
    private int featureBit3 = 1;
    private int featureBit4 = 1;
    private int featureBit5 = 1;
    private int featureBit6 = 0;
    private int featureBit7 = 1;
    private int featureBit8 = 1;
    private int featureBit9 = 0;
    private int featureBit10 = 0;
    private int featureBit18 = 1;
    private int featureBit19 = 1;
    private int featureBit20 = 1;
    private int featureBit21 = 1;
    private int featureBit22 = 1;
    private int featureBit23 = 1;
    private int featureBit24 = 1;
    private int featureBit25 = 0;
    private int featureBit26 = 1;
    private int featureBit27 = 1;
    /**
     * Expected weight-record length in bytes, derived from the feature bits when the feature
     * packet arrives.
     */
    private int measureDataLength;
    private boolean storeData;
    /**
     * True when bit 5 of the weight packet's flag byte is clear.
     */
    private boolean realTime = false;
    /**
     * Chunk lists built by sendWIFIInfo; the reply handlers read them in the order name, password,
     * server URL, fota URL.
     */
    private ArrayList<byte[]> wifiNameChunks;
    private ArrayList<byte[]> wifiPasswordChunks;
    private ArrayList<byte[]> serverUrlChunks;
    private ArrayList<byte[]> fotaUrlChunks;
    /**
     * One-based sequence number of the last WiFi name or password chunk sent, shared by both lists
     * and reset to 0 before each list starts.
     */
    private int chunkIndex;
    /**
     * Number of remaining start attempts; reset to 3 by sendWIFIInfo and by the reply to the start
     * command.
     */
    private int retryCount = 3;
    /**
     * Same as chunkIndex, but for the server and fota URL lists.
     */
    private int urlChunkIndex = 0;
    // 人体成分数据分两包返回，收齐后合并解析
    private ConcurrentLinkedQueue<byte[]> packetQueue = new ConcurrentLinkedQueue<>();
    //加密密钥
    private String encryptionKey;

    /**
     * Writes the start command (96) carrying the name chunk count and reschedules itself every 500
     * ms until the reply case 97 removes it. Starting from 3 it writes three times (3, 2, 1); the
     * fourth run finds 0, reports 1242 and stops.
     */
    private Runnable wifiConfigRunnable = new Runnable() {
        @Override
        public void run() {
            if (retryCount <= 0) {
                QNLogUtils.error(TAG, "已经发送了三次启动wifi配网的命令了");
                callback.onWifiConfigFailed(1242);
                changeMeasureState(21);
                return;
            }
            // Reset so the first name chunk sent after a successful start reply goes out with
            // sequence 1.
            chunkIndex = 0;
            byte[] command = WspCommandFactory.buildCommand(96, wifiNameChunks.size(), new int[0]);
            callback.writeCommand(command);
            retryCount--;
            QNLogUtils.logAndWrite(TAG, "发送开启wifi配网命令");
            mHandler.postDelayed(wifiConfigRunnable, 500);
        }
    };

    /**
     * Builds a new BleUser from seven fields of mUser so each measurement keeps its own user
     * object; the user index is not taken from mUser, and callers set it from the weight packet.
     */
    private BleUser copyUser() {
        BleUser bleUser = new BleUser();
        bleUser.setAthleteType(mUser.getAthleteType());
        bleUser.setBirthday(mUser.getBirthday());
        bleUser.setHeight(mUser.getHeight());
        bleUser.setGender(mUser.getGender());
        bleUser.setUserId(mUser.getUserId());
        bleUser.setClothesWeight(mUser.getClothesWeight());
        bleUser.setAlgorithm(mUser.getAlgorithm());
        return bleUser;
    }

    /**
     * The scale unit is read from the ScaleConfigManager singleton once, here, so later config
     * changes do not reach this decoder's scaleInfo.
     */
    public WspDoubleDecoder(BleScale scale, BleUser bleUser, WspDecoderCallback wspDecoderCallback) {
        super(scale, bleUser, wspDecoderCallback);
        this.callback = wspDecoderCallback;
        mScale = scale;
        scaleInfo = new ScaleInfo();
        scaleInfo.setScaleCategory(mScale.getScaleCategory());
        scaleInfo.setScaleUnit(ScaleConfigManager.getInstance().getScaleConfig().getScaleUnit());
    }

    /**
     * Returns the live list, not a copy, so callers see later additions and the clear done when a
     * live result arrives.
     */
    public List<ScaleMeasuredBean> getMeasuredBeans() {
        return measuredBeans;
    }

    /**
     * Routes by characteristic UUID string: feature bits, weight, body composition, the ffe1
     * custom replies and the serial number. Any other UUID goes to decodeCommandResponse with the
     * same index. A null value is ignored before any branch runs.
     */
    public void decodeCharacteristic(BluetoothGattCharacteristic characteristic, int index) {
        byte[] values = characteristic.getValue();
        if (values == null) {
            return;
        }
        // Feature packet, logged by the code as the body-composition feature reply.
        if (characteristic.getUuid().toString().equals("00002a9b-0000-1000-8000-00805f9b34fb")) {
            // The four bytes are passed in reverse order, so values[0] ends up as the least
            // significant byte of the mask the shifts below read.
            long featrue = ConvertUtils.bytes2Long(values[3], values[2], values[1], values[0]);
            // Each local shadows the field of the same name, so the this. assignments are needed
            // to keep the bit for later use.
            long featureBit0 = featrue & 1;
            this.featureBit0 = (int) featureBit0;
            long featureBit1 = (featrue >> 1) & 1;
            this.featureBit1 = (int) featureBit1;
            long featureBit2 = (featrue >> 2) & 1;
            this.featureBit2 = (int) featureBit2;
            long featureBit3 = (featrue >> 3) & 1;
            this.featureBit3 = (int) featureBit3;
            long featureBit4 = (featrue >> 4) & 1;
            this.featureBit4 = (int) featureBit4;
            long featureBit5 = (featrue >> 5) & 1;
            this.featureBit5 = (int) featureBit5;
            long featureBit6 = (featrue >> 6) & 1;
            this.featureBit6 = (int) featureBit6;
            long featureBit7 = (featrue >> 7) & 1;
            this.featureBit7 = (int) featureBit7;
            long featureBit8 = (featrue >> 8) & 1;
            this.featureBit8 = (int) featureBit8;
            long featureBit9 = (featrue >> 9) & 1;
            this.featureBit9 = (int) featureBit9;
            long featureBit10 = (featrue >> 10) & 1;
            this.featureBit10 = (int) featureBit10;
            long featureBit18 = (featrue >> 18) & 1;
            this.featureBit18 = (int) featureBit18;
            long featureBit19 = (featrue >> 19) & 1;
            this.featureBit19 = (int) featureBit19;
            long featureBit20 = (featrue >> 20) & 1;
            this.featureBit20 = (int) featureBit20;
            long featureBit21 = (featrue >> 21) & 1;
            this.featureBit21 = (int) featureBit21;
            long featureBit22 = (featrue >> 22) & 1;
            this.featureBit22 = (int) featureBit22;
            long featureBit23 = (featrue >> 23) & 1;
            this.featureBit23 = (int) featureBit23;
            long featureBit24 = (featrue >> 24) & 1;
            this.featureBit24 = (int) featureBit24;
            long featureBit25 = (featrue >> 25) & 1;
            this.featureBit25 = (int) featureBit25;
            long featureBit26 = (featrue >> 26) & 1;
            this.featureBit26 = (int) featureBit26;
            long featureBit27 = (featrue >> 27) & 1;
            this.featureBit27 = (int) featureBit27;
            // Adds a byte count for each supported field to a 4-byte base; bits 6, 9, 10 and 25
            // add nothing. With every counted bit set the total is
            // 4+7+1+2+2+2+2+2+4+2+1+2+2+1+1+2+1+1 = 39.
            measureDataLength = 4 + (int) featureBit0 * 7 + (int) featureBit1 + (int) featureBit2 * 2 + (int) featureBit3 * 2 + (int) featureBit4 * 2 + (int) featureBit5 * 2 + (int) featureBit7 * 2 + (int) featureBit8 * 4 + (int) featureBit18 * 2 + (int) featureBit19 + (int) featureBit20 * 2 + (int) featureBit21 * 2 + (int) featureBit22
                    + (int) featureBit23
                    + (int) featureBit24 * 2
                    + (int) featureBit26
                    + (int) featureBit27;
            QNLogUtils.logAndWrite(TAG, "人体成分支持属性回复结果=" + ConvertUtils.bytesToHexStr(values));
            // Reports the feature reply and then the decode before moving the state to 5, in that
            // order.
            callback.onFeatureReceived();
            callback.onFeatureDecoded();
            changeMeasureState(5);
        } else if (characteristic.getUuid().toString().equals("00002a9d-0000-1000-8000-00805f9b34fb")) {
            // Weight packet: byte 0 is a flag byte where bit 4 marks a stored record, a clear bit
            // 5 marks real time, bit 6 starts fat measurement and bit 7 starts heart rate.
            int byte0 = values[0];
            int measureStatus = byte0 >> 4 & 1;
            storeData = measureStatus == 1;
            QNLogUtils.logAndWrite(TAG, "是否是存储数据：" + storeData);
            measureStatus = byte0 >> 5 & 1;
            realTime = measureStatus == 0;
            QNLogUtils.logAndWrite(TAG, "是否是实时数据：" + realTime);
            measureStatus = byte0 >> 6 & 1;
            boolean measureFat = measureStatus == 1;
            QNLogUtils.logAndWrite(TAG, "是否启动测脂：" + measureFat);
            measureStatus = byte0 >> 7 & 1;
            boolean measureHr = measureStatus == 1;
            QNLogUtils.logAndWrite(TAG, "是否启动心率：" + measureHr);
            // States 7 and 8 are set from the flags even when the packet turns out too short to
            // decode.
            if (measureFat) {
                changeMeasureState(7);
            }
            if (measureHr) {
                changeMeasureState(8);
            }
            byte[] data = new byte[values.length];
            // At least 13 bytes are needed because the BMI is read from bytes 11 and 12.
            if (values.length < 13) {
                return;
            }
            System.arraycopy(values, 0, data, 0, values.length);
            // Real-time packets only report the weight; with fat measurement started the same
            // weight is also given out as the stable one.
            if (realTime) {
                changeMeasureState(6);
                double realWeightRatio = WspUtils.transWeightKGRatio(weightRatio);
                double realWeight;
                if (realWeightRatio != 0) {
                    // Weight is taken from bytes 1 and 2, with bytes[2] passed first.
                    realWeight = WspUtils.decodeWeight(ConvertUtils.bytes2Int(values[2], values[1]), realWeightRatio);
                } else {
                    QNLogUtils.logAndWrite(TAG, "KG体重分辨率错误，realWeightRatio=" + realWeightRatio + "，weightRatio" + weightRatio);
                    realWeight = 0;
                }
                callback.onGetRealTimeWeight(realWeight, 0);
                if (measureFat) {
                    callback.onStableWeight(realWeight);
                }
            } else {
                double realWeightRatio = WspUtils.transWeightKGRatio(weightRatio);
                double realWeight;
                if (realWeightRatio != 0) {
                    realWeight = WspUtils.decodeWeight(ConvertUtils.bytes2Int(values[2], values[1]), realWeightRatio);
                } else {
                    QNLogUtils.logAndWrite(TAG, "KG体重分辨率错误，realWeightRatio=" + realWeightRatio + "，weightRatio" + weightRatio);
                    realWeight = 0;
                }
                // BMI is stored in tenths, so a raw 235 becomes 23.5.
                double bmi = 0.1 * ConvertUtils.bytes2Int(data[12], data[11]);
                Calendar calendar = Calendar.getInstance();
                // Timestamp fields: year from bytes 3 and 4, month from byte 5 (1-based on the
                // wire, so 1 is subtracted for Calendar), then day, hour, minute and second from
                // bytes 6 to 9.
                calendar.set(Calendar.YEAR, ConvertUtils.bytes2Int(data[4], data[3]));
                calendar.set(Calendar.MONTH, data[5] - 1);
                calendar.set(Calendar.DAY_OF_MONTH, data[6]);
                calendar.set(Calendar.HOUR_OF_DAY, data[7]);
                calendar.set(Calendar.MINUTE, data[8]);
                calendar.set(Calendar.SECOND, data[9]);
                // Adding the zone and DST offsets makes the net result read the fields as UTC. In
                // UTC+8, fields of 10:00 become 18:00 local time.
                calendar.add(Calendar.MILLISECOND, calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET));
                int isSignedUser = data[10] & 0xff;
                long receiveTime = System.currentTimeMillis();
                Date date;
                // A timestamp later than the receive time is replaced by the receive time.
                if (calendar.getTimeInMillis() > receiveTime) {
                    date = new Date(receiveTime);
                } else {
                    date = calendar.getTime();
                }
                // The object built here is filled in by the composition branch, so a weight packet
                // has to arrive before its composition pair; byte 10 becomes the user index of the
                // copied user.
                if (storeData) {
                    storeScaleData = buildData(realWeight, Calendar.getInstance().getTime(), 0, 0, true);
                    storeUser = copyUser();
                    storeScaleData.setBmi(bmi);
                    storeScaleData.setMeasureTime(date);
                    storeUser.setUserIndex(isSignedUser);
                } else {
                    scaleData = buildData(realWeight, Calendar.getInstance().getTime(), 0, 0, true);
                    scaleUser = copyUser();
                    scaleData.setBmi(bmi);
                    scaleData.setMeasureTime(date);
                    scaleUser.setUserIndex(isSignedUser);
                    // When fat measurement has started, the stable weight is left out here and the
                    // final result comes later through onGetData.
                    if (!measureFat) {
                        callback.onStableWeight(realWeight);
                    }
                }
            }
            QNLogUtils.logAndWrite(TAG, "体重返回数据：" + ConvertUtils.bytesToHexStr(values));
        } else if (characteristic.getUuid().toString().equals("00002a9c-0000-1000-8000-00805f9b34fb")) {
            // Pairs are formed only by arrival count: the first two packets are joined, so one
            // lost packet shifts every later pairing.
            packetQueue.offer(values);
            QNLogUtils.logAndWrite(TAG, "人体成分返回数据：" + ConvertUtils.bytesToHexStr(values) + "---数据包数---" + packetQueue.size());
            if (packetQueue.size() == 2) {
                byte[] bytes0 = packetQueue.poll();
                byte[] bytes1 = packetQueue.poll();
                byte[] data = new byte[bytes0.length + bytes1.length];
                System.arraycopy(bytes0, 0, data, 0, bytes0.length);
                System.arraycopy(bytes1, 0, data, bytes0.length, bytes1.length);
                // 37 bytes cover the fields up to the score in bytes 35 and 36; bytes 37 and 38
                // are read only if present.
                if (data.length < 37) {
                    return;
                }
                // Mass fields below are scaled by this ratio, while percentages such as fat,
                // muscle, water, subcutaneous fat, protein and score are in tenths.
                double realWeightRatio = WspUtils.transWeightKGRatio(bodyCompWeightRatio);
                double bodyfat = ConvertUtils.bytes2Int(data[3], data[2]) * 0.1;
                Calendar calendar = Calendar.getInstance();
                // Same timestamp layout as the weight packet, shifted by one byte: year from bytes
                // 4 and 5, then month to second from bytes 6 to 10, also read as UTC and limited
                // to the receive time.
                calendar.set(Calendar.YEAR, ConvertUtils.bytes2Int(data[5], data[4]));
                calendar.set(Calendar.MONTH, data[6] - 1);
                calendar.set(Calendar.DAY_OF_MONTH, data[7]);
                calendar.set(Calendar.HOUR_OF_DAY, data[8]);
                calendar.set(Calendar.MINUTE, data[9]);
                calendar.set(Calendar.SECOND, data[10]);
                calendar.add(Calendar.MILLISECOND, calendar.get(Calendar.ZONE_OFFSET) + calendar
                        .get(Calendar.DST_OFFSET));
                Date date;
                long receiveTime = System.currentTimeMillis();
                if (calendar.getTimeInMillis() > receiveTime) {
                    date = new Date(receiveTime);
                    QNLogUtils.logAndWrite(TAG, "秤返回的异常时间戳：" + calendar.getTime().toString());
                } else {
                    date = calendar.getTime();
                }
                QNLogUtils.logAndWrite(TAG, "收到数据时间戳:", date.getTime());
                int bmr = ConvertUtils.bytes2Int(data[13], data[12]);
                double muscle = ConvertUtils.bytes2Int(data[15], data[14]) * 0.1;
                double muscleMass = ConvertUtils.bytes2Int(data[17], data[16]) * realWeightRatio;
                double lbm = ConvertUtils.bytes2Int(data[19], data[18]) * realWeightRatio;
                double water = ConvertUtils.bytes2Int(data[21], data[20]) * 0.1;
                int resistance50;
                int resistance500;
                // When the scale reports scrambled resistance values, the two raw readings are
                // mixed back before use.
                if (mScale.isResistanceDisrupt()) {
                    int resistance50_o = ConvertUtils.bytes2Int(data[23], data[22]);
                    int resistance500_o = ConvertUtils.bytes2Int(data[25], data[24]);
                    QNLogUtils.logAndWrite(TAG, " 收到阻抗resistance50=" + resistance50_o + ",resistance500=" + resistance500_o);
                    // Example: raw 301 and 200 give 600 - 451.5 = 148.5, rounded half-up to 149,
                    // and 451.5 - 200 = 251.5, giving 252. Going through String.valueOf keeps the
                    // decimal from picking up binary noise before rounding.
                    resistance50 = new BigDecimal(String.valueOf(resistance500_o * 3 - resistance50_o * 1.5)).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
                    resistance500 = new BigDecimal(String.valueOf(resistance50_o * 1.5 - resistance500_o)).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
                } else {
                    resistance50 = ConvertUtils.bytes2Int(data[23], data[22]);
                    resistance500 = ConvertUtils.bytes2Int(data[25], data[24]);
                }
                QNLogUtils.logAndWrite(TAG, "阻抗是否扰乱:" + mScale.isResistanceDisrupt() + "收到阻抗:resistance50=" + resistance50 + ",resistance500=" + resistance500);
                double bone = ConvertUtils.bytes2Int(data[27], data[26]) * realWeightRatio;
                int visfat = data[28] & 0xff;
                double subfat = ConvertUtils.bytes2Int(data[30], data[29]) * 0.1;
                double protein = ConvertUtils.bytes2Int(data[32], data[31]) * 0.1;
                int bodyAge = data[33] & 0xff;
                int heartRate = data[34] & 0xff;
                double score = ConvertUtils.bytes2Int(data[36], data[35]) * 0.1;
                // Optional trailing bytes: body shape as a plain byte and heart index in tenths;
                // both default to 0 when the joined packet is exactly 37 bytes.
                int bodyShape = data.length > 37 ? data[37] & 0xff : 0;
                double heartIndex = data.length > 38 ? (data[38] & 0xff) * 0.1 : 0;

                // Stored records are only queued here, and each bean is tagged with protocol type
                // 1.
                if (storeData) {
                    fillScaleData(storeScaleData, date, bmr, muscle, muscleMass, lbm, water, resistance50, resistance500, bodyfat, bone, visfat, subfat, protein, bodyAge, heartRate, score, bodyShape, heartIndex, mScale.getAlgorithm());
                    ScaleMeasuredBean bean = buildBean(storeScaleData, storeUser);
                    bean.setScaleProtocolType(1);
                    measuredBeans.add(bean);
                    QNLogUtils.logAndWrite(TAG, "人体成分返回存储数据：" + ConvertUtils.bytesToHexStr(data));
                } else {
                    // Queued stored records go out as a separate list, before the live result,
                    // because measuredBeans is cleared right after the call.
                    if (!measuredBeans.isEmpty()) {
                        List<ScaleMeasuredBean> list = new ArrayList<>();
                        list.addAll(measuredBeans);
                        callback.onGetStoreData(list);
                        measuredBeans.clear();
                    }
                    fillScaleData(scaleData, date, bmr, muscle, muscleMass, lbm, water, resistance50, resistance500, bodyfat, bone, visfat, subfat, protein, bodyAge, heartRate, score, bodyShape, heartIndex, mScale.getAlgorithm());
                    ScaleMeasuredBean bean = buildBean(scaleData, scaleUser);
                    bean.setScaleProtocolType(1);
                    // Reports the result only while mBleState is not 9, and changes the state to 9
                    // first, so a repeated composition pair is not reported again.
                    if (mBleState != 9) {
                        changeMeasureState(9);
                        callback.onGetData(bean);
                    }
                    QNLogUtils.logAndWrite(TAG, "人体成分返回测量数据：" + ConvertUtils.bytesToHexStr(data));
                }
            }
        } else if (characteristic.getUuid().toString().equals("0000ffe1-0000-1000-8000-00805f9b34fb")) {
            // Replies to the 0x20 custom commands, with the sub-command in byte 1; here a result
            // byte of 0 means success, the reverse of the numbered replies in
            // decodeCommandResponse.
            int command = values[0];
            if (command == 0x20 && values[1] == 0x03) {
                QNLogUtils.logAndWrite(TAG, "秤体改变单位数据返回，weightUnit=" + (values[2] & 0xff));
            } else if (command == 0x20 && values[1] == 0x05) {
                // Only the delete (0x05) and location (0x08) replies reach the callback; the other
                // sub-commands are only logged.
                boolean succeed = values[2] == 0 ? true : false;
                QNLogUtils.logAndWrite(TAG, "自定义协议删除用户，result=" + succeed);
                UserDefinedDeleteResult userDefinedDeleteResult = new UserDefinedDeleteResult();
                userDefinedDeleteResult.setDeleteSuccess(succeed);
                callback.onUserDefinedDeleteResult(userDefinedDeleteResult);
            } else if (command == 0x20 && values[1] == 0x06) {
                QNLogUtils.logAndWrite(TAG, "自定义协议通知秤延迟息屏时间，result=" + values[2] + ", 0为成功，1为失败");
            } else if (command == 0x20 && values[1] == 0x07) {
                QNLogUtils.logAndWrite(TAG, "自定义更新用户测量最新数据，result=" + values[2] + ", 0为成功，1为失败");
            } else if (command == 0x20 && values[1] == 0x08) {
                boolean result = values[2] == 0 ? true : false;
                QNLogUtils.logAndWrite(TAG, "自定义APP设置秤端位置信息，result=" + values[2] + ", 0为成功，1为失败");
                callback.onSetLocationResult(result);
            } else if (command == 0x20 && values[1] == 0x09) {
                QNLogUtils.logAndWrite(TAG, "自定义APP设置秤端用户名，result=" + values[2] + ", 0为成功，1为失败");
            } else if (command == 0x20 && values[1] == 0x0A) {
                QNLogUtils.logAndWrite(TAG, "自定义APP设置/读取秤端控制显示指标，回复的指标为=" + ConvertUtils.bytes2Int(values[3], values[2]));
            }
        } else if (characteristic.getUuid().toString().equals("00002a25-0000-1000-8000-00805f9b34fb")) {
            // The serial number arrives as ASCII bytes and is passed on as a string.
            String sn = ConvertUtils.asciiToStr(values);
            QNLogUtils.logAndWrite(TAG, "读取的SN=" + sn);
            callback.onGetSn(sn);

        } else {
            decodeCommandResponse(values, index);
        }
    }

    /**
     * Handles replies by their first byte. Cases 97 to 119 advance the WiFi and server
     * provisioning chain, and case 32 handles user management with a sub-code in byte 1. In most
     * replies byte 2 holds the result, with 1 meaning success.
     */
    public void decodeCommandResponse(byte[] values, int index) {
        if (values == null)
            return;
        int command = values[0];
        switch (command) {
            // Reply to the start command: the retry timer is stopped and the counter restored no
            // matter what the result is; only after that is the result byte checked.
            case 97:
                retryCount = 3;
                mHandler.removeCallbacks(wifiConfigRunnable);
                if (values[2] != 1) {
                    changeMeasureState(21);
                    callback.onWifiConfigFailed(1243);
                    return;
                }
                sendWifiChunk(true);
                return;
            // After each name chunk. If the chunk just sent was the last one (chunkIndex equals
            // the chunk count), the password start command (100) is written with the password
            // chunk count; otherwise the next name chunk is sent.
            case 99:
                if (wifiNameChunks == null) {
                    return;
                }
                // A 0 here means no chunk has been sent yet, so a reply arriving then is ignored.
                if (chunkIndex == 0) {
                    return;
                }
                if (chunkIndex == wifiNameChunks.size()) {
                    QNLogUtils.logAndWrite(TAG, "发送设置wifi名字的命令完成");
                    if (wifiPasswordChunks == null) {
                        changeMeasureState(21);
                        callback.onWifiConfigFailed(1243);
                        return;
                    }
                    chunkIndex = 0;
                    byte[] data = WspCommandFactory.buildCommand(100, wifiPasswordChunks.size(), new int[0]);
                    callback.writeCommand(data);
                    return;
                }
                sendWifiChunk(true);
                return;
            // After each password chunk. The check uses >= because an empty password still sends
            // one data-less command, which leaves chunkIndex at 1 while the list size is 0.
            case 103:
                if (wifiPasswordChunks == null) {
                    return;
                }
                if (chunkIndex == 0) {
                    return;
                }
                if ((chunkIndex == wifiPasswordChunks.size()) || chunkIndex > wifiPasswordChunks.size()) {
                    QNLogUtils.logAndWrite(TAG, "发送设置wifi秘钥命令完成");
                    changeMeasureState(30);
                    urlChunkIndex = 0;
                    // Starts the server URL step (104) with its chunk count.
                    byte[] data = WspCommandFactory.buildCommand(104, serverUrlChunks.size(), new int[0]);
                    callback.writeCommand(data);
                    QNLogUtils.logAndWrite(TAG, "启动服务器配置的命令");
                    return;
                }
                sendWifiChunk(false);
                return;
            // Reply to the password start command; on success the first password chunk goes out,
            // using the chunkIndex of 0 set when the name step ended.
            case 101:
                if (values[2] == 1) {
                    sendWifiChunk(false);
                } else {
                    changeMeasureState(21);
                    callback.onWifiConfigFailed(1243);
                }
                return;

            // Replies to the server URL start (105) and fota URL start (111); on success they send
            // the first chunk of that list.
            case 105:
                if (values[2] == 1) {
                    sendUrlChunk(0);
                } else {
                    QNLogUtils.logAndWrite(TAG, "server ip设置失败");
                    changeMeasureState(31);
                    callback.onWifiConfigFailed(1243);
                }
                return;
            case 111:
                if (values[2] == 1) {
                    sendUrlChunk(1);
                } else {
                    QNLogUtils.logAndWrite(TAG, "启动fotaurl设置失败");
                    changeMeasureState(31);
                    callback.onWifiConfigFailed(1243);
                }
                return;

            // After each server URL chunk; once all are sent, the fota URL start (110) is written
            // with its chunk count.
            case 107:
                if (serverUrlChunks == null) {
                    return;
                }
                if (urlChunkIndex == 0) {
                    return;
                }
                if (urlChunkIndex == serverUrlChunks.size()) {
                    urlChunkIndex = 0;
                    QNLogUtils.logAndWrite(TAG, "serverURL数据发送完成");
                    byte[] data = WspCommandFactory.buildCommand(110, fotaUrlChunks.size(), new int[0]);
                    callback.writeCommand(data);
                    return;
                }
                sendUrlChunk(0);
                return;
            // After each fota URL chunk; once all are sent, the key set by sendWIFIInfo is written
            // as ASCII values in a single key command (114).
            case 113:
                if (fotaUrlChunks == null) {
                    return;
                }
                if (urlChunkIndex == 0) {
                    return;
                }
                if (urlChunkIndex == fotaUrlChunks.size()) {
                    urlChunkIndex = 0;
                    QNLogUtils.logAndWrite(TAG, "fotaurl数据发送完成");
                    byte[] data = WspCommandFactory.buildKeyCommand(114, 1, ConvertUtils.bytes2Ints(ConvertUtils.strToAscii(encryptionKey)));
                    callback.writeCommand(data);
                    return;
                }
                sendUrlChunk(1);
                return;
            // Last step of the server setup chain: success moves the state to 32, and failure
            // reports 1243.
            case 115:
                if (values[2] == 1) {
                    changeMeasureState(32);
                    QNLogUtils.logAndWrite(TAG, "加密密钥设置成功");
                    QNLogUtils.logAndWrite(TAG, "WIFI服务器配置完成");
                } else {
                    QNLogUtils.logAndWrite(TAG, "加密密钥设置失败");
                    changeMeasureState(31);
                    callback.onWifiConfigFailed(1243);
                }
                return;
            // The scale's own network join result; on success it writes command 117, reports
            // success and then writes command 118, in that order.
            case 116:
                if (values[2] != 1) {
                    changeMeasureState(21);
                    QNLogUtils.logAndWrite(TAG, "秤端配网失败");
                    callback.onWifiConfigFailed(1240);
                    return;
                }
                QNLogUtils.logAndWrite(TAG, "秤端配网成功");
                changeMeasureState(22);
                callback.writeCommand(WspCommandFactory.buildCommand(117, 1, new int[0]));
                callback.onWifiConfigSuccess();
                callback.writeCommand(WspCommandFactory.buildCommand(118, 1, new int[0]));
                return;
            case 119:
                if (values[2] != 1) {
                    QNLogUtils.logAndWrite(TAG, "秤端与wifi未连接");
                } else {
                    QNLogUtils.logAndWrite(TAG, "秤端与wifi已连接");
                }
                callback.onWifiConnectState(values[2] == 1);
                return;
            // User management replies, with the sub-code in byte 1.
            case 32:
                switch (values[1]) {
                    case 1:
                        // A result byte of 1 means the scale registered the user; byte 3 is the
                        // assigned slot, written back to mUser along with a flag to sync user
                        // info.
                        UserRegisterResult userRegisterResult = new UserRegisterResult();
                        int registerState = values[2];
                        boolean success = registerState == 1;
                        userRegisterResult.setSuccess(success);
                        if (success) {
                            userRegisterResult.setUserIndex(values[3] & 0xff);
                            userRegisterResult.setUserId(mUser.getUserId());
                            mUser.setUserIndex(values[3] & 0xff);
                            mUser.setNeedSyncUserInfo(true);
                            callback.onUserRegistered();
                            QNLogUtils.logAndWrite(TAG, "注册用户成功,userIndex=" + (values[3] & 0xff));
                        } else {
                            userRegisterResult.setUserId(mUser.getUserId());
                            QNLogUtils.logAndWrite(TAG, "注册用户失败，超过秤端最大用户");
                        }
                        callback.onUserRegisterResult(userRegisterResult);
                        return;

                    case 2:
                        // The user index comes from the caller's index argument, not from the
                        // packet.
                        UserVisitResult userVisitResult = new UserVisitResult();
                        userVisitResult.setUserIndex(index);
                        userVisitResult.setVisitResult(values[2] & 0xff);
                        callback.onUserVisitResult(userVisitResult);
                        QNLogUtils.logAndWrite(TAG, "用户(" + index + ")访问结果：" + (values[2] & 0xff) + "，1-访问成功 4-访问失败(UserIndex 错误）5-访问失败（Key错误)");
                        return;

                    case 3:
                        UserDeleteResult result = new UserDeleteResult();
                        result.setUserIndex(index);
                        result.setDeleteResult(values[2] & 0xff);
                        callback.onUserDeleteResult(result);
                        QNLogUtils.logAndWrite(TAG, "用户(" + index + ")删除结果：" + values[2] + "，1-删除成功，其他-删除失败");
                        return;
                    // The OTA result is only logged.
                    case 4:
                        QNLogUtils.logAndWrite(TAG, "OTA 升级结果：" + values[2] + ",0 未执行，1 已执行");
                        return;
                }
                break;
        }
    }

    @Override
    public void decodeData(UUID uuid, byte[] values) {

    }

    @Override
    public boolean sendWIFIInfo(WSPWiFIInfo wspwiFiInfo) {
        QNLogUtils.logAndWrite(TAG, "设置的wifi名称为：" + wspwiFiInfo.getWifiName() + "，密码为："
                + (TextUtils.isEmpty(wspwiFiInfo.getWifiPassword()) ? "" : "******") + ",serverUrl:" + wspwiFiInfo.getServerUrl() + ",fotaUrl:" + wspwiFiInfo.getFotaUrl());
        if (wspwiFiInfo.getWifiName() == null) {
            QNLogUtils.logAndWrite(TAG, "WIFI名称为空，不能设置");
            changeMeasureState(201);
            return false;
        }

        byte[] wifiPwd;
        // 如果密码为空，使用空的密码数组
        if (TextUtils.isEmpty(wspwiFiInfo.getWifiPassword())) {
            wifiPwd = new byte[0];  // 空密码数组
        } else {
            wifiPwd = ConvertUtils.strToAscii(wspwiFiInfo.getWifiPassword());
        }

        // The name is Base64-encoded before being converted to ASCII bytes, so any characters can
        // be carried: a 32-byte name becomes 44 bytes to send.
        byte[] wifiName = ConvertUtils.strToAscii(Base64.encodeToString(wspwiFiInfo.getWifiName().getBytes(), Base64.NO_WRAP));

        // The limit counts characters of the plain name, not the encoded bytes, and it is checked
        // only after encoding.
        if (wspwiFiInfo.getWifiName().length() > 32) {
            QNLogUtils.logAndWrite(TAG, "WIFI名称超过32位");
            changeMeasureState(201);
            return false;
        }
        // The limit counts password bytes; an empty password is allowed and gives an empty byte
        // array.
        if (wifiPwd.length > 64) {
            QNLogUtils.logAndWrite(TAG, "WIFI密钥超过64位");
            changeMeasureState(202);
            return false;
        }

        // Each failed check returns false with its own state code and leaves the previous chunk
        // lists and counters untouched.
        if (TextUtils.isEmpty(wspwiFiInfo.getServerUrl())) {
            QNLogUtils.logAndWrite(TAG, "WIFI配置服务器地址为空");
            changeMeasureState(26);
            return false;
        }

        if (TextUtils.isEmpty(wspwiFiInfo.getFotaUrl())) {
            QNLogUtils.logAndWrite(TAG, "WIFI配置OTA地址为空");
            changeMeasureState(28);

            return false;
        }
        if (TextUtils.isEmpty(wspwiFiInfo.getEncryptionKey())) {
            QNLogUtils.logAndWrite(TAG, "WIFI配置加密密钥为空");
            changeMeasureState(29);
            return false;
        }


        // The password list stays empty when there is no password, and sendWifiChunk then sends
        // one data-less password command.
        ArrayList<byte[]> nameList = ConvertUtils.splitArray(wifiName, 16, 16);
        ArrayList<byte[]> passwordList = new ArrayList<>();
        
        // 只有在密码不为空时才处理密码数据
        if (wifiPwd.length > 0) {
            passwordList = ConvertUtils.splitArray(wifiPwd, 16, 16);
        }
        
        // Written only after every check passes, so the reply handlers never see a half-validated
        // set of lists.
        this.wifiNameChunks = nameList;
        this.wifiPasswordChunks = passwordList;
        this.encryptionKey = wspwiFiInfo.getEncryptionKey();

        byte[] serverUrlData = ConvertUtils.strToAscii(wspwiFiInfo.getServerUrl());
        byte[] fotaUrlData = ConvertUtils.strToAscii(wspwiFiInfo.getFotaUrl());

        ArrayList<byte[]> serverUrlChunks = ConvertUtils.splitArray(serverUrlData, 16, 16);
        ArrayList<byte[]> fotaUrlChunks = ConvertUtils.splitArray(fotaUrlData, 16, 16);

        this.serverUrlChunks = serverUrlChunks;
        this.fotaUrlChunks = fotaUrlChunks;
        urlChunkIndex = 0;
        // Restored so a new attempt gets all three start tries.
        retryCount = 3;

        changeMeasureState(20);
        // Posted rather than run directly, so the first start command is written on the handler's
        // thread.
        mHandler.post(wifiConfigRunnable);

        return true;
    }

    /**
     * Sends the chunk at chunkIndex and pre-increments the counter, so the command carries a
     * 1-based sequence. With three chunks, sequences 1, 2 and 3 carry chunks 0, 1 and 2, and
     * afterwards chunkIndex equals the size that the reply handlers test for.
     */
    private void sendWifiChunk(boolean isName) {
        ArrayList<byte[]> chunks;
        byte[] data;
        int command;
        if (isName) {
            chunks = wifiNameChunks;
            QNLogUtils.logAndWrite(TAG, "发送设置wifi名称命令");
            command = 98;
        } else {
            chunks = wifiPasswordChunks;
            QNLogUtils.logAndWrite(TAG, "发送设置wifi密码命令");
            command = 102;
        }

        if (chunks == null) {
            QNLogUtils.logAndWrite(TAG, "构建WIFI配网命令数据异常");
            return;
        }

        // 数据为空时只发送不带数据的命令
        if (chunks.isEmpty()) {
            // The increment is still needed here, because the reply handlers ignore replies while
            // chunkIndex is 0.
            data = WspCommandFactory.buildCommand(command, ++chunkIndex, new int[0]);
            callback.writeCommand(data);
            return;
        }

        // 数据不为空，逐包发送
        if (chunkIndex > chunks.size() - 1) {
            // Reached when a reply arrives after the last chunk was sent; nothing is written, so
            // the chain stops.
            QNLogUtils.logAndWrite(TAG, "构建WIFI配网命令条数异常");
            return;
        }
        int[] bytes = ConvertUtils.bytes2Ints(chunks.get(chunkIndex));
        data = WspCommandFactory.buildCommand(command, ++chunkIndex, bytes);
        callback.writeCommand(data);
    }

    /**
     * Same pattern as sendWifiChunk for the URL lists (type 0 for the server URL, anything else
     * for the fota URL), but an empty list aborts, because both URLs were checked as non-empty
     * before being split.
     */
    private void sendUrlChunk(int type) {
        ArrayList<byte[]> chunks;
        byte[] data;
        int command;
        if (type == 0) {
            chunks = serverUrlChunks;
            QNLogUtils.logAndWrite(TAG, "发送设置server URL命令");
            command = 106;
        } else {
            chunks = fotaUrlChunks;
            QNLogUtils.logAndWrite(TAG, "发送设置fota lUrl命令");
            command = 112;
        }

        if (chunks == null || chunks.isEmpty()) {
            QNLogUtils.logAndWrite(TAG, "构建配置服务器命令数据异常");
            return;
        }

        if (urlChunkIndex > chunks.size() - 1) {
            QNLogUtils.logAndWrite(TAG, "构建配置服务器命令条数异常");
            return;
        }

        int[] bytes = ConvertUtils.bytes2Ints(chunks.get(urlChunkIndex));
        // The pre-increment gives a 1-based sequence and leaves urlChunkIndex equal to the list
        // size after the last chunk, which is what cases 107 and 113 check.
        data = WspCommandFactory.buildCommand(command, ++urlChunkIndex, bytes);
        callback.writeCommand(data);
    }

    /**
     * Writes the decoded composition values into the object built by the weight packet; the
     * measure time replaces the one set from the weight packet.
     */
    private void fillScaleData(BleScaleData scaleData, Date measureTime, int bmr, double muscle, double muscleMass, double lbm, double water, int resistance50, int resistance500, double bodyFat, double bone, int visfat, double subFat, double protein, int bodyAge, int heartRate, double score, int bodyShape, double heartIndex, int algorithm) {

        scaleData.setBodyfat(bodyFat);
        scaleData.setMeasureTime(measureTime);
        scaleData.setBmr(bmr);
        scaleData.setMuscle(muscle);
        scaleData.setMuscleMass(muscleMass);
        scaleData.setLbm(lbm);
        scaleData.setWater(water);
        // The true resistances are stored before zeroing, so they keep the readings even when the
        // reported ones are cleared.
        scaleData.setTrueResistance50(resistance50);
        scaleData.setTrueResistance500(resistance500);
        // A body fat of 0 clears the reported resistance pair, while the true pair is kept.
        if (bodyFat == 0) {
            resistance50 = 0;
            resistance500 = 0;
        }
        scaleData.setResistance50(resistance50);
        scaleData.setResistance500(resistance500);
        scaleData.setBone(bone);

        scaleData.setVisfat(visfat);
        scaleData.setSubfat(subFat);
        scaleData.setProtein(protein);
        scaleData.setBodyAge(bodyAge);
        scaleData.setHeartRate(heartRate);
        scaleData.setScore(score);
        scaleData.setBodyShape(bodyShape);
        scaleData.setHeartIndex(heartIndex);
        scaleData.setMethod(algorithm);
    }
}
