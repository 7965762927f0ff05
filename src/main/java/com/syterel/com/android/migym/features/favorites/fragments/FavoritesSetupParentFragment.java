/*
 * Hosts the favorites setup flow as a stack of child fragments in R.id.favorites_frame: a main
 * set-favorites page plus location, class and instructor pickers. onCreateView applies theme
 * colors, starts a one-shot GPS lookup and opens the main page from the locally stored gyms, or
 * first fetches the chain's gyms from the API. Each picker reports back through a listener
 * callback, which puts its lists into the main page's arguments and pops the stack back to that
 * page. setFavoriteSchedule then updates push-topic subscriptions, stores or clears the favorites
 * in Preferences and opens the favorites list activity. Finished API loads arrive as broadcasts,
 * whose receivers are registered in onStart and unregistered in onStop.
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

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.business.LocationData;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.favorites.activities.FavoritesBaseActivity;
import com.syterel.com.android.migym.features.favorites.activities.FavoritesEventListActivity;
import com.syterel.com.android.migym.features.favorites.interfaces.FavoriteClassesListener;
import com.syterel.com.android.migym.features.favorites.interfaces.FavoriteInstructorsListener;
import com.syterel.com.android.migym.features.favorites.interfaces.FavoriteLocationsListener;
import com.syterel.com.android.migym.features.favorites.view.SearchFilterView;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.features.schedules.service.EventsService;
import com.syterel.com.android.migym.features.splashscreen.service.ChainGymsService;
import com.syterel.com.android.migym.util.color.schemes.list.ListItemColorScheme;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.gps.service.GPSLocationServiceImpl;
import com.syterel.com.android.migym.util.logs.LogUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FavoriteSelcectionFragmentBinding;
import com.syterel.com.migym.memberme.databinding.FavoritesBaseLayoutBinding;
import com.syterel.com.android.migym.util.app.BroadcastHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fragment that acts has a parent fragment and consists the favorite fragments.
 */
@SuppressWarnings({"TypeParameterOfReferenceIsNotAReference"})
public class FavoritesSetupParentFragment extends Fragment implements FavoriteLocationsListener, FavoriteClassesListener, FavoriteInstructorsListener {

    // Static, so it is shared by every instance. goToSetFavoritesPage, favoriteLocationSelected
    // and allLocationsCleared set it to true, and nothing in this class sets it back to false.
    // While it is true, locationsChosen passes null instead of the class and instructor lists.
    static boolean refreshClassesAndInstructorsFromApi;

    // Inflated in onCreateView; its root fills the whole fragment.
    FavoritesBaseLayoutBinding binding;

