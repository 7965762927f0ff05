/*
 * Static helpers that set up and run the app's side drawer. The setup methods make menu rows
 * visible from GymConfig and flags, fill one of two headers, apply colors and width, and show the
 * unread notification badge. Tapping a row maps its id from HomeNavigationViewIds to an activity
 * class, then finishes the current activity and starts that one, unless
 * GymManager.currentOpenActivity already names it. Long presses on the version and environment
 * rows open the production/QA toggle dialog; those handlers are attached again after layouts and
 * scroll changes because rows are recycled.
 */
package com.syterel.com.android.migym.util.navigationview.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.data.room.entity.User;
import com.syterel.com.android.migym.features.account.activities.UserProfileActivity;
import com.syterel.com.android.migym.features.account.helper.UserProfileHelper;
import com.syterel.com.android.migym.features.barcode.activities.BarcodeCreateActivity;
import com.syterel.com.android.migym.features.barcode.activities.LoginEnabledBarcodeActivity;
import com.syterel.com.android.migym.features.bookit.activities.BookItActivity;
import com.syterel.com.android.migym.features.contactus.activities.ContactUsActivity;
import com.syterel.com.android.migym.features.favorites.activities.FavoritesEventListActivity;
import com.syterel.com.android.migym.features.favorites.controller.FavoriteController;
import com.syterel.com.android.migym.features.feedback.activities.FeedbackActivity;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.locations.activities.LocationActivity;
import com.syterel.com.android.migym.features.memberperks.activities.MemberPerksActivity;
import com.syterel.com.android.migym.features.myclubs.activities.MyClubsActivity;
import com.syterel.com.android.migym.features.newsandinfo.activities.NewsActivity;
import com.syterel.com.android.migym.features.notification.activities.NotificationsActivity;
import com.syterel.com.android.migym.features.promotions.activities.PromotionsActivity;
import com.syterel.com.android.migym.features.schedules.activities.ReservationBaseActivity;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.features.settings.activities.SettingsActivity;
import com.syterel.com.android.migym.features.trp.login.activities.MemberShipSignInActivity;
import com.syterel.com.android.migym.features.tryus.activities.TryUsActivity;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.custom.textviews.FloatingTextviewUtil;
import com.syterel.com.android.migym.util.image.ImageLoadingUtil;
import com.syterel.com.android.migym.util.login.LoginUtil;
import com.syterel.com.android.migym.util.socialmedia.SocialShareImplementation;
import com.syterel.com.android.migym.util.toggleproductionandqa.ToggleProductionQAController;
import com.syterel.com.migym.memberme.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Never instantiated; every member is static and works only on the views and context the caller
 * passes in.
 */
public class HomeNavigationView {

    /**
     * Throwing here means even reflective construction cannot produce an instance.
     */
    private HomeNavigationView() {
        throw new IllegalStateException("HomeNavigationView Utility class");
    }

    /**
     * Opens the profile screen unless GymManager.currentOpenActivity already holds its class name,
     * so tapping the header while on the profile does nothing. The context must be an Activity
     * because it is cast to finish the current screen before the profile starts, so the screen it
     * replaces does not stay behind it.
     */
    private static void gotoUserProfileActivity(Context context) {
        if (!UserProfileActivity.class.getName().equals(GymManager.currentOpenActivity)) {
            Intent userAccountIntent = new Intent(context, UserProfileActivity.class);
            ((Activity) context).finish();
            context.startActivity(userAccountIntent);
        }
    }

