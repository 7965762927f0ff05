/*
 * Keeps one shared object of chain settings, created lazily by getInstance and filled through
 * setters before the screens read it back through getters. Values pass straight through with no
 * checks, parsing or conversion. Unset fields keep Java's defaults: null for strings and the
 * region, false for flags and 0 for ints, except three theme colors that start at -1. The two
 * feature maps are built with the object and handed out by reference, so callers fill and read
 * them in place. Only getInstance is synchronized; the getters and setters take no lock.
 */
package com.syterel.com.android.migym.data.business;

import com.amazonaws.regions.Regions;

import java.util.HashMap;
import java.util.Map;

/**
 * The configuration of the chain the app runs for, shared by the whole process. XMLPropertyListConfiguration
 * fills it from the Config.plist asset and StartUpManager from the chain features; the screens read it.
 */
public class GymConfig {

    /**
     * Assigned once by getInstance and never cleared, so every caller in the process reads and
     * writes the same field values for as long as the class stays loaded.
     */
    private static GymConfig instance;

    /**
     * Which app the build is, from the plist: "AggregateApp" for the aggregate app, else the chain's name.
     */
    private String selectApp;
    /**
     * The chain's name as the API knows it (words joined by "_"), from the plist or the preferences.
     */
    private String currentChainName;
    /**
     * Plist background color, hex digits without "#".
     */
    private String backgroundColor;
    /**
     * Plist brand color, hex digits without "#"; wins over the red, green and blue parts.
     */
    private String brandColorFromPlist;
    /**
     * Red part of the brand color, 0 until setBrandColorRed runs; stored exactly as passed, with
     * no check that it lies within 0 to 255.
     */
    private int brandColorRed;
    /**
     * Green part, same rules as red: 0 by default and no range check on what the setter is given.
     */
    private int brandColorGreen;
    /**
     * Blue part; nothing in this class combines red, green and blue into brandColor, so that int
     * must be set on its own.
     */
    private int brandColorBlue;
    /**
     * Plist copy of the logo tile address, null until set; it is a separate field from
     * logoTileImageURL and tileLogoURL, and setting one leaves the others unchanged.
     */
    private String logoTileURLFromPlist;
    /**
     * The four FromPlist loyalty strings sit beside loyaltyClassId, loyaltyProgramName,
     * loyaltyIssuerName and loyaltyIssuerId; no method here copies one group into the other, so
     * each must be set separately.
     */
    private String loyaltyClassIdFromPlist;
    private String loyaltyProgramNameFromPlist;
    private String loyaltyIssuerNameFromPlist;
    /**
     * Last of the plist loyalty strings; like the other three it stays null until its setter runs.
     */
    private String loyaltyIssuerIdFromPlist;
    /**
     * Boolean values of the plist, by key; the fallback of Utilities.getBoolean.
     */
    private Map<String, Boolean> chainFeaturesMap = new HashMap<>();
    /**
     * String values of the plist, by key; the fallback of Utilities.getString.
     */
    private Map<String, String> chainFeaturesStringMap = new HashMap<>();
    /**
     * chainName and chainID are written through chain_name and chain_ID, not set-prefixed setters,
     * and chainID is read through getChain_ID.
     */
    private String chainName;
    private String chainID;
    /**
     * Whether the chain has a single gym.
     */
    private boolean onlyOneGym;
    /**
     * brandType and organizationID have setters below but no getters in this class, so their
     * values can be written here but not read back through it.
     */
    private String brandID;
    private String brandName;
    private String brandType;
    private String organizationID;
    private String organizationName;
    /**
     * A packed int color, unlike the hex strings above; 0 until set, which as an ARGB value is
     * fully transparent black.
     */
    private int brandColor;
    /**
     * Unlike the secondary, tertiary and text colors, this one has no -1 initializer, so it reads
     * 0 until theme_primary_color runs.
     */
    private int themePrimaryColor;
    /**
     * -1 until set: "no color".
     */
    private int themeSecondaryColor = -1;
    /**
     * -1 until set: "no color".
     */
    private int themeTertiaryColor = -1;
    /**
     * -1 until set: "no color".
     */
    private int themeTextColor = -1;
    /**
     * primaryColor, secondaryColor and tertiaryColor are boolean flags, distinct from the int
     * theme colors with similar names; setting one never changes the other.
     */
    private boolean primaryColor;
    private boolean secondaryColor;
    private boolean tertiaryColor;
    /**
     * Icon tint as an int color, 0 until icon_tint_color runs.
     */
    private int iconTintColor;
    /**
     * Written by setHomeTileDefaultIconColor; there is no matching getter in this class.
     */
    private int homeTileDefaultIconColor;
    /**
     * Both override flags start false, so they read as off until a setter turns them on.
     */
    private boolean textColorOverridesDefaultStyles;
    private boolean buttonColorOverrideDefaultStyles;
    /**
     * The four button colors are ints defaulting to 0; each has its own getter and setter, and
     * none is derived from brandColor or the theme colors.
     */
    private int primaryButtonBackground;
    private int primaryButtonForeground;
    private int secondaryButtonBackground;
    private int secondaryButtonForeground;
    /**
     * tileLogoURL has only a setter here; logoTileImageURL and logoTileTarget have both, and all
     * three start null.
     */
    private String tileLogoURL;
    private String logoTileImageURL;
    private String logoTileTarget;
    /**
     * The launch image address and its flag are independent; the flag's setter is named
     * setIsDynamicLaunchScreenEnabled while its getter is isDynamicLaunchScreenEnabled.
     */
    private String dynamicLaunchScreenImageUrl;
    private boolean dynamicLaunchScreenEnabled;
    /**
     * AWS identifiers held as plain strings; nothing in this class checks their format before they
     * are returned.
     */
    private String awsCognitoIdentityPool;
    private String awsMobileHubARNAndroid;
    private String awsSnsTopicPrefix;
    /**
     * A constant of the AWS SDK Regions enum, null until setAwsSnsRegion runs.
     */
    private Regions awsSnsRegion;
    /**
     * Written through flurry_product_key rather than a set-prefixed setter; null until then.
     */
    private String flurryProductKey;
    private String firebaseSenderID;
    /**
     * Read only in inverted form, through isAndroidPayDisabled; because it defaults to false, that
     * method reports disabled until the setter passes true.
     */
    private boolean androidPayEnabled;
    /**
     * Non-plist loyalty values, each null until its own setter runs.
     */
    private String loyaltyClassId;
    private String loyaltyProgramName;
    private String loyaltyIssuerName;
    private String loyaltyIssuerId;
    /**
     * Feature switches; each is false until its setter runs, so a switch that start-up never sets
     * reads as off.
     */
    private boolean newsInfoEnabled;
    private boolean navigateToHomeTilesEnabled;
    private boolean tellAFriendEnabled;
    private String tellAFriendCopy;
    private String shareMessage;
    private boolean automaticMembershipCardEnabled;
    /**
     * Stored as given; no address format check is done here.
     */
    private String ccFeedbackEmail;
    private boolean privacyPolicyEnabled;
    private String privacyPolicy;
    /**
     * barcodeType and barcodeEnabled are written through barcode_type and barcode_enabled, and the
     * flag is read through isBarcode_enabled.
     */
    private String barcodeType;
    private boolean barcodeEnabled;
    /**
     * Written by admin_notification_enabled.
     */
    private boolean adminNotificationEnabled;
    /**
     * feedbackEnabled and feedbackFlowEnabled are separate flags; turning one on leaves the other
     * as it was.
     */
    private boolean feedbackEnabled;
    private boolean feedbackFlowEnabled;
    /**
     * promotionName, the next field, has the setter promotion_name but no getter in this class.
     */
    private boolean promotionEnabled;
    private String promotionName;
    /**
     * Written by login_flow_enabled_on_download; false by default.
     */
    private boolean loginFlowEnabledOnDownload;
    /**
     * Screen identifier as text, null until default_screen runs; no check limits it to known
     * screens.
     */
    private String defaultScreen;
    private boolean settingScheduleHomeEnabled;
    /**
     * The field is contactsHoursEnabled, but its getter is isContactHoursEnabled, without the s,
     * and its setter is contacts_hours_enabled.
     */
    private boolean contactsHoursEnabled;
    private boolean youtubeEnabled;
    /**
     * trialPassEnabled and bookItEnabled use the snake_case setters trial_pass_enabled and
     * book_it_enabled.
     */
    private boolean trialPassEnabled;
    private boolean bookItEnabled;
    private boolean locationFeatureSchedulesEnabled;
    /**
     * A style name kept as a string; null until set, with no list of allowed values here.
     */
    private String locationFeatureEventEndTimeStyle;
    /**
     * No chain feature sets it, so class durations stay hidden.
     */
    private boolean classDurationEnabled;
    /**
     * Plain flag with a conventional getter and setter; false until set.
     */
    private boolean showInstructorBio;
    /**
     * Style name kept as text, null until setClassButtonStyle runs.
     */
    private String classButtonStyle;
    private boolean myScheduleEnabled;
    private boolean changeLocationEnabled;
    /**
     * Read through isScheduleTabByDateTabEnabled, whose name carries an extra Tab that the field
     * and setter lack.
     */
    private boolean scheduleTabByDateEnabled;
    /**
     * Three categorization strings for activities, resources and instructors, each null until its
     * setter runs and stored without any check.
     */
    private String scheduleActivitiesCategorization;
    private String scheduleResourcesCategorization;
    private String scheduleInstructorsCategorization;
    /**
     * The five location feature flags below are independent; each defaults to false and changes
     * only through its own setter.
     */
    private boolean locationFeatureLoginEnabled;
    private boolean locationFeatureBookingEnabled;
    private boolean locationFeatureWaitListEnabled;
    private boolean locationFeatureCancellationEnabled;
    private boolean locationFeatureShowClassSlots;
    /**
     * Whether a time filter may be offered at all; separate from timeFilterON, and nothing links
     * the two.
     */
    private boolean timeFilterEnabled;
    /**
     * Whether the user has a time filter applied to the schedule now.
     */
    private boolean timeFilterON;

