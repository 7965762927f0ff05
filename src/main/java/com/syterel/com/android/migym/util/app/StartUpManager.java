/*
 * Builds the app's runtime settings on the shared GymConfig object from the per-gym feature map
 * and from property-list values that GymConfig already holds. readGymConfigFromPreference looks up
 * the selected gym ID in Preferences, fetches that gym's String-to-String feature map from
 * MiGymRepository, and writes each feature into GymConfig. A missing key falls back to a fixed
 * default or to a value GymConfig already holds. Color features arrive as decimal integer strings:
 * they are masked to RGB, formatted as #RRGGBB and parsed with Color.parseColor. Some results are
 * also saved to Preferences, including launch-screen, splash and toolbar colors and the admin
 * default screen. readGymConfigurationsFromPlist and selectAppSettingsFromPlist wrap this in
 * startup steps that may read the plist first.
 */
package com.syterel.com.android.migym.util.app;

import android.content.Context;
import android.graphics.Color;

import com.amazonaws.regions.Regions;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonController;
import com.syterel.com.android.migym.util.plist.XMLPropertyListConfiguration;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StartUpManager {

    /**
     * Produces a '#' followed by six upper-case, zero-padded hex digits, and is always applied
     * after masking with 0xFFFFFF so the alpha byte is dropped. For example, 0x303030 becomes
     * "#303030", which Color.parseColor turns into the opaque 0xFF303030.
     */
    private static final String ZERO_PADDED_HEX_FORMAT = "#%06X";
    /**
     * The context is held weakly so this manager does not keep it alive, and every use goes
     * through get().
     */
    private final WeakReference<Context> context;
    /**
     * This is the shared GymConfig instance every setter writes into. It is re-read from
     * GymConfig.getInstance() after a plist load in readGymConfigurationsFromPlist and
     * selectAppSettingsFromPlist.
     */
    private GymConfig miGymConfig;

    public StartUpManager(Context context){
        this.context = new WeakReference<>(context);
        this.miGymConfig = GymConfig.getInstance();
    }

    /**
     * Derives the default home-tile icon color from the theme text color, so it must run after the
     * text color has been resolved. The value -1 means "no text color" and yields white. Opaque
     * white is also the int -1, so an explicit white text color takes the same branch with the
     * same result.
     */
    private void setHomeTileIconColor() {
        int iconIntColor  = miGymConfig.getThemeTextColor();
        String iconColorString = null;
        if(iconIntColor != -1) {
            // The mask-format-parse round trip discards any alpha and makes the color opaque. For
            // example, 0x80FF0000 becomes "#FF0000" and then 0xFFFF0000.
            iconColorString = String.format(ZERO_PADDED_HEX_FORMAT, iconIntColor & 0xFFFFFF);
            iconIntColor = Color.parseColor(iconColorString);
            miGymConfig.setHomeTileDefaultIconColor(iconIntColor);
        } else {
            iconIntColor = Color.WHITE;
            miGymConfig.setHomeTileDefaultIconColor(iconIntColor);
        }
    }

    /**
     * Uses the same rule as setHomeTileIconColor, but writes the icon tint color. It is only
     * called when the feature map has no icon_tint_color key.
     */
    private void setIconTintColor() {
        int iconIntColor  = miGymConfig.getThemeTextColor();
        String iconColorString = null;
        if(iconIntColor != -1) {
            iconColorString = String.format(ZERO_PADDED_HEX_FORMAT, iconIntColor & 0xFFFFFF);
            iconIntColor = Color.parseColor(iconColorString);
            miGymConfig.icon_tint_color(iconIntColor);
        } else {
            iconIntColor = Color.WHITE;
            miGymConfig.icon_tint_color(iconIntColor);
        }
    }

    /**
     * Copies the logo tile URL read from the plist, or stores an empty string when that value is
     * null or empty, so the stored URL is never null on this path.
     */
    private void setLogoTileImageURL() {
        if (miGymConfig.getLogoTileURLFromPlist() == null || miGymConfig.getLogoTileURLFromPlist().isEmpty()) {
            miGymConfig.setLogoTileImageURL("");
        } else {
            miGymConfig.setLogoTileImageURL(miGymConfig.getLogoTileURLFromPlist());
        }
    }

    /**
     * Fallback used when the feature map has no theme_primary_color. The stored background color
     * is hex digits without a '#', so one is prepended: "1A2B3C" becomes "#1A2B3C". Missing or
     * empty input gives dark gray 0x303030. The primary-color flag is set to true on both paths.
     * An invalid hex string makes Color.parseColor throw IllegalArgumentException.
     */
    private void setPrimaryColor() {
        String primaryColorString = null;
        if (miGymConfig.getBackgroundColor() == null || miGymConfig.getBackgroundColor().isEmpty()) {
            primaryColorString = String.format(ZERO_PADDED_HEX_FORMAT, 0x303030);
        } else {
            primaryColorString = "#" + miGymConfig.getBackgroundColor();
        }

        int parsedPrimaryColor = Color.parseColor(primaryColorString);
        miGymConfig.theme_primary_color(parsedPrimaryColor);
        miGymConfig.setPrimaryColor(true);
    }

    /**
     * Only writes when the theme secondary color is not the -1 sentinel. Otherwise both the
     * secondary color and its flag keep whatever values GymConfig already had.
     */
    private void setSecondaryColor() {
        int secondaryColor   = miGymConfig.getThemeSecondaryColor();
        String secondaryColorString = null;
        if(secondaryColor != -1) {
            secondaryColorString = String.format(ZERO_PADDED_HEX_FORMAT, secondaryColor & 0xFFFFFF);
            miGymConfig.theme_secondary_color(Color.parseColor(secondaryColorString));
            miGymConfig.setSecondaryColor(true);

        }

    }

    /**
     * Unlike the secondary color, the tertiary color is always written, falling back to gray
     * 0x6C6C6C when unset. The tertiary flag is then set to true on both paths.
     */
    private void setTertiaryColor() {
        int tertiaryColor   = miGymConfig.getThemeTertiaryColor();
        String tertiaryColorString  = null;
        if (tertiaryColor != -1) {
            tertiaryColorString = String.format(ZERO_PADDED_HEX_FORMAT, tertiaryColor & 0xFFFFFF);
            miGymConfig.theme_tertiary_color(Color.parseColor(tertiaryColorString));
        } else {
            tertiaryColorString = String.format(ZERO_PADDED_HEX_FORMAT, 0x6C6C6C);
            miGymConfig.theme_tertiary_color(Color.parseColor(tertiaryColorString));
        }
        miGymConfig.setTertiaryColor(true);
    }

    /**
     * Prefers the plist brand color hex string (without '#'). Otherwise it builds an opaque color
     * from the separate red, green and blue components via Color.rgb; for example, 255, 128, 0
     * gives 0xFFFF8000.
     */
    private void setTheBrandColor() {
        if (miGymConfig.getBrandColorFromPlist() == null || miGymConfig.getBrandColorFromPlist().isEmpty()) {
            final int red = miGymConfig.getBrandColorRed();
            final int green = miGymConfig.getBrandColorGreen();
            final int blue = miGymConfig.getBrandColorBlue();
            miGymConfig.setBrandColor(Color.rgb(red, green, blue));
        } else {
            String color = "#" + miGymConfig.getBrandColorFromPlist();
            miGymConfig.setBrandColor(Color.parseColor(color));
        }
    }

    /**
     * Stores the -1 sentinel that setIconTintColor and setHomeTileIconColor treat as "no text
     * color", so both then fall back to white.
     */
    private void setThemeTextColor() {
        miGymConfig.theme_text_color(-1);

    }

    /**
     * Stores the full ARN, then splits it on ':' to get the SNS topic prefix and region. For
     * "arn:aws:sns:eu-west-1:acct:name", the prefix is "arn:aws:sns:eu-west-1:acct:" and field 3
     * gives region "eu-west-1". An ARN with fewer than four fields keeps the us-west-2 default,
     * and a region name that Regions.fromName does not recognise makes it throw.
     */
    private void setupAwsConfigurationData(String mobileHubArn,GymConfig miGymConfig) {
        miGymConfig.setAwsMobileHubARNAndroid(mobileHubArn);

        // Grab the Amazon SNS platform application ARN prefix and amazon SNS region code
        // from the Amazon SNS platform application ARN
        final int lastIndex = mobileHubArn.lastIndexOf(":");
        // lastIndex + 1 keeps the trailing colon in the prefix. A string with no colon gives
        // lastIndex -1 and so an empty prefix.
        miGymConfig.setAwsSnsTopicPrefix(mobileHubArn.substring(0,lastIndex+1));
        String[] support = mobileHubArn.split(":");
        // This default is only replaced when the split yields at least four fields, because the
        // region is field index 3.
        String awsSnsRegion = "us-west-2";
        if (support.length > 3) {
            awsSnsRegion = support[3];
        }

        Regions mAwsSnsRegion = Regions.fromName(awsSnsRegion);
        miGymConfig.setAwsSnsRegion(mAwsSnsRegion);
    }

    /**
     * Resolves the launch-screen image URL and its enabled flag, writing each into GymConfig and
     * then mirroring it into Preferences. A missing key gives an empty URL or false, and the saved
     * value is always the one stored in GymConfig.
     */
    private void setupDynamicLaunchScreenData(Map<String,String> featureMap,Context context) {
        if (featureMap.containsKey("dynamic_launch_screen_image_url")) {
            miGymConfig.setDynamicLaunchScreenImageUrl(
                    Utilities.getString((featureMap.get("dynamic_launch_screen_image_url")),
                            "dynamic_launch_screen_image_url",miGymConfig));
        } else {
            miGymConfig.setDynamicLaunchScreenImageUrl("");
        }
        // The saved value is read back from GymConfig rather than from the map, so Preferences
        // holds exactly what the setter stored.
        Preferences.saveDynamicLaunchScreenImageUrl(miGymConfig.getDynamicLaunchScreenImageUrl(),context);

        // Whether the dynamic launch screen is shown at startup
        if (featureMap.containsKey("dynamic_launch_screen_enabled")) {
            miGymConfig.setIsDynamicLaunchScreenEnabled(
                    Utilities.getBoolean((featureMap.get("dynamic_launch_screen_enabled")),
                            "dynamic_launch_screen_enabled",miGymConfig));
        } else {
            miGymConfig.setIsDynamicLaunchScreenEnabled(false);
        }

        Preferences.setIsDynamicLaunchScreenEnabled(miGymConfig.isDynamicLaunchScreenEnabled(),context);
    }

    /**
     * A map color is used only when the button-override flag is set and the value is non-empty;
     * otherwise the MiGymColorUtil defaults apply. The flag is resolved just before this call in
     * readGymConfigFromPreference, so the call order there matters. Values are decimal ARGB ints,
     * possibly negative: "-16776961" is 0xFF0000FF, which masks to "#0000FF". A non-numeric value
     * makes Integer.parseInt throw NumberFormatException.
     */
    private void setupMainButtonColorSchemes(Map<String,String> featureMap,GymConfig miGymConfig) {
        if (miGymConfig.isButtonColorOverrideDefaultStyles() &&
                featureMap.containsKey("primary_button_background_color") &&
                featureMap.get("primary_button_background_color") != null &&
                !featureMap.get("primary_button_background_color").isEmpty()) {
            miGymConfig.setPrimaryButtonBackground(
                    Color.parseColor(
                            String.format(
                                    ZERO_PADDED_HEX_FORMAT,
                                    Integer.parseInt(
                                            featureMap.get("primary_button_background_color")
                                    ) & 0xFFFFFF
                            )
                    )
            );
        } else {
            miGymConfig.setPrimaryButtonBackground(MiGymColorUtil.brandColor());
        }

        if (miGymConfig.isButtonColorOverrideDefaultStyles() &&
                featureMap.containsKey("primary_button_foreground_color") &&
                featureMap.get("primary_button_foreground_color") != null &&
                !featureMap.get("primary_button_foreground_color").isEmpty()) {
            miGymConfig.setPrimaryButtonForeground(
                    Color.parseColor(
                            String.format(
                                    ZERO_PADDED_HEX_FORMAT,
                                    Integer.parseInt(
                                            featureMap.get("primary_button_foreground_color")
                                    ) & 0xFFFFFF
                            )
                    )
            );
        } else {
            miGymConfig.setPrimaryButtonForeground(MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled());
        }
    }

    /**
     * Each secondary button color has three tiers. First comes the explicit override color when
     * the override flag is set and the value is non-empty. Next is the theme color key from the
     * map, which is used whatever the override flag says. Last is a fixed fallback: gray 81,81,81
     * for the background or white for the foreground.
     */
    private void setupSecondaryButtonColorSchemes(Map<String,String> featureMap,GymConfig miGymConfig) {
        if (miGymConfig.isButtonColorOverrideDefaultStyles() &&
                featureMap.containsKey("secondary_button_background_color") &&
                featureMap.get("secondary_button_background_color") != null &&
                !featureMap.get("secondary_button_background_color").isEmpty()) {
            miGymConfig.setSecondaryButtonBackground(
                    Color.parseColor(
                            String.format(
                                    ZERO_PADDED_HEX_FORMAT,
                                    Integer.parseInt(
                                            featureMap.get("secondary_button_background_color")
                                    ) & 0xFFFFFF
                            )
                    )
            );
        } else if (featureMap.containsKey("theme_secondary_color")) {
            // This tier only checks that the key is present, not that the value is non-null or
            // non-empty, before parsing it as an integer.
            miGymConfig.setSecondaryButtonBackground(
                    Color.parseColor(
                            String.format(
                                    ZERO_PADDED_HEX_FORMAT,
                                    Integer.parseInt(
                                            featureMap.get("theme_secondary_color")
                                    ) & 0xFFFFFF
                            )
                    )
            );
        } else {
            miGymConfig.setSecondaryButtonBackground(
                    Color.rgb(
                            81,
                            81,
                            81
                    )
            );
        }

        // The foreground falls back the same way, with theme_text_color as the second tier and
        // white as the last.
        if (miGymConfig.isButtonColorOverrideDefaultStyles() &&
                featureMap.containsKey("secondary_button_foreground_color") &&
                featureMap.get("secondary_button_foreground_color") != null &&
                !featureMap.get("secondary_button_foreground_color").isEmpty()) {
            miGymConfig.setSecondaryButtonForeground(
                    Color.parseColor(
                            String.format(
                                    ZERO_PADDED_HEX_FORMAT,
                                    Integer.parseInt(
                                            featureMap.get("secondary_button_foreground_color")
                                    ) & 0xFFFFFF
                            )
                    )
            );
        } else if (featureMap.containsKey("theme_text_color")) {
            miGymConfig.setSecondaryButtonForeground(
                    Color.parseColor(
                            String.format(
                                    ZERO_PADDED_HEX_FORMAT,
                                    Integer.parseInt(
                                            featureMap.get("theme_text_color")
                                    ) & 0xFFFFFF
                            )
                    )
            );
        } else {
            miGymConfig.setSecondaryButtonForeground(Color.WHITE);
        }
    }

    /**
     * Applies one of two groups of features from the same selected-gym feature map. true applies
     * only the location group (schedule, booking, waitlist and similar flags), and false applies
     * the app-wide group (branding, colors, AWS, loyalty and so on). For each key, a present value
     * is converted through Utilities.getString or getBoolean, and an absent key sets a default,
     * mostly false or "". A few keys instead leave the earlier value untouched.
     */
    public void readGymConfigFromPreference(boolean isLocationFeatures) {

            Map<String, String> featureMap;
            // The selected gym ID stored in Preferences is the key used to fetch this gym's
            // features from the repository.
            String selectedGymId = Preferences.getSelectedGymIDFromPreference(context.get());
            MiGymRepository miGymRepository = MiGymRepository.getInstance(context.get());
            // A null result is treated as "no features", so every default below still applies.
            featureMap = miGymRepository.getChainFeatures(selectedGymId);
            if (featureMap == null) {
                featureMap = Collections.emptyMap();
            }

            if (isLocationFeatures) {

                // The default "hidden" is used both when the key is absent and when
                // Utilities.getString returns null for its value.
                if (featureMap.containsKey("event_end_time_style")
                        && Utilities.getString(featureMap.get("event_end_time_style"),
                        "event_end_time_style",miGymConfig) != null) {
                    miGymConfig.setLocationFeatureEventEndTimeStyle(
                            Utilities.getString(featureMap.get("event_end_time_style"),
                                    "event_end_time_style",miGymConfig));
                } else {
                    miGymConfig.setLocationFeatureEventEndTimeStyle("hidden");
                }

                if (featureMap.containsKey("show_instructor_bio")) {
                    miGymConfig.setShowInstructorBio(
                            Utilities.getBoolean((featureMap.get("show_instructor_bio")),
                                    "show_instructor_bio",miGymConfig));
                } else {
                    miGymConfig.setShowInstructorBio(false);
                }

                // The class button style defaults to "calendar_icons" rather than an empty string.
                if (featureMap.containsKey("class_button_style")) {
                    miGymConfig.setClassButtonStyle(
                            Utilities.getString((featureMap.get("class_button_style")),
                                    "class_button_style",miGymConfig));
                } else {
                    miGymConfig.setClassButtonStyle("calendar_icons");
                }

                if (featureMap.containsKey("my_schedules_enabled")) {
                    miGymConfig.setMyScheduleEnabled(
                            Utilities.getBoolean((featureMap.get("my_schedules_enabled")),
                                    "my_schedules_enabled",miGymConfig));
                } else {
                    miGymConfig.setMyScheduleEnabled(false);
                }

                if (featureMap.containsKey("change_location_button_shown")) {
                    miGymConfig.setChangeLocationEnabled(
                            Utilities.getBoolean((featureMap.get("change_location_button_shown")),
                                    "change_location_button_shown",miGymConfig));
                } else {
                    miGymConfig.setChangeLocationEnabled(false);
                }

                if (featureMap.containsKey("show_schedule_tab_by_date")) {
                    miGymConfig.setScheduleTabByDateEnabled(
                            Utilities.getBoolean((featureMap.get("show_schedule_tab_by_date")),
                                    "show_schedule_tab_by_date",miGymConfig));
                } else {
                    miGymConfig.setScheduleTabByDateEnabled(false);
                }

                // The three schedule organization strings default to empty when their keys are
                // absent.
                if (featureMap.containsKey("schedule_categories_organization")) {
                    miGymConfig.setScheduleActivitiesCategorization(
                            Utilities.getString((featureMap.get("schedule_categories_organization")),
                                    "schedule_categories_organization",miGymConfig));
                } else {
                    miGymConfig.setScheduleActivitiesCategorization("");
                }

                if (featureMap.containsKey("schedule_resources_organization")) {
                    miGymConfig.setScheduleResourcesCategorization(
                            Utilities.getString((featureMap.get("schedule_resources_organization")),
                                    "schedule_resources_organization",miGymConfig));
                } else {
                    miGymConfig.setScheduleResourcesCategorization("");
                }

                if (featureMap.containsKey("schedule_instructors_organization")) {
                    miGymConfig.setScheduleInstructorsCategorization(
                            Utilities.getString((featureMap.get("schedule_instructors_organization")),
                                    "schedule_instructors_organization",miGymConfig));
                } else {
                    miGymConfig.setScheduleInstructorsCategorization("");
                }

                if (featureMap.containsKey("login_enabled")) {
                    miGymConfig.setLocationFeatureLoginEnabled(
                            Utilities.getBoolean((featureMap.get("login_enabled")),
                                    "login_enabled",miGymConfig));
                } else {
                    miGymConfig.setLocationFeatureLoginEnabled(false);
                }

                if (featureMap.containsKey("booking_enabled")) {
                    miGymConfig.setLocationFeatureBookingEnabled(
                            Utilities.getBoolean((featureMap.get("booking_enabled")),
                                    "booking_enabled",miGymConfig));
                } else {
                    miGymConfig.setLocationFeatureBookingEnabled(false);
                }

                if (featureMap.containsKey("waitlist_enabled")) {
                    miGymConfig.setLocationFeatureWaitListEnabled(
                            Utilities.getBoolean((featureMap.get("waitlist_enabled")),
                                    "waitlist_enabled",miGymConfig));
                } else {
                    miGymConfig.setLocationFeatureWaitListEnabled(false);
                }

                if (featureMap.containsKey("cancellation_enabled")) {
                    miGymConfig.setLocationFeatureCancellationEnabled(
                            Utilities.getBoolean((featureMap.get("cancellation_enabled")),
                                    "cancellation_enabled",miGymConfig));
                } else {
                    miGymConfig.setLocationFeatureCancellationEnabled(false);
                }

                if(featureMap.containsKey("show_class_slots")) {
                    miGymConfig.setLocationFeatureShowClassSlots(
                            Utilities.getBoolean((featureMap.get("show_class_slots")),
                                    "show_class_slots",miGymConfig));
                } else {
                    miGymConfig.setLocationFeatureShowClassSlots(false);
                }
                // The time-filter flag defaults to false when the key is absent, like the other
                // location flags.
                if(featureMap.containsKey("show_time_filters_in_schedule")) {
                miGymConfig.setTimeFilterEnabled(Utilities.getBoolean((featureMap.get("show_time_filters_in_schedule")),
                        "show_time_filters_in_schedule",miGymConfig));
                } else {
                    miGymConfig.setTimeFilterEnabled(false);
                }
        } else {


            // There is no else branch, so a gym without this key keeps whatever identity pool
            // GymConfig already held.
            if (featureMap.containsKey("aws_cognito_identity_pool")) {
                miGymConfig.setAwsCognitoIdentityPool(
                        Utilities.getString((featureMap.get("aws_cognito_identity_pool")),
                                "aws_cognito_identity_pool",miGymConfig));
            }

            // Tile Logo Bar
            if (featureMap.containsKey("logo_file_url")) {
                miGymConfig.setTileLogoURL(
                        Utilities.getString((featureMap.get("logo_file_url")),
                                "logo_file_url",miGymConfig));
            } else {
                // The tile logo URL is cleared to null here, not to an empty string.
                miGymConfig.setTileLogoURL(null);
            }

            // News Info layout
            if (featureMap.containsKey("news_info_enabled")) {
                miGymConfig.setNewsInfoEnabled(
                        Utilities.getBoolean((featureMap.get("news_info_enabled")),
                                "news_info_enabled",miGymConfig));
            } else {
                miGymConfig.setNewsInfoEnabled(false);
            }

            // Navigate to Home Tiles
            if (featureMap.containsKey("navigate_to_home_tiles_enabled")) {
                miGymConfig.setNavigateToHomeTilesEnabled(
                        Utilities.getBoolean((featureMap.get("navigate_to_home_tiles_enabled")),
                                "navigate_to_home_tiles_enabled",miGymConfig));
            } else {
                miGymConfig.setNavigateToHomeTilesEnabled(false);
            }

            // Brand Filter configuration
            String brand = Utilities.getString((featureMap.get("brand")),
                    "brand",miGymConfig);
            // The brand feature holds JSON object text whose id, title and type fields fill these
            // three strings, which start empty. The literal text "Null" (in any case) and an empty
            // string count as no brand; for example, {"id":"7","title":"X","type":"gym"} gives ID
            // "7", name "X" and type "gym". A JSONException ends the block early and is recorded
            // to Firebase. Fields read before the failure keep their values, and the rest stay
            // empty.
            String brandID="";
            String brandName="";
            String brandType="";
            try {
                if ( featureMap.containsKey("brand") && brand != null &&
                        !brand.equalsIgnoreCase("Null") && !brand.isEmpty()) {
                    JSONObject brandObj = JsonController.getNewJsonObject(brand);
                    brandID = JsonController.getStringFromJson(brandObj, "id");
                    brandName = JsonController.getStringFromJson(brandObj, "title");
                    brandType = JsonController.getStringFromJson(brandObj, "type");
                }
            } catch (JSONException e) {
                FirebaseController.recordException(e);
            }
            miGymConfig.setBrandID(brandID);//BrandID from admin
            miGymConfig.setBrandName(brandName);//BrandName from admin
            miGymConfig.setBrandType(brandType);//brandtype from admin

            //Organization filter
            brandID="";
            // The brand variables are reused for the organization filter, which reads the "name"
            // field instead of "title". brandType is not reset, but it is not used after this
            // point.
            brandName="";
            brand = Utilities.getString((featureMap.get("organization")),
                    "organization",miGymConfig);
            try {
                if ( featureMap.containsKey("organization") && brand != null &&
                        !brand.equalsIgnoreCase("Null") && !brand.isEmpty()) {
                    JSONObject brandObj = JsonController.getNewJsonObject(brand);
                    brandID = JsonController.getStringFromJson(brandObj, "id");
                    brandName = JsonController.getStringFromJson(brandObj, "name");
                }
            } catch (JSONException e) {
                FirebaseController.recordException(e);
            }
            miGymConfig.setOrganizationID(brandID);//OrganizationID from admin
            miGymConfig.setOrganizationName(brandName);//OrganizationName from admin

            if (featureMap.containsKey("tell_a_friend_enabled")) {
                miGymConfig.setTellAFriendEnabled(
                        Utilities.getBoolean((featureMap.get("tell_a_friend_enabled")),
                                "tell_a_friend_enabled",miGymConfig));
            } else {
                miGymConfig.setTellAFriendEnabled(false);
            }

            if (featureMap.containsKey("tell_a_friend_copy")) {
                String msg = Utilities.getString((featureMap.get("tell_a_friend_copy")),
                        "tell_a_friend_copy",miGymConfig);
                // Turns each two-character backslash-n sequence in the stored text into a real
                // line break. For example, "Hi\\nthere" becomes two lines.
                msg  = msg.replace("\\n", "\n");
                miGymConfig.setTellAFriendCopy(msg);
            } else {
                miGymConfig.setTellAFriendCopy("");
            }

            if (featureMap.containsKey("automatic_membership_cards_enabled")) {
                miGymConfig.setAutomaticMembershipCardEnabled(
                        Utilities.getBoolean((featureMap.get("automatic_membership_cards_enabled")),
                                "automatic_membership_cards_enabled",miGymConfig));
            } else {
                miGymConfig.setAutomaticMembershipCardEnabled(false);
            }

            if (featureMap.containsKey("cc_feedback_email")) {
                miGymConfig.setCcFeedbackEmail(
                        Utilities.getString((featureMap.get("cc_feedback_email")),
                                "cc_feedback_email",miGymConfig));
            } else {
                miGymConfig.setCcFeedbackEmail("");
            }

            if (featureMap.containsKey("privacy_policy_enabled")) {
                miGymConfig.setPrivacyPolicyEnabled(
                        Utilities.getBoolean((featureMap.get("privacy_policy_enabled")),
                                "privacy_policy_enabled",miGymConfig));
            } else {
                miGymConfig.setPrivacyPolicyEnabled(false);
            }

            // A value that Utilities.getString turns into null is stored as an empty string.
            if (featureMap.containsKey("privacy_policy")
                    && Utilities.getString((featureMap.get("privacy_policy")),
                    "privacy_policy",miGymConfig) != null) {
                miGymConfig.setPrivacyPolicy(
                        Utilities.getString(featureMap.get("privacy_policy"),
                                "privacy_policy",miGymConfig));
            } else {
                miGymConfig.setPrivacyPolicy("");
            }

            if (featureMap.containsKey("barcode_type")) {
                miGymConfig.barcode_type(Utilities.getString(featureMap.get("barcode_type"),
                        "barcode_type",miGymConfig));
            } else {
                miGymConfig.barcode_type("");
            }

            // Admin notification
            if (featureMap.containsKey("admin_notification_enabled")) {
                miGymConfig.admin_notification_enabled(Utilities.getBoolean(featureMap.get("admin_notification_enabled"),
                        "admin_notification_enabled",miGymConfig));
            } else {
                miGymConfig.admin_notification_enabled(false);
            }

            // Feedback
            if (featureMap.containsKey("feedback_enabled")) {
                miGymConfig.feedback_enabled(Utilities.getBoolean(featureMap.get("feedback_enabled"),"feedback_enabled",miGymConfig));
            } else {
                miGymConfig.feedback_enabled(false);
            }

            // Feedback flow
            if (featureMap.containsKey("feedback_flow_enabled")) {
                miGymConfig.feedback_flow_enabled(Utilities.getBoolean(featureMap.get("feedback_flow_enabled"),"feedback_flow_enabled",miGymConfig));
            } else {
                miGymConfig.feedback_flow_enabled(false);
            }

            // promotion
            String promotionName = "";
            // The promotion name is set from the map when present, and cleared to an empty string
            // otherwise.
            if (featureMap.containsKey("promotion_name")) {
                promotionName = Utilities.getString(featureMap.get("promotion_name"),"promotion_name",miGymConfig);
                miGymConfig.promotion_name(promotionName);
            } else {
                miGymConfig.promotion_name("");
            }

            // Login flow change when downloading
            if (featureMap.containsKey("login_flow_enabled_on_download")) {
                miGymConfig.login_flow_enabled_on_download(Utilities.getBoolean(featureMap.get("login_flow_enabled_on_download"),"login_flow_enabled_on_download",miGymConfig));
            } else {
                miGymConfig.login_flow_enabled_on_download(false);
            }

            // The admin default screen is trimmed and saved to Preferences only when the key is
            // present. When it is absent, only the in-memory value becomes "Home", and any screen
            // saved earlier stays in Preferences.
            if (featureMap.containsKey("default_screen")) {
                String defaultScreen = Utilities.getString(featureMap.get("default_screen"),"default_screen",miGymConfig);
                defaultScreen = defaultScreen.trim();
                //Store the default screen set by admin
                miGymConfig.default_screen(defaultScreen);
                Preferences.saveDefaultScreenFromAdmin(context.get(),defaultScreen);
            } else {
                miGymConfig.default_screen("Home");
            }

            if(featureMap.containsKey("chain_name")) {
                miGymConfig.chain_name(Utilities.getString(featureMap.get("chain_name"),"chain_name",miGymConfig));
            }else{
                miGymConfig.chain_name("");
            }

            // chain_id has no else branch, so an absent key keeps the previous chain ID.
            if(featureMap.containsKey("chain_id")) {
                miGymConfig.chain_ID(Utilities.getString(featureMap.get("chain_id"),"chain_id",miGymConfig));
            }

            // Setting, and Schedule home page layout
            if (featureMap.containsKey("setting_schedule_home_enabled")) {
                miGymConfig.setting_schedule_home_enabled(Utilities.getBoolean(featureMap.get("setting_schedule_home_enabled"),"setting_schedule_home_enabled",miGymConfig));
            } else {
                miGymConfig.setting_schedule_home_enabled(false);
            }

            // Contact and Hours page layout
            if (featureMap.containsKey("contacts_hours_enabled")) {
                miGymConfig.contacts_hours_enabled(Utilities.getBoolean(featureMap.get("contacts_hours_enabled"),"contacts_hours_enabled",miGymConfig));
            } else {
                miGymConfig.contacts_hours_enabled(false);
            }

            // Brand Color
            if (featureMap.containsKey("brand_color") && featureMap.get("brand_color") != null && !featureMap.get("brand_color").isEmpty()) {
                // brand_color is a decimal ARGB int, reduced to RGB and made opaque. When it is
                // absent or empty, setTheBrandColor falls back to the plist or component values.
                String c = String.format(ZERO_PADDED_HEX_FORMAT, Integer.parseInt(featureMap.get("brand_color")) & 0xFFFFFF);
                miGymConfig.setBrandColor(Color.parseColor(c));
            } else {
                setTheBrandColor();
            }

            // The toolbar color is saved only after the brand color has been fully resolved by one
            // of the two branches above.
            Preferences.setDynamicLaunchScreenToolbarColor(context.get(),miGymConfig.getBrandColor());

            //Text color adjustment following color scheme.
            boolean isTextColorOverridesDefaultStyles = miGymConfig.isTextColorOverridesDefaultStyles();
            // The override counts as true only for the exact, case-sensitive text "true", so
            // "True" gives false. An absent key keeps GymConfig's current value.
            if (featureMap.containsKey("text_color_overrides_default_styles")) {
                isTextColorOverridesDefaultStyles = featureMap.get("text_color_overrides_default_styles").equals("true");
            }
            miGymConfig.text_color_overrides_default_styles(isTextColorOverridesDefaultStyles);

            // Load app primary color.
            if (featureMap.containsKey("theme_primary_color")) {
                // Both this branch and setPrimaryColor set the primary-color flag to true before
                // the splash color is chosen below.
                miGymConfig.setPrimaryColor(true);
                String c = String.format(ZERO_PADDED_HEX_FORMAT, Integer.parseInt(featureMap.get("theme_primary_color")) & 0xFFFFFF);
                miGymConfig.theme_primary_color(Color.parseColor(c));
            } else {
                setPrimaryColor();
            }

            // rgb(48,48,48) is the same dark gray as 0x303030. It is only used for the splash
            // background when the primary-color flag is false.
            int dynamicColorValue = Color.rgb(
                    48,
                    48,
                    48
            );

            if (miGymConfig.isPrimaryColor()) {
                // The splash color comes from MiGymColorUtil.getBackgroundColor(), which runs
                // after the primary color has been stored.
                dynamicColorValue = MiGymColorUtil.getBackgroundColor();
            }

            // Splash screen background color
            Preferences.setSplashScreenDynamicBackgroundColor(context.get(),dynamicColorValue);

            // Load app secondary color.
            if (featureMap.containsKey("theme_secondary_color")) {
                // The map value is used when present; otherwise setSecondaryColor applies, and it
                // may leave the color and flag unchanged.
                miGymConfig.setSecondaryColor(true);
                String c = String.format(ZERO_PADDED_HEX_FORMAT, Integer.parseInt(featureMap.get("theme_secondary_color")) & 0xFFFFFF);
                miGymConfig.theme_secondary_color(Color.parseColor(c));
            } else {
                setSecondaryColor();
            }

            // Load app tertiary color.
            if (featureMap.containsKey("theme_tertiary_color")) {
                // The map value is used when present; otherwise setTertiaryColor stores the
                // 0x6C6C6C fallback. Either way the tertiary flag ends up true.
                miGymConfig.setTertiaryColor(true);
                String c = String.format(ZERO_PADDED_HEX_FORMAT, Integer.parseInt(featureMap.get("theme_tertiary_color")) & 0xFFFFFF);
                miGymConfig.theme_tertiary_color(Color.parseColor(c));
            }else {
                setTertiaryColor();
            }

            // Load app text color.
            if (featureMap.containsKey("theme_text_color")) {
                // The text color must be resolved before the icon tint and home-tile steps below,
                // because their fallbacks read it.
                String c = String.format(ZERO_PADDED_HEX_FORMAT, Integer.parseInt(featureMap.get("theme_text_color")) & 0xFFFFFF);
                miGymConfig.theme_text_color(Color.parseColor(c));
            } else {
                setThemeTextColor();
            }

            // Load app icon tint color.
            if (featureMap.containsKey("icon_tint_color")) {
                String c = String.format(ZERO_PADDED_HEX_FORMAT, Integer.parseInt(featureMap.get("icon_tint_color")) & 0xFFFFFF);
                int intC = Color.parseColor(c);

                // The comparison uses the primary color stored earlier in this method; both are
                // opaque values from parseColor. For example, a tint of "3158064" (0x303030) with
                // a primary of #303030 stores the brand color as the tint instead.
                if(intC == miGymConfig.getThemePrimaryColor()) {
                    // Use the brand color when the tint equals the primary color
                    miGymConfig.icon_tint_color(miGymConfig.getBrandColor());
                }
                else {
                    miGymConfig.icon_tint_color(intC);
                }
            } else {
                setIconTintColor();
            }

            // Load app icon tint color to home tiles.
            if (featureMap.containsKey("icon_tint_color")) {
                // The home-tile icon color takes the raw tint from the map, without the
                // primary-color swap applied to the icon tint above. With no key, it falls back to
                // the theme text color or white.
                String c = String.format(ZERO_PADDED_HEX_FORMAT, Integer.parseInt(featureMap.get("icon_tint_color")) & 0xFFFFFF);
                int intC = Color.parseColor(c);
                miGymConfig.setHomeTileDefaultIconColor(intC);
            } else {
                setHomeTileIconColor();
            }

            // Load logo tile image url.
            if (featureMap.containsKey("logo_tile_image_url")) {
                // The logo tile image URL comes from the map when present. Otherwise
                // setLogoTileImageURL copies the plist value or stores an empty string.
                miGymConfig.setLogoTileImageURL(
                        Utilities.getString((featureMap.get("logo_tile_image_url")),
                                "logo_tile_image_url",miGymConfig));
            } else {
                setLogoTileImageURL();
            }

            // Load logo tile target.
            if (featureMap.containsKey("logo_tile_target")) {
                miGymConfig.setLogoTileTarget(
                        Utilities.getString((featureMap.get("logo_tile_target")),
                                "logo_tile_target",miGymConfig));
            } else {
                miGymConfig.setLogoTileTarget("");
            }

            // Setup Dynamic launch screen
            setupDynamicLaunchScreenData(featureMap,context.get());

            // Setup configuration data for aws notifications
            if (featureMap.containsKey("aws_mobilehub_application_arn_android")) {
                // The ARN is split for the SNS prefix and region only when the key is present. An
                // absent key just clears the stored ARN to an empty string.
                String mobileHubArn = (Utilities.getString(featureMap.get("aws_mobilehub_application_arn_android"),
                        "aws_mobilehub_application_arn_android",miGymConfig));
                setupAwsConfigurationData(mobileHubArn, miGymConfig);
            } else {
                miGymConfig.setAwsMobileHubARNAndroid("");
            }

            // The Flurry key and the Firebase sender ID below are only overwritten by non-empty
            // map values. Otherwise they keep what GymConfig already held.
            if (featureMap.containsKey("flurry_product_key_android")
                    && !Utilities.getString((featureMap.get("flurry_product_key_android")),
                    "flurry_product_key_android",miGymConfig).isEmpty()) {
                miGymConfig.flurry_product_key(
                        Utilities.getString((featureMap.get("flurry_product_key_android")),
                                "flurry_product_key_android",miGymConfig));
            }

            if (featureMap.containsKey("firebase_sender_id")
                    && !Utilities.getString((featureMap.get("firebase_sender_id")),
                    "firebase_sender_id",miGymConfig).isEmpty()) {
                miGymConfig.setFirebaseSenderID(
                        Utilities.getString((featureMap.get("firebase_sender_id")),
                                "firebase_sender_id",miGymConfig));
            }

            // Schedule Feature
            if (featureMap.containsKey("scheduling_enabled")) {
                miGymConfig.setLocationFeatureSchedulesEnabled(
                        Utilities.getBoolean((featureMap.get("scheduling_enabled")),
                                "scheduling_enabled",miGymConfig));
            } else {
                // Scheduling defaults to enabled when the key is absent, unlike most flags here,
                // which default to false.
                miGymConfig.setLocationFeatureSchedulesEnabled(true);
            }

            // Android pay
            if (featureMap.containsKey("android_pay_loyalty_class_id")) {
                // The four loyalty values follow the same rule. A non-empty map value is stored;
                // an empty one leaves the current value untouched. An absent key falls back to the
                // plist value when that is non-empty.
                String loyaltyClassId = Utilities.getString(featureMap.get("android_pay_loyalty_class_id"),"android_pay_loyalty_class_id",miGymConfig);
                if (!loyaltyClassId.isEmpty()) {
                    miGymConfig.setLoyaltyClassId(
                            Utilities.getString(featureMap.get("android_pay_loyalty_class_id"),
                                    "android_pay_loyalty_class_id",miGymConfig));
                }
            } else {
                if (miGymConfig.getLoyaltyClassIdFromPlist() != null
                        && !miGymConfig.getLoyaltyClassIdFromPlist().isEmpty()) {
                    miGymConfig.setLoyaltyClassId(miGymConfig.getLoyaltyClassIdFromPlist());
                }
            }

            if (featureMap.containsKey("android_pay_program_name")) {
                String loyaltyClassProgram = Utilities.getString(featureMap.get("android_pay_program_name"),
                        "android_pay_program_name",miGymConfig);
                if (!loyaltyClassProgram.isEmpty()) {
                    miGymConfig.setLoyaltyProgramName(
                            Utilities.getString(featureMap.get("android_pay_program_name"),
                                    "android_pay_program_name",miGymConfig));
                }
            } else {
                if (miGymConfig.getLoyaltyProgramNameFromPlist() != null
                        && !miGymConfig.getLoyaltyProgramNameFromPlist().isEmpty()) {
                    miGymConfig.setLoyaltyProgramName(miGymConfig.getLoyaltyProgramNameFromPlist());
                }
            }

            if (featureMap.containsKey("android_pay_issuer_name")) {
                String loyaltyClassIssuerName = Utilities.getString(featureMap.get("android_pay_issuer_name"),
                        "android_pay_issuer_name",miGymConfig);

                if (!loyaltyClassIssuerName.isEmpty()) {
                    miGymConfig.setLoyaltyIssuerName(
                            Utilities.getString(featureMap.get("android_pay_issuer_name"),
                                    "android_pay_issuer_name",miGymConfig));
                }
            } else {
                if (miGymConfig.getLoyaltyIssuerNameFromPlist() != null
                        && !miGymConfig.getLoyaltyIssuerNameFromPlist().isEmpty()) {
                    miGymConfig.setLoyaltyIssuerName(miGymConfig.getLoyaltyIssuerNameFromPlist());
                }
            }

            if (featureMap.containsKey("android_pay_issuer_id")) {
                String loyaltyClassIssuerId = Utilities.getString(featureMap.get("android_pay_issuer_id"),
                        "android_pay_issuer_id",miGymConfig);
                if (!loyaltyClassIssuerId.isEmpty()) {
                    miGymConfig.setLoyaltyIssuerId(
                            Utilities.getString(featureMap.get("android_pay_issuer_id"),
                                    "android_pay_issuer_id",miGymConfig));
                }
            } else {
                if (miGymConfig.getLoyaltyIssuerIdFromPlist() != null
                        && !miGymConfig.getLoyaltyIssuerIdFromPlist().isEmpty()) {
                    miGymConfig.setLoyaltyIssuerId(miGymConfig.getLoyaltyIssuerIdFromPlist());
                }
            }

            if (featureMap.containsKey("android_pay_enabled")) {
                miGymConfig.setAndroidPayEnabled(
                        Utilities.getBoolean((featureMap.get("android_pay_enabled")),
                                "android_pay_enabled",miGymConfig));
            } else {
                miGymConfig.setAndroidPayEnabled(false);
            }

            // Button Color
            boolean isButtonColorOverrideDefaultStyles = miGymConfig.isButtonColorOverrideDefaultStyles();
            // Button override uses the same exact "true" rule as the text override. It must be
            // stored before the two button scheme calls below, because both read it from
            // GymConfig.
            if (featureMap.containsKey("button_color_overrides_default_styles")) {
                isButtonColorOverrideDefaultStyles = featureMap.get("button_color_overrides_default_styles").equals("true");
            }
            miGymConfig.setButtonColorOverrideDefaultStyles(isButtonColorOverrideDefaultStyles);

            // Main button color schemes
            setupMainButtonColorSchemes(featureMap,miGymConfig);

            // Secondary button color schemes
            setupSecondaryButtonColorSchemes(featureMap,miGymConfig);

            // promotion
            if (featureMap.containsKey("promotion_enabled")) {
                // The remaining feature flags (promotion, barcode, YouTube, trial pass, book it)
                // all default to false when their keys are absent.
                miGymConfig.promotion_enabled(Utilities.getBoolean(featureMap.get("promotion_enabled"),"promotion_enabled",miGymConfig));
            } else {
                miGymConfig.promotion_enabled(false);
            }

            // barcode
            if (featureMap.containsKey("barcode_enabled")) {
                miGymConfig.barcode_enabled(Utilities.getBoolean(featureMap.get("barcode_enabled"),"barcode_enabled",miGymConfig));
            } else {
                miGymConfig.barcode_enabled(false);
            }

            // youtube
            if (featureMap.containsKey("youtube_enabled")) {
                miGymConfig.youtube_enabled(Utilities.getBoolean(featureMap.get("youtube_enabled"),"youtube_enabled",miGymConfig));
            } else {
                miGymConfig.youtube_enabled(false);
            }

            // trial pass
            if (featureMap.containsKey("trial_pass_enabled")) {
                miGymConfig.trial_pass_enabled(Utilities.getBoolean(featureMap.get("trial_pass_enabled"),"trial_pass_enabled",miGymConfig));
            } else {
                miGymConfig.trial_pass_enabled(false);
            }

            // book it
            if (featureMap.containsKey("bookit_enabled")) {
                miGymConfig.book_it_enabled(Utilities.getBoolean(featureMap.get("bookit_enabled"),"bookit_enabled",miGymConfig));
            } else {
                miGymConfig.book_it_enabled(false);
            }
        }
    }

    /**
     * Reads the plist only for a non-aggregate app whose selected gym has no chain features, with
     * null and an empty map treated alike. It then always applies the app-wide feature group. Any
     * exception, including parse failures from colors, is recorded to Firebase. Because of this,
     * GymConfig can be left with only the settings written before the failure.
     */
    public void readGymConfigurationsFromPlist() {
        boolean isAggregateApp;

        try {
            isAggregateApp = Preferences.isAggregateApp(context.get());

            if (!isAggregateApp) {

                String selectedGymId = Preferences.getSelectedGymIDFromPreference(context.get());

                MiGymRepository miGymRepository = MiGymRepository.getInstance(context.get());
                Map<String, String> chainFeatures = miGymRepository.getChainFeatures(selectedGymId);

                // The plist acts as the fallback configuration source when the repository has
                // nothing for the gym.
                if (chainFeatures == null || chainFeatures.isEmpty()) {
                    XMLPropertyListConfiguration.readPlist(context.get());
                }
            }
            // The cached field is refreshed from GymConfig.getInstance() after any plist read, so
            // the later writes go to the current instance.
            miGymConfig = GymConfig.getInstance();
            if (miGymConfig != null) {
                readGymConfigFromPreference(false);
            }
        } catch(Exception e){
            FirebaseController.recordException(e);
        }
    }

    /**
     * Always reads the plist, then saves the current chain name and whether the app is the
     * aggregate variant to Preferences. That saved flag is what readGymConfigurationsFromPlist
     * later reads. This method uses its own context parameter rather than the weakly held one.
     */
    public void selectAppSettingsFromPlist(Context context) {
        try {
            XMLPropertyListConfiguration.readPlist(context);
            miGymConfig = GymConfig.getInstance();

            if (miGymConfig != null) {
                String appName = miGymConfig.getSelectApp();
                String currentChainName = miGymConfig.getCurrentChainName();
                Preferences.setCurrentChainName(context, currentChainName);
                // The aggregate check is an exact, case-sensitive match on "AggregateApp". A null
                // app name throws here, and that exception is recorded by the catch below.
                boolean isAggregateApp = appName.equals("AggregateApp");
                Preferences.setIsAggregateApp(context, isAggregateApp);
            }
        } catch (Exception e) {
            FirebaseController.recordException(e);
        }
    }
}
