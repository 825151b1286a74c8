/*
 * Converts between Date objects and fixed-pattern strings, and turns a timestamp into a relative
 * Chinese label for display. Each format and parse call builds its own SimpleDateFormat in the
 * default locale. timeInterval ties the rest together: it parses with the full date-time pattern,
 * uses isYesterday and daysOfYear to choose a bucket, and then renders with one of the format
 * helpers. The string parsers here catch ParseException and return null or 0, while
 * compareDate(String) lets it reach the caller.
 */
package com.rensafen.bidder.other.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private static final String FULL_TIME_PATTERN = "HH:mm:ss";

    private static final String TIME_PATTERN = "HH:mm";

    private static final String DATE_FULL_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";

    private static final String MONTH_DAY_TIME_PATTERN = "MM-dd HH:mm";


    /**
     * A new formatter per call means no SimpleDateFormat instance, which keeps mutable parse
     * state, is shared between callers or threads.
     */
    private static SimpleDateFormat newDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    /**
     * 转换为日期对象
     *
     * @param dateStr
     * @return
     */
    public static Date parseDate(String dateStr) {
        // Text that cannot be parsed as yyyy-MM-dd prints a stack trace and yields null, so
        // callers must check the result before use.
        try {
            SimpleDateFormat sdf = newDateFormat(DATE_PATTERN);
            return sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    public static Date parseDateFullTime(String dateStr) {
        try {
            SimpleDateFormat sdf = newDateFormat(DATE_FULL_TIME_PATTERN);
            return sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Round-trips the date through the seconds-precision pattern, so the result is the same
     * instant with milliseconds dropped, e.g. 12:00:00.750 becomes 12:00:00.000.
     */
    public static Date parseDateFullTime(Date date) {
        try {
            SimpleDateFormat sdf = newDateFormat(DATE_FULL_TIME_PATTERN);
            String dateStr = sdf.format(date);
            return sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    public static String formatDate(Date date) {
        SimpleDateFormat sdf = newDateFormat(DATE_PATTERN);
        return sdf.format(date);
    }

    public static String formatDateFullTime(Date date) {
        SimpleDateFormat sdf = newDateFormat(DATE_FULL_TIME_PATTERN);
        return sdf.format(date);
    }

    public static String formatDateTime(Date date) {
        SimpleDateFormat sdf = newDateFormat(DATE_TIME_PATTERN);
        return sdf.format(date);
    }

    public static String formatMonthDayTime(Date date) {
        SimpleDateFormat sdf = newDateFormat(MONTH_DAY_TIME_PATTERN);
        return sdf.format(date);
    }

    public static String formatTime(Date date) {
        SimpleDateFormat sdf = newDateFormat(TIME_PATTERN);
        return sdf.format(date);
    }

    public static String formatFullTime(Date date) {
        SimpleDateFormat sdf = newDateFormat(FULL_TIME_PATTERN);
        return sdf.format(date);
    }

    /**
     * 比较时间大小
     * yyyy/MM/dd
     *
     * @param dateStr
     * @return
     * @throws ParseException
     */
    public static int compareDate(String dateStr) throws ParseException {
        SimpleDateFormat myFormatter;
        // A hyphen anywhere selects yyyy-MM-dd, otherwise yyyy/MM/dd is tried; unlike the other
        // parsers, a ParseException is thrown to the caller.
        if (dateStr.contains("-")) {
            myFormatter = new SimpleDateFormat("yyyy-MM-dd");
        } else {
            myFormatter = new SimpleDateFormat("yyyy/MM/dd");
        }
        Date date = myFormatter.parse(dateStr);
        return compareDate(date);
    }

    /**
     * 比较时间大小
     *
     * @return -1: 超过当前时间；
     * 0: 与当前时间一样；
     * 1：未到当前时间
     */
    public static int compareDate(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        end.setTime(date);
        // Calendar.compareTo compares instants, so a date-only input parsed to midnight is already
        // earlier than now for the rest of that day and yields 1.
        return now.compareTo(end);
    }

    /**
     * Returns epoch milliseconds for a yyyy-MM-dd HH:mm:ss string; unparseable input gives 0
     * rather than null, which is also the value for the epoch itself.
     */
    public static long parseFullTime(String dateStr) {
        long result = 0L;
        SimpleDateFormat myFormatter;
        myFormatter = newDateFormat(DateUtils.DATE_FULL_TIME_PATTERN);
        try {
            Date date = myFormatter.parse(dateStr);
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Compares calendar fields in the default time zone and accepts three cases: same month with
     * the day one apart, last day of last year against January 1, and last day of the previous
     * month against the 1st of this month.
     */
    public static boolean isYesterday(Date datetime) {
        boolean result = false;
        Calendar c = Calendar.getInstance();
        c.setTime(datetime);
        int targetYear = c.get(Calendar.YEAR);
        int targetMonth = c.get(Calendar.MONTH) + 1;
        int targetDay = c.get(Calendar.DAY_OF_MONTH);

        Calendar currentC = Calendar.getInstance();
        int currentYear = currentC.get(Calendar.YEAR);
        int currentMonth = currentC.get(Calendar.MONTH) + 1;
        int currentDay = currentC.get(Calendar.DAY_OF_MONTH);

        if (targetYear == currentYear && targetMonth == currentMonth && currentDay - targetDay == 1) {
            result = true;
        } else if (currentYear - targetYear == 1) {
            // Gregorian leap rule on the target year: 2024 is leap, so December 31 is day 366;
            // 1900 is not, so December 31 is day 365.
            boolean isLeapYear = (targetYear % 400 == 0) || ((targetYear % 4 == 0) && (targetYear % 100 != 0));
            int maxOfYear = isLeapYear ? 366 : 365;
            result = (c.get(Calendar.DAY_OF_YEAR) == maxOfYear) && (currentC.get(Calendar.DAY_OF_YEAR) == 1);
        } else if (targetYear == currentYear && (currentMonth - targetMonth == 1)) {
            Calendar lastMonth = Calendar.getInstance();
            // targetMonth is 1-based but Calendar months are 0-based, so it names the following
            // month, and day 0 rolls back to the last day of the target month: targetMonth 2 sets
            // March 0, which resolves to February 28 or 29.
            lastMonth.set(targetYear, targetMonth, 0);
            result = (lastMonth.get(Calendar.DAY_OF_MONTH) == targetDay) && (currentDay == 1);
        }
        return result;
    }

    /**
     * Sums the last day of each month, and null means the current year; for 2024 that is
     * 31+29+31+30+31+30+31+31+30+31+30+31 = 366.
     */
    public static int daysOfYear(Integer year) {
        int days = 0;

        if (year == null) {
            year = Calendar.getInstance().get(Calendar.YEAR);
        }
        Calendar c = Calendar.getInstance();

        for (int i = 0; i < 12; i++) {
            // Month index i+1 with day 0 resolves to the last day of month i, e.g. i = 0 gives
            // January 31.
            c.set(year, i + 1, 0);
            days += c.get(Calendar.DAY_OF_MONTH);
        }

        return days;
    }

    /**
     * An unparseable string gives a null date, which the overload turns into a null result.
     */
    public static String timeInterval(String dateStr, Integer daysOfYear) {
        Date datetime = parseDateFullTime(dateStr);
        return timeInterval(datetime, daysOfYear);
    }

    /**
     * @param datetime
     * @return
     * @parm daysOfYear：仅保存今年的日历，时间间隔到去年判断不准确，如果需要保存其他年份，需要增加这个参数
     */
    public static String timeInterval(Date datetime, Integer daysOfYear) {
        if (datetime == null) {
            return null;
        }

        String result = "";

        Calendar c = Calendar.getInstance();
        c.setTime(datetime);
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int year = c.get(Calendar.YEAR);
        // Any date in the previous calendar year takes this branch before isYesterday is checked,
        // so on January 1 a time from December 31 shows as a full yyyy-MM-dd HH:mm rather than 昨天.
        if ((currentYear - year) == 1) {  // 只考虑一年间隔 -> 去年
            result = formatDateTime(datetime);
        } else if (isYesterday(datetime)) {
            result = "昨天" + " " + formatTime(datetime);
        } else {
            Date currentDate = new Date();
            // Elapsed whole seconds; a future timestamp is clamped to 0 and so falls into the 刚刚
            // bucket.
            long interval = (currentDate.getTime() - datetime.getTime()) / 1000;
            if (interval <= 0) {
                interval = 0;
            }

            // null means the length of the current year; this value sets where MM-dd HH:mm gives
            // way to the full date.
            if (daysOfYear == null) {
                daysOfYear = daysOfYear(null);
            }

            // Buckets are in seconds. Under 60 shows "刚刚". Under 3600 shows whole minutes (150
            // gives 2). Under a day shows whole hours up to 3 (14340 gives 3) and today's time
            // beyond that. From 1 to 2 days also shows MM-dd HH:mm. Up to daysOfYear days shows MM-dd
            // HH:mm, and anything older shows the full date. 366 * 86400 = 31622400 still fits in
            // an int.
            if (interval >= 0 && interval < 60) { // 60秒
                result = "刚刚";
            } else if (interval >= 60 && interval < 3600) { // 60*60
                long minute = interval / 60;
                result = minute + " " + "分钟前";
            } else if (interval >= 3600 && interval < 86400) { // 60*60*24
                long hour = interval / 60 / 60;
                if (hour <= 3) {
                    result = hour + " " + "小时前";
                } else {
                    result = "今天" + " " + formatTime(datetime);
                }
            } else if (interval >= 86400 && interval <= 172800) { // 60*60*24*2
                result = formatMonthDayTime(datetime);
            } else if (interval <= (daysOfYear * 86400) && interval >= 172800) { // 60*60*24*daysOfYear
                result = formatMonthDayTime(datetime);
            } else {
                result = formatDateTime(datetime);
            }
        }
        return result;
    }
}
