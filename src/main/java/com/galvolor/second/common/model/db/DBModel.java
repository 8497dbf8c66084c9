/*
 * Restores health records from a backup SQLite file into the app's local stores. insertDataToDb
 * downloads the file to a temp path beside the local database and, inside an AsyncTaskUtil task,
 * hands it to realinsertDataToDb. That method copies heart rate, sport, sleep, activity with track
 * points, and weight data, in that order. Afterwards the temp file is deleted and
 * InsertDataToDbCallback hears success or failure. Progress goes to that callback in two ways:
 * download messages pass through handler divided by 10, and the insert steps report fixed bands
 * from 10 up to 90. The bind id and today's date string are captured once, at construction, and
 * every import step reuses them.
 */
package com.galvolor.second.common.model.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.myjson.Gson;
import com.google.myjson.reflect.TypeToken;
import com.solmeza.multi.entity.SportData;
import com.solmeza.multi.nativedatabase.ActivityData;
import com.solmeza.multi.nativedatabase.DaoMaster;
import com.solmeza.multi.nativedatabase.DaoSession;
import com.solmeza.multi.nativedatabase.HealthHeartRate;
import com.solmeza.multi.nativedatabase.HealthHeartRateItem;
import com.solmeza.multi.nativedatabase.HealthSport;
import com.solmeza.multi.nativedatabase.HealthSportItem;
import com.solmeza.multi.nativedatabase.healthSleep;
import com.solmeza.multi.nativedatabase.healthSleepItem;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.beans.UserBean;
import com.galvolor.second.common.utils.AppConstant;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.galvolor.second.common.utils.DateUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.FileUtil;
import com.galvolor.second.common.utils.HttpUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.ui.main.timeaxis.model.AddWeightDada;
import com.galvolor.second.ui.sport.MyLatLng;

import de.greenrobot.dao.query.QueryBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * 类描述: 插入数据数据库
 */
public class DBModel {
    /**
     * Preference key under which the current user's dbName is saved by SPUtils after a successful
     * restore.
     */
    public static final String uploadDbName = "uploadDbName";
    /**
     * File name of the app's local database; its directory also holds the temporary download, and
     * copy() reads from it.
     */
    public static final String solmeza22dbName = "blesdk_solmeza.db";
    public static final String isBackUp = "isBackUp";
    private static final String solmeza2dbName = "db_solmeza2.db";
    /**
     * Width of the progress band each detail loop spreads over, e.g. heart rate items map i/size
     * onto 10..30.
     */
    private static final int PROGRESS_SIZE = 20;
    private Context mContext;
    protected long bid;
    private InsertDataToDbCallback insertDataToDbCallback;
    /**
     * Running total that the Runnable task classes below add 25 to before they report it.
     */
    private int progress;
    private ExecutorService fixedThreadPool;
    /**
     * Single ProtocolUtils instance; every delete and add into the local health store goes through
     * it.
     */
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    private boolean isShowDebug = true;
    private volatile int flag = 0;
    /**
     * Formatted with simpleDateFormat2 once in the constructor, so an instance kept past midnight
     * keeps comparing against the day it was created on.
     */
    private String today;
    private File outFile;
    /**
     * Created without a Looper argument, so it binds to the Looper of the thread that builds the
     * DBModel. HttpUtil.downLoad posts download progress here as msg.obj.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            try {
                // The value is divided by 10 before it is forwarded, so 100 reaches the callback
                // as 10. A null or non-Integer obj throws here, and the exception is only logged.
                int pro = (int) msg.obj;
                callbackProgress(pro / 10);
            } catch (Exception e) {
                DebugLog.d(e.getStackTrace().toString());
            }
        }
    };

    /**
     * Reads the bind id once; bid is later stamped onto imported summaries, items and activities.
     * latLngDb is opened here for the track inserts.
     */
    public DBModel(Context context) {
        fixedThreadPool = Executors.newFixedThreadPool(4);
        mContext = context;
        bid = ProtocolUtils.getInstance().getBindId();
        today = DateUtil.format(DateUtil.simpleDateFormat2, new Date());
        latLngDb = new LatLngDb(mContext);
    }

    /**
     * Returns this so the call can be chained with insertDataToDb. The callback may stay null, and
     * every use checks for that.
     */
    public DBModel setInsertDataToDbCallback(InsertDataToDbCallback i) {
        insertDataToDbCallback = i;
        return this;
    }

    /**
     * Copies the local database into AppConstant.APP_ROOT_PATH as userId_epochSeconds.db; for user
     * 42 at 1500999 ms the name is "42_1500.db". getUserInfo() is dereferenced directly, so user
     * info must already be loaded.
     */
    public static void copy(Context context, String url) {
        DebugLog.d("..................copy...........");
        File dbPath = context.getDatabasePath(solmeza22dbName);
        String parent = dbPath.getParent();
        String dbName = MyApplication.getInstance().getUserInfo().acUserInfo.getUserId() + "_" + System.currentTimeMillis() / 1000 + ".db";
        File file = new File(AppConstant.APP_ROOT_PATH, dbName);
        FileUtil.fileCopy(dbPath, file);
    }

