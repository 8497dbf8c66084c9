/*
 * Builds the display data for one finished sport activity's detail screen and passes it to the
 * attached view. getRunHistoryDetail formats duration, distance, date, calories, heart rate, GPS
 * track and zone minutes into a SportRunHistoryBean. It calls completePace for the per-kilometre
 * or per-mile splits, comleteSpannableString for the highlighted run count and comleteData for the
 * heart-rate chart input. completePace also writes the quickSpeed field, which getRunHistoryDetail
 * formats afterwards, so the splits must be built before the fastest pace is read. calculateHeart
 * is a separate entry point that turns the stored heart-rate samples into minutes per zone for the
 * view.
 */
package com.vallelia.veryfitpro.module.muilsport;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.NumUtil;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.bean.HistoryRecordDetailsData;
import com.vallelia.veryfitpro.common.bean.LatLngBean;
import com.vallelia.veryfitpro.common.bean.SportRunHistoryBean;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.SportDataHelper;
import com.vallelia.veryfitpro.common.map.MapHelper;
import com.vallelia.veryfitpro.common.photo.PhotoHelper;
import com.vallelia.veryfitpro.customview.HistroyRecordHrChartView;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRate;
import com.vallelia.veryfitpro.util.UnitUtil;
import com.vallelia.veryfitpro.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SportRunHistoryDetailPresenter extends BasePresenter<ISportRunHistoryView> {

    /**
     * Fastest pace in seconds per kilometre or mile. Only completePace writes it: it starts at the
     * whole-activity average and is lowered by each split. With zero distance the float division
     * gives infinity, which Java casts to Integer.MAX_VALUE.
     */
    private int quickSpeed;

    /**
     * Fills one SportRunHistoryBean from the activity record and the user's run count, then
     * delivers it to the view only if one is attached. Zero duration, distance, calories or steps
     * show as "--".
     */
    public void getRunHistoryDetail(ProHealthActivity bean, int sportCnt) {

        SportRunHistoryBean sportRunHistoryBean = new SportRunHistoryBean();
        sportRunHistoryBean.sportType = SportDataHelper.getNameBySportType(bean.getType(), IdoApp.getAppContext().getResources());
        sportRunHistoryBean.sportDuration = bean.getDurations() == 0 ? "--" : DateUtil.computeTimeHMS(bean.getDurations());

        if (bean.getDistance() != 0) {
            // Distance is stored in metres, so 5230 becomes 5.23 km, or that value converted to
            // miles when the device's distance unit is not km.
            sportRunHistoryBean.distance = NumUtil.format2Point(bean.getDistance() / 1000f);
            if (!BleSdkWrapper.isDistUnitKm()) {
                sportRunHistoryBean.distance = NumUtil.format2Point(UnitUtil.km2mile(bean.getDistance() / 1000f));
            }
        } else {
            sportRunHistoryBean.distance = "--";
        }

        if (TimeUtil.is24Hour(null)) {
            sportRunHistoryBean.detailDate = TimeUtil.timeStamp2Date(bean.getDate().getTime(), "yyyy-MM-dd HH:mm:ss");
        } else {
            String timeStr = TimeUtil.timeStamp2Date(bean.getDate().getTime(), "HH:mm:ss");
            String[] timeArr = timeStr.split(":");
            // The 12-hour path rebuilds minutes since midnight from the 24-hour clock text, e.g.
            // "14:05:09" gives 14*60+5 = 845 minutes and 9 seconds, then appends the formatter's
            // am/pm output after the date.
            int minutes = Integer.parseInt(timeArr[0]) * 60 + Integer.parseInt(timeArr[1]);
            String[] ary = IdoApp.getAppContext().getResources().getStringArray(R.array.amOrpm);
            sportRunHistoryBean.detailDate = TimeUtil.timeStamp2Date(bean.getDate().getTime(), "yyyy-MM-dd ") +
                    TimeUtil.timeFormatter(minutes, Integer.parseInt(timeArr[2]), TimeUtil.is24Hour(null), ary, true);
        }

        sportRunHistoryBean.pace = UnitUtil.getPaceStr(bean);

        sportRunHistoryBean.carloy = bean.getCalories() == 0 ? "--" : String.valueOf(bean.getCalories());
        sportRunHistoryBean.avgHeartRate = SportDataHelper.getAvgHeartRate(bean.getHr_data_vlaue_json());
        sportRunHistoryBean.latLngBeans = SportDataHelper.getLatLngBeans(bean);
        String fileUrl = Constants.PIC_PATH + PhotoHelper.photoPath;
        Bitmap header = BitmapFactory.decodeFile(fileUrl);
        // BitmapFactory.decodeFile returns null when the photo file is missing or undecodable, so
        // the bundled default header is used instead.
        if (header == null) {
            header = BitmapFactory.decodeResource(IdoApp.getAppContext().getResources(), R.drawable.default_header);
        }
        sportRunHistoryBean.header = header;
        sportRunHistoryBean.userName = "User";
        // This call also sets quickSpeed, so it has to stay before the quickSpeed line below, or a
        // stale value from an earlier call would be shown.
        sportRunHistoryBean.recordDetailsDataList = completePace(sportRunHistoryBean.latLngBeans, bean.getDurations(), bean.getDistance());
        sportRunHistoryBean.sportCount = comleteSpannableString(sportCnt);
        sportRunHistoryBean.limitMins = bean.getLimit_mins();
        sportRunHistoryBean.aerobicMins = bean.getAerobic_mins();
        sportRunHistoryBean.fatMins = bean.getBurn_fat_mins();
        // maxValue is the largest of the three zone minute counts, e.g. fat 10, limit 3, aerobic 7
        // gives 10.
        int i = Math.max(sportRunHistoryBean.fatMins, sportRunHistoryBean.limitMins);
        sportRunHistoryBean.maxValue = Math.max(i, sportRunHistoryBean.aerobicMins);
        sportRunHistoryBean.dataMode = comleteData(bean);
        sportRunHistoryBean.quickSpeed = DateUtil.computeTimeMS(quickSpeed);

        sportRunHistoryBean.avgSpeed = SportDataHelper.getSpeed(bean.getDurations(), bean.getDistance());
        sportRunHistoryBean.step = bean.getStep() != 0 ? String.valueOf(bean.getStep()) : "--";

        if (isAttachView()) {
            mWeak.get().getRunHistoryDetail(sportRunHistoryBean);
        }
    }


    /**
     * Turns the JSON array of heart-rate samples into minutes per zone and sends them as {hot, h,
     * n, b, e}. An empty JSON string returns before the view is told anything. A parse or other
     * exception is only printed, and the view then gets whatever was counted so far.
     */
    public void calculateHeart(ProHealthActivity bean) {
        int eMinutes = 0;
        int hMinutes = 0;
        int nMinutes = 0;
        int bMinutes = 0;
        int hotMinutes = 0;
        try {
            if (TextUtils.isEmpty(bean.getHr_data_vlaue_json())) {
                return;
            }
            int[] hrsJson = GsonUtil.fromJson(bean.getHr_data_vlaue_json(), int[].class);
            // A closing 0 (in no zone) ends the last run, so it is counted like the others.
            hrsJson = Arrays.copyOf(hrsJson, hrsJson.length + 1);

            // Zone limits are fractions of the user's maximum heart rate, truncated to int, e.g.
            // max 190 gives 171, 152, 133, 114 and 95.
            int maxHr = Util.getHeartRateInterval().getUserMaxHR();
            int fiveUpHr = (int) (maxHr * 0.9f);
            int fiveLimitHr = (int) (maxHr * 0.8f);
            int fiveBurnFatHr = (int) (maxHr * 0.7f);
            int fiveAerobicHr = (int) (maxHr * 0.6f);
            int fiveWarmUpHr = (int) (maxHr * 0.5f);

            // The samples are only counted when at least one stored zone total is zero; stored
            // non-zero totals overwrite the counted ones afterwards.
            if (bean.getWarmUpMins() == 0 || bean.getAerobic_mins() == 0 || bean.getAnaerobicMins() == 0 ||
                    bean.getBurn_fat_mins() == 0 || bean.getLimit_mins() == 0) {

                // 每个心率值间隔5秒，同一区间连续至少6个值才计入该区间的分钟数
                int currFlag = 0;
                int timesCnt = 0;
                // Each sample goes to the first range it fits, so a value exactly on a boundary
                // belongs to the lower zone. Flags 1 to 5 run from the 50% zone up to the 90% zone
                // and feed hotMinutes, nMinutes, hMinutes, bMinutes and eMinutes in that order.
                for (int f : hrsJson) {
                    if (f >= fiveWarmUpHr && f <= fiveAerobicHr) {
                        if (currFlag == 0) {
                            currFlag = 1;
                            timesCnt = 1;
                        } else if (currFlag == 1) {
                            timesCnt++;
                        } else {
                            // A run is only credited when it leaves its zone, and only if it
                            // lasted at least 6 samples. The new zone then starts its own run at
                            // length 1.
                            if (timesCnt >= 6) {
                                int m = getMinutes(timesCnt);
                                if (currFlag == 2) {
                                    nMinutes += m;
                                } else if (currFlag == 3) {
                                    hMinutes += m;
                                } else if (currFlag == 4) {
                                    bMinutes += m;
                                } else {
                                    eMinutes += m;
                                }
                            }
                            currFlag = 1;
                            timesCnt = 1;
                        }
                    } else if (f >= fiveAerobicHr && f <= fiveBurnFatHr) {
                        if (currFlag == 0) {
                            currFlag = 2;
                            timesCnt = 1;
                        } else if (currFlag == 2) {
                            timesCnt++;
                        } else {
                            if (timesCnt >= 6) {
                                int m = getMinutes(timesCnt);
                                if (currFlag == 1) {
                                    hotMinutes += m;
                                } else if (currFlag == 3) {
                                    hMinutes += m;
                                } else if (currFlag == 4) {
                                    bMinutes += m;
                                } else {
                                    eMinutes += m;
                                }
                            }
                            currFlag = 2;
                            timesCnt = 1;
                        }
                    } else if (f >= fiveBurnFatHr && f <= fiveLimitHr) {
                        if (currFlag == 0) {
                            currFlag = 3;
                            timesCnt = 1;
                        } else if (currFlag == 3) {
                            timesCnt++;
                        } else {
                            if (timesCnt >= 6) {
                                int m = getMinutes(timesCnt);
                                if (currFlag == 1) {
                                    hotMinutes += m;
                                } else if (currFlag == 2) {
                                    nMinutes += m;
                                } else if (currFlag == 4) {
                                    bMinutes += m;
                                } else {
                                    eMinutes += m;
                                }
                            }
                            currFlag = 3;
                            timesCnt = 1;
                        }
                    } else if (f >= fiveLimitHr && f <= fiveUpHr) {
                        if (currFlag == 0) {
                            currFlag = 4;
                            timesCnt = 1;
                        } else if (currFlag == 4) {
                            timesCnt++;
                        } else {
                            if (timesCnt >= 6) {
                                int m = getMinutes(timesCnt);
                                if (currFlag == 1) {
                                    hotMinutes += m;
                                } else if (currFlag == 2) {
                                    nMinutes += m;
                                } else if (currFlag == 3) {
                                    hMinutes += m;
                                } else {
                                    eMinutes += m;
                                }
                            }
                            currFlag = 4;
                            timesCnt = 1;
                        }
                    } else if (f >= fiveUpHr && f <= maxHr) {
                        if (currFlag == 0) {
                            currFlag = 5;
                            timesCnt = 1;
                        } else if (currFlag == 5) {
                            timesCnt++;
                        } else {
                            if (timesCnt >= 6) {
                                int m = getMinutes(timesCnt);
                                if (currFlag == 1) {
                                    hotMinutes += m;
                                } else if (currFlag == 2) {
                                    nMinutes += m;
                                } else if (currFlag == 3) {
                                    hMinutes += m;
                                } else if (currFlag == 4) {
                                    bMinutes += m;
                                }
                            }
                            currFlag = 5;
                            timesCnt = 1;
                        }
                    } else {
                        // Samples below 50% or above the maximum heart rate, including the
                        // appended 0, close the current run and leave no zone active.
                        if (timesCnt >= 6) {
                            int m = getMinutes(timesCnt);
                            if (currFlag == 1) {
                                hotMinutes += m;
                            } else if (currFlag == 2) {
                                nMinutes += m;
                            } else if (currFlag == 3) {
                                hMinutes += m;
                            } else if (currFlag == 4) {
                                bMinutes += m;
                            } else if (currFlag == 5) {
                                eMinutes += m;
                            }

                        }
                        currFlag = 0;
                        timesCnt = 0;
                    }
                }
                Log.d("times", "hotMinutes = " + hotMinutes + ",hMinutes = " + hMinutes + ",nMinutes = " + nMinutes
                        + ",bMinutes =" + bMinutes+",eMinutes = "+eMinutes);
            }
            // Values already recorded in the activity take precedence per zone, e.g. a stored
            // warm-up of 4 replaces whatever was counted for hotMinutes.
            if (bean.getWarmUpMins() != 0) {
                hotMinutes = bean.getWarmUpMins();
            }

            if (bean.getAerobic_mins() != 0) {
                hMinutes = bean.getAerobic_mins();
            }

            if (bean.getAnaerobicMins() != 0) {
                nMinutes = bean.getAnaerobicMins();
            }

            if (bean.getBurn_fat_mins() != 0) {
                bMinutes = bean.getBurn_fat_mins();
            }

            if (bean.getLimit_mins() != 0) {
                eMinutes = bean.getLimit_mins();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isAttachView()) {
            mWeak.get().getSportTypeTime( new int[]{hotMinutes, hMinutes, nMinutes, bMinutes, eMinutes});
        }

    }

    /**
     * Converts a sample count at 5 seconds each to minutes, rounding half up: 6 samples are 30 s
     * and give 1, 17 samples are 85 s and give 1, 20 samples are 100 s and give 2.
     */
    private int getMinutes(int cnt) {
        int m = cnt * 5 / 60;
        int r = cnt * 5 % 60;
        if (r >= 30) {
            m++;
        }
        return m;
    }

    /**
     * Formats the run-count string and enlarges and colours the count inside it so it stands out.
     */
    private SpannableString comleteSpannableString(int sportCnt) {
        String sportTime = IdoApp.getAppContext().getResources().getString(R.string.run_count, sportCnt);
        SpannableString ss = new SpannableString(sportTime);
        // Only the first occurrence of the number's text is styled. If the formatted string does
        // not contain it, the span starts at index 0 and covers as many characters as the number
        // has digits.
        int startIndex = sportTime.indexOf("" + sportCnt);
        if (startIndex < 0) {
            startIndex = 0;
        }
        int endIndex = startIndex + ("" + sportCnt).length();
        //设置次数的前景色
        ss.setSpan(new ForegroundColorSpan(IdoApp.getAppContext().getResources().getColor(R.color.bg_color)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置次数的字体大小为2倍
        ss.setSpan(new RelativeSizeSpan(2f), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }


    /**
     * Gathers the heart-rate chart input: the start and end labels on the time axis, the
     * heart-rate interval cached for the activity's day, and the samples parsed from the same JSON
     * that calculateHeart reads.
     */
    private HistroyRecordHrChartView.DataMode comleteData(ProHealthActivity bean) {
        HistroyRecordHrChartView.DataMode dataMode = new HistroyRecordHrChartView.DataMode();

        String[] ary = IdoApp.getAppContext().getResources().getStringArray(R.array.amOrpm);
        String unit = IdoApp.getAppContext().getResources().getString(R.string.unit_time);
        String startTime = TimeUtil.timeFormatterForTimeAxis(unit, bean.getHour() * 60 + bean.getMinute(), TimeUtil.is24Hour(null), ary, true);

        // The end is the start minute plus the duration in whole minutes, truncated, e.g. 07:30
        // with 1810 seconds gives 450 + 30 = 480 minutes.
        String endTime = TimeUtil.timeFormatterForTimeAxis(unit, bean.getHour() * 60 + bean.getMinute() + bean.getDurations() / 60, TimeUtil.is24Hour(null), ary, true);
        ProHealthHeartRate interval = CacheHelper.getInstance().getHeartRateIntervalByDate(DateUtil.getDate(bean.getYear(), bean.getMonth(), bean.getDay()));
        dataMode.setStartTime(startTime);
        dataMode.setEndTime(endTime);
        dataMode.setInterval(interval);
        dataMode.setItems(SportDataHelper.resovleHeartRate(bean.getHr_data_vlaue_json()));
        return dataMode;
    }

    /**
     * Returns one entry per whole kilometre, or per whole mile when the unit mode is 2, and sets
     * quickSpeed. Each entry's pace is in seconds per unit.
     */
    private List<HistoryRecordDetailsData> completePace(List<LatLngBean> latLngBeanList, int durations, int distance) {
        List<HistoryRecordDetailsData> detailsDataList = new ArrayList<>();
        int modle = UnitUtil.getMode();
        if (modle == 2) {
            // Starts quickSpeed at the overall average pace, e.g. 5000 m in 1500 s gives 300 s per
            // km.
            quickSpeed = (int) (durations / UnitUtil.getKm2mile(distance / 1000f));
            if (UnitUtil.getKm2mile(distance / 1000f) > 1) {
                //长度大于1英里，那就不完整，也是可以计算的。
            } else {

                // For a total of one unit or less, a single entry "1" is returned with the average
                // pace and the total duration, e.g. 800 m in 300 s gives 375 s per km. Zero
                // distance gives pace 0.
                if (distance != 0) {
                    detailsDataList.add(new HistoryRecordDetailsData("1", (int) (durations / UnitUtil.getKm2mile(distance / 1000f)), durations));
                    return detailsDataList;
                } else {
                    detailsDataList.add(new HistoryRecordDetailsData("1", 0, durations));
                    return detailsDataList;
                }
            }

        } else {
            quickSpeed = (int) (durations / (distance / 1000f));
            if (distance > 1000) {
                //长度大于1公里，那就不完整，也是可以计算的。
            } else {
                if (distance != 0) {
                    detailsDataList.add(new HistoryRecordDetailsData("1", (int) (durations / (distance / 1000f)), durations));
                    return detailsDataList;
                } else {
                    detailsDataList.add(new HistoryRecordDetailsData("1", 0, durations));
                    return detailsDataList;
                }

            }
        }

        float calculateDistance = 0;
        long calculateTime = 0l;
        int currKm = 1;

        int i = 0;
        // Walks the GPS points from the second one on, adding each segment's metre distance and
        // time gap. With fewer than two points the list stays empty.
        for (; i < latLngBeanList.size(); i++) {

            if (i <= 0) {
                continue;
            }

            //计算距离
            calculateDistance = calculateDistance + MapHelper.calculateLineDistance(latLngBeanList.get(i - 1), latLngBeanList.get(i));

            //计算时间，这个对于时间是毫秒，求秒
            try {
                // Point times are date strings parsed to milliseconds and summed as seconds. The
                // running total is truncated to whole seconds after every step.
                calculateTime = (long) (calculateTime + (DateUtil.getLongFromDateStr(latLngBeanList.get(i).currentTimeMillis)
                        - DateUtil.getLongFromDateStr(latLngBeanList.get(i - 1).currentTimeMillis)) / 1000f);
            } catch (Exception e) {
                // An unparsable timestamp stops the walk and returns the splits collected so far.
                return detailsDataList;
            }


            if (UnitUtil.getMode() == 2) {
                // At most one milestone is recorded per point, so a single segment that crosses
                // two unit marks adds only one entry.
                if (UnitUtil.getKm2mile(calculateDistance / 1000f) >= currKm) {
                    //大于等于完整英里, 此时得到完整英里的信息。
                    int currTime = (int) (calculateTime / currKm);


                    quickSpeed = Math.min(quickSpeed, currTime);

                    detailsDataList.add(new HistoryRecordDetailsData(String.valueOf(currKm), currTime, calculateTime));
                    currKm++;
                } else if (i == latLngBeanList.size() - 1) {

                    //遍历到了最后一组数据，用总时长和总距离生成这次的数据。
                    int currTime = (int) (durations / UnitUtil.getKm2mile(distance / 1000f));


                    quickSpeed = Math.min(quickSpeed, currTime);

                    detailsDataList.add(new HistoryRecordDetailsData(String.valueOf(currKm), currTime, durations));

                }
            } else {
                //判断距离，如果距离大于某个值，就加1，并且得到这个数据点（主要是求公里碑数据点）。
                if (calculateDistance / 1000f >= currKm) {
                    //大于等于完整公里, 此时得到完整公里的信息。
                    int currTime = (int) (calculateTime / currKm);

                    quickSpeed = Math.min(quickSpeed, currTime);
                    detailsDataList.add(new HistoryRecordDetailsData(String.valueOf(currKm), currTime, calculateTime));
                    currKm++;
                } else if (i == latLngBeanList.size() - 1) {

                    //遍历到了最后一组数据，用总时长和总距离生成这次的数据。
                    int currTime = (int) (durations / (distance / 1000f));


                    quickSpeed = Math.min(quickSpeed, currTime);

                    detailsDataList.add(new HistoryRecordDetailsData(String.valueOf(currKm), currTime, durations));

                }
            }
        }
        // Reached after all points are walked. A track that never reached its first mark and whose
        // last point was never processed returns an empty list.
        return detailsDataList;
    }

}
