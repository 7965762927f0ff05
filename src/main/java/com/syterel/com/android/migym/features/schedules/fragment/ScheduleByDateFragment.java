/*
 * Shows gym schedule events in a list grouped under date separators, with a day-picker pager above
 * it, search filtering, swipe-to-refresh and saved scroll position. onCreateView builds the
 * binding, the adapter and the sticky-header decoration. loadAdapterWithData then chooses a source
 * list into the shared events field, and loadEvents copies it into the adapter, grouping rows by
 * the first ten characters of each start date. The grouping uses the static
 * GymConstants.dateDefault marker and skips loading while GymConstants.isReadSchedulesAsyncRunning
 * is set. Scroll state is saved in onPause and restored in onResume through the
 * ScheduleController, keyed by categoryName.
 */
package com.syterel.com.android.migym.features.schedules.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Event;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.base.exception.MiGymException;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.android.migym.features.schedules.adapter.DaySelectViewPagerAdapter;
import com.syterel.com.android.migym.features.schedules.adapter.EventByDateRecyclerAdapter;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.datetime.DateTimeUtil;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.logs.LogUtil;
import com.syterel.com.android.migym.util.recyclerview.RecyclerviewUtil;
import com.syterel.com.android.migym.util.recyclerview.decoration.RecyclerviewStickyHeaderDecoration;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.SchedulesByDateFragmentBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Shows schedule events grouped by date.
 */
