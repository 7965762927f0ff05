package com.syterel.com.android.migym.util.datetime;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.syterel.com.android.migym.data.room.entity.Event;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.util.Date;

/**
 * Adds a class to the device calendar by opening the calendar app's new-event screen, filled with
 * the class's title, times, place and description; the user saves it there.
 */
public class CalenderEvents {

    private final Context context;

    public CalenderEvents(Context context) {
        this.context = context;
    }

    /**
     * Opens the calendar's new-event screen for the event.
     *
     * @param event                the class; its dates are "yyyy-MM-dd HH:mm"
     * @param isFromConfirmBooking whether the call comes from the booking confirmation (the event
     *                             is added the same way in both cases)
     */
    public void addToCalender(Event event, boolean isFromConfirmBooking) {
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, event.getTitle())
                .putExtra(CalendarContract.Events.DESCRIPTION, event.getEventDescription());

        // The full location name wins; the short name is used when the full one is null or empty,
        // and no location is sent when both are.
        String location = !TextUtils.isEmpty(event.getLocationFullName()) ? event.getLocationFullName() : event.getLocationShortName();
        if (!TextUtils.isEmpty(location)) {
            intent.putExtra(CalendarContract.Events.EVENT_LOCATION, location);
        }

        // The database start date is tried first and the plain start date second; both must be
        // "yyyy-MM-dd HH:mm". The end date has no such fallback.
        Date startDate = DateTimeUtil.getDateFromDateString(event.getStartDateInDb());
        if (startDate == null) {
            startDate = DateTimeUtil.getDateFromDateString(event.getStartDate());
        }
        // A date that cannot be read is left out of the intent rather than sent as a wrong time.
        if (startDate != null) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate.getTime());
        }
        Date endDate = DateTimeUtil.getDateFromDateString(event.getEndDateInDb());
        if (endDate != null) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate.getTime());
        }

        // Without an app for ACTION_INSERT the call throws; this is only logged and the user gets
        // no message.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.d(context, "CalenderEvents addToCalender: no calendar app " + e);
        }
    }
}