    /**
     * Installs one listener for every drawer row. Each tap closes the drawer, resets the schedule
     * and favorites scroll states, then maps the item id to a target activity. The context must be
     * an Activity, since it is cast both to finish it and to host sharing; gym supplies the
     * YouTube URL and the share data.
     */
    public static void setNavigationViewClickListeners(
            NavigationView navigationView,
            final DrawerLayout drawerLayout,
            final Context context,
            Gym gym) {
        navigationView.setNavigationItemSelectedListener(
                item -> {
                    Class<?> classToBeOpened = null;
                    // Closing first means the drawer shuts even for rows that open no activity,
                    // such as YouTube or Tell a Friend.
                    drawerLayout.closeDrawer(GravityCompat.START);

                    // Both resets run on every tap, whichever row was chosen, including rows that
                    // open nothing.
                    ScheduleController.resetSchedulesRecyclerviewScrollingState();
                    FavoriteController.resetFavoriteListViewScrollingState();

                    // Handle navigation view item clicks here.
                    int id = item.getItemId();

                    // Read on each tap, so the card choice and share data use the configuration
                    // current at tap time, not at setup time.
                    GymConfig gymConfig = GymConfig.getInstance();

                    // Rows with no case here, such as the version and environment rows, leave
                    // classToBeOpened null, so tapping them only closes the drawer.
                    switch (id) {
                        case HomeNavigationViewIds.NAV_NOTIFICATIONS:
                            classToBeOpened = NotificationsActivity.class;
                            break;

                        case HomeNavigationViewIds.NAV_HOME:
                            classToBeOpened = HomeActivity.class;
                            break;
                        case HomeNavigationViewIds.NAV_SCHEDULES:
                            classToBeOpened = SchedulesActivity.class;
                            break;

                        case HomeNavigationViewIds.NAV_MY_BOOKINGS:
                            classToBeOpened = ReservationBaseActivity.class;
                            // Before ReservationBaseActivity starts, the global isReservationsList
                            // flag is set to true and the stored selected event id is overwritten
                            // with "-1", replacing any event chosen earlier.
                            GymConstants.isReservationsList = true;
                            Preferences.setSelectedEventIdToPreference(
                                    context, "-1");
                            break;

                        case HomeNavigationViewIds.NAV_LOCATIONS:
                            classToBeOpened = LocationActivity.class;
                            break;

                        case HomeNavigationViewIds.NAV_PROMOTIONS:
                            classToBeOpened = PromotionsActivity.class;
                            break;

                        case HomeNavigationViewIds.NAV_MEMBERSHIP_CARD:
                            // The login-enabled card screen needs both login for the location and
                            // automatic membership cards turned on; if either is off, the barcode
                            // creation screen opens instead.
                            if (LoginUtil.isLoginEnabledForLocation() && gymConfig.isAutomaticMembershipCardEnabled()) {
                                classToBeOpened = LoginEnabledBarcodeActivity.class;
                            } else {
                                classToBeOpened = BarcodeCreateActivity.class;
                            }
                            break;


                        case HomeNavigationViewIds.NAV_MY_ACCOUNT:
                            classToBeOpened = MemberShipSignInActivity.class;
                            break;

                        case HomeNavigationViewIds.NAV_YOUTUBE_CHANNEL:
                            // Opens the URL in a browser and leaves classToBeOpened null, so the
                            // current screen stays open.
                            Utilities.openWebsiteInFullBrowser(gym.getYoutubeUrl(), context);
                            break;

                        case HomeNavigationViewIds.NAV_BOOK_IT_SERVICES:
                            classToBeOpened = BookItActivity.class;
                            break;

                        case HomeNavigationViewIds.NAV_TRY_US:
                            classToBeOpened = TryUsActivity.class;
                            break;

                        case HomeNavigationViewIds.NAV_MEMBER_PERKS:
                            classToBeOpened = MemberPerksActivity.class;
                            break;

                        case HomeNavigationViewIds.NAV_NEWS_AND_INFO:
                            classToBeOpened = NewsActivity.class;
                            break;

                        case HomeNavigationViewIds.NAV_MY_CLUBS:
                            classToBeOpened = MyClubsActivity.class;
                            break;

                        case HomeNavigationViewIds.NAV_FAVORITES:
                            classToBeOpened = FavoritesEventListActivity.class;
                            break;

                        case HomeNavigationViewIds.NAV_CONTACT_AND_HOURS:
                            classToBeOpened = ContactUsActivity.class;
                            break;

                        case HomeNavigationViewIds.NAV_FEEDBACK:
                            classToBeOpened = FeedbackActivity.class;
                            break;

                        case HomeNavigationViewIds.NAV_TELL_A_FRIEND:
                            // Sharing also leaves classToBeOpened null; the current activity hosts
                            // the share and is not finished.
                            new SocialShareImplementation(context)
                                    .shareTellAFriendData((Activity) context, gymConfig, gym);
                            break;

                        case HomeNavigationViewIds.NAV_SETTINGS:
                            classToBeOpened = SettingsActivity.class;
                            break;


                    }

                    // Null means the tap was handled in place; a matching class name means the
                    // chosen screen is already shown, so relaunching it is skipped. Otherwise the
                    // current activity finishes before the new one starts, so screens replace each
                    // other rather than stacking.
                    if (classToBeOpened != null && !classToBeOpened.getName().equals(GymManager.currentOpenActivity)) {
                        Intent classIntent = new Intent(context, classToBeOpened);
                        ((Activity) context).finish();
                        context.startActivity(classIntent);
                    }

                    // Returning false tells NavigationView not to mark the tapped item as
                    // selected.
                    return false;
                });
    }


