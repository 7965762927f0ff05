/*
 * Shows the current chain's gyms as a distance-sorted list under a map, and centers both on the
 * device location, a search match or a tapped marker; once a gym is chosen with Go, it runs a
 * chain of API fetches that ends in a synchronization task. Location comes from
 * GPSLocationServiceImpl through getLocation, gated by GPS status and the fine-location
 * permission. That callback, the permission, settings and search paths all lead to
 * loadLocationList, which sorts the list, feeds the adapter and recenters or hides the map. The Go
 * chain runs from selectedGym through event categories, location features, shared-client logins,
 * home tiles, home images, promotions and contact info. Each later step is started by an Observer
 * or a registered broadcast receiver, and each checks mGoButtonClicked and that the activity is
 * not finishing. mArrayListAllGyms, mLatitude and mLongitude are the state most paths share.
 */
package com.syterel.com.android.migym.features.locations.activities;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syterel.com.android.migym.data.business.GeoLocation;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.business.LocationData;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.base.interfaces.RefreshInterface;
import com.syterel.com.android.migym.features.contactus.service.GymContactInfoService;
import com.syterel.com.android.migym.features.favorites.controller.FavoriteController;
import com.syterel.com.android.migym.features.favorites.interfaces.SearchFilterListener;
import com.syterel.com.android.migym.features.favorites.view.SearchFilterView;
import com.syterel.com.android.migym.features.home.service.GetHomeTilesFromAPIService;
import com.syterel.com.android.migym.features.home.service.HomeScreenImagesService;
import com.syterel.com.android.migym.features.locations.adapter.LocationsRecyclerAdapter;
import com.syterel.com.android.migym.features.myclubs.activities.MyClubsActivity;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.features.promotions.service.PromotionsService;
import com.syterel.com.android.migym.features.schedules.service.EventCategorySubcategoryAPIService;
import com.syterel.com.android.migym.features.schedules.service.LoginService;
import com.syterel.com.android.migym.features.splashscreen.activities.SplashScreenActivity;
import com.syterel.com.android.migym.features.splashscreen.asynctasks.SynchronizationTask;
import com.syterel.com.android.migym.features.splashscreen.service.UpdateLocationConfigService;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.android.migym.util.app.PermissionsUtil;
import com.syterel.com.android.migym.util.app.StartUpManager;
import com.syterel.com.android.migym.util.app.TestUtil;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.flurry.FlurryMetricsController;
import com.syterel.com.android.migym.util.google.map.model.InfoWindowModel;
import com.syterel.com.android.migym.util.google.map.util.MapUtils;
import com.syterel.com.android.migym.util.gps.GPSUtilityAgent;
import com.syterel.com.android.migym.util.gps.service.GPSLocationServiceImpl;
import com.syterel.com.android.migym.util.locale.LocaleUtil;
import com.syterel.com.android.migym.util.login.LoginUtil;
import com.syterel.com.android.migym.util.logs.LogUtil;
import com.syterel.com.android.migym.util.network.CheckConnectivity;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.android.migym.util.recyclerview.LinearLayoutManagerWithSmoothScroller;
import com.syterel.com.android.migym.util.toast.ToastController;
import com.syterel.com.android.migym.util.toggleproductionandqa.ToggleProductionQAController;
import com.syterel.com.android.migym.util.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityLocationBinding;
import com.syterel.com.android.migym.util.app.BroadcastHelper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Acts as its own map-ready, search, refresh, list-item and connectivity listener, so the map
 * fragment, SearchFilterView, adapter and network helper all call back into methods of this class.
 */
public class LocationActivity extends AppCompatActivity implements OnMapReadyCallback, SearchFilterListener, RefreshInterface, LocationsRecyclerAdapter.LocationItemListener, InternetConnectionListener {

    /**
     * Request code for the system location-settings screen, matched in onActivityResult; the
     * permission request uses 200 instead.
     */
    private static final int REQUEST_CODE_GPS = 1;
    /**
     * Lets an aggregate app auto-select a chain's only gym once; loadLocationList clears it on
     * first use, so later reloads of a single-gym list only show the layout.
     */
    private boolean SETTING_HOME_FLAG = true;

    /**
     * Device or stored coordinates, seeded from GymManager in initialize and refreshed from it
     * after a GPS fix; checkLocation and loadLocationList treat 0.0 in either as no location.
     */
    double mLatitude = 0.0;
    private double mLongitude = 0.0;
    private GoogleMap mGoogleMap;

    private GymConfig mGymConfigObject;
    private List<Gym> mArrayListAllGyms;
    private LinearLayoutManager mLinearLayoutManager;
    private LocationsRecyclerAdapter mLocationsRecyclerAdapter;
    private String mLocaleCodeText;
    /**
     * Becomes true after any permission result, so startLocationServices then calls getLocation
     * directly instead of asking again.
     */
    private boolean mIsLocationPermissionResult = false;
    private GeoLocation mGeoLocationObject;
    private ProgressBarController mProgressBarController;
    /**
     * Same object as this; used where callbacks need the activity as a context.
     */
    private LocationActivity mLocationActivityInstance;
    /**
     * True when the recorded running activity was the splash screen; setTitle then builds the
     * toolbar without a back button.
     */
    private boolean mShouldHideBackButton = false;
    /**
     * Gym ID saved by selectedGym; used for event categories, for the login target and for the
     * shared-client logged-in check.
     */
    private String mSelectedGymResultID = "";
    /**
     * Gym IDs of the chain, loaded in selectedGym and consumed from the front by
     * processSharedClientScenario; removed entries stay gone for the rest of the Go chain.
     */
    private List<String> mArrayListOfGymIdsHavingSharedClient = new ArrayList<>();
    /**
     * Makes sure the login data of already logged-in gyms is saved only once per activity
     * instance.
     */
    private boolean didProcessSharedClientData;
    private ActivityFinishReceiver mActivityFinishReceiver;
    private GPSLocationServiceImpl mGpsLocationServiceImplObject;
    private GPSUtilityAgent mGpsUtilityAgentObject;
    private GymManager mGymManagerObject;
    /**
     * Measured map height in pixels, 0 until the first layout pass; hideMapView slides the map up
     * by this amount.
     */
    private int mMapContainerLayoutHeight;
    private SearchFilterView mSearchFilterViewObject;
    /**
     * Set only when the user confirms Go. Every handler and receiver of the Go chain checks it
     * before taking the next step, so service results or broadcasts arriving without a Go press do
     * nothing.
     */
    private boolean mGoButtonClicked;
    private InternetConnectionChecker internetConnectionChecker;
    /**
     * False until the first onResume; later resumes use it to refresh location and map.
     */
    private boolean mIsActivityLoaded;
    private ActivityLocationBinding binding;

