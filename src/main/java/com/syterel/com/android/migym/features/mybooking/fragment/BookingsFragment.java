/*
 * Shows bookings as a list sorted by start date, and reacts to the error replies the bookings
 * request can return. When the view is created it sets up the recycler adapter, a progress bar and
 * an observer, then asks MyBookingsListService for the bookings. The observer's update method
 * parses the JSON reply. A successful reply becomes ReservationModel rows that are pushed into the
 * adapter, with the count shown in the toolbar. An error reply leads to a toast, an alert, or a
 * login screen after the stored EZFacility user is cleared. A connectivity listener, registered in
 * onCreateView and removed in onDetach, shows or hides an offline banner.
 */
package com.syterel.com.android.migym.features.mybooking.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.mybooking.adapter.BookingListRecyclerAdapter;
import com.syterel.com.android.migym.features.mybooking.service.MyBookingsListService;
import com.syterel.com.android.migym.features.schedules.fragment.LoginFragment;
import com.syterel.com.android.migym.features.schedules.fragment.ReservationParentFragment;
import com.syterel.com.android.migym.features.schedules.model.ReservationModel;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.datetime.DateTimeUtil;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.flurry.FlurryMetricsController;
import com.syterel.com.android.migym.util.json.JsonController;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.android.migym.util.recyclerview.RecyclerviewUtil;
import com.syterel.com.android.migym.util.toast.ToastController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FragmentBookingBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment class for booking screen
 */
public class BookingsFragment extends ReservationParentFragment implements InternetConnectionListener {

    /**
     * Keys read from each session object and from error replies. Both the "Message" and "message"
     * spellings are tried, the capitalised one first. RESERVATION_LIST is the value stored in
     * GymConstants.key before each fetch.
     */
    private static final String EVENT_ID = "event_id",
            GYM_RESULT_ID = "gym_result_id",
            TITLE = "title",
            LOCATION_FULL_NAME = "location_full_name",
            LOCATION_SHORT_NAME = "location_short_name",
            START_DATE = "start_date",
            END_DATE = "end_date",
            TEXT_MESSAGE = "Message",
            TEXT_MESSAGE_IN_SMALL_LETTERS = "message",
            TEXT_STATUS_MESSAGE = "status_message",
            GYM_ID = "gym_id",
            BOOKABLE = "bookable",
            EVENT_BOOKING_STATUS = "event_booking_status",
            RESOURCE_NAME = "resource_name",
            CANCELLABLE = "cancellable",
            PRICE = "price",
            RESERVATION_LIST = "reservationlist";
    /**
     * Starts empty and is handed to the adapter in onViewCreated, but parseResponse replaces it
     * with a fresh list on every reply, so new rows reach the adapter through addReservationList
     * rather than through this instance.
     */
    private List<ReservationModel> reservationLists = new ArrayList<>();
    private BookingListRecyclerAdapter bookingRecyclerAdapter;
    /**
     * Root view saved in onViewCreated; parseResponse passes it to showInfoAlertMessage, and
     * showPlaceHolderLayout hides the alert only when it is set.
     */
    private View view;
    /**
     * Created in onViewCreated, shown by getBookedEvents and dismissed by the handler when a reply
     * arrives while the fragment is attached.
     */
    ProgressBarController mProgressBarController;
    private FragmentBookingBinding binding;
    private BookingDescriptionHandler descriptionHandler;
    private InternetConnectionChecker internetConnectionChecker;

