/*
 * Shows the user's favorite events in a list grouped by date, with sticky date headers and a pager
 * of days to jump between dates. If its argument asks for a refresh, or a schedule read is already
 * running, it shows progress and starts the parent's API load. Otherwise it fills the list from
 * the repository. The parent's broadcast receiver calls favoriteScheduleAsyncTaskCompleted when a
 * load ends, and that runs the same check again. Scroll position goes into the controller in
 * onPause and comes back from it in onResume.
 */
package com.syterel.com.android.migym.features.favorites.fragments;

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
import com.syterel.com.android.migym.features.schedules.adapter.DaySelectViewPagerAdapter;
import com.syterel.com.android.migym.features.schedules.adapter.EventByDateRecyclerAdapter;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.datetime.DateTimeUtil;
import com.syterel.com.android.migym.util.recyclerview.RecyclerviewUtil;
import com.syterel.com.android.migym.util.recyclerview.decoration.RecyclerviewStickyHeaderDecoration;
import com.syterel.com.migym.memberme.databinding.FragmentFavoriteEventListBinding;

import java.util.Date;
import java.util.List;

public class FavoriteEventListFragment extends FavoriteEventListParentFragment implements SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = "tagFavoriteEventListFragment";
    private static final String EXTRA_IS_REFRESH_FAVORITES_API = "refresh_favorites_api";

    private FragmentFavoriteEventListBinding binding;
    private EventByDateRecyclerAdapter adapter;

    private RecyclerView mRecyclerView;
    private RecyclerviewStickyHeaderDecoration mStickyHeaderDecoration;
    /**
     * Makes the pager jump to the current week only once per fragment instance, so rebuilding the
     * list later doesn't move the pager back.
     */
    private boolean didExecuteDaySelectCurrentWeek = false;
    /**
     * Comes from the newInstance argument and is cleared once a reload starts.
     */
    private boolean isFavoriteEventsChanged = false;

    private void checkIfFavoriteLocationChanged() {

        List<Event> favoriteEventList = MiGymRepository.getInstance(getActivity()).getUserFavoriteEvents();

        // When a read is already running, the parent's guard stops a second request from starting,
        // so this only shows progress and waits for the completion broadcast.
        if(isFavoriteEventsChanged || GymConstants.isReadSchedulesAsyncRunning) {
            isFavoriteEventsChanged = false;
            showProgressDialog();
            startFavoriteScheduleAsyncTask();
        } else {
            setClassesToAdapter(favoriteEventList);
        }
    }

    public static FavoriteEventListFragment newInstance(boolean shouldRefreshFavoritesFromApi) {
        FavoriteEventListFragment fragment = new FavoriteEventListFragment();
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_IS_REFRESH_FAVORITES_API, shouldRefreshFavoritesFromApi);
        fragment.setArguments(args);
        return fragment;
    }

    private void setClassesToAdapter(List<Event> favoriteEventList) {

        // Counts the gyms of the current chain and passes true to the adapter only when there are
        // two or more.
        boolean hasMultipleGyms = MiGymRepository.getInstance(getActivity()).getAllGymsCount(Preferences.getCurrentChainIDFromPreference(getActivity())) > 1;

        if (favoriteEventList != null && !favoriteEventList.isEmpty()) {
            List<Integer> favoriteDateSeparatorsList = MiGymRepository.getInstance(getActivity()).getFavoriteDateSeparators(favoriteEventList);
            // The adapter is rebuilt on each call, so the sticky header below has to be tied to
            // the new instance.
            adapter = new EventByDateRecyclerAdapter(getActivity(), favoriteEventList, favoriteDateSeparatorsList, hasMultipleGyms);
            mRecyclerView.setAdapter(adapter);
            // The previous sticky header is removed so it doesn't stack on each rebuild; the new one
            // is added only when exactly one decoration exists and goes at index 1, after it.
            if (mStickyHeaderDecoration != null) {
                mRecyclerView.removeItemDecoration(mStickyHeaderDecoration);
                mStickyHeaderDecoration = null;
            }
            if (mRecyclerView.getItemDecorationCount() == 1) {
                RecyclerviewStickyHeaderDecoration mRecyclerviewHeaderDecor = new RecyclerviewStickyHeaderDecoration(adapter);
                mRecyclerView.addItemDecoration(mRecyclerviewHeaderDecor, 1);
                mStickyHeaderDecoration = mRecyclerviewHeaderDecor;
            }
            setUpDaySelectViewPager(favoriteEventList);

        } else {
            // With no favorites, the app bar is hidden and the pager is never set up.
            binding.appBarLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The pager covers the dates from the first element's start date to the last element's, so the
     * order of the list sets the range. The caller only passes a non-empty list.
     */
    private void setUpDaySelectViewPager(final List<Event> eventListByDateRange) {

        final Date firstEventDate = DateTimeUtil.getDateFromDateString(eventListByDateRange.get(0).getStartDate());
        final Date lastEventDate = DateTimeUtil.getDateFromDateString(eventListByDateRange.get(eventListByDateRange.size() - 1).getStartDate());
        final DaySelectViewPagerAdapter daySelectViewPagerAdapter = new DaySelectViewPagerAdapter(getActivity().getSupportFragmentManager(), firstEventDate, lastEventDate, eventListByDateRange);
        daySelectViewPagerAdapter.setDaySelectListener(new DaySelectViewPagerAdapter.DaySelectPagerInterface() {

            @Override
            public void didLocateCurrentWeekIndex(final int currentWeekIndex) {
                if (!didExecuteDaySelectCurrentWeek) {
                    // The pager jumps to the current week on the first report only; later reports
                    // are ignored once the boolean is set.
                    binding.viewpagerLayout.daySelectPager.setCurrentItem(currentWeekIndex, true);
                    didExecuteDaySelectCurrentWeek = true;
                }
            }

            @Override
            public void didSelectDate(final Date dateTime) {
                // Tapping a day scrolls the event list to that date through the current adapter.
                RecyclerviewUtil.smoothScrollRecyclerViewToDate(dateTime, adapter, mRecyclerView);
            }
        });

        binding.viewpagerLayout.daySelectPager.setAdapter(daySelectViewPagerAdapter);

        showDaySelect();
    }

    private void showDaySelect() {
        binding.viewpagerLayout.daySelectPager.setVisibility(View.VISIBLE);
    }

    @Override
    protected void favoriteScheduleAsyncTaskCompleted() {
        super.favoriteScheduleAsyncTaskCompleted();
        dismissProgressDialog();
        checkIfFavoriteLocationChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Sets backgroundColor and creates favoriteController, which later lines and onPause
        // depend on.
        init(this);

        binding = FragmentFavoriteEventListBinding.inflate(getLayoutInflater());
        final View view = binding.getRoot();
        view.setBackgroundColor(backgroundColor);

        mRecyclerView = RecyclerviewUtil.initializeRecyclerView(binding.favoriteEventListRecyclerView, getActivity(), true);
        binding.viewpagerLayout.daySelectPager.setBackgroundColor(MiGymColorUtil.setAlphaToColor(GymConfig.getInstance().getThemeSecondaryColor(), 0.5f));

        if (getArguments() != null) {
            // Defaults to false when the argument is missing.
            isFavoriteEventsChanged = getArguments().getBoolean(EXTRA_IS_REFRESH_FAVORITES_API, false);
        }

        binding.swipeToRefreshLayout.setOnRefreshListener(this);

        // Runs after mRecyclerView is set up, since setClassesToAdapter attaches the adapter and
        // decorations to it.
        checkIfFavoriteLocationChanged();

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the layout manager state so onResume can restore the scroll position.
        favoriteController.setRecyclerviewScrollState(mRecyclerView.getLayoutManager().onSaveInstanceState());
    }

    @Override
    public void onRefresh() {
        showProgressDialog();
        // This always asks for a reload, and the parent ignores the request while another read is
        // running. The swipe spinner stops after a fixed 1000 ms.
        startFavoriteScheduleAsyncTask();
        new Handler(Looper.getMainLooper()).postDelayed(() -> binding.swipeToRefreshLayout.setRefreshing(false), 1000);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Restores only when a state was saved, so the first resume keeps the default position.
        if(favoriteController.getRecyclerviewScrollState() != null) {
            mRecyclerView.getLayoutManager().onRestoreInstanceState(favoriteController.getRecyclerviewScrollState());
        }
    }
}