    /**
     * Private, so the only instance comes from getInstance and no other code can build a second
     * config with different values.
     */
    private GymConfig() {
    }

    /**
     * @return the single instance, made on first use
     */
    public static synchronized GymConfig getInstance() {
        // The check runs under the class lock that synchronized takes, so two threads calling at
        // the same moment can't both see null and build two objects.
        if (instance == null) {
            // The constructor body is empty; the new object holds only its field initializers: two
            // empty maps and the three colors at -1.
            instance = new GymConfig();
        }
        // Returns the same reference on every call after the first.
        return instance;
    }

    /**
     * @return selectApp
     */
    public String getSelectApp() {
        // Null until setSelectApp runs, so calling equals on the returned value before then throws
        // NullPointerException.
        return selectApp;
    }

    /**
     * @param selectApp selectApp
     */
    public void setSelectApp(String selectApp) {
        // Stores the reference as given; passing null clears it.
        this.selectApp = selectApp;
    }

    /**
     * @return currentChainName
     */
    public String getCurrentChainName() {
        // Set through currentChainName(String), a method sharing the field's name, rather than a
        // setCurrentChainName.
        return currentChainName;
    }

    /**
     * @param currentChainName currentChainName
     */
    public void currentChainName(String currentChainName) {
        // Stored exactly as passed; no trimming or joining of words happens here.
        this.currentChainName = currentChainName;
    }

