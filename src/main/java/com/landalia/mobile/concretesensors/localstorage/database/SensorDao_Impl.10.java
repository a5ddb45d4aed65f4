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

/**
 * Suppression covers the raw and deprecated Room utility calls used throughout the mapping.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SensorDao_Impl implements SensorDao {
  private final RoomDatabase __db;



  // One converter instance serves every mapping in this DAO. It turns stored text and longs back
  // into IndexSet and Date values.
  private final RoomAppDatabase.Converters __converters = new RoomAppDatabase.Converters();


  @Override
  public Object findVisibleByMacAddress(final String macAddress,
      final Continuation<? super Sensor> continuation) {
    // The deleted = 0 filter hides soft-deleted rows, so a sensor marked deleted is reported as
    // absent rather than returned with its flag set.
    final String _sql = "SELECT * FROM sensors WHERE macAddress = ? AND deleted = 0";
    // The 1 is the number of bind arguments in _sql. The index below is 1-based, as SQLite bind
    // positions are.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null MAC address binds SQL NULL. Since "macAddress = NULL" is never true in SQL, the query
    // then matches nothing and the result is null.
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    // The signal lets cancelling the calling coroutine be passed on to the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The second argument false means no transaction is opened, since this is a single read.
    // CoroutinesRoom.execute runs the callable off the caller's thread and resumes the
    // continuation with the Sensor or null. The Object return follows the suspend-function calling
    // convention.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Sensor>() {
      @Override
      public Sensor call() throws Exception {
        // Passing false reads straight from the database cursor without copying rows first. The
        // cursor is only valid until the finally block closes it, so every value is pulled into
        // locals before then.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * makes the column set depend on the table schema. Looking each index up by
          // name throws if a column was renamed or dropped, instead of silently reading the wrong
          // position.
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
          // Only the first row is read. If several visible rows share a MAC address, the rest are
          // ignored, and which one wins depends on SQLite's row order. No matching row yields
          // null.
          if (_cursor.moveToFirst()) {
            final boolean _tmpAmbient;
            final int _tmp;
            // Booleans are stored as integers. Any nonzero value reads as true, not just 1.
            _tmp = _cursor.getInt(_cursorIndexOfAmbient);
            _tmpAmbient = _tmp != 0;
            final boolean _tmpCs200;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCs200);
            _tmpCs200 = _tmp_1 != 0;
            final IndexSet _tmpCurrentOptoSequenceNumbers;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCurrentOptoSequenceNumbers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCurrentOptoSequenceNumbers);
            }
            // Sequence-number sets are stored as text and rebuilt by the converter. A NULL column
            // is handed to it as null, so the converter decides what an absent set becomes.
            _tmpCurrentOptoSequenceNumbers = __converters.toIndexSet(_tmp_2);
            final String _tmpCurrentRHDataUrl;
            if (_cursor.isNull(_cursorIndexOfCurrentRHDataUrl)) {
              _tmpCurrentRHDataUrl = null;
            } else {
              _tmpCurrentRHDataUrl = _cursor.getString(_cursorIndexOfCurrentRHDataUrl);
            }
            final IndexSet _tmpCurrentRHSequenceNumbers;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCurrentRHSequenceNumbers)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCurrentRHSequenceNumbers);
            }
            _tmpCurrentRHSequenceNumbers = __converters.toIndexSet(_tmp_3);
            final String _tmpCurrentTemperatureDataUrl;
            if (_cursor.isNull(_cursorIndexOfCurrentTemperatureDataUrl)) {
              _tmpCurrentTemperatureDataUrl = null;
            } else {
              _tmpCurrentTemperatureDataUrl = _cursor.getString(_cursorIndexOfCurrentTemperatureDataUrl);
            }
            final IndexSet _tmpCurrentTemperatureSequenceNumbers;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCurrentTemperatureSequenceNumbers)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCurrentTemperatureSequenceNumbers);
            }
            _tmpCurrentTemperatureSequenceNumbers = __converters.toIndexSet(_tmp_4);
            final Date _tmpDatePouredOverride;
            // A boxed Long keeps NULL distinct from 0, so a missing timestamp reaches toDate as
            // null instead of being turned into a real date at zero.
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDatePouredOverride)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfDatePouredOverride);
            }
            _tmpDatePouredOverride = __converters.toDate(_tmp_5);
            final boolean _tmpDeleted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_6 != 0;
            final String _tmpDeviceVersionIdentifier;
            if (_cursor.isNull(_cursorIndexOfDeviceVersionIdentifier)) {
              _tmpDeviceVersionIdentifier = null;
            } else {
              _tmpDeviceVersionIdentifier = _cursor.getString(_cursorIndexOfDeviceVersionIdentifier);
            }
            final boolean _tmpDirty;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp_7 != 0;
            final String _tmpDrawingUUID;
            if (_cursor.isNull(_cursorIndexOfDrawingUUID)) {
              _tmpDrawingUUID = null;
            } else {
              _tmpDrawingUUID = _cursor.getString(_cursorIndexOfDrawingUUID);
            }
            // Drawing geometry is read as primitive doubles with no null check, so these columns
            // are expected to always hold a value.
            final double _tmpDrawingHeight;
            _tmpDrawingHeight = _cursor.getDouble(_cursorIndexOfDrawingHeight);
            final double _tmpDrawingWidth;
            _tmpDrawingWidth = _cursor.getDouble(_cursorIndexOfDrawingWidth);
            final double _tmpDrawingX;
            _tmpDrawingX = _cursor.getDouble(_cursorIndexOfDrawingX);
            final double _tmpDrawingY;
            _tmpDrawingY = _cursor.getDouble(_cursorIndexOfDrawingY);
            final boolean _tmpHideStrength;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfHideStrength);
            _tmpHideStrength = _tmp_8 != 0;
            final Date _tmpInitialOptoRecordedAt;
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfInitialOptoRecordedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfInitialOptoRecordedAt);
            }
            _tmpInitialOptoRecordedAt = __converters.toDate(_tmp_9);
            final Date _tmpInitialRHRecordedAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfInitialRHRecordedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfInitialRHRecordedAt);
            }
            _tmpInitialRHRecordedAt = __converters.toDate(_tmp_10);
            // Kept as a nullable Long so an unknown sample count stays null and is not confused
            // with a count of zero.
            final Long _tmpInitialRHSamplesCount;
            if (_cursor.isNull(_cursorIndexOfInitialRHSamplesCount)) {
              _tmpInitialRHSamplesCount = null;
            } else {
              _tmpInitialRHSamplesCount = _cursor.getLong(_cursorIndexOfInitialRHSamplesCount);
            }
            final Date _tmpInitialTemperatureRecordedAt;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfInitialTemperatureRecordedAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfInitialTemperatureRecordedAt);
            }
            _tmpInitialTemperatureRecordedAt = __converters.toDate(_tmp_11);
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
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfLastConnectionAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfLastConnectionAt);
            }
            _tmpLastConnectionAt = __converters.toDate(_tmp_12);
            // Boxed Double lets a sensor with no reading yet carry null rather than 0.0, which
            // would look like a real measurement.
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
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            _tmpLastUpdatedAt = __converters.toDate(_tmp_13);
            // Reset counters are primitive ints read without a null check. They are treated as
            // always present.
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
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfNonRH);
            _tmpNonRH = _tmp_14 != 0;
            final Date _tmpNextSuggestedConnectionAt;
            final Long _tmp_15;
            if (_cursor.isNull(_cursorIndexOfNextSuggestedConnectionAt)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getLong(_cursorIndexOfNextSuggestedConnectionAt);
            }
            _tmpNextSuggestedConnectionAt = __converters.toDate(_tmp_15);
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
            // The calibration offset and its start sequence number are primitives read without a
            // null check, so a row must always carry both.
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
            // Arguments are positional and must follow the Sensor constructor's parameter order
            // exactly. Adding, removing or reordering a column means updating the index lookups,
            // the reads and this call together. Two adjacent values of the same type swapped here
            // would compile and go unnoticed.
            _result = new Sensor(_tmpAmbient,_tmpCs200,_tmpCurrentOptoSequenceNumbers,_tmpCurrentRHDataUrl,_tmpCurrentRHSequenceNumbers,_tmpCurrentTemperatureDataUrl,_tmpCurrentTemperatureSequenceNumbers,_tmpDatePouredOverride,_tmpDeleted,_tmpDeviceVersionIdentifier,_tmpDirty,_tmpDrawingUUID,_tmpDrawingHeight,_tmpDrawingWidth,_tmpDrawingX,_tmpDrawingY,_tmpHideStrength,_tmpInitialOptoRecordedAt,_tmpInitialRHRecordedAt,_tmpInitialRHSamplesCount,_tmpInitialTemperatureRecordedAt,_tmpInitialTemperatureSamplesCount,_tmpInstallationImageUrl,_tmpLastConnectionAt,_tmpLastRHReading,_tmpLastTemperatureReading,_tmpLastUpdatedAt,_tmpLightResetsCount,_tmpLoraEUI,_tmpMacAddress,_tmpName,_tmpNonRH,_tmpNextSuggestedConnectionAt,_tmpPourUUID,_tmpRemoteObjectId,_tmpRhCalibrationOffset,_tmpRhCalibrationStartSequenceNumber,_tmpUuid,_tmpWatchdogResetsCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing happens in finally so the cursor is freed even when a column lookup or
          // converter throws.
          _cursor.close();
          // Returns the query object to Room's shared pool, so it must run exactly once and after
          // the cursor is closed. Touching _statement after this line would reuse an object that
          // another query may already hold.
          _statement.release();
        }
      }
    }, continuation);
  }


}
