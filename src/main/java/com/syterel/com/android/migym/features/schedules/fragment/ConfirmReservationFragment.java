/*
 * Shows the booking-success screen after a reservation, with the class name, start date and
 * remaining-spots text passed to the constructor. It wires the More info, Add to calendar and Done
 * buttons, and records the event locally as scheduled with one fewer slot. A connectivity listener
 * registered in onCreateView and removed in onDetach toggles an offline banner. Done returns to
 * the favorites list or the schedules screen, depending on where the booking flow started. It
 * relies on selectedEvent, gymConfig and appTextColor inherited from ReservationParentFragment.
 */
package com.syterel.com.android.migym.features.schedules.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.favorites.activities.FavoritesEventListActivity;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.schemes.button.SecondaryButtonColorScheme;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.network.CheckConnectivity;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.socialmedia.SocialShareImplementation;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.BookingSuccessFragmentBinding;

public class ConfirmReservationFragment extends ReservationParentFragment implements InternetConnectionListener {

    private BookingSuccessFragmentBinding binding;
    /**
     * These values live only in fields, not in arguments; setRetainInstance(true) in onCreate
     * keeps this instance and its fields across configuration changes.
     */
    private String className;
    private String classStartDate;
    private String classRemainingPosts;
    private boolean isFromFavoritesListPage = false;
    /**
     * Loaded in onViewCreated and used only when sharing.
     */
    private Gym gym;
    private InternetConnectionChecker internetConnectionChecker;
    private SocialShareImplementation socializeAlert;

    //region Private methods

    private void setOnClickListener() {
        // The button is hidden in onViewCreated when the URL is null or blank, so a click only
        // happens with a non-blank URL.
        binding.moreInfoButton.setOnClickListener((view) -> {
            // open url in full web browser
            Utilities.openWebsiteInFullBrowser(selectedEvent.getMoreInfoUrl(), getActivity());
        });

        binding.addToCalendarButton.setOnClickListener((view) -> {
            addToCalendar(false);
        });

        binding.bookingDoneButton.setOnClickListener((view) -> {
            backScheduleScreen();
        });
    }

    /**
     * Starts the target activity, finishes the hosting one, then applies a slide-right animation
     * to that transition. The target depends on the flag from the four-argument constructor and is
     * false after the no-argument one.
     */
    public void backScheduleScreen() {

        Intent intent;
        if (isFromFavoritesListPage) {
            intent = new Intent(getActivity(), FavoritesEventListActivity.class);
        } else {
            intent = new Intent(getActivity(), SchedulesActivity.class);
        }
        startActivity(intent);
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    //endregion

    //region Public methods

    public ConfirmReservationFragment() {
        // Empty strings let the isEmpty check on the remaining spots work without a null check;
        // className is left unset here.
        classStartDate = "";
        classRemainingPosts = "";
    }

    public ConfirmReservationFragment(String className, String classStartDate, String classRemainingPosts, boolean isFromFavoritesListPage) {
        this.className = className;
        this.classStartDate = classStartDate;
        this.classRemainingPosts = classRemainingPosts;
        this.isFromFavoritesListPage = isFromFavoritesListPage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        socializeAlert = new SocialShareImplementation(getActivity());
        setRetainInstance(true);

        super.init();

        // Stores this fragment's class name in a global static shared with the rest of the app.
        GymManager.currentOpenActivity = this.getClass().getName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

         binding = BookingSuccessFragmentBinding.inflate(getLayoutInflater());
        LinearLayout rootView = binding.getRoot();

        // Set background color
        binding.bookingSuccessTopLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());

        // The returned checker is kept because onDetach needs it to unregister this listener.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onInternetConnectionChanged(boolean isInternetConnected) {
        // The banner lives in the inflated layout, so this relies on binding having been set in
        // onCreateView.
        NetworkHelper.showOrHideOfflineBanner(binding.bookingSuccessNetworkOfflineAlert.getRoot(), isInternetConnected);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshed on every resume so the global current-fragment references point at this screen
        // while it is shown.
        GymConstants.currentFragment = ConfirmReservationFragment.this;
        GymConstants.currentFragmentName = "ConfirmReservationFragment";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The class name is appended directly to the resource text with no separator added, for
        // example the resource string followed by "Spin Class".
        String classBookedText = getResources().getString(R.string.mindbody_book_successfully_booked);
        classBookedText += className;
        binding.bookingSuccessPageClassName.setText(classBookedText);
        binding.bookingSuccessPageClassName.setTextColor(appTextColor);
        setupClassDetailsPageTitle(binding.toolbarView.appbarLayout);

        // Remove remaining slots info if GYM preferences doesn't need to show the schedule slots
        if (ScheduleController.shouldDisplaySlots(gymConfig)) {
            binding.bookingSuccessSpotsRemain.setVisibility(classRemainingPosts.isEmpty() ? View.GONE: View.VISIBLE);
        }else{
            binding.bookingSuccessSpotsRemain.setVisibility(View.GONE);
        }

        binding.bookingSuccessHeaderTextView.setText(className);
        binding.eventDateAndTime.setText(classStartDate);
        binding.bookingSuccessSpotsRemain.setText(classRemainingPosts);

        // Set text appTextColor
        binding.bookingSuccessHeaderTextView.setTextColor(appTextColor);
        binding.eventDateAndTime.setTextColor(appTextColor);
        binding.bookingSuccessSpotsRemain.setTextColor(appTextColor);
        binding.bookingConfirmedText.setTextColor(appTextColor);

        // Secondary button color scheme
        SecondaryButtonColorScheme.setSecondaryBackgroundColorSchemeForTheView(binding.addToCalendarButton,
                binding.addToCalendarButtonText,
                binding.addToCalendarButtonImage,
                gymConfig);


        if (selectedEvent.getMoreInfoUrl() == null || TextUtils.isEmpty(selectedEvent.getMoreInfoUrl().trim())) {
            binding.moreInfoButton.setVisibility(View.GONE);
        }

        //Set the gym object from database
        gym = MiGymRepository.getInstance(getActivity()).getSelectedGym(selectedEvent.getGymId());

            // The event id comes from preferences, while the slot count comes from selectedEvent.
            // For example, 5 available slots are saved as 4 together with the "scheduled" status.
            String eventId = Preferences.getSelectedEventIDFromPreference(getActivity());
            MiGymRepository.getInstance(getActivity()).saveEventBookingStatus(eventId, "scheduled", selectedEvent.getSlotsAvailable() - 1);

        setOnClickListener();
    }

    @Override
    protected void shareButtonClicked() {
        // Sharing happens only when online; when offline the tap does nothing, with no message
        // shown.
        if(CheckConnectivity.internetOn(getActivity())) {
            super.shareButtonClicked();
            shareEvent(gym, selectedEvent, socializeAlert, false);
        }
    }
    //endregion

}
