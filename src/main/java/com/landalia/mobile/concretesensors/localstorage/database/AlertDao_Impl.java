/*
 * Stores Alert rows in the alerts table and reads them back. Every write and one-shot read
 * suspends through CoroutinesRoom.execute, while the descriptor list comes as a Flow that
 * re-queries when its tables change. markDeletedBySensorUUID soft-deletes a sensor's alerts by
 * setting deleted and dirty, so they leave findAll and the descriptor stream but still appear in
 * findAllDirty until delete removes the row. markNotDirty clears dirty and records a remote object
 * id. All adapters and shared statements are built once per instance on the single __db, and two
 * private converters turn cursor rows into Alert and AlertDescriptor objects.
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

import com.landalia.mobile.concretesensors.model.Alert;
import com.landalia.mobile.concretesensors.model.AlertType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlertDao_Impl implements AlertDao {
  // Database that every adapter and shared statement below is bound to. Each write wraps itself in
  // beginTransaction, setTransactionSuccessful and endTransaction on it.
  private final RoomDatabase __db;

  // Writes a whole Alert with INSERT OR REPLACE, so a clash on a unique column replaces the old
  // row instead of failing.
  private final EntityInsertionAdapter<Alert> __insertionAdapterOfAlert;

  // Converts createdAt and triggeredAt between Date and a nullable Long in both directions. A null
  // Long is stored as SQL NULL, and a NULL column is passed to toDate as null.
  private final RoomAppDatabase.Converters __converters = new RoomAppDatabase.Converters();

  // Maps AlertType to and from the text kept in the type column.
  private final AlertType.AlertTypeConverter __alertTypeConverter = new AlertType.AlertTypeConverter();

  // Rewrites all ten columns of the row whose uuid equals the Alert's own uuid.
  private final EntityDeletionOrUpdateAdapter<Alert> __updateAdapterOfAlert;

  // Shared statements are acquired, bound, executed and released on each call, so one compiled
  // query is reused instead of being rebuilt every time.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfMarkNotDirty;

  private final SharedSQLiteStatement __preparedStmtOfMarkDeletedBySensorUUID;

  // Only builds the adapters and statements here; no SQL runs until a DAO method is called.
  public AlertDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlert = new EntityInsertionAdapter<Alert>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match the bind indexes 1 to 10 below; reordering either side
        // silently stores values in the wrong columns.
        return "INSERT OR REPLACE INTO `alerts` (`body`,`createdAt`,`deleted`,`dirty`,`remoteObjectId`,`sensorUUID`,`title`,`triggeredAt`,`type`,`uuid`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Alert value) {
        // Nullable text columns bind NULL explicitly, because Android's bindString throws on a
        // null value.
        if (value.getBody() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBody());
        }
        final Long _tmp = __converters.toTimestamp(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // Booleans are stored as integers, for example deleted=true binds 1 and false binds 0. The
        // cursor converter reads them back as value != 0.
        final int _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2 = value.getDirty() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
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
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        // triggeredAt goes through the same Date-to-Long converter as createdAt.
        final Long _tmp_3 = __converters.toTimestamp(value.getTriggeredAt());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        // The type is stored as the converter's string. A null result binds NULL, the same as any
        // other nullable column.
        final String _tmp_4 = __alertTypeConverter.toString(value.getType());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        if (value.getUuid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfAlert = new EntityDeletionOrUpdateAdapter<Alert>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE makes a unique-constraint clash with another row delete that row
        // rather than abort the update.
        return "UPDATE OR REPLACE `alerts` SET `body` = ?,`createdAt` = ?,`deleted` = ?,`dirty` = ?,`remoteObjectId` = ?,`sensorUUID` = ?,`title` = ?,`triggeredAt` = ?,`type` = ?,`uuid` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Alert value) {
        if (value.getBody() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBody());
        }
        final Long _tmp = __converters.toTimestamp(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final int _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2 = value.getDirty() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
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
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        final Long _tmp_3 = __converters.toTimestamp(value.getTriggeredAt());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        final String _tmp_4 = __alertTypeConverter.toString(value.getType());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        if (value.getUuid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUuid());
        }
        // Index 11 feeds the WHERE clause, so the row is found by the same uuid that is written
        // into column 10. If uuid is null, the clause is uuid = NULL, which matches no row.
        if (value.getUuid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the row outright, unlike markDeletedBySensorUUID, which only flags it.
        final String _query = "DELETE FROM alerts WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkNotDirty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is remoteObjectId and the second is uuid, which is why
        // markNotDirty binds them in that order.
        final String _query = "UPDATE alerts SET dirty = 0, remoteObjectId = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkDeletedBySensorUUID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Soft-deletes every alert of one sensor. Setting dirty too keeps these rows in
        // findAllDirty even though findAll now skips them.
        final String _query = "UPDATE alerts SET deleted = 1, dirty = 1 WHERE sensorUUID = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Alert model, final Continuation<? super Unit> continuation) {
    // Runs the callable on Room's transaction executor and suspends the caller until it returns,
    // so the calling thread never does the disk write.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached. An exception from insert skips that call, so the write is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAlert.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Alert model, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE for this one Alert; if no row has its uuid, nothing changes and
          // no error is raised.
          __updateAdapterOfAlert.handle(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByUUID(final String uuid, final Continuation<? super Alert> continuation) {
    final String _sql = "SELECT * FROM alerts WHERE uuid = ?";
    // Takes a pooled query with one argument slot. It is released in the finally block, so each
    // call builds and binds its own copy.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // The signal lets Room abort the running query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Alert>() {
      @Override
      public Alert call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Alert _result;
          // Only the first row is read; an empty result yields null.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comLandaliaMobileConcretesensorsModelAlert(_cursor);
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
  public Object findAll(final Continuation<? super Alert[]> continuation) {
    // Excludes soft-deleted rows, but dirty rows that are not deleted are still included.
    final String _sql = "SELECT * FROM alerts WHERE deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Alert[]>() {
      @Override
      public Alert[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The array is sized from getCount before iterating, and each moveToNext fills the next
          // slot. For example, three rows fill indexes 0, 1 and 2.
          final Alert[] _result = new Alert[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final Alert _item;
            _item = __entityCursorConverter_comLandaliaMobileConcretesensorsModelAlert(_cursor);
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
  public Object findAllDirty(final Continuation<? super Alert[]> continuation) {
    // Returns every dirty row, including those flagged deleted by markDeletedBySensorUUID.
    final String _sql = "SELECT * FROM alerts WHERE dirty = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Alert[]>() {
      @Override
      public Alert[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Alert[] _result = new Alert[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final Alert _item;
            _item = __entityCursorConverter_comLandaliaMobileConcretesensorsModelAlert(_cursor);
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
        // The shared statement is bound before the transaction opens and released only after
        // endTransaction, so no other caller can rebind it mid-execution.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uuid);
        }
        __db.beginTransaction();
        try {
          // The count of affected rows is ignored; deleting a missing uuid succeeds silently.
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
        // Binds remoteObjectId to slot 1 and uuid to slot 2, the reverse of the parameter order.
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
  public Flow<List<AlertDescriptor>> streamAllVisibleAlertDescriptors() {
    // These are inner joins, so an alert shows only if its sensor, pour and project rows all
    // exist. The aliases alertUUID, pourName and projectName must match what the descriptor
    // converter looks up. DESC puts the newest triggeredAt first, and SQLite sorts NULLs last
    // here.
    final String _sql = "SELECT alerts.uuid AS alertUUID, alerts.body, pours.name AS pourName, projects.name AS projectName, alerts.sensorUUID, alerts.title, alerts.triggeredAt, alerts.type FROM alerts JOIN sensors ON sensors.uuid = alerts.sensorUUID JOIN pours ON pours.uuid = sensors.pourUUID JOIN projects ON projects.uuid = pours.projectUUID WHERE alerts.deleted = 0 ORDER BY alerts.triggeredAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable whenever any of these four tables is invalidated, so a rename in
    // pours or projects refreshes the list too.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"alerts","sensors","pours","projects"}, new Callable<List<AlertDescriptor>>() {
      @Override
      public List<AlertDescriptor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AlertDescriptor> _result = new ArrayList<AlertDescriptor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlertDescriptor _item;
            _item = __alertDescriptorCursorConverter(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each emission. The bound statement has to survive for
          // later re-runs of the Flow.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable object is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object markDeletedBySensorUUID(final String sensorUUID, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Bound to sensorUUID; a null value binds NULL and so matches no rows.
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

  // Looks up each column by name on every call. getColumnIndexOrThrow throws if the query did not
  // select that column, so this converter needs all ten alerts columns, as SELECT * provides.
  private Alert __entityCursorConverter_comLandaliaMobileConcretesensorsModelAlert(Cursor cursor) {
    final Alert _entity;
    final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(cursor, "body");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
    final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
    final int _cursorIndexOfRemoteObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "remoteObjectId");
    final int _cursorIndexOfSensorUUID = CursorUtil.getColumnIndexOrThrow(cursor, "sensorUUID");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfTriggeredAt = CursorUtil.getColumnIndexOrThrow(cursor, "triggeredAt");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
    final String _tmpBody;
    if (cursor.isNull(_cursorIndexOfBody)) {
      _tmpBody = null;
    } else {
      _tmpBody = cursor.getString(_cursorIndexOfBody);
    }
    final Long _tmp;
    if (cursor.isNull(_cursorIndexOfCreatedAt)) {
      _tmp = null;
    } else {
      _tmp = cursor.getLong(_cursorIndexOfCreatedAt);
    }
    final Date _tmpCreatedAt;
    _tmpCreatedAt = __converters.toDate(_tmp);
    final boolean _tmpDeleted;
    final int _tmp_1;
    // deleted and dirty are read as ints and turned into booleans: any non-zero value counts as
    // true.
    _tmp_1 = cursor.getInt(_cursorIndexOfDeleted);
    _tmpDeleted = _tmp_1 != 0;
    final boolean _tmpDirty;
    final int _tmp_2;
    _tmp_2 = cursor.getInt(_cursorIndexOfDirty);
    _tmpDirty = _tmp_2 != 0;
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
    final String _tmpTitle;
    if (cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final Long _tmp_3;
    if (cursor.isNull(_cursorIndexOfTriggeredAt)) {
      _tmp_3 = null;
    } else {
      _tmp_3 = cursor.getLong(_cursorIndexOfTriggeredAt);
    }
    final Date _tmpTriggeredAt;
    _tmpTriggeredAt = __converters.toDate(_tmp_3);
    final AlertType _tmpType;
    final String _tmp_4;
    if (cursor.isNull(_cursorIndexOfType)) {
      _tmp_4 = null;
    } else {
      _tmp_4 = cursor.getString(_cursorIndexOfType);
    }
    // A NULL type column is passed to the converter as null; what AlertType results depends on
    // toType.
    _tmpType = __alertTypeConverter.toType(_tmp_4);
    final String _tmpUuid;
    if (cursor.isNull(_cursorIndexOfUuid)) {
      _tmpUuid = null;
    } else {
      _tmpUuid = cursor.getString(_cursorIndexOfUuid);
    }
    // Constructor arguments follow the same alphabetical column order used in the SQL and the bind
    // indexes.
    _entity = new Alert(_tmpBody,_tmpCreatedAt,_tmpDeleted,_tmpDirty,_tmpRemoteObjectId,_tmpSensorUUID,_tmpTitle,_tmpTriggeredAt,_tmpType,_tmpUuid);
    return _entity;
  }

  // Builds an AlertDescriptor from the joined descriptor query; it reads eight columns, three of
  // them by their AS aliases.
  private AlertDescriptor __alertDescriptorCursorConverter(Cursor cursor) {
    final AlertDescriptor _item;
    // Throws if the SELECT in streamAllVisibleAlertDescriptors stops aliasing alerts.uuid as
    // alertUUID.
    final int _cursorIndexOfAlertUUID = CursorUtil.getColumnIndexOrThrow(cursor, "alertUUID");
    final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(cursor, "body");
    final int _cursorIndexOfPourName = CursorUtil.getColumnIndexOrThrow(cursor, "pourName");
    final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(cursor, "projectName");
    final int _cursorIndexOfSensorUUID = CursorUtil.getColumnIndexOrThrow(cursor, "sensorUUID");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfTriggeredAt = CursorUtil.getColumnIndexOrThrow(cursor, "triggeredAt");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final String _tmpAlertUUID;
    if (cursor.isNull(_cursorIndexOfAlertUUID)) {
      _tmpAlertUUID = null;
    } else {
      _tmpAlertUUID = cursor.getString(_cursorIndexOfAlertUUID);
    }
    final String _tmpBody;
    if (cursor.isNull(_cursorIndexOfBody)) {
      _tmpBody = null;
    } else {
      _tmpBody = cursor.getString(_cursorIndexOfBody);
    }
    final String _tmpPourName;
    if (cursor.isNull(_cursorIndexOfPourName)) {
      _tmpPourName = null;
    } else {
      _tmpPourName = cursor.getString(_cursorIndexOfPourName);
    }
    final String _tmpProjectName;
    if (cursor.isNull(_cursorIndexOfProjectName)) {
      _tmpProjectName = null;
    } else {
      _tmpProjectName = cursor.getString(_cursorIndexOfProjectName);
    }
    final String _tmpSensorUUID;
    if (cursor.isNull(_cursorIndexOfSensorUUID)) {
      _tmpSensorUUID = null;
    } else {
      _tmpSensorUUID = cursor.getString(_cursorIndexOfSensorUUID);
    }
    final String _tmpTitle;
    if (cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final Long _tmp;
    if (cursor.isNull(_cursorIndexOfTriggeredAt)) {
      _tmp = null;
    } else {
      _tmp = cursor.getLong(_cursorIndexOfTriggeredAt);
    }
    final Date _tmpTriggeredAt;
    // Uses the same Long-to-Date converter as the entity reader, so a NULL triggeredAt goes to
    // toDate as null.
    _tmpTriggeredAt = __converters.toDate(_tmp);
    final AlertType _tmpType;
    final String _tmp_1;
    if (cursor.isNull(_cursorIndexOfType)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getString(_cursorIndexOfType);
    }
    _tmpType = __alertTypeConverter.toType(_tmp_1);
    _item = new AlertDescriptor(_tmpAlertUUID,_tmpBody,_tmpPourName,_tmpProjectName,_tmpSensorUUID,_tmpTitle,_tmpTriggeredAt,_tmpType);
    return _item;
  }

  // Returns an empty list, so the database supplies no converter instances to this class; both
  // converters are created as fields above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
