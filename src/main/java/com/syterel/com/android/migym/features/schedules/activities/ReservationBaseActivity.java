/*
 * Hosts the reservation flow: it picks the first ReservationParentFragment from intent flags and
 * handles Back and Up for the fragments shown inside it. activityInitialization inflates the
 * content into the drawer layout, reads up to six boolean extras, consumes a global home-page
 * flag, and adds the fragment unless one was restored. The back key and the Up button go through
 * onKeyDown, which dispatches on the global GymConstants.currentFragmentName and casts
 * GymConstants.currentFragment. onBackPressed works separately from the back stack, using the tag
 * of the top fragment. Both paths depend on the fragments keeping those globals and their tags in
 * step.
 */
package com.syterel.com.android.migym.features.schedules.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.mybooking.fragment.BookingsFragment;
import com.syterel.com.android.migym.features.schedules.fragment.ClassDetailsFragment;
import com.syterel.com.android.migym.features.schedules.fragment.ConfirmReservationFragment;
import com.syterel.com.android.migym.features.schedules.fragment.LoginFragment;
import com.syterel.com.android.migym.features.schedules.fragment.MembershipRequiredMessageFragment;
import com.syterel.com.android.migym.features.schedules.fragment.PackageDetailsFragment;
import com.syterel.com.android.migym.features.schedules.fragment.ReservationParentFragment;
import com.syterel.com.android.migym.util.logs.LogUtil;
import com.syterel.com.migym.memberme.R;

/**
 * <h1>BaseActivity as reservation parent
 * ReservationBaseActivity.</h1>
 *
 */

public class ReservationBaseActivity extends BaseSherlockActivity {

    /**
     * These flags default to false and are only changed by matching intent extras in
     * activityInitialization.
     */
    private boolean isFromSettingsPage = false;
    private boolean finishOnBackNavigation = false;
    /**
     * Passed only to the full constructor; when it is the only flag set, the no-argument
     * constructor is used and the flag is dropped.
     */
    private boolean isAutoRecoveryFailed;
    private boolean isBookItButtonClicked = false;
    private boolean isFromFavoritesListPage = false;

    /**
     * Extra keys callers use; each is read as a boolean, and an absent key leaves the field's
     * default.
     */
    public static final String INTENT_IS_FROM_SETTINGS_PAGE = "isSettings";
    public static final String INTENT_FINISH_ON_BACK_NAVIGATION = "finishOnBackNavigation";
    public static final String INTENT_IS_BOOK_IT_BUTTON_CLICKED = "isBookitButtonClicked";
    public static final String INTENT_IS_FROM_FAVORITES_LIST_PAGE = "isFromFavoriteListPage";
    public static final String INTENT_IS_FROM_RESERVATION_LIST_PAGE = "isReservationList";
    public static final String INTENT_IS_AUTO_RECOVERY_FAILED = "autoRecoveryFailedScenario";

    /**
     * Initialize the activity object
     *
     */
    @Override
    public void activityInitialization() {

        // Inflated with the drawer as parent for layout params but not attached; adding it at
        // index 0 makes it the drawer layout's first child, which DrawerLayout treats as the main
        // content.
        View contentView = getLayoutInflater().inflate(R.layout.activity_reservation_base, mDrawerLayout,
                false);

        mDrawerLayout.addView(contentView, 0);

        final Bundle extras = getIntent().getExtras();
        // The global flag is read and reset at once, so it applies to one launch only; a matching
        // intent extra overrides it.
        boolean isReservationListFromHomePage = GymConstants.isReservationsList;
        GymConstants.isReservationsList = false;
        if (null != extras) {

            if (extras.containsKey(INTENT_IS_FROM_RESERVATION_LIST_PAGE)) {
                isReservationListFromHomePage = extras
                        .getBoolean(INTENT_IS_FROM_RESERVATION_LIST_PAGE);
            }

            if (extras.containsKey(INTENT_IS_FROM_SETTINGS_PAGE)) {
                isFromSettingsPage = extras.getBoolean(INTENT_IS_FROM_SETTINGS_PAGE);
            }

            if (extras.containsKey(INTENT_FINISH_ON_BACK_NAVIGATION)) {
                finishOnBackNavigation = extras.getBoolean(INTENT_FINISH_ON_BACK_NAVIGATION);
            }
            if (extras.containsKey(INTENT_IS_BOOK_IT_BUTTON_CLICKED)) {
                isBookItButtonClicked = extras.getBoolean(INTENT_IS_BOOK_IT_BUTTON_CLICKED);
            }
            if (extras.containsKey(INTENT_IS_FROM_FAVORITES_LIST_PAGE)) {
                isFromFavoritesListPage = extras.getBoolean(INTENT_IS_FROM_FAVORITES_LIST_PAGE);
            }
            if (extras.containsKey(INTENT_IS_AUTO_RECOVERY_FAILED)) {
              isAutoRecoveryFailed = extras.getBoolean(INTENT_IS_AUTO_RECOVERY_FAILED);
            }
        }
        Fragment initialFragment;
        // Any of the five listed flags selects the full constructor, e.g. only isFromSettingsPage
        // true passes all six values, two of them false by default.
        if (isReservationListFromHomePage || finishOnBackNavigation || isFromSettingsPage
                || isFromFavoritesListPage || isBookItButtonClicked) {
            initialFragment = new ReservationParentFragment(isReservationListFromHomePage,
                    finishOnBackNavigation, isFromSettingsPage, isBookItButtonClicked,
                    isFromFavoritesListPage, isAutoRecoveryFailed);
        } else {
            initialFragment = new ReservationParentFragment();
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // After a recreate the manager restores the added fragments, so none is added again.
        if (fragmentManager.findFragmentById(R.id.reservation_frame) != null) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(R.id.reservation_frame, initialFragment);
        // Added without a tag or back stack entry, so getActiveFragment does not return this
        // fragment.
        ft.commit();

    }

    @Override
    public void refreshScreen() {
        // On refresh or activity restored
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // The Up button is routed through the key handler rather than onBackPressed; the null
            // event is not read there.
            onKeyDown(KeyEvent.KEYCODE_BACK, null);
            return true;
        }
        return false;
    }

