/*
 * Maps one row of the home_screen_image table to a plain Room entity: Room reads and writes each
 * annotated private field through its matching getter and setter, and the class holds no logic of
 * its own.
 */
package com.syterel.com.android.migym.data.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An image shown on the home screen, valid between two times.
 */
@Entity(tableName = "home_screen_image")
public class HomeScreenImage {
    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "gym_id")
    private String gymId;

    @ColumnInfo(name = "chain_id")
    private String chainId;

    /**
     * Both bounds are plain long values with no unit enforced here, and nothing checks that
     * validFrom is not after validTo.
     */
    @ColumnInfo(name = "valid_to")
    private long validTo;

    @ColumnInfo(name = "valid_from")
    private long validFrom;

    /**
     * Width and height are primitive ints, so the columns are NOT NULL and an unset dimension is
     * written and read back as 0, never null.
     */
    @ColumnInfo(name = "width")
    private int width;

    @ColumnInfo(name = "height")
    private int height;

    @ColumnInfo(name = "caption")
    private String caption;

    @ColumnInfo(name = "url")
    private String url;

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

    public String getChainId() {
        return chainId;
    }

    public void setChainId(String chainId) {
        this.chainId = chainId;
    }

    public long getValidTo() {
        return validTo;
    }

    public void setValidTo(long validTo) {
        this.validTo = validTo;
    }

    public long getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(long validFrom) {
        this.validFrom = validFrom;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
