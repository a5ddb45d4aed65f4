package com.landalia.mobile.concretesensors.localstorage.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.landalia.mobile.concretesensors.model.Sensor;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of the SensorDao interface. Query results are mapped row by row
 * into Sensor objects.
 */
public final class SensorDao_Impl implements SensorDao {
  /**
   * Converts stored strings to IndexSet and stored longs to Date. It is shared by every row this
   * DAO maps.
   */
  private final RoomAppDatabase.Converters __converters = new RoomAppDatabase.Converters();

  private final RoomDatabase __db;

  /**
   * Suspending lookup of every sensor flagged dirty. The Object return type and Continuation
   * parameter are the Java shape of a Kotlin suspend function.
   */
  @Override
  public Object findAllDirty(Continuation<? super Sensor[]> $completion) {
    // Only rows whose dirty column is exactly 1 match, although the mapping below treats any
    // nonzero integer as true.
    final String _sql = "SELECT * FROM sensors WHERE dirty = 1";
    // The query has no bind arguments, hence a count of 0. The statement comes from a shared pool
    // and is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The second argument is false, so the read runs without opening a transaction. The Callable
    // runs inside the coroutine execution and its result resumes the caller through $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Sensor[]>() {
      @Override
      public Sensor[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop, so the order of columns
          // in SELECT * does not matter. If any named column is absent, getColumnIndexOrThrow
          // throws and the whole call fails before any row is mapped.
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
          // The array is sized from getCount() before iterating, so the loop must visit exactly
          // that many rows to fill every slot. An empty result yields a zero-length array, never
          // null.
          final Sensor[] _result = new Sensor[_cursor.getCount()];
          int _index = 0;
          while (_cursor.moveToNext()) {
            final Sensor _item;
            final boolean _tmpAmbient;
            // Booleans are stored as integers, and any nonzero value maps to true.
            _tmpAmbient = _cursor.getInt(_cursorIndexOfAmbient) != 0;
            final boolean _tmpCs200;
            _tmpCs200 = _cursor.getInt(_cursorIndexOfCs200) != 0;
            final com.landalia.mobile.concretesensors.model.sample.IndexSet _tmpCurrentOptoSequenceNumbers;
            final String _tmp;
            // SQL NULL is passed to the converter as a null String, so toIndexSet decides what an
            // absent sequence-number set becomes.
            if (_cursor.isNull(_cursorIndexOfCurrentOptoSequenceNumbers)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCurrentOptoSequenceNumbers);
            }
            // The converter is applied after the null check, so it may receive null.
            _tmpCurrentOptoSequenceNumbers = __converters.toIndexSet(_tmp);
            final String _tmpCurrentRHDataUrl;
            if (_cursor.isNull(_cursorIndexOfCurrentRHDataUrl)) {
              _tmpCurrentRHDataUrl = null;
            } else {
              _tmpCurrentRHDataUrl = _cursor.getString(_cursorIndexOfCurrentRHDataUrl);
            }
            final com.landalia.mobile.concretesensors.model.sample.IndexSet _tmpCurrentRHSequenceNumbers;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCurrentRHSequenceNumbers)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCurrentRHSequenceNumbers);
            }
            _tmpCurrentRHSequenceNumbers = __converters.toIndexSet(_tmp_1);
            final String _tmpCurrentTemperatureDataUrl;
            if (_cursor.isNull(_cursorIndexOfCurrentTemperatureDataUrl)) {
              _tmpCurrentTemperatureDataUrl = null;
            } else {
              _tmpCurrentTemperatureDataUrl = _cursor.getString(_cursorIndexOfCurrentTemperatureDataUrl);
            }
            final com.landalia.mobile.concretesensors.model.sample.IndexSet _tmpCurrentTemperatureSequenceNumbers;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCurrentTemperatureSequenceNumbers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCurrentTemperatureSequenceNumbers);
            }
            _tmpCurrentTemperatureSequenceNumbers = __converters.toIndexSet(_tmp_2);
            final java.util.Date _tmpDatePouredOverride;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDatePouredOverride)) {
              _tmp_3 = null;
            } else {
              // The isNull check must come first, because getLong reads a NULL column as 0.
              // Without it, a missing date would become a Date at the epoch instead of null.
              _tmp_3 = _cursor.getLong(_cursorIndexOfDatePouredOverride);
            }
            // Stored timestamps are longs, and toDate turns them into Date values, with null
            // passed through from the check above.
            _tmpDatePouredOverride = __converters.toDate(_tmp_3);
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
            // Primitive columns are read without a NULL check, so a NULL here would surface as 0.0
            // rather than fail.
            final double _tmpDrawingHeight;
            _tmpDrawingHeight = _cursor.getDouble(_cursorIndexOfDrawingHeight);
            final double _tmpDrawingWidth;
            _tmpDrawingWidth = _cursor.getDouble(_cursorIndexOfDrawingWidth);
            final double _tmpDrawingX;
            _tmpDrawingX = _cursor.getDouble(_cursorIndexOfDrawingX);
            final double _tmpDrawingY;
            _tmpDrawingY = _cursor.getDouble(_cursorIndexOfDrawingY);
            final boolean _tmpHideStrength;
            _tmpHideStrength = _cursor.getInt(_cursorIndexOfHideStrength) != 0;
            final java.util.Date _tmpInitialOptoRecordedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfInitialOptoRecordedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfInitialOptoRecordedAt);
            }
            _tmpInitialOptoRecordedAt = __converters.toDate(_tmp_4);
            final java.util.Date _tmpInitialRHRecordedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfInitialRHRecordedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfInitialRHRecordedAt);
            }
            _tmpInitialRHRecordedAt = __converters.toDate(_tmp_5);
            // A boxed Long keeps a NULL sample count distinct from a stored count of zero.
            final Long _tmpInitialRHSamplesCount;
            if (_cursor.isNull(_cursorIndexOfInitialRHSamplesCount)) {
              _tmpInitialRHSamplesCount = null;
            } else {
              _tmpInitialRHSamplesCount = _cursor.getLong(_cursorIndexOfInitialRHSamplesCount);
            }
            final java.util.Date _tmpInitialTemperatureRecordedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfInitialTemperatureRecordedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfInitialTemperatureRecordedAt);
            }
            _tmpInitialTemperatureRecordedAt = __converters.toDate(_tmp_6);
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
            final java.util.Date _tmpLastConnectionAt;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLastConnectionAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfLastConnectionAt);
            }
            _tmpLastConnectionAt = __converters.toDate(_tmp_7);
            // A boxed Double keeps a missing reading distinct from a reading of 0.0.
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
            final java.util.Date _tmpLastUpdatedAt;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            _tmpLastUpdatedAt = __converters.toDate(_tmp_8);
            final int _tmpLightResetsCount;
            // A counter read straight as int, with no null handling.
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
            final java.util.Date _tmpNextSuggestedConnectionAt;
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfNextSuggestedConnectionAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfNextSuggestedConnectionAt);
            }
            _tmpNextSuggestedConnectionAt = __converters.toDate(_tmp_9);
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
            _tmpRhCalibrationOffset = _cursor.getDouble(_cursorIndexOfRhCalibrationOffset);
            final int _tmpRhCalibrationStartSequenceNumber;
            // The calibration start sequence number is read as a primitive int, so a NULL column
            // would read as 0.
            _tmpRhCalibrationStartSequenceNumber = _cursor.getInt(_cursorIndexOfRhCalibrationStartSequenceNumber);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final int _tmpWatchdogResetsCount;
            _tmpWatchdogResetsCount = _cursor.getInt(_cursorIndexOfWatchdogResetsCount);
            // Arguments are matched to the Sensor constructor by position, not by name. Swapping
            // two of the same type, such as drawingHeight and drawingWidth or drawingX and
            // drawingY, still compiles but stores the values in the wrong fields.
            _item = new Sensor(_tmpAmbient,_tmpCs200,_tmpCurrentOptoSequenceNumbers,_tmpCurrentRHDataUrl,_tmpCurrentRHSequenceNumbers,_tmpCurrentTemperatureDataUrl,_tmpCurrentTemperatureSequenceNumbers,_tmpDatePouredOverride,_tmpDeleted,_tmpDeviceVersionIdentifier,_tmpDirty,_tmpDrawingUUID,_tmpDrawingHeight,_tmpDrawingWidth,_tmpDrawingX,_tmpDrawingY,_tmpHideStrength,_tmpInitialOptoRecordedAt,_tmpInitialRHRecordedAt,_tmpInitialRHSamplesCount,_tmpInitialTemperatureRecordedAt,_tmpInitialTemperatureSamplesCount,_tmpInstallationImageUrl,_tmpLastConnectionAt,_tmpLastRHReading,_tmpLastTemperatureReading,_tmpLastUpdatedAt,_tmpLightResetsCount,_tmpLoraEUI,_tmpMacAddress,_tmpName,_tmpNonRH,_tmpNextSuggestedConnectionAt,_tmpPourUUID,_tmpRemoteObjectId,_tmpRhCalibrationOffset,_tmpRhCalibrationStartSequenceNumber,_tmpUuid,_tmpWatchdogResetsCount);
            _result[_index] = _item;
            // The index advances only after a row is fully built, so a failure mid-row leaves the
            // earlier slots filled and throws out of the loop.
            _index ++;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement happen in finally, so both are
          // returned even if a converter or constructor call throws during mapping.
          _cursor.close();
          // After release the statement may be reused by another acquire, so it must not be
          // touched again here.
          _statement.release();
        }
      }
    }, $completion);
  }
}