    // Both stay white only until init overwrites them with the theme colors.
    protected int backgroundColor = Color.WHITE;
    protected int iconTintColor = Color.WHITE;
    // Set in init. The matching disabled colors are derived from the enabled ones.
    protected int listItemTextColor;
    protected int listItemDividerColor;
    protected int listItemTextDisabledColor;
    protected int listItemIconColor;
    protected int listItemIconDisabledColor;
    protected int listItemAccessoryDisabledColor;
    protected int listItemAccessoryColor;
    protected int appTextColor;
    protected GymConfig gymConfig;
    // Created in startLocationProvider. onPause stops its updates if it exists.
    private GPSLocationServiceImpl locationProvider;
    // Both coordinates stay 0 until the GPS callback succeeds, and both go back to 0 if either one
    // reads 0. They are passed to FavoriteLocationsFragment.
    private double deviceLongitude;
    private double deviceLatitude;
    // The same key is used in the chain-gyms finished broadcast and in the bundle that
    // popToSetFavoritesMainFragment builds.
    public static final String EXTRA_REMOVED_LOCATION_LIST = "extraRemovedLocationList";
    protected static final String EXTRA_SELECTED_CLASSES = "selectedClassNames";
    protected static final String EXTRA_SELECTED_INSTRUCTORS = "selectedInstructorNames";
    protected static final String EXTRA_GYM_LIST = "selectedGyms";
    protected static final String EXTRA_DEVICE_LONGITUDE = "extraDeviceLongitude";
    protected static final String EXTRA_DEVICE_LATITUDE = "extraDeviceLatitude";
    // Read from Preferences only when stored schedule settings exist. setFavoriteSchedule writes
    // it back unchanged.
    private boolean isOnlyFreeSelected;
    // Handles the "read_chain_gyms_async_task_finished" broadcast that follows
    // getChainGymsFromAPI, and forwards the removed-location list carried in its extras.
    private final BroadcastReceiver readChainGymsListAsyncListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast can arrive after the fragment has been detached. The later calls need
            // getActivity(), so they are skipped in that case.
            if (getActivity() != null && isAdded()) {
                Bundle extras = intent.getExtras();
                // Yields an empty list when the extras have no such key.
                ArrayList<Gym> removedLocationList = getGymListFromBundle(extras, EXTRA_REMOVED_LOCATION_LIST);
                chainGymsFromAPIAsyncTaskCompleted(removedLocationList);
            }
        }


    };
    // Handles "read_schedules_async_completed", the broadcast that follows
    // startFavoriteScheduleAsyncTask.
    private final BroadcastReceiver readFavoriteScheduleAsyncListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getActivity() != null && isAdded()) {
                // In this class this hook has an empty body.
                favoriteScheduleAsyncTaskCompleted();
            }
        }
    };

    // Static, so the last value set through setLocationRemovedMessageInterfaceObj is shared by
    // every instance.
    static LocationRemovedMessageInterface locationRemovedMessageInterface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and no parent, instead of the inflater and
        // container passed in.
        binding = FavoritesBaseLayoutBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        // Must run before the next line. Until init runs, backgroundColor is still the white
        // default.
        init(this);
        root.setBackgroundColor(backgroundColor);
        startLocationProvider();
        // The first load has no removed locations, so an empty list is passed.
        redirectToSetFavoritesFragment(new ArrayList<Gym>());
        return root;
    }

    // Passes showSuccessMessage as the "RefreshFavorites" extra and finishes the host activity.
    // The transition is overridden after finish so the slide animation applies to this exit.
    private void goToFavoritesListActivity(boolean showSuccessMessage) {
        Intent intent = new Intent(getActivity(), FavoritesEventListActivity.class);
        intent.putExtra("RefreshFavorites", showSuccessMessage);
        startActivity(intent);
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);
    }

    // Builds the preselection for the main page. When the chain has exactly one gym, that gym
    // starts selected. Gyms from the stored "location_ids" are added to it, and stored "events"
    // and "instructors" replace the empty class and instructor lists. For example, a one-gym chain
    // with no saved settings opens with isLocationsSelectedAlready true and no classes or
    // instructors.
    private void goToSetFavoritesPage(List<Gym> locationsList, ArrayList<Gym> removedLocationList) {
        refreshClassesAndInstructorsFromApi = true;


        ArrayList<Gym> selectedLocationList = new ArrayList<>();
        ArrayList<String> selectedInstructors = new ArrayList<>();
        ArrayList<String> selectedClasses = new ArrayList<>();
        if (locationsList != null && locationsList.size() == 1) {
            selectedLocationList.addAll(locationsList);
        }
        if (Preferences.doesMyScheduleSettingsExist(getActivity())) {
            Map<String, String[]> myScheduleObjects = Preferences.getMyScheduleObjects(getActivity());
            if (myScheduleObjects != null) {
                List<Gym> allLocation = MiGymRepository.getInstance(getActivity()).getFilteredGymsForResultIds(Arrays.asList(myScheduleObjects.get("location_ids")), getActivity());
                selectedLocationList.addAll(allLocation);
                if (myScheduleObjects.containsKey("events")) {
                    selectedClasses = new ArrayList<String>(Arrays.asList(myScheduleObjects.get("events")));
                }
                if (myScheduleObjects.containsKey("instructors")) {
                    selectedInstructors = new ArrayList<String>(Arrays.asList(myScheduleObjects.get("instructors")));
                }
                // When no stored settings exist, the field keeps its previous value, which starts
                // out false.
                isOnlyFreeSelected = Preferences.isOnlyShownFreeClasses(getActivity());
            }
        }


        // Any preselected gym, whether from the single-gym rule or from storage, makes this true.
        boolean isLocationsSelectedAlready = !selectedLocationList.isEmpty();
        SetFavoritesFragment setFavoritesFragment = SetFavoritesFragment.newInstance(isLocationsSelectedAlready, selectedLocationList, selectedInstructors, selectedClasses, removedLocationList);

        // The back-stack name and the fragment tag are the same string.
        // popToSetFavoritesMainFragment depends on that string for both its lookup and its pop.
        getChildFragmentManager().beginTransaction().addToBackStack("tagSetFavoritesFragment")
                .replace(R.id.favorites_frame, setFavoritesFragment, "tagSetFavoritesFragment")
                .commit();
    }

    // Looks up the current chain's gyms in the local repository. If the result is null or empty,
    // it fetches them from the API instead. The chain-gyms broadcast then calls
    // chainGymsFromAPIAsyncTaskCompleted, which calls this method again.
    private void redirectToSetFavoritesFragment(ArrayList<Gym> removedLocationList) {
        List<Gym> allLocation = MiGymRepository.getInstance(getActivity()).getAllGyms(Preferences.getCurrentChainIDFromPreference(getActivity()));
        if (allLocation != null && !(allLocation.isEmpty())) {
            goToSetFavoritesPage(allLocation, removedLocationList);
        } else {
            // On the API path, the service gets a new empty removed list rather than the list
            // passed in.
            getChainGymsFromAPI(getActivity(), new ArrayList<Gym>());
        }
    }

    /**
     * To subscribe or unsubscribe AWS topic.
     *
     * @param gymList list of selected favorites gym
     * @param removedLocationList list of removed locations
     */
    private void setupFavoriteNotificationSubscription(List<Gym> gymList, List<Gym> removedLocationList) {
        // Ids go into a HashSet, so a gym listed twice is stored once. When gymList is null or
        // empty, the stored id set is left as it was.
        if (gymList != null && !gymList.isEmpty()) {
            Set<String> eventResultIdSet = new HashSet<>();
            for (Gym gym : gymList) {
                eventResultIdSet.add(gym.getId());
                // here we will subscribe for all the favorites locations.
                subscribeOrUnsubscribeAWSTopic(gym.getId(), true);
            }
            if (!eventResultIdSet.isEmpty()) {
                Preferences.setMySchedulesGymResultIdSet(getActivity(), eventResultIdSet);
            }
        }
        //if current location not selected in favorites location list, then it have to be subscribed for notification.
        subscribeOrUnsubscribeAWSTopic(Preferences.getSelectedGymIDFromPreference(getActivity()), true);

        // Unsubscribing for the removed locations to avoid notifications.
        if (removedLocationList != null && !removedLocationList.isEmpty()) {
            // Example: favorites {A, B}, selected gym C and removed {C, D}. A, B and C are
            // subscribed, and only D is unsubscribed.
            for (Gym gym : removedLocationList) {
                //if the removed location and current selected location is different, then it have to be unsubscribed.
                if (!gym.getId().equals(Preferences.getSelectedGymIDFromPreference(getActivity()))) {
                    subscribeOrUnsubscribeAWSTopic(gym.getId(), false);
                }
            }
        }
    }

    // Returns to the main page with the picker's lists unchanged.
    @Override
    public void onFavoriteClassesSelected(ArrayList<Gym> selectedGyms, ArrayList<String> selectedClasses, ArrayList<String> selectedInstructors, ArrayList<Gym> removedLocations) {
        popToSetFavoritesMainFragment(selectedGyms, selectedClasses, selectedInstructors, removedLocations);
    }

    // Same path as the classes callback, for the instructor picker.
    @Override
    public void onFavoriteInstructorsSelected(ArrayList<Gym> selectedGyms, ArrayList<String> selectedClasses, ArrayList<String> selectedInstructors, ArrayList<Gym> removedLocations) {
        popToSetFavoritesMainFragment(selectedGyms, selectedClasses, selectedInstructors, removedLocations);
    }

    // Returns to the main page with the chosen gyms. Because goToSetFavoritesPage sets the flag
    // and this class never clears it, class and instructor lists are normally replaced by null
    // here.
    @Override
    public void locationsChosen(ArrayList<Gym> selectedGyms, ArrayList<String> selectedClasses, ArrayList<String> selectedInstructors, ArrayList<Gym> removedLocations) {

        ArrayList<String> selectedClassesArray = selectedClasses;

        ArrayList<String> selectedInstructorsArray = selectedInstructors;
        if (refreshClassesAndInstructorsFromApi) {
            selectedClassesArray = null;
            selectedInstructorsArray = null;
        }

        popToSetFavoritesMainFragment(selectedGyms, selectedClassesArray, selectedInstructorsArray, removedLocations);

    }

    // Empties the caller's own lists in place, so the caller's references see the cleared state
    // too. Null lists are passed on as null. The removed-locations list is kept as it is.
    @Override
    public void allLocationsCleared(ArrayList<Gym> selectedGyms, ArrayList<String> selectedClasses, ArrayList<String> selectedInstructors, ArrayList<Gym> removedLocations) {
        refreshClassesAndInstructorsFromApi = true;
        if (selectedGyms != null) {
            selectedGyms.clear();
        }
        if (selectedInstructors != null) {
            selectedInstructors.clear();
        }
        if (selectedClasses != null) {
            selectedClasses.clear();
        }
        popToSetFavoritesMainFragment(selectedGyms, selectedClasses, selectedInstructors, removedLocations);
    }

    /**
     * Initializes the colors and records the given fragment as the current one.
     *
     * @param fragmentObject fragment object, in which init() is called
     */
    protected void init(Fragment fragmentObject) {
        // Initializing Background and text colors
        gymConfig = GymConfig.getInstance();
        // The app-wide text, icon and background colors come from MiGymColorUtil. The list-row
        // colors come from ListItemColorScheme.
        appTextColor = MiGymColorUtil.getTextColor();
        iconTintColor = MiGymColorUtil.getIconColor();
        backgroundColor = MiGymColorUtil.getBackgroundColor();
        listItemTextColor = ListItemColorScheme.getTextColor();
        listItemDividerColor = ListItemColorScheme.getHorizontalDividerColor();
        listItemIconColor = ListItemColorScheme.getIconColor();
        listItemAccessoryColor = ListItemColorScheme.getAccessoryColor();
        // Each disabled color is its enabled color with the same alpha argument, 95f, applied.
        listItemTextDisabledColor = MiGymColorUtil.setAlphaToColor(listItemTextColor, 95f);
        listItemIconDisabledColor = MiGymColorUtil.setAlphaToColor(listItemIconColor, 95f);
        listItemAccessoryDisabledColor = MiGymColorUtil.setAlphaToColor(listItemAccessoryColor, 95f);
        // These globals hold the fragment most recently passed to init.
        // processSaveOrCancelButtonClickedEvent and chainGymsFromAPIAsyncTaskCompleted branch on
        // them. Called from onCreateView, init records this fragment's own class name, which
        // matches no case in the save/cancel switch.
        GymManager.currentOpenActivity = fragmentObject.getClass().getName();
        FavoritesBaseActivity.currentFragmentName = fragmentObject.getClass().getSimpleName();
        FavoritesBaseActivity.currentFragmentObject = fragmentObject;

    }

    // Any toggle, on or off, marks the class and instructor choices as stale.
    @Override
    public void favoriteLocationSelected(boolean selected, Gym gym) {
        refreshClassesAndInstructorsFromApi = true;
    }

    // The unchecked cast assumes the Serializable under listName is an ArrayList of Gym. A missing
    // key gives an empty list instead of null.
    protected ArrayList<Gym> getGymListFromBundle(Bundle extras, String listName) {
        ArrayList<Gym> locationList = (ArrayList<Gym>) extras.getSerializable(listName);
        if (locationList == null) {
            locationList = new ArrayList<>();
        }
        return locationList;
    }

    // A missing key gives an empty list, so callers never receive null.
    protected ArrayList<String> getStringArrayListFromBundle(Bundle bundle, String arrayName) {
        ArrayList<String> stringArrayList = bundle.getStringArrayList(arrayName);
        if (stringArrayList == null) {
            stringArrayList = new ArrayList<>();
        }
        return stringArrayList;
    }

    // A global flag allows only one chain-gyms load at a time. While a load is running, this call
    // does nothing and relies on the pending broadcast. The progress dialog shown here is
    // dismissed in chainGymsFromAPIAsyncTaskCompleted.
    public void getChainGymsFromAPI(Context context, ArrayList<Gym> removedLocationList) {
        if (!GymConstants.isChainGymsAsyncRunning) {
            showProgressDialog();
            GymConstants.isChainGymsAsyncRunning = true;
            ChainGymsService chainGymsService = new ChainGymsService(context, removedLocationList);
            if (chainGymsService.countObservers() > 0) {
                chainGymsService.deleteObservers();
            }
            chainGymsService.getChainGymFromApi("", "", "", "");
        }

    }

    /**
     * On back button tap actions.
     */
    protected void processSaveOrCancelButtonClickedEvent(boolean isSaveButtonPressed) {
        // Dispatches on the name that init last recorded and casts the recorded object to that
        // class. A name with no matching case does nothing.
        switch (FavoritesBaseActivity.currentFragmentName) {
            case "FavoriteLocationsFragment":
                FavoriteLocationsFragment favoriteLocationsFragment = (FavoriteLocationsFragment) FavoritesBaseActivity.currentFragmentObject;
                favoriteLocationsFragment.onGoBackKeyPressed(isSaveButtonPressed);
                break;
            case "SetFavoritesFragment":
                // On the main page, save passes control to the page itself. Cancel leaves for the
                // list activity with the refresh flag false.
                if (isSaveButtonPressed) {
                    SetFavoritesFragment setFavoritesFragment = (SetFavoritesFragment) FavoritesBaseActivity.currentFragmentObject;
                    setFavoritesFragment.onGoBackKeyPressed();
                } else {
                    goToFavoritesListActivity(false);
                }
                break;
            case "FavoriteClassesFragment":
                FavoriteClassesFragment favoriteClassesFragment = (FavoriteClassesFragment) FavoritesBaseActivity.currentFragmentObject;
                favoriteClassesFragment.onGoBackKeyPressed(isSaveButtonPressed);
                break;
            case "FavoriteInstructorsFragment":
                FavoriteInstructorsFragment favoriteInstructorsFragment = (FavoriteInstructorsFragment) FavoritesBaseActivity.currentFragmentObject;
                favoriteInstructorsFragment.onGoBackKeyPressed(isSaveButtonPressed);
                break;
        }
    }

    // Registers this fragment as listener, so the picker's result comes back through
    // onFavoriteClassesSelected. The unnamed back-stack entry sits above the main page's named
    // entry, so popToSetFavoritesMainFragment removes it.
    public void goToFavoriteClassesFragment(ArrayList<Gym> selectedGyms, ArrayList<String> selectedClasses, ArrayList<String> selectedInstructors, ArrayList<Gym> removedLocations) {

        FavoriteClassesFragment favoriteClassesFragment = FavoriteClassesFragment.newInstance(selectedGyms, selectedClasses, selectedInstructors, removedLocations);
        favoriteClassesFragment.setClassesListener(this);
        getChildFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_right_in, R.anim.slide_right_out)
                .addToBackStack(null)
                .replace(R.id.favorites_frame, favoriteClassesFragment, "tagFavoriteClassesFragment")
                .commit();
    }

    // Same pattern as the classes picker; results come back through onFavoriteInstructorsSelected.
    public void goToFavoriteInstructorsFragment(ArrayList<Gym> selectedGyms, ArrayList<String> selectedClasses, ArrayList<String> selectedInstructors, ArrayList<Gym> removedLocations) {

        FavoriteInstructorsFragment favoriteInstructorsFragment = FavoriteInstructorsFragment.newInstance(selectedGyms, selectedClasses, selectedInstructors, removedLocations);
        favoriteInstructorsFragment.setInstructorsListener(this);
        getChildFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_right_in, R.anim.slide_right_out)
                .addToBackStack(null)
                .replace(R.id.favorites_frame, favoriteInstructorsFragment, "tagFavoriteInstructorsFragment")
                .commit();

    }

    // Also hands over the device coordinates. These are 0 if the GPS callback has not succeeded
    // yet.
    public void goToFavoriteLocationsFragment(ArrayList<Gym> selectedGyms, ArrayList<String> selectedClasses, ArrayList<String> selectedInstructors, ArrayList<Gym> removedLocations) {
        FavoriteLocationsFragment selectFavoriteLocationsFragment = FavoriteLocationsFragment.newInstance(selectedGyms, selectedClasses, selectedInstructors, deviceLongitude, deviceLatitude, removedLocations);
        selectFavoriteLocationsFragment.setLocationsListener(this);
        selectFavoriteLocationsFragment.setLocationRemovedMessageInterfaceObj(selectFavoriteLocationsFragment);
        getChildFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_right_in, R.anim.slide_right_out)
                .addToBackStack(null)
                .replace(R.id.favorites_frame, selectFavoriteLocationsFragment, "tagSelectFavoriteLocationsFragment")
                .commit();
    }

    // Casts the host activity, so this requires the fragment to be hosted in a
    // FavoritesBaseActivity.
    protected void dismissProgressDialog() {
        ((FavoritesBaseActivity) getActivity()).dismissCircularProgressDialog();
    }

    protected void showProgressDialog() {
        ((FavoritesBaseActivity) getActivity()).showCircularProgressDialog();
    }

    /**
     * Get all Events from the API.
     *
     * @param gymList list of gym
     */
    protected void startFavoriteScheduleAsyncTask(ArrayList<Gym> gymList) {
        // If no schedule load is running, it deletes all stored favorite events before starting a
        // new fetch, so old events do not mix with the new ones. If a load is already running, it
        // reports completion at once, but only while attached.
        if (!GymConstants.isReadSchedulesAsyncRunning) {
            MiGymRepository migymRepository = MiGymRepository.getInstance(getActivity());
            migymRepository.deleteAllFavoriteEvents();
            GymConstants.isReadSchedulesAsyncRunning = true;
            List<String> gymIds = new ArrayList<>();
            // Collects only the gym ids, keeping gymList's order.
            for (int index = 0; index < gymList.size(); index++) {
                gymIds.add(gymList.get(index).getId());
            }

            EventsService eventsService = new EventsService(getActivity(), gymIds);
            if (eventsService.countObservers() > 0) {
                eventsService.deleteObservers();
            }
            eventsService.getAllEventsFromAPI(gymIds, false);
        } else if (getActivity() != null && isAdded()) {
            favoriteScheduleAsyncTaskCompleted();
        }
    }

    // Empty hook. It runs when the schedules broadcast arrives or when a load was already running.
    protected void favoriteScheduleAsyncTaskCompleted() {

    }

    // The redirect and dialog dismissal are skipped while the locations picker is the recorded
    // fragment, so that picker stays on screen.
    protected void chainGymsFromAPIAsyncTaskCompleted(ArrayList<Gym> removedLocationList) {
        if (!FavoritesBaseActivity.currentFragmentName.equals("FavoriteLocationsFragment")) {
            redirectToSetFavoritesFragment(removedLocationList);
            dismissProgressDialog();
        }
    }

    /**
     * To get location data from GPS provider.
     */
    private void startLocationProvider() {

        // Any exception while setting up the lookup is only logged, and the coordinates remain 0.
        try {
            LocationData locationData = new LocationData();
            locationData.setContext(getActivity());
            locationProvider = new GPSLocationServiceImpl(locationData);
            // arg carries whether the lookup succeeded. Listeners are unregistered on the first
            // callback, so the lookup runs only once.
            locationProvider.getUserLocation(locationData, (obj, arg) -> {
                if (getActivity() != null && isAdded()) {
                    boolean result = (boolean) arg;
                    locationProvider.unRegisterListeners();
                    if (result) {
                        GymManager gymManager = GymManager.getInstance();
                        deviceLongitude = gymManager.getLongitude();
                        deviceLatitude = gymManager.getLatitude();
                    }
                    // 0 serves as the "no location" marker. For example, latitude 12.5 with
                    // longitude 0 resets both to 0.
                    if (deviceLatitude == 0 || deviceLongitude == 0 || !result) {
                        deviceLatitude = 0;
                        deviceLongitude = 0;
                    }
                    locationProvider.removeLocationUpdates();
                }
            });
        } catch (Exception exception) {
            String exceptionText = String.valueOf(exception);
            LogUtil.e(FavoritesSetupParentFragment.class, "startLocationServices" + exceptionText);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each onStart registers both receivers and each onStop unregisters them, so broadcasts
        // sent while the fragment is stopped are not received.
        BroadcastHelper.registerReceiver(getActivity(), readChainGymsListAsyncListener, new IntentFilter("read_chain_gyms_async_task_finished"));
        BroadcastHelper.registerReceiver(getActivity(), readFavoriteScheduleAsyncListener, new IntentFilter("read_schedules_async_completed"));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters from the same activity that BroadcastHelper registered with in onStart.
        getActivity().unregisterReceiver(readChainGymsListAsyncListener);
        getActivity().unregisterReceiver(readFavoriteScheduleAsyncListener);
    }

    @Override
    public void onPause() {
        // Stops location updates when the fragment leaves the foreground. The null check covers a
        // pause before startLocationProvider has created the provider.
        super.onPause();
        if (locationProvider != null) {
            locationProvider.removeLocationUpdates();
        }
    }

    /**
     * To subscribe or unsubscribe topic.
     *
     * @param gymId id of selected gym
     * @param isSubscribed boolean value to determine subscription.
     */
    private void subscribeOrUnsubscribeAWSTopic(String gymId, boolean isSubscribed) {
        // isSubscribed true subscribes the gym's topic; false unsubscribes it.
        PushNotificationUtil.subscribeOrUnsubscribeAWSTopic(getActivity(), gymId, isSubscribed);
    }

    // Builds a search filter on the given binding's filter layout and registers this fragment as
    // its listener.
    protected void setupSearchFilter(FavoriteSelcectionFragmentBinding fragmentBinding, View backgroundView) {
        SearchFilterView searchFilterView = new SearchFilterView(fragmentBinding.scheduleFilterLayout.searchFilterInputTextView, fragmentBinding.scheduleFilterLayout.searchFilterCancelText, getActivity()
        , null, backgroundView, true, true, "");
        searchFilterView.setupSearchFilter(fragmentBinding.scheduleFilterLayout, fragmentBinding.scheduleFilterLayout.searchFilterMainLayout);
        searchFilterView.setSearchFilterViewListener(this);
    }

    // The class picker's per-item toggle needs no action here.
    @Override
    public void favoriteClassSelected(boolean selected, String eventName) {

    }

    // The instructor picker's per-item toggle needs no action here.
    @Override
    public void favoriteInstructorSelected(boolean selected, String instructorName) {

    }

    // Requires that goToSetFavoritesPage has already added the fragment tagged
    // "tagSetFavoritesFragment". The picker's lists become that fragment's new arguments.
    // popBackStack with flag 0 removes only the entries above the named entry and leaves the main
    // page on top.
    protected void popToSetFavoritesMainFragment(ArrayList<Gym> selectedGyms, ArrayList<String> selectedClasses, ArrayList<String> selectedInstructors, ArrayList<Gym> removedLocations) {

        Bundle bundle = new Bundle();
        // A null list is stored as null under its key. getStringArrayListFromBundle later reads a
        // missing or null key as an empty list.
        bundle.putStringArrayList(EXTRA_SELECTED_CLASSES, selectedClasses);
        bundle.putSerializable(EXTRA_REMOVED_LOCATION_LIST, removedLocations);
        bundle.putSerializable(EXTRA_GYM_LIST, selectedGyms);
        bundle.putStringArrayList(EXTRA_SELECTED_INSTRUCTORS, selectedInstructors);
        getChildFragmentManager().findFragmentByTag("tagSetFavoritesFragment").setArguments(bundle);
        getChildFragmentManager().popBackStack("tagSetFavoritesFragment", 0);
    }


    // Updates push subscriptions first, then either clears or stores the favorites, and in both
    // cases opens the list activity with the refresh flag true.
    public void setFavoriteSchedule(ArrayList<Gym> selectedGyms, ArrayList<String> classList, ArrayList<String> instructorList, ArrayList<Gym> removedLocations) {
        setupFavoriteNotificationSubscription(selectedGyms, removedLocations);
        if (shouldResetCurrentFavoriteList(selectedGyms, classList, instructorList)) {
            // Nothing to filter on: clear the stored favorites and reset the favorite alert option.
            Preferences.setMyScheduleObjects(getActivity(), null, null, null, false);
            Preferences.resetInformationAlertOption(getActivity(), "alert_on_the_favorite");

        } else {

            // This branch runs only when selectedGyms is non-empty, so the loop never sees null.
            List<String> gymIdList = new ArrayList<>();
            for (Gym gym : selectedGyms) {
                gymIdList.add(gym.getId());
            }
            // The argument order here is gym ids, instructors, classes, then the only-free flag.
            Preferences.setMyScheduleObjects(getActivity(), gymIdList, instructorList, classList, isOnlyFreeSelected);
            Preferences.setInformationAlertOption(getActivity(), "alert_on_the_favorite", 1);

        }

        goToFavoritesListActivity(true);
    }

    // Returns true when no gym is selected, or when the chain has one gym and neither classes nor
    // instructors are chosen. For example, a one-gym chain with its gym selected and empty lists
    // gives true and the stored favorites are cleared. Two gyms in a multi-gym chain with no
    // classes gives false and the favorites are stored.
    private boolean shouldResetCurrentFavoriteList(ArrayList<Gym> selectedGyms, ArrayList<String> classList, ArrayList<String> instructorList) {
        // This local variable shadows the gymConfig field that init sets.
        GymConfig gymConfig = GymConfig.getInstance();

        boolean isLocationListAvailable = true;
        boolean isInstructorListAvailable = true;
        boolean isClassListAvailable = true;
        // When single gym chain user has all locations selected, we need to check if instructor and class lists also empty to assure
        // intent that user wants to show all data without any filter set.
        if (selectedGyms == null || selectedGyms.isEmpty()) {
            isLocationListAvailable = false;
        }

        if (instructorList == null || instructorList.isEmpty()) {
            isInstructorListAvailable = false;
        }

        if (classList == null || classList.isEmpty()) {
            isClassListAvailable = false;
        }

        return !isLocationListAvailable || (gymConfig.isOnlyOneGym() && !isInstructorListAvailable && !isClassListAvailable);
    }

    // Writes the static field, so the value is shared by every instance.
    public void setLocationRemovedMessageInterfaceObj(LocationRemovedMessageInterface locationRemovedMessageInterfaceObj) {
        locationRemovedMessageInterface = locationRemovedMessageInterfaceObj;
    }

    // A single callback that receives the Gym whose removal should be announced.
    interface LocationRemovedMessageInterface {
        void showSelectedLocationRemovedMessage(Gym removedGym);
    }


}
