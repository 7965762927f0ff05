/*
 * Shows one gym's schedule for a single parent category as an expandable list, with one header per
 * subcategory and the events under it. onCreate reads the gym ID and tab type from the arguments,
 * onCreateView inflates the views and reads the category, and onViewCreated builds the first list.
 * Each build method replaces mExpandableEventList with groups fetched through scheduleController,
 * and updateCategoryAdapter then shows that list, so a build must always come before the adapter
 * update. Scroll position is kept in the controller under the category name across pause and
 * resume.
 */
package com.syterel.com.android.migym.features.schedules.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Event;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.schedules.adapter.EventByCategoryExpandableRecyclerAdapter;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.features.schedules.viewholder.ExpandableEventHeaderModel;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.recyclerview.RecyclerviewUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ScheduleByCategoryFragmentBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScheduleByCategoryFragment extends BaseScheduleFragment implements
        ExpandableListView.OnGroupExpandListener {
	private ScheduleByCategoryFragmentBinding binding;
	public static final String KEY_PARENT_CATEGORY = "subcategoryParent";
	/**
	 * Shared grouped data: each build method replaces it, updateCategoryAdapter sorts it in place
	 * and shows it, and checkForResults tests it for emptiness.
	 */
	List<ExpandableEventHeaderModel> mExpandableEventList = new ArrayList<>();

	private String categoryName;
	private RecyclerView recyclerView;
	private String selectedGymId;

	/**
	 * Acts only when the last build produced no groups: it alerts with the query as title, then
	 * calls unFilterEvents so the full list comes back.
	 */
	private void checkForResults(String classTitle) {
		if (mExpandableEventList != null && mExpandableEventList.isEmpty()) {
			// Show alert
			String alertMessage = getString(R.string.schedule_filter_none_message);
			((BaseSherlockActivity)getActivity()).showAlertDialog(classTitle, alertMessage);
			unFilterEvents();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Runs after onCreate has set selectedGymId from the arguments, so a saved value replaces
		// the argument value when the fragment is recreated.
		onRestoreInstanceState(savedInstanceState);
		FrameLayout frameLayout;

		binding = ScheduleByCategoryFragmentBinding.inflate(getLayoutInflater());
		frameLayout = binding.getRoot();

		recyclerView = binding.scheduleByCategoryRecyclerView;
		// The helper returns the recycler view it set up, and that return value is the one the
		// fragment keeps.
		recyclerView = RecyclerviewUtil.initializeRecyclerView(recyclerView, getActivity(), true);

		GymConfig gymConfig = GymConfig.getInstance();
		recyclerView.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
		int textColor = MiGymColorUtil.getTextColor();

		// Read here, before onViewCreated triggers the first build, because buildEventMapForQuery
		// reads this flag for its time check.
		isTimeFilterON = gymConfig.isTimeFilterON();

		// Set colors
		binding.textviewScheduleComingSoon.setTextColor(textColor);
		binding.textviewScheduleComingSoon.setBackgroundColor(MiGymColorUtil.getBackgroundColor());

		// categoryName selects the subcategories and events to query, the placeholder group names
		// and the key under which scroll state is saved.
		categoryName = getArguments().getString(KEY_PARENT_CATEGORY);
		gymName = getArguments().getString("getNameOfGym");
		category = (GymConstants.ScheduleCategory) getArguments().getSerializable("getCategory");

		return frameLayout;
	}

	private void onRestoreInstanceState(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			selectedGymId = savedInstanceState.getString("selectedGymId");
			// Falls back to the value already held when the bundle has no entry for this key.
			currentScheduleTabType = savedInstanceState.getInt("currentScheduleTabType", currentScheduleTabType);
		}
	}


	/**
	 * Create an array of seperate arrays. One for each group. Get the events for each group and subcategory
	 */
	protected void buildEventMap(){
		// Delegates with an empty query, so the time filter and eventContainsSearchQuery still
		// decide which events are kept.
		buildEventMapForQuery("");
	}

	/*
	* This is intended for the case when a user searches for something, but doesnt look for a particular class name.
	* All classes whose title contains the search term are excluded, and groups left without classes are dropped.
	* */
	public void buildEventMapExcludingClassQuery(String filterQuery) {
		// Any exception is recorded and swallowed. If the subcategory query fails, the old list
		// stays; if a later query fails, the list keeps only the groups added before the failure.
		try {
			List<String> subCategoryArrayList = scheduleController.getSubcategoriesForCategory(getActivity(),
					selectedGymId, categoryName, currentScheduleTabType);
			mExpandableEventList = new ArrayList<>();
			if(subCategoryArrayList != null && !subCategoryArrayList.isEmpty()) {
				for(String subcategory : subCategoryArrayList) {
					List<Event> eventsBySubcategoryAndCategory = scheduleController.getEventsBySubcategoryAndCategory(getActivity(),
							selectedGymId, subcategory, categoryName, currentScheduleTabType);

					// Filter by class query
					List<Event> listToAdd = new ArrayList<>();
					for (Event event : eventsBySubcategoryAndCategory) {
						// String.contains is case-sensitive, so excluding "Yoga" drops "Hot Yoga"
						// but keeps "yoga flow". Unlike buildEventMapForQuery, no time filter is
						// applied here.
						if (!event.getTitle().contains(filterQuery)) {
							listToAdd.add(event);
						}
					}

					// A subcategory with no remaining events gets no header. A missing name, an
					// empty one or "null" in any case is replaced with a per-category placeholder.
					// For a category other than instructor, resource or activity, the name is left
					// as it was.
					if (!listToAdd.isEmpty()) {
						// Use a placeholder name for missing or empty subcategories
						if(subcategory == null || (subcategory != null && (subcategory.equalsIgnoreCase("Null") || subcategory.isEmpty()))) {
							if (categoryName.equals(getString(R.string.schedule_by_instructor))) {
								subcategory = getString(R.string.unknown_instructor);
							} else if (categoryName.equals(getString(R.string.schedule_by_resource))) {
								subcategory = getString(R.string.unknown_resource);
							} else if (categoryName.equals(getString(R.string.schedule_by_activity))) {
								subcategory = getString(R.string.unknown_activity);
							}
						}
						ExpandableEventHeaderModel expandableEventHeaderModel = new ExpandableEventHeaderModel(subcategory, listToAdd);
						mExpandableEventList.add(expandableEventHeaderModel);
					}
				}
			}
		} catch (Exception e) {
			FirebaseController.recordException(e);
		}
	}

	/*
	 * Keeps only the events that match the search query and pass the time filter.
	 * Groups/subcategories without matching events are dropped.
	 * */
	protected void buildEventMapForQuery(String filterQuery) {
		try {
			List<String> subCategoryArrayList = scheduleController.getSubcategoriesForCategory(getActivity(),
					selectedGymId, categoryName, currentScheduleTabType);
			// The list is replaced before the loop, so only groups built by this call are shown,
			// unless the first query throws.
			mExpandableEventList = new ArrayList<>();
			if(subCategoryArrayList != null && !subCategoryArrayList.isEmpty()) {
				for(String subcategory : subCategoryArrayList) {
					List<Event> eventsBySubcategoryAndCategory = scheduleController.getEventsBySubcategoryAndCategory(getActivity(),
							selectedGymId, subcategory, categoryName, currentScheduleTabType);

					// Check for time filter flag
					List<Event> listToAdd = new ArrayList<>();
					for (Event event : eventsBySubcategoryAndCategory) {
						if(eventContainsSearchQuery(event, filterQuery)) {
							// An event is kept only when it matches the query and also passes the
							// time check.
							if (isTimFilterCheckPassed(isTimeFilterON, event, getActivity())) {
								listToAdd.add(event);
							}
						}
					}

					if (!listToAdd.isEmpty()) {
						// Use a placeholder name for missing or empty subcategories
						if(subcategory == null || (subcategory != null && (subcategory.equalsIgnoreCase("Null") || subcategory.isEmpty()))) {
							if (categoryName.equals(getString(R.string.schedule_by_instructor))) {
								subcategory = getString(R.string.unknown_instructor);
							} else if (categoryName.equals(getString(R.string.schedule_by_resource))) {
								subcategory = getString(R.string.unknown_resource);
							} else if (categoryName.equals(getString(R.string.schedule_by_activity))) {
								subcategory = getString(R.string.unknown_activity);
							}
						}

						ExpandableEventHeaderModel expandableEventHeaderModel = new ExpandableEventHeaderModel(subcategory, listToAdd);
						mExpandableEventList.add(expandableEventHeaderModel);
					}
				}
			}
		} catch (Exception e) {
			FirebaseController.recordException(e);
		}
	}

	/**
	 * The listener is required by the interface but does nothing.
	 */
	@Override
	public void onGroupExpand(int groupPosition) {
	}

	/*
	* Shows only the classes whose title doesn't contain the text.
	* */
	@Override
	public void filterEventsExcludingQuery(String text) {
		// Unlike filterEventsForQuery, this sets no isFiltered flag and shows no alert when
		// nothing is left.
		buildEventMapExcludingClassQuery(text);
		updateCategoryAdapter();
	}

	/*
	* Filters the classes by the search query, so that only subcategories with matching classes are shown.
	* */
	@Override
	public void filterEventsForQuery(String searchQuery) {
		// checkForResults runs after the adapter update, so an empty result first hides the list,
		// then alerts and restores the unfiltered view.
		isFiltered = true;
		buildEventMapForQuery(searchQuery);
		updateCategoryAdapter();
		checkForResults(searchQuery);
	}

	@Override
	protected void loadAdapterWithData(GymConstants.ScheduleCategory category) {
		buildEventMap();
		updateCategoryAdapter();
	}

	@Override
	public void updatePageIndicator() {
		// No page indicator for category view
	}

	@Override
	public void onResume() {
		// The saved state is applied only if onPause stored one for this category.
		super.onResume();
		// Set scroll states for expandable recycler views.
		if (scheduleController.getExpandableListViewScrollState(categoryName) != null) {
			recyclerView.getLayoutManager().onRestoreInstanceState(scheduleController.getExpandableListViewScrollState(categoryName));
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stored here so that onResume can put the list back at the same scroll position.
		scheduleController.setExpandableListViewScrollState(categoryName, recyclerView.getLayoutManager().onSaveInstanceState());
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Written with putSerializable, but read back with getString under the same key, which
		// works because the value is a String.
		outState.putSerializable("selectedGymId", selectedGymId);
		outState.putInt("currentScheduleTabType", currentScheduleTabType);
		setUserVisibleHint(true);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Loading waits until the view exists, because updateCategoryAdapter touches the binding
		// and the recycler view.
		loadAdapterWithData(category);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The argument keys here differ from the ones read in onCreateView; this gym ID drives all
		// controller queries.
		selectedGymId = getArguments().getString("getGym");
		scheduleController = new ScheduleController();
		currentScheduleTabType = getArguments().getInt("getScheduleTabType");
	}

	@Override
	public void unFilterEvents() {
		// Clears the base class's filter text, then rebuilds with the empty query so every group
		// allowed by the time filter returns.
		super.clearFilterText();
		isFiltered = false;
		buildEventMap();
		updateCategoryAdapter();
	}

	protected void updateCategoryAdapter() {
		// This gym ID comes from preferences, not from selectedGymId, and the result is used only
		// to decide whether to show the placeholder.
		List<Event> eventList = MiGymRepository.getInstance(getActivity()).
				getAllEvents(Preferences.getSelectedGymIDFromPreference(getActivity()));

		// Show the placeholder while there are no schedules or they are still loading
		if (eventList == null || eventList.isEmpty() || GymConstants.isReadSchedulesAsyncRunning) {
			// The placeholder appears when the gym has no events at all or while schedules are
			// still being read.
			displayPlaceHolderText(binding.textviewScheduleComingSoon);
			recyclerView.setVisibility(View.GONE);
		} else if (mExpandableEventList == null || (mExpandableEventList != null && mExpandableEventList.isEmpty())) {
			// Events exist but none matched, so the list is hidden and no placeholder is shown.
			recyclerView.setVisibility(View.GONE);
		} else {
			// Headers are ordered by title ignoring case, so "pilates" comes before "Yoga".
			Collections.sort(mExpandableEventList, (event1, event2) -> {
                String event1Title = event1.getTitle();
                String event2Title = event2.getTitle();
                return event1Title.compareToIgnoreCase(event2Title);
            });
			recyclerView.setVisibility(View.VISIBLE);
			EventByCategoryExpandableRecyclerAdapter categoryExpandableRecyclerAdapter =
					new EventByCategoryExpandableRecyclerAdapter(mExpandableEventList, getActivity());
			// A new adapter is attached on every update, built over the list as currently sorted.
			recyclerView.setAdapter(categoryExpandableRecyclerAdapter);
		}
	}

}
