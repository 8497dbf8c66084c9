/*
 * Uploads activity records from the device store to the server one at a time, and pulls server
 * records that are missing locally back into that store. synchData starts a worker thread that
 * holds lock for the whole pass. For each record it sends the summary, waits until MyCallback
 * calls notifyAll, then sends the record's trajectory points and waits again. The shared flag
 * tells synSuccess which of the two uploads just finished, so only a summary upload marks a record
 * as uploaded. getDataFromServer works on its own: it converts each server record that has no
 * local match and inserts it.
 */
package com.galvolor.second.common.model.synchronism;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMsg;
import com.solmeza.multi.entity.SportData;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.galvolor.second.MyApplication;
import com.galvolor.second.common.base.BaseModel;
import com.galvolor.second.common.base.BaseSynchDataModel;
import com.galvolor.second.common.model.db.LatLngDb;
import com.galvolor.second.common.model.web.SportModel;
import com.galvolor.second.common.utils.DateUtil;
import com.id.app.comm.lib.utils.NumUtil;
import com.galvolor.second.ui.sport.HeartRate;
import com.galvolor.second.ui.sport.MyLatLng;
import com.galvolor.second.ui.sport.RunHistoryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 同步活动数据
 */
public class SynchActivityModel extends BaseSynchDataModel {

    /**
     * Records from the most recent successful server query; each time the code is 200 the list is
     * cleared and then refilled.
     */
    private List<RunHistoryBean> runHistoryBeanList = new ArrayList<>();

    /**
     * Activity records for the worker thread. synchData replaces the list with the device records
     * before the thread starts.
     */
    private List<SportData> sportDataList = new ArrayList<>();

    private SportModel sportModel = new SportModel();

    /**
     * Local store of trajectory points, looked up by a record's timestamp and its source code.
     */
    private LatLngDb latLngDb = new LatLngDb(MyApplication.getInstance());