    /**
     * Returns the current visible fragment
     *
     * @return current visible fragment
     */
    public ReservationParentFragment getActiveFragment() {
        // Looks up the top back stack entry's name as a fragment tag, so it finds a fragment only
        // when it was added with a tag equal to its back stack name; findFragmentByTag returns
        // null otherwise, and the cast requires a ReservationParentFragment.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            return null;
        }
        String tag = getSupportFragmentManager().getBackStackEntryAt(
                getSupportFragmentManager().getBackStackEntryCount() - 1).getName();
        return (ReservationParentFragment) getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so with an empty back stack a back press does
        // nothing here. Class details goes to the schedule, confirm and membership screens ignore
        // Back, and any other fragment is removed with a slide animation.
        Fragment fragment = getActiveFragment();
        if (null != fragment) {
            String fragmentTag = fragment.getTag();
            if ("ClassDetailsFragment".equalsIgnoreCase(fragmentTag)) {
                startScheduleActivity();
            } else if (!"ConfirmReservationFragment".equalsIgnoreCase(fragmentTag)
                    && !"MembershipRequiredMessageFragment".equalsIgnoreCase(
                    fragmentTag)) {

                FragmentManager fm = getSupportFragmentManager();

                FragmentTransaction transaction = fm.beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out);

                transaction.remove(fragment).commit();

                // Pops the back stack at once, so the entry for the removed fragment leaves the
                // stack before this method returns.
                fm.popBackStackImmediate();
            } else {
                LogUtil.d("OnBack pressed", "ConfirmReservationFragment or MembershipRequiredMessageFragment ");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);
        // Records this activity's class name in a global for code elsewhere to read.
        GymManager.currentOpenActivity = getClass().getName();

    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Each case casts the shared GymConstants.currentFragment to the type named by
            // currentFragmentName; if the two globals disagree, the cast throws
            // ClassCastException.
            switch (GymConstants.currentFragmentName) {
                case "LoginFragment":

                    // Acts only when the back stack is not empty; the loop stops at the first
                    // LoginFragment among the added fragments.
                    if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
                        // Every added fragment is checked; only the first LoginFragment found
                        // is notified.
                        for (int index = 0; index < getSupportFragmentManager()
                                .getFragments().size(); index++) {
                            Fragment fragment = getSupportFragmentManager().getFragments().get(index);
                            if (fragment instanceof LoginFragment) {
                                ((LoginFragment) fragment).onGoBackKeyPressed();
                                break;
                            }
                        }
                    }

                    break;

                case "PackageDetailsFragment":
                    ((PackageDetailsFragment) GymConstants.currentFragment)
                            .backToSchedulePage();
                    break;

                case "ClassDetailsFragment":

                    ((ClassDetailsFragment) GymConstants.currentFragment).backToSchedulePage();
                    break;

                case "MembershipRequiredMessageFragment":
                    ((MembershipRequiredMessageFragment) GymConstants.currentFragment)
                            .toScheduleScreen();
                    break;

                case "ConfirmReservationFragment":
                    ((ConfirmReservationFragment) GymConstants.currentFragment)
                            .backScheduleScreen();
                    break;

                case "BookingsFragment":
                    ((BookingsFragment) GymConstants.currentFragment)
                            .backToHomepage();
                    break;
                default:
                    break;
            }
        }
        // Returns false on every path, including the handled back key, so the event is never
        // reported as consumed.
        return false;
    }
}
