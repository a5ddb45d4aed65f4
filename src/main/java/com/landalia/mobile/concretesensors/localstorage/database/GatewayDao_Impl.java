/*
 * Stores and reads Gateway records in the gateways table of a RoomDatabase. Writes use adapters
 * and shared statements built once in the constructor, and CoroutinesRoom.execute runs each one in
 * a transaction. One-shot reads bind a pooled RoomSQLiteQuery, run it under a cancellation signal
 * and release it. Stream methods return Flows that rerun their query whenever the gateways table
 * changes. Every read builds its Gateway through one private cursor converter, which must agree
 * with the bind code on columns and on the Date and SyncStatus conversions. Rows flagged deleted
 * stay until delete removes them, and dirty rows stay listed until markNotDirty clears the flag.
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

import com.landalia.mobile.concretesensors.model.Gateway;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Each GatewayDao method that takes a Continuation and returns Object is the Java form of a Kotlin
 * suspend function; it hands its work to CoroutinesRoom, which runs it on the database's executors
 * and resumes the caller with the result.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GatewayDao_Impl implements GatewayDao {
  // The single database that every adapter, shared statement and query here is tied to;
  // transactions are begun and ended on it directly.
  private final RoomDatabase __db;

  // Holds one reusable INSERT statement; each insert call binds a Gateway into it and runs it.
  private final EntityInsertionAdapter<Gateway> __insertionAdapterOfGateway;

  // Converts lastCheckinAt between Date and a Long timestamp; the same instance serves the bind
  // methods and the cursor converter, so writes and reads share one mapping.
  private final RoomAppDatabase.Converters __converters = new RoomAppDatabase.Converters();

  // Converts syncStatus to the string stored in the syncStatus column and back again on read.
  private final Gateway.SyncStatus.Converter __syncStatusConverter = new Gateway.SyncStatus.Converter();

  // Holds one reusable UPDATE statement keyed on uuid, which update runs through handle.
  private final EntityDeletionOrUpdateAdapter<Gateway> __updateAdapterOfGateway;

  // Reused DELETE-by-uuid statement; every acquire must be paired with a release so the next
  // caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfMarkNotDirty;

  public GatewayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGateway = new EntityInsertionAdapter<Gateway>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert that hits a uniqueness constraint deletes the conflicting row
        // and writes this one instead, so inserting an existing key overwrites it rather than
        // failing.
        return "INSERT OR REPLACE INTO `gateways` (`deleted`,`dirty`,`lastCheckinAt`,`macAddress`,`name`,`projectUUID`,`remoteObjectId`,`syncStatus`,`uuid`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders 1 to 9 follow the column list in createQuery exactly; adding or reordering a
      // column means changing both together, and the update adapter as well.
      @Override
      public void bind(SupportSQLiteStatement stmt, Gateway value) {
        // Booleans are stored as 1 or 0, which is what the deleted = 0 and dirty = 1 filters in
        // the queries expect.
        final int _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1 = value.getDirty() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        // When the converter returns null the column is set to NULL rather than to a number.
        final Long _tmp_2 = __converters.toTimestamp(value.getLastCheckinAt());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_2);
        }
        // A null field is bound with bindNull, since bindString does not accept null.
        if (value.getMacAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMacAddress());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getProjectUUID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProjectUUID());
        }
        if (value.getRemoteObjectId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemoteObjectId());
        }
        // syncStatus is stored as the converter's string; a null from the converter stores NULL.
        final String _tmp_3 = __syncStatusConverter.toString(value.getSyncStatus());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        if (value.getUuid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfGateway = new EntityDeletionOrUpdateAdapter<Gateway>(__db) {
      @Override
      public String createQuery() {
        // WHERE uuid = ? picks the row to change; OR REPLACE lets the update overwrite another row
        // it would collide with on a uniqueness constraint instead of aborting.
        return "UPDATE OR REPLACE `gateways` SET `deleted` = ?,`dirty` = ?,`lastCheckinAt` = ?,`macAddress` = ?,`name` = ?,`projectUUID` = ?,`remoteObjectId` = ?,`syncStatus` = ?,`uuid` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Gateway value) {
        final int _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1 = value.getDirty() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        final Long _tmp_2 = __converters.toTimestamp(value.getLastCheckinAt());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_2);
        }
        if (value.getMacAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMacAddress());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getProjectUUID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProjectUUID());
        }
        if (value.getRemoteObjectId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemoteObjectId());
        }
        final String _tmp_3 = __syncStatusConverter.toString(value.getSyncStatus());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        if (value.getUuid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUuid());
        }
        // The uuid is bound again for the WHERE clause, so an update never changes a row's uuid: a
        // Gateway with uuid "g1" rewrites the row whose uuid is "g1", and with no such row nothing
        // is written. A null uuid matches no row, because NULL = NULL is not true in SQL.
        if (value.getUuid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUuid());
        }
      }
    };
    // Removes the row outright, unlike the deleted flag that the visible queries filter on.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gateways WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkNotDirty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE gateways SET dirty = 0, remoteObjectId = ? WHERE uuid = ?";
        return _query;
      }
    };
  }

  // Runs the insert inside a transaction; if the adapter throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the write back, so the caller gets the exception with nothing
  // stored.
  @Override
  public Object insert(final Gateway model, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGateway.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes every column of model over the row with the same uuid; an unmatched uuid changes
  // nothing and raises no error.
  @Override
  public Object update(final Gateway model, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfGateway.handle(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Binds the uuid before the work is queued, then reads on Room's query executor; the
  // cancellation signal lets a cancelled coroutine abort the running query. Returns null when no
  // row matches, including for a null uuid, and does not skip rows flagged deleted.
  @Override
  public Object findByUUID(final String uuid, final Continuation<? super Gateway> continuation) {
    final String _sql = "SELECT * FROM gateways WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Gateway>() {
      @Override
      public Gateway call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Gateway _result;
          // Only the first row is read; any later rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comLandaliaMobileConcretesensorsModelGateway(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The query returns to Room's pool only after the cursor is closed, and must not be
          // touched after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns every row with deleted = 0 as an array, in whatever order SQLite yields, since the
  // query has no ORDER BY.
  @Override
  public Object findAll(final Continuation<? super Gateway[]> continuation) {
    final String _sql = "SELECT * FROM gateways WHERE deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Gateway[]>() {
      @Override
      public Gateway[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count up front and filled slot by slot as moveToNext walks from
          // before the first row; an empty result gives a zero-length array.
          final Gateway[] _result = new Gateway[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final Gateway _item;
            _item = __entityCursorConverter_comLandaliaMobileConcretesensorsModelGateway(_cursor);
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

  // Filters on dirty alone, so a gateway that is both dirty and flagged deleted is returned here
  // though findAll leaves it out.
  @Override
  public Object findAllDirty(final Continuation<? super Gateway[]> continuation) {
    final String _sql = "SELECT * FROM gateways WHERE dirty = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Gateway[]>() {
      @Override
      public Gateway[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Gateway[] _result = new Gateway[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final Gateway _item;
            _item = __entityCursorConverter_comLandaliaMobileConcretesensorsModelGateway(_cursor);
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

  // Binds the shared DELETE statement, runs it in a transaction and releases it in the finally
  // block, so it is freed even when the delete fails. A uuid with no row deletes nothing.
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

  // Bound in placeholder order, not parameter order: remoteObjectId goes to 1 for the SET value
  // and uuid to 2 for the WHERE key. For uuid "g1" and remoteObjectId "r9", row g1 ends with dirty
  // = 0 and remoteObjectId "r9"; a null remoteObjectId sets that column to NULL.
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

  // Lists the non-deleted gateways with the given MAC address, in no set order; a null address
  // binds NULL and so matches no row.
  @Override
  public Object findAllVisibleByMacAddress(final String macAddress, final Continuation<? super List<Gateway>> continuation) {
    final String _sql = "SELECT * FROM gateways WHERE macAddress = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Gateway>>() {
      @Override
      public List<Gateway> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Gateway> _result = new ArrayList<Gateway>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Gateway _item;
            _item = __entityCursorConverter_comLandaliaMobileConcretesensorsModelGateway(_cursor);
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

  // Returns a Flow that runs the query when collected and again each time Room reports a change to
  // the gateways table, emitting null while no row has this uuid. Like findByUUID, it also emits
  // rows flagged deleted.
  @Override
  public Flow<Gateway> streamByUUID(final String uuid) {
    final String _sql = "SELECT * FROM gateways WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"gateways"}, new Callable<Gateway>() {
      @Override
      public Gateway call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Gateway _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comLandaliaMobileConcretesensorsModelGateway(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here: the same bound query runs again on every table change,
          // so it cannot be released after one run.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits one project's non-deleted gateways sorted by name and reruns on any change to gateways;
  // in ascending order SQLite puts rows with a NULL name first.
  @Override
  public Flow<List<Gateway>> streamAllVisibleByProjectUUID(final String projectUUID) {
    final String _sql = "SELECT * FROM gateways WHERE projectUUID = ? AND deleted = 0 ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectUUID);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"gateways"}, new Callable<List<Gateway>>() {
      @Override
      public List<Gateway> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Gateway> _result = new ArrayList<Gateway>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Gateway _item;
            _item = __entityCursorConverter_comLandaliaMobileConcretesensorsModelGateway(_cursor);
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

  // Builds one Gateway from the cursor's current row. Columns are looked up by name on each call,
  // so the order of SELECT * does not matter, but a missing column throws
  // IllegalArgumentException.
  private Gateway __entityCursorConverter_comLandaliaMobileConcretesensorsModelGateway(Cursor cursor) {
    final Gateway _entity;
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
    final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
    final int _cursorIndexOfLastCheckinAt = CursorUtil.getColumnIndexOrThrow(cursor, "lastCheckinAt");
    final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(cursor, "macAddress");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfProjectUUID = CursorUtil.getColumnIndexOrThrow(cursor, "projectUUID");
    final int _cursorIndexOfRemoteObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "remoteObjectId");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(cursor, "syncStatus");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
    final boolean _tmpDeleted;
    final int _tmp;
    // Any nonzero stored value reads as true, so a 2 in deleted comes back as deleted.
    _tmp = cursor.getInt(_cursorIndexOfDeleted);
    _tmpDeleted = _tmp != 0;
    final boolean _tmpDirty;
    final int _tmp_1;
    _tmp_1 = cursor.getInt(_cursorIndexOfDirty);
    _tmpDirty = _tmp_1 != 0;
    final Long _tmp_2;
    // NULL is checked first so that a missing timestamp reaches toDate as null rather than as a
    // number.
    if (cursor.isNull(_cursorIndexOfLastCheckinAt)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = cursor.getLong(_cursorIndexOfLastCheckinAt);
    }
    final Date _tmpLastCheckinAt;
    _tmpLastCheckinAt = __converters.toDate(_tmp_2);
    final String _tmpMacAddress;
    if (cursor.isNull(_cursorIndexOfMacAddress)) {
      _tmpMacAddress = null;
    } else {
      _tmpMacAddress = cursor.getString(_cursorIndexOfMacAddress);
    }
    final String _tmpName;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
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
    final Gateway.SyncStatus _tmpSyncStatus;
    final String _tmp_3;
    if (cursor.isNull(_cursorIndexOfSyncStatus)) {
      _tmp_3 = null;
    } else {
      _tmp_3 = cursor.getString(_cursorIndexOfSyncStatus);
    }
    // The raw string goes to the converter even when it is null, and the converter decides what a
    // NULL syncStatus becomes.
    _tmpSyncStatus = __syncStatusConverter.toSyncStatus(_tmp_3);
    final String _tmpUuid;
    if (cursor.isNull(_cursorIndexOfUuid)) {
      _tmpUuid = null;
    } else {
      _tmpUuid = cursor.getString(_cursorIndexOfUuid);
    }
    // Arguments follow the same column order used by the bind methods.
    _entity = new Gateway(_tmpDeleted,_tmpDirty,_tmpLastCheckinAt,_tmpMacAddress,_tmpName,_tmpProjectUUID,_tmpRemoteObjectId,_tmpSyncStatus,_tmpUuid);
    return _entity;
  }

  // Reports no converter classes that must be supplied from outside; both converters used here
  // come from this class's own field initialisers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