    /**
     * @return backgroundColor
     */
    public String getBackgroundColor() {
        // Returned as raw text; turning it into a color is up to the caller.
        return backgroundColor;
    }

    /**
     * @param backgroundColor backgroundColor
     */
    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * @return brandColorFromPlist
     */
    public String getBrandColorFromPlist() {
        // Returned as raw text; this class never parses it into an int color.
        return brandColorFromPlist;
    }

    /**
     * @param brandColorFromPlist brandColorFromPlist
     */
    public void setBrandColorFromPlist(String brandColorFromPlist) {
        this.brandColorFromPlist = brandColorFromPlist;
    }

    /**
     * @return brandColorRed
     */
    public int getBrandColorRed() {
        // 0 when never set, the same as a real zero component, so a 0 here does not show whether
        // the setter ran.
        return brandColorRed;
    }

    /**
     * @param brandColorRed brandColorRed
     */
    public void setBrandColorRed(int brandColorRed) {
        this.brandColorRed = brandColorRed;
    }

    /**
     * @return brandColorGreen
     */
    public int getBrandColorGreen() {
        return brandColorGreen;
    }

    /**
     * @param brandColorGreen brandColorGreen
     */
    public void setBrandColorGreen(int brandColorGreen) {
        this.brandColorGreen = brandColorGreen;
    }

    /**
     * @return brandColorBlue
     */
    public int getBrandColorBlue() {
        return brandColorBlue;
    }

    /**
     * @param brandColorBlue brandColorBlue
     */
    public void setBrandColorBlue(int brandColorBlue) {
        this.brandColorBlue = brandColorBlue;
    }

    /**
     * @return logoTileURLFromPlist
     */
    public String getLogoTileURLFromPlist() {
        // Null until setLogoTileURLFromPlist runs.
        return logoTileURLFromPlist;
    }

    /**
     * @param logoTileURLFromPlist logoTileURLFromPlist
     */
    public void setLogoTileURLFromPlist(String logoTileURLFromPlist) {
        this.logoTileURLFromPlist = logoTileURLFromPlist;
    }

    /**
     * @return loyaltyClassIdFromPlist
     */
    public String getLoyaltyClassIdFromPlist() {
        // Null until the plist loyalty class id is set.
        return loyaltyClassIdFromPlist;
    }

    /**
     * @param loyaltyClassIdFromPlist loyaltyClassIdFromPlist
     */
    public void setLoyaltyClassIdFromPlist(String loyaltyClassIdFromPlist) {
        this.loyaltyClassIdFromPlist = loyaltyClassIdFromPlist;
    }

    /**
     * @return loyaltyProgramNameFromPlist
     */
    public String getLoyaltyProgramNameFromPlist() {
        return loyaltyProgramNameFromPlist;
    }

    /**
     * @param loyaltyProgramNameFromPlist loyaltyProgramNameFromPlist
     */
    public void setLoyaltyProgramNameFromPlist(String loyaltyProgramNameFromPlist) {
        this.loyaltyProgramNameFromPlist = loyaltyProgramNameFromPlist;
    }

    /**
     * @return loyaltyIssuerNameFromPlist
     */
    public String getLoyaltyIssuerNameFromPlist() {
        return loyaltyIssuerNameFromPlist;
    }

    /**
     * @param loyaltyIssuerNameFromPlist loyaltyIssuerNameFromPlist
     */
    public void setLoyaltyIssuerNameFromPlist(String loyaltyIssuerNameFromPlist) {
        this.loyaltyIssuerNameFromPlist = loyaltyIssuerNameFromPlist;
    }

    /**
     * @return loyaltyIssuerIdFromPlist
     */
    public String getLoyaltyIssuerIdFromPlist() {
        return loyaltyIssuerIdFromPlist;
    }

    /**
     * @param loyaltyIssuerIdFromPlist loyaltyIssuerIdFromPlist
     */
    public void setLoyaltyIssuerIdFromPlist(String loyaltyIssuerIdFromPlist) {
        this.loyaltyIssuerIdFromPlist = loyaltyIssuerIdFromPlist;
    }

    /**
     * @return chainFeaturesMap
     */
    public Map<String, Boolean> getChainFeaturesMap() {
        // Hands out the live map, not a copy, so a put through the returned reference changes what
        // every later caller sees. Unboxing the null that get returns for a missing key into a
        // boolean throws NullPointerException.
        return chainFeaturesMap;
    }

    /**
     * @return chainFeaturesStringMap
     */
    public Map<String, String> getChainFeaturesStringMap() {
        // The same live map on every call; HashMap.get returns null for a missing key, so the
        // caller has to supply its own default.
        return chainFeaturesStringMap;
    }

    /**
     * @return chainName
     */
    public String getChainName() {
        // Null until chain_name runs.
        return chainName;
    }

    /**
     * @param chainName chainName
     */
    public void chain_name(String chainName) {
        this.chainName = chainName;
    }

    /**
     * @return chainID
     */
    public String getChain_ID() {
        // Getter named getChain_ID, paired with the setter chain_ID.
        return chainID;
    }

    /**
     * @param chainID chainID
     */
    public void chain_ID(String chainID) {
        this.chainID = chainID;
    }

    /**
     * @return onlyOneGym
     */
    public boolean isOnlyOneGym() {
        // False unless setOnlyOneGym(true) has run.
        return onlyOneGym;
    }

    /**
     * @param onlyOneGym onlyOneGym
     */
    public void setOnlyOneGym(boolean onlyOneGym) {
        this.onlyOneGym = onlyOneGym;
    }

    /**
     * @return brandID
     */
    public String getBrandID() {
        // Null until setBrandID runs.
        return brandID;
    }

    /**
     * @param brandID brandID
     */
    public void setBrandID(String brandID) {
        this.brandID = brandID;
    }

    /**
     * @return brandName
     */
    public String getBrandName() {
        return brandName;
    }