    /**
     * Navigate to back to home page
     */
    public void backToHomepage() {
        // getActivity() is dereferenced three times, so this must run only while the fragment is
        // attached; the slide animation is set after finish so that it plays as the screen leaves.
        startActivity(new Intent(getActivity(), HomeActivity.class));
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);
    }

    /**
     * Method overriding for fragment creation
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps fields such as reservationLists across configuration
        // changes, while onViewCreated still rebuilds the adapter and requests the bookings again.
        setRetainInstance(true);
        GymManager.currentOpenActivity = this.getClass().getName();
        super.init();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // With no container no view is made, so onViewCreated does not run, no request is sent and
        // the connectivity listener is never registered.
        if (container == null) {
            return null;
        }
        binding = FragmentBookingBinding.inflate(getLayoutInflater());
        View RootView = binding.getRoot();
        // The returned checker is kept so onDetach can unregister the same listener.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
        return RootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {
        // Relies on binding, which is set in onCreateView.
        NetworkHelper.showOrHideOfflineBanner(binding.bookingFragmentNetworkOfflineAlert.getRoot(), isConnected);
    }

    /**
     * Method overriding to instantiate when fragment is resuming
     */
    @Override
    public void onResume() {
        super.onResume();
        // Records this fragment in shared static state each time it resumes, not only when it is
        // first shown.
        GymConstants.currentFragment = this;
        GymConstants.currentFragmentName = "BookingsFragment";
    }

    /**
     * Method overriding to instantiate when fragment is started visible
     */
    @Override
    public void onStart() {
        super.onStart();
        // A page view is logged on every start, so returning to the screen counts again.
        FlurryMetricsController.setupPageViewedMetric("View My Bookings", null, getActivity());
    }

    /**
     * Method overriding for creation of Booking Fragment
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        this.view = view;
        RecyclerView bookingRecyclerView = RecyclerviewUtil.initializeRecyclerView(binding.bookingRecyclerView,
                getActivity(), true);
        bookingRecyclerAdapter = new BookingListRecyclerAdapter(getActivity(), reservationLists, getParentFragmentManager());
        bookingRecyclerView.setAdapter(bookingRecyclerAdapter);
        mProgressBarController = new ProgressBarController(getActivity());
        binding.bookingListTopLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        // The handler and the progress controller must exist before getBookedEvents runs, because
        // it shows the progress bar and registers the handler; calling it earlier would use null
        // fields.
        descriptionHandler = new BookingDescriptionHandler();
        getBookedEvents();
        // Title without a count for now; a successful reply replaces it with one that includes the
        // number of sessions.
        setToolbarWithSingleTitle(getString(R.string.bookings));
        super.onViewCreated(view, savedInstanceState);
    }

    /*
     * It is used to set the toolbar with single title
     */
     void setToolbarWithSingleTitle(String title) {
        ((BaseSherlockActivity) getActivity()).createToolbarWithSingleTitle(binding.toolbarView.appbarLayout,
                title, getActivity());
    }

    /**
     * Get information about booking event from backend service
     */
    private void getBookedEvents() {
        mProgressBarController.show(getResources().getString(R.string.please_wait));
        // Publishes RESERVATION_LIST in shared static state before the request is made.
        GymConstants.key = RESERVATION_LIST;
        MyBookingsListService bookingListService = new MyBookingsListService(getActivity());
        if (bookingListService.countObservers() > 0) {
            bookingListService.deleteObservers();
        }
        // Registered before the fetch so the reply reaches BookingDescriptionHandler.update.
        bookingListService.addObserver(descriptionHandler);
        bookingListService.getBookedEventsList();
    }

    /**
     * Receive information from server to set booking information in booking list screen
     */
    class BookingDescriptionHandler implements Observer {

        @Override
        public void update(Observable observable, Object data) {
            // A reply that arrives after the fragment has left its activity is ignored, and the
            // progress bar is then not dismissed here.
            if (getActivity() != null && isAdded()) {
                mProgressBarController.dismiss();
                if (data != null) {
                    try {
                        // The reply is parsed from its toString text; text that is not a valid
                        // JSON object leads to the placeholder and a recorded exception.
                        parseResponse(JsonController.getNewJsonObject(data.toString()));
                    } catch (JSONException jsonException) {
                        showPlaceHolderLayout();
                        FirebaseController.recordException(jsonException);
                    }
                } else {
                    showPlaceHolderLayout();
                }
            }
        }

        /**
         * Hides the booking list and the info alert when there are no bookings to show
         */
        private void showPlaceHolderLayout() {
            binding.bookingListviewFrame.setVisibility(View.GONE);
            if (view != null) {
                binding.bookingFragmentAlertLayout.getRoot().setVisibility(View.GONE);
            }
        }

        /**
         * Redirects to the common login page.
         */
        private void loginPage() {
            FragmentManager fragmentManager = getParentFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Uses the gym id of selectedEvent from the parent fragment, so that field must be set
            // before a login failure is handled.
            LoginFragment loginFragment = new LoginFragment(selectedEvent.getGymId(), "", true);
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);
            // Added on top of the list in reservation_frame and put on the back stack, so pressing
            // back returns to the bookings.
            fragmentTransaction.add(R.id.reservation_frame, loginFragment, "LoginFragment");
            fragmentTransaction.addToBackStack("LoginFragment").commit();
        }

        /**
         * Parsing the booking information from server
         *
         * @param jObject JSONObject containing a list of bookings
         */
        private void parseResponse(JSONObject jObject) {
            reservationLists = new ArrayList<>();
            // The error path is taken when the reply carries API_RESPONSE_FAILED or has no
            // sessions. For example, {"status_code":"CONNECTION_TIMEOUT"} only shows the timeout
            // toast.
            if (JsonController.doesJsonKeyExist(jObject, "API_RESPONSE_FAILED") || !JsonController.doesJsonKeyExist(jObject,
                    "sessions")) {
                if (JsonController.doesJsonKeyExist(jObject, "status_code") &&
                        JsonController.getStringFromJson(jObject, "status_code").equalsIgnoreCase("CONNECTION_TIMEOUT")) {
                    ToastController.showToast(getActivity(), getString(R.string.mindbody_message_connection_timout));
                } else {
                    String message = "";
                    // A message that contains the invalid-login text or "Login failed" clears the
                    // stored user and opens the login screen. The toast with the message is still
                    // shown in that case.
                    if (JsonController.doesJsonKeyExist(jObject, TEXT_MESSAGE) || JsonController.doesJsonKeyExist(jObject, TEXT_MESSAGE_IN_SMALL_LETTERS)) {
                        if (JsonController.doesJsonKeyExist(jObject, TEXT_MESSAGE))
                            message = JsonController.getStringFromJson(jObject, TEXT_MESSAGE);
                        else if (JsonController.doesJsonKeyExist(jObject, TEXT_MESSAGE_IN_SMALL_LETTERS))
                            message = JsonController.getStringFromJson(jObject, TEXT_MESSAGE_IN_SMALL_LETTERS);
                        if (message.contains(getString(R.string.ezfacility_invalid_login)) || message.contains("Login failed")) {
                            Preferences.clearEZFacilityUserFromPreference(selectedEvent.getGymId(), getActivity());
                            loginPage();
                        }
                        ToastController.showToast(getActivity(), message);
                    } else if (JsonController.doesJsonKeyExist(jObject, TEXT_STATUS_MESSAGE)) {
                        if (JsonController.getStringFromJson(jObject, TEXT_STATUS_MESSAGE).contains(getString(R.string.ezfacility_invalid_login))) {
                            Preferences.clearEZFacilityUserFromPreference(selectedEvent.getGymId(), getActivity());
                            loginPage();
                        } else {
                            // Shows a server-error alert and makes the list frame visible even
                            // though no rows were added.
                            createAlert("", getActivity().getResources().getString(R.string.server_error));
                            FirebaseController.recordLog("Exception BookingsFragment parseResponse " + JsonController.getStringFromJson(jObject, TEXT_STATUS_MESSAGE));
                            binding.bookingListviewFrame.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Same handling as a non-login status_message, for replies that carry none
                        // of the three message keys.
                        createAlert("", getActivity().getResources().getString(R.string.server_error));
                        FirebaseController.recordLog("Exception BookingsFragment parseResponse " + JsonController.getStringFromJson(jObject, TEXT_STATUS_MESSAGE));
                        binding.bookingListviewFrame.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                JSONArray jArray = JsonController.getJsonArrayFromObject(jObject, "sessions");
                // The count comes from the raw array length. For example, 3 sessions give
                // "Bookings (3)", even if some entries fail to parse and are left out of the list.
                setToolbarWithSingleTitle(getString(R.string.bookings) + " (" + jArray.length() + ")");

                for (int i = 0; i < jArray.length(); i++) {
                    // Each entry gets a fresh model, which is added only if the whole entry
                    // parses.
                    setReservationListData(JsonController.getJsonObjectFromArray(jArray, i), new ReservationModel());

                }

                // Sorts by start date ascending; a session without a start date has a null date
                // and is placed last.
                Collections.sort(reservationLists, (model, reservationModel) ->
                        model.getDate() == null ? (reservationModel.getDate() == null ? 0 : 1)
                                : reservationModel.getDate() == null ? -1
                                : model.getDate().compareTo(reservationModel.getDate()));

                // Empty when the sessions array was empty or every entry failed to parse.
                if (reservationLists.isEmpty()) {
                    showPlaceHolderLayout();
                } else {
                    binding.bookingListviewFrame.setVisibility(View.VISIBLE);
                    showInfoAlertMessage(view, getString(R.string.my_bookings_alert), "alert_my_bookings");
                    binding.bookingListviewFrame.setVisibility(View.VISIBLE);
                    bookingRecyclerAdapter.addReservationList(reservationLists);
                    // The new rows are reported as positions 0 to size-1; for example, 4 bookings
                    // notify positions 0 through 3.
                    bookingRecyclerAdapter.notifyItemRangeInserted(0, reservationLists.size());
                }
            }
        }

        /**
         * Fill a reservation model from a booked event and add it to the booking list
         *
         * @param eventJson          A booked event with details
         * @param reservationObject ReservationModel object to store event info
         */
        private void setReservationListData(JSONObject eventJson, ReservationModel reservationObject) {
            try {
                reservationObject.setEventId(JsonController.getStringFromJson(eventJson, EVENT_ID));
                // gym_result_id is preferred, then gym_id; if neither key is present the gym
                // result id is left unset.
                if (JsonController.doesJsonKeyExist(eventJson, GYM_RESULT_ID)) {
                    reservationObject.setGymResultId(JsonController.getStringFromJson(eventJson, GYM_RESULT_ID));
                } else if (JsonController.doesJsonKeyExist(eventJson, GYM_ID)) {
                    reservationObject.setGymResultId(JsonController.getStringFromJson(eventJson, GYM_ID));
                }
                reservationObject.setTitle(JsonController.getStringFromJson(eventJson, TITLE));

                // For example, a location_full_name of "null" with a location_short_name of
                // "Studio 2" gives "Studio 2"; if both are unusable the location is an empty
                // string.
                if (sessionHasNotNullValue(eventJson, LOCATION_FULL_NAME)) {
                    reservationObject.setLocationName(JsonController.getStringFromJson(eventJson, LOCATION_FULL_NAME));
                } else if (sessionHasNotNullValue(eventJson, LOCATION_SHORT_NAME)) {
                    reservationObject.setLocationName(JsonController.getStringFromJson(eventJson, LOCATION_SHORT_NAME));
                } else {
                    reservationObject.setLocationName("");
                }

                if (JsonController.doesJsonKeyExist(eventJson, START_DATE)) {
                    // start_date is reformatted by DateTimeUtil and then parsed with the
                    // "yyyy-MM-dd HH:mm" pattern. If the formatted text does not fit that pattern,
                    // a ParseException drops the whole booking. Without start_date the model's
                    // date is never set.
                    String date = DateTimeUtil.getFormattedDateStringWithTime(JsonController.getStringFromJson(eventJson, START_DATE));
                    reservationObject.setStartTimeUTC(date);
                    SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
                    Date formDate = dateFormatter.parse(date);
                    reservationObject.setDate(formDate);

                }
                // Unlike start_date, end_date is read without first checking that the key exists.
                reservationObject.setEndTimeUTC(DateTimeUtil.getFormattedDateStringWithTime(JsonController.getStringFromJson(eventJson, END_DATE)));
                reservationObject.setBookable(JsonController.getBooleanFromJson(eventJson, BOOKABLE));
                reservationObject.setEventBookingStatus(JsonController.getStringFromJson(eventJson, EVENT_BOOKING_STATUS));
                reservationObject.setResourceName(JsonController.getStringFromJson(eventJson, RESOURCE_NAME));
                reservationObject.setCancellable(JsonController.getBooleanFromJson(eventJson, CANCELLABLE));
                // org.json's isNull is true both for a missing key and for a JSON null, so either
                // case gives a price of 0.
                reservationObject.setPrice(eventJson.isNull(PRICE) ? 0 : JsonController.getDoubleFromJson(eventJson, PRICE));
                reservationLists.add(reservationObject);
            } catch (JSONException | ParseException e) {
                // A failing entry is recorded and skipped, and the loop in parseResponse carries
                // on with the next entry.
                FirebaseController.recordException(e);
            }
        }

        /**
         * Check whether the JsonObject contains the key with a value that is neither "Null" nor blank
         *
         * @param jsonObject JSONObject that contains the key
         * @param key        String to be found
         * @return true if the key has a usable value, false otherwise
         */
        private boolean sessionHasNotNullValue(JSONObject jsonObject, String key) throws JSONException {
            // getString reads a JSON null as the text "null", which the equalsIgnoreCase check
            // rejects. For example, "  " gives false, "NULL" gives false and "Main Hall" gives
            // true.
            return JsonController.doesJsonKeyExist(jsonObject, key) && !jsonObject.getString(key).equalsIgnoreCase("Null") && !jsonObject.getString(key).trim().isEmpty();
        }
    }
}
