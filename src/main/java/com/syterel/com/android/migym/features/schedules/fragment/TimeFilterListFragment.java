/*
 * Shows every time filter for the gym whose ID is in preferences and lets the user pick some of
 * them. onViewCreated creates the adapter, and initializeListView then fills it from the
 * repository. It also keeps a separate copy of the selection as it was before any edits. Done
 * stores the adapter's selection, turns the GymConfig time-filter flag on or off, and returns to
 * SchedulesActivity. Cancel writes the earlier copy back instead. Both paths finish the hosting
 * activity and play a slide transition.
 */
package com.syterel.com.android.migym.features.schedules.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.android.migym.features.schedules.adapter.TimeFilterRecyclerAdapter;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.recyclerview.RecyclerviewUtil;
import com.syterel.com.android.migym.util.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FragmentTimeFilterListBinding;

import java.util.ArrayList;
import java.util.List;

public class TimeFilterListFragment extends Fragment {

    // Private instance members
    private FragmentTimeFilterListBinding binding;

    private TimeFilterRecyclerAdapter timeFilterListAdapter;

    /**
     * Selection as it was before editing, which Cancel writes back. It is loaded by a separate
     * repository call from the list handed to the adapter.
     */
    List<String> previouslySelectedTimeFiltersList = new ArrayList<>();

    /**
     * The flag decides whether the earlier selection is restored, and it is also passed on as the
     * "RefreshFavorites" extra. Cancel passes true; Done passes false because it has already
     * stored the new selection.
     */
    private void goToSchedulesActivity(boolean shouldRefreshFavoritesList) {
        if (shouldRefreshFavoritesList) {
            MiGymRepository.getInstance(getActivity()).setSelectedTimeFilterList(Preferences.getSelectedGymIDFromPreference(getActivity()), previouslySelectedTimeFiltersList);
        }
        Intent intent = new Intent(getActivity(), SchedulesActivity.class);
        intent.putExtra("RefreshFavorites", shouldRefreshFavoritesList);
        startActivity(intent);
        getActivity().finish();
        // Called right after finish() so the slide animations apply to this switch of activities.
        getActivity().overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);

    }

    /**
     * Needs timeFilterListAdapter to exist, so it must run after the adapter is created in
     * onViewCreated.
     */
    private void initializeListView() {
        final String selectedGymID = Preferences.getSelectedGymIDFromPreference(getActivity());
        List<String> allTimeFilters = MiGymRepository.getInstance(getActivity()).getAllTimeFiltersList(selectedGymID);
        List<String> selectedTimeFilters = MiGymRepository.getInstance(getActivity()).getSelectedTimeFiltersList(selectedGymID);
        previouslySelectedTimeFiltersList = MiGymRepository.getInstance(getActivity()).getSelectedTimeFiltersList(selectedGymID);
        timeFilterListAdapter.addTimeFilterList(allTimeFilters);
        timeFilterListAdapter.addTotalSelectedTimeFilters(selectedTimeFilters);
        // Redraws the whole list after both lists have been handed to the adapter.
        timeFilterListAdapter.notifyDataSetChanged();
    }

    private void processDoneTextClickedEvent() {
        // Store all selected time filters in the DB
        MiGymRepository.getInstance(getActivity()).setSelectedTimeFilterList(Preferences.getSelectedGymIDFromPreference(getActivity()), timeFilterListAdapter.getSelectedTimeFilterList());
        // The flag comes from reading the stored list back, not from the adapter. If the user
        // clears every filter, the stored list is empty and the flag becomes false.
        GymConfig.getInstance().setIsTimeFilterON(!(MiGymRepository.getInstance(getActivity()).getSelectedTimeFiltersList(Preferences.getSelectedGymIDFromPreference(getActivity())).isEmpty()));
        goToSchedulesActivity(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance, and so its fields, across configuration changes.
        setRetainInstance(true);
        // Records this class name in a shared static field on GymManager.
        GymManager.currentOpenActivity = getClass().getName();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // With no container, no view is returned, so onViewCreated is not called and no adapter or
        // list is set up.
        if (container == null) {
            return null;
        }
        // Marks this fragment as the current one through static fields on GymConstants.
        GymConstants.currentFragment = TimeFilterListFragment.this;
        GymConstants.currentFragmentName = "TimeFilterListFragment";

        binding = FragmentTimeFilterListBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();

        // Wires two toolbar actions: Done runs processDoneTextClickedEvent, and Cancel runs
        // goToSchedulesActivity(true) to restore the earlier selection.
        ToolbarController.createToolbarWithMultipleActionButtons(binding.toolbarView.appbarLayout, getActivity().getResources().getString(R.string.timefilters_title), getActivity().getResources().getString(R.string.done), v -> {
            processDoneTextClickedEvent();
        }, getActivity().getResources().getString(R.string.cancel), v -> {
            goToSchedulesActivity(true);
        }, getActivity(), true);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Setup adapter
        final RecyclerView recyclerView = RecyclerviewUtil.initializeRecyclerView(binding.timeFilterRecyclerView, getActivity(), true);
        // Starts with empty lists; initializeListView fills them below.
        timeFilterListAdapter = new TimeFilterRecyclerAdapter(getActivity(), new ArrayList<>(), new ArrayList<>());
        recyclerView.setAdapter(timeFilterListAdapter);

        binding.timefilterListviewFrame.setBackgroundColor(MiGymColorUtil.getBackgroundColor());

        // Must follow setAdapter, because initializeListView uses timeFilterListAdapter.
        initializeListView();
        super.onViewCreated(view, savedInstanceState);
    }
}
