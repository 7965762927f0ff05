/*
 * Maps one row of the news_and_info_category table, where one entity type holds both categories
 * and non-category entries, told apart by the is_category flag.
 */
package com.syterel.com.android.migym.data.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A news and info category, or a page within one (isCategory false).
 */
@Entity(tableName = "news_and_info_category")
public class NewsAndInfoCategory {
    /**
     * The id is supplied by the caller, not generated, so categories and entries share one id
     * space and cannot reuse each other's ids.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "gym_id")
    private String gymId;

    /**
     * categoryId is a primitive int, so an entry with no category set stores 0.
     */
    @ColumnInfo(name = "category_id")
    private int categoryId;

    @ColumnInfo(name = "content")
    private String content;

    /**
     * The start date is kept as text, unlike the long times in Promotion, so its format and
     * ordering are whatever the writer stored.
     */
    @ColumnInfo(name = "start_date")
    private String startDate;

    @ColumnInfo(name = "is_category")
    private boolean category;

    @ColumnInfo(name = "name")
    private String name;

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

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public boolean isCategory() {
        return category;
    }

    public void setCategory(boolean category) {
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
