/*
 * Shows the selected gym's schedule as a tabbed pager, with a toolbar that holds a search field, a
 * location button and a time-filter button. onCreate calls getAllEventsFromAPI, shows a progress
 * dialog if a schedule download is already running, then builds the screen through
 * initializeOnCreateEvents, initializeViews, setSchedulesPageTitle and setupPagerDetails.
 * setupPagerDetails fills a TabsAdapter from the controller's categorization map and keeps the tab
 * titles in the static title list. Search text goes to mTabsAdapter.search, and each page change
 * clears the field. A receiver registered between onStart and onStop rebuilds the whole screen
 * once when the download-complete broadcast arrives.
 */
package com.syterel.com.android.migym.features.schedules.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.favorites.activities.FavoritesEventListActivity;
import com.syterel.com.android.migym.features.locations.activities.LocationActivity;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.features.schedules.adapter.TabsAdapter;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.features.schedules.fragment.ScheduleByCategoryFragment;
import com.syterel.com.android.migym.features.schedules.fragment.ScheduleByDateFragment;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.flurry.FlurryMetricsController;
import com.syterel.com.android.migym.util.network.CheckConnectivity;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.android.migym.util.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ScheduleActivityBinding;
import com.syterel.com.android.migym.util.app.BroadcastHelper;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchedulesActivity extends BaseSherlockActivity implements ViewPager.OnPageChangeListener,View.OnTouchListener, TextView.OnEditorActionListener,
TextWatcher, View.OnClickListener, TabLayout.OnTabSelectedListener,
		InternetConnectionListener {

	/**
	 * Static main-thread handler; it only posts the 10 ms retry in initializeOnCreateEvents.
	 */
	private static final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Tab labels, in the order tabs were added to mTabsAdapter, so index i labels tab i; static,
	 * so it is shared by every instance of this activity.
	 */
	private static List<String> title;
	/**
	 * Filled by activityInitialization and put into every by-date tab bundle under "getNameOfGym".
	 */
	private static String gymName;
	/**
	 * Replaced by a new adapter on each setupPagerDetails call; the search, scroll and page
	 * callbacks always use the latest one.
	 */
	private static TabsAdapter mTabsAdapter;
	private EditText toolbarSearchField;
	private TextView toolbarSearchCancelButton;
	private ImageView toolbarLocationButton;
	private ProgressBarController mProgressBarController;
	/**
	 * True from onCreate until the delayed retry clears it, so an empty event table delays the
	 * build at most once.
	 */
	private boolean isFromOnCreate = false;
	/**
	 * Last page reported by onPageSelected; scrollToCurrentDateSchedules reads it.
	 */
	private int currentSelectedTabPosition = 0;
	/**
	 * While true, onTextChanged does not search; cancel sets it, and touching the field or
	 * submitting a non-blank query clears it.
	 */
	private boolean isCancelButtonClicked = false;
	private FrameLayout timeFilterLayout;
	/**
	 * Set when onCreate sees a download already running; the receiver only rebuilds the screen
	 * while this is true and clears it, so one broadcast causes one rebuild of this screen.
	 */
	public boolean refreshScheduleListFromAPI = false;
	/**
	 * Built in setSchedulesPageTitle and put back as the hint when search is cancelled.
	 */
	private String searchFieldHintText = "";
	/**
	 * Returned by NetworkHelper in initializeViews and handed back to NetworkHelper in onDestroy.
	 */
	private InternetConnectionChecker internetConnectionChecker;

	private ScheduleController typeOfController;

	/**
	 * Null until the first initializeViews; later calls use the old root to remove it from the
	 * drawer.
	 */
	private ScheduleActivityBinding binding;

	@Override
	public void refreshScreen() {
	}

	/**
	 * Looks up the name of the gym whose ID is stored in preferences.
	 */
	@Override
	public void activityInitialization() {
		MiGymRepository miGymRepository = MiGymRepository.getInstance(this);
		String selectedGymID = Preferences.getSelectedGymIDFromPreference(this);
		gymName = miGymRepository.getSelectedGymName(selectedGymID);
	}

	@Override
	public void afterTextChanged(Editable arg0) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	/**
	 * Setting empty text fires onTextChanged, which ignores blank text, so no search runs here.
	 */
	public void clearFilterText() {
		toolbarSearchField.setText("");
	}

	private void dismissProgressDialog() {
		mProgressBarController.dismiss();
	}


	/**
	 * Walks each (category, tabType) entry of the controller's categorization map, in the map's
	 * order, and appends tabs and titles in step. One entry can add both a by-date tab and
	 * category tabs. For example, an entry whose tabType shows the date tab and whose per-name
	 * list is ["Yoga", "Spin"] yields three tabs, titled the schedule_by_date string, "Yoga" and
	 * "Spin".
	 */
	private void initializeCategoricalSchedules() {
		title = new ArrayList<>();
		String gymID = Preferences
				.getSelectedGymIDFromPreference(this);

		// gymConfig is inherited and may not be set yet when this runs.
		if (gymConfig == null)
			gymConfig = GymConfig.getInstance();

		// Counts map entries, not tabs.
		int tabCount = 0;
		for (java.util.Map.Entry<Integer, Integer> pair : typeOfController.getScheduleCategorizationMap(gymConfig).entrySet()) {
			tabCount++;
			int category = pair.getKey();
			int tabType = pair.getValue();
			List<String> catList = typeOfController.getMainCategoryNameList(SchedulesActivity.this,
					Preferences.getSelectedGymIDFromPreference(SchedulesActivity.this), category);
			String categoryParent = typeOfController.getScheduleTitle(tabType, this);
			if (typeOfController.isDisplayScheduleByDateTab(tabType)) {
				Bundle bundle = new Bundle();
				bundle.putString("getNameOfGym", gymName);
				bundle.putSerializable("getCategory", GymConstants.ScheduleCategory.BY_DATE);
				bundle.putInt("getScheduleCategorization", category);
				bundle.putInt("getScheduleTabType", tabType);
				mTabsAdapter.addTab(ScheduleByDateFragment.class, bundle);
				title.add(getString(R.string.schedule_by_date));
			} else if ((catList == null || catList.isEmpty()) && title.isEmpty()) {
				Bundle bundle = new Bundle();
				bundle.putString("getNameOfGym", gymName);
				bundle.putSerializable("getCategory", GymConstants.ScheduleCategory.BY_DATE);
				bundle.putInt("getScheduleCategorization", category);
				bundle.putInt("getScheduleTabType", tabType);
				mTabsAdapter.addTab(ScheduleByDateFragment.class, bundle);
				title.add("");
			}
			// A null list adds nothing more. An empty list adds one whole-category tab or nothing,
			// depending on the branch below.
			if (catList != null) {
				// Whole-category mode: a single ScheduleByCategoryFragment tab titled with the
				// schedule title for this tabType.
				if (typeOfController.isDisplayFullScheduleInOneTab(tabType)) {
					Bundle bundle = new Bundle();
					bundle.putSerializable("getGym", gymID);
					bundle.putSerializable("getCategory", GymConstants.ScheduleCategory.SUBCATEGORY);
					bundle.putInt("getScheduleCategorization", category);
					bundle.putInt("getScheduleTabType", tabType);
					bundle.putString("subcategoryParent", categoryParent);
					mTabsAdapter.addTab(ScheduleByCategoryFragment.class, bundle);
					title.add(categoryParent);
				} else {
					for (String name : catList) {
						Bundle bundle = new Bundle();
						// The tabType chooses the fragment class for each name tab; both kinds get
						// the same bundle keys.
						if (ScheduleController.isDisplayScheduleInSubCategoricalView(tabType)) {
							bundle.putSerializable("getGym", gymID);
							bundle.putSerializable("getCategory", GymConstants.ScheduleCategory.SUBCATEGORY);
							bundle.putInt("getScheduleCategorization", category);
							bundle.putInt("getScheduleTabType", tabType);
							bundle.putString("subcategoryParent", name);
							mTabsAdapter.addTab(ScheduleByCategoryFragment.class, bundle);
						} else {
							bundle = new Bundle();
							bundle.putSerializable("getGym", gymID);
							bundle.putSerializable("getCategory", GymConstants.ScheduleCategory.SUBCATEGORY);
							bundle.putInt("getScheduleCategorization", category);
							bundle.putInt("getScheduleTabType", tabType);
							bundle.putString("subcategoryParent", name);
							mTabsAdapter.addTab(ScheduleByDateFragment.class, bundle);
						}
						// Runs in both branches, so title stays the same length as the adapter's
						// tab list.
						title.add(name);
					}
				}
			}

			//on first page open, add flurry metric for page view.
			if (tabCount == 1 && !title.isEmpty() && title.get(0) != null && !title.get(0).isEmpty()) {
				Map<String, String> param = new HashMap<>();
				param.put("tab name", title.get(0));
				FlurryMetricsController.setupPageViewedMetric("View Schedule List", param, this);
			}


		}
	}

	/**
	 * If no events are stored yet on the first pass, it waits 10 ms and tries again with
	 * isFromOnCreate cleared, so the second pass always builds the views. The receiver also comes
	 * back here to rebuild the screen.
	 */
	private void initializeOnCreateEvents() {
		init(this);
		long totalEvents = MiGymRepository.getInstance(this).getAllEventsCount(Preferences.getSelectedGymIDFromPreference(this));
		if (totalEvents == 0 && isFromOnCreate) {
			// The flag must be cleared before the re-entry; otherwise an empty table would keep
			// rescheduling.
			handler.postDelayed(() -> {
						isFromOnCreate = false;
						initializeOnCreateEvents();
					},
					10);
		} else {
			initializeViews();
		}
	}

	/**
	 * Inflates a new binding and inserts it at index 0 of the drawer each time, in place of the
	 * layout an earlier call (from the receiver) added.
	 */
	private void initializeViews() {
		// The drawer comes from the inherited navigation binding. The layout is put at index 0 so
		// it sits beneath the drawer's own panel.
		mDrawerLayout = navigationDrawerMainLayoutBinding.drawerLayout;
		// Without this removal, each rebuild triggered by the receiver would stack another copy of
		// the layout.
		if (binding != null) {
			mDrawerLayout.removeView(binding.getRoot());
		}
		binding = ScheduleActivityBinding.inflate(getLayoutInflater());
		View activityView = binding.getRoot();
		mDrawerLayout.addView(activityView, 0);
		setSchedulesPageTitle();
		activityView.setBackgroundColor(MiGymColorUtil.getBackgroundColor());

		// The alert toolbar opens the favorites list.
		binding.alertToolbar.getRoot().setOnClickListener(view -> {
			Intent gotoMyBookmark = new Intent(SchedulesActivity.this, FavoritesEventListActivity.class);
			startActivity(gotoMyBookmark);
		});

		internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);

		// The tip names the chain when it has a non-empty name and falls back to the app name
		// otherwise, substituted for "{1}" in the message.
		if (gymConfig.isMyScheduleEnabled()) {
			String appName;
			if (gymConfig.getChainName() != null && !gymConfig.getChainName().isEmpty())
				appName = gymConfig.getChainName();
			else
				appName = getResources().getText(R.string.app_name).toString();
			String favoriteMessage = getResources().getString(R.string.tool_popup_favorite);
			String favoritesMessage = favoriteMessage.replace("{1}", appName);

			showInfoAlertMessage(binding.alertToolbar.getRoot(), favoritesMessage, "alert_on_the_favorite");

		}
		// Runs after the toolbar and binding are ready, because the pager and tab layout live in
		// this binding.
		setupPagerDetails();

		PushNotificationUtil.redirectToNotificationsPageIfAny(this);
	}

	/**
	 * Only a by-date fragment scrolls to today. Any other fragment type, or a position with no
	 * fragment yet, is left alone.
	 */
	private void scrollToCurrentDateSchedules() {
		Fragment fragment = mTabsAdapter.getExistingFragmentForPosition(currentSelectedTabPosition);
		if (fragment instanceof ScheduleByDateFragment) {
			ScheduleByDateFragment scheduleFrag = (ScheduleByDateFragment) fragment;
			scheduleFrag.smoothScrollToDate(new Date(),false);
		}
	}

	private void setLocationIconVisibility() {
		if (gymConfig.isChangeLocationEnabled())
			toolbarLocationButton.setVisibility(View.VISIBLE);
		else
			toolbarLocationButton.setVisibility(View.GONE);
	}


	/**
	 * The hint is a leading space, then the short name if present, then the schedule title; for a
	 * short name "Downtown" it reads " Downtown " followed by the title string.
	 */
	private void setSchedulesPageTitle() {
		Gym selectedGymDetails = MiGymRepository.getInstance(this).getSelectedGym(
				Preferences.getSelectedGymIDFromPreference(this));
		searchFieldHintText = " " + getResources().getString(R.string.title_activity_schedule);
		if (selectedGymDetails != null && selectedGymDetails.getShortName() != null)
			searchFieldHintText = " " + selectedGymDetails.getShortName() + searchFieldHintText;

		// Getting view from the layout file

		View customNav = ToolbarController.createSchedulesToolbar(binding.toolbarView.appbarLayout, this, mDrawerLayout, true);

		toolbarSearchField = customNav.findViewById(R.id.search_filter_input_text_view);
		toolbarSearchField.setHint(searchFieldHintText);
		toolbarSearchField.setOnTouchListener(this);
		toolbarSearchField.setOnEditorActionListener(this);
		toolbarSearchField.addTextChangedListener(this);

		toolbarSearchCancelButton = customNav.findViewById(R.id.search_filter_cancel_text);
		toolbarSearchCancelButton.setTextColor(MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled());
		toolbarSearchCancelButton.setOnClickListener(this);

		toolbarLocationButton = customNav.findViewById(R.id.toolbar_location);
		toolbarLocationButton.setOnClickListener(this);
		toolbarLocationButton.setColorFilter(MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled());


		ImageView timeFilterImageView = customNav.findViewById(R.id.toolbar_time_filter);
		timeFilterImageView.setOnClickListener(this);

		timeFilterLayout = customNav.findViewById(R.id.toolbar_time_filter_layout);
		TextView timeFilterCountText = customNav.findViewById(R.id.time_filter_count_text);
		timeFilterCountText.setTextColor(MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled());
		// The badge shows how many time filters are selected, padded with a trailing space when it
		// is one digit: 3 becomes "3 " and 12 stays "12".
		if (gymConfig.isTimeFilterON()) {
			timeFilterImageView.setImageResource(R.drawable.schedules_time_filter_on);
			timeFilterCountText.setVisibility(View.VISIBLE);
			String selectedFilters = "" + MiGymRepository.getInstance(this).getSelectedTimeFiltersList(
					Preferences.getSelectedGymIDFromPreference(this)).size();
			if (selectedFilters.length() == 1)
				selectedFilters = selectedFilters + " ";
			timeFilterCountText.setText(selectedFilters);
		} else {
			timeFilterImageView.setImageResource(R.drawable.schedules_time_filter_off);
			timeFilterCountText.setVisibility(View.GONE);
		}
		timeFilterImageView.setColorFilter(MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled());

		// These run last and may hide the views just set up: the time filter when it is disabled
		// or the gym has no filters, the location button when location change is disabled.
		setTimeFilterIconVisibility();
		setLocationIconVisibility();
	}

	/**
	 * The time-filter group is shown only when filtering is enabled and the gym has at least one
	 * time filter. A null or empty list hides it.
	 */
	private void setTimeFilterIconVisibility() {
		String gymID = Preferences.getSelectedGymIDFromPreference(this);
		List<String> list = MiGymRepository.getInstance(this).getAllTimeFiltersList(gymID);
		if (gymConfig.isTimeFilterEnabled() && list != null && !list.isEmpty())
			timeFilterLayout.setVisibility(View.VISIBLE);
		else
			timeFilterLayout.setVisibility(View.GONE);
	}

	/**
	 * Setting up the views of pager
	 */
	private void setupPagerDetails() {
		mTabsAdapter = new TabsAdapter(this, binding.scheduleViewpager);
		mTabsAdapter.setPageChangeListener(this);

		initializeCategoricalSchedules();
		// Notified once, after every tab has been added.
		mTabsAdapter.notifyDataSetChanged();

		// Reopens the tab the controller remembered in onPageSelected, so a rebuild keeps the
		// user's place.
		binding.scheduleViewpager.setCurrentItem(typeOfController.getCurrentlyOpenedScheduledTab());
		// A limit above the tab count keeps every tab's fragment alive while swiping.
		binding.scheduleViewpager.setOffscreenPageLimit(title.size() + 1);
		// Tabs are labelled from title, so title must match the adapter's tab order.
		typeOfController.setupTabsForViewpager(title, binding.scheduleTabLayout, binding.scheduleViewpager,
				this, gymConfig);

		binding.scheduleTabLayout.addOnTabSelectedListener(this);

		// Sets the shared messageShown flag when the device is offline and either the flag is
		// still false or the gym has no stored events.
		if ((!Utilities.messageShown
				|| MiGymRepository.getInstance(this)
				.getAllEventsCount(Preferences.getSelectedGymIDFromPreference(this)) == 0)
				&& !new CheckConnectivity().checkNow(this))
			Utilities.messageShown = true;
	}

	/**
	 * This screen is finished, so returning from the location screen does not land here.
	 */
	private void startChangeLocationScreen() {
		Intent intent = new Intent(this, LocationActivity.class);
		startActivity(intent);
		/* Slide transition for the screen change */
		overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
		finish();
	}

	public void showProgressDialog() {
		mProgressBarController.show(getResources().getString(R.string.please_wait));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		// isCancelButtonClicked is set before the text is cleared so that onTextChanged stays
		// silent. The toolbar icons come back, the hint is restored, the results are reset with an
		// empty search, and a by-date tab scrolls back to today.
		if (id == R.id.search_filter_cancel_text) {
			toolbarSearchField.setCursorVisible(false);
			isCancelButtonClicked = true;
			toolbarSearchCancelButton.setVisibility(View.GONE);
			setTimeFilterIconVisibility();
			setLocationIconVisibility();

			toolbarSearchField.setText("");
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(toolbarSearchCancelButton.getWindowToken(), 0);

			toolbarSearchField.setHint(searchFieldHintText);
			mTabsAdapter.search("");
			scrollToCurrentDateSchedules();
		} else if (id == R.id.toolbar_location) {
			startChangeLocationScreen();
		} else if (id == R.id.toolbar_time_filter) {
			Intent intent = new Intent(SchedulesActivity.this, TimeFilterBaseActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
			finish();
		}
	}

	/**
	 * The controller and progress bar are created first because the rest of creation uses them.
	 * refreshScheduleListFromAPI is set only if a download is already running, so only that case
	 * causes a later rebuild.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		typeOfController = new ScheduleController();
		this.mProgressBarController = new ProgressBarController(this);

		GymManager.currentOpenActivity = getClass().getName();

		isFromOnCreate = true;

		gymConfig = GymConfig.getInstance();

		gymManager = GymManager.getInstance();

		getAllEventsFromAPI(this, true);

		//show progress dialog, if api task is running.
		if (GymConstants.isReadSchedulesAsyncRunning) {
			refreshScheduleListFromAPI = true;
			showProgressDialog();
		}

		initializeOnCreateEvents();

	}

	/**
	 * Detaches the connectivity listener that initializeViews registered.
	 */
	@Override
    protected void onDestroy() {
        super.onDestroy();

        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
	}

	/**
	 * Accepts Done, Search, Go or Next, a null event, or any key-down. Blank input is ignored.
	 * Returning false lets the editor's default handling continue.
	 */
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if ((actionId == EditorInfo.IME_ACTION_DONE)
				|| (actionId == EditorInfo.IME_ACTION_SEARCH)
				|| (actionId == EditorInfo.IME_ACTION_GO)
				|| (actionId == EditorInfo.IME_ACTION_NEXT)
				|| event == null
				|| event.getAction() == KeyEvent.ACTION_DOWN) {
			String searchString = toolbarSearchField.getText().toString().trim();
			if (!searchString.isEmpty()) {
				isCancelButtonClicked = false;
				mTabsAdapter.search(searchString);
			}
		}
		return false;
	}

	@Override
	public void onInternetConnectionChanged(boolean isOnline) {
		NetworkHelper.showOrHideOfflineBanner(binding.scheduleActivityNetworkOfflineLayout.getRoot(), isOnline);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	/**
	 * The position is stored both here and in the controller, so a rebuild reopens the same tab.
	 * Then the search text is cleared.
	 */
	@Override
	public void onPageSelected(int position) {
		currentSelectedTabPosition = position;
		typeOfController.setCurrentlyOpenedScheduledTab(position);
		clearFilterText();
	}

	/**
	 * Stores the action bar's selected navigation index under "tab".
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		if (getSupportActionBar() != null)
			outState.putInt("tab", getSupportActionBar().getSelectedNavigationIndex());

	}

	@Override
	public void onStart() {
		super.onStart();
		// Registered in onStart and removed in onStop; a download that finished while the screen
		// was stopped is caught up here.
		BroadcastHelper.registerReceiver(this, readSchedulesAsyncListener, new IntentFilter(
				"read_schedules_async_completed"));
		// Replays the completion a stopped screen may have missed. The receiver ignores its
		// Intent, so passing null is fine.
		if (refreshScheduleListFromAPI && !GymConstants.isReadSchedulesAsyncRunning) {
			readSchedulesAsyncListener.onReceive(this, null);
		}

		// The Flurry session and page view are recorded only when the config supplies a non-empty
		// product key.
		String flurryKey = gymConfig.getFlurryProductKey();
		if (flurryKey != null && !TextUtils.isEmpty(flurryKey)) {
			FlurryMetricsController.startSession(this, flurryKey);
			FlurryMetricsController.setupPageViewedMetric("View Schedule List", null, this);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryMetricsController.endFlurrySession(this);

		// Pairs with the registration in onStart.
		unregisterReceiver(readSchedulesAsyncListener);
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {

	}

	/**
	 * Expects setupTabsForViewpager to give each tab a TextView custom view. Tabs with empty
	 * names, such as the untitled by-date tab, are not logged.
	 */
	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		TextView tabTextView = (TextView) tab.getCustomView();
		if (tabTextView.getText() != null) {
			String tabName = tabTextView.getText().toString();
			//add flurry metric for page view.
			if (!tabName.isEmpty()) {
				Map<String, String> param = new HashMap<>();
				param.put("tab name", tabName);
				FlurryMetricsController.setupPageViewedMetric("View Schedule List", param, this);
			}
		}
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {

	}

	/**
	 * Searches live on every non-blank change unless cancel has just cleared the field. The text
	 * is passed untrimmed, while onEditorAction trims it.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (!s.toString().trim().isEmpty() && !isCancelButtonClicked) {
			mTabsAdapter.search(s.toString());
		}
	}

	/**
	 * On finger-up in the search field, the toolbar switches to search mode: the location and
	 * time-filter buttons are hidden, cancel is shown and the hint changes. Returning false lets
	 * the field still take focus.
	 */
	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		if (MotionEvent.ACTION_UP == motionEvent.getAction()) {
			if (view.getId() == R.id.search_filter_input_text_view) {
				view.performClick();
				isCancelButtonClicked = false;
				toolbarLocationButton.setVisibility(View.GONE);
				timeFilterLayout.setVisibility(View.GONE);
				toolbarSearchCancelButton.setVisibility(View.VISIBLE);
				toolbarSearchField.setHint(getResources().getString(R.string.search));
			}
		}
		return false;
	}

	@Override
	protected boolean shouldGoHomeOnBackPress(){
		return true;
	}

	/**
	 * Receiver to handle the intent sent from Async download task
	 */
	private final BroadcastReceiver readSchedulesAsyncListener = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			/*
			 * refreshScheduleListFromAPI is reset here so that the broadcast is handled only once
			 * per pending refresh.
			 */
			if (refreshScheduleListFromAPI) {
				// The flag is cleared before the rebuild, so this path cannot run again until
				// onCreate sets the flag once more.
				refreshScheduleListFromAPI = false;
				reinitializeOnCreateEvents(SchedulesActivity.this);
				dismissActivityProgressDialog(SchedulesActivity.this);
			}
		}
	};

	/**
	 * Static entry points the anonymous receiver uses to reach this activity's private methods.
	 */
	static void dismissActivityProgressDialog(SchedulesActivity obj) {
		obj.dismissProgressDialog();
	}

	static void reinitializeOnCreateEvents(SchedulesActivity obj) {
		obj.initializeOnCreateEvents();
	}

}