    /**
     * @param brandName brandName
     */
    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * @param brandType brandType
     */
    public void setBrandType(String brandType) {
        // The value is kept, but no getter for brandType exists in this class.
        this.brandType = brandType;
    }

    /**
     * @param organizationID organizationID
     */
    public void setOrganizationID(String organizationID) {
        // As with brandType, there is no getter for organizationID here.
        this.organizationID = organizationID;
    }

    /**
     * @return organizationName
     */
    public String getOrganizationName() {
        return organizationName;
    }

    /**
     * @param organizationName organizationName
     */
    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    /**
     * @return brandColor
     */
    public int getBrandColor() {
        // Returns the int as stored; it is never built from the red, green and blue parts.
        return brandColor;
    }

    /**
     * @param brandColor brandColor
     */
    public void setBrandColor(int brandColor) {
        this.brandColor = brandColor;
    }

    /**
     * @return themePrimaryColor
     */
    public int getThemePrimaryColor() {
        return themePrimaryColor;
    }

    /**
     * @param themePrimaryColor themePrimaryColor
     */
    public void theme_primary_color(int themePrimaryColor) {
        // Setter named theme_primary_color; no value is rejected.
        this.themePrimaryColor = themePrimaryColor;
    }

    /**
     * @return themeSecondaryColor
     */
    public int getThemeSecondaryColor() {
        // -1 until theme_secondary_color runs. -1 has all 32 bits set, the same bits as the ARGB
        // color 0xFFFFFFFF (opaque white), so an explicit opaque white reads the same as the unset
        // value.
        return themeSecondaryColor;
    }

    /**
     * @param themeSecondaryColor themeSecondaryColor
     */
    public void theme_secondary_color(int themeSecondaryColor) {
        this.themeSecondaryColor = themeSecondaryColor;
    }

    /**
     * @return themeTertiaryColor
     */
    public int getThemeTertiaryColor() {
        // -1 until theme_tertiary_color runs, with the same overlap with opaque white as the
        // secondary color.
        return themeTertiaryColor;
    }

    /**
     * @param themeTertiaryColor themeTertiaryColor
     */
    public void theme_tertiary_color(int themeTertiaryColor) {
        this.themeTertiaryColor = themeTertiaryColor;
    }

    /**
     * @return themeTextColor
     */
    public int getThemeTextColor() {
        // -1 until theme_text_color runs.
        return themeTextColor;
    }

    /**
     * @param themeTextColor themeTextColor
     */
    public void theme_text_color(int themeTextColor) {
        this.themeTextColor = themeTextColor;
    }

    /**
     * @return primaryColor
     */
    public boolean isPrimaryColor() {
        // Flag, not a color: a different value from getThemePrimaryColor.
        return primaryColor;
    }

    /**
     * @param primaryColor primaryColor
     */
    public void setPrimaryColor(boolean primaryColor) {
        this.primaryColor = primaryColor;
    }

    /**
     * @return secondaryColor
     */
    public boolean isSecondaryColor() {
        return secondaryColor;
    }

