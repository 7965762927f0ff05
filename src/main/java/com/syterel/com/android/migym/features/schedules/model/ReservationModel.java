package com.syterel.com.android.migym.features.schedules.model;

import java.io.Serializable;
import java.util.Date;

/**
 * One upcoming booking of the member, filled from the bookings response; date is the parsed start time used for sorting.
 */
@SuppressWarnings("unused")
public class ReservationModel implements Serializable {

    /**
     * Fixed at 1 so serialized objects stay compatible while the fields are unchanged.
     */
    private final static long serialVersionUID = 1L;

    private String eventId;

    private String gymResultId;

    private String title;

    private String locationName;

    /**
     * Times are kept as the text received. Setting them does not update date, so whoever fills
     * this model must set date together with startTimeUTC, or sorting uses a stale or null value.
     */
    private String startTimeUTC;

    private String endTimeUTC;

    /**
     * Stored and returned as given; since Date is mutable, changing it through any reference
     * changes the order this booking sorts into. Date is Serializable, so the model still
     * serializes.
     */
    private Date date;

    /**
     * Both flags default to false, so a booking reads as neither bookable nor cancellable until
     * they are set.
     */
    private boolean bookable;

    private boolean cancellable;

    private String eventBookingStatus;

    private String resourceName;

    /**
     * A double cannot hold most decimal amounts exactly, e.g. 0.1 + 0.2 is not 0.3, so round when
     * showing or comparing prices. It defaults to 0.0 when never set.
     */
    private double price;

    /**
     * @return eventId
     */
    public String getEventId() {
        return eventId;
    }

    /**
     * @param eventId eventId
     */
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * @return gymResultId
     */
    public String getGymResultId() {
        return gymResultId;
    }

    /**
     * @param gymResultId gymResultId
     */
    public void setGymResultId(String gymResultId) {
        this.gymResultId = gymResultId;
    }

    /**
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return locationName
     */
    public String getLocationName() {
        return locationName;
    }

    /**
     * @param locationName locationName
     */
    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    /**
     * @return startTimeUTC
     */
    public String getStartTimeUTC() {
        return startTimeUTC;
    }

    /**
     * @param startTimeUTC startTimeUTC
     */
    public void setStartTimeUTC(String startTimeUTC) {
        this.startTimeUTC = startTimeUTC;
    }

    /**
     * @return endTimeUTC
     */
    public String getEndTimeUTC() {
        return endTimeUTC;
    }

    /**
     * @param endTimeUTC endTimeUTC
     */
    public void setEndTimeUTC(String endTimeUTC) {
        this.endTimeUTC = endTimeUTC;
    }

    /**
     * @return date
     */
    public Date getDate() {
        return date;
    }

    /**
     * @param date date
     */
    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * @return bookable
     */
    public boolean isBookable() {
        return bookable;
    }

    /**
     * @param bookable bookable
     */
    public void setBookable(boolean bookable) {
        this.bookable = bookable;
    }

    /**
     * @return cancellable
     */
    public boolean isCancellable() {
        return cancellable;
    }

    /**
     * @param cancellable cancellable
     */
    public void setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
    }

    /**
     * @return eventBookingStatus
     */
    public String getEventBookingStatus() {
        return eventBookingStatus;
    }

    /**
     * @param eventBookingStatus eventBookingStatus
     */
    public void setEventBookingStatus(String eventBookingStatus) {
        this.eventBookingStatus = eventBookingStatus;
    }

    /**
     * @return resourceName
     */
    public String getResourceName() {
        return resourceName;
    }

    /**
     * @param resourceName resourceName
     */
    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    /**
     * @return price
     */
    public double getPrice() {
        return price;
    }

    /**
     * @param price price
     */
    public void setPrice(double price) {
        this.price = price;
    }
}
