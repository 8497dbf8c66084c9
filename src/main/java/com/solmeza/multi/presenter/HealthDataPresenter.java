/*
 * Turns JSON replies from a connected device into stored health records (sport, sleep, heart rate,
 * blood pressure, GPS tracks) and passes the results to the registered ProtocalCallBack listeners.
 * Each data reply is parsed with GsonUtil, copied into a summary entity and a list of item
 * entities, and written through ProtocolUtils after that day's old rows are deleted. Item
 * timestamps are built from the reply's date plus minute offsets, and some are kept as clock times
 * only when the 24-hour flag is set. When the reply is for today and fast sync is supported,
 * per-type offset indexes in BleSharedPreferences are advanced instead of some deletions. Blood
 * pressure keeps one flag between calls, so a reply marked with offset 255 changes how the next
 * reply is timed.
 */
package com.solmeza.multi.presenter;

import android.text.TextUtils;

import com.solmeza.multi.ble.ProtocalCallBack;
import com.solmeza.multi.entity.ConnParamReply;
import com.solmeza.multi.entity.ControlGpsReply;
import com.solmeza.multi.entity.GPSInfo;
import com.solmeza.multi.entity.GpsHotStartParam;
import com.solmeza.multi.entity.GpsStatus;
import com.solmeza.multi.entity.HealthBloodPressedReply;
import com.solmeza.multi.entity.HealthHeartRateReply;
import com.solmeza.multi.entity.HealthSleepReply;
import com.solmeza.multi.entity.HealthSportReply;
import com.solmeza.multi.inter.ISyncHealthDataInter;
import com.solmeza.multi.jsonprotocol.HealthGpsReply;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativedatabase.HealthBloodPressed;
import com.solmeza.multi.nativedatabase.HealthBloodPressedAndItems;
import com.solmeza.multi.nativedatabase.HealthBloodPressedItem;
import com.solmeza.multi.nativedatabase.HealthGps;
import com.solmeza.multi.nativedatabase.HealthGpsItem;
import com.solmeza.multi.nativedatabase.HealthHeartRate;
import com.solmeza.multi.nativedatabase.HealthHeartRateAndItems;
import com.solmeza.multi.nativedatabase.HealthHeartRateItem;
import com.solmeza.multi.nativedatabase.HealthSport;
import com.solmeza.multi.nativedatabase.HealthSportAndItems;
import com.solmeza.multi.nativedatabase.HealthSportItem;
import com.solmeza.multi.nativedatabase.healthSleep;
import com.solmeza.multi.nativedatabase.healthSleepAndItems;
import com.solmeza.multi.nativedatabase.healthSleepItem;
import com.solmeza.multi.nativeprotocol.Protocol;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.GsonUtil;
import com.solmeza.multi.util.MessageType;
import com.solmeza.multi.util.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One shared presenter, reached through getInstance, whose methods receive parsed device replies;
 * sport, sleep and blood pressure listeners are called on the caller's thread, while heart rate,
 * GPS and progress results are posted through mHandler.
 */
public class HealthDataPresenter extends DataBasePresenter {
    /**
     * Created lazily on the first getInstance call and then reused for the life of the process.
     */
    private static HealthDataPresenter instance = null;
    /**
     * Receives progress and completion events for the overall health sync; stays null until
     * setISyncHealthDataInter is called, and the posted runnables check for null.
     */
    private ISyncHealthDataInter mISyncHealthDataInter;
    /**
     * Set when a blood pressure reply carries minute offset 255; the next reply adds 255 minutes
     * to its own offset and clears this flag again.
     */
    private boolean mInvalidData;
    //纬度N为北方，否则为S
    private static final String LATITUDE_SYMBOL = "N";
    //经度E为东⽅，否则为⻄方
    private static final String LONGITUDE_SYMBOL = "E";
    /**
     * Each GPS item string holds longitude, then latitude, split on this separator.
     */
    private static final String separators = ",";

    private HealthDataPresenter() {
    }

    /**
     * Synchronized so that two threads calling at the same time cannot each build their own
     * instance.
     */
    public synchronized static HealthDataPresenter getInstance() {
        if (instance == null) instance = new HealthDataPresenter();
        return instance;
    }

    /**
     * Returns false when no FunctionInfos row is stored, so a device without saved capabilities is
     * treated as not supporting fast sync.
     */
    private boolean isSupportFastSync() {
        boolean b = false;
        FunctionInfos functionInfos = ProtocolUtils.getInstance().getFunctionInfosByDb();
        if (functionInfos != null && functionInfos.isFastSync()) {
            b = true;
        }
        ProtocolUtils.getInstance().showMessage("是否支持分段同步b = " + b);
        return b;
    }

    /**
     * The list is a CopyOnWriteArrayList, so each loop over it walks a snapshot, and listeners may
     * be added or removed while a callback is running without causing a
     * ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<ProtocalCallBack> getCallBacks() {
        return Protocol.getInstance().getProtocalCallBack();
    }

    /**
     * Builds midnight of the given day; the month is shifted down by one because GregorianCalendar
     * months start at zero, so month 3 becomes index 2.
     */
    private Date getDate(int year, int month, int day) {
        //是否是24h制
        boolean isIsShowNormalTimeFormat = ProtocolUtils.getInstance().isIsShowNormalTimeFormat();
        Date date = new GregorianCalendar(year, month - 1, day).getTime();
        return date;
    }

