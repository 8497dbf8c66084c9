/*
 * Builds per-day challenge progress from the locally stored health records and sends it to the
 * server. performUpload asks HttpClient for the user's event list and passes any non-empty result
 * to buildGame. For each event, buildGame reads the records between the event's completeStart and
 * completeEnd, turns them into per-day Detail entries according to the event's targetSportType,
 * and collects them all in one GameDataUpload. upload then posts that object unless it holds no
 * entries, and after success it records the upload's id in shared preferences only when the
 * finished flag is set. All network work is asynchronous through IHttpCallback.
 */
package com.vallelia.veryfitpro.common.task;

import android.text.TextUtils;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.common.bean.GameDataUpload;
import com.vallelia.veryfitpro.common.bean.GameDataUpload.Detail;
import com.vallelia.veryfitpro.common.bean.MyExerciseBean;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.data.database.ProDbUtils;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleep;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSport;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSwimming;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GameTask {

    /**
     * Prefix for every log line this class writes; every line is saved to LogPath.LOG_PATH.
     */
    public static String TAG = "GameTask";

    /**
     * Maps the numeric targetSportType of each event to the branch of buildGame that handles it.
     * Only the type field is compared, so an event whose code matches none of the six constants
     * adds no entries.
     */
    public enum TargetSportType
    {
        SPOR(1, "运动记录"),
        SLEEP(2, "睡眠记录"),
        STEP(3, "步数"),
        DISTANCE(4, "里程"),
        CALORIES(5, "全天卡路里"),
        DURATION(6, "所有运动类型的运动时长");
        public int type;
        public String typeName;
        TargetSportType(int type, String typeName)
        {
            this.type = type;
            this.typeName = typeName;
        }
    }


    /**
     * Starts the chain by passing the three numeric arguments to the server request unchanged. The
     * callback logs each returned event as JSON and then builds the upload. A null or empty list,
     * or a failed request, only writes a log line, so nothing is sent. Events built from here are
     * always passed with isFinished false.
     */
    public void performUpload(){
        LogUtil.dAndSave(TAG + "=>开始上传赛事数据", LogPath.LOG_PATH);
        HttpClient.getInstance().getRegisteredOrEndedExercise(3, 1, 10, new IHttpCallback<List<MyExerciseBean.Data>>() {
            @Override
            public void onSuccess(List<MyExerciseBean.Data> games) {
                if(games != null && games.size() > 0){
                    for(int i = 0 ; i < games.size();i++){
                        MyExerciseBean.Data data = games.get(i);
                        LogUtil.dAndSave(TAG + i + "=>我的赛事" + GsonUtil.toJson(data), LogPath.LOG_PATH);
                    }
                    //计算，并且上报服务器
                    buildGame(games, false);
                }else{
                    LogUtil.dAndSave(TAG + "=>我的赛事无数据", LogPath.LOG_PATH);
                }

            }
            @Override
            public void onFaild(HttpException e) {
                LogUtil.dAndSave(TAG + "=>我的赛事获取失败", LogPath.LOG_PATH);
            }
        });
    }

    /**
     * Searches ids linearly for the event's id and stops at the first match. An empty array yields
     * false, and a null array would throw on ids.length.
     */
    private boolean idExits(MyExerciseBean.Data game, int[] ids){
        boolean exit = false;
        for(int i = 0; i < ids.length; i++){
            if(game.id == ids[i]){
                exit = true;
                break;
            }
        }
        return exit;
    }


    /**
     * Keeps only the daily summary rows in the range where at least one of steps, calories,
     * distance or active time is positive, so a row with all four at zero is dropped. It returns
     * an empty list rather than null when the query returns null or nothing.
     */
    private List<ProHealthSport> getActiveDta(long startTime, long endTime){
        List<ProHealthSport> sports = ProHealthDataManager.getProHealthSportByBetweenTime(startTime, endTime);
        List<ProHealthSport> allDays = new ArrayList<>();
        if(sports != null && sports.size() > 0){
            //取出其中有运动数据的
            for(ProHealthSport sport: sports){
                if(sport.getTotalStepCount() > 0
                        || sport.getTotalCalory() > 0
                        || sport.getTotalDistance() > 0
                        || sport.getTotalActiveTime() > 0){
                    allDays.add(sport);
                }
            }
        }
        return allDays;
    }

    /**
     * Passes straight through to the activity query. The result may be null, which is why callers
     * test it and create a list when swimming records must be added.
     */
    private List<ProHealthActivity> getSports(long startTime, long endTime){
        return ProHealthDataManager.getProHealthActivityBetweenTime(startTime,endTime);
    }

    private void buildGame(List<MyExerciseBean.Data> games, boolean isFinished){
        LogUtil.dAndSave(TAG + "连接的mac=" + ProDbUtils.getConnectedDeviceMacAddress(), LogPath.LOG_PATH);
        // One upload object collects the entries for every event in the list, and each Detail is
        // tagged with its event's id, so a single request carries all events.
        GameDataUpload gameData = new GameDataUpload();
        for(MyExerciseBean.Data game : games){
            // The event's completion window, as epoch milliseconds, is the range passed to every
            // database query below.
            long startTime = DateUtil.string2Date(game.completeStart, "yyyy-MM-dd HH:mm:ss").getTime();
            long endTime = DateUtil.string2Date(game.completeEnd, "yyyy-MM-dd HH:mm:ss").getTime();
            // The user id is reread for each event and overwrites the previous value; with no
            // stored id it falls back to the empty default.
            gameData.userId = (String) SPUtils.get("userId", "");
            // The branches below are separate ifs, but the six type codes all differ, so an event
            // enters at most one of them.
            if(TargetSportType.SPOR.type == game.targetSportType){
                //运动
                LogUtil.dAndSave(TAG + "buildGame 运动", LogPath.LOG_PATH);
                List<ProHealthActivity> sportList = getSports(startTime, endTime);
                List<ProHealthSwimming> swimmingList = ProHealthDataManager.getProHealthSwimmingBetweenTime(startTime, endTime);
                // Swimming sessions are folded into the activity list as activities that carry
                // only the date, so a day with only a swim still counts as a day of exercise.
                if(swimmingList != null && !swimmingList.isEmpty()){
                    for(ProHealthSwimming swimming: swimmingList){
                        ProHealthActivity activity = new ProHealthActivity();
                        if(sportList == null){
                            sportList = new ArrayList<>();
                        }
                        activity.setDate(swimming.getDate());
                        sportList.add(activity);
                    }
                }
                if(sportList != null && sportList.size() > 0){
                    // Deduplicates by calendar day. A day with, say, three activities and one swim
                    // still yields a single Detail with data "1".
                    Set<String> dates = new HashSet<>();
                    for(ProHealthActivity activity: sportList){
                        String date = DateUtil.format(activity.getDate(), "yyyy-MM-dd");
                        if(!dates.contains(date)){
                            Detail detail = new Detail();
                            detail.data = "1";
                            detail.id = game.id;
                            detail.date = DateUtil.format(activity.getDate(), "yyyy-MM-dd");
                            gameData.dataList.add(detail);
                            dates.add(date);
                        }

                    }
                }
            }

            if(TargetSportType.SLEEP.type == game.targetSportType){
                //睡眠
                LogUtil.dAndSave(TAG + "buildGame 睡眠", LogPath.LOG_PATH);
                List<ProHealthSleep> sleepList = ProHealthDataManager.getProHealthSleepByBetweenTime(startTime, endTime);
                if(sleepList != null && sleepList.size() > 0){
                    // There is no per-day deduplication here. Each sleep record becomes its own
                    // Detail with data "1", so two records that format to the same day give two
                    // entries.
                    for(ProHealthSleep sleep: sleepList){
                        Detail detail = new Detail();
                        detail.id = game.id;
                        detail.data = "1";
                        detail.date = DateUtil.format(sleep.getDate(), "yyyy-MM-dd");
                        gameData.dataList.add(detail);
                    }
                }

            }

            if(TargetSportType.STEP.type == game.targetSportType){
                //步数
                LogUtil.dAndSave(TAG + "buildGame 步数", LogPath.LOG_PATH);
                // Works from the filtered daily rows. A day with zero steps but positive calories
                // is kept by getActiveDta yet skipped by the check below. The step total is sent
                // as its decimal string, so 8042 becomes "8042".
                List<ProHealthSport> sports = getActiveDta(startTime, endTime);
                if(sports != null && sports.size() > 0){
                    for(ProHealthSport sport: sports){
                        if(sport.getTotalStepCount() > 0){
                            Detail detail = new Detail();
                            detail.id = game.id;
                            detail.date = DateUtil.format(sport.getDate(), "yyyy-MM-dd");
                            detail.data = sport.getTotalStepCount() + "";
                            gameData.dataList.add(detail);
                        }

                    }
                }

            }

            if(TargetSportType.DISTANCE.type == game.targetSportType){
                //里程
                LogUtil.dAndSave(TAG + "buildGame 运动距离", LogPath.LOG_PATH);
                List<ProHealthActivity> sportList = getSports(startTime, endTime);
                List<ProHealthSwimming> swimmingList = ProHealthDataManager.getProHealthSwimmingBetweenTime(startTime, endTime);
                if(swimmingList != null && swimmingList.size() > 0){
                    for(ProHealthSwimming swimming: swimmingList){
                        if(sportList == null){
                            sportList = new ArrayList<>();
                        }
                        // Each swim becomes an activity carrying only its distance and date, so
                        // swim distance is added to the other activities of that day.
                        ProHealthActivity activity = new ProHealthActivity();
                        activity.setDistance(swimming.getDistance());
                        activity.setDate(swimming.getDate());
                        sportList.add(activity);
                    }
                }
                if(sportList != null && sportList.size() > 0){
                    // Groups activities by formatted day. HashMap keeps no order, so the days are
                    // emitted in no particular date order.
                    Map<String, List<ProHealthActivity>> sportMap = new HashMap<>();
                    for(ProHealthActivity activity: sportList){
                        String date = DateUtil.format(activity.getDate(), "yyyy-MM-dd");
                        if(sportMap.get(date) == null){
                            sportMap.put(date, new ArrayList<>());
                        }
                        sportMap.get(date).add(activity);
                    }
                    Set<Map.Entry<String, List<ProHealthActivity>>> set = sportMap.entrySet();
                    for(Map.Entry<String, List<ProHealthActivity>> entry : set){
                        List<ProHealthActivity> tmps = entry.getValue();
                        // Sums the day's distances into an int, and a day whose total is zero adds
                        // no entry.
                        int distance = 0;
                        for(ProHealthActivity activity : tmps){
                            distance += activity.getDistance();
                        }
                        if(distance > 0){
                            Detail detail = new Detail();
                            detail.id = game.id;
                            // Every activity in the group shares this formatted day, so the first
                            // one supplies the date.
                            detail.date = DateUtil.format(tmps.get(0).getDate(), "yyyy-MM-dd");
                            // The day's summed distance is divided by 1000 and rounded half up to
                            // two places. For example, 2468 becomes "2.47" and 1500 becomes
                            // "1.50". The BigDecimal is built from the whole metres, so rounding
                            // works on the exact decimal value.
                            BigDecimal bigDecimal = BigDecimal.valueOf(distance, 3);
                            detail.data = bigDecimal.setScale(2,BigDecimal.ROUND_HALF_UP).toString();
                            gameData.dataList.add(detail);
                        }
                    }

                }

            }

            if(TargetSportType.CALORIES.type == game.targetSportType){
                //卡路里
                LogUtil.dAndSave(TAG + "buildGame 卡路里", LogPath.LOG_PATH);
                // Follows the same pattern as steps: only days with a positive calorie total are
                // sent, as the total's string form.
                List<ProHealthSport> sports = getActiveDta(startTime, endTime);
                if(sports != null && sports.size() > 0){
                    for(ProHealthSport sport: sports){
                        if(sport.getTotalCalory() > 0){
                            Detail detail = new Detail();
                            detail.id = game.id;
                            detail.date = DateUtil.format(sport.getDate(), "yyyy-MM-dd");
                            detail.data = sport.getTotalCalory() + "";
                            gameData.dataList.add(detail);
                        }
                    }
                }
            }

            if(TargetSportType.DURATION.type == game.targetSportType){

                //运动时长
                LogUtil.dAndSave(TAG + "buildGame 运动时长", LogPath.LOG_PATH);
                List<ProHealthActivity> sportList = getSports(startTime, endTime);
                List<ProHealthSwimming> swimmingList = ProHealthDataManager.getProHealthSwimmingBetweenTime(startTime, endTime);
                if(swimmingList != null && swimmingList.size() > 0){
                    for(ProHealthSwimming swimming: swimmingList){
                        if(sportList == null){
                            sportList = new ArrayList<>();
                        }
                        // Each swim adds its duration to the day's total in the same way as
                        // distance.
                        ProHealthActivity activity = new ProHealthActivity();
                        activity.setDurations(swimming.getDuration());
                        activity.setDate(swimming.getDate());
                        sportList.add(activity);
                    }
                }
                if(sportList != null && sportList.size() > 0){
                    Map<String, List<ProHealthActivity>> sportMap = new HashMap<>();
                    for(ProHealthActivity activity: sportList){
                        String date = DateUtil.format(activity.getDate(), "yyyy-MM-dd");
                        if(sportMap.get(date) == null){
                            sportMap.put(date, new ArrayList<>());
                        }
                        sportMap.get(date).add(activity);
                    }

                    Set<Map.Entry<String, List<ProHealthActivity>>> set = sportMap.entrySet();
                    for(Map.Entry<String, List<ProHealthActivity>> entry : set){
                        List<ProHealthActivity> tmps = entry.getValue();
                        int second = 0;
                        for(ProHealthActivity activity : tmps){
                            second += activity.getDurations();
                        }
                        if(second > 0){
                            Detail detail = new Detail();
                            detail.id = game.id;
                            detail.date = DateUtil.format(tmps.get(0).getDate(), "yyyy-MM-dd");
                            // Integer division by 60 drops the remainder. A sum of 150 gives "2",
                            // and a sum of 59 gives "0" but is still sent, because the check above
                            // tests the undivided sum.
                            detail.data = (second / 60) + "";
                            gameData.dataList.add(detail);
                        }
                    }

                }


            }


        }
        //上传数据
        upload(gameData, isFinished);
    }

    /**
     * 上传数据
     */
    private void upload(GameDataUpload gameData, boolean isFinished){
        // An empty list sends no request and leaves the stored ids untouched.
        if(gameData.dataList.isEmpty()){
            return;
        }
        LogUtil.dAndSave(TAG + "=>upload" + GsonUtil.toJson(gameData), LogPath.LOG_PATH);
        HttpClient.getInstance().uploadGameData(gameData, new IHttpCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // Only a finished upload is remembered, by appending gameData.id to the JSON int
                // array kept under key_game_finish_id. With [4, 7] stored, the new array is [4, 7,
                // id]. With nothing stored, a one-element list is written, which serializes to the
                // same JSON array shape.
                if(isFinished){
                    String json = (String) SPUtils.get("key_game_finish_id", "");
                    if(!TextUtils.isEmpty(json)){
                        int[] tmp = GsonUtil.fromJson(json, int[].class);
                        // Copies the old ids into an array one slot longer, and the last slot,
                        // where i equals tmp.length, receives the new id.
                        int[] ids = new int[tmp.length + 1];
                        for(int i = 0; i < ids.length; i ++){
                            if( i < tmp.length){
                                ids[i] = tmp[i];
                            }else{
                                ids[i] = gameData.id;
                            }
                        }
                        SPUtils.put("key_game_finish_id", GsonUtil.toJson(ids));
                    }else{
                        List<Integer> ids = new ArrayList<>();
                        ids.add(gameData.id);
                        SPUtils.put("key_game_finish_id", GsonUtil.toJson(ids));
                    }
                }
                LogUtil.dAndSave(TAG + "=>上传成功 " + isFinished, LogPath.LOG_PATH);
            }

            @Override
            public void onFaild(HttpException e) {
                // A failed upload is only logged; nothing is retried or stored here, so a later
                // performUpload rebuilds and resends the data.
                LogUtil.dAndSave(TAG + "=>上传失败 " + isFinished + e, LogPath.LOG_PATH);
            }
        });
    }
}
