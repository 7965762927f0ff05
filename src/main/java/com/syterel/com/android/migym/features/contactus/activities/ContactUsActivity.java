/*
 * Shows contact details for the gym whose id is stored in preferences. It inflates its layout into
 * the navigation drawer and loads that gym from the repository. Only when the gym and its short
 * name exist does initView fill in the address, hours, email, website, phone rows and social
 * icons, hiding each section whose value is missing or the literal text "Null". Taps on those
 * views open mail, a browser, the dialer or navigation, each behind a connectivity check. initView
 * also requests the map, whose callback onMapReady places a marker. Lifecycle methods register and
 * remove an internet listener that toggles an offline banner, and open and close a Flurry session.
 */
package com.syterel.com.android.migym.features.contactus.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.data.room.entity.Phone;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.util.app.GoogleMapWithScrollFix;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.flurry.FlurryMetricsController;
import com.syterel.com.android.migym.util.google.map.util.MapUtils;
import com.syterel.com.android.migym.util.logs.LogUtil;
import com.syterel.com.android.migym.util.network.CheckConnectivity;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ContactUsActivityBinding;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;

import java.util.List;

public class ContactUsActivity extends BaseSherlockActivity implements OnMapReadyCallback, InternetConnectionListener {

    /**
     * Built in initView and rewritten in place by toAddress into a navigation query, so after the
     * first tap it holds that query rather than the displayed text.
     */
    private String address = "";
    private String webSite = "";
    /**
     * The social URLs are fields because the click handlers add a scheme to them, and the changed
     * value stays for later taps.
     */
    private String facebookUrl;
    private String twitterUrl;
    private String youtubeUrl;
    private String instagramUrl;
    private Gym currentGym;

    private ContactUsActivityBinding binding;
    /**
     * toAddress checks for this prefix so that repeated taps do not prepend it twice.
     */
    private static final String GOOGLE_NAVIGATION_Q = "google.navigation:q=";
    private InternetConnectionChecker internetConnectionChecker;

    //----------------------------------------------Create activity------------------------------------
    @Override
    public void activityInitialization() {
        // binding is assigned only here, and onCreate reads binding.toolbarView, so this must have
        // run before the toolbar is created.
        binding = ContactUsActivityBinding.inflate(getLayoutInflater());
        LinearLayout contentLayout = binding.getRoot();

        mDrawerLayout = navigationDrawerMainLayoutBinding.drawerLayout;

        binding.mainLayoutview.setBackgroundColor(MiGymColorUtil.getBackgroundColor());

        // Index 0 places the content before the drawer layout's existing children.
        mDrawerLayout.addView(contentLayout, 0);

        // The lookup can return null. In that case initView is skipped, so no field is filled, no
        // listener is set and getMapAsync is never called.
        currentGym = MiGymRepository.getInstance(this).getSelectedGym(Preferences.getSelectedGymIDFromPreference(this));

        if (currentGym != null && currentGym.getShortName()!=null) {
            initView(currentGym);
        }

        CheckConnectivity.internetOn(getCurrentContext());

    }


