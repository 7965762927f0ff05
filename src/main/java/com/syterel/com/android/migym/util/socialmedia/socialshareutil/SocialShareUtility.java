package com.syterel.com.android.migym.util.socialmedia.socialshareutil;

import com.syterel.com.android.migym.data.room.entity.Gym;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the links that social media posts share.
 */
public class SocialShareUtility {

    /**
     * A web address starting with http://, https:// or www., up to the next white space.
     */
    private static final Pattern URL_PATTERN = Pattern.compile("(?i)\\b(?:https?://|www\\.)\\S+");

    /**
     * Punctuation that ends a sentence rather than the address, e.g. the "." in "see www.gym.com."
     */
    private static final String TRAILING_PUNCTUATION = ".,;:!?)\"'";

    private SocialShareUtility() {
        // Throws even when reached through reflection, so no instance is ever made.
        throw new IllegalStateException("SocialShare Utility class");
    }

    /**
     * @param text text to search; may be null
     * @return the web addresses in the text, in the order they appear
     */
    public static ArrayList<String> pullUrl(String text) {
        ArrayList<String> urls = new ArrayList<>();
        if (text == null) {
            return urls;
        }
        Matcher matcher = URL_PATTERN.matcher(text);
        while (matcher.find()) {
            String url = matcher.group();
            while (!url.isEmpty() && TRAILING_PUNCTUATION.indexOf(url.charAt(url.length() - 1)) >= 0) {
                url = url.substring(0, url.length() - 1);
            }
            urls.add(url);
        }
        return urls;
    }

    /**
     * @param gym the gym; may be null
     * @return the gym's website, or an empty string when there is no gym or it has no website
     * (a missing value arrives as null or as the text "null")
     */
    public static String getShareURLForGym(Gym gym) {
        if (gym == null) {
            return "";
        }
        String websiteUrl = gym.getWebsiteUrl();
        // Compares the trimmed value, so " NULL " and blanks also give "".
        if (websiteUrl == null || websiteUrl.trim().isEmpty() || "null".equalsIgnoreCase(websiteUrl.trim())) {
            return "";
        }
        return websiteUrl.trim();
    }
}
