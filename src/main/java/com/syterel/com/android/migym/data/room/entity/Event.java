/*
 * Room entity for the event table, with one row per event keyed by a string unique id that is
 * separate from eventId. Most columns are strings stored as given, including every date.
 * startDateInMillis keeps the start as a long, which compares numerically, while the text dates
 * compare as strings. Booleans, counts and price use primitive types, so those columns cannot hold
 * null and read back as false or zero when never set.
 */
package com.syterel.com.android.migym.data.room.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A scheduled class or event of a gym, keyed by its unique id.
 */
@Entity(tableName = "event")
public class Event {
    /**
     * This key must be set before insert. Room marks the column NOT NULL because of the
     * annotation, and two events with the same unique id cannot both be stored.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "unique_id")
    private String uniqueId;

    /**
     * Not unique and not part of the key, so several rows may carry the same eventId.
     */
    @ColumnInfo(name = "event_id")
    private String eventId;

    @ColumnInfo(name = "gym_id")
    private String gymId;

    /**
     * A join link kept as a plain string, with no URL checking in this class.
     */
    @ColumnInfo(name = "zoom_join_url")
    private String zoomJoinUrl;

    @ColumnInfo(name = "event_description")
    private String eventDescription;

    /**
     * Two time zone columns, timezoneShort and timezoneId, are both kept as text. This class
     * converts neither of them.
     */
    @ColumnInfo(name = "timezone_short")
    private String timezoneShort;

    /**
     * Stored independently of slotsTotal, and this class enforces no relation between the two. For
     * example, 3 available of 20 total would mean 17 taken.
     */
    @ColumnInfo(name = "slots_available")
    private int slotsAvailable;

    @ColumnInfo(name = "start_date")
    private String startDate;

    /**
     * The bookable window's end is stored as text like its start and cancellableEndDate. The
     * bookable and cancellable flags are separate columns and are not derived from these dates
     * here.
     */
    @ColumnInfo(name = "bookable_end_date")
    private String bookableEndDate;

    @ColumnInfo(name = "location_full_name")
    private String locationFullName;

    @ColumnInfo(name = "cancellable_end_date")
    private String cancellableEndDate;

    @ColumnInfo(name = "reserve_url")
    private String reserveUrl;

    @ColumnInfo(name = "location_short_name")
    private String locationShortName;

    @ColumnInfo(name = "more_info_url")
    private String moreInfoUrl;

    @ColumnInfo(name = "bookable_start_date")
    private String bookableStartDate;

    @ColumnInfo(name = "instructor_name")
    private String instructorName;

    @ColumnInfo(name = "instructor_description")
    private String instructorDescription;

    @ColumnInfo(name = "instructor_phone")
    private String instructorPhone;

    @ColumnInfo(name = "instructor_picture_url")
    private String instructorPictureUrl;

    /**
     * Primitive boolean, so it reads as false when the writer never set it.
     */
    @ColumnInfo(name = "instructor_bio_exist")
    private boolean instructorBioExist;

    @ColumnInfo(name = "slots_total")
    private int slotsTotal;

    /**
     * The field childcare maps to the column child_care. Renaming the field keeps the column, but
     * renaming the column changes the schema and needs a new version and migration.
     */
    @ColumnInfo(name = "child_care")
    private boolean childcare;

    /**
     * Status is free text; no enum limits its values.
     */
    @ColumnInfo(name = "event_booking_status")
    private String eventBookingStatus;

    @ColumnInfo(name = "timezone_id")
    private String timezoneId;

    @ColumnInfo(name = "resource_name")
    private String resourceName;

    /**
     * The field subcategory maps to the column sub_category, so the column name, not the field
     * name, is what appears in queries.
     */
    @ColumnInfo(name = "sub_category")
    private String subcategory;

    /**
     * startTime and dayOfWeek are kept as separate text beside startDate, and nothing in this
     * class keeps them in step with it.
     */
    @ColumnInfo(name = "start_time")
    private String startTime;

    @ColumnInfo(name = "day_of_week")
    private String dayOfWeek;

    /**
     * startDateInDb and endDateInDb are further text copies of the event's bounds. Their format is
     * whatever the writer used, and nothing here keeps them consistent with startDate.
     */
    @ColumnInfo(name = "start_date_in_db")
    private String startDateInDb;

    @ColumnInfo(name = "end_date_in_db")
    private String endDateInDb;

    /**
     * Held as a long, so ordering by this column compares numbers. Ordering by the text date
     * columns only gives time order if their format happens to sort the same way as strings.
     */
    @ColumnInfo(name = "start_date_in_millis")
    private long startDateInMillis;

    @ColumnInfo(name = "bookable")
    private boolean bookable;

    @ColumnInfo(name = "title")
    private String title;

    @ColumnInfo(name = "cancellable")
    private boolean cancellable;

