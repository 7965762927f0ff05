/*
 * Room entity for the gym table, one row per gym keyed by its string id. Each row carries the
 * chain it belongs to, contact addresses, web and social links, terms and sharing text, address
 * parts, coordinates, a distance and opening hours. Room writes and reads every field through
 * plain getters and setters, and nothing is computed inside the class.
 */
package com.syterel.com.android.migym.data.room.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A gym (club location) with its contact details, links, position and distance.
 */
@Entity(tableName = "gym")
public class Gym {
    /**
     * A non-null string key, so saving two gyms with the same id leaves a single row.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private String id;

    /**
     * chainId and chainName are stored on each gym row, so every gym of one chain repeats them.
     */
    @ColumnInfo(name = "chain_id")
    private String chainId;

    @ColumnInfo(name = "chain_name")
    private String chainName;

    @ColumnInfo(name = "custom_icon_url")
    private String customIconUrl;

    /**
     * feedbackEmailAddress, trialPassEmailAddress and email are separate columns, so each can hold
     * a different address.
     */
    @ColumnInfo(name = "feedback_email_address")
    private String feedbackEmailAddress;

    /**
     * Social and website links are plain strings, and no URL check happens in this class.
     */
    @ColumnInfo(name = "twitter_url")
    private String twitterUrl;

    @ColumnInfo(name = "facebook_url")
    private String facebookUrl;

    @ColumnInfo(name = "tell_a_friend_description")
    private String tellAFriendDescription;

    /**
     * Long free text such as terms is stored as TEXT like every other string column here.
     */
    @ColumnInfo(name = "terms_and_conditions")
    private String termsAndConditions;

    @ColumnInfo(name = "instagram_url")
    private String instagramUrl;

    @ColumnInfo(name = "website_url")
    private String websiteUrl;

    @ColumnInfo(name = "short_name")
    private String shortName;

    @ColumnInfo(name = "youtube_url")
    private String youtubeUrl;

    @ColumnInfo(name = "trial_pass_email_address")
    private String trialPassEmailAddress;

    /**
     * Room stores this boolean in is_qa as an integer, 0 or 1, and pairs the field with getIsQA
     * and setIsQA.
     */
    @ColumnInfo(name = "is_qa")
    private boolean isQA;

    @ColumnInfo(name = "address")
    private String address;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "city")
    private String city;

    @ColumnInfo(name = "state")
    private String state;

    /**
     * The zip is text, which keeps leading zeros. As a number, 01234 would become 1234.
     */
    @ColumnInfo(name = "zip")
    private String zip;

    @ColumnInfo(name = "email")
    private String email;

    /**
     * The distance is stored, not computed from latitude and longitude here, so it is not
     * recalculated when the coordinates change.
     */
    @ColumnInfo(name = "distance")
    private double distance;

    /**
     * Latitude and longitude default to 0.0 when unset. That is a real point on the map, so an
     * unset position reads the same as one at 0, 0.
     */
    @ColumnInfo(name = "latitude")
    private double latitude;

    @ColumnInfo(name = "longitude")
    private double longitude;

    /**
     * Opening hours are one text value with no structure imposed on it.
     */
    @ColumnInfo(name = "hours")
    private String hours;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getChainId() {
        return chainId;
    }

    public void setChainId(String chainId) {
        this.chainId = chainId;
    }

    public String getChainName() {
        return chainName;
    }

    public void setChainName(String chainName) {
        this.chainName = chainName;
    }

    public String getCustomIconUrl() {
        return customIconUrl;
    }

    public void setCustomIconUrl(String customIconUrl) {
        this.customIconUrl = customIconUrl;
    }

    public String getFeedbackEmailAddress() {
        return feedbackEmailAddress;
    }

    public void setFeedbackEmailAddress(String feedbackEmailAddress) {
        this.feedbackEmailAddress = feedbackEmailAddress;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public String getTellAFriendDescription() {
        return tellAFriendDescription;
    }

    public void setTellAFriendDescription(String tellAFriendDescription) {
        this.tellAFriendDescription = tellAFriendDescription;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public void setInstagramUrl(String instagramUrl) {
        this.instagramUrl = instagramUrl;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    public void setYoutubeUrl(String youtubeUrl) {
        this.youtubeUrl = youtubeUrl;
    }

    public String getTrialPassEmailAddress() {
        return trialPassEmailAddress;
    }

    public void setTrialPassEmailAddress(String trialPassEmailAddress) {
        this.trialPassEmailAddress = trialPassEmailAddress;
    }

    /**
     * Named with a get prefix on the field name isQA. Room finds it that way, so renaming the
     * field means renaming these accessors to match.
     */
    public boolean getIsQA() {
        return isQA;
    }

    public void setIsQA(boolean isQA) {
        this.isQA = isQA;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }
}
