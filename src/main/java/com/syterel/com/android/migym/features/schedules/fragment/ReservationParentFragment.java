/*
 * Base fragment that routes the reservation flow into the R.id.reservation_frame container of the
 * parent fragment manager and gives subclasses shared helpers. onCreateView restores six
 * entry-point flags; on first creation only, goToNextScreen adds the login, bookings list or class
 * details page, each pushed onto the back stack. Subclasses call init to load the selected gym,
 * event and colours, then use the navigation, HTML text, calendar, toolbar and booking-window
 * helpers. The selected event id is shared through Preferences: getSelectedEvent writes or reads
 * it, and updateEventStatus reads it back as the storage key. Flags arrive through the
 * six-argument constructor and survive recreation only through the saved-state bundle under fixed
 * keys.
 */
package com.syterel.com.android.migym.features.schedules.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Event;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.favorites.activities.FavoritesEventListActivity;
import com.syterel.com.android.migym.features.mybooking.fragment.BookingsFragment;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.datetime.CalenderEvents;
import com.syterel.com.android.migym.util.socialmedia.SocialShareImplementation;
import com.syterel.com.android.migym.util.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.google.android.material.appbar.AppBarLayout;

public class ReservationParentFragment extends Fragment {

    /**
     * Action codes for the booking button, distinct from one another. The two state tags at 110
     * and 111 sit apart from the action range 0 to 6.
     */
    static final int TAG_BOOK = 0;

    static final int TAG_CANCEL_BOOKING = 1;

    static final int TAG_ADD_TO_WAIT_LIST = 2;

    static final int TAG_LOGIN = 3;

    static final int TAG_NO_CLICKABLE_ACTION = 4;

    static final int TAG_REMOVE_FROM_WAIT_LIST = 5;

    static final int TAG_DONE = 6;

    static final int TAG_CURRENT_STATE_SELECTED = 110;

    static final int TAG_CURRENT_STATE_UNSELECTED = 111;

    protected Event selectedEvent;

    protected Gym selectedGym;

    protected int appTextColor;

    private boolean isFromFavoritesListPage = false;

    private boolean isFromReservationListPage = false;

    private boolean isFromSettingsPage = false;

    private boolean finishOnBackNavigation = false;

    View toolbarView;

    private boolean isBookItButtonClicked = false;

    String eventNameText = "";

    final String ADD_TO_WAIT_LIST = "add_to_waitlist";

    final String REMOVE_FROM_WAIT_LIST = "remove_from_waitlist";

    final String GET_WAIT_LIST_PACKAGES = "get_waitlist_packages";


    protected GymConfig gymConfig;

    /**
     * Stays -1 until init reads the icon colour, so any use before init gets that placeholder.
     */
    int iconTintColor = -1;

    View currentPageView;

    /**
     * Only carried along: it is saved, restored and handed to LoginFragment, and it is not read
     * here otherwise.
     */
    private boolean isAutoRecoveryFailed;


