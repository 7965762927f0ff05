/*
 * Room entity for the book_it table, holding one set of booking contact details (name, email, url,
 * phone) per row for a gym. Every column is a nullable string except the integer key, and Room
 * fills the object through its setters when reading.
 */
package com.syterel.com.android.migym.data.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A "Book it" contact entry (name, email, url and phone) of a gym.
 */
@Entity(tableName = "book_it")
public class BookIt {
    /**
     * The caller assigns the key; it is not generated. A row built without setId has id 0, so two
     * such rows share one key.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;

    /**
     * Text id tying the row to a gym. No foreign key is declared, so nothing here keeps it
     * consistent with the gym table.
     */
    @ColumnInfo(name = "gym_id")
    private String gymId;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "email")
    private String email;

    @ColumnInfo(name = "url")
    private String url;

    @ColumnInfo(name = "phone")
    private String phone;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
