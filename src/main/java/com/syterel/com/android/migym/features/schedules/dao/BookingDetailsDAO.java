/*
 * Fetches one event's details for a gym and turns the reply into a BookingDetailsModel.
 * getTheEventDetails builds the POST URL with an optional auth token and starts a new
 * MiGymNetworkService whose observer is the shared handler. The handler parses the reply, notifies
 * this DAO's observers with the model and then removes them all, so callers must register again
 * before each request. A reply that contains class_name is read as full event details; a reply
 * without it is read as a status reply that carries only a message and a code.
 */
package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.api.service.MiGymNetworkService;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.features.schedules.model.BookingDetailsModel;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.android.migym.util.datetime.DateTimeUtil;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonController;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.util.Observable;
import java.util.Observer;

import org.json.JSONObject;

public class BookingDetailsDAO extends Observable
{

    private final Context context;
    /**
     * One handler instance is shared by all requests; as an inner class, it notifies and clears
     * this DAO's observers.
     */
    private final BookingDetailsDAOHandler bookingDetailsDAOHandler;
    /**
     * Keys of the event reply JSON; the four date keys hold raw strings that are reformatted
     * before they are stored.
     */
    private static final String CLASS_DESCRIPTION = "event_description";
    private static final String EVENT_BOOKING_STATUS = "event_booking_status";

    private static final String CLASS_NAME = "class_name";
    private static final String CATEGORY = "category";
    private static final String SUB_CATEGORY = "subcategory";
    private static final String EVENT_ID = "event_id";
    private static final String GYM_ID = "gym_id";
    private static final String START_DATE = "start_date";
    private static final String END_DATE = "end_date";
    private static final String BOOKABLE_END_DATE = "bookable_end_date";
    private static final String CANCELABLE_END_DATE = "cancellable_end_date";
    private static final String SLOTS_AVAILABLE = "slots_available";
    private static final String SLOTS_TOTAL = "slots_total";
    private static final String BOOKING_STATUS = "event_booking_status";
    private static final String BOOKABLE = "bookable";
    private static final String MESSAGE = "Message";
    private static final String STATUS_MESSAGE = "status_message";
    private static final String STATUS_CODE = "status_code";
    private static final String RESOURCE_NAME = "resource_name";
    private static final String TIMEZONE_SHORT = "timezone_short";
    private static final String RESERVE_URL = "reserve_url";
    private static final String CANCELLABLE = "cancellable";
    private static final String MORE_INFO_URL = "more_info_url";
    /**
     * These keys are read from the nested instructor object, not from the top level of the reply.
     */
    private static final String API_INSTRUCTOR = "instructor";
    private static final String API_INSTRUCTOR_NAME = "name";
    private static final String API_INSTRUCTOR_DESCRIPTION = "description";
    private static final String API_INSTRUCTOR_PICTURE_URL = "picture_url";


    public BookingDetailsDAO(Context context)
    {
        this.context = context;
        bookingDetailsDAOHandler = new BookingDetailsDAOHandler();
    }

    public void getTheEventDetails(String eventId, String gymResultId)
    {
        String authToken = AuthTokenHelper.getAuthToken(context, gymResultId);
        try
        {
            // All whitespace is stripped from the URL, so an event id of " 42 " is sent as "42"; a
            // null id becomes the text null.
            String webServiceUrl = String.format(ApiConstants.miGymApiBaseUrl+"event?event_id=%1s&gym_id=%2s", eventId, gymResultId).replaceAll("\\s+", "");
            // The token is appended only when it is non-null, non-empty and not the word null in
            // any letter case.
            if (authToken!=null && !authToken.isEmpty() && !authToken.equalsIgnoreCase("Null"))
            {
                webServiceUrl = webServiceUrl+"&auth_token="+authToken;
            }
            MiGymNetworkService networkService = new MiGymNetworkService(webServiceUrl, context, false, false);
            if (networkService.countObservers() > 0)
            {
                networkService.deleteObservers();
            }
            networkService.addObserver(bookingDetailsDAOHandler);
            networkService.execute(MiGymNetworkService.RequestMethod.POST);
        }
        catch (Exception e)
        {
            LogUtil.d(context, "BookingDetailsDAO getBookedEventsList Exception: " + e);
        }
    }

    // Network call result handler
    class BookingDetailsDAOHandler implements Observer
    {
        @Override
        public void update(Observable o, Object arg)
        {
            // The changed flag is set before parsing; parseResponse catches every exception
            // itself, so observers still get a model, possibly only partly filled, when the reply
            // cannot be read.
            setChanged();
            BookingDetailsModel bookingDetailsModel = parseResponse(arg.toString());
            notifyObservers(bookingDetailsModel);
            clearChanged();
            // Removes every observer after one notification, so a later request reaches no one
            // unless observers are added again.
            deleteObservers();
        }