    /**
     * Applies five colors to the header and the menu rows. The header must already contain every
     * view looked up below, since each lookup is used without a null check.
     */
    public static void setNavigationViewColors(
            NavigationView navigationView,
            int userAccountHeaderBackgroundColor,
            int userAccountHeaderTextColor,
            int listTextColor,
            int tintColor,
            int navigationViewBackgroundColor) {

        // ColorStateList uses the first state set that matches: unchecked, then checked, then the
        // empty set, which matches anything. All three entries share one color, so checked and
        // unchecked rows look the same.
        int[][] drawerItemStates =
                new int[][] {
                    new int[] {-android.R.attr.state_checked},
                    new int[] {android.R.attr.state_checked},
                    new int[] {}
                };
        int[] drawerTextColor =
                new int[] {listTextColor, listTextColor, listTextColor};
        int[] drawerTintColor =
                new int[] {tintColor, tintColor, tintColor};

        // Index 0 is the first header view, so a header must exist before this call.
        View navigationViewHeader = navigationView.getHeaderView(0);
        navigationViewHeader.setBackgroundColor(userAccountHeaderBackgroundColor);

        TextView navigationHeaderTitle = (TextView) navigationViewHeader.findViewById(R.id.navigation_view_header_title);
        navigationHeaderTitle.setTextColor(userAccountHeaderTextColor);

        TextView userAccountName =
                (TextView) navigationViewHeader.findViewById(R.id.title);
        userAccountName.setTextColor(userAccountHeaderTextColor);

        TextView userAccountDescription =
                (TextView) navigationViewHeader.findViewById(R.id.sub_title);
        userAccountDescription.setTextColor(userAccountHeaderTextColor);

        View userAccountViewDivider = navigationViewHeader.findViewById(R.id.nav_header_divider);
        // The divider starts hidden here; showAccountHeaderView makes it visible again, and the
        // tint set on the next line shows then.
        userAccountViewDivider.setVisibility(View.GONE);
        userAccountViewDivider.setBackgroundColor(tintColor);

        ImageView rightArrowIcon =
                (ImageView) navigationViewHeader.findViewById(R.id.user_account_right_arrow);
        // SRC_ATOP recolors only the arrow's opaque pixels, keeping its shape.
        rightArrowIcon.setColorFilter(userAccountHeaderTextColor, PorterDuff.Mode.SRC_ATOP);

        AppCompatImageView userAccountImageRing =
                (AppCompatImageView) navigationViewHeader.findViewById(R.id.user_account_image_ring);
        userAccountImageRing.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
        // The ring is tinted twice: a color filter over its image, and a background tint list
        // built from the same state sets.
        userAccountImageRing.setBackgroundTintList(new ColorStateList(drawerItemStates,drawerTintColor));

        navigationView.setBackgroundColor(navigationViewBackgroundColor);
        // Text and icon lists use the same three state sets, so text and icons follow the same
        // checked and unchecked rule.
        ColorStateList drawerTextColors = new ColorStateList(drawerItemStates, drawerTextColor);
        navigationView.setItemTextColor(drawerTextColors);

        ColorStateList drawerTintColors = new ColorStateList(drawerItemStates, drawerTintColor);
        navigationView.setItemIconTintList(drawerTintColors);
    }

