/*
 * Maps one row of the promotion table to a Room entity: Room persists every annotated field
 * through its getter and setter, while one Bitmap field lives only on the Java object. The start
 * and end times are longs and the remaining stored values are text.
 */
package com.syterel.com.android.migym.data.room.entity;

import android.graphics.Bitmap;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A promotion (announcement) of a gym, shown between its start and end times.
 */
@Entity(tableName = "promotion")
public class Promotion {
    /**
     * Kept in memory only (not a column).
     */
    @Ignore
    private Bitmap promoShareImage;

    /**
     * The id is supplied by the caller, not generated; a repeated id collides on this key.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "gym_id")
    private String gymId;

    /**
     * Start and end are primitive longs, so an unset one stores 0; nothing here checks that start
     * is not after end.
     */
    @ColumnInfo(name = "end_date")
    private long endDate;

    @ColumnInfo(name = "chain_id")
    private String chainId;

    @ColumnInfo(name = "social_share_url")
    private String socialShareUrl;

    @ColumnInfo(name = "start_date")
    private long startDate;

    @ColumnInfo(name = "text")
    private String text;

    @ColumnInfo(name = "url")
    private String url;

    @ColumnInfo(name = "target")
    private String target;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGymId() {
        return gymId;
    }

    public void setGymId(String gymId) {
        this.gymId = gymId;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getChainId() {
        return chainId;
    }

    public void setChainId(String chainId) {
        this.chainId = chainId;
    }

    public String getSocialShareUrl() {
        return socialShareUrl;
    }

    public void setSocialShareUrl(String socialShareUrl) {
        this.socialShareUrl = socialShareUrl;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * Returns null for any instance Room has loaded, since the ignored field is never filled from
     * the table.
     */
    public Bitmap getPromoShareImage() {
        return promoShareImage;
    }

    /**
     * Only changes this object; an insert or update of the promotion writes no image.
     */
    public void setPromoShareImage(Bitmap promoShareImage) {
        this.promoShareImage = promoShareImage;
    }
}