    /**
     * The framework recreates fragments through this no-argument constructor, leaving every flag
     * false until onRestoreInstanceState reads the bundle.
     */
    public ReservationParentFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so fields such as selectedEvent and
        // selectedGym are not reset on rotation.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Flags are restored so that later routing follows the original entry point rather than
        // the field defaults. After a recreate the parent manager restores the added pages.
        onRestoreInstanceState(savedInstanceState);
        inflater.inflate(R.layout.activity_reservation_base, container, false);
        // Pages are added only on first creation. On a recreate they are already restored, and
        // adding them again would stack duplicates in the frame.
        if (savedInstanceState == null) {
            goToNextScreen();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Each key falls back to the current field value, so a bundle missing a key keeps whatever the
     * constructor set.
     */
    protected void onRestoreInstanceState(Bundle bundle) {
        if (bundle != null) {
            // The key "isBookitButtonClicked" has a lowercase t and must match the spelling used
            // in onSaveInstanceState exactly.
            isBookItButtonClicked = bundle.getBoolean("isBookitButtonClicked", isBookItButtonClicked);
            isFromReservationListPage = bundle.getBoolean("isFromReservationListPage", isFromReservationListPage);
            isFromSettingsPage = bundle.getBoolean("isFromSettingsPage", isFromSettingsPage);
            finishOnBackNavigation = bundle.getBoolean("finishOnBackNavigation", finishOnBackNavigation);
            isFromFavoritesListPage = bundle.getBoolean("isFromFavoritesListPage", isFromFavoritesListPage);
            isAutoRecoveryFailed = bundle.getBoolean("isAutoRecoveryFailed", isAutoRecoveryFailed);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

        outState.putBoolean("isBookitButtonClicked", isBookItButtonClicked);
        outState.putBoolean("isFromReservationListPage", isFromReservationListPage);
        outState.putBoolean("isFromSettingsPage", isFromSettingsPage);
        outState.putBoolean("finishOnBackNavigation", finishOnBackNavigation);
        outState.putBoolean("isFromFavoritesListPage", isFromFavoritesListPage);
        outState.putBoolean("isAutoRecoveryFailed", isAutoRecoveryFailed);
        super.onSaveInstanceState(outState);
    }


    /**
     * The argument order differs from the field order (finishOnBackNavigation comes second,
     * isFromSettingsPage third), so callers must pass the booleans in this exact sequence.
     */
    public ReservationParentFragment(boolean isFromReservationListPage, boolean finishOnBackNavigation, boolean isFromSettingsPage, boolean isBookItButtonClicked, boolean isFromFavoritesListPage, boolean isAutoRecoveryFailed) {
        this.isFromReservationListPage = isFromReservationListPage;
        this.isFromSettingsPage = isFromSettingsPage;
        this.finishOnBackNavigation = finishOnBackNavigation;
        this.isBookItButtonClicked = isBookItButtonClicked;
        this.isFromFavoritesListPage = isFromFavoritesListPage;
        this.isAutoRecoveryFailed = isAutoRecoveryFailed;
    }

    /**
     * This method implement nagivation to next page . If it is from the reservation list page and
     * the user is logged out, or it is from settings or finishes on back navigation, it moves to
     * the login page. Else from reservation list page it moves to the reservation list, otherwise
     * to the class details page.
     */
    protected void goToNextScreen() {
        gymConfig = GymConfig.getInstance();

        // Worked cases: settings or finishOnBackNavigation true goes to login whatever the login
        // state; logged out and from the list goes to login; logged in and from the list goes to
        // bookings; not from the list goes to class details even when logged out.
        if (!isFromSettingsPage && !finishOnBackNavigation) {

            if (!AuthTokenHelper.isUserLoggedIn(getActivity()) && isFromReservationListPage) {

                gotoLoginView();

            } else {
                if (isFromReservationListPage) {
                    FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                    transaction.add(R.id.reservation_frame, new BookingsFragment(), "ReservationList");
                    transaction.addToBackStack("ReservationList").commit();
                } else {
                    FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                    // ClassDetailsFragment takes the flags in its own order, with
                    // isBookItButtonClicked first, which differs from this class's constructor.
                    transaction.add(R.id.reservation_frame, new ClassDetailsFragment(isBookItButtonClicked, isFromReservationListPage, finishOnBackNavigation, isFromSettingsPage, isFromFavoritesListPage), "ClassDetailsFragment");
                    transaction.addToBackStack("ClassDetailsFragment").commit();
                }
            }
        } else {
            gotoLoginView();
        }
    }

    /**
     * This implemetation implement initialzation.
     */
    protected void init() {
        gymConfig = GymConfig.getInstance();
        selectedGym = MiGymRepository.getInstance(getActivity()).
                getSelectedGym(Preferences.getSelectedGymIDFromPreference(getActivity()));
        // On a fresh instance selectedEvent is null, so the event is reloaded from the id last
        // stored in Preferences; a non-null event instead overwrites that stored id.
        selectedEvent = getSelectedEvent(selectedEvent, getActivity());
        appTextColor = MiGymColorUtil.getTextColor();
        iconTintColor = MiGymColorUtil.getIconColor();
    }

    /**
     * Resolves the event two ways: a null argument is looked up by the stored id, while a non-null
     * one is returned unchanged after its unique id is persisted for later lookups.
     */
    protected Event getSelectedEvent(Event event, Context context) {
        if (null == event) {
            String eventId = Preferences.getSelectedEventIDFromPreference(context);
            event = MiGymRepository.getInstance(context).getSelectedEvent(eventId);
        } else {
            Preferences.setSelectedEventIdToPreference(context, event.getUniqueId());
        }
        return event;
    }

    protected boolean isUserLoggedOut() {
        // Requires selectedEvent to be non-null, normally set by init. The login check is scoped
        // to the event's gym id rather than to the app as a whole.
        return !AuthTokenHelper.isUserLoggedIn(getActivity(), selectedEvent.getGymId());
    }

    /**
     * This method used for moving to confirm book page
     */
    protected void goToSuccessView(String msgTitle, String msgDetails, String msgBody, boolean isUserWaitListed) {

        ConfirmReservationFragment pageFragment = new ConfirmReservationFragment(msgTitle, msgDetails, msgBody, isUserWaitListed);
        // The page is added rather than replaced, so earlier pages stay beneath it and back
        // navigation pops back to them.
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out);
        transaction.add(R.id.reservation_frame, pageFragment, "ConfirmReservationFragment");
        transaction.addToBackStack("ConfirmReservationFragment").commit();
    }

    protected void goToPurchaseMessageView(String message) {
        MembershipRequiredMessageFragment pageFragment = new MembershipRequiredMessageFragment(message);
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out);
        transaction.add(R.id.reservation_frame, pageFragment, "MembershipRequiredMessageFragment");
        transaction.addToBackStack("MembershipRequiredMessageFragment").commit();
    }

