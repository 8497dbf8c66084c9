/*
 * Reads locally stored health records (daily steps, sleep, heart rate and training sessions) and
 * sends them to the remote service through the AngleFitSdk record calls. The public entry method
 * builds four AsyncTaskUtil tasks and chains them: steps, then sleep, then heart rate, then
 * training. Each task starts only from the previous task's onPostExecute. Each private upload
 * method queries ProtocolUtils for either all records or a date range. It then turns each day into
 * one bean, with its detail rows serialized to JSON by GsonUtil, and submits the whole list in a
 * single SDK call whose result is only logged.
 */
package com.galvolor.second.common.presenter;

import android.text.TextUtils;

import com.jalmebex.multi.bean.AGException;
import com.jalmebex.multi.bean.HeartRateBean;
import com.jalmebex.multi.bean.HeartRateItemBean;
import com.jalmebex.multi.bean.SleepBean;
import com.jalmebex.multi.bean.SleepItemBean;
import com.jalmebex.multi.bean.StepBean;
import com.jalmebex.multi.bean.StepItemBean;
import com.jalmebex.multi.bean.TrainBean;
import com.jalmebex.multi.bean.TrainGpsItemBean;
import com.jalmebex.multi.bean.TrainStepItemBean;
import com.jalmebex.multi.http.AngleFitSdk;
import com.jalmebex.multi.inter.AngleFitCallback;
import com.jalmebex.multi.util.GsonUtil;
import com.solmeza.multi.entity.SportData;
import com.solmeza.multi.nativedatabase.HealthHeartRate;
import com.solmeza.multi.nativedatabase.HealthHeartRateItem;
import com.solmeza.multi.nativedatabase.HealthSport;
import com.solmeza.multi.nativedatabase.HealthSportItem;
import com.solmeza.multi.nativedatabase.healthSleep;
import com.solmeza.multi.nativedatabase.healthSleepItem;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.galvolor.second.common.utils.DateUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描述:    上传数据到服务器
 */

public class UpdateDataPresenter extends BasePresenter {