public class ScheduleByDateFragment extends BaseScheduleFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Static single-thread scheduler shared by every instance of this fragment; it runs the
     * delayed scroll-to-today check queued from onCreate.
     */
    private static final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor();
    private SchedulesByDateFragmentBinding binding;
    public static final String KEY_PARENT_CATEGORY = "subcategoryParent";

    /**
     * Key for the saved scroll state; only loadCategoricalSchedule assigns it, so other categories
     * save and read their state under a null key.
     */
    private String categoryName;

    /**
     * Source list for every load and filter pass; it is null until one of the load methods fills
     * it.
     */
    private List<Event> events = null;
    /**
     * Cached activity context, cleared in onPause and set again in onResume; the delayed scroll
     * task checks it to tell whether the fragment is paused.
     */
    private Context instance;
    private RecyclerView mRecyclerView;
    /**
     * Set to true only when the chain has more than one gym, and nothing here resets it, so it
     * stays true for the fragment's lifetime once set.
     */
    private boolean shouldDisplayLocations = false;
    /**
     * Makes the pager's current-week callback move the pager at most once per fragment instance.
     */
    private boolean didExecuteDaySelectCurrentWeek = false;
    private RecyclerviewStickyHeaderDecoration recyclerviewStickyHeaderDecoration;

    /**
     * A MiGymException from loadEvents means the events list is null; it is recorded to Firebase
     * rather than thrown, so the load path keeps running.
     */
    private void catchBlankScheduleEventException() {
        try {
            loadEvents();
        } catch (MiGymException ex) {
            FirebaseController.recordException(ex);
        }
    }

    private void checkForResults(String query) {

        // Runs only after a filter pass; an adapter that is empty after filtering counts as no
        // match.
        if (null != eventByDateRecyclerAdapter && eventByDateRecyclerAdapter.getItemCount() < 1) {

            String noSchedulesMsg = getString(R.string.schedule_filter_none_message);

            ((BaseSherlockActivity) getActivity()).showAlertDialog(query, noSchedulesMsg);

            //Clear filter.
            unFilterEvents();
        }
    }

    /**
     * Lazily caches the activity, so calls made after onPause fetch it again instead of using a
     * null context.
     */
    private Context getInstance() {
        if (null == instance) {
            instance = getActivity();
        }
        return instance;
    }

    private void loadByDateSchedule() {

        MiGymRepository mBylink = MiGymRepository.getInstance(getActivity());
        events = mBylink.getAllEvents(Preferences.getSelectedGymIDFromPreference(getActivity()));
        if (null != events && !events.isEmpty()) {
            // When the app name resource equals one fixed name, events in two named categories are
            // removed from the list before display.
            if (getResources().getString(R.string.app_name).equalsIgnoreCase("Y of Metro Chi")) {
                for (int i = 0; i < events.size(); i++) {
                    if (events.get(i).getCategory().equalsIgnoreCase("Open Gym") || events.get(i).getCategory().equalsIgnoreCase("Open Lap/Swim")) {
                        events.remove(i);
                        // Steps back after a removal so the element that shifted into the freed
                        // slot is still checked; for [Open Gym, Yoga], index 0 is removed, i
                        // becomes -1, then 0, and Yoga is checked.
                        i--;
                    } else {
                        updateRecyclerView(false);
                    }
                }
            } else {
                updateRecyclerView(false);
            }

        }
    }

    private void loadCategoricalSchedule() {

        // Requires the fragment arguments to carry KEY_PARENT_CATEGORY; the same value later keys
        // the saved scroll state.
        categoryName = getArguments().getString(KEY_PARENT_CATEGORY);


        events = scheduleController.getMainCategoryEventList(getActivity(), Preferences.getSelectedGymIDFromPreference(getActivity()), categoryName, currentScheduleTabType);
        if (null != events && !events.isEmpty()) {
            updateRecyclerView(false);
        }
    }

    /**
     * An empty query matches every event, so this reloads the whole list, still applying the time
     * filter.
     */
    private void loadEvents() throws MiGymException {
        loadEventsForQuery("");
    }

    /**
     * Keeps only events whose title does not contain the query (a case-sensitive match); the first
     * event of each date is added before the separator and again as a plain row.
     */
    private void loadEventsExcludingQuery(String query) throws MiGymException {

        // Nothing is grouped while a background schedule read is running, so the placeholder text
        // is shown instead of partial data.
        if (null != events && !events.isEmpty() && !GymConstants.isReadSchedulesAsyncRunning) {
            // Resets the shared date marker to a fixed sentinel, so the first event whose date
            // differs from it opens a new group.
            GymConstants.dateDefault = "2007-10-10";
            for (Event e : events) {
                // getStartDate must hold at least ten characters, or substring throws.
                if (!e.getTitle().contains(query)) {
                    //Show Date.
                    if (!GymConstants.dateDefault.equalsIgnoreCase((e.getStartDate()).substring(0, 10))) {
                        GymConstants.dateDefault = (e.getStartDate()).substring(0, 10);
                        eventByDateRecyclerAdapter.add(e);
                        eventByDateRecyclerAdapter.addSeparatorItem();
                    }
                    eventByDateRecyclerAdapter.add(e);
                }
            }
            setupDaySelectViewPager(eventByDateRecyclerAdapter.getEventList());
        } else {
            binding.textviewScheduleComingSoon.setVisibility(View.VISIBLE);
            binding.textviewScheduleComingSoon.setTextColor(MiGymColorUtil.getTextColor());
            displayPlaceHolderText(binding.textviewScheduleComingSoon);
            mRecyclerView.setVisibility(View.GONE);
            // An empty list only shows the placeholder, while a null list also throws, so callers
            // can tell that nothing was loaded.
            if (null == events) {
                throw new MiGymException("Events are not loaded");
            }
        }
    }

    private void loadEventsForQuery(String query) throws MiGymException {

        // Same guard as the excluding variant: no grouping while a background read is running or
        // while the source list is null or empty.
        if (null != events && !events.isEmpty() && !GymConstants.isReadSchedulesAsyncRunning) {
            GymConstants.dateDefault = "2007-10-10";
            for (Event e : events) {
                // An event passes only if it matches the search query and, when the time filter is
                // on, also passes the time check.
                if (eventContainsSearchQuery(e, query) && isTimFilterCheckPassed(isTimeFilterON, e, getActivity())) {
                    //Show Date.
                    boolean dateAdded = false;
                    // The first event of each new date is added once and marked as the separator,
                    // so its row opens the date group; later events of that date are added as
                    // plain rows.
                    if (!GymConstants.dateDefault.equalsIgnoreCase((e.getStartDate()).substring(0, 10))) {
                        GymConstants.dateDefault = (e.getStartDate()).substring(0, 10);
                        // Example with start dates on days D1, D1, D2: the first D1 event is added
                        // and marked as a separator, the second D1 event is added as a plain row,
                        // and the D2 event opens a new group.
                        eventByDateRecyclerAdapter.add(e);
                        eventByDateRecyclerAdapter.addSeparatorItem();
                        dateAdded = true;
                    }
                    if (!dateAdded) {
                        eventByDateRecyclerAdapter.add((e));
                    }
                } else {
                    // Events that fail the filters are removed from the adapter by identity;
                    // callers clear the adapter first, so this mostly has no effect.
                    eventByDateRecyclerAdapter.remove(e);
                }
            }
            setupDaySelectViewPager(eventByDateRecyclerAdapter.getEventList());
        } else {
            binding.textviewScheduleComingSoon.setVisibility(View.VISIBLE);
            binding.textviewScheduleComingSoon.setTextColor(MiGymColorUtil.getTextColor());
            displayPlaceHolderText(binding.textviewScheduleComingSoon);
            mRecyclerView.setVisibility(View.GONE);
            if (null == events) {
                throw new MiGymException("Events are not loaded");
            }
        }
    }

    private void loadMyScheduleList() {
        MiGymRepository mBylink = MiGymRepository.getInstance(getActivity());
        // More than one gym in the current chain makes favorite rows show their location.
        long allGymCount = mBylink.getAllGymsCount(Preferences.getCurrentChainIDFromPreference(getActivity()));
        if (allGymCount > 1) {
            shouldDisplayLocations = true;
        }
        events = mBylink.getAllFavoriteEvents();
        if (null != events && !events.isEmpty()) {
            updateRecyclerView(shouldDisplayLocations);
        }
    }

    /**
     * Reads back the values written in onSaveInstanceState; onCreateView then overwrites both from
     * the fragment arguments, so the argument values win.
     */
    private void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            gymName = savedInstanceState.getString("gymName", gymName);

            currentScheduleTabType = savedInstanceState.getInt("currentScheduleTabType", currentScheduleTabType);


        }
    }

    private void setEventByDateRecyclerViewAdapter(boolean pShouldDisplayLocations, RecyclerView pRecyclerView) {
        // Starts with an empty list; rows are added later only by the load and filter methods.
        eventByDateRecyclerAdapter = new EventByDateRecyclerAdapter(getInstance(), new ArrayList<>(), null, pShouldDisplayLocations);
        pRecyclerView.setAdapter(eventByDateRecyclerAdapter);
        recyclerviewStickyHeaderDecoration = new RecyclerviewStickyHeaderDecoration(eventByDateRecyclerAdapter);
        // RecyclerView inserts the decoration at position 1 of its decoration list, which requires
        // at least one decoration to be present already, or the call throws.
        pRecyclerView.addItemDecoration(recyclerviewStickyHeaderDecoration, 1);
    }

    /**
     * Takes the day range from the first and last rows of the adapter list, so it relies on that
     * list being in date order.
     */
    private void setupDaySelectViewPager(List<Event> pEventList) {
        if (!pEventList.isEmpty()) {
            binding.textviewNoEvents.setVisibility(View.GONE);
            //setup day select view pager
            Date firstDate = DateTimeUtil.getDateFromDateString(pEventList.get(0).getStartDate());
            Date lastDate = DateTimeUtil.getDateFromDateString(pEventList.get(pEventList.size() - 1).getStartDate());

            DaySelectViewPagerAdapter adapter = new DaySelectViewPagerAdapter(getChildFragmentManager(), firstDate, lastDate, pEventList);
            adapter.setDaySelectListener(new DaySelectViewPagerAdapter.DaySelectPagerInterface() {

                @Override
                public void didSelectDate(Date pDate) {
                    // Taps on a day pass true, so they scroll even when a saved scroll position
                    // exists.
                    smoothScrollToDate(pDate, true);
                }

                @Override
                public void didLocateCurrentWeekIndex(int pIndex) {
                    if (!didExecuteDaySelectCurrentWeek) {
                        // Posted to the main looper so the pager is moved on the UI thread after
                        // the adapter is attached; the flag is set inside the post, so callbacks
                        // that arrive before it runs can post again.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            binding.scheduleByDateDaySelectPager.getRoot().setCurrentItem(pIndex, true);
                            didExecuteDaySelectCurrentWeek = true;
                        });
                    }
                }
            });
            binding.scheduleByDateDaySelectPager.getRoot().setAdapter(adapter);

            //Set to current week.
            int index = adapter.getIndexForCurrentWeek();
            // Jumps to the current week right away; didLocateCurrentWeekIndex may move it again
            // once.
            binding.scheduleByDateDaySelectPager.getRoot().setCurrentItem(index, true);

            showDaySelect();
        } else {
            binding.textviewNoEvents.setVisibility(View.VISIBLE);
        }
    }

    private void showDaySelect() {
        binding.scheduleByDateDaySelectPager.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Every adapter reset or reload goes through here so the sticky-header cache is cleared
     * whenever the data changes, which keeps stale header views from being drawn.
     */
    private void updateRecyclerView(boolean pShouldDisplayLocations) {
        eventByDateRecyclerAdapter.updateShouldDisplayLocations(pShouldDisplayLocations);
        eventByDateRecyclerAdapter.notifyDataSetChanged();
        /* Clear cache when notifyDataSetChanged() is called */
        recyclerviewStickyHeaderDecoration.clearHeaderCache();
    }

    /**
     * Implement this method to filter events excluding search query
     *
     * @param searchQuery
     */
    @Override
    public void filterEventsExcludingQuery(String searchQuery) {
        if (null != eventByDateRecyclerAdapter) {
            // Clearing first ensures a filter pass rebuilds the list instead of adding to it.
            eventByDateRecyclerAdapter.clear();
            updateRecyclerView(shouldDisplayLocations);
            try {
                loadEventsExcludingQuery(searchQuery);
            } catch (MiGymException ex) {
                LogUtil.e(ScheduleByDateFragment.class.getName(), ex.toString());
            }
        }
    }

    /**
     * Implement this method to filter events
     *
     * @param searchQuery
     */
    @Override
    public void filterEventsForQuery(String searchQuery) {
        if (null != eventByDateRecyclerAdapter) {
            eventByDateRecyclerAdapter.clear();
            // Marks the list as filtered until unFilterEvents sets this back to false.
            isFiltered = true;
            updateRecyclerView(shouldDisplayLocations);
            try {
                loadEventsForQuery(searchQuery);
            } catch (MiGymException ex) {
                LogUtil.e(ScheduleByDateFragment.class.getName(), ex.toString());
            }
            // Runs after loading so it sees the filtered item count; with no matches it shows a
            // dialog and restores the full list.
            checkForResults(searchQuery);
        }
    }

    @Override
    protected void loadAdapterWithData(GymConstants.ScheduleCategory category) {
        // Any other category leaves the events field unchanged, but loadEvents still runs on it.
        if (category == GymConstants.ScheduleCategory.BY_DATE) {
            loadByDateSchedule();
        } else if (category == GymConstants.ScheduleCategory.MY_SCHEDULE) {
            loadMyScheduleList();
        } else if (category == GymConstants.ScheduleCategory.SUBCATEGORY) {
            loadCategoricalSchedule();
        }

        // Runs for every category, so the placeholder shows when the chosen source returned
        // nothing.
        catchBlankScheduleEventException();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleController = new ScheduleController();
        // Queues the delayed scroll to today before the view exists; the task does nothing if the
        // fragment is paused when it fires.
        scrollToCurrentDate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle input) {

        // Restoring before reading the arguments means the argument values for gymName and the tab
        // type replace the restored ones.
        onRestoreInstanceState(input);
        instance = getActivity();
        GymConfig gymConfig = GymConfig.getInstance();
        int backgroundColor = MiGymColorUtil.getBackgroundColor();
        int textColor = MiGymColorUtil.getTextColor();
        isTimeFilterON = gymConfig.isTimeFilterON();
        binding = SchedulesByDateFragmentBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        mRecyclerView = RecyclerviewUtil.initializeRecyclerView(binding.scheduleByDateRecyclerView, getActivity(), true);

        setEventByDateRecyclerViewAdapter(shouldDisplayLocations, mRecyclerView);
        binding.contentFrame.setBackgroundColor(backgroundColor);
        binding.viewBetweenHeaderAndDateJump.setBackgroundColor(backgroundColor);
        // The fragment must have arguments holding these three keys, or these lines throw.
        gymName = getArguments().getString("getNameOfGym");
        category = (GymConstants.ScheduleCategory) getArguments().getSerializable("getCategory");
        currentScheduleTabType = getArguments().getInt("getScheduleTabType");

        binding.textviewScheduleComingSoon.setBackgroundColor(backgroundColor);

        MiGymRepository mBylink = MiGymRepository.getInstance(getActivity());
        // The placeholder appears when the selected gym has no stored events or while a background
        // read is still filling them.
        if ((mBylink.getAllEventsCount(Preferences.getSelectedGymIDFromPreference(getActivity())) == 0) || (GymConstants.isReadSchedulesAsyncRunning)) {
            displayPlaceHolderText(binding.textviewScheduleComingSoon);
        }

        binding.scheduleByDateDaySelectPager.getRoot().setBackgroundColor(MiGymColorUtil.setAlphaToColor(GymConfig.getInstance().getThemeSecondaryColor(), 0.5f));
        binding.scheduleByDateRecyclerView.setBackgroundColor(MiGymColorUtil.setAlphaToColor(GymConfig.getInstance().getThemeSecondaryColor(), 0.5f));
        binding.swipeToRefreshLayout.setOnRefreshListener(this);
        binding.textviewNoEvents.setTextColor(textColor);
        binding.textviewNoEvents.setBackgroundColor(backgroundColor);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Saves the list position under categoryName so onResume can restore it and
        // smoothScrollToDate can skip its automatic scroll.
        scheduleController.setSchedulesRecyclerviewScrollState(categoryName, mRecyclerView.getLayoutManager().onSaveInstanceState());

        // Clearing the context here makes a scroll task that is still pending skip its scroll.
        instance = null;
    }

    @Override
    public void onRefresh() {

        // Refresh only works when the tracked current activity is a SchedulesActivity; otherwise
        // the swipe spinner stays on.
        if (Utilities.currentActivity instanceof SchedulesActivity) {
            SchedulesActivity currentActivity = (SchedulesActivity) Utilities.currentActivity;
            currentActivity.refreshScheduleListFromAPI = true;
            currentActivity.getAllEventsFromAPI(getActivity(), true);
            currentActivity.showProgressDialog();

            // Need to hide progress indicator for swipe refresh layout after a delay
            new Handler(Looper.getMainLooper()).postDelayed(() -> binding.swipeToRefreshLayout.setRefreshing(false), 100);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        instance = getActivity();
        LogUtil.d("TEST>>>>>>", "TEST>>>>>>>onResume");

        // A saved state for this key restores the earlier position, and smoothScrollToDate then
        // skips its automatic scroll.
        if (null != scheduleController.getSchedulesRecyclerviewScrollState(categoryName)) {
            mRecyclerView.getLayoutManager().onRestoreInstanceState(scheduleController.getSchedulesRecyclerviewScrollState(categoryName));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written with putSerializable but read with getString; this works because a String is
        // stored as-is in the Bundle.
        outState.putSerializable("gymName", gymName);
        outState.putInt("currentScheduleTabType", currentScheduleTabType);
        setUserVisibleHint(true);
        super.onSaveInstanceState(outState);
    }

    public void refreshSchedules() {
    }

    /**
     * Scrolls to the current date after a short delay
     */
    public void scrollToCurrentDate() {
        // Runs on the worker thread 800 ms after onCreate and hops to the UI thread through the
        // activity before scrolling; any exception from the scroll is recorded instead of thrown.
        Runnable expectScheduleLoadCheck = () -> {
            // Scroll to current date only if user has not moved recyclerview
            // instance will be null if fragment is paused
            if (null != instance) {
                ((Activity) instance).runOnUiThread(() -> {
                    try {
                        smoothScrollToDate(new Date(), false);
                    } catch (Exception ex) {
                        FirebaseController.recordException(ex);
                    }
                });
            }
        };
        final int delay = 800;
        worker.schedule(expectScheduleLoadCheck, delay, TimeUnit.MILLISECONDS);
    }

    public void smoothScrollToDate(Date date, boolean ignoreScrollStateCheck) {
        // The automatic scroll (false) is skipped once a scroll state is saved, so a restored
        // position is not overridden, while day taps (true) always scroll.
        if ((null != eventByDateRecyclerAdapter) && ((null == scheduleController.getSchedulesRecyclerviewScrollState(categoryName)) || ignoreScrollStateCheck)) {
            RecyclerviewUtil.smoothScrollRecyclerViewToDate(date, eventByDateRecyclerAdapter, mRecyclerView);
        }
    }

    /*
     * Clear filter state, when 'Cancel' action is
     * performed on search view
     */
    @Override
    public void unFilterEvents() {
        // Clears the search text and filter flag, then reloads all events through loadEvents.
        if (null != eventByDateRecyclerAdapter) {
            eventByDateRecyclerAdapter.clear();
            clearFilterText();
            isFiltered = false;
            updateRecyclerView(shouldDisplayLocations);
            try {
                loadEvents();
            } catch (MiGymException ex) {
                LogUtil.e(ScheduleByDateFragment.class.getName(), ex.toString());
            }
        }
    }

    @Override
    public void updatePageIndicator() {
    }

}