    public void initView(Gym gym) throws NullPointerException {

        address = gym.getAddress();

        // A missing value may arrive as the text "Null" in any case, with surrounding spaces, and
        // is treated like null.
        if (address == null || ("Null").equalsIgnoreCase(address.trim())) {
            address = "";
        }

        String city = gym.getCity();

        if (city == null || ("Null").equalsIgnoreCase(city.trim())) {
            city = "";
        }

        // Each join adds its separator only when the text built so far is non-empty. For "12 Main
        // St", "Edmonton", "AB", "T5J 0A1" the result is "12 Main St, Edmonton, AB T5J 0A1". For
        // an empty street and city with "AB" and "T5J" it is "AB T5J".
        address = !address.isEmpty() ? address + ", " + city : city;

        String state = gym.getState();
        if (state == null || ("Null").equalsIgnoreCase(state.trim())) {
            state = "";
        }

        address = address != null && !address.isEmpty() ? address + ", " + state : state;

        String zip = gym.getZip();
        if (zip == null || ("Null").equalsIgnoreCase(zip.trim())) {
            zip = "";
        }

        address = address != null && !address.isEmpty() ? address + " " + zip : zip;

        // Not normalised here; the visibility check and the website click handler below deal with
        // null, empty and "Null".
        webSite = gym.getWebsiteUrl();

        String emailId = gym.getEmail();


        int iconColor = MiGymColorUtil.getIconColor();
        facebookUrl = gym.getFacebookUrl();

        youtubeUrl = gym.getYoutubeUrl();
        twitterUrl = gym.getTwitterUrl();
        instagramUrl = gym.getInstagramUrl();
        binding.gymName.setText(gym.getName());
        binding.gymName.setTextColor(appTextColor);

        binding.facebookImage.setColorFilter(iconColor);
        binding.twitterImage.setColorFilter(iconColor);
        binding.youtubeImage.setColorFilter(iconColor);
        binding.instagramImage.setColorFilter(iconColor);

        binding.hoursIcon.setColorFilter(iconColor);
        binding.locationIcon.setColorFilter(iconColor);
        binding.desktopIcon.setColorFilter(iconColor);
        binding.emailIcon.setColorFilter(iconColor);
        binding.phoneIcon.setColorFilter(iconColor);

        binding.hours.setTextColor(appTextColor);
        binding.hours.setLinkTextColor(appTextColor);
        // Each icon is visible only when isUrlExists accepts its URL.
        binding.twitterImage.setVisibility((isUrlExists(twitterUrl)?View.VISIBLE:View.GONE));
        binding.facebookImage.setVisibility((isUrlExists(facebookUrl)?View.VISIBLE:View.GONE));
        binding.youtubeImage.setVisibility((isUrlExists(youtubeUrl)?View.VISIBLE:View.GONE));
        binding.instagramImage.setVisibility((isUrlExists(instagramUrl)?View.VISIBLE:View.GONE));

        binding.phoneSectionHeader.setTextColor(appTextColor);
        binding.emailSectionHeader.setTextColor(appTextColor);
        binding.webSectionHeader.setTextColor(appTextColor);
        binding.hoursSectionHeader.setTextColor(appTextColor);
        binding.address.setTextColor(appTextColor);
        binding.contactSectionHeader.setTextColor(appTextColor);
        binding.followText.setTextColor(appTextColor);

        // When no social link exists, both the row and its caption are hidden. Otherwise only the
        // row is forced visible, and the caption keeps its layout visibility.
        if(!isUrlExists(twitterUrl) && !isUrlExists(facebookUrl) && !isUrlExists(youtubeUrl) && !isUrlExists(instagramUrl)){
            binding.iconRow.setVisibility(View.GONE);
            binding.followText.setVisibility(View.GONE);
        }else{
            binding.iconRow.setVisibility(View.VISIBLE);
        }

        // A case-insensitive chain-name match picks the "like" wording instead of "follow".
        if("City_Of_Edmonton".equalsIgnoreCase(gymConfig.getCurrentChainName())){
            binding.followText.setText(getResources().getString(R.string.contact_us_like));
        }else{
            binding.followText.setText(getResources().getString(R.string.contact_us_follow));
        }

        // The cast assumes the fragment at this id is a GoogleMapWithScrollFix. getMapAsync later
        // calls onMapReady on this activity.
        GoogleMapWithScrollFix mapFragment = (GoogleMapWithScrollFix) getSupportFragmentManager().findFragmentById(R.id.map_with_scroll_fix);
        mapFragment.getMapAsync(this);

        binding.emailText.setTextColor(appTextColor);
        binding.website.setTextColor(appTextColor);

        // Hours are shown only when non-null, not "Null" and non-empty; otherwise both the text
        // and its container are hidden.
        if (gym.getHours() != null && !(gym.getHours().equalsIgnoreCase("Null")) && !TextUtils.isEmpty(gym.getHours())) {
            binding.hours.setText(gym.getHours());
        } else {
            binding.hours.setVisibility(View.GONE);
            binding.hoursLayout.setVisibility(View.GONE);
        }

        // Runs even when hours are hidden. Web URLs in the hours text become links coloured by
        // setLinkTextColor above.
        Linkify.addLinks(binding.hours, Linkify.WEB_URLS);

        // Hiding the containers does not stop the text and click handlers below from being set on
        // the hidden views.
        if (emailId == null || TextUtils.isEmpty(emailId) || emailId.equalsIgnoreCase("Null")) {
            binding.contactEmailLayout.setVisibility(View.GONE);
        }

        if (webSite == null || TextUtils.isEmpty(webSite) || webSite.equalsIgnoreCase("Null")) {
            binding.contactWebLayout.setVisibility(View.GONE);
        }


        binding.emailText.setText(emailId);
        Utilities.formatTextViewAsMiGymClickableLink(binding.emailText, gymConfig);

        binding.website.setText(webSite);
        Utilities.formatTextViewAsMiGymClickableLink(binding.website, gymConfig);

        binding.addressTextOverlay.setText(this.address);

        // Each Phone gets one horizontal row with a department label and a number. Both views
        // carry the dial string as their tag, so tapping either one calls it.
        List<Phone> phoneNumberList = MiGymRepository.getInstance(this).getAllPhoneNumbers(gym.getId());
        if (phoneNumberList != null && phoneNumberList.size() > 0) {
            for(int i=0;i<phoneNumberList.size();i++){
                LinearLayout linearLayout = getLinearLayout();
                Phone phone = phoneNumberList.get(i);
                String extension = phone.getExtension();

                // A null department name yields the text "null: " through string concatenation.
                String departmentName = phone.getDepartmentName() + ": ";

                String displayPhoneNumber = "";
                displayPhoneNumber += phone.getPhoneNumber();

                // getExtension must not return null, since trim is called on it directly. A comma
                // in the stored number overrides the extension field: "5551234,22" displays as
                // "5551234 <extension label> 22". split with limit -1 keeps a trailing empty part,
                // so "5551234," shows an empty extension.
                if (!extension.trim().isEmpty() || displayPhoneNumber.contains(",")) {
                    // A comma separates the number from its extension
                    if (displayPhoneNumber.contains(",")) {
                        String[] phoneExt = displayPhoneNumber.split(",", -1);
                        displayPhoneNumber = phoneExt[0];
                        extension = phoneExt[1];
                    }
                    displayPhoneNumber += " " + getResources().getString(R.string.phone_extension) + " " + extension;
                }
                // The dial string is the raw number plus "," and the extension when that field is
                // non-blank. For example, "5551234" with extension "9" becomes "5551234,9".
                String phoneNumber = phone.getPhoneNumber();

                if (!phone.getExtension().trim().isEmpty()) {
                    phoneNumber = phoneNumber + "," + phone.getExtension();
                }

                TextView departmentTextView = getDynamicTextView(phoneNumber);
                departmentTextView.setText(departmentName);

                TextView phoneTextView = getBrandColorTextView(phoneNumber);
                phoneTextView.setText(displayPhoneNumber);

                linearLayout.addView(departmentTextView);
                // The number wraps its content; the department label is added with default layout
                // params.
                linearLayout.addView(phoneTextView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                binding.phoneNumberMainLayout.addView(linearLayout);
            }

        } else {
            binding.contactTelephoneLayout.setVisibility(View.GONE);
        }

        // The contact header disappears only when the email, web and telephone containers are all
        // gone.
        if(binding.contactEmailLayout.getVisibility() == View.GONE && binding.contactWebLayout.getVisibility() == View.GONE
                && binding.contactTelephoneLayout.getVisibility() == View.GONE){
            binding.contactSectionHeader.setVisibility(View.GONE);
        }

        binding.addressTextOverlay.setOnClickListener(v -> {
            LogUtil.d("overlay", "in onclick");
            toAddress();

        });

        // emailId is captured by the lambda, so later changes to the gym do not affect it.
        binding.emailText.setOnClickListener(v -> eMail(emailId));

        binding.website.setOnClickListener(v -> {
            if(CheckConnectivity.internetOn(getCurrentContext())){
                LogUtil.d("Website","website -------------------"+webSite);
                if (!webSite.trim().equalsIgnoreCase("")) {
                    if (!webSite.contains("http")) {
                        webSite = "http://" + webSite;
                    }
                    Utilities.openWebsiteInFullBrowser(webSite, getCurrentContext());
                }
            }
        });

        binding.facebookImage.setOnClickListener(v -> {
            if(CheckConnectivity.internetOn(getCurrentContext())) {
                // A null URL makes trim throw inside the try. The exception is recorded and
                // nothing opens.
                try {
                    if (!("").equalsIgnoreCase(facebookUrl.trim())) {
                        if (!facebookUrl.contains("http")) {
                            // Spaces are stripped only on the branch that adds a scheme. A URL
                            // already containing "http" keeps its spaces.
                            facebookUrl = facebookUrl.replace(" ","");
                            facebookUrl = "http://" + facebookUrl;
                        }
                        Utilities.openWebsiteInFullBrowser(facebookUrl, getCurrentContext());
                    }
                } catch (Exception e) {
                    FirebaseController.recordException(e);
                }
            }
        });

        binding.twitterImage.setOnClickListener(v -> {
            if(CheckConnectivity.internetOn(getCurrentContext())) {
                try {
                    if (!("").equalsIgnoreCase(twitterUrl.trim())) {
                        if (!twitterUrl.contains("http")) {
                            twitterUrl = "http://" + twitterUrl;
                        }
                        Utilities.openWebsiteInFullBrowser(twitterUrl, getCurrentContext());
                    }
                } catch (Exception e) {
                    FirebaseController.recordException(e);
                }
            }
        });

        binding.instagramImage.setOnClickListener(view -> {
            if(CheckConnectivity.internetOn(getCurrentContext())) {
                try {
                    if (!("").equalsIgnoreCase(instagramUrl.trim())) {
                        if (!instagramUrl.contains("http")) {
                            instagramUrl = "http://" + instagramUrl;
                        }
                        Utilities.openWebsiteInFullBrowser(instagramUrl, getCurrentContext());
                    }
                } catch (Exception e) {
                    FirebaseController.recordException(e);
                }
            }
        });

        binding.youtubeImage.setOnClickListener(v -> {
            if(CheckConnectivity.internetOn(getCurrentContext())) {
                try {
                    if (!("").equalsIgnoreCase(youtubeUrl.trim())) {
                        // When the config's YouTube flag is false, a "/user" segment is removed
                        // before opening. When it is true, the URL opens unchanged. Neither branch
                        // adds a scheme.
                        if (!gymConfig.isYoutubeEnabled()) {
                            if (youtubeUrl.contains("/user")) {
                                youtubeUrl = youtubeUrl.replace("/user", "");
                            }
                            Utilities.openWebsiteInFullBrowser(youtubeUrl, getCurrentContext());
                        } else {
                            if (!youtubeUrl.trim().equalsIgnoreCase("")) {
                                Utilities.openWebsiteInFullBrowser(youtubeUrl, this);
                            }
                        }
                    }
                } catch (Exception e) {
                    FirebaseController.recordException(e);
                }
            }
        });

    }

    private boolean isUrlExists(String url){
        // Accepts whitespace-only text: "  " is not empty for TextUtils and trims to "", not
        // "Null", so it returns true.
        return !(url == null || TextUtils.isEmpty(url) || ("Null").equalsIgnoreCase(url.trim()));
   }

    private void eMail(String emailAddressTo) {
        // Mail is attempted only while online. Any exception from sendMail is recorded and not
        // rethrown.
        if(CheckConnectivity.internetOn(getCurrentContext())) {
            try {
                Utilities.sendMail(getCurrentContext(), "", emailAddressTo, "", "",  10);
            } catch (Exception e) {
                FirebaseController.recordException(e);
            }
        }
    }


    /* ---------------Overriding Method's of base activity for create ContactUs Activity-------------------------------------*/

    public void makeCallToNumber(String phoneNumber) {
        // phoneNumber is the dial string read from a view tag, possibly with a ",extension"
        // suffix.
        Utilities.callPhoneNumber(getCurrentContext(), phoneNumber);
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return true;
    }

    @Override
    public void refreshScreen() {

    }

    //----------------------------------------------OnCreate---------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the toolbar setup below, since that reads binding, which
        // activityInitialization assigns.
        super.init(this);

        // A static field, shared across the app, records which activity is open.
        GymManager.currentOpenActivity = getClass().getName();
        createToolbarWithSingleTitle(binding.toolbarView.appbarLayout, getResources().getString(R.string.title_activity_contact_us_activity), this);

        Utilities.currentActivity = this;

        PushNotificationUtil.redirectToNotificationsPageIfAny(this);

        // The returned checker is kept so onDestroy can pass the same instance back for removal.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onInternetConnectionChanged(boolean hasInternet) {
        // The banner's visibility follows hasInternet on every connectivity change.
        NetworkHelper.showOrHideOfflineBanner(binding.contactUsActivityNetworkOfflineAlert.getRoot(), hasInternet);
    }

