/*
 * Runs a startup loading sequence that requests configuration one step at a time and then opens
 * the next screen. onCreate registers four broadcast receivers and starts the app configuration
 * request. Each receiver, when its broadcast arrives, starts the next request in turn: location
 * features, home tiles, then the chain's gym list. After the gym list, startLocationsActivity
 * either opens LocationActivity so the user can choose a gym, or stores a gym and continues
 * through Observer callbacks for promotions, event categories, home screen images and contact info
 * before redirecting to the default home page. Every callback first checks isFinishing, so a
 * closing activity stops the sequence.
 */
package com.syterel.com.android.migym.features.splashscreen.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.contactus.service.GymContactInfoService;
import com.syterel.com.android.migym.features.home.service.GetHomeTilesFromAPIService;
import com.syterel.com.android.migym.features.home.service.HomeScreenImagesService;
import com.syterel.com.android.migym.features.locations.activities.LocationActivity;
import com.syterel.com.android.migym.features.promotions.service.PromotionsService;
import com.syterel.com.android.migym.features.schedules.service.EventCategorySubcategoryAPIService;
import com.syterel.com.android.migym.features.splashscreen.service.ChainGymsService;
import com.syterel.com.android.migym.features.splashscreen.service.UpdateAppConfigService;
import com.syterel.com.android.migym.features.splashscreen.service.UpdateLocationConfigService;
import com.syterel.com.android.migym.util.app.DefaultScreensUtil;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.android.migym.util.app.BroadcastHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class GymConfigLoadingActivity extends AppCompatActivity {
    /**
     * Assigned in startLocationsActivity and read by getHomeScreenImagesFromAPI and the contact
     * info handler, so those later steps depend on startLocationsActivity having run first.
     */
    GymConfig gymConfig;
    private String lastSelectedGymID;
    private List<Gym> gymLocations;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utilities.currentActivity = this;
        setContentView(R.layout.activity_gym_config_loading);
        Preferences.setCurrentChainName(this, GymConfig.getInstance().getCurrentChainName());
        // These four receivers are registered before the chain starts and removed in onDestroy,
        // so a broadcast that arrives while the activity is stopped still moves the chain on.
        BroadcastHelper.registerReceiver(this, readChainFeaturesAsyncListener, new IntentFilter("read_chainfeatures_async_completed"));
        BroadcastHelper.registerReceiver(this, readHomeTilesAsyncListener, new IntentFilter("read_hometiles_async_completed"));
        BroadcastHelper.registerReceiver(this, readLocationFeaturesAsyncListener, new IntentFilter("read_location_features_async_completed"));

        BroadcastHelper.registerReceiver(this, readChainGymsListAsyncListener, new IntentFilter("read_chain_gyms_async_task_finished"));
        // Starts the first step only; each later step is started from a broadcast or observer
        // callback.
        getUpdatedAppConfigFromAPI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the same four receivers that onCreate registered.
        unregisterReceiver(readChainFeaturesAsyncListener);
        unregisterReceiver(readLocationFeaturesAsyncListener);
        unregisterReceiver(readChainGymsListAsyncListener);
        unregisterReceiver(readHomeTilesAsyncListener);
    }
    //********************* Code to get app config data *****************************************
    private void getUpdatedAppConfigFromAPI() {
        // The next step is driven by readChainFeaturesAsyncListener rather than an observer, so no
        // observer is added here.
        UpdateAppConfigService updateAppConfigService = new UpdateAppConfigService(this);
        // Clears any observers the new service already holds before issuing the request.
        if (updateAppConfigService.countObservers() > 0)
            updateAppConfigService.deleteObservers();
        updateAppConfigService.getChainFeatureFromApi(false);
    }

    /**
     * Triggers the location features step when the chain features broadcast arrives.
     */
    private final BroadcastReceiver readChainFeaturesAsyncListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Stops the sequence here if the activity is finishing, so no further request is
            // started.
            if (isFinishing()) {
                return;
            }
            getLocationFeaturesFromAPI();
        }
    };

    //*************************** Code to read Location Configuration *********************
    protected void getLocationFeaturesFromAPI() {
        // Uses the gym ID stored in preferences at this moment; startLocationsActivity may later
        // overwrite it.
        UpdateLocationConfigService updateLocationConfigService = new UpdateLocationConfigService(this, Preferences.getSelectedGymIDFromPreference(this));
        if (updateLocationConfigService.countObservers() > 0)
            updateLocationConfigService.deleteObservers();
        updateLocationConfigService.getUpdatedLocationConfigFromAPI(false);
    }

    /**
     * Moves on to the home tiles request when the location features broadcast arrives.
     */
    private final BroadcastReceiver readLocationFeaturesAsyncListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isFinishing()) {
                return;
            }
            getHomeTilesFromAPI();

        }
    };

    //========================= code to read home tiles information==================
    protected void getHomeTilesFromAPI() {
        GetHomeTilesFromAPIService getHomeTilesFromAPIService = new GetHomeTilesFromAPIService(this);
        if (getHomeTilesFromAPIService.countObservers() > 0)
            getHomeTilesFromAPIService.deleteObservers();
        getHomeTilesFromAPIService.getUpdatedHomeTilesFromAPI();
    }

    /**
     * Requests the chain's gym list when the home tiles broadcast arrives.
     */
    private final BroadcastReceiver readHomeTilesAsyncListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isFinishing()) {
                return;
            }
            callProceedToRetrieveChainGymsAPI(GymConfigLoadingActivity.this);
        }
    };
    /**
     * A static forwarder that takes the activity explicitly and calls its private step.
     */
    static void callProceedToRetrieveChainGymsAPI(GymConfigLoadingActivity gymConfigLoadingActivity) {
        gymConfigLoadingActivity.proceedToRetrieveChainGymsAPI();
    }

    private void proceedToRetrieveChainGymsAPI() {
        // Sets the shared flag before the request starts; nothing in this class clears it.
        GymConstants.isChainGymsAsyncRunning = true;
        // The service starts with an empty list.
        ChainGymsService chainGymsService = new ChainGymsService(this, new ArrayList<>());
        if (chainGymsService.countObservers() > 0) {
            chainGymsService.deleteObservers();
        }

       chainGymsService.getChainGymFromApi("","", "", "");

    }
    //*************************** Code to read gyms from API *********************************************************************
    private final  BroadcastReceiver readChainGymsListAsyncListener = new  BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isFinishing()) {
                return;
            }
            // The gym list has arrived, so the next screen is chosen.
            callStartLocationsActivity(GymConfigLoadingActivity.this);
        }
    };
    static void callStartLocationsActivity(GymConfigLoadingActivity gymConfigLoadingActivity) {
        gymConfigLoadingActivity.startLocationsActivity();
    }
    /**
     * Chooses one of three paths: aggregate apps, a single or remembered gym, or gym selection in
     * LocationActivity.
     */
    private void startLocationsActivity() {
        gymConfig = GymConfig.getInstance();
        lastSelectedGymID = Preferences.getLastSelectedGymIDFromPreference(this);
        // Loads from the local repository the gyms of the chain whose ID is stored in preferences.
        gymLocations = MiGymRepository.getInstance(this).getAllGyms(Preferences.getCurrentChainIDFromPreference(this));

        // Aggregate apps skip gym selection and keep whatever gym ID is already stored.
        if(Preferences.isAggregateApp(this)) {
            getPromotionsDataFromAPI();
            return;
        }

        // Either condition is enough. With no remembered ID and more than one gym, the user picks
        // a gym in LocationActivity.
        if (gymConfig.isOnlyOneGym() || lastSelectedGymID != null) {
            Preferences.setCurrentChainName(this, gymConfig.getCurrentChainName());
            // Defaults to the first gym; the list must be non-empty or get(0) throws
            // IndexOutOfBoundsException.
            Gym gymLocation = gymLocations.get(0);
            // Searches only when an ID is remembered and there are several gyms. With gyms [A, B,
            // C], a remembered "B" selects B, and an unknown "Z" leaves A.
            if (lastSelectedGymID != null && gymLocations.size() > 1) {
                for (int i = 0; i < gymLocations.size(); i++) {
                    if (gymLocations.get(i).getId().equals(lastSelectedGymID)) {
                        gymLocation = gymLocations.get(i);
                        break;
                    }
                }
            }
            // Stores the choice so that every later request reads this gym ID from preferences.
            Preferences.setSelectedGymIDInPreference(this, gymLocation.getId());

            getPromotionsDataFromAPI();
        } else {
            startActivity(new Intent(this, LocationActivity.class));
            // Finishing removes this loading screen from the back stack.
            finish();
        }
    }
    //*************************** Code to read promotions information ************************************************************
    protected void getPromotionsDataFromAPI() {
        // Saves the chain ID from the GymConfig singleton before the request.
        Preferences.saveCurrentChainIDToPreference(this, GymConfig.getInstance().getChain_ID());
        PromotionsService promotionsService = new PromotionsService(this);
        if (promotionsService.countObservers() > 0) {
            promotionsService.deleteObservers();
        }
        // Registered before the request is issued, so the callback is in place when the service
        // notifies.
        promotionsService.addObserver(new UpdatePromotionsDataHandler());
        promotionsService.getPromotionsDataFromAPI(Preferences.getSelectedGymIDFromPreference(this), false);
    }

    /**
     * Runs after promotions and requests event categories for the stored gym.
     */
    private class UpdatePromotionsDataHandler implements Observer {
        @Override
        public void update(Observable observable, Object o) {
            if (isFinishing()) {
                return;
            }
            getEventCategoriesListFromAPI();
        }

        private void getEventCategoriesListFromAPI() {
            EventCategorySubcategoryAPIService eventCategorySubcategoryAPIService = new EventCategorySubcategoryAPIService(GymConfigLoadingActivity.this);
            if (eventCategorySubcategoryAPIService.countObservers() > 0) {
                eventCategorySubcategoryAPIService.deleteObservers();
            }
            eventCategorySubcategoryAPIService.addObserver(new EventCategoryListHandler());
            eventCategorySubcategoryAPIService.getEventCategories(Preferences.getSelectedGymIDFromPreference(GymConfigLoadingActivity.this));
        }


    }

    //*************************** Code to get class categories and sub categories **************************
    private class EventCategoryListHandler implements Observer {
        @Override
        public void update(Observable observable, Object o) {
            if (isFinishing()) {
                return;
            }
            // After the event categories, loads the home screen images.
            getHomeScreenImagesFromAPI();
        }
    }
    //*************************** Code to read home screen images information *********************************************************************
    protected void getHomeScreenImagesFromAPI() {
        // Reads the gymConfig field, which startLocationsActivity always assigns on the way to
        // this step.
        Preferences.saveCurrentChainIDToPreference(this, gymConfig.getChain_ID());
        HomeScreenImagesService homeScreenImagesService = new HomeScreenImagesService(this);
        if (homeScreenImagesService.countObservers() > 0) {
            homeScreenImagesService.deleteObservers();
        }
        homeScreenImagesService.addObserver(new HomeScreenImagesDataHandler());
        homeScreenImagesService.getHomeScreenImages(Preferences.getSelectedGymIDFromPreference(this));
    }

    /**
     * After the home screen images, requests contact info for the stored gym.
     */
    private class HomeScreenImagesDataHandler implements Observer {
        @Override
        public void update(Observable observable, Object o) {
            if (isFinishing()) {
                return;
            }
            getGymContactInfoFromAPI();
        }

        private void getGymContactInfoFromAPI() {
            GymContactInfoService gymContactInfoService = new GymContactInfoService(GymConfigLoadingActivity.this,
                    Preferences.getSelectedGymIDFromPreference(GymConfigLoadingActivity.this));
            if (gymContactInfoService.countObservers() > 0) {
                gymContactInfoService.deleteObservers();
            }
            gymContactInfoService.addObserver(new GymContactInfoDataHandler());
            gymContactInfoService.getGymContactInfo();
        }
    }

    /**
     * The final step; chooses and opens the home screen.
     */
    private class GymContactInfoDataHandler implements Observer {
        @Override
        public void update(Observable observable, Object o) {
            if (isFinishing()) {
                return;
            }

            // Aggregate apps first record the current gym before redirecting.
            if (Preferences.isAggregateApp(GymConfigLoadingActivity.this)) {
                startNextScreenForAggregateApp();
                return;
            }
            DefaultScreensUtil.redirectToDefaultHomePage(GymConfigLoadingActivity.this, gymConfig, null);
        }

        private void startNextScreenForAggregateApp() {
            // Reloads the remembered gym ID and the gym list, then saves the chain name again.
            lastSelectedGymID = Preferences.getLastSelectedGymIDFromPreference(GymConfigLoadingActivity.this);
            gymLocations = MiGymRepository.getInstance(GymConfigLoadingActivity.this)
                    .getAllGyms(Preferences.getCurrentChainIDFromPreference(GymConfigLoadingActivity.this));
            Preferences.setCurrentChainName(GymConfigLoadingActivity.this, gymConfig.getCurrentChainName());

            String gymLocationId = Preferences.getSelectedGymIDFromPreference(GymConfigLoadingActivity.this);

            Preferences.setSelectedGymIDInPreference(GymConfigLoadingActivity.this, gymLocationId);
            // Also records the stored gym ID as the last selected gym.
            Preferences.setLastSelectedGymIDToPreference(GymConfigLoadingActivity.this, gymLocationId);

            DefaultScreensUtil.redirectToDefaultHomePage(GymConfigLoadingActivity.this, gymConfig, null);
        }
    }
}
