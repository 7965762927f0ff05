/*
 * Room's implementation of BookItDao on one shared RoomDatabase. The bulk save writes every entry
 * through one prepared insert inside a transaction, so the list is saved in full or not at all.
 * The read binds the gym id, maps each cursor row into a new BookIt with NULL columns kept as
 * null, and always closes the cursor and releases the pooled query.
 */
package com.syterel.com.android.migym.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.syterel.com.android.migym.data.room.entity.BookIt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class BookItDao_Impl implements BookItDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookIt> __insertionAdapterOfBookIt;

  public BookItDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter is made once per DAO instance and reused by every save.
    this.__insertionAdapterOfBookIt = new EntityInsertionAdapter<BookIt>(__db) {
      @Override
      public String createQuery() {
        // The six columns listed here line up with bind positions 1 to 6 below, and a row whose
        // key already exists is overwritten in full.
        return "INSERT OR REPLACE INTO `book_it` (`id`,`gym_id`,`name`,`email`,`url`,`phone`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookIt value) {
        // id is an int and always bound as a number, while each of the five text fields becomes
        // NULL when its getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getGymId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGymId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhone());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveAllBookItData(final List<BookIt> bookItList) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction, which is much faster than one transaction per row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookIt.insert(bookItList);
      // This mark must come after insert succeeds; if insert throws, it is skipped and
      // endTransaction rolls back every row of the list.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BookIt> getBookItData(final String gymId) {
    final String _sql = "SELECT * FROM book_it WHERE gym_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null gymId binds NULL, which matches no row under SQL equality, so the result is an empty
    // list.
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is found once by name, and a column missing from the table throws here,
      // before any rows are read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      // The list is presized to the cursor's row count.
      final List<BookIt> _result = new ArrayList<BookIt>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookIt _item;
        _item = new BookIt();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpGymId;
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _item.setGymId(_tmpGymId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        _result.add(_item);
      }
      // An empty list, never null, is returned when the gym has no rows.
      return _result;
    } finally {
      // The finally block frees the cursor and returns the pooled query even if a column read
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
