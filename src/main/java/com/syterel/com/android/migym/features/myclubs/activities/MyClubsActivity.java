/*
 * Shows the user's saved clubs, which are read from a preference string of JSON objects joined by
 * "///", and lets the user open, remove or restore a club. activityInitialization inflates the
 * layout, starts the connectivity listener and calls initializeViews. That method builds the list
 * through init, parses each club into a Gym, subscribes it to push topics and may open a single
 * club straight away. The gyms list is the shared state: the delete and revert callbacks edit it,
 * change push subscriptions and rewrite the preference. Selecting a club saves its ids and then
 * starts GymConfigLoadingActivity unless the device is offline.
 */
package com.syterel.com.android.migym.features.myclubs.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.chainsearch.activities.SearchScreenActivity;
import com.syterel.com.android.migym.features.myclubs.adapter.MyClubsRecyclerAdapter;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.features.splashscreen.activities.GymConfigLoadingActivity;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.flurry.FlurryMetricsController;
import com.syterel.com.android.migym.util.json.JsonController;
import com.syterel.com.android.migym.util.network.CheckConnectivity;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.recyclerview.RecyclerviewUtil;
import com.syterel.com.android.migym.util.swipe.to.delete.recyclerview.SwipeToDeleteCallback;
import com.syterel.com.android.migym.util.swipe.to.delete.recyclerview.SwipeToDeleteRecyclerViewListener;
import com.syterel.com.android.migym.util.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityMyClubsBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyClubsActivity extends BaseSherlockActivity implements SwipeToDeleteRecyclerViewListener, InternetConnectionListener {

    private ActivityMyClubsBinding binding;
    private RecyclerView clubsRecyclerList;
    private MyClubsRecyclerAdapter myClubsRecyclerAdapter;

    /**
     * Source list for the adapter and for the saved preference; it is handed to the adapter again
     * through addClubs after every change of mode.
     */
    private final List<Gym> gyms = new ArrayList<>();
    /**
     * Counts "///" segments, not successfully parsed clubs, and drives both the auto-open check
     * and the swipe hint in onResume.
     */
    private int gymCount = 0;
    private MyClubsActivity myClubsActivity;
    /**
     * True while the toolbar shows Done; in that mode taps on list items are ignored.
     */
    private boolean isEdit = false;
    private InternetConnectionChecker internetConnectionChecker;

    private void init() {

        clubsRecyclerList = RecyclerviewUtil.initializeRecyclerView(binding.myClubsRecyclerView, this, true);

        myClubsRecyclerAdapter = new MyClubsRecyclerAdapter(new ArrayList<>(), isEdit, this);
        clubsRecyclerList.setAdapter(myClubsRecyclerAdapter);
        clubsRecyclerList.setLayoutManager(new LinearLayoutManager(this));

        // This activity is passed to the adapter as its SwipeToDeleteRecyclerViewListener, and the
        // swipe callback is built on the same adapter.
        ItemTouchHelper swipeHandler = new ItemTouchHelper(new SwipeToDeleteCallback(myClubsRecyclerAdapter));
        swipeHandler.attachToRecyclerView(clubsRecyclerList);
        myClubsActivity = this;

        // First action (Add) opens the chain search screen and finishes this screen; second action
        // toggles edit mode.
        ToolbarController.createAggregateAppMultipleActionToolbar(binding.toolbarView.appbarLayout, getResources().getString(R.string.title_activity_my_clubs), Color.BLACK, Color.WHITE, getResources().getString(R.string.add), getResources().getString(R.string.edit), null, null, view -> {
            Intent intent = new Intent(MyClubsActivity.this, SearchScreenActivity.class);
            startActivity(intent);
            finish();

        }, view -> {
            TextView textView = (TextView) view;
            // The button's current label decides the mode, so the label text and isEdit must be
            // changed together.
            if (textView.getText().toString().equals(getResources().getString(R.string.edit))) {

                isEdit = true;
                textView.setText(getResources().getString(R.string.done));
                myClubsRecyclerAdapter.addClubs(gyms);
                myClubsRecyclerAdapter.setIsEdit(true);
                myClubsRecyclerAdapter.notifyDataSetChanged();
                showPlaceholderViewIfRequired();
            } else {
                isEdit = false;
                textView.setText(getResources().getString(R.string.edit));
                myClubsRecyclerAdapter.addClubs(gyms);
                myClubsRecyclerAdapter.setIsEdit(false);
                myClubsRecyclerAdapter.notifyDataSetChanged();
                showPlaceholderViewIfRequired();
            }
        }, this, true);

        // When initializeViews calls init, gyms is still empty here; the list is filled again
        // after parsing.
        isEdit = false;

        myClubsRecyclerAdapter.addClubs(gyms);
        myClubsRecyclerAdapter.setIsEdit(false);
        myClubsRecyclerAdapter.notifyDataSetChanged();
        showPlaceholderViewIfRequired();
    }

    private void initializeViews() {

        init();

        final String allClubDetails = Preferences.getMyClubsFromPreference(this);
        // Matches the format written by updateMyClubsInPreference; for example "{a}///{b}///"
        // splits into two segments because Java drops trailing empty strings, giving gymCount 2.
        // An empty preference still yields one segment.
        String[] clubDetailsArray = allClubDetails.split("///");

        gymCount = clubDetailsArray.length;

        Gym gym;
        JSONObject clubDetail;

        try {

            // A JSONException on one segment ends the whole loop; clubs parsed before it stay in
            // gyms.
            for (String CLUB_DETAIL : clubDetailsArray) {

                clubDetail = JsonController.getNewJsonObject(CLUB_DETAIL);

                gym = new Gym();
                gym.setAddress(JsonController.getStringFromJson(clubDetail, "address"));
                gym.setCity(JsonController.getStringFromJson(clubDetail, "city"));
                gym.setState(JsonController.getStringFromJson(clubDetail, "state"));

                // Snake_case keys are tried first and camelCase is the fallback; entries rewritten
                // by updateMyClubsInPreference only have camelCase keys.
                String resultId = JsonController.getStringFromJson(clubDetail, "result_id");
                if (resultId.isEmpty()) {
                    resultId = JsonController.getStringFromJson(clubDetail, "resultId");
                }

                String chainName = JsonController.getStringFromJson(clubDetail, "chain_name");
                if (chainName.isEmpty()) {
                    chainName = JsonController.getStringFromJson(clubDetail, "chainName");
                }

                gym.setId(resultId);

                gym.setName(JsonController.getStringFromJson(clubDetail, "name"));
                gym.setChainName(chainName);
                gym.setIsQA(JsonController.getBooleanFromJson(clubDetail, "isQA"));

                // Subscribes each loaded club to its push topics every time the screen is built.
                subscribeOrUnsubscribeAWSTopic(chainName, resultId, true);


                String chainId = JsonController.getStringFromJson(clubDetail, "chain_id");
                if (chainId.isEmpty()) {
                    chainId = JsonController.getStringFromJson(clubDetail, "chainId");
                }

                gym.setChainId(chainId);
                gyms.add(gym);
            }
        } catch (JSONException e) {
            FirebaseController.recordException(e);
        }

        showPlaceholderViewIfRequired();

        myClubsRecyclerAdapter.addClubs(gyms);
        myClubsRecyclerAdapter.notifyDataSetChanged();
        showPlaceholderViewIfRequired();

        // Touching the overlay turns the swipe hint off for good; returning false leaves the touch
        // unconsumed.
        binding.myClubsScreenOverlay.setOnTouchListener((view, motionEvent) -> {

            Preferences.setDisplayMyClubsListSwipeInfo(false, MyClubsActivity.this);
            binding.myClubsScreenOverlay.setVisibility(View.GONE);
            return false;
        });

        if (getIntent() != null) {
            String intentString = getIntent().getStringExtra("My_Clubs");

            // Opens the club directly only when there is exactly one segment, it parsed into a
            // Gym, and the intent extra "My_Clubs" equals "My_Clubs". The gyms check covers an
            // empty preference, which still gives gymCount 1. Otherwise the list layout is
            // revealed.
            if (gymCount == 1 && !gyms.isEmpty() && intentString != null && intentString.equals("My_Clubs")) {
                showNextPage(gyms.get(0));

            } else {

                binding.myClubsTotalLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Case-insensitive match of the chain name against the clubs currently in gyms.
     */
    private boolean isChainExist(String chain) {
        for (int index = 0; index < gyms.size(); index++) {

            if (chain.equalsIgnoreCase(gyms.get(index).getChainName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the gym id, chain name and chain id in preferences and pushes the chain id into the
     * GymConfig singleton.
     */
    private void saveGymRelatedData(Gym gym){
        Preferences.setSelectedGymIDInPreference(this, gym.getId());
        Preferences.setCurrentChainName(this, gym.getChainName());

        String chainID = gym.getChainId();
        Preferences.saveCurrentChainIDToPreference(this, chainID);

        // Setting the given Chain ID

        GymConfig.getInstance().chain_ID(chainID);
    }

    /**
     * When offline, the list stays visible and an alert is shown. When online, the list is hidden,
     * and if the saved chain gym id already equals this gym's id and GymConfig has a chain name,
     * the loading screen starts without re-saving the id. In every other case goToSelectedApp
     * records the id first. For example, a matching id with a null chain name still goes through
     * goToSelectedApp.
     */
    private void showNextPage(Gym gym) {

        if (new CheckConnectivity().checkNow(this)) {

            binding.myClubsTotalLayout.setVisibility(View.INVISIBLE);
            saveGymRelatedData(gym);

            if (Preferences.getMyChainGymId(this).equals(gym.getId())) {
                if (GymConfig.getInstance().getChainName() == null) {
                    goToSelectedApp();
                } else {
                    Intent intent = new Intent(this, GymConfigLoadingActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyClubsActivity.this.startActivity(intent);
                    myClubsActivity.finish();
                }
            } else {
                goToSelectedApp();
            }
        } else {

            binding.myClubsTotalLayout.setVisibility(View.VISIBLE);

            AlertDialogController alertDialogController = new AlertDialogController(this);
            alertDialogController.showAlertDialog("", getResources().getString(R.string.alert_text_unavailable_while_offline), (getResources().getString(R.string.ok)));
        }
    }

    private void showPlaceholderViewIfRequired() {
        if (gyms == null || gyms.isEmpty()) {
            binding.myClubsPlaceholderTextview.setVisibility(View.VISIBLE);
        } else {
            binding.myClubsPlaceholderTextview.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return false;
    }

    @Override
    public void refreshScreen() {

    }

    @Override
    public void activityInitialization() {

        // Added at index 0 of the drawer layout, so it is drawn beneath that layout's later
        // children.
        binding = ActivityMyClubsBinding.inflate(getLayoutInflater());
        mDrawerLayout.addView(binding.getRoot(), 0);

        // Kept so onDestroy can unregister the same listener.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);

        initializeViews();
    }

    private void subscribeOrUnsubscribeAWSTopic(String chainName, String resultID, boolean shouldSubscribe) {
        // Order matters: chain name first, club result id second.
        String[] values = {chainName, resultID};
        PushNotificationUtil.subscribeOrUnsubscribeAWSTopic(
                this,
                values,
                shouldSubscribe
        );
    }

    /**
     * Relies on being called after the club has been removed from gyms, so isChainExist sees only
     * the other clubs. For example, with two clubs of chain X, removing one still finds X, so only
     * the club topic is dropped.
     */
    private void unsubscribeFromPushNotification(String chainName, String resultID) {
        // If chain name is already exist in list we do not need to unsubscribe from chain topic (AWS topic)
        subscribeOrUnsubscribeAWSTopic(isChainExist(chainName) ? "" : chainName, resultID, false);
    }

    /**
     * Records the selected gym id as the chain gym id together with the current time in
     * milliseconds, then starts the config loading screen in a new task and closes this one.
     */
    public void goToSelectedApp() {

        if (new CheckConnectivity().checkNow(this)) {

            Preferences.saveMyChainGymId(this, Preferences.getSelectedGymIDFromPreference(this), String.valueOf(Calendar.getInstance().getTimeInMillis()));
            Intent intent = new Intent(this, GymConfigLoadingActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyClubsActivity.this.startActivity(intent);
            myClubsActivity.finish();

        } else {

            AlertDialogController alertDialogController = new AlertDialogController(this);
            alertDialogController.showAlertDialog("", getResources().getString(R.string.alert_text_unavailable_while_offline), getResources().getString(R.string.ok));
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the listener created in activityInitialization.
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {
        NetworkHelper.showOrHideOfflineBanner(
                binding.myClubsNetworkOfflineAlert.getRoot(),
                isConnected
        );
    }

    @Override
    protected void onResume() {
        super.onResume();

        // While the preference is set, the overlay covers the list and the list is made
        // non-clickable. With any count other than one the flag is cleared at once, so the hint
        // shows on this resume only. With exactly one club it stays until the overlay is touched.
        if (Preferences.shouldDisplayMyClubsListSwipeInfo(this)) {
            if (binding != null) {
                binding.myClubsScreenOverlay.setVisibility(View.VISIBLE);
            }
            clubsRecyclerList.setFocusable(false);
            clubsRecyclerList.setClickable(false);
            clubsRecyclerList.setOnLongClickListener(null);

            if (gymCount != 1) {
                Preferences.setDisplayMyClubsListSwipeInfo(false, this);
            }
        } else {
            clubsRecyclerList.setFocusable(true);
            clubsRecyclerList.setClickable(true);
            if (binding != null) {
                binding.myClubsScreenOverlay.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        FlurryMetricsController.setupPageViewedMetric("View My Clubs", null, this);
    }

    @Override
    public void recyclerViewListItemSelected(Object listItem) {
        // Selection is ignored in edit mode; otherwise the gym is saved to the repository and to
        // preferences, then opened.
        if (!isEdit) {

            Gym gymData = (Gym) listItem;

            // Saving club data to database

            MiGymRepository.getInstance(this).saveCurrentGymData(gymData);
            saveGymRelatedData(gymData);
            showNextPage(gymData);
        }
    }

    @Override
    public void recyclerviewEditButtonClicked(final int position, Object listItem) {

        // The club is removed only on a positive answer; the negative and neutral answers leave
        // the list unchanged.
        AlertDialogController.AlertDialogListener alertDialogListener = new AlertDialogController.AlertDialogListener() {

            @Override
            public void onPositiveClick(int dialogCode) {
                myClubsRecyclerAdapter.deleteSelectedRecyclerViewItem(position);
            }

            @Override
            public void onNegativeClick(int dialogCode) {
            }

            @Override
            public void onNeutralClick(int dialogCode) {
            }
        };

        Gym gymData = (Gym) listItem;
        AlertDialogController alertDialogController = new AlertDialogController(this, alertDialogListener);
        alertDialogController.showAlertDialog((getResources().getString(R.string.title_alert)), "You are about to remove the \"" + gymData.getName() + "\"  from My Clubs. Do you want to continue?", getResources().getString(R.string.yes), getResources().getString(R.string.no));
    }

    // Called when a club is deleted from the list
    @Override
    public void recyclerviewItemDeleted(Object clubObject) {

        // Removal from gyms relies on Gym equality. An exception in any step is recorded, and the
        // remaining steps, including the preference rewrite, are skipped.
        Gym gym = ((Gym) clubObject);

        try {

            gyms.remove(gym);
            unsubscribeFromPushNotification(gym.getChainName(), gym.getId());
            showPlaceholderViewIfRequired();
            updateMyClubsInPreference();
        } catch (Exception e) {
            FirebaseController.recordException(e);
        }
    }

    // Called when a club is restored into the list
    @Override
    public void recyclerviewItemReverted(int position, Object clubObject) {
        Gym gym = ((Gym) clubObject);

        // The contains check prevents a duplicate when the club is still listed; the club goes
        // back at the reported position so gyms keeps the list's order.
        if (!gyms.contains(gym)) {
            gyms.add(position, gym);
            subscribeOrUnsubscribeAWSTopic(gym.getChainName(), gym.getId(), true);
            showPlaceholderViewIfRequired();
            updateMyClubsInPreference();
        }
    }

    /**
     * Clears the stored clubs and rebuilds the string one club at a time, saving after each club.
     * Two gyms give "{...}///{...}///", while with no gyms nothing is saved after the clear. A
     * JSONException skips only that club.
     */
    public void updateMyClubsInPreference() {

        Preferences.clearMyClubsFromPreference(this);

        String clubDetails = "";
        for (int index = 0; index < gyms.size(); index++) {

            JSONObject clubDetail = JsonController.getNewJsonObject();
            try {
                clubDetail.put("address", gyms.get(index).getAddress());
                clubDetail.put("city", gyms.get(index).getCity());
                clubDetail.put("state", gyms.get(index).getState());
                clubDetail.put("resultId", gyms.get(index).getId());
                clubDetail.put("name", gyms.get(index).getName());
                clubDetail.put("chainName", gyms.get(index).getChainName());
                clubDetail.put("chainId", gyms.get(index).getChainId());


                clubDetails = clubDetails + clubDetail + "///";
                Preferences.saveMyClubsToPreference(this, clubDetails);
            } catch (JSONException e) {
                FirebaseController.recordException(e);
            }
        }
    }
}
