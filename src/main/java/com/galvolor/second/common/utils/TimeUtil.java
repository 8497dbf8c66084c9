/*
 * Computes week, month and year date ranges, formats and parses epoch-millisecond timestamps, and
 * tracks the 12/24-hour system setting. The week helpers read the week-start preference from
 * AppSharedPreferencesUtils (0 Saturday, 1 Sunday, 2 Monday) and turn it into an offset against
 * Calendar.DAY_OF_WEEK. They then move today, or a given date, to that week's first or last day
 * and shift it by whole weeks; the weekday-named wrappers and getDayHistoryWeek all go through
 * them. The month-range helpers take 0-based Calendar months, while getCurrentYearMonthDay,
 * getDaysByYearMonth and getWeekOfYearMonthDay work with 1-based months. The is24Hour methods read
 * the system setting and cache it in preferences, and the 12-hour timeStamp2Date overloads consult
 * it before calling Util.timeFormatter.
 */
package com.galvolor.second.common.utils;
import com.id.app.comm.lib.utils.NumUtil;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;

import android.app.Activity;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.Time;

import com.galvolor.second.MyApplication;
import com.galvolor.second.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

//CHECKSTYLE:OFF
public class TimeUtil {
	/**
	 * The week helpers subtract these offsets from Calendar.DAY_OF_WEEK (Sunday 1 to Saturday 7).
	 * Preferences 0, 1 and 2 pick Saturday, Sunday and Monday; any other preference value keeps
	 * the Sunday offset.
	 */
	private static final int FIRST_DAY_MONDAY = 1;// 设置星期一为一星期第一天
	private static final int FIRST_DAY_SUNDAY = 0;// 设置星期日为一星期第一天
	private static final int FIRST_DAY_SATURDAY = -1;// 设置星期六为一星期第一天

	/**
	 * No method here uses these public shared instances; they fit the dateFormat parameter of the
	 * week and month helpers.
	 */
	public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
	public static SimpleDateFormat dateFormat1 = new SimpleDateFormat("MM/dd");
	public static SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
	public static SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
	public static SimpleDateFormat hourMinSecondFormat = new SimpleDateFormat("HH:mm:ss");

	/**
	 * Returns the start of the configured week, exactly as getStartdayThisWeek does, whatever
	 * weekday that start is.
	 */
	public static String getSaturdayPreviousWeek(SimpleDateFormat dateFormat, int index) {
		return getStartdayThisWeek(dateFormat, index);// 这里的上一周的周六就是这一周的开始那天
	}

	/**
	 * Returns the end of the configured week, exactly as getEnddayThisWeek does.
	 */
	public static String getFridayThisWeek(SimpleDateFormat dateFormat, int index) {
		return getEnddayThisWeek(dateFormat, index);// 这里的这周周五实际是一周的最后一天
	}

	/**
	 * Returns the last day of the configured week that holds today, moved by index weeks (-1 is
	 * one week earlier). offDay is the forward distance to that day: a Monday start on a Wednesday
	 * gives 4 - 1 = 3 and offDay 4, which lands on Sunday.
	 */
	public static String getEnddayThisWeek(SimpleDateFormat dateFormat, int index) {
		Calendar calendar = Calendar.getInstance();

		int weekStartDay = AppSharedPreferencesUtils.getInstance().getWeekStartIndex();
		int firstDayOfWeek = FIRST_DAY_SUNDAY;
		if (weekStartDay == 0) {
			firstDayOfWeek = FIRST_DAY_SATURDAY;
		} else if (weekStartDay == 1) {
			firstDayOfWeek = FIRST_DAY_SUNDAY;
		} else if (weekStartDay == 2) {
			firstDayOfWeek = FIRST_DAY_MONDAY;
		}
		int day_of_week = calendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek;
		int offDay = 7 - day_of_week;
		// A Saturday start turns Saturday into 7 + 1 = 8, so offDay is -1; 6 moves it to the next
		// Friday instead.
		if (offDay < 0) {
			offDay = 6;
		}
		// This happens when day_of_week is 0, e.g. Sunday in a Monday-start week (1 - 1). That day
		// is already the last one, so there is no move.
		if (offDay >= 7) {
			offDay = 0;
		}
		System.out.println("getEnddayThisWeek 往后推:" + day_of_week + ",offDay:" + offDay);
		calendar.add(Calendar.DAY_OF_MONTH, ((index) * 7) + offDay);
		return dateFormat.format(calendar.getTime());
	}

