/*
 * Hosts the favorites setup flow. activityInitialization inflates the layout into the drawer,
 * hides the loading overlay and adds the parent setup fragment. Back press pops the top back-stack
 * fragment, or starts the schedule activity from the set-favorites screen. The toolbar home button
 * uses the static currentFragmentName to pick a cast for currentFragmentObject and calls that
 * fragment's onGoBackKeyPressed. The two statics must therefore always be set together.
 */
package com.syterel.com.android.migym.features.favorites.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.favorites.fragments.FavoriteClassesFragment;
import com.syterel.com.android.migym.features.favorites.fragments.FavoriteInstructorsFragment;
import com.syterel.com.android.migym.features.favorites.fragments.FavoriteLocationsFragment;
import com.syterel.com.android.migym.features.favorites.fragments.FavoritesSetupParentFragment;
import com.syterel.com.android.migym.features.favorites.fragments.SetFavoritesFragment;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FavoritesBaseLayoutBinding;

public class FavoritesBaseActivity extends BaseSherlockActivity {
    public static final String TAG_SELECT_FAVORITE_LOCATIONS_FRAGMENT = "FavoriteLocationsFragment";
    public static final String TAG_SET_FAVORITES_FRAGMENT = "SetFavoritesFragment";
    public static final String TAG_SELECT_FAVORITE_INSTRUCTORS_FRAGMENT = "FavoriteInstructorsFragment";
    public static final String TAG_SELECT_FAVORITE_CLASSES_FRAGMENT = "FavoriteClassesFragment";
    /**
     * The empty default matches no case, so home does nothing beyond returning true.
     */
    public static String currentFragmentName = "";
    /**
     * Cast according to currentFragmentName. A mismatched pair throws ClassCastException.
     */
    public static Object currentFragmentObject;
    private ProgressBar loadingProgressBar;

    private FavoritesBaseLayoutBinding binding;

    @Override
    public void activityInitialization() {
        binding = FavoritesBaseLayoutBinding.inflate(getLayoutInflater());
        View container = binding.getRoot();
        // Inserted as the drawer's first child, at index 0.
        mDrawerLayout.addView(container, 0);

        loadingProgressBar = ProgressBarController.progressBarWithBrandColorAsBackground(binding.loadingProgress);
        binding.blankLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());

        // The overlay starts hidden. showCircularProgressDialog brings it back.
        dismissCircularProgressDialog();

        FavoritesSetupParentFragment favoritesSetupParentFragment =
                new FavoritesSetupParentFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.favorites_frame, favoritesSetupParentFragment);
        // The first fragment is added without addToBackStack. While it is the only fragment,
        // getActiveFragment returns null and back press does nothing.
        transaction.commit();
    }

    public void dismissCircularProgressDialog() {
        binding.blankLayout.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
    }

    public FavoritesSetupParentFragment getActiveFragment() {
        // With zero entries the method returns null, and onBackPressed then takes no action.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            // if there are no fragments in the stack, we just return as nothing is needed
            // to be done.
            return null;
        } else {
            // The top entry's name is used as a fragment tag. Fragments must be pushed with the
            // same string as both back-stack name and tag. Each one must also extend
            // FavoritesSetupParentFragment, or the cast fails.
            String tag = getSupportFragmentManager()
                    .getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1)
                    .getName();
            return (FavoritesSetupParentFragment) getSupportFragmentManager().findFragmentByTag(tag);
        }
    }

    @Override
    public void onBackPressed() {
        FavoritesSetupParentFragment currentFragment = getActiveFragment();
        if (currentFragment != null) {
            // The match is on the fragment's tag and ignores case.
            if (TAG_SET_FAVORITES_FRAGMENT.equalsIgnoreCase(currentFragment.getTag())) {
                startScheduleActivity();;
            } else {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The slide-right animation applies to the removal below. The pop then drops the
                // matching back-stack entry.
                transaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out);
                transaction.remove(currentFragment).commit();
                fragmentManager.popBackStack();
            }
        }
    }

    @Override
    public void onCreate(Bundle navigationMenuView) {
        super.onCreate(navigationMenuView);
        // Runs after super.onCreate, so the base class's creation steps are already done.
        super.init(this);

        GymManager.currentOpenActivity = getClass().getName();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is not called, so default key handling is skipped, and every key is reported as
        // not handled.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // A switch on a String throws on null. The field's "" default avoids that until
            // something assigns null.
            switch (currentFragmentName) {
                case TAG_SELECT_FAVORITE_LOCATIONS_FRAGMENT:
                    FavoriteLocationsFragment fragment1 = (FavoriteLocationsFragment) currentFragmentObject;
                    fragment1.onGoBackKeyPressed(true);
                    break;
                case TAG_SET_FAVORITES_FRAGMENT:
                    SetFavoritesFragment setFavoritesFragment = (SetFavoritesFragment) currentFragmentObject;
                    setFavoritesFragment.onGoBackKeyPressed();
                    break;
                case TAG_SELECT_FAVORITE_INSTRUCTORS_FRAGMENT:
                    FavoriteInstructorsFragment fragment2 = (FavoriteInstructorsFragment) currentFragmentObject;
                    fragment2.onGoBackKeyPressed(true);
                    break;
                case TAG_SELECT_FAVORITE_CLASSES_FRAGMENT:
                    FavoriteClassesFragment fragment3 = (FavoriteClassesFragment) currentFragmentObject;
                    fragment3.onGoBackKeyPressed(true);
                    break;
            }
            // Home is reported as handled even when no case matched.
            return true;
        } else
            return false;
    }

    @Override
    public void refreshScreen() {

    }

    public void showCircularProgressDialog() {
        binding.blankLayout.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.VISIBLE);
    }
    @Override
    protected boolean shouldGoHomeOnBackPress() {
        // Returning false tells the base class not to go home on back press.
        return false;
    }
}
