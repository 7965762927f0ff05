/*
 * Room's implementation of ChainFeatureDao on one shared RoomDatabase. The insert adapter and both
 * delete statements are built once in the constructor and reused. Each delete takes its statement,
 * binds the gym id, runs it inside a transaction, and hands the statement back in a finally block.
 * The save inserts the whole list in one transaction, and the read maps rows into new ChainFeature
 * objects, keeping NULL columns as null.
 */
package com.syterel.com.android.migym.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.syterel.com.android.migym.data.room.entity.ChainFeature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ChainFeatureDao_Impl implements ChainFeatureDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChainFeature> __insertionAdapterOfChainFeature;

  /**
   * SharedSQLiteStatement keeps one compiled statement for reuse between calls, so each acquire
   * must be paired with a release, which the finally blocks below make sure of.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChainFeaturesOfCurrentGym;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChainFeaturesOfGymsExceptCurrentGym;

  public ChainFeatureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChainFeature = new EntityInsertionAdapter<ChainFeature>(__db) {
      @Override
      public String createQuery() {
        // No id column is written, so any conflict that REPLACE resolves comes from whatever
        // unique key the table defines over these three columns.
        return "INSERT OR REPLACE INTO `chain_feature` (`feature_name`,`feature_value`,`gym_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChainFeature value) {
        if (value.getFeatureName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFeatureName());
        }
        if (value.getFeatureValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFeatureValue());
        }
        if (value.getGymId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGymId());
        }
      }
    };
    // Matches rows by equality, so a null currentGymId, bound as NULL, deletes no rows.
    this.__preparedStmtOfDeleteChainFeaturesOfCurrentGym = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chain_feature WHERE gym_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChainFeaturesOfGymsExceptCurrentGym = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chain_feature WHERE gym_id != ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveChainFeatureData(final List<ChainFeature> featureList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChainFeature.insert(featureList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChainFeaturesOfGymsExceptCurrentGym(final String currentGymId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction begins, and the statement object stays reserved
    // until release in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChainFeaturesOfGymsExceptCurrentGym.acquire();
    int _argIndex = 1;
    // A null gym id turns the filter into "gym_id != NULL", which is never true, so nothing is
    // deleted.
    if (currentGymId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentGymId);
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the shared statement goes back for reuse only once
      // this delete has finished.
      __preparedStmtOfDeleteChainFeaturesOfGymsExceptCurrentGym.release(_stmt);
    }
  }

  @Override
  public void deleteChainFeaturesOfCurrentGym(final String currentGymId) {
    __db.assertNotSuspendingTransaction();
    // Same sequence as the delete above: acquire, bind, run inside a transaction, then end the
    // transaction and release in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChainFeaturesOfCurrentGym.acquire();
    int _argIndex = 1;
    if (currentGymId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentGymId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChainFeaturesOfCurrentGym.release(_stmt);
    }
  }

  @Override
  public List<ChainFeature> getChainFeatures(final String gymId) {
    final String _sql = "SELECT * FROM chain_feature WHERE gym_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null gymId is bound as NULL, so no row matches and an empty list is returned.
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_name");
      final int _cursorIndexOfFeatureValue = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_value");
      final int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_id");
      // The list is presized to the row count, and each row becomes a new ChainFeature whose three
      // text fields come from the looked-up column positions.
      final List<ChainFeature> _result = new ArrayList<ChainFeature>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChainFeature _item;
        _item = new ChainFeature();
        final String _tmpFeatureName;
        if (_cursor.isNull(_cursorIndexOfFeatureName)) {
          _tmpFeatureName = null;
        } else {
          _tmpFeatureName = _cursor.getString(_cursorIndexOfFeatureName);
        }
        _item.setFeatureName(_tmpFeatureName);
        final String _tmpFeatureValue;
        if (_cursor.isNull(_cursorIndexOfFeatureValue)) {
          _tmpFeatureValue = null;
        } else {
          _tmpFeatureValue = _cursor.getString(_cursorIndexOfFeatureValue);
        }
        _item.setFeatureValue(_tmpFeatureValue);
        final String _tmpGymId;
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _item.setGymId(_tmpGymId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
