/*
 * Stores and loads SensorGlobalConfig rows in the sensor_global_configs table for the
 * SensorGlobalConfigDao interface. Every public method returns through a Kotlin Continuation, so
 * callers suspend while the work runs. Writes reuse statement objects built once in the
 * constructor: two entity adapters that bind all 28 columns of a config, and three shared
 * statements. These delete by uuid, clear the dirty flag, and flag rows deleted by sensorUUID.
 * Each write runs in its own transaction, and reads map each cursor row field by field into a new
 * SensorGlobalConfig through two shared converter instances. The dirty and deleted flags link
 * several methods: markDeletedBySensorUUID sets both, findAllDirty selects rows with dirty = 1,
 * and markNotDirty clears dirty while storing a remoteObjectId.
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

import com.landalia.mobile.concretesensors.localstorage.database.RoomAppDatabase.Converters;
import com.landalia.mobile.concretesensors.model.SensorGlobalConfig;
import com.landalia.mobile.concretesensors.model.SensorGlobalConfig.SensorType;
import com.landalia.mobile.concretesensors.model.shared.TimeInterval;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SensorGlobalConfigDao_Impl implements SensorGlobalConfigDao {
  /**
   * Database handle that every adapter, shared statement and per-call query in this class is built
   * from. It also supplies the transactions the write methods open and close.
   */
  private final RoomDatabase __db;

  /**
   * Binds a whole SensorGlobalConfig into the INSERT OR REPLACE statement, and only insert uses
   * it. It is built once in the constructor because its query text depends on no argument.
   */
  private final EntityInsertionAdapter<SensorGlobalConfig> __insertionAdapterOfSensorGlobalConfig;

  /**
   * One Converters instance serves every bind and every row read. TimeInterval values pass through
   * toMillis on the way in and toTimeInterval on the way out; Date values pass through toTimestamp
   * and toDate.
   */
  private final Converters __converters = new Converters();

  /**
   * Turns SensorType into a nullable Integer with toInt before binding index 21, and back with
   * toSensorType after reading it. A null Integer from toInt is stored as SQL NULL.
   */
  private final SensorType.Converter __converter = new SensorType.Converter();

  /**
   * Binds the same 28 columns as the insertion adapter, then binds the row's uuid a second time
   * for the WHERE clause. Only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<SensorGlobalConfig> __updateAdapterOfSensorGlobalConfig;

  /**
   * Reusable compiled DELETE keyed on uuid. A SharedSQLiteStatement hands out its statement object
   * through acquire and expects it back through release, which delete does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable UPDATE that clears dirty and sets remoteObjectId for one uuid. See markNotDirty for
   * the bind order its two placeholders require.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkNotDirty;

  /**
   * Reusable UPDATE that sets deleted and dirty on every row sharing one sensorUUID.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkDeletedBySensorUUID;

  /**
   * Builds every write helper once against the given database, so each method call reuses the same
   * adapter or shared statement. Only the read queries are assembled afresh on each call.
   */
  public SensorGlobalConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSensorGlobalConfig = new EntityInsertionAdapter<SensorGlobalConfig>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the placeholder numbers used in bind: 28 columns and 28
        // placeholders, numbered 1 to 28 in this order. Adding or renaming a column means changing
        // this list and every later bind index together. With OR REPLACE, a new row that clashes
        // with an existing one on a uniqueness constraint removes the old row and takes its place,
        // so insert also overwrites.
        return "INSERT OR REPLACE INTO `sensor_global_configs` (`advertisementIdentifier`,`advertisingRate`,`deleted`,`dirty`,`fastAdvertisingRate`,`firstRunSleepCycleCount`,`firstRunSleepTime`,`inPackageDarkThreshold`,`inPackageLightChecks`,`inPackageOptoFrequency`,`lastUpdatedAt`,`optoCheckFrequency`,`optoReadingsCount`,`remoteObjectId`,`resetDarkThreshold`,`resetLightCheckCount`,`resetOnLightDetection`,`rhCycleCount`,`rhSensorCheckTime`,`sensorGeneration`,`sensorType`,`sensorUUID`,`temperatureSamplesCount`,`temperatureSensorCheckTime`,`temperatureSensorCycleCount`,`txPower`,`uuid`,`waitingForPourDarkChecks`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SensorGlobalConfig value) {
        // Indices follow the column list exactly: advertisementIdentifier is 1, advertisingRate is
        // 2, and so on up to waitingForPourDarkChecks at 28. A value bound to the wrong index
        // lands in another column, so the list and the indices must change together.
        stmt.bindLong(1, value.getAdvertisementIdentifier());
        stmt.bindDouble(2, value.getAdvertisingRate());
        final int _tmp;
        // Booleans are stored as integers, with true bound as 1 and false as 0. The readers turn
        // any nonzero value back into true. findAllDirty relies on this adapter writing exactly 1
        // for a dirty row.
        _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getDirty() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        stmt.bindDouble(5, value.getFastAdvertisingRate());
        stmt.bindLong(6, value.getFirstRunSleepCycleCount());
        // TimeInterval fields pass through toMillis, which may return null. A null result is bound
        // as SQL NULL rather than 0, so the readers can tell an absent interval from a zero one.
        // The same pattern repeats for indices 10, 12, 19 and 24.
        final Long _tmp_2 = __converters.toMillis(value.getFirstRunSleepTime());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        stmt.bindLong(8, value.getInPackageDarkThreshold());
        stmt.bindLong(9, value.getInPackageLightChecks());
        final Long _tmp_3 = __converters.toMillis(value.getInPackageOptoFrequency());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        // lastUpdatedAt is a Date, so it goes through toTimestamp instead of toMillis. A null
        // result leaves index 11 NULL, which the readers turn back into a null Date through
        // toDate.
        final Long _tmp_4 = __converters.toTimestamp(value.getLastUpdatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        final Long _tmp_5 = __converters.toMillis(value.getOptoCheckFrequency());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_5);
        }
        // Boxed numbers are checked for null before binding, because unboxing a null Long for
        // bindLong would throw. A null optoReadingsCount is therefore stored as NULL, and
        // sensorGeneration follows the same rule.
        if (value.getOptoReadingsCount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getOptoReadingsCount());
        }
        // remoteObjectId stays NULL until a string is stored, for example by markNotDirty.
        // bindString is reached only with a non-null value, and sensorUUID and uuid are handled
        // the same way.
        if (value.getRemoteObjectId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRemoteObjectId());
        }
        stmt.bindLong(15, value.getResetDarkThreshold());
        stmt.bindLong(16, value.getResetLightCheckCount());
        final int _tmp_6;
        _tmp_6 = value.getResetOnLightDetection() ? 1 : 0;
        stmt.bindLong(17, _tmp_6);
        stmt.bindLong(18, value.getRhCycleCount());
        final Long _tmp_7 = __converters.toMillis(value.getRhSensorCheckTime());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_7);
        }
        if (value.getSensorGeneration() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getSensorGeneration());
        }
        // sensorType goes through SensorType.Converter.toInt. A null Integer is bound as NULL, so
        // a row may hold no sensor type at all.
        final Integer _tmp_8 = __converter.toInt(value.getSensorType());
        if (_tmp_8 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_8);
        }
        if (value.getSensorUUID() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSensorUUID());
        }
        stmt.bindLong(23, value.getTemperatureSamplesCount());
        final Long _tmp_9 = __converters.toMillis(value.getTemperatureSensorCheckTime());
        if (_tmp_9 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_9);
        }
        stmt.bindLong(25, value.getTemperatureSensorCycleCount());
        stmt.bindLong(26, value.getTxPower());
        if (value.getUuid() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUuid());
        }
        // This is the last placeholder of the insert. The update adapter binds the same 28 values
        // and then adds a 29th.
        stmt.bindLong(28, value.getWaitingForPourDarkChecks());
      }
    };
    // Update adapter: each handle call runs the UPDATE for one entity, matching the row by that
    // entity's own uuid.
    this.__updateAdapterOfSensorGlobalConfig = new EntityDeletionOrUpdateAdapter<SensorGlobalConfig>(__db) {
      @Override
      public String createQuery() {
        // SET lists all 28 columns in the insert's order, so placeholders 1 to 28 match the
        // insertion binding and placeholder 29 belongs to WHERE uuid. uuid is both set from and
        // matched against the same getUuid value, so this statement can rewrite every other column
        // of a row but never move it to a new uuid. If no row has that uuid, nothing is written;
        // update does not fall back to an insert.
        return "UPDATE OR REPLACE `sensor_global_configs` SET `advertisementIdentifier` = ?,`advertisingRate` = ?,`deleted` = ?,`dirty` = ?,`fastAdvertisingRate` = ?,`firstRunSleepCycleCount` = ?,`firstRunSleepTime` = ?,`inPackageDarkThreshold` = ?,`inPackageLightChecks` = ?,`inPackageOptoFrequency` = ?,`lastUpdatedAt` = ?,`optoCheckFrequency` = ?,`optoReadingsCount` = ?,`remoteObjectId` = ?,`resetDarkThreshold` = ?,`resetLightCheckCount` = ?,`resetOnLightDetection` = ?,`rhCycleCount` = ?,`rhSensorCheckTime` = ?,`sensorGeneration` = ?,`sensorType` = ?,`sensorUUID` = ?,`temperatureSamplesCount` = ?,`temperatureSensorCheckTime` = ?,`temperatureSensorCycleCount` = ?,`txPower` = ?,`uuid` = ?,`waitingForPourDarkChecks` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SensorGlobalConfig value) {
        // Indices 1 to 28 must stay in step with the insertion adapter's bind and with the SET
        // list. The two bind bodies are identical up to index 28.
        stmt.bindLong(1, value.getAdvertisementIdentifier());
        stmt.bindDouble(2, value.getAdvertisingRate());
        final int _tmp;
        _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getDirty() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        stmt.bindDouble(5, value.getFastAdvertisingRate());
        stmt.bindLong(6, value.getFirstRunSleepCycleCount());
        final Long _tmp_2 = __converters.toMillis(value.getFirstRunSleepTime());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        stmt.bindLong(8, value.getInPackageDarkThreshold());
        stmt.bindLong(9, value.getInPackageLightChecks());
        final Long _tmp_3 = __converters.toMillis(value.getInPackageOptoFrequency());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        final Long _tmp_4 = __converters.toTimestamp(value.getLastUpdatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        final Long _tmp_5 = __converters.toMillis(value.getOptoCheckFrequency());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_5);
        }
        if (value.getOptoReadingsCount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getOptoReadingsCount());
        }
        if (value.getRemoteObjectId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRemoteObjectId());
        }
        stmt.bindLong(15, value.getResetDarkThreshold());
        stmt.bindLong(16, value.getResetLightCheckCount());
        final int _tmp_6;
        _tmp_6 = value.getResetOnLightDetection() ? 1 : 0;
        stmt.bindLong(17, _tmp_6);
        stmt.bindLong(18, value.getRhCycleCount());
        final Long _tmp_7 = __converters.toMillis(value.getRhSensorCheckTime());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_7);
        }
        if (value.getSensorGeneration() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getSensorGeneration());
        }
        final Integer _tmp_8 = __converter.toInt(value.getSensorType());
        if (_tmp_8 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_8);
        }
        if (value.getSensorUUID() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSensorUUID());
        }
        stmt.bindLong(23, value.getTemperatureSamplesCount());
        final Long _tmp_9 = __converters.toMillis(value.getTemperatureSensorCheckTime());
        if (_tmp_9 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_9);
        }
        stmt.bindLong(25, value.getTemperatureSensorCycleCount());
        stmt.bindLong(26, value.getTxPower());
        if (value.getUuid() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUuid());
        }
        stmt.bindLong(28, value.getWaitingForPourDarkChecks());
        // Placeholder 29 is the WHERE uuid. For example, updating a config whose uuid is "a" binds
        // "a" at 27 and at 29, so the row with uuid "a" is rewritten in place. A null uuid binds
        // NULL here, and since uuid = NULL is never true in SQL, no row is updated.
        if (value.getUuid() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Hard delete by uuid, unlike markDeletedBySensorUUID, which only flags rows. A NULL
        // argument matches nothing, so delete(null) removes no row.
        final String _query = "DELETE FROM sensor_global_configs WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkNotDirty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The two placeholders are numbered in text order: the first is remoteObjectId in SET, the
        // second is uuid in WHERE. markNotDirty must bind them in that order even though its
        // parameters list uuid first. The surrounding newlines and spaces do not change the
        // statement.
        final String _query = "\n"
                + "            UPDATE sensor_global_configs\n"
                + "            SET dirty = 0, remoteObjectId = ?\n"
                + "            WHERE uuid = ?\n"
                + "            ";
        return _query;
      }
    };
    this.__preparedStmtOfMarkDeletedBySensorUUID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Soft delete: the rows are kept, but deleted and dirty are both set to 1 on every row
        // with this sensorUUID. This makes those rows appear in findAllDirty. Zero, one or many
        // rows may match.
        final String _query = "UPDATE sensor_global_configs SET deleted = 1, dirty = 1 WHERE sensorUUID = ?";
        return _query;
      }
    };
  }

  /**
   * Writes one config as a new row, or overwrites a clashing one through INSERT OR REPLACE. It
   * suspends through CoroutinesRoom.execute with the transaction flag set and completes with Unit
   * once the commit succeeds. An exception thrown by the adapter propagates to the caller.
   */
  @Override
  public Object insert(final SensorGlobalConfig model,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @SuppressWarnings("deprecation")
      public Unit call() throws Exception {
        // An explicit transaction wraps the single statement. endTransaction in the finally block
        // commits only when setTransactionSuccessful has run, so an exception from insert leaves
        // the table untouched.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSensorGlobalConfig.insert(model);
          // Reached only after the insert returned without throwing. It marks the transaction for
          // commit when endTransaction runs.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Rewrites the row whose uuid equals model.getUuid() with all of model's values. handle's count
   * of changed rows is discarded, so callers cannot tell an update that matched nothing from one
   * that matched.
   */
  @Override
  public Object update(final SensorGlobalConfig model,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @SuppressWarnings("deprecation")
      public Unit call() throws Exception {
        // Follows the same begin, mark-successful, end sequence as insert. An exception thrown by
        // handle skips setTransactionSuccessful, and the transaction rolls back.
        __db.beginTransaction();
        try {
          // handle binds the model through the update adapter and executes the UPDATE once.
          __updateAdapterOfSensorGlobalConfig.handle(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes the row with the given uuid, if there is one. Deleting a uuid that does not exist
   * completes normally with nothing removed.
   */
  @Override
  public Object delete(final String uuid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @SuppressWarnings("deprecation")
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement. It is bound here, outside the
        // transaction, and returned in the finally block so the next caller can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null uuid is bound as NULL instead of being rejected. The query then matches no row.
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uuid);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, but that count is not passed
          // back to the caller.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // release runs after endTransaction, even on failure. Without it the shared statement
          // would stay checked out.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Clears the dirty flag on the row with this uuid and stores remoteObjectId on it, both in one
   * UPDATE statement. Passing a null remoteObjectId writes NULL into that column.
   */
  @Override
  public Object markNotDirty(final String uuid, final String remoteObjectId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @SuppressWarnings("deprecation")
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkNotDirty.acquire();
        // Index 1 is remoteObjectId because SET comes before WHERE in the query text. Swapping it
        // with index 2 would look the row up by the remote id and write the uuid into
        // remoteObjectId.
        int _argIndex = 1;
        if (remoteObjectId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, remoteObjectId);
        }
        // Index 2 is the WHERE uuid. A null uuid matches no row, so the call changes nothing.
        _argIndex = 2;
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uuid);
        }
        __db.beginTransaction();
        try {
          // When the uuid matches no row, executeUpdateDelete changes nothing and the transaction
          // still commits.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfMarkNotDirty.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Flags every row whose sensorUUID matches as deleted and dirty without removing it. The rows
   * stay readable through findAll and findBySensorUUID, with getDeleted() returning true.
   */
  @Override
  public Object markDeletedBySensorUUID(final String sensorUUID,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @SuppressWarnings("deprecation")
      public Unit call() throws Exception {
        // Bound before the transaction starts, like the other shared statements. A null sensorUUID
        // binds NULL and matches no row.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkDeletedBySensorUUID.acquire();
        int _argIndex = 1;
        if (sensorUUID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sensorUUID);
        }
        __db.beginTransaction();
        try {
          // A single statement updates every matching row, so inside the transaction they are
          // flagged together or not at all.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfMarkDeletedBySensorUUID.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Loads every row of the table, including rows flagged deleted, as an array with one element per
   * row. The query has no ORDER BY, so element order is whatever SQLite returns. An empty table
   * yields an empty array rather than null.
   */
  @Override
  public Object findAll(final Continuation<? super SensorGlobalConfig[]> $completion) {
    final String _sql = "SELECT * FROM sensor_global_configs";
    // A pooled query object with zero bind arguments. It is released in the finally block of call,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passed to CoroutinesRoom.execute so that cancelling the calling coroutine can cancel the
    // running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SensorGlobalConfig[]>() {
      @Override
      public SensorGlobalConfig[] call() throws Exception {
        // DBUtil.query runs the SELECT and returns the cursor that this block reads and then
        // closes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once before the loop rather than once per row.
          // getColumnIndexOrThrow throws when a name is missing from the result, so a table
          // lacking one of these 28 columns fails here instead of yielding misread data.
          final int _cursorIndexOfAdvertisementIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementIdentifier");
          final int _cursorIndexOfAdvertisingRate = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisingRate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfFastAdvertisingRate = CursorUtil.getColumnIndexOrThrow(_cursor, "fastAdvertisingRate");
          final int _cursorIndexOfFirstRunSleepCycleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "firstRunSleepCycleCount");
          final int _cursorIndexOfFirstRunSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "firstRunSleepTime");
          final int _cursorIndexOfInPackageDarkThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "inPackageDarkThreshold");
          final int _cursorIndexOfInPackageLightChecks = CursorUtil.getColumnIndexOrThrow(_cursor, "inPackageLightChecks");
          final int _cursorIndexOfInPackageOptoFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "inPackageOptoFrequency");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
          final int _cursorIndexOfOptoCheckFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "optoCheckFrequency");
          final int _cursorIndexOfOptoReadingsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "optoReadingsCount");
          final int _cursorIndexOfRemoteObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteObjectId");
          final int _cursorIndexOfResetDarkThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "resetDarkThreshold");
          final int _cursorIndexOfResetLightCheckCount = CursorUtil.getColumnIndexOrThrow(_cursor, "resetLightCheckCount");
          final int _cursorIndexOfResetOnLightDetection = CursorUtil.getColumnIndexOrThrow(_cursor, "resetOnLightDetection");
          final int _cursorIndexOfRhCycleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rhCycleCount");
          final int _cursorIndexOfRhSensorCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rhSensorCheckTime");
          final int _cursorIndexOfSensorGeneration = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorGeneration");
          final int _cursorIndexOfSensorType = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorType");
          final int _cursorIndexOfSensorUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorUUID");
          final int _cursorIndexOfTemperatureSamplesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureSamplesCount");
          final int _cursorIndexOfTemperatureSensorCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureSensorCheckTime");
          final int _cursorIndexOfTemperatureSensorCycleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureSensorCycleCount");
          final int _cursorIndexOfTxPower = CursorUtil.getColumnIndexOrThrow(_cursor, "txPower");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfWaitingForPourDarkChecks = CursorUtil.getColumnIndexOrThrow(_cursor, "waitingForPourDarkChecks");
          // The array is sized from the cursor's row count before iteration, and _index walks it
          // from 0. For example, three rows give an array of length 3, filled at positions 0, 1
          // and 2.
          final SensorGlobalConfig[] _result = new SensorGlobalConfig[_cursor.getCount()];
          int _index = 0;
          // The cursor starts before the first row, so the first moveToNext lands on row one. The
          // loop stops after the last row.
          while (_cursor.moveToNext()) {
            final SensorGlobalConfig _item;
            final int _tmpAdvertisementIdentifier;
            // Columns mapped to primitive fields are read directly with getInt, getDouble or
            // getLong. A NULL in one of them would come back as 0 rather than raise an error.
            _tmpAdvertisementIdentifier = _cursor.getInt(_cursorIndexOfAdvertisementIdentifier);
            final double _tmpAdvertisingRate;
            _tmpAdvertisingRate = _cursor.getDouble(_cursorIndexOfAdvertisingRate);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            // Any nonzero integer reads as true, so a stored 1 gives true and 0 gives false,
            // matching how the adapters bind booleans.
            _tmpDeleted = _tmp != 0;
            final boolean _tmpDirty;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp_1 != 0;
            final double _tmpFastAdvertisingRate;
            _tmpFastAdvertisingRate = _cursor.getDouble(_cursorIndexOfFastAdvertisingRate);
            final int _tmpFirstRunSleepCycleCount;
            _tmpFirstRunSleepCycleCount = _cursor.getInt(_cursorIndexOfFirstRunSleepCycleCount);
            final TimeInterval _tmpFirstRunSleepTime;
            final Long _tmp_2;
            // isNull is checked before getLong because getLong on a NULL column yields 0. Keeping
            // the boxed Long null lets toTimeInterval see the absence rather than a zero value.
            if (_cursor.isNull(_cursorIndexOfFirstRunSleepTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfFirstRunSleepTime);
            }
            // toTimeInterval is the counterpart of the toMillis used when binding. A null Long is
            // passed to it unchanged.
            _tmpFirstRunSleepTime = __converters.toTimeInterval(_tmp_2);
            final int _tmpInPackageDarkThreshold;
            _tmpInPackageDarkThreshold = _cursor.getInt(_cursorIndexOfInPackageDarkThreshold);
            final int _tmpInPackageLightChecks;
            _tmpInPackageLightChecks = _cursor.getInt(_cursorIndexOfInPackageLightChecks);
            final TimeInterval _tmpInPackageOptoFrequency;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInPackageOptoFrequency)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfInPackageOptoFrequency);
            }
            _tmpInPackageOptoFrequency = __converters.toTimeInterval(_tmp_3);
            final Date _tmpLastUpdatedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            // lastUpdatedAt is rebuilt with toDate, the counterpart of the toTimestamp used when
            // binding index 11.
            _tmpLastUpdatedAt = __converters.toDate(_tmp_4);
            final TimeInterval _tmpOptoCheckFrequency;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOptoCheckFrequency)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfOptoCheckFrequency);
            }
            _tmpOptoCheckFrequency = __converters.toTimeInterval(_tmp_5);
            final Long _tmpOptoReadingsCount;
            // optoReadingsCount is a boxed Long, so a NULL column gives a null field instead of 0.
            if (_cursor.isNull(_cursorIndexOfOptoReadingsCount)) {
              _tmpOptoReadingsCount = null;
            } else {
              _tmpOptoReadingsCount = _cursor.getLong(_cursorIndexOfOptoReadingsCount);
            }
            final String _tmpRemoteObjectId;
            if (_cursor.isNull(_cursorIndexOfRemoteObjectId)) {
              _tmpRemoteObjectId = null;
            } else {
              _tmpRemoteObjectId = _cursor.getString(_cursorIndexOfRemoteObjectId);
            }
            final int _tmpResetDarkThreshold;
            _tmpResetDarkThreshold = _cursor.getInt(_cursorIndexOfResetDarkThreshold);
            final int _tmpResetLightCheckCount;
            _tmpResetLightCheckCount = _cursor.getInt(_cursorIndexOfResetLightCheckCount);
            final boolean _tmpResetOnLightDetection;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfResetOnLightDetection);
            _tmpResetOnLightDetection = _tmp_6 != 0;
            final int _tmpRhCycleCount;
            _tmpRhCycleCount = _cursor.getInt(_cursorIndexOfRhCycleCount);
            final TimeInterval _tmpRhSensorCheckTime;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfRhSensorCheckTime)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfRhSensorCheckTime);
            }
            _tmpRhSensorCheckTime = __converters.toTimeInterval(_tmp_7);
            final Integer _tmpSensorGeneration;
            if (_cursor.isNull(_cursorIndexOfSensorGeneration)) {
              _tmpSensorGeneration = null;
            } else {
              _tmpSensorGeneration = _cursor.getInt(_cursorIndexOfSensorGeneration);
            }
            final SensorType _tmpSensorType;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSensorType)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfSensorType);
            }
            // toSensorType turns the stored Integer, or null for a NULL column, back into a
            // SensorType. It is the counterpart of the toInt used when binding index 21.
            _tmpSensorType = __converter.toSensorType(_tmp_8);
            final String _tmpSensorUUID;
            if (_cursor.isNull(_cursorIndexOfSensorUUID)) {
              _tmpSensorUUID = null;
            } else {
              _tmpSensorUUID = _cursor.getString(_cursorIndexOfSensorUUID);
            }
            final long _tmpTemperatureSamplesCount;
            // temperatureSamplesCount is read with getLong, while most other counts use getInt,
            // matching the long parameter the constructor takes for it.
            _tmpTemperatureSamplesCount = _cursor.getLong(_cursorIndexOfTemperatureSamplesCount);
            final TimeInterval _tmpTemperatureSensorCheckTime;
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTemperatureSensorCheckTime)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfTemperatureSensorCheckTime);
            }
            _tmpTemperatureSensorCheckTime = __converters.toTimeInterval(_tmp_9);
            final int _tmpTemperatureSensorCycleCount;
            _tmpTemperatureSensorCycleCount = _cursor.getInt(_cursorIndexOfTemperatureSensorCycleCount);
            final int _tmpTxPower;
            _tmpTxPower = _cursor.getInt(_cursorIndexOfTxPower);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final int _tmpWaitingForPourDarkChecks;
            _tmpWaitingForPourDarkChecks = _cursor.getInt(_cursorIndexOfWaitingForPourDarkChecks);
            // Arguments are passed in the same order as bind indices 1 to 28. The constructor's
            // parameter order must match this list: several adjacent parameters share a type, so a
            // swap would still compile but scramble fields.
            _item = new SensorGlobalConfig(_tmpAdvertisementIdentifier,_tmpAdvertisingRate,_tmpDeleted,_tmpDirty,_tmpFastAdvertisingRate,_tmpFirstRunSleepCycleCount,_tmpFirstRunSleepTime,_tmpInPackageDarkThreshold,_tmpInPackageLightChecks,_tmpInPackageOptoFrequency,_tmpLastUpdatedAt,_tmpOptoCheckFrequency,_tmpOptoReadingsCount,_tmpRemoteObjectId,_tmpResetDarkThreshold,_tmpResetLightCheckCount,_tmpResetOnLightDetection,_tmpRhCycleCount,_tmpRhSensorCheckTime,_tmpSensorGeneration,_tmpSensorType,_tmpSensorUUID,_tmpTemperatureSamplesCount,_tmpTemperatureSensorCheckTime,_tmpTemperatureSensorCycleCount,_tmpTxPower,_tmpUuid,_tmpWaitingForPourDarkChecks);
            _result[_index] = _item;
            _index++;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released. Both steps run even when
          // mapping throws, so a bad row leaks neither.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Uses the same mapping as findAll but keeps only rows whose dirty column equals 1. This
   * includes every row flagged by markDeletedBySensorUUID until markNotDirty clears it. Returns an
   * empty array when no row is dirty.
   */
  @Override
  public Object findAllDirty(final Continuation<? super SensorGlobalConfig[]> $completion) {
    // The filter tests for exactly 1. The adapters and markDeletedBySensorUUID write 1 for a set
    // flag and markNotDirty writes 0, so every dirty row written through this class matches.
    final String _sql = "SELECT * FROM sensor_global_configs WHERE dirty = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SensorGlobalConfig[]>() {
      @Override
      public SensorGlobalConfig[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAdvertisementIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementIdentifier");
          final int _cursorIndexOfAdvertisingRate = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisingRate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfFastAdvertisingRate = CursorUtil.getColumnIndexOrThrow(_cursor, "fastAdvertisingRate");
          final int _cursorIndexOfFirstRunSleepCycleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "firstRunSleepCycleCount");
          final int _cursorIndexOfFirstRunSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "firstRunSleepTime");
          final int _cursorIndexOfInPackageDarkThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "inPackageDarkThreshold");
          final int _cursorIndexOfInPackageLightChecks = CursorUtil.getColumnIndexOrThrow(_cursor, "inPackageLightChecks");
          final int _cursorIndexOfInPackageOptoFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "inPackageOptoFrequency");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
          final int _cursorIndexOfOptoCheckFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "optoCheckFrequency");
          final int _cursorIndexOfOptoReadingsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "optoReadingsCount");
          final int _cursorIndexOfRemoteObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteObjectId");
          final int _cursorIndexOfResetDarkThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "resetDarkThreshold");
          final int _cursorIndexOfResetLightCheckCount = CursorUtil.getColumnIndexOrThrow(_cursor, "resetLightCheckCount");
          final int _cursorIndexOfResetOnLightDetection = CursorUtil.getColumnIndexOrThrow(_cursor, "resetOnLightDetection");
          final int _cursorIndexOfRhCycleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rhCycleCount");
          final int _cursorIndexOfRhSensorCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rhSensorCheckTime");
          final int _cursorIndexOfSensorGeneration = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorGeneration");
          final int _cursorIndexOfSensorType = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorType");
          final int _cursorIndexOfSensorUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorUUID");
          final int _cursorIndexOfTemperatureSamplesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureSamplesCount");
          final int _cursorIndexOfTemperatureSensorCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureSensorCheckTime");
          final int _cursorIndexOfTemperatureSensorCycleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureSensorCycleCount");
          final int _cursorIndexOfTxPower = CursorUtil.getColumnIndexOrThrow(_cursor, "txPower");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfWaitingForPourDarkChecks = CursorUtil.getColumnIndexOrThrow(_cursor, "waitingForPourDarkChecks");
          // Sized from getCount as in findAll. With no dirty rows the loop body never runs, and
          // the empty array is returned.
          final SensorGlobalConfig[] _result = new SensorGlobalConfig[_cursor.getCount()];
          int _index = 0;
          while (_cursor.moveToNext()) {
            final SensorGlobalConfig _item;
            final int _tmpAdvertisementIdentifier;
            _tmpAdvertisementIdentifier = _cursor.getInt(_cursorIndexOfAdvertisementIdentifier);
            final double _tmpAdvertisingRate;
            _tmpAdvertisingRate = _cursor.getDouble(_cursorIndexOfAdvertisingRate);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final boolean _tmpDirty;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp_1 != 0;
            final double _tmpFastAdvertisingRate;
            _tmpFastAdvertisingRate = _cursor.getDouble(_cursorIndexOfFastAdvertisingRate);
            final int _tmpFirstRunSleepCycleCount;
            _tmpFirstRunSleepCycleCount = _cursor.getInt(_cursorIndexOfFirstRunSleepCycleCount);
            final TimeInterval _tmpFirstRunSleepTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFirstRunSleepTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfFirstRunSleepTime);
            }
            _tmpFirstRunSleepTime = __converters.toTimeInterval(_tmp_2);
            final int _tmpInPackageDarkThreshold;
            _tmpInPackageDarkThreshold = _cursor.getInt(_cursorIndexOfInPackageDarkThreshold);
            final int _tmpInPackageLightChecks;
            _tmpInPackageLightChecks = _cursor.getInt(_cursorIndexOfInPackageLightChecks);
            final TimeInterval _tmpInPackageOptoFrequency;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInPackageOptoFrequency)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfInPackageOptoFrequency);
            }
            _tmpInPackageOptoFrequency = __converters.toTimeInterval(_tmp_3);
            final Date _tmpLastUpdatedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            _tmpLastUpdatedAt = __converters.toDate(_tmp_4);
            final TimeInterval _tmpOptoCheckFrequency;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOptoCheckFrequency)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfOptoCheckFrequency);
            }
            _tmpOptoCheckFrequency = __converters.toTimeInterval(_tmp_5);
            final Long _tmpOptoReadingsCount;
            if (_cursor.isNull(_cursorIndexOfOptoReadingsCount)) {
              _tmpOptoReadingsCount = null;
            } else {
              _tmpOptoReadingsCount = _cursor.getLong(_cursorIndexOfOptoReadingsCount);
            }
            final String _tmpRemoteObjectId;
            if (_cursor.isNull(_cursorIndexOfRemoteObjectId)) {
              _tmpRemoteObjectId = null;
            } else {
              _tmpRemoteObjectId = _cursor.getString(_cursorIndexOfRemoteObjectId);
            }
            final int _tmpResetDarkThreshold;
            _tmpResetDarkThreshold = _cursor.getInt(_cursorIndexOfResetDarkThreshold);
            final int _tmpResetLightCheckCount;
            _tmpResetLightCheckCount = _cursor.getInt(_cursorIndexOfResetLightCheckCount);
            final boolean _tmpResetOnLightDetection;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfResetOnLightDetection);
            _tmpResetOnLightDetection = _tmp_6 != 0;
            final int _tmpRhCycleCount;
            _tmpRhCycleCount = _cursor.getInt(_cursorIndexOfRhCycleCount);
            final TimeInterval _tmpRhSensorCheckTime;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfRhSensorCheckTime)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfRhSensorCheckTime);
            }
            _tmpRhSensorCheckTime = __converters.toTimeInterval(_tmp_7);
            final Integer _tmpSensorGeneration;
            if (_cursor.isNull(_cursorIndexOfSensorGeneration)) {
              _tmpSensorGeneration = null;
            } else {
              _tmpSensorGeneration = _cursor.getInt(_cursorIndexOfSensorGeneration);
            }
            final SensorType _tmpSensorType;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSensorType)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfSensorType);
            }
            _tmpSensorType = __converter.toSensorType(_tmp_8);
            final String _tmpSensorUUID;
            if (_cursor.isNull(_cursorIndexOfSensorUUID)) {
              _tmpSensorUUID = null;
            } else {
              _tmpSensorUUID = _cursor.getString(_cursorIndexOfSensorUUID);
            }
            final long _tmpTemperatureSamplesCount;
            _tmpTemperatureSamplesCount = _cursor.getLong(_cursorIndexOfTemperatureSamplesCount);
            final TimeInterval _tmpTemperatureSensorCheckTime;
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTemperatureSensorCheckTime)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfTemperatureSensorCheckTime);
            }
            _tmpTemperatureSensorCheckTime = __converters.toTimeInterval(_tmp_9);
            final int _tmpTemperatureSensorCycleCount;
            _tmpTemperatureSensorCycleCount = _cursor.getInt(_cursorIndexOfTemperatureSensorCycleCount);
            final int _tmpTxPower;
            _tmpTxPower = _cursor.getInt(_cursorIndexOfTxPower);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final int _tmpWaitingForPourDarkChecks;
            _tmpWaitingForPourDarkChecks = _cursor.getInt(_cursorIndexOfWaitingForPourDarkChecks);
            _item = new SensorGlobalConfig(_tmpAdvertisementIdentifier,_tmpAdvertisingRate,_tmpDeleted,_tmpDirty,_tmpFastAdvertisingRate,_tmpFirstRunSleepCycleCount,_tmpFirstRunSleepTime,_tmpInPackageDarkThreshold,_tmpInPackageLightChecks,_tmpInPackageOptoFrequency,_tmpLastUpdatedAt,_tmpOptoCheckFrequency,_tmpOptoReadingsCount,_tmpRemoteObjectId,_tmpResetDarkThreshold,_tmpResetLightCheckCount,_tmpResetOnLightDetection,_tmpRhCycleCount,_tmpRhSensorCheckTime,_tmpSensorGeneration,_tmpSensorType,_tmpSensorUUID,_tmpTemperatureSamplesCount,_tmpTemperatureSensorCheckTime,_tmpTemperatureSensorCycleCount,_tmpTxPower,_tmpUuid,_tmpWaitingForPourDarkChecks);
            _result[_index] = _item;
            _index++;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the first row whose uuid equals the argument, or null when none matches. A null uuid
   * is bound as NULL, and since uuid = NULL is never true in SQL, findByUUID(null) yields null.
   */
  @Override
  public Object findByUUID(final String uuid, final Continuation<? super SensorGlobalConfig> $completion) {
    final String _sql = "SELECT * FROM sensor_global_configs WHERE uuid = ?";
    // One bind argument, bound here before the coroutine starts, so the pooled query already holds
    // the uuid when call runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SensorGlobalConfig>() {
      @Override
      public SensorGlobalConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAdvertisementIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementIdentifier");
          final int _cursorIndexOfAdvertisingRate = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisingRate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfFastAdvertisingRate = CursorUtil.getColumnIndexOrThrow(_cursor, "fastAdvertisingRate");
          final int _cursorIndexOfFirstRunSleepCycleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "firstRunSleepCycleCount");
          final int _cursorIndexOfFirstRunSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "firstRunSleepTime");
          final int _cursorIndexOfInPackageDarkThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "inPackageDarkThreshold");
          final int _cursorIndexOfInPackageLightChecks = CursorUtil.getColumnIndexOrThrow(_cursor, "inPackageLightChecks");
          final int _cursorIndexOfInPackageOptoFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "inPackageOptoFrequency");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
          final int _cursorIndexOfOptoCheckFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "optoCheckFrequency");
          final int _cursorIndexOfOptoReadingsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "optoReadingsCount");
          final int _cursorIndexOfRemoteObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteObjectId");
          final int _cursorIndexOfResetDarkThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "resetDarkThreshold");
          final int _cursorIndexOfResetLightCheckCount = CursorUtil.getColumnIndexOrThrow(_cursor, "resetLightCheckCount");
          final int _cursorIndexOfResetOnLightDetection = CursorUtil.getColumnIndexOrThrow(_cursor, "resetOnLightDetection");
          final int _cursorIndexOfRhCycleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rhCycleCount");
          final int _cursorIndexOfRhSensorCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rhSensorCheckTime");
          final int _cursorIndexOfSensorGeneration = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorGeneration");
          final int _cursorIndexOfSensorType = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorType");
          final int _cursorIndexOfSensorUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorUUID");
          final int _cursorIndexOfTemperatureSamplesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureSamplesCount");
          final int _cursorIndexOfTemperatureSensorCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureSensorCheckTime");
          final int _cursorIndexOfTemperatureSensorCycleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureSensorCycleCount");
          final int _cursorIndexOfTxPower = CursorUtil.getColumnIndexOrThrow(_cursor, "txPower");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfWaitingForPourDarkChecks = CursorUtil.getColumnIndexOrThrow(_cursor, "waitingForPourDarkChecks");
          final SensorGlobalConfig _result;
          // moveToFirst returns false on an empty result, which selects the null branch. When
          // several rows match, only the first is mapped and the rest are ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpAdvertisementIdentifier;
            _tmpAdvertisementIdentifier = _cursor.getInt(_cursorIndexOfAdvertisementIdentifier);
            final double _tmpAdvertisingRate;
            _tmpAdvertisingRate = _cursor.getDouble(_cursorIndexOfAdvertisingRate);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final boolean _tmpDirty;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp_1 != 0;
            final double _tmpFastAdvertisingRate;
            _tmpFastAdvertisingRate = _cursor.getDouble(_cursorIndexOfFastAdvertisingRate);
            final int _tmpFirstRunSleepCycleCount;
            _tmpFirstRunSleepCycleCount = _cursor.getInt(_cursorIndexOfFirstRunSleepCycleCount);
            final TimeInterval _tmpFirstRunSleepTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFirstRunSleepTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfFirstRunSleepTime);
            }
            _tmpFirstRunSleepTime = __converters.toTimeInterval(_tmp_2);
            final int _tmpInPackageDarkThreshold;
            _tmpInPackageDarkThreshold = _cursor.getInt(_cursorIndexOfInPackageDarkThreshold);
            final int _tmpInPackageLightChecks;
            _tmpInPackageLightChecks = _cursor.getInt(_cursorIndexOfInPackageLightChecks);
            final TimeInterval _tmpInPackageOptoFrequency;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInPackageOptoFrequency)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfInPackageOptoFrequency);
            }
            _tmpInPackageOptoFrequency = __converters.toTimeInterval(_tmp_3);
            final Date _tmpLastUpdatedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            _tmpLastUpdatedAt = __converters.toDate(_tmp_4);
            final TimeInterval _tmpOptoCheckFrequency;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOptoCheckFrequency)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfOptoCheckFrequency);
            }
            _tmpOptoCheckFrequency = __converters.toTimeInterval(_tmp_5);
            final Long _tmpOptoReadingsCount;
            if (_cursor.isNull(_cursorIndexOfOptoReadingsCount)) {
              _tmpOptoReadingsCount = null;
            } else {
              _tmpOptoReadingsCount = _cursor.getLong(_cursorIndexOfOptoReadingsCount);
            }
            final String _tmpRemoteObjectId;
            if (_cursor.isNull(_cursorIndexOfRemoteObjectId)) {
              _tmpRemoteObjectId = null;
            } else {
              _tmpRemoteObjectId = _cursor.getString(_cursorIndexOfRemoteObjectId);
            }
            final int _tmpResetDarkThreshold;
            _tmpResetDarkThreshold = _cursor.getInt(_cursorIndexOfResetDarkThreshold);
            final int _tmpResetLightCheckCount;
            _tmpResetLightCheckCount = _cursor.getInt(_cursorIndexOfResetLightCheckCount);
            final boolean _tmpResetOnLightDetection;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfResetOnLightDetection);
            _tmpResetOnLightDetection = _tmp_6 != 0;
            final int _tmpRhCycleCount;
            _tmpRhCycleCount = _cursor.getInt(_cursorIndexOfRhCycleCount);
            final TimeInterval _tmpRhSensorCheckTime;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfRhSensorCheckTime)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfRhSensorCheckTime);
            }
            _tmpRhSensorCheckTime = __converters.toTimeInterval(_tmp_7);
            final Integer _tmpSensorGeneration;
            if (_cursor.isNull(_cursorIndexOfSensorGeneration)) {
              _tmpSensorGeneration = null;
            } else {
              _tmpSensorGeneration = _cursor.getInt(_cursorIndexOfSensorGeneration);
            }
            final SensorType _tmpSensorType;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSensorType)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfSensorType);
            }
            _tmpSensorType = __converter.toSensorType(_tmp_8);
            final String _tmpSensorUUID;
            if (_cursor.isNull(_cursorIndexOfSensorUUID)) {
              _tmpSensorUUID = null;
            } else {
              _tmpSensorUUID = _cursor.getString(_cursorIndexOfSensorUUID);
            }
            final long _tmpTemperatureSamplesCount;
            _tmpTemperatureSamplesCount = _cursor.getLong(_cursorIndexOfTemperatureSamplesCount);
            final TimeInterval _tmpTemperatureSensorCheckTime;
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTemperatureSensorCheckTime)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfTemperatureSensorCheckTime);
            }
            _tmpTemperatureSensorCheckTime = __converters.toTimeInterval(_tmp_9);
            final int _tmpTemperatureSensorCycleCount;
            _tmpTemperatureSensorCycleCount = _cursor.getInt(_cursorIndexOfTemperatureSensorCycleCount);
            final int _tmpTxPower;
            _tmpTxPower = _cursor.getInt(_cursorIndexOfTxPower);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final int _tmpWaitingForPourDarkChecks;
            _tmpWaitingForPourDarkChecks = _cursor.getInt(_cursorIndexOfWaitingForPourDarkChecks);
            _result = new SensorGlobalConfig(_tmpAdvertisementIdentifier,_tmpAdvertisingRate,_tmpDeleted,_tmpDirty,_tmpFastAdvertisingRate,_tmpFirstRunSleepCycleCount,_tmpFirstRunSleepTime,_tmpInPackageDarkThreshold,_tmpInPackageLightChecks,_tmpInPackageOptoFrequency,_tmpLastUpdatedAt,_tmpOptoCheckFrequency,_tmpOptoReadingsCount,_tmpRemoteObjectId,_tmpResetDarkThreshold,_tmpResetLightCheckCount,_tmpResetOnLightDetection,_tmpRhCycleCount,_tmpRhSensorCheckTime,_tmpSensorGeneration,_tmpSensorType,_tmpSensorUUID,_tmpTemperatureSamplesCount,_tmpTemperatureSensorCheckTime,_tmpTemperatureSensorCycleCount,_tmpTxPower,_tmpUuid,_tmpWaitingForPourDarkChecks);
          } else {
            // With no matching row the caller receives null, so the result it handles must allow
            // null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the pooled query are released whether a row was found, none was found,
          // or mapping threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Looks a config up by sensorUUID rather than by its own uuid. Nothing in this query requires
   * sensorUUID to be unique, and markDeletedBySensorUUID updates every match. Here only the first
   * row SQLite returns is mapped, with no ORDER BY deciding which one.
   */
  @Override
  public Object findBySensorUUID(final String sensorUUID,
      final Continuation<? super SensorGlobalConfig> $completion) {
    // The result may be a row already flagged deleted, because this query does not filter on the
    // deleted column.
    final String _sql = "SELECT * FROM sensor_global_configs WHERE sensorUUID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sensorUUID binds NULL, matches no row, and the method yields null.
    if (sensorUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sensorUUID);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SensorGlobalConfig>() {
      @Override
      public SensorGlobalConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAdvertisementIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementIdentifier");
          final int _cursorIndexOfAdvertisingRate = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisingRate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfFastAdvertisingRate = CursorUtil.getColumnIndexOrThrow(_cursor, "fastAdvertisingRate");
          final int _cursorIndexOfFirstRunSleepCycleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "firstRunSleepCycleCount");
          final int _cursorIndexOfFirstRunSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "firstRunSleepTime");
          final int _cursorIndexOfInPackageDarkThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "inPackageDarkThreshold");
          final int _cursorIndexOfInPackageLightChecks = CursorUtil.getColumnIndexOrThrow(_cursor, "inPackageLightChecks");
          final int _cursorIndexOfInPackageOptoFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "inPackageOptoFrequency");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
          final int _cursorIndexOfOptoCheckFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "optoCheckFrequency");
          final int _cursorIndexOfOptoReadingsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "optoReadingsCount");
          final int _cursorIndexOfRemoteObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteObjectId");
          final int _cursorIndexOfResetDarkThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "resetDarkThreshold");
          final int _cursorIndexOfResetLightCheckCount = CursorUtil.getColumnIndexOrThrow(_cursor, "resetLightCheckCount");
          final int _cursorIndexOfResetOnLightDetection = CursorUtil.getColumnIndexOrThrow(_cursor, "resetOnLightDetection");
          final int _cursorIndexOfRhCycleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rhCycleCount");
          final int _cursorIndexOfRhSensorCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rhSensorCheckTime");
          final int _cursorIndexOfSensorGeneration = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorGeneration");
          final int _cursorIndexOfSensorType = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorType");
          final int _cursorIndexOfSensorUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorUUID");
          final int _cursorIndexOfTemperatureSamplesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureSamplesCount");
          final int _cursorIndexOfTemperatureSensorCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureSensorCheckTime");
          final int _cursorIndexOfTemperatureSensorCycleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureSensorCycleCount");
          final int _cursorIndexOfTxPower = CursorUtil.getColumnIndexOrThrow(_cursor, "txPower");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfWaitingForPourDarkChecks = CursorUtil.getColumnIndexOrThrow(_cursor, "waitingForPourDarkChecks");
          final SensorGlobalConfig _result;
          // Follows the same single-row rule as findByUUID: an empty result gives null, and
          // otherwise the first row is built into a SensorGlobalConfig through the same
          // converters.
          if (_cursor.moveToFirst()) {
            final int _tmpAdvertisementIdentifier;
            _tmpAdvertisementIdentifier = _cursor.getInt(_cursorIndexOfAdvertisementIdentifier);
            final double _tmpAdvertisingRate;
            _tmpAdvertisingRate = _cursor.getDouble(_cursorIndexOfAdvertisingRate);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final boolean _tmpDirty;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp_1 != 0;
            final double _tmpFastAdvertisingRate;
            _tmpFastAdvertisingRate = _cursor.getDouble(_cursorIndexOfFastAdvertisingRate);
            final int _tmpFirstRunSleepCycleCount;
            _tmpFirstRunSleepCycleCount = _cursor.getInt(_cursorIndexOfFirstRunSleepCycleCount);
            final TimeInterval _tmpFirstRunSleepTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFirstRunSleepTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfFirstRunSleepTime);
            }
            _tmpFirstRunSleepTime = __converters.toTimeInterval(_tmp_2);
            final int _tmpInPackageDarkThreshold;
            _tmpInPackageDarkThreshold = _cursor.getInt(_cursorIndexOfInPackageDarkThreshold);
            final int _tmpInPackageLightChecks;
            _tmpInPackageLightChecks = _cursor.getInt(_cursorIndexOfInPackageLightChecks);
            final TimeInterval _tmpInPackageOptoFrequency;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInPackageOptoFrequency)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfInPackageOptoFrequency);
            }
            _tmpInPackageOptoFrequency = __converters.toTimeInterval(_tmp_3);
            final Date _tmpLastUpdatedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            _tmpLastUpdatedAt = __converters.toDate(_tmp_4);
            final TimeInterval _tmpOptoCheckFrequency;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOptoCheckFrequency)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfOptoCheckFrequency);
            }
            _tmpOptoCheckFrequency = __converters.toTimeInterval(_tmp_5);
            final Long _tmpOptoReadingsCount;
            if (_cursor.isNull(_cursorIndexOfOptoReadingsCount)) {
              _tmpOptoReadingsCount = null;
            } else {
              _tmpOptoReadingsCount = _cursor.getLong(_cursorIndexOfOptoReadingsCount);
            }
            final String _tmpRemoteObjectId;
            if (_cursor.isNull(_cursorIndexOfRemoteObjectId)) {
              _tmpRemoteObjectId = null;
            } else {
              _tmpRemoteObjectId = _cursor.getString(_cursorIndexOfRemoteObjectId);
            }
            final int _tmpResetDarkThreshold;
            _tmpResetDarkThreshold = _cursor.getInt(_cursorIndexOfResetDarkThreshold);
            final int _tmpResetLightCheckCount;
            _tmpResetLightCheckCount = _cursor.getInt(_cursorIndexOfResetLightCheckCount);
            final boolean _tmpResetOnLightDetection;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfResetOnLightDetection);
            _tmpResetOnLightDetection = _tmp_6 != 0;
            final int _tmpRhCycleCount;
            _tmpRhCycleCount = _cursor.getInt(_cursorIndexOfRhCycleCount);
            final TimeInterval _tmpRhSensorCheckTime;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfRhSensorCheckTime)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfRhSensorCheckTime);
            }
            _tmpRhSensorCheckTime = __converters.toTimeInterval(_tmp_7);
            final Integer _tmpSensorGeneration;
            if (_cursor.isNull(_cursorIndexOfSensorGeneration)) {
              _tmpSensorGeneration = null;
            } else {
              _tmpSensorGeneration = _cursor.getInt(_cursorIndexOfSensorGeneration);
            }
            final SensorType _tmpSensorType;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSensorType)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfSensorType);
            }
            _tmpSensorType = __converter.toSensorType(_tmp_8);
            final String _tmpSensorUUID;
            if (_cursor.isNull(_cursorIndexOfSensorUUID)) {
              _tmpSensorUUID = null;
            } else {
              _tmpSensorUUID = _cursor.getString(_cursorIndexOfSensorUUID);
            }
            final long _tmpTemperatureSamplesCount;
            _tmpTemperatureSamplesCount = _cursor.getLong(_cursorIndexOfTemperatureSamplesCount);
            final TimeInterval _tmpTemperatureSensorCheckTime;
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTemperatureSensorCheckTime)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfTemperatureSensorCheckTime);
            }
            _tmpTemperatureSensorCheckTime = __converters.toTimeInterval(_tmp_9);
            final int _tmpTemperatureSensorCycleCount;
            _tmpTemperatureSensorCycleCount = _cursor.getInt(_cursorIndexOfTemperatureSensorCycleCount);
            final int _tmpTxPower;
            _tmpTxPower = _cursor.getInt(_cursorIndexOfTxPower);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final int _tmpWaitingForPourDarkChecks;
            _tmpWaitingForPourDarkChecks = _cursor.getInt(_cursorIndexOfWaitingForPourDarkChecks);
            _result = new SensorGlobalConfig(_tmpAdvertisementIdentifier,_tmpAdvertisingRate,_tmpDeleted,_tmpDirty,_tmpFastAdvertisingRate,_tmpFirstRunSleepCycleCount,_tmpFirstRunSleepTime,_tmpInPackageDarkThreshold,_tmpInPackageLightChecks,_tmpInPackageOptoFrequency,_tmpLastUpdatedAt,_tmpOptoCheckFrequency,_tmpOptoReadingsCount,_tmpRemoteObjectId,_tmpResetDarkThreshold,_tmpResetLightCheckCount,_tmpResetOnLightDetection,_tmpRhCycleCount,_tmpRhSensorCheckTime,_tmpSensorGeneration,_tmpSensorType,_tmpSensorUUID,_tmpTemperatureSamplesCount,_tmpTemperatureSensorCheckTime,_tmpTemperatureSensorCycleCount,_tmpTxPower,_tmpUuid,_tmpWaitingForPourDarkChecks);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Lists no converter classes to be supplied from outside. The converters this class uses are the
   * two fields it creates itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
