/*
 * Checks the date conversions that DateTimeUtil and DateTimeUtility apply to schedule events. API
 * strings become yyyy-MM-dd HH:mm and then Date objects, start times follow the device's 12- or
 * 24-hour setting, and durations follow the location's end-time style. Other cases cover the
 * future check, hourly time-filter labels and validity dates in milliseconds. The default locale
 * is pinned to US for each test and restored afterwards, because the expected month, weekday and
 * AM/PM texts are English.
 */
package com.syterel.com.android.migym.util.datetime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateTimeUtilTest {

    private Context context;
    private Locale locale;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        locale = Locale.getDefault();
        // US English keeps May, Mon and PM fixed; without it the strings would follow the
        // machine's locale.
        Locale.setDefault(Locale.US);
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    /**
     * Writes the system TIME_12_24 setting that the clock-format conversions are expected to
     * follow; the tests use 12 and 24.
     */
    private void setClock(String hours) {
        Settings.System.putString(context.getContentResolver(), Settings.System.TIME_12_24, hours);
    }

    @Test
    public void apiDatesAreKeptAsYearMonthDayHoursMinutes() {
        // Both the ISO T separator and a space are accepted, and the seconds are dropped.
        assertEquals("2024-05-06 18:30", DateTimeUtil.getFormattedDateStringWithTime("2024-05-06T18:30:00"));
        assertEquals("2024-05-06 18:30", DateTimeUtil.getFormattedDateStringWithTime("2024-05-06 18:30:00"));
        // An empty input and the literal text null both give an empty string rather than an error.
        assertEquals("", DateTimeUtil.getFormattedDateStringWithTime(""));
        assertEquals("", DateTimeUtil.getFormattedDateStringWithTime("null"));

        Calendar start = Calendar.getInstance();
        start.setTime(DateTimeUtil.getDateFromDateString("2024-05-06 18:30"));
        assertEquals(2024, start.get(Calendar.YEAR));
        assertEquals(Calendar.MAY, start.get(Calendar.MONTH));
        assertEquals(18, start.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, start.get(Calendar.MINUTE));
        // Empty or null input gives null, not an exception.
        assertNull(DateTimeUtil.getDateFromDateString(""));
        assertNull(DateTimeUtil.getDateFromDateString(null));
    }

    @Test
    public void eventStartIsShownInTheDevicesClockFormat() {
        // The start time comes out in 24-hour form before any clock setting is written.
        String startTime = DateTimeUtil.getTimeString("2024-05-06 18:30", context);
        assertEquals("18:30", startTime);
        setClock("12");
        // Worked case: 18:30 on a 12-hour clock becomes 6:30 PM.
        assertEquals("6:30 PM", DateTimeUtil.convertScheduleTimeToCurrentDeviceTimeFormat(startTime, context));
        // The short start date has weekday, month and unpadded day, with no year or time.
        assertEquals("Mon, May 6", DateTimeUtil.getStartDate("2024-05-06 18:30"));
        setClock("24");
        assertEquals("18:30", DateTimeUtil.convertScheduleTimeToCurrentDeviceTimeFormat(startTime, context));
        // A null time gives an empty string.
        assertEquals("", DateTimeUtil.convertScheduleTimeToCurrentDeviceTimeFormat(null, context));
    }

    @Test
    public void eventDurationFollowsTheLocationsEndTimeStyle() {
        setClock("24");
        String start = "2024-05-06 18:30";
        String end = "2024-05-06 20:00";
        // From 18:30 to 20:00 is 90 minutes. duration_minutes shows that whole, while
        // duration_hours splits it into 1 and 30, with the fourth argument choosing short units
        // (hr, min) or long ones (hour, minutes).
        assertEquals("90 min", DateTimeUtil.getEventDuration(start, end, "EST", true, "duration_minutes", context));
        assertEquals("1 hr 30 min", DateTimeUtil.getEventDuration(start, end, "EST", true, "duration_hours", context));
        assertEquals("1 hour 30 minutes", DateTimeUtil.getEventDuration(start, end, "EST", false, "duration_hours", context));
        // The time style shows the end time in the device clock format followed by the zone text
        // passed in.
        assertEquals("Ends 20:00 EST", DateTimeUtil.getEventDuration(start, end, "EST", true, "time", context));
        assertEquals("", DateTimeUtil.getEventDuration(start, end, "EST", true, "hidden", context));
        // An empty end time gives an empty string even with a duration style.
        assertEquals("", DateTimeUtil.getEventDuration(start, "", "EST", true, "duration_minutes", context));
    }

    @Test
    public void onlyEventsStartingLaterThanNowAreFuture() {
        // One date far ahead and one already past keep this check stable whatever the current time
        // is.
        assertTrue(DateTimeUtil.isFutureDate(DateTimeUtil.getDateFromDateString("2099-01-01 10:00")));
        assertFalse(DateTimeUtil.isFutureDate(DateTimeUtil.getDateFromDateString("2020-01-01 10:00")));
        assertFalse(DateTimeUtil.isFutureDate(null));
    }

    @Test
    public void eventFallsInTheTimeFilterOfItsHour() {
        // The filter key is only the hour, so 18:45 falls in filter 18.
        assertEquals("18", DateTimeUtil.getFormattedStringForTimeFilter("2024-05-06 18:45"));
        assertEquals("23:00", DateTimeUtil.getFormattedStringForTimeFilterStartTime("2024-05-06 23:15"));
        // One hour after 23:00 wraps to 00:00 rather than reaching 24:00.
        assertEquals("00:00", DateTimeUtil.getFormattedStringForTimeFilterAfterOneHour("2024-05-06 23:15"));
        setClock("12");
        // Each end of the range is converted to 12-hour form on its own.
        assertEquals("6:00 PM - 7:00 PM", DateTimeUtil.getConvertedDisplayTimeForTimeFilter("18:00 - 19:00", context));
    }

    @Test
    public void validityDatesBecomeMillisecondsAndMissingOnesNoBound() {
        Calendar expected = Calendar.getInstance();
        expected.clear();
        expected.set(2024, Calendar.MAY, 6, 8, 0, 0);
        // The expected value is built in the default time zone, so the string is read as local
        // time.
        assertEquals(expected.getTimeInMillis(), DateTimeUtility.getMillisecondsFromDateTimeString("2024-05-06T08:00:00"));
        // Empty or unparseable text gives 0, which the test name treats as no bound.
        assertEquals(0, DateTimeUtility.getMillisecondsFromDateTimeString(""));
        assertEquals(0, DateTimeUtility.getMillisecondsFromDateTimeString("soon"));
    }
}
