/*
 * Keeps Drawing rows in the drawings table. Each row belongs to a pour through pourUUID and holds
 * width, height and x/y as ints, plus addedAt and lastUpdatedAt dates. Writes and one-shot reads
 * suspend through CoroutinesRoom.execute, while streamByUUID and streamAllVisibleByPourUUID return
 * Flows that re-query whenever the drawings table changes. markDeletedByPourUUID soft-deletes a
 * pour's drawings by setting deleted and dirty, which hides them from findAll and the pour stream
 * but leaves them in findAllDirty. markNotDirty then clears dirty and stores remoteObjectId, and
 * delete removes a row outright. One private converter maps every read's cursor rows to Drawing
 * objects.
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

import com.landalia.mobile.concretesensors.model.Drawing;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DrawingDao_Impl implements DrawingDao {
  // Database shared by all adapters and statements. Each write brackets its work in a transaction
  // on it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE: inserting a row that clashes on a unique column overwrites the existing
  // row.
  private final EntityInsertionAdapter<Drawing> __insertionAdapterOfDrawing;

  // Converts addedAt and lastUpdatedAt between Date and a nullable Long; a null Long is stored as
  // NULL.
  private final RoomAppDatabase.Converters __converters = new RoomAppDatabase.Converters();

  // Rewrites all thirteen columns of the row matched by the Drawing's uuid.
  private final EntityDeletionOrUpdateAdapter<Drawing> __updateAdapterOfDrawing;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfMarkNotDirty;

  // Statement that flags every drawing of one pour as deleted and dirty, compiled once and reused.
  private final SharedSQLiteStatement __preparedStmtOfMarkDeletedByPourUUID;

  public DrawingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDrawing = new EntityInsertionAdapter<Drawing>(__db) {
      @Override
      public String createQuery() {
        // The thirteen placeholders line up with bind indexes 1 to 13 in the column order listed.
        return "INSERT OR REPLACE INTO `drawings` (`addedAt`,`deleted`,`dirty`,`height`,`imageUrl`,`lastUpdatedAt`,`name`,`pourUUID`,`remoteObjectId`,`uuid`,`width`,`x`,`y`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Drawing value) {
        final Long _tmp = __converters.toTimestamp(value.getAddedAt());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        // deleted and dirty bind as 1 or 0; the converter maps any non-zero value back to true.
        final int _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        final int _tmp_2 = value.getDirty() ? 1 : 0;
        stmt.bindLong(3, _tmp_2);
        // height, width, x and y are primitive ints and bind directly with no null branch. For
        // example, a width of 640 binds 640 at index 11.
        stmt.bindLong(4, value.getHeight());
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        // A null lastUpdatedAt from the converter binds NULL, the same as addedAt.
        final Long _tmp_3 = __converters.toTimestamp(value.getLastUpdatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_3);
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        // pourUUID is the column that streamAllVisibleByPourUUID and markDeletedByPourUUID filter
        // on.
        if (value.getPourUUID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPourUUID());
        }
        if (value.getRemoteObjectId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemoteObjectId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUuid());
        }
        stmt.bindLong(11, value.getWidth());
        stmt.bindLong(12, value.getX());
        stmt.bindLong(13, value.getY());
      }
    };
    this.__updateAdapterOfDrawing = new EntityDeletionOrUpdateAdapter<Drawing>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a unique-constraint clash with another row delete that row instead of
        // failing the update.
        return "UPDATE OR REPLACE `drawings` SET `addedAt` = ?,`deleted` = ?,`dirty` = ?,`height` = ?,`imageUrl` = ?,`lastUpdatedAt` = ?,`name` = ?,`pourUUID` = ?,`remoteObjectId` = ?,`uuid` = ?,`width` = ?,`x` = ?,`y` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Drawing value) {
        final Long _tmp = __converters.toTimestamp(value.getAddedAt());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        final int _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        final int _tmp_2 = value.getDirty() ? 1 : 0;
        stmt.bindLong(3, _tmp_2);
        stmt.bindLong(4, value.getHeight());
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        final Long _tmp_3 = __converters.toTimestamp(value.getLastUpdatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_3);
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getPourUUID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPourUUID());
        }
        if (value.getRemoteObjectId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemoteObjectId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUuid());
        }
        stmt.bindLong(11, value.getWidth());
        stmt.bindLong(12, value.getX());
        stmt.bindLong(13, value.getY());
        // Slot 14 is the WHERE uuid, taken from the same getter as slot 10, so the update can't
        // move a row to a new uuid and still find it by the old one.
        if (value.getUuid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Hard delete by uuid; rows only soft-deleted by markDeletedByPourUUID remain until this
        // runs.
        final String _query = "DELETE FROM drawings WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkNotDirty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is remoteObjectId and the second is uuid, which fixes the binding
        // order in markNotDirty.
        final String _query = "UPDATE drawings SET dirty = 0, remoteObjectId = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkDeletedByPourUUID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Setting dirty together with deleted keeps these rows visible to findAllDirty after
        // findAll stops returning them.
        final String _query = "UPDATE drawings SET deleted = 1, dirty = 1 WHERE pourUUID = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Drawing model, final Continuation<? super Unit> continuation) {
    // Suspends the caller while the insert runs on Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Without setTransactionSuccessful, the endTransaction in finally rolls the write back,
        // which happens whenever insert throws.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDrawing.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Drawing model, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Matches by uuid; an unknown uuid updates nothing and does not throw.
          __updateAdapterOfDrawing.handle(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByUUID(final String uuid, final Continuation<? super Drawing> continuation) {
    final String _sql = "SELECT * FROM drawings WHERE uuid = ?";
    // A fresh pooled query per call, released after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Drawing>() {
      @Override
      public Drawing call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Drawing _result;
          // At most one row is read; no match returns null.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comLandaliaMobileConcretesensorsModelDrawing(_cursor);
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
  public Object findAll(final Continuation<? super Drawing[]> continuation) {
    // Skips soft-deleted drawings from every pour.
    final String _sql = "SELECT * FROM drawings WHERE deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Drawing[]>() {
      @Override
      public Drawing[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from getCount, then filled in cursor order, one slot per moveToNext.
          final Drawing[] _result = new Drawing[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final Drawing _item;
            _item = __entityCursorConverter_comLandaliaMobileConcretesensorsModelDrawing(_cursor);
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
  public Object findAllDirty(final Continuation<? super Drawing[]> continuation) {
    // Includes rows that are both deleted and dirty.
    final String _sql = "SELECT * FROM drawings WHERE dirty = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Drawing[]>() {
      @Override
      public Drawing[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Drawing[] _result = new Drawing[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final Drawing _item;
            _item = __entityCursorConverter_comLandaliaMobileConcretesensorsModelDrawing(_cursor);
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
        // The shared statement stays acquired until after endTransaction and is released only in
        // the finally block.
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
        // remoteObjectId goes into slot 1 and uuid into slot 2, the opposite of the parameter
        // order.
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
  public Flow<Drawing> streamByUUID(final String uuid) {
    // Unlike findByUUID, this bound statement is kept for the whole life of the Flow. It is
    // released only when the callable is finalized.
    final String _sql = "SELECT * FROM drawings WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Re-runs on any change to the drawings table, not only changes to this uuid. A deleted or
    // missing row emits null.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"drawings"}, new Callable<Drawing>() {
      @Override
      public Drawing call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Drawing _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comLandaliaMobileConcretesensorsModelDrawing(_cursor);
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
  public Flow<List<Drawing>> streamAllVisibleByPourUUID(final String pourUUID) {
    // Lists one pour's drawings that are not soft-deleted, oldest addedAt first; SQLite puts NULL
    // addedAt values first in ascending order.
    final String _sql = "SELECT * FROM drawings WHERE pourUUID = ? AND deleted = 0 ORDER BY addedAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pourUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pourUUID);
    }
    // Only drawings is observed, so changes in other tables do not trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"drawings"}, new Callable<List<Drawing>>() {
      @Override
      public List<Drawing> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Drawing> _result = new ArrayList<Drawing>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Drawing _item;
            _item = __entityCursorConverter_comLandaliaMobileConcretesensorsModelDrawing(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes after every emission, while the statement stays bound for the next
          // re-query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query when the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object markDeletedByPourUUID(final String pourUUID, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A null pourUUID binds NULL, and pourUUID = NULL matches no rows.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkDeletedByPourUUID.acquire();
        int _argIndex = 1;
        if (pourUUID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, pourUUID);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfMarkDeletedByPourUUID.release(_stmt);
        }
      }
    }, continuation);
  }

  // Resolves all thirteen column indexes by name on each call and throws if one is missing, so it
  // suits only SELECT * queries on drawings.
  private Drawing __entityCursorConverter_comLandaliaMobileConcretesensorsModelDrawing(Cursor cursor) {
    final Drawing _entity;
    final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
    final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
    final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdatedAt");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfPourUUID = CursorUtil.getColumnIndexOrThrow(cursor, "pourUUID");
    final int _cursorIndexOfRemoteObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "remoteObjectId");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(cursor, "width");
    final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(cursor, "x");
    final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(cursor, "y");
    final Long _tmp;
    if (cursor.isNull(_cursorIndexOfAddedAt)) {
      _tmp = null;
    } else {
      _tmp = cursor.getLong(_cursorIndexOfAddedAt);
    }
    final Date _tmpAddedAt;
    _tmpAddedAt = __converters.toDate(_tmp);
    final boolean _tmpDeleted;
    final int _tmp_1;
    _tmp_1 = cursor.getInt(_cursorIndexOfDeleted);
    _tmpDeleted = _tmp_1 != 0;
    final boolean _tmpDirty;
    final int _tmp_2;
    _tmp_2 = cursor.getInt(_cursorIndexOfDirty);
    _tmpDirty = _tmp_2 != 0;
    final int _tmpHeight;
    // getInt on these integer columns feeds the primitive fields with no null check.
    _tmpHeight = cursor.getInt(_cursorIndexOfHeight);
    final String _tmpImageUrl;
    if (cursor.isNull(_cursorIndexOfImageUrl)) {
      _tmpImageUrl = null;
    } else {
      _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
    }
    final Long _tmp_3;
    if (cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
      _tmp_3 = null;
    } else {
      _tmp_3 = cursor.getLong(_cursorIndexOfLastUpdatedAt);
    }
    final Date _tmpLastUpdatedAt;
    // A NULL lastUpdatedAt is passed to toDate as null.
    _tmpLastUpdatedAt = __converters.toDate(_tmp_3);
    final String _tmpName;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final String _tmpPourUUID;
    if (cursor.isNull(_cursorIndexOfPourUUID)) {
      _tmpPourUUID = null;
    } else {
      _tmpPourUUID = cursor.getString(_cursorIndexOfPourUUID);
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
    final int _tmpWidth;
    _tmpWidth = cursor.getInt(_cursorIndexOfWidth);
    final int _tmpX;
    _tmpX = cursor.getInt(_cursorIndexOfX);
    final int _tmpY;
    _tmpY = cursor.getInt(_cursorIndexOfY);
    // Argument order must match the Drawing constructor's alphabetical field order, as the SQL
    // columns do.
    _entity = new Drawing(_tmpAddedAt,_tmpDeleted,_tmpDirty,_tmpHeight,_tmpImageUrl,_tmpLastUpdatedAt,_tmpName,_tmpPourUUID,_tmpRemoteObjectId,_tmpUuid,_tmpWidth,_tmpX,_tmpY);
    return _entity;
  }

  // Returns an empty list: no converter has to be supplied by the database, because the one used
  // here is a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