    /**
     * This method is used for go to schedule screen (Schedule from where it navigates this page)
     */
    public void toScheduleScreen() {
        // The favorites flag picks which list activity to return to. The host activity is then
        // finished so the reservation pages are not left on the task.
        if (isFromFavoritesListPage) {
            Intent ListIntent = new Intent(getActivity(), FavoritesEventListActivity.class);
            startActivity(ListIntent);
        } else {
            Intent scheduleIntent = new Intent(getActivity(), SchedulesActivity.class);
            startActivity(scheduleIntent);
        }
        getActivity().finish();
        // Called after finish so that the slide-right animation applies to the closing transition.
        getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * This method used for navigating to login screen, passing on the page it navigates from.
     */
    protected void gotoLoginView() {
        // Every routing flag is passed through, so the login page can continue along the same
        // route after sign-in. The first argument is null.
        LoginFragment pageFragment = new LoginFragment(null, isFromReservationListPage, finishOnBackNavigation, isFromSettingsPage, isBookItButtonClicked, isFromFavoritesListPage, isAutoRecoveryFailed);
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);
        transaction.add(R.id.reservation_frame, pageFragment, "LoginFragment");
        transaction.addToBackStack("LoginFragment").commit();
    }

    /**
     * No-op hook; the toolbar share button built in setupClassDetailsPageTitle calls it, and
     * subclasses supply the behaviour.
     */
    protected void shareButtonClicked() {
        //Implementation override in the inherited class
    }

    /**
     * Implementation for share event
     */
    protected void shareEvent(Gym gym, Event event, SocialShareImplementation socialShare, boolean showChainName) {

        socialShare.shareScheduleData(gym, event, showChainName);
    }

    /**
     * Create the alert
     */
    protected void createAlert(String message, String title) {
        new AlertDialogController(getActivity()).showAlertDialog(message, title, getActivity().getResources().getString(R.string.ok));
    }

    /**
     * The cast requires the host activity to be a BaseSherlockActivity; any other host throws
     * ClassCastException.
     */
    protected void showInfoAlertMessage(View view, String title, String message) {
        ((BaseSherlockActivity) getActivity()).showInfoAlertMessage(view, title, message);
    }

    /**
     * Implementation for html based text
     */
    protected void setupHTMLBasedText(TextView htmlTextView, String textDescription) {

        // Null, empty, or the literal "(NULL)" in any letter case all clear the view instead of
        // rendering text.
        if ((null == textDescription) || textDescription.isEmpty() || textDescription.equalsIgnoreCase("(NULL)")) {
            htmlTextView.setText("");
            return;
        }

        Spanned description1;

        // From Android N the mode flag is required; older releases only have the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            description1 = Html.fromHtml(textDescription, Html.FROM_HTML_MODE_LEGACY);
        } else {
            description1 = Html.fromHtml(textDescription);
        }

        // Linkify.addLinks removes URLSpans already on the Spannable, so the HTML anchor spans are
        // captured first and reattached at their original positions. This keeps authored links
        // alongside the auto-detected ones.
        URLSpan[] currentSpans = description1.getSpans(0, description1.length(), URLSpan.class);
        SpannableString buffer = new SpannableString(description1);
        Linkify.addLinks(buffer, Linkify.ALL);
        for (URLSpan span : currentSpans) {
            int end = description1.getSpanEnd(span);
            int start = description1.getSpanStart(span);
            buffer.setSpan(span, start, end, 0);
        }
        htmlTextView.setText(buffer);
        // Without LinkMovementMethod the spans would render but not respond to taps.
        htmlTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * This method adds the event to the local calendar
     */
    private void addEventToCalendarNow(Event event, boolean isFromConfirmBooking) {
        CalenderEvents calenderEvents = new CalenderEvents(getActivity());
        calenderEvents.addToCalender(event, isFromConfirmBooking);
    }

    protected void addToCalendar(boolean isFromConfirmBooking) {
        // A price above zero asks for confirmation first, while zero or a negative price adds
        // straight away. Example: price 5 shows the paid-class alert, and only OK adds the event.
        if (selectedEvent.getPrice() > 0) {
            showPaidClassAlert(selectedEvent, isFromConfirmBooking);

        } else {
            addEventToCalendarNow(selectedEvent, isFromConfirmBooking);
        }
    }

