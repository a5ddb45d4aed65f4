package com.landalia.mobile.concretesensors.localstorage.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.landalia.mobile.concretesensors.model.Sensor;
import com.landalia.mobile.concretesensors.model.sample.IndexSet;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class SensorDao_Impl implements SensorDao {
  /**
   * One Converters instance per DAO is shared by every query and every re-run of the Flows.
   */
  private final RoomAppDatabase.Converters __converters = new RoomAppDatabase.Converters();

  private final RoomDatabase __db;

  @Override
  public Flow<Sensor> streamByUUID(final String uuid) {
    // The statement is built and bound once per call; the Flow re-runs this same bound statement
    // on every change, so the uuid cannot be altered afterwards.
    final String _sql = "SELECT * FROM sensors WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds SQL NULL, and "uuid = NULL" never matches, so the Flow then emits only
    // null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Any write to the sensors table re-runs the query, even one that touches other rows, so
    // subscribers can see the same Sensor emitted repeatedly.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sensors"}, new Callable<Sensor>() {
      @Override
      public Sensor call() throws Exception {
        // No cancellation signal is passed, so a query that has started runs to completion.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, not position, so the column order of "SELECT *" does
          // not matter. A column missing from the table throws IllegalArgumentException on every
          // emission.
          final int _cursorIndexOfAmbient = CursorUtil.getColumnIndexOrThrow(_cursor, "ambient");
          final int _cursorIndexOfCs200 = CursorUtil.getColumnIndexOrThrow(_cursor, "cs200");
          final int _cursorIndexOfCurrentOptoSequenceNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOptoSequenceNumbers");
          final int _cursorIndexOfCurrentRHDataUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "currentRHDataUrl");
          final int _cursorIndexOfCurrentRHSequenceNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "currentRHSequenceNumbers");
          final int _cursorIndexOfCurrentTemperatureDataUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTemperatureDataUrl");
          final int _cursorIndexOfCurrentTemperatureSequenceNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTemperatureSequenceNumbers");
          final int _cursorIndexOfDatePouredOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "datePouredOverride");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDeviceVersionIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVersionIdentifier");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfDrawingUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "drawingUUID");
          final int _cursorIndexOfDrawingHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "drawingHeight");
          final int _cursorIndexOfDrawingWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "drawingWidth");
          final int _cursorIndexOfDrawingX = CursorUtil.getColumnIndexOrThrow(_cursor, "drawingX");
          final int _cursorIndexOfDrawingY = CursorUtil.getColumnIndexOrThrow(_cursor, "drawingY");
          final int _cursorIndexOfHideStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "hideStrength");
          final int _cursorIndexOfInitialOptoRecordedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "initialOptoRecordedAt");
          final int _cursorIndexOfInitialRHRecordedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "initialRHRecordedAt");
          final int _cursorIndexOfInitialRHSamplesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "initialRHSamplesCount");
          final int _cursorIndexOfInitialTemperatureRecordedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "initialTemperatureRecordedAt");
          final int _cursorIndexOfInitialTemperatureSamplesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "initialTemperatureSamplesCount");
          final int _cursorIndexOfInstallationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "installationImageUrl");
          final int _cursorIndexOfLastConnectionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastConnectionAt");
          final int _cursorIndexOfLastRHReading = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRHReading");
          final int _cursorIndexOfLastTemperatureReading = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTemperatureReading");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
          final int _cursorIndexOfLightResetsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lightResetsCount");
          final int _cursorIndexOfLoraEUI = CursorUtil.getColumnIndexOrThrow(_cursor, "loraEUI");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNonRH = CursorUtil.getColumnIndexOrThrow(_cursor, "nonRH");
          final int _cursorIndexOfNextSuggestedConnectionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "nextSuggestedConnectionAt");
          final int _cursorIndexOfPourUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "pourUUID");
          final int _cursorIndexOfRemoteObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteObjectId");
          final int _cursorIndexOfRhCalibrationOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "rhCalibrationOffset");
          final int _cursorIndexOfRhCalibrationStartSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rhCalibrationStartSequenceNumber");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfWatchdogResetsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "watchdogResetsCount");
          final Sensor _result;
          // Only the first row is read. If several rows share the uuid, the rest are ignored, and
          // which row comes first is not fixed without ORDER BY. No row yields null.
          if(_cursor.moveToFirst()) {
            final boolean _tmpAmbient;
            // Booleans are stored as integers. Any non-zero value reads as true. Primitive reads
            // like this one are not null-checked, so the column is expected to be non-null.
            _tmpAmbient = _cursor.getInt(_cursorIndexOfAmbient) != 0;
            final boolean _tmpCs200;
            _tmpCs200 = _cursor.getInt(_cursorIndexOfCs200) != 0;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCurrentOptoSequenceNumbers)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCurrentOptoSequenceNumbers);
            }
            // The sequence-number sets are stored as text. A NULL column reaches the converter as
            // null, and the converter decides what that becomes.
            final IndexSet _tmpCurrentOptoSequenceNumbers = __converters.toIndexSet(_tmp);
            final String _tmpCurrentRHDataUrl;
            if (_cursor.isNull(_cursorIndexOfCurrentRHDataUrl)) {
              _tmpCurrentRHDataUrl = null;
            } else {
              _tmpCurrentRHDataUrl = _cursor.getString(_cursorIndexOfCurrentRHDataUrl);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCurrentRHSequenceNumbers)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCurrentRHSequenceNumbers);
            }
            final IndexSet _tmpCurrentRHSequenceNumbers = __converters.toIndexSet(_tmp_1);
            final String _tmpCurrentTemperatureDataUrl;
            if (_cursor.isNull(_cursorIndexOfCurrentTemperatureDataUrl)) {
              _tmpCurrentTemperatureDataUrl = null;
            } else {
              _tmpCurrentTemperatureDataUrl = _cursor.getString(_cursorIndexOfCurrentTemperatureDataUrl);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCurrentTemperatureSequenceNumbers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCurrentTemperatureSequenceNumbers);
            }
            final IndexSet _tmpCurrentTemperatureSequenceNumbers = __converters.toIndexSet(_tmp_2);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDatePouredOverride)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfDatePouredOverride);
            }
            // Dates are stored as Long values. The isNull check above is what lets a NULL column
            // reach toDate as null rather than as 0.
            final Date _tmpDatePouredOverride = __converters.toDate(_tmp_3);
            final boolean _tmpDeleted;
            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
            final String _tmpDeviceVersionIdentifier;
            if (_cursor.isNull(_cursorIndexOfDeviceVersionIdentifier)) {
              _tmpDeviceVersionIdentifier = null;
            } else {
              _tmpDeviceVersionIdentifier = _cursor.getString(_cursorIndexOfDeviceVersionIdentifier);
            }
            final boolean _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty) != 0;
            final String _tmpDrawingUUID;
            if (_cursor.isNull(_cursorIndexOfDrawingUUID)) {
              _tmpDrawingUUID = null;
            } else {
              _tmpDrawingUUID = _cursor.getString(_cursorIndexOfDrawingUUID);
            }
            final double _tmpDrawingHeight;
            // Drawing geometry is read into primitive doubles, so these columns are expected to
            // hold a value.
            _tmpDrawingHeight = _cursor.getDouble(_cursorIndexOfDrawingHeight);
            final double _tmpDrawingWidth;
            _tmpDrawingWidth = _cursor.getDouble(_cursorIndexOfDrawingWidth);
            final double _tmpDrawingX;
            _tmpDrawingX = _cursor.getDouble(_cursorIndexOfDrawingX);
            final double _tmpDrawingY;
            _tmpDrawingY = _cursor.getDouble(_cursorIndexOfDrawingY);
            final boolean _tmpHideStrength;
            _tmpHideStrength = _cursor.getInt(_cursorIndexOfHideStrength) != 0;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfInitialOptoRecordedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfInitialOptoRecordedAt);
            }
            final Date _tmpInitialOptoRecordedAt = __converters.toDate(_tmp_4);
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfInitialRHRecordedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfInitialRHRecordedAt);
            }
            final Date _tmpInitialRHRecordedAt = __converters.toDate(_tmp_5);
            // Sample counts stay boxed Long, so "never set" (null) remains distinct from 0.
            final Long _tmpInitialRHSamplesCount;
            if (_cursor.isNull(_cursorIndexOfInitialRHSamplesCount)) {
              _tmpInitialRHSamplesCount = null;
            } else {
              _tmpInitialRHSamplesCount = _cursor.getLong(_cursorIndexOfInitialRHSamplesCount);
            }
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfInitialTemperatureRecordedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfInitialTemperatureRecordedAt);
            }
            final Date _tmpInitialTemperatureRecordedAt = __converters.toDate(_tmp_6);
            final Long _tmpInitialTemperatureSamplesCount;
            if (_cursor.isNull(_cursorIndexOfInitialTemperatureSamplesCount)) {
              _tmpInitialTemperatureSamplesCount = null;
            } else {
              _tmpInitialTemperatureSamplesCount = _cursor.getLong(_cursorIndexOfInitialTemperatureSamplesCount);
            }
            final String _tmpInstallationImageUrl;
            if (_cursor.isNull(_cursorIndexOfInstallationImageUrl)) {
              _tmpInstallationImageUrl = null;
            } else {
              _tmpInstallationImageUrl = _cursor.getString(_cursorIndexOfInstallationImageUrl);
            }
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLastConnectionAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfLastConnectionAt);
            }
            final Date _tmpLastConnectionAt = __converters.toDate(_tmp_7);
            final Double _tmpLastRHReading;
            if (_cursor.isNull(_cursorIndexOfLastRHReading)) {
              _tmpLastRHReading = null;
            } else {
              _tmpLastRHReading = _cursor.getDouble(_cursorIndexOfLastRHReading);
            }
            final Double _tmpLastTemperatureReading;
            if (_cursor.isNull(_cursorIndexOfLastTemperatureReading)) {
              _tmpLastTemperatureReading = null;
            } else {
              _tmpLastTemperatureReading = _cursor.getDouble(_cursorIndexOfLastTemperatureReading);
            }
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            final Date _tmpLastUpdatedAt = __converters.toDate(_tmp_8);
            final int _tmpLightResetsCount;
            _tmpLightResetsCount = _cursor.getInt(_cursorIndexOfLightResetsCount);
            final String _tmpLoraEUI;
            if (_cursor.isNull(_cursorIndexOfLoraEUI)) {
              _tmpLoraEUI = null;
            } else {
              _tmpLoraEUI = _cursor.getString(_cursorIndexOfLoraEUI);
            }
            final String _tmpMacAddress;
            if (_cursor.isNull(_cursorIndexOfMacAddress)) {
              _tmpMacAddress = null;
            } else {
              _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpNonRH;
            _tmpNonRH = _cursor.getInt(_cursorIndexOfNonRH) != 0;
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfNextSuggestedConnectionAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfNextSuggestedConnectionAt);
            }
            final Date _tmpNextSuggestedConnectionAt = __converters.toDate(_tmp_9);
            final String _tmpPourUUID;
            if (_cursor.isNull(_cursorIndexOfPourUUID)) {
              _tmpPourUUID = null;
            } else {
              _tmpPourUUID = _cursor.getString(_cursorIndexOfPourUUID);
            }
            final String _tmpRemoteObjectId;
            if (_cursor.isNull(_cursorIndexOfRemoteObjectId)) {
              _tmpRemoteObjectId = null;
            } else {
              _tmpRemoteObjectId = _cursor.getString(_cursorIndexOfRemoteObjectId);
            }
            final double _tmpRhCalibrationOffset;
            // The calibration offset is a primitive double, so unlike lastRHReading it has no null
            // state.
            _tmpRhCalibrationOffset = _cursor.getDouble(_cursorIndexOfRhCalibrationOffset);
            final int _tmpRhCalibrationStartSequenceNumber;
            _tmpRhCalibrationStartSequenceNumber = _cursor.getInt(_cursorIndexOfRhCalibrationStartSequenceNumber);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final int _tmpWatchdogResetsCount;
            _tmpWatchdogResetsCount = _cursor.getInt(_cursorIndexOfWatchdogResetsCount);
            // Arguments are positional and must follow the Sensor constructor's parameter order
            // exactly. Adding a column means adding both an index lookup and an argument in the
            // matching position.
            _result = new Sensor(_tmpAmbient,_tmpCs200,_tmpCurrentOptoSequenceNumbers,_tmpCurrentRHDataUrl,_tmpCurrentRHSequenceNumbers,_tmpCurrentTemperatureDataUrl,_tmpCurrentTemperatureSequenceNumbers,_tmpDatePouredOverride,_tmpDeleted,_tmpDeviceVersionIdentifier,_tmpDirty,_tmpDrawingUUID,_tmpDrawingHeight,_tmpDrawingWidth,_tmpDrawingX,_tmpDrawingY,_tmpHideStrength,_tmpInitialOptoRecordedAt,_tmpInitialRHRecordedAt,_tmpInitialRHSamplesCount,_tmpInitialTemperatureRecordedAt,_tmpInitialTemperatureSamplesCount,_tmpInstallationImageUrl,_tmpLastConnectionAt,_tmpLastRHReading,_tmpLastTemperatureReading,_tmpLastUpdatedAt,_tmpLightResetsCount,_tmpLoraEUI,_tmpMacAddress,_tmpName,_tmpNonRH,_tmpNextSuggestedConnectionAt,_tmpPourUUID,_tmpRemoteObjectId,_tmpRhCalibrationOffset,_tmpRhCalibrationStartSequenceNumber,_tmpUuid,_tmpWatchdogResetsCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, including when reading throws. The statement is
          // kept for later re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement is released only when this Callable is garbage-collected, because
        // the Flow may run it any number of times before then.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> streamVisibleSampleSensorsCount() {
    // The leading newline and indentation are whitespace and do not affect the SQL. LIKE matches
    // the substring anywhere in macAddress, and a NULL macAddress never matches.
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM sensors\n"
            + "            WHERE macAddress LIKE '%0010%' AND deleted = 0";
    // The query has no parameters, so the bind count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sensors"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) without GROUP BY always returns exactly one non-null row, so the null
          // branches here are never taken and 0 is emitted when nothing matches.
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

  /**
   * No converter classes are declared, because this DAO creates its own Converters instance in the
   * field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
