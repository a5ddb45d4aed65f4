/*
 * Stores and reads Pour records in the pours table of a RoomDatabase. Inserts and updates go
 * through adapters built once in the constructor, and delete and markNotDirty through two reusable
 * shared statements; CoroutinesRoom.execute runs each write in a transaction. One-shot reads bind
 * a pooled RoomSQLiteQuery, run it under a cancellation signal and release it. The three stream
 * methods return Flows that rerun their query whenever the pours table changes. All reads go
 * through one private cursor converter, which must agree with both bind methods on the eleven
 * columns and the four Date conversions.
 */
package com.landalia.mobile.concretesensors.localstorage.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landalia.mobile.concretesensors.model.Pour;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Each PourDao method that takes a Continuation is the Java form of a Kotlin suspend function; it
 * returns what CoroutinesRoom.execute returns, and the caller is resumed with the result.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PourDao_Impl implements PourDao {
  // The one database that all adapters, shared statements and queries here run against;
  // transactions are opened and closed on it directly.
  private final RoomDatabase __db;

  // One reusable INSERT statement that each insert call binds a Pour into and runs.
  private final EntityInsertionAdapter<Pour> __insertionAdapterOfPour;

  // One converter instance turns all four Date fields (lastUpdatedAt, locallyCreatedAt,
  // nextSuggestedConnectionAt, pourDate) into Long timestamps and back, for both writes and reads.
  private final RoomAppDatabase.Converters __converters = new RoomAppDatabase.Converters();

  // One reusable UPDATE statement keyed on uuid, run by update through handle.
  private final EntityDeletionOrUpdateAdapter<Pour> __updateAdapterOfPour;

  // Reused DELETE-by-uuid statement; each acquire is matched by a release so later calls can take
  // it again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reused statement that clears dirty and stores a remote id for one uuid.
  private final SharedSQLiteStatement __preparedStmtOfMarkNotDirty;

  public PourDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPour = new EntityInsertionAdapter<Pour>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an insert that breaks a uniqueness constraint removes the clashing row
        // and writes this one, so re-inserting a known key overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `pours` (`deleted`,`dirty`,`lastUpdatedAt`,`locallyCreatedAt`,`mixDesignRemoteObjectId`,`name`,`nextSuggestedConnectionAt`,`pourDate`,`projectUUID`,`remoteObjectId`,`uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders 1 to 11 track the column list in createQuery one for one; the update
      // adapter's bind has the same layout and must change with it.
      @Override
      public void bind(SupportSQLiteStatement stmt, Pour value) {
        // deleted and dirty are written as 1 or 0, the values the deleted = 0 and dirty = 1
        // queries test for.
        final int _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1 = value.getDirty() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        // Each Date goes through the shared converter, and a null timestamp from it is stored as
        // NULL rather than as a number.
        final Long _tmp_2 = __converters.toTimestamp(value.getLastUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_2);
        }
        final Long _tmp_3 = __converters.toTimestamp(value.getLocallyCreatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_3);
        }
        // A null string field is bound with bindNull, since bindString does not accept null.
        if (value.getMixDesignRemoteObjectId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMixDesignRemoteObjectId());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        final Long _tmp_4 = __converters.toTimestamp(value.getNextSuggestedConnectionAt());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_4);
        }
        final Long _tmp_5 = __converters.toTimestamp(value.getPourDate());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_5);
        }
        if (value.getProjectUUID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProjectUUID());
        }
        if (value.getRemoteObjectId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemoteObjectId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfPour = new EntityDeletionOrUpdateAdapter<Pour>(__db) {
      @Override
      public String createQuery() {
        // The WHERE uuid = ? clause chooses the row; OR REPLACE lets the update replace another
        // row it would clash with on a uniqueness constraint rather than abort.
        return "UPDATE OR REPLACE `pours` SET `deleted` = ?,`dirty` = ?,`lastUpdatedAt` = ?,`locallyCreatedAt` = ?,`mixDesignRemoteObjectId` = ?,`name` = ?,`nextSuggestedConnectionAt` = ?,`pourDate` = ?,`projectUUID` = ?,`remoteObjectId` = ?,`uuid` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pour value) {
        final int _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1 = value.getDirty() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        final Long _tmp_2 = __converters.toTimestamp(value.getLastUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_2);
        }
        final Long _tmp_3 = __converters.toTimestamp(value.getLocallyCreatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_3);
        }
        if (value.getMixDesignRemoteObjectId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMixDesignRemoteObjectId());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        final Long _tmp_4 = __converters.toTimestamp(value.getNextSuggestedConnectionAt());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_4);
        }
        final Long _tmp_5 = __converters.toTimestamp(value.getPourDate());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_5);
        }
        if (value.getProjectUUID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProjectUUID());
        }
        if (value.getRemoteObjectId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemoteObjectId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUuid());
        }
        // The uuid fills both the SET list and the WHERE key, so update cannot rename a row: a
        // Pour with uuid "p1" rewrites row p1, and if p1 is absent nothing happens. A null uuid
        // matches nothing, since NULL = NULL is not true in SQL.
        if (value.getUuid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUuid());
        }
      }
    };
    // Deletes the row itself, as opposed to setting the deleted flag that the visible queries
    // exclude.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pours WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkNotDirty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE pours SET dirty = 0, remoteObjectId = ? WHERE uuid = ?";
        return _query;
      }
    };
  }

  // Runs the insert in a transaction; an exception from the adapter skips
  // setTransactionSuccessful, so endTransaction rolls back and nothing is stored.
  @Override
  public Object insert(final Pour model, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPour.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Overwrites all columns of the row whose uuid equals model's; with no such row nothing changes
  // and no error is raised.
  @Override
  public Object update(final Pour model, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPour.handle(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The uuid is bound before the read is queued on Room's query executor, and the cancellation
  // signal lets a cancelled coroutine abort the running query. Yields null for no match or a null
  // uuid, and also returns rows flagged deleted.
  @Override
  public Object findByUUID(final String uuid, final Continuation<? super Pour> continuation) {
    final String _sql = "SELECT * FROM pours WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Pour>() {
      @Override
      public Pour call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Pour _result;
          // Only the first matching row becomes the result.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comLandaliaMobileConcretesensorsModelPour(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Close the cursor, then hand the query back to the pool; it must not be used
          // afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns all rows with deleted = 0 as an array; without ORDER BY their order is whatever SQLite
  // produces.
  @Override
  public Object findAll(final Continuation<? super Pour[]> continuation) {
    final String _sql = "SELECT * FROM pours WHERE deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Pour[]>() {
      @Override
      public Pour[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The array length comes from the row count before reading, and moveToNext, starting
          // before the first row, fills it in order; no rows gives a zero-length array.
          final Pour[] _result = new Pour[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final Pour _item;
            _item = __entityCursorConverter_comLandaliaMobileConcretesensorsModelPour(_cursor);
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Tests dirty only, so a pour that is dirty and flagged deleted appears here though findAll
  // omits it.
  @Override
  public Object findAllDirty(final Continuation<? super Pour[]> continuation) {
    final String _sql = "SELECT * FROM pours WHERE dirty = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Pour[]>() {
      @Override
      public Pour[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Pour[] _result = new Pour[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final Pour _item;
            _item = __entityCursorConverter_comLandaliaMobileConcretesensorsModelPour(_cursor);
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Binds and runs the shared DELETE in a transaction; the finally block releases the statement
  // even if execution throws. A uuid with no row removes nothing.
  @Override
  public Object delete(final String uuid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uuid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  // Placeholders are filled in SQL order, not parameter order: remoteObjectId is 1 and uuid is 2.
  @Override
  public Object markNotDirty(final String uuid, final String remoteObjectId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkNotDirty.acquire();
        int _argIndex = 1;
        if (remoteObjectId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, remoteObjectId);
        }
        // For uuid "p1" and remoteObjectId "r4", row p1 is left with dirty = 0 and remoteObjectId
        // "r4"; passing null sets remoteObjectId to NULL.
        _argIndex = 2;
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uuid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfMarkNotDirty.release(_stmt);
        }
      }
    }, continuation);
  }

  // Gives a Flow that queries when collected and again on each reported change to pours, emitting
  // null while no row has this uuid; rows flagged deleted are emitted too.
  @Override
  public Flow<Pour> streamByUUID(final String uuid) {
    final String _sql = "SELECT * FROM pours WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"pours"}, new Callable<Pour>() {
      @Override
      public Pour call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Pour _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comLandaliaMobileConcretesensorsModelPour(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed, because the same bound query is rerun on every table
          // change.
          _cursor.close();
        }
      }

      // The pooled query goes back to Room only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams every non-deleted pour across all projects, sorted by name with NULL names first, and
  // reruns on any change to pours.
  @Override
  public Flow<List<Pour>> streamAllVisible() {
    final String _sql = "SELECT * FROM pours WHERE deleted = 0 ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"pours"}, new Callable<List<Pour>>() {
      @Override
      public List<Pour> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Pour> _result = new ArrayList<Pour>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Pour _item;
            _item = __entityCursorConverter_comLandaliaMobileConcretesensorsModelPour(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same as streamAllVisible but limited to one project; a null projectUUID binds NULL and so
  // always yields an empty list.
  @Override
  public Flow<List<Pour>> streamAllVisibleByProjectUUID(final String projectUUID) {
    final String _sql = "SELECT * FROM pours WHERE projectUUID = ? AND deleted = 0 ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectUUID);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"pours"}, new Callable<List<Pour>>() {
      @Override
      public List<Pour> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Pour> _result = new ArrayList<Pour>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Pour _item;
            _item = __entityCursorConverter_comLandaliaMobileConcretesensorsModelPour(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Turns the cursor's current row into a Pour. Column positions are found by name on each call,
  // so SELECT * order does not matter, yet a missing column throws IllegalArgumentException.
  private Pour __entityCursorConverter_comLandaliaMobileConcretesensorsModelPour(Cursor cursor) {
    final Pour _entity;
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
    final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
    final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdatedAt");
    final int _cursorIndexOfLocallyCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "locallyCreatedAt");
    final int _cursorIndexOfMixDesignRemoteObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "mixDesignRemoteObjectId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfNextSuggestedConnectionAt = CursorUtil.getColumnIndexOrThrow(cursor, "nextSuggestedConnectionAt");
    final int _cursorIndexOfPourDate = CursorUtil.getColumnIndexOrThrow(cursor, "pourDate");
    final int _cursorIndexOfProjectUUID = CursorUtil.getColumnIndexOrThrow(cursor, "projectUUID");
    final int _cursorIndexOfRemoteObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "remoteObjectId");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
    final boolean _tmpDeleted;
    final int _tmp;
    // Any nonzero stored value reads as true.
    _tmp = cursor.getInt(_cursorIndexOfDeleted);
    _tmpDeleted = _tmp != 0;
    final boolean _tmpDirty;
    final int _tmp_1;
    _tmp_1 = cursor.getInt(_cursorIndexOfDirty);
    _tmpDirty = _tmp_1 != 0;
    final Long _tmp_2;
    // Each date column is checked for NULL first, so an absent time reaches toDate as null rather
    // than as a number.
    if (cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = cursor.getLong(_cursorIndexOfLastUpdatedAt);
    }
    final Date _tmpLastUpdatedAt;
    _tmpLastUpdatedAt = __converters.toDate(_tmp_2);
    final Long _tmp_3;
    if (cursor.isNull(_cursorIndexOfLocallyCreatedAt)) {
      _tmp_3 = null;
    } else {
      _tmp_3 = cursor.getLong(_cursorIndexOfLocallyCreatedAt);
    }
    final Date _tmpLocallyCreatedAt;
    _tmpLocallyCreatedAt = __converters.toDate(_tmp_3);
    final String _tmpMixDesignRemoteObjectId;
    if (cursor.isNull(_cursorIndexOfMixDesignRemoteObjectId)) {
      _tmpMixDesignRemoteObjectId = null;
    } else {
      _tmpMixDesignRemoteObjectId = cursor.getString(_cursorIndexOfMixDesignRemoteObjectId);
    }
    final String _tmpName;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final Long _tmp_4;
    if (cursor.isNull(_cursorIndexOfNextSuggestedConnectionAt)) {
      _tmp_4 = null;
    } else {
      _tmp_4 = cursor.getLong(_cursorIndexOfNextSuggestedConnectionAt);
    }
    final Date _tmpNextSuggestedConnectionAt;
    _tmpNextSuggestedConnectionAt = __converters.toDate(_tmp_4);
    final Long _tmp_5;
    if (cursor.isNull(_cursorIndexOfPourDate)) {
      _tmp_5 = null;
    } else {
      _tmp_5 = cursor.getLong(_cursorIndexOfPourDate);
    }
    final Date _tmpPourDate;
    _tmpPourDate = __converters.toDate(_tmp_5);
    final String _tmpProjectUUID;
    if (cursor.isNull(_cursorIndexOfProjectUUID)) {
      _tmpProjectUUID = null;
    } else {
      _tmpProjectUUID = cursor.getString(_cursorIndexOfProjectUUID);
    }
    final String _tmpRemoteObjectId;
    if (cursor.isNull(_cursorIndexOfRemoteObjectId)) {
      _tmpRemoteObjectId = null;
    } else {
      _tmpRemoteObjectId = cursor.getString(_cursorIndexOfRemoteObjectId);
    }
    final String _tmpUuid;
    if (cursor.isNull(_cursorIndexOfUuid)) {
      _tmpUuid = null;
    } else {
      _tmpUuid = cursor.getString(_cursorIndexOfUuid);
    }
    // Constructor arguments follow the same column order as the bind methods.
    _entity = new Pour(_tmpDeleted,_tmpDirty,_tmpLastUpdatedAt,_tmpLocallyCreatedAt,_tmpMixDesignRemoteObjectId,_tmpName,_tmpNextSuggestedConnectionAt,_tmpPourDate,_tmpProjectUUID,_tmpRemoteObjectId,_tmpUuid);
    return _entity;
  }

  // Names no converter classes that must be provided from outside; the converter used here is
  // created by this class's own field initialiser.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
