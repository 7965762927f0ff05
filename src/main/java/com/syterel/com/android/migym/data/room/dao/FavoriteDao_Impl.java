/*
 * Reads and deletes rows of the SQLite `event` table through a RoomDatabase, mapping each result
 * row onto an Event bean by column name. Every query builds or takes its SQL, binds arguments by
 * 1-based position, runs on the calling thread, and closes the cursor and releases the statement
 * in a finally block. The list queries filter either on the integer `favorite` flag or on a
 * caller-supplied set of `gym_id` values. The one write method reuses a single compiled DELETE
 * statement that the instance keeps for its whole life and wraps the delete in a transaction. The
 * database object is the only state the methods share.
 */
package com.syterel.com.android.migym.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.syterel.com.android.migym.data.room.entity.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements FavoriteDao on top of one RoomDatabase. Each query method looks up the column indexes
 * it needs, walks the cursor, and copies values into new Event objects with their setters, so
 * callers get plain detached objects rather than live cursors. None of the methods switch threads;
 * they block the caller until SQLite returns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDao_Impl implements FavoriteDao {
  // Database passed to the constructor and used by every method. It opens the transaction for the
  // delete, runs each SELECT through DBUtil.query, and performs the coroutine-transaction
  // assertion before every database access.
  private final RoomDatabase __db;

  // One reusable handle for the DELETE statement. It is built once per DAO instance so that
  // repeated deletes can share a compiled statement instead of compiling the SQL on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFavoriteEvents;

  // Stores the database and sets up the shared DELETE statement. Nothing touches SQLite here: the
  // statement's SQL is only requested when acquire is first called, so constructing the DAO is
  // cheap and can happen before the database is opened.
  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // SharedSQLiteStatement calls createQuery when it needs to compile, so this anonymous subclass
    // just supplies the fixed SQL text. Acquire hands out the single compiled statement when it is
    // free; if another caller holds it, a separate statement is compiled for that call.
    this.__preparedStmtOfDeleteAllFavoriteEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has exactly one placeholder, so the delete method binds only position 1. Because
        // `favorite` is compared with a bound integer, the caller chooses whether favorite rows
        // (1) or non-favorite rows (0) are removed.
        final String _query = "DELETE FROM event WHERE favorite =?";
        return _query;
      }
    };
  }

  // Removes every event row whose favorite flag equals the argument and returns nothing. The count
  // of deleted rows is dropped, so a caller cannot tell whether zero or many rows went away.
  // Passing false deletes the non-favorite rows, not the favorites.
  @Override
  public void deleteAllFavoriteEvents(final boolean isFavorite) {
    // Room throws IllegalStateException here when the thread carries the context of a suspending
    // Room transaction but is not inside that transaction. This stops a blocking write from
    // running outside the coroutine transaction it seems to belong to.
    __db.assertNotSuspendingTransaction();
    // Every acquire must be matched by the release in the finally block below. Without that
    // release the shared statement stays marked in use, and each later call would compile a fresh
    // statement instead of reusing it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFavoriteEvents.acquire();
    int _argIndex = 1;
    // SQLite has no boolean type, so the flag is stored and compared as an integer: true binds 1,
    // false binds 0. The read paths below decode the column the other way, treating any non-zero
    // value as true.
    final int _tmp = isFavorite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // The argument is bound before the transaction opens, which is fine because binding only
    // touches the statement object. The transaction makes the DELETE atomic and gives observers of
    // the database a single commit to react to.
    __db.beginTransaction();
    try {
      // Runs the DELETE and would return the number of affected rows; that number is not used. If
      // this throws, control jumps to the finally block without marking the transaction
      // successful.
      _stmt.executeUpdateDelete();
      // Must come after the update and before endTransaction. If it is skipped because the DELETE
      // threw, endTransaction rolls the change back rather than committing it.
      __db.setTransactionSuccessful();
    } finally {
      // Commits when the transaction was marked successful and rolls back otherwise. It sits in
      // finally so that the transaction is closed on both the normal and the exception path and
      // the database is not left holding an open transaction.
      __db.endTransaction();
      // Returns the shared statement after the transaction ends, so the next caller can reuse the
      // same compiled DELETE. It runs even when the delete failed.
      __preparedStmtOfDeleteAllFavoriteEvents.release(_stmt);
    }
  }

  // Returns one Event per distinct (category, sub_category) pair among rows whose gym_id is in
  // gymList, ordered by category. Only gym_id is filtered on; the favorite column is read into
  // each Event but plays no part in choosing rows. Within a group, SQLite takes the other columns
  // of that Event from an arbitrary row of the group, so fields other than category and
  // sub_category describe just one of the matching events.
  @Override
  public List<Event> getAllFavoriteCategorySubcategoryList(final List<String> gymList) {
    // The IN list has to be built at run time because its length depends on gymList. A list of
    // three ids yields "SELECT * FROM event WHERE gym_id IN (?,?,?) GROUP BY category,sub_category
    // ORDER BY category ASC".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM event WHERE gym_id IN (");
    // gymList must not be null; size() is called on it directly and would throw
    // NullPointerException.
    final int _inputSize = gymList.size();
    // Appends one "?" per element, separated by commas. An empty list appends nothing and leaves
    // "IN ()", which SQLite accepts as an empty set, so the query returns no rows and the method
    // returns an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Order is by category only, so groups that share a category come out in whatever order SQLite
    // produces for their sub_category values. Text is compared with the column's collation, which
    // for SQLite's default is byte-wise, so upper-case names sort before lower-case ones.
    _stringBuilder.append(") GROUP BY category,sub_category ORDER BY category ASC");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of placeholders just appended. For three ids it is 3,
    // and the query object is sized to hold exactly those bindings.
    final int _argCount = 0 + _inputSize;
    // Takes a RoomSQLiteQuery from Room's shared pool, reusing an instance with enough capacity
    // when one is free. The release in the finally block hands it back. Reusing it after release
    // would corrupt whichever caller acquires it next.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameter positions start at 1, not 0. With gymList ["a", "b"], "a" is bound to
    // position 1 and "b" to position 2, in the list's own iteration order.
    int _argIndex = 1;
    for (String _item : gymList) {
      // A null id is bound as SQL NULL rather than skipped, which keeps later positions aligned.
      // Because `gym_id IN (NULL)` never evaluates to true, a null entry matches no row, not even
      // rows whose gym_id is NULL.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Like the delete path, this rejects a blocking read issued from a coroutine context inherited
    // from a suspending Room transaction when the thread isn't in that transaction.
    __db.assertNotSuspendingTransaction();
    // The false argument returns the cursor as is instead of copying it into memory first, and the
    // null argument means the query cannot be cancelled. The cursor is read on this thread inside
    // the try block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // The try starts right after the cursor opens, so the finally block closes it and releases the
    // pooled query whether mapping finishes, a column lookup throws, or a setter throws.
    try {
      // Column positions are resolved once, before the loop, so that reading each row uses cheap
      // index access. If the table lacks any named column, getColumnIndexOrThrow throws
      // IllegalArgumentException before a single row is read, and no partial list is returned.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_id");
      final int _cursorIndexOfZoomJoinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zoom_join_url");
      final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "event_description");
      final int _cursorIndexOfTimezoneShort = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_short");
      final int _cursorIndexOfSlotsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "slots_available");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfBookableEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable_end_date");
      final int _cursorIndexOfLocationFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_full_name");
      final int _cursorIndexOfCancellableEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable_end_date");
      final int _cursorIndexOfReserveUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_url");
      final int _cursorIndexOfLocationShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_short_name");
      final int _cursorIndexOfMoreInfoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "more_info_url");
      final int _cursorIndexOfBookableStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable_start_date");
      final int _cursorIndexOfInstructorName = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_name");
      final int _cursorIndexOfInstructorDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_description");
      final int _cursorIndexOfInstructorPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_phone");
      final int _cursorIndexOfInstructorPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_picture_url");
      final int _cursorIndexOfInstructorBioExist = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_bio_exist");
      final int _cursorIndexOfSlotsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "slots_total");
      final int _cursorIndexOfChildcare = CursorUtil.getColumnIndexOrThrow(_cursor, "child_care");
      final int _cursorIndexOfEventBookingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "event_booking_status");
      final int _cursorIndexOfTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_id");
      final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_name");
      final int _cursorIndexOfSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
      final int _cursorIndexOfStartDateInDb = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_db");
      final int _cursorIndexOfEndDateInDb = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date_in_db");
      // The column is start_date_in_millis, even though this local and the setter's naming differ
      // from one another; the lookup string is what has to match the schema.
      final int _cursorIndexOfStartDateUtcMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_millis");
      final int _cursorIndexOfBookable = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCancellable = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // Sizing the list to the row count avoids regrowth while rows are appended. If the query
      // matches nothing, the count is 0 and an empty list, never null, is returned.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext both advances and reports whether
      // a row exists. The loop ends when it returns false after the last row.
      while(_cursor.moveToNext()) {
        final Event _item_1;
        // Each row gets a new Event filled through setters, so nothing is shared between the
        // returned elements. Event must have a no-argument constructor for this to compile.
        _item_1 = new Event();
        final String _tmpUniqueId;
        // A SQL NULL becomes a Java null instead of being read with getString. Every text column
        // below follows this same check-then-read step, so an Event's string fields are null
        // exactly where the row's columns are NULL.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item_1.setUniqueId(_tmpUniqueId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _item_1.setEventId(_tmpEventId);
        final String _tmpGymId;
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _item_1.setGymId(_tmpGymId);
        final String _tmpZoomJoinUrl;
        if (_cursor.isNull(_cursorIndexOfZoomJoinUrl)) {
          _tmpZoomJoinUrl = null;
        } else {
          _tmpZoomJoinUrl = _cursor.getString(_cursorIndexOfZoomJoinUrl);
        }
        _item_1.setZoomJoinUrl(_tmpZoomJoinUrl);
        final String _tmpEventDescription;
        if (_cursor.isNull(_cursorIndexOfEventDescription)) {
          _tmpEventDescription = null;
        } else {
          _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        }
        _item_1.setEventDescription(_tmpEventDescription);
        final String _tmpTimezoneShort;
        if (_cursor.isNull(_cursorIndexOfTimezoneShort)) {
          _tmpTimezoneShort = null;
        } else {
          _tmpTimezoneShort = _cursor.getString(_cursorIndexOfTimezoneShort);
        }
        _item_1.setTimezoneShort(_tmpTimezoneShort);
        final int _tmpSlotsAvailable;
        // Integer columns are read with getInt and no NULL check, so the setter always gets a
        // primitive int. No row can produce a null here, unlike the text columns around it.
        _tmpSlotsAvailable = _cursor.getInt(_cursorIndexOfSlotsAvailable);
        _item_1.setSlotsAvailable(_tmpSlotsAvailable);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item_1.setStartDate(_tmpStartDate);
        final String _tmpBookableEndDate;
        if (_cursor.isNull(_cursorIndexOfBookableEndDate)) {
          _tmpBookableEndDate = null;
        } else {
          _tmpBookableEndDate = _cursor.getString(_cursorIndexOfBookableEndDate);
        }
        _item_1.setBookableEndDate(_tmpBookableEndDate);
        final String _tmpLocationFullName;
        if (_cursor.isNull(_cursorIndexOfLocationFullName)) {
          _tmpLocationFullName = null;
        } else {
          _tmpLocationFullName = _cursor.getString(_cursorIndexOfLocationFullName);
        }
        _item_1.setLocationFullName(_tmpLocationFullName);
        final String _tmpCancellableEndDate;
        if (_cursor.isNull(_cursorIndexOfCancellableEndDate)) {
          _tmpCancellableEndDate = null;
        } else {
          _tmpCancellableEndDate = _cursor.getString(_cursorIndexOfCancellableEndDate);
        }
        _item_1.setCancellableEndDate(_tmpCancellableEndDate);
        final String _tmpReserveUrl;
        if (_cursor.isNull(_cursorIndexOfReserveUrl)) {
          _tmpReserveUrl = null;
        } else {
          _tmpReserveUrl = _cursor.getString(_cursorIndexOfReserveUrl);
        }
        _item_1.setReserveUrl(_tmpReserveUrl);
        final String _tmpLocationShortName;
        if (_cursor.isNull(_cursorIndexOfLocationShortName)) {
          _tmpLocationShortName = null;
        } else {
          _tmpLocationShortName = _cursor.getString(_cursorIndexOfLocationShortName);
        }
        _item_1.setLocationShortName(_tmpLocationShortName);
        final String _tmpMoreInfoUrl;
        if (_cursor.isNull(_cursorIndexOfMoreInfoUrl)) {
          _tmpMoreInfoUrl = null;
        } else {
          _tmpMoreInfoUrl = _cursor.getString(_cursorIndexOfMoreInfoUrl);
        }
        _item_1.setMoreInfoUrl(_tmpMoreInfoUrl);
        final String _tmpBookableStartDate;
        if (_cursor.isNull(_cursorIndexOfBookableStartDate)) {
          _tmpBookableStartDate = null;
        } else {
          _tmpBookableStartDate = _cursor.getString(_cursorIndexOfBookableStartDate);
        }
        _item_1.setBookableStartDate(_tmpBookableStartDate);
        final String _tmpInstructorName;
        if (_cursor.isNull(_cursorIndexOfInstructorName)) {
          _tmpInstructorName = null;
        } else {
          _tmpInstructorName = _cursor.getString(_cursorIndexOfInstructorName);
        }
        _item_1.setInstructorName(_tmpInstructorName);
        final String _tmpInstructorDescription;
        if (_cursor.isNull(_cursorIndexOfInstructorDescription)) {
          _tmpInstructorDescription = null;
        } else {
          _tmpInstructorDescription = _cursor.getString(_cursorIndexOfInstructorDescription);
        }
        _item_1.setInstructorDescription(_tmpInstructorDescription);
        final String _tmpInstructorPhone;
        if (_cursor.isNull(_cursorIndexOfInstructorPhone)) {
          _tmpInstructorPhone = null;
        } else {
          _tmpInstructorPhone = _cursor.getString(_cursorIndexOfInstructorPhone);
        }
        _item_1.setInstructorPhone(_tmpInstructorPhone);
        final String _tmpInstructorPictureUrl;
        if (_cursor.isNull(_cursorIndexOfInstructorPictureUrl)) {
          _tmpInstructorPictureUrl = null;
        } else {
          _tmpInstructorPictureUrl = _cursor.getString(_cursorIndexOfInstructorPictureUrl);
        }
        _item_1.setInstructorPictureUrl(_tmpInstructorPictureUrl);
        final boolean _tmpInstructorBioExist;
        final int _tmp;
        // The flag is stored as an integer and decoded by comparing with zero. 0 maps to false,
        // while 1, or any other non-zero value such as 2, maps to true.
        _tmp = _cursor.getInt(_cursorIndexOfInstructorBioExist);
        _tmpInstructorBioExist = _tmp != 0;
        _item_1.setInstructorBioExist(_tmpInstructorBioExist);
        final int _tmpSlotsTotal;
        _tmpSlotsTotal = _cursor.getInt(_cursorIndexOfSlotsTotal);
        _item_1.setSlotsTotal(_tmpSlotsTotal);
        final boolean _tmpChildcare;
        final int _tmp_1;
        // child_care uses the same integer-to-boolean rule as the bio flag: only a stored 0 gives
        // false.
        _tmp_1 = _cursor.getInt(_cursorIndexOfChildcare);
        _tmpChildcare = _tmp_1 != 0;
        _item_1.setChildcare(_tmpChildcare);
        final String _tmpEventBookingStatus;
        if (_cursor.isNull(_cursorIndexOfEventBookingStatus)) {
          _tmpEventBookingStatus = null;
        } else {
          _tmpEventBookingStatus = _cursor.getString(_cursorIndexOfEventBookingStatus);
        }
        _item_1.setEventBookingStatus(_tmpEventBookingStatus);
        final String _tmpTimezoneId;
        if (_cursor.isNull(_cursorIndexOfTimezoneId)) {
          _tmpTimezoneId = null;
        } else {
          _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
        }
        _item_1.setTimezoneId(_tmpTimezoneId);
        final String _tmpResourceName;
        if (_cursor.isNull(_cursorIndexOfResourceName)) {
          _tmpResourceName = null;
        } else {
          _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
        }
        _item_1.setResourceName(_tmpResourceName);
        final String _tmpSubcategory;
        if (_cursor.isNull(_cursorIndexOfSubcategory)) {
          _tmpSubcategory = null;
        } else {
          _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
        }
        _item_1.setSubcategory(_tmpSubcategory);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item_1.setStartTime(_tmpStartTime);
        final String _tmpDayOfWeek;
        if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
          _tmpDayOfWeek = null;
        } else {
          _tmpDayOfWeek = _cursor.getString(_cursorIndexOfDayOfWeek);
        }
        _item_1.setDayOfWeek(_tmpDayOfWeek);
        final String _tmpStartDateInDb;
        if (_cursor.isNull(_cursorIndexOfStartDateInDb)) {
          _tmpStartDateInDb = null;
        } else {
          _tmpStartDateInDb = _cursor.getString(_cursorIndexOfStartDateInDb);
        }
        _item_1.setStartDateInDb(_tmpStartDateInDb);
        final String _tmpEndDateInDb;
        if (_cursor.isNull(_cursorIndexOfEndDateInDb)) {
          _tmpEndDateInDb = null;
        } else {
          _tmpEndDateInDb = _cursor.getString(_cursorIndexOfEndDateInDb);
        }
        _item_1.setEndDateInDb(_tmpEndDateInDb);
        final long _tmpStartDateInMillis;
        // Read as a long because millisecond timestamps do not fit in 32 bits. This is the same
        // column the other queries sort on and compare against the timestamp argument.
        _tmpStartDateInMillis = _cursor.getLong(_cursorIndexOfStartDateUtcMillis);
        _item_1.setStartDateInMillis(_tmpStartDateInMillis);
        final boolean _tmpBookable;
        final int _tmp_2;
        // bookable is decoded like the other flags, with any non-zero value meaning true.
        _tmp_2 = _cursor.getInt(_cursorIndexOfBookable);
        _tmpBookable = _tmp_2 != 0;
        _item_1.setBookable(_tmpBookable);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item_1.setTitle(_tmpTitle);
        final boolean _tmpCancellable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCancellable);
        _tmpCancellable = _tmp_3 != 0;
        _item_1.setCancellable(_tmpCancellable);
        final double _tmpPrice;
        // price comes back as a double with no NULL check, the same as the other numeric columns.
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item_1.setPrice(_tmpPrice);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item_1.setCategory(_tmpCategory);
        final boolean _tmpFavorite;
        final int _tmp_4;
        // The favorite flag is copied back onto the Event. Since this query does not filter on it,
        // the returned list can mix favorite and non-favorite events.
        _tmp_4 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_4 != 0;
        _item_1.setFavorite(_tmpFavorite);
        // The element goes into the list only after all of its setters have run, so every entry in
        // the result is fully populated.
        _result.add(_item_1);
      }
      // The return runs inside the try, so the finally block still closes the cursor and releases
      // the query before the caller receives the list.
      return _result;
    } finally {
      // The cursor is closed before the query is returned to the pool. The query object holds the
      // SQL and bindings that produced the cursor, so it is handed back only once nothing reads
      // from it.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose favorite flag equals the argument, earliest start first. Passing false
  // returns the non-favorite rows instead. The SQL and mapping are the same as in
  // getUserFavoriteEvents.
  @Override
  public List<Event> getAllFavoriteEvents(final boolean favorite) {
    // Sorting uses the numeric millisecond column rather than the text date columns, so ordering
    // is chronological. Rows with equal start_date_in_millis come back in no guaranteed order
    // relative to each other.
    final String _sql = "SELECT * FROM event WHERE favorite =? ORDER BY start_date_in_millis ASC";
    // A fixed one-parameter query, so the pooled instance is acquired with capacity 1, matching
    // the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The boolean is bound as 1 or 0 to match the integer stored in the favorite column; true
    // selects rows holding 1.
    final int _tmp = favorite ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // As in the other reads, the cursor is not copied and the query cannot be cancelled. It is
    // only valid until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups happen once per call, before any row is read, and throw
      // IllegalArgumentException if the schema lacks a name. The resulting indexes are what the
      // per-row code below relies on.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_id");
      final int _cursorIndexOfZoomJoinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zoom_join_url");
      final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "event_description");
      final int _cursorIndexOfTimezoneShort = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_short");
      final int _cursorIndexOfSlotsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "slots_available");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfBookableEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable_end_date");
      final int _cursorIndexOfLocationFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_full_name");
      final int _cursorIndexOfCancellableEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable_end_date");
      final int _cursorIndexOfReserveUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_url");
      final int _cursorIndexOfLocationShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_short_name");
      final int _cursorIndexOfMoreInfoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "more_info_url");
      final int _cursorIndexOfBookableStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable_start_date");
      final int _cursorIndexOfInstructorName = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_name");
      final int _cursorIndexOfInstructorDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_description");
      final int _cursorIndexOfInstructorPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_phone");
      final int _cursorIndexOfInstructorPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_picture_url");
      final int _cursorIndexOfInstructorBioExist = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_bio_exist");
      final int _cursorIndexOfSlotsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "slots_total");
      final int _cursorIndexOfChildcare = CursorUtil.getColumnIndexOrThrow(_cursor, "child_care");
      final int _cursorIndexOfEventBookingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "event_booking_status");
      final int _cursorIndexOfTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_id");
      final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_name");
      final int _cursorIndexOfSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
      final int _cursorIndexOfStartDateInDb = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_db");
      final int _cursorIndexOfEndDateInDb = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date_in_db");
      final int _cursorIndexOfStartDateUtcMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_millis");
      final int _cursorIndexOfBookable = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCancellable = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // The list is presized to the number of matched rows, and an empty match gives an empty list
      // rather than null.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      // Rows are visited in the ORDER BY order, so the list keeps chronological order from
      // earliest to latest start.
      while(_cursor.moveToNext()) {
        final Event _item_1;
        _item_1 = new Event();
        final String _tmpUniqueId;
        // Text columns are null-checked before reading, so a NULL in SQLite becomes a Java null on
        // the Event rather than a string.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item_1.setUniqueId(_tmpUniqueId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _item_1.setEventId(_tmpEventId);
        final String _tmpGymId;
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _item_1.setGymId(_tmpGymId);
        final String _tmpZoomJoinUrl;
        if (_cursor.isNull(_cursorIndexOfZoomJoinUrl)) {
          _tmpZoomJoinUrl = null;
        } else {
          _tmpZoomJoinUrl = _cursor.getString(_cursorIndexOfZoomJoinUrl);
        }
        _item_1.setZoomJoinUrl(_tmpZoomJoinUrl);
        final String _tmpEventDescription;
        if (_cursor.isNull(_cursorIndexOfEventDescription)) {
          _tmpEventDescription = null;
        } else {
          _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        }
        _item_1.setEventDescription(_tmpEventDescription);
        final String _tmpTimezoneShort;
        if (_cursor.isNull(_cursorIndexOfTimezoneShort)) {
          _tmpTimezoneShort = null;
        } else {
          _tmpTimezoneShort = _cursor.getString(_cursorIndexOfTimezoneShort);
        }
        _item_1.setTimezoneShort(_tmpTimezoneShort);
        final int _tmpSlotsAvailable;
        _tmpSlotsAvailable = _cursor.getInt(_cursorIndexOfSlotsAvailable);
        _item_1.setSlotsAvailable(_tmpSlotsAvailable);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item_1.setStartDate(_tmpStartDate);
        final String _tmpBookableEndDate;
        if (_cursor.isNull(_cursorIndexOfBookableEndDate)) {
          _tmpBookableEndDate = null;
        } else {
          _tmpBookableEndDate = _cursor.getString(_cursorIndexOfBookableEndDate);
        }
        _item_1.setBookableEndDate(_tmpBookableEndDate);
        final String _tmpLocationFullName;
        if (_cursor.isNull(_cursorIndexOfLocationFullName)) {
          _tmpLocationFullName = null;
        } else {
          _tmpLocationFullName = _cursor.getString(_cursorIndexOfLocationFullName);
        }
        _item_1.setLocationFullName(_tmpLocationFullName);
        final String _tmpCancellableEndDate;
        if (_cursor.isNull(_cursorIndexOfCancellableEndDate)) {
          _tmpCancellableEndDate = null;
        } else {
          _tmpCancellableEndDate = _cursor.getString(_cursorIndexOfCancellableEndDate);
        }
        _item_1.setCancellableEndDate(_tmpCancellableEndDate);
        final String _tmpReserveUrl;
        if (_cursor.isNull(_cursorIndexOfReserveUrl)) {
          _tmpReserveUrl = null;
        } else {
          _tmpReserveUrl = _cursor.getString(_cursorIndexOfReserveUrl);
        }
        _item_1.setReserveUrl(_tmpReserveUrl);
        final String _tmpLocationShortName;
        if (_cursor.isNull(_cursorIndexOfLocationShortName)) {
          _tmpLocationShortName = null;
        } else {
          _tmpLocationShortName = _cursor.getString(_cursorIndexOfLocationShortName);
        }
        _item_1.setLocationShortName(_tmpLocationShortName);
        final String _tmpMoreInfoUrl;
        if (_cursor.isNull(_cursorIndexOfMoreInfoUrl)) {
          _tmpMoreInfoUrl = null;
        } else {
          _tmpMoreInfoUrl = _cursor.getString(_cursorIndexOfMoreInfoUrl);
        }
        _item_1.setMoreInfoUrl(_tmpMoreInfoUrl);
        final String _tmpBookableStartDate;
        if (_cursor.isNull(_cursorIndexOfBookableStartDate)) {
          _tmpBookableStartDate = null;
        } else {
          _tmpBookableStartDate = _cursor.getString(_cursorIndexOfBookableStartDate);
        }
        _item_1.setBookableStartDate(_tmpBookableStartDate);
        final String _tmpInstructorName;
        if (_cursor.isNull(_cursorIndexOfInstructorName)) {
          _tmpInstructorName = null;
        } else {
          _tmpInstructorName = _cursor.getString(_cursorIndexOfInstructorName);
        }
        _item_1.setInstructorName(_tmpInstructorName);
        final String _tmpInstructorDescription;
        if (_cursor.isNull(_cursorIndexOfInstructorDescription)) {
          _tmpInstructorDescription = null;
        } else {
          _tmpInstructorDescription = _cursor.getString(_cursorIndexOfInstructorDescription);
        }
        _item_1.setInstructorDescription(_tmpInstructorDescription);
        final String _tmpInstructorPhone;
        if (_cursor.isNull(_cursorIndexOfInstructorPhone)) {
          _tmpInstructorPhone = null;
        } else {
          _tmpInstructorPhone = _cursor.getString(_cursorIndexOfInstructorPhone);
        }
        _item_1.setInstructorPhone(_tmpInstructorPhone);
        final String _tmpInstructorPictureUrl;
        if (_cursor.isNull(_cursorIndexOfInstructorPictureUrl)) {
          _tmpInstructorPictureUrl = null;
        } else {
          _tmpInstructorPictureUrl = _cursor.getString(_cursorIndexOfInstructorPictureUrl);
        }
        _item_1.setInstructorPictureUrl(_tmpInstructorPictureUrl);
        final boolean _tmpInstructorBioExist;
        final int _tmp_1;
        // The local counters here start at _tmp_1 because _tmp already holds the bound favorite
        // flag earlier in this method; each flag is still decoded with != 0.
        _tmp_1 = _cursor.getInt(_cursorIndexOfInstructorBioExist);
        _tmpInstructorBioExist = _tmp_1 != 0;
        _item_1.setInstructorBioExist(_tmpInstructorBioExist);
        final int _tmpSlotsTotal;
        _tmpSlotsTotal = _cursor.getInt(_cursorIndexOfSlotsTotal);
        _item_1.setSlotsTotal(_tmpSlotsTotal);
        final boolean _tmpChildcare;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfChildcare);
        _tmpChildcare = _tmp_2 != 0;
        _item_1.setChildcare(_tmpChildcare);
        final String _tmpEventBookingStatus;
        if (_cursor.isNull(_cursorIndexOfEventBookingStatus)) {
          _tmpEventBookingStatus = null;
        } else {
          _tmpEventBookingStatus = _cursor.getString(_cursorIndexOfEventBookingStatus);
        }
        _item_1.setEventBookingStatus(_tmpEventBookingStatus);
        final String _tmpTimezoneId;
        if (_cursor.isNull(_cursorIndexOfTimezoneId)) {
          _tmpTimezoneId = null;
        } else {
          _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
        }
        _item_1.setTimezoneId(_tmpTimezoneId);
        final String _tmpResourceName;
        if (_cursor.isNull(_cursorIndexOfResourceName)) {
          _tmpResourceName = null;
        } else {
          _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
        }
        _item_1.setResourceName(_tmpResourceName);
        final String _tmpSubcategory;
        if (_cursor.isNull(_cursorIndexOfSubcategory)) {
          _tmpSubcategory = null;
        } else {
          _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
        }
        _item_1.setSubcategory(_tmpSubcategory);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item_1.setStartTime(_tmpStartTime);
        final String _tmpDayOfWeek;
        if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
          _tmpDayOfWeek = null;
        } else {
          _tmpDayOfWeek = _cursor.getString(_cursorIndexOfDayOfWeek);
        }
        _item_1.setDayOfWeek(_tmpDayOfWeek);
        final String _tmpStartDateInDb;
        if (_cursor.isNull(_cursorIndexOfStartDateInDb)) {
          _tmpStartDateInDb = null;
        } else {
          _tmpStartDateInDb = _cursor.getString(_cursorIndexOfStartDateInDb);
        }
        _item_1.setStartDateInDb(_tmpStartDateInDb);
        final String _tmpEndDateInDb;
        if (_cursor.isNull(_cursorIndexOfEndDateInDb)) {
          _tmpEndDateInDb = null;
        } else {
          _tmpEndDateInDb = _cursor.getString(_cursorIndexOfEndDateInDb);
        }
        _item_1.setEndDateInDb(_tmpEndDateInDb);
        final long _tmpStartDateInMillis;
        // The start time in milliseconds is read as a long with no NULL check, so every Event
        // receives a numeric value.
        _tmpStartDateInMillis = _cursor.getLong(_cursorIndexOfStartDateUtcMillis);
        _item_1.setStartDateInMillis(_tmpStartDateInMillis);
        final boolean _tmpBookable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBookable);
        _tmpBookable = _tmp_3 != 0;
        _item_1.setBookable(_tmpBookable);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item_1.setTitle(_tmpTitle);
        final boolean _tmpCancellable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCancellable);
        _tmpCancellable = _tmp_4 != 0;
        _item_1.setCancellable(_tmpCancellable);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item_1.setPrice(_tmpPrice);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item_1.setCategory(_tmpCategory);
        final boolean _tmpFavorite;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_5 != 0;
        _item_1.setFavorite(_tmpFavorite);
        // Appending follows cursor order, which keeps the list sorted by start_date_in_millis.
        _result.add(_item_1);
      }
      // The caller receives an independent list of new Event objects that stays valid after the
      // cursor is closed.
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement always happens, including when a
      // column lookup throws before the loop.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the distinct instructor_name values among rows whose gym_id is in gymList, sorted
  // ascending. Only gym_id is filtered on. gymList must be non-null, and an empty list yields an
  // empty result.
  @Override
  public List<String> getAllFavoriteInstructorList(final List<String> gymList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // DISTINCT collapses repeated names into one entry. Rows with a NULL instructor_name collapse
    // into a single NULL, which SQLite sorts ahead of every text value in ascending order, so a
    // null can appear as the first element.
    _stringBuilder.append("SELECT DISTINCT instructor_name FROM event WHERE gym_id IN (");
    final int _inputSize = gymList.size();
    // With ids ["a", "b"], the finished SQL is "SELECT DISTINCT instructor_name FROM event WHERE
    // gym_id IN (?,?) ORDER BY instructor_name ASC", with two bound values.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY instructor_name ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each id is bound at the next position starting at 1, and a null id is bound as NULL. Such an
    // entry matches no row because `IN (NULL)` never evaluates to true.
    for (String _item : gymList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No column indexes are looked up, because the SELECT returns exactly one column and its
      // position is fixed at 0.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
        // Reading by index 0 relies on the SELECT list holding only instructor_name; adding a
        // column in front of it would change what this reads. A NULL name is kept in the result as
        // a Java null.
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      // The list comes back in ORDER BY order, with one entry per distinct name, including at most
      // one null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a single event for the given favorite flag, or null when none qualifies. The timestamp
  // is compared with start_date_in_millis, so it must be in the same milliseconds unit as the
  // stored values.
  @Override
  public Event getNextFavoriteEvent(final long currentTimestamp, final boolean favorite) {
    // Out of all the rows matching the favorite flag and starting strictly after the timestamp,
    // the one with the earliest start_date_in_millis is returned.
    final String _sql = "SELECT * FROM event WHERE favorite =? AND start_date_in_millis >? ORDER BY start_date_in_millis ASC LIMIT 1";
    // Two placeholders, so the pooled query is acquired with capacity 2: position 1 holds the flag
    // and position 2 the timestamp.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The flag is turned into 1 or 0, matching how the favorite column is stored.
    final int _tmp = favorite ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The explicit reset to 2 matches the order of the placeholders in the SQL; swapping the two
    // bindings would compare the flag with a timestamp.
    _argIndex = 2;
    // Bound as a long without conversion. With a timestamp of 1000 and stored starts of 1000, 1500
    // and 2000, the strict > excludes 1000 and LIMIT 1 after the ascending sort yields the 1500
    // row.
    _statement.bindLong(_argIndex, currentTimestamp);
    __db.assertNotSuspendingTransaction();
    // The same no-copy, no-cancellation query call as the list methods, inside a try block so that
    // cleanup always runs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Lookups run even when the result set is empty, so a missing column throws before the
      // method could return null.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_id");
      final int _cursorIndexOfZoomJoinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zoom_join_url");
      final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "event_description");
      final int _cursorIndexOfTimezoneShort = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_short");
      final int _cursorIndexOfSlotsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "slots_available");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfBookableEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable_end_date");
      final int _cursorIndexOfLocationFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_full_name");
      final int _cursorIndexOfCancellableEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable_end_date");
      final int _cursorIndexOfReserveUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_url");
      final int _cursorIndexOfLocationShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_short_name");
      final int _cursorIndexOfMoreInfoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "more_info_url");
      final int _cursorIndexOfBookableStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable_start_date");
      final int _cursorIndexOfInstructorName = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_name");
      final int _cursorIndexOfInstructorDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_description");
      final int _cursorIndexOfInstructorPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_phone");
      final int _cursorIndexOfInstructorPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_picture_url");
      final int _cursorIndexOfInstructorBioExist = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_bio_exist");
      final int _cursorIndexOfSlotsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "slots_total");
      final int _cursorIndexOfChildcare = CursorUtil.getColumnIndexOrThrow(_cursor, "child_care");
      final int _cursorIndexOfEventBookingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "event_booking_status");
      final int _cursorIndexOfTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_id");
      final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_name");
      final int _cursorIndexOfSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
      final int _cursorIndexOfStartDateInDb = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_db");
      final int _cursorIndexOfEndDateInDb = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date_in_db");
      final int _cursorIndexOfStartDateUtcMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_millis");
      final int _cursorIndexOfBookable = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCancellable = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // Declared final and assigned exactly once in each branch below: either a populated Event or
      // null.
      final Event _result;
      // LIMIT 1 means at most one row exists, so moveToFirst alone decides between building an
      // Event and returning null; no loop is needed.
      if (_cursor.moveToFirst()) {
        // Filled by the same per-column rules as the list queries: null-checked text, primitive
        // numbers, and flags decoded with != 0.
        _result = new Event();
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _result.setUniqueId(_tmpUniqueId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _result.setEventId(_tmpEventId);
        final String _tmpGymId;
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _result.setGymId(_tmpGymId);
        final String _tmpZoomJoinUrl;
        if (_cursor.isNull(_cursorIndexOfZoomJoinUrl)) {
          _tmpZoomJoinUrl = null;
        } else {
          _tmpZoomJoinUrl = _cursor.getString(_cursorIndexOfZoomJoinUrl);
        }
        _result.setZoomJoinUrl(_tmpZoomJoinUrl);
        final String _tmpEventDescription;
        if (_cursor.isNull(_cursorIndexOfEventDescription)) {
          _tmpEventDescription = null;
        } else {
          _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        }
        _result.setEventDescription(_tmpEventDescription);
        final String _tmpTimezoneShort;
        if (_cursor.isNull(_cursorIndexOfTimezoneShort)) {
          _tmpTimezoneShort = null;
        } else {
          _tmpTimezoneShort = _cursor.getString(_cursorIndexOfTimezoneShort);
        }
        _result.setTimezoneShort(_tmpTimezoneShort);
        final int _tmpSlotsAvailable;
        _tmpSlotsAvailable = _cursor.getInt(_cursorIndexOfSlotsAvailable);
        _result.setSlotsAvailable(_tmpSlotsAvailable);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _result.setStartDate(_tmpStartDate);
        final String _tmpBookableEndDate;
        if (_cursor.isNull(_cursorIndexOfBookableEndDate)) {
          _tmpBookableEndDate = null;
        } else {
          _tmpBookableEndDate = _cursor.getString(_cursorIndexOfBookableEndDate);
        }
        _result.setBookableEndDate(_tmpBookableEndDate);
        final String _tmpLocationFullName;
        if (_cursor.isNull(_cursorIndexOfLocationFullName)) {
          _tmpLocationFullName = null;
        } else {
          _tmpLocationFullName = _cursor.getString(_cursorIndexOfLocationFullName);
        }
        _result.setLocationFullName(_tmpLocationFullName);
        final String _tmpCancellableEndDate;
        if (_cursor.isNull(_cursorIndexOfCancellableEndDate)) {
          _tmpCancellableEndDate = null;
        } else {
          _tmpCancellableEndDate = _cursor.getString(_cursorIndexOfCancellableEndDate);
        }
        _result.setCancellableEndDate(_tmpCancellableEndDate);
        final String _tmpReserveUrl;
        if (_cursor.isNull(_cursorIndexOfReserveUrl)) {
          _tmpReserveUrl = null;
        } else {
          _tmpReserveUrl = _cursor.getString(_cursorIndexOfReserveUrl);
        }
        _result.setReserveUrl(_tmpReserveUrl);
        final String _tmpLocationShortName;
        if (_cursor.isNull(_cursorIndexOfLocationShortName)) {
          _tmpLocationShortName = null;
        } else {
          _tmpLocationShortName = _cursor.getString(_cursorIndexOfLocationShortName);
        }
        _result.setLocationShortName(_tmpLocationShortName);
        final String _tmpMoreInfoUrl;
        if (_cursor.isNull(_cursorIndexOfMoreInfoUrl)) {
          _tmpMoreInfoUrl = null;
        } else {
          _tmpMoreInfoUrl = _cursor.getString(_cursorIndexOfMoreInfoUrl);
        }
        _result.setMoreInfoUrl(_tmpMoreInfoUrl);
        final String _tmpBookableStartDate;
        if (_cursor.isNull(_cursorIndexOfBookableStartDate)) {
          _tmpBookableStartDate = null;
        } else {
          _tmpBookableStartDate = _cursor.getString(_cursorIndexOfBookableStartDate);
        }
        _result.setBookableStartDate(_tmpBookableStartDate);
        final String _tmpInstructorName;
        if (_cursor.isNull(_cursorIndexOfInstructorName)) {
          _tmpInstructorName = null;
        } else {
          _tmpInstructorName = _cursor.getString(_cursorIndexOfInstructorName);
        }
        _result.setInstructorName(_tmpInstructorName);
        final String _tmpInstructorDescription;
        if (_cursor.isNull(_cursorIndexOfInstructorDescription)) {
          _tmpInstructorDescription = null;
        } else {
          _tmpInstructorDescription = _cursor.getString(_cursorIndexOfInstructorDescription);
        }
        _result.setInstructorDescription(_tmpInstructorDescription);
        final String _tmpInstructorPhone;
        if (_cursor.isNull(_cursorIndexOfInstructorPhone)) {
          _tmpInstructorPhone = null;
        } else {
          _tmpInstructorPhone = _cursor.getString(_cursorIndexOfInstructorPhone);
        }
        _result.setInstructorPhone(_tmpInstructorPhone);
        final String _tmpInstructorPictureUrl;
        if (_cursor.isNull(_cursorIndexOfInstructorPictureUrl)) {
          _tmpInstructorPictureUrl = null;
        } else {
          _tmpInstructorPictureUrl = _cursor.getString(_cursorIndexOfInstructorPictureUrl);
        }
        _result.setInstructorPictureUrl(_tmpInstructorPictureUrl);
        final boolean _tmpInstructorBioExist;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfInstructorBioExist);
        _tmpInstructorBioExist = _tmp_1 != 0;
        _result.setInstructorBioExist(_tmpInstructorBioExist);
        final int _tmpSlotsTotal;
        _tmpSlotsTotal = _cursor.getInt(_cursorIndexOfSlotsTotal);
        _result.setSlotsTotal(_tmpSlotsTotal);
        final boolean _tmpChildcare;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfChildcare);
        _tmpChildcare = _tmp_2 != 0;
        _result.setChildcare(_tmpChildcare);
        final String _tmpEventBookingStatus;
        if (_cursor.isNull(_cursorIndexOfEventBookingStatus)) {
          _tmpEventBookingStatus = null;
        } else {
          _tmpEventBookingStatus = _cursor.getString(_cursorIndexOfEventBookingStatus);
        }
        _result.setEventBookingStatus(_tmpEventBookingStatus);
        final String _tmpTimezoneId;
        if (_cursor.isNull(_cursorIndexOfTimezoneId)) {
          _tmpTimezoneId = null;
        } else {
          _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
        }
        _result.setTimezoneId(_tmpTimezoneId);
        final String _tmpResourceName;
        if (_cursor.isNull(_cursorIndexOfResourceName)) {
          _tmpResourceName = null;
        } else {
          _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
        }
        _result.setResourceName(_tmpResourceName);
        final String _tmpSubcategory;
        if (_cursor.isNull(_cursorIndexOfSubcategory)) {
          _tmpSubcategory = null;
        } else {
          _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
        }
        _result.setSubcategory(_tmpSubcategory);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _result.setStartTime(_tmpStartTime);
        final String _tmpDayOfWeek;
        if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
          _tmpDayOfWeek = null;
        } else {
          _tmpDayOfWeek = _cursor.getString(_cursorIndexOfDayOfWeek);
        }
        _result.setDayOfWeek(_tmpDayOfWeek);
        final String _tmpStartDateInDb;
        if (_cursor.isNull(_cursorIndexOfStartDateInDb)) {
          _tmpStartDateInDb = null;
        } else {
          _tmpStartDateInDb = _cursor.getString(_cursorIndexOfStartDateInDb);
        }
        _result.setStartDateInDb(_tmpStartDateInDb);
        final String _tmpEndDateInDb;
        if (_cursor.isNull(_cursorIndexOfEndDateInDb)) {
          _tmpEndDateInDb = null;
        } else {
          _tmpEndDateInDb = _cursor.getString(_cursorIndexOfEndDateInDb);
        }
        _result.setEndDateInDb(_tmpEndDateInDb);
        final long _tmpStartDateInMillis;
        // This field is the one the WHERE clause compared with the timestamp, so on the returned
        // Event it is always greater than currentTimestamp.
        _tmpStartDateInMillis = _cursor.getLong(_cursorIndexOfStartDateUtcMillis);
        _result.setStartDateInMillis(_tmpStartDateInMillis);
        final boolean _tmpBookable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBookable);
        _tmpBookable = _tmp_3 != 0;
        _result.setBookable(_tmpBookable);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final boolean _tmpCancellable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCancellable);
        _tmpCancellable = _tmp_4 != 0;
        _result.setCancellable(_tmpCancellable);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _result.setCategory(_tmpCategory);
        final boolean _tmpFavorite;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_5 != 0;
        // The favorite value on the returned Event always equals the flag argument, since the
        // WHERE clause filtered on it.
        _result.setFavorite(_tmpFavorite);
      } else {
        // No row started after the timestamp with the requested flag, so the caller must handle a
        // null return.
        _result = null;
      }
      // Returned from inside the try, so the cursor is closed and the query released before the
      // caller sees the Event or null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs exactly the same SQL as getAllFavoriteEvents, with the same binding and mapping, so for
  // equal arguments both return the same rows in the same order.
  @Override
  public List<Event> getUserFavoriteEvents(final boolean favorite) {
    // Filters on the integer flag and sorts chronologically by the millisecond column; which rows
    // match depends only on the argument.
    final String _sql = "SELECT * FROM event WHERE favorite =? ORDER BY start_date_in_millis ASC";
    // A single-parameter query taken from Room's pool and returned in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = favorite ? 1 : 0;
    // true binds 1 and false binds 0, in the one placeholder at position 1.
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // Executes immediately on the calling thread after the coroutine-transaction assertion above.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column makes getColumnIndexOrThrow throw here, and the finally block still
      // closes the cursor.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_id");
      final int _cursorIndexOfZoomJoinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zoom_join_url");
      final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "event_description");
      final int _cursorIndexOfTimezoneShort = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_short");
      final int _cursorIndexOfSlotsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "slots_available");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfBookableEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable_end_date");
      final int _cursorIndexOfLocationFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_full_name");
      final int _cursorIndexOfCancellableEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable_end_date");
      final int _cursorIndexOfReserveUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_url");
      final int _cursorIndexOfLocationShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_short_name");
      final int _cursorIndexOfMoreInfoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "more_info_url");
      final int _cursorIndexOfBookableStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable_start_date");
      final int _cursorIndexOfInstructorName = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_name");
      final int _cursorIndexOfInstructorDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_description");
      final int _cursorIndexOfInstructorPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_phone");
      final int _cursorIndexOfInstructorPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_picture_url");
      final int _cursorIndexOfInstructorBioExist = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_bio_exist");
      final int _cursorIndexOfSlotsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "slots_total");
      final int _cursorIndexOfChildcare = CursorUtil.getColumnIndexOrThrow(_cursor, "child_care");
      final int _cursorIndexOfEventBookingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "event_booking_status");
      final int _cursorIndexOfTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_id");
      final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_name");
      final int _cursorIndexOfSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
      final int _cursorIndexOfStartDateInDb = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_db");
      final int _cursorIndexOfEndDateInDb = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date_in_db");
      final int _cursorIndexOfStartDateUtcMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_millis");
      final int _cursorIndexOfBookable = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCancellable = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // Presized from the row count; zero matches give an empty list.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      // Each pass maps the current row into a new Event, in ascending start_date_in_millis order.
      while(_cursor.moveToNext()) {
        final Event _item_1;
        _item_1 = new Event();
        final String _tmpUniqueId;
        // A NULL unique_id becomes null on the Event; no value is generated for rows that lack
        // one.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item_1.setUniqueId(_tmpUniqueId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _item_1.setEventId(_tmpEventId);
        final String _tmpGymId;
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _item_1.setGymId(_tmpGymId);
        final String _tmpZoomJoinUrl;
        if (_cursor.isNull(_cursorIndexOfZoomJoinUrl)) {
          _tmpZoomJoinUrl = null;
        } else {
          _tmpZoomJoinUrl = _cursor.getString(_cursorIndexOfZoomJoinUrl);
        }
        _item_1.setZoomJoinUrl(_tmpZoomJoinUrl);
        final String _tmpEventDescription;
        if (_cursor.isNull(_cursorIndexOfEventDescription)) {
          _tmpEventDescription = null;
        } else {
          _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        }
        _item_1.setEventDescription(_tmpEventDescription);
        final String _tmpTimezoneShort;
        if (_cursor.isNull(_cursorIndexOfTimezoneShort)) {
          _tmpTimezoneShort = null;
        } else {
          _tmpTimezoneShort = _cursor.getString(_cursorIndexOfTimezoneShort);
        }
        _item_1.setTimezoneShort(_tmpTimezoneShort);
        final int _tmpSlotsAvailable;
        _tmpSlotsAvailable = _cursor.getInt(_cursorIndexOfSlotsAvailable);
        _item_1.setSlotsAvailable(_tmpSlotsAvailable);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item_1.setStartDate(_tmpStartDate);
        final String _tmpBookableEndDate;
        if (_cursor.isNull(_cursorIndexOfBookableEndDate)) {
          _tmpBookableEndDate = null;
        } else {
          _tmpBookableEndDate = _cursor.getString(_cursorIndexOfBookableEndDate);
        }
        _item_1.setBookableEndDate(_tmpBookableEndDate);
        final String _tmpLocationFullName;
        if (_cursor.isNull(_cursorIndexOfLocationFullName)) {
          _tmpLocationFullName = null;
        } else {
          _tmpLocationFullName = _cursor.getString(_cursorIndexOfLocationFullName);
        }
        _item_1.setLocationFullName(_tmpLocationFullName);
        final String _tmpCancellableEndDate;
        if (_cursor.isNull(_cursorIndexOfCancellableEndDate)) {
          _tmpCancellableEndDate = null;
        } else {
          _tmpCancellableEndDate = _cursor.getString(_cursorIndexOfCancellableEndDate);
        }
        _item_1.setCancellableEndDate(_tmpCancellableEndDate);
        final String _tmpReserveUrl;
        if (_cursor.isNull(_cursorIndexOfReserveUrl)) {
          _tmpReserveUrl = null;
        } else {
          _tmpReserveUrl = _cursor.getString(_cursorIndexOfReserveUrl);
        }
        _item_1.setReserveUrl(_tmpReserveUrl);
        final String _tmpLocationShortName;
        if (_cursor.isNull(_cursorIndexOfLocationShortName)) {
          _tmpLocationShortName = null;
        } else {
          _tmpLocationShortName = _cursor.getString(_cursorIndexOfLocationShortName);
        }
        _item_1.setLocationShortName(_tmpLocationShortName);
        final String _tmpMoreInfoUrl;
        if (_cursor.isNull(_cursorIndexOfMoreInfoUrl)) {
          _tmpMoreInfoUrl = null;
        } else {
          _tmpMoreInfoUrl = _cursor.getString(_cursorIndexOfMoreInfoUrl);
        }
        _item_1.setMoreInfoUrl(_tmpMoreInfoUrl);
        final String _tmpBookableStartDate;
        if (_cursor.isNull(_cursorIndexOfBookableStartDate)) {
          _tmpBookableStartDate = null;
        } else {
          _tmpBookableStartDate = _cursor.getString(_cursorIndexOfBookableStartDate);
        }
        _item_1.setBookableStartDate(_tmpBookableStartDate);
        final String _tmpInstructorName;
        if (_cursor.isNull(_cursorIndexOfInstructorName)) {
          _tmpInstructorName = null;
        } else {
          _tmpInstructorName = _cursor.getString(_cursorIndexOfInstructorName);
        }
        _item_1.setInstructorName(_tmpInstructorName);
        final String _tmpInstructorDescription;
        if (_cursor.isNull(_cursorIndexOfInstructorDescription)) {
          _tmpInstructorDescription = null;
        } else {
          _tmpInstructorDescription = _cursor.getString(_cursorIndexOfInstructorDescription);
        }
        _item_1.setInstructorDescription(_tmpInstructorDescription);
        final String _tmpInstructorPhone;
        if (_cursor.isNull(_cursorIndexOfInstructorPhone)) {
          _tmpInstructorPhone = null;
        } else {
          _tmpInstructorPhone = _cursor.getString(_cursorIndexOfInstructorPhone);
        }
        _item_1.setInstructorPhone(_tmpInstructorPhone);
        final String _tmpInstructorPictureUrl;
        if (_cursor.isNull(_cursorIndexOfInstructorPictureUrl)) {
          _tmpInstructorPictureUrl = null;
        } else {
          _tmpInstructorPictureUrl = _cursor.getString(_cursorIndexOfInstructorPictureUrl);
        }
        _item_1.setInstructorPictureUrl(_tmpInstructorPictureUrl);
        final boolean _tmpInstructorBioExist;
        final int _tmp_1;
        // As elsewhere, a stored 0 gives false and any non-zero integer gives true.
        _tmp_1 = _cursor.getInt(_cursorIndexOfInstructorBioExist);
        _tmpInstructorBioExist = _tmp_1 != 0;
        _item_1.setInstructorBioExist(_tmpInstructorBioExist);
        final int _tmpSlotsTotal;
        _tmpSlotsTotal = _cursor.getInt(_cursorIndexOfSlotsTotal);
        _item_1.setSlotsTotal(_tmpSlotsTotal);
        final boolean _tmpChildcare;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfChildcare);
        _tmpChildcare = _tmp_2 != 0;
        _item_1.setChildcare(_tmpChildcare);
        final String _tmpEventBookingStatus;
        if (_cursor.isNull(_cursorIndexOfEventBookingStatus)) {
          _tmpEventBookingStatus = null;
        } else {
          _tmpEventBookingStatus = _cursor.getString(_cursorIndexOfEventBookingStatus);
        }
        _item_1.setEventBookingStatus(_tmpEventBookingStatus);
        final String _tmpTimezoneId;
        if (_cursor.isNull(_cursorIndexOfTimezoneId)) {
          _tmpTimezoneId = null;
        } else {
          _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
        }
        _item_1.setTimezoneId(_tmpTimezoneId);
        final String _tmpResourceName;
        if (_cursor.isNull(_cursorIndexOfResourceName)) {
          _tmpResourceName = null;
        } else {
          _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
        }
        _item_1.setResourceName(_tmpResourceName);
        final String _tmpSubcategory;
        if (_cursor.isNull(_cursorIndexOfSubcategory)) {
          _tmpSubcategory = null;
        } else {
          _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
        }
        _item_1.setSubcategory(_tmpSubcategory);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item_1.setStartTime(_tmpStartTime);
        final String _tmpDayOfWeek;
        if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
          _tmpDayOfWeek = null;
        } else {
          _tmpDayOfWeek = _cursor.getString(_cursorIndexOfDayOfWeek);
        }
        _item_1.setDayOfWeek(_tmpDayOfWeek);
        final String _tmpStartDateInDb;
        if (_cursor.isNull(_cursorIndexOfStartDateInDb)) {
          _tmpStartDateInDb = null;
        } else {
          _tmpStartDateInDb = _cursor.getString(_cursorIndexOfStartDateInDb);
        }
        _item_1.setStartDateInDb(_tmpStartDateInDb);
        final String _tmpEndDateInDb;
        if (_cursor.isNull(_cursorIndexOfEndDateInDb)) {
          _tmpEndDateInDb = null;
        } else {
          _tmpEndDateInDb = _cursor.getString(_cursorIndexOfEndDateInDb);
        }
        _item_1.setEndDateInDb(_tmpEndDateInDb);
        final long _tmpStartDateInMillis;
        _tmpStartDateInMillis = _cursor.getLong(_cursorIndexOfStartDateUtcMillis);
        _item_1.setStartDateInMillis(_tmpStartDateInMillis);
        final boolean _tmpBookable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBookable);
        _tmpBookable = _tmp_3 != 0;
        _item_1.setBookable(_tmpBookable);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item_1.setTitle(_tmpTitle);
        final boolean _tmpCancellable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCancellable);
        _tmpCancellable = _tmp_4 != 0;
        _item_1.setCancellable(_tmpCancellable);
        final double _tmpPrice;
        // price is read with getDouble, so integer values stored in the column come back as
        // doubles.
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item_1.setPrice(_tmpPrice);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item_1.setCategory(_tmpCategory);
        final boolean _tmpFavorite;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_5 != 0;
        _item_1.setFavorite(_tmpFavorite);
        // Added only after every column of the row has been copied in.
        _result.add(_item_1);
      }
      // The returned list holds detached objects, so later changes to the table do not affect it.
      return _result;
    } finally {
      // Cleanup order matches the other reads: close the cursor, then return the query to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports which type converters this DAO depends on. The list is empty because every column maps
  // directly onto a String, int, long, double or an integer-encoded boolean.
  public static List<Class<?>> getRequiredConverters() {
    // An immutable empty list, so a caller that tries to add to it gets
    // UnsupportedOperationException.
    return Collections.emptyList();
  }
}
