/*
 * Room entity for the article table. Each row is one article with an integer key, the owning gym's
 * id as text, and the start date, title and content as plain strings.
 */
package com.syterel.com.android.migym.data.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A news article stored for a gym.
 */
@Entity(tableName = "article")
public class Article {
    /**
     * Room does not generate this key, so the caller must set it. Inserting a second row with the
     * same id collides with the existing row, and the DAO's conflict strategy decides the outcome.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "gym_id")
    private String gymId;

    /**
     * Stored as text exactly as given. Room does no date parsing here, so ordering by this column
     * is string ordering.
     */
    @ColumnInfo(name = "start_date")
    private String startDate;

    @ColumnInfo(name = "title")
    private String title;

    @ColumnInfo(name = "content")
    private String content;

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

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
