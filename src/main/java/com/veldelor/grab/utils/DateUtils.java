package com.veldelor.grab.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtils {
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static long millis() {
        return System.currentTimeMillis();
    }

    public static String getFormatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * A duration in ms written with a time pattern, e.g. 90000 with "HH:mm:ss" gives "00:01:30".
     */
    public static String getHHmmSSRemainFormat(long durationMillis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(durationMillis));
    }

    /**
     * Seconds as "HH:mm:ss"; hours are not capped at 24.
     */
    public static String getSecondToTime(long seconds) {
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * Seconds as "mm:ss"; minutes are not capped at 60.
     */
    public static String getSecondToTimeMMSS(long seconds) {
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * True when the time difference is more than the given number of days.
     */
    public static boolean timeDiffIsByDay(long diffMillis, int days) {
        return diffMillis > TimeUnit.DAYS.toMillis(days);
    }

    public static long getDayStartTime(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long getDayEndTime(long millis) {
        return getDayStartTime(millis) + TimeUnit.DAYS.toMillis(1) - 1;
    }

    public static String getWeekOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" text to ms; text that does not parse gives 0.
     */
    public static long dateTimeToTimeStamp(String dateTime) {
        return dateTimeToTimeStamp("yyyy-MM-dd HH:mm:ss", dateTime);
    }

    public static long dateTimeToTimeStamp(String pattern, String dateTime) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateTime).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
