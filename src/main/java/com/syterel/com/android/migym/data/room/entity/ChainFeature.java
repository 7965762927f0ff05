/*
 * Room entity for the chain_feature table. Each row stores one feature as a name, a string value
 * and the gym id it arrived with.
 */
package com.syterel.com.android.migym.data.room.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One feature flag of a chain or gym, stored as a name and value pair.
 */
@Entity(tableName = "chain_feature")
public class ChainFeature {
    /**
     * The name alone is the key, so the table holds at most one row per feature name. The same
     * name saved for two different gyms occupies one row, not two.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "feature_name")
    private String featureName;

    /**
     * Kept as text whatever kind of value it is, and no conversion happens in this class.
     */
    @ColumnInfo(name = "feature_value")
    private String featureValue;

    @ColumnInfo(name = "gym_id")
    private String gymId;

    @NonNull
    public String getFeatureName() {
        return featureName;
    }

    public void setFeatureName(@NonNull String featureName) {
        this.featureName = featureName;
    }

    public String getFeatureValue() {
        return featureValue;
    }

    public void setFeatureValue(String featureValue) {
        this.featureValue = featureValue;
    }

    public String getGymId() {
        return gymId;
    }

    public void setGymId(String gymId) {
        this.gymId = gymId;
    }
}