    /**
     * Stored as a floating-point REAL, so amounts like 0.1 are binary approximations. A price
     * never set reads as 0.0.
     */
    @ColumnInfo(name = "price")
    private double price;

    @ColumnInfo(name = "category")
    private String category;

    /**
     * Stored on the event row itself. A write that replaces the whole row also replaces this flag
     * with the new object's value.
     */
    @ColumnInfo(name = "favorite")
    private boolean favorite;

    @NonNull
    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(@NonNull String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getGymId() {
        return gymId;
    }

    public void setGymId(String gymId) {
        this.gymId = gymId;
    }

    public String getZoomJoinUrl() {
        return zoomJoinUrl;
    }

    public void setZoomJoinUrl(String zoomJoinUrl) {
        this.zoomJoinUrl = zoomJoinUrl;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public String getTimezoneShort() {
        return timezoneShort;
    }

    public void setTimezoneShort(String timezoneShort) {
        this.timezoneShort = timezoneShort;
    }

    public int getSlotsAvailable() {
        return slotsAvailable;
    }

    public void setSlotsAvailable(int slotsAvailable) {
        this.slotsAvailable = slotsAvailable;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getBookableEndDate() {
        return bookableEndDate;
    }

    public void setBookableEndDate(String bookableEndDate) {
        this.bookableEndDate = bookableEndDate;
    }

    public String getLocationFullName() {
        return locationFullName;
    }

    public void setLocationFullName(String locationFullName) {
        this.locationFullName = locationFullName;
    }

    public String getCancellableEndDate() {
        return cancellableEndDate;
    }

    public void setCancellableEndDate(String cancellableEndDate) {
        this.cancellableEndDate = cancellableEndDate;
    }

    public String getReserveUrl() {
        return reserveUrl;
    }

    public void setReserveUrl(String reserveUrl) {
        this.reserveUrl = reserveUrl;
    }

    public String getLocationShortName() {
        return locationShortName;
    }

    public void setLocationShortName(String locationShortName) {
        this.locationShortName = locationShortName;
    }

    public String getMoreInfoUrl() {
        return moreInfoUrl;
    }

    public void setMoreInfoUrl(String moreInfoUrl) {
        this.moreInfoUrl = moreInfoUrl;
    }

    public String getBookableStartDate() {
        return bookableStartDate;
    }

    public void setBookableStartDate(String bookableStartDate) {
        this.bookableStartDate = bookableStartDate;
    }

    public String getInstructorName() {
        return instructorName;
    }

    public void setInstructorName(String instructorName) {
        this.instructorName = instructorName;
    }

    public String getInstructorDescription() {
        return instructorDescription;
    }

    public void setInstructorDescription(String instructorDescription) {
        this.instructorDescription = instructorDescription;
    }

    public String getInstructorPhone() {
        return instructorPhone;
    }

    public void setInstructorPhone(String instructorPhone) {
        this.instructorPhone = instructorPhone;
    }

    public String getInstructorPictureUrl() {
        return instructorPictureUrl;
    }

    public void setInstructorPictureUrl(String instructorPictureUrl) {
        this.instructorPictureUrl = instructorPictureUrl;
    }

    public boolean isInstructorBioExist() {
        return instructorBioExist;
    }

    public void setInstructorBioExist(boolean instructorBioExist) {
        this.instructorBioExist = instructorBioExist;
    }

    public int getSlotsTotal() {
        return slotsTotal;
    }

    public void setSlotsTotal(int slotsTotal) {
        this.slotsTotal = slotsTotal;
    }

    public boolean isChildcare() {
        return childcare;
    }

    public void setChildcare(boolean childcare) {
        this.childcare = childcare;
    }

    public String getEventBookingStatus() {
        return eventBookingStatus;
    }

    public void setEventBookingStatus(String eventBookingStatus) {
        this.eventBookingStatus = eventBookingStatus;
    }

    public String getTimezoneId() {
        return timezoneId;
    }

    public void setTimezoneId(String timezoneId) {
        this.timezoneId = timezoneId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public String getStartDateInDb() {
        return startDateInDb;
    }

    public void setStartDateInDb(String startDateInDb) {
        this.startDateInDb = startDateInDb;
    }

    public String getEndDateInDb() {
        return endDateInDb;
    }

    public void setEndDateInDb(String endDateInDb) {
        this.endDateInDb = endDateInDb;
    }

    public long getStartDateInMillis() {
        return startDateInMillis;
    }

    public void setStartDateInMillis(long startDateInMillis) {
        this.startDateInMillis = startDateInMillis;
    }

    public boolean isBookable() {
        return bookable;
    }

    public void setBookable(boolean bookable) {
        this.bookable = bookable;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCancellable() {
        return cancellable;
    }

    public void setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * The getter is named getFavorite rather than isFavorite. Room accepts the get form for a
     * boolean field, so the column still maps.
     */
    public boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
