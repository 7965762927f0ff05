/*
 * Builds the display strings for the account screen from a User row, the stored login state and
 * the selected gym. The title and subtitle methods choose between the user's name, a login hint
 * and a localized account title, depending on whether login succeeded. The per-field getters put
 * DASH_CHARACTER in place of a missing user or an empty field, so the screen always has something
 * to show. The two isAll… checks tell callers whether a whole section of the profile is blank.
 */
package com.syterel.com.android.migym.features.account.helper;

import android.content.Context;

import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.data.room.entity.User;
import com.syterel.com.android.migym.util.datetime.DateTimeUtil;
import com.syterel.com.migym.memberme.R;

public class UserProfileHelper {

    /**
     * Returned in place of a missing user or empty field; getUserSubtitleText also treats this
     * exact value as "show nothing".
     */
    public static final String DASH_CHARACTER = "_";
    private static final String SPACE_CHARACTER = " ";
    private static final String EMPTY_STRING = "";
    private static final String TEXT_LOG_INTO = "Log into ";
    private static final String TEXT_COMMA = ",";
    private static final String TEXT_LOGGED_IN_AS = "Logged in as ";

    /**
     * A logged-in user with a null User gets "_" from getUserFullName, which is then turned into
     * an empty string. When not logged in, the text is "Log into " plus the gym's short or full
     * name, and stays "Log into " if the gym has no name.
     */
    public static String getUserSubtitleText(Context context, boolean isLoginSuccessful, User user){
        String userSubtitle = isLoginSuccessful ? getUserFullName(user) : TEXT_LOG_INTO + getLoginHintLocation(context);
        return userSubtitle.equals(DASH_CHARACTER) ? EMPTY_STRING : userSubtitle;
    }

    public static String getFullNameAsTitleText(Context context, boolean isLoginSuccessful, User user){
        // The title falls back to the account_title resource unless login succeeded and a user
        // exists, so no placeholder reaches the title.
        return isLoginSuccessful && user != null ? getUserFullName(user) : context.getString(R.string.account_title);
    }

    /**
     * The logged-in username is looked up by the gym ID saved in preferences, so it changes when
     * the selected gym changes.
     */
    public static String getUserLongTitleText(Context context, boolean isLoginSuccessful, User user){
        return isLoginSuccessful ?
                TEXT_LOGGED_IN_AS + Preferences.getEZFacilityUserName(context, Preferences.getSelectedGymIDFromPreference(context)) :
                context.getString(R.string.account_title);
    }

    public static String getUserNameAsTitleText(Context context, boolean isLoginSuccessful){
        return isLoginSuccessful ?
                Preferences.getEZFacilityUserName(context, Preferences.getSelectedGymIDFromPreference(context)) :
                context.getString(R.string.account_title);
    }

    /**
     * Uses the gym's short name when it is non-empty, otherwise its full name, otherwise an empty
     * string, including when no gym matches the stored ID.
     */
    public static String getLoginHintLocation(Context context){
        MiGymRepository miGymRepository = MiGymRepository.getInstance(context);
        Gym theGym = miGymRepository.getSelectedGym(Preferences.getSelectedGymIDFromPreference(context));
        if(theGym != null){
            if(theGym.getShortName() != null && !theGym.getShortName().isEmpty()){
                return theGym.getShortName();
            } else if(theGym.getName() != null && !theGym.getName().isEmpty()){
                return theGym.getName();
            }
        }
        return EMPTY_STRING;
    }

    public static String getUserFullName(User user){
        // Missing name parts are not checked, so an empty first name gives a leading space, as in
        // " Smith".
        return user == null ? DASH_CHARACTER : user.getFirstName() + SPACE_CHARACTER + user.getLastName();
    }

    public static String getMembershipNumber(User user){
        if(user == null || user.getMembershipNumber().isEmpty()){
            return DASH_CHARACTER;
        }
        return user.getMembershipNumber();
    }

    public static String getMembershipStatus(User user){
        if(user == null || user.getMemberStatus().isEmpty()){
            return DASH_CHARACTER;
        }
        return user.getMemberStatus();
    }

    public static String getMembershipType(User user){
        if(user == null || user.getMembershipType().isEmpty()){
            return DASH_CHARACTER;
        }
        return user.getMembershipType();
    }

    /**
     * The raw date of birth is only formatted when it is non-empty; otherwise the placeholder is
     * returned.
     */
    public static String getUserDob(User user){
        if(user == null || user.getDateOfBirth().isEmpty()){
            return DASH_CHARACTER;
        }
        return DateTimeUtil.getLocalizedDateMonthYearText(user.getDateOfBirth());
    }

    public static String getUserGender(User user){
        if(user == null || user.getGender().isEmpty()){
            return DASH_CHARACTER;
        }
        return user.getGender();
    }

    public static String getUserEmails(User user){
        String emails = user == null ? EMPTY_STRING : user.getEmails();
        if(emails.contains(TEXT_COMMA)){
            emails = emails.replace(TEXT_COMMA, "\n");
        }
        return emails;
    }

    /**
     * Returns false for a null user, so a missing user does not count as having empty details. The
     * third check reads the membership number type, not the membership type.
     */
    public static boolean isAllMemberDetailsEmpty(User user){
        return user != null &&
                user.getMembershipNumber().isEmpty() &&
                user.getMemberStatus().isEmpty() &&
                user.getMembershipNumberType().isEmpty();
    }

    /**
     * Returns an empty string instead of null when not logged in, when the user is missing or when
     * the photo URL is null.
     */
    public static String getUserPhotoUrl(boolean isLoginSuccessful,  User user){
        String imgUrl = isLoginSuccessful && user != null ? user.getPhotoUrl() : null;
        return imgUrl == null ? EMPTY_STRING : imgUrl;
    }

    /**
     * A null user gives false; every one of the five personal fields must be empty for true.
     */
    public static boolean isAllPersonalDetailsEmpty(User user){
        return user != null &&
                user.getFirstName().isEmpty() &&
                user.getLastName().isEmpty() &&
                user.getEmails().isEmpty() &&
                user.getDateOfBirth().isEmpty() &&
                user.getGender().isEmpty();
    }
}
