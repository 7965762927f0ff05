/*
 * Lists the screens the user may pick as the app's default screen, with the saved one moved to the
 * top. Picking a row refreshes the adapter and saves the choice to preferences. It then takes the
 * same path as the back key, which starts a new SettingsActivity and finishes this one. As on the
 * other settings pages, onCreate registers an internet listener that toggles an offline banner,
 * and onDestroy removes it.
 */
package com.syterel.com.android.migym.features.settings.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.favorites.interfaces.RecyclerViewItemListener;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.features.settings.adapter.DefaultScreenRecyclerAdapter;
import com.syterel.com.android.migym.util.app.DefaultScreensUtil;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.flurry.FlurryMetricsController;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.recyclerview.RecyclerviewUtil;
import com.syterel.com.android.migym.util.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivitySelectDefaultScreenBinding;

import java.util.List;

public class SelectDefaultScreenActivity extends BaseSherlockActivity implements RecyclerViewItemListener, InternetConnectionListener {
    /**
     * The index where the saved default screen is inserted, which makes it the first row.
     */
    private static final int ARRAY_SECOND_INDEX = 0;
    private ActivitySelectDefaultScreenBinding binding;
    private DefaultScreenRecyclerAdapter defaultScreenListAdapter;
    private InternetConnectionChecker internetConnectionChecker;

    /**
     * Sets up the default screen recycler view.
     */
    private void setupDefaultScreenRecyclerView(){
        RecyclerView recyclerView= RecyclerviewUtil.initializeRecyclerView(binding.defaultScreenRecyclerView,this,true);
        String defaultScreen = DefaultScreensUtil.getSavedDefaultScreenFromPreference(this);
        String savedDefaultScreen = defaultScreen;
        // A missing or blank preference falls back to "Home", the same fallback SettingsActivity
        // uses for its label, so both screens show the same name. After this step
        // savedDefaultScreen always equals defaultScreen.
        if (defaultScreen == null || defaultScreen.trim().isEmpty()) {
            defaultScreen = "Home";
            savedDefaultScreen = defaultScreen;
        }
        // The returned list must be modifiable, because the next two steps change it in place.
        // List.remove(Object) drops only the first equal entry and does nothing if the name is
        // absent. Example: [Home, Classes, Favorites] with saved "Classes" becomes [Classes, Home,
        // Favorites]. If the saved name was not listed, it is still inserted at the top and the
        // list grows by one.
        List<String> mList=DefaultScreensUtil.getListOfAvailableDefaultScreens(gymConfig, this);
        //Removes the saved default screen from its current place in the list
        mList.remove(defaultScreen);
        //Puts the saved default screen at the top of the list
        mList.add(ARRAY_SECOND_INDEX,defaultScreen);
        defaultScreenListAdapter= new DefaultScreenRecyclerAdapter(this,mList,savedDefaultScreen);
        recyclerView.setAdapter(defaultScreenListAdapter);

    }
    @Override
    public void activityInitialization() {
        binding=ActivitySelectDefaultScreenBinding.inflate(getLayoutInflater());
        LinearLayout rootView = binding.getRoot();
        // Content goes first among the drawer layout's children. The recycler view is set up only
        // after this, because it reads binding.defaultScreenRecyclerView.
        mDrawerLayout.addView(rootView, 0);
        binding.mainLayoutview.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        setupDefaultScreenRecyclerView();
    }
    @Override
    public void refreshScreen() {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);
        GymManager.currentOpenActivity = this.getClass().getName();
        final String title = getResources().getString(R.string.slider_select_default_screen_title);
        // binding is read here, so activityInitialization must already have inflated it; otherwise
        // this line throws a NullPointerException.
        ToolbarController.createToolbarWithTitleAndBackButton(binding.toolbarView.appbarLayout,title, null,this, true);
        PushNotificationUtil.redirectToNotificationsPageIfAny(this);
        // The checker is kept so onDestroy can unregister the same instance.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
        this.binding.mainLayoutview.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {
        // Shows or hides the offline alert according to the new connection state.
        NetworkHelper.showOrHideOfflineBanner(this.binding.defaultScreenNetworkOfflineAlert.getRoot(), isConnected);
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        // Back navigation for this page is done in onKeyDown, which returns to SettingsActivity.
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key other than back gets the default handling. Back is consumed (true is returned)
        // after starting a new SettingsActivity and finishing this one.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        startActivity(new Intent(SelectDefaultScreenActivity.this, SettingsActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        return true;
    }
    /**
     * Indicates that the defaultScreen is selected from the recyclerview.
     * Sets notifyDataSetChanged and saves the defaultScreen selected to the preference.
     * Then navigates back to SettingsActivity.
     *
     * @param s access to selected defaultScreen
     */
    @Override
    public void onRecyclerViewItemSelected(String s) {
        // The adapter is notified before the choice is written; the activity then closes through
        // onKeyDown.
        defaultScreenListAdapter.notifyDataSetChanged();
        Preferences.saveDefaultScreenToPreference(this,s);
        // The back key code with a null event is fine because onKeyDown does not read the event
        // and just navigates back.
        onKeyDown(KeyEvent.KEYCODE_BACK,null);
    }

    @Override
    public void onStart(){
        super.onStart();
        // Runs on every start, so each return to this page logs another page-view event under this
        // name.
        FlurryMetricsController.setupPageViewedMetric("View Set Default Screen",null, this);
    }
}