    /**
     * 处理数据库
     */
    public void insertDataToDb(final Context context, final String url, final boolean isShowWait) {
        // Shows an optional wait dialog, then downloads url into the temp file and imports it in
        // doInBackground. onPostExecute closes the dialog, deletes the temp file whatever the
        // outcome, and fires exactly one of insertDataToDbSuccess or insertFaild.
        DebugLog.d("----------------------------insertDataToDb-----------------------------");
        File dbPath = context.getDatabasePath(solmeza22dbName);
        String dir = dbPath.getParent();
        final File file = new File(dir, "temp_" + solmeza22dbName);
        // A leftover temp file from an earlier run is removed first, so the exists() check after
        // the download reflects only this download.
        if (file.exists()) {
            file.delete();
        }
        final String tempPath = file.getAbsolutePath();
        DebugLog.d("tempPath:" + tempPath);
        DebugLog.d("url:" + url);
        if (isShowWait) {
            DialogUtil.showWaitDialog(context, context.getString(R.string.recovering_data));
        }

       // Taken on the calling thread before the task starts, so the logged duration covers both
       // the download and the import.
       final long start = System.currentTimeMillis();
        new AsyncTaskUtil().setIAsyncTaskCallBack(new AsyncTaskUtil.IAsyncTaskCallBack() {
            @Override
            public Object doInBackground(String... params) {
                DebugLog.d("下载数据库文件..............");
                boolean b = false;
                try {
                    // An empty or null url skips everything, so b stays false and the failure
                    // callback fires.
                    if (!TextUtils.isEmpty(url)) {
                        long t1 = System.currentTimeMillis();
                        HttpUtil.downLoad(handler, tempPath, url);
                        DebugLog.d("下载数据库文件完毕..............耗时:" + (System.currentTimeMillis() - t1) + "ms");
                        if (file.exists()) {
                            // Any exception thrown by the download or by any import step is caught
                            // below and turns the result into false.
                            realinsertDataToDb(file.getName(), tempPath);
                            b = true;
                        } else {
                            DebugLog.d("downloaded file missing");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return b;
            }

            @Override
            public void onPostExecute(Object o) {
                long end = System.currentTimeMillis();
                DebugLog.d("插入数据库耗时:" + (end - start) / 1000 + "s");
                if (isShowWait)
                    DialogUtil.dismissWaitDialog();

                if (file.exists()) {
                    DebugLog.d("删除临时数据库文件完毕..............");
                    file.delete();
                }
                // The value returned by doInBackground is always a Boolean, so this cast matches
                // it.
                boolean isSuccess = (boolean) o;
                if (isSuccess) {
                    if (insertDataToDbCallback != null)
                        insertDataToDbCallback.insertDataToDbSuccess();
                    // The dbName is recorded only after a success and only when user info is
                    // present.
                    UserBean userBean = MyApplication.getInstance().getUserInfo();
                    if (userBean != null)
                        SPUtils.put(uploadDbName, userBean.dbName);

                } else {
                    if (insertDataToDbCallback != null)
                        insertDataToDbCallback.insertFaild();
                }
            }
        }).execute("");
    }


    /**
     * Shared sink for all progress values; does nothing when no callback is set.
     */
    private void callbackProgress(int progress) {
        if (insertDataToDbCallback != null)
            insertDataToDbCallback.insertProgress(progress);
    }

    /**
     * Wraps the downloaded file in a DaoMaster, so every DAO read comes from the backup and not
     * from the local database. The step order fixes the progress bands: heart rate 10..30, sport
     * 30..50, sleep 50..70, activity and tracks 70..90. Weight reports no progress. finally closes
     * the connection even when a step throws, and the exception still reaches doInBackground.
     */
    private void realinsertDataToDb(String dbName, String path) {
        SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        try {
            DaoMaster daoMasterTemp = new DaoMaster(sqLiteDatabase);
            DaoSession daoSessionTemp = daoMasterTemp.newSession();
            writeHeartRateDataToDb(daoSessionTemp);
            writeSportDataToDb(daoSessionTemp);
            writeSleepDataToDb(daoSessionTemp);
            writeActivityDataToDb(daoSessionTemp, sqLiteDatabase);
            writeWeigetDataToDb(sqLiteDatabase);
        } finally {
            sqLiteDatabase.close();
        }
    }


    /**
     * Supports two backup layouts. ADDWEIGHTDADA uses the column names from LatLngDb;
     * t_and_weight_data uses time_string and weight_value_cn and is treated as the iOS layout.
     * When neither table exists, the method returns without writing anything.
     */
    private void writeWeigetDataToDb(SQLiteDatabase sqLiteDatabase) {
        String tableName;
        String date;
        boolean isIos;
        if (tabbleIsExist("ADDWEIGHTDADA", sqLiteDatabase)) {
            tableName = "ADDWEIGHTDADA";
            date = LatLngDb.weightDate;
            isIos = false;
        } else if (tabbleIsExist("t_and_weight_data", sqLiteDatabase)) {
            tableName = "t_and_weight_data";
            date = "time_string";
            isIos = true;
        } else {
            DebugLog.d("没有数据库表....");
            return;
        }
        String sql = "select * from " + tableName;
        Cursor cursor = sqLiteDatabase.rawQuery(sql, null);
        LatLngDb latLngDb = new LatLngDb(mContext);
        DebugLog.d("解析体重数据....................");
        boolean isRefresh = false;
        int count = 0;
        Map<Integer, String> map = new HashMap<>();
        String tempLastValue = null;
        // First pass, iOS layout only: counts the rows and maps 1-based row numbers to weight
        // values. tempLastValue becomes the value of the second-to-last row. For rows 60, 61 and
        // 62 that is 61, and every imported row then gets lastValue 61. With a single row it stays
        // null, and each row falls back to its own value.
        if (isIos) {
            while (cursor.moveToNext()) {
                count++;
                String value = cursor.getString(cursor.getColumnIndex("weight_value_cn"));
                map.put(count, value);
            }
            // rewind before the first row so the loop below reads every row
            cursor.moveToPosition(-1);
            if (count > 1) {
                tempLastValue = map.get(count - 1);
            }
        }
        while (cursor.moveToNext()) {
            String value, unit, lastValue;
            AddWeightDada addWeightDada = new AddWeightDada();
            String tempDate = cursor.getString(cursor.getColumnIndex(date));
            // A 10-digit timestamp is in seconds and is padded to milliseconds, e.g. "1234567890"
            // becomes "1234567890000".
            if (tempDate.length() == 10) {
                DebugLog.d("IOS上传的数数据。。。。");
                tempDate = tempDate + "000";
            }
            if (isIos) {
                if (!TextUtils.isEmpty(tempLastValue)) {
                    lastValue = tempLastValue;
                } else {
                    lastValue = cursor.getString(cursor.getColumnIndex("weight_value_cn"));
                }
                value = cursor.getString(cursor.getColumnIndex("weight_value_cn"));
                // Rows from the iOS table carry no unit column, so they are stored with unit "1".
                unit = "1";
            } else {
                value = cursor.getString(cursor.getColumnIndex(LatLngDb.weightWeightValue));
                unit = cursor.getString(cursor.getColumnIndex(LatLngDb.weightUnit));
                lastValue = cursor.getString(cursor.getColumnIndex(LatLngDb.weightLastWeightValue));
            }
            addWeightDada.setDate(tempDate);
            // The yyyy-MM-dd day key is derived from the millisecond string built just above, so
            // the padding has to come first.
            addWeightDada.setYearMonthDay(TimeUtil.timeStamp2Date(tempDate, "yyyy-MM-dd"));
            addWeightDada.setLastWeightValue(lastValue);
            addWeightDada.setWeightUnit(unit);
            addWeightDada.setWeightValue(value);
            latLngDb.insertWeight(addWeightDada);// 插入体重数据
            DebugLog.d("插入体重数据....................");
            DebugLog.d(addWeightDada.toString());
            isRefresh = true;
        }
        // The refresh flag is set only if at least one row was inserted.
        if (isRefresh)
            AppSharedPreferencesUtils.getInstance().setIsFlashData(true);
        cursor.close();
    }

    /**
     * 解析历史记录详情数据
     * @param sqLiteDatabase
     */
    private void writeHistoryRecordDetailsData(SQLiteDatabase sqLiteDatabase) {

    }

    /**
     * 插入运动数据
     */
    private void writeSportDataToDb(DaoSession daoSessionTemp) {
        // Day summaries are skipped when their year is 0 or their date equals today. Every other
        // day has its local summary and its local detail items deleted before the summary is
        // added, so a day is replaced and not duplicated.
        List<HealthSport> sportDataDayList = daoSessionTemp.getHealthSportDao().queryBuilder().list();
        DebugLog.d("sportDataDayList.size():" + sportDataDayList.size());
        if (sportDataDayList != null && !sportDataDayList.isEmpty()) {
            for (HealthSport sportDataDay : sportDataDayList) {
                DebugLog.d("插入运动汇总数据....." + sportDataDay.getYear() + "-" + sportDataDay.getMonth() + "-" + sportDataDay.getDay() + ",step:" + sportDataDay.getTotalStepCount());
                String date = DateUtil.format(sportDataDay.getYear(), sportDataDay.getMonth(), sportDataDay.getDay());
                if (sportDataDay.getYear() != 0 && !date.equals(today)) {
                    String d = String.valueOf(sportDataDay.getDate().getTime());
                    // A 10-digit string is in seconds and gets "000" appended, for example
                    // "1234567890" becomes "1234567890000". Other lengths are used as they are.
                    if (d.length() == 10) {
                        d += "000";
                    }
                    Date newDate = new Date(Long.valueOf(d));
                    sportDataDay.setDate(newDate);
                    sportDataDay.setDId(bid);
                    sportDataDay.setSportDataId(bid);
                    // These deletes run before the detail loop below. If the order were reversed,
                    // deleting a day's items here would remove items that had just been imported.
                    protocolUtils.deleteHealthSport(sportDataDay.getDate());
                    protocolUtils.deleteHealthSportItem(sportDataDay.getDate());
                    protocolUtils.addHealthSport(sportDataDay);
                } else {
                    DebugLog.d("此数据不做保存...");
                }
            }
        }

        // Detail items get the same second-to-millisecond padding and sportDataId = bid.
        QueryBuilder<HealthSportItem> queryBuilder = daoSessionTemp.getHealthSportItemDao().queryBuilder();
        List<HealthSportItem> sportDataItemList = queryBuilder.list();
        // Opens the app's local database file, creating it if absent, and closes it at once.
        mContext.openOrCreateDatabase(solmeza22dbName, Context.MODE_PRIVATE, null).close();
        if (sportDataItemList != null && !sportDataItemList.isEmpty()) {
            DebugLog.d("服务器数据大小sportDataItemList.size():" + sportDataItemList.size());
            int size = sportDataItemList.size();
            for (int i = 0; i < size; i++) {
                HealthSportItem sportDataItem = sportDataItemList.get(i);
                String date = DateUtil.formatAdjustDate(DateUtil.simpleDateFormat2, sportDataItem.getDate());
                DebugLog.d("date：" + date);
                DebugLog.d("today：" + today);
                // Any item whose formatted date contains today's date string is left out, so
                // today's on-device data is not overwritten.
                if (date.contains(today)) {
                    DebugLog.d("今天的数据不覆盖");
                } else {
                    String d = String.valueOf(sportDataItem.getDate().getTime());
                    if (d.length() == 10) {
                        d += "000";
                    }
                    DebugLog.d("d：" + d);
                    Date newDate = new Date(Long.valueOf(d));
                    sportDataItem.setDate(newDate);
                    sportDataItem.setSportDataId(bid);
                    DebugLog.d("i:" + i + ",插入运动详细数据.....t:" + sportDataItem.getActiveTime() + ",cal:" + sportDataItem.getCalory() + ",step:" + sportDataItem.getStepCount() + ",date:" + sportDataItem.getDate().getTime());
                    ContentValues v = new ContentValues();
                    v.put("SPORT_DATA_ID", sportDataItem.getSportDataId());
                    v.put("STEP_COUNT", sportDataItem.getStepCount());
                    v.put("ACTIVE_TIME", sportDataItem.getActiveTime());
                    v.put("CALORY", sportDataItem.getCalory());
                    v.put("DISTANCE", sportDataItem.getDistance());
                    v.put("DATE", sportDataItem.getDate().getTime());
                    v.put("IS_UPLOAD", 0);
                    protocolUtils.addHealthSportItem(sportDataItem);
                    // Maps the loop index onto 30..50; with i = 5 and size = 10 it gives (5 / 10)
                    // * 20 + 30 = 40. Skipped items report nothing, and 50 is sent after the loop.
                    int p = (int) ((1.0f * i / size) * PROGRESS_SIZE) + 30;
                    callbackProgress(p);
                }
            }
        }
        callbackProgress(50);
    }

    /**
     * 插入活动和轨迹数据
     */
    private void writeActivityDataToDb(DaoSession daoSessionTemp, SQLiteDatabase sqLiteDatabase) {
        // If the backup has t_active_data (the iOS layout), its rows are read column by column.
        // Otherwise ActivityData rows are read, and each one's activityData JSON is parsed into a
        // SportData. In both branches each activity replaces any local activity with the same
        // date, and the collected list then goes to insertLatLng.
        String tableName = "t_active_data";
        List<SportData> sportDataList = new ArrayList<>();
        boolean isIosDb = false;
        if (tabbleIsExist(tableName, sqLiteDatabase)) {
            String querySQL = "select * from " + tableName;
            Cursor cursor = sqLiteDatabase.rawQuery(querySQL, null);
            while (cursor.moveToNext()) {
                SportData sportData = new SportData();
                String tempDateStr = cursor.getString(cursor.getColumnIndex("time_string"));
                // A 10-character time_string is in seconds and gets "000" appended before being
                // parsed as milliseconds.
                int dateSize = String.valueOf(tempDateStr).length();
                if (dateSize == 10) {
                    DebugLog.d("IOS上传的时间戳。处理.");
                    tempDateStr += "000";
                }
                DebugLog.d("tempDateStr:" + tempDateStr);
                sportData.date = Long.valueOf(tempDateStr);
                String time_string = DateUtil.format(sportData.date);
                DebugLog.d("date：" + time_string);
                sportData.setdId(bid);
                sportData.type = cursor.getInt(cursor.getColumnIndex("type"));
                sportData.step = cursor.getInt(cursor.getColumnIndex("step"));
                sportData.aerobic_mins = cursor.getInt(cursor.getColumnIndex("aerobic_mins"));
                sportData.limit_mins = cursor.getInt(cursor.getColumnIndex("limit_mins"));
                sportData.distance = cursor.getInt(cursor.getColumnIndex("distance"));
                sportData.averageSpeed = cursor.getInt(cursor.getColumnIndex("per_kilometer_speed"));
                sportData.burn_fat_mins = cursor.getInt(cursor.getColumnIndex("burn_fat_mins"));
                sportData.calories = cursor.getInt(cursor.getColumnIndex("calories"));
                sportData.durations = cursor.getInt(cursor.getColumnIndex("durations"));
                sportData.hr_data_interval_minute = cursor.getInt(cursor.getColumnIndex("hr_data_interval_minute"));
                sportData.data_length = cursor.getInt(cursor.getColumnIndex("data_length"));
                sportData.max_hr_value = cursor.getInt(cursor.getColumnIndex("max_hr_value"));
                sportData.avg_hr_value = cursor.getInt(cursor.getColumnIndex("avg_hr_value"));
                String hr_value = cursor.getString(cursor.getColumnIndex("hr_value")).trim();

                Date date = new Date(sportData.date);
                DebugLog.d("date:" + DateUtil.format(DateUtil.simpleDateFormat, date));
                // Splits the millisecond date into calendar fields in the default time zone; MONTH
                // is zero-based, hence the + 1.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(sportData.date);
                sportData.year = calendar.get(Calendar.YEAR);
                sportData.month = calendar.get(Calendar.MONTH) + 1;
                sportData.day = calendar.get(Calendar.DAY_OF_MONTH);
                sportData.hour = calendar.get(Calendar.HOUR_OF_DAY);
                sportData.minute = calendar.get(Calendar.MINUTE);
                sportData.second = calendar.get(Calendar.SECOND);
                sportData.isComplete = true;
                DebugLog.d("date2:" + sportData.year + "-" + sportData.month + "-" + sportData.day + " " + sportData.hour + ":" + sportData.minute + ":" + sportData.second);
                DebugLog.d("hr_value:" + hr_value);
                // hr defaults to an empty map and isHaveSerial to true, and both keep these values
                // if parsing below throws.
                Map<Integer, int[]> hr = new HashMap<>();
                boolean isHaveSerial = true;
                try {
                    DebugLog.d("........hr_value:" + hr_value);
                    // hr_value must be a JSON object; the text of its "hr" member is parsed by
                    // Gson into a map from minute index to int arrays. The map is marked as not
                    // serial when it contains key 0.
                    JSONObject array = new JSONObject(hr_value);
                    Gson gson = new Gson();
                    hr = gson.fromJson(array.getString("hr"), new TypeToken<Map<Integer, int[]>>() {
                    }.getType());
                    if (hr != null && (hr.containsKey(0) || hr.containsKey("0")))
                        isHaveSerial = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sportData.isHaveSerial = isHaveSerial;
                sportData.hr = hr;
                DebugLog.d("插入活动数据....." + sportData.getDate());
                sportDataList.add(sportData);
                protocolUtils.deleteActivityData(sportData.getDate());
                protocolUtils.addActivityData(sportData);
            }
            cursor.close();
            // Set only when this branch ran. It tells insertLatLng to divide ids by 1000 and to
            // read the "longtitude" column.
            isIosDb = true;
        } else {
            List<ActivityData> sportDataDayList = daoSessionTemp.getActivityDataDao().queryBuilder().list();
            if (sportDataDayList != null && !sportDataDayList.isEmpty()) {
                Gson gson = new Gson();
                for (ActivityData sportDataDay : sportDataDayList) {
                    DebugLog.d("插入活动数据....." + sportDataDay.getDate() + "-" + sportDataDay.getActivityData());
                    String date = DateUtil.format(sportDataDay.getDate());
                    DebugLog.d("date：" + date);
                    sportDataDay.setDId(bid);
                    // The SportData fields, including date and hr, come straight from the stored
                    // JSON.
                    SportData sportData = gson.fromJson(sportDataDay.getActivityData(), SportData.class);
                    sportDataList.add(sportData);
                    Map<Integer, int[]> hr = sportData.hr;
                    // isHaveSerial is forced to false only when hr has key 0; otherwise the value
                    // parsed from the JSON stays.
                    if (hr != null && hr.containsKey(0)) {
                        if (hr.containsKey(0) || hr.containsKey("0")) {
                            sportData.isHaveSerial = false;
                        } else {
                            sportData.isHaveSerial = true;
                        }
                    }
                    // The local delete uses the ActivityData date, while the add uses the parsed
                    // SportData.
                    protocolUtils.deleteActivityData(sportDataDay.getDate());
                    protocolUtils.addActivityData(sportData);
                }
            }
        }

        insertLatLng(sportDataList, sqLiteDatabase, isIosDb);
        callbackProgress(90);
    }

    /**
     * Local track-point store opened in the constructor; insertLatLng deletes and inserts through
     * its db.
     */
    private LatLngDb latLngDb;

    /**
     * 插入轨迹数据
     *
     * @param sportDataList
     */
    private void insertLatLng(List<SportData> sportDataList, SQLiteDatabase sqLiteDatabase, boolean isIosDb) {
        // For each activity, first deletes local points whose contrailId equals the activity's
        // millisecond date, then copies the matching points from the backup's latLng table. In iOS
        // backups contrailId is stored in seconds, so 1234567890000 is looked up as 1234567890.
        // The row's 10-digit rid is then padded back to 1234567890000, which makes it match the
        // key used by the delete.
        int sportSize = sportDataList.size();
        int i = 0;
        for (SportData sportData : sportDataList) {
            DebugLog.d("***********************处理运动轨迹数据**************************");
            String deleteSql = "delete from latLng where contrailId=" + sportData.date;
            latLngDb.db.execSQL(deleteSql);
            long contrailId = sportData.date;
            if (isIosDb) {
                contrailId = contrailId / 1000;
            }
            DebugLog.d("contrailId:" + contrailId);
            String sql = "select * from latLng where  contrailId=" + contrailId;
            Cursor cursor = sqLiteDatabase.rawQuery(sql, null);
            cursor.getCount();
            i++;
            while (cursor.moveToNext()) {
                double lat = cursor.getDouble(cursor.getColumnIndex("latitude"));
                double lng;
                // The two layouts spell the longitude column differently: "longtitude" in the iOS
                // layout and "longitude" in the other.
                if (isIosDb)
                    lng = cursor.getDouble(cursor.getColumnIndex("longtitude"));
                else
                    lng = cursor.getDouble(cursor.getColumnIndex("longitude"));
                MyLatLng myLatLng = new MyLatLng(lat, lng);
                String time = cursor.getString(cursor.getColumnIndex("time_string"));
                String rid = cursor.getString(cursor.getColumnIndex("contrailId"));
                if (rid.length() == 10)
                    rid += "000";
                myLatLng.rid = Long.valueOf(rid);
                // currentTimeMillis is parsed from the time_string text, while time keeps the text
                // itself.
                myLatLng.currentTimeMillis = LatLngDb.stringToTimestamp(time);
                myLatLng.time = time;
                DebugLog.d("插入轨迹:" + myLatLng.toString());
                latLngDb.insert(myLatLng);
            }
            cursor.close();
            // i is incremented before this line, so the last activity reports exactly 90; with 2
            // activities the values are 80 and 90. An empty list skips the loop, and only the
            // final 90 is sent.
            int p = (int) ((1.0f * i / sportSize) * PROGRESS_SIZE) + 70;
            callbackProgress(p);
        }
        callbackProgress(90);
    }


    /**
     * 判断是否存在某张表
     *
     * @param tableName
     * @param db
     * @return
     */
    public boolean tabbleIsExist(String tableName, SQLiteDatabase db) {
        // Counts sqlite_master entries of type table whose name equals the trimmed tableName. A
        // null name, an empty result, or any exception gives false, and the cursor is closed in
        // every case.
        boolean result = false;
        if (tableName == null) {
            return false;
        }
        Cursor cursor = null;
        try {
            String sql = "select count(*) as c from sqlite_master  where type ='table' and name =? ";
            cursor = db.rawQuery(sql, new String[]{tableName.trim()});
            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    result = true;
                }
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return result;
    }

    /**
     * 插入心率数据
     */
    private void writeHeartRateDataToDb(DaoSession daoSessionTemp) {
        // Same pattern as sport. Summaries with year 0 or today's date are skipped, and every
        // other day has its local summary and items deleted and then re-added. Detail items for
        // today are skipped, and the rest are added with rateDataId = bid.
        List<HealthHeartRate> healthHeartRateList = daoSessionTemp.getHealthHeartRateDao().queryBuilder().list();
        if (healthHeartRateList != null && !healthHeartRateList.isEmpty()) {
            for (HealthHeartRate heartRate : healthHeartRateList) {
                DebugLog.d("插入心率汇总数据....." + heartRate.getYear() + "-" + heartRate.getMonth() + "-" + heartRate.getDay() + ",Aerobic_mins:" + heartRate.getAerobic_mins());
                String date = DateUtil.format(heartRate.getYear(), heartRate.getMonth(), heartRate.getDay());
                if (heartRate.getYear() != 0 && !date.equals(today)) {
                    String d = String.valueOf(heartRate.getDate().getTime());
                    if (d.length() == 10) {
                        d += "000";
                    }
                    Date newDate = new Date(Long.valueOf(d));
                    heartRate.setDate(newDate);
                    heartRate.setDId(bid);
                    heartRate.setRateDataId(bid);
                    protocolUtils.deleteHeartRate(heartRate.getDate());
                    protocolUtils.deleteHealthRateItem(heartRate.getDate());
                    protocolUtils.addHealthRate(heartRate);
                } else {
                    DebugLog.d("此数据不做保存...");
                }
            }
        }
        QueryBuilder<HealthHeartRateItem> queryBuilder = daoSessionTemp.getHealthHeartRateItemDao().queryBuilder();
        List<HealthHeartRateItem> healthHeartRateItems = queryBuilder.list();
        if (healthHeartRateItems != null && !healthHeartRateItems.isEmpty()) {
            int size = healthHeartRateItems.size();
            for (int i = 0; i < size; i++) {
                HealthHeartRateItem sportDataItem = healthHeartRateItems.get(i);
                String date = DateUtil.formatAdjustDate(DateUtil.simpleDateFormat2, sportDataItem.getDate());
                if (!date.contains(today)) {
                    String d = String.valueOf(sportDataItem.getDate().getTime());
                    if (d.length() == 10) {
                        d += "000";
                    }
                    Date newDate = new Date(Long.valueOf(d));
                    sportDataItem.setDate(newDate);
                    sportDataItem.setRateDataId(bid);
                    DebugLog.d("插入心率详细数据....." + "OffsetMinute:" + sportDataItem.getOffsetMinute() + ",HeartRaveValue:" + sportDataItem.getHeartRaveValue());
                    protocolUtils.addHealthRateItem(sportDataItem);
                    // Maps the index onto 10..30; with i = 3 and size = 4 it gives 15 + 10 = 25.
                    // 30 is sent after the loop.
                    int p = (int) ((1.0f * i / size) * PROGRESS_SIZE) + 10;
                    callbackProgress(p);
                }
            }
        }
        callbackProgress(30);
    }

    /**
     * 插入睡眠数据
     */
    private void writeSleepDataToDb(DaoSession daoSessionTemp) {
        // Same pattern for sleep. Summary deletes run before the item loop so the imported items
        // survive, and today's summary and items are left untouched.
        List<healthSleep> healthSleeps = daoSessionTemp.getHealthSleepDao().queryBuilder().list();
        if (healthSleeps != null && !healthSleeps.isEmpty()) {
            for (healthSleep sleep : healthSleeps) {
                DebugLog.d("插入睡眠汇总数据....." + sleep.getYear() + "-" + sleep.getMonth() + "-" + sleep.getDay() + ",LightSleepMinutes:" + sleep.getLightSleepMinutes());
                String date = DateUtil.format(sleep.getYear(), sleep.getMonth(), sleep.getDay());
                if (sleep.getYear() != 0 && !date.equals(today)) {
                    String d = String.valueOf(sleep.getDate().getTime());
                    if (d.length() == 10) {
                        d += "000";
                    }
                    Date newDate = new Date(Long.valueOf(d));
                    sleep.setDate(newDate);
                    sleep.setDId(bid);
                    sleep.setSleepDataId(bid);
                    protocolUtils.deleteHealthSleep(sleep.getDate());
                    protocolUtils.deleteHealthSleepItem(sleep.getDate());
                    protocolUtils.addHealthSleep(sleep);
                } else {
                    DebugLog.d("此数据不做保存...");
                }
            }
        }
        QueryBuilder<healthSleepItem> queryBuilder = daoSessionTemp.getHealthSleepItemDao().queryBuilder();
        List<healthSleepItem> healthHeartRateItems = queryBuilder.list();
        if (healthHeartRateItems != null && !healthHeartRateItems.isEmpty()) {
            int size = healthHeartRateItems.size();
            for (int i = 0; i < size; i++) {
                healthSleepItem item = healthHeartRateItems.get(i);
                String date = DateUtil.formatAdjustDate(DateUtil.simpleDateFormat2, item.getDate());
                DebugLog.d("date：" + date);
                if (date.contains(today)) {
                    DebugLog.d("今天的数据不覆盖");
                } else {
                    String d = String.valueOf(item.getDate().getTime());
                    if (d.length() == 10) {
                        d += "000";
                    }
                    Date newDate = new Date(Long.valueOf(d));
                    item.setDate(newDate);
                    item.setSleepDataId(bid);
                    DebugLog.d("插入睡眠详细数据....." + "OffsetMinute:" + item.getOffsetMinute() + ",SleepStatus:" + item.getSleepStatus());
                    protocolUtils.addHealthSleepItem(item);
                    // Maps the index onto 50..70; with i = 2 and size = 8 it gives 5 + 50 = 55. 70
                    // is sent after the loop.
                    int p = (int) ((1.0f * i / size) * PROGRESS_SIZE) + 50;
                    callbackProgress(p);
                }
            }
        }
        callbackProgress(70);
    }

    /**
     * insertProgress receives both the download values divided by 10 from handler and the import
     * bands up to 90. The import values come from the thread that runs doInBackground, not from
     * handler.
     */
    public interface InsertDataToDbCallback {
        void insertProgress(int progress);

        void insertFaild();

        void insertDataToDbSuccess();
    }

    /**
     * The first argument is the source that is read, and the second is the destination that is
     * replaced. The destination is deleted first, so when the source is missing it simply
     * disappears and nothing is written. I/O errors are printed rather than thrown, and each
     * stream is closed in its own try block so one failure does not skip the other.
     */
    public void copyFile(String scrPath, String soucePath) {
        File f = new File(scrPath);
        File o = new File(soucePath);
        if (o.exists())
            o.delete();
        if (f.exists()) {
            FileOutputStream fos = null;
            FileInputStream fis = null;
            try {
                fos = new FileOutputStream(o);
                FileChannel outF = fos.getChannel();

                fis = new FileInputStream(f);
                FileChannel inF = fis.getChannel();

                inF.transferTo(0, f.length(), outF);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fis != null)
                        fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (fos != null)
                        fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 插入睡眠数据
     */
    private class WriteSleepRateDataToDbTask implements Runnable {

        /**
         * Session the task passes to writeSleepDataToDb when run() executes.
         */
        DaoSession daoSessionTemp;

        public WriteSleepRateDataToDbTask(DaoSession daoSessionTemp) {
            this.daoSessionTemp = daoSessionTemp;
        }

        @Override
        public void run() {
            long start = System.currentTimeMillis();
            // After the sleep import, progress is raised by 25 and the new total is reported.
            writeSleepDataToDb(daoSessionTemp);
            DebugLog.d("插入睡眠耗时:" + (System.currentTimeMillis() - start) / 1000.0);
            progress += 25;
            if (insertDataToDbCallback != null)
                insertDataToDbCallback.insertProgress(progress);
        }
    }

    /**
     * 插入心率数据
     */
    private class WriteHeartRateDataToDbTask implements Runnable {
        DaoSession daoSessionTemp;

        public WriteHeartRateDataToDbTask(DaoSession daoSessionTemp) {
            this.daoSessionTemp = daoSessionTemp;
        }

        @Override
        public void run() {
            long start = System.currentTimeMillis();
            // This task reports the current progress total without adding to it.
            writeHeartRateDataToDb(daoSessionTemp);
            DebugLog.d("插入心率数据耗时:" + (System.currentTimeMillis() - start) / 1000.0);
            if (insertDataToDbCallback != null)
                insertDataToDbCallback.insertProgress(progress);
        }
    }

    /**
     * 插入运动数据
     */
    private class WriteSportRateDataToDbTask implements Runnable {
        DaoSession daoSessionTemp;

        public WriteSportRateDataToDbTask(DaoSession daoSessionTemp) {
            this.daoSessionTemp = daoSessionTemp;
        }

        @Override
        public void run() {
            long start = System.currentTimeMillis();
            // After the sport import, progress is raised by 25 and reported.
            writeSportDataToDb(daoSessionTemp);
            DebugLog.d("插入运动数据耗时:" + (System.currentTimeMillis() - start) / 1000.0);
            progress += 25;
            if (insertDataToDbCallback != null)
                insertDataToDbCallback.insertProgress(progress);
        }
    }

    /**
     * 插入活动和轨迹数据
     */
    private class WriteActivityRateDataToDbTask implements Runnable {
        DaoSession daoSessionTemp;
        SQLiteDatabase sqLiteDatabase;

        public WriteActivityRateDataToDbTask(DaoSession daoSessionTemp, SQLiteDatabase sqLiteDatabase) {
            this.daoSessionTemp = daoSessionTemp;
            this.sqLiteDatabase = sqLiteDatabase;
        }

        @Override
        public void run() {
            long start = System.currentTimeMillis();
            // Runs the activity and track import against the given session and connection, so the
            // connection must still be open when run() executes. progress is then raised by 25.
            writeActivityDataToDb(daoSessionTemp, sqLiteDatabase);
            DebugLog.d("插入活动和轨迹数据耗时:" + (System.currentTimeMillis() - start) / 1000.0);
            progress += 25;
            if (insertDataToDbCallback != null)
                insertDataToDbCallback.insertProgress(progress);
        }
    }
}