    /**
     * A field initialised at construction, so it exists before initView builds the phone rows. It
     * reads the view tag, so it works only on views given a tag, as both builders below do.
     */
    final View.OnClickListener phoneClickListener = v -> makeCallToNumber(v.getTag().toString()); //phone click listener

    /*--------------------------------------------Layout -----------------------------------------------*/

    private TextView getBrandColorTextView(String phoneNo) {
        TextView phoneTextView = new TextView(getCurrentContext());
        // Link styling comes from the gym config, so phone numbers look like the email and website
        // links.
        Utilities.formatTextViewAsMiGymClickableLink(phoneTextView, gymConfig);
        phoneTextView.setClickable(true);
        phoneTextView.setOnClickListener(phoneClickListener);
        phoneTextView.setTag(phoneNo);
        phoneTextView.setPadding(0, 0, 0, 0);
        return phoneTextView;
    }

    private TextView getDynamicTextView(String phoneNo) {
        TextView departmentTextView = new TextView(getCurrentContext());
        // The department label uses plain text colour but still dials when tapped, through the
        // shared listener and the same tag.
        departmentTextView.setTextColor(appTextColor);
        departmentTextView.setClickable(true);
        departmentTextView.setOnClickListener(phoneClickListener);
        departmentTextView.setTag(phoneNo);
        departmentTextView.setPadding(0, 0, 0, 0);
        return departmentTextView;
    }

