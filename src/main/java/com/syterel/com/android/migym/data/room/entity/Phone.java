/*
 * Maps one row of the phone table, where each row is a phone number with its gym, department and
 * extension, read and written by Room through the getters and setters.
 */
package com.syterel.com.android.migym.data.room.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A contact phone number of a gym department.
 */
@Entity(tableName = "phone")
public class Phone {
    @ColumnInfo(name = "gym_id")
    private String gymId;

    /**
     * The number alone is the key, so the same number listed for two departments or two gyms maps
     * to one row; it must be non-null before insert.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "phone_number")
    private String phoneNumber;

    @ColumnInfo(name = "department_name")
    private String departmentName;

    @ColumnInfo(name = "extension")
    private String extension;

    public String getGymId() {
        return gymId;
    }

    public void setGymId(String gymId) {
        this.gymId = gymId;
    }

    @NonNull
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(@NonNull String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