    /**
     * 数据库 保存时间是date类型，所以需要根据24H制还是12小时设置时间然后转成date
     *
     * @param date 当天日期
     * @param i    当天的分钟数
     */
    private Date getAfterHandleTime(Date date, int i) {
        //是否是24h制
        boolean isIsShowNormalTimeFormat = ProtocolUtils.getInstance().isIsShowNormalTimeFormat();
        // With the 24-hour flag set, a copy of the day's date is given the hour and minute of
        // minute-of-day i, so i = 135 gives 02:15; otherwise the same midnight Date object is
        // returned unchanged.
        if (isIsShowNormalTimeFormat) {
            // Copying keeps the shared day Date unmodified, because every item in a loop is timed
            // from it.
            Date handled = new Date(date.getTime());
            handled.setHours(i / 60);
            handled.setMinutes(i % 60);
            return handled;
        }
        return date;
    }

    /**
     * 同步运动健康数据回调
     */
    public void sportHealthDataReply(String json) {
        // An empty reply still notifies every listener with two nulls, so callers see the end of
        // this step rather than waiting.
        if (TextUtils.isEmpty(json)) {
            if (getCallBacks() != null)
                for (ProtocalCallBack listener : getCallBacks()) listener.onHealthSport(null, null);
        } else {
            ProtocolUtils.getInstance().showMessage("同步运动健康数据json:" + json, MessageType.TYPE_SYNC_HEALTH);
            HealthSportReply replyData = GsonUtil.analysisJsonToObject(json, HealthSportReply.class);
            ProtocolUtils.getInstance().showMessage("同步运动健康数据items.sise()=" + (replyData.getItems() == null ? 0 : replyData.getItems().size()), MessageType.TYPE_SYNC_HEALTH);
            ProtocolUtils.getInstance().showMessage("同步运动健康数据replyData:" + replyData.toString(), MessageType.TYPE_SYNC_HEALTH);
            // A reply whose year, month and day are all zero counts as carrying no data and is
            // reported with nulls, with nothing written to the database.
            if (replyData.getYear() == 0 && replyData.getMonth() == 0 && replyData.getDay() == 0) {
                if (getCallBacks() != null)
                    for (ProtocalCallBack listener : getCallBacks()) listener.onHealthSport(null, null);
            } else {
                Date date = getDate(replyData.getYear(), replyData.getMonth(), replyData.getDay());
                ProtocolUtils.getInstance().showMessage("同步运动健康数据---设置前的date == "+date.toString(), MessageType.TYPE_SYNC_HEALTH);
                HealthSport data = new HealthSport();
                data.setDId(ProtocolUtils.getInstance().getBindId());
                data.setIsUpload(false);
                data.setSportDataId(ProtocolUtils.getInstance().getBindId());
                data.setYear(replyData.getYear());
                data.setMonth(replyData.getMonth());
                data.setDay(replyData.getDay());
                data.setTotalStepCount(replyData.getTotalStepCount());
                data.setTotalCalory(replyData.getTotalCalory());
                data.setTotalDistance(replyData.getTotalDistance());
                data.setTotalActiveTime(replyData.getTotalActiveTime());
                data.setStartTime(replyData.getStartTime());
                data.setTimeSpace(replyData.getTimeSpace());
                data.setDate(date);

                ProtocolUtils.getInstance().showMessage("同步运动健康数据，运动总数据data:" + data.toString(), MessageType.TYPE_SYNC_HEALTH);

                //先删除原始运动Data中当天的数据
                ProtocolUtils.getInstance().deleteHealthSportByDate(replyData.getYear(), replyData.getMonth(), replyData.getDay());
                //原始运动Data
                ProtocolUtils.getInstance().addHealthSport(data);

                // Both the current date and the reply date go through the same TimeUtils formatter
                // and are compared as integers, so the fast-sync branch below runs only for a
                // reply about today.
                int nowDate = Integer.parseInt(TimeUtils.getCurTimeFormat(new Date()));
                int replyDataDate = Integer.parseInt(TimeUtils.getCurTimeFormat(replyData.getYear(), replyData.getMonth(), replyData.getDay()));
                List<HealthSportItem> healthSportItems = null;
                if (nowDate == replyDataDate && isSupportFastSync()) {//只搜索当天数据
                    // The saved sport offset advances by one less than the number of reply items,
                    // because the last stored item is dropped below and its slot is taken by the
                    // first new item; for example 4 new items raise the offset by 3.
                    int offset = BleSharedPreferences.getInstance().getSportOffsetIndex() + (replyData.getItems() == null ? 0 : (replyData.getItems().size() - 1));
                    BleSharedPreferences.getInstance().setSportOffsetIndex(offset);

                    //获取当前天的数据
                    healthSportItems = ProtocolUtils.getInstance().getHealthSportItemByDay(replyData.getYear(), replyData.getMonth(), replyData.getDay());
                    //移除最后一条数据
                    if (healthSportItems != null && healthSportItems.size() > 0)
                        healthSportItems.remove(healthSportItems.size() - 1);

                }
                // In the fast-sync case, all of the day's item rows are deleted, and the kept
                // stored items plus the new ones are inserted again in one sequence.
                ProtocolUtils.getInstance().showMessage("同步运动健康数据,当前的偏移值offset:" + BleSharedPreferences.getInstance().getSportOffsetIndex(), MessageType.TYPE_SYNC_HEALTH);
                //先删除原始运动ItemData中当天的数据
                ProtocolUtils.getInstance().deleteHealthSportItemByDate(replyData.getYear(), replyData.getMonth(), replyData.getDay());

                HealthSportAndItems sportDataItem = new HealthSportAndItems(data);

                sportDataItem.items = new ArrayList<>();
                //原始运动ItemData

                if ((replyData.getItems() != null && replyData.getItems().size() > 0) || (healthSportItems != null && healthSportItems.size() > 0)) {

                    List<HealthSportItem> dataItems = new ArrayList<>();
                    if (healthSportItems != null && healthSportItems.size() > 0)
                        dataItems.addAll(healthSportItems);
                    if (replyData.getItems() != null && replyData.getItems().size() > 0)
                        dataItems.addAll(replyData.getItems());
                    if (dataItems != null && dataItems.size() > 0) {
                        for (int i = 0; i < dataItems.size(); i++) {
                            HealthSportItem item = dataItems.get(i);
                            item.setIsUpload(false);
                            // Each item sits in a 15-minute slot taken from its position in the
                            // merged list, so index 4 is minute 60, which becomes 01:00 when the
                            // 24-hour flag is set and midnight otherwise.
                            int endIndex = i * 15;
                            item.setDate(getAfterHandleTime(date, endIndex));
                            // Every item is stamped with the bind id and uploading is reset, so
                            // rows written again from stored data are marked not uploaded as well.
                            item.setSportDataId(ProtocolUtils.getInstance().getBindId());
                            //集合
                            sportDataItem.items.add(item);
                            //原始数据库
                            ProtocolUtils.getInstance().addHealthSportItem(item);
                            ProtocolUtils.getInstance().showMessage("第" + (i + 1) + "条数据，同步运动健康数据item.toString():" + item.toString(), MessageType.TYPE_SYNC_HEALTH);
                        }

                    }
                }

                // Listeners get the summary together with the wrapper holding the same item
                // objects that were just inserted.
                if (getCallBacks() != null)
                    for (ProtocalCallBack listener : getCallBacks())
                        listener.onHealthSport(data, sportDataItem);
            }
        }

    }