        private BookingDetailsModel parseResponse(String obj)
        {
            BookingDetailsModel bookingDetailsModel = new BookingDetailsModel();
            try
            {
                JSONObject jsonObject = JsonController.getNewJsonObject(obj);
                if (JsonController.doesJsonKeyExist(jsonObject, "API_RESPONSE_FAILED"))
                {
                    // A failure reply sets only the error flag; no message or code is read from
                    // it.
                    bookingDetailsModel.setErrorResponse(true);
                }
                else
                {
                    // The presence of class_name decides whether the reply is read as event
                    // details or as a plain status reply.
                    if (JsonController.doesJsonKeyExist(jsonObject, CLASS_NAME))
                    {
                        bookingDetailsModel.setClassName(JsonController.getStringFromJson(jsonObject, CLASS_NAME));
                        bookingDetailsModel.setCategory(JsonController.getStringFromJson(jsonObject, CATEGORY));
                        bookingDetailsModel.setSubCategory(JsonController.getStringFromJson(jsonObject, SUB_CATEGORY));
                        bookingDetailsModel.setCmsEventId(JsonController.getStringFromJson(jsonObject, EVENT_ID));
                        String startTime = JsonController.getStringFromJson(jsonObject, START_DATE);
                        String endTime = JsonController.getStringFromJson(jsonObject, END_DATE);
                        String cancellableEndDate = JsonController.getStringFromJson(jsonObject, CANCELABLE_END_DATE);
                        String bookableEndDate = JsonController.getStringFromJson(jsonObject, BOOKABLE_END_DATE);

                        // Each date is passed through DateTimeUtil, so the model holds display
                        // strings rather than the server's raw values.
                        bookingDetailsModel.setStartDate(DateTimeUtil.getFormattedDateStringWithTime(startTime));
                        bookingDetailsModel.setEndDate(DateTimeUtil.getFormattedDateStringWithTime(endTime));
                        bookingDetailsModel.setBookableEndDate(DateTimeUtil.getFormattedDateStringWithTime(bookableEndDate));
                        bookingDetailsModel.setCancellableEndDate(DateTimeUtil.getFormattedDateStringWithTime(cancellableEndDate));

                        bookingDetailsModel.setGymResultId(JsonController.getStringFromJson(jsonObject, GYM_ID));
                        // Slot counts are read as ints, unlike most other fields, which are stored
                        // as strings.
                        bookingDetailsModel.setSlotsTotal(JsonController.getIntFromJson(jsonObject, SLOTS_TOTAL));
                        bookingDetailsModel.setSlotsAvailable(JsonController.getIntFromJson(jsonObject, SLOTS_AVAILABLE));
                        bookingDetailsModel.setBookingStatus(JsonController.getStringFromJson(jsonObject, BOOKING_STATUS, JsonController.getStringFromJson(jsonObject, EVENT_BOOKING_STATUS)));
                        bookingDetailsModel.setDescription(JsonController.getStringFromJson(jsonObject, CLASS_DESCRIPTION));
                        bookingDetailsModel.setBookable(JsonController.getBooleanFromJson(jsonObject, BOOKABLE));
                        bookingDetailsModel.setResourceName(JsonController.getStringFromJson(jsonObject, RESOURCE_NAME));
                        bookingDetailsModel.setTimezoneShort(JsonController.getStringFromJson(jsonObject, TIMEZONE_SHORT));
                        bookingDetailsModel.setReserveUrl(JsonController.getStringFromJson(jsonObject, RESERVE_URL));
                        bookingDetailsModel.setCancellable(JsonController.getBooleanFromJson(jsonObject, CANCELLABLE));
                        bookingDetailsModel.setMoreInfoUrl(JsonController.getStringFromJson(jsonObject, MORE_INFO_URL));

                        // The instructor object is optional; when it is present the name is stored
                        // even if no bio data exists.
                        if (JsonController.doesJsonKeyExist(jsonObject, API_INSTRUCTOR))
                        {
                            JSONObject instructorObject = JsonController.getJsonObjectFromObject(jsonObject, API_INSTRUCTOR);
                            bookingDetailsModel.setInstructorName(JsonController.getStringFromJson(instructorObject, API_INSTRUCTOR_NAME));

                            String instructorDescription = JsonController.getStringFromJson(instructorObject, API_INSTRUCTOR_DESCRIPTION);
                            String instructorPictureURL = JsonController.getStringFromJson(instructorObject, API_INSTRUCTOR_PICTURE_URL);

                            // The bio is marked as existing when either field has text: an empty
                            // description with picture "a.jpg" stores both and sets the flag,
                            // while both empty stores neither and leaves the flag unset.
                            if (!instructorDescription.isEmpty() || !instructorPictureURL.isEmpty())
                            {
                                bookingDetailsModel.setInstructorDescription(instructorDescription);
                                bookingDetailsModel.setInstructorPictureURL(instructorPictureURL);
                                bookingDetailsModel.setInstructorBioExist(true);
                            }
                        }
                    }
                    else
                    {
                        // The first key found supplies the message, checked in this order:
                        // status_message, then Message, then lowercase message; if none is
                        // present, no message is set.
                        if (JsonController.doesJsonKeyExist(jsonObject, STATUS_MESSAGE))
                        {
                            bookingDetailsModel.setStatusMessage(JsonController.getStringFromJson(jsonObject, STATUS_MESSAGE));
                        }
                        else if (JsonController.doesJsonKeyExist(jsonObject, MESSAGE))
                        {
                            bookingDetailsModel.setStatusMessage(JsonController.getStringFromJson(jsonObject, MESSAGE));
                        }
                        else if (JsonController.doesJsonKeyExist(jsonObject, "message"))
                        {
                            bookingDetailsModel.setStatusMessage(JsonController.getStringFromJson(jsonObject, "message"));
                        }

                        // The code is stored only when present and is not rewritten to SUCCESS
                        // here, unlike in the booking and cancel parsers.
                        if (JsonController.doesJsonKeyExist(jsonObject, STATUS_CODE))
                        {
                            bookingDetailsModel.setStatusCode(JsonController.getStringFromJson(jsonObject, STATUS_CODE));
                        }
                    }
                }
            }
            catch (Exception e)
            {
                // Every exception, not only JSON errors, is reported through FirebaseController,
                // and the model filled so far is returned.
                FirebaseController.recordException(e);
            }
            return bookingDetailsModel;
        }
    }

}
