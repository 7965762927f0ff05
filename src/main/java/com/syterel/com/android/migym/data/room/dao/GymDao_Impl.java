/*
 * Reads and writes gym rows in a SQLite table through Room's runtime, turning each 25-column row
 * into a Gym object and back. Every write (the INSERT OR REPLACE adapter, the shared DELETE
 * statement and the per-call UPDATE) runs in its own transaction, so a failure part-way leaves the
 * table as it was. Every read acquires a pooled query, binds its arguments by 1-based position,
 * looks up column indexes by name once, copies each row into a new Gym, and closes the cursor and
 * releases the query in a finally block. Reads for one chain match chain_id exactly, and list
 * reads sort by the stored distance, which this class only writes and never computes.
 */
package com.syterel.com.android.migym.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syterel.com.android.migym.data.room.entity.Gym;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the gym table. Lists of a chain are read in order of the stored distance.
 */
public final class GymDao_Impl implements GymDao {
    /**
     * Database the statements run on; each method opens and ends its own transactions on it.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by both save methods, so the INSERT text and the
     * binding order live in one place.
     */
    private final EntityInsertionAdapter<Gym> __insertionAdapterOfGym;
    /**
     * Compiled DELETE statement shared across calls; deleteAllGyms borrows it with acquire and
     * must hand it back with release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllGyms;

    /**
     * The constructor only builds the insert adapter and the shared DELETE; nothing is compiled
     * against the database until a method runs.
     */
    public GymDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Maps a Gym onto the 25 placeholders below; the position of each bind call must match the
        // position of its column in the INSERT list, or values land in the wrong columns.
        this.__insertionAdapterOfGym = new EntityInsertionAdapter<Gym>(roomDatabase) {
            public String createQuery() {
                // OR REPLACE means a new row that clashes with an existing one on a primary key or
                // unique constraint deletes the old row and inserts the new one instead of
                // failing, so saving the same gym twice overwrites it.
                return "INSERT OR REPLACE INTO `gym` (`id`,`chain_id`,`chain_name`,`custom_icon_url`,`feedback_email_address`,`twitter_url`,`facebook_url`,`tell_a_friend_description`,`terms_and_conditions`,`instagram_url`,`website_url`,`short_name`,`youtube_url`,`trial_pass_email_address`,`is_qa`,`address`,`name`,`city`,`state`,`zip`,`email`,`distance`,`latitude`,`longitude`,`hours`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binding uses 1-based indexes. Each nullable String is written as SQL NULL when
            // absent, because binding a Java null as a string is not allowed.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Gym gym) {
                // Column 1 is id; a Gym without an id is still inserted, with NULL in that column.
                if (gym.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, gym.getId());
                }
                if (gym.getChainId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, gym.getChainId());
                }
                if (gym.getChainName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, gym.getChainName());
                }
                if (gym.getCustomIconUrl() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, gym.getCustomIconUrl());
                }
                if (gym.getFeedbackEmailAddress() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, gym.getFeedbackEmailAddress());
                }
                if (gym.getTwitterUrl() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, gym.getTwitterUrl());
                }
                if (gym.getFacebookUrl() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, gym.getFacebookUrl());
                }
                if (gym.getTellAFriendDescription() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, gym.getTellAFriendDescription());
                }
                if (gym.getTermsAndConditions() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, gym.getTermsAndConditions());
                }
                if (gym.getInstagramUrl() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, gym.getInstagramUrl());
                }
                if (gym.getWebsiteUrl() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, gym.getWebsiteUrl());
                }
                if (gym.getShortName() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, gym.getShortName());
                }
                if (gym.getYoutubeUrl() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, gym.getYoutubeUrl());
                }
                if (gym.getTrialPassEmailAddress() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, gym.getTrialPassEmailAddress());
                }
                // is_qa is stored as an integer: true becomes 1 and false becomes 0; the read
                // paths turn any non-zero value back into true.
                supportSQLiteStatement.bindLong(15, gym.getIsQA() ? 1 : 0);
                if (gym.getAddress() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, gym.getAddress());
                }
                if (gym.getName() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindString(17, gym.getName());
                }
                if (gym.getCity() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, gym.getCity());
                }
                if (gym.getState() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindString(19, gym.getState());
                }
                if (gym.getZip() == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindString(20, gym.getZip());
                }
                if (gym.getEmail() == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindString(21, gym.getEmail());
                }
                // Distance, latitude and longitude are bound as doubles with no null branch,
                // unlike the text columns, so these three are always written as numbers.
                supportSQLiteStatement.bindDouble(22, gym.getDistance());
                supportSQLiteStatement.bindDouble(23, gym.getLatitude());
                supportSQLiteStatement.bindDouble(24, gym.getLongitude());
                // Hours is the last placeholder, 25, which matches the 25 question marks in the
                // INSERT text.
                if (gym.getHours() == null) {
                    supportSQLiteStatement.bindNull(25);
                } else {
                    supportSQLiteStatement.bindString(25, gym.getHours());
                }
            }
        };
        // Takes no arguments, so one compiled statement can be reused for every call to
        // deleteAllGyms.
        this.__preparedStmtOfDeleteAllGyms = new SharedSQLiteStatement(roomDatabase) {
            public String createQuery() {
                return "DELETE FROM gym";
            }
        };
    }

    /**
     * Empty because every column maps straight to a String, double or boolean, so no type
     * converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns every gym of one chain, nearest first by the stored distance; an empty list, never
     * null, when the chain has no rows.
     */
    public List<Gym> getAllGymsSortedByDistance(String chainId) {
        // Takes a query object from Room's shared pool, sized for one argument; it has to go back
        // to the pool with release, which the finally block does.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM gym WHERE chain_id =? ORDER BY distance ASC", 1);
        // A null chainId is bound as NULL, and in SQL "chain_id = NULL" is never true, so null
        // yields an empty list and not every row.
        if (chainId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, chainId);
        }
        // Room's guard that throws if this blocking call is made inside a suspending transaction,
        // before any statement runs.
        this.__db.assertNotSuspendingTransaction();
        // False leaves the cursor uncopied and null means the query cannot be cancelled; the
        // cursor stays open until the finally block.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Each index is looked up by name once, before the loop, so each row is read by
            // position; a missing column throws here instead of giving wrong data.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "chain_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "chain_name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "custom_icon_url");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "feedback_email_address");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "twitter_url");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "facebook_url");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "tell_a_friend_description");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "terms_and_conditions");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "instagram_url");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "website_url");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "short_name");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "youtube_url");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "trial_pass_email_address");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "is_qa");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "address");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "city");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "state");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "zip");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "email");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "distance");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "latitude");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "longitude");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "hours");
            // Pre-sized to the row count so the list does not grow while rows are copied.
            ArrayList arrayList = new ArrayList(query.getCount());
            // moveToNext starts before the first row, so the loop visits each row once and stops
            // at the end; an empty result skips the loop.
            while (query.moveToNext()) {
                Gym gym = new Gym();
                // Each text column checks isNull first, so a NULL in the table comes back as a
                // Java null and not as a string.
                gym.setId(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                gym.setChainId(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                gym.setChainName(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                gym.setCustomIconUrl(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                gym.setFeedbackEmailAddress(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                gym.setTwitterUrl(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                gym.setFacebookUrl(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                gym.setTellAFriendDescription(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                gym.setTermsAndConditions(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                gym.setInstagramUrl(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                gym.setWebsiteUrl(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                gym.setShortName(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                gym.setYoutubeUrl(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                gym.setTrialPassEmailAddress(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                // Any non-zero integer reads as true, so only 0 means false.
                gym.setIsQA(query.getInt(columnIndexOrThrow15) != 0);
                gym.setAddress(query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16));
                gym.setName(query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17));
                gym.setCity(query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18));
                gym.setState(query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19));
                gym.setZip(query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20));
                gym.setEmail(query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21));
                // The three double columns are read without an isNull check, matching the insert,
                // which always writes them as numbers.
                gym.setDistance(query.getDouble(columnIndexOrThrow22));
                gym.setLatitude(query.getDouble(columnIndexOrThrow23));
                gym.setLongitude(query.getDouble(columnIndexOrThrow24));
                gym.setHours(query.isNull(columnIndexOrThrow25) ? null : query.getString(columnIndexOrThrow25));
                arrayList.add(gym);
            }
            // Rows arrive in ascending distance order from SQLite; rows with the same distance
            // have no set order between them.
            return arrayList;
        } finally {
            // The cursor is closed before the query goes back to the pool, and both run even when
            // a column lookup or read throws.
            query.close();
            acquire.release();
        }
    }

    /**
     * Like getAllGymsSortedByDistance but also keeps only the listed ids; the SQL text is built
     * per call because the number of placeholders follows the list size.
     */
    public List<Gym> getAllGymsSortedByDistanceAndGymIds(String chainId, List<String> gymIdList) {
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("SELECT * FROM gym WHERE chain_id =? AND id IN (");
        // The list must not be null; size() would throw before any SQL runs.
        int size = gymIdList.size();
        // Appends one "?" per id with commas between them; for three ids the text becomes "... AND
        // id IN (?,?,?) ORDER BY distance ASC".
        StringUtil.appendPlaceholders(newStringBuilder, size);
        newStringBuilder.append(") ORDER BY distance ASC");
        // One slot for chainId plus one per id: three ids give four arguments, with chainId at
        // position 1 and the ids at 2, 3 and 4.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), size + 1);
        if (chainId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, chainId);
        }
        // Starts at 2 because position 1 already holds chainId.
        int argIndex = 2;
        // Ids are bound in list order; a repeated id only repeats a value inside IN and does not
        // repeat rows in the result.
        for (String gymId : gymIdList) {
            // A null id is bound as NULL, which matches no row inside IN, so it only takes up a
            // slot.
            if (gymId == null) {
                acquire.bindNull(argIndex);
            } else {
                acquire.bindString(argIndex, gymId);
            }
            argIndex++;
        }
        // Binding is done before this check, which still comes before the cursor is opened, so
        // nothing has been read when it throws.
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "chain_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "chain_name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "custom_icon_url");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "feedback_email_address");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "twitter_url");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "facebook_url");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "tell_a_friend_description");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "terms_and_conditions");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "instagram_url");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "website_url");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "short_name");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "youtube_url");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "trial_pass_email_address");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "is_qa");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "address");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "city");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "state");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "zip");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "email");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "distance");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "latitude");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "longitude");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "hours");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Gym gym = new Gym();
                gym.setId(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                gym.setChainId(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                gym.setChainName(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                gym.setCustomIconUrl(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                gym.setFeedbackEmailAddress(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                gym.setTwitterUrl(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                gym.setFacebookUrl(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                gym.setTellAFriendDescription(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                gym.setTermsAndConditions(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                gym.setInstagramUrl(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                gym.setWebsiteUrl(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                gym.setShortName(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                gym.setYoutubeUrl(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                gym.setTrialPassEmailAddress(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                gym.setIsQA(query.getInt(columnIndexOrThrow15) != 0);
                gym.setAddress(query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16));
                gym.setName(query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17));
                gym.setCity(query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18));
                gym.setState(query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19));
                gym.setZip(query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20));
                gym.setEmail(query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21));
                gym.setDistance(query.getDouble(columnIndexOrThrow22));
                gym.setLatitude(query.getDouble(columnIndexOrThrow23));
                gym.setLongitude(query.getDouble(columnIndexOrThrow24));
                gym.setHours(query.isNull(columnIndexOrThrow25) ? null : query.getString(columnIndexOrThrow25));
                arrayList.add(gym);
            }
            // Same mapping as the other list reads; ids not in the table or not in the chain are
            // simply absent from the result.
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Writes the given distance to every listed gym in one UPDATE.
     */
    public void setGymDistanceToZero(double distance, List<String> uniqueGymId) {
        // The UPDATE text is built for each call because the IN list has one placeholder per id,
        // so it cannot be a shared statement.
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("UPDATE gym SET distance =? WHERE id IN (");
        // The list must not be null, or size() throws before the statement is compiled.
        int size = uniqueGymId.size();
        // For ids ["a","b"] this gives "UPDATE gym SET distance =? WHERE id IN (?,?)".
        StringUtil.appendPlaceholders(newStringBuilder, size);
        newStringBuilder.append(")");
        // The check runs before compiling, so a call from a suspending transaction fails without
        // touching the database.
        this.__db.assertNotSuspendingTransaction();
        // A fresh statement is compiled for each call, since the text changes with the number of
        // ids.
        SupportSQLiteStatement compileStatement = this.__db.compileStatement(newStringBuilder.toString());
        // Position 1 is the new distance; with distance 0.0 and ids ["a","b"] the bindings are
        // 1=0.0, 2="a", 3="b".
        compileStatement.bindDouble(1, distance);
        // Ids start at position 2, right after the distance.
        int argIndex = 2;
        for (String gymId : uniqueGymId) {
            if (gymId == null) {
                compileStatement.bindNull(argIndex);
            } else {
                compileStatement.bindString(argIndex, gymId);
            }
            argIndex++;
        }
        // Values are bound before the transaction opens; only the execution runs inside it.
        this.__db.beginTransaction();
        try {
            // The count of changed rows is ignored, so ids that match no row are skipped without
            // any error.
            compileStatement.executeUpdateDelete();
            // Marks the change to be kept; if executeUpdateDelete throws, this is skipped and
            // endTransaction rolls the update back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns only the id column for one chain, in no set order; a null chainId matches nothing,
     * as in the other chain queries.
     */
    public List<String> getAllLocationGymIds(String chainId) {
        // Only id is selected, so the cursor has one column and rows are read at index 0 with no
        // name lookup.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT id FROM gym WHERE chain_id =?", 1);
        if (chainId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, chainId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // A NULL id in the table comes back as a null entry in the list, not skipped.
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns every row in the table whatever its chain, with no filter or order.
     */
    public List<Gym> getAllChainGyms() {
        // Zero arguments, so nothing is bound before the query runs.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM gym", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "chain_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "chain_name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "custom_icon_url");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "feedback_email_address");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "twitter_url");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "facebook_url");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "tell_a_friend_description");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "terms_and_conditions");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "instagram_url");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "website_url");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "short_name");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "youtube_url");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "trial_pass_email_address");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "is_qa");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "address");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "city");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "state");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "zip");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "email");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "distance");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "latitude");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "longitude");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "hours");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Gym gym = new Gym();
                gym.setId(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                gym.setChainId(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                gym.setChainName(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                gym.setCustomIconUrl(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                gym.setFeedbackEmailAddress(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                gym.setTwitterUrl(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                gym.setFacebookUrl(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                gym.setTellAFriendDescription(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                gym.setTermsAndConditions(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                gym.setInstagramUrl(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                gym.setWebsiteUrl(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                gym.setShortName(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                gym.setYoutubeUrl(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                gym.setTrialPassEmailAddress(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                gym.setIsQA(query.getInt(columnIndexOrThrow15) != 0);
                gym.setAddress(query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16));
                gym.setName(query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17));
                gym.setCity(query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18));
                gym.setState(query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19));
                gym.setZip(query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20));
                gym.setEmail(query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21));
                gym.setDistance(query.getDouble(columnIndexOrThrow22));
                gym.setLatitude(query.getDouble(columnIndexOrThrow23));
                gym.setLongitude(query.getDouble(columnIndexOrThrow24));
                gym.setHours(query.isNull(columnIndexOrThrow25) ? null : query.getString(columnIndexOrThrow25));
                arrayList.add(gym);
            }
            // An empty table gives an empty list.
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Counts the rows of one chain without loading them; a null chainId counts 0, since "chain_id
     * = NULL" never matches.
     */
    public long getAllGymsCount(String chainId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM gym WHERE chain_id =?", 1);
        if (chainId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, chainId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // COUNT(*) always returns one row, so moveToFirst succeeds and reads the count; the 0
            // fallback covers a cursor with no rows.
            return query.moveToFirst() ? query.getLong(0) : 0;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Loads the single gym with the given id, or returns null when there is none; a null id also
     * gives null, as "id = NULL" never matches.
     */
    public Gym getSelectedGym(String gymId) {
        // LIMIT 1 caps the result at one row even if more rows share the id, so only the first one
        // SQLite returns is used.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM gym WHERE id =? LIMIT 1", 1);
        if (gymId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, gymId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "chain_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "chain_name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "custom_icon_url");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "feedback_email_address");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "twitter_url");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "facebook_url");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "tell_a_friend_description");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "terms_and_conditions");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "instagram_url");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "website_url");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "short_name");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "youtube_url");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "trial_pass_email_address");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "is_qa");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "address");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "city");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "state");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "zip");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "email");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "distance");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "latitude");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "longitude");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "hours");
            // Stays null unless a row is found, which is how a missing gym reaches the caller.
            Gym gym = null;
            // moveToFirst is false on an empty result, which skips the mapping below.
            if (query.moveToFirst()) {
                gym = new Gym();
                gym.setId(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                gym.setChainId(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                gym.setChainName(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                gym.setCustomIconUrl(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                gym.setFeedbackEmailAddress(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                gym.setTwitterUrl(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                gym.setFacebookUrl(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                gym.setTellAFriendDescription(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                gym.setTermsAndConditions(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                gym.setInstagramUrl(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                gym.setWebsiteUrl(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                gym.setShortName(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                gym.setYoutubeUrl(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                gym.setTrialPassEmailAddress(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                gym.setIsQA(query.getInt(columnIndexOrThrow15) != 0);
                gym.setAddress(query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16));
                gym.setName(query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17));
                gym.setCity(query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18));
                gym.setState(query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19));
                gym.setZip(query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20));
                gym.setEmail(query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21));
                gym.setDistance(query.getDouble(columnIndexOrThrow22));
                gym.setLatitude(query.getDouble(columnIndexOrThrow23));
                gym.setLongitude(query.getDouble(columnIndexOrThrow24));
                gym.setHours(query.isNull(columnIndexOrThrow25) ? null : query.getString(columnIndexOrThrow25));
            }
            // May be null; callers must check before using it.
            return gym;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Writes the whole list in one transaction: if any insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back every row of this call.
     */
    public void saveAllGymData(List<Gym> gymList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Each Gym is bound and inserted in list order; with OR REPLACE, a later gym that
            // clashes with an earlier one in the same list overwrites it.
            this.__insertionAdapterOfGym.insert(gymList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Single-row form of saveAllGymData, with the same replace-on-clash rule and its own
     * transaction.
     */
    public void saveCurrentGymData(Gym gym) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If binding or insert throws, the transaction is not marked successful and nothing is
            // kept.
            this.__insertionAdapterOfGym.insert(gym);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Empties the gym table in one transaction; on failure the rows stay.
     */
    public void deleteAllGyms() {
        this.__db.assertNotSuspendingTransaction();
        // Borrows the shared compiled DELETE; acquire comes before beginTransaction so the
        // statement is ready when the transaction opens.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAllGyms.acquire();
        this.__db.beginTransaction();
        try {
            // Deletes every row with no condition.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Handing the statement back after the transaction ends lets the next call reuse it;
            // it runs even when the delete throws.
            this.__preparedStmtOfDeleteAllGyms.release(acquire);
        }
    }
}
