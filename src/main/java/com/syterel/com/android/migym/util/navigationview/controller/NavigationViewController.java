package com.syterel.com.android.migym.util.navigationview.controller;

import android.content.Context;

import androidx.drawerlayout.widget.DrawerLayout;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.util.color.schemes.badge.BadgeColorScheme;
import com.syterel.com.android.migym.util.color.schemes.list.ListItemColorScheme;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.navigationview.helper.NavigationViewHelper;
import com.syterel.com.android.migym.util.navigationview.view.HomeNavigationView;
import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

/**
 * Builds and styles the home navigation drawer from the selected gym, preferences and colour
 * schemes.
 */
public class NavigationViewController {
    /**
     * Held weakly so the controller does not keep an activity alive; get() may return null once it
     * is gone.
     */
    private final WeakReference<Context> context;
    private final NavigationView navigationView;
    private final DrawerLayout drawer;
    private final GymConfig gymConfig;

    /**
     * A constructor that takes {@link Context}, {@link NavigationView},
     * {@link DrawerLayout} object used to add MI Gym features and design to it.
     *
     * @param context        Activity context from which the data must be retrieved for
     *                       the {@link NavigationView}.
     * @param navigationView: Instance of {@link NavigationView} to be designed and styled.
     * @param drawer         Instance of {@link DrawerLayout} which contains the
     *                       {@link NavigationView} instance.
     * @param gymConfig      Configuration used to set up the navigation items.
     */
    public NavigationViewController(Context context, NavigationView navigationView,
                                    DrawerLayout drawer, GymConfig gymConfig) {
        this.context = new WeakReference<>(context);
        this.navigationView = navigationView;
        this.drawer = drawer;
        this.gymConfig = gymConfig;

    }

    /**
     * This method styles the navigation view with required data.
     * This method designs the {@link NavigationView} with attributes and their values.
     */
    public void setupNavigationView() {
        // initialize variables
        Context context = this.context.get();
        // If the context has been collected, null is passed on to these lookups.
        String selectedGymKey = Preferences.getSelectedGymIDFromPreference(context);
        Gym selectedGym = MiGymRepository.getInstance(context).getSelectedGym(selectedGymKey);

        // With no matching gym the drawer is left completely unstyled and without listeners.
        if (selectedGym != null) {
            String headerText = NavigationViewHelper.getHeaderText(selectedGym);
            boolean isUserLoggedIn = NavigationViewHelper.isUserLoggedIn(context, selectedGymKey);
            // Only true with more than one gym; a count of 0 also triggers a configuration reread
            // as a side effect.
            boolean isMultipleLocationExists = NavigationViewHelper.getGymLocationCount(context) > 1;
            boolean isMemberPerksFeatureEnabled =
                    NavigationViewHelper.isFeatureExists("member_perks",
                            gymConfig,
                            selectedGymKey,
                            this.context);
            // The drawer takes 68% of the screen width, e.g. 1080 px gives 734.4 px.
            double desiredFractionOfScreenWidth = 0.68;
            double navigationViewWidth = NavigationViewHelper
                    .getRequiredWidth(desiredFractionOfScreenWidth);
            int notificationsCount = NavigationViewHelper.getNotificationsCount(context,
                    selectedGymKey);
            String applicationVersionData = NavigationViewHelper.getApplicationVersionData(context);
            String apiVersionData = NavigationViewHelper.getApiVersionData();
            int colorPrimary = MiGymColorUtil.brandColor();
            int colorOnPrimary = MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled();
            int listItemTextBaseColor = ListItemColorScheme.getTextColor();
            int listItemIconBaseColor = ListItemColorScheme.getIconColor();
            int listItemIconBackgroundColor = ListItemColorScheme.getBackgroundColor();
            int badgeBackgroundColor = BadgeColorScheme.getBackgroundColor();
            int badgeForegroundColor = BadgeColorScheme.getForegroundColor();

            // add styling and data to the navigation view
            HomeNavigationView.setNavigationViewWidth(navigationView, navigationViewWidth);
            // Colours go in before items and listeners are set up, in the same order as the calls
            // below.
            HomeNavigationView.setNavigationViewColors(navigationView, colorPrimary, colorOnPrimary,
                    listItemTextBaseColor, listItemIconBaseColor, listItemIconBackgroundColor);
            HomeNavigationView.setupNavigationHeaderView(navigationView, headerText, drawer);
            HomeNavigationView.setupNavigationViewItems(context, gymConfig, navigationView,
                    applicationVersionData, apiVersionData, isUserLoggedIn, isMultipleLocationExists,
                    isMemberPerksFeatureEnabled);
            HomeNavigationView.setNavigationViewClickListeners(navigationView, drawer, context,
                    selectedGym);
            HomeNavigationView.setNavigationViewLongClickListeners(navigationView, context);
            // The badge is set last, once the menu items it attaches to exist.
            HomeNavigationView.setUnreadNotificationBadge(navigationView, notificationsCount,
                    badgeBackgroundColor, badgeForegroundColor);
        }
    }

}
