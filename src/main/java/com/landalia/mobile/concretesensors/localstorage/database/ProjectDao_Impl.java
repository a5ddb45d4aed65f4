/*
 * Stores Project objects as rows of the SQLite table `projects` through Room, and reads them back.
 * Reads and writes take a Kotlin Continuation, and two Flow streams query the table again whenever
 * it changes. Insert and update go through entity adapters built in the constructor, which bind
 * all eleven columns in one fixed order. Delete, clear-dirty and delete-all go through shared
 * prepared statements, and every write runs in its own transaction. Every read passes its cursor
 * rows through one private converter that rebuilds a Project, using the same Converters instance
 * the writers use to turn Date fields into Long column values and back.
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

import com.landalia.mobile.concretesensors.model.Project;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectDao_Impl implements ProjectDao {
  // Database that every adapter and statement is bound to; it is also handed to CoroutinesRoom,
  // which uses it to pick where each call runs and to watch the `projects` table for the flows.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Project> __insertionAdapterOfProject;

  // One Converters instance is shared by both adapters and the cursor converter, so dates are
  // written and read back through the same conversion.
  private final RoomAppDatabase.Converters __converters = new RoomAppDatabase.Converters();

  private final EntityDeletionOrUpdateAdapter<Project> __updateAdapterOfProject;

  // Shared statements are compiled once and reused, so each acquire() in the methods below must be
  // paired with a release() of the same statement.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfMarkNotDirty;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProject = new EntityInsertionAdapter<Project>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes placeholder indices 1 to 11 that bind() below must follow. Under
        // OR FAIL a constraint violation makes the insert throw instead of replacing or skipping
        // the row.
        return "INSERT OR FAIL INTO `projects` (`address`,`completed`,`deleted`,`dirty`,`downloaded`,`lastUpdatedAt`,`locallyCreatedAt`,`name`,`nextSuggestedConnectionAt`,`remoteObjectId`,`uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Project value) {
        // Nullable text columns are bound as SQL NULL explicitly instead of passing null to
        // bindString.
        if (value.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddress());
        }
        // Booleans are stored as integers, so completed = true binds 1 and false binds 0; the
        // cursor converter reads them back with a nonzero test.
        final int _tmp = value.getCompleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2 = value.getDirty() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3 = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        // The converter's Long result is checked, and a null result is bound as SQL NULL rather
        // than unboxed into bindLong.
        final Long _tmp_4 = __converters.toTimestamp(value.getLastUpdatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_4);
        }
        final Long _tmp_5 = __converters.toTimestamp(value.getLocallyCreatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_5);
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        final Long _tmp_6 = __converters.toTimestamp(value.getNextSuggestedConnectionAt());
        if (_tmp_6 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_6);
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
    this.__updateAdapterOfProject = new EntityDeletionOrUpdateAdapter<Project>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 11 take the new values and placeholder 12 is the key. Because 11 and
        // 12 both receive the current uuid, this update rewrites every other column of the
        // matching row but can never change a project's uuid.
        return "UPDATE OR ABORT `projects` SET `address` = ?,`completed` = ?,`deleted` = ?,`dirty` = ?,`downloaded` = ?,`lastUpdatedAt` = ?,`locallyCreatedAt` = ?,`name` = ?,`nextSuggestedConnectionAt` = ?,`remoteObjectId` = ?,`uuid` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Project value) {
        if (value.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddress());
        }
        final int _tmp = value.getCompleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2 = value.getDirty() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3 = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final Long _tmp_4 = __converters.toTimestamp(value.getLastUpdatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_4);
        }
        final Long _tmp_5 = __converters.toTimestamp(value.getLocallyCreatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_5);
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        final Long _tmp_6 = __converters.toTimestamp(value.getNextSuggestedConnectionAt());
        if (_tmp_6 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_6);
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
        // With a null uuid the condition becomes uuid = NULL, which SQL never treats as true, so
        // the update matches no row and changes nothing.
        if (value.getUuid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM projects WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkNotDirty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the dirty flag and records the remote id in one statement; placeholder 1 is
        // remoteObjectId and placeholder 2 is uuid, the order markNotDirty binds in.
        final String _query = "UPDATE projects SET dirty = 0, remoteObjectId = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM projects";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Project model, final Continuation<? super Unit> continuation) {
    // The true flag marks this as a write for Room. If insert() throws, setTransactionSuccessful
    // is skipped and endTransaction in the finally block rolls the transaction back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProject.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Project model, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle() returns the number of rows it changed, but that count is dropped, so updating
          // a uuid that has no row completes without any signal.
          __updateAdapterOfProject.handle(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByUUID(final String uuid, final Continuation<? super Project> continuation) {
    final String _sql = "SELECT * FROM projects WHERE uuid = ?";
    // A pooled query with one argument slot, bound here before the coroutine runs and returned to
    // the pool in the finally block after its single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL, and uuid = NULL matches nothing, so findByUUID(null) always resolves
    // to null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // The signal lets cancelling the calling coroutine interrupt a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Project>() {
      @Override
      public Project call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Project _result;
          // Only the first row is read; if several rows shared one uuid, the rest would be
          // ignored. An empty result gives null.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comLandaliaMobileConcretesensorsModelProject(_cursor);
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
  public Object findAll(final Continuation<? super Project[]> continuation) {
    // Visible means not deleted and already downloaded: a row with deleted = 0 and downloaded = 0
    // is left out, and so is any row with deleted = 1.
    final String _sql = "SELECT * FROM projects WHERE deleted = 0 AND downloaded = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Project[]>() {
      @Override
      public Project[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The array is sized from getCount() before the loop, so every slot gets filled; an
          // empty result gives a zero-length array, not null.
          final Project[] _result = new Project[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final Project _item;
            _item = __entityCursorConverter_comLandaliaMobileConcretesensorsModelProject(_cursor);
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
  public Object findAllDirty(final Continuation<? super Project[]> continuation) {
    // A bare column as the condition is true for any nonzero value, so rows written with dirty = 1
    // match. Unlike findAll, deleted and not-yet-downloaded rows are included.
    final String _sql = "SELECT * FROM projects WHERE dirty";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Project[]>() {
      @Override
      public Project[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Project[] _result = new Project[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final Project _item;
            _item = __entityCursorConverter_comLandaliaMobileConcretesensorsModelProject(_cursor);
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
        // The shared statement is bound before the transaction starts and released in the finally
        // block, so it goes back for reuse even when the delete throws.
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
        // Bound in SQL order rather than parameter order: markNotDirty("a", "r1") sets placeholder
        // 1 to "r1" and placeholder 2 to "a", giving remoteObjectId = 'r1' WHERE uuid = 'a'.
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
  public Flow<Project> streamByUUID(final String uuid) {
    final String _sql = "SELECT * FROM projects WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // The flow runs call() again each time Room reports a change to `projects` and emits the fresh
    // result, which is null while no row has this uuid.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"projects"}, new Callable<Project>() {
      @Override
      public Project call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Project _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comLandaliaMobileConcretesensorsModelProject(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement must stay bound because later
          // re-runs of the flow query with it again.
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when this callable is finalized, since the flow
      // may call it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object findByRemoteObjectId(final String remoteObjectId, final Continuation<? super Project> continuation) {
    final String _sql = "SELECT * FROM projects WHERE remoteObjectId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with uuid, a null remoteObjectId binds NULL and matches no row, so the result is null
    // even for rows whose remoteObjectId is NULL.
    if (remoteObjectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteObjectId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Project>() {
      @Override
      public Project call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Project _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comLandaliaMobileConcretesensorsModelProject(_cursor);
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
  public Flow<List<Project>> streamAllVisible() {
    final String _sql = "SELECT * FROM projects WHERE deleted = 0 AND downloaded = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"projects"}, new Callable<List<Project>>() {
      @Override
      public List<Project> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized from the row count; when no project is visible the flow emits an
          // empty list, not null.
          final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Project _item;
            _item = __entityCursorConverter_comLandaliaMobileConcretesensorsModelProject(_cursor);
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
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Removes every row whatever its deleted, dirty or downloaded flags, inside a transaction
        // so a failure leaves the table unchanged.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Expects a cursor already positioned on a row by the caller. Column indices are looked up by
  // name on every call, and getColumnIndexOrThrow throws if the result lacks any of the eleven
  // columns.
  private Project __entityCursorConverter_comLandaliaMobileConcretesensorsModelProject(Cursor cursor) {
    final Project _entity;
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
    final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(cursor, "completed");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
    final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
    final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(cursor, "downloaded");
    final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdatedAt");
    final int _cursorIndexOfLocallyCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "locallyCreatedAt");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfNextSuggestedConnectionAt = CursorUtil.getColumnIndexOrThrow(cursor, "nextSuggestedConnectionAt");
    final int _cursorIndexOfRemoteObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "remoteObjectId");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
    final String _tmpAddress;
    if (cursor.isNull(_cursorIndexOfAddress)) {
      _tmpAddress = null;
    } else {
      _tmpAddress = cursor.getString(_cursorIndexOfAddress);
    }
    final boolean _tmpCompleted;
    final int _tmp;
    _tmp = cursor.getInt(_cursorIndexOfCompleted);
    // Any nonzero integer reads as true, so a stored 2 becomes completed = true just like 1.
    _tmpCompleted = _tmp != 0;
    final boolean _tmpDeleted;
    final int _tmp_1;
    _tmp_1 = cursor.getInt(_cursorIndexOfDeleted);
    _tmpDeleted = _tmp_1 != 0;
    final boolean _tmpDirty;
    final int _tmp_2;
    _tmp_2 = cursor.getInt(_cursorIndexOfDirty);
    _tmpDirty = _tmp_2 != 0;
    final boolean _tmpDownloaded;
    final int _tmp_3;
    _tmp_3 = cursor.getInt(_cursorIndexOfDownloaded);
    _tmpDownloaded = _tmp_3 != 0;
    final Long _tmp_4;
    // Checking isNull before getLong keeps a NULL timestamp as null instead of reading it as a
    // number before conversion.
    if (cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
      _tmp_4 = null;
    } else {
      _tmp_4 = cursor.getLong(_cursorIndexOfLastUpdatedAt);
    }
    final Date _tmpLastUpdatedAt;
    _tmpLastUpdatedAt = __converters.toDate(_tmp_4);
    final Long _tmp_5;
    if (cursor.isNull(_cursorIndexOfLocallyCreatedAt)) {
      _tmp_5 = null;
    } else {
      _tmp_5 = cursor.getLong(_cursorIndexOfLocallyCreatedAt);
    }
    final Date _tmpLocallyCreatedAt;
    _tmpLocallyCreatedAt = __converters.toDate(_tmp_5);
    final String _tmpName;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final Long _tmp_6;
    if (cursor.isNull(_cursorIndexOfNextSuggestedConnectionAt)) {
      _tmp_6 = null;
    } else {
      _tmp_6 = cursor.getLong(_cursorIndexOfNextSuggestedConnectionAt);
    }
    final Date _tmpNextSuggestedConnectionAt;
    _tmpNextSuggestedConnectionAt = __converters.toDate(_tmp_6);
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
    // Arguments are positional, so their order must match the Project constructor's parameter
    // order; swapping two fields of the same type would compile but fill the wrong properties.
    _entity = new Project(_tmpAddress,_tmpCompleted,_tmpDeleted,_tmpDirty,_tmpDownloaded,_tmpLastUpdatedAt,_tmpLocallyCreatedAt,_tmpName,_tmpNextSuggestedConnectionAt,_tmpRemoteObjectId,_tmpUuid);
    return _entity;
  }

  // Returns an empty list because this DAO builds its own Converters instance and needs none
  // supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
