/*
 * Shows one class's details and drives the actions a member can take on it: booking, cancelling,
 * joining or leaving a waitlist, favoriting, sharing, calling the gym and adding the class to a
 * calendar. onResume either requests fresh booking details from a service, when the user is logged
 * in and online, or builds a BookingDetailsModel from the locally selected event. Both paths end
 * in initializeViews, which works out booking, waitlist and time-window flags and passes them to a
 * series of setup methods that set each widget's text and visibility. Service replies reach the
 * two inner Observer classes, which use the shared static GymConstants.key to tell which request a
 * reply answers. Success replies navigate to success, package, purchase or login screens, or
 * re-fetch the details to redraw the page.
 */
package com.syterel.com.android.migym.features.schedules.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Event;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.data.room.entity.Phone;
import com.syterel.com.android.migym.features.favorites.activities.FavoritesEventListActivity;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.schedules.activities.ReservationBaseActivity;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.features.schedules.model.BookClassModel;
import com.syterel.com.android.migym.features.schedules.model.BookingDetailsModel;
import com.syterel.com.android.migym.features.schedules.model.CancelDetailsModel;
import com.syterel.com.android.migym.features.schedules.model.ReservationModel;
import com.syterel.com.android.migym.features.schedules.model.WaitListDetailsModel;
import com.syterel.com.android.migym.features.schedules.service.AddToWaitListService;
import com.syterel.com.android.migym.features.schedules.service.BookClassService;
import com.syterel.com.android.migym.features.schedules.service.BookingDetailsService;
import com.syterel.com.android.migym.features.schedules.service.CancelClassService;
import com.syterel.com.android.migym.features.schedules.service.RemoveFromWaitListService;
import com.syterel.com.android.migym.features.schedules.service.WaitListPackagesService;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.android.migym.util.app.ScheduleUtil;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.schemes.button.ButtonHelper;
import com.syterel.com.android.migym.util.color.schemes.button.SecondaryButtonColorScheme;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.datetime.DateTimeUtil;
import com.syterel.com.android.migym.util.flurry.FlurryMetricsController;
import com.syterel.com.android.migym.util.image.ImageLoadingUtil;
import com.syterel.com.android.migym.util.login.LoginUtil;
import com.syterel.com.android.migym.util.network.CheckConnectivity;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.android.migym.util.socialmedia.SocialShareImplementation;
import com.syterel.com.android.migym.util.toast.ToastController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FragmentClassDetailsBinding;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class ClassDetailsFragment extends ReservationParentFragment implements InternetConnectionListener {

    /**
     * Title for error alerts raised from service replies; the cancel and book-class handlers pass
     * it to createAlert.
     */
    private static final String ERROR = "Whoops!";
    /**
     * The three string constants are values written into the shared GymConstants.key before a
     * request, so that ClassDetailsHandler.update can tell which reply has arrived.
     */
    private static final String BOOK_CLASS = "bookClass";
    private static final String BOOK_DETAILS = "bookDetails";
    private static final String CANCEL_CLASS = "cancelClass";
    /**
     * Host activity captured in onAttach; used for services, dialogs, navigation and finishing the
     * activity, so it is only valid while the fragment is attached.
     */
    private Activity mContext;
    /**
     * Set when the user reached this page by tapping Book It; initializeViews then skips drawing
     * the page and goes straight to goToNextScreen for a bookable, unbooked class with free slots.
     */
    private boolean isBookItButtonClicked = false;
    private boolean isFromFavoritesListPage = false;
    private boolean isFromSettingsPage = false;
    /**
     * Passed on unchanged to LoginFragment when the login screen is opened from here.
     */
    private boolean finishOnBackNavigation = false;
    /**
     * Holds the available-slot count recorded by setupSlotsTextView; later used for the
     * cancel-success status update and sent to the package screen as "remainingSpotsCount".
     */
    private int totalSlotsAvailable;
    private boolean isFromReservationPage = false;
    private Gym gym;
    private SocialShareImplementation socializeAlert;
    /**
     * Becomes true after a waitlist add or remove succeeds; the re-render that follows then shows
     * only the Done button.
     */
    private boolean isWaitListCompleted;

    private FragmentClassDetailsBinding binding;
    /**
     * Date-and-time label as finally shown, duration included; handed to the success and package
     * screens along with the slot text.
     */
    private String eventDateText = "";
    private String availableSlotsText = "";
    private ProgressBarController mProgressBarController;
    /**
     * Event id given to the reservation constructor; when empty, requests fall back to the
     * selected event's own id.
     */
    private String eventId = "";
    private WaitListHandler waitListHandler;
    private ClassDetailsHandler descriptionHandler;
    private InternetConnectionChecker internetConnectionChecker;
    /**
     * Last cancel reply, filled by ClassDetailsHandler when the key is CANCEL_CLASS.
     */
    CancelDetailsModel cancelDetailsModel;

    /**
     * Constructor for entry from a list or the Book It action; it only records where the user came
     * from and whether Book It was tapped, and the event itself is found later through
     * getSelectedEvent.
     */
    public ClassDetailsFragment(boolean isClicked, boolean isFromReservationPage, boolean isFinish, boolean isComingFromSettings, boolean isFromFavoritesListPage) {
        isBookItButtonClicked = isClicked;
        this.isFromReservationPage = isFromReservationPage;
        isFromSettingsPage = isComingFromSettings;
        finishOnBackNavigation = isFinish;
        this.isFromFavoritesListPage = isFromFavoritesListPage;

    }

    /**
     * Constructor for entry from the reservations list: it builds a local Event from the
     * reservation model so that the page can still render before, or without, the server reply.
     */
    public ClassDetailsFragment(String eventId, ReservationModel reservationUpcomingMetaModel, boolean isFromReservationPage) {
        Event event = new Event();
        this.eventId = eventId;
        this.isFromReservationPage = isFromReservationPage;
        event.setStartTime(reservationUpcomingMetaModel.getStartTimeUTC());
        event.setEventId(reservationUpcomingMetaModel.getEventId());
        event.setGymId(reservationUpcomingMetaModel.getGymResultId());
        event.setTitle(reservationUpcomingMetaModel.getTitle());
        event.setStartDate(reservationUpcomingMetaModel.getStartTimeUTC());
        event.setStartDateInDb(reservationUpcomingMetaModel.getStartTimeUTC());
        event.setEndDateInDb(reservationUpcomingMetaModel.getEndTimeUTC());
        event.setResourceName(reservationUpcomingMetaModel.getResourceName());
        event.setLocationFullName(reservationUpcomingMetaModel.getLocationName());
        event.setBookable(reservationUpcomingMetaModel.isBookable());
        event.setCancellable(reservationUpcomingMetaModel.isCancellable());
        event.setPrice(reservationUpcomingMetaModel.getPrice());

        // The unique id joins the event id and gym id with an underscore, for example "42" and "7"
        // give "42_7"; with an empty gym id the event id alone is used.
        if (event.getGymId().isEmpty()){
            event.setUniqueId(event.getEventId());
        }else {
            event.setUniqueId(event.getEventId()+"_"+event.getGymId());
        }

        if (mContext != null){
            Preferences.setSelectedEventIdToPreference(mContext, event.getUniqueId());
        }


        // This event becomes the starting value that onViewCreated and onResume pass to
        // getSelectedEvent.
        selectedEvent = event;
    }

    public ClassDetailsFragment() {
    }

    /**
     * Takes the host as an Activity, so the fragment must be attached to an Activity, not to a
     * plain Context.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }


    /**
     * Older attach overload; it assigns mContext only below API level M, where onAttach(Context)
     * does not supply it.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.mContext = activity;
        }

    }

    /**
     * Records this class as the current screen and creates the share helper with the already
     * attached activity.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GymManager.currentOpenActivity = this.getClass().getName();
        socializeAlert = new SocialShareImplementation(mContext);
        // A retained instance keeps the flags and event passed to the constructor across
        // configuration changes, because the fragment object is not re-created.
        setRetainInstance(true);
        super.init();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Restored state is applied before the container check, so it runs even when no view is
        // created.
        onRestoreInstanceState(savedInstanceState);

        // With no container the fragment shows no view and the binding stays unset.
        if (container == null) {
            return null;
        }
        binding = FragmentClassDetailsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        mProgressBarController = new ProgressBarController(getActivity());

        binding.classDeatilsTopLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        // Starts listening for connectivity changes; the listener is removed again in onDetach,
        // and changes arrive in onInternetConnectionChanged.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
        return view;
    }

    /**
     * The share action appears only for a future or valid class that is not unbookable, not marked
     * cancelled by its title, not full, and not in the case where the first waitlist flag is true
     * but the second is false. initializeViews passes the computed waitlist availability as the
     * first flag and the location's waitlist setting as the second.
     */
    private void setupShareButtonView(String title, String eventBookingStatus, boolean isValidRangeChecked, boolean isWaitListEnabled, boolean isWaitListShowInPhoneFlag, boolean isClassFull) {
        TextView shareButton = toolbarView.findViewById(R.id.positive_button);
        shareButton.setVisibility(View.VISIBLE);
        if (isValidRangeChecked) {
            boolean isEventCancelled = ScheduleController.isEventCanceled(title);
            if (eventBookingStatus.equals("UNBOOKABLE") || isEventCancelled ||
                    isClassFull ||
                    (isWaitListEnabled && !isWaitListShowInPhoneFlag)) {
                shareButton.setVisibility(View.GONE);
            }
        } else {
            shareButton.setVisibility(View.GONE);
        }
    }

    /**
     * Strips every "*Canceled-" marker and then a single leading "*", so "*Canceled-Yoga" shows as
     * "Yoga" and "*Spin" as "Spin". The cleaned name is kept in eventNameText for the success,
     * purchase and package screens.
     */
    private void setupClassNameTextView(String eventName) {
        this.eventNameText = eventName;
        this.eventNameText = eventNameText.replace("*Canceled-", "");

        if (eventNameText.startsWith("*") && !eventNameText.startsWith("*Canceled-")) {
            eventNameText = eventNameText.substring(1);
        }
        binding.textViewClassName.setText(eventNameText);
    }

    /**
     * Builds "<start date>, <start time in the device time format> <time zone>" and stores it in
     * eventDateText. setupClassDurationText reads this label back, so it must run first.
     */
    private void setupDateTimeAndTimeZoneTextView(String startDateString, String timeZoneString) {
        String timeString = DateTimeUtil.getTimeString(startDateString, mContext);
        eventDateText = DateTimeUtil.getStartDate(startDateString) + ", " +
                DateTimeUtil.convertScheduleTimeToCurrentDeviceTimeFormat(timeString.trim(), mContext) +
                " " + timeZoneString;
        binding.textViewClassDateTime.setText(eventDateText);
    }

    /**
     * Appends "(duration)" to the label already set by setupDateTimeAndTimeZoneTextView. The
     * "time" end-time style puts it on a new line; any other style puts it after a space. When
     * duration is off, the label is left as it was.
     */
    private void setupClassDurationText(String startDateString, String endDateString, String timeZoneString, String locationFeatureEventEndTimeStyle, boolean isDurationEnabled) {
        String eventDate = binding.textViewClassDateTime.getText().toString();
        if (isDurationEnabled) {
            boolean isDuration = false;
            String duration = DateTimeUtil.getEventDuration(startDateString, endDateString, timeZoneString, isDuration, locationFeatureEventEndTimeStyle, mContext);
            String durationString = "(" + duration + ")";
            eventDate = eventDate + " " + (locationFeatureEventEndTimeStyle.equals("time") ? "\n" + durationString : durationString);
        }
        eventDateText = eventDate;
        binding.textViewClassDateTime.setText(eventDate);
    }

    /**
     * The "class full" label is considered only for a future class and starts hidden. When the
     * first waitlist flag is set, it shows either always (second flag false) or only for
     * WAITLIST_AVAILABLE (second flag true). Without that flag it shows only when the class is
     * full.
     */
    private void setupClassFullTextView(String eventBookingStatus, boolean isWaitListEnabled, boolean isWaitListShowInPhoneFlag, boolean isClassFull, boolean isFutureAndValidClass) {
        binding.textViewClassFullInfo.setVisibility(View.GONE);
        if (isFutureAndValidClass) {
            binding.textViewClassFullInfo.setText(getResources().getString(R.string.class_full));
            if (isWaitListEnabled) {
                if (isWaitListShowInPhoneFlag) {
                    if (eventBookingStatus.equals("WAITLIST_AVAILABLE")) {
                        binding.textViewClassFullInfo.setVisibility(View.VISIBLE);

                    }
                } else {
                    binding.textViewClassFullInfo.setVisibility(View.VISIBLE);
                }
            } else if (isClassFull) {
                binding.textViewClassFullInfo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The label shows only when slot display is enabled, at least one slot is free and booking is
     * allowed. For example, 3 free out of 10 gives "3", the "of" resource string, "10" and the
     * "spots left" resource string. Otherwise the stored text is empty.
     */
    private void setupSlotsTextView(int slotsTotal, int slotsAvailable, boolean isShowSlotsFlag, boolean isBookingEnabled) {
        totalSlotsAvailable = slotsAvailable;
        boolean isAvailableSlots = isShowSlotsFlag && slotsAvailable > 0 && isBookingEnabled;
        int textVisibility = isAvailableSlots ? View.VISIBLE : View.GONE;
        availableSlotsText = isAvailableSlots ? slotsAvailable + getResources().getString(R.string.mindbody_class_details_of) +
                slotsTotal + getResources().getString(R.string.mindbody_class_details_spots_left) : "";
        binding.textViewAvailableSpots.setVisibility(textVisibility);
        binding.textViewAvailableSpots.setText(availableSlotsText);
    }

    /**
     * Both flags must be true. WAITLISTED shows the on-waitlist alert and WAITLIST_AVAILABLE shows
     * the add-to-waitlist alert, each under its own alert identifier; other statuses show nothing.
     */
    private void setupInfoAlertOnTopOfTheScreen(String eventBookingStatus, boolean isWaitListEnabled, boolean isWaitListShowInPhoneFlag) {
        if (isWaitListEnabled && isWaitListShowInPhoneFlag) {
            if (eventBookingStatus.equals("WAITLISTED")) {
                String alertMessage = getResources().getString(R.string.alert_text_on_waitlist);
                showInfoAlertMessage(currentPageView, alertMessage, "alert_on_the_waitlist");
            } else if (eventBookingStatus.equals("WAITLIST_AVAILABLE")) {
                String alertMessage = getResources().getString(R.string.alert_text_add_to_waitlist);
                showInfoAlertMessage(currentPageView, alertMessage, "alert_add_to_waitlist");
            }
        }
    }

    /**
     * Picks one explanation line and hides it by default; inside the booking-enabled branch the
     * first matching case wins, so their order matters. A time of 0 means the date was missing or
     * could not be parsed, and the tests that use bookableStartTime or bookableEndTime treat 0 as
     * no bound. A class outside the valid date range always gets the "booking unavailable" text.
     */
    protected void setupBookableExplanationTextView(String eventBookingStatus, String reserveUrl, int slotsTotal, int slotsAvailable, long currentDateTime, long bookableStartTime, long bookableEndTime, long cancelableEndTime, boolean isValidRangeChecked, boolean isBookingEnabled, boolean isEventCancellable, boolean isClassFull) {
        binding.textViewBookableExplanation.setVisibility(View.GONE);
        if (isValidRangeChecked) {
            if (isBookingEnabled) {
                // A reserve URL takes priority over every status, because booking then happens on
                // the web page that Book It opens.
                if (!TextUtils.isEmpty(reserveUrl)) {
                    binding.textViewBookableExplanation.setVisibility(View.VISIBLE);
                    binding.textViewBookableExplanation.setText(getActivity().getResources().getString(R.string.explanation_booking_may_be_available));
                } else if (eventBookingStatus.equals("UNBOOKABLE") &&
                        bookableEndTime != 0 && currentDateTime > bookableEndTime) {
                    binding.textViewBookableExplanation.setVisibility(View.VISIBLE);
                    binding.textViewBookableExplanation.setText(getActivity().getResources().getString(R.string.explanation_booking_no_longer_available));
                } else if (eventBookingStatus.equals("UNBOOKABLE") && isClassFull) {
                    binding.textViewBookableExplanation.setVisibility(View.VISIBLE);
                    binding.textViewBookableExplanation.setText(getActivity().getResources().getString(R.string.explanation_class_full));
                } else if (eventBookingStatus.equals("UNBOOKABLE") &&
                        slotsTotal == 0 && slotsAvailable == 0) {
                    binding.textViewBookableExplanation.setVisibility(View.VISIBLE);
                    binding.textViewBookableExplanation.setText(getActivity().getResources().getString(R.string.explanation_booking_unavailable));
                } else if (eventBookingStatus.equals("WAITLIST_AVAILABLE") && isClassFull) {
                    binding.textViewBookableExplanation.setVisibility(View.VISIBLE);
                    binding.textViewBookableExplanation.setText(getActivity().getResources().getString(R.string.explanation_waitlist_available));
                } else if (eventBookingStatus.equals("WAITLIST_AVAILABLE")) {
                    binding.textViewBookableExplanation.setVisibility(View.VISIBLE);
                    binding.textViewBookableExplanation.setText(getActivity().getResources().getString(R.string.explanation_waitlist_available));
                } else if (eventBookingStatus.equals("WAITLISTED")) {
                    binding.textViewBookableExplanation.setVisibility(View.VISIBLE);
                    binding.textViewBookableExplanation.setText(getActivity().getResources().getString(R.string.on_wait_list));
                } else if (eventBookingStatus.equals("UNBOOKABLE") && ((bookableStartTime !=  0 && bookableStartTime < currentDateTime) &&
                        (bookableEndTime != 0 && currentDateTime < bookableEndTime))) {
                    binding.textViewBookableExplanation.setVisibility(View.VISIBLE);
                    binding.textViewBookableExplanation.setText(getActivity().getResources().getString(R.string.explanation_booking_unavailable));
                } else if ((eventBookingStatus.equals("BOOKED") ||
                        eventBookingStatus.equalsIgnoreCase("scheduled"))) {
                    boolean isEventWithinCancellationWindow = isEventInsideCancellationWindow(currentDateTime, cancelableEndTime);
                    if (isEventWithinCancellationWindow) {
                        boolean isMemberAssist = Utilities.isMemberAssist(getActivity());
                        if (isMemberAssist) {
                            binding.textViewBookableExplanation.setText(getActivity().getResources().getString(R.string.explanation_booked));
                            binding.textViewBookableExplanation.setVisibility(View.VISIBLE);
                        } else if (isEventCancellable) {
                            binding.textViewBookableExplanation.setText(getActivity().getResources().getString(R.string.explanation_booked_cancellation_available));
                            binding.textViewBookableExplanation.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.textViewBookableExplanation.setText(getActivity().getResources().getString(R.string.explanation_booked_cancellation_unavailable));
                        binding.textViewBookableExplanation.setVisibility(View.VISIBLE);
                    }
                } else if (eventBookingStatus.equals("BOOKABLE") || eventBookingStatus.equalsIgnoreCase("AVAILABLE") ||
                                (eventBookingStatus.equalsIgnoreCase("BOOKING_CANCELLED") &&
                                isEventInsideBookingWindow(currentDateTime, bookableStartTime, bookableEndTime))) {
                    binding.textViewBookableExplanation.setText(getActivity().getResources().getString(R.string.explanation_booking_available));
                    binding.textViewBookableExplanation.setVisibility(View.VISIBLE);
                }
            } else if (eventBookingStatus.equals("UNBOOKABLE")) {
                binding.textViewBookableExplanation.setVisibility(View.VISIBLE);
                binding.textViewBookableExplanation.setText(getActivity().getResources().getString(R.string.explanation_booking_unavailable));
            }
        } else {
            binding.textViewBookableExplanation.setVisibility(View.VISIBLE);
            binding.textViewBookableExplanation.setText(getActivity().getResources().getString(R.string.explanation_booking_unavailable));
        }
    }

    /**
     * Shows the class description as HTML based text.
     */
    void setupClassDescriptionTextView(String classDescription) {
        // Description text goes through the shared HTML helper, so markup and links in it are
        // rendered.
        setupHTMLBasedText(binding.textViewClassDescription, classDescription);
    }

    /**
     * An empty or null name hides both the instructor label and the favorite-instructor star next
     * to it.
     */
    private void setupInstructorTextView(String instructorName) {
        int visibility = View.VISIBLE;
        if (TextUtils.isEmpty(instructorName)) {
            visibility = View.GONE;
        }
        instructorName = TextUtils.isEmpty(instructorName) ? "" : instructorName;
        binding.textViewInstructorName.setVisibility(visibility);
        binding.imageViewFavoriteInstructorIndicator.setVisibility(visibility);
        binding.textViewInstructorName.setText(instructorName);
    }

    /**
     * The resource line shows only when it differs from the instructor name, prefixed by the
     * resource label. It uses INVISIBLE rather than GONE, so its space in the layout is kept.
     */
    private void setupResourceTextView(String resourceName, String instructorName) {
        boolean validResourceName = !TextUtils.isEmpty(resourceName) && !resourceName.equals(instructorName);
        int visibility = validResourceName ? View.VISIBLE : View.INVISIBLE;
        resourceName = validResourceName ? getActivity().getResources().getString(R.string.class_details_resource_label) + " " + resourceName : "";
        binding.textViewResourceName.setVisibility(visibility);
        binding.textViewResourceName.setText(resourceName);
    }

    /**
     * The paid icon shows for any price above 0; zero or a negative price hides it.
     */
    private void setupPaidClassIconView(double price) {
        int visibility = price > 0 ? View.VISIBLE : View.GONE;
        binding.imageViewPaidClassIndicator.setVisibility(visibility);
    }

    /**
     * All three bio widgets start hidden, and each one is shown only when bio display is on and
     * its own value is non-empty.
     */
    private void setupInstructorBioSectionView(String instructorName, String instructorDescription, String instructorPictureUrl, boolean showInstructorBioConfig) {
        binding.textViewInstructorBioName.setVisibility(View.GONE);
        binding.textViewInstructorBioDescription.setVisibility(View.GONE);
        binding.imageViewInstructorBioImage.setVisibility(View.GONE);

        if (showInstructorBioConfig) {
            if (instructorName != null && !instructorName.isEmpty()) {
                binding.textViewInstructorBioName.setVisibility(View.VISIBLE);
                binding.textViewInstructorBioName.setText(instructorName);
                binding.textViewInstructorBioName.setMovementMethod(new ScrollingMovementMethod());
            }

            if (instructorDescription != null && !instructorDescription.isEmpty()) {
                binding.textViewInstructorBioDescription.setVisibility(View.VISIBLE);

                setupHTMLBasedText(binding.textViewInstructorBioDescription, instructorDescription);

            }
            if (instructorPictureUrl != null && !instructorPictureUrl.isEmpty()) {
                binding.imageViewInstructorBioImage.setVisibility(View.VISIBLE);
                // The picture is requested at 200 by 200 with a placeholder; the transform call
                // then applies a centre crop and corners rounded by 5 pixels.
                RequestOptions requestOptions = new RequestOptions().override(200, 200).fitCenter()
                        .placeholder(Utilities.getDrawable(getActivity(), R.drawable.generic_placeholder_image_one_width));
                requestOptions = requestOptions.transform(new CenterCrop(), new RoundedCorners(5));

                ImageLoadingUtil.displayImage(getActivity(), instructorPictureUrl, binding.imageViewInstructorBioImage, null, requestOptions);
            }
        }
    }

    /**
     * Chooses at most one primary button, in this order: login when the location needs login and
     * the user is logged out; cancel for a booked class that can be cancelled, is allowed by the
     * location and is inside the cancellation window; remove or add for the waitlist; otherwise
     * Book It inside an open booking window. If no case matches, displayPrimaryActionButton is not
     * called here.
     */
    private void setupPrimaryActionButton(String eventBookingStatus, long currentDateTime, long bookableStartTime, long bookableEndTime, long cancelableEndTime, boolean isBookingEnabled, boolean isEventCancellable, boolean isLoginEnabledOnLocation, boolean isCancellationEnabledOnLocation, boolean isWaitListEnabled, boolean isWaitlistShownInPhoneFlag, boolean isEventValidDateRange) {

        if (isEventValidDateRange) {
            boolean isEventBooked = eventBookingStatus.equals("BOOKED") ||
                    eventBookingStatus.equals("scheduled");

            //Scenario#1
            //If the event is "BOOKED", "SCHEDULED" and is cancellable then we need to show the
            //"Cancel Booking" button
            if (isLoginEnabledOnLocation && isUserLoggedOut()) {
                displayPrimaryActionButton(3);
            } else if (isEventBooked) {
                if (isEventCancellable && isCancellationEnabledOnLocation) {
                    boolean isEventWithinCancellationWindow = isEventInsideCancellationWindow(currentDateTime, cancelableEndTime);
                    if (isEventWithinCancellationWindow) {
                        displayPrimaryActionButton(1);
                    }
                }
            } else if (isWaitListEnabled) {
                if (isWaitlistShownInPhoneFlag) {
                    boolean isEventOnWaitList = eventBookingStatus.equals("WAITLISTED");
                    if (isEventOnWaitList) {
                        displayPrimaryActionButton(5);
                    } else if ((eventBookingStatus.equals("WAITLIST_AVAILABLE"))) {
                        displayPrimaryActionButton(2);
                    }
                }
            } else {
                // BOOKING_CANCELLED counts as bookable, so a member who cancelled can book again
                // while the booking window is open.
                boolean isEventBookable = eventBookingStatus.equalsIgnoreCase("BOOKABLE")
                        || eventBookingStatus.equalsIgnoreCase("BOOKING_CANCELLED");
                if (isEventBookable && isBookingEnabled) {
                    boolean isEventWithinBookingWindow = isEventInsideBookingWindow(currentDateTime, bookableStartTime, bookableEndTime);
                    if (isEventWithinBookingWindow) {
                        displayPrimaryActionButton(0);
                    }
                }
            }
        }
    }

    /**
     * Sets the secondary text button and hides it first. Inside the valid date range it stays
     * hidden for logged-out users who must log in; otherwise it shows the first matching message:
     * cancelled class, closed cancellation window, waitlist contact, booking contact, bookings
     * closed, or already booked.
     */
    private void setupContactForDetailsTextButtonView(String title, String eventBookingStatus, String reserveUrl, long currentDateTime, long bookableStartTime, long bookableEndTime, long cancelableEndTime, boolean isValidRangeChecked, boolean isBookingEnabled, boolean isEventCancellable, boolean isBookingEnabledOnLocation, boolean isCancellationEnabledOnLocation, boolean isWaitList, boolean isWaitListShowInPhoneFlag, boolean isClassFull, boolean isLoginEnabledForLocation) {

        binding.buttonContactForDetails.setVisibility(View.GONE);

        if (isValidRangeChecked) {
            if (isLoginEnabledForLocation && isUserLoggedOut()) {
                binding.buttonContactForDetails.setVisibility(View.GONE);
            } else {
                String text = null;
                boolean isEventCanceled = isEventCanceled(title);
                boolean isEventBooked = eventBookingStatus.equals("BOOKED") || eventBookingStatus.equalsIgnoreCase("scheduled");
                boolean isEventAllowedToCancel =  isEventCancellable && isCancellationEnabledOnLocation;
                //Scenario#1
                //If the events has been canceled, then we need to show the class is no longer available.
                if (isEventCanceled) {
                    // A title marked as cancelled overrides every status check.
                    text = getActivity().getResources().getString(R.string.class_has_been_cancelled);
                    binding.buttonContactForDetails.setText(text);
                    binding.buttonContactForDetails.setVisibility(View.VISIBLE);
                }
                //Scenario#2
                //When the event is not in the BOOKED state OR has not been canceled then we need
                //to check if the booking or waitlist window is open and if the event booking status
                //is "UNBOOKABLE".
                else if (!isEventBooked || (isEventAllowedToCancel)) {
                    // This branch covers any unbooked class and any booked class that may be
                    // cancelled; a booked class that may not be cancelled falls through to
                    // "already booked".
                    boolean isEventBookable = eventBookingStatus.equals("BOOKABLE") || eventBookingStatus.equalsIgnoreCase("AVAILABLE") ||
                            eventBookingStatus.equalsIgnoreCase("BOOKING_CANCELLED");
                    boolean isEventWithinBookingWindow = isEventInsideBookingWindow(currentDateTime, bookableStartTime, bookableEndTime);
                    // The first group of messages applies when the class is not in a bookable
                    // state or its booking window is open; a bookable class with a closed window
                    // shows "bookings no longer available".
                    if (!isEventBookable || isEventWithinBookingWindow) {                 //If the waitlist is available and it is enabled, or
                        //either of it, then we need to show the add to waitlist.
                        //Check if the waitlist and booking windows are open.
                        if (isEventBooked && !isEventInsideCancellationWindow(currentDateTime, cancelableEndTime)) {
                            text = getActivity().getResources().getString(R.string.cancellation_no_longer_available);
                            binding.buttonContactForDetails.setText(text);
                            binding.buttonContactForDetails.setVisibility(View.VISIBLE);
                        } else if (((isWaitList && !isWaitListShowInPhoneFlag) ||
                                (isWaitList && isClassFull))) {
                            text = getActivity().getResources().getString(R.string.contact_for_waitlist);
                            binding.buttonContactForDetails.setText(text);
                            binding.buttonContactForDetails.setVisibility(View.VISIBLE);
                        } else if (isBookingEnabled && (!isBookingEnabledOnLocation ||
                                eventBookingStatus.equalsIgnoreCase("UNBOOKABLE"))) {
                            text = getActivity().getResources().getString(R.string.waitlist);
                            binding.buttonContactForDetails.setText(text);
                            binding.buttonContactForDetails.setVisibility(View.VISIBLE);
                        }
                    } else {
                        text = getActivity().getResources().getString(R.string.bookings_no_longer_available);
                        binding.buttonContactForDetails.setText(text);
                        binding.buttonContactForDetails.setVisibility(View.VISIBLE);
                    }
                } else {
                    text = getActivity().getResources().getString(R.string.mindbody_already_booked);
                    binding.buttonContactForDetails.setText(text);
                    binding.buttonContactForDetails.setVisibility(View.VISIBLE);
                }
            }
        } else if (isBookingEnabledOnLocation ||
                !TextUtils.isEmpty(reserveUrl)) {
            binding.buttonContactForDetails.setVisibility(View.VISIBLE);
        }

    }

    protected void setupMoreInfoButtonView(String moreInfoUrl) {
        // A null, empty or whitespace-only URL hides the More Info button.
        int visibility = moreInfoUrl == null || TextUtils.isEmpty(moreInfoUrl.trim()) ? View.GONE : View.VISIBLE;
        binding.buttonMoreInfo.setVisibility(visibility);
    }

    /**
     * Fills the favorite stars from saved schedule preferences. The class key is the category
     * alone, or category, newline and subcategory, for example "Yoga\nFlow";
     * updateFavoriteListInPreference must build the same key or the star will not match.
     */
    protected void setupFavoritesIconView(String categoryName, String subCategoryName, String instructorName) {
        List<String> eventsNameList = new ArrayList<>();
        List<String> instructorList = new ArrayList<>();
        if (Preferences.doesMyScheduleSettingsExist(getActivity())) {

            Map<String, String[]> myScheduleObjects = Preferences
                    .getMyScheduleObjects(getActivity());
            if (myScheduleObjects != null) {

                if (myScheduleObjects.containsKey("events")) {
                    eventsNameList = new ArrayList<>(
                            (Arrays.asList(myScheduleObjects.get("events"))));
                }

                if (myScheduleObjects.containsKey("instructors")) {
                    instructorList = new ArrayList<>((Arrays
                            .asList(myScheduleObjects.get("instructors"))));
                }

            }
        }

        String favoriteClassName = (subCategoryName != null && !subCategoryName.isEmpty()) ? categoryName + "\n" + subCategoryName : categoryName;
        if (!eventsNameList.isEmpty() && eventsNameList.contains(favoriteClassName)) {
            binding.imageViewFavoriteClassIndicator.setImageResource(R.drawable.favorite_star_filled);
            // Tag 110 goes with the filled star; the click listeners read it to decide that the
            // next tap removes the favorite.
            binding.imageViewFavoriteClassIndicator.setTag(110);
            binding.imageViewFavoriteClassIndicator.setColorFilter(iconTintColor);
        }

        if (!instructorList.isEmpty() && instructorList.contains(instructorName)) {
            binding.imageViewFavoriteInstructorIndicator.setImageResource(R.drawable.favorite_star_filled);
            binding.imageViewFavoriteInstructorIndicator.setTag(110);
            binding.imageViewFavoriteInstructorIndicator.setColorFilter(iconTintColor);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Records a page-view metric named "View Event Details" each time the fragment starts.
        FlurryMetricsController.setupPageViewedMetric("View Event Details",
                null, getActivity());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Kept as the parent view for the info alerts shown by setupInfoAlertOnTopOfTheScreen.
        this.currentPageView = view;
        selectedEvent = getSelectedEvent(selectedEvent, getActivity());
        setupClassDetailsPageTitle(binding.toolbarView.appbarLayout);

        binding.textViewBookableExplanation.setTextColor(appTextColor);
        SecondaryButtonColorScheme.setSecondaryBackgroundColorSchemeForTheView(
                binding.buttonAddToCalendar, binding.buttonAddToCalendarText,
                binding.buttonAddToCalendarImage, gymConfig);
        binding.imageViewFavoriteClassIndicator.setColorFilter(iconTintColor);
        // Both stars start with tag 111, the unfilled state, which setupFavoritesIconView may
        // change to 110 once the preferences are read.
        binding.imageViewFavoriteClassIndicator.setTag(111);
        binding.imageViewFavoriteInstructorIndicator.setColorFilter(iconTintColor);
        binding.imageViewFavoriteInstructorIndicator.setTag(111);

        //Primary Buttons
        ButtonHelper.setupPrimaryButtonTheme(binding.buttonLogin, appTextColor, gymConfig);
        ButtonHelper.setupPrimaryButtonTheme(binding.buttonBookIt, appTextColor, gymConfig);
        ButtonHelper.setupPrimaryButtonTheme(binding.buttonRemoveFromWaitlist, appTextColor, gymConfig);
        ButtonHelper.setupPrimaryButtonTheme(binding.buttonAddToWaitlist, appTextColor, gymConfig);
        ButtonHelper.setupPrimaryButtonTheme(binding.buttonCancelBooking, appTextColor, gymConfig);
        ButtonHelper.setupPrimaryButtonTheme(binding.buttonDone, appTextColor, gymConfig);
        ButtonHelper.setupPrimaryButtonTheme(binding.buttonNoPackagesRemaining, appTextColor, gymConfig);

        binding.textViewClassDateTime.setTextColor(appTextColor);
        binding.textViewClassFullInfo.setTextColor(appTextColor);
        binding.textViewInstructorBioName.setTextColor(appTextColor);
        binding.textViewInstructorBioDescription.setTextColor(appTextColor);
        binding.textViewInstructorBioDescription.setLinkTextColor(appTextColor);
        binding.imageViewPaidClassIndicator.setColorFilter(iconTintColor);
        binding.textViewAvailableSpots.setTextColor(appTextColor);
        binding.textViewClassDescription.setTextColor(appTextColor);
        binding.textViewClassDescription.setLinkTextColor(appTextColor);
        binding.textViewInstructorName.setTextColor(appTextColor);
        binding.textViewClassName.setTextColor(appTextColor);
        binding.buttonTapToCall.setTextColor(appTextColor);
        binding.buttonContactForDetails.setTextColor(appTextColor);
        binding.textViewResourceName.setTextColor(appTextColor);

        // The details layout stays hidden until initializeViews decides to draw the page, so a
        // Book It entry that moves straight on does not flash the details.
        binding.classDeatilsLayoutTopLayout.setVisibility(View.GONE);
        if (selectedEvent != null) {
            // The gym record is looked up by the event's gym id and later used when sharing.
            gym = MiGymRepository.getInstance(getActivity()).getSelectedGym(selectedEvent.getGymId());
        }

        // The handler must exist before onResume calls getTheEventDetails, because that call
        // registers it as the service observer.
        descriptionHandler = new ClassDetailsHandler();
        super.onViewCreated(view, savedInstanceState);
    }


    private void populateDataFromSelectedEvent() {
        // Renders from local data only; a null model here makes initializeViews send the user to
        // the home screen.
        BookingDetailsModel bookingDetailsModel = getSelectedEventDetails();
        initializeViews(bookingDetailsModel);

    }


    /**
     * It takes the information of the selected event and converts into the
     * BookingDetailsModel instance.
     *
     * @return BookingDetailsModel - the model object containing all the event information.
     */
    protected BookingDetailsModel getSelectedEventDetails() {
        // Returns null when no event is selected. Instructor description and picture are copied
        // only when the event has a bio, so otherwise they stay unset and the bio section hides
        // them.
        BookingDetailsModel bookingDetailsModel = null;
        if (selectedEvent != null) {
            bookingDetailsModel = new BookingDetailsModel();
            bookingDetailsModel.setBookableStartDate(selectedEvent.getBookableStartDate());
            bookingDetailsModel.setSlotsTotal(selectedEvent.getSlotsTotal());
            bookingDetailsModel.setSlotsAvailable(selectedEvent.getSlotsAvailable());
            bookingDetailsModel.setStartDate(selectedEvent.getStartDateInDb());
            bookingDetailsModel.setEndDate(selectedEvent.getEndDateInDb());
            bookingDetailsModel.setBookable(selectedEvent.isBookable());
            bookingDetailsModel.setClassName(selectedEvent.getTitle());
            bookingDetailsModel.setDescription(selectedEvent.getEventDescription());
            bookingDetailsModel.setInstructorName(selectedEvent.getInstructorName());
            bookingDetailsModel.setBookingStatus(selectedEvent.getEventBookingStatus());
            bookingDetailsModel.setResourceName(selectedEvent.getResourceName());
            bookingDetailsModel.setCategory(selectedEvent.getCategory());
            bookingDetailsModel.setSubCategory(selectedEvent.getSubcategory());
            bookingDetailsModel.setTimezoneShort(selectedEvent.getTimezoneShort());
            bookingDetailsModel.setReserveUrl(selectedEvent.getReserveUrl());
            bookingDetailsModel.setCancellable(selectedEvent.isCancellable());
            bookingDetailsModel.setMoreInfoUrl(selectedEvent.getMoreInfoUrl());
            bookingDetailsModel.setBookableEndDate(selectedEvent.getBookableEndDate());
            bookingDetailsModel.setCancellableEndDate(selectedEvent.getCancellableEndDate());
            bookingDetailsModel.setPrice(selectedEvent.getPrice());
            bookingDetailsModel.setGymResultId(selectedEvent.getGymId());
            bookingDetailsModel.setCmsEventId(selectedEvent.getEventId());

            if (selectedEvent.isInstructorBioExist()) {
                bookingDetailsModel.setInstructorName(selectedEvent.getInstructorName());
                bookingDetailsModel.setInstructorDescription(selectedEvent.getInstructorDescription());
                bookingDetailsModel.setInstructorPictureURL(selectedEvent.getInstructorPictureUrl());
                bookingDetailsModel.setInstructorBioExist(true);
            } else {
                bookingDetailsModel.setInstructorBioExist(false);
            }
        }
        return bookingDetailsModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks this fragment as the current one in shared static state every time it resumes.
        GymConstants.currentFragment = this;
        GymConstants.currentFragmentName = "ClassDetailsFragment";

        // The selected event is refreshed on every resume, and the gym id falls back to "" so the
        // login check never receives null.
        CheckConnectivity checkConnectivity = new CheckConnectivity();
        boolean isOnline = checkConnectivity.checkNow(getActivity());
        selectedEvent = getSelectedEvent(selectedEvent, getActivity());

        String gymId = selectedEvent != null && selectedEvent.getGymId() != null ? selectedEvent.getGymId() : "";
        // Fresh server details are requested only for a logged-in, online user; otherwise the page
        // is drawn from the stored event, so offline users still see it.
        if (AuthTokenHelper.isUserLoggedIn(getActivity(), gymId) && isOnline) {
            getTheEventDetails();
        } else {
            populateDataFromSelectedEvent();
        }

    }

    /**
     * Call to the BookingDetailsService to get the event booking details.
     */
    private void getTheEventDetails() {
        // The key must be set before the request, because the handler decides how to read the
        // reply from GymConstants.key when it arrives.
        BookingDetailsService bookingDetailsService;
        GymConstants.key = BOOK_DETAILS;
        bookingDetailsService = new BookingDetailsService(mContext);

        if (bookingDetailsService.countObservers() > 0) {
            bookingDetailsService.deleteObservers();
        }

        bookingDetailsService.addObserver(descriptionHandler);

        // An id from the reservation constructor wins; otherwise the selected event's own id is
        // used. Exactly one of the two requests runs, because they test opposite states of
        // eventId.
        if (!eventId.isEmpty()) {
            mProgressBarController.show(getActivity().getResources().getString(R.string.please_wait));
            bookingDetailsService.getTheEventDetails(eventId, selectedEvent.getGymId());
        }

        if (selectedEvent != null && eventId.isEmpty()) {
            mProgressBarController.show(getActivity().getResources().getString(R.string.please_wait));
            bookingDetailsService.getTheEventDetails(selectedEvent.getEventId(), selectedEvent.getGymId());
        }

    }

    /**
     * Draws the whole page from one model. Flags that several setup methods share are computed
     * once here and passed down, so each widget follows the same booking and waitlist rules.
     */
    private void initializeViews(BookingDetailsModel bookingDetailsModel) {
        if (bookingDetailsModel != null) {
            String eventName = bookingDetailsModel.getClassName();
            String eventDescription = bookingDetailsModel.getDescription();

            String instructorName = bookingDetailsModel.getInstructorName();
            String instructorDescription = bookingDetailsModel.getInstructorDescription();
            String instructorImageUrl = bookingDetailsModel.getInstructorPictureURL();
            String resourceName = bookingDetailsModel.getResourceName();

            String category = bookingDetailsModel.getCategory();
            String subCategory = bookingDetailsModel.getSubCategory();


            String eventBookingStatus = bookingDetailsModel.getBookingStatus();

            String eventStartDate = bookingDetailsModel.getStartDate();
            String eventEndDate = bookingDetailsModel.getEndDate();
            String eventBookableStartDate = bookingDetailsModel.getBookableStartDate();
            String eventBookableEndDate = bookingDetailsModel.getBookableEndDate();
            String eventCancellableEndDate = bookingDetailsModel.getCancellableEndDate();
            String eventTimeZone = bookingDetailsModel.getTimezoneShort();
            String reserveUrl = bookingDetailsModel.getReserveUrl();
            String moreInfoUrl = bookingDetailsModel.getMoreInfoUrl();

            int slotsTotal = bookingDetailsModel.getSlotsTotal();
            int slotsAvailable = bookingDetailsModel.getSlotsAvailable();

            boolean showInstructorBio = bookingDetailsModel.isInstructorBioExist() && gymConfig.isShowInstructorBio();
            boolean isEventCancellable = bookingDetailsModel.isCancellable();
            boolean isBookable = bookingDetailsModel.isBookable();
            double priceAmount = bookingDetailsModel.getPrice();
            boolean isBookingEnabled = gymConfig.isLocationFeatureBookingEnabled();
            boolean isEventDurationEnabled = gymConfig.isClassDurationEnabled();
            boolean isLoginEnabledForLocation = LoginUtil.isLoginEnabledForLocation();
            String eventDurationStyle = gymConfig.getLocationFeatureEventEndTimeStyle();
            boolean isCancellationEnabledOnLocation = gymConfig.isLocationFeatureCancellationEnabled();
            boolean isWaitListEnabled = gymConfig.isLocationFeatureWaitListEnabled();


            // The page is drawn unless the user came by Book It and the class is bookable, not
            // already booked or scheduled, and has at least one free slot; only in that case does
            // it move straight on to goToNextScreen.
            if (!isBookItButtonClicked || !isBookable || eventBookingStatus.equals("BOOKED") || eventBookingStatus.equalsIgnoreCase("scheduled") || slotsAvailable <= 0) {
                binding.classDeatilsLayoutTopLayout.setVisibility(View.VISIBLE);

                // The valid-range flag is true only when the start date lies in the future; past
                // classes lose booking buttons and get the "booking unavailable" explanation.
                boolean isValidRangeChecked = DateTimeUtil.isFutureDate(bookingDetailsModel.getStartingDate(eventStartDate));
                //##################
                //Evaluate booking status
                String reserveUrlCritirea = reserveUrl;
                boolean isBookingEnabledCritirea = false;
                // Booking counts as enabled when the location enables it and the class is either
                // bookable or has a reserve URL. For example, a class that is not bookable but has
                // a reserve URL still counts, so Book It can open the web page.
                if ((!isBookable && TextUtils.isEmpty(reserveUrlCritirea)) || !isBookingEnabled) {
                    isBookingEnabledCritirea = false;
                } else {
                    isBookingEnabledCritirea = true;
                }

                //#################
                //Evaluate waitlist status
                long currentDateTime = System.currentTimeMillis();
                // Each window bound stays 0 when its date string is missing or cannot be parsed,
                // and the checks below read 0 as an unknown bound.
                long waitlistEnableTime = 0;
                long waitlistDisableTime = 0;
                long cancellableEndTime = 0;

                if (DateTimeUtil.getDateFromDateString(eventBookableStartDate) != null && !eventBookableStartDate.isEmpty()) {
                    waitlistEnableTime = DateTimeUtil.getDateFromDateString(eventBookableStartDate).getTime();
                }

                if (DateTimeUtil.getDateFromDateString(eventBookableEndDate) != null && !eventBookableEndDate.isEmpty()) {
                    waitlistDisableTime = DateTimeUtil.getDateFromDateString(eventBookableEndDate).getTime();
                }

                if (DateTimeUtil.getDateFromDateString(eventCancellableEndDate) != null && !eventCancellableEndDate.isEmpty()) {
                    cancellableEndTime = DateTimeUtil.getDateFromDateString(eventCancellableEndDate).getTime();
                }


                // Waitlist availability is worked out from free slots, the booking window, the
                // booking flag and the status by the schedule controller.
                boolean isWaitList = ScheduleController.isEventWaitListAvailable(slotsAvailable, waitlistEnableTime, waitlistDisableTime, isBookingEnabledCritirea, eventBookingStatus);

                //Evaluate if the available spots left label needs to be shown.
                boolean isShowSlots = gymConfig.isLocationFeatureShowClassSlots() && gymConfig.isLocationFeatureBookingEnabled();
                // A class counts as full only when it has a known capacity: 20 total with 0 free
                // is full, but 0 total with 0 free is not.
                boolean isClassFull = slotsTotal > 0 && slotsAvailable <= 0;

                //Setup the layout header and tab icon.
                setOnClickListener(bookingDetailsModel);
                // Click listeners are attached first, so they capture this render's model; each
                // later render replaces them with listeners for the new model.
                setupClassDetailsPageTitle(binding.toolbarView.appbarLayout);
                // The computed waitlist availability and the location's waitlist setting are the
                // two flags for the top alert.
                setupInfoAlertOnTopOfTheScreen(eventBookingStatus, isWaitList, isWaitListEnabled);

                //Setup the body content of the page.
                setupPaidClassIconView(priceAmount);
                // The remaining setup calls each set one part of the page from the flags above;
                // the date label must come before the duration label, which reads it back.
                setupFavoritesIconView(category, subCategory, instructorName);
                setupShareButtonView(eventName, eventBookingStatus, isValidRangeChecked, isWaitList, isWaitListEnabled, isClassFull);
                setupClassNameTextView(eventName);
                setupDateTimeAndTimeZoneTextView(eventStartDate, eventTimeZone);
                setupClassDurationText(eventStartDate, eventEndDate, eventTimeZone, eventDurationStyle, isEventDurationEnabled);
                setupInstructorTextView(instructorName);
                setupResourceTextView(resourceName, instructorName);
                setupSlotsTextView(slotsTotal, slotsAvailable, isShowSlots, isBookingEnabledCritirea);
                setupClassFullTextView(eventBookingStatus, isWaitList, isWaitListEnabled, isClassFull, isValidRangeChecked);
                setupBookableExplanationTextView(eventBookingStatus, reserveUrl, slotsTotal, slotsAvailable, currentDateTime, waitlistEnableTime, waitlistDisableTime, cancellableEndTime, isValidRangeChecked, isBookingEnabledCritirea, isEventCancellable, isClassFull);
                setupClassDescriptionTextView(eventDescription);
                setupInstructorBioSectionView(instructorName, instructorDescription, instructorImageUrl, showInstructorBio);

                //Setup buttons.
                setupAddToCalendarButtonView(eventBookingStatus, isValidRangeChecked, isBookingEnabledCritirea, isLoginEnabledForLocation);
                // Booking, cancel and waitlist buttons use the same window times as the
                // explanation text, so the button and its explanation agree.
                setupPrimaryActionButton(eventBookingStatus, currentDateTime, waitlistEnableTime, waitlistDisableTime, cancellableEndTime, isBookingEnabledCritirea, isEventCancellable, isLoginEnabledForLocation, isCancellationEnabledOnLocation, isWaitList, isWaitListEnabled, isValidRangeChecked);
                setupMoreInfoButtonView(moreInfoUrl);
                setupContactForDetailsTextButtonView(eventName, eventBookingStatus, reserveUrl, currentDateTime, waitlistEnableTime, waitlistDisableTime, cancellableEndTime, isValidRangeChecked, isBookingEnabledCritirea, isEventCancellable, isBookingEnabled, isCancellationEnabledOnLocation, isWaitList, isWaitListEnabled, isClassFull, isLoginEnabledForLocation);

                //Show the done button once a waitlist request has succeeded.
                if (isWaitListCompleted) {
                    // After a waitlist change succeeds, Done replaces whatever primary button was
                    // chosen above.
                    displayPrimaryActionButton(6);
                }
            } else {
                goToNextScreen();
            }
        } else {
            // With no model at all, the user is sent home and this activity is finished with a
            // slide animation.
            startActivity(new Intent(getActivity(), HomeActivity.class));
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        }
    }

    protected void setupAddToCalendarButtonView(String gymEventBookingStatus, boolean isEventDateRangeValid, boolean isBookingEnabled, boolean isLoginEnabledForLocation) {
        binding.buttonAddToCalendar.setVisibility(View.GONE);
        // Because && binds tighter than ||, the calendar button shows for a valid date range when
        // booking is enabled and the class is BOOKED, or the status is scheduled, WAITLISTED or
        // UNBOOKABLE, or login is disabled for the location.
        if (isEventDateRangeValid && (isBookingEnabled && gymEventBookingStatus.equals("BOOKED") || gymEventBookingStatus.equalsIgnoreCase("scheduled")
                || gymEventBookingStatus.equals("WAITLISTED")
                || gymEventBookingStatus.equals("UNBOOKABLE") || !isLoginEnabledForLocation)) {
            binding.buttonAddToCalendar.setVisibility(View.VISIBLE);
            boolean isOnWaitList = gymEventBookingStatus.equals("WAITLISTED");
            if (isOnWaitList) {
                binding.buttonAddToCalendarText.setText(getResources().getString(R.string.add_waitlist_class_to_calendar));
            }
        }
    }


    /**
     * Shows only the primary button for the given flag: 0 book it, 1 cancel booking,
     * 2 add to waitlist, 3 login, 4 no packages remaining, 5 remove from waitlist, 6 done.
     */
    protected void displayPrimaryActionButton(int displayFlag) {
        // Every primary button and its container are hidden first, so at most one button is
        // visible afterwards; a flag outside the listed cases leaves all of them hidden.
        binding.layoutPrimaryBookButtons.setVisibility(View.GONE);
        binding.buttonBookIt.setVisibility(View.GONE);
        binding.buttonLogin.setVisibility(View.GONE);
        binding.buttonCancelBooking.setVisibility(View.GONE);
        binding.buttonDone.setVisibility(View.GONE);
        binding.buttonNoPackagesRemaining.setVisibility(View.GONE);
        binding.buttonAddToWaitlist.setVisibility(View.GONE);
        binding.buttonRemoveFromWaitlist.setVisibility(View.GONE);

        switch (displayFlag) {
            case 0:
                binding.layoutPrimaryBookButtons.setVisibility(View.VISIBLE);
                binding.buttonBookIt.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.layoutPrimaryBookButtons.setVisibility(View.VISIBLE);
                binding.buttonLogin.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.layoutPrimaryBookButtons.setVisibility(View.VISIBLE);
                binding.buttonCancelBooking.setVisibility(View.VISIBLE);
                break;
            case 6:
                binding.layoutPrimaryBookButtons.setVisibility(View.VISIBLE);
                binding.buttonDone.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.layoutPrimaryBookButtons.setVisibility(View.VISIBLE);
                binding.buttonNoPackagesRemaining.setVisibility(View.VISIBLE);
                break;
            case 5:
                binding.layoutPrimaryBookButtons.setVisibility(View.VISIBLE);
                binding.buttonRemoveFromWaitlist.setVisibility(View.VISIBLE);
                break;

            case 2:
                binding.layoutPrimaryBookButtons.setVisibility(View.VISIBLE);
                binding.buttonAddToWaitlist.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * Attached the click event to the widget.
     *
     * @param bookingDetailsModel
     */
    private void setOnClickListener(BookingDetailsModel bookingDetailsModel) {
        // Tag 110 (filled) means the tap removes the favorite and tag 111 (unfilled) means it adds
        // it; nothing happens when offline.
        binding.imageViewFavoriteClassIndicator.setOnClickListener(view -> {
            if (CheckConnectivity.internetOn(getActivity())) {
                int flag = Integer.parseInt(view.getTag().toString());
                if (flag == 110) {
                    onFavoriteUnselectedEvent(selectedEvent, true, false);
                } else if (flag == 111) {
                    onFavoriteSelectedEvent(selectedEvent, true, false);
                }
            }
        });
        binding.imageViewFavoriteInstructorIndicator.setOnClickListener(view -> {
            if (CheckConnectivity.internetOn(getActivity())) {
                int flag = Integer.parseInt(view.getTag().toString());
                if (flag == 110) {
                    onFavoriteUnselectedEvent(selectedEvent, false, true);
                } else if (flag == 111) {
                    onFavoriteSelectedEvent(selectedEvent, false, true);
                }
            }
        });

        binding.buttonMoreInfo.setOnClickListener(view -> {
            Utilities.openWebsiteInFullBrowser(bookingDetailsModel.getMoreInfoUrl(), mContext);
        });

        binding.buttonAddToCalendar.setOnClickListener(view -> {
            // The calendar entry is built by the parent class, which is told whether the user came
            // from the reservations list.
            addToCalendar(isFromReservationPage);
        });
        binding.buttonTapToCall.setOnClickListener(view -> {
            MiGymRepository gymRepository = MiGymRepository.getInstance(getActivity());
            // Phone numbers are looked up by the gym id in the details model, and the first entry
            // is dialed. A null or empty list dials nothing.
            List<Phone> phoneNumbers = gymRepository.getAllPhoneNumbers(bookingDetailsModel.getGymResultId());
            if (phoneNumbers != null && !phoneNumbers.isEmpty()) {
                Phone phone = phoneNumbers.get(0);
                makeCallToNumber(phone.getPhoneNumber());
            }
        });
        binding.buttonLogin.setOnClickListener(view -> {
            gotoLoginView();
        });
        binding.buttonCancelBooking.setOnClickListener(view -> {
            // Cancel, add-to-waitlist and remove-from-waitlist all use the event and gym ids from
            // this render's model.
            cancelClass(bookingDetailsModel.getCmsEventId(), bookingDetailsModel.getGymResultId());
        });
        binding.buttonAddToWaitlist.setOnClickListener(view -> {
            getWaitLIstPackages(bookingDetailsModel.getCmsEventId(), bookingDetailsModel.getGymResultId());
        });
        binding.buttonRemoveFromWaitlist.setOnClickListener(view -> {
            removeFromWaitListAPI(bookingDetailsModel.getCmsEventId(), bookingDetailsModel.getGymResultId());
        });
        binding.buttonDone.setOnClickListener(view -> {
            backToSchedulePage();
        });
        binding.buttonBookIt.setOnClickListener(view -> {
            // A reserve URL sends booking to the browser. Otherwise the class is booked only for a
            // logged-in user; a logged-out tap does nothing here.
            if (!TextUtils.isEmpty(bookingDetailsModel.getReserveUrl())) {
                Utilities.openWebsiteInFullBrowser(bookingDetailsModel.getReserveUrl(), mContext);
            } else {
                if (AuthTokenHelper.isUserLoggedIn(getActivity(), bookingDetailsModel.getGymResultId())) {
                    bookClass();
                }
            }
        });
    }


    protected void onFavoriteSelectedEvent(Event selectedEvent, boolean isClass, boolean isInstructor) {

        // Preferences are updated before the icon changes, so the stored list and the star stay in
        // step; the toast names the class or instructor that was added.
        updateFavoriteListInPreference(selectedEvent, isClass, isInstructor, true);
        String toastMessage = "added to Favorites";
        if (isClass) {
            binding.imageViewFavoriteClassIndicator.setImageResource(R.drawable.favorite_star_filled);
            binding.imageViewFavoriteClassIndicator.setTag(110);

            // full label
            toastMessage = selectedEvent.getTitle() + " "
                    + getActivity().getResources().getString(R.string.myschedule_class)
                    + " " + toastMessage;

            binding.imageViewFavoriteClassIndicator.setColorFilter(iconTintColor);
        } else if (isInstructor) {

            binding.imageViewFavoriteInstructorIndicator
                    .setImageResource(R.drawable.favorite_star_filled);
            binding.imageViewFavoriteInstructorIndicator.setTag(110);

            // full label
            toastMessage = selectedEvent.getInstructorName()
                    + " "
                    + getActivity().getResources().getString(
                    R.string.myschedule_instructor) + " " + toastMessage;

            binding.imageViewFavoriteInstructorIndicator.setColorFilter(iconTintColor);
        }
        showToastMessage(toastMessage);
    }

    protected void onFavoriteUnselectedEvent(Event selectedEvent, boolean isClass, boolean isInstructor) {

        // Mirrors onFavoriteSelectedEvent: the preferences change first, then the star returns to
        // the unfilled image with tag 111.
        updateFavoriteListInPreference(selectedEvent, isClass, isInstructor, false);

        String toastMessage = "removed from Favorites";
        if (isClass) {
            binding.imageViewFavoriteClassIndicator.setImageResource(R.drawable.favorite_star_unfilled_depressed);
            binding.imageViewFavoriteClassIndicator.setTag(111);

            // full label
            toastMessage = selectedEvent.getTitle() + " "
                    + getActivity().getResources().getString(R.string.myschedule_class)
                    + " " + toastMessage;

            binding.imageViewFavoriteClassIndicator.setColorFilter(iconTintColor);
        } else if (isInstructor) {

            binding.imageViewFavoriteInstructorIndicator
                    .setImageResource(R.drawable.favorite_star_unfilled_depressed);
            binding.imageViewFavoriteInstructorIndicator.setTag(111);

            // full label
            toastMessage = selectedEvent.getInstructorName()
                    + " "
                    + getActivity().getResources().getString(
                    R.string.myschedule_instructor) + " " + toastMessage;

            binding.imageViewFavoriteInstructorIndicator.setColorFilter(iconTintColor);
        }

        showToastMessage(toastMessage);

    }

    private void showToastMessage(String toastMessage) {
        ToastController.showToast(getActivity(), toastMessage);
    }

    /**
     * Rewrites the saved schedule lists. Gym, class and instructor lists are read from
     * preferences, changed, and written back together, so one call keeps the three lists
     * consistent.
     */
    private void updateFavoriteListInPreference(Event selectedEvent, boolean isClass, boolean isInstructor, boolean isFavorite) {

        List<String> gymIdList = new ArrayList<String>();
        List<String> instructorList = new ArrayList<String>();
        List<String> classList = new ArrayList<String>();

        if (Preferences.doesMyScheduleSettingsExist(getActivity())) {

            Map<String, String[]> myScheduleObjects = Preferences
                    .getMyScheduleObjects(getActivity());
            if (myScheduleObjects != null) {

                gymIdList.addAll(Arrays.asList(myScheduleObjects.get("location_ids")));

                if (myScheduleObjects.containsKey("events")) {
                    classList = new ArrayList<>(
                            (Arrays.asList(myScheduleObjects.get("events"))));
                }

                if (myScheduleObjects.containsKey("instructors")) {
                    instructorList = new ArrayList<>((Arrays
                            .asList(myScheduleObjects.get("instructors"))));
                }

            }
        }

        // The class key uses the same category and newline-subcategory format that
        // setupFavoritesIconView looks up.
        String classAndSubCategory = selectedEvent.getCategory();
        if (selectedEvent.getSubcategory() != null && !selectedEvent.getSubcategory().isEmpty()) {
            classAndSubCategory = classAndSubCategory + "\n" + selectedEvent.getSubcategory();
        }

        if (isFavorite) {
            //Adding the data to the preference.
            if (!gymIdList.contains(selectedEvent.getGymId())) {
                // Adding checks first, so repeated favoriting never stores duplicates.
                gymIdList.add(selectedEvent.getGymId());
            }
            if (isClass) {
                if (!classList.contains(classAndSubCategory)) {
                    classList.add(classAndSubCategory);
                }
            }
            if (isInstructor) {
                if (!instructorList.contains(selectedEvent.getInstructorName())) {
                    instructorList.add(selectedEvent.getInstructorName());
                }
            }
        } else {
            //Removing the data form the preference.
            if (isClass) {
                // List.remove deletes only the first match and does nothing when the entry is
                // absent.
                classList.remove(classAndSubCategory);
            }
            if (isInstructor) {
                instructorList.remove(selectedEvent.getInstructorName());
            }

            // The gym id is dropped only when no favorite classes or instructors remain at all,
            // across the whole list and not just for this gym.
            if (classList.isEmpty() && instructorList.isEmpty()) {
                gymIdList.remove(selectedEvent.getGymId());
            }
        }
        Preferences.setMyScheduleObjects(getActivity(), gymIdList,
                instructorList, classList, false);

    }

    private void makeCallToNumber(String phoneNumber) {
        Utilities.callPhoneNumber(mContext, phoneNumber);
    }

    @Override
    protected void shareButtonClicked() {
        // Sharing runs only while online; the parent's handling runs before the event is shared.
        if (CheckConnectivity.internetOn(getActivity())) {
            super.shareButtonClicked();
            shareEvent(gym, selectedEvent, socializeAlert, isFromReservationPage);
        }
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {
        // Shows or hides the offline banner as connectivity changes.
        NetworkHelper.showOrHideOfflineBanner(binding.classDetailsNetworkOfflineAlert.getRoot(), isConnected);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes the connectivity listener that onCreateView registered.
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }


    /**
     * Call to the CancelClassService to cancel the event booking details.
     */
    private void cancelClass(String eventId, String gymResultId) {
        // The CANCEL_CLASS key makes ClassDetailsHandler read the reply as a CancelDetailsModel.
        GymConstants.key = CANCEL_CLASS;
        CancelClassService cancelClassService = new CancelClassService(mContext);

        if (cancelClassService.countObservers() > 0) {
            cancelClassService.deleteObservers();
        }

        cancelClassService.addObserver(descriptionHandler);
        mProgressBarController.show(getActivity().getResources().getString(R.string.please_wait));
        cancelClassService.cancelClass(eventId, gymResultId);
    }

    /**
     * Call to the BookClassService to book the event.
     */
    private void bookClass() {
        BookClassService bookClassService;
        GymConstants.key = BOOK_CLASS;
        bookClassService = new BookClassService(mContext);

        if (bookClassService.countObservers() > 0) {
            bookClassService.deleteObservers();
        }

        bookClassService.addObserver(descriptionHandler);
        // Same id choice as getTheEventDetails: the reservation id when present, otherwise the
        // selected event's id.
        String eId = eventId;
        if (selectedEvent != null && eId.isEmpty()) {
            eId = selectedEvent.getEventId();
        }
        // The request needs the selected event for its gym id.
        if (selectedEvent != null) {
            // The request needs the selected event for its gym id, so without one no progress
            // dialog and no request are started.
            mProgressBarController.show(getActivity().getResources().getString(R.string.please_wait));
            bookClassService.bookClass(eId, selectedEvent.getGymId());
        }

    }

    /**
     * removeFromWaitList
     */
    private void removeFromWaitListAPI(String eventId, String gymResultId) {
        // Nothing is sent until the user confirms; the key, the new WaitListHandler and the
        // request are all set up only inside the positive click.
        AlertDialogController.AlertDialogListener callback = new AlertDialogController.AlertDialogListener() {
            @Override
            public void onPositiveClick(int from) {
                mProgressBarController.show(getActivity().getResources().getString(R.string.please_wait));
                GymConstants.key = "remove_from_waitlist";
                RemoveFromWaitListService removeFromWaitListService = new RemoveFromWaitListService(mContext);
                if (removeFromWaitListService.countObservers() > 0) {
                    removeFromWaitListService.deleteObservers();
                }
                waitListHandler = new WaitListHandler();
                removeFromWaitListService.addObserver(waitListHandler);
                removeFromWaitListService.removeFromWaitList(eventId, gymResultId);
            }

            @Override
            public void onNegativeClick(int from) {

            }

            @Override
            public void onNeutralClick(int from) {

            }
        };
        new AlertDialogController(mContext, callback)
                .showAlertDialog(
                        mContext.getResources().getString(R.string.remove_from_waitlist_alert),
                        mContext.getResources().getString(R.string.remove_from_waitlist_alert_message),
                        mContext.getResources().getString(R.string.yes),
                        mContext.getResources().getString(R.string.no)
                );
    }

    /**
     * Returns to the screen the user came from, checked in order: reservations list (with
     * "isReservationList" set), favorites list, then schedules. The current activity is finished
     * each time.
     */
    public void backToSchedulePage() {
        if (isFromReservationPage) {
            Intent reservationIntent = new Intent(mContext, ReservationBaseActivity.class);
            reservationIntent.putExtra("isReservationList", true);
            mContext.startActivity(reservationIntent);
            mContext.finish();
            mContext.overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);
        } else if (isFromFavoritesListPage) {
            startActivity(new Intent(mContext, FavoritesEventListActivity.class));
            mContext.finish();
            mContext.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        } else {
            startActivity(new Intent(mContext, SchedulesActivity.class));
            mContext.finish();
            mContext.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        }
    }


    /**
     * Call to the WaitListPackagesService to get the event waitlist packages.
     */
    private void getWaitLIstPackages(String eventId, String gymResultId) {
        // Step one of adding to the waitlist: packages are fetched first, and WaitListHandler
        // decides from the reply whether to show packages, ask for payment or add directly.
        mProgressBarController.show(getActivity().getResources().getString(R.string.please_wait));
        GymConstants.key = "get_waitlist_packages";
        WaitListPackagesService waitListPackagesService = new WaitListPackagesService(mContext);

        if (waitListPackagesService.countObservers() > 0) {
            waitListPackagesService.deleteObservers();
        }

        waitListHandler = new WaitListHandler();
        waitListPackagesService.addObserver(waitListHandler);
        waitListPackagesService.getEZFacilityWaitListPackages(eventId, gymResultId);
    }

    /**
     * Only OK is given a button, and pressing it returns to the screen the user came from.
     */
    public void createOKAlertAndGoBackToSchedules(String title, String message) {
        AlertDialogController.AlertDialogListener alertDialogListener = new AlertDialogController.AlertDialogListener() {
            @Override
            public void onPositiveClick(int from) {
                backToSchedulePage();
            }

            @Override
            public void onNegativeClick(int from) {

            }

            @Override
            public void onNeutralClick(int from) {

            }
        };
        new AlertDialogController(getActivity(), alertDialogListener)
                .showAlertDialog(title, message, getActivity().getResources().getString(R.string.ok));
    }

    @Override
    protected void goToNextScreen() {
        // Used when Book It brought the user here: a reserve URL opens the browser; otherwise a
        // logged-in user books at once and a logged-out user is sent to login.
        if (!TextUtils.isEmpty(selectedEvent.getReserveUrl())) {
            Utilities.openWebsiteInFullBrowser(selectedEvent.getReserveUrl(), mContext);
        } else {
            if (AuthTokenHelper.isUserLoggedIn(getActivity(), selectedEvent.getGymId())) {
                bookClass();
            } else {
                gotoLoginView();
            }
        }
    }

    @Override
    protected void gotoLoginView() {
        // Login is added on top of the reservation frame and put on the back stack, so back
        // returns here; the flags pass on the entry context.
        boolean isPackagePage = false;
        LoginFragment fragment = new LoginFragment(selectedEvent.getGymId(), isFromReservationPage, finishOnBackNavigation, isFromSettingsPage, isPackagePage, isFromFavoritesListPage, false);
        FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out);

        fragmentTransaction.add(R.id.reservation_frame, fragment, "LoginFragment");
        fragmentTransaction.addToBackStack("LoginFragment").commit();
    }

    /***************************************************************************************************
     *
     * Observers
     *
     ***************************************************************************************************/

    /**
     * This class is used for holding the response from the web services.
     */
    class ClassDetailsHandler implements Observer {

        /**
         * Replies are ignored once the fragment is detached, because the handler uses the activity
         * and binding. A null reply shows a server-error toast and leaves the page.
         */
        @Override
        public void update(Observable observable, Object data) {
            if (getActivity() != null && isAdded()) {
                mProgressBarController.dismiss();
                if (data != null) {
                    // For the details request the key is cleared only after a BookingDetailsModel
                    // is handled; an error model falls back to the local event.
                    if (GymConstants.key.equalsIgnoreCase(BOOK_DETAILS)) {
                        if (data instanceof BookingDetailsModel) {
                            BookingDetailsModel bookingDetailsModel = (BookingDetailsModel) data;
                            if (bookingDetailsModel.isErrorResponse()) {
                                populateDataFromSelectedEvent();
                            } else {
                                serverResponse(bookingDetailsModel);
                            }
                            GymConstants.key = "";
                        }
                    } else if (GymConstants.key.equalsIgnoreCase(CANCEL_CLASS)) {
                        GymConstants.key = "";
                        // The reply is cast without a type check, since the CANCEL_CLASS key is
                        // taken to mean this service answered.
                        cancelDetailsModel = (CancelDetailsModel) data;
                        if (!cancelDetailsModel.isErrorResponse() && cancelDetailsModel.getStatusCode().equals("SUCCESS")) {
                            // A successful cancel frees a seat, so the stored status is updated
                            // with one more slot than was shown, for example 3 becomes 4.
                            updateEventStatus("BOOKING_CANCELLED", totalSlotsAvailable + 1);
                            createOKAlertAndGoBackToSchedules(cancelDetailsModel.getStatusCode(),
                                    getResources().getString(R.string.ezfacility_booking_canceled));

                        } else {
                            createAlert(ERROR, cancelDetailsModel.getErrorMessage());
                        }
                    } else if (data instanceof BookClassModel) {
                        BookClassModel bookClassModel = (BookClassModel) data;
                        if (!bookClassModel.isErrorResponse()) {
                            serverResponseBookClass(bookClassModel);
                        } else {
                            createAlert(bookClassModel.getErrorTitle(), bookClassModel.getErrorMessage());
                        }
                    }
                } else {
                    ToastController.showToast(mContext, "Server error, please try again.");
                    backToSchedulePage();
                }

            }
        }

        private void serverResponse(BookingDetailsModel bookingDetailsModel) {
            // On NOT_FOUND the stored event is reloaded. If it is still bookable under the gym
            // config it is drawn from local data; otherwise the user is told it is gone and the
            // booking buttons are hidden.
            if ("NOT_FOUND".equalsIgnoreCase(bookingDetailsModel.getStatusCode())) {
                selectedEvent = getSelectedEvent(selectedEvent, getActivity());
                // If the not found error is for no longer class then we need to
                // display the error.
                if (ScheduleUtil.isEventBookable(gymConfig, selectedEvent)) {
                    populateDataFromSelectedEvent();
                } else {
                    createAlert(ERROR, getString(R.string.ezfacility_class_no_longer_available_error));
                    binding.layoutPrimaryBookButtons.setVisibility(View.GONE);
                }
            } else if ("CONNECTION_TIMEOUT".equalsIgnoreCase(bookingDetailsModel.getStatusCode())) {
                ToastController.showToast(mContext, getString(R.string.mindbody_message_connection_timout));
                binding.layoutPrimaryBookButtons.setVisibility(View.GONE);
            } else {
                // A login failure clears the stored gym user and opens login, and a server error
                // returns to the previous screen. A status message that matches none of the checks
                // leaves the page unchanged, and a null message renders the server model.
                if (bookingDetailsModel.getStatusMessage() != null) {
                    if (bookingDetailsModel.getStatusMessage().contains(getString(R.string.ezfacility_invalid_login))
                            || bookingDetailsModel.getStatusMessage().contains("Login failed")) {
                        Preferences.clearEZFacilityUserFromPreference(selectedEvent.getGymId(), getActivity());
                        ToastController.showToast(getActivity(), bookingDetailsModel.getStatusMessage());
                        loginPage();
                    } else if (bookingDetailsModel.getStatusMessage().contains("Internal server error")) {
                        ToastController.showToast(mContext, bookingDetailsModel.getStatusMessage());
                        backToSchedulePage();
                    } else if (bookingDetailsModel.getStatusMessage().contains("Event not Found")) {
                        createAlert(ERROR, getString(R.string.ezfacility_class_no_longer_available_error));
                        binding.layoutPrimaryBookButtons.setVisibility(View.GONE);
                    }
                } else {
                    initializeViews(bookingDetailsModel);
                }
            }
        }

        private void loginPage() {
            // Opens a LoginFragment with no arguments on the reservation frame, on the back stack,
            // for use after the stored credentials were cleared.
            FragmentTransaction ft = getParentFragmentManager().beginTransaction(); //it returns support fragment manager
            ft.add(R.id.reservation_frame, (new LoginFragment()), "LoginFragment");
            ft.addToBackStack("LoginFragment").commit();
            mContext.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        }

        private void serverResponseBookClass(BookClassModel bookClassModel) {
            // SUCCESS goes to the success screen with the stored name, date and slot labels;
            // PAYMENT_REQUIRED shows the purchase message; PACKAGE_REQUIRED opens package choice,
            // or offers a call when no packages are offered. Any other status raises the
            // booking-failed alert.
            if ("API_RESPONSE_FAILED".equalsIgnoreCase(bookClassModel.getStatusCode())) {
                createAlert(ERROR, "Session is not able to be booked.");
            } else {
                if ("SUCCESS".equalsIgnoreCase(bookClassModel.getStatusCode())) {
                    goToSuccessView(eventNameText, eventDateText, availableSlotsText, isFromFavoritesListPage);
                } else if ("PAYMENT_REQUIRED".equalsIgnoreCase(bookClassModel.getStatusCode())) {
                    goToPurchaseMessageView(eventNameText);
                } else if ("PACKAGE_REQUIRED".equalsIgnoreCase(bookClassModel.getStatusCode())) {
                    if (!bookClassModel.getPurchaseItems().isEmpty()) {
                        nextPackagePage(bookClassModel);
                    } else {
                        // Clearing the Book It flag lets any later re-render draw the page instead
                        // of moving on again.
                        isBookItButtonClicked = false;
                        binding.buttonTapToCall.setVisibility(View.VISIBLE);
                        MiGymRepository gymRepository = MiGymRepository.getInstance(getActivity());
                        // Uses selectedGym from the parent class to find phone numbers; the
                        // tap-to-call button itself dials the first number of the model's gym.
                        List<Phone> phoneNumbers = gymRepository.getAllPhoneNumbers(selectedGym.getId());
                        // A non-empty phone list gets the tap-to-call text. Otherwise the user is
                        // asked to call.
                        if (phoneNumbers != null && !phoneNumbers.isEmpty()) {
                            binding.buttonTapToCall.setText(getResources().getString(R.string.tab_to_call));
                        } else {
                            binding.buttonTapToCall.setText(getResources().getString(R.string.please_to_call));
                        }
                        // The "no packages remaining" button replaces the primary buttons.
                        displayPrimaryActionButton(4);
                    }
                } else {
                    createAlert(ERROR, "Session is not able to be booked.");
                }
            }
        }

        private void nextPackagePage(BookClassModel bookClassModel) {
            Bundle bundle = new Bundle();

            // The package screen receives the booking reply and the labels computed while the page
            // was drawn.
            bundle.putSerializable("bookClass", bookClassModel);
            bundle.putString("eventName", eventNameText);
            bundle.putString("eventStartDate", eventDateText);
            bundle.putString("remainingSpots", availableSlotsText);
            bundle.putInt("remainingSpotsCount", totalSlotsAvailable);

            FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_left_in,
                    R.anim.slide_left_out);

            Fragment packageDetailsFragment;

            // Same id choice as elsewhere: the reservation id, else the selected event's id. The
            // final branch runs only with an empty id and no selected event.
            if (!eventId.isEmpty()) {
                packageDetailsFragment = new PackageDetailsFragment(eventId, isFromReservationPage, isBookItButtonClicked, isFromFavoritesListPage);
            } else if (selectedEvent != null) {
                packageDetailsFragment = new PackageDetailsFragment(selectedEvent.getEventId(), isFromReservationPage, isBookItButtonClicked, isFromFavoritesListPage);
            } else {
                packageDetailsFragment = new PackageDetailsFragment(eventId, isFromReservationPage, isBookItButtonClicked, isFromFavoritesListPage);
            }
            packageDetailsFragment.setArguments(bundle);
            fragmentTransaction.add(R.id.reservation_frame, packageDetailsFragment, "PackageDetailsFragment");
            // commitAllowingStateLoss lets the transaction proceed even if the activity state has
            // already been saved, at the cost of losing it on restore.
            fragmentTransaction.addToBackStack("PackageDetailsFragment").commitAllowingStateLoss();
        }
    }

    /**
     * This class is used for holding the waitlist response from the web services.
     */
    class WaitListHandler implements Observer {

        @Override
        public void update(Observable observable, Object data) {
            // Only WaitListDetailsModel replies for an attached fragment are handled; error
            // replies and other types are dropped without any message.
            if (getActivity() != null && isAdded()) {
                mProgressBarController.dismiss();
                if (data instanceof WaitListDetailsModel) {
                    WaitListDetailsModel waitListDetailsModel = (WaitListDetailsModel) data;
                    // Removes the "class full" resource text from the stored class name before it
                    // is put into the toast messages.
                    String nameWithOutFullClassLabel = eventNameText.replace(getResources().getString(R.string.class_full), "");
                    if (waitListDetailsModel.isNotAnErrorResponse()) {
                        // The key set before the request chooses the handler; an unknown key does
                        // nothing.
                        switch (GymConstants.key) {
                            case "add_to_waitlist":
                                processAddToWaitListAPIResult(waitListDetailsModel, nameWithOutFullClassLabel);
                                break;
                            case "remove_from_waitlist":
                                processRemoveFromWaitListAPIResult(waitListDetailsModel, nameWithOutFullClassLabel);
                                break;
                            case "get_waitlist_packages":
                                processGetWaitListPackagesAPIResult(waitListDetailsModel);
                                break;
                            default:
                                break;
                        }
                    }

                }
            }
        }

        /**
         * @param waitListDetailsModel - waitListDetailsModel is passed
         */
        private void processGetWaitListPackagesAPIResult(WaitListDetailsModel waitListDetailsModel) {
            // Payment comes first; then any packages or items open the package screen. A non-null
            // but empty package list with status "200" adds to the waitlist directly. Anything
            // else shows the status message, or "failed" when there is none.
            String message = "failed";
            if ("PAYMENT_REQUIRED".equalsIgnoreCase(waitListDetailsModel.getStatusCode())) {
                goToPurchaseMessageView(eventNameText);
            } else {
                if ((waitListDetailsModel.getWaitListPackageModels() != null && !waitListDetailsModel.getWaitListPackageModels().isEmpty())
                        || (waitListDetailsModel.getWaitListItems() != null && !waitListDetailsModel.getWaitListItems().isEmpty())) {
                    goToWaitListPackages(waitListDetailsModel);
                } else if (waitListDetailsModel.getWaitListPackageModels() != null && waitListDetailsModel.getStatusCode().equals("200")) {
                    addToWaitListAPI();
                } else {
                    if (waitListDetailsModel.getStatusMessage() != null
                            && !waitListDetailsModel.getStatusMessage().isEmpty()) {
                        message = waitListDetailsModel.getStatusMessage();
                    }
                    ToastController.showToast(mContext, message);
                }
            }
        }


        /**
         * @param waitListDetailsModel - waitListDetailsModel is passed
         */
        private void goToWaitListPackages(WaitListDetailsModel waitListDetailsModel) {
            // Same hand-off as nextPackagePage, but the reply is stored under "bookWaitListClass"
            // and a plain commit is used.
            Bundle bundle = new Bundle();

            bundle.putSerializable("bookWaitListClass", waitListDetailsModel);
            bundle.putString("eventName", eventNameText);
            bundle.putString("eventStartDate", eventDateText);
            bundle.putString("remainingSpots", availableSlotsText);
            bundle.putInt("remainingSpotsCount", totalSlotsAvailable);

            FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_left_in,
                    R.anim.slide_left_out);
            Fragment packageDetailsFragment;

            if (!eventId.isEmpty()) {
                packageDetailsFragment = new PackageDetailsFragment(eventId, isFromReservationPage, isBookItButtonClicked, isFromFavoritesListPage);
            } else if (selectedEvent != null) {
                packageDetailsFragment = new PackageDetailsFragment(selectedEvent.getEventId(), isFromReservationPage, isBookItButtonClicked, isFromFavoritesListPage);
            } else {
                packageDetailsFragment = new PackageDetailsFragment(eventId, isFromReservationPage, isBookItButtonClicked, isFromFavoritesListPage);
            }

            packageDetailsFragment.setArguments(bundle);
            fragmentTransaction.add(R.id.reservation_frame, packageDetailsFragment, "PackageDetailsFragment");
            fragmentTransaction.addToBackStack("PackageDetailsFragment").commit();

        }

        /**
         * addToWaitListAPI This method is called after the getEZFacilityWaitListPackages API,
         * when customer does not have any package which supports the waitlist. It goes on call the addToWaitList api directly.
         */
        private void addToWaitListAPI() {
            // The key is switched to "add_to_waitlist" so that this new handler sends the reply to
            // processAddToWaitListAPIResult; ids come from the selected event and an empty string
            // fills the second argument.
            mProgressBarController.show(getResources().getString(R.string.please_wait));
            GymConstants.key = "add_to_waitlist";
            AddToWaitListService addToWaitList = new AddToWaitListService(getActivity());
            if (addToWaitList.countObservers() > 0) {
                addToWaitList.deleteObservers();
            }
            addToWaitList.addObserver(new WaitListHandler());
            addToWaitList.addToWaitList(selectedEvent.getEventId(), "", selectedEvent.getGymId());
        }

        /**
         * @param waitListDetailsModel Process Remove of the event from the waitlist response data
         * @param nameWithOutFullClassLabel - nameWithOutFullClassLabel is passed.
         */
        private void processRemoveFromWaitListAPIResult(WaitListDetailsModel waitListDetailsModel, String nameWithOutFullClassLabel) {
            // On success the stored status becomes WAITLIST_AVAILABLE and "{1}" in the message is
            // replaced by the class name. The details are then fetched again, and that re-render
            // shows Done because isWaitListCompleted is set.
            if ("SUCCESS".equalsIgnoreCase(waitListDetailsModel.getStatusCode())) {
                ToastController.showToast(mContext, getResources().getString(R.string.succesfully_removed_from_waitlist)
                        .replace("{1}", nameWithOutFullClassLabel));
                updateEventStatus("WAITLIST_AVAILABLE", totalSlotsAvailable);
                isWaitListCompleted = true;
                getTheEventDetails();
            } else {
                String message = getResources().getString(R.string.failed_to_remove_from_waitlist)
                        .replace("{1}", nameWithOutFullClassLabel);
                // A non-empty server message replaces the default failure text.
                if (waitListDetailsModel.getStatusMessage() != null && !waitListDetailsModel.getStatusMessage().isEmpty()) {
                    message = waitListDetailsModel.getStatusMessage();
                }
                ToastController.showToast(mContext, message);
            }
        }

        /**
         * @param waitListDetailsModel - waitListDetailsModel is passed
         * @param nameWithOutFullClassLabel - nameWithOutFullClassLabel is passed.
         */
        private void processAddToWaitListAPIResult(WaitListDetailsModel waitListDetailsModel, String nameWithOutFullClassLabel) {
            // Mirrors the remove case: the status becomes WAITLISTED, a toast names the class, and
            // a fresh details fetch redraws the page with the Done button.
            if ("SUCCESS".equalsIgnoreCase(waitListDetailsModel.getStatusCode())) {
                updateEventStatus("WAITLISTED", totalSlotsAvailable);
                ToastController.showToast(mContext, getResources().getString(R.string.succesfully_added_to_waitlist)
                        .replace("{1}", nameWithOutFullClassLabel));
                isWaitListCompleted = true;
                getTheEventDetails();
            } else {
                String message = getResources().getString(R.string.failed_to_add_to_waitlist)
                        .replace("{1}", nameWithOutFullClassLabel);
                if (waitListDetailsModel.getStatusMessage() != null && !waitListDetailsModel.getStatusMessage().isEmpty()) {
                    message = waitListDetailsModel.getStatusMessage();
                }
                ToastController.showToast(mContext, message);
            }
        }

    }
}