    /**
     * @param secondaryColor secondaryColor
     */
    public void setSecondaryColor(boolean secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    /**
     * @return tertiaryColor
     */
    public boolean isTertiaryColor() {
        return tertiaryColor;
    }

    /**
     * @param tertiaryColor tertiaryColor
     */
    public void setTertiaryColor(boolean tertiaryColor) {
        this.tertiaryColor = tertiaryColor;
    }

    /**
     * @return iconTintColor
     */
    public int getIconTintColor() {
        // 0 until icon_tint_color runs.
        return iconTintColor;
    }

    /**
     * @param iconTintColor iconTintColor
     */
    public void icon_tint_color(int iconTintColor) {
        // Setter named icon_tint_color.
        this.iconTintColor = iconTintColor;
    }

    /**
     * @param homeTileDefaultIconColor homeTileDefaultIconColor
     */
    public void setHomeTileDefaultIconColor(int homeTileDefaultIconColor) {
        // The value can't be read back, as no getter exists for it in this class.
        this.homeTileDefaultIconColor = homeTileDefaultIconColor;
    }

    /**
     * @return textColorOverridesDefaultStyles
     */
    public boolean isTextColorOverridesDefaultStyles() {
        return textColorOverridesDefaultStyles;
    }

    /**
     * @param textColorOverridesDefaultStyles textColorOverridesDefaultStyles
     */
    public void text_color_overrides_default_styles(boolean textColorOverridesDefaultStyles) {
        // Setter named text_color_overrides_default_styles; its getter is
        // isTextColorOverridesDefaultStyles.
        this.textColorOverridesDefaultStyles = textColorOverridesDefaultStyles;
    }

    /**
     * @return buttonColorOverrideDefaultStyles
     */
    public boolean isButtonColorOverrideDefaultStyles() {
        return buttonColorOverrideDefaultStyles;
    }

    /**
     * @param buttonColorOverrideDefaultStyles buttonColorOverrideDefaultStyles
     */
    public void setButtonColorOverrideDefaultStyles(boolean buttonColorOverrideDefaultStyles) {
        this.buttonColorOverrideDefaultStyles = buttonColorOverrideDefaultStyles;
    }

    /**
     * @return primaryButtonBackground
     */
    public int getPrimaryButtonBackground() {
        // 0 until set, which as an int color is transparent black.
        return primaryButtonBackground;
    }

    /**
     * @param primaryButtonBackground primaryButtonBackground
     */
    public void setPrimaryButtonBackground(int primaryButtonBackground) {
        this.primaryButtonBackground = primaryButtonBackground;
    }

    /**
     * @return primaryButtonForeground
     */
    public int getPrimaryButtonForeground() {
        return primaryButtonForeground;
    }

    /**
     * @param primaryButtonForeground primaryButtonForeground
     */
    public void setPrimaryButtonForeground(int primaryButtonForeground) {
        this.primaryButtonForeground = primaryButtonForeground;
    }

    /**
     * @return secondaryButtonBackground
     */
    public int getSecondaryButtonBackground() {
        return secondaryButtonBackground;
    }

    /**
     * @param secondaryButtonBackground secondaryButtonBackground
     */
    public void setSecondaryButtonBackground(int secondaryButtonBackground) {
        this.secondaryButtonBackground = secondaryButtonBackground;
    }

    /**
     * @return secondaryButtonForeground
     */
    public int getSecondaryButtonForeground() {
        return secondaryButtonForeground;
    }

    /**
     * @param secondaryButtonForeground secondaryButtonForeground
     */
    public void setSecondaryButtonForeground(int secondaryButtonForeground) {
        this.secondaryButtonForeground = secondaryButtonForeground;
    }

    /**
     * @param tileLogoURL tileLogoURL
     */
    public void setTileLogoURL(String tileLogoURL) {
        // Stored here only; there is no getter for tileLogoURL in this class.
        this.tileLogoURL = tileLogoURL;
    }

    /**
     * @return logoTileImageURL
     */
    public String getLogoTileImageURL() {
        return logoTileImageURL;
    }

    /**
     * @param logoTileImageURL logoTileImageURL
     */
    public void setLogoTileImageURL(String logoTileImageURL) {
        this.logoTileImageURL = logoTileImageURL;
    }

    /**
     * @return logoTileTarget
     */
    public String getLogoTileTarget() {
        return logoTileTarget;
    }

    /**
     * @param logoTileTarget logoTileTarget
     */
    public void setLogoTileTarget(String logoTileTarget) {
        this.logoTileTarget = logoTileTarget;
    }

    /**
     * @return dynamicLaunchScreenImageUrl
     */
    public String getDynamicLaunchScreenImageUrl() {
        return dynamicLaunchScreenImageUrl;
    }

    /**
     * @param dynamicLaunchScreenImageUrl dynamicLaunchScreenImageUrl
     */
    public void setDynamicLaunchScreenImageUrl(String dynamicLaunchScreenImageUrl) {
        this.dynamicLaunchScreenImageUrl = dynamicLaunchScreenImageUrl;
    }

    /**
     * @return dynamicLaunchScreenEnabled
     */
    public boolean isDynamicLaunchScreenEnabled() {
        // False until setIsDynamicLaunchScreenEnabled(true) runs.
        return dynamicLaunchScreenEnabled;
    }

    /**
     * @param dynamicLaunchScreenEnabled dynamicLaunchScreenEnabled
     */
    public void setIsDynamicLaunchScreenEnabled(boolean dynamicLaunchScreenEnabled) {
        // The setter name carries an Is prefix that the getter lacks.
        this.dynamicLaunchScreenEnabled = dynamicLaunchScreenEnabled;
    }

    /**
     * @return awsCognitoIdentityPool
     */
    public String getAwsCognitoIdentityPool() {
        return awsCognitoIdentityPool;
    }

    /**
     * @param awsCognitoIdentityPool awsCognitoIdentityPool
     */
    public void setAwsCognitoIdentityPool(String awsCognitoIdentityPool) {
        this.awsCognitoIdentityPool = awsCognitoIdentityPool;
    }

    /**
     * @return awsMobileHubARNAndroid
     */
    public String getAwsMobileHubARNAndroid() {
        return awsMobileHubARNAndroid;
    }

    /**
     * @param awsMobileHubARNAndroid awsMobileHubARNAndroid
     */
    public void setAwsMobileHubARNAndroid(String awsMobileHubARNAndroid) {
        this.awsMobileHubARNAndroid = awsMobileHubARNAndroid;
    }

    /**
     * @return awsSnsTopicPrefix
     */
    public String getAwsSnsTopicPrefix() {
        return awsSnsTopicPrefix;
    }

    /**
     * @param awsSnsTopicPrefix awsSnsTopicPrefix
     */
    public void setAwsSnsTopicPrefix(String awsSnsTopicPrefix) {
        this.awsSnsTopicPrefix = awsSnsTopicPrefix;
    }

    /**
     * @return awsSnsRegion
     */
    public Regions getAwsSnsRegion() {
        // Null until set; since Regions is an enum, callers can compare with ==.
        return awsSnsRegion;
    }

    /**
     * @param awsSnsRegion awsSnsRegion
     */
    public void setAwsSnsRegion(Regions awsSnsRegion) {
        this.awsSnsRegion = awsSnsRegion;
    }

    /**
     * @return flurryProductKey
     */
    public String getFlurryProductKey() {
        return flurryProductKey;
    }

    /**
     * @param flurryProductKey flurryProductKey
     */
    public void flurry_product_key(String flurryProductKey) {
        // Setter named flurry_product_key.
        this.flurryProductKey = flurryProductKey;
    }

    /**
     * @return firebaseSenderID
     */
    public String getFirebaseSenderID() {
        return firebaseSenderID;
    }

    /**
     * @param firebaseSenderID firebaseSenderID
     */
    public void setFirebaseSenderID(String firebaseSenderID) {
        this.firebaseSenderID = firebaseSenderID;
    }

    /**
     * @param androidPayEnabled androidPayEnabled
     */
    public void setAndroidPayEnabled(boolean androidPayEnabled) {
        // The only way to write androidPayEnabled; read it back through isAndroidPayDisabled,
        // which returns the opposite.
        this.androidPayEnabled = androidPayEnabled;
    }

    /**
     * @return loyaltyClassId
     */
    public String getLoyaltyClassId() {
        return loyaltyClassId;
    }

    /**
     * @param loyaltyClassId loyaltyClassId
     */
    public void setLoyaltyClassId(String loyaltyClassId) {
        this.loyaltyClassId = loyaltyClassId;
    }

    /**
     * @return loyaltyProgramName
     */
    public String getLoyaltyProgramName() {
        return loyaltyProgramName;
    }

    /**
     * @param loyaltyProgramName loyaltyProgramName
     */
    public void setLoyaltyProgramName(String loyaltyProgramName) {
        this.loyaltyProgramName = loyaltyProgramName;
    }

    /**
     * @return loyaltyIssuerName
     */
    public String getLoyaltyIssuerName() {
        return loyaltyIssuerName;
    }

    /**
     * @param loyaltyIssuerName loyaltyIssuerName
     */
    public void setLoyaltyIssuerName(String loyaltyIssuerName) {
        this.loyaltyIssuerName = loyaltyIssuerName;
    }

    /**
     * @return loyaltyIssuerId
     */
    public String getLoyaltyIssuerId() {
        return loyaltyIssuerId;
    }

    /**
     * @param loyaltyIssuerId loyaltyIssuerId
     */
    public void setLoyaltyIssuerId(String loyaltyIssuerId) {
        this.loyaltyIssuerId = loyaltyIssuerId;
    }

    /**
     * @return newsInfoEnabled
     */
    public boolean isNewsInfoEnabled() {
        // False until setNewsInfoEnabled(true) runs.
        return newsInfoEnabled;
    }

    /**
     * @param newsInfoEnabled newsInfoEnabled
     */
    public void setNewsInfoEnabled(boolean newsInfoEnabled) {
        this.newsInfoEnabled = newsInfoEnabled;
    }

    /**
     * @return navigateToHomeTilesEnabled
     */
    public boolean isNavigateToHomeTilesEnabled() {
        return navigateToHomeTilesEnabled;
    }

    /**
     * @param navigateToHomeTilesEnabled navigateToHomeTilesEnabled
     */
    public void setNavigateToHomeTilesEnabled(boolean navigateToHomeTilesEnabled) {
        this.navigateToHomeTilesEnabled = navigateToHomeTilesEnabled;
    }

    /**
     * @return tellAFriendEnabled
     */
    public boolean isTellAFriendEnabled() {
        return tellAFriendEnabled;
    }

    /**
     * @param tellAFriendEnabled tellAFriendEnabled
     */
    public void setTellAFriendEnabled(boolean tellAFriendEnabled) {
        this.tellAFriendEnabled = tellAFriendEnabled;
    }

    /**
     * @return tellAFriendCopy
     */
    public String getTellAFriendCopy() {
        // Null until setTellAFriendCopy runs.
        return tellAFriendCopy;
    }

    /**
     * @param tellAFriendCopy tellAFriendCopy
     */
    public void setTellAFriendCopy(String tellAFriendCopy) {
        this.tellAFriendCopy = tellAFriendCopy;
    }

    /**
     * @return shareMessage
     */
    public String getShareMessage() {
        return shareMessage;
    }

    /**
     * @param shareMessage shareMessage
     */
    public void setShareMessage(String shareMessage) {
        this.shareMessage = shareMessage;
    }

    /**
     * @return automaticMembershipCardEnabled
     */
    public boolean isAutomaticMembershipCardEnabled() {
        return automaticMembershipCardEnabled;
    }

    /**
     * @param automaticMembershipCardEnabled automaticMembershipCardEnabled
     */
    public void setAutomaticMembershipCardEnabled(boolean automaticMembershipCardEnabled) {
        this.automaticMembershipCardEnabled = automaticMembershipCardEnabled;
    }

    /**
     * @return ccFeedbackEmail
     */
    public String getCcFeedbackEmail() {
        // Returned as stored; null until set.
        return ccFeedbackEmail;
    }

    /**
     * @param ccFeedbackEmail ccFeedbackEmail
     */
    public void setCcFeedbackEmail(String ccFeedbackEmail) {
        this.ccFeedbackEmail = ccFeedbackEmail;
    }

    /**
     * @return privacyPolicyEnabled
     */
    public boolean isPrivacyPolicyEnabled() {
        return privacyPolicyEnabled;
    }

    /**
     * @param privacyPolicyEnabled privacyPolicyEnabled
     */
    public void setPrivacyPolicyEnabled(boolean privacyPolicyEnabled) {
        this.privacyPolicyEnabled = privacyPolicyEnabled;
    }

    /**
     * @return privacyPolicy
     */
    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    /**
     * @param privacyPolicy privacyPolicy
     */
    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    /**
     * @return barcodeType
     */
    public String getBarcodeType() {
        // Null until barcode_type runs; no check limits it to known barcode formats.
        return barcodeType;
    }

    /**
     * @param barcodeType barcodeType
     */
    public void barcode_type(String barcodeType) {
        this.barcodeType = barcodeType;
    }

    /**
     * @return barcodeEnabled
     */
    public boolean isBarcode_enabled() {
        // Getter named isBarcode_enabled, matching the setter barcode_enabled.
        return barcodeEnabled;
    }

    /**
     * @param barcodeEnabled barcodeEnabled
     */
    public void barcode_enabled(boolean barcodeEnabled) {
        this.barcodeEnabled = barcodeEnabled;
    }

    /**
     * @return adminNotificationEnabled
     */
    public boolean isAdminNotificationEnabled() {
        return adminNotificationEnabled;
    }

    /**
     * @param adminNotificationEnabled adminNotificationEnabled
     */
    public void admin_notification_enabled(boolean adminNotificationEnabled) {
        // Setter named admin_notification_enabled.
        this.adminNotificationEnabled = adminNotificationEnabled;
    }

    /**
     * @return feedbackEnabled
     */
    public boolean isFeedbackEnabled() {
        return feedbackEnabled;
    }

    /**
     * @param feedbackEnabled feedbackEnabled
     */
    public void feedback_enabled(boolean feedbackEnabled) {
        this.feedbackEnabled = feedbackEnabled;
    }

    /**
     * @return feedbackFlowEnabled
     */
    public boolean isFeedbackFlowEnabled() {
        return feedbackFlowEnabled;
    }

    /**
     * @param feedbackFlowEnabled feedbackFlowEnabled
     */
    public void feedback_flow_enabled(boolean feedbackFlowEnabled) {
        // Setter named feedback_flow_enabled; it leaves feedbackEnabled as it was.
        this.feedbackFlowEnabled = feedbackFlowEnabled;
    }

    /**
     * @return promotionEnabled
     */
    public boolean isPromotionEnabled() {
        return promotionEnabled;
    }

    /**
     * @param promotionEnabled promotionEnabled
     */
    public void promotion_enabled(boolean promotionEnabled) {
        this.promotionEnabled = promotionEnabled;
    }

    /**
     * @param promotionName promotionName
     */
    public void promotion_name(String promotionName) {
        // Stored here only; there is no getter for promotionName in this class.
        this.promotionName = promotionName;
    }

    /**
     * @return loginFlowEnabledOnDownload
     */
    public boolean isLoginFlowEnabledOnDownload() {
        return loginFlowEnabledOnDownload;
    }

    /**
     * @param loginFlowEnabledOnDownload loginFlowEnabledOnDownload
     */
    public void login_flow_enabled_on_download(boolean loginFlowEnabledOnDownload) {
        this.loginFlowEnabledOnDownload = loginFlowEnabledOnDownload;
    }

    /**
     * @return defaultScreen
     */
    public String getDefaultScreen() {
        // Null until default_screen runs.
        return defaultScreen;
    }

    /**
     * @param defaultScreen defaultScreen
     */
    public void default_screen(String defaultScreen) {
        this.defaultScreen = defaultScreen;
    }

    /**
     * @return settingScheduleHomeEnabled
     */
    public boolean isSettingScheduleHomeEnabled() {
        return settingScheduleHomeEnabled;
    }

    /**
     * @param settingScheduleHomeEnabled settingScheduleHomeEnabled
     */
    public void setting_schedule_home_enabled(boolean settingScheduleHomeEnabled) {
        this.settingScheduleHomeEnabled = settingScheduleHomeEnabled;
    }

    /**
     * @return contactsHoursEnabled
     */
    public boolean isContactHoursEnabled() {
        // The getter name drops the s of the field contactsHoursEnabled.
        return contactsHoursEnabled;
    }

    /**
     * @param contactsHoursEnabled contactsHoursEnabled
     */
    public void contacts_hours_enabled(boolean contactsHoursEnabled) {
        this.contactsHoursEnabled = contactsHoursEnabled;
    }

    /**
     * @return youtubeEnabled
     */
    public boolean isYoutubeEnabled() {
        return youtubeEnabled;
    }

    /**
     * @param youtubeEnabled youtubeEnabled
     */
    public void youtube_enabled(boolean youtubeEnabled) {
        this.youtubeEnabled = youtubeEnabled;
    }

    /**
     * @return trialPassEnabled
     */
    public boolean isTrialPassEnabled() {
        return trialPassEnabled;
    }

    /**
     * @param trialPassEnabled trialPassEnabled
     */
    public void trial_pass_enabled(boolean trialPassEnabled) {
        this.trialPassEnabled = trialPassEnabled;
    }

    /**
     * @return bookItEnabled
     */
    public boolean isBookItEnabled() {
        return bookItEnabled;
    }

    /**
     * @param bookItEnabled bookItEnabled
     */
    public void book_it_enabled(boolean bookItEnabled) {
        // Setter named book_it_enabled.
        this.bookItEnabled = bookItEnabled;
    }

    /**
     * @return locationFeatureSchedulesEnabled
     */
    public boolean isLocationFeatureSchedulesEnabled() {
        return locationFeatureSchedulesEnabled;
    }

    /**
     * @param locationFeatureSchedulesEnabled locationFeatureSchedulesEnabled
     */
    public void setLocationFeatureSchedulesEnabled(boolean locationFeatureSchedulesEnabled) {
        this.locationFeatureSchedulesEnabled = locationFeatureSchedulesEnabled;
    }

    /**
     * @return locationFeatureEventEndTimeStyle
     */
    public String getLocationFeatureEventEndTimeStyle() {
        // Null until set; this class attaches no meaning to the style string.
        return locationFeatureEventEndTimeStyle;
    }

    /**
     * @param locationFeatureEventEndTimeStyle locationFeatureEventEndTimeStyle
     */
    public void setLocationFeatureEventEndTimeStyle(String locationFeatureEventEndTimeStyle) {
        this.locationFeatureEventEndTimeStyle = locationFeatureEventEndTimeStyle;
    }

    /**
     * @return classDurationEnabled
     */
    public boolean isClassDurationEnabled() {
        // The class has no setter for this field, so this returns the default false for as long as
        // the process runs.
        return classDurationEnabled;
    }

    /**
     * @return showInstructorBio
     */
    public boolean isShowInstructorBio() {
        return showInstructorBio;
    }

    /**
     * @param showInstructorBio showInstructorBio
     */
    public void setShowInstructorBio(boolean showInstructorBio) {
        this.showInstructorBio = showInstructorBio;
    }

    /**
     * @return classButtonStyle
     */
    public String getClassButtonStyle() {
        return classButtonStyle;
    }

    /**
     * @param classButtonStyle classButtonStyle
     */
    public void setClassButtonStyle(String classButtonStyle) {
        this.classButtonStyle = classButtonStyle;
    }

    /**
     * @return myScheduleEnabled
     */
    public boolean isMyScheduleEnabled() {
        return myScheduleEnabled;
    }

    /**
     * @param myScheduleEnabled myScheduleEnabled
     */
    public void setMyScheduleEnabled(boolean myScheduleEnabled) {
        this.myScheduleEnabled = myScheduleEnabled;
    }

    /**
     * @return changeLocationEnabled
     */
    public boolean isChangeLocationEnabled() {
        return changeLocationEnabled;
    }

    /**
     * @param changeLocationEnabled changeLocationEnabled
     */
    public void setChangeLocationEnabled(boolean changeLocationEnabled) {
        this.changeLocationEnabled = changeLocationEnabled;
    }

    /**
     * @return scheduleTabByDateEnabled
     */
    public boolean isScheduleTabByDateTabEnabled() {
        // Getter name has an extra Tab that the field and setter lack.
        return scheduleTabByDateEnabled;
    }

    /**
     * @param scheduleTabByDateEnabled scheduleTabByDateEnabled
     */
    public void setScheduleTabByDateEnabled(boolean scheduleTabByDateEnabled) {
        this.scheduleTabByDateEnabled = scheduleTabByDateEnabled;
    }

    /**
     * @return scheduleActivitiesCategorization
     */
    public String getScheduleActivitiesCategorization() {
        // Null until setScheduleActivitiesCategorization runs.
        return scheduleActivitiesCategorization;
    }

    /**
     * @param scheduleActivitiesCategorization scheduleActivitiesCategorization
     */
    public void setScheduleActivitiesCategorization(String scheduleActivitiesCategorization) {
        this.scheduleActivitiesCategorization = scheduleActivitiesCategorization;
    }

    /**
     * @return scheduleResourcesCategorization
     */
    public String getScheduleResourcesCategorization() {
        return scheduleResourcesCategorization;
    }

    /**
     * @param scheduleResourcesCategorization scheduleResourcesCategorization
     */
    public void setScheduleResourcesCategorization(String scheduleResourcesCategorization) {
        this.scheduleResourcesCategorization = scheduleResourcesCategorization;
    }

    /**
     * @return scheduleInstructorsCategorization
     */
    public String getScheduleInstructorsCategorization() {
        return scheduleInstructorsCategorization;
    }

    /**
     * @param scheduleInstructorsCategorization scheduleInstructorsCategorization
     */
    public void setScheduleInstructorsCategorization(String scheduleInstructorsCategorization) {
        this.scheduleInstructorsCategorization = scheduleInstructorsCategorization;
    }

    /**
     * @return locationFeatureLoginEnabled
     */
    public boolean isLocationFeatureLoginEnabled() {
        // False until setLocationFeatureLoginEnabled(true) runs.
        return locationFeatureLoginEnabled;
    }

    /**
     * @param locationFeatureLoginEnabled locationFeatureLoginEnabled
     */
    public void setLocationFeatureLoginEnabled(boolean locationFeatureLoginEnabled) {
        this.locationFeatureLoginEnabled = locationFeatureLoginEnabled;
    }

    /**
     * @return locationFeatureBookingEnabled
     */
    public boolean isLocationFeatureBookingEnabled() {
        return locationFeatureBookingEnabled;
    }

    /**
     * @param locationFeatureBookingEnabled locationFeatureBookingEnabled
     */
    public void setLocationFeatureBookingEnabled(boolean locationFeatureBookingEnabled) {
        this.locationFeatureBookingEnabled = locationFeatureBookingEnabled;
    }

    /**
     * @return locationFeatureWaitListEnabled
     */
    public boolean isLocationFeatureWaitListEnabled() {
        return locationFeatureWaitListEnabled;
    }

    /**
     * @param locationFeatureWaitListEnabled locationFeatureWaitListEnabled
     */
    public void setLocationFeatureWaitListEnabled(boolean locationFeatureWaitListEnabled) {
        this.locationFeatureWaitListEnabled = locationFeatureWaitListEnabled;
    }

    /**
     * @return locationFeatureCancellationEnabled
     */
    public boolean isLocationFeatureCancellationEnabled() {
        return locationFeatureCancellationEnabled;
    }

    /**
     * @param locationFeatureCancellationEnabled locationFeatureCancellationEnabled
     */
    public void setLocationFeatureCancellationEnabled(boolean locationFeatureCancellationEnabled) {
        this.locationFeatureCancellationEnabled = locationFeatureCancellationEnabled;
    }

    /**
     * @return locationFeatureShowClassSlots
     */
    public boolean isLocationFeatureShowClassSlots() {
        // False until setLocationFeatureShowClassSlots(true) runs.
        return locationFeatureShowClassSlots;
    }

    /**
     * @param locationFeatureShowClassSlots locationFeatureShowClassSlots
     */
    public void setLocationFeatureShowClassSlots(boolean locationFeatureShowClassSlots) {
        this.locationFeatureShowClassSlots = locationFeatureShowClassSlots;
    }

    /**
     * @return timeFilterEnabled
     */
    public boolean isTimeFilterEnabled() {
        // Reports whether the filter may be offered, not whether one is applied; that is
        // isTimeFilterON.
        return timeFilterEnabled;
    }

    /**
     * @param timeFilterEnabled timeFilterEnabled
     */
    public void setTimeFilterEnabled(boolean timeFilterEnabled) {
        this.timeFilterEnabled = timeFilterEnabled;
    }

    /**
     * @return timeFilterON
     */
    public boolean isTimeFilterON() {
        // False until setIsTimeFilterON(true) runs.
        return timeFilterON;
    }

    /**
     * @param timeFilterON timeFilterON
     */
    public void setIsTimeFilterON(boolean timeFilterON) {
        // Setter named setIsTimeFilterON; it overwrites the last value with no history kept.
        this.timeFilterON = timeFilterON;
    }

    /**
     * @return true when Google Pay is switched off for the chain
     */
    public boolean isAndroidPayDisabled() {
        // Negates the stored flag. Before setAndroidPayEnabled(true) the field is false, so this
        // returns true; after it, false.
        return !androidPayEnabled;
    }
}
