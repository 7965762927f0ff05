/*
 * Stores and reads rows of the event table in a Room database, converting between rows and Event
 * objects or plain strings. The constructor prepares one insertion adapter for the 37-column
 * INSERT OR REPLACE and four reusable statements: one bulk delete and three single-column updates
 * keyed by unique_id. Each write method acquires its statement, binds arguments, runs it inside a
 * transaction and releases it. Each read method builds a pooled query from the gym id and any
 * other filters, and copies the cursor column by column into results. It then closes the cursor
 * and frees the query in a finally block. All database methods run synchronously on the calling
 * thread and share the single database handle given to the constructor.
 */
package com.syterel.com.android.migym.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.syterel.com.android.migym.data.room.entity.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The class keeps no per-call state: its fields are final and set once in the constructor, and
 * each method obtains, uses and frees its own statement or cursor. Callers can therefore invoke
 * the methods in any order without setup calls. The suppressed warnings cover the unchecked and
 * deprecated library calls made inside the methods.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  // Single database handle shared by every method. It opens and ends transactions, runs the cursor
  // queries, and is the database against which the adapter and the shared statements below compile
  // their SQL.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and the per-row binding used by saveAllEventsData. Its bind
  // method fixes which Event getter feeds which placeholder, so it and the column list must change
  // together.
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  // Reusable compiled DELETE for deleteAllEvents. It is handed out by acquire and must come back
  // through release, otherwise the next call compiles a fresh statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEvents;

  // Reusable UPDATE of sub_category by unique_id, used only by setEventSubcategoryToOther; its
  // first placeholder is the new value and its second the row key.
  private final SharedSQLiteStatement __preparedStmtOfSetEventSubcategoryToOther;

  // Reusable UPDATE of event_booking_status by unique_id, used only by updateEventBookingStatus;
  // the value placeholder comes before the key placeholder.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEventBookingStatus;

  // Reusable UPDATE of slots_available by unique_id, used only by updateSlotsAvailable; the new
  // count is placeholder 1 and the key placeholder 2.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSlotsAvailable;

  // Only wires the adapter and the four statements to the database. No SQL runs here: each
  // createQuery is asked for its text when its statement is first acquired, so constructing the
  // DAO has no effect on the database.
  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the SQL and the per-row binding. The base adapter compiles
    // the SQL on demand and calls bind once for every Event passed to insert, reusing one compiled
    // statement across the list.
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 37 placeholders must stay in step with the bind indices below:
        // column N receives the value bound at index N. With OR REPLACE, a new row that clashes
        // with an existing row on a uniqueness constraint removes the old row first. Re-saving an
        // event therefore overwrites every column instead of failing.
        return "INSERT OR REPLACE INTO `event` (`unique_id`,`event_id`,`gym_id`,`zoom_join_url`,`event_description`,`timezone_short`,`slots_available`,`start_date`,`bookable_end_date`,`location_full_name`,`cancellable_end_date`,`reserve_url`,`location_short_name`,`more_info_url`,`bookable_start_date`,`instructor_name`,`instructor_description`,`instructor_phone`,`instructor_picture_url`,`instructor_bio_exist`,`slots_total`,`child_care`,`event_booking_status`,`timezone_id`,`resource_name`,`sub_category`,`start_time`,`day_of_week`,`start_date_in_db`,`end_date_in_db`,`start_date_in_millis`,`bookable`,`title`,`cancellable`,`price`,`category`,`favorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        // Each nullable String follows the same pattern: a null getter result binds SQL NULL, and
        // anything else binds the text. Index 1 carries unique_id, the first column in the list,
        // which is also the key the update statements and getSelectedEvent filter on.
        if (value.getUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUniqueId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventId());
        }
        if (value.getGymId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGymId());
        }
        if (value.getZoomJoinUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getZoomJoinUrl());
        }
        if (value.getEventDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEventDescription());
        }
        if (value.getTimezoneShort() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimezoneShort());
        }
        // slots_available comes from a primitive int, so there is no null branch. It is bound as
        // INTEGER at index 7, the seventh column, and updateSlotsAvailable later rewrites only
        // this column.
        stmt.bindLong(7, value.getSlotsAvailable());
        if (value.getStartDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStartDate());
        }
        if (value.getBookableEndDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBookableEndDate());
        }
        if (value.getLocationFullName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocationFullName());
        }
        if (value.getCancellableEndDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCancellableEndDate());
        }
        if (value.getReserveUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReserveUrl());
        }
        if (value.getLocationShortName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLocationShortName());
        }
        if (value.getMoreInfoUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMoreInfoUrl());
        }
        if (value.getBookableStartDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBookableStartDate());
        }
        // instructor_name goes to index 16. getEventCategoriesByInstructor and
        // getEventsWithInstructorName filter and group on this stored text exactly as written
        // here.
        if (value.getInstructorName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getInstructorName());
        }
        if (value.getInstructorDescription() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getInstructorDescription());
        }
        if (value.getInstructorPhone() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getInstructorPhone());
        }
        if (value.getInstructorPictureUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getInstructorPictureUrl());
        }
        // SQLite has no boolean type, so flags are written as 1 or 0, and the read methods turn
        // them back with != 0. Example: an Event whose isInstructorBioExist is true binds 1 at
        // index 20, the instructor_bio_exist column.
        final int _tmp = value.isInstructorBioExist() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        // slots_total is a primitive int bound at index 21. The update statements never touch this
        // column, so it changes only when the whole row is saved again.
        stmt.bindLong(21, value.getSlotsTotal());
        // child_care at index 22 follows the same 1/0 encoding; the getter is isChildcare while
        // the column name is child_care, and the read side pairs them again by name.
        final int _tmp_1 = value.isChildcare() ? 1 : 0;
        stmt.bindLong(22, _tmp_1);
        // event_booking_status at index 23 is the column that updateEventBookingStatus overwrites
        // later; a null here stores SQL NULL.
        if (value.getEventBookingStatus() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEventBookingStatus());
        }
        if (value.getTimezoneId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTimezoneId());
        }
        // resource_name at index 25 feeds getEventCategoriesByResource and the exact-match filter
        // in getEventsWithResourceName.
        if (value.getResourceName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getResourceName());
        }
        // sub_category at index 26 is the column setEventSubcategoryToOther rewrites, and the
        // third filter in getEventsWithCategoryAndSubcategoryName.
        if (value.getSubcategory() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSubcategory());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getStartTime());
        }
        if (value.getDayOfWeek() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDayOfWeek());
        }
        // start_date_in_db at index 29 is the value getAllTimeFiltersList returns, one per
        // start_time group.
        if (value.getStartDateInDb() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getStartDateInDb());
        }
        if (value.getEndDateInDb() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getEndDateInDb());
        }
        // start_date_in_millis is a long bound as INTEGER at index 31. getNextEvent compares and
        // sorts on this column numerically, unlike the text comparisons on start_date.
        stmt.bindLong(31, value.getStartDateInMillis());
        // bookable at index 32 is stored as 1 or 0 like the other flags.
        final int _tmp_2 = value.isBookable() ? 1 : 0;
        stmt.bindLong(32, _tmp_2);
        if (value.getTitle() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTitle());
        }
        // cancellable at index 34 is stored as 1 or 0 and read back with != 0.
        final int _tmp_3 = value.isCancellable() ? 1 : 0;
        stmt.bindLong(34, _tmp_3);
        // price is bound as REAL through bindDouble at index 35 and read back with getDouble, so
        // fractional values keep their decimal part.
        stmt.bindDouble(35, value.getPrice());
        if (value.getCategory() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCategory());
        }
        // favorite comes from getFavorite and takes the last placeholder, 37. Adding a column
        // means extending the column list, the placeholder count and this binding sequence
        // together, or the values shift into the wrong columns.
        final int _tmp_4 = value.getFavorite() ? 1 : 0;
        stmt.bindLong(37, _tmp_4);
      }
    };
    // Removes every row of the table regardless of gym_id, so one call clears the events of all
    // gyms at once.
    this.__preparedStmtOfDeleteAllEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM event";
        return _query;
      }
    };
    // sub_category is set from placeholder 1 and the row is chosen by placeholder 2. This order
    // fixes the binding order inside setEventSubcategoryToOther.
    this.__preparedStmtOfSetEventSubcategoryToOther = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE event SET sub_category =? WHERE unique_id =?";
        return _query;
      }
    };
    // event_booking_status is set from placeholder 1 for rows whose unique_id equals placeholder
    // 2.
    this.__preparedStmtOfUpdateEventBookingStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE event SET event_booking_status =? WHERE unique_id =?";
        return _query;
      }
    };
    // slots_available is set from placeholder 1 for rows whose unique_id equals placeholder 2;
    // slots_total is left untouched.
    this.__preparedStmtOfUpdateSlotsAvailable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE event SET slots_available =? WHERE unique_id =?";
        return _query;
      }
    };
  }

  // Returns an empty list because every column bound above uses a built-in SQLite type (text,
  // integer or real), so this DAO needs no type converters registered.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes a batch of events in one transaction through the insertion adapter. Rows already
  // present with a clashing key are replaced, not duplicated.
  @Override
  public void saveAllEventsData(final List<Event> eventsList) {
    // Room's guard that throws if this blocking call is made from inside a coroutine-based
    // transaction, before any database work starts.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. Either every event is written, or, if any insert
    // throws, setTransactionSuccessful is skipped and endTransaction rolls back all of them. An
    // empty list commits with no rows changed.
    __db.beginTransaction();
    try {
      // Binds and executes the shared insert once per element in list order. If two elements of
      // the list clash on the same key, OR REPLACE leaves only the later one.
      __insertionAdapterOfEvent.insert(eventsList);
      // Marks the transaction for commit only after every insert has returned; the commit itself
      // happens in endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits after success and rolls back after an exception, so the
      // database is never left inside an open transaction.
      __db.endTransaction();
    }
  }

  // Empties the whole event table in a single transaction; callers wanting one gym's events
  // cleared get all gyms cleared.
  @Override
  public void deleteAllEvents() {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the cached compiled DELETE when it is free. It must be paired with the
    // release in the finally block, or later calls keep compiling new statements.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEvents.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is discarded here; running
      // it on an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release runs after endTransaction, so the statement is returned even when the delete or
      // the commit throws.
      __preparedStmtOfDeleteAllEvents.release(_stmt);
    }
  }

  // Overwrites sub_category of the rows whose unique_id equals uniqueId with the value of other.
  // The SQL's order is followed, so other goes to placeholder 1 and uniqueId to placeholder 2, the
  // reverse of the parameter order.
  @Override
  public void setEventSubcategoryToOther(final String uniqueId, final String other) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetEventSubcategoryToOther.acquire();
    int _argIndex = 1;
    // A null other stores SQL NULL in sub_category. Such a row then never matches
    // getEventsWithCategoryAndSubcategoryName, because sub_category = ? is not true for NULL.
    if (other == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, other);
    }
    _argIndex = 2;
    // A null uniqueId binds NULL. Since unique_id = NULL matches no row, the update changes
    // nothing and raises no error.
    if (uniqueId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uniqueId);
    }
    // Binding happens before the transaction opens; only the execute sits inside it. Zero matched
    // rows still commits normally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, so a later caller cannot
      // receive it while it is still executing.
      __preparedStmtOfSetEventSubcategoryToOther.release(_stmt);
    }
  }

  // Replaces event_booking_status for the rows keyed by uniqueId. status lands in placeholder 1
  // and uniqueId in placeholder 2, matching the SQL rather than the parameter order.
  @Override
  public void updateEventBookingStatus(final String uniqueId, final String status) {
    __db.assertNotSuspendingTransaction();
    // The cached UPDATE is reused when no other call holds it. A second statement is compiled only
    // while the first is still acquired elsewhere.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEventBookingStatus.acquire();
    int _argIndex = 1;
    // A null status clears the column to SQL NULL, which the read methods turn back into a null
    // String.
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    // A null uniqueId binds NULL and matches no row, so the call then has no effect.
    if (uniqueId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uniqueId);
    }
    __db.beginTransaction();
    try {
      // Runs the single UPDATE inside its own transaction. Every row whose unique_id matches is
      // changed, and the changed-row count is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the statement even when the update or commit fails.
      __preparedStmtOfUpdateEventBookingStatus.release(_stmt);
    }
  }

  // Writes updatedSlotsTotal into slots_available, not slots_total, for rows matching uniqueId.
  // Example: updateSlotsAvailable("a1", 4) runs UPDATE event SET slots_available = 4 WHERE
  // unique_id = 'a1'.
  @Override
  public void updateSlotsAvailable(final String uniqueId, final int updatedSlotsTotal) {
    __db.assertNotSuspendingTransaction();
    // Acquires the cached slots_available UPDATE; every return path reaches the release below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSlotsAvailable.acquire();
    int _argIndex = 1;
    // The int is bound as INTEGER with no null branch and no range check, so zero or a negative
    // count is stored exactly as given.
    _stmt.bindLong(_argIndex, updatedSlotsTotal);
    _argIndex = 2;
    // A null uniqueId binds NULL, and no row can satisfy unique_id = NULL, so nothing is updated.
    if (uniqueId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uniqueId);
    }
    // Only the execute runs inside the transaction; the arguments are already bound.
    __db.beginTransaction();
    try {
      // The count of rows changed is ignored, so an unknown uniqueId is indistinguishable from a
      // successful update.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction in the finally block, the same order as in the other write
      // methods.
      __preparedStmtOfUpdateSlotsAvailable.release(_stmt);
    }
  }

  // Looks up one event by unique_id and returns a fully populated Event, or null when no row
  // matches. LIMIT 1 keeps at most one row even if several share the id.
  @Override
  public Event getSelectedEvent(final String uniqueId) {
    final String _sql = "SELECT * FROM event WHERE unique_id =? LIMIT 1";
    // Takes a pooled RoomSQLiteQuery sized for one bind argument. It goes back to the pool through
    // release in the finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uniqueId binds NULL. unique_id = NULL is never true, so the method then returns null.
    if (uniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uniqueId);
    }
    // Same guard as in the write methods, placed after binding and before the query runs.
    __db.assertNotSuspendingTransaction();
    // false skips copying the rows into memory and null passes no cancellation signal. The cursor
    // stays open over the database until it is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so the order in which SELECT * returns columns
      // does not matter. A missing column throws IllegalArgumentException before any row is read.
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
      final int _cursorIndexOfStartDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_millis");
      final int _cursorIndexOfBookable = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCancellable = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // _result is final and assigned exactly once on each branch, either to a new Event or to
      // null.
      final Event _result;
      // moveToFirst is false on an empty cursor, and that is the only path by which this method
      // returns null.
      if(_cursor.moveToFirst()) {
        // Every column is copied into the new Event through its setter. Text columns check isNull
        // first, so a stored NULL stays null instead of being read as a string.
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
        // slots_available is read with getInt and no isNull check, matching the primitive int
        // field it fills.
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
        final int _tmp;
        // Any non-zero stored value reads as true: 1 gives true, 0 gives false, and a stored 2
        // would also give true.
        _tmp = _cursor.getInt(_cursorIndexOfInstructorBioExist);
        _tmpInstructorBioExist = _tmp != 0;
        _result.setInstructorBioExist(_tmpInstructorBioExist);
        final int _tmpSlotsTotal;
        // slots_total comes back as a plain int, the same value bindLong wrote at index 21.
        _tmpSlotsTotal = _cursor.getInt(_cursorIndexOfSlotsTotal);
        _result.setSlotsTotal(_tmpSlotsTotal);
        final boolean _tmpChildcare;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChildcare);
        _tmpChildcare = _tmp_1 != 0;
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
        // Read with getLong so values beyond the int range survive, matching the bindLong used on
        // insert.
        _tmpStartDateInMillis = _cursor.getLong(_cursorIndexOfStartDateInMillis);
        _result.setStartDateInMillis(_tmpStartDateInMillis);
        final boolean _tmpBookable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBookable);
        _tmpBookable = _tmp_2 != 0;
        _result.setBookable(_tmpBookable);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final boolean _tmpCancellable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCancellable);
        _tmpCancellable = _tmp_3 != 0;
        _result.setCancellable(_tmpCancellable);
        final double _tmpPrice;
        // price comes back through getDouble, the counterpart of bindDouble at index 35.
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
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_4 != 0;
        _result.setFavorite(_tmpFavorite);
      } else {
        // No row matched, so null is returned instead of an empty Event; callers must check for
        // it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, because a released query may be handed
      // to another caller by the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every event of one gym sorted by start_date ascending. An unknown or null gymId gives
  // an empty list, never null.
  @Override
  public List<Event> getAllEvents(final String gymId) {
    // start_date is stored as text, so ORDER BY compares strings character by character. The list
    // follows time order only when the stored strings sort that way, and rows with equal
    // start_date have no fixed order.
    final String _sql = "SELECT * FROM event WHERE gym_id =? ORDER BY start_date ASC";
    // Pooled query with a single bind slot for gymId, released in the finally block after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null gymId binds NULL, and gym_id = NULL matches no row, so the list comes back empty.
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously on the calling thread, and no result is returned until every
    // row has been read into the list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once before the loop and reused for every row, rather than looked up
      // per row.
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
      final int _cursorIndexOfStartDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_millis");
      final int _cursorIndexOfBookable = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCancellable = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // The list capacity is preset to the cursor's row count, so the list does not have to grow
      // while it fills.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and is skipped
      // entirely on an empty result.
      while (_cursor.moveToNext()) {
        final Event _item;
        // A fresh Event is created for each row, so no object is shared between list entries.
        _item = new Event();
        final String _tmpUniqueId;
        // Like every text column here, unique_id keeps NULL as null; only the int, long, double
        // and flag columns are read without an isNull test.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _item.setEventId(_tmpEventId);
        final String _tmpGymId;
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _item.setGymId(_tmpGymId);
        final String _tmpZoomJoinUrl;
        if (_cursor.isNull(_cursorIndexOfZoomJoinUrl)) {
          _tmpZoomJoinUrl = null;
        } else {
          _tmpZoomJoinUrl = _cursor.getString(_cursorIndexOfZoomJoinUrl);
        }
        _item.setZoomJoinUrl(_tmpZoomJoinUrl);
        final String _tmpEventDescription;
        if (_cursor.isNull(_cursorIndexOfEventDescription)) {
          _tmpEventDescription = null;
        } else {
          _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        }
        _item.setEventDescription(_tmpEventDescription);
        final String _tmpTimezoneShort;
        if (_cursor.isNull(_cursorIndexOfTimezoneShort)) {
          _tmpTimezoneShort = null;
        } else {
          _tmpTimezoneShort = _cursor.getString(_cursorIndexOfTimezoneShort);
        }
        _item.setTimezoneShort(_tmpTimezoneShort);
        final int _tmpSlotsAvailable;
        // Primitive counts are read directly; the setter receives whatever integer is stored.
        _tmpSlotsAvailable = _cursor.getInt(_cursorIndexOfSlotsAvailable);
        _item.setSlotsAvailable(_tmpSlotsAvailable);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
        final String _tmpBookableEndDate;
        if (_cursor.isNull(_cursorIndexOfBookableEndDate)) {
          _tmpBookableEndDate = null;
        } else {
          _tmpBookableEndDate = _cursor.getString(_cursorIndexOfBookableEndDate);
        }
        _item.setBookableEndDate(_tmpBookableEndDate);
        final String _tmpLocationFullName;
        if (_cursor.isNull(_cursorIndexOfLocationFullName)) {
          _tmpLocationFullName = null;
        } else {
          _tmpLocationFullName = _cursor.getString(_cursorIndexOfLocationFullName);
        }
        _item.setLocationFullName(_tmpLocationFullName);
        final String _tmpCancellableEndDate;
        if (_cursor.isNull(_cursorIndexOfCancellableEndDate)) {
          _tmpCancellableEndDate = null;
        } else {
          _tmpCancellableEndDate = _cursor.getString(_cursorIndexOfCancellableEndDate);
        }
        _item.setCancellableEndDate(_tmpCancellableEndDate);
        final String _tmpReserveUrl;
        if (_cursor.isNull(_cursorIndexOfReserveUrl)) {
          _tmpReserveUrl = null;
        } else {
          _tmpReserveUrl = _cursor.getString(_cursorIndexOfReserveUrl);
        }
        _item.setReserveUrl(_tmpReserveUrl);
        final String _tmpLocationShortName;
        if (_cursor.isNull(_cursorIndexOfLocationShortName)) {
          _tmpLocationShortName = null;
        } else {
          _tmpLocationShortName = _cursor.getString(_cursorIndexOfLocationShortName);
        }
        _item.setLocationShortName(_tmpLocationShortName);
        final String _tmpMoreInfoUrl;
        if (_cursor.isNull(_cursorIndexOfMoreInfoUrl)) {
          _tmpMoreInfoUrl = null;
        } else {
          _tmpMoreInfoUrl = _cursor.getString(_cursorIndexOfMoreInfoUrl);
        }
        _item.setMoreInfoUrl(_tmpMoreInfoUrl);
        final String _tmpBookableStartDate;
        if (_cursor.isNull(_cursorIndexOfBookableStartDate)) {
          _tmpBookableStartDate = null;
        } else {
          _tmpBookableStartDate = _cursor.getString(_cursorIndexOfBookableStartDate);
        }
        _item.setBookableStartDate(_tmpBookableStartDate);
        final String _tmpInstructorName;
        if (_cursor.isNull(_cursorIndexOfInstructorName)) {
          _tmpInstructorName = null;
        } else {
          _tmpInstructorName = _cursor.getString(_cursorIndexOfInstructorName);
        }
        _item.setInstructorName(_tmpInstructorName);
        final String _tmpInstructorDescription;
        if (_cursor.isNull(_cursorIndexOfInstructorDescription)) {
          _tmpInstructorDescription = null;
        } else {
          _tmpInstructorDescription = _cursor.getString(_cursorIndexOfInstructorDescription);
        }
        _item.setInstructorDescription(_tmpInstructorDescription);
        final String _tmpInstructorPhone;
        if (_cursor.isNull(_cursorIndexOfInstructorPhone)) {
          _tmpInstructorPhone = null;
        } else {
          _tmpInstructorPhone = _cursor.getString(_cursorIndexOfInstructorPhone);
        }
        _item.setInstructorPhone(_tmpInstructorPhone);
        final String _tmpInstructorPictureUrl;
        if (_cursor.isNull(_cursorIndexOfInstructorPictureUrl)) {
          _tmpInstructorPictureUrl = null;
        } else {
          _tmpInstructorPictureUrl = _cursor.getString(_cursorIndexOfInstructorPictureUrl);
        }
        _item.setInstructorPictureUrl(_tmpInstructorPictureUrl);
        final boolean _tmpInstructorBioExist;
        final int _tmp;
        // instructor_bio_exist is decoded with != 0, the inverse of the 1/0 encoding in the
        // insertion adapter.
        _tmp = _cursor.getInt(_cursorIndexOfInstructorBioExist);
        _tmpInstructorBioExist = _tmp != 0;
        _item.setInstructorBioExist(_tmpInstructorBioExist);
        final int _tmpSlotsTotal;
        _tmpSlotsTotal = _cursor.getInt(_cursorIndexOfSlotsTotal);
        _item.setSlotsTotal(_tmpSlotsTotal);
        final boolean _tmpChildcare;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChildcare);
        _tmpChildcare = _tmp_1 != 0;
        _item.setChildcare(_tmpChildcare);
        final String _tmpEventBookingStatus;
        if (_cursor.isNull(_cursorIndexOfEventBookingStatus)) {
          _tmpEventBookingStatus = null;
        } else {
          _tmpEventBookingStatus = _cursor.getString(_cursorIndexOfEventBookingStatus);
        }
        _item.setEventBookingStatus(_tmpEventBookingStatus);
        final String _tmpTimezoneId;
        if (_cursor.isNull(_cursorIndexOfTimezoneId)) {
          _tmpTimezoneId = null;
        } else {
          _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
        }
        _item.setTimezoneId(_tmpTimezoneId);
        final String _tmpResourceName;
        if (_cursor.isNull(_cursorIndexOfResourceName)) {
          _tmpResourceName = null;
        } else {
          _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
        }
        _item.setResourceName(_tmpResourceName);
        final String _tmpSubcategory;
        if (_cursor.isNull(_cursorIndexOfSubcategory)) {
          _tmpSubcategory = null;
        } else {
          _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
        }
        _item.setSubcategory(_tmpSubcategory);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStartTime(_tmpStartTime);
        final String _tmpDayOfWeek;
        if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
          _tmpDayOfWeek = null;
        } else {
          _tmpDayOfWeek = _cursor.getString(_cursorIndexOfDayOfWeek);
        }
        _item.setDayOfWeek(_tmpDayOfWeek);
        final String _tmpStartDateInDb;
        if (_cursor.isNull(_cursorIndexOfStartDateInDb)) {
          _tmpStartDateInDb = null;
        } else {
          _tmpStartDateInDb = _cursor.getString(_cursorIndexOfStartDateInDb);
        }
        _item.setStartDateInDb(_tmpStartDateInDb);
        final String _tmpEndDateInDb;
        if (_cursor.isNull(_cursorIndexOfEndDateInDb)) {
          _tmpEndDateInDb = null;
        } else {
          _tmpEndDateInDb = _cursor.getString(_cursorIndexOfEndDateInDb);
        }
        _item.setEndDateInDb(_tmpEndDateInDb);
        final long _tmpStartDateInMillis;
        // start_date_in_millis is copied as a long. This method orders by start_date text instead,
        // so the millisecond values need not be ascending in the list.
        _tmpStartDateInMillis = _cursor.getLong(_cursorIndexOfStartDateInMillis);
        _item.setStartDateInMillis(_tmpStartDateInMillis);
        final boolean _tmpBookable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBookable);
        _tmpBookable = _tmp_2 != 0;
        _item.setBookable(_tmpBookable);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final boolean _tmpCancellable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCancellable);
        _tmpCancellable = _tmp_3 != 0;
        _item.setCancellable(_tmpCancellable);
        final double _tmpPrice;
        // price is read as a double, the same as in getSelectedEvent.
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final boolean _tmpFavorite;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_4 != 0;
        _item.setFavorite(_tmpFavorite);
        // Rows are appended in cursor order, which preserves the ORDER BY start_date sort.
        _result.add(_item);
      }
      // The list is returned from inside try, and the finally block still closes the cursor and
      // releases the query first.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the gym's rows in SQL instead of loading them; it returns 0 for a null or unknown
  // gymId.
  @Override
  public long getAllEventsCount(final String gymId) {
    // Only the count is fetched, so no column mapping is needed and column 0 holds the single
    // result.
    final String _sql = "SELECT COUNT(*) FROM event WHERE gym_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    __db.assertNotSuspendingTransaction();
    // The same synchronous query path as the list readers, but it yields one numeric cell.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // COUNT(*) produces exactly one row even when nothing matches, so the else branch only
      // covers an unexpectedly empty cursor.
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column; it is read as a long to match the return type.
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Cursor first, then the pooled query, the same teardown order as in every reader.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one start_date_in_db string for each distinct start_time of the gym, ordered by
  // start_time.
  @Override
  public List<String> getAllTimeFiltersList(final String gymId) {
    // start_date_in_db is neither grouped nor aggregated, so SQLite takes its value from one row
    // of each start_time group. Example: rows (09:00, X) and (09:00, Y) collapse to one entry,
    // either X or Y. A NULL start_time forms its own group and sorts first.
    final String _sql = "SELECT start_date_in_db FROM event WHERE gym_id =? GROUP BY start_time ORDER BY start_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the grouping query; one cursor row is produced per start_time group.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Capacity equals the number of groups, not the number of events.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // An isNull check keeps a NULL start_date_in_db as a null entry in the list instead of
        // dropping it.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        // Entries are appended in start_time order, so the list order follows start_time even
        // though start_time itself is not returned.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists each distinct resource_name of the gym once, sorted ascending; the values can be passed
  // back to getEventsWithResourceName.
  @Override
  public List<String> getEventCategoriesByResource(final String gymId) {
    // DISTINCT treats all NULLs as one value, so at most one null entry appears. SQLite sorts NULL
    // before any text, so that entry would come first.
    final String _sql = "SELECT DISTINCT resource_name FROM event WHERE gym_id =? ORDER BY resource_name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The row count here is the number of distinct names, so the capacity matches the final list
      // size.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A NULL resource_name becomes a null String in the list rather than being skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as the other readers.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists each distinct instructor_name of the gym once, ascending, with at most one null entry
  // placed first.
  @Override
  public List<String> getEventCategoriesByInstructor(final String gymId) {
    // DISTINCT compares the stored text exactly, so names that differ only in spacing appear as
    // separate entries.
    final String _sql = "SELECT DISTINCT instructor_name FROM event WHERE gym_id =? ORDER BY instructor_name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the number of distinct names returned.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A NULL name is kept as a null entry; passing it to getEventsWithInstructorName matches
        // nothing, because = never matches NULL.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      // The list is returned in the ascending order the query produced.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the distinct categories of the gym, skipping any category that starts with an asterisk,
  // ascending.
  @Override
  public List<String> getEventCategoriesByActivity(final String gymId) {
    // NOT LIKE '*%' drops every category whose text starts with an asterisk: in LIKE, * is an
    // ordinary character and % matches any run. Rows with a NULL category are dropped too, since
    // NULL NOT LIKE anything is NULL, not true. Example: 'Yoga' is kept and '*Closed' is not.
    final String _sql = "SELECT DISTINCT category FROM event WHERE category NOT LIKE '*%' AND gym_id =? ORDER BY category ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the surviving distinct categories.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // The SQL already excludes NULL categories, so this branch does not add null entries for
        // this query.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns full Event rows for the gym ordered by category rather than by start date, so each row
  // carries its category and sub_category together with every other field.
  @Override
  public List<Event> getEventCategoriesAndSubCategoriesByActivity(final String gymId) {
    // Rows with a NULL category sort first. Within one category the query fixes no order, so rows
    // of a category may come in any sequence.
    final String _sql = "SELECT * FROM event WHERE gym_id =? ORDER BY category ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    __db.assertNotSuspendingTransaction();
    // Same synchronous query path as getAllEvents; only the ORDER BY differs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The lookups fail fast with IllegalArgumentException if the table lacks any mapped column.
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
      final int _cursorIndexOfStartDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_millis");
      final int _cursorIndexOfBookable = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCancellable = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // Sized to the gym's full row count, since no DISTINCT or filter beyond gym_id is applied.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      // The loop body matches getAllEvents field for field; only the row order differs.
      while (_cursor.moveToNext()) {
        final Event _item;
        _item = new Event();
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _item.setEventId(_tmpEventId);
        final String _tmpGymId;
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _item.setGymId(_tmpGymId);
        final String _tmpZoomJoinUrl;
        if (_cursor.isNull(_cursorIndexOfZoomJoinUrl)) {
          _tmpZoomJoinUrl = null;
        } else {
          _tmpZoomJoinUrl = _cursor.getString(_cursorIndexOfZoomJoinUrl);
        }
        _item.setZoomJoinUrl(_tmpZoomJoinUrl);
        final String _tmpEventDescription;
        if (_cursor.isNull(_cursorIndexOfEventDescription)) {
          _tmpEventDescription = null;
        } else {
          _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        }
        _item.setEventDescription(_tmpEventDescription);
        final String _tmpTimezoneShort;
        if (_cursor.isNull(_cursorIndexOfTimezoneShort)) {
          _tmpTimezoneShort = null;
        } else {
          _tmpTimezoneShort = _cursor.getString(_cursorIndexOfTimezoneShort);
        }
        _item.setTimezoneShort(_tmpTimezoneShort);
        final int _tmpSlotsAvailable;
        _tmpSlotsAvailable = _cursor.getInt(_cursorIndexOfSlotsAvailable);
        _item.setSlotsAvailable(_tmpSlotsAvailable);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
        final String _tmpBookableEndDate;
        if (_cursor.isNull(_cursorIndexOfBookableEndDate)) {
          _tmpBookableEndDate = null;
        } else {
          _tmpBookableEndDate = _cursor.getString(_cursorIndexOfBookableEndDate);
        }
        _item.setBookableEndDate(_tmpBookableEndDate);
        final String _tmpLocationFullName;
        if (_cursor.isNull(_cursorIndexOfLocationFullName)) {
          _tmpLocationFullName = null;
        } else {
          _tmpLocationFullName = _cursor.getString(_cursorIndexOfLocationFullName);
        }
        _item.setLocationFullName(_tmpLocationFullName);
        final String _tmpCancellableEndDate;
        if (_cursor.isNull(_cursorIndexOfCancellableEndDate)) {
          _tmpCancellableEndDate = null;
        } else {
          _tmpCancellableEndDate = _cursor.getString(_cursorIndexOfCancellableEndDate);
        }
        _item.setCancellableEndDate(_tmpCancellableEndDate);
        final String _tmpReserveUrl;
        if (_cursor.isNull(_cursorIndexOfReserveUrl)) {
          _tmpReserveUrl = null;
        } else {
          _tmpReserveUrl = _cursor.getString(_cursorIndexOfReserveUrl);
        }
        _item.setReserveUrl(_tmpReserveUrl);
        final String _tmpLocationShortName;
        if (_cursor.isNull(_cursorIndexOfLocationShortName)) {
          _tmpLocationShortName = null;
        } else {
          _tmpLocationShortName = _cursor.getString(_cursorIndexOfLocationShortName);
        }
        _item.setLocationShortName(_tmpLocationShortName);
        final String _tmpMoreInfoUrl;
        if (_cursor.isNull(_cursorIndexOfMoreInfoUrl)) {
          _tmpMoreInfoUrl = null;
        } else {
          _tmpMoreInfoUrl = _cursor.getString(_cursorIndexOfMoreInfoUrl);
        }
        _item.setMoreInfoUrl(_tmpMoreInfoUrl);
        final String _tmpBookableStartDate;
        if (_cursor.isNull(_cursorIndexOfBookableStartDate)) {
          _tmpBookableStartDate = null;
        } else {
          _tmpBookableStartDate = _cursor.getString(_cursorIndexOfBookableStartDate);
        }
        _item.setBookableStartDate(_tmpBookableStartDate);
        final String _tmpInstructorName;
        if (_cursor.isNull(_cursorIndexOfInstructorName)) {
          _tmpInstructorName = null;
        } else {
          _tmpInstructorName = _cursor.getString(_cursorIndexOfInstructorName);
        }
        _item.setInstructorName(_tmpInstructorName);
        final String _tmpInstructorDescription;
        if (_cursor.isNull(_cursorIndexOfInstructorDescription)) {
          _tmpInstructorDescription = null;
        } else {
          _tmpInstructorDescription = _cursor.getString(_cursorIndexOfInstructorDescription);
        }
        _item.setInstructorDescription(_tmpInstructorDescription);
        final String _tmpInstructorPhone;
        if (_cursor.isNull(_cursorIndexOfInstructorPhone)) {
          _tmpInstructorPhone = null;
        } else {
          _tmpInstructorPhone = _cursor.getString(_cursorIndexOfInstructorPhone);
        }
        _item.setInstructorPhone(_tmpInstructorPhone);
        final String _tmpInstructorPictureUrl;
        if (_cursor.isNull(_cursorIndexOfInstructorPictureUrl)) {
          _tmpInstructorPictureUrl = null;
        } else {
          _tmpInstructorPictureUrl = _cursor.getString(_cursorIndexOfInstructorPictureUrl);
        }
        _item.setInstructorPictureUrl(_tmpInstructorPictureUrl);
        final boolean _tmpInstructorBioExist;
        final int _tmp;
        // The flag reads true for any non-zero value.
        _tmp = _cursor.getInt(_cursorIndexOfInstructorBioExist);
        _tmpInstructorBioExist = _tmp != 0;
        _item.setInstructorBioExist(_tmpInstructorBioExist);
        final int _tmpSlotsTotal;
        _tmpSlotsTotal = _cursor.getInt(_cursorIndexOfSlotsTotal);
        _item.setSlotsTotal(_tmpSlotsTotal);
        final boolean _tmpChildcare;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChildcare);
        _tmpChildcare = _tmp_1 != 0;
        _item.setChildcare(_tmpChildcare);
        final String _tmpEventBookingStatus;
        if (_cursor.isNull(_cursorIndexOfEventBookingStatus)) {
          _tmpEventBookingStatus = null;
        } else {
          _tmpEventBookingStatus = _cursor.getString(_cursorIndexOfEventBookingStatus);
        }
        _item.setEventBookingStatus(_tmpEventBookingStatus);
        final String _tmpTimezoneId;
        if (_cursor.isNull(_cursorIndexOfTimezoneId)) {
          _tmpTimezoneId = null;
        } else {
          _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
        }
        _item.setTimezoneId(_tmpTimezoneId);
        final String _tmpResourceName;
        if (_cursor.isNull(_cursorIndexOfResourceName)) {
          _tmpResourceName = null;
        } else {
          _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
        }
        _item.setResourceName(_tmpResourceName);
        final String _tmpSubcategory;
        if (_cursor.isNull(_cursorIndexOfSubcategory)) {
          _tmpSubcategory = null;
        } else {
          _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
        }
        _item.setSubcategory(_tmpSubcategory);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStartTime(_tmpStartTime);
        final String _tmpDayOfWeek;
        if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
          _tmpDayOfWeek = null;
        } else {
          _tmpDayOfWeek = _cursor.getString(_cursorIndexOfDayOfWeek);
        }
        _item.setDayOfWeek(_tmpDayOfWeek);
        final String _tmpStartDateInDb;
        if (_cursor.isNull(_cursorIndexOfStartDateInDb)) {
          _tmpStartDateInDb = null;
        } else {
          _tmpStartDateInDb = _cursor.getString(_cursorIndexOfStartDateInDb);
        }
        _item.setStartDateInDb(_tmpStartDateInDb);
        final String _tmpEndDateInDb;
        if (_cursor.isNull(_cursorIndexOfEndDateInDb)) {
          _tmpEndDateInDb = null;
        } else {
          _tmpEndDateInDb = _cursor.getString(_cursorIndexOfEndDateInDb);
        }
        _item.setEndDateInDb(_tmpEndDateInDb);
        final long _tmpStartDateInMillis;
        _tmpStartDateInMillis = _cursor.getLong(_cursorIndexOfStartDateInMillis);
        _item.setStartDateInMillis(_tmpStartDateInMillis);
        final boolean _tmpBookable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBookable);
        _tmpBookable = _tmp_2 != 0;
        _item.setBookable(_tmpBookable);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final boolean _tmpCancellable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCancellable);
        _tmpCancellable = _tmp_3 != 0;
        _item.setCancellable(_tmpCancellable);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          // category is copied with NULL preserved, and those rows appear at the head of the list.
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final boolean _tmpFavorite;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_4 != 0;
        _item.setFavorite(_tmpFavorite);
        // Appending in cursor order keeps rows grouped by category.
        _result.add(_item);
      }
      // Returned before cleanup runs; the finally block still closes the cursor.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Narrows to one gym, one category and one sub_category, all exact matches, ordered by
  // start_date text.
  @Override
  public List<Event> getEventsWithCategoryAndSubcategoryName(final String gymId, final String category,
      final String subcategory) {
    // Every condition is an equality test, so matching is exact; there is no pattern or partial
    // match as in getEventCategoriesByActivity.
    final String _sql = "SELECT * FROM event WHERE gym_id =? AND category =? AND sub_category =? ORDER BY start_date ASC";
    // Three bind slots, filled in the order gymId, category, subcategory to match the three
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    _argIndex = 2;
    // A null category binds NULL, and no row satisfies category = NULL, so the result is empty.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 3;
    // A null subcategory matches nothing, even rows whose sub_category is NULL, because = treats
    // NULL as unknown; the result is then an empty list.
    if (subcategory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subcategory);
    }
    // The guard runs after all three arguments are bound and before the query executes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfStartDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_millis");
      final int _cursorIndexOfBookable = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCancellable = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // Sized to the count of rows passing all three filters.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        _item = new Event();
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _item.setEventId(_tmpEventId);
        final String _tmpGymId;
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _item.setGymId(_tmpGymId);
        final String _tmpZoomJoinUrl;
        if (_cursor.isNull(_cursorIndexOfZoomJoinUrl)) {
          _tmpZoomJoinUrl = null;
        } else {
          _tmpZoomJoinUrl = _cursor.getString(_cursorIndexOfZoomJoinUrl);
        }
        _item.setZoomJoinUrl(_tmpZoomJoinUrl);
        final String _tmpEventDescription;
        if (_cursor.isNull(_cursorIndexOfEventDescription)) {
          _tmpEventDescription = null;
        } else {
          _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        }
        _item.setEventDescription(_tmpEventDescription);
        final String _tmpTimezoneShort;
        if (_cursor.isNull(_cursorIndexOfTimezoneShort)) {
          _tmpTimezoneShort = null;
        } else {
          _tmpTimezoneShort = _cursor.getString(_cursorIndexOfTimezoneShort);
        }
        _item.setTimezoneShort(_tmpTimezoneShort);
        final int _tmpSlotsAvailable;
        _tmpSlotsAvailable = _cursor.getInt(_cursorIndexOfSlotsAvailable);
        _item.setSlotsAvailable(_tmpSlotsAvailable);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
        final String _tmpBookableEndDate;
        if (_cursor.isNull(_cursorIndexOfBookableEndDate)) {
          _tmpBookableEndDate = null;
        } else {
          _tmpBookableEndDate = _cursor.getString(_cursorIndexOfBookableEndDate);
        }
        _item.setBookableEndDate(_tmpBookableEndDate);
        final String _tmpLocationFullName;
        if (_cursor.isNull(_cursorIndexOfLocationFullName)) {
          _tmpLocationFullName = null;
        } else {
          _tmpLocationFullName = _cursor.getString(_cursorIndexOfLocationFullName);
        }
        _item.setLocationFullName(_tmpLocationFullName);
        final String _tmpCancellableEndDate;
        if (_cursor.isNull(_cursorIndexOfCancellableEndDate)) {
          _tmpCancellableEndDate = null;
        } else {
          _tmpCancellableEndDate = _cursor.getString(_cursorIndexOfCancellableEndDate);
        }
        _item.setCancellableEndDate(_tmpCancellableEndDate);
        final String _tmpReserveUrl;
        if (_cursor.isNull(_cursorIndexOfReserveUrl)) {
          _tmpReserveUrl = null;
        } else {
          _tmpReserveUrl = _cursor.getString(_cursorIndexOfReserveUrl);
        }
        _item.setReserveUrl(_tmpReserveUrl);
        final String _tmpLocationShortName;
        if (_cursor.isNull(_cursorIndexOfLocationShortName)) {
          _tmpLocationShortName = null;
        } else {
          _tmpLocationShortName = _cursor.getString(_cursorIndexOfLocationShortName);
        }
        _item.setLocationShortName(_tmpLocationShortName);
        final String _tmpMoreInfoUrl;
        if (_cursor.isNull(_cursorIndexOfMoreInfoUrl)) {
          _tmpMoreInfoUrl = null;
        } else {
          _tmpMoreInfoUrl = _cursor.getString(_cursorIndexOfMoreInfoUrl);
        }
        _item.setMoreInfoUrl(_tmpMoreInfoUrl);
        final String _tmpBookableStartDate;
        if (_cursor.isNull(_cursorIndexOfBookableStartDate)) {
          _tmpBookableStartDate = null;
        } else {
          _tmpBookableStartDate = _cursor.getString(_cursorIndexOfBookableStartDate);
        }
        _item.setBookableStartDate(_tmpBookableStartDate);
        final String _tmpInstructorName;
        if (_cursor.isNull(_cursorIndexOfInstructorName)) {
          _tmpInstructorName = null;
        } else {
          _tmpInstructorName = _cursor.getString(_cursorIndexOfInstructorName);
        }
        _item.setInstructorName(_tmpInstructorName);
        final String _tmpInstructorDescription;
        if (_cursor.isNull(_cursorIndexOfInstructorDescription)) {
          _tmpInstructorDescription = null;
        } else {
          _tmpInstructorDescription = _cursor.getString(_cursorIndexOfInstructorDescription);
        }
        _item.setInstructorDescription(_tmpInstructorDescription);
        final String _tmpInstructorPhone;
        if (_cursor.isNull(_cursorIndexOfInstructorPhone)) {
          _tmpInstructorPhone = null;
        } else {
          _tmpInstructorPhone = _cursor.getString(_cursorIndexOfInstructorPhone);
        }
        _item.setInstructorPhone(_tmpInstructorPhone);
        final String _tmpInstructorPictureUrl;
        if (_cursor.isNull(_cursorIndexOfInstructorPictureUrl)) {
          _tmpInstructorPictureUrl = null;
        } else {
          _tmpInstructorPictureUrl = _cursor.getString(_cursorIndexOfInstructorPictureUrl);
        }
        _item.setInstructorPictureUrl(_tmpInstructorPictureUrl);
        final boolean _tmpInstructorBioExist;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInstructorBioExist);
        _tmpInstructorBioExist = _tmp != 0;
        _item.setInstructorBioExist(_tmpInstructorBioExist);
        final int _tmpSlotsTotal;
        _tmpSlotsTotal = _cursor.getInt(_cursorIndexOfSlotsTotal);
        _item.setSlotsTotal(_tmpSlotsTotal);
        final boolean _tmpChildcare;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChildcare);
        _tmpChildcare = _tmp_1 != 0;
        _item.setChildcare(_tmpChildcare);
        final String _tmpEventBookingStatus;
        if (_cursor.isNull(_cursorIndexOfEventBookingStatus)) {
          _tmpEventBookingStatus = null;
        } else {
          _tmpEventBookingStatus = _cursor.getString(_cursorIndexOfEventBookingStatus);
        }
        _item.setEventBookingStatus(_tmpEventBookingStatus);
        final String _tmpTimezoneId;
        if (_cursor.isNull(_cursorIndexOfTimezoneId)) {
          _tmpTimezoneId = null;
        } else {
          _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
        }
        _item.setTimezoneId(_tmpTimezoneId);
        final String _tmpResourceName;
        if (_cursor.isNull(_cursorIndexOfResourceName)) {
          _tmpResourceName = null;
        } else {
          _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
        }
        _item.setResourceName(_tmpResourceName);
        final String _tmpSubcategory;
        if (_cursor.isNull(_cursorIndexOfSubcategory)) {
          _tmpSubcategory = null;
        } else {
          // sub_category is copied back, so every returned Event shows the value that was filtered
          // on.
          _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
        }
        _item.setSubcategory(_tmpSubcategory);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStartTime(_tmpStartTime);
        final String _tmpDayOfWeek;
        if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
          _tmpDayOfWeek = null;
        } else {
          _tmpDayOfWeek = _cursor.getString(_cursorIndexOfDayOfWeek);
        }
        _item.setDayOfWeek(_tmpDayOfWeek);
        final String _tmpStartDateInDb;
        if (_cursor.isNull(_cursorIndexOfStartDateInDb)) {
          _tmpStartDateInDb = null;
        } else {
          _tmpStartDateInDb = _cursor.getString(_cursorIndexOfStartDateInDb);
        }
        _item.setStartDateInDb(_tmpStartDateInDb);
        final String _tmpEndDateInDb;
        if (_cursor.isNull(_cursorIndexOfEndDateInDb)) {
          _tmpEndDateInDb = null;
        } else {
          _tmpEndDateInDb = _cursor.getString(_cursorIndexOfEndDateInDb);
        }
        _item.setEndDateInDb(_tmpEndDateInDb);
        final long _tmpStartDateInMillis;
        _tmpStartDateInMillis = _cursor.getLong(_cursorIndexOfStartDateInMillis);
        _item.setStartDateInMillis(_tmpStartDateInMillis);
        final boolean _tmpBookable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBookable);
        _tmpBookable = _tmp_2 != 0;
        _item.setBookable(_tmpBookable);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final boolean _tmpCancellable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCancellable);
        _tmpCancellable = _tmp_3 != 0;
        _item.setCancellable(_tmpCancellable);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final boolean _tmpFavorite;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_4 != 0;
        _item.setFavorite(_tmpFavorite);
        // Rows are appended in start_date text order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the gym's events whose resource_name equals resourceName exactly, ordered by
  // start_date text.
  @Override
  public List<Event> getEventsWithResourceName(final String gymId, final String resourceName) {
    // Two equality filters; an argument taken from getEventCategoriesByResource matches, except
    // the null entry, which matches nothing.
    final String _sql = "SELECT * FROM event WHERE gym_id =? AND resource_name =? ORDER BY start_date ASC";
    // Two bind slots: gymId first, then resourceName.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    _argIndex = 2;
    // A null resourceName binds NULL and yields an empty list.
    if (resourceName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resourceName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfStartDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_millis");
      final int _cursorIndexOfBookable = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCancellable = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // Sized to the rows matching both filters.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        _item = new Event();
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _item.setEventId(_tmpEventId);
        final String _tmpGymId;
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _item.setGymId(_tmpGymId);
        final String _tmpZoomJoinUrl;
        if (_cursor.isNull(_cursorIndexOfZoomJoinUrl)) {
          _tmpZoomJoinUrl = null;
        } else {
          _tmpZoomJoinUrl = _cursor.getString(_cursorIndexOfZoomJoinUrl);
        }
        _item.setZoomJoinUrl(_tmpZoomJoinUrl);
        final String _tmpEventDescription;
        if (_cursor.isNull(_cursorIndexOfEventDescription)) {
          _tmpEventDescription = null;
        } else {
          _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        }
        _item.setEventDescription(_tmpEventDescription);
        final String _tmpTimezoneShort;
        if (_cursor.isNull(_cursorIndexOfTimezoneShort)) {
          _tmpTimezoneShort = null;
        } else {
          _tmpTimezoneShort = _cursor.getString(_cursorIndexOfTimezoneShort);
        }
        _item.setTimezoneShort(_tmpTimezoneShort);
        final int _tmpSlotsAvailable;
        _tmpSlotsAvailable = _cursor.getInt(_cursorIndexOfSlotsAvailable);
        _item.setSlotsAvailable(_tmpSlotsAvailable);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
        final String _tmpBookableEndDate;
        if (_cursor.isNull(_cursorIndexOfBookableEndDate)) {
          _tmpBookableEndDate = null;
        } else {
          _tmpBookableEndDate = _cursor.getString(_cursorIndexOfBookableEndDate);
        }
        _item.setBookableEndDate(_tmpBookableEndDate);
        final String _tmpLocationFullName;
        if (_cursor.isNull(_cursorIndexOfLocationFullName)) {
          _tmpLocationFullName = null;
        } else {
          _tmpLocationFullName = _cursor.getString(_cursorIndexOfLocationFullName);
        }
        _item.setLocationFullName(_tmpLocationFullName);
        final String _tmpCancellableEndDate;
        if (_cursor.isNull(_cursorIndexOfCancellableEndDate)) {
          _tmpCancellableEndDate = null;
        } else {
          _tmpCancellableEndDate = _cursor.getString(_cursorIndexOfCancellableEndDate);
        }
        _item.setCancellableEndDate(_tmpCancellableEndDate);
        final String _tmpReserveUrl;
        if (_cursor.isNull(_cursorIndexOfReserveUrl)) {
          _tmpReserveUrl = null;
        } else {
          _tmpReserveUrl = _cursor.getString(_cursorIndexOfReserveUrl);
        }
        _item.setReserveUrl(_tmpReserveUrl);
        final String _tmpLocationShortName;
        if (_cursor.isNull(_cursorIndexOfLocationShortName)) {
          _tmpLocationShortName = null;
        } else {
          _tmpLocationShortName = _cursor.getString(_cursorIndexOfLocationShortName);
        }
        _item.setLocationShortName(_tmpLocationShortName);
        final String _tmpMoreInfoUrl;
        if (_cursor.isNull(_cursorIndexOfMoreInfoUrl)) {
          _tmpMoreInfoUrl = null;
        } else {
          _tmpMoreInfoUrl = _cursor.getString(_cursorIndexOfMoreInfoUrl);
        }
        _item.setMoreInfoUrl(_tmpMoreInfoUrl);
        final String _tmpBookableStartDate;
        if (_cursor.isNull(_cursorIndexOfBookableStartDate)) {
          _tmpBookableStartDate = null;
        } else {
          _tmpBookableStartDate = _cursor.getString(_cursorIndexOfBookableStartDate);
        }
        _item.setBookableStartDate(_tmpBookableStartDate);
        final String _tmpInstructorName;
        if (_cursor.isNull(_cursorIndexOfInstructorName)) {
          _tmpInstructorName = null;
        } else {
          _tmpInstructorName = _cursor.getString(_cursorIndexOfInstructorName);
        }
        _item.setInstructorName(_tmpInstructorName);
        final String _tmpInstructorDescription;
        if (_cursor.isNull(_cursorIndexOfInstructorDescription)) {
          _tmpInstructorDescription = null;
        } else {
          _tmpInstructorDescription = _cursor.getString(_cursorIndexOfInstructorDescription);
        }
        _item.setInstructorDescription(_tmpInstructorDescription);
        final String _tmpInstructorPhone;
        if (_cursor.isNull(_cursorIndexOfInstructorPhone)) {
          _tmpInstructorPhone = null;
        } else {
          _tmpInstructorPhone = _cursor.getString(_cursorIndexOfInstructorPhone);
        }
        _item.setInstructorPhone(_tmpInstructorPhone);
        final String _tmpInstructorPictureUrl;
        if (_cursor.isNull(_cursorIndexOfInstructorPictureUrl)) {
          _tmpInstructorPictureUrl = null;
        } else {
          _tmpInstructorPictureUrl = _cursor.getString(_cursorIndexOfInstructorPictureUrl);
        }
        _item.setInstructorPictureUrl(_tmpInstructorPictureUrl);
        final boolean _tmpInstructorBioExist;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInstructorBioExist);
        _tmpInstructorBioExist = _tmp != 0;
        _item.setInstructorBioExist(_tmpInstructorBioExist);
        final int _tmpSlotsTotal;
        _tmpSlotsTotal = _cursor.getInt(_cursorIndexOfSlotsTotal);
        _item.setSlotsTotal(_tmpSlotsTotal);
        final boolean _tmpChildcare;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChildcare);
        _tmpChildcare = _tmp_1 != 0;
        _item.setChildcare(_tmpChildcare);
        final String _tmpEventBookingStatus;
        if (_cursor.isNull(_cursorIndexOfEventBookingStatus)) {
          _tmpEventBookingStatus = null;
        } else {
          _tmpEventBookingStatus = _cursor.getString(_cursorIndexOfEventBookingStatus);
        }
        _item.setEventBookingStatus(_tmpEventBookingStatus);
        final String _tmpTimezoneId;
        if (_cursor.isNull(_cursorIndexOfTimezoneId)) {
          _tmpTimezoneId = null;
        } else {
          _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
        }
        _item.setTimezoneId(_tmpTimezoneId);
        final String _tmpResourceName;
        if (_cursor.isNull(_cursorIndexOfResourceName)) {
          // resource_name is still copied per row although every returned row carries the same
          // value.
          _tmpResourceName = null;
        } else {
          _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
        }
        _item.setResourceName(_tmpResourceName);
        final String _tmpSubcategory;
        if (_cursor.isNull(_cursorIndexOfSubcategory)) {
          _tmpSubcategory = null;
        } else {
          _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
        }
        _item.setSubcategory(_tmpSubcategory);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStartTime(_tmpStartTime);
        final String _tmpDayOfWeek;
        if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
          _tmpDayOfWeek = null;
        } else {
          _tmpDayOfWeek = _cursor.getString(_cursorIndexOfDayOfWeek);
        }
        _item.setDayOfWeek(_tmpDayOfWeek);
        final String _tmpStartDateInDb;
        if (_cursor.isNull(_cursorIndexOfStartDateInDb)) {
          _tmpStartDateInDb = null;
        } else {
          _tmpStartDateInDb = _cursor.getString(_cursorIndexOfStartDateInDb);
        }
        _item.setStartDateInDb(_tmpStartDateInDb);
        final String _tmpEndDateInDb;
        if (_cursor.isNull(_cursorIndexOfEndDateInDb)) {
          _tmpEndDateInDb = null;
        } else {
          _tmpEndDateInDb = _cursor.getString(_cursorIndexOfEndDateInDb);
        }
        _item.setEndDateInDb(_tmpEndDateInDb);
        final long _tmpStartDateInMillis;
        _tmpStartDateInMillis = _cursor.getLong(_cursorIndexOfStartDateInMillis);
        _item.setStartDateInMillis(_tmpStartDateInMillis);
        final boolean _tmpBookable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBookable);
        _tmpBookable = _tmp_2 != 0;
        _item.setBookable(_tmpBookable);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final boolean _tmpCancellable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCancellable);
        _tmpCancellable = _tmp_3 != 0;
        _item.setCancellable(_tmpCancellable);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final boolean _tmpFavorite;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_4 != 0;
        _item.setFavorite(_tmpFavorite);
        // Appending preserves the start_date order of the cursor.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the gym's events whose instructor_name equals instructorName exactly, ordered by
  // start_date text.
  @Override
  public List<Event> getEventsWithInstructorName(final String gymId, final String instructorName) {
    // Exact equality on the stored name, so a name that differs in spacing or case from the stored
    // value finds nothing.
    final String _sql = "SELECT * FROM event WHERE gym_id =? AND instructor_name =? ORDER BY start_date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    _argIndex = 2;
    // A null instructorName binds NULL and matches no row.
    if (instructorName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, instructorName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfStartDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_millis");
      final int _cursorIndexOfBookable = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCancellable = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // Sized to the matched rows; an unmatched name gives an empty, not null, list.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        _item = new Event();
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _item.setEventId(_tmpEventId);
        final String _tmpGymId;
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _item.setGymId(_tmpGymId);
        final String _tmpZoomJoinUrl;
        if (_cursor.isNull(_cursorIndexOfZoomJoinUrl)) {
          _tmpZoomJoinUrl = null;
        } else {
          _tmpZoomJoinUrl = _cursor.getString(_cursorIndexOfZoomJoinUrl);
        }
        _item.setZoomJoinUrl(_tmpZoomJoinUrl);
        final String _tmpEventDescription;
        if (_cursor.isNull(_cursorIndexOfEventDescription)) {
          _tmpEventDescription = null;
        } else {
          _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        }
        _item.setEventDescription(_tmpEventDescription);
        final String _tmpTimezoneShort;
        if (_cursor.isNull(_cursorIndexOfTimezoneShort)) {
          _tmpTimezoneShort = null;
        } else {
          _tmpTimezoneShort = _cursor.getString(_cursorIndexOfTimezoneShort);
        }
        _item.setTimezoneShort(_tmpTimezoneShort);
        final int _tmpSlotsAvailable;
        _tmpSlotsAvailable = _cursor.getInt(_cursorIndexOfSlotsAvailable);
        _item.setSlotsAvailable(_tmpSlotsAvailable);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
        final String _tmpBookableEndDate;
        if (_cursor.isNull(_cursorIndexOfBookableEndDate)) {
          _tmpBookableEndDate = null;
        } else {
          _tmpBookableEndDate = _cursor.getString(_cursorIndexOfBookableEndDate);
        }
        _item.setBookableEndDate(_tmpBookableEndDate);
        final String _tmpLocationFullName;
        if (_cursor.isNull(_cursorIndexOfLocationFullName)) {
          _tmpLocationFullName = null;
        } else {
          _tmpLocationFullName = _cursor.getString(_cursorIndexOfLocationFullName);
        }
        _item.setLocationFullName(_tmpLocationFullName);
        final String _tmpCancellableEndDate;
        if (_cursor.isNull(_cursorIndexOfCancellableEndDate)) {
          _tmpCancellableEndDate = null;
        } else {
          _tmpCancellableEndDate = _cursor.getString(_cursorIndexOfCancellableEndDate);
        }
        _item.setCancellableEndDate(_tmpCancellableEndDate);
        final String _tmpReserveUrl;
        if (_cursor.isNull(_cursorIndexOfReserveUrl)) {
          _tmpReserveUrl = null;
        } else {
          _tmpReserveUrl = _cursor.getString(_cursorIndexOfReserveUrl);
        }
        _item.setReserveUrl(_tmpReserveUrl);
        final String _tmpLocationShortName;
        if (_cursor.isNull(_cursorIndexOfLocationShortName)) {
          _tmpLocationShortName = null;
        } else {
          _tmpLocationShortName = _cursor.getString(_cursorIndexOfLocationShortName);
        }
        _item.setLocationShortName(_tmpLocationShortName);
        final String _tmpMoreInfoUrl;
        if (_cursor.isNull(_cursorIndexOfMoreInfoUrl)) {
          _tmpMoreInfoUrl = null;
        } else {
          _tmpMoreInfoUrl = _cursor.getString(_cursorIndexOfMoreInfoUrl);
        }
        _item.setMoreInfoUrl(_tmpMoreInfoUrl);
        final String _tmpBookableStartDate;
        if (_cursor.isNull(_cursorIndexOfBookableStartDate)) {
          _tmpBookableStartDate = null;
        } else {
          _tmpBookableStartDate = _cursor.getString(_cursorIndexOfBookableStartDate);
        }
        _item.setBookableStartDate(_tmpBookableStartDate);
        final String _tmpInstructorName;
        if (_cursor.isNull(_cursorIndexOfInstructorName)) {
          // instructor_name is copied back unchanged from the row.
          _tmpInstructorName = null;
        } else {
          _tmpInstructorName = _cursor.getString(_cursorIndexOfInstructorName);
        }
        _item.setInstructorName(_tmpInstructorName);
        final String _tmpInstructorDescription;
        if (_cursor.isNull(_cursorIndexOfInstructorDescription)) {
          _tmpInstructorDescription = null;
        } else {
          _tmpInstructorDescription = _cursor.getString(_cursorIndexOfInstructorDescription);
        }
        _item.setInstructorDescription(_tmpInstructorDescription);
        final String _tmpInstructorPhone;
        if (_cursor.isNull(_cursorIndexOfInstructorPhone)) {
          _tmpInstructorPhone = null;
        } else {
          _tmpInstructorPhone = _cursor.getString(_cursorIndexOfInstructorPhone);
        }
        _item.setInstructorPhone(_tmpInstructorPhone);
        final String _tmpInstructorPictureUrl;
        if (_cursor.isNull(_cursorIndexOfInstructorPictureUrl)) {
          _tmpInstructorPictureUrl = null;
        } else {
          _tmpInstructorPictureUrl = _cursor.getString(_cursorIndexOfInstructorPictureUrl);
        }
        _item.setInstructorPictureUrl(_tmpInstructorPictureUrl);
        final boolean _tmpInstructorBioExist;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInstructorBioExist);
        _tmpInstructorBioExist = _tmp != 0;
        _item.setInstructorBioExist(_tmpInstructorBioExist);
        final int _tmpSlotsTotal;
        _tmpSlotsTotal = _cursor.getInt(_cursorIndexOfSlotsTotal);
        _item.setSlotsTotal(_tmpSlotsTotal);
        final boolean _tmpChildcare;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChildcare);
        _tmpChildcare = _tmp_1 != 0;
        _item.setChildcare(_tmpChildcare);
        final String _tmpEventBookingStatus;
        if (_cursor.isNull(_cursorIndexOfEventBookingStatus)) {
          _tmpEventBookingStatus = null;
        } else {
          _tmpEventBookingStatus = _cursor.getString(_cursorIndexOfEventBookingStatus);
        }
        _item.setEventBookingStatus(_tmpEventBookingStatus);
        final String _tmpTimezoneId;
        if (_cursor.isNull(_cursorIndexOfTimezoneId)) {
          _tmpTimezoneId = null;
        } else {
          _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
        }
        _item.setTimezoneId(_tmpTimezoneId);
        final String _tmpResourceName;
        if (_cursor.isNull(_cursorIndexOfResourceName)) {
          _tmpResourceName = null;
        } else {
          _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
        }
        _item.setResourceName(_tmpResourceName);
        final String _tmpSubcategory;
        if (_cursor.isNull(_cursorIndexOfSubcategory)) {
          _tmpSubcategory = null;
        } else {
          _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
        }
        _item.setSubcategory(_tmpSubcategory);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStartTime(_tmpStartTime);
        final String _tmpDayOfWeek;
        if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
          _tmpDayOfWeek = null;
        } else {
          _tmpDayOfWeek = _cursor.getString(_cursorIndexOfDayOfWeek);
        }
        _item.setDayOfWeek(_tmpDayOfWeek);
        final String _tmpStartDateInDb;
        if (_cursor.isNull(_cursorIndexOfStartDateInDb)) {
          _tmpStartDateInDb = null;
        } else {
          _tmpStartDateInDb = _cursor.getString(_cursorIndexOfStartDateInDb);
        }
        _item.setStartDateInDb(_tmpStartDateInDb);
        final String _tmpEndDateInDb;
        if (_cursor.isNull(_cursorIndexOfEndDateInDb)) {
          _tmpEndDateInDb = null;
        } else {
          _tmpEndDateInDb = _cursor.getString(_cursorIndexOfEndDateInDb);
        }
        _item.setEndDateInDb(_tmpEndDateInDb);
        final long _tmpStartDateInMillis;
        _tmpStartDateInMillis = _cursor.getLong(_cursorIndexOfStartDateInMillis);
        _item.setStartDateInMillis(_tmpStartDateInMillis);
        final boolean _tmpBookable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBookable);
        _tmpBookable = _tmp_2 != 0;
        _item.setBookable(_tmpBookable);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final boolean _tmpCancellable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCancellable);
        _tmpCancellable = _tmp_3 != 0;
        _item.setCancellable(_tmpCancellable);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final boolean _tmpFavorite;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_4 != 0;
        _item.setFavorite(_tmpFavorite);
        // Each mapped Event is appended as soon as it is filled.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the gym's events with exactly the given category, ordered by start_date text,
  // regardless of sub_category.
  @Override
  public List<Event> getEventsWithCategoryName(final String gymId, final String category) {
    // The SQL text and bindings are the same as in getEventsByActivityName, so both return the
    // same list for the same arguments.
    final String _sql = "SELECT * FROM event WHERE gym_id =? AND category =? ORDER BY start_date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    _argIndex = 2;
    // A null category binds NULL and the list comes back empty.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfStartDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_millis");
      final int _cursorIndexOfBookable = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCancellable = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // Sized to the matched rows.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        _item = new Event();
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _item.setEventId(_tmpEventId);
        final String _tmpGymId;
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _item.setGymId(_tmpGymId);
        final String _tmpZoomJoinUrl;
        if (_cursor.isNull(_cursorIndexOfZoomJoinUrl)) {
          _tmpZoomJoinUrl = null;
        } else {
          _tmpZoomJoinUrl = _cursor.getString(_cursorIndexOfZoomJoinUrl);
        }
        _item.setZoomJoinUrl(_tmpZoomJoinUrl);
        final String _tmpEventDescription;
        if (_cursor.isNull(_cursorIndexOfEventDescription)) {
          _tmpEventDescription = null;
        } else {
          _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        }
        _item.setEventDescription(_tmpEventDescription);
        final String _tmpTimezoneShort;
        if (_cursor.isNull(_cursorIndexOfTimezoneShort)) {
          _tmpTimezoneShort = null;
        } else {
          _tmpTimezoneShort = _cursor.getString(_cursorIndexOfTimezoneShort);
        }
        _item.setTimezoneShort(_tmpTimezoneShort);
        final int _tmpSlotsAvailable;
        _tmpSlotsAvailable = _cursor.getInt(_cursorIndexOfSlotsAvailable);
        _item.setSlotsAvailable(_tmpSlotsAvailable);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
        final String _tmpBookableEndDate;
        if (_cursor.isNull(_cursorIndexOfBookableEndDate)) {
          _tmpBookableEndDate = null;
        } else {
          _tmpBookableEndDate = _cursor.getString(_cursorIndexOfBookableEndDate);
        }
        _item.setBookableEndDate(_tmpBookableEndDate);
        final String _tmpLocationFullName;
        if (_cursor.isNull(_cursorIndexOfLocationFullName)) {
          _tmpLocationFullName = null;
        } else {
          _tmpLocationFullName = _cursor.getString(_cursorIndexOfLocationFullName);
        }
        _item.setLocationFullName(_tmpLocationFullName);
        final String _tmpCancellableEndDate;
        if (_cursor.isNull(_cursorIndexOfCancellableEndDate)) {
          _tmpCancellableEndDate = null;
        } else {
          _tmpCancellableEndDate = _cursor.getString(_cursorIndexOfCancellableEndDate);
        }
        _item.setCancellableEndDate(_tmpCancellableEndDate);
        final String _tmpReserveUrl;
        if (_cursor.isNull(_cursorIndexOfReserveUrl)) {
          _tmpReserveUrl = null;
        } else {
          _tmpReserveUrl = _cursor.getString(_cursorIndexOfReserveUrl);
        }
        _item.setReserveUrl(_tmpReserveUrl);
        final String _tmpLocationShortName;
        if (_cursor.isNull(_cursorIndexOfLocationShortName)) {
          _tmpLocationShortName = null;
        } else {
          _tmpLocationShortName = _cursor.getString(_cursorIndexOfLocationShortName);
        }
        _item.setLocationShortName(_tmpLocationShortName);
        final String _tmpMoreInfoUrl;
        if (_cursor.isNull(_cursorIndexOfMoreInfoUrl)) {
          _tmpMoreInfoUrl = null;
        } else {
          _tmpMoreInfoUrl = _cursor.getString(_cursorIndexOfMoreInfoUrl);
        }
        _item.setMoreInfoUrl(_tmpMoreInfoUrl);
        final String _tmpBookableStartDate;
        if (_cursor.isNull(_cursorIndexOfBookableStartDate)) {
          _tmpBookableStartDate = null;
        } else {
          _tmpBookableStartDate = _cursor.getString(_cursorIndexOfBookableStartDate);
        }
        _item.setBookableStartDate(_tmpBookableStartDate);
        final String _tmpInstructorName;
        if (_cursor.isNull(_cursorIndexOfInstructorName)) {
          _tmpInstructorName = null;
        } else {
          _tmpInstructorName = _cursor.getString(_cursorIndexOfInstructorName);
        }
        _item.setInstructorName(_tmpInstructorName);
        final String _tmpInstructorDescription;
        if (_cursor.isNull(_cursorIndexOfInstructorDescription)) {
          _tmpInstructorDescription = null;
        } else {
          _tmpInstructorDescription = _cursor.getString(_cursorIndexOfInstructorDescription);
        }
        _item.setInstructorDescription(_tmpInstructorDescription);
        final String _tmpInstructorPhone;
        if (_cursor.isNull(_cursorIndexOfInstructorPhone)) {
          _tmpInstructorPhone = null;
        } else {
          _tmpInstructorPhone = _cursor.getString(_cursorIndexOfInstructorPhone);
        }
        _item.setInstructorPhone(_tmpInstructorPhone);
        final String _tmpInstructorPictureUrl;
        if (_cursor.isNull(_cursorIndexOfInstructorPictureUrl)) {
          _tmpInstructorPictureUrl = null;
        } else {
          _tmpInstructorPictureUrl = _cursor.getString(_cursorIndexOfInstructorPictureUrl);
        }
        _item.setInstructorPictureUrl(_tmpInstructorPictureUrl);
        final boolean _tmpInstructorBioExist;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInstructorBioExist);
        _tmpInstructorBioExist = _tmp != 0;
        _item.setInstructorBioExist(_tmpInstructorBioExist);
        final int _tmpSlotsTotal;
        _tmpSlotsTotal = _cursor.getInt(_cursorIndexOfSlotsTotal);
        _item.setSlotsTotal(_tmpSlotsTotal);
        final boolean _tmpChildcare;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChildcare);
        _tmpChildcare = _tmp_1 != 0;
        _item.setChildcare(_tmpChildcare);
        final String _tmpEventBookingStatus;
        if (_cursor.isNull(_cursorIndexOfEventBookingStatus)) {
          _tmpEventBookingStatus = null;
        } else {
          _tmpEventBookingStatus = _cursor.getString(_cursorIndexOfEventBookingStatus);
        }
        _item.setEventBookingStatus(_tmpEventBookingStatus);
        final String _tmpTimezoneId;
        if (_cursor.isNull(_cursorIndexOfTimezoneId)) {
          _tmpTimezoneId = null;
        } else {
          _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
        }
        _item.setTimezoneId(_tmpTimezoneId);
        final String _tmpResourceName;
        if (_cursor.isNull(_cursorIndexOfResourceName)) {
          _tmpResourceName = null;
        } else {
          _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
        }
        _item.setResourceName(_tmpResourceName);
        final String _tmpSubcategory;
        if (_cursor.isNull(_cursorIndexOfSubcategory)) {
          _tmpSubcategory = null;
        } else {
          _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
        }
        _item.setSubcategory(_tmpSubcategory);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStartTime(_tmpStartTime);
        final String _tmpDayOfWeek;
        if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
          _tmpDayOfWeek = null;
        } else {
          _tmpDayOfWeek = _cursor.getString(_cursorIndexOfDayOfWeek);
        }
        _item.setDayOfWeek(_tmpDayOfWeek);
        final String _tmpStartDateInDb;
        if (_cursor.isNull(_cursorIndexOfStartDateInDb)) {
          _tmpStartDateInDb = null;
        } else {
          _tmpStartDateInDb = _cursor.getString(_cursorIndexOfStartDateInDb);
        }
        _item.setStartDateInDb(_tmpStartDateInDb);
        final String _tmpEndDateInDb;
        if (_cursor.isNull(_cursorIndexOfEndDateInDb)) {
          _tmpEndDateInDb = null;
        } else {
          _tmpEndDateInDb = _cursor.getString(_cursorIndexOfEndDateInDb);
        }
        _item.setEndDateInDb(_tmpEndDateInDb);
        final long _tmpStartDateInMillis;
        _tmpStartDateInMillis = _cursor.getLong(_cursorIndexOfStartDateInMillis);
        _item.setStartDateInMillis(_tmpStartDateInMillis);
        final boolean _tmpBookable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBookable);
        _tmpBookable = _tmp_2 != 0;
        _item.setBookable(_tmpBookable);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final boolean _tmpCancellable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCancellable);
        _tmpCancellable = _tmp_3 != 0;
        _item.setCancellable(_tmpCancellable);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          // category is read with its NULL check, although the equality filter already excludes
          // NULL categories.
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final boolean _tmpFavorite;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_4 != 0;
        _item.setFavorite(_tmpFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the gym's events whose category equals the argument, ordered by start_date text; the
  // category filter is exact, with none of the asterisk exclusion used in
  // getEventCategoriesByActivity.
  @Override
  public List<Event> getEventsByActivityName(final String gymId, final String category) {
    // Equality on category means a category starting with '*' can still be fetched here when
    // passed explicitly.
    final String _sql = "SELECT * FROM event WHERE gym_id =? AND category =? ORDER BY start_date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    _argIndex = 2;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfStartDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_millis");
      final int _cursorIndexOfBookable = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCancellable = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // Sized to the matched rows.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        _item = new Event();
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _item.setEventId(_tmpEventId);
        final String _tmpGymId;
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _item.setGymId(_tmpGymId);
        final String _tmpZoomJoinUrl;
        if (_cursor.isNull(_cursorIndexOfZoomJoinUrl)) {
          _tmpZoomJoinUrl = null;
        } else {
          _tmpZoomJoinUrl = _cursor.getString(_cursorIndexOfZoomJoinUrl);
        }
        _item.setZoomJoinUrl(_tmpZoomJoinUrl);
        final String _tmpEventDescription;
        if (_cursor.isNull(_cursorIndexOfEventDescription)) {
          _tmpEventDescription = null;
        } else {
          _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        }
        _item.setEventDescription(_tmpEventDescription);
        final String _tmpTimezoneShort;
        if (_cursor.isNull(_cursorIndexOfTimezoneShort)) {
          _tmpTimezoneShort = null;
        } else {
          _tmpTimezoneShort = _cursor.getString(_cursorIndexOfTimezoneShort);
        }
        _item.setTimezoneShort(_tmpTimezoneShort);
        final int _tmpSlotsAvailable;
        _tmpSlotsAvailable = _cursor.getInt(_cursorIndexOfSlotsAvailable);
        _item.setSlotsAvailable(_tmpSlotsAvailable);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
        final String _tmpBookableEndDate;
        if (_cursor.isNull(_cursorIndexOfBookableEndDate)) {
          _tmpBookableEndDate = null;
        } else {
          _tmpBookableEndDate = _cursor.getString(_cursorIndexOfBookableEndDate);
        }
        _item.setBookableEndDate(_tmpBookableEndDate);
        final String _tmpLocationFullName;
        if (_cursor.isNull(_cursorIndexOfLocationFullName)) {
          _tmpLocationFullName = null;
        } else {
          _tmpLocationFullName = _cursor.getString(_cursorIndexOfLocationFullName);
        }
        _item.setLocationFullName(_tmpLocationFullName);
        final String _tmpCancellableEndDate;
        if (_cursor.isNull(_cursorIndexOfCancellableEndDate)) {
          _tmpCancellableEndDate = null;
        } else {
          _tmpCancellableEndDate = _cursor.getString(_cursorIndexOfCancellableEndDate);
        }
        _item.setCancellableEndDate(_tmpCancellableEndDate);
        final String _tmpReserveUrl;
        if (_cursor.isNull(_cursorIndexOfReserveUrl)) {
          _tmpReserveUrl = null;
        } else {
          _tmpReserveUrl = _cursor.getString(_cursorIndexOfReserveUrl);
        }
        _item.setReserveUrl(_tmpReserveUrl);
        final String _tmpLocationShortName;
        if (_cursor.isNull(_cursorIndexOfLocationShortName)) {
          _tmpLocationShortName = null;
        } else {
          _tmpLocationShortName = _cursor.getString(_cursorIndexOfLocationShortName);
        }
        _item.setLocationShortName(_tmpLocationShortName);
        final String _tmpMoreInfoUrl;
        if (_cursor.isNull(_cursorIndexOfMoreInfoUrl)) {
          _tmpMoreInfoUrl = null;
        } else {
          _tmpMoreInfoUrl = _cursor.getString(_cursorIndexOfMoreInfoUrl);
        }
        _item.setMoreInfoUrl(_tmpMoreInfoUrl);
        final String _tmpBookableStartDate;
        if (_cursor.isNull(_cursorIndexOfBookableStartDate)) {
          _tmpBookableStartDate = null;
        } else {
          _tmpBookableStartDate = _cursor.getString(_cursorIndexOfBookableStartDate);
        }
        _item.setBookableStartDate(_tmpBookableStartDate);
        final String _tmpInstructorName;
        if (_cursor.isNull(_cursorIndexOfInstructorName)) {
          _tmpInstructorName = null;
        } else {
          _tmpInstructorName = _cursor.getString(_cursorIndexOfInstructorName);
        }
        _item.setInstructorName(_tmpInstructorName);
        final String _tmpInstructorDescription;
        if (_cursor.isNull(_cursorIndexOfInstructorDescription)) {
          _tmpInstructorDescription = null;
        } else {
          _tmpInstructorDescription = _cursor.getString(_cursorIndexOfInstructorDescription);
        }
        _item.setInstructorDescription(_tmpInstructorDescription);
        final String _tmpInstructorPhone;
        if (_cursor.isNull(_cursorIndexOfInstructorPhone)) {
          _tmpInstructorPhone = null;
        } else {
          _tmpInstructorPhone = _cursor.getString(_cursorIndexOfInstructorPhone);
        }
        _item.setInstructorPhone(_tmpInstructorPhone);
        final String _tmpInstructorPictureUrl;
        if (_cursor.isNull(_cursorIndexOfInstructorPictureUrl)) {
          _tmpInstructorPictureUrl = null;
        } else {
          _tmpInstructorPictureUrl = _cursor.getString(_cursorIndexOfInstructorPictureUrl);
        }
        _item.setInstructorPictureUrl(_tmpInstructorPictureUrl);
        final boolean _tmpInstructorBioExist;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInstructorBioExist);
        _tmpInstructorBioExist = _tmp != 0;
        _item.setInstructorBioExist(_tmpInstructorBioExist);
        final int _tmpSlotsTotal;
        _tmpSlotsTotal = _cursor.getInt(_cursorIndexOfSlotsTotal);
        _item.setSlotsTotal(_tmpSlotsTotal);
        final boolean _tmpChildcare;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChildcare);
        _tmpChildcare = _tmp_1 != 0;
        _item.setChildcare(_tmpChildcare);
        final String _tmpEventBookingStatus;
        if (_cursor.isNull(_cursorIndexOfEventBookingStatus)) {
          _tmpEventBookingStatus = null;
        } else {
          _tmpEventBookingStatus = _cursor.getString(_cursorIndexOfEventBookingStatus);
        }
        _item.setEventBookingStatus(_tmpEventBookingStatus);
        final String _tmpTimezoneId;
        if (_cursor.isNull(_cursorIndexOfTimezoneId)) {
          _tmpTimezoneId = null;
        } else {
          _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
        }
        _item.setTimezoneId(_tmpTimezoneId);
        final String _tmpResourceName;
        if (_cursor.isNull(_cursorIndexOfResourceName)) {
          _tmpResourceName = null;
        } else {
          _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
        }
        _item.setResourceName(_tmpResourceName);
        final String _tmpSubcategory;
        if (_cursor.isNull(_cursorIndexOfSubcategory)) {
          _tmpSubcategory = null;
        } else {
          _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
        }
        _item.setSubcategory(_tmpSubcategory);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStartTime(_tmpStartTime);
        final String _tmpDayOfWeek;
        if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
          _tmpDayOfWeek = null;
        } else {
          _tmpDayOfWeek = _cursor.getString(_cursorIndexOfDayOfWeek);
        }
        _item.setDayOfWeek(_tmpDayOfWeek);
        final String _tmpStartDateInDb;
        if (_cursor.isNull(_cursorIndexOfStartDateInDb)) {
          _tmpStartDateInDb = null;
        } else {
          _tmpStartDateInDb = _cursor.getString(_cursorIndexOfStartDateInDb);
        }
        _item.setStartDateInDb(_tmpStartDateInDb);
        final String _tmpEndDateInDb;
        if (_cursor.isNull(_cursorIndexOfEndDateInDb)) {
          _tmpEndDateInDb = null;
        } else {
          _tmpEndDateInDb = _cursor.getString(_cursorIndexOfEndDateInDb);
        }
        _item.setEndDateInDb(_tmpEndDateInDb);
        final long _tmpStartDateInMillis;
        _tmpStartDateInMillis = _cursor.getLong(_cursorIndexOfStartDateInMillis);
        _item.setStartDateInMillis(_tmpStartDateInMillis);
        final boolean _tmpBookable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBookable);
        _tmpBookable = _tmp_2 != 0;
        _item.setBookable(_tmpBookable);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final boolean _tmpCancellable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCancellable);
        _tmpCancellable = _tmp_3 != 0;
        _item.setCancellable(_tmpCancellable);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final boolean _tmpFavorite;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_4 != 0;
        _item.setFavorite(_tmpFavorite);
        // Rows are appended in cursor order, which preserves the start_date sort.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Picks the single event of a gym that starts soonest after a given millisecond value. It
  // compares on start_date_in_millis rather than on the text start_date that the list queries sort
  // by.
  @Override
  public Event getNextEvent(final String gymId, final long startDateInMillis) {
    // The only filter is start_date_in_millis strictly greater than the argument. Rows are ordered
    // by start_date_in_millis, so the soonest matching row is returned, or null when none match.
    final String _sql = "SELECT * FROM event WHERE gym_id =? AND start_date_in_millis >? ORDER BY start_date_in_millis ASC LIMIT 1";
    // Two bind slots, gymId then the millisecond threshold.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    _argIndex = 2;
    // The threshold is bound as INTEGER so the > comparison is numeric. With stored values 1000,
    // 2000 and 3000, an argument of 2000 returns the 3000 row and 3000 returns null.
    _statement.bindLong(_argIndex, startDateInMillis);
    __db.assertNotSuspendingTransaction();
    // The query yields at most one row because of LIMIT 1.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfStartDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_millis");
      final int _cursorIndexOfBookable = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCancellable = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final Event _result;
      // moveToFirst is false when no later event exists, leading to the null result.
      if(_cursor.moveToFirst()) {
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInstructorBioExist);
        _tmpInstructorBioExist = _tmp != 0;
        _result.setInstructorBioExist(_tmpInstructorBioExist);
        final int _tmpSlotsTotal;
        _tmpSlotsTotal = _cursor.getInt(_cursorIndexOfSlotsTotal);
        _result.setSlotsTotal(_tmpSlotsTotal);
        final boolean _tmpChildcare;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChildcare);
        _tmpChildcare = _tmp_1 != 0;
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
        // start_date_in_millis is read with getLong, so the returned Event carries the value that
        // satisfied the > test.
        _tmpStartDateInMillis = _cursor.getLong(_cursorIndexOfStartDateInMillis);
        _result.setStartDateInMillis(_tmpStartDateInMillis);
        final boolean _tmpBookable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBookable);
        _tmpBookable = _tmp_2 != 0;
        _result.setBookable(_tmpBookable);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final boolean _tmpCancellable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCancellable);
        _tmpCancellable = _tmp_3 != 0;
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
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_4 != 0;
        _result.setFavorite(_tmpFavorite);
      } else {
        // No event of that gym starts after the threshold.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether an Event, null or an exception
      // results.
      _cursor.close();
      _statement.release();
    }
  }
}