	/**
	 * Returns the first day of the configured week that holds today, moved by index weeks. offDay
	 * is the non-positive distance back: a Monday start on a Saturday gives 7 - 1 = 6 and offDay
	 * -5.
	 */
	public static String getStartdayThisWeek(SimpleDateFormat dateFormat, int index) {
		Calendar calendar = Calendar.getInstance();

		int weekStartDay = AppSharedPreferencesUtils.getInstance().getWeekStartIndex();
		int firstDayOfWeek = FIRST_DAY_SUNDAY;
		if (weekStartDay == 0) {
			firstDayOfWeek = FIRST_DAY_SATURDAY;
		} else if (weekStartDay == 1) {
			firstDayOfWeek = FIRST_DAY_SUNDAY;
		} else if (weekStartDay == 2) {
			firstDayOfWeek = FIRST_DAY_MONDAY;
		}
		int day_of_week = calendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek;
		int offDay = -day_of_week + 1;
		System.out.println("getStartdayThisWeek day_of_week:" + day_of_week + ",offDay:" + offDay);
		// Only Sunday in a Monday-start week makes this positive (day_of_week 0, offDay 1).
		// Subtracting 7 gives -6, the Monday before.
		if (offDay > 0) {
			offDay = -7 + offDay;
		}
		// A Saturday start on a Saturday gives day_of_week 8 and offDay -7. Today is already the
		// start, so there is no move.
		if (offDay <= -7) {
			offDay = 0;
		}
		System.out.println("getStartdayThisWeek 往前推....:" + day_of_week + ",offDay....:" + offDay);
		calendar.add(Calendar.DAY_OF_MONTH, ((index) * 7) + offDay);
		return dateFormat.format(calendar.getTime());
	}