    private void showPaidClassAlert(Event event, boolean isFromConfirmBooking) {

        // Only the positive button adds the event; negative and neutral simply dismiss the dialog.
        AlertDialogController.AlertDialogListener alertDialogListener = new AlertDialogController.AlertDialogListener() {
            @Override
            public void onPositiveClick(int position) {
                addEventToCalendarNow(event, isFromConfirmBooking);
            }

            @Override
            public void onNegativeClick(int position) {

            }

            @Override
            public void onNeutralClick(int position) {

            }
        };
        AlertDialogController alertDialogController = new AlertDialogController(getActivity(), alertDialogListener);
        alertDialogController.showAlertDialog(getActivity().getResources().getString(R.string.paid_class_alert_title),
                getActivity().getResources().getString(R.string.paid_class_alert_message),
                getActivity().getResources().getString(R.string.ok));
    }


    /**
     * This method sets up the page title and the share action of the toolbar
     */
    public void setupClassDetailsPageTitle(AppBarLayout appBarLayout) {

        String titleName = "";
        String locationName = "";
        String title;

        // A missing or nameless gym is reloaded, but titleName stays empty for this call. When an
        // event is selected, titleName is overwritten below in either case, so the gym name
        // survives only when selectedEvent is null.
        if (null == selectedGym || selectedGym.getName() == null) {
            selectedGym = MiGymRepository.getInstance(getActivity()).getSelectedGym(Preferences.getSelectedGymIDFromPreference(getActivity()));
        } else {
            titleName = selectedGym.getName();
        }
        if (selectedEvent != null) {
            locationName = MiGymRepository.getInstance(getActivity()).getEventLocationName(selectedEvent);
            // A non-empty chain name wins; otherwise the app name is used.
            if (null != gymConfig.getChainName() && !(gymConfig.getChainName().isEmpty())) {
                titleName = gymConfig.getChainName();
            } else {
                titleName = getActivity().getResources().getText(R.string.app_name).toString();
            }
        }
        // Example: title "Fit" and location "Downtown" give "Fit Downtown". If the trimmed values
        // are equal, or the location is null, the title stands alone.
        if (null != titleName && null != locationName && !titleName.trim().equals(locationName.trim())) {
            title = titleName + " " + locationName;
        } else {
            title = titleName;
        }

        Drawable shareBitmap = Utilities.getDrawable(getActivity(), R.drawable.generic_share_icon);
        // The share icon is wired to the overridable shareButtonClicked hook, and the created
        // toolbar view is kept in toolbarView.
        toolbarView = ToolbarController.createToolbarWithBackArrowAndActionButton(appBarLayout, title, "", shareBitmap, view -> {
            shareButtonClicked();
        }, null, getActivity(), true);

    }

    protected void updateEventStatus(String waitListButtonStatus, int selectedButtonTag) {
        String eventId = Preferences.getSelectedEventIDFromPreference(getActivity());
        // The key comes from Preferences, not from selectedEvent, and the two match only after
        // getSelectedEvent has stored this event's id. The event is put into the shared static map
        // before its status is persisted.
        GymConstants.bookedOrCancelledClassList.put(eventId, selectedEvent);
        MiGymRepository.getInstance(getActivity()).saveEventBookingStatus(eventId, waitListButtonStatus, selectedButtonTag);
    }

    /**
     * Both limits are compared directly with the current time in milliseconds, and a zero value
     * disables that limit. Example: now 1000 with advance 2000 gives false (not yet open); a
     * window of 500 gives false (closed); both zero gives true.
     */
    protected boolean isEventInsideBookingWindow(long currentTimeInMillis, long advanceBookingTime, long bookingWindowHours) {

        if ((0 != advanceBookingTime && advanceBookingTime > currentTimeInMillis) || (0 != bookingWindowHours && currentTimeInMillis > bookingWindowHours)) {
            return false;
        } else {
            return true;
        }
    }

    protected boolean isEventCanceled(String status) {
        // Delegates to ScheduleController so the canceled-status rule is defined in one place.
        return ScheduleController.isEventCanceled(status);
    }

    protected boolean isEventInsideCancellationWindow(long currentTimeInMillis, long cancellationWindowHours) {
        // A zero cutoff means no limit. Otherwise this is true until the current time passes the
        // cutoff; for example, now 1000 with cutoff 900 gives false.
        return (0 != cancellationWindowHours && currentTimeInMillis > cancellationWindowHours) ? false : true;
    }
}
