package com.syterel.com.android.migym.data.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syterel.com.android.migym.data.room.entity.User;

import java.util.List;

/**
 * Data access for the member profile, stored per encrypted auth token.
 */
@Dao
public interface UserDao {

    /**
     * Returns null when no row has this token. A null token matches nothing.
     */
    @Query("SELECT * FROM user WHERE encrypted_auth_token =:encryptedAuthToken LIMIT 1")
    User getMemberData(String encryptedAuthToken);

    /**
     * REPLACE keeps one row per token, the newest one saved.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAllMemberData(List<User> memberDataList);

    /**
     * When no row holds the token, nothing is deleted and no error is raised.
     */
    @Query("DELETE FROM user WHERE encrypted_auth_token =:encryptedAuthToken")
    void removeMemberData(String encryptedAuthToken);
}
