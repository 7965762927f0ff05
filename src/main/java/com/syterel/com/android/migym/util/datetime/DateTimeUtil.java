package com.syterel.com.android.migym.util.datetime;

import android.content.Context;
import android.text.TextUtils;

import com.syterel.com.android.migym.util.logs.LogUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time conversions for the schedules, bookings, notifications and news.
 * <p>
 * Dates from the API (e.g. "2024-05-06T18:30:00" or "2024-05-06 18:30:00") are kept in the app as
 * "yyyy-MM-dd HH:mm" strings, the wall-clock time of the gym; times of day as "HH:mm". The
 * display methods format those in the device's language, and times in the device's 12/24-hour
 * setting. Text that cannot be read gives "" (or null for {@link #getDateFromDateString(String)}).
 */
public class DateTimeUtil {

    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm";
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String TIME_FORMAT_24 = "HH:mm";
    private static final String TIME_FORMAT_12 = "h:mm a";
    /**
     * The two zeros are literal, so the minutes are always shown as 00: 18:30 gives "18:00".
     */
    private static final String HOUR_FORMAT = "HH:00";
    private static final String TIME_FILTER_SEPARATOR = " - ";

    private static final String END_TIME_STYLE_TIME = "time";
    private static final String END_TIME_STYLE_DURATION_HOURS = "duration_hours";
    private static final String END_TIME_STYLE_DURATION_MINUTES = "duration_minutes";

    private static final int NOTIFICATION_MONTHS_BACK = 1;

    private DateTimeUtil() {
        throw new IllegalStateException("DateTimeUtil Utility class");
    }

    /**
     * Reads the start of the text with the pattern; anything after it (seconds, an offset) is
     * ignored.
     *
     * @return the date, or null when the text does not start with the pattern
     */
    private static Date parseStart(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // English keeps digits ASCII whatever the device language; non-lenient parsing rejects
        // values such as month 13 instead of rolling them into the next year.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setLenient(false);
        // Returns null instead of throwing; parsing stops after the pattern, so
        // "2024-05-06T18:30:00" reads as 18:30 and ":00" is ignored.
        return format.parse(text.trim().replace('T', ' '), new ParsePosition(0));
    }

    private static String format(Date date, String pattern) {
        // The device locale gives month and day names in the user's language; this text is for
        // display only and cannot be read back by the parsers here.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Formats a date in the app's "yyyy-MM-dd HH:mm" form, with ASCII digits.
     */
    private static String formatDateTime(Date date) {
        return new SimpleDateFormat(DATE_TIME_FORMAT, Locale.ENGLISH).format(date);
    }

    /**
     * Formats the time of day as the device shows times: "18:30" or "6:30 PM".
     */
    private static String formatDeviceTime(Date date, Context context) {
        // A null context gives the 12-hour form.
        boolean is24Hour = context != null && android.text.format.DateFormat.is24HourFormat(context);
        return format(date, is24Hour ? TIME_FORMAT_24 : TIME_FORMAT_12);
    }

    /**
     * Converts an API date and time to the app's form.
     *
     * @param apiDate e.g. "2024-05-06T18:30:00"
     * @return e.g. "2024-05-06 18:30", or "" when the text is empty or not a date
     */
    public static String getFormattedDateStringWithTime(String apiDate) {
        Date date = parseStart(apiDate, DATE_TIME_FORMAT);
        return date == null ? "" : formatDateTime(date);
    }

    /**
     * @param dateString "yyyy-MM-dd HH:mm"
     * @return the date, or null when the text is null, empty or in another form
     */
    public static Date getDateFromDateString(String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.ENGLISH);
        format.setLenient(false);
        try {
            // parse(String) also ignores text after the pattern and throws only when the start
            // does not match.
            return format.parse(dateString);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * @return true when the date is after the current time; false for null
     */
    public static boolean isFutureDate(Date date) {
        return date != null && date.after(new Date());
    }

    /**
     * The time of day of a date, stored with the event and sorted as text.
     *
     * @param dateString "yyyy-MM-dd HH:mm"
     * @return "HH:mm", e.g. "18:30", or "" for text in another form
     */
    public static String getTimeString(String dateString, Context context) {
        Date date = getDateFromDateString(dateString);
        if (date == null) {
            LogUtil.d(context, "DateTimeUtil getTimeString: unreadable date " + dateString);
            return "";
        }
        // English digits and zero padding make the text sort correctly: "09:05" comes before
        // "18:30".
        return new SimpleDateFormat(TIME_FORMAT_24, Locale.ENGLISH).format(date);
    }

    /**
     * Shows a schedule time as the device shows times.
     *
     * @param scheduleTime "HH:mm" (or a whole "yyyy-MM-dd HH:mm")
     * @return e.g. "6:30 PM" or "18:30", or "" when the text is not a time
     */
    public static String convertScheduleTimeToCurrentDeviceTimeFormat(String scheduleTime, Context context) {
        Date time = getDateFromDateString(scheduleTime);
        if (time == null) {
            // A bare "HH:mm" fails the full pattern and is read as that time on 1 January 1970;
            // only the hour and minutes are shown.
            time = parseStart(scheduleTime, TIME_FORMAT_24);
        }
        return time == null ? "" : formatDeviceTime(time, context);
    }

    /**
     * @param dateString "yyyy-MM-dd HH:mm"
     * @return the time of day as the device shows times, or ""
     */
    public static String getTimeFromDateTimeString(String dateString, Context context) {
        // An unreadable date becomes "" here, and "" then becomes "" again.
        return convertScheduleTimeToCurrentDeviceTimeFormat(getTimeString(dateString, context), context);
    }

    private static String formatDate(String dateString, String pattern) {
        Date date = getDateFromDateString(dateString);
        return date == null ? "" : format(date, pattern);
    }

    /**
     * @param dateString "yyyy-MM-dd HH:mm"
     * @return e.g. "Mon, May 6"
     */
    public static String getStartDate(String dateString) {
        return formatDate(dateString, "EEE, MMM d");
    }

    /**
     * @param dateString "yyyy-MM-dd HH:mm"
     * @return e.g. "Mon,May 6" (no space after the comma)
     */
    public static String getDate(String dateString) {
        return formatDate(dateString, "EEE,MMM d");
    }

    /**
     * @param dateString "yyyy-MM-dd HH:mm"
     * @return e.g. "May 6"
     */
    public static String getHeaderStartDate(String dateString, Context context) {
        return formatDate(dateString, "MMM d");
    }

    /**
     * @param dateString "yyyy-MM-dd HH:mm"
     * @return e.g. "May 6" with the month in full
     */
    public static String getMonthDateFormat(String dateString) {
        return formatDate(dateString, "MMMM d");
    }

    /**
     * @param dateString "yyyy-MM-dd HH:mm"
     * @return e.g. "Mon, May 6, 2024"
     */
    public static String getBookingDate(String dateString) {
        return formatDate(dateString, "EEE, MMM d, yyyy");
    }

    /**
     * The end of an event in the location's event_end_time_style:
     * "time" gives the end time ("Ends 7:30 PM EST"); "duration_hours" gives hours and minutes
     * ("1 hr 30 min", or "1 hour 30 minutes" when isDuration is false); "duration_minutes" gives
     * minutes ("90 min", or "90 minutes"); "hidden" or any other style gives "".
     *
     * @param startDate    "yyyy-MM-dd HH:mm"
     * @param endDate      "yyyy-MM-dd HH:mm"
     * @param timeZone     short time zone shown after the end time; may be empty
     * @param isDuration   true for the short units of the schedule rows, false for the long words
     * @param endTimeStyle the location's event_end_time_style
     * @return the text, or "" when a date cannot be read
     */
    public static String getEventDuration(String startDate, String endDate, String timeZone, boolean isDuration,
                                          String endTimeStyle, Context context) {
        Date start = getDateFromDateString(startDate);
        Date end = getDateFromDateString(endDate);
        // Checking the style for null is needed because a switch on a null string throws.
        if (start == null || end == null || endTimeStyle == null) {
            return "";
        }
        // Integer division drops seconds: 18:30 to 20:00 is 5,400,000 ms, 90 minutes, and 89
        // minutes 59 seconds counts as 89.
        long minutes = (end.getTime() - start.getTime()) / 60000;
        switch (endTimeStyle) {
            case END_TIME_STYLE_TIME:
                String endTime = "Ends " + formatDeviceTime(end, context);
                return TextUtils.isEmpty(timeZone) ? endTime : endTime + " " + timeZone;
            case END_TIME_STYLE_DURATION_MINUTES:
                // Only the long words take a singular: "1 minute" but "1 min".
                return minutes + (isDuration ? " min" : (minutes == 1 ? " minute" : " minutes"));
            case END_TIME_STYLE_DURATION_HOURS:
                long hours = minutes / 60;
                long restMinutes = minutes % 60;
                String hoursText = hours + (isDuration ? " hr" : (hours == 1 ? " hour" : " hours"));
                String minutesText = restMinutes + (isDuration ? " min" : (restMinutes == 1 ? " minute" : " minutes"));
                // Under an hour only minutes are shown ("45 min"); whole hours drop the minutes
                // ("2 hr"), and 90 minutes gives "1 hr 30 min".
                if (hours == 0) {
                    return minutesText;
                }
                return restMinutes == 0 ? hoursText : hoursText + " " + minutesText;
            default:
                return "";
        }
    }

    /**
     * The start of the hour an event starts in, e.g. "18:00" for 18:30.
     *
     * @param dateString "yyyy-MM-dd HH:mm"
     */
    public static String getFormattedStringForTimeFilterStartTime(String dateString) {
        Date date = getDateFromDateString(dateString);
        return date == null ? "" : new SimpleDateFormat(HOUR_FORMAT, Locale.ENGLISH).format(date);
    }

    /**
     * The start of the next hour, e.g. "19:00" for 18:30 and "00:00" for 23:15.
     *
     * @param dateString "yyyy-MM-dd HH:mm"
     */
    public static String getFormattedStringForTimeFilterAfterOneHour(String dateString) {
        Date date = getDateFromDateString(dateString);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar carries over into the next day, so 23:15 becomes 00:15 and gives "00:00".
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        return new SimpleDateFormat(HOUR_FORMAT, Locale.ENGLISH).format(calendar.getTime());
    }

    /**
     * The time filter an event belongs to, in the form the selected time filters are kept (the
     * first two characters of a filter such as "18:00 - 19:00"): "18" for 18:30.
     *
     * @param dateString "yyyy-MM-dd HH:mm"
     */
    public static String getFormattedStringForTimeFilter(String dateString) {
        String startTime = getFormattedStringForTimeFilterStartTime(dateString);
        // The hour format always gives two ASCII digits, so the first two characters are the hour.
        return startTime.isEmpty() ? "" : startTime.substring(0, 2);
    }

    /**
     * Shows a time filter as the device shows times, e.g. "18:00 - 19:00" as "6:00 PM - 7:00 PM".
     */
    public static String getConvertedDisplayTimeForTimeFilter(String timeFilter, Context context) {
        // split takes a regular expression, but " - " has no special characters; text without the
        // separator gives one time.
        String[] times = timeFilter.split(TIME_FILTER_SEPARATOR);
        StringBuilder displayText = new StringBuilder();
        for (int i = 0; i < times.length; i++) {
            if (i > 0) {
                displayText.append(TIME_FILTER_SEPARATOR);
            }
            displayText.append(convertScheduleTimeToCurrentDeviceTimeFormat(times[i], context));
        }
        return displayText.toString();
    }

    /**
     * @param startDate the start_date of a news page or article, e.g. "2024-05-06T08:00:00"
     * @return e.g. "May 06, 2024", or "" when the text is not a date
     */
    public static String formattedDateForNewsDetailPage(String startDate) {
        // Only the date is read; the time after it is ignored.
        Date date = parseStart(startDate, DATE_FORMAT);
        return date == null ? "" : format(date, "MMMM dd, yyyy");
    }

    /**
     * @param dateString a date of birth, "yyyy-MM-dd"
     * @return the date in the device's long form, e.g. "May 6, 1990"; the text itself when it is
     * not such a date
     */
    public static String getLocalizedDateMonthYearText(String dateString) {
        Date date = parseStart(dateString, DATE_FORMAT);
        return date == null ? dateString : DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(date);
    }

    /**
     * @return the first day of the notifications asked for: one month ago, "yyyy-MM-dd"
     */
    public static String getNotificationStartDate() {
        Calendar calendar = Calendar.getInstance();
        // Calendar clamps the day to the shorter month: from 31 March it gives the last day of
        // February.
        calendar.add(Calendar.MONTH, -NOTIFICATION_MONTHS_BACK);
        return new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(calendar.getTime());
    }

    /**
     * @return the day after today, "yyyy-MM-dd", so today's notifications are included
     */
    public static String getNotificationEndDate() {
        Calendar calendar = Calendar.getInstance();
        // Calendar rolls the month and year over: 31 December gives 1 January.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(calendar.getTime());
    }
}
