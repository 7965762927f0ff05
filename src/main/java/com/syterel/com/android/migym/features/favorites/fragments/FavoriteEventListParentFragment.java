/*
 * Hosts the favorite event list as a child fragment and gives subclasses shared helpers. These set
 * the background color, create a controller and record the open screen, show and hide the host
 * activity's progress dialog, and start loading favorite schedules. While started, each instance
 * listens for a "read_schedules_async_completed" broadcast and then calls the overridable
 * favoriteScheduleAsyncTaskCompleted. The global GymConstants.isReadSchedulesAsyncRunning flag
 * lets only one schedule read start at a time.
 */
package com.syterel.com.android.migym.features.favorites.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.features.favorites.activities.FavoritesEventListActivity;
import com.syterel.com.android.migym.features.favorites.controller.FavoriteController;
import com.syterel.com.android.migym.features.schedules.service.EventsService;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.android.migym.util.app.BroadcastHelper;

import java.util.ArrayList;
import java.util.List;

public class FavoriteEventListParentFragment extends Fragment {

    protected FavoriteController favoriteController;
    /**
     * Passed to the child list fragment as its refresh argument.
     */
    protected boolean refreshFavoriteEventsFromAPI = false;
    protected int backgroundColor = Color.WHITE;

    public FavoriteEventListParentFragment() {
    }

    public FavoriteEventListParentFragment(boolean shouldRefreshFavoriteDataFrom) {
        refreshFavoriteEventsFromAPI = shouldRefreshFavoriteDataFrom;
    }

    private void proceedToFavoritesListFragment() {
        Fragment detailFragment = FavoriteEventListFragment.newInstance(refreshFavoriteEventsFromAPI);
        final FragmentManager childFragmentManager = getChildFragmentManager();
        // Replaces the content of favorites_frame in this fragment's own child manager and adds it
        // to the back stack under its tag.
        childFragmentManager.beginTransaction().addToBackStack(FavoriteEventListFragment.TAG).replace(R.id.favorites_frame, detailFragment, FavoriteEventListFragment.TAG).commit();
    }


    /**
     * The host must be a FavoritesEventListActivity, or the cast throws ClassCastException; the
     * same holds for showProgressDialog.
     */
    protected void dismissProgressDialog() {
        ((FavoritesEventListActivity)getActivity()).dismissProgressDialog();
    }

    protected void init(Fragment fragment) {
        backgroundColor = MiGymColorUtil.getBackgroundColor();
        favoriteController = new FavoriteController();

        // Records the class name of the fragment passed in, so a subclass passing itself is
        // recorded under its own name.
        GymManager.currentOpenActivity = fragment.getClass().getName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.favorites_base_layout, container, false);
        init(this);
        view.setBackgroundColor(backgroundColor);
        proceedToFavoritesListFragment();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here pairs with the unregister in onStop. Subclasses inherit this, so the
        // host and its child list fragment each register their own receiver.
        BroadcastHelper.registerReceiver(getActivity(), readFavoriteScheduleAsyncListener, new IntentFilter("read_schedules_async_completed"));
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().unregisterReceiver(readFavoriteScheduleAsyncListener);
    }

    private final BroadcastReceiver readFavoriteScheduleAsyncListener = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {

            // Ignores broadcasts that arrive once the fragment is no longer attached to an
            // activity.
            final boolean isFragmentAdded = getActivity() != null && isAdded();
            if (isFragmentAdded) {
                favoriteScheduleAsyncTaskCompleted();
            }
        }
    };

    /**
     * Does nothing here; subclasses override it to hide progress and reload their lists.
     */
    protected void favoriteScheduleAsyncTaskCompleted() {
        //to be overridden
    }

    protected void showProgressDialog() {
        ((FavoritesEventListActivity)getActivity()).showProgressDialog();
    }

    protected void startFavoriteScheduleAsyncTask() {

        if (!GymConstants.isReadSchedulesAsyncRunning) {
            final List<String> favoriteIdList = FavoriteController.getFavoriteGymIdListFromPreference(getActivity(), new ArrayList<>());
            // Stored favorite events are deleted only when favorite gym ids exist; with an empty
            // list nothing is deleted, but the service is still called.
            if (!favoriteIdList.isEmpty()) {
                MiGymRepository.getInstance(getActivity()).deleteAllFavoriteEvents();
            }
            // Set before the request starts, so any call made while this flag stays true is
            // skipped by the guard above.
            GymConstants.isReadSchedulesAsyncRunning = true;
            EventsService eventsService = new EventsService(getActivity(), favoriteIdList);
            if (eventsService.countObservers() > 0) {
                eventsService.deleteObservers();
            }
            eventsService.getAllEventsFromAPI(favoriteIdList, true);
        }

    }
}
