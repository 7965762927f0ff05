package com.syterel.com.android.migym.features.schedules.model;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Serializable booking details for a class; most text fields start null, but category,
 * resourceName, subCategory, timezoneShort, reserveUrl and moreInfoUrl start as empty strings.
 */
@SuppressWarnings({"unused"})
public class BookingDetailsModel implements Serializable {

    private String startDate;

    private String endDate;

    // Plain int with no bounds check; the setter stores any value, including negatives or more
    // than slotsTotal.
    private int slotsAvailable;

    private int slotsTotal;

    private String statusMessage;

    // Defaults to false until setBookable is called.
    private boolean bookable = false;

    // Defaults to false; set through setErrorResponse.
    private boolean isErrorResponse = false;

    private String statusCode;

    private String className;

    private String cmsEventId;

    private String description;

    private String category = "";

    // Defaults to 0.0 when no price is set.
    private double price = 0.0d;

    private String bookingStatus;

    private String gymResultId;

    private String resourceName = "";

    private String bookableEndDate;

    private String bookableStartDate;

    private String cancellableEndDate;

    private String subCategory = "";

    private String timezoneShort = "";

    private String instructorName;

    private String instructorDescription;

    private boolean isInstructorBioExist;

    private String instructorPictureURL;

    private String reserveUrl = "";

    private String moreInfoUrl = "";

    // Defaults to false; set through setCancellable.
    private boolean isCancellable;

    /**
     * @return bookableEndDate
     */
    public String getBookableEndDate() {
        return bookableEndDate;
    }

    /**
     * @return bookableStartDate
     */
    public String getBookableStartDate() {
        return bookableStartDate;
    }

    /**
     * @return bookingStatus
     */
    public String getBookingStatus() {
        return bookingStatus;
    }

    /**
     * @return cancellableEndDate
     */
    public String getCancellableEndDate() {
        return cancellableEndDate;
    }

    /**
     * @return category
     */
    public String getCategory() {
        return category;
    }

    /**
     * @return className
     */
    public String getClassName() {
        return className;
    }

    /**
     * @return cmsEventId
     */
    public String getCmsEventId() {
        return cmsEventId;
    }

    /**
     * @return description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return endDate
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * @return gymResultId
     */
    public String getGymResultId() {
        return gymResultId;
    }

    /**
     * @return instructorDescription
     */
    public String getInstructorDescription() {
        return instructorDescription;
    }

    /**
     * @return instructorName
     */
    public String getInstructorName() {
        return instructorName;
    }

    /**
     * @return instructorPictureURL
     */
    public String getInstructorPictureURL() {
        return instructorPictureURL;
    }

    /**
     * @return moreInfoUrl
     */
    public String getMoreInfoUrl() {
        return moreInfoUrl;
    }

    /**
     * @return price
     */
    public double getPrice() {
        return price;
    }

    /**
     * @return reserveUrl
     */
    public String getReserveUrl() {
        return reserveUrl;
    }

    /**
     * @return resourceName
     */
    public String getResourceName() {
        return resourceName;
    }

    /**
     * @return slotsAvailable
     */
    public int getSlotsAvailable() {
        return slotsAvailable;
    }

    /**
     * @return slotsTotal
     */
    public int getSlotsTotal() {
        return slotsTotal;
    }

    /**
     * @return startDate
     */
    public String getStartDate() {
        return startDate;
    }

