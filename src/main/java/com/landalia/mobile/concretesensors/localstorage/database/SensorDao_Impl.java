package com.landalia.mobile.concretesensors.localstorage.database;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landalia.mobile.concretesensors.model.Sensor;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SensorDao_Impl implements SensorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Sensor> __insertionAdapterOfSensor;

  private final EntityDeletionOrUpdateAdapter<Sensor> __updateAdapterOfSensor;

  // Each shared statement is compiled once and reused across calls. Parameters are bound again on
  // each use.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfMarkNotDirty;

  private final SharedSQLiteStatement __preparedStmtOfMarkDeletedByPourUUID;

  // One converter instance serves both adapters for collection and date columns.
  private final RoomAppDatabase.Converters __converters = new RoomAppDatabase.Converters();

  // The adapters and statements only hold their SQL here. The database is used when a DAO method
  // runs.
  public SensorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSensor = new EntityInsertionAdapter<Sensor>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE drops any row that has a conflicting key and writes the whole entity again.
        // All 39 columns, including dirty and deleted, take the passed values, so no earlier value
        // is kept.
        return "INSERT OR REPLACE INTO `sensors` (`ambient`,`cs200`,`currentOptoSequenceNumbers`,`currentRHDataUrl`,`currentRHSequenceNumbers`,`currentTemperatureDataUrl`,`currentTemperatureSequenceNumbers`,`datePouredOverride`,`deleted`,`deviceVersionIdentifier`,`dirty`,`drawingUUID`,`drawingHeight`,`drawingWidth`,`drawingX`,`drawingY`,`hideStrength`,`initialOptoRecordedAt`,`initialRHRecordedAt`,`initialRHSamplesCount`,`initialTemperatureRecordedAt`,`initialTemperatureSamplesCount`,`installationImageUrl`,`lastConnectionAt`,`lastRHReading`,`lastTemperatureReading`,`lastUpdatedAt`,`lightResetsCount`,`loraEUI`,`macAddress`,`name`,`nonRH`,`nextSuggestedConnectionAt`,`pourUUID`,`remoteObjectId`,`rhCalibrationOffset`,`rhCalibrationStartSequenceNumber`,`uuid`,`watchdogResetsCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sensor value) {
        // SQLite has no boolean type, so flags are stored as 1 or 0.
        stmt.bindLong(1, value.getAmbient() ? 1L : 0L);
        stmt.bindLong(2, value.getCs200() ? 1L : 0L);
        final String _tmp;
        // Sequence-number collections go through the shared converter. A null result becomes SQL
        // NULL, not an empty string.
        _tmp = __converters.toString(value.getCurrentOptoSequenceNumbers());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getCurrentRHDataUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrentRHDataUrl());
        }
        final String _tmp_1;
        _tmp_1 = __converters.toString(value.getCurrentRHSequenceNumbers());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getCurrentTemperatureDataUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCurrentTemperatureDataUrl());
        }
        final String _tmp_2;
        _tmp_2 = __converters.toString(value.getCurrentTemperatureSequenceNumbers());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final Long _tmp_3;
        // Dates are stored as Long values from toTimestamp. A null date stays NULL and is never
        // turned into 0.
        _tmp_3 = __converters.toTimestamp(value.getDatePouredOverride());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        stmt.bindLong(9, value.getDeleted() ? 1L : 0L);
        if (value.getDeviceVersionIdentifier() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeviceVersionIdentifier());
        }
        stmt.bindLong(11, value.getDirty() ? 1L : 0L);
        if (value.getDrawingUUID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDrawingUUID());
        }
        // The drawing geometry getters return primitive doubles, so these four columns are always
        // bound and never NULL.
        stmt.bindDouble(13, value.getDrawingHeight());
        stmt.bindDouble(14, value.getDrawingWidth());
        stmt.bindDouble(15, value.getDrawingX());
        stmt.bindDouble(16, value.getDrawingY());
        stmt.bindLong(17, value.getHideStrength() ? 1L : 0L);
        final Long _tmp_4;
        _tmp_4 = __converters.toTimestamp(value.getInitialOptoRecordedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = __converters.toTimestamp(value.getInitialRHRecordedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_5);
        }
        // The sample counts may be null. They bind as NULL then and are only unboxed once known to
        // be non-null.
        if (value.getInitialRHSamplesCount() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getInitialRHSamplesCount());
        }
        final Long _tmp_6;
        _tmp_6 = __converters.toTimestamp(value.getInitialTemperatureRecordedAt());
        if (_tmp_6 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_6);
        }
        if (value.getInitialTemperatureSamplesCount() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getInitialTemperatureSamplesCount());
        }
        if (value.getInstallationImageUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getInstallationImageUrl());
        }
        final Long _tmp_7;
        _tmp_7 = __converters.toTimestamp(value.getLastConnectionAt());
        if (_tmp_7 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_7);
        }
        // The last readings are nullable doubles. A missing reading is stored as NULL, not 0.0, so
        // it stays distinct from a real zero.
        if (value.getLastRHReading() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getLastRHReading());
        }
        if (value.getLastTemperatureReading() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getLastTemperatureReading());
        }
        final Long _tmp_8;
        _tmp_8 = __converters.toTimestamp(value.getLastUpdatedAt());
        if (_tmp_8 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_8);
        }
        // This reset counter is a primitive, so it is always written, even when it is zero.
        stmt.bindLong(28, value.getLightResetsCount());
        if (value.getLoraEUI() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLoraEUI());
        }
        if (value.getMacAddress() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getMacAddress());
        }
        if (value.getName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getName());
        }
        stmt.bindLong(32, value.getNonRH() ? 1L : 0L);
        final Long _tmp_9;
        _tmp_9 = __converters.toTimestamp(value.getNextSuggestedConnectionAt());
        if (_tmp_9 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_9);
        }
        if (value.getPourUUID() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getPourUUID());
        }
        if (value.getRemoteObjectId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getRemoteObjectId());
        }
        // The calibration offset and start sequence number are always written. An uncalibrated
        // sensor therefore stores its primitive value, not NULL.
        stmt.bindDouble(36, value.getRhCalibrationOffset());
        stmt.bindLong(37, value.getRhCalibrationStartSequenceNumber());
        if (value.getUuid() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getUuid());
        }
        stmt.bindLong(39, value.getWatchdogResetsCount());
      }
    };
    this.__updateAdapterOfSensor = new EntityDeletionOrUpdateAdapter<Sensor>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on uuid while uuid is also rewritten. Because the same uuid fills both
        // slots, an update never moves a row to a new key. OR REPLACE means a unique-constraint
        // clash deletes the other row instead of failing.
        return "UPDATE OR REPLACE `sensors` SET `ambient` = ?,`cs200` = ?,`currentOptoSequenceNumbers` = ?,`currentRHDataUrl` = ?,`currentRHSequenceNumbers` = ?,`currentTemperatureDataUrl` = ?,`currentTemperatureSequenceNumbers` = ?,`datePouredOverride` = ?,`deleted` = ?,`deviceVersionIdentifier` = ?,`dirty` = ?,`drawingUUID` = ?,`drawingHeight` = ?,`drawingWidth` = ?,`drawingX` = ?,`drawingY` = ?,`hideStrength` = ?,`initialOptoRecordedAt` = ?,`initialRHRecordedAt` = ?,`initialRHSamplesCount` = ?,`initialTemperatureRecordedAt` = ?,`initialTemperatureSamplesCount` = ?,`installationImageUrl` = ?,`lastConnectionAt` = ?,`lastRHReading` = ?,`lastTemperatureReading` = ?,`lastUpdatedAt` = ?,`lightResetsCount` = ?,`loraEUI` = ?,`macAddress` = ?,`name` = ?,`nonRH` = ?,`nextSuggestedConnectionAt` = ?,`pourUUID` = ?,`remoteObjectId` = ?,`rhCalibrationOffset` = ?,`rhCalibrationStartSequenceNumber` = ?,`uuid` = ?,`watchdogResetsCount` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sensor value) {
        // The update binds slots 1–39 in the same order as the insert adapter, plus the key in
        // slot 40.
        stmt.bindLong(1, value.getAmbient() ? 1L : 0L);
        stmt.bindLong(2, value.getCs200() ? 1L : 0L);
        final String _tmp;
        _tmp = __converters.toString(value.getCurrentOptoSequenceNumbers());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getCurrentRHDataUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrentRHDataUrl());
        }
        final String _tmp_1;
        _tmp_1 = __converters.toString(value.getCurrentRHSequenceNumbers());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getCurrentTemperatureDataUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCurrentTemperatureDataUrl());
        }
        final String _tmp_2;
        _tmp_2 = __converters.toString(value.getCurrentTemperatureSequenceNumbers());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = __converters.toTimestamp(value.getDatePouredOverride());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        stmt.bindLong(9, value.getDeleted() ? 1L : 0L);
        if (value.getDeviceVersionIdentifier() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeviceVersionIdentifier());
        }
        stmt.bindLong(11, value.getDirty() ? 1L : 0L);
        if (value.getDrawingUUID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDrawingUUID());
        }
        stmt.bindDouble(13, value.getDrawingHeight());
        stmt.bindDouble(14, value.getDrawingWidth());
        stmt.bindDouble(15, value.getDrawingX());
        stmt.bindDouble(16, value.getDrawingY());
        stmt.bindLong(17, value.getHideStrength() ? 1L : 0L);
        final Long _tmp_4;
        _tmp_4 = __converters.toTimestamp(value.getInitialOptoRecordedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = __converters.toTimestamp(value.getInitialRHRecordedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_5);
        }
        if (value.getInitialRHSamplesCount() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getInitialRHSamplesCount());
        }
        final Long _tmp_6;
        _tmp_6 = __converters.toTimestamp(value.getInitialTemperatureRecordedAt());
        if (_tmp_6 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_6);
        }
        if (value.getInitialTemperatureSamplesCount() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getInitialTemperatureSamplesCount());
        }
        if (value.getInstallationImageUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getInstallationImageUrl());
        }
        final Long _tmp_7;
        _tmp_7 = __converters.toTimestamp(value.getLastConnectionAt());
        if (_tmp_7 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_7);
        }
        if (value.getLastRHReading() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getLastRHReading());
        }
        if (value.getLastTemperatureReading() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getLastTemperatureReading());
        }
        final Long _tmp_8;
        _tmp_8 = __converters.toTimestamp(value.getLastUpdatedAt());
        if (_tmp_8 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_8);
        }
        stmt.bindLong(28, value.getLightResetsCount());
        if (value.getLoraEUI() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLoraEUI());
        }
        if (value.getMacAddress() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getMacAddress());
        }
        if (value.getName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getName());
        }
        stmt.bindLong(32, value.getNonRH() ? 1L : 0L);
        final Long _tmp_9;
        _tmp_9 = __converters.toTimestamp(value.getNextSuggestedConnectionAt());
        if (_tmp_9 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_9);
        }
        if (value.getPourUUID() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getPourUUID());
        }
        if (value.getRemoteObjectId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getRemoteObjectId());
        }
        stmt.bindDouble(36, value.getRhCalibrationOffset());
        stmt.bindLong(37, value.getRhCalibrationStartSequenceNumber());
        if (value.getUuid() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getUuid());
        }
        stmt.bindLong(39, value.getWatchdogResetsCount());
        // Slot 40 is the WHERE key and must carry the same uuid as slot 38. If the entity's uuid
        // is null, `uuid = NULL` matches nothing and the update changes no row.
        if (value.getUuid() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the row outright, unlike the pour-level soft delete. An unknown uuid deletes
        // nothing.
        final String _query = "DELETE FROM sensors WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkNotDirty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears dirty and stores the remote id on the one row with this uuid. Other columns are
        // left as they are. An unknown uuid updates nothing and raises no error.
        final String _query = "UPDATE sensors SET dirty = 0, remoteObjectId = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkDeletedByPourUUID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This is a soft delete of every sensor in one pour. Setting dirty = 1 keeps the rows and
        // flags them for later handling. A null pourUUID matches nothing under SQL `=` semantics,
        // and an unknown one affects zero rows.
        final String _query = "UPDATE sensors SET deleted = 1, dirty = 1 WHERE pourUUID = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Sensor model, final Continuation<? super Unit> continuation) {
    // The true flag asks for transactional execution. The returned Object is the suspend result,
    // so callers resume when the Callable finishes on Room's executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The finally block always closes the transaction. If insert throws before
        // setTransactionSuccessful, endTransaction rolls the insert back rather than committing a
        // partial write.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSensor.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

}