    /**
     * Builds one sample record (the loop runs only for i = 1) and puts it in place of the contents
     * of sportDataList. The record gets a random step count of 100 to 1099, a random distance of
     * 800 to 1599, and heart-rate arrays at keys 0 and 1. Two points, (1,0) and (2,1), are stored
     * in latLngDb under the record's timestamp.
     */
    private void insertTestData() {
        sportDataList.clear();

        for (int i = 1; i < 2; i++) {
            SportData sportData = new SportData();
            sportData.date = System.currentTimeMillis();
            sportData.type = 2;
            sportData.year = 2016;
            sportData.month = 11;
            sportData.day = 8;
            Random random = new Random();

            sportData.step = random.nextInt(1000) + 100;
            sportData.distance = random.nextInt(800) + 800;

            Map<Integer, int[]> hr = new HashMap<Integer, int[]>();
            sportData.isHaveSerial = true;
            int[] h0 = {i, i + 2, i + 3, i + 4, i + 5, i + 6, i + 7};
            hr.put(0, h0);
            int[] h1 = {i, i * 2, i * 3, i * 4, i * 5, i * 6, i * 7};
            hr.put(1, h1);
            sportData.hr = hr;

            List<MyLatLng> myLatLngList = new ArrayList<>();
            for (int j = 0; j < 2; j++) {
                MyLatLng latLng = new MyLatLng();
                latLng.latitude = i + j;
                latLng.longitude = i * j;
                latLng.currentTimeMillis = sportData.date;
                myLatLngList.add(latLng);
            }
            latLngDb.insert(myLatLngList);

            sportDataList.add(sportData);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void synchData() {
        // A null result becomes an empty list, so checkConfig and size() always get a list.
        sportDataList = ProtocolUtils.getInstance().getAllActivityData();
        if (sportDataList == null) {
            sportDataList = new ArrayList<>();
        }
        if (checkConfig(sportDataList)) {
            // Holding lock for the whole pass means one record is in flight at a time. Only one
            // pass can run at once, even if synchData is called again.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    synchronized (lock) {
                        d("同步活动数据开始。。。。。。。");
                        int len = sportDataList.size();
                        for (int i = 0; i < len; i++) {
                            SportData sportData = sportDataList.get(i);
                            // Records already flagged as uploaded skip both the summary and the
                            // trajectory upload.
                            boolean isUpLoad = sportData.isUpLoad;
                            if (isUpLoad) {
                                d("i=" + i + "该条数据已经上传过了..");
                                continue;
                            }
                            // The callback carries the record's timestamp, so synSuccess can flag
                            // this exact record. The same callback is reused for the point upload.
                            MyCallback callback = new MyCallback(sportData.date);
                            // flag is true during the summary step, so synSuccess marks the record
                            // uploaded only for this request.
                            flag = true;
                            d("i=" + i + "该条数据正在上传..");
                            sportModel.createSportContrail(sportData, callback);
                            try {
                                // wait releases lock, which lets MyCallback enter its synchronized
                                // block. MyCallback calls notifyAll on success, on a non-200 code
                                // and on error, so the loop goes on whatever the outcome.
                                lock.wait();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                            d("。。。。。。。同步轨迹数据");
                            //同步轨迹
                            List<MyLatLng> myLatLngList = latLngDb.queryMyLatLing(sportData.date, sportData
                                    .isDeviceSend() ? 1 : 2);
                            // A record with no stored points still counts as uploaded once its
                            // summary succeeds; no trajectory is sent for it.
                            if (myLatLngList == null || myLatLngList.isEmpty()) {
                                continue;
                            }
                            // The id is the user id with the timestamp appended as text. For
                            // example, user id "42" and date 123 give "42123".
                            String contrailId = MyApplication.getInstance().getUserInfo().acUserInfo.getUserId() + String.valueOf
                                    (sportData.date);
                            d("contrailId:" + contrailId);
                            // While flag is false, success of the point upload leaves the uploaded
                            // mark unchanged.
                            flag = false;
                            sportModel.createSportContrailXY(myLatLngList, contrailId, callback);
                            try {
                                lock.wait();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        d("同步活动数据结束。。。。。。。");
                    }
                }
            }).start();
        }
    }

    /**
     * Fetches the server's activity list and adds each record missing from the local store,
     * matched by time_string. Records that already exist locally are not updated.
     */
    public void getDataFromServer(final IGetSprotResult iGetSprotResult) {

        PayloadCallback<ACMsg> payloadCallback = new PayloadCallback<ACMsg>() {
            @Override
            public void success(ACMsg acMsg) {
                d(acMsg.toString());
                // Only code 200 is handled. Other codes and error() do nothing, and
                // iGetSprotResult is not called.
                int b = SportModel.getResultCode(acMsg);
                if (b == 200) {
                    runHistoryBeanList.clear();
                    runHistoryBeanList.addAll(sportModel.getRunHistoryFromACMsg(acMsg));
                    int len = runHistoryBeanList.size();
                    boolean isHas = false;
                    for (int i = 0; i < len; i++) {
                        RunHistoryBean runHistoryBean = runHistoryBeanList.get(i);
                        // time_string is parsed as a long timestamp and used as the key for the
                        // local lookup.
                        SportData sportDataData = protocolUtils.getSportDataData(Long.valueOf(runHistoryBean.time_string));
                        if (sportDataData == null) {
                            isHas = true;
                            d("本地数据库没有.....插入到本地 i=" + i);
                            sportDataData = new SportData();
                            //SportData 同步运动历史到本地数据库
                            sportDataData.date = Long.valueOf(runHistoryBean.time_string);

                            String sportDate = runHistoryBean.sportDate;
                            // sportDate is split on "-" into year, month and day, in that order.
                            String[] sportDateArr = sportDate.split("-");
                            if (sportDateArr.length >= 2) {
                                sportDataData.year = Integer.parseInt(sportDateArr[0]);
                                sportDataData.month = Integer.parseInt(sportDateArr[1]);
                                sportDataData.day = Integer.parseInt(sportDateArr[2]);
                            }

                            // The formatted timestamp is cut at the first space, and that part is
                            // split on ":" for hour, minute and second.
                            String sportDateFormat = DateUtil.format(sportDataData.date).split(" ")[0];
                            String[] times = sportDateFormat.split(":");
                            if (times.length >= 2) {
                                sportDataData.hour = Integer.parseInt(times[0]);
                                sportDataData.minute = Integer.parseInt(times[1]);
                                sportDataData.second = Integer.parseInt(times[2]);
                            }

                            sportDataData.durations = (int) runHistoryBean.totalTime;
                            sportDataData.distance = Integer.parseInt(runHistoryBean.distance);
                            sportDataData.calories = runHistoryBean.calories;
                            sportDataData.type = Integer.parseInt(runHistoryBean.type);
                            sportDataData.step = runHistoryBean.step;
                            sportDataData.avg_hr_value = Integer.parseInt(runHistoryBean.avg_hr_value);
                            sportDataData.max_hr_value = Integer.parseInt(runHistoryBean.max_hr_value);
                            sportDataData.burn_fat_mins = Integer.parseInt(runHistoryBean.burn_fat_mins);
                            sportDataData.aerobic_mins = Integer.parseInt(runHistoryBean.aerobic_mins);
                            sportDataData.limit_mins = Integer.parseInt(runHistoryBean.limit_mins);
                            sportDataData.hr_data_interval_minute = Integer.parseInt(runHistoryBean.hr_data_interval_min);
                            sportDataData.hr_item_count = Integer.parseInt(runHistoryBean.hr_item_count);
                            sportDataData.data_length = Integer.parseInt(runHistoryBean.data_length);
                            sportDataData.packet_count = Integer.parseInt(runHistoryBean.packet_count);
                            sportDataData.withSpeed = NumUtil.valueOf(runHistoryBean.uniformSpeed);
                            sportDataData.withSpeed = NumUtil.valueOf(runHistoryBean.pace);

                            // Only the exact string "1" counts as continuous data.
                            sportDataData.isHaveSerial = runHistoryBean.is_have_serial.equals("1");

                            List<HeartRate> heartrate = runHistoryBean.heartrate;
                            d("heartrate:"+heartrate);
                            Map<Integer, int[]> hrs = new HashMap<>();
                            // Each value string is a comma-separated list of ints; "70,72,75"
                            // becomes {70, 72, 75}. For non-continuous data only the first entry
                            // is used, stored at key 0. For continuous data each entry is stored
                            // under its list index.
                            if (heartrate != null && !heartrate.isEmpty()) {
                                if (!sportDataData.isHaveSerial) {//非连续返回
                                    String hrArrStr = heartrate.get(0).value;
                                    String[] hr_i = hrArrStr.split(",");
                                    int[] hrIArr = new int[hr_i.length];
                                    for (int j = 0; j < hr_i.length; j++) {
                                        hrIArr[j] = Integer.parseInt(hr_i[j]);
                                    }
                                    hrs.put(0, hrIArr);
                                } else {//连续返回
                                    int hrLen = heartrate.size();
                                    for (int j = 0; j < hrLen; j++) {
                                        HeartRate heartRate = heartrate.get(j);
                                        String hrArrStr = heartRate.value;
                                        String[] hr_i = hrArrStr.split(",");
                                        int[] hrIArr = new int[hr_i.length];
                                        for (int k = 0; k < hr_i.length; k++) {
                                            hrIArr[k] = Integer.parseInt(hr_i[k]);
                                        }
                                        hrs.put(j, hrIArr);
                                    }
                                }
                            }
                            sportDataData.hr = hrs;

                            // The inserted record keeps isUpLoad at its default, so nothing here
                            // flags it as uploaded.
                            protocolUtils.addActivityData(sportDataData);
                        }
                    }
                    // The listener is told only when at least one new record was inserted.
                    if (iGetSprotResult != null && isHas) {
                        iGetSprotResult.success();
                    }
                }
            }

            @Override
            public void error(ACException e) {

            }
        };

        sportModel.querySportContrailList(payloadCallback);
    }

    @Override
    public void synSuccess(Object t) {
        if (flag) {
            // t is the record timestamp that MyCallback was created with.
            long time = (long) t;
            protocolUtils.upDateSportDataIsUpLoad(time, true);
        }
    }

    @Override
    public void synError(Object t) {

    }

    /**
     * Reports the end of one upload to the waiting worker thread. t is the timestamp of the record
     * being uploaded.
     */
    public class MyCallback extends PayloadCallback<ACMsg> {

        public long t;

        public MyCallback(long t) {
            this.t = t;
        }

        @Override
        public void success(ACMsg acMsg) {
            d("MyCallback:" + acMsg.toString());
            synchronized (lock) {
                // A code of 200 counts as success. Any other code goes to synError, which does
                // nothing here.
                int b = BaseModel.getResultCode(acMsg);
                if (b == 200) {
                    synSuccess(t);
                    lock.notifyAll();
                } else {
                    d("synError ,lock:" + lock);
                    synError("");
                    lock.notifyAll();
                }
            }
        }

        @Override
        public void error(ACException e) {
            synchronized (lock) {
                d("error notifyAll ");
                // Waking the worker first keeps it from blocking on a failed request; synError
                // then runs outside the lock.
                lock.notifyAll();
            }
            synError(t);
        }
    }

    //模型接口 结束回调
    public interface IGetSprotResult {

        /**
         * Called only after getDataFromServer has added at least one record to the local store.
         */
        void success();


    }
}