    /**
     * 同步睡眠健康数据回调
     */
    public void sleepHealthDataReply(String json) {
        // An empty sleep reply is reported with nulls to every listener, with no database change.
        if (TextUtils.isEmpty(json)) {
            ProtocolUtils.getInstance().showMessage("同步睡眠健康数据json为空", MessageType.TYPE_SYNC_HEALTH);
            if (getCallBacks() != null)
                for (ProtocalCallBack listener : getCallBacks()) listener.onSleepData(null, null);
        } else {
            ProtocolUtils.getInstance().showMessage("同步睡眠健康数据json:" + json, MessageType.TYPE_SYNC_HEALTH);
            HealthSleepReply replyData = GsonUtil.analysisJsonToObject(json, HealthSleepReply.class);
            ProtocolUtils.getInstance().showMessage("同步睡眠健康数据items.sise()=" + (replyData.getItems() == null ? 0 : replyData.getItems().size()) + ",睡眠健康数据回调replyData = " + replyData.toString(), MessageType.TYPE_SYNC_HEALTH);
            ProtocolUtils.getInstance().showMessage("同步睡眠健康数据replyData:" + replyData.toString(), MessageType.TYPE_SYNC_HEALTH);
            // As with sport, all-zero year, month and day means no usable sleep data.
            if (replyData.getYear() == 0 && replyData.getMonth() == 0 && replyData.getDay() == 0) {
                if (getCallBacks() != null)
                    for (ProtocalCallBack listener : getCallBacks()) listener.onSleepData(null, null);
            } else {

                Date date = getDate(replyData.getYear(), replyData.getMonth(), replyData.getDay());

                healthSleep data = new healthSleep();
                data.setDId(ProtocolUtils.getInstance().getBindId());
                data.setIsUpload(false);
                data.setSleepDataId(ProtocolUtils.getInstance().getBindId());
                data.setYear(replyData.getYear());
                data.setMonth(replyData.getMonth());
                data.setDay(replyData.getDay());
                data.setSleepEndedTimeH(replyData.getSleepEndedTimeH());
                data.setSleepEndedTimeM(replyData.getSleepEndedTimeM());
                data.setTotalSleepMinutes(replyData.getTotalSleepMinutes());
                data.setLightSleepCount(replyData.getLightSleepCount());
                data.setDeepSleepCount(replyData.getDeepSleepCount());
                data.setAwakeCount(replyData.getAwakeCount());
                data.setLightSleepMinutes(replyData.getLightSleepMinutes());
                data.setDeepSleepMinutes(replyData.getDeepSleepMinutes());
                data.setDate(date);
                ProtocolUtils.getInstance().showMessage("同步睡眠健康数据replyData:" + replyData.toString(), MessageType.TYPE_SYNC_HEALTH);
                //先删除原始睡眠Data中当天的数据
                ProtocolUtils.getInstance().deleteHealthSleepByDate(replyData.getYear(), replyData.getMonth(), replyData.getDay());
                //原始睡眠Data
                ProtocolUtils.getInstance().addHealthSleep(data);
                //先删除原始睡眠ItemData中当天的数据
                ProtocolUtils.getInstance().deleteHealthSleepItemByDate(replyData.getYear(), replyData.getMonth(), replyData.getDay());

                healthSleepAndItems sleepDataItem = new healthSleepAndItems(data);

                sleepDataItem.items = new ArrayList<>();
                //原始睡眠ItemData

                if (replyData.getItems() != null && replyData.getItems().size() > 0) {
                    List<healthSleepItem> dataItems = replyData.getItems();

                    if (dataItems != null && dataItems.size() > 0) {
                        // Sleep items carry relative offsets, so each item's minute is the running
                        // sum of offsets so far; offsets 30 and 45 give minutes 30 and 75, that is
                        // 00:30 and 01:15 with the 24-hour flag set.
                        int endIndex = 0;
                        for (int i = 0; i < dataItems.size(); i++) {
                            healthSleepItem item = dataItems.get(i);
                            item.setIsUpload(false);
                            endIndex += item.getOffsetMinute();
                            item.setDate(getAfterHandleTime(date, endIndex));
                            item.setSleepDataId(ProtocolUtils.getInstance().getBindId());

                            //集合
                            sleepDataItem.items.add(item);
                            //原始数据库
                            ProtocolUtils.getInstance().addHealthSleepItem(item);
                            ProtocolUtils.getInstance().showMessage("第" + (i + 1) + "条数据，同步睡眠健康数据item.toString():" + item.toString(), MessageType.TYPE_SYNC_HEALTH);
                        }

                    }
                }

                if (getCallBacks() != null)
                    for (ProtocalCallBack listener : getCallBacks())
                        listener.onSleepData(data, sleepDataItem);
            }
        }

    }