    /**
     * Starts the four uploads; they share the device id, user id and all-data flag captured here,
     * so every category uses the same mode for one run.
     */
    public void uploadDataFromDbToService() {
        // Both stored values fall back to an empty string when the preference is absent.
        final String deviceId = (String) SPUtils.get("DEVICE_ID_KEY", "");
        final String userId = MyApplication.getInstance().getUserInfo().getUserInfoBean().getUserId();
        // An empty value makes every task pass isAllData = true, so full tables are read; any
        // non-empty value selects the date-range queries instead.
        final String firstUpLoad= (String) SPUtils.get("UPLOAD_LAST_DATE_KEY", "");
        // Both bounds are handed unchanged to each upload method and only reach the date-range
        // query branches.
        final Date startDate = null;
        final Date endDate = null;
        DebugLog.d("上传数据到服务器,deviceId = " + deviceId + ",userId = " + userId+",firstUpLoad = "+firstUpLoad);

        //上传训练数据
        final AsyncTaskUtil mAsyncTaskUtilTrainData = new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {
            @Override
            public Object doInBackground(String... params) {
                // TextUtils.isEmpty is true for null as well as a zero-length string, so either
                // case means a full upload.
                upLoadHealthTrainData(deviceId, userId, startDate, endDate, TextUtils.isEmpty(firstUpLoad));
                return true;
            }

            @Override
            public void onPostExecute(Object object) {
                d("4上传训练数据完成");
            }
        });
        //上传心率数据
        final AsyncTaskUtil mAsyncTaskUtilHrData = new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {
            @Override
            public Object doInBackground(String... params) {
                upLoadHealthHeartRateData(deviceId, userId, startDate, endDate, TextUtils.isEmpty(firstUpLoad));
                return true;
            }

            @Override
            public void onPostExecute(Object object) {
                d("3上传心率数据完成");
                // Training is the last step of the chain, so nothing is started after it finishes.
                mAsyncTaskUtilTrainData.execute("");
            }
        });
        //上传睡眠数据
        final AsyncTaskUtil mAsyncTaskUtilSleepData = new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {
            @Override
            public Object doInBackground(String... params) {
                upLoadHealthSleepData(deviceId, userId, startDate, endDate, TextUtils.isEmpty(firstUpLoad));
                return true;
            }

            @Override
            public void onPostExecute(Object object) {
                d("2上传睡眠数据完成");
                // Starting the next task here, rather than all at once, keeps the database reads
                // and SDK submissions from overlapping.
                mAsyncTaskUtilHrData.execute("");
            }
        });
        //上传步数数据
        final AsyncTaskUtil mAsyncTaskUtilSportData = new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {
            @Override
            public Object doInBackground(String... params) {
                upLoadHealtySportData(deviceId, userId, startDate, endDate, TextUtils.isEmpty(firstUpLoad));
                return true;
            }

            @Override
            public void onPostExecute(Object object) {
                d("1上传步数数据完成");
                mAsyncTaskUtilSleepData.execute("");
            }
        });
        // Only the step task is launched directly; the other three run one after another through
        // the onPostExecute hooks above.
        mAsyncTaskUtilSportData.execute("");
    }

    /**
     * 上报训练数据
     */
    private void upLoadHealthTrainData(final String deviceId, final String userId, final Date startDate, final Date endDate,
                                       final boolean isAllData) {
        // Training records come only from getAllActivityData; when isAllData is false the list
        // stays null, no beans are built, and an empty list is still passed to recordTrains.
        List<SportData> sportDataList = null;
        if (isAllData) {
            sportDataList = ProtocolUtils.getInstance().getAllActivityData();
        }
        List<TrainBean> trainBeans = new ArrayList<>();
        if (sportDataList != null && sportDataList.size() > 0) {
            for (SportData item : sportDataList) {
                String date = DateUtil.getUpLoadServiceDate(item.getYear(), item.getMonth(), item.getDay());
                d("上报训练数据,date=" + date);
                // Every training record is sent with this same fixed type value and source
                // platform character, whatever the stored activity was.
                short type = 29;
                char sourcePlatform = 'B';
                List<TrainStepItemBean> listTrainStep = null;
                // The step and GPS detail lists are never filled, so their JSON comes from a null
                // list; only the heart-rate JSON is built from the stored record's data.
                String steps = GsonUtil.getTrainStepJsonString(listTrainStep);
                d("steps=" + steps);
                String heartRates = GsonUtil.getTrainHrMapJsonString(item.getHr());
                d("heartRates=" + heartRates);
                List<TrainGpsItemBean> listTrainGps = null;
                String gps = GsonUtil.getTrainGpsJsonString(listTrainGps);
                d("gps=" + gps);
                // Arguments are positional, so their order must match the TrainBean constructor;
                // the two literal zeros are passed for the same positions on every record.
                TrainBean mTrainBean = new TrainBean(deviceId, userId, date, 0, 0, type, item.getDurations(), item.getStep(),
                        item.getCalories(), item.getDistance(), item.getAvg_hr_value(), item.getMax_hr_value(), item.getBurn_fat_mins(),
                        item.getAerobic_mins(), item.getLimit_mins(), sourcePlatform, steps, heartRates, gps);
                d("mTrainBean.toString()=" + mTrainBean.toString());
                trainBeans.add(mTrainBean);
            }
        }


        // The list is submitted in one call even when it is empty; failures are only logged, with
        // no retry or rollback.
        AngleFitSdk.getInstance().recordTrains(trainBeans, new AngleFitCallback<Boolean>() {
            @Override
            public void success(Boolean object) {
                d("上报训练数据成功=" + object);
            }

            @Override
            public void error(AGException e) {
                d(e.toString());
            }
        });
    }

    /**
     * 上报步数
     */
    private void upLoadHealtySportData(final String deviceId, final String userId, final Date startDate, final Date endDate,
                                       final boolean isAllData) {
        //步数
        List<HealthSport> healthSportList = null;
        // The full-table and date-range queries both yield one HealthSport row per day, which is
        // then expanded with its detail rows below.
        if (isAllData) {
            healthSportList = ProtocolUtils.getInstance().getAllHealthSport();
        } else {
            healthSportList = ProtocolUtils.getInstance().getHealthSportByDate(startDate, endDate);
        }
        // Logs 0 for both a null list and an empty one, so the log line cannot throw on null.
        DebugLog.d("healthSportList.size()=" + ((healthSportList != null && healthSportList.size() != 0) ? healthSportList.size() : 0));
        List<StepBean> stepBeans = new ArrayList<>();
        if (healthSportList != null && healthSportList.size() > 0) {
            for (HealthSport item : healthSportList) {
                d("上传步数数据item.toString()=" + item.toString());
                List<StepItemBean> itemBeens = new ArrayList<>();

                //步数表数据
                List<HealthSportItem> healthSportItems = ProtocolUtils.getInstance().getHealthSportItem(item.getDate());
                if (healthSportItems != null && healthSportItems.size() > 0) {
                    for (HealthSportItem healthSportItem : healthSportItems) {
                        // Each detail row keeps only calories, step count and distance, in the
                        // order the StepItemBean constructor expects.
                        itemBeens.add(new StepItemBean(healthSportItem.getCalory(), healthSportItem.getStepCount(),
                                healthSportItem.getDistance()));
                    }
                }

                // The upload date is rebuilt from the year, month and day fields rather than from
                // getDate, so both must describe the same day.
                String date = DateUtil.getUpLoadServiceDate(item.getYear(), item.getMonth(), item.getDay());
                d("上传步数数据,date=" + date);
                // Daily totals go in as separate fields, while the per-interval rows travel as one
                // JSON string.
                StepBean mStepBean = new StepBean(deviceId, userId, date, item.getTotalStepCount(), item.getTotalCalory(),
                        item.getTotalDistance(), item.getTotalActiveTime(), GsonUtil.getStepJsonString(itemBeens));
                d("上传步数数据,mStepBean=" + mStepBean.toString());
                stepBeans.add(mStepBean);
            }
        }


        AngleFitSdk.getInstance().recordSteps(stepBeans, new AngleFitCallback<Boolean>() {
            @Override
            public void success(Boolean object) {
                d("上报步数数据成功=" + object);
            }

            @Override
            public void error(AGException e) {
                d(e.toString());
            }
        });
    }

    /**
     * 上报心率
     */
    private void upLoadHealthHeartRateData(final String deviceId, final String userId, final Date startDate, final Date endDate,
                                           final boolean isAllData) {
        //心率
        List<HealthHeartRate> healthHeartRateList = null;
        if (isAllData) {
            healthHeartRateList = ProtocolUtils.getInstance().getAllHealthRate();
        } else {
            healthHeartRateList = ProtocolUtils.getInstance().getHealthHeartRateByDate(startDate, endDate);
        }
        DebugLog.d("healthHeartRateList.size()=" + ((healthHeartRateList != null && healthHeartRateList.size() != 0)
                ? healthHeartRateList.size() : 0));
        List<HeartRateBean> heartRateBeans = new ArrayList<>();
        if (healthHeartRateList != null && healthHeartRateList.size() > 0) {
            for (HealthHeartRate item : healthHeartRateList) {
                d("上传心率数据item.toString()=" + item.toString());
                List<HeartRateItemBean> heartRateItemBeans = new ArrayList<>();

                //心率表数据
                List<HealthHeartRateItem> healthHeartRateItems = ProtocolUtils.getInstance().getHeartRateItems(item.getDate());
                if (healthHeartRateItems != null && healthHeartRateItems.size() > 0) {
                    for (HealthHeartRateItem healthHeartRateItem : healthHeartRateItems) {
                        // Each sample is reduced to its minute offset and heart-rate value.
                        heartRateItemBeans.add(new HeartRateItemBean(healthHeartRateItem.getOffsetMinute(),
                                healthHeartRateItem.getHeartRaveValue()));
                    }
                }

                String date = DateUtil.getUpLoadServiceDate(item.getYear(), item.getMonth(), item.getDay());
                d("上传心率数据,date=" + date);
                // The casts to short narrow each value with Java's two's-complement wraparound, so
                // any value above 32767 turns negative; for example 40000 becomes -25536. The date
                // string is passed twice, at two separate positions.
                HeartRateBean mHeartRateBean = new HeartRateBean(deviceId, userId, date, (short) item.getSilentHeart(),
                        (short) item.getBurn_fat_threshold(), (short) item.getAerobic_threshold(), (short) item.getLimit_threshold(),
                        (short) item.getBurn_fat_mins(), (short) item.getAerobic_mins(), (short) item.getLimit_mins(), date,
                        GsonUtil.getHrJsonString(heartRateItemBeans));
                d("上传心率数据,mHeartRateBean=" + mHeartRateBean.toString());
                heartRateBeans.add(mHeartRateBean);
            }
        }

        AngleFitSdk.getInstance().recordHeartRates(heartRateBeans, new AngleFitCallback<Boolean>() {
            @Override
            public void success(Boolean object) {
                d("上报心率数据成功=" + object);
            }

            @Override
            public void error(AGException e) {
                d(e.toString());
            }
        });
    }

    /**
     * 上报睡眠
     */
    private void upLoadHealthSleepData(final String deviceId, final String userId, final Date startDate, final Date endDate,
                                       final boolean isAllData) {
        //睡眠
        List<healthSleep> healthSleepList = null;
        if (isAllData) {
            healthSleepList = ProtocolUtils.getInstance().getAllHealthSleep();
        } else {
            healthSleepList = ProtocolUtils.getInstance().getHealthSleepByDate(startDate, endDate);
        }
        DebugLog.d("healthSleepList.size()=" + ((healthSleepList != null && healthSleepList.size() != 0) ? healthSleepList.size() : 0));
        List<SleepBean> sleepBeans = new ArrayList<>();
        if (healthSleepList != null && healthSleepList.size() > 0) {
            for (healthSleep item : healthSleepList) {
                d("上传睡眠数据item.toString()=" + item.toString());
                List<SleepItemBean> itemBeens = new ArrayList<>();

                //睡眠表数据
                List<healthSleepItem> healthSleepItems = ProtocolUtils.getInstance().getHealthSleepItemByDay(item.getYear(), item.getMonth(), item.getDay());
                if (healthSleepItems != null && healthSleepItems.size() > 0) {
                    for (healthSleepItem sleepItem : healthSleepItems) {
                        // Each detail row keeps only its minute offset and sleep status.
                        itemBeens.add(new SleepItemBean(sleepItem.getOffsetMinute(), sleepItem.getSleepStatus()));
                    }
                }

                String date = DateUtil.getUpLoadServiceDate(item.getYear(), item.getMonth(), item.getDay());
                d("上传睡眠数据,date=" + date);
                // The deprecated Date constructor counts years from 1900 and months from zero,
                // hence the two adjustments; for example, a stored year of 2020 becomes 120 and a
                // stored month of 3 becomes 2. The result is in the device's local time zone, on
                // the same day as the record.
                Date sleepEndDate = new Date(item.getYear() - 1900, item.getMonth() - 1, item.getDay(),
                        item.getSleepEndedTimeH(), item.getSleepEndedTimeM());
                // The end time is sent as text in whatever format TimeUtil.formatTime produces,
                // alongside the separate day string.
                String endedDatetime = TimeUtil.formatTime(sleepEndDate);
                // Minute totals and the awake count are narrowed to short, so they wrap past 32767
                // as in the heart-rate upload.
                SleepBean mSleepBean = new SleepBean(deviceId, userId, date, endedDatetime,
                        (short) item.getTotalSleepMinutes(), (short) item.getLightSleepMinutes(), (short) item.getDeepSleepMinutes(),
                        (short) item.getAwakeCount(), GsonUtil.getSleepJsonString(itemBeens));
                d("上传睡眠数据,mSleepBean=" + mSleepBean.toString());
                sleepBeans.add(mSleepBean);
            }
        }

        // As with the other categories, the SDK result is only written to the debug log, so a
        // failed sleep upload does not stop the chain from going on to heart rate.
        AngleFitSdk.getInstance().recordSleeps(sleepBeans, new AngleFitCallback<Boolean>() {
            @Override
            public void success(Boolean object) {
                d("上报睡眠数据成功=" + object);
            }

            @Override
            public void error(AGException e) {
                d(e.toString());
            }
        });
    }
}