    private LinearLayout getLinearLayout(){
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setPadding(0, 0, 0, 0);
        // Each row is MATCH_PARENT in both directions inside the phone container.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        return linearLayout;
    }

    @Override
    public void onStart() {
        super.onStart();
        String FlurryProductKey = gymConfig.getFlurryProductKey();
        // A session and the page-view metric start only with a non-empty key, but onStop ends the
        // session whether or not one was started.
        if (!(FlurryProductKey == null || TextUtils.isEmpty(FlurryProductKey))) {
            FlurryMetricsController.startSession(this, FlurryProductKey);
            FlurryMetricsController.setupPageViewedMetric("View Contact & Hours", null, this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryMetricsController.endFlurrySession(this);
    }

    protected void toAddress() {
        if(CheckConnectivity.internetOn(getCurrentContext())) {
            try {
                // Spaces become '+' for the query. For example, "12 Main St, Edmonton" becomes
                // "google.navigation:q=12+Main+St,+Edmonton". The overlay text keeps the original
                // address.
                address = address.replace(" ", "+");
                if (!address.contains(GOOGLE_NAVIGATION_Q)) {
                    address = GOOGLE_NAVIGATION_Q + address;
                }
                Utilities.startIntent(getCurrentContext(), address, Intent.ACTION_VIEW);
            } catch (Exception e) {
                FirebaseController.recordException(e);
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap gMap) {
        GoogleMapWithScrollFix mapFragment = (GoogleMapWithScrollFix) getSupportFragmentManager().findFragmentById(R.id.map_with_scroll_fix);
        // While the map is touched, the scroll view is told not to intercept the touch stream, so
        // drag gestures reach the map.
        mapFragment.setListener(() -> binding.contactUsScroll.requestDisallowInterceptTouchEvent(true));

        UiSettings uiSettings = gMap.getUiSettings();
        // Turns off the map toolbar shown by the Google Maps SDK.
        uiSettings.setMapToolbarEnabled(false);
        if(null != currentGym) {
            // A coordinate of exactly 0.0 counts as unknown. If either one is zero, no marker is
            // placed and the map is not centred.
            if(currentGym.getLatitude() != 0.0 && currentGym.getLongitude() != 0.0) {
                MapUtils.setupMarkerAndInfoWindows(currentGym, null, this, MiGymColorUtil.getTextColor(), MiGymColorUtil.getPrimaryColor(),MiGymColorUtil.brandColor(), gMap, null, null, false);
                MapUtils.setCenter(this, gMap, currentGym.getLatitude(), currentGym.getLongitude());
            }
        }
    }
}