    /**
     * Attaches long-press handling to the version and environment rows. It relies on the
     * NavigationView's first child being the RecyclerView that lists the menu, with a
     * LinearLayoutManager; if either cast fails, the method throws.
     */
    public static void setNavigationViewLongClickListeners(NavigationView view, final Context context) {

        final RecyclerView navigationRecyclerView = (RecyclerView) view.getChildAt(0);
        final LinearLayoutManager navigationLayoutManager =
                (LinearLayoutManager) navigationRecyclerView.getLayoutManager();
        final RecyclerView.Adapter navigationListAdapter =
                navigationRecyclerView.getAdapter();

        // Without an adapter there are no rows to scan, so nothing is registered.
        if (navigationListAdapter != null) {
            // This layout listener is never removed, so the rows are scanned again after every
            // layout pass of the list, not only the first.
            navigationRecyclerView.getViewTreeObserver()
                    .addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    refreshAppVersionLongClickListeners(context, navigationListAdapter, navigationLayoutManager);
                                }
                            });
            // Rows scrolled into view get fresh views without listeners, so the refresh runs
            // again each time scrolling changes state. This one scroll listener is added once,
            // not on every layout pass.
            navigationRecyclerView.addOnScrollListener(
                    new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            refreshAppVersionLongClickListeners(context, navigationListAdapter, navigationLayoutManager);
                        }
                    });
        }
    }

    /**
     * Package-level entry that delegates to the private scan, so other classes in this package can
     * force a rescan.
     */
    static void refreshAppVersionLongClickListeners(Context context,
                                                    RecyclerView.Adapter navigationListAdapter,
                                                    LinearLayoutManager navigationLayoutManager) {
        triggerLongClickListenerForAppVersionText(context, navigationListAdapter, navigationLayoutManager);
    }

    /**
     * Walks every adapter position; findViewByPosition returns null for rows not laid out, so only
     * on-screen rows are touched. A row gets the handler when its view id equals one of the three
     * version or environment ids, so row views must carry their menu item ids. Setting a
     * long-click listener replaces any earlier one on that view, so repeated scans do not pile up
     * handlers.
     */
    private static void triggerLongClickListenerForAppVersionText(Context context,
                                                                  RecyclerView.Adapter navigationListAdapter,
                                                                  LinearLayoutManager navigationLayoutManager) {
        for (int i = 0; i < navigationListAdapter.getItemCount(); i++) {
            View currentVisibleItemView = navigationLayoutManager.findViewByPosition(i);
            if (currentVisibleItemView != null) {
                switch (currentVisibleItemView.getId()) {
                    case HomeNavigationViewIds.NAV_APP_VERSION_DETAILS:
                    case HomeNavigationViewIds.NAV_API_VERSION_DETAILS:
                    case HomeNavigationViewIds.NAV_CURRENT_ENVIRONMENT_QA:
                        currentVisibleItemView.setOnLongClickListener(
                                new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        // The dialog needs an Activity, so the context given to
                                        // setNavigationViewLongClickListeners must be one.
                                        // Returning false leaves the long press unconsumed.
                                        ToggleProductionQAController.createProductionQaToggleAlert((Activity) context);
                                        return false;
                                    }
                                });
                        break;
                }
            }
        }
    }

    /**
     * The width is truncated, not rounded: 280.9 becomes 280. The view must already have layout
     * params, and requestLayout makes the parent measure it again at the new width.
     */
    public static void setNavigationViewWidth(NavigationView navigationView,
                                              double navigationViewWidth) {

        ViewGroup.LayoutParams navigationViewLayoutParams =
                navigationView.getLayoutParams();
        navigationViewLayoutParams.width = (int) navigationViewWidth;

        navigationView.requestLayout();
    }

    // Set unread notifications using horizontal menu counter mechanism
    public static void setUnreadNotificationBadge(NavigationView navigationView,
                                                  int unreadNotificationCount,
                                                  int navigationViewNotificationCountIconColor,
                                                  int navigationViewNotificationCountTextColor) {

        String notificationCount;

        // Counts above 99 are capped in the text: 150 gives "99+" and 7 gives "7". A count of 0 or
        // below still sets the text but hides the badge.
        if (unreadNotificationCount > 99) {
            notificationCount = "99+";
        } else {
            notificationCount = unreadNotificationCount + "";
        }

        // The notifications item must have an action view that contains menu_counter_text; both
        // lookups are used without null checks.
        View notificationItemView =
                navigationView.getMenu().findItem(R.id.nav_notifications).getActionView();

        notificationItemView.setVisibility(unreadNotificationCount > 0 ? View.VISIBLE : View.GONE);

        TextView notificationCountTextView = ((TextView) notificationItemView
                .findViewById(R.id.menu_counter_text));

        notificationCountTextView.setText(notificationCount);

        notificationCountTextView.setTextColor(navigationViewNotificationCountTextColor);

        // SRC_IN recolors the background drawable only inside its own shape, so the badge keeps
        // its outline in the new color.
        notificationCountTextView
                .getBackground()
                .setColorFilter(
                        navigationViewNotificationCountIconColor, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Chooses between the two layouts inside the first header view: the account header when login
     * is enabled for the location, otherwise the default header with the gym name.
     */
    public static void setupNavigationHeaderView(NavigationView navigationView,
                                                 String gymName,
                                                 DrawerLayout drawerLayout) {

        View headerContainer = navigationView.getHeaderView(0);

        if (LoginUtil.isLoginEnabledForLocation()) {
            showAccountHeaderView(headerContainer, drawerLayout);
        } else {
            showDefaultHeaderView(headerContainer, gymName, drawerLayout);
        }
    }

    /**
     * Turns on the menu rows that the configuration and flags allow. Rows are only made visible
     * here, never hidden, so a row not enabled keeps the visibility it already had, and calling
     * this again after a setting turns off does not remove that row.
     */
    public static void setupNavigationViewItems(Context context,
                                                 GymConfig gymConfig,
                                                 NavigationView navigationView,
                                                 String appVersionText,
                                                 String apiVersionText,
                                                 boolean isReservationEnabled,
                                                 boolean isLocationEnabledByFeature,
                                                 boolean isMemberPerksEnabledByFeature) {

        if (Preferences.isAggregateApp(context)) {
            navigationView.getMenu().findItem(R.id.nav_my_clubs).setVisible(true);
        }

        navigationView.getMenu().findItem(R.id.nav_home).setVisible(true);

        if (isLocationEnabledByFeature) {
            navigationView.getMenu().findItem(R.id.nav_locations).setVisible(true);
        }

         if (gymConfig.isLocationFeatureSchedulesEnabled()) {
            navigationView.getMenu().findItem(R.id.nav_schedules).setVisible(true);
         }

        if (gymConfig.isMyScheduleEnabled()) {
            navigationView.getMenu().findItem(R.id.nav_favorites).setVisible(true);
        }

        // My Bookings needs both the caller's reservation flag and the location's booking feature.
        if (isReservationEnabled && gymConfig.isLocationFeatureBookingEnabled()) {
            navigationView.getMenu().findItem(R.id.nav_my_bookings).setVisible(true);
        }

        if (isMemberPerksEnabledByFeature) {
            navigationView.getMenu().findItem(R.id.nav_member_perks).setVisible(true);
        }

        if (gymConfig.isPromotionEnabled()) {
           navigationView.getMenu().findItem(R.id.nav_promotions).setVisible(true);
        }

        if (gymConfig.isBarcode_enabled()) {
            navigationView.getMenu().findItem(R.id.nav_membership_card).setVisible(true);
        }

        if (gymConfig.isYoutubeEnabled()) {
            navigationView.getMenu().findItem(R.id.nav_youtube_channel).setVisible(true);
        }

        if (gymConfig.isBookItEnabled()) {
            navigationView.getMenu().findItem(R.id.nav_book_it_services).setVisible(true);
        }

        if (gymConfig.isTrialPassEnabled()) {
            navigationView.getMenu().findItem(R.id.nav_try_us).setVisible(true);
        }

        if (gymConfig.isContactHoursEnabled()) {
            navigationView.getMenu().findItem(R.id.nav_contact_and_hours).setVisible(true);
        }

        if (gymConfig.isFeedbackEnabled()) {
            navigationView.getMenu().findItem(R.id.nav_feedback).setVisible(true);
        }

        if (gymConfig.isAdminNotificationEnabled()) {
            navigationView.getMenu().findItem(R.id.nav_notifications).setVisible(true);
        }

        //add my account
        if (gymConfig.isLoginFlowEnabledOnDownload()) {
            // My Account shows only when the login flow on download is on and the brand id equals
            // "retention_people"; a null or empty id fails before equals is reached.
            if (gymConfig.getBrandID() != null && !gymConfig.getBrandID().isEmpty() &&
                    gymConfig.getBrandID().equals("retention_people")) {
                navigationView.getMenu().findItem(R.id.nav_my_account).setVisible(true);
            }
        }

        if (gymConfig.isNewsInfoEnabled()) {
            navigationView.getMenu().findItem(R.id.nav_news_and_info).setVisible(true);
        }

        if(gymConfig.isTellAFriendEnabled()) {
            navigationView.getMenu().findItem(R.id.nav_tell_a_friend).setVisible(true);
        }
        
        if(gymConfig.isSettingScheduleHomeEnabled()){
            navigationView.getMenu().findItem(R.id.nav_settings).setVisible(true);
        }
        // The version row is always shown, with the two texts joined by a line break: "A" and "B"
        // give the title "A\nB".
        navigationView
                .getMenu()
                .findItem(R.id.nav_app_version_details)
                .setVisible(true)
                .setTitle(appVersionText + "\n" + apiVersionText);

         // The environment row appears only while the stored preference reports QA; this row and
         // the two version rows are the ones scanned for the long-press toggle.
         if (Preferences.isCurrentDevelopmentSettingsInQA(context)) {
            navigationView.getMenu().findItem(R.id.nav_current_environment_details).setVisible(true);
        }

    }

    /**
     * Shows the account header. The container and the header both open the profile through
     * gotoUserProfileActivity, which is skipped when the profile is already the open screen. The
     * drawer's context is used throughout and must be an Activity for that navigation.
     */
    private static void showAccountHeaderView(View headerContainerView, DrawerLayout drawer) {

        headerContainerView.findViewById(R.id.default_header).setVisibility(View.GONE);
        headerContainerView.findViewById(R.id.user_header).setVisibility(View.VISIBLE);

        headerContainerView.findViewById(R.id.container_layout).setOnClickListener(v -> {
            gotoUserProfileActivity(drawer.getContext());
        });

        headerContainerView.findViewById(R.id.user_header).setOnClickListener(v -> {
            gotoUserProfileActivity(drawer.getContext());
        });

        boolean isUserLoggedIn = AuthTokenHelper.isUserLoggedIn(drawer.getContext());
        // The member record is fetched with the encrypted auth token and passed, with the login
        // flag, to the helpers that build the subtitle and the photo URL.
        User loggedInUser =
                MiGymRepository.getInstance(drawer.getContext())
                        .getMemberData(AuthTokenHelper.getEncryptedAuthToken(drawer.getContext()));

        String userNameAsTitleText = UserProfileHelper.getUserNameAsTitleText(drawer.getContext(), isUserLoggedIn);
        String userSubtitleText =  UserProfileHelper.getUserSubtitleText(drawer.getContext(), isUserLoggedIn, loggedInUser);

        TextView userAccountName = ((TextView) headerContainerView.findViewById(R.id.title));
        userAccountName.setText(userNameAsTitleText);

        // Reverses the GONE applied in setNavigationViewColors, so the divider shows with the
        // account header.
        headerContainerView.findViewById(R.id.nav_header_divider).setVisibility(View.VISIBLE);

        TextView userAccountDescription = ((TextView) headerContainerView.findViewById(R.id.sub_title));

        // An empty subtitle hides its view instead of leaving a blank line; the subtitle text must
        // not be null here.
        if (userSubtitleText.isEmpty()) {
            userAccountDescription.setVisibility(View.GONE);
        } else {
            userAccountDescription.setVisibility(View.VISIBLE);
            userAccountDescription.setText(userSubtitleText);
        }

        FloatingTextviewUtil.enableFlowingTextViews(userNameAsTitleText, userSubtitleText,
                headerContainerView, headerContainerView.getContext(), true);

        ImageView userAccountImage = ((ImageView) headerContainerView.findViewById(R.id.user_account_image));

        ImageLoadingUtil.showProfileImageInCircle(
                UserProfileHelper.getUserPhotoUrl(isUserLoggedIn, loggedInUser),
                drawer.getContext(),
                userAccountImage);
    }

    /**
     * Shows the plain header with the gym name; its icon opens the START drawer when closed and
     * closes it when open.
     */
    private static void showDefaultHeaderView(View headerContainerView,
                                              String gymName,
                                              DrawerLayout drawer) {

        headerContainerView.findViewById(R.id.default_header).setVisibility(View.VISIBLE);
        headerContainerView.findViewById(R.id.user_header).setVisibility(View.GONE);

        TextView navigationHeaderTitle = (TextView) headerContainerView.findViewById(R.id.navigation_view_header_title);
        navigationHeaderTitle.setText(gymName);

        ImageView navigationHeaderIcon = (ImageView) headerContainerView.findViewById(R.id.navigation_view_header_icon);

        // The icon takes the text color that MiGymColorUtil derives from the background color,
        // with override enabled.
        navigationHeaderIcon.setColorFilter(MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled(), PorterDuff.Mode.SRC_ATOP);
        navigationHeaderIcon.setOnClickListener(
                v -> {
                    if (drawer.isDrawerOpen(GravityCompat.START)) {
                        drawer.closeDrawer(GravityCompat.START);
                    } else {
                        drawer.openDrawer(GravityCompat.START);
                    }
                });
    }

}
