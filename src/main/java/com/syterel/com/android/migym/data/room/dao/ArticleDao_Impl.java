/*
 * Room's implementation of ArticleDao on top of one RoomDatabase. Saves run inside a database
 * transaction, so a failure partway through rolls back the whole list. Each read binds its
 * arguments to a pooled query, runs it, and copies every cursor row into a new Article column by
 * column, turning SQL NULL into Java null. The cursor is closed and the query released in finally
 * blocks on both success and failure.
 */
package com.syterel.com.android.migym.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.syterel.com.android.migym.data.room.entity.Article;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ArticleDao_Impl implements ArticleDao {
  /**
   * One database is shared by all the methods; the queries, the transactions and the insertion
   * adapter below all run against it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every save, so the insert statement is prepared
   * by Room rather than on each call.
   */
  private final EntityInsertionAdapter<Article> __insertionAdapterOfArticle;

  public ArticleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery and bind must agree: position n in bind fills the nth column named in the
    // INSERT, so adding or reordering a column means changing both.
    this.__insertionAdapterOfArticle = new EntityInsertionAdapter<Article>(__db) {
      @Override
      public String createQuery() {
        // When a row's key matches an existing one, REPLACE deletes the old row and writes the new
        // one, so saving an article that is already stored overwrites all its columns.
        return "INSERT OR REPLACE INTO `article` (`id`,`gym_id`,`start_date`,`title`,`content`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Article value) {
        // id is a primitive int and always bound as a number; each String column after it is bound
        // as NULL when the getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getGymId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGymId());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartDate());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
      }
    };
  }

  /**
   * No type converters are needed because every Article column maps straight to an int or a
   * String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveAllArticlesData(final List<Article> articleList) {
    // Throws if the caller is already inside one of Room's suspending transactions, so this
    // blocking call is not mixed into that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArticle.insert(articleList);
      // Without this mark, endTransaction rolls back, so an exception from insert leaves none of
      // the list saved.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Article> getArticles(final List<Integer> articleId) {
    // The SQL text depends on the list size: three ids give "SELECT * FROM article WHERE id IN
    // (?,?,?)" with three arguments to bind.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM article WHERE id IN (");
    final int _inputSize = articleId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : articleId) {
      // A null id is bound as NULL, and under SQL IN rules a NULL never matches any row, so it
      // adds nothing to the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // The second argument is false, so the cursor is not wrapped for cancellation, and the null
    // signal means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, and this throws if a column
      // is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      // The list is sized to the row count up front, so no resizing is needed while rows are
      // added.
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Article _item_1;
        _item_1 = new Article();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpGymId;
        // Each text column is checked for NULL before it is read, so a NULL stays null on the
        // Article rather than being read as a string.
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _item_1.setGymId(_tmpGymId);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item_1.setStartDate(_tmpStartDate);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item_1.setTitle(_tmpTitle);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item_1.setContent(_tmpContent);
        _result.add(_item_1);
      }
      // Ids that match no row are skipped, so the list can be shorter than the input, and the
      // order follows the database rather than the input list.
      return _result;
    } finally {
      // Runs even when mapping throws; release puts the query back in Room's pool, so the
      // statement must not be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Article getArticleData(final int articleId) {
    // LIMIT 1 caps the result at one row even if the id were not unique.
    final String _sql = "SELECT * FROM article WHERE id =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, articleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final Article _result;
      // moveToFirst returns false when nothing matches, which sends control to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new Article();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpGymId;
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _result.setGymId(_tmpGymId);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _result.setStartDate(_tmpStartDate);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
      } else {
        // A missing article comes back as null, not as an exception, so callers must check for
        // null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Article> getAllArticles(final String gymId) {
    // Unlike the id lookups, the gym id is bound as text.
    final String _sql = "SELECT * FROM article WHERE gym_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null gymId is bound as NULL, and under SQL "gym_id = NULL" matches nothing, so the list
    // comes back empty.
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      // With no matching rows the loop never runs, and an empty list is returned rather than null.
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Article _item;
        _item = new Article();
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
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen whether the mapping loop finished or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }
}
