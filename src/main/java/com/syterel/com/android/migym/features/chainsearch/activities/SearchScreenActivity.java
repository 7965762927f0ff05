/*
 * Lets the user find gyms of a chain by typed text or by current location, shows the results as a
 * list and as map markers, and, on selection, stores the chosen gym and opens the configuration
 * loading screen. A search starts from the keyboard action, the refresh icon or onResume, goes
 * through getCurrentLocationGyms and searchGymNow to SearchChainGymsService, and the results come
 * back through the broadcast registered in onStart, whose receiver reads them from the repository.
 * The fields latitude, longitude and searchGym are shared by the search, list and map code. mMap
 * stays null until onMapReady runs. Selecting a gym parses the saved clubs into favGymList before
 * saveGymFavourite reads it.
 */
package com.syterel.com.android.migym.features.chainsearch.activities;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.business.LocationData;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.chainsearch.adapter.SearchRecyclerAdapter;
import com.syterel.com.android.migym.features.chainsearch.service.SearchChainGymsService;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.features.splashscreen.activities.GymConfigLoadingActivity;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.app.PermissionsUtil;
import com.syterel.com.android.migym.util.app.TestUtil;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.google.map.util.MapUtils;
import com.syterel.com.android.migym.util.gps.GPSUtilityAgent;
import com.syterel.com.android.migym.util.gps.service.GPSLocationServiceImpl;
import com.syterel.com.android.migym.util.json.JsonController;
import com.syterel.com.android.migym.util.listener.RecyclerViewItemSelectedListener;
import com.syterel.com.android.migym.util.network.CheckConnectivity;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.android.migym.util.recyclerview.RecyclerviewUtil;
import com.syterel.com.android.migym.util.toast.ToastController;
import com.syterel.com.android.migym.util.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivitySearchScreenBinding;
import com.syterel.com.android.migym.util.app.BroadcastHelper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Observable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchScreenActivity extends AppCompatActivity implements OnMapReadyCallback, RecyclerViewItemSelectedListener, InternetConnectionListener {

    /**
     * Latitude sent with each search. setupMapNow treats 0.0 together with a zero longitude as
     * unknown and replaces both with the GymManager coordinates.
     */
    private double latitude = 0.0;

    private double longitude = 0.0;

    /**
     * Current search results. The receiver replaces this list with the repository's chain gyms,
     * and onItemSelected indexes it by list position, so it must keep the order handed to the
     * adapter.
     */
    private List<Gym> searchGym = new ArrayList<>();

    private Context mContext;

    private SearchScreenActivity searchScreenActivity;

    private SearchRecyclerAdapter searchChainGymsRecyclerAdapter;

    private final CheckConnectivity checkConnectivity = new CheckConnectivity();

    /**
     * Counts failed location attempts. While it is below 5 another attempt is made; after that the
     * search runs with whatever coordinates are held.
     */
    private int retryCount;

    private GymManager gymmanager;

    private GPSUtilityAgent gpsUtilityAgent;

    private static final int MAP_INFO_WINDOW_BACKGROUND_COLOR = Color.BLACK;

    private static final int MAP_INFO_WINDOW_TEXT_COLOR = Color.WHITE;

    private static final int MAP_MARKER_ICON_TINT_COLOR = Color.RED;

    private static final int REQUEST_CODE_GPS = 1;

    private ProgressBarController mProgressBarController;

    /**
     * Set by any permission result, granted or not. After that, getCurrentLocationGyms no longer
     * checks or requests the permission.
     */
    private boolean isAfterLocationPermissionResult;

    private EditText chainSearchScreenLocationsSearch;

    /**
     * Saved club ids parsed in onItemSelected. saveGymFavourite iterates over it without a null
     * check, so it must be filled before that call.
     */
    private String[] favGymList = null;

    private ActivitySearchScreenBinding binding;

    /**
     * Null until onMapReady delivers the map. reloadMapNow does nothing while it is null.
     */
    private GoogleMap mMap;

    private SearchChainGymsService searchService = null;

    private InternetConnectionChecker internetConnectionChecker;

    /**
     * Receiver notified when saving the searched chain gyms has finished.
     */
    private final BroadcastReceiver saveChainGymsAsyncListener = new BroadcastReceiver() {
        // The results are read from the repository, not from the intent. The isFinishing guard
        // keeps the views and progress bar from being touched after the screen has started to
        // close.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isFinishing()) return;
            mProgressBarController.dismiss();
            binding.chainSearchScreenPlaceholderTextview.setText(getString(R.string.no_item_found));
            searchGym = MiGymRepository.getInstance(SearchScreenActivity.this).getAllChainGyms();
            if (!searchGym.isEmpty()) {
                // The first result's coordinates become the map centre. An empty result keeps the
                // previous coordinates.
                latitude = searchGym.get(0).getLatitude();
                longitude = searchGym.get(0).getLongitude();
            }
            // The list is refreshed before the map so the placeholder state matches searchGym.
            // setupMapNow then centres the map and draws markers from the same list.
            refreshChainGymsRecyclerView();
            setupMapNow();
        }
    };

    /**
     * Expects binding to be inflated already, which onCreate ensures. The adapter starts with an
     * empty list until the first broadcast fills searchGym.
     */
    private void init() {
        mProgressBarController = new ProgressBarController(this);
        mContext = this.getBaseContext();
        searchScreenActivity = this;
        RecyclerView chainSearchRecyclerView = binding.chainSearchRecyclerView;
        // The helper's return value replaces the local reference, so the adapter is set on the
        // view it returns.
        chainSearchRecyclerView = RecyclerviewUtil.initializeRecyclerView(chainSearchRecyclerView, this, true);
        searchChainGymsRecyclerAdapter = new SearchRecyclerAdapter(this, new ArrayList<Gym>(), searchScreenActivity);
        chainSearchRecyclerView.setAdapter(searchChainGymsRecyclerAdapter);
        binding.chainSearchScreenPlaceholderTextview.setVisibility(View.GONE);
        searchService = new SearchChainGymsService(this);

        // The map container is hidden while tests run, so no map is shown in that case.
        if (TestUtil.isRunningTest()) {
            binding.googleMapLayoutContainer.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        isAfterLocationPermissionResult = true;

        // The request code 200 matches the one passed to checkPermission in
        // getCurrentLocationGyms. On denial a toast appears and the search still runs with the
        // known coordinates.
        if (!PermissionsUtil.isPermissionGranted(requestCode, 200
                , grantResults, this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            showToast();
        }
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {
        NetworkHelper.showOrHideOfflineBanner(binding.searchScreenNetworkAlert.getRoot(), isConnected);
    }

    /**
     * Offers to open the system location settings. Cancelling only changes the placeholder text,
     * and no search is made.
     */
    private void createGpsAlert() {
        AlertDialogController.AlertDialogListener alertDialogListener = new AlertDialogController.AlertDialogListener() {

            @Override
            public void onPositiveClick(int positiveButtonPressedFrom) {
                Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, REQUEST_CODE_GPS);
            }

            @Override
            public void onNegativeClick(int negativeButtonPressedFrom) {
                binding.chainSearchScreenPlaceholderTextview.setText(getString(R.string.location_could_not_updated));
            }

            @Override
            public void onNeutralClick(int neutralButtonPressed) {
                // We don't use this.
            }
        };

        AlertDialogController alertDialog = new AlertDialogController(this, alertDialogListener);
        alertDialog.showAlertDialog(
                "",
                getResources().getString(R.string.location_enable_gps),
                getResources().getString(R.string.ok),
                getResources().getString(R.string.cancel));
    }

    private void subscribeOrUnsubscribeAWSTopic(String gymChainName, String clubsIds) {
        // The chain name and the gym id are passed as two separate topics. onItemSelected passes a
        // single gym id as clubsIds.
        String[] registration_ids = {gymChainName, clubsIds};
        // Subscribe to the chain and gym topics
        PushNotificationUtil.subscribeOrUnsubscribeAWSTopic(this, registration_ids, true);
    }

    /**
     * saveGymFavourite depends on favGymList, which onItemSelected fills just before this call.
     * The activity is replaced by the config loading screen at the end.
     */
    private void itemClickSave(Gym clickGym) {
        saveGymFavourite(clickGym.getId());
        Preferences.setSelectedGymIDInPreference(SearchScreenActivity.this, clickGym.getId());
        gotoConfigLoadingActivity();
    }

    /**
     * Get current location and use it to make search performed.
     * <p>
     * Shows an alert if GPS is disabled. Otherwise checks the location
     * permission and requests the user location, retrying up to five times
     * before searching gyms with the coordinates currently known.
     */
    public void getCurrentLocationGyms() {
        // With GPS off, only the alert is shown. Nothing is searched until the user acts on it.
        if (!gpsUtilityAgent.checkGpsStatus()) {
            createGpsAlert();
        } else if (isAfterLocationPermissionResult || PermissionsUtil.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION, 200)) {
            try {
                LocationData locationData = new LocationData();
                locationData.setContext(this);
                GPSLocationServiceImpl gpsLocationService = new GPSLocationServiceImpl(locationData);
                // The callback argument is expected to be a Boolean flag for whether a location
                // was obtained. The listeners are unregistered on every callback, so each retry
                // registers afresh.
                gpsLocationService.getUserLocation(locationData, (Observable observable, Object arg) -> {
                    Boolean locationsUpdated = (Boolean) arg;
                    gpsLocationService.unRegisterListeners();
                    if (locationsUpdated) {
                        // On success the coordinates are read from GymManager rather than from the
                        // callback.
                        latitude = gymmanager.getLatitude();
                        longitude = gymmanager.getLongitude();
                        gpsLocationService.removeLocationUpdates();
                        searchGymNow();
                    } else {
                        // Example: with retryCount at 0, five failures raise it to 5 and each
                        // triggers a retry. The sixth failure searches with the coordinates
                        // already held.
                        if (retryCount < 5) {
                            retryCount++;
                            // Try again until the location service can provide a location.
                            gpsLocationService.removeLocationUpdates();
                            retryGetLocationService();
                        } else {
                            gpsLocationService.removeLocationUpdates();
                            searchGymNow();
                        }
                    }
                });
            } catch (Exception exception) {
                // Any exception while setting up location updates is only recorded, and no search
                // follows.
                FirebaseController.recordException(exception);
            }
        }
    }

    /**
     * Tell the user the location could not be updated and search anyway.
     */
    private void showToast() {
        // Runs on the UI thread because the toast and searchGymNow touch views.
        runOnUiThread(() -> {
            ToastController.showToast(SearchScreenActivity.this, getResources().getString(R.string.location_could_not_updated));
            searchGymNow();
        });
    }

    /**
     * Request again to get location from GPS, and make the search.
     */
    private void retryGetLocationService() {
        // Posted to the UI thread because it is called from the location callback.
        runOnUiThread(this::getCurrentLocationGyms);
    }

    public void gotoConfigLoadingActivity() {
        // Reads the gym whose id was just stored in preferences. Its chain name is saved with the
        // current time in milliseconds as a string.
        Gym lastSelectedGym = MiGymRepository.getInstance(SearchScreenActivity.this).getSelectedGym(Preferences.getSelectedGymIDFromPreference(SearchScreenActivity.this));
        String currentGymChainName = lastSelectedGym.getChainName();
        Calendar calendar = Calendar.getInstance();
        long timeInMillis = calendar.getTimeInMillis();
        Preferences.saveMyChainGymId(SearchScreenActivity.this, currentGymChainName, String.valueOf(timeInMillis));

        Intent intent = new Intent(mContext, GymConfigLoadingActivity.class);
        // The intent is started from the base context rather than the activity, and the new-task
        // flag is required when starting an activity from a non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
        searchScreenActivity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding must be set before init and the toolbar setup, which both read from it.
        binding = ActivitySearchScreenBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        gpsUtilityAgent = new GPSUtilityAgent(this);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later through onMapReady. Until then, setupMapNow calls pass a null map.
        mapFragment.getMapAsync(this);
        gymmanager = GymManager.getInstance();

        init();
        View toolbarLayout = ToolbarController.createToolbarChainSearchScreen(binding.toolbarView.appbarLayout, this, MAP_INFO_WINDOW_BACKGROUND_COLOR, true);
        ImageView currentLocation = toolbarLayout.findViewById(R.id.chain_search_screen_refresh_image);
        chainSearchScreenLocationsSearch = toolbarLayout.findViewById(R.id.chain_search_screen_locations_search);
        chainSearchScreenLocationsSearch.setOnEditorActionListener((textView, actionId, event) -> {
            Utilities.checkKeyboardVisible(this, chainSearchScreenLocationsSearch);
            // Any of the listed IME actions counts as a submit. So does a null event or any
            // key-down event, such as a hardware Enter key. Returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE || event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                String inputText = chainSearchScreenLocationsSearch.getText().toString().trim();
                // Rejected input shows an error and empties the list and map markers. The map is
                // then re-centred on the GymManager coordinates, since searchGym is now empty.
                if (!isAlphaNumeric(inputText)) {
                    chainSearchScreenLocationsSearch.setError(getString(R.string.search_txt_validation));
                    searchGym.clear();
                    refreshChainGymsRecyclerView();
                    setupMapNow();
                } else {

                    if (checkConnectivity.checkNow(SearchScreenActivity.this)) {
                        // An empty query becomes a location search using the GymManager
                        // coordinates. A non-empty query still sends the last held coordinates
                        // with the text.
                        if (inputText.isEmpty()) {
                            latitude = gymmanager.getLatitude();
                            longitude = gymmanager.getLongitude();
                        }
                        mProgressBarController.show(getResources().getString(R.string.please_wait));
                        searchService.searchChainGyms(inputText, String.valueOf(latitude), String.valueOf(longitude));
                    } else {
                        AlertDialogController alertDialogController = new AlertDialogController(SearchScreenActivity.this);
                        alertDialogController.showAlertDialog("", getResources().getString(R.string.alert_text_unavailable_while_offline), getResources().getString(R.string.ok));
                    }
                }
                return true;
            }
            return false;
        });

        // Clearing the text makes the later search a location search, because searchGymNow checks
        // for empty input.
        currentLocation.setOnClickListener(v ->
        {
            chainSearchScreenLocationsSearch.setText("");
            chainSearchScreenLocationsSearch.setError(null);
            getCurrentLocationGyms();
        });

        // A long press opens DevelopmentSetting and closes this screen.
        currentLocation.setOnLongClickListener(v -> {
            startActivity(new Intent(mContext, DevelopmentSetting.class));
            SearchScreenActivity.this.finish();
            return false;
        });

        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
    }

    /**
     * Accepts letters, digits, period, apostrophe, space, comma, ampersand, plus and hyphen.
     * Because of the asterisk, the empty string also passes. For example, "Park & Ride" matches
     * and "gym#1" does not.
     */
    public boolean isAlphaNumeric(String chainSearchScreenLocationsSearch) {
        String pattern = "[a-zA-Z0-9.' ,&+-]*";
        return chainSearchScreenLocationsSearch.matches(pattern);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener set up at the end of onCreate.
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    /*
     * Invoked when an item of the search list is clicked.
     */
    @Override
    public void onItemSelected(int position) {
        // Offline, only an alert is shown and nothing is saved or opened.
        if (checkConnectivity.checkNow(this)) {
            Gym clickGym = searchGym.get(position);
            showProgressDialog();
            Preferences.setSelectedGymIDInPreference(SearchScreenActivity.this, clickGym.getId());
            String myClubsSavedPref = Preferences.getMyClubsFromPreference(SearchScreenActivity.this);
            // Saved clubs are JSON objects joined by "///". An empty preference splits into one
            // empty string, so favGymList gets length 1 with a null entry and the parsing is
            // skipped.
            String[] twoIFCs = myClubsSavedPref.split("///");
            favGymList = new String[twoIFCs.length];
            if (!myClubsSavedPref.isEmpty() && twoIFCs.length >= 1) {
                try {
                    for (int sicc = 0; sicc < twoIFCs.length; sicc++) {
                        JSONObject anOtherIFC = JsonController.getNewJsonObject(twoIFCs[sicc]);
                        String resultTwoIfc = JsonController.getStringFromJson(anOtherIFC, "result_id");
                        // Older entries may store the id under resultId. An empty result_id falls
                        // back to that key.
                        if (resultTwoIfc.isEmpty()) {
                            resultTwoIfc = JsonController.getStringFromJson(anOtherIFC, "resultId");
                        }

                        favGymList[sicc] = resultTwoIfc;
                    }
                } catch (JSONException e) {
                    FirebaseController.recordException(e);
                }
            }

            Preferences.saveCurrentChainIDToPreference(SearchScreenActivity.this, clickGym.getChainId());
            Preferences.setCurrentChainName(SearchScreenActivity.this, clickGym.getChainName());
            MiGymRepository miGymRepository = MiGymRepository.getInstance(SearchScreenActivity.this);
            // The gym is stored as current data before the topic subscription and navigation.
            miGymRepository.saveCurrentGymData(clickGym);
            Preferences.setSelectedGymIDInPreference(SearchScreenActivity.this, clickGym.getId());
            subscribeOrUnsubscribeAWSTopic(searchGym.get(position).getChainName(), searchGym.get(position).getId());
            itemClickSave(clickGym);
        } else {
            AlertDialogController alertDialogController = new AlertDialogController(this);
            alertDialogController.showAlertDialog("", getResources().getString(R.string.alert_text_unavailable_while_offline), getResources().getString(R.string.ok));

        }
    }

    /**
     * The adapter gets the same list instance. The placeholder is updated before the adapter is
     * notified.
     */
    private void refreshChainGymsRecyclerView() {
        searchChainGymsRecyclerAdapter.addChainGyms(searchGym);
        showPlaceholderViewIfRequired();
        searchChainGymsRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Save the selected searched gym to the saved clubs unless it is already there.
     *
     * @param gymID id of the selected gym.
     */
    public void saveGymFavourite(String gymID) {
        // Stays true only if gymID is not already among the saved club ids.
        boolean firsTimeTwoIfc;
        JSONArray jsonArray = JsonController.getNewJsonArray();
        JSONObject jsonResultObject;

        for (int i = 0; i < searchGym.size(); i++) {

            if (searchGym.get(i).getId().equals(gymID)) {
                firsTimeTwoIfc = true;
                // The comparison is made against the ids parsed in onItemSelected, so a gym that
                // is already saved is skipped.
                for (String s : favGymList) {
                    if (gymID.equals(s)) {
                        firsTimeTwoIfc = false;
                        break;
                    }
                }

                if (!firsTimeTwoIfc)
                    continue;

                jsonResultObject = JsonController.getNewJsonObject();

                try {
                    jsonResultObject.put("address", searchGym.get(i).getAddress());
                    jsonResultObject.put("city", searchGym.get(i).getCity());
                    jsonResultObject.put("state", searchGym.get(i).getState());
                    jsonResultObject.put("result_id", searchGym.get(i).getId());
                    jsonResultObject.put("name", searchGym.get(i).getName());
                    jsonResultObject.put("chain_name", searchGym.get(i).getChainName());
                    // Records whether the development settings were in QA when the club was saved.
                    jsonResultObject.put("isQA", Preferences.isCurrentDevelopmentSettingsInQA(SearchScreenActivity.this));
                    jsonResultObject.put("chain_id", searchGym.get(i).getChainId());

                    jsonArray.put(jsonResultObject);

                    // Prepends the new club with a "///" separator, matching the split in
                    // onItemSelected. Example: an empty preference becomes "{new}///", and
                    // String.split drops the trailing empty piece. An existing "A" becomes
                    // "{new}///A".
                    Preferences.saveMyClubsToPreference(SearchScreenActivity.this, jsonResultObject + "///" + Preferences.getMyClubsFromPreference(SearchScreenActivity.this));
                } catch (JSONException e) {
                    FirebaseController.recordException(e);
                }
            }
        }
    }

    /**
     * Search chain gyms for the entered text and the current coordinates.
     */
    private void searchGymNow() {
        // Posted to the UI thread because it is reached from the location callback and the
        // permission path. The progress bar stays up until the results broadcast dismisses it.
        runOnUiThread(() -> {
            if (checkConnectivity.checkNow(SearchScreenActivity.this)) {
                String inputText = chainSearchScreenLocationsSearch.getText().toString().trim();
                // An empty query searches at the GymManager coordinates, replacing any coordinates
                // left over from earlier results.
                if (inputText.isEmpty()) {
                    latitude = gymmanager.getLatitude();
                    longitude = gymmanager.getLongitude();
                }
                mProgressBarController.show(getResources().getString(R.string.please_wait));
                searchService.searchChainGyms(inputText, String.valueOf(latitude), String.valueOf(longitude));
            } else {
                AlertDialogController alertDialogController = new AlertDialogController(SearchScreenActivity.this);
                alertDialogController.showAlertDialog("", getResources().getString(R.string.alert_text_unavailable_while_offline), getResources().getString(R.string.ok));
            }
        });
    }

    /*
     * This method will called when searching happen
     * to get the maps updated with new searching data.
     */
    private void reloadMapNow(GoogleMap myGoogleMap, Context context, final List<Gym> clubsEntityList) {
        // Old markers are cleared before returning on an empty list, so an empty result leaves the
        // map without markers.
        if (myGoogleMap != null) {
            ((Activity) context).runOnUiThread(() -> {
                myGoogleMap.clear();
                if (clubsEntityList == null || clubsEntityList.isEmpty()) {
                    return;
                }
                for (int i = 0; i < clubsEntityList.size(); i++) {
                    Gym gym = clubsEntityList.get(i);
                    // Each pass installs an equivalent listener. Returning true consumes the tap,
                    // so only the info window opens, without the default camera move.
                    myGoogleMap.setOnMarkerClickListener((Marker marker) -> {
                        marker.showInfoWindow();
                        return true;
                    });
                    MapUtils.setupMarkerAndInfoWindows(gym, null, context,
                            MAP_INFO_WINDOW_TEXT_COLOR, MAP_INFO_WINDOW_BACKGROUND_COLOR, MAP_MARKER_ICON_TINT_COLOR, myGoogleMap, gym.getCustomIconUrl(), null, false);
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Results are received only between onStart and onStop, matching the unregister call
        // there.
        BroadcastHelper.registerReceiver(this, saveChainGymsAsyncListener, new IntentFilter("save_chain_gyms_async_task_finished"));
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(saveChainGymsAsyncListener);
    }

    private void setupMapNow() {
        // Falls back to the GymManager coordinates when there are no results or the held
        // coordinates are both zero.
        if (searchGym == null || searchGym.isEmpty() || (latitude == 0.0 && longitude == 0.0)) {
            latitude = gymmanager.getLatitude();
            longitude = gymmanager.getLongitude();
        }
        // Called before onMapReady, mMap is still null at this point. onMapReady calls this again
        // once the map exists.
        MapUtils.setCenter(this, mMap, latitude, longitude, false);
        reloadMapNow(mMap, this, searchGym);
    }

    /*
     * Reloads gyms for the current location when a refresh is needed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The flag is static and is set true after every resume. So each later resume reloads by
        // location unless other code clears it first.
        if (GymConstants.isNeedToRefreshSearch) {
            getCurrentLocationGyms();
        }
        GymConstants.isNeedToRefreshSearch = true;
    }

    private void showProgressDialog() {
        mProgressBarController.show(getResources().getString(R.string.loading));
    }

    /*
     * This will get called and loads google map.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.getUiSettings().setZoomControlsEnabled(true);

        setupMapNow();
        // The my-location layer is enabled only when fine or coarse location permission is
        // granted. Without either, the map still shows the centre and markers.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mMap.setMyLocationEnabled(true);
    }

    private void showPlaceholderViewIfRequired() {
        // Shows the placeholder, whose text the receiver sets to no items found, whenever there
        // are no results.
        if (searchGym == null || searchGym.isEmpty()) {
            binding.chainSearchScreenPlaceholderTextview.setVisibility(View.VISIBLE);
        } else {
            binding.chainSearchScreenPlaceholderTextview.setVisibility(View.GONE);
        }
    }
}
