/*
 * Base class for the schedule tab fragments. It inflates a shared layout, reads the gym name and
 * schedule category from the fragment arguments, and shows a placeholder when the selected gym has
 * no stored events or schedules are still being read. It then asks the subclass to fill its
 * adapter for that category. It also gives subclasses helpers for text search and time-of-day
 * filtering. Because category and gymName are static, the values from the most recently created
 * view are shared by every instance.
 */
package com.syterel.com.android.migym.features.schedules.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Event;
import com.syterel.com.android.migym.features.schedules.adapter.EventByDateRecyclerAdapter;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.datetime.DateTimeUtil;
import com.syterel.com.android.migym.util.network.CheckConnectivity;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.BaseScheduleFragmentBinding;

import java.util.List;

public abstract class BaseScheduleFragment extends Fragment {

    /**
     * Argument bundle keys. Only CATEGORY and NAME_OF_GYM are read in this class, in onCreateView.
     */
    public static final String SCHEDULE_CATEGORIZATION = "getScheduleCategorization";
    /**
     * Static, so each onCreateView overwrites it for all instances, and loadAdapterWithData
     * receives the latest value.
     */
    protected static GymConstants.ScheduleCategory category;
    public static final String CATEGORY = "getCategory";
    public static final String GYM = "getGym";
    protected static String gymName = "";
    public static final String NAME_OF_GYM = "getNameOfGym";
    public static final String SCHEDULE_TAB_TYPE = "getScheduleTabType";
    int currentScheduleTabType;
    boolean isFiltered = false;
    boolean isTimeFilterON = false;
    EventByDateRecyclerAdapter eventByDateRecyclerAdapter;
    ScheduleController scheduleController;

    //region Public methods

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A fresh controller is created each time the view is rebuilt.
        scheduleController = new ScheduleController();
        // Inflated with the fragment's own inflater and no parent, and the root layout is returned
        // as the view.
        BaseScheduleFragmentBinding binding = BaseScheduleFragmentBinding.inflate(getLayoutInflater());
        FrameLayout rootView = binding.getRoot();

        // Set background color
        binding.contentFrame.setBackgroundColor(MiGymColorUtil.getBackgroundColor());

        // The arguments must be set by whoever creates the fragment; without them getArguments()
        // returns null and these reads fail.
        gymName = getArguments().getString(NAME_OF_GYM);
        category = (GymConstants.ScheduleCategory) getArguments().getSerializable(CATEGORY);

        // Set background color
        binding.textviewScheduleComingSoon.setBackgroundColor(MiGymColorUtil.getBackgroundColor());

        // A placeholder is shown when the selected gym has zero stored events or a background
        // schedule read is in progress; otherwise the text view keeps its layout state.
        if (MiGymRepository.getInstance(getActivity()).getAllEventsCount(Preferences.getSelectedGymIDFromPreference(getActivity())) == 0 || GymConstants.isReadSchedulesAsyncRunning) {
            displayPlaceHolderText(binding.textviewScheduleComingSoon);
        }

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        setUserVisibleHint(true);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the static category has already been filled from this
        // fragment's arguments.
        loadAdapterWithData(category);
    }

    //endregion

    //region Protected methods

    abstract protected void loadAdapterWithData(GymConstants.ScheduleCategory requestedCategory);

    /**
     * When online, shows either a loading text (a read is in progress) or an empty-schedule text
     * and makes the view visible. When offline, it only clears the text and leaves visibility
     * unchanged.
     */
    void displayPlaceHolderText(TextView placeholderTextView) {
        CheckConnectivity checkConnect = new CheckConnectivity();

        Activity activity = getActivity();
        if (checkConnect.checkNow(activity)) {
            if (GymConstants.isReadSchedulesAsyncRunning)
                placeholderTextView.setText(R.string.placeholder_loading_text);
            else
                placeholderTextView.setText(R.string.schedules_placeholder_text);
            placeholderTextView.setVisibility(View.VISIBLE);
        } else
            placeholderTextView.setText("");
    }

    /**
     * A null or empty query matches every event. Otherwise the match is a case-insensitive
     * substring test on the description, instructor name and title; for example, "yoga" matches
     * the title "Morning Yoga". All three fields must be non-null, because toLowerCase is called
     * on each.
     */
    boolean eventContainsSearchQuery(Event e, String query) {
        boolean eventContainsSearchQuery = true;

        // to find substring inside a string ignoring case sensitive
        if (!TextUtils.isEmpty(query)) {
            eventContainsSearchQuery = false;

            query = query.toLowerCase();
            String eventDescription = e.getEventDescription().toLowerCase();
            String instructorName = e.getInstructorName().toLowerCase();
            String eventTitle = e.getTitle().toLowerCase();

            if (eventDescription.contains(query) ||
                    instructorName.contains(query) ||
                    eventTitle.contains(query))
                eventContainsSearchQuery = true;
        }

        return eventContainsSearchQuery;
    }

    public abstract void updatePageIndicator();

    /***
     * Method to filter the schedule events with a search string
     */
    public abstract void filterEventsForQuery(String searchString);

    /***
     * Method to un-filter schedule events
     */
    public abstract void unFilterEvents();

    /***
     * Method to clear filter text on schedule page
     */
    public void clearFilterText() {
    }

    /***
     * Method to filter events excluding search text
     */
    public abstract void filterEventsExcludingQuery(String searchString);

    /***
     * Time filter check: passes when the time filter is off or the event's time of day is among the selected time filters
     */
    boolean isTimFilterCheckPassed(boolean isTimeFilterON, Event tempEvent, Context context) {
        // Uses the parameter, not the field of the same name. When it is on, the event's start
        // time is mapped to a time-of-day label and checked against the filters saved for the
        // selected gym.
        boolean isTimeFilterCheckPassed = true;

        if (isTimeFilterON) {
            String startDate = tempEvent.getStartDateInDb(); // all dates are in db format
            String eventTimeOfDay = DateTimeUtil.getFormattedStringForTimeFilter(startDate);
            List<String> selectedTimeFilters = MiGymRepository.getInstance(context).getSelectedTimeFiltersList(Preferences.getSelectedGymIDFromPreference(context));
            isTimeFilterCheckPassed = selectedTimeFilters.contains(eventTimeOfDay);
        }

        return isTimeFilterCheckPassed;
    }

    public boolean isFiltered() {
        return isFiltered;
    }

    //endregion

}
