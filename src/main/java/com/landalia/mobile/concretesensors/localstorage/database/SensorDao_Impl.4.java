package com.landalia.mobile.concretesensors.localstorage.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.landalia.mobile.concretesensors.model.Sensor;
import com.landalia.mobile.concretesensors.model.sample.IndexSet;
import java.util.Date;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

// Data access implementation of SensorDao.
// findByUUID binds the uuid, reads the matching row's columns and maps them into a Sensor.
public final class SensorDao_Impl implements SensorDao {
  private final RoomAppDatabase.Converters __converters = new RoomAppDatabase.Converters();

  private final RoomDatabase __db;

  /**
   * Looks up one sensor by uuid as a suspending call. Room runs the query off the caller's thread
   * and resumes the continuation with the Sensor, or with null when no row matches. The Object
   * return is the Kotlin suspend shape: it is either the result or the coroutine "suspended"
   * marker.
   */
  @Override
  public Object findByUUID(final String uuid, final Continuation<? super Sensor> continuation) {
    // SELECT * returns every column, but each column is found by name below, so the table's column
    // order does not matter to this mapping.
    final String _sql = "SELECT * FROM sensors WHERE uuid = ?";
    // The statement comes from a shared pool and has one bind slot. It must be handed back through
    // release() in the finally block, and it must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as SQL NULL. In SQL, "uuid = NULL" is never true, so a null argument
    // matches no row and the call yields null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // This signal lets Room cancel the work when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the read is not wrapped in a transaction. Each call is a single SELECT.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Sensor>() {
      @Override
      public Sensor call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every index is resolved before the row is read. A column missing from the sensors
          // table throws here, so the entity, the table schema and this list must change together.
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
          // Only the first row is mapped. If several rows share the uuid, the rest are ignored. An
          // empty result gives null rather than an exception.
          if(_cursor.moveToFirst()) {
            final boolean _tmpAmbient;
            // Booleans are stored as integers, and any nonzero value counts as true.
            _tmpAmbient = _cursor.getInt(_cursorIndexOfAmbient) != 0;
            final boolean _tmpCs200;
            _tmpCs200 = _cursor.getInt(_cursorIndexOfCs200) != 0;
            final IndexSet _tmpCurrentOptoSequenceNumbers;
            final String _tmp;
            // NULL is checked explicitly so that a missing value stays null and is passed to the
            // converter as null. The converter alone decides what a null IndexSet column becomes.
            if (_cursor.isNull(_cursorIndexOfCurrentOptoSequenceNumbers)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCurrentOptoSequenceNumbers);
            }
            // The stored text is turned into an IndexSet by the shared converter. Changing how
            // that converter reads the text changes every stored row.
            _tmpCurrentOptoSequenceNumbers = __converters.toIndexSet(_tmp);
            final String _tmpCurrentRHDataUrl;
            if (_cursor.isNull(_cursorIndexOfCurrentRHDataUrl)) {
              _tmpCurrentRHDataUrl = null;
            } else {
              _tmpCurrentRHDataUrl = _cursor.getString(_cursorIndexOfCurrentRHDataUrl);
            }
            final IndexSet _tmpCurrentRHSequenceNumbers;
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
            final IndexSet _tmpCurrentTemperatureSequenceNumbers;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCurrentTemperatureSequenceNumbers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCurrentTemperatureSequenceNumbers);
            }
            _tmpCurrentTemperatureSequenceNumbers = __converters.toIndexSet(_tmp_2);
            final Date _tmpDatePouredOverride;
            final Long _tmp_3;
            // Without this isNull check, getLong on a NULL column would give an
            // implementation-defined value, usually 0, instead of null. That would turn an absent
            // date into a real one.
            if (_cursor.isNull(_cursorIndexOfDatePouredOverride)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfDatePouredOverride);
            }
            // The raw long, or null, is handed to the converter. This value and the Date must
            // round-trip through the same converter that writes it.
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
            // The drawing geometry is read as primitive doubles with no null check, so these
            // columns cannot report "absent". The Sensor always gets a number.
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
            final Date _tmpInitialOptoRecordedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfInitialOptoRecordedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfInitialOptoRecordedAt);
            }
            _tmpInitialOptoRecordedAt = __converters.toDate(_tmp_4);
            final Date _tmpInitialRHRecordedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfInitialRHRecordedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfInitialRHRecordedAt);
            }
            _tmpInitialRHRecordedAt = __converters.toDate(_tmp_5);
            // The sample counts are kept as boxed Long so that a NULL column stays distinguishable
            // from a count of 0.
            final Long _tmpInitialRHSamplesCount;
            if (_cursor.isNull(_cursorIndexOfInitialRHSamplesCount)) {
              _tmpInitialRHSamplesCount = null;
            } else {
              _tmpInitialRHSamplesCount = _cursor.getLong(_cursorIndexOfInitialRHSamplesCount);
            }
            final Date _tmpInitialTemperatureRecordedAt;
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
            final Date _tmpLastConnectionAt;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLastConnectionAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfLastConnectionAt);
            }
            _tmpLastConnectionAt = __converters.toDate(_tmp_7);
            // The last readings stay nullable Double, so "no reading yet" is not confused with a
            // reading of 0.0.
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
            final Date _tmpLastUpdatedAt;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            _tmpLastUpdatedAt = __converters.toDate(_tmp_8);
            // The reset counts are primitive ints read with no null check, unlike the nullable
            // Long counts above.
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
            final Date _tmpNextSuggestedConnectionAt;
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
            // The calibration offset and its start sequence number are primitives, so every stored
            // row yields a value for them.
            final double _tmpRhCalibrationOffset;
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
            // The arguments are positional and must follow the Sensor constructor's parameter
            // order exactly. Several neighbours share a type (four doubles in a row, several
            // Strings and Dates), so a swap would compile and silently mix up fields. A new column
            // needs its index lookup, its read and its slot here all added together.
            _result = new Sensor(_tmpAmbient,_tmpCs200,_tmpCurrentOptoSequenceNumbers,_tmpCurrentRHDataUrl,_tmpCurrentRHSequenceNumbers,_tmpCurrentTemperatureDataUrl,_tmpCurrentTemperatureSequenceNumbers,_tmpDatePouredOverride,_tmpDeleted,_tmpDeviceVersionIdentifier,_tmpDirty,_tmpDrawingUUID,_tmpDrawingHeight,_tmpDrawingWidth,_tmpDrawingX,_tmpDrawingY,_tmpHideStrength,_tmpInitialOptoRecordedAt,_tmpInitialRHRecordedAt,_tmpInitialRHSamplesCount,_tmpInitialTemperatureRecordedAt,_tmpInitialTemperatureSamplesCount,_tmpInstallationImageUrl,_tmpLastConnectionAt,_tmpLastRHReading,_tmpLastTemperatureReading,_tmpLastUpdatedAt,_tmpLightResetsCount,_tmpLoraEUI,_tmpMacAddress,_tmpName,_tmpNonRH,_tmpNextSuggestedConnectionAt,_tmpPourUUID,_tmpRemoteObjectId,_tmpRhCalibrationOffset,_tmpRhCalibrationStartSequenceNumber,_tmpUuid,_tmpWatchdogResetsCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even when mapping throws, for example
          // on a missing column. This keeps neither the cursor nor the pooled statement leaking.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

}
