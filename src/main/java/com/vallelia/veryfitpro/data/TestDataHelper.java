/*
 * Writes invented sport, sleep and heart rate records for a number of past days under the
 * connected watch's address, working back from yesterday on a background task. For each day,
 * addDay builds the item lists, sums them into the day's summary, stores the summary, then clears
 * the day's stored items and inserts the new ones in one call. The caller's callback is invoked
 * once after each day and once with the summary text at the end.
 */
package com.vallelia.veryfitpro.data;

import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.vallelia.veryfitpro.data.database.ProDbUtils;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRate;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleep;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSport;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSportItem;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthHeartRateDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthHeartRateItemDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthSleepDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthSleepItemDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthSportDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthSportItemDataPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

/**
 * Fills the database with made-up sport, sleep and heart rate days for the connected watch, for
 * trying the screens with a lot of data (test screen only).
 */
public class TestDataHelper {

    /** Sport items are kept per 15 minutes, 96 a day. */
    private static final int SPORT_ITEMS_PER_DAY = 96;

    /**
     * Adds the days before today, one by one on a background task; the callback's doInBackground
     * runs after each day and its onPostExecute gets a summary when all are in.
     */
    public static void testAddNYearData(final int days, final AsyncTaskUtil.AsyncTaskCallBackAdapter callBack) {
        // doInBackground runs off the main thread and calls the caller's doInBackground directly,
        // once per day added.
        new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {
            @Override
            public Object doInBackground(String... params) {
                Random random = new Random();
                String macAddress = ProDbUtils.getConnectedDeviceMacAddress();
                Calendar calendar = Calendar.getInstance();
                for (int i = 0; i < days; i++) {
                    // The day goes back before the first record is written, so today is never
                    // filled; Calendar carries month and year changes, and its 0-based month gets
                    // +1 below. With days 0 nothing is written and the summary reads "added 0
                    // days".
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    addDay(macAddress, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), random);
                    callBack.doInBackground(params);
                }
                return "added " + days + " days";
            }

            // Receives the summary string returned by doInBackground and passes it on.
            @Override
            public void onPostExecute(Object result) {
                callBack.onPostExecute(result);
            }
        }).execute("");
    }

    private static void addDay(String macAddress, int year, int month, int day, Random random) {
        List<ProHealthSportItem> sportItems = new ArrayList<>();
        int totalStep = 0;
        int totalCalory = 0;
        int totalDistance = 0;
        for (int i = 0; i < SPORT_ITEMS_PER_DAY; i++) {
            ProHealthSportItem item = new ProHealthSportItem();
            item.setMacAddress(macAddress);
            item.setYear(year);
            item.setMonth(month);
            item.setDay(day);
            // Only items 29 to 87 have steps, which are 7:15 to 21:45 by the time set below; each
            // gets 0 to 299 steps.
            item.setStepCount(i > 28 && i < 88 ? random.nextInt(300) : 0);
            // From the steps: 250 steps give 175 distance, 10 calories and 15 active minutes.
            item.setDistance(item.getStepCount() * 7 / 10);
            item.setCalory(item.getStepCount() / 25);
            item.setActiveTime(item.getStepCount() > 0 ? 15 : 0);
            // Item i starts at hour i/4 and minute (i%4)*15: item 29 is 7:15 and item 95 is 23:45.
            item.setDate(ProDbUtils.getDate(year, month, day, i / 4, i % 4 * 15, 0));
            // The day's totals come from the items themselves, so the summary always matches them.
            totalStep += item.getStepCount();
            totalCalory += item.getCalory();
            totalDistance += item.getDistance();
            sportItems.add(item);
        }
        ProHealthSport sport = new ProHealthSport();
        sport.setMacAddress(macAddress);
        sport.setYear(year);
        sport.setMonth(month);
        sport.setDay(day);
        sport.setTotalStepCount(totalStep);
        sport.setTotalCalory(totalCalory);
        sport.setTotalDistance(totalDistance);
        sport.setTimeSpace(15);
        sport.setDate(ProDbUtils.getDate(year, month, day));
        ProHealthSportDataPresenter.getPresenter().addOrUpdate(sport);
        // The day's earlier items are deleted before the new ones are inserted, so running again
        // replaces them instead of adding more.
        ProHealthSportItemDataPresenter.getPresenter().delete(year, month, day);
        ProHealthSportItemDataPresenter.getPresenter().addTx(sportItems);

        // One night from about 23:00 to 7:00, in 30 minute stretches of light (2), deep (3) or
        // awake (1) sleep.
        List<ProHealthSleepItem> sleepItems = new ArrayList<>();
        int light = 0;
        int deep = 0;
        // 16 stretches of 30 minutes make 480 minutes, which end at 7:00 and so start at 23:00 the
        // evening before.
        for (int i = 0; i < 16; i++) {
            ProHealthSleepItem item = new ProHealthSleepItem();
            item.setMacAddress(macAddress);
            item.setYear(year);
            item.setMonth(month);
            item.setDay(day);
            item.setSleepEndedTimeH(7);
            item.setSleepEndedTimeM(0);
            item.setOffsetMinute(30);
            // nextInt(3) gives 0 to 2, so the status is 1, 2 or 3.
            item.setSleepStatus(1 + random.nextInt(3));
            item.setDate(ProDbUtils.getDate(year, month, day));
            if (item.getSleepStatus() == 2) {
                light += 30;
            } else if (item.getSleepStatus() == 3) {
                deep += 30;
            }
            sleepItems.add(item);
        }
        ProHealthSleep sleep = new ProHealthSleep();
        sleep.setMacAddress(macAddress);
        sleep.setYear(year);
        sleep.setMonth(month);
        sleep.setDay(day);
        sleep.setSleepEndedTimeH(7);
        sleep.setSleepEndedTimeM(0);
        // Awake stretches (status 1) count toward neither total: for example 5 light and 7 deep
        // stretches give 150 + 210 = 360 minutes of sleep.
        sleep.setTotalSleepMinutes(light + deep);
        sleep.setLightSleepMinutes(light);
        sleep.setDeepSleepMinutes(deep);
        sleep.setDate(ProDbUtils.getDate(year, month, day));
        ProHealthSleepDataPresenter.getPresenter().addOrUpdate(sleep);
        // Only the items of the night ending at 7:00 are removed, which are the ones this run
        // writes again.
        ProHealthSleepItemDataPresenter.getPresenter().deleteProHealthSleepItemByDayAndEndTime(year, month, day, 7, 0);
        ProHealthSleepItemDataPresenter.getPresenter().addTx(sleepItems);

        // A heart rate every 5 minutes from 8:00 to 22:00.
        List<ProHealthHeartRateItem> heartRateItems = new ArrayList<>();
        // 168 samples of 5 minutes cover 840 minutes, from 8:00 (startTime 480 minutes) to 22:00.
        for (int i = 0; i < 168; i++) {
            ProHealthHeartRateItem item = new ProHealthHeartRateItem();
            item.setMacAddress(macAddress);
            item.setYear(year);
            item.setMonth(month);
            item.setDay(day);
            item.setOffsetMinute(5);
            // Values 60 to 119 beats per minute.
            item.setHeartRaveValue(60 + random.nextInt(60));
            item.setDate(ProDbUtils.getDate(year, month, day));
            heartRateItems.add(item);
        }
        ProHealthHeartRate heartRate = new ProHealthHeartRate();
        heartRate.setMacAddress(macAddress);
        heartRate.setYear(year);
        heartRate.setMonth(month);
        heartRate.setDay(day);
        heartRate.setStartTime(8 * 60);
        // A resting rate of 55 to 69, independent of the samples.
        heartRate.setSilentHeart(55 + random.nextInt(15));
        heartRate.setDate(ProDbUtils.getDate(year, month, day));
        ProHealthHeartRateDataPresenter.getPresenter().addOrUpdate(heartRate);
        ProHealthHeartRateItemDataPresenter.getPresenter().delete(year, month, day);
        ProHealthHeartRateItemDataPresenter.getPresenter().addTx(heartRateItems);
    }
}
