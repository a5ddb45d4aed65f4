package com.landalia.mobile.concretesensors.localstorage.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.landalia.mobile.concretesensors.model.Sensor;
import com.landalia.mobile.concretesensors.model.sample.IndexSet;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Implements SensorDao on top of Room. Each query binds its arguments, runs on the database, and
 * maps rows of the sensors table to Sensor objects by column name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SensorDao_Impl implements SensorDao {
  private final RoomDatabase __db;

  // This single converter instance handles every IndexSet and Date column read in this class.
  private final RoomAppDatabase.Converters __converters = new RoomAppDatabase.Converters();

  // Looks up sensors by a list of MAC addresses. Soft-deleted rows are excluded.
  @Override
  public Object findAllVisibleByMacAddresses(final List<String> macAddresses,
      Continuation<? super List<Sensor>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM sensors WHERE macAddress IN (");
    final int _inputSize = macAddresses.size();
    // There is one "?" per list entry, and the list size sets how many are appended. For three
    // addresses the SQL is "... macAddress IN (?,?,?) AND deleted = 0". The list size must stay
    // within SQLite's limit on host parameters, or the statement cannot be prepared.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Only rows with deleted = 0 are returned, so every Sensor built below has deleted false. A
    // row whose address is listed but is soft-deleted is dropped without notice.
    _stringBuilder.append(") AND deleted = 0");
    final String _sql = _stringBuilder.toString();
    // The IN list supplies all the parameters. No other placeholder appears in the query.
    final int _argCount = 0 + _inputSize;
    // The statement comes from a shared pool and stays bound until the finally block below
    // releases it, after the query has run inside the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, so three addresses bind to indexes 1, 2 and 3.
    int _argIndex = 1;
    for (String _item : macAddresses) {
      // A null entry is bound as SQL NULL. Since "macAddress IN (NULL)" is never true, a null in
      // the list matches no row, not even one whose macAddress is NULL.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // This returns Object because it follows the coroutine calling convention. The list is
    // delivered through $completion, and the query runs off the caller's thread outside a
    // transaction. The cancellation signal lets a cancelled coroutine abort the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Sensor>>() {
      @Override
      public List<Sensor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, so the mapping does not
          // depend on the column order of "SELECT *". A column missing from the table makes this
          // throw before any row is read.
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
          // Pre-sizing to the row count avoids regrowing the list while rows are added.
          final List<Sensor> _result = new ArrayList<Sensor>(_cursor.getCount());
          // There is no ORDER BY, so the results need not follow the order of macAddresses. An
          // address listed twice still yields its row only once, because IN tests membership. The
          // list is empty when nothing matches.
          while (_cursor.moveToNext()) {
            final Sensor _item_1;
            // Flags are stored as integers. Any nonzero value reads as true and only 0 reads as
            // false.
            final boolean _tmpAmbient;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAmbient);
            _tmpAmbient = _tmp != 0;
            final boolean _tmpCs200;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCs200);
            _tmpCs200 = _tmp_1 != 0;
            final IndexSet _tmpCurrentOptoSequenceNumbers;
            final String _tmp_2;
            // NULL is checked before reading, so a missing value reaches the converter as null
            // instead of as whatever getString would return for a NULL cell.
            if (_cursor.isNull(_cursorIndexOfCurrentOptoSequenceNumbers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCurrentOptoSequenceNumbers);
            }
            // The stored text is turned into an IndexSet by the shared converter. The same
            // conversion is used for the RH and temperature sequence number columns.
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
            // A boxed Long keeps NULL apart from 0, so an unset date is not confused with the
            // epoch before toDate converts it.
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
            // The drawing geometry, calibration offset and counters are read as primitives with no
            // null check. These columns are expected to always hold a value.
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
            // Sample counts stay boxed, so null means "not recorded", which is distinct from a
            // count of zero.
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
            // Last readings are boxed Doubles, so a sensor with no reading yet gets null rather
            // than 0.0.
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
            // The arguments are positional and must follow the parameter order of the Sensor
            // constructor exactly. Many neighbours share a type, such as the four drawing doubles
            // or the run of Strings, so swapping two of them still compiles but stores values in
            // the wrong fields.
            _item_1 = new Sensor(_tmpAmbient,_tmpCs200,_tmpCurrentOptoSequenceNumbers,_tmpCurrentRHDataUrl,_tmpCurrentRHSequenceNumbers,_tmpCurrentTemperatureDataUrl,_tmpCurrentTemperatureSequenceNumbers,_tmpDatePouredOverride,_tmpDeleted,_tmpDeviceVersionIdentifier,_tmpDirty,_tmpDrawingUUID,_tmpDrawingHeight,_tmpDrawingWidth,_tmpDrawingX,_tmpDrawingY,_tmpHideStrength,_tmpInitialOptoRecordedAt,_tmpInitialRHRecordedAt,_tmpInitialRHSamplesCount,_tmpInitialTemperatureRecordedAt,_tmpInitialTemperatureSamplesCount,_tmpInstallationImageUrl,_tmpLastConnectionAt,_tmpLastRHReading,_tmpLastTemperatureReading,_tmpLastUpdatedAt,_tmpLightResetsCount,_tmpLoraEUI,_tmpMacAddress,_tmpName,_tmpNonRH,_tmpNextSuggestedConnectionAt,_tmpPourUUID,_tmpRemoteObjectId,_tmpRhCalibrationOffset,_tmpRhCalibrationStartSequenceNumber,_tmpUuid,_tmpWatchdogResetsCount);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