	/**
	 * Uses the same arithmetic as getStartdayThisWeek, but starts from the given date, keeps its
	 * time of day and returns a Date.
	 */
	public static Date getStartdayCurrentWeek(Date date, int index) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		int weekStartDay = AppSharedPreferencesUtils.getInstance().getWeekStartIndex();
		int firstDayOfWeek = FIRST_DAY_SUNDAY;
		if (weekStartDay == 0) {
			firstDayOfWeek = FIRST_DAY_SATURDAY;
		} else if (weekStartDay == 1) {
			firstDayOfWeek = FIRST_DAY_SUNDAY;
		} else if (weekStartDay == 2) {
			firstDayOfWeek = FIRST_DAY_MONDAY;
		}
		int day_of_week = calendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek;
		int offDay = -day_of_week + 1;
		System.out.println("getStartdayThisWeek day_of_week:" + day_of_week + ",offDay:" + offDay);
		if (offDay > 0) {
			offDay = -7 + offDay;
		}
		if (offDay <= -7) {
			offDay = 0;
		}
		System.out.println("getStartdayThisWeek 往前推....:" + day_of_week + ",offDay....:" + offDay);
		calendar.add(Calendar.DAY_OF_MONTH, ((index) * 7) + offDay);
		return calendar.getTime();
	}

	/**
	 * Uses the same arithmetic as getEnddayThisWeek, applied to the given date with its time of
	 * day kept, and returns a Date.
	 */
	public static Date getEnddayCurrentWeek(Date date, int index) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);

		int weekStartDay = AppSharedPreferencesUtils.getInstance().getWeekStartIndex();
		int firstDayOfWeek = FIRST_DAY_SUNDAY;
		if (weekStartDay == 0) {
			firstDayOfWeek = FIRST_DAY_SATURDAY;
		} else if (weekStartDay == 1) {
			firstDayOfWeek = FIRST_DAY_SUNDAY;
		} else if (weekStartDay == 2) {
			firstDayOfWeek = FIRST_DAY_MONDAY;
		}
		int day_of_week = calendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek;
		int offDay = 7 - day_of_week;
		if (offDay < 0) {
			offDay = 6;
		}
		if (offDay >= 7) {
			offDay = 0;
		}
		System.out.println("getEnddayThisWeek 往后推:" + day_of_week + ",offDay:" + offDay);
		calendar.add(Calendar.DAY_OF_MONTH, ((index) * 7) + offDay);
		return calendar.getTime();
	}

	/**
	 * Same result as getStartdayThisWeek; the day is Sunday only when the week is set to start on
	 * Sunday.
	 */
	public static String getSundayPreviousWeek(SimpleDateFormat dateFormat, int index) {
		return getStartdayThisWeek(dateFormat, index);
	}

	/**
	 * Builds a new SimpleDateFormat on each call, so the output is in the default time zone.
	 */
	public static String formatTime(Date date) {
		String format = "yyyy-MM-dd HH:mm:ss";

		SimpleDateFormat sdf = new SimpleDateFormat(format);

		return sdf.format(date);
	}

	/**
	 * Same result as getStartdayThisWeek; the day is Monday only when the week is set to start on
	 * Monday.
	 */
	public static String getMondayThisWeek(SimpleDateFormat dateFormat, int index) {
		return getStartdayThisWeek(dateFormat, index);
	}

	public static String getSundayThisWeek(SimpleDateFormat dateFormat, int index) {
		return getEnddayThisWeek(dateFormat, index);
	}

	public static String getSaturdayThisWeek(SimpleDateFormat dateFormat, int index) {
		return getEnddayThisWeek(dateFormat, index);
	}

	/**
	 * Returns "start-end" for the configured week moved by index weeks. Every case ends up in the
	 * same start and end helpers, and a preference outside 0 to 2 returns "".
	 */
	public static String getDayHistoryWeek(SimpleDateFormat dateFormat, int index) {
		int weekStartDay = AppSharedPreferencesUtils.getInstance().getWeekStartIndex();
		String historyWeek = "";
		switch (weekStartDay) {
		case 0:// sat
			historyWeek = getSaturdayPreviousWeek(dateFormat, index) + "-"
					+ getFridayThisWeek(dateFormat, index);
			break;
		case 1:// sun
			historyWeek = getSundayPreviousWeek(dateFormat, index) + "-"
					+ getSaturdayThisWeek(dateFormat, index);
			break;
		case 2:// mon
			historyWeek = getMondayThisWeek(dateFormat, index) + "-"
					+ getSundayThisWeek(dateFormat, index);
			break;
		}
		return historyWeek;
	}

	/**
	 * Returns a 0-based month (January is 0), which matches the month argument of the month
	 * helpers below.
	 */
	public static int getCurrentMonth() {
		return Calendar.getInstance().get(Calendar.MONTH);
	}

	/**
	 * month is 0-based and the year is always the current one; e.g. month 1 gives February's first
	 * and last day joined by "-".
	 */
	public static String getDayHistoryMonth(SimpleDateFormat dateFormat, int month) {
		return getFirstDayOfMonth(dateFormat, month) + "-"
				+ getLastDayOfMonth(dateFormat, month);
	}

	/**
	 * Only the month is replaced, so the year stays the current one; getMinimum(DATE) is 1.
	 */
	public static String getFirstDayOfMonth(SimpleDateFormat dateFormat, int month) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DATE));
		return dateFormat.format(calendar.getTime());

	}

	/**
	 * getActualMaximum reads the maximum for the year and month just set; month 1 in a leap year
	 * gives the 29th.
	 */
	public static String getLastDayOfMonth(SimpleDateFormat dateFormat, int month) {
		Calendar calendar = Calendar.getInstance();
		// 先设为1号, 避免当天日期超出目标月份天数时跳到下个月
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.DAY_OF_MONTH,
				calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
		return dateFormat.format(calendar.getTime());
	}

	/**
	 * Returns a fixed value; the calendar is not consulted.
	 */
	public static int getDayOfCurrentWeek() {
		return 7;
	}

	public static int getDayMonthOfCurrentYear() {
		return 12;
	}

	/**
	 * The month is shifted to 1-based, so March gives 3.
	 */
	public static int[] getCurrentYearMonthDay() {
		int year;
		int month;
		int day;

		Calendar calendar = Calendar.getInstance();

		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DATE);

		return new int[] { year, month + 1, day };
	}

	/**
	 * month is 1-based here. roll steps DAY_OF_MONTH back from 1 and wraps inside the same month,
	 * so the field becomes the month's last day; e.g. month 4 gives 30.
	 */
	public static int getDaysByYearMonth(int year, int month) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month - 1);
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.roll(Calendar.DAY_OF_MONTH, -1);
		int maxDate = calendar.get(Calendar.DAY_OF_MONTH);
		return maxDate;
	}

	public static int getCurrentYear() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}

	/**
	 * Builds plain text from the number; year Y gives "Y/01-Y/12".
	 */
	public static String getDayHistoryYear(int year) {
		return year + "/01-" + year + "/12";

	}

	/**
	 * For a destroyed activity, returns the cached preference. Otherwise it reads the system
	 * TIME_12_24 setting, where only "24" means true (null or "12" give false), and caches the
	 * result for the destroyed case.
	 */
	public static boolean is24Hour(Activity activity) {
		boolean is24Hour = false;
		if (activity.isDestroyed()) {
			is24Hour = AppSharedPreferencesUtils.getInstance().getIs24Hour();
		} else {
			String time_12_24 = Settings.System.getString(MyApplication.getInstance()
					.getContentResolver(), Settings.System.TIME_12_24);
			if ("24".equals(time_12_24)) {
				is24Hour = true;
			}

			AppSharedPreferencesUtils.getInstance().setIs24Hour(is24Hour);
		}
		return is24Hour;
	}

	/**
	 * Always reads the system setting and refreshes the cached preference.
	 */
	public static boolean is24Hour() {
		boolean is24Hour = false;
		String time_12_24 = Settings.System.getString(MyApplication.getInstance()
				.getContentResolver(), Settings.System.TIME_12_24);
		if ("24".equals(time_12_24)) {
			is24Hour = true;
		}

		AppSharedPreferencesUtils.getInstance().setIs24Hour(is24Hour);
		return is24Hour;
	}

	/**
	 *
	 * @param seconds
	 *            传入的date日期转换的毫秒 如:TimeUtil.timeStamp2Date(200*1000); 200*1000代表从1970年开始200秒 传当前的毫秒使用date.getTime();
	 * @return yyyy-MM-dd HH:mm:ss
	 */
	public static String timeStamp2Date(long seconds) {
		// The argument is milliseconds since the epoch and is formatted in the default time zone.
		String format = "yyyy-MM-dd HH:mm:ss";

		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(new Date(Long.valueOf(seconds)));
	}

    /**
     *
     * @return yyyy-MM-dd HH:mm:ss
     */
    public static String timeStamp2Date(String seconds) {
        String format = "yyyy-MM-dd HH:mm:ss";

        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Long.valueOf throws NumberFormatException for non-numeric text, including null and "".
        return sdf.format(new Date(Long.valueOf(seconds)));
    }

	/**
	 * 传入格式表达式获取对应的日期日期
	 * 如:TimeUtil.timeStamp2Date(200*1000,"yyyy/MM/dd HH:mm:ss"); 200*1000代表从1970年开始200秒 传当前的毫秒使用date.getTime();
	 */
	public static String timeStamp2Date(long seconds, String format) {

		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(new Date(Long.valueOf(seconds)));
	}

	/**
	 * 传入格式表达式获取对应的日期日期
	 */
	public static String timeStamp2Date(String seconds, String format) {
		// Returns "" for a null or empty seconds or format before any parsing.
		if (TextUtils.isEmpty(seconds) || TextUtils.isEmpty(format)) {
			return "";
		}
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(new Date(Long.valueOf(seconds)));
	}

	/**
	 * 传入格式表达式获取对应的日期日期
	 */
	public static String timeStamp2Date(long seconds, String format, boolean is24, Activity activity) {

		// In 12-hour mode only hours and minutes survive: "13:05" gives 13 * 60 + 5 = 785 minutes.
		// The format must put HH:mm just after its first space, or at the start when it has no
		// space; otherwise indexing hourAndMins[1] throws.
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		if (is24) {
			return sdf.format(new Date(Long.valueOf(seconds)));
		} else {
			String timeStr = sdf.format(new Date(Long.valueOf(seconds)));
			// Text before the first space is kept as the date part; anything after a second space
			// is dropped.
			if (timeStr.contains(" ")) {
				String[] times = timeStr.split(" ");
				String[] hourAndMins = times[1].split(":");
				int hour = NumUtil.isEmptyInt(hourAndMins[0]);
				int mins = NumUtil.isEmptyInt(hourAndMins[1]);
				int totalMins = hour * 60 + mins;
				String[] amOrPm = new String[] { activity.getResources().getString(R.string.am),
						activity.getResources().getString(R.string.pm) };
				// The 24-hour flag given to Util.timeFormatter comes from is24Hour(activity), not
				// from is24, so it can re-read the system setting.
				return times[0] + " " + Util.timeFormatter(totalMins, is24Hour(activity), amOrPm, true);
			} else {
				String[] hourAndMins = timeStr.split(":");
				int hour = NumUtil.isEmptyInt(hourAndMins[0]);
				int mins = NumUtil.isEmptyInt(hourAndMins[1]);
				int totalMins = hour * 60 + mins;
				String[] amOrPm = new String[] { activity.getResources().getString(R.string.am),
						activity.getResources().getString(R.string.pm) };
				return Util.timeFormatter(totalMins, is24Hour(activity), amOrPm, true);
			}
		}
	}

	/**
	 * 传入格式表达式获取对应的日期日期
	 */
	public static String timeStamp2Date(long seconds, String format, boolean is24, String[] amOrPm, Activity activity) {

		// Behaves like the overload above, but the caller supplies the am/pm labels instead of
		// them being loaded from R.string.am and R.string.pm.
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		if (is24) {
			return sdf.format(new Date(Long.valueOf(seconds)));
		} else {
			String timeStr = sdf.format(new Date(Long.valueOf(seconds)));
			if (timeStr.contains(" ")) {
				String[] times = timeStr.split(" ");
				String[] hourAndMins = times[1].split(":");
				int hour = NumUtil.isEmptyInt(hourAndMins[0]);
				int mins = NumUtil.isEmptyInt(hourAndMins[1]);
				int totalMins = hour * 60 + mins;
				return times[0] + " " + Util.timeFormatter(totalMins, is24Hour(activity), amOrPm, true);
			} else {
				String[] hourAndMins = timeStr.split(":");
				int hour = NumUtil.isEmptyInt(hourAndMins[0]);
				int mins = NumUtil.isEmptyInt(hourAndMins[1]);
				int totalMins = hour * 60 + mins;
				return Util.timeFormatter(totalMins, is24Hour(activity), amOrPm, true);
			}
		}
	}

	/**
	 * 将时间转为时间戳
	 */
	public static String date2TimeStamp(String date_str, String format) {
		// On success returns epoch milliseconds as a string. Any failure (null input, bad pattern,
		// unparsable text) is printed and returns "".
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			return String.valueOf(sdf.parse(date_str).getTime());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * month is 1-based, and cal.set keeps the current time of day. The first day of the week
	 * follows the preference, and other values keep the locale default; the minimal days of the
	 * first week always come from the locale.
	 */
	public static int getWeekOfYearMonthDay(int year, int month, int day) {
		Calendar cal = Calendar.getInstance();
		cal.set(year, month - 1, day);

		int index = AppSharedPreferencesUtils.getInstance().getWeekStartIndex();
		switch (index) {
		case 0:// sat
			cal.setFirstDayOfWeek(Calendar.SATURDAY);
			break;
		case 1:// sun
			cal.setFirstDayOfWeek(Calendar.SUNDAY);
			break;
		case 2:// mon
			cal.setFirstDayOfWeek(Calendar.MONDAY);
			break;
		}
		return cal.get(Calendar.WEEK_OF_YEAR);
	}

	/**
	 * Counts months from previous to current: with currentY one above previousY, currentM 2 and
	 * previousM 11, it gives 12 + (2 - 9) ... more precisely 12 + (2 - 11) = 3. When currentY is
	 * not above previousY, it returns only a positive month difference, otherwise 0.
	 */
	public static int getMonthOfYearMonthDay(int currentY, int currentM,
											 int previousY, int previousM) {
		int index = 0;
		if (currentY > previousY) {
			index = (currentY - previousY) * 12 + (currentM - previousM);
		} else {
			if (currentM > previousM) {
				index = (currentM - previousM);
			}
		}
		return index;
	}

	/**
	 * Returns the year difference, or 0 when currentY is not above previousY.
	 */
	public static int getYearOfYearMonthDay(int currentY, int previousY) {
		int index = 0;
		if (currentY > previousY) {
			index = (currentY - previousY);
		}
		return index;
	}

	public static int getDayOfMonth() {
		return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Returns an android.text.format.Time set to now in the current default time zone.
	 */
	public static Time getTime() {
		Time time = new Time(Time.getCurrentTimezone());
		time.setToNow();
		return time;
	}
	
	/**
	 * 获取时间是星期几
	 */
	public static int getDayOfWeek(Date date){
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal.get(Calendar.DAY_OF_WEEK);
	}

	/**
	 * 获取格式化后的日期
	 * 示例:20161110
	 */
	public static String getYearMonthDay(int year, int month, int day) {
		// month and day are zero-padded but not shifted, so the caller must pass a 1-based month.
		return year + String.format("%02d", month) + String.format("%02d", day);

	}

	/**
	 * 根据传入的long类型时间戳转换成为当天的分钟数。
	 */
	public static int getToDayTotalMinutes(long second) {
		// second is in milliseconds; "09/30" gives 9 * 60 + 30 = 570.
		String[] times = TimeUtil.timeStamp2Date(second, "HH/mm").split("/");
		return Integer.parseInt(times[0]) * 60 + Integer.parseInt(times[1]);
	}


	/**
	 * 获取年月日
	 */
	public static int[] getCurrentDate() {
		// Returns the same values as getCurrentYearMonthDay, because DATE and DAY_OF_MONTH are the
		// same field.
		int year;
		int month;
		int day;

		Calendar calendar = Calendar.getInstance();

		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);

		return new int[] { year, month + 1, day };
	}
}
