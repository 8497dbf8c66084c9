/*
 * Handles a broadcast scale that binds to a single phone through advertisements and sends live
 * weights, single measurements and batches of stored records. decodeData compares a MAC fragment
 * in the frame with this phone's own fragment and reports connection or binding elsewhere to the
 * ConnectStateCallback. It then advertises a reply, and decodes weights only once connected. Two
 * self-reposting tasks on a shared main-thread handler keep setting the advertise manager's reset
 * flag. Stored records are collected until a frame reports a total of one, then time-corrected and
 * delivered as a list.
 */
package com.dravanex.scale.decoder.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dravanex.qnble.utils.BleUtils;
import com.dravanex.qnble.utils.QNLogUtils;
import com.dravanex.scale.config.RealScaleInfoListener;
import com.dravanex.scale.config.RealScaleInfoManager;
import com.dravanex.scale.config.ScaleConfigManager;
import com.dravanex.scale.decoder.AdvertiseStatusCallback;
import com.dravanex.scale.decoder.BleScaleDecoder;
import com.dravanex.scale.decoder.MeasureCallback;
import com.dravanex.scale.decoder.utils.UnitTransform;
import com.dravanex.scale.measure.broadcast.QNAdvertiseManager;
import com.dravanex.scale.model.BaseBroadcastData;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleScaleConfig;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.ScaleInfo;
import com.dravanex.scale.model.ScaleMeasuredBean;
import com.dravanex.scale.utils.MacUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class BroadcastQS1Decoder extends BleScaleDecoder implements AdvertiseStatusCallback {

    private ConnectStateCallback callback;

    private Context context;
    private ScaleInfo scaleInfo;

    private int lastMeasureCode;

    /**
     * The handler is static, so all instances post to one main-looper handler. The tasks are
     * per-instance Runnables, so removeCallbacks cancels only this decoder's own tasks.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    private CopyOnWriteArrayList<ScaleMeasuredBean> storedBeans = new CopyOnWriteArrayList<>();
    private int lastStoreCount;
    /**
     * The same list object is passed to onGetStoreData every time, and it is cleared and refilled
     * on the next batch.
     */
    private List<ScaleMeasuredBean> storeDataList = new ArrayList<>();

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private boolean connected = false;

    public BroadcastQS1Decoder(Context context, BleScale mScale, BleUser mUser,
                               MeasureCallback mCallback,
                               ConnectStateCallback callback) {
        super(mScale, mUser, mCallback);
        this.context = context;
        scaleInfo = new ScaleInfo();
        scaleInfo.setScaleCategory(mScale.getScaleCategory());
        this.callback = callback;
        // Starts the 3 s reset loop at once. The loop reposts itself until a frame carries this
        // phone's own fragment.
        handler.postDelayed(resetAdvertiseTask, 3000L);
    }

    private Runnable resetAdvertiseTask = new Runnable() {
        @Override
        public void run() {
            QNAdvertiseManager.getInstance(BroadcastQS1Decoder.this).setResetAdvertise(true);
            handler.postDelayed(this, 3000L);
        }
    };

    private Runnable resetAdvertiseStoreTask = new Runnable() {
        @Override
        public void run() {
            QNAdvertiseManager.getInstance(BroadcastQS1Decoder.this).setResetAdvertise(true);
            // This loop has a 2 s period. decodeData cancels and re-arms it on each stored frame,
            // so it fires only when stored frames pause for 2 s.
            handler.postDelayed(this, 2000L);
        }
    };

    /**
     * 停止广播
     */
    public boolean stopAdvertise() {
        boolean onStop = QNAdvertiseManager.getInstance(BroadcastQS1Decoder.this).stop(context);
        QNLogUtils.log("BroadcastQS1DecoderImpl", "stopAdvertise:" + onStop);
        return onStop;
    }

    @Override
    public void decodeData(UUID uuid, byte[] rawData) {
        BaseBroadcastData data = BaseBroadcastData.buildData(rawData, 0x7C);
        if (data == null) {
            return;
        }

        // The hardware MAC must split into at least six colon-separated parts, or the index
        // lookups throw. The fragment is the last three octets in reverse order, e.g.
        // AA:BB:CC:DD:EE:FF gives FFEEDD.
        String phoneMac = MacUtils.getMacFromHardware();
        String[] array = phoneMac.split(":");
        String matchMac = array[5] + array[4] + array[3];
        QNLogUtils.logAndWrite("BroadcastQS1DecoderImpl", "scaleMac=" + data.getAppMac() + ",matchMac=" + matchMac + ",phoneMac=" + Arrays.toString(array));

        if (BleUtils.isSupportAdviser(context)) {
            // A frame carrying this phone's fragment or FFFFFF counts as connected. Any other
            // fragment means the scale is bound elsewhere, so advertising stops and the frame is
            // dropped.
            if (data.getAppMac().equals(matchMac) || data.getAppMac().equals("FFFFFF")) {
                callback.onConnected();
                connected = true;
                QNLogUtils.logAndWrite("一对一已连接");
            }
            if (!data.getAppMac().equals("FFFFFF") && !data.getAppMac().equals(matchMac)) {
                stopAdvertise();
                QNLogUtils.logAndWrite("一对一已被其他设备连接");
                callback.onConnectedByOther();
                return;
            }
        } else {
            // Without advertiser support the fragment check is skipped, and every parsed frame
            // counts as connected.
            callback.onConnected();
            connected = true;
            QNLogUtils.logAndWrite("高于5.0的Android系统但是无法发送广播的手机一对一直接连接");
        }

        // Only an exact match, not FFFFFF, ends the 3 s reset loop.
        if (data.getAppMac().equals(matchMac)) {
            handler.removeCallbacks(resetAdvertiseTask);
        }

        boolean isStableData = data.isSteady();
        int unit = data.getUnitType();
        bleVersion = data.getBleVersion();

        scaleInfo.setBleVersion(bleVersion);
        scaleVersion = data.getScaleVersion();
        scaleInfo.setScaleVersion(scaleVersion);
        RealScaleInfoListener infoListener = RealScaleInfoManager.getInstance().getRealScaleInfoListener();
        if (infoListener != null && scaleInfo != null && scaleInfo.getScaleUnit() != UnitTransform.broadcastToBle(unit, data.isSupportStUnit())) {
            scaleInfo.setScaleUnit(UnitTransform.broadcastToBle(unit, data.isSupportStUnit()));
            infoListener.onScaleInfo(scaleInfo);
        }

        BleScaleConfig config = ScaleConfigManager.getInstance().getScaleConfig();
        // The reply goes out before the connected check, so it is sent even while not connected.
        // It echoes the frame's steady flag, store flag and current store index.
        QNAdvertiseManager.getInstance(this).advertiseQS1(
                context,
                mScale.getMac(),
                mScale.getModelId(),
                UnitTransform.bleToBroadcast(config.getScaleUnit(), data.isSupportStUnit()),
                data.isSteady(),
                data.isStoreData(),
                data.getCurrentSendStoreDataCount()
        );

        if (!connected) {
            return;
        }

        double weight = data.getWeight();
        if (data.isStoreData()) {//是否为存储数据
            QNLogUtils.error("当前数据：" + data.getCurrentSendStoreDataCount() + ",总数据:" + data.getTotalStoreDataCount());
            handler.removeCallbacks(resetAdvertiseStoreTask);
            handler.postDelayed(resetAdvertiseStoreTask, 2000L);
            int measureCode = data.getCurrentSendStoreDataCount();
            // The current send index is the dedupe key for stored records. A repeat of the last
            // index, or an index of 0, is ignored.
            if (lastStoreCount == measureCode || measureCode == 0) {
                return;
            }
            lastStoreCount = measureCode;
            int impedance = data.getResistanceValue();
            ScaleMeasuredBean scaleMeasuredBean = buildBean(
                    buildData(weight, data.getMeasureDate(), impedance, 0, false), mUser);
            storedBeans.add(scaleMeasuredBean);
            // A frame reporting a total of 1 closes the batch. The records are time-corrected,
            // copied into storeDataList, cleared from storedBeans and delivered, and the 2 s loop
            // is cancelled.
            if (data.getTotalStoreDataCount() == 1) {
                long current = System.currentTimeMillis();
                long maxTimeStamp = findMaxMeasureTime();
                QNLogUtils.logAndWrite("BroadcastQS1DecoderImpl", "maxTime=" + dateFormat.format(new Date(maxTimeStamp)) + ",diffTime=" + (maxTimeStamp - current));
                // The time is corrected only when the newest record is more than a minute ahead of
                // the phone. For example, newest at 10:05:00 with the phone at 10:00:00 gives
                // 300000 ms, and every record moves back five minutes. A scale clock that is
                // behind is left as is.
                if ((maxTimeStamp - current) > 60000L) {
                    adjustMeasureTime(maxTimeStamp - current);
                }
                storeDataList.clear();
                storeDataList.addAll(storedBeans);
                storedBeans.clear();
                mCallback.onGetStoreData(storeDataList);
                handler.removeCallbacks(resetAdvertiseStoreTask);
            }
        } else {
            if (isStableData) {
                int m = data.getMeasureCode();
                if (lastMeasureCode == m) {
                    return;
                }
                lastMeasureCode = m;
                int impedance = data.getResistanceValue();
                ScaleMeasuredBean scaleMeasuredBean = buildBean(
                        buildData(weight, Calendar.getInstance().getTime(), impedance, 0, false), mUser);
                mCallback.onGetData(scaleMeasuredBean);
                changeMeasureState(9);
            } else {
                mCallback.onGetRealTimeWeight(weight, 0.0);
                changeMeasureState(6);
            }
        }
    }

    /**
     * @param storeTime 存储数据最大测量时间与手机时间差值
     *                  校准存储数据的测量时间
     */
    private void adjustMeasureTime(long storeTime) {
        // Subtracts one offset from every record in place, which keeps their spacing and brings
        // the newest record to the phone's time.
        for (ScaleMeasuredBean bean : storedBeans) {
            long measureTime = bean.getData().getMeasureTime().getTime();
            bean.getData().setMeasureTime(new Date(measureTime - storeTime));
        }
    }

    private long findMaxMeasureTime() {
        // An empty list yields 0. In decodeData a record has just been added, so the list is never
        // empty at that call.
        long current = 0;
        for (ScaleMeasuredBean storedBean : storedBeans) {
            long measureTime = storedBean.getData().getMeasureTime().getTime();
            if (measureTime > current) {
                current = measureTime;
            }
        }
        return current;
    }

    @Override
    public void onStartSuccess() {

    }

    @Override
    public void onStartFailure() {
        stopAdvertise();
    }
}
