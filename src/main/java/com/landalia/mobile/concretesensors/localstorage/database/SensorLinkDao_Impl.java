/*
 * Provides the SQLite side of the sensor-link store on top of Room: each suspend method runs one
 * statement through CoroutinesRoom.execute, and each Flow method re-runs its query whenever a
 * watched table changes. Writes go through two entity adapters (insert and full update keyed on
 * uuid) or three reusable single-statement updates, each wrapped in its own transaction. Reads
 * bind their arguments into a pooled RoomSQLiteQuery and map each row through one shared cursor
 * converter. Deletion is mostly soft: rows keep `deleted` and `dirty` flags, most readers skip
 * deleted rows, and the dirty reader does not.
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

import com.landalia.mobile.concretesensors.model.SensorLink;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SensorLinkDao_Impl implements SensorLinkDao {
  // Database that every adapter, shared statement and query below runs against and whose
  // transactions wrap the writes.
  private final RoomDatabase __db;

  // Holds one compiled INSERT and binds a SensorLink into it on each call; OR FAIL makes a
  // constraint conflict throw instead of replacing the existing row.
  private final EntityInsertionAdapter<SensorLink> __insertionAdapterOfSensorLink;

  // Converts between Date and a Long timestamp in both directions: toTimestamp when binding
  // lastUpdatedAt, toDate when reading it back in the cursor converter.
  private final RoomAppDatabase.Converters __converters = new RoomAppDatabase.Converters();

  // Full-row update whose WHERE clause matches on uuid, so `update` can only change an existing
  // row and never adds one.
  private final EntityDeletionOrUpdateAdapter<SensorLink> __updateAdapterOfSensorLink;

  // Each SharedSQLiteStatement keeps one compiled statement that is reused across calls; every use
  // pairs acquire() with release() in a finally block so the next caller can take it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfMarkNotDirty;

  private final SharedSQLiteStatement __preparedStmtOfMarkDeletedBySensorUUID;

  public SensorLinkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSensorLink = new EntityInsertionAdapter<SensorLink>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indices in bind(): deleted is 1 and uuid is 7, so
        // adding a column means changing both places together.
        return "INSERT OR FAIL INTO `sensor_links` (`deleted`,`dirty`,`lastUpdatedAt`,`linkedSensorUUID`,`remoteObjectId`,`sensorUUID`,`uuid`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SensorLink value) {
        // Booleans are stored as 1 or 0; the cursor converter reads any nonzero value back as
        // true.
        final int _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1 = value.getDirty() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        // A null result from toTimestamp is stored as SQL NULL rather than a number.
        final Long _tmp_2 = __converters.toTimestamp(value.getLastUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_2);
        }
        if (value.getLinkedSensorUUID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLinkedSensorUUID());
        }
        if (value.getRemoteObjectId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemoteObjectId());
        }
        if (value.getSensorUUID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSensorUUID());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfSensorLink = new EntityDeletionOrUpdateAdapter<SensorLink>(__db) {
      @Override
      public String createQuery() {
        // uuid appears twice, once in SET and once in WHERE; both come from the same getter, so an
        // update writes back the same key and cannot move a row to a new uuid.
        return "UPDATE OR ABORT `sensor_links` SET `deleted` = ?,`dirty` = ?,`lastUpdatedAt` = ?,`linkedSensorUUID` = ?,`remoteObjectId` = ?,`sensorUUID` = ?,`uuid` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SensorLink value) {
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
        if (value.getLinkedSensorUUID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLinkedSensorUUID());
        }
        if (value.getRemoteObjectId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemoteObjectId());
        }
        if (value.getSensorUUID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSensorUUID());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUuid());
        }
        // Binds the WHERE key; if uuid is null the clause becomes `uuid = NULL`, which matches no
        // row, so nothing is updated.
        if (value.getUuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sensor_links WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkNotDirty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Records the server-side id and clears the dirty flag for one row, after that row's
        // change has been handled elsewhere.
        final String _query = "UPDATE sensor_links SET dirty = 0, remoteObjectId = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkDeletedBySensorUUID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Soft-deletes every link of a sensor and also sets dirty, so the deleted rows are still
        // returned by findAllDirty.
        final String _query = "UPDATE sensor_links SET deleted = 1, dirty = 1 WHERE sensorUUID = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SensorLink model, final Continuation<? super Unit> continuation) {
    // The `true` argument asks CoroutinesRoom to run this callable as a transaction; the explicit
    // begin/end below makes the insert and its commit a single unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // transaction back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSensorLink.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final SensorLink model, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle() returns how many rows changed and that count is ignored, so updating a uuid
          // that has no row succeeds silently.
          __updateAdapterOfSensorLink.handle(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByUUID(final String uuid, final Continuation<? super SensorLink> continuation) {
    // A null uuid binds NULL, and `uuid = NULL` is never true, so the method then returns null.
    final String _sql = "SELECT * FROM sensor_links WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // The signal is handed to CoroutinesRoom so the running query can be cancelled along with the
    // calling coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SensorLink>() {
      @Override
      public SensorLink call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SensorLink _result;
          // Only the first matching row is mapped; when there are no rows the result is null.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comLandaliaMobileConcretesensorsModelSensorLink(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findAll(final Continuation<? super SensorLink[]> continuation) {
    // Returns every row that is not soft-deleted, in no stated order.
    final String _sql = "SELECT * FROM sensor_links WHERE deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SensorLink[]>() {
      @Override
      public SensorLink[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The array is sized from the row count and filled by index, so for 3 rows it has length
          // 3 and indices 0 to 2 are filled in cursor order.
          final SensorLink[] _result = new SensorLink[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final SensorLink _item;
            _item = __entityCursorConverter_comLandaliaMobileConcretesensorsModelSensorLink(_cursor);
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

  @Override
  public Object findAllDirty(final Continuation<? super SensorLink[]> continuation) {
    // Any nonzero dirty value passes the filter and deleted rows are not excluded, so soft-deleted
    // links are included here.
    final String _sql = "SELECT * FROM sensor_links WHERE dirty";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SensorLink[]>() {
      @Override
      public SensorLink[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SensorLink[] _result = new SensorLink[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final SensorLink _item;
            _item = __entityCursorConverter_comLandaliaMobileConcretesensorsModelSensorLink(_cursor);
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

  @Override
  public Object delete(final String uuid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // This is a hard delete of one row; the key is bound before the transaction starts, and
        // the statement goes back to the pool in the finally block even if execution throws.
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

  @Override
  public Flow<SensorLink> streamByUUID(final String uuid) {
    final String _sql = "SELECT * FROM sensor_links WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // createFlow re-runs the callable each time the sensor_links table is invalidated and emits
    // the row again, or null when it is gone.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"sensor_links"}, new Callable<SensorLink>() {
      @Override
      public SensorLink call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SensorLink _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comLandaliaMobileConcretesensorsModelSensorLink(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The query object is not released here because every re-run of the Flow uses it again.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is finalized, once the Flow that uses
      // it can no longer run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<SensorLink>> streamAllVisibleByPourUUID(final String pourUUID) {
    // Joins each link to the sensor named by linkedSensorUUID; a link is kept only when both it
    // and that sensor are not soft-deleted and the sensor belongs to the given pour.
    final String _sql = "SELECT sensor_links.* FROM sensor_links JOIN sensors on sensor_links.linkedSensorUUID = sensors.uuid WHERE sensor_links.deleted <> 1 AND sensors.deleted <> 1 AND sensors.pourUUID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pourUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pourUUID);
    }
    // Both tables are watched, so a change to either sensor_links or sensors makes the list emit
    // again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"sensor_links","sensors"}, new Callable<List<SensorLink>>() {
      @Override
      public List<SensorLink> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SensorLink> _result = new ArrayList<SensorLink>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SensorLink _item;
            _item = __entityCursorConverter_comLandaliaMobileConcretesensorsModelSensorLink(_cursor);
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

  @Override
  public Object findAllVisibleBySensorUUID(final String sensorUUID, final Continuation<? super List<SensorLink>> continuation) {
    // `deleted <> 1` keeps any row whose flag is not exactly 1; NULL flags also drop out, because
    // comparisons with NULL are never true.
    final String _sql = "SELECT * FROM sensor_links WHERE deleted <> 1 AND sensorUUID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sensorUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sensorUUID);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SensorLink>>() {
      @Override
      public List<SensorLink> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SensorLink> _result = new ArrayList<SensorLink>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SensorLink _item;
            _item = __entityCursorConverter_comLandaliaMobileConcretesensorsModelSensorLink(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<Integer> streamVisibleCountForPour(final String pourUUID) {
    // Counts links joined to sensors on sensorUUID, with both sides not deleted and the sensor in
    // the given pour.
    final String _sql = "SELECT COUNT(*) FROM sensor_links JOIN sensors ON sensors.uuid = sensor_links.sensorUUID WHERE sensor_links.deleted = 0 AND sensors.deleted = 0 AND sensors.pourUUID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pourUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pourUUID);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"sensor_links","sensors"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) with no GROUP BY always returns one row, so the result is 0 when nothing
          // matches.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  @Override
  public Object markDeletedBySensorUUID(final String sensorUUID, final Continuation<? super Unit> continuation) {
    // Updates every link whose sensorUUID matches, including rows that are already deleted; a null
    // argument matches none.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkDeletedBySensorUUID.acquire();
        int _argIndex = 1;
        if (sensorUUID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sensorUUID);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfMarkDeletedBySensorUUID.release(_stmt);
        }
      }
    }, continuation);
  }

  // Looks up each column index by name on every row, so it works for `*` and for `sensor_links.*`
  // alike, and throws if a column is missing from the result.
  private SensorLink __entityCursorConverter_comLandaliaMobileConcretesensorsModelSensorLink(Cursor cursor) {
    final SensorLink _entity;
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
    final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
    final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdatedAt");
    final int _cursorIndexOfLinkedSensorUUID = CursorUtil.getColumnIndexOrThrow(cursor, "linkedSensorUUID");
    final int _cursorIndexOfRemoteObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "remoteObjectId");
    final int _cursorIndexOfSensorUUID = CursorUtil.getColumnIndexOrThrow(cursor, "sensorUUID");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
    final boolean _tmpDeleted;
    final int _tmp;
    _tmp = cursor.getInt(_cursorIndexOfDeleted);
    _tmpDeleted = _tmp != 0;
    final boolean _tmpDirty;
    final int _tmp_1;
    _tmp_1 = cursor.getInt(_cursorIndexOfDirty);
    _tmpDirty = _tmp_1 != 0;
    final Long _tmp_2;
    if (cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = cursor.getLong(_cursorIndexOfLastUpdatedAt);
    }
    final Date _tmpLastUpdatedAt;
    // A NULL column gives toDate a null timestamp.
    _tmpLastUpdatedAt = __converters.toDate(_tmp_2);
    final String _tmpLinkedSensorUUID;
    if (cursor.isNull(_cursorIndexOfLinkedSensorUUID)) {
      _tmpLinkedSensorUUID = null;
    } else {
      _tmpLinkedSensorUUID = cursor.getString(_cursorIndexOfLinkedSensorUUID);
    }
    final String _tmpRemoteObjectId;
    if (cursor.isNull(_cursorIndexOfRemoteObjectId)) {
      _tmpRemoteObjectId = null;
    } else {
      _tmpRemoteObjectId = cursor.getString(_cursorIndexOfRemoteObjectId);
    }
    final String _tmpSensorUUID;
    if (cursor.isNull(_cursorIndexOfSensorUUID)) {
      _tmpSensorUUID = null;
    } else {
      _tmpSensorUUID = cursor.getString(_cursorIndexOfSensorUUID);
    }
    final String _tmpUuid;
    if (cursor.isNull(_cursorIndexOfUuid)) {
      _tmpUuid = null;
    } else {
      _tmpUuid = cursor.getString(_cursorIndexOfUuid);
    }
    // Constructor arguments follow the column order used for inserts, from deleted through uuid.
    _entity = new SensorLink(_tmpDeleted,_tmpDirty,_tmpLastUpdatedAt,_tmpLinkedSensorUUID,_tmpRemoteObjectId,_tmpSensorUUID,_tmpUuid);
    return _entity;
  }

  // Reports no converter classes that must be supplied from outside; the Converters this class
  // uses is the instance it creates in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