    // Parses the given argument, not the startDate field, using the pattern "yyyy-MM-dd HH:mm" in
    // the device's default time zone, e.g. "2024-03-05 18:30" gives 18:30 local time.
    public Date getStartingDate(String startDate) {
        // SimpleDateFormat is not thread-safe, so a new formatter is built on each call.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        // Any failure, including null or text that does not match, returns null instead of
        // throwing, so callers must check the result.
        try {
            return formatter.parse(startDate);
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * @return statusCode
     */
    public String getStatusCode() {
        return statusCode;
    }

    /**
     * @return statusMessage
     */
    public String getStatusMessage() {
        return statusMessage;
    }

    /**
     * @return subCategory
     */
    public String getSubCategory() {
        return subCategory;
    }

    /**
     * @return timezoneShort
     */
    public String getTimezoneShort() {
        return timezoneShort;
    }

    /**
     * @return bookable
     */
    public boolean isBookable() {
        return bookable;
    }

    /**
     * @return isCancellable
     */
    public boolean isCancellable() {
        return isCancellable;
    }

    /**
     * @return isErrorResponse
     */
    public boolean isErrorResponse() {
        return isErrorResponse;
    }

    /**
     * @return isInstructorBioExist
     */
    public boolean isInstructorBioExist() {
        return isInstructorBioExist;
    }

    public void setBookable(boolean bookable) {
        this.bookable = bookable;
    }

    /**
     * @param bookableEndDate bookableEndDate to set
     */
    public void setBookableEndDate(String bookableEndDate) {
        this.bookableEndDate = bookableEndDate;
    }

    /**
     * @param bookableStartDate bookableStartDate to set
     */
    public void setBookableStartDate(String bookableStartDate) {
        this.bookableStartDate = bookableStartDate;
    }

    /**
     * @param bookingStatus bookingStatus to set
     */
    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    /**
     * @param cancellable isCancellable to set
     */
    public void setCancellable(boolean cancellable) {
        isCancellable = cancellable;
    }

    /**
     * @param cancellableEndDate cancellableEndDate to set
     */
    public void setCancellableEndDate(String cancellableEndDate) {
        this.cancellableEndDate = cancellableEndDate;
    }

    /**
     * @param category category to set
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * @param className className to set
     */
    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * @param cmsEventId cmsEventId to set
     */
    public void setCmsEventId(String cmsEventId) {
        this.cmsEventId = cmsEventId;
    }

    /**
     * @param description description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @param endDate endDate to set
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * @param errorResponse isErrorResponse to set
     */
    public void setErrorResponse(boolean errorResponse) {
        isErrorResponse = errorResponse;
    }

    /**
     * @param gymResultId gymResultId to set
     */
    public void setGymResultId(String gymResultId) {
        this.gymResultId = gymResultId;
    }

    /**
     * @param instructorBioExist isInstructorBioExist to set
     */
    public void setInstructorBioExist(boolean instructorBioExist) {
        isInstructorBioExist = instructorBioExist;
    }

    /**
     * @param instructorDescription instructorDescription to set
     */
    public void setInstructorDescription(String instructorDescription) {
        this.instructorDescription = instructorDescription;
    }

    /**
     * @param instructorName instructorName to set
     */
    public void setInstructorName(String instructorName) {
        this.instructorName = instructorName;
    }

    /**
     * @param instructorPictureURL instructorPictureURL to set
     */
    public void setInstructorPictureURL(String instructorPictureURL) {
        this.instructorPictureURL = instructorPictureURL;
    }

    /**
     * @param moreInfoUrl moreInfoUrl to set
     */
    public void setMoreInfoUrl(String moreInfoUrl) {
        this.moreInfoUrl = moreInfoUrl;
    }

    /**
     * @param price price to set
     */
    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * @param reserveUrl reserveUrl to set
     */
    public void setReserveUrl(String reserveUrl) {
        this.reserveUrl = reserveUrl;
    }

    /**
     * @param resourceName resourceName to set
     */
    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    /**
     * @param slotsAvailable slotsAvailable to set
     */
    public void setSlotsAvailable(int slotsAvailable) {
        this.slotsAvailable = slotsAvailable;
    }

    /**
     * @param slotsTotal slotsTotal to set
     */
    public void setSlotsTotal(int slotsTotal) {
        this.slotsTotal = slotsTotal;
    }

    /**
     * @param startDate startDate to set
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * @param statusCode statusCode to set
     */
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * @param statusMessage statusMessage to set
     */
    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    /**
     * @param subCategory subCategory to set
     */
    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    /**
     * @param timezoneShort timezoneShort to set
     */
    public void setTimezoneShort(String timezoneShort) {
        this.timezoneShort = timezoneShort;
    }
}