    /**
     * Continues the Go chain after location features: getLocationFeaturesFromAPI attaches no
     * observer, so this receiver for read_location_features_async_completed moves on to the
     * shared-client logins.
     */
    private final BroadcastReceiver AsyncListenerReadLocationFeatures = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!LocationActivity.this.isFinishing()) {
                if (mGoButtonClicked) {
                    processSharedClientScenario();
                }
            }
        }
    };

    /**
     * Next step after home tiles, which also attach no observer: on read_hometiles_async_completed
     * it fetches the home screen images.
     */
    private final BroadcastReceiver AsyncListenerReadHomeTiles = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!LocationActivity.this.isFinishing()) {
                if (mGoButtonClicked) {
                    getHomeScreenImagesFromAPI();
                }
            }
        }
    };

    /**
     * Restores the full chain gym list after a search is cleared and reloads it around the current
     * coordinates, with map recentering.
     */
    @Override
    public void onCancelSearchClicked() {
        mArrayListAllGyms = new ArrayList<>();
        mArrayListAllGyms = MiGymRepository.getInstance(this).getAllGyms(Preferences.getCurrentChainIDFromPreference(this));
        loadTheLocations();
    }

    /**
     * Asks the user to turn on GPS. OK opens the location settings, whose return is handled in
     * onActivityResult; Cancel still goes on to startLocationServices.
     */
    private void createGpsAlert() {
        AlertDialogController.AlertDialogListener alertDialogListener = new AlertDialogController.AlertDialogListener() {
            @Override
            public void onNegativeClick(int dialogId) {
                startLocationServices();
            }

            @Override
            public void onPositiveClick(int dialogId) {
                showGpsOptions();
            }

            @Override
            public void onNeutralClick(int dialogId) {

            }
        };
        AlertDialogController alertDialogController = new AlertDialogController(this, alertDialogListener);
        alertDialogController.showAlertDialog("", getResources().getString(R.string.location_enable_gps), getResources().getString(R.string.ok), getResources().getString(R.string.cancel));
    }

    private void dismissDialog() {
        mProgressBarController.dismiss();
    }

    /**
     * Starts this activity again with CLEAR_TOP and the EXIT extra. CLEAR_TOP removes any
     * activities above an existing instance, and the new instance finishes itself in onCreate when
     * it sees EXIT.
     */
    private void exitApplication() {
        Intent mIntentObject = new Intent(getApplicationContext(), LocationActivity.class);
        mIntentObject.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mIntentObject.putExtra("EXIT", true);
        startActivity(mIntentObject);
    }

    /**
     * Geocodes free text with the platform Geocoder, asking for at most one match, and hands a
     * GeoLocation marked OK to serverResponse. No Geocoder backend or no match shows the
     * invalid-address alert; an IOException only shows a toast.
     */
    private void getGeoAddress(String location) {
        if (Geocoder.isPresent()) {
            Geocoder coder = new Geocoder(this);
            try {
                List<Address> addressList;
                addressList = coder.getFromLocationName(location, 1);
                if (addressList != null && !addressList.isEmpty()) {
                    Address address = addressList.get(0);
                    mGeoLocationObject = new GeoLocation();
                    mGeoLocationObject.setStatus("OK");
                    mGeoLocationObject.setLatitude(address.getLatitude());
                    mGeoLocationObject.setLongitude(address.getLongitude());
                    serverResponse(mGeoLocationObject);
                } else {
                    showInvalidAddressAlert();
                }
            } catch (IOException ex) {
                ToastController.showToast(this, "Unable to find the address");
            }
        } else {
            showInvalidAddressAlert();
        }
    }

    /**
     * Slides the map up out of view over 800 ms, then after 600 ms gives it layout weight 5;
     * showMapView undoes both. If the height is not yet measured, the translation is 0 and only
     * the weight changes.
     */
    private void hideMapView() {
        binding.locationsActivityMapLayout.animate().translationY(-mMapContainerLayoutHeight).setDuration(800);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            LinearLayout.LayoutParams lp = ((LinearLayout.LayoutParams) binding.locationsActivityMapLayout.getLayoutParams());
            lp.weight = 5f;
            binding.locationsActivityMapLayout.requestLayout();
        }, 600);
    }

    /**
     * Reloads the chain's gyms from the repository and rebuilds the list, and marks the offline
     * message as shown when there is no internet. This is where the GPS callback, the test path
     * and the permission-denied path end.
     */
    private void initViews() {
        mGymConfigObject = GymConfig.getInstance();
        mArrayListAllGyms = new ArrayList<>();
        // Get the locations data from Database.
        mArrayListAllGyms = MiGymRepository.getInstance(this).getAllGyms(Preferences.getCurrentChainIDFromPreference(this));
        Utilities.currentActivity = this;
        if (!Utilities.messageShown) {
            if (!CheckConnectivity.internetOn(mLocationActivityInstance)) {
                Utilities.messageShown = true;
            }
        }
        loadTheLocations();
    }

    /**
     * Sets up colors, the list with an empty adapter, the GPS agent, the receivers and the
     * starting coordinates from GymManager. It must run before startLocationServices or
     * checkLocation, which use the GPS agent and the adapter it creates.
     */
    private void initialize() {
        binding.locationActivityTextFrame.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        binding.locationActivityScreenFrameLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        binding.locationsActivityRecyclerView.setHasFixedSize(true);
        mLinearLayoutManager = new LinearLayoutManagerWithSmoothScroller(this);
        binding.locationsActivityRecyclerView.setLayoutManager(mLinearLayoutManager);
        mLocationsRecyclerAdapter = new LocationsRecyclerAdapter(this, new ArrayList<>());
        binding.locationsActivityRecyclerView.setAdapter(mLocationsRecyclerAdapter);

        mGpsUtilityAgentObject = new GPSUtilityAgent(this);
        mActivityFinishReceiver = new ActivityFinishReceiver();
        mGymManagerObject = GymManager.getInstance();
        mLatitude = mGymManagerObject.getLatitude();
        mLongitude = mGymManagerObject.getLongitude();
        registerReceiver();

        // The map height is unknown until layout, so the listener reads it on each layout pass and
        // removes itself once it is positive.
        ViewTreeObserver observer = binding.locationsActivityMapLayout.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mMapContainerLayoutHeight = binding.locationsActivityMapLayout.getMeasuredHeight();
                if (mMapContainerLayoutHeight > 0) {
                    binding.locationsActivityMapLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        binding.locationsMain.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
    }


    /**
     * Sorts the given gyms by distance from latitude/longitude and shows them. When
     * shouldNotifyAdapter is false, it also recenters the map and redraws markers: on the given
     * point if both are non-zero, else on the stored last-known point, else it hides the map. When
     * true, it leaves the map to the caller, as the search, selection and marker paths do.
     */
    private void loadLocationList(final List<Gym> locationList, final Double latitude,
                                  final Double longitude, boolean shouldNotifyAdapter) {
        // Aggregate apps: with exactly one gym, that gym goes to selectedGym on the first load
        // only. An empty or single list shows the main layout; more gyms hide it.
        if (Preferences.isAggregateApp(this)) {
            if (locationList.size() == 1 && SETTING_HOME_FLAG) {
                binding.locationsActivityMainLayout.setVisibility(View.VISIBLE);
                SETTING_HOME_FLAG = false;
                selectedGym(locationList.get(0));
            } else if (locationList.size() <= 1) {
                binding.locationsActivityMainLayout.setVisibility(View.VISIBLE);
            } else {
                binding.locationsActivityMainLayout.setVisibility(View.GONE);
            }

        }

        runOnUiThread(() -> {
            // The distance and sort calls get a new list, not the list the caller passed in, which
            // is often mArrayListAllGyms.
            List<Gym> list = new ArrayList<>(locationList);
            if (Preferences.isAggregateApp(this)) {
                binding.locationActivityTextFrame.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
                setTitle();
            }
            GymConfig.getInstance().currentChainName(Preferences.getCurrentChainName(LocationActivity.this));
            if (!list.isEmpty()) {
                // Distances are measured from the given point, with the locale's country code
                // passed along.
                MiGymRepository.getInstance(LocationActivity.this).setGymDistance(list, latitude, longitude, mLocaleCodeText);
                List<Gym> list1 = MiGymRepository.getInstance(LocationActivity.this).getSortGymListByDistance(list);
                mLocationsRecyclerAdapter.addLocations(list1);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.locationsActivityRecyclerView.getLayoutManager();
                // Jumps back to the top so the first entry of the new order is visible after each
                // re-sort.
                linearLayoutManager.scrollToPositionWithOffset(0, 0);
                // Notify the adapter.
                mLocationsRecyclerAdapter.notifyDataSetChanged();

                if (!shouldNotifyAdapter) {
                    // A coordinate of exactly 0 counts as missing, so a point on the equator or
                    // prime meridian falls through to the stored last-known location.
                    if (latitude != 0 && longitude != 0) {
                        MapUtils.setCenter(LocationActivity.this,
                                mGoogleMap, latitude, longitude, false);
                        reloadMapNow(mGoogleMap,
                                LocationActivity.this,
                                mArrayListAllGyms,
                                MiGymColorUtil.getTextColor(),
                                MiGymColorUtil.getPrimaryColor());
                    } else if (Preferences.getLastKnownLatitudeFromPreference(LocationActivity.this) != 0 && Preferences.getLastKnownLongitudeFromPreference(LocationActivity.this) != 0) {
                        MapUtils.setCenter(LocationActivity.this,
                                mGoogleMap, Preferences.getLastKnownLatitudeFromPreference(LocationActivity.this), Preferences.getLastKnownLongitudeFromPreference(LocationActivity.this), false);
                        reloadMapNow(mGoogleMap,
                                LocationActivity.this,
                                mArrayListAllGyms,
                                MiGymColorUtil.getTextColor(),
                                MiGymColorUtil.getPrimaryColor());
                    } else {
                        hideMapView();
                    }
                }

                mLocationsRecyclerAdapter.setListener(LocationActivity.this);
            }
            // The progress dialog opened in getLocation is closed whether or not the list is
            // empty.
            dismissDialog();

        });
    }

    /**
     * Does nothing when the gym list is null; otherwise loads it around mLatitude/mLongitude with
     * map recentering.
     */
    private void loadTheLocations() {
        if (mArrayListAllGyms != null) {
            loadLocationList(mArrayListAllGyms, mLatitude, mLongitude, false);
        }
    }

    /**
     * Logs in to the selected gym with another gym's stored credentials; LoginHandler then resumes
     * processSharedClientScenario.
     */
    private void login(String user, String password, String gym) {
        final LoginHandler LoginHandler = new LoginHandler();
        final LoginService LoginService = new LoginService(this, user, password, gym);
        if (LoginService.countObservers() > 0) {
            LoginService.deleteObservers();
        }
        LoginService.addObserver(LoginHandler);
        LoginService.authenticateUser(user, password, gym, false);
    }

    /**
     * Matches the search text, case-insensitively and as a substring, against name, city, state
     * and address. The first match in list order supplies the coordinates; with no match, the
     * lowercased text goes to the Geocoder; with no gyms loaded, nothing happens. For example,
     * 'Oak' becomes 'oak' and matches a gym whose city is 'Oakland', so the map centers on that
     * gym.
     */
    private void performLocationSearch(String searchText) {
        searchText = searchText.toLowerCase();
        List<Gym> searchResults = new ArrayList<>();
        if (mArrayListAllGyms != null && !mArrayListAllGyms.isEmpty()) {
            for (int index = 0; index < mArrayListAllGyms.size(); index++) {
                Gym gym = mArrayListAllGyms.get(index);
                if ((gym.getName() != null && gym.getName().toLowerCase().contains(searchText)) ||
                        (gym.getCity() != null && gym.getCity().toLowerCase().contains(searchText)) ||
                        (gym.getState() != null && gym.getState().toLowerCase().contains(searchText)) ||
                        (gym.getAddress() != null && gym.getAddress().toLowerCase().contains(searchText))) {
                    searchResults.add(gym);
                }
            }
            if (!searchResults.isEmpty()) {
                double latitude = searchResults.get(0).getLatitude();
                double longitude = searchResults.get(0).getLongitude();
                mGeoLocationObject = new GeoLocation();
                mGeoLocationObject.setStatus("OK");
                mGeoLocationObject.setLatitude(latitude);
                mGeoLocationObject.setLongitude(longitude);
                serverResponse(mGeoLocationObject);
            } else {
                getGeoAddress(searchText);
            }
        }
    }

    /**
     * Runs only while unprocessed chain gym IDs remain, login is enabled for locations and the
     * selected gym is not logged in; otherwise it goes straight to home tiles. On its first pass
     * it saves the login data of every chain gym that is already logged in. It then removes IDs
     * from the front until it finds a logged-in one and logs in to the selected gym with that
     * gym's credentials, which ends this pass; LoginHandler calls back here with the shorter list.
     */
    private void processSharedClientScenario() {
        if (mArrayListOfGymIdsHavingSharedClient != null && !mArrayListOfGymIdsHavingSharedClient.isEmpty() && LoginUtil.isLoginEnabledForLocation() && !AuthTokenHelper.isUserLoggedIn(this, mSelectedGymResultID)) {

            if (!didProcessSharedClientData) {
                for (int index = 0; index < mArrayListOfGymIdsHavingSharedClient.size(); index++) {
                    didProcessSharedClientData = true;
                    String gymId = mArrayListOfGymIdsHavingSharedClient.get(index);
                    if (AuthTokenHelper.isUserLoggedIn(this, gymId)) {
                        LoginUtil.saveLoginData(this, gymId, Preferences.getEZFacilityUserName(this, gymId), Preferences.getEZFacilityUserPassword(this, gymId), AuthTokenHelper.getAuthToken(this, gymId));
                    }
                }
            }
            boolean shouldCallAPI = false;
            // For example, with IDs [A, B, C] and only B logged in, A and B are removed and B's
            // credentials are used. The next pass starts with [C]; if the selected gym is still
            // not logged in and C is not either, the list empties and home tiles are fetched.
            while (mArrayListOfGymIdsHavingSharedClient.size() > 0) {
                String gymId = mArrayListOfGymIdsHavingSharedClient.get(0);
                mArrayListOfGymIdsHavingSharedClient.remove(0);
                if (AuthTokenHelper.isUserLoggedIn(this, gymId)) {
                    shouldCallAPI = true;
                    String username = Preferences.getEZFacilityUserName(this, gymId);
                    String password = Preferences.getEZFacilityUserPassword(this, gymId);
                    login(username, password, mSelectedGymResultID);
                    break;
                }
            }

            if (!shouldCallAPI) {
                getHomeTilesFromAPI();
            }

        } else {
            getHomeTilesFromAPI();
        }
    }

    private void registerReceiver() {
        // Any "FINISH" broadcast with a text/plain type closes this screen. The receivers are
        // removed in onDestroy, so a broadcast sent while the activity is stopped still moves the
        // Go chain on.
        BroadcastHelper.registerReceiver(this, mActivityFinishReceiver, IntentFilter.create("FINISH", "text/plain"));
        BroadcastHelper.registerReceiver(this, AsyncListenerReadLocationFeatures, new IntentFilter("read_location_features_async_completed"));
        BroadcastHelper.registerReceiver(this, AsyncListenerReadHomeTiles, new IntentFilter("read_hometiles_async_completed"));
    }

    /**
     * Draws a marker and info window for each gym, passing the favorite IDs along, and installs
     * the marker tap handler; it does nothing before onMapReady supplies the map. The map keeps a
     * single click listener, so the one from the last loop pass is in effect, and every pass
     * installs the same behavior.
     */
    private void reloadMapNow(final GoogleMap googleMap, final Context context,
                              final List<Gym> gymList, final int primaryTextColor,
                              final int primaryBackgroundColor) {
        if (googleMap != null) {
            ((Activity) context).runOnUiThread(() -> {
                List<String> gymIds = getFavoriteGymResultIds();
                if (gymList != null && !gymList.isEmpty()) {
                    for (int index = 0; index < gymList.size(); index++) {
                        final Gym gymObject = gymList.get(index);
                        // On tap, the tapped gym is marked selected (an empty ID when the marker
                        // has no tag or ID). The list is re-sorted by distance from the marker
                        // without letting loadLocationList move the map, and then the map is
                        // centered here. Returning true consumes the tap, so the map's default
                        // click handling is skipped.
                        googleMap.setOnMarkerClickListener(marker -> {
                            marker.showInfoWindow();
                            InfoWindowModel tag = (InfoWindowModel) marker.getTag();
                            mLocationsRecyclerAdapter.setSelectedGymId(tag == null || tag.getGymId() == null ? "" : tag.getGymId());
                            loadLocationList(gymList,
                                    Double.parseDouble(tag.getLocationLatitude()),
                                    Double.parseDouble(tag.getLocationLongitude()),
                                    true);
                            MapUtils.setCenter(LocationActivity.this,
                                    googleMap,
                                    Double.parseDouble(tag.getLocationLatitude()),
                                    Double.parseDouble(tag.getLocationLongitude()),
                                    true);
                            return true;
                        });
                        MapUtils.setupMarkerAndInfoWindows(
                                gymObject, null, context,
                                primaryTextColor, primaryBackgroundColor,
                                MiGymColorUtil.brandColor(), googleMap,
                                gymObject.getCustomIconUrl(), gymIds, true);
                    }

                }
            });
        }
    }

    /**
     * Posts initViews to the main thread; used by the GPS callback and the test path.
     */
    private void runUiThread() {
        runOnUiThread(this::initViews);
    }

    /**
     * First step of the Go chain. Shows a progress dialog, removes push subscriptions of previous
     * locations, stores this gym as selected, puts its chain ID into GymConfig and subscribes its
     * topic. It then loads the chain's gym IDs for the shared-client logins and starts the
     * event-category fetch. GymContactInfoDataHandler dismisses the dialog at the end of the
     * chain.
     */
    private void selectedGym(final Gym gym) {
        showProgressDialog(getResources().getString(R.string.please_wait));
        PushNotificationUtil.removePushSubscriptionOfPreviousLocations(this);
        Preferences.setSelectedGymIDInPreference(this, gym.getId());

        if (gym.getChainId() != null) {
            GymConfig.getInstance().chain_ID(gym.getChainId());
        }

        subscribeOrUnsubscribeAWSTopic(gym.getId());
        mSelectedGymResultID = Preferences.getSelectedGymIDFromPreference(this);
        mArrayListOfGymIdsHavingSharedClient = MiGymRepository.getInstance(this).getAllLocationGymIds(Preferences.getCurrentChainIDFromPreference(this));
        getEventCategoriesFromAPI();
    }

    /**
     * Accepts only a status of OK, ignoring case and surrounding spaces; a null or any other
     * status shows the invalid-address alert. Both search paths build their GeoLocation with OK,
     * so they reach the list and map update.
     */
    private void serverResponse(GeoLocation jsonResponse) {
        String status = jsonResponse.getStatus();
        if (status == null || !status.trim().equalsIgnoreCase("OK")) {
            showInvalidAddressAlert();
            return;
        }
        loadLocationList(mArrayListAllGyms, jsonResponse.getLatitude(), jsonResponse.getLongitude(), true);
        setMapGeocoderLocations(jsonResponse, false);
    }

    /**
     * Centers the map on the point and stores non-zero coordinates as the last-known location,
     * which loadLocationList later falls back on. It then re-sorts the list from that point,
     * redraws markers and brings the map back if it was hidden. Latitude and longitude are checked
     * separately, so a zero in one still lets the other be stored.
     */
    private void setMapGeocoderLocations(GeoLocation geoLocationObject, boolean shouldNotifyAdapter) {
        String latitude = String.valueOf(geoLocationObject.getLatitude());
        String longitude = String.valueOf(geoLocationObject.getLongitude());
        MapUtils.setCenter(LocationActivity.this, mGoogleMap, geoLocationObject.getLatitude(), geoLocationObject.getLongitude(), shouldNotifyAdapter);
        if (geoLocationObject.getLatitude() != 0) {
            Preferences.setLastKnownLatitudeInPreference(latitude, this);
        }
        if (geoLocationObject.getLongitude() != 0) {
            Preferences.setLastKnownLongitudeInPreference(longitude, this);
        }
        loadLocationList(mArrayListAllGyms, geoLocationObject.getLatitude(), geoLocationObject.getLongitude(), true);
        reloadMapNow(mGoogleMap, LocationActivity.this, mArrayListAllGyms, MiGymColorUtil.getTextColor(), MiGymColorUtil.getPrimaryColor());
        showMapView();
    }

    /**
     * Without a back button, tapping the toolbar opens the production/QA toggle alert in
     * non-aggregate apps; with one, the back button takes the same route as the hardware back key
     * through onKeyDown.
     */
    private void setTitle() {
        if (mShouldHideBackButton) {
            ToolbarController.createToolbarWithSingleTitle(binding.toolbarView.appbarLayout, getResources().getString(R.string.title_activity_location_screen), view -> {
                if (!Preferences.isAggregateApp(this)) {
                    ToggleProductionQAController.createProductionQaToggleAlert(LocationActivity.this);
                }
            }, this, null, true);
        } else {
            ToolbarController.createToolbarWithTitleAndBackButton(binding.toolbarView.appbarLayout, "" + (getString(R.string.title_activity_location_screen)), view -> onKeyDown(KeyEvent.KEYCODE_BACK, null), this, true);
        }
    }

    /**
     * Opened for a result so that onActivityResult can recheck GPS on return.
     */
    private void showGpsOptions() {
        Intent gpsOptionsIntent = new Intent(
                android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(gpsOptionsIntent,
                REQUEST_CODE_GPS);
    }

    /**
     * The invalid-address string is parsed as HTML, in legacy mode on Android N and later, and
     * turned back into plain text for the dialog title, so any tags are dropped.
     */
    private void showInvalidAddressAlert() {
        Spanned alertTitle;
        String invalidAddress = getResources().getString(R.string.invalid_address);
        String enterValidAddress = getResources().getString(R.string.enter_valid_address) + " ";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            alertTitle = Html.fromHtml(invalidAddress, Html.FROM_HTML_MODE_LEGACY);
        } else {
            alertTitle = Html.fromHtml(invalidAddress);
        }
        AlertDialogController alertDialogController = new AlertDialogController(this);
        alertDialogController.showAlertDialog(String.valueOf(alertTitle), enterValidAddress, getResources().getString(R.string.ok));
    }

    /**
     * Restores weight 2.5 and slides the map back into place over 800 ms, the reverse of
     * hideMapView.
     */
    private void showMapView() {
        LinearLayout.LayoutParams lp = ((LinearLayout.LayoutParams) binding.locationsActivityMapLayout.getLayoutParams());
        lp.weight = 2.5f;
        binding.locationsActivityMapLayout.requestLayout();
        binding.locationsActivityMapLayout.animate().translationY(0).setDuration(800);
    }

    /**
     * Used when the location permission is denied: tells the user, hides the map and still loads
     * the list from the stored coordinates.
     */
    private void showToast() {
        runOnUiThread(() -> {
            ToastController.showToast(mLocationActivityInstance, getResources().getString(R.string.location_could_not_updated));
            hideMapView();
            initViews();
        });
    }

    /**
     * Under tests it skips GPS and uses the stored coordinates. Otherwise it fetches a fix once a
     * permission result has been seen, or asks for fine location with request code 200; when
     * checkPermission returns true the fix starts now, and otherwise onRequestPermissionsResult
     * comes back here.
     */
    private void startLocationServices() {
        if (TestUtil.isRunningTest()) {
            MapUtils.setCenter(LocationActivity.this, mGoogleMap, mLatitude, mLongitude, false);
            runUiThread();
        } else {
            if (mIsLocationPermissionResult) {
                getLocation();
            } else {
                if (PermissionsUtil.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION, 200)) {
                    getLocation();
                }
            }
        }
    }

    private void subscribeOrUnsubscribeAWSTopic(String gymId) {
        PushNotificationUtil.subscribeOrUnsubscribeAWSTopic(this, gymId, true);
    }

    private void unRegisterReceiver() {
        if (mActivityFinishReceiver != null) {
            unregisterReceiver(mActivityFinishReceiver);
        }
        unregisterReceiver(AsyncListenerReadLocationFeatures);
        unregisterReceiver(AsyncListenerReadHomeTiles);
    }

    /**
     * Shows a progress dialog and asks GPSLocationServiceImpl for a location. The callback gets a
     * Boolean; on true, the coordinates are read back from GymManager and the map is centered.
     * Then listeners and updates are removed and initViews runs, whose loadLocationList closes the
     * dialog when the gym list is not null. If setting up the request throws, the exception is
     * recorded and the dialog closed.
     */
    private void getLocation() {
        showProgressDialog(getResources().getString(R.string.location_updating));
        try {
            LocationData locationInfo = new LocationData();
            locationInfo.setContext(mLocationActivityInstance);

            mGpsLocationServiceImplObject = new GPSLocationServiceImpl(locationInfo);
            mGpsLocationServiceImplObject.getUserLocation(locationInfo, (observable, o) -> {
                Boolean isLocationAvailable = (Boolean) o;
                mGpsLocationServiceImplObject.unRegisterListeners();
                if (isLocationAvailable) {
                    mLatitude = mGymManagerObject.getLatitude();
                    mLongitude = mGymManagerObject.getLongitude();
                    MapUtils.setCenter(LocationActivity.this, mGoogleMap, mLatitude, mLongitude, false);
                }
                mGpsLocationServiceImplObject.removeLocationUpdates();
                runUiThread();
            });
        } catch (Exception e) {
            FirebaseController.recordException(e);
            dismissDialog();
        }
    }

    /**
     * The result goes to EventCategoriesHandler, which continues with location features.
     */
    private void getEventCategoriesFromAPI() {
        final EventCategorySubcategoryAPIService eventCategorySubcategoryAPIService = new EventCategorySubcategoryAPIService(this);
        if (eventCategorySubcategoryAPIService.countObservers() > 0) {
            eventCategorySubcategoryAPIService.deleteObservers();
        }
        eventCategorySubcategoryAPIService.addObserver(new EventCategoriesHandler());
        eventCategorySubcategoryAPIService.getEventCategories(mSelectedGymResultID);
    }

    /**
     * Runs after the home-tiles broadcast. Non-aggregate apps first save the configured chain ID
     * as the current chain; the result goes to HomeScreenImagesDataHandler.
     */
    protected void getHomeScreenImagesFromAPI() {
        if (!Preferences.isAggregateApp(this)) {
            Preferences.saveCurrentChainIDToPreference(this, mGymConfigObject.getChain_ID());
        }
        String gymId = Preferences.getSelectedGymIDFromPreference(this);
        final HomeScreenImagesService homeScreenImagesService = new HomeScreenImagesService(this);
        if (homeScreenImagesService.countObservers() > 0) {
            homeScreenImagesService.deleteObservers();
        }
        homeScreenImagesService.addObserver(new HomeScreenImagesDataHandler());
        homeScreenImagesService.getHomeScreenImages(gymId);
    }

    /**
     * No observer is attached; the chain resumes in AsyncListenerReadHomeTiles.
     */
    protected void getHomeTilesFromAPI() {
        final GetHomeTilesFromAPIService getHomeTilesFromAPIService = new GetHomeTilesFromAPIService(this);
        if (getHomeTilesFromAPIService.countObservers() > 0) {
            getHomeTilesFromAPIService.deleteObservers();
        }
        getHomeTilesFromAPIService.getUpdatedHomeTilesFromAPI();
    }

    /**
     * Fetches the selected gym's configuration; like home tiles it attaches no observer, and the
     * chain resumes in AsyncListenerReadLocationFeatures.
     */
    protected void getLocationFeaturesFromAPI() {
        String gymId = Preferences.getSelectedGymIDFromPreference(this);
        final UpdateLocationConfigService updateLocationConfigService = new UpdateLocationConfigService(this, gymId);
        if (updateLocationConfigService.countObservers() > 0) {
            updateLocationConfigService.deleteObservers();
        }
        updateLocationConfigService.getUpdatedLocationConfigFromAPI(false);
    }

    /**
     * Saves the config's chain ID as current for every app type, then fetches promotions;
     * UpdatePromotionsDataHandler continues with contact info.
     */
    protected void getPromotionsDataFromAPI() {
        Preferences.saveCurrentChainIDToPreference(this, GymConfig.getInstance().getChain_ID());
        String gymId = Preferences.getSelectedGymIDFromPreference(this);
        final PromotionsService promotionsService = new PromotionsService(this);
        if (promotionsService.countObservers() > 0) {
            promotionsService.deleteObservers();
        }
        promotionsService.addObserver(new UpdatePromotionsDataHandler());
        promotionsService.getPromotionsDataFromAPI(gymId,false);
    }

    /**
     * Only the GPS settings screen is handled. If GPS is still off, the alert is shown again, so
     * the user moves between alert and settings until GPS is on or they cancel, and both end in
     * startLocationServices.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GPS) {
            if (!mGpsUtilityAgentObject.checkGpsStatus()) {
                createGpsAlert();
            } else {
                startLocationServices();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * In aggregate apps, a back press that reaches here also opens the clubs list and closes this
     * screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (Preferences.isAggregateApp(this)) {
            startActivity(new Intent(this, MyClubsActivity.class));
            finish();
        }
    }

    /**
     * Builds the views, starts the async map load and sets up state before choosing a start path:
     * aggregate apps look for a location at once, while others set the title, run checkLocation
     * and hide the main layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent() != null && getIntent().getBooleanExtra("EXIT", false)) {
            finish();
        }
        mProgressBarController = new ProgressBarController(this);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        setTheme(R.style.Theme_Example);
        // onKeyDown treats the splash screen the same way, exiting instead of going back to it.
        if (BaseSherlockActivity.runningActivity != null && BaseSherlockActivity.runningActivity.getClass().isAssignableFrom(SplashScreenActivity.class)) {
            mShouldHideBackButton = true;
        }
        mLocationActivityInstance = this;
        mGymConfigObject = GymConfig.getInstance();
        Locale locale = LocaleUtil.getLocale(this);
        // Only the country part of the locale is kept; loadLocationList passes it to the distance
        // step.
        mLocaleCodeText = locale.getCountry();
        // Must come before both start paths, which use the GPS agent, adapter and receivers it
        // creates.
        initialize();
        if (Preferences.isAggregateApp(this)) {
            startLocationServices();
        } else {
            setTitle();
            checkLocation();
            binding.locationsActivityMainLayout.setVisibility(View.GONE);
        }
        setupSearchFilter(binding);
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
    }

    /**
     * Releases what onCreate and getLocation set up: the receivers, the dialog, location updates
     * and the connectivity listener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterReceiver();
        dismissDialog();
        if (mGpsLocationServiceImplObject != null) {
            mGpsLocationServiceImplObject.removeLocationUpdates();
        }
        NetworkHelper.removeInternetConnectionListener(this,internetConnectionChecker);
    }

    /**
     * Starts the Go chain for the chosen gym only when online. While the stored alert option is 0,
     * an information alert naming the gym is shown and the chain starts on OK. The option is set
     * to 2 before the dialog, so cancelling does not bring the alert back. Offline, an alert says
     * the action is unavailable.
     */
    @Override
    public void onGoButtonClicked(final Gym gym) {
        if (new CheckConnectivity().checkNow(this)) {
            if (Preferences.getCurrentInformationAlertOption(this, "alert_location_selected_for_the_first_time") == 0) {
                Preferences.setInformationAlertOption(this, "alert_location_selected_for_the_first_time", 2);
                AlertDialogController.AlertDialogListener alertDialogListener = new AlertDialogController.AlertDialogListener() {
                    @Override
                    public void onPositiveClick(int dialogId) {
                        mGoButtonClicked = true;
                        selectedGym(gym);
                    }

                    @Override
                    public void onNegativeClick(int dialogId) {
                    }

                    @Override
                    public void onNeutralClick(int dialogId) {

                    }
                };
                AlertDialogController alertDialogController = new AlertDialogController(this, alertDialogListener);
                alertDialogController.showAlertDialog(getResources().getString(R.string.title_alert), getResources().getString(R.string.alert_message_location_selected_for_the_first_time).replace("$gym_name", gym.getName()), getResources().getString(R.string.ok));
            } else {
                mGoButtonClicked = true;
                selectedGym(gym);
            }
        } else {
            AlertDialogController alertDialogController = new AlertDialogController(this);
            alertDialogController.showAlertDialog("", getResources().getString(R.string.alert_text_unavailable_while_offline), getResources().getString(R.string.ok));
        }
    }

    @Override
    public void onInternetConnectionChanged(boolean isInternetOn) {
        NetworkHelper.showOrHideOfflineBanner(binding.locationActivityOfflineAlert.getRoot(), isInternetOn);
    }

    /**
     * Back goes to the activity recorded as running when it is not the splash screen, replacing
     * this one with a slide animation; otherwise the app exits through exitApplication.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Class<?> newActivityClass = null;
            if (BaseSherlockActivity.runningActivity != null) {
                newActivityClass = BaseSherlockActivity.runningActivity.getClass();
            }

            if (newActivityClass != null &&
                    !newActivityClass.isAssignableFrom(SplashScreenActivity.class)) {
                LogUtil.d(this, "newActivityClass: " + newActivityClass.getName());
                Intent intent = new Intent(this, newActivityClass);
                finish();
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);
            } else {
                exitApplication();
            }

        }
        return false;
    }

    /**
     * Centers the map and list on a gym picked in the list and marks it selected; a null gym still
     * goes through, with whatever coordinates a new GeoLocation holds.
     */
    @Override
    public void onLocationSelected(Gym gym) {
        GeoLocation geoLocation = new GeoLocation();
        if (gym != null) {
            double latitude = gym.getLatitude();
            double longitude = gym.getLongitude();
            mLocationsRecyclerAdapter.setSelectedGymId(gym.getId());
            geoLocation.setLatitude(latitude);
            geoLocation.setLongitude(longitude);
        }
        setMapGeocoderLocations(geoLocation, true);
    }

    /**
     * Centers on the starting coordinates and draws markers for the gyms already loaded; the
     * location paths redraw them when the list changes.
     */
    @Override
    public void onMapReady(GoogleMap goMap) {
        mGoogleMap = goMap;
        mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
        MapUtils.setCenter(LocationActivity.this, mGoogleMap, mLatitude, mLongitude, false);
        reloadMapNow(mGoogleMap, LocationActivity.this, mArrayListAllGyms, MiGymColorUtil.getTextColor(), MiGymColorUtil.getPrimaryColor());
        // Enable the my-location layer only when a location permission is granted
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mGoogleMap.setMyLocationEnabled(true);
    }

    /**
     * Stores the action bar height in preferences before pausing.
     */
    @Override
    public void onPause() {
        if (getSupportActionBar() != null) {
            Preferences.setActionBarHeight(this, getSupportActionBar().getHeight());
        }
        super.onPause();
    }

    /**
     * Asks for confirmation before opening directions. The geo URI searches for the gym's
     * coordinates with its name as a label; for example, 40.5, -74.2 and 'Downtown' give
     * geo:0,0?q=40.5,-74.2 (Downtown). It is started only when some app can handle it, and
     * otherwise nothing happens.
     */
    @Override
    public void onRequestDirections(final Gym mGym) {
        final Context context = LocationActivity.this;

        AlertDialogController.AlertDialogListener directionsDialogListener = new AlertDialogController.AlertDialogListener() {
            @Override
            public void onNegativeClick(int dialogId) {
            }

            @Override
            public void onPositiveClick(int dialogId) {
                final String uri = "geo:0,0?q=" + mGym.getLatitude() + "," + mGym.getLongitude() + " (" + mGym.getName() + ")";
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(uri));

                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }

            @Override
            public void onNeutralClick(int dialogId) {

            }
        };
        AlertDialogController alertDialogController = new AlertDialogController(context, directionsDialogListener);
        alertDialogController.showAlertDialog(this.getString(R.string.dialog_locations_directions_title), this.getString(R.string.dialog_locations_directions_message), getResources().getString(R.string.ok), getResources().getString(R.string.cancel));
    }

    /**
     * Marks that a result arrived before checking it, so a granted result reaching
     * startLocationServices calls getLocation without asking again. A denied one shows the toast
     * and loads the list from the stored coordinates.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mIsLocationPermissionResult = true;
        if (PermissionsUtil.isPermissionGranted(requestCode, 200, grantResults, LocationActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            startLocationServices();
        } else {
            showToast();
        }
    }

    /**
     * The first resume only sets mIsActivityLoaded, since onCreate has already started things.
     * Later resumes with a ready map fetch a new location, reread the gym configuration, clear the
     * search, and redraw and recenter the map.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (Preferences.isAggregateApp(this)) {
            binding.locationActivityTextFrame.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
            setTitle();
        }

        if (mIsActivityLoaded && mGoogleMap != null) {
            startLocationServices();
            StartUpManager startUpManager = new StartUpManager(mLocationActivityInstance);
            startUpManager.readGymConfigurationsFromPlist();
            mSearchFilterViewObject.clearSearchField();
            reloadMapNow(mGoogleMap, LocationActivity.this, mArrayListAllGyms, MiGymColorUtil.getTextColor(), MiGymColorUtil.getPrimaryColor());
            MapUtils.setCenter(LocationActivity.this, mGoogleMap, mLatitude, mLongitude, false);
        } else {
            mIsActivityLoaded = true;
        }
    }

    /**
     * Only the default state is saved; none of this screen's fields are kept across recreation.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSearchButtonClicked(String searchText) {
        // Filter the locations based on the search criteria.
        // If any location matches, use its co-ordinates to update the view.
        performLocationSearch(searchText);
    }

    /**
     * A metrics session and page-view event are recorded only when the config has a product key;
     * onStop ends the session in every case.
     */
    @Override
    public void onStart() {
        super.onStart();
        String productKey = mGymConfigObject.getFlurryProductKey();
        if (!TextUtils.isEmpty(productKey)) {
            FlurryMetricsController.startSession(this, productKey);

            FlurryMetricsController.setupPageViewedMetric("View Location Search", null, this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryMetricsController.endFlurrySession(this);
    }

    /**
     * Reloads from the repository without storing the result in mArrayListAllGyms, so searches and
     * marker taps keep using the earlier list.
     */
    @Override
    public void refreshScreen() {
        loadLocationList(MiGymRepository.getInstance(this).getAllGyms(Preferences.getCurrentChainIDFromPreference(this)), mLatitude, mLongitude, false);
    }

    /**
     * A zero in either stored coordinate means no usable location. The GPS state is then logged as
     * a page metric, with the selected gym's name in aggregate apps, and either a fix is requested
     * or the GPS alert is shown. With both coordinates set, the list loads from them directly.
     */
    private void checkLocation() {
        if (!(mLatitude != 0 && mLongitude != 0)) {
            Map<String, String> eventParameters = new HashMap<>();
            if (Preferences.isAggregateApp(this)) {
                Gym gymObject = MiGymRepository.getInstance(this).getSelectedGym(Preferences.getSelectedGymIDFromPreference(this));
                String gymObjectName = gymObject.getName();
                if (gymObjectName != null) {
                    eventParameters.put("location", gymObjectName);
                }
            }
            if (mGpsUtilityAgentObject.checkGpsStatus()) {
                FlurryMetricsController.setupPageViewedMetric("GPS on", eventParameters, this);
                startLocationServices();
            } else {
                FlurryMetricsController.setupPageViewedMetric("GPS off", eventParameters, this);
                createGpsAlert();
            }
        } else {
            initViews();
        }
    }

    /**
     * The search view reports search and cancel back to this activity through
     * SearchFilterListener.
     */
    protected void setupSearchFilter(ActivityLocationBinding binding) {
        mSearchFilterViewObject = new SearchFilterView(
                binding.scheduleFilterLayout.searchFilterInputTextView,
                binding.scheduleFilterLayout.searchFilterCancelText,
                this, getSupportActionBar(), null,
                false, false, getResources().getString(R.string.search_txt_hint));
        mSearchFilterViewObject.setupSearchFilter(binding.scheduleFilterLayout, binding.scheduleFilterLayout.searchFilterMainLayout);
        mSearchFilterViewObject.setSearchFilterViewListener(this);
    }

    protected void showProgressDialog(String message) {
        mProgressBarController.show(message);
    }

    /**
     * Favorite gym IDs from preferences, handed to each marker in reloadMapNow.
     */
    private List<String> getFavoriteGymResultIds() {
        List<String> list = new ArrayList<>();
        list = FavoriteController.getFavoriteGymIdListFromPreference(this, list);
        return list;
    }

    /**
     * Closes the screen on the FINISH broadcast registered in registerReceiver.
     */
    private class ActivityFinishReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    /**
     * Event categories are done; fetch location features next.
     */
    private class EventCategoriesHandler implements Observer {
        @Override
        public void update(Observable observable, Object data) {
            if (!LocationActivity.this.isFinishing()) {
                if (mGoButtonClicked) {
                    getLocationFeaturesFromAPI();
                }
            }
        }
    }

    /**
     * Last Go chain step: closes the progress dialog and starts a SynchronizationTask for the
     * selected gym; any exception is recorded instead of propagating.
     */
    private class GymContactInfoDataHandler implements Observer {
        public void update(Observable observable, Object object) {
            if (!LocationActivity.this.isFinishing()) {
                if (mGoButtonClicked) {
                    dismissDialog();
                    try {
                        mGymManagerObject = GymManager.getInstance();
                        String selectedGymId = Preferences.getSelectedGymIDFromPreference(LocationActivity.this);
                        Gym gymObject = MiGymRepository.getInstance(LocationActivity.this).getSelectedGym(selectedGymId);
                        SynchronizationTask synchronizationTask = new SynchronizationTask(gymObject.getId(), mLocationActivityInstance);
                        synchronizationTask.execute();
                    } catch (Exception e) {
                        FirebaseController.recordException(e);
                    }
                }
            }
        }
    }

    /**
     * Home images are done; fetch promotions next.
     */
    private class HomeScreenImagesDataHandler implements Observer {
        public void update(Observable observable, Object object) {
            if (!LocationActivity.this.isFinishing()) {
                if (mGoButtonClicked) {
                    getPromotionsDataFromAPI();
                }
            }
        }
    }

    /**
     * Called after each shared-client login attempt; re-enters processSharedClientScenario with
     * the remaining IDs.
     */
    private class LoginHandler implements Observer {
        @Override
        public void update(Observable observable, Object data) {
            if (!LocationActivity.this.isFinishing()) {
                if (mGoButtonClicked) {
                    processSharedClientScenario();
                }
            }
        }
    }

    /**
     * After promotions, fetches the selected gym's contact info under its own progress dialog and
     * hands the result to GymContactInfoDataHandler.
     */
    private class UpdatePromotionsDataHandler implements Observer {
        private void getGymContactInfo() {
            showProgressDialog(getResources().getString(R.string.please_wait));
            String selectedGymId = Preferences.getSelectedGymIDFromPreference(LocationActivity.this);
            final GymContactInfoService gymContactInfoService = new GymContactInfoService(LocationActivity.this, selectedGymId);
            if (gymContactInfoService.countObservers() > 0) {
                gymContactInfoService.deleteObservers();
            }
            gymContactInfoService.addObserver(new LocationActivity.GymContactInfoDataHandler());
            gymContactInfoService.getGymContactInfo();
        }

        public void update(Observable observable, Object object) {
            if (!LocationActivity.this.isFinishing()) {
                if (mGoButtonClicked) {
                    getGymContactInfo();
                }
            }
        }
    }
}