    /**
     * 同步心率健康数据回调
     */
    public void heartRateHealthDataReply(String json) {

        // Unlike sport and sleep, heart rate results are posted through mHandler instead of being
        // called directly.
        if (TextUtils.isEmpty(json)) {
            ProtocolUtils.getInstance().showMessage("同步心率健康数据json为空", MessageType.TYPE_SYNC_HEALTH);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getCallBacks() != null) {
                        for (ProtocalCallBack listener : getCallBacks()) {
                            listener.onHealthHeartRate(null, null);
                        }
                    }
                }
            });
        } else {
            ProtocolUtils.getInstance().showMessage("同步心率健康数据json:" + json, MessageType.TYPE_SYNC_HEALTH);
            HealthHeartRateReply replyData = GsonUtil.analysisJsonToObject(json, HealthHeartRateReply.class);
            ProtocolUtils.getInstance().showMessage("同步心率健康数据items.sise()=" + (replyData.getItems() == null ? 0 : replyData.getItems().size()), MessageType.TYPE_SYNC_HEALTH);
            ProtocolUtils.getInstance().showMessage("同步心率健康数据replyData = " + replyData.toString(), MessageType.TYPE_SYNC_HEALTH);
            if (replyData.getYear() == 0 && replyData.getMonth() == 0 && replyData.getDay() == 0) {
                if (getCallBacks() != null)
                    for (ProtocalCallBack listener : getCallBacks())
                        listener.onHealthHeartRate(null, null);
            } else {
                Date date = getDate(replyData.getYear(), replyData.getMonth(), replyData.getDay());

                // An existing row for the day is reused, so values it already holds, such as
                // silent heart and start time, carry over unless replaced below.
                HealthHeartRate data = ProtocolUtils.getInstance().getHealthHeartRateByDay(replyData.getYear(), replyData.getMonth(), replyData.getDay());
                ProtocolUtils.getInstance().showMessage("同步心率健康数据---replyData.getStartTime()=" + replyData.getStartTime(), MessageType.TYPE_SYNC_HEALTH);
                if (data == null) {//数据库中没有数据，不需要判断StartTime
                    ProtocolUtils.getInstance().showMessage("同步心率健康数据---添加心率数据====data == null", MessageType.TYPE_SYNC_HEALTH);
                    data = new HealthHeartRate();
                    data.setDId(ProtocolUtils.getInstance().getBindId());
                    data.setIsUpload(false);
                    data.setRateDataId(ProtocolUtils.getInstance().getBindId());
                    data.setYear(replyData.getYear());
                    data.setMonth(replyData.getMonth());
                    data.setDay(replyData.getDay());
                    data.setSilentHeart(replyData.getSilentHeart());
                    data.setStartTime(replyData.getStartTime());
                } else {//对比数据 start time
                    ProtocolUtils.getInstance().showMessage("同步心率健康数据---添加心率数据====data is not null", MessageType.TYPE_SYNC_HEALTH);
                    //没有startTime且与设备的时间差超过5秒时，设置新的
                    if (data.getStartTime() == 0 && Math.abs(replyData.getStartTime() - data.getStartTime()) > 5) {
                        ProtocolUtils.getInstance().showMessage("同步心率健康数据---判断data.getStartTime()====" + data.getStartTime() + ",replyData.getStartTime()===" + replyData.getStartTime(), MessageType.TYPE_SYNC_HEALTH);
                        data.setStartTime(replyData.getStartTime());
                    }
                }
                ProtocolUtils.getInstance().showMessage("同步心率健康数据---测试StartTime---data.getStartTime()=" + data.getStartTime(), MessageType.TYPE_SYNC_HEALTH);
                // Zone thresholds and zone minutes are always taken from the latest reply, whether
                // or not the row already existed.
                data.setBurn_fat_threshold(replyData.getBurn_fat_threshold());
                data.setAerobic_threshold(replyData.getAerobic_threshold());
                data.setLimit_threshold(replyData.getLimit_threshold());
                data.setBurn_fat_mins(replyData.getBurn_fat_mins());
                data.setAerobic_mins(replyData.getAerobic_mins());
                data.setLimit_mins(replyData.getLimit_mins());
                data.setDate(date);
                ProtocolUtils.getInstance().showMessage("同步心率健康数据data.toString():" + data.toString(), MessageType.TYPE_SYNC_HEALTH);
                //先删除原始心率中当天的数据
                ProtocolUtils.getInstance().deleteHeartRateByDate(replyData.getYear(), replyData.getMonth(), replyData.getDay());
                //原始心率Data
                ProtocolUtils.getInstance().addHealthRate(data);
                int nowDate = Integer.parseInt(TimeUtils.getCurTimeFormat(new Date()));
                int replyDataDate = Integer.parseInt(TimeUtils.getCurTimeFormat(replyData.getYear(), replyData.getMonth(), replyData.getDay()));
                if (nowDate == replyDataDate && isSupportFastSync()) {//只搜索当天数据

                    // For today with fast sync, the saved heart rate offset advances by the full
                    // item count, and the day's item rows are kept so that the new items are
                    // appended after them.
                    int offset = BleSharedPreferences.getInstance().getHeartRateOffsetIndex() + (replyData.getItems() == null ? 0 : replyData.getItems().size());
                    BleSharedPreferences.getInstance().setHeartRateOffsetIndex(offset);
                } else
                    //先删除原始心率ItemData中当天的数据
                    ProtocolUtils.getInstance().deleteHeartRateItemByDate(replyData.getYear(), replyData.getMonth(), replyData.getDay());

                ProtocolUtils.getInstance().showMessage("同步心率健康数据,当前的偏移值offset:" + BleSharedPreferences.getInstance().getHeartRateOffsetIndex(), MessageType.TYPE_SYNC_HEALTH);

                HealthHeartRateAndItems heartRateDataItem = new HealthHeartRateAndItems(data);

                // The running minute starts at zero; it continues from stored items only in the
                // branch below.
                int endIndex = 0;
                // Starting minutes for today's new items continue from the sum of
                // getOffsetMinute over the stored items. This happens whenever the day is today
                // and the 24h flag is set, whether or not fast sync is supported.
                if (nowDate == replyDataDate && ProtocolUtils.getInstance().isIsShowNormalTimeFormat()) {
                    // Stored items are read before this reply's items are inserted, so the sum
                    // covers only earlier syncs; where the delete above has run, the list is empty
                    // and the start stays 0.
                    List<HealthHeartRateItem> healthHeartRateItems = ProtocolUtils.getInstance().getHealthHeartRateItemByDay(replyData.getYear(), replyData.getMonth(), replyData.getDay());
                    if (healthHeartRateItems != null && healthHeartRateItems.size() > 0) {
                        for (HealthHeartRateItem item : healthHeartRateItems) {
                            endIndex += item.getOffsetMinute();
                        }
                    }
                }

                heartRateDataItem.items = new ArrayList<>();
                //原始心率ItemData
                if (replyData.getItems() != null && replyData.getItems().size() > 0) {

                    List<HealthHeartRateItem> dataItems = replyData.getItems();

                    if (dataItems != null && dataItems.size() > 0) {


                        for (int i = 0; i < dataItems.size(); i++) {
                            HealthHeartRateItem item = dataItems.get(i);
                            item.setRateDataId(ProtocolUtils.getInstance().getBindId());
                            // Each item's minute is the running offset sum, so a start of 120
                            // followed by offsets 5 and 5 gives minutes 125 and 130, that is 02:05
                            // and 02:10 with the 24-hour flag set.
                            endIndex += item.getOffsetMinute();
                            item.setDate(getAfterHandleTime(date, endIndex));
                            //集合
                            heartRateDataItem.items.add(item);
                            //原始数据库

                            ProtocolUtils.getInstance().addHealthRateItem(item);
                            ProtocolUtils.getInstance().showMessage("第" + (i + 1) + "条数据，同步心率健康数据item.toString():" + item.toString(), MessageType.TYPE_SYNC_HEALTH);
                        }

                    }
                }

                // A final copy is needed because the anonymous Runnable can only capture
                // effectively final locals, and data was reassigned above.
                final HealthHeartRate finalData = data;


                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (getCallBacks() != null) {
                            for (ProtocalCallBack listener : getCallBacks()) {
                                listener.onHealthHeartRate(finalData, heartRateDataItem);
                            }
                        }
                    }
                });
            }
        }


    }

    /**
     * 同步血压健康数据回调
     */
    public void bloodPressedHealthDataReply(String json) {
        if (TextUtils.isEmpty(json)) {
            ProtocolUtils.getInstance().showMessage("同步血压健康数据json为空", MessageType.TYPE_SYNC_HEALTH);
            if (getCallBacks() != null)
                for (ProtocalCallBack listener : getCallBacks())
                    listener.onBloodPressed(null, null);
        } else {
            ProtocolUtils.getInstance().showMessage("同步血压健康数据json:" + json, MessageType.TYPE_SYNC_HEALTH);
            HealthBloodPressedReply replyData = GsonUtil.analysisJsonToObject(json, HealthBloodPressedReply.class);
            // A reply with minute offset 255 is not stored or reported to listeners; it only sets
            // the flag, so its 255 minutes are counted in the next reply.
            if (replyData.getMinute_offset() == 255) {
                mInvalidData = true;
            } else {
                ProtocolUtils.getInstance().showMessage("同步血压健康数据items.sise()=" + (replyData.getItems() == null ? 0 : replyData.getItems().size()), MessageType.TYPE_SYNC_HEALTH);
                ProtocolUtils.getInstance().showMessage("同步血压健康数据replyData:" + replyData.toString(), MessageType.TYPE_SYNC_HEALTH);
                HealthBloodPressed data = new HealthBloodPressed();
                data.setDId(ProtocolUtils.getInstance().getBindId());
                data.setIsUpload(false);
                data.setBloodPressedDataId(ProtocolUtils.getInstance().getBindId());
                data.setYear(replyData.getYear());
                data.setMonth(replyData.getMonth());
                data.setDay(replyData.getDay());
                data.setMax_bp(replyData.getMax_bp());


                if (mInvalidData) {
                    ProtocolUtils.getInstance().showMessage("无效数据的时间要参与计算", MessageType.TYPE_SYNC_HEALTH);
                    // For example, a following reply with offset 30 becomes 285, which is 04:45 on
                    // the reply's day.
                    replyData.setMinute_offset(replyData.getMinute_offset() + 255);
                    mInvalidData = false;
                }

                data.setMinute_offset(replyData.getMinute_offset());
                data.setSleep_avg_bp(replyData.getSleep_avg_bp());


                // The summary's Date includes the clock time from the minute offset no matter how
                // the 24-hour flag is set, unlike sport, sleep and heart rate items.
                int hour = replyData.getMinute_offset() / 60;
                int minute = replyData.getMinute_offset() % 60;
                // GregorianCalendar is lenient by default, so an hour of 24 or more caused by a
                // large offset rolls over into the following day instead of throwing an error.
                GregorianCalendar c = new GregorianCalendar(replyData.getYear(), replyData.getMonth() - 1, replyData.getDay(), hour, minute, 0);
                Date date = c.getTime();
                data.setDate(date);

                ProtocolUtils.getInstance().showMessage("同步血压健康数据data.toString() = " + data.toString(), MessageType.TYPE_SYNC_HEALTH);
                //先删除原始血压Data中当天的数据
                ProtocolUtils.getInstance().deleteHealthBloodPressedByDate(date);
                //原始血压Data
                ProtocolUtils.getInstance().addHealthBloodPressed(data);

                int nowDate = Integer.parseInt(TimeUtils.getCurTimeFormat(new Date()));
                int replyDataDate = Integer.parseInt(TimeUtils.getCurTimeFormat(replyData.getYear(), replyData.getMonth(), replyData.getDay()));
                ProtocolUtils.getInstance().showMessage("判断是否历史数据, nowDate = " + nowDate + " , replyDataDate = " + replyDataDate, MessageType.TYPE_SYNC_HEALTH);
                // Matches heart rate: today with fast sync advances the saved blood pressure
                // offset by the item count and keeps existing item rows, while any other case
                // deletes them first.
                if (nowDate == replyDataDate && isSupportFastSync()) {//只搜索当天数据


                    int offset = BleSharedPreferences.getInstance().getBloodPressedOffsetIndex() + (replyData.getItems() == null ? 0 : replyData.getItems().size());
                    BleSharedPreferences.getInstance().setBloodPressedOffsetIndex(offset);
                } else
                    //先删除原始血压ItemData中当天的数据
                    ProtocolUtils.getInstance().deleteHealthBloodPressedItemByDate(date, false);


                ProtocolUtils.getInstance().showMessage("同步血压健康数据,当前的偏移值offset:" + BleSharedPreferences.getInstance().getBloodPressedOffsetIndex(), MessageType.TYPE_SYNC_HEALTH);

                HealthBloodPressedAndItems bloodPressedItem = new HealthBloodPressedAndItems(data);
                //原始血压ItemData

                bloodPressedItem.items = new ArrayList<>();
                if (replyData.getItems() != null && replyData.getItems().size() > 0) {
                    List<HealthBloodPressedItem> dataItems = replyData.getItems();

                    if (dataItems != null && dataItems.size() > 0) {
                        // Item times continue from the summary's adjusted minute offset; with a
                        // start of 285 and item offsets 10 and 20, the items land at 04:55 and
                        // 05:15.
                        int endIndex = replyData.getMinute_offset();
                        for (int i = 0; i < dataItems.size(); i++) {

                            HealthBloodPressedItem item = dataItems.get(i);
                            item.setIsUpload(false);
                            endIndex += item.getOffset();
                            int iHour = endIndex / 60;
                            int iMinute = endIndex % 60;
                            GregorianCalendar ic = new GregorianCalendar(replyData.getYear(), replyData.getMonth() - 1, replyData.getDay(), iHour, iMinute, 0);
                            Date iDate = ic.getTime();
                            item.setDate(iDate);
                            // Items built from device data are marked as not saved by the app and
                            // not yet uploaded.
                            item.setIs_app_save(false);
                            item.setBloodPressedDataItemId(ProtocolUtils.getInstance().getBindId());
                            //集合
                            bloodPressedItem.items.add(item);

                            //原始数据库
                            ProtocolUtils.getInstance().addHealthBloodPressedItem(item);
                            ProtocolUtils.getInstance().showMessage("第" + (i + 1) + "条数据，同步血压健康数据item.toString():" + item.toString(), MessageType.TYPE_SYNC_HEALTH);

                        }

                    }
                }

                // Listeners receive the summary and its items; a reply that only set the 255 flag
                // produced no callback.
                if (getCallBacks() != null)
                    for (ProtocalCallBack listener : getCallBacks())
                        listener.onBloodPressed(data, bloodPressedItem);

            }
        }


    }

    /**
     * Only one sync listener is kept; a later call replaces the earlier one, and passing null
     * silences progress and completion events.
     */
    public void setISyncHealthDataInter(ISyncHealthDataInter mISyncHealthDataInter) {
        this.mISyncHealthDataInter = mISyncHealthDataInter;
    }

    //    同步健康数据进度回调
    public void syncHealthDataProgressReply(final int value) {
        // The value is captured as final so the posted Runnable reports exactly the progress that
        // was passed in.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mISyncHealthDataInter != null)
                    mISyncHealthDataInter.syncHealthDataProgress(value);
            }
        });


    }

    //    同步健康数据完成回调
    public void syncHealthDataCompleteReply() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mISyncHealthDataInter != null)
                    mISyncHealthDataInter.syncHealthDataComplete();
            }
        });
    }

    //同步Gps进度回调
    public void gpsSyncProgress(final int progress) {
        // Progress goes to every ProtocalCallBack listener, not to the ISyncHealthDataInter
        // listener used for health progress.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getCallBacks() != null) {
                    for (ProtocalCallBack listener : getCallBacks()) {
                        listener.onSyncGpsProgress(progress);
                    }
                }
            }
        });
    }

    /**
     * Gps健康数据回调
     */
    public void gpsHealthDataReply(String json) {
        ProtocolUtils.getInstance().showMessage("同步GPS健康数据开始", MessageType.TYPE_SWITCH_DATA);
        // An empty GPS reply skips everything, the finally block included, so no onGps callback is
        // posted for it.
        if (!TextUtils.isEmpty(json)) {
            ProtocolUtils.getInstance().showMessage("同步GPS健康数据" + json, MessageType.TYPE_SWITCH_DATA);

            // 纬度N为北方，否则为S
            // 经度E为东⽅，否则为⻄方

            HealthGps mHealthGps = null;
            List<HealthGpsItem> mHealthGpsItems = null;

            try {

                final HealthGpsReply replyData = GsonUtil.analysisJsonToObject(json, HealthGpsReply.class);
                // A track is stored only when the year is nonzero and there is at least one item;
                // otherwise listeners receive onGps with both values null.
                if (replyData.getYear() != 0 && replyData.getItems() != null && replyData.getItems().size() > 0) {
                    // The device year is taken as an offset from 2000 and is expanded before
                    // building the timestamp, so 24 becomes 2024.
                    replyData.setYear(replyData.getYear() + 2000);
                    long date = TimeUtils.dateToStamp(replyData.getYear(), replyData.getMonth(), replyData.getDay(), replyData.getHour(), replyData.getMinute(), replyData.getSecond());
                    replyData.setDate(date);

                    ProtocolUtils.getInstance().showMessage("同步GPS健康数据replyData = " + replyData.toString()
                                    + ", replyData.getItems() = " + replyData.getItems().size(),

                            MessageType.TYPE_SWITCH_DATA);

                    HealthGps healthGps = new HealthGps();
                    mHealthGps = healthGps;
                    healthGps.setDId(getBindId());
                    healthGps.setYear(replyData.getYear());
                    healthGps.setMonth(replyData.getMonth());
                    healthGps.setDay(replyData.getDay());
                    healthGps.setHour(replyData.getHour());
                    healthGps.setMinute(replyData.getMinute());
                    healthGps.setSecond(replyData.getSecond());
                    healthGps.setData_interval(replyData.getData_interval());
                    healthGps.setDate(replyData.getDate());
                    ProtocolUtils.getInstance().showMessage("同步GPS健康数据mHealthGps===" + healthGps.toString(), MessageType.TYPE_SWITCH_DATA);
                    // The track header is stored before any points are parsed, so a header may
                    // exist even if point parsing fails later.
                    GpsPresenter.getInstance().addHealthGps(healthGps);


                    List<HealthGpsItem> healthGpsItemsLocal = new ArrayList<>();
                    mHealthGpsItems = healthGpsItemsLocal;

                    // Each item should look like "longitude,latitude" in degree-minute form; items
                    // without a comma are logged and skipped rather than ending the loop.
                    for (String item : replyData.getItems()) {
                        if (item.contains(separators)) {
                            String[] gpsItems = item.split(separators);
                            double longitude = getCoordinate(gpsItems[0], LONGITUDE_SYMBOL);
                            double latitude = getCoordinate(gpsItems[1], LATITUDE_SYMBOL);
                            // All points in a reply share the header timestamp, since no per-point
                            // time is taken from the item.
                            HealthGpsItem healthGpsItem = getHealthGpsItem(longitude, latitude, date);
                            healthGpsItemsLocal.add(healthGpsItem);
                        } else {
                            ProtocolUtils.getInstance().showMessage("find error data, data is:" + item, MessageType.TYPE_SWITCH_DATA);
                        }
                    }
                    // Parsed points are written together in one batch call, and only when at least
                    // one item was valid.
                    if (healthGpsItemsLocal.size() > 0) {
                        // 批量添加Gps轨迹数据
                        GpsPresenter.getInstance().addHealthGpsItemTx(healthGpsItemsLocal);
                    }
                }

            } catch (Exception e) {
                ProtocolUtils.getInstance().showMessage("同步GPS健康数据===>json格式转换出错===>" + e.getMessage(), MessageType.TYPE_SWITCH_DATA);
            } finally {
                ProtocolUtils.getInstance().showMessage("同步GPS健康数据结束", MessageType.TYPE_SWITCH_DATA);

                // Copies into final locals so the Runnable can capture values that were assigned
                // inside the try block.
                final HealthGps finalMHealthGps = mHealthGps;
                final List<HealthGpsItem> finalMHealthGpsItems = mHealthGpsItems;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (getCallBacks() != null) {
                            for (ProtocalCallBack listener : getCallBacks()) {
                                listener.onGps(finalMHealthGps, finalMHealthGpsItems);
                            }
                        }
                    }
                });
            }
        }
    }

    private void addHealthGpsItem(double longitude, double latitude, long date, List<HealthGpsItem> mHealthGpsItems) {
        HealthGpsItem mHealthGpsItem = new HealthGpsItem();
        mHealthGpsItem.setDId(getBindId());
        mHealthGpsItem.setDate(date);
        mHealthGpsItem.setLongitude(longitude);
        mHealthGpsItem.setLatitude(latitude);
        GpsPresenter.getInstance().addHealthGpsItem(mHealthGpsItem);
        mHealthGpsItems.add(mHealthGpsItem);
    }

    /**
     * Builds a point stamped with the bind id and the track's timestamp without storing it;
     * storing is left to the batch call.
     */
    private HealthGpsItem getHealthGpsItem(double longitude, double latitude, long date) {
        HealthGpsItem healthGpsItem = new HealthGpsItem();
        healthGpsItem.setDId(getBindId());
        healthGpsItem.setDate(date);
        healthGpsItem.setLongitude(longitude);
        healthGpsItem.setLatitude(latitude);
        return healthGpsItem;
    }

    /**
     * 度分格式(dddmm.mmmmE / ddmm.mmmmN)坐标转换为十进制度
     *
     * @param coordinateStr 坐标
     * @param symbolStr     符号E是经度N是纬度
     */

    private double getCoordinate(String coordinateStr, String symbolStr) {
        // Returns 0 for the literal zero strings "0.0E" and "0.0N", and also when the text has
        // fewer than three characters before the decimal point.
        double coordinate = 0;
        if (!coordinateStr.equalsIgnoreCase("0.0E") && !coordinateStr.equalsIgnoreCase("0.0N")) {
            // The two digits before the decimal point are whole minutes, so the degrees end two
            // characters earlier; in "11330.1234E" the point is at index 5, so degrees are "113".
            int index = coordinateStr.indexOf(".") - 2;
            //纬度N为北方，否则为S
            //经度E为东⽅，否则为⻄方
            boolean symbol = false;
            if (index > 0) {
                int degree = Integer.parseInt(coordinateStr.substring(0, index));
                // Everything from the minutes up to, but not including, the final hemisphere
                // letter is read as minutes and divided by 60; "30.1234" gives about 0.50206, for
                // 113.50206 in total.
                double m = Double.parseDouble(coordinateStr.substring(index, coordinateStr.length() - 1)) / 60;
                coordinate = degree + m;
                // A final letter that differs from the expected symbol makes the value negative,
                // so "2232.5000S" read as latitude gives about -22.54167.
                if (coordinateStr.substring(coordinateStr.length() - 1).equalsIgnoreCase(symbolStr)) {
                    symbol = true;
                }
                if (!symbol) {
                    coordinate = -coordinate;
                }
            }
        }
        return coordinate;
    }

    /**
     * 同步Gps成功回调
     */
    public void syncGpsFinish() {

        // Listeners are told that GPS sync has finished before any follow-up activity sync begins.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getCallBacks() != null) {
                    for (ProtocalCallBack listener : getCallBacks()) {
                        listener.syncGpsFinish();
                    }
                }
            }
        });

        // When the one-key option is saved, finishing GPS sync goes straight on to syncing
        // activity data, or reports an activity sync timeout if the device is no longer connected.
        if (BleSharedPreferences.getInstance().getOneKeyStartSyncActivityData()) {
            if (ProtocolUtils.getInstance().isConnectSuccess()) {
                ProtocolUtils.getInstance().startSyncActivityData();
            } else {
                ActivityDataPresenter.getInstance().syncActivityDataTimeOutReply();
            }
        }
    }

    /**
     * 获取gps信息返回
     */
    public void getGpsInfo(String json) {
        // Parsing happens on the calling thread, and only the listener dispatch is posted through
        // mHandler; the same pattern holds for the GPS status, hot-start and connection replies
        // below.
        final GPSInfo gpsInfo = GsonUtil.analysisJsonToObject(json, GPSInfo.class);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getCallBacks() != null) {
                    for (ProtocalCallBack listener : getCallBacks()) {
                        listener.onGetGpsInfo(gpsInfo);
                    }
                }
            }
        });


    }

    /**
     * 获取GPS状态返回
     */
    public void getGpsStatus(String json) {
        final GpsStatus gpsStatus = GsonUtil.analysisJsonToObject(json, GpsStatus.class);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getCallBacks() != null) {
                    for (ProtocalCallBack listener : getCallBacks()) {
                        listener.onGetGpsStatus(gpsStatus);
                    }
                }
            }
        });
    }

    /**
     * 设置热启动(Hot Start)间隔参数回调
     */
    public void replySetHotStartGpsPara(final int error) {
        // An error code of 0 is reported as success and any other value as failure.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getCallBacks() != null) {
                    for (ProtocalCallBack listener : getCallBacks()) {
                        listener.onSetHotStartGpsPara(error == 0 ? true : false);
                    }
                }
            }
        });
    }

    /**
     * 获取热启动(Hot Start)间隔参数回调
     */
    public void replyGetHotStartGpsPara(String json) {
        final GpsHotStartParam param = GsonUtil.analysisJsonToObject(json, GpsHotStartParam.class);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getCallBacks() != null) {
                    for (ProtocalCallBack listener : getCallBacks()) {
                        listener.onGetHotStartGpsPara(param);
                    }
                }
            }
        });
    }

    /**
     * 设置连接参数回调
     */
    public void replySetGpsConnParam(String json) {
        final ConnParamReply connParamReply = GsonUtil.analysisJsonToObject(json, ConnParamReply.class);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getCallBacks() != null) {
                    for (ProtocalCallBack listener : getCallBacks()) {
                        listener.onSetConnParam(connParamReply);
                    }
                }
            }
        });
    }

    /**
     * 控制GPS开关(Start/Stop)回调
     */
    public void replyControlGps(String json) {
        // The parsed start or stop result is passed to every listener as it came from the device,
        // with no check on its contents.
        final ControlGpsReply controlGpsReply = GsonUtil.analysisJsonToObject(json, ControlGpsReply.class);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getCallBacks() != null) {
                    for (ProtocalCallBack listener : getCallBacks()) {
                        listener.onControlGps(controlGpsReply);
                    }
                }
            }
        });
    }

}
