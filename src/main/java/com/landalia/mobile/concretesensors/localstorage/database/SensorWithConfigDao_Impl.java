/*
 * Reads sensor rows from the sensors table and pairs each with its rows from
 * sensor_global_configs, returning SensorWithConfig values through suspend calls or Kotlin Flows.
 * Every query method takes the same path: bind the arguments, run the sensors query inside a
 * transaction, walk the cursor once to collect the uuid of each row into a map, fill that map with
 * batched queries on sensor_global_configs, then rewind and walk the cursor again to build each
 * Sensor and attach its list. The two one-shot lookups release their pooled statement once they
 * finish. The Flow methods keep their statement for repeated runs and release it only when their
 * Callable is finalized. All methods share one database handle and the converter instances held in
 * the fields.
 */
package com.landalia.mobile.concretesensors.localstorage.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.landalia.mobile.concretesensors.model.Sensor;
import com.landalia.mobile.concretesensors.model.SensorGlobalConfig;
import com.landalia.mobile.concretesensors.model.SensorWithConfig;
import com.landalia.mobile.concretesensors.model.sample.IndexSet;
import com.landalia.mobile.concretesensors.model.shared.TimeInterval;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements SensorWithConfigDao on top of a RoomDatabase. The suppressed warnings let the
 * unchecked and deprecated usages in the method bodies compile without noise. The only state is
 * the three final fields set at construction, so nothing here changes between calls. Each query
 * method builds its own statement, cursor and relation map, and nothing carries over from one call
 * to the next.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SensorWithConfigDao_Impl implements SensorWithConfigDao {
  // Database handle used by every method, both to open and end transactions and to run the sensors
  // and sensor_global_configs statements. It is also handed to CoroutinesRoom, which uses it to
  // run the query work and, for the Flow methods, to watch the named tables for changes.
  private final RoomDatabase __db;

  // Shared converter that turns stored values into IndexSet, java.util.Date and TimeInterval
  // objects. One instance is created per DAO and reused for every row of every query, so whatever
  // rules it applies to null or malformed input apply uniformly across all methods here.
  private final RoomAppDatabase.Converters __converters = new RoomAppDatabase.Converters();

  // Separate converter used only by the relation loader at the bottom of the class. It turns the
  // nullable integer stored in the sensorType column of sensor_global_configs into a
  // SensorGlobalConfig.SensorType value; the mapping from codes to types lives in that converter,
  // not here.
  private final SensorGlobalConfig.SensorType.Converter __converter = new SensorGlobalConfig.SensorType.Converter();

  // Stores the database the DAO belongs to. Nothing is queried at construction; the first database
  // access happens when one of the query methods below is called, and the same handle is used for
  // the DAO's whole lifetime.
  public SensorWithConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Suspend-style lookup of one sensor by uuid. It returns a SensorWithConfig, or null through the
  // continuation when no row matches. Unlike findVisibleByMacAddress, rows with a non-zero deleted
  // flag are not filtered out. If several rows share the uuid, configs are loaded for every
  // matching row but only the first row read becomes the result.
  @Override
  public Object findByUUID(final String uuid, final Continuation<? super SensorWithConfig> continuation) {
    // The uuid is supplied through the ? placeholder and bound below, never concatenated into the
    // text, so any characters in the uuid are treated as data and cannot change the statement.
    final String _sql = "SELECT * FROM sensors WHERE uuid = ?";
    // Takes a statement from Room's pool sized for exactly one argument. It is reused by later
    // queries only after release() is called, which happens in the inner finally block once the
    // cursor has been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as SQL NULL. Because uuid = NULL is never true in SQL, the query then
    // matches no rows, and the method resolves to null instead of throwing.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // The signal is handed to CoroutinesRoom.execute, which cancels it when the calling coroutine
    // is cancelled. The query call further down passes null as its own signal, so the SQLite read
    // itself does not receive this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // CoroutinesRoom.execute runs the Callable with inTransaction set to true, chooses the thread
    // for it, and resumes the continuation with the returned SensorWithConfig. The Object return
    // type is how a Kotlin suspend function looks from Java: either the final result or the marker
    // that the call has suspended.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<SensorWithConfig>() {
      @Override
      public SensorWithConfig call() throws Exception {
        // The transaction spans both the sensors query and the sensor_global_configs query run by
        // the relation loader, so the sensor row and its configs come from one consistent database
        // state. Nothing is written inside it; marking it successful only decides how
        // endTransaction closes an otherwise empty transaction.
        __db.beginTransaction();
        try {
          // Passing true allows Room to copy the result rows into memory when it needs to. The
          // cursor is walked twice below, once to gather uuids and once to build objects, so both
          // passes must see the same rows. The null argument means no cancellation signal is
          // attached to this read.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Each column position is resolved by name once, before any row is read, and reused
            // for every row. getColumnIndexOrThrow fails immediately if the sensors table lacks
            // any of these 39 columns, which surfaces a schema mismatch before any value is
            // mapped. The positions follow the table, so no index is hard-coded here.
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
            // Maps each distinct sensor uuid to the list that will hold its configs. ArrayMap
            // keeps its keys in compact arrays, which suits the small key sets a single lookup
            // produces, and it accepts a null key, so a row whose uuid is NULL still gets an
            // entry.
            final ArrayMap<String, ArrayList<SensorGlobalConfig>> _collectionSensorGlobalConfigs = new ArrayMap<String, ArrayList<SensorGlobalConfig>>();
            // Key pass: only the uuid column is read. A new empty list is created the first time a
            // uuid is seen and reused afterwards, so duplicate uuids share one list. For rows with
            // uuids a, b, a the map ends with exactly two keys, a and b, each holding an empty
            // list until the relation loader fills it.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
              ArrayList<SensorGlobalConfig> _tmpRelation = _collectionSensorGlobalConfigs.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<SensorGlobalConfig>();
                _collectionSensorGlobalConfigs.put(_tmpKey, _tmpRelation);
              }
            }
            // Moves the cursor back before the first row after the key pass. In this method
            // moveToFirst below would reposition the cursor anyway; the rewind keeps the cursor
            // state the same as in the list methods, whose moveToNext loop depends on it.
            _cursor.moveToPosition(-1);
            // Fills every list in the map in place with matching sensor_global_configs rows. It
            // must run after the key pass, because it only queries keys already in the map, and
            // before the build pass, which reads the filled lists back out of the same map
            // objects.
            __fetchRelationshipsensorGlobalConfigsAscomLandaliaMobileConcretesensorsModelSensorGlobalConfig(_collectionSensorGlobalConfigs);
            final SensorWithConfig _result;
            // Only the first row becomes the result. moveToFirst returns false on an empty cursor,
            // which leads to the null result in the else branch; any further rows for the same
            // uuid are ignored apart from having their configs loaded.
            if (_cursor.moveToFirst()) {
              final Sensor _tmpSensor;
              // The Sensor is set to null only when every one of the 39 columns reads as NULL. A
              // single non-null column, for example just a uuid, sends the row to the else branch,
              // where a full Sensor is built and every missing nullable value becomes null.
              if (_cursor.isNull(_cursorIndexOfAmbient) && _cursor.isNull(_cursorIndexOfCs200) && _cursor.isNull(_cursorIndexOfCurrentOptoSequenceNumbers) && _cursor.isNull(_cursorIndexOfCurrentRHDataUrl) && _cursor.isNull(_cursorIndexOfCurrentRHSequenceNumbers) && _cursor.isNull(_cursorIndexOfCurrentTemperatureDataUrl) && _cursor.isNull(_cursorIndexOfCurrentTemperatureSequenceNumbers) && _cursor.isNull(_cursorIndexOfDatePouredOverride) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfDeviceVersionIdentifier) && _cursor.isNull(_cursorIndexOfDirty) && _cursor.isNull(_cursorIndexOfDrawingUUID) && _cursor.isNull(_cursorIndexOfDrawingHeight) && _cursor.isNull(_cursorIndexOfDrawingWidth) && _cursor.isNull(_cursorIndexOfDrawingX) && _cursor.isNull(_cursorIndexOfDrawingY) && _cursor.isNull(_cursorIndexOfHideStrength) && _cursor.isNull(_cursorIndexOfInitialOptoRecordedAt) && _cursor.isNull(_cursorIndexOfInitialRHRecordedAt) && _cursor.isNull(_cursorIndexOfInitialRHSamplesCount) && _cursor.isNull(_cursorIndexOfInitialTemperatureRecordedAt) && _cursor.isNull(_cursorIndexOfInitialTemperatureSamplesCount) && _cursor.isNull(_cursorIndexOfInstallationImageUrl) && _cursor.isNull(_cursorIndexOfLastConnectionAt) && _cursor.isNull(_cursorIndexOfLastRHReading) && _cursor.isNull(_cursorIndexOfLastTemperatureReading) && _cursor.isNull(_cursorIndexOfLastUpdatedAt) && _cursor.isNull(_cursorIndexOfLightResetsCount) && _cursor.isNull(_cursorIndexOfLoraEUI) && _cursor.isNull(_cursorIndexOfMacAddress) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNonRH) && _cursor.isNull(_cursorIndexOfNextSuggestedConnectionAt) && _cursor.isNull(_cursorIndexOfPourUUID) && _cursor.isNull(_cursorIndexOfRemoteObjectId) && _cursor.isNull(_cursorIndexOfRhCalibrationOffset) && _cursor.isNull(_cursorIndexOfRhCalibrationStartSequenceNumber) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfWatchdogResetsCount)) {
                _tmpSensor = null;
              } else {
                // Booleans are stored as integers. Any non-zero value reads as true, so 1 and 2
                // both give true and only 0 gives false. The primitive read has no NULL check;
                // what getInt returns for a NULL column is left to the cursor implementation.
                final boolean _tmpAmbient;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfAmbient);
                _tmpAmbient = _tmp != 0;
                final boolean _tmpCs200;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfCs200);
                _tmpCs200 = _tmp_1 != 0;
                final String _tmpCurrentOptoSequenceNumbers;
                // Nullable text columns are checked with isNull first, so a stored NULL becomes a
                // Java null without relying on how getString treats NULL. Every String column in
                // this mapping follows the same guard.
                if (_cursor.isNull(_cursorIndexOfCurrentOptoSequenceNumbers)) {
                  _tmpCurrentOptoSequenceNumbers = null;
                } else {
                  _tmpCurrentOptoSequenceNumbers = _cursor.getString(_cursorIndexOfCurrentOptoSequenceNumbers);
                }
                // The raw text, possibly null, is turned into an IndexSet by the shared converter.
                // How the text is parsed and what a null input becomes is decided by
                // RoomAppDatabase.Converters, not by this method.
                final IndexSet _tmpCurrentOptoSequenceNumbers_1 = __converters.toIndexSet(_tmpCurrentOptoSequenceNumbers);
                final String _tmpCurrentRHDataUrl;
                if (_cursor.isNull(_cursorIndexOfCurrentRHDataUrl)) {
                  _tmpCurrentRHDataUrl = null;
                } else {
                  _tmpCurrentRHDataUrl = _cursor.getString(_cursorIndexOfCurrentRHDataUrl);
                }
                final String _tmpCurrentRHSequenceNumbers;
                if (_cursor.isNull(_cursorIndexOfCurrentRHSequenceNumbers)) {
                  _tmpCurrentRHSequenceNumbers = null;
                } else {
                  _tmpCurrentRHSequenceNumbers = _cursor.getString(_cursorIndexOfCurrentRHSequenceNumbers);
                }
                final IndexSet _tmpCurrentRHSequenceNumbers_1 = __converters.toIndexSet(_tmpCurrentRHSequenceNumbers);
                final String _tmpCurrentTemperatureDataUrl;
                if (_cursor.isNull(_cursorIndexOfCurrentTemperatureDataUrl)) {
                  _tmpCurrentTemperatureDataUrl = null;
                } else {
                  _tmpCurrentTemperatureDataUrl = _cursor.getString(_cursorIndexOfCurrentTemperatureDataUrl);
                }
                final String _tmpCurrentTemperatureSequenceNumbers;
                if (_cursor.isNull(_cursorIndexOfCurrentTemperatureSequenceNumbers)) {
                  _tmpCurrentTemperatureSequenceNumbers = null;
                } else {
                  _tmpCurrentTemperatureSequenceNumbers = _cursor.getString(_cursorIndexOfCurrentTemperatureSequenceNumbers);
                }
                final IndexSet _tmpCurrentTemperatureSequenceNumbers_1 = __converters.toIndexSet(_tmpCurrentTemperatureSequenceNumbers);
                final Long _tmpDatePouredOverride;
                if (_cursor.isNull(_cursorIndexOfDatePouredOverride)) {
                  _tmpDatePouredOverride = null;
                } else {
                  _tmpDatePouredOverride = _cursor.getLong(_cursorIndexOfDatePouredOverride);
                }
                // Dates are stored as nullable integers. The value is read as a Long, guarded
                // against NULL, and then converted to java.util.Date by the shared converter; each
                // date column below repeats these two steps.
                final java.util.Date _tmpDatePouredOverride_1 = __converters.toDate(_tmpDatePouredOverride);
                final boolean _tmpDeleted;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
                _tmpDeleted = _tmp_2 != 0;
                final String _tmpDeviceVersionIdentifier;
                if (_cursor.isNull(_cursorIndexOfDeviceVersionIdentifier)) {
                  _tmpDeviceVersionIdentifier = null;
                } else {
                  _tmpDeviceVersionIdentifier = _cursor.getString(_cursorIndexOfDeviceVersionIdentifier);
                }
                final boolean _tmpDirty;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfDirty);
                _tmpDirty = _tmp_3 != 0;
                final String _tmpDrawingUUID;
                if (_cursor.isNull(_cursorIndexOfDrawingUUID)) {
                  _tmpDrawingUUID = null;
                } else {
                  _tmpDrawingUUID = _cursor.getString(_cursorIndexOfDrawingUUID);
                }
                // Drawing height, width and position are read as primitive doubles with no NULL
                // check, so the Sensor constructor always receives a number for each of them,
                // never null.
                final double _tmpDrawingHeight;
                _tmpDrawingHeight = _cursor.getDouble(_cursorIndexOfDrawingHeight);
                final double _tmpDrawingWidth;
                _tmpDrawingWidth = _cursor.getDouble(_cursorIndexOfDrawingWidth);
                final double _tmpDrawingX;
                _tmpDrawingX = _cursor.getDouble(_cursorIndexOfDrawingX);
                final double _tmpDrawingY;
                _tmpDrawingY = _cursor.getDouble(_cursorIndexOfDrawingY);
                final boolean _tmpHideStrength;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfHideStrength);
                _tmpHideStrength = _tmp_4 != 0;
                final Long _tmpInitialOptoRecordedAt;
                if (_cursor.isNull(_cursorIndexOfInitialOptoRecordedAt)) {
                  _tmpInitialOptoRecordedAt = null;
                } else {
                  _tmpInitialOptoRecordedAt = _cursor.getLong(_cursorIndexOfInitialOptoRecordedAt);
                }
                final java.util.Date _tmpInitialOptoRecordedAt_1 = __converters.toDate(_tmpInitialOptoRecordedAt);
                final Long _tmpInitialRHRecordedAt;
                if (_cursor.isNull(_cursorIndexOfInitialRHRecordedAt)) {
                  _tmpInitialRHRecordedAt = null;
                } else {
                  _tmpInitialRHRecordedAt = _cursor.getLong(_cursorIndexOfInitialRHRecordedAt);
                }
                final java.util.Date _tmpInitialRHRecordedAt_1 = __converters.toDate(_tmpInitialRHRecordedAt);
                // Sample counts are read as nullable Long and passed to Sensor without conversion,
                // so a NULL count reaches Sensor as null rather than being turned into zero.
                final Long _tmpInitialRHSamplesCount;
                if (_cursor.isNull(_cursorIndexOfInitialRHSamplesCount)) {
                  _tmpInitialRHSamplesCount = null;
                } else {
                  _tmpInitialRHSamplesCount = _cursor.getLong(_cursorIndexOfInitialRHSamplesCount);
                }
                final Long _tmpInitialTemperatureRecordedAt;
                if (_cursor.isNull(_cursorIndexOfInitialTemperatureRecordedAt)) {
                  _tmpInitialTemperatureRecordedAt = null;
                } else {
                  _tmpInitialTemperatureRecordedAt = _cursor.getLong(_cursorIndexOfInitialTemperatureRecordedAt);
                }
                final java.util.Date _tmpInitialTemperatureRecordedAt_1 = __converters.toDate(_tmpInitialTemperatureRecordedAt);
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
                final Long _tmpLastConnectionAt;
                if (_cursor.isNull(_cursorIndexOfLastConnectionAt)) {
                  _tmpLastConnectionAt = null;
                } else {
                  _tmpLastConnectionAt = _cursor.getLong(_cursorIndexOfLastConnectionAt);
                }
                final java.util.Date _tmpLastConnectionAt_1 = __converters.toDate(_tmpLastConnectionAt);
                // The last readings are nullable Double values, which keeps the absence of a
                // reading (NULL) distinct from an actual reading of 0.0.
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
                final Long _tmpLastUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
                  _tmpLastUpdatedAt = null;
                } else {
                  _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
                }
                final java.util.Date _tmpLastUpdatedAt_1 = __converters.toDate(_tmpLastUpdatedAt);
                // Counter columns such as this one are primitive int and are read without a NULL
                // check, unlike the nullable Long counts above.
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
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfNonRH);
                _tmpNonRH = _tmp_5 != 0;
                final Long _tmpNextSuggestedConnectionAt;
                if (_cursor.isNull(_cursorIndexOfNextSuggestedConnectionAt)) {
                  _tmpNextSuggestedConnectionAt = null;
                } else {
                  _tmpNextSuggestedConnectionAt = _cursor.getLong(_cursorIndexOfNextSuggestedConnectionAt);
                }
                final java.util.Date _tmpNextSuggestedConnectionAt_1 = __converters.toDate(_tmpNextSuggestedConnectionAt);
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
                // Arguments are passed by position in the same order as the column reads above.
                // Many neighbouring parameters share a type, such as the four doubles or the
                // several Strings, so a reorder in Sensor's constructor would still compile but
                // swap values silently; every query method in this class has its own copy of this
                // call that must change with it.
                _tmpSensor = new Sensor(_tmpAmbient,_tmpCs200,_tmpCurrentOptoSequenceNumbers_1,_tmpCurrentRHDataUrl,_tmpCurrentRHSequenceNumbers_1,_tmpCurrentTemperatureDataUrl,_tmpCurrentTemperatureSequenceNumbers_1,_tmpDatePouredOverride_1,_tmpDeleted,_tmpDeviceVersionIdentifier,_tmpDirty,_tmpDrawingUUID,_tmpDrawingHeight,_tmpDrawingWidth,_tmpDrawingX,_tmpDrawingY,_tmpHideStrength,_tmpInitialOptoRecordedAt_1,_tmpInitialRHRecordedAt_1,_tmpInitialRHSamplesCount,_tmpInitialTemperatureRecordedAt_1,_tmpInitialTemperatureSamplesCount,_tmpInstallationImageUrl,_tmpLastConnectionAt_1,_tmpLastRHReading,_tmpLastTemperatureReading,_tmpLastUpdatedAt_1,_tmpLightResetsCount,_tmpLoraEUI,_tmpMacAddress,_tmpName,_tmpNonRH,_tmpNextSuggestedConnectionAt_1,_tmpPourUUID,_tmpRemoteObjectId,_tmpRhCalibrationOffset,_tmpRhCalibrationStartSequenceNumber,_tmpUuid,_tmpWatchdogResetsCount);
              }
              // Looks up the list the relation loader filled, using the same uuid text the key
              // pass used as the map key. Rows that share a uuid receive the same list instance
              // rather than separate copies.
              ArrayList<SensorGlobalConfig> _tmpSensorGlobalConfigsCollection = _collectionSensorGlobalConfigs.get(_cursor.getString(_cursorIndexOfUuid));
              // Guard for a uuid that has no entry in the map. The key pass registers the uuid of
              // every row, so here the lookup normally finds a list, which is empty when the
              // sensor has no configs.
              if (_tmpSensorGlobalConfigsCollection == null) {
                _tmpSensorGlobalConfigsCollection = new ArrayList<SensorGlobalConfig>();
              }
              // Pairs the Sensor, which is null only in the all-NULL case, with its config list.
              // The list argument is never null at this point because of the fallback just above.
              _result = new SensorWithConfig(_tmpSensor,_tmpSensorGlobalConfigsCollection);
            } else {
              // No row matched the uuid, so the continuation is resumed with null.
              _result = null;
            }
            // Marks the transaction as successful. This line is reached only when every step above
            // finished without throwing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed in finally, so it is freed even when a converter or constructor
            // throws, and this happens before the statement is released and the transaction ends.
            _cursor.close();
            // Returns the statement to Room's pool. This one-shot lookup runs its query once,
            // unlike the Flow methods below, which keep their statement for later runs.
            _statement.release();
          }
        } finally {
          // Always ends the transaction. If an exception skipped setTransactionSuccessful, the
          // transaction ends unmarked and the exception then propagates to the suspended caller.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspend lookup of a sensor whose macAddress matches and whose deleted flag is 0, together with
  // its configs; it resolves to null when none match. Rows marked deleted are skipped by the SQL,
  // so a deleted sensor with the same macAddress never shadows a visible one.
  @Override
  public Object findVisibleByMacAddress(final String macAddress,
      final Continuation<? super SensorWithConfig> continuation) {
    // deleted = 0 keeps only rows whose flag is exactly 0. A row whose deleted column is NULL is
    // also excluded, because NULL = 0 is not true in SQL.
    final String _sql = "SELECT * FROM sensors WHERE macAddress = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null macAddress is bound as NULL, matches no row, and the method resolves to null.
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same execution path as findByUUID: the Callable runs inside a transaction through
    // CoroutinesRoom, and the cancellation signal follows the caller's coroutine.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<SensorWithConfig>() {
      @Override
      public SensorWithConfig call() throws Exception {
        // Opens the transaction that also covers the config query run by the relation loader, so
        // the sensor row and its configs are read from the same state.
        __db.beginTransaction();
        try {
          // Room may copy the rows into memory here, because the cursor is scanned twice: once for
          // keys and once to build the result.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are found by name at run time from the SELECT * result; a missing
            // column makes getColumnIndexOrThrow throw before any row is mapped.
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
            // Keyed by uuid, not by macAddress, because configs link to sensors through
            // sensorUUID. Even when only one sensor matches, the map form lets this method share
            // the same relation loader as the list methods.
            final ArrayMap<String, ArrayList<SensorGlobalConfig>> _collectionSensorGlobalConfigs = new ArrayMap<String, ArrayList<SensorGlobalConfig>>();
            // Key pass over every matching row, registering one empty list per distinct uuid
            // before the config query runs.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
              ArrayList<SensorGlobalConfig> _tmpRelation = _collectionSensorGlobalConfigs.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<SensorGlobalConfig>();
                _collectionSensorGlobalConfigs.put(_tmpKey, _tmpRelation);
              }
            }
            // Rewinds after the key pass; moveToFirst below repositions the cursor in any case.
            _cursor.moveToPosition(-1);
            __fetchRelationshipsensorGlobalConfigsAscomLandaliaMobileConcretesensorsModelSensorGlobalConfig(_collectionSensorGlobalConfigs);
            final SensorWithConfig _result;
            // If several visible rows share the macAddress, only the first one read is returned.
            // The SQL has no ORDER BY, so which row comes first is not fixed by this query.
            if (_cursor.moveToFirst()) {
              final Sensor _tmpSensor;
              // Same all-NULL rule as the other methods: a Sensor is built unless all 39 columns
              // are NULL.
              if (_cursor.isNull(_cursorIndexOfAmbient) && _cursor.isNull(_cursorIndexOfCs200) && _cursor.isNull(_cursorIndexOfCurrentOptoSequenceNumbers) && _cursor.isNull(_cursorIndexOfCurrentRHDataUrl) && _cursor.isNull(_cursorIndexOfCurrentRHSequenceNumbers) && _cursor.isNull(_cursorIndexOfCurrentTemperatureDataUrl) && _cursor.isNull(_cursorIndexOfCurrentTemperatureSequenceNumbers) && _cursor.isNull(_cursorIndexOfDatePouredOverride) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfDeviceVersionIdentifier) && _cursor.isNull(_cursorIndexOfDirty) && _cursor.isNull(_cursorIndexOfDrawingUUID) && _cursor.isNull(_cursorIndexOfDrawingHeight) && _cursor.isNull(_cursorIndexOfDrawingWidth) && _cursor.isNull(_cursorIndexOfDrawingX) && _cursor.isNull(_cursorIndexOfDrawingY) && _cursor.isNull(_cursorIndexOfHideStrength) && _cursor.isNull(_cursorIndexOfInitialOptoRecordedAt) && _cursor.isNull(_cursorIndexOfInitialRHRecordedAt) && _cursor.isNull(_cursorIndexOfInitialRHSamplesCount) && _cursor.isNull(_cursorIndexOfInitialTemperatureRecordedAt) && _cursor.isNull(_cursorIndexOfInitialTemperatureSamplesCount) && _cursor.isNull(_cursorIndexOfInstallationImageUrl) && _cursor.isNull(_cursorIndexOfLastConnectionAt) && _cursor.isNull(_cursorIndexOfLastRHReading) && _cursor.isNull(_cursorIndexOfLastTemperatureReading) && _cursor.isNull(_cursorIndexOfLastUpdatedAt) && _cursor.isNull(_cursorIndexOfLightResetsCount) && _cursor.isNull(_cursorIndexOfLoraEUI) && _cursor.isNull(_cursorIndexOfMacAddress) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNonRH) && _cursor.isNull(_cursorIndexOfNextSuggestedConnectionAt) && _cursor.isNull(_cursorIndexOfPourUUID) && _cursor.isNull(_cursorIndexOfRemoteObjectId) && _cursor.isNull(_cursorIndexOfRhCalibrationOffset) && _cursor.isNull(_cursorIndexOfRhCalibrationStartSequenceNumber) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfWatchdogResetsCount)) {
                _tmpSensor = null;
              } else {
                final boolean _tmpAmbient;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfAmbient);
                _tmpAmbient = _tmp != 0;
                final boolean _tmpCs200;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfCs200);
                _tmpCs200 = _tmp_1 != 0;
                final String _tmpCurrentOptoSequenceNumbers;
                if (_cursor.isNull(_cursorIndexOfCurrentOptoSequenceNumbers)) {
                  _tmpCurrentOptoSequenceNumbers = null;
                } else {
                  _tmpCurrentOptoSequenceNumbers = _cursor.getString(_cursorIndexOfCurrentOptoSequenceNumbers);
                }
                final IndexSet _tmpCurrentOptoSequenceNumbers_1 = __converters.toIndexSet(_tmpCurrentOptoSequenceNumbers);
                final String _tmpCurrentRHDataUrl;
                if (_cursor.isNull(_cursorIndexOfCurrentRHDataUrl)) {
                  _tmpCurrentRHDataUrl = null;
                } else {
                  _tmpCurrentRHDataUrl = _cursor.getString(_cursorIndexOfCurrentRHDataUrl);
                }
                final String _tmpCurrentRHSequenceNumbers;
                if (_cursor.isNull(_cursorIndexOfCurrentRHSequenceNumbers)) {
                  _tmpCurrentRHSequenceNumbers = null;
                } else {
                  _tmpCurrentRHSequenceNumbers = _cursor.getString(_cursorIndexOfCurrentRHSequenceNumbers);
                }
                final IndexSet _tmpCurrentRHSequenceNumbers_1 = __converters.toIndexSet(_tmpCurrentRHSequenceNumbers);
                final String _tmpCurrentTemperatureDataUrl;
                if (_cursor.isNull(_cursorIndexOfCurrentTemperatureDataUrl)) {
                  _tmpCurrentTemperatureDataUrl = null;
                } else {
                  _tmpCurrentTemperatureDataUrl = _cursor.getString(_cursorIndexOfCurrentTemperatureDataUrl);
                }
                final String _tmpCurrentTemperatureSequenceNumbers;
                if (_cursor.isNull(_cursorIndexOfCurrentTemperatureSequenceNumbers)) {
                  _tmpCurrentTemperatureSequenceNumbers = null;
                } else {
                  _tmpCurrentTemperatureSequenceNumbers = _cursor.getString(_cursorIndexOfCurrentTemperatureSequenceNumbers);
                }
                final IndexSet _tmpCurrentTemperatureSequenceNumbers_1 = __converters.toIndexSet(_tmpCurrentTemperatureSequenceNumbers);
                final Long _tmpDatePouredOverride;
                if (_cursor.isNull(_cursorIndexOfDatePouredOverride)) {
                  _tmpDatePouredOverride = null;
                } else {
                  _tmpDatePouredOverride = _cursor.getLong(_cursorIndexOfDatePouredOverride);
                }
                final java.util.Date _tmpDatePouredOverride_1 = __converters.toDate(_tmpDatePouredOverride);
                final boolean _tmpDeleted;
                final int _tmp_2;
                // The deleted flag is still read into the Sensor. Because the WHERE clause kept
                // only rows where it equals 0, every row reaching this point yields false here.
                _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
                _tmpDeleted = _tmp_2 != 0;
                final String _tmpDeviceVersionIdentifier;
                if (_cursor.isNull(_cursorIndexOfDeviceVersionIdentifier)) {
                  _tmpDeviceVersionIdentifier = null;
                } else {
                  _tmpDeviceVersionIdentifier = _cursor.getString(_cursorIndexOfDeviceVersionIdentifier);
                }
                final boolean _tmpDirty;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfDirty);
                _tmpDirty = _tmp_3 != 0;
                final String _tmpDrawingUUID;
                if (_cursor.isNull(_cursorIndexOfDrawingUUID)) {
                  _tmpDrawingUUID = null;
                } else {
                  _tmpDrawingUUID = _cursor.getString(_cursorIndexOfDrawingUUID);
                }
                final double _tmpDrawingHeight;
                _tmpDrawingHeight = _cursor.getDouble(_cursorIndexOfDrawingHeight);
                final double _tmpDrawingWidth;
                _tmpDrawingWidth = _cursor.getDouble(_cursorIndexOfDrawingWidth);
                final double _tmpDrawingX;
                _tmpDrawingX = _cursor.getDouble(_cursorIndexOfDrawingX);
                final double _tmpDrawingY;
                _tmpDrawingY = _cursor.getDouble(_cursorIndexOfDrawingY);
                final boolean _tmpHideStrength;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfHideStrength);
                _tmpHideStrength = _tmp_4 != 0;
                final Long _tmpInitialOptoRecordedAt;
                if (_cursor.isNull(_cursorIndexOfInitialOptoRecordedAt)) {
                  _tmpInitialOptoRecordedAt = null;
                } else {
                  _tmpInitialOptoRecordedAt = _cursor.getLong(_cursorIndexOfInitialOptoRecordedAt);
                }
                final java.util.Date _tmpInitialOptoRecordedAt_1 = __converters.toDate(_tmpInitialOptoRecordedAt);
                final Long _tmpInitialRHRecordedAt;
                if (_cursor.isNull(_cursorIndexOfInitialRHRecordedAt)) {
                  _tmpInitialRHRecordedAt = null;
                } else {
                  _tmpInitialRHRecordedAt = _cursor.getLong(_cursorIndexOfInitialRHRecordedAt);
                }
                final java.util.Date _tmpInitialRHRecordedAt_1 = __converters.toDate(_tmpInitialRHRecordedAt);
                final Long _tmpInitialRHSamplesCount;
                if (_cursor.isNull(_cursorIndexOfInitialRHSamplesCount)) {
                  _tmpInitialRHSamplesCount = null;
                } else {
                  _tmpInitialRHSamplesCount = _cursor.getLong(_cursorIndexOfInitialRHSamplesCount);
                }
                final Long _tmpInitialTemperatureRecordedAt;
                if (_cursor.isNull(_cursorIndexOfInitialTemperatureRecordedAt)) {
                  _tmpInitialTemperatureRecordedAt = null;
                } else {
                  _tmpInitialTemperatureRecordedAt = _cursor.getLong(_cursorIndexOfInitialTemperatureRecordedAt);
                }
                final java.util.Date _tmpInitialTemperatureRecordedAt_1 = __converters.toDate(_tmpInitialTemperatureRecordedAt);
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
                final Long _tmpLastConnectionAt;
                if (_cursor.isNull(_cursorIndexOfLastConnectionAt)) {
                  _tmpLastConnectionAt = null;
                } else {
                  _tmpLastConnectionAt = _cursor.getLong(_cursorIndexOfLastConnectionAt);
                }
                final java.util.Date _tmpLastConnectionAt_1 = __converters.toDate(_tmpLastConnectionAt);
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
                final Long _tmpLastUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
                  _tmpLastUpdatedAt = null;
                } else {
                  _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
                }
                final java.util.Date _tmpLastUpdatedAt_1 = __converters.toDate(_tmpLastUpdatedAt);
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
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfNonRH);
                _tmpNonRH = _tmp_5 != 0;
                final Long _tmpNextSuggestedConnectionAt;
                if (_cursor.isNull(_cursorIndexOfNextSuggestedConnectionAt)) {
                  _tmpNextSuggestedConnectionAt = null;
                } else {
                  _tmpNextSuggestedConnectionAt = _cursor.getLong(_cursorIndexOfNextSuggestedConnectionAt);
                }
                final java.util.Date _tmpNextSuggestedConnectionAt_1 = __converters.toDate(_tmpNextSuggestedConnectionAt);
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
                // Same positional mapping as the other query methods. A column added to Sensor
                // needs its read and its argument added in each of the five copies of this mapping
                // in this class.
                _tmpSensor = new Sensor(_tmpAmbient,_tmpCs200,_tmpCurrentOptoSequenceNumbers_1,_tmpCurrentRHDataUrl,_tmpCurrentRHSequenceNumbers_1,_tmpCurrentTemperatureDataUrl,_tmpCurrentTemperatureSequenceNumbers_1,_tmpDatePouredOverride_1,_tmpDeleted,_tmpDeviceVersionIdentifier,_tmpDirty,_tmpDrawingUUID,_tmpDrawingHeight,_tmpDrawingWidth,_tmpDrawingX,_tmpDrawingY,_tmpHideStrength,_tmpInitialOptoRecordedAt_1,_tmpInitialRHRecordedAt_1,_tmpInitialRHSamplesCount,_tmpInitialTemperatureRecordedAt_1,_tmpInitialTemperatureSamplesCount,_tmpInstallationImageUrl,_tmpLastConnectionAt_1,_tmpLastRHReading,_tmpLastTemperatureReading,_tmpLastUpdatedAt_1,_tmpLightResetsCount,_tmpLoraEUI,_tmpMacAddress,_tmpName,_tmpNonRH,_tmpNextSuggestedConnectionAt_1,_tmpPourUUID,_tmpRemoteObjectId,_tmpRhCalibrationOffset,_tmpRhCalibrationStartSequenceNumber,_tmpUuid,_tmpWatchdogResetsCount);
              }
              // The config list is looked up by the row's uuid, not by macAddress, because
              // sensor_global_configs rows are attached to sensors.uuid.
              ArrayList<SensorGlobalConfig> _tmpSensorGlobalConfigsCollection = _collectionSensorGlobalConfigs.get(_cursor.getString(_cursorIndexOfUuid));
              if (_tmpSensorGlobalConfigsCollection == null) {
                _tmpSensorGlobalConfigsCollection = new ArrayList<SensorGlobalConfig>();
              }
              // Builds the result from the first visible row and its list; the list is never null
              // here.
              _result = new SensorWithConfig(_tmpSensor,_tmpSensorGlobalConfigsCollection);
            } else {
              _result = null;
            }
            // No visible sensor has this macAddress, so the continuation receives null.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the statement released in finally, whatever the outcome of
            // the mapping above.
            _cursor.close();
            _statement.release();
          }
        } finally {
          // The transaction ends in every case; an exception thrown above propagates after this.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns a Flow that emits the full list of non-deleted sensors for one pour, each with its
  // configs, sorted by name. The whole list is re-queried and emitted again each time sensors or
  // sensor_global_configs changes, and an empty list is emitted when nothing matches.
  @Override
  public Flow<List<SensorWithConfig>> streamAllVisibleByPourUUID(final String pourUUID) {
    // ORDER BY name ASC sorts rows by name using SQLite's default comparison; in SQLite, rows
    // whose name is NULL sort before all others in ascending order.
    final String _sql = "SELECT * FROM sensors WHERE pourUUID = ? AND deleted = 0 ORDER BY name ASC";
    // The statement is bound once here and reused for every run of the Flow. It is therefore not
    // released after each query, but only in the Callable's finalize method below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pourUUID is bound as NULL and matches no row, so each emission is an empty list.
    if (pourUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pourUUID);
    }
    // createFlow runs the Callable when the Flow is collected and again each time one of the
    // listed tables is invalidated. sensor_global_configs is listed alongside sensors because the
    // emitted objects include configs; without it, a config change would not trigger a new
    // emission.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"sensor_global_configs","sensors"}, new Callable<List<SensorWithConfig>>() {
      @Override
      public List<SensorWithConfig> call() throws Exception {
        // Each run opens its own transaction, so every emission is built from one consistent read
        // of both tables.
        __db.beginTransaction();
        try {
          // Room may copy the rows into memory here; the cursor is scanned twice below, first for
          // keys and then to build items.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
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
            // Collects one entry per distinct sensor uuid in the result; its lists become the
            // config lists of the emitted items.
            final ArrayMap<String, ArrayList<SensorGlobalConfig>> _collectionSensorGlobalConfigs = new ArrayMap<String, ArrayList<SensorGlobalConfig>>();
            // Key pass: reads only the uuid of each row and creates a list the first time each
            // uuid appears.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
              ArrayList<SensorGlobalConfig> _tmpRelation = _collectionSensorGlobalConfigs.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<SensorGlobalConfig>();
                _collectionSensorGlobalConfigs.put(_tmpKey, _tmpRelation);
              }
            }
            // The rewind is required here: the build loop below uses moveToNext, which would
            // return false immediately if the cursor were still after the last row from the key
            // pass, and the Flow would emit an empty list.
            _cursor.moveToPosition(-1);
            // Loads all configs for the collected uuids before any item is built, so every list is
            // complete when it is attached.
            __fetchRelationshipsensorGlobalConfigsAscomLandaliaMobileConcretesensorsModelSensorGlobalConfig(_collectionSensorGlobalConfigs);
            // Capacity is set to the row count so the list does not have to grow; for example, 12
            // matching sensors give a list sized for 12.
            final List<SensorWithConfig> _result = new ArrayList<SensorWithConfig>(_cursor.getCount());
            // Build pass: one SensorWithConfig per row, in cursor order, which is the name order
            // from the SQL, so the emitted list keeps that sorting.
            while (_cursor.moveToNext()) {
              final SensorWithConfig _item;
              final Sensor _tmpSensor;
              // A row yields a null Sensor only when all 39 columns are NULL; otherwise a full
              // Sensor is built below.
              if (_cursor.isNull(_cursorIndexOfAmbient) && _cursor.isNull(_cursorIndexOfCs200) && _cursor.isNull(_cursorIndexOfCurrentOptoSequenceNumbers) && _cursor.isNull(_cursorIndexOfCurrentRHDataUrl) && _cursor.isNull(_cursorIndexOfCurrentRHSequenceNumbers) && _cursor.isNull(_cursorIndexOfCurrentTemperatureDataUrl) && _cursor.isNull(_cursorIndexOfCurrentTemperatureSequenceNumbers) && _cursor.isNull(_cursorIndexOfDatePouredOverride) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfDeviceVersionIdentifier) && _cursor.isNull(_cursorIndexOfDirty) && _cursor.isNull(_cursorIndexOfDrawingUUID) && _cursor.isNull(_cursorIndexOfDrawingHeight) && _cursor.isNull(_cursorIndexOfDrawingWidth) && _cursor.isNull(_cursorIndexOfDrawingX) && _cursor.isNull(_cursorIndexOfDrawingY) && _cursor.isNull(_cursorIndexOfHideStrength) && _cursor.isNull(_cursorIndexOfInitialOptoRecordedAt) && _cursor.isNull(_cursorIndexOfInitialRHRecordedAt) && _cursor.isNull(_cursorIndexOfInitialRHSamplesCount) && _cursor.isNull(_cursorIndexOfInitialTemperatureRecordedAt) && _cursor.isNull(_cursorIndexOfInitialTemperatureSamplesCount) && _cursor.isNull(_cursorIndexOfInstallationImageUrl) && _cursor.isNull(_cursorIndexOfLastConnectionAt) && _cursor.isNull(_cursorIndexOfLastRHReading) && _cursor.isNull(_cursorIndexOfLastTemperatureReading) && _cursor.isNull(_cursorIndexOfLastUpdatedAt) && _cursor.isNull(_cursorIndexOfLightResetsCount) && _cursor.isNull(_cursorIndexOfLoraEUI) && _cursor.isNull(_cursorIndexOfMacAddress) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNonRH) && _cursor.isNull(_cursorIndexOfNextSuggestedConnectionAt) && _cursor.isNull(_cursorIndexOfPourUUID) && _cursor.isNull(_cursorIndexOfRemoteObjectId) && _cursor.isNull(_cursorIndexOfRhCalibrationOffset) && _cursor.isNull(_cursorIndexOfRhCalibrationStartSequenceNumber) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfWatchdogResetsCount)) {
                _tmpSensor = null;
              } else {
                final boolean _tmpAmbient;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfAmbient);
                _tmpAmbient = _tmp != 0;
                final boolean _tmpCs200;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfCs200);
                _tmpCs200 = _tmp_1 != 0;
                final String _tmpCurrentOptoSequenceNumbers;
                if (_cursor.isNull(_cursorIndexOfCurrentOptoSequenceNumbers)) {
                  _tmpCurrentOptoSequenceNumbers = null;
                } else {
                  _tmpCurrentOptoSequenceNumbers = _cursor.getString(_cursorIndexOfCurrentOptoSequenceNumbers);
                }
                final IndexSet _tmpCurrentOptoSequenceNumbers_1 = __converters.toIndexSet(_tmpCurrentOptoSequenceNumbers);
                final String _tmpCurrentRHDataUrl;
                if (_cursor.isNull(_cursorIndexOfCurrentRHDataUrl)) {
                  _tmpCurrentRHDataUrl = null;
                } else {
                  _tmpCurrentRHDataUrl = _cursor.getString(_cursorIndexOfCurrentRHDataUrl);
                }
                final String _tmpCurrentRHSequenceNumbers;
                if (_cursor.isNull(_cursorIndexOfCurrentRHSequenceNumbers)) {
                  _tmpCurrentRHSequenceNumbers = null;
                } else {
                  _tmpCurrentRHSequenceNumbers = _cursor.getString(_cursorIndexOfCurrentRHSequenceNumbers);
                }
                final IndexSet _tmpCurrentRHSequenceNumbers_1 = __converters.toIndexSet(_tmpCurrentRHSequenceNumbers);
                final String _tmpCurrentTemperatureDataUrl;
                if (_cursor.isNull(_cursorIndexOfCurrentTemperatureDataUrl)) {
                  _tmpCurrentTemperatureDataUrl = null;
                } else {
                  _tmpCurrentTemperatureDataUrl = _cursor.getString(_cursorIndexOfCurrentTemperatureDataUrl);
                }
                final String _tmpCurrentTemperatureSequenceNumbers;
                if (_cursor.isNull(_cursorIndexOfCurrentTemperatureSequenceNumbers)) {
                  _tmpCurrentTemperatureSequenceNumbers = null;
                } else {
                  _tmpCurrentTemperatureSequenceNumbers = _cursor.getString(_cursorIndexOfCurrentTemperatureSequenceNumbers);
                }
                final IndexSet _tmpCurrentTemperatureSequenceNumbers_1 = __converters.toIndexSet(_tmpCurrentTemperatureSequenceNumbers);
                final Long _tmpDatePouredOverride;
                if (_cursor.isNull(_cursorIndexOfDatePouredOverride)) {
                  _tmpDatePouredOverride = null;
                } else {
                  _tmpDatePouredOverride = _cursor.getLong(_cursorIndexOfDatePouredOverride);
                }
                final java.util.Date _tmpDatePouredOverride_1 = __converters.toDate(_tmpDatePouredOverride);
                final boolean _tmpDeleted;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
                _tmpDeleted = _tmp_2 != 0;
                final String _tmpDeviceVersionIdentifier;
                if (_cursor.isNull(_cursorIndexOfDeviceVersionIdentifier)) {
                  _tmpDeviceVersionIdentifier = null;
                } else {
                  _tmpDeviceVersionIdentifier = _cursor.getString(_cursorIndexOfDeviceVersionIdentifier);
                }
                final boolean _tmpDirty;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfDirty);
                _tmpDirty = _tmp_3 != 0;
                final String _tmpDrawingUUID;
                if (_cursor.isNull(_cursorIndexOfDrawingUUID)) {
                  _tmpDrawingUUID = null;
                } else {
                  _tmpDrawingUUID = _cursor.getString(_cursorIndexOfDrawingUUID);
                }
                final double _tmpDrawingHeight;
                _tmpDrawingHeight = _cursor.getDouble(_cursorIndexOfDrawingHeight);
                final double _tmpDrawingWidth;
                _tmpDrawingWidth = _cursor.getDouble(_cursorIndexOfDrawingWidth);
                final double _tmpDrawingX;
                _tmpDrawingX = _cursor.getDouble(_cursorIndexOfDrawingX);
                final double _tmpDrawingY;
                _tmpDrawingY = _cursor.getDouble(_cursorIndexOfDrawingY);
                final boolean _tmpHideStrength;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfHideStrength);
                _tmpHideStrength = _tmp_4 != 0;
                final Long _tmpInitialOptoRecordedAt;
                if (_cursor.isNull(_cursorIndexOfInitialOptoRecordedAt)) {
                  _tmpInitialOptoRecordedAt = null;
                } else {
                  _tmpInitialOptoRecordedAt = _cursor.getLong(_cursorIndexOfInitialOptoRecordedAt);
                }
                final java.util.Date _tmpInitialOptoRecordedAt_1 = __converters.toDate(_tmpInitialOptoRecordedAt);
                final Long _tmpInitialRHRecordedAt;
                if (_cursor.isNull(_cursorIndexOfInitialRHRecordedAt)) {
                  _tmpInitialRHRecordedAt = null;
                } else {
                  _tmpInitialRHRecordedAt = _cursor.getLong(_cursorIndexOfInitialRHRecordedAt);
                }
                final java.util.Date _tmpInitialRHRecordedAt_1 = __converters.toDate(_tmpInitialRHRecordedAt);
                final Long _tmpInitialRHSamplesCount;
                if (_cursor.isNull(_cursorIndexOfInitialRHSamplesCount)) {
                  _tmpInitialRHSamplesCount = null;
                } else {
                  _tmpInitialRHSamplesCount = _cursor.getLong(_cursorIndexOfInitialRHSamplesCount);
                }
                final Long _tmpInitialTemperatureRecordedAt;
                if (_cursor.isNull(_cursorIndexOfInitialTemperatureRecordedAt)) {
                  _tmpInitialTemperatureRecordedAt = null;
                } else {
                  _tmpInitialTemperatureRecordedAt = _cursor.getLong(_cursorIndexOfInitialTemperatureRecordedAt);
                }
                final java.util.Date _tmpInitialTemperatureRecordedAt_1 = __converters.toDate(_tmpInitialTemperatureRecordedAt);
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
                final Long _tmpLastConnectionAt;
                if (_cursor.isNull(_cursorIndexOfLastConnectionAt)) {
                  _tmpLastConnectionAt = null;
                } else {
                  _tmpLastConnectionAt = _cursor.getLong(_cursorIndexOfLastConnectionAt);
                }
                final java.util.Date _tmpLastConnectionAt_1 = __converters.toDate(_tmpLastConnectionAt);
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
                final Long _tmpLastUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
                  _tmpLastUpdatedAt = null;
                } else {
                  _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
                }
                final java.util.Date _tmpLastUpdatedAt_1 = __converters.toDate(_tmpLastUpdatedAt);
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
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfNonRH);
                _tmpNonRH = _tmp_5 != 0;
                final Long _tmpNextSuggestedConnectionAt;
                if (_cursor.isNull(_cursorIndexOfNextSuggestedConnectionAt)) {
                  _tmpNextSuggestedConnectionAt = null;
                } else {
                  _tmpNextSuggestedConnectionAt = _cursor.getLong(_cursorIndexOfNextSuggestedConnectionAt);
                }
                final java.util.Date _tmpNextSuggestedConnectionAt_1 = __converters.toDate(_tmpNextSuggestedConnectionAt);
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
                // Positional arguments in the same column order as the reads above; Sensor's
                // constructor order must match.
                _tmpSensor = new Sensor(_tmpAmbient,_tmpCs200,_tmpCurrentOptoSequenceNumbers_1,_tmpCurrentRHDataUrl,_tmpCurrentRHSequenceNumbers_1,_tmpCurrentTemperatureDataUrl,_tmpCurrentTemperatureSequenceNumbers_1,_tmpDatePouredOverride_1,_tmpDeleted,_tmpDeviceVersionIdentifier,_tmpDirty,_tmpDrawingUUID,_tmpDrawingHeight,_tmpDrawingWidth,_tmpDrawingX,_tmpDrawingY,_tmpHideStrength,_tmpInitialOptoRecordedAt_1,_tmpInitialRHRecordedAt_1,_tmpInitialRHSamplesCount,_tmpInitialTemperatureRecordedAt_1,_tmpInitialTemperatureSamplesCount,_tmpInstallationImageUrl,_tmpLastConnectionAt_1,_tmpLastRHReading,_tmpLastTemperatureReading,_tmpLastUpdatedAt_1,_tmpLightResetsCount,_tmpLoraEUI,_tmpMacAddress,_tmpName,_tmpNonRH,_tmpNextSuggestedConnectionAt_1,_tmpPourUUID,_tmpRemoteObjectId,_tmpRhCalibrationOffset,_tmpRhCalibrationStartSequenceNumber,_tmpUuid,_tmpWatchdogResetsCount);
              }
              // Finds the config list for this row's uuid; rows that share a uuid also share the
              // list object.
              ArrayList<SensorGlobalConfig> _tmpSensorGlobalConfigsCollection = _collectionSensorGlobalConfigs.get(_cursor.getString(_cursorIndexOfUuid));
              if (_tmpSensorGlobalConfigsCollection == null) {
                _tmpSensorGlobalConfigsCollection = new ArrayList<SensorGlobalConfig>();
              }
              // Each row gives exactly one item, so the list size equals the number of matching
              // rows, even when uuids repeat.
              _item = new SensorWithConfig(_tmpSensor,_tmpSensorGlobalConfigsCollection);
              _result.add(_item);
            }
            // Marks this run's transaction successful just before the list is handed to the Flow.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here. The statement stays acquired because the Flow reuses
            // it on its next run.
            _cursor.close();
          }
        } finally {
          // Ends this run's transaction; the next invalidation starts a new one.
          __db.endTransaction();
        }
      }

      // Releases the pooled statement when the Callable is garbage collected, which can only
      // happen once the Flow no longer references it. The moment of release is therefore decided
      // by the garbage collector, not by when collection of the Flow stops.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Flow that emits all non-deleted sensors whose pour belongs to the given project,
  // each with its configs. The set of pours is resolved by a subquery on the pours table at each
  // run, so moving a pour between projects changes later emissions even though no sensor row
  // changed.
  @Override
  public Flow<List<SensorWithConfig>> streamAllVisibleByProjectUUID(final String projectUUID) {
    // The subquery selects the uuid of every pour in the project, and the outer query keeps
    // sensors whose pourUUID is among them. The qualified sensors.deleted refers explicitly to the
    // sensors column. There is no ORDER BY, so the order of the emitted list is whatever order
    // SQLite returns.
    final String _sql = "\n"
            + "        SELECT * FROM sensors\n"
            + "        WHERE pourUUID IN (SELECT uuid FROM pours WHERE projectUUID = ?)\n"
            + "            AND sensors.deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null projectUUID is bound as NULL; the subquery then finds no pours and each emission is
    // an empty list.
    if (projectUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectUUID);
    }
    // pours is observed as well because the subquery reads it; a change there, such as a pour's
    // projectUUID being updated, triggers a re-query.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"sensor_global_configs","sensors","pours"}, new Callable<List<SensorWithConfig>>() {
      @Override
      public List<SensorWithConfig> call() throws Exception {
        // One transaction per run covers the sensors query, with its subquery on pours, and the
        // config query, so all three tables are read from the same state.
        __db.beginTransaction();
        try {
          // The cursor may be copied into memory by Room, so the two passes below see the same
          // rows.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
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
            // Map from sensor uuid to config list, filled by the relation loader and read back
            // during the build pass.
            final ArrayMap<String, ArrayList<SensorGlobalConfig>> _collectionSensorGlobalConfigs = new ArrayMap<String, ArrayList<SensorGlobalConfig>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
              ArrayList<SensorGlobalConfig> _tmpRelation = _collectionSensorGlobalConfigs.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<SensorGlobalConfig>();
                _collectionSensorGlobalConfigs.put(_tmpKey, _tmpRelation);
              }
            }
            // Required rewind: without it the moveToNext build loop would start after the last row
            // and produce an empty list.
            _cursor.moveToPosition(-1);
            // Loads the configs for every uuid gathered in the key pass, in batches if there are
            // many.
            __fetchRelationshipsensorGlobalConfigsAscomLandaliaMobileConcretesensorsModelSensorGlobalConfig(_collectionSensorGlobalConfigs);
            // Sized to the cursor's row count so appending never has to reallocate.
            final List<SensorWithConfig> _result = new ArrayList<SensorWithConfig>(_cursor.getCount());
            // Build pass in SQLite's row order; this query imposes no sorting.
            while (_cursor.moveToNext()) {
              final SensorWithConfig _item;
              final Sensor _tmpSensor;
              // The all-NULL check decides between a null Sensor and a fully mapped one.
              if (_cursor.isNull(_cursorIndexOfAmbient) && _cursor.isNull(_cursorIndexOfCs200) && _cursor.isNull(_cursorIndexOfCurrentOptoSequenceNumbers) && _cursor.isNull(_cursorIndexOfCurrentRHDataUrl) && _cursor.isNull(_cursorIndexOfCurrentRHSequenceNumbers) && _cursor.isNull(_cursorIndexOfCurrentTemperatureDataUrl) && _cursor.isNull(_cursorIndexOfCurrentTemperatureSequenceNumbers) && _cursor.isNull(_cursorIndexOfDatePouredOverride) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfDeviceVersionIdentifier) && _cursor.isNull(_cursorIndexOfDirty) && _cursor.isNull(_cursorIndexOfDrawingUUID) && _cursor.isNull(_cursorIndexOfDrawingHeight) && _cursor.isNull(_cursorIndexOfDrawingWidth) && _cursor.isNull(_cursorIndexOfDrawingX) && _cursor.isNull(_cursorIndexOfDrawingY) && _cursor.isNull(_cursorIndexOfHideStrength) && _cursor.isNull(_cursorIndexOfInitialOptoRecordedAt) && _cursor.isNull(_cursorIndexOfInitialRHRecordedAt) && _cursor.isNull(_cursorIndexOfInitialRHSamplesCount) && _cursor.isNull(_cursorIndexOfInitialTemperatureRecordedAt) && _cursor.isNull(_cursorIndexOfInitialTemperatureSamplesCount) && _cursor.isNull(_cursorIndexOfInstallationImageUrl) && _cursor.isNull(_cursorIndexOfLastConnectionAt) && _cursor.isNull(_cursorIndexOfLastRHReading) && _cursor.isNull(_cursorIndexOfLastTemperatureReading) && _cursor.isNull(_cursorIndexOfLastUpdatedAt) && _cursor.isNull(_cursorIndexOfLightResetsCount) && _cursor.isNull(_cursorIndexOfLoraEUI) && _cursor.isNull(_cursorIndexOfMacAddress) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNonRH) && _cursor.isNull(_cursorIndexOfNextSuggestedConnectionAt) && _cursor.isNull(_cursorIndexOfPourUUID) && _cursor.isNull(_cursorIndexOfRemoteObjectId) && _cursor.isNull(_cursorIndexOfRhCalibrationOffset) && _cursor.isNull(_cursorIndexOfRhCalibrationStartSequenceNumber) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfWatchdogResetsCount)) {
                _tmpSensor = null;
              } else {
                final boolean _tmpAmbient;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfAmbient);
                _tmpAmbient = _tmp != 0;
                final boolean _tmpCs200;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfCs200);
                _tmpCs200 = _tmp_1 != 0;
                final String _tmpCurrentOptoSequenceNumbers;
                if (_cursor.isNull(_cursorIndexOfCurrentOptoSequenceNumbers)) {
                  _tmpCurrentOptoSequenceNumbers = null;
                } else {
                  _tmpCurrentOptoSequenceNumbers = _cursor.getString(_cursorIndexOfCurrentOptoSequenceNumbers);
                }
                final IndexSet _tmpCurrentOptoSequenceNumbers_1 = __converters.toIndexSet(_tmpCurrentOptoSequenceNumbers);
                final String _tmpCurrentRHDataUrl;
                if (_cursor.isNull(_cursorIndexOfCurrentRHDataUrl)) {
                  _tmpCurrentRHDataUrl = null;
                } else {
                  _tmpCurrentRHDataUrl = _cursor.getString(_cursorIndexOfCurrentRHDataUrl);
                }
                final String _tmpCurrentRHSequenceNumbers;
                if (_cursor.isNull(_cursorIndexOfCurrentRHSequenceNumbers)) {
                  _tmpCurrentRHSequenceNumbers = null;
                } else {
                  _tmpCurrentRHSequenceNumbers = _cursor.getString(_cursorIndexOfCurrentRHSequenceNumbers);
                }
                final IndexSet _tmpCurrentRHSequenceNumbers_1 = __converters.toIndexSet(_tmpCurrentRHSequenceNumbers);
                final String _tmpCurrentTemperatureDataUrl;
                if (_cursor.isNull(_cursorIndexOfCurrentTemperatureDataUrl)) {
                  _tmpCurrentTemperatureDataUrl = null;
                } else {
                  _tmpCurrentTemperatureDataUrl = _cursor.getString(_cursorIndexOfCurrentTemperatureDataUrl);
                }
                final String _tmpCurrentTemperatureSequenceNumbers;
                if (_cursor.isNull(_cursorIndexOfCurrentTemperatureSequenceNumbers)) {
                  _tmpCurrentTemperatureSequenceNumbers = null;
                } else {
                  _tmpCurrentTemperatureSequenceNumbers = _cursor.getString(_cursorIndexOfCurrentTemperatureSequenceNumbers);
                }
                final IndexSet _tmpCurrentTemperatureSequenceNumbers_1 = __converters.toIndexSet(_tmpCurrentTemperatureSequenceNumbers);
                final Long _tmpDatePouredOverride;
                if (_cursor.isNull(_cursorIndexOfDatePouredOverride)) {
                  _tmpDatePouredOverride = null;
                } else {
                  _tmpDatePouredOverride = _cursor.getLong(_cursorIndexOfDatePouredOverride);
                }
                final java.util.Date _tmpDatePouredOverride_1 = __converters.toDate(_tmpDatePouredOverride);
                final boolean _tmpDeleted;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
                _tmpDeleted = _tmp_2 != 0;
                final String _tmpDeviceVersionIdentifier;
                if (_cursor.isNull(_cursorIndexOfDeviceVersionIdentifier)) {
                  _tmpDeviceVersionIdentifier = null;
                } else {
                  _tmpDeviceVersionIdentifier = _cursor.getString(_cursorIndexOfDeviceVersionIdentifier);
                }
                final boolean _tmpDirty;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfDirty);
                _tmpDirty = _tmp_3 != 0;
                final String _tmpDrawingUUID;
                if (_cursor.isNull(_cursorIndexOfDrawingUUID)) {
                  _tmpDrawingUUID = null;
                } else {
                  _tmpDrawingUUID = _cursor.getString(_cursorIndexOfDrawingUUID);
                }
                final double _tmpDrawingHeight;
                _tmpDrawingHeight = _cursor.getDouble(_cursorIndexOfDrawingHeight);
                final double _tmpDrawingWidth;
                _tmpDrawingWidth = _cursor.getDouble(_cursorIndexOfDrawingWidth);
                final double _tmpDrawingX;
                _tmpDrawingX = _cursor.getDouble(_cursorIndexOfDrawingX);
                final double _tmpDrawingY;
                _tmpDrawingY = _cursor.getDouble(_cursorIndexOfDrawingY);
                final boolean _tmpHideStrength;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfHideStrength);
                _tmpHideStrength = _tmp_4 != 0;
                final Long _tmpInitialOptoRecordedAt;
                if (_cursor.isNull(_cursorIndexOfInitialOptoRecordedAt)) {
                  _tmpInitialOptoRecordedAt = null;
                } else {
                  _tmpInitialOptoRecordedAt = _cursor.getLong(_cursorIndexOfInitialOptoRecordedAt);
                }
                final java.util.Date _tmpInitialOptoRecordedAt_1 = __converters.toDate(_tmpInitialOptoRecordedAt);
                final Long _tmpInitialRHRecordedAt;
                if (_cursor.isNull(_cursorIndexOfInitialRHRecordedAt)) {
                  _tmpInitialRHRecordedAt = null;
                } else {
                  _tmpInitialRHRecordedAt = _cursor.getLong(_cursorIndexOfInitialRHRecordedAt);
                }
                final java.util.Date _tmpInitialRHRecordedAt_1 = __converters.toDate(_tmpInitialRHRecordedAt);
                final Long _tmpInitialRHSamplesCount;
                if (_cursor.isNull(_cursorIndexOfInitialRHSamplesCount)) {
                  _tmpInitialRHSamplesCount = null;
                } else {
                  _tmpInitialRHSamplesCount = _cursor.getLong(_cursorIndexOfInitialRHSamplesCount);
                }
                final Long _tmpInitialTemperatureRecordedAt;
                if (_cursor.isNull(_cursorIndexOfInitialTemperatureRecordedAt)) {
                  _tmpInitialTemperatureRecordedAt = null;
                } else {
                  _tmpInitialTemperatureRecordedAt = _cursor.getLong(_cursorIndexOfInitialTemperatureRecordedAt);
                }
                final java.util.Date _tmpInitialTemperatureRecordedAt_1 = __converters.toDate(_tmpInitialTemperatureRecordedAt);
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
                final Long _tmpLastConnectionAt;
                if (_cursor.isNull(_cursorIndexOfLastConnectionAt)) {
                  _tmpLastConnectionAt = null;
                } else {
                  _tmpLastConnectionAt = _cursor.getLong(_cursorIndexOfLastConnectionAt);
                }
                final java.util.Date _tmpLastConnectionAt_1 = __converters.toDate(_tmpLastConnectionAt);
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
                final Long _tmpLastUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
                  _tmpLastUpdatedAt = null;
                } else {
                  _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
                }
                final java.util.Date _tmpLastUpdatedAt_1 = __converters.toDate(_tmpLastUpdatedAt);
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
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfNonRH);
                _tmpNonRH = _tmp_5 != 0;
                final Long _tmpNextSuggestedConnectionAt;
                if (_cursor.isNull(_cursorIndexOfNextSuggestedConnectionAt)) {
                  _tmpNextSuggestedConnectionAt = null;
                } else {
                  _tmpNextSuggestedConnectionAt = _cursor.getLong(_cursorIndexOfNextSuggestedConnectionAt);
                }
                final java.util.Date _tmpNextSuggestedConnectionAt_1 = __converters.toDate(_tmpNextSuggestedConnectionAt);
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
                // Same column-ordered constructor call as in the other methods.
                _tmpSensor = new Sensor(_tmpAmbient,_tmpCs200,_tmpCurrentOptoSequenceNumbers_1,_tmpCurrentRHDataUrl,_tmpCurrentRHSequenceNumbers_1,_tmpCurrentTemperatureDataUrl,_tmpCurrentTemperatureSequenceNumbers_1,_tmpDatePouredOverride_1,_tmpDeleted,_tmpDeviceVersionIdentifier,_tmpDirty,_tmpDrawingUUID,_tmpDrawingHeight,_tmpDrawingWidth,_tmpDrawingX,_tmpDrawingY,_tmpHideStrength,_tmpInitialOptoRecordedAt_1,_tmpInitialRHRecordedAt_1,_tmpInitialRHSamplesCount,_tmpInitialTemperatureRecordedAt_1,_tmpInitialTemperatureSamplesCount,_tmpInstallationImageUrl,_tmpLastConnectionAt_1,_tmpLastRHReading,_tmpLastTemperatureReading,_tmpLastUpdatedAt_1,_tmpLightResetsCount,_tmpLoraEUI,_tmpMacAddress,_tmpName,_tmpNonRH,_tmpNextSuggestedConnectionAt_1,_tmpPourUUID,_tmpRemoteObjectId,_tmpRhCalibrationOffset,_tmpRhCalibrationStartSequenceNumber,_tmpUuid,_tmpWatchdogResetsCount);
              }
              // The list is found by the row's uuid and is shared by any rows with the same uuid.
              ArrayList<SensorGlobalConfig> _tmpSensorGlobalConfigsCollection = _collectionSensorGlobalConfigs.get(_cursor.getString(_cursorIndexOfUuid));
              if (_tmpSensorGlobalConfigsCollection == null) {
                _tmpSensorGlobalConfigsCollection = new ArrayList<SensorGlobalConfig>();
              }
              // Pairs the sensor with its list; the fallback above guarantees the list is not
              // null.
              _item = new SensorWithConfig(_tmpSensor,_tmpSensorGlobalConfigsCollection);
              _result.add(_item);
            }
            // Marks the transaction successful for this run only.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed after each run; the statement is kept for the next
            // invalidation.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the reused statement when the Callable is garbage collected rather than after any
      // single run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Flow that emits the non-deleted sensors whose uuid is in the given list, each with
  // its configs. The IN clause gets one placeholder per element at call time, and the values are
  // bound immediately, so later changes to the caller's list do not affect this Flow.
  @Override
  public Flow<List<SensorWithConfig>> streamAllVisibleByUUIDs(final List<String> sensorUUIDs) {
    // The SQL is assembled at run time because the number of placeholders depends on the list
    // length.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM sensors WHERE uuid IN (");
    // The list must not be null, since size() is called on it directly. An empty list produces an
    // IN clause with no placeholders.
    final int _inputSize = sensorUUIDs.size();
    // Appends comma-separated placeholders: for three uuids the statement text becomes SELECT *
    // FROM sensors WHERE uuid IN (?,?,?) AND deleted = 0.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND deleted = 0");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size; the leading zero reflects that no fixed parameters
    // come before the IN list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the elements at positions 1 to n in list order. A null element is bound as NULL and
    // matches no uuid. Duplicate uuids each use a placeholder but still match each row only once,
    // because IN tests membership.
    for (String _item : sensorUUIDs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Observes sensors and sensor_global_configs, so a change to either table, even for sensors
    // outside the list, triggers a new query and emission.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"sensor_global_configs","sensors"}, new Callable<List<SensorWithConfig>>() {
      @Override
      public List<SensorWithConfig> call() throws Exception {
        // Each run reads the sensors and their configs inside one transaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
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
            // One entry per distinct uuid found; duplicates in the input list do not create extra
            // entries because the key pass reads the result rows, not the input.
            final ArrayMap<String, ArrayList<SensorGlobalConfig>> _collectionSensorGlobalConfigs = new ArrayMap<String, ArrayList<SensorGlobalConfig>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
              ArrayList<SensorGlobalConfig> _tmpRelation = _collectionSensorGlobalConfigs.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<SensorGlobalConfig>();
                _collectionSensorGlobalConfigs.put(_tmpKey, _tmpRelation);
              }
            }
            // Rewind so the build loop below starts from the first row again.
            _cursor.moveToPosition(-1);
            // Fills the lists for every uuid found, splitting into batches when there are more
            // keys than one statement can bind.
            __fetchRelationshipsensorGlobalConfigsAscomLandaliaMobileConcretesensorsModelSensorGlobalConfig(_collectionSensorGlobalConfigs);
            // Presized to the number of result rows, which can be smaller than the input list when
            // some uuids are missing or deleted.
            final List<SensorWithConfig> _result = new ArrayList<SensorWithConfig>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              // Output order follows SQLite's row order, not the order of sensorUUIDs, because the
              // query has no ORDER BY.
              final SensorWithConfig _item_1;
              final Sensor _tmpSensor;
              // A null Sensor results only when all 39 columns are NULL.
              if (_cursor.isNull(_cursorIndexOfAmbient) && _cursor.isNull(_cursorIndexOfCs200) && _cursor.isNull(_cursorIndexOfCurrentOptoSequenceNumbers) && _cursor.isNull(_cursorIndexOfCurrentRHDataUrl) && _cursor.isNull(_cursorIndexOfCurrentRHSequenceNumbers) && _cursor.isNull(_cursorIndexOfCurrentTemperatureDataUrl) && _cursor.isNull(_cursorIndexOfCurrentTemperatureSequenceNumbers) && _cursor.isNull(_cursorIndexOfDatePouredOverride) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfDeviceVersionIdentifier) && _cursor.isNull(_cursorIndexOfDirty) && _cursor.isNull(_cursorIndexOfDrawingUUID) && _cursor.isNull(_cursorIndexOfDrawingHeight) && _cursor.isNull(_cursorIndexOfDrawingWidth) && _cursor.isNull(_cursorIndexOfDrawingX) && _cursor.isNull(_cursorIndexOfDrawingY) && _cursor.isNull(_cursorIndexOfHideStrength) && _cursor.isNull(_cursorIndexOfInitialOptoRecordedAt) && _cursor.isNull(_cursorIndexOfInitialRHRecordedAt) && _cursor.isNull(_cursorIndexOfInitialRHSamplesCount) && _cursor.isNull(_cursorIndexOfInitialTemperatureRecordedAt) && _cursor.isNull(_cursorIndexOfInitialTemperatureSamplesCount) && _cursor.isNull(_cursorIndexOfInstallationImageUrl) && _cursor.isNull(_cursorIndexOfLastConnectionAt) && _cursor.isNull(_cursorIndexOfLastRHReading) && _cursor.isNull(_cursorIndexOfLastTemperatureReading) && _cursor.isNull(_cursorIndexOfLastUpdatedAt) && _cursor.isNull(_cursorIndexOfLightResetsCount) && _cursor.isNull(_cursorIndexOfLoraEUI) && _cursor.isNull(_cursorIndexOfMacAddress) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNonRH) && _cursor.isNull(_cursorIndexOfNextSuggestedConnectionAt) && _cursor.isNull(_cursorIndexOfPourUUID) && _cursor.isNull(_cursorIndexOfRemoteObjectId) && _cursor.isNull(_cursorIndexOfRhCalibrationOffset) && _cursor.isNull(_cursorIndexOfRhCalibrationStartSequenceNumber) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfWatchdogResetsCount)) {
                _tmpSensor = null;
              } else {
                final boolean _tmpAmbient;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfAmbient);
                _tmpAmbient = _tmp != 0;
                final boolean _tmpCs200;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfCs200);
                _tmpCs200 = _tmp_1 != 0;
                final String _tmpCurrentOptoSequenceNumbers;
                if (_cursor.isNull(_cursorIndexOfCurrentOptoSequenceNumbers)) {
                  _tmpCurrentOptoSequenceNumbers = null;
                } else {
                  _tmpCurrentOptoSequenceNumbers = _cursor.getString(_cursorIndexOfCurrentOptoSequenceNumbers);
                }
                final IndexSet _tmpCurrentOptoSequenceNumbers_1 = __converters.toIndexSet(_tmpCurrentOptoSequenceNumbers);
                final String _tmpCurrentRHDataUrl;
                if (_cursor.isNull(_cursorIndexOfCurrentRHDataUrl)) {
                  _tmpCurrentRHDataUrl = null;
                } else {
                  _tmpCurrentRHDataUrl = _cursor.getString(_cursorIndexOfCurrentRHDataUrl);
                }
                final String _tmpCurrentRHSequenceNumbers;
                if (_cursor.isNull(_cursorIndexOfCurrentRHSequenceNumbers)) {
                  _tmpCurrentRHSequenceNumbers = null;
                } else {
                  _tmpCurrentRHSequenceNumbers = _cursor.getString(_cursorIndexOfCurrentRHSequenceNumbers);
                }
                final IndexSet _tmpCurrentRHSequenceNumbers_1 = __converters.toIndexSet(_tmpCurrentRHSequenceNumbers);
                final String _tmpCurrentTemperatureDataUrl;
                if (_cursor.isNull(_cursorIndexOfCurrentTemperatureDataUrl)) {
                  _tmpCurrentTemperatureDataUrl = null;
                } else {
                  _tmpCurrentTemperatureDataUrl = _cursor.getString(_cursorIndexOfCurrentTemperatureDataUrl);
                }
                final String _tmpCurrentTemperatureSequenceNumbers;
                if (_cursor.isNull(_cursorIndexOfCurrentTemperatureSequenceNumbers)) {
                  _tmpCurrentTemperatureSequenceNumbers = null;
                } else {
                  _tmpCurrentTemperatureSequenceNumbers = _cursor.getString(_cursorIndexOfCurrentTemperatureSequenceNumbers);
                }
                final IndexSet _tmpCurrentTemperatureSequenceNumbers_1 = __converters.toIndexSet(_tmpCurrentTemperatureSequenceNumbers);
                final Long _tmpDatePouredOverride;
                if (_cursor.isNull(_cursorIndexOfDatePouredOverride)) {
                  _tmpDatePouredOverride = null;
                } else {
                  _tmpDatePouredOverride = _cursor.getLong(_cursorIndexOfDatePouredOverride);
                }
                final java.util.Date _tmpDatePouredOverride_1 = __converters.toDate(_tmpDatePouredOverride);
                final boolean _tmpDeleted;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
                _tmpDeleted = _tmp_2 != 0;
                final String _tmpDeviceVersionIdentifier;
                if (_cursor.isNull(_cursorIndexOfDeviceVersionIdentifier)) {
                  _tmpDeviceVersionIdentifier = null;
                } else {
                  _tmpDeviceVersionIdentifier = _cursor.getString(_cursorIndexOfDeviceVersionIdentifier);
                }
                final boolean _tmpDirty;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfDirty);
                _tmpDirty = _tmp_3 != 0;
                final String _tmpDrawingUUID;
                if (_cursor.isNull(_cursorIndexOfDrawingUUID)) {
                  _tmpDrawingUUID = null;
                } else {
                  _tmpDrawingUUID = _cursor.getString(_cursorIndexOfDrawingUUID);
                }
                final double _tmpDrawingHeight;
                _tmpDrawingHeight = _cursor.getDouble(_cursorIndexOfDrawingHeight);
                final double _tmpDrawingWidth;
                _tmpDrawingWidth = _cursor.getDouble(_cursorIndexOfDrawingWidth);
                final double _tmpDrawingX;
                _tmpDrawingX = _cursor.getDouble(_cursorIndexOfDrawingX);
                final double _tmpDrawingY;
                _tmpDrawingY = _cursor.getDouble(_cursorIndexOfDrawingY);
                final boolean _tmpHideStrength;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfHideStrength);
                _tmpHideStrength = _tmp_4 != 0;
                final Long _tmpInitialOptoRecordedAt;
                if (_cursor.isNull(_cursorIndexOfInitialOptoRecordedAt)) {
                  _tmpInitialOptoRecordedAt = null;
                } else {
                  _tmpInitialOptoRecordedAt = _cursor.getLong(_cursorIndexOfInitialOptoRecordedAt);
                }
                final java.util.Date _tmpInitialOptoRecordedAt_1 = __converters.toDate(_tmpInitialOptoRecordedAt);
                final Long _tmpInitialRHRecordedAt;
                if (_cursor.isNull(_cursorIndexOfInitialRHRecordedAt)) {
                  _tmpInitialRHRecordedAt = null;
                } else {
                  _tmpInitialRHRecordedAt = _cursor.getLong(_cursorIndexOfInitialRHRecordedAt);
                }
                final java.util.Date _tmpInitialRHRecordedAt_1 = __converters.toDate(_tmpInitialRHRecordedAt);
                final Long _tmpInitialRHSamplesCount;
                if (_cursor.isNull(_cursorIndexOfInitialRHSamplesCount)) {
                  _tmpInitialRHSamplesCount = null;
                } else {
                  _tmpInitialRHSamplesCount = _cursor.getLong(_cursorIndexOfInitialRHSamplesCount);
                }
                final Long _tmpInitialTemperatureRecordedAt;
                if (_cursor.isNull(_cursorIndexOfInitialTemperatureRecordedAt)) {
                  _tmpInitialTemperatureRecordedAt = null;
                } else {
                  _tmpInitialTemperatureRecordedAt = _cursor.getLong(_cursorIndexOfInitialTemperatureRecordedAt);
                }
                final java.util.Date _tmpInitialTemperatureRecordedAt_1 = __converters.toDate(_tmpInitialTemperatureRecordedAt);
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
                final Long _tmpLastConnectionAt;
                if (_cursor.isNull(_cursorIndexOfLastConnectionAt)) {
                  _tmpLastConnectionAt = null;
                } else {
                  _tmpLastConnectionAt = _cursor.getLong(_cursorIndexOfLastConnectionAt);
                }
                final java.util.Date _tmpLastConnectionAt_1 = __converters.toDate(_tmpLastConnectionAt);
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
                final Long _tmpLastUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
                  _tmpLastUpdatedAt = null;
                } else {
                  _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
                }
                final java.util.Date _tmpLastUpdatedAt_1 = __converters.toDate(_tmpLastUpdatedAt);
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
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfNonRH);
                _tmpNonRH = _tmp_5 != 0;
                final Long _tmpNextSuggestedConnectionAt;
                if (_cursor.isNull(_cursorIndexOfNextSuggestedConnectionAt)) {
                  _tmpNextSuggestedConnectionAt = null;
                } else {
                  _tmpNextSuggestedConnectionAt = _cursor.getLong(_cursorIndexOfNextSuggestedConnectionAt);
                }
                final java.util.Date _tmpNextSuggestedConnectionAt_1 = __converters.toDate(_tmpNextSuggestedConnectionAt);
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
                // Same positional constructor mapping as in the other methods; its order must
                // match the Sensor constructor.
                _tmpSensor = new Sensor(_tmpAmbient,_tmpCs200,_tmpCurrentOptoSequenceNumbers_1,_tmpCurrentRHDataUrl,_tmpCurrentRHSequenceNumbers_1,_tmpCurrentTemperatureDataUrl,_tmpCurrentTemperatureSequenceNumbers_1,_tmpDatePouredOverride_1,_tmpDeleted,_tmpDeviceVersionIdentifier,_tmpDirty,_tmpDrawingUUID,_tmpDrawingHeight,_tmpDrawingWidth,_tmpDrawingX,_tmpDrawingY,_tmpHideStrength,_tmpInitialOptoRecordedAt_1,_tmpInitialRHRecordedAt_1,_tmpInitialRHSamplesCount,_tmpInitialTemperatureRecordedAt_1,_tmpInitialTemperatureSamplesCount,_tmpInstallationImageUrl,_tmpLastConnectionAt_1,_tmpLastRHReading,_tmpLastTemperatureReading,_tmpLastUpdatedAt_1,_tmpLightResetsCount,_tmpLoraEUI,_tmpMacAddress,_tmpName,_tmpNonRH,_tmpNextSuggestedConnectionAt_1,_tmpPourUUID,_tmpRemoteObjectId,_tmpRhCalibrationOffset,_tmpRhCalibrationStartSequenceNumber,_tmpUuid,_tmpWatchdogResetsCount);
              }
              // Lookup by the row's uuid into the map filled by the relation loader.
              ArrayList<SensorGlobalConfig> _tmpSensorGlobalConfigsCollection = _collectionSensorGlobalConfigs.get(_cursor.getString(_cursorIndexOfUuid));
              if (_tmpSensorGlobalConfigsCollection == null) {
                _tmpSensorGlobalConfigsCollection = new ArrayList<SensorGlobalConfig>();
              }
              // One item per row, each with a non-null config list.
              _item_1 = new SensorWithConfig(_tmpSensor,_tmpSensorGlobalConfigsCollection);
              _result.add(_item_1);
            }
            // Marks this run's transaction as successful.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed; the statement is kept for the next run.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the reused statement once the Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Flow that emits the sensor with the given uuid and its configs, or null when no row
  // matches. Deleted rows are included, as in findByUUID. A value is emitted again after every
  // change to sensors or sensor_global_configs, including changes that concern other sensors,
  // since the tables are observed as a whole.
  @Override
  public Flow<SensorWithConfig> streamByUUID(final String uuid) {
    // Same statement as findByUUID, but kept and re-run for each emission instead of being used
    // once.
    final String _sql = "SELECT * FROM sensors WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as NULL, matches nothing, and every emission is null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Both tables are observed so that edits to this sensor's configs also produce a new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"sensor_global_configs","sensors"}, new Callable<SensorWithConfig>() {
      @Override
      public SensorWithConfig call() throws Exception {
        // Each run reads the sensor and its configs inside one transaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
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
            // Map keyed by uuid; a single lookup normally yields one key, but the shared loader
            // expects a map.
            final ArrayMap<String, ArrayList<SensorGlobalConfig>> _collectionSensorGlobalConfigs = new ArrayMap<String, ArrayList<SensorGlobalConfig>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
              ArrayList<SensorGlobalConfig> _tmpRelation = _collectionSensorGlobalConfigs.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<SensorGlobalConfig>();
                _collectionSensorGlobalConfigs.put(_tmpKey, _tmpRelation);
              }
            }
            // Rewinds after the key pass; moveToFirst below repositions the cursor as well.
            _cursor.moveToPosition(-1);
            __fetchRelationshipsensorGlobalConfigsAscomLandaliaMobileConcretesensorsModelSensorGlobalConfig(_collectionSensorGlobalConfigs);
            final SensorWithConfig _result;
            // Only the first row is used; an empty cursor leads to the null emission in the else
            // branch.
            if (_cursor.moveToFirst()) {
              final Sensor _tmpSensor;
              // The all-NULL rule decides whether the Sensor part is null.
              if (_cursor.isNull(_cursorIndexOfAmbient) && _cursor.isNull(_cursorIndexOfCs200) && _cursor.isNull(_cursorIndexOfCurrentOptoSequenceNumbers) && _cursor.isNull(_cursorIndexOfCurrentRHDataUrl) && _cursor.isNull(_cursorIndexOfCurrentRHSequenceNumbers) && _cursor.isNull(_cursorIndexOfCurrentTemperatureDataUrl) && _cursor.isNull(_cursorIndexOfCurrentTemperatureSequenceNumbers) && _cursor.isNull(_cursorIndexOfDatePouredOverride) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfDeviceVersionIdentifier) && _cursor.isNull(_cursorIndexOfDirty) && _cursor.isNull(_cursorIndexOfDrawingUUID) && _cursor.isNull(_cursorIndexOfDrawingHeight) && _cursor.isNull(_cursorIndexOfDrawingWidth) && _cursor.isNull(_cursorIndexOfDrawingX) && _cursor.isNull(_cursorIndexOfDrawingY) && _cursor.isNull(_cursorIndexOfHideStrength) && _cursor.isNull(_cursorIndexOfInitialOptoRecordedAt) && _cursor.isNull(_cursorIndexOfInitialRHRecordedAt) && _cursor.isNull(_cursorIndexOfInitialRHSamplesCount) && _cursor.isNull(_cursorIndexOfInitialTemperatureRecordedAt) && _cursor.isNull(_cursorIndexOfInitialTemperatureSamplesCount) && _cursor.isNull(_cursorIndexOfInstallationImageUrl) && _cursor.isNull(_cursorIndexOfLastConnectionAt) && _cursor.isNull(_cursorIndexOfLastRHReading) && _cursor.isNull(_cursorIndexOfLastTemperatureReading) && _cursor.isNull(_cursorIndexOfLastUpdatedAt) && _cursor.isNull(_cursorIndexOfLightResetsCount) && _cursor.isNull(_cursorIndexOfLoraEUI) && _cursor.isNull(_cursorIndexOfMacAddress) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNonRH) && _cursor.isNull(_cursorIndexOfNextSuggestedConnectionAt) && _cursor.isNull(_cursorIndexOfPourUUID) && _cursor.isNull(_cursorIndexOfRemoteObjectId) && _cursor.isNull(_cursorIndexOfRhCalibrationOffset) && _cursor.isNull(_cursorIndexOfRhCalibrationStartSequenceNumber) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfWatchdogResetsCount)) {
                _tmpSensor = null;
              } else {
                final boolean _tmpAmbient;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfAmbient);
                _tmpAmbient = _tmp != 0;
                final boolean _tmpCs200;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfCs200);
                _tmpCs200 = _tmp_1 != 0;
                final String _tmpCurrentOptoSequenceNumbers;
                if (_cursor.isNull(_cursorIndexOfCurrentOptoSequenceNumbers)) {
                  _tmpCurrentOptoSequenceNumbers = null;
                } else {
                  _tmpCurrentOptoSequenceNumbers = _cursor.getString(_cursorIndexOfCurrentOptoSequenceNumbers);
                }
                final IndexSet _tmpCurrentOptoSequenceNumbers_1 = __converters.toIndexSet(_tmpCurrentOptoSequenceNumbers);
                final String _tmpCurrentRHDataUrl;
                if (_cursor.isNull(_cursorIndexOfCurrentRHDataUrl)) {
                  _tmpCurrentRHDataUrl = null;
                } else {
                  _tmpCurrentRHDataUrl = _cursor.getString(_cursorIndexOfCurrentRHDataUrl);
                }
                final String _tmpCurrentRHSequenceNumbers;
                if (_cursor.isNull(_cursorIndexOfCurrentRHSequenceNumbers)) {
                  _tmpCurrentRHSequenceNumbers = null;
                } else {
                  _tmpCurrentRHSequenceNumbers = _cursor.getString(_cursorIndexOfCurrentRHSequenceNumbers);
                }
                final IndexSet _tmpCurrentRHSequenceNumbers_1 = __converters.toIndexSet(_tmpCurrentRHSequenceNumbers);
                final String _tmpCurrentTemperatureDataUrl;
                if (_cursor.isNull(_cursorIndexOfCurrentTemperatureDataUrl)) {
                  _tmpCurrentTemperatureDataUrl = null;
                } else {
                  _tmpCurrentTemperatureDataUrl = _cursor.getString(_cursorIndexOfCurrentTemperatureDataUrl);
                }
                final String _tmpCurrentTemperatureSequenceNumbers;
                if (_cursor.isNull(_cursorIndexOfCurrentTemperatureSequenceNumbers)) {
                  _tmpCurrentTemperatureSequenceNumbers = null;
                } else {
                  _tmpCurrentTemperatureSequenceNumbers = _cursor.getString(_cursorIndexOfCurrentTemperatureSequenceNumbers);
                }
                final IndexSet _tmpCurrentTemperatureSequenceNumbers_1 = __converters.toIndexSet(_tmpCurrentTemperatureSequenceNumbers);
                final Long _tmpDatePouredOverride;
                if (_cursor.isNull(_cursorIndexOfDatePouredOverride)) {
                  _tmpDatePouredOverride = null;
                } else {
                  _tmpDatePouredOverride = _cursor.getLong(_cursorIndexOfDatePouredOverride);
                }
                final java.util.Date _tmpDatePouredOverride_1 = __converters.toDate(_tmpDatePouredOverride);
                final boolean _tmpDeleted;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
                _tmpDeleted = _tmp_2 != 0;
                final String _tmpDeviceVersionIdentifier;
                if (_cursor.isNull(_cursorIndexOfDeviceVersionIdentifier)) {
                  _tmpDeviceVersionIdentifier = null;
                } else {
                  _tmpDeviceVersionIdentifier = _cursor.getString(_cursorIndexOfDeviceVersionIdentifier);
                }
                final boolean _tmpDirty;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfDirty);
                _tmpDirty = _tmp_3 != 0;
                final String _tmpDrawingUUID;
                if (_cursor.isNull(_cursorIndexOfDrawingUUID)) {
                  _tmpDrawingUUID = null;
                } else {
                  _tmpDrawingUUID = _cursor.getString(_cursorIndexOfDrawingUUID);
                }
                final double _tmpDrawingHeight;
                _tmpDrawingHeight = _cursor.getDouble(_cursorIndexOfDrawingHeight);
                final double _tmpDrawingWidth;
                _tmpDrawingWidth = _cursor.getDouble(_cursorIndexOfDrawingWidth);
                final double _tmpDrawingX;
                _tmpDrawingX = _cursor.getDouble(_cursorIndexOfDrawingX);
                final double _tmpDrawingY;
                _tmpDrawingY = _cursor.getDouble(_cursorIndexOfDrawingY);
                final boolean _tmpHideStrength;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfHideStrength);
                _tmpHideStrength = _tmp_4 != 0;
                final Long _tmpInitialOptoRecordedAt;
                if (_cursor.isNull(_cursorIndexOfInitialOptoRecordedAt)) {
                  _tmpInitialOptoRecordedAt = null;
                } else {
                  _tmpInitialOptoRecordedAt = _cursor.getLong(_cursorIndexOfInitialOptoRecordedAt);
                }
                final java.util.Date _tmpInitialOptoRecordedAt_1 = __converters.toDate(_tmpInitialOptoRecordedAt);
                final Long _tmpInitialRHRecordedAt;
                if (_cursor.isNull(_cursorIndexOfInitialRHRecordedAt)) {
                  _tmpInitialRHRecordedAt = null;
                } else {
                  _tmpInitialRHRecordedAt = _cursor.getLong(_cursorIndexOfInitialRHRecordedAt);
                }
                final java.util.Date _tmpInitialRHRecordedAt_1 = __converters.toDate(_tmpInitialRHRecordedAt);
                final Long _tmpInitialRHSamplesCount;
                if (_cursor.isNull(_cursorIndexOfInitialRHSamplesCount)) {
                  _tmpInitialRHSamplesCount = null;
                } else {
                  _tmpInitialRHSamplesCount = _cursor.getLong(_cursorIndexOfInitialRHSamplesCount);
                }
                final Long _tmpInitialTemperatureRecordedAt;
                if (_cursor.isNull(_cursorIndexOfInitialTemperatureRecordedAt)) {
                  _tmpInitialTemperatureRecordedAt = null;
                } else {
                  _tmpInitialTemperatureRecordedAt = _cursor.getLong(_cursorIndexOfInitialTemperatureRecordedAt);
                }
                final java.util.Date _tmpInitialTemperatureRecordedAt_1 = __converters.toDate(_tmpInitialTemperatureRecordedAt);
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
                final Long _tmpLastConnectionAt;
                if (_cursor.isNull(_cursorIndexOfLastConnectionAt)) {
                  _tmpLastConnectionAt = null;
                } else {
                  _tmpLastConnectionAt = _cursor.getLong(_cursorIndexOfLastConnectionAt);
                }
                final java.util.Date _tmpLastConnectionAt_1 = __converters.toDate(_tmpLastConnectionAt);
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
                final Long _tmpLastUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
                  _tmpLastUpdatedAt = null;
                } else {
                  _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
                }
                final java.util.Date _tmpLastUpdatedAt_1 = __converters.toDate(_tmpLastUpdatedAt);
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
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfNonRH);
                _tmpNonRH = _tmp_5 != 0;
                final Long _tmpNextSuggestedConnectionAt;
                if (_cursor.isNull(_cursorIndexOfNextSuggestedConnectionAt)) {
                  _tmpNextSuggestedConnectionAt = null;
                } else {
                  _tmpNextSuggestedConnectionAt = _cursor.getLong(_cursorIndexOfNextSuggestedConnectionAt);
                }
                final java.util.Date _tmpNextSuggestedConnectionAt_1 = __converters.toDate(_tmpNextSuggestedConnectionAt);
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
                // Positional mapping identical to findByUUID; both must change together with
                // Sensor's constructor.
                _tmpSensor = new Sensor(_tmpAmbient,_tmpCs200,_tmpCurrentOptoSequenceNumbers_1,_tmpCurrentRHDataUrl,_tmpCurrentRHSequenceNumbers_1,_tmpCurrentTemperatureDataUrl,_tmpCurrentTemperatureSequenceNumbers_1,_tmpDatePouredOverride_1,_tmpDeleted,_tmpDeviceVersionIdentifier,_tmpDirty,_tmpDrawingUUID,_tmpDrawingHeight,_tmpDrawingWidth,_tmpDrawingX,_tmpDrawingY,_tmpHideStrength,_tmpInitialOptoRecordedAt_1,_tmpInitialRHRecordedAt_1,_tmpInitialRHSamplesCount,_tmpInitialTemperatureRecordedAt_1,_tmpInitialTemperatureSamplesCount,_tmpInstallationImageUrl,_tmpLastConnectionAt_1,_tmpLastRHReading,_tmpLastTemperatureReading,_tmpLastUpdatedAt_1,_tmpLightResetsCount,_tmpLoraEUI,_tmpMacAddress,_tmpName,_tmpNonRH,_tmpNextSuggestedConnectionAt_1,_tmpPourUUID,_tmpRemoteObjectId,_tmpRhCalibrationOffset,_tmpRhCalibrationStartSequenceNumber,_tmpUuid,_tmpWatchdogResetsCount);
              }
              // Config list for this uuid, filled before the build step; an empty list means the
              // sensor has no configs.
              ArrayList<SensorGlobalConfig> _tmpSensorGlobalConfigsCollection = _collectionSensorGlobalConfigs.get(_cursor.getString(_cursorIndexOfUuid));
              if (_tmpSensorGlobalConfigsCollection == null) {
                _tmpSensorGlobalConfigsCollection = new ArrayList<SensorGlobalConfig>();
              }
              // Builds the emitted value from the first row and its configs.
              _result = new SensorWithConfig(_tmpSensor,_tmpSensorGlobalConfigsCollection);
            } else {
              // A missing row is emitted as null, so collectors receive null whenever the sensor
              // is absent, including after it is removed.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closes only the cursor; the statement remains acquired for the next run of the Flow.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the statement to the pool when the Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: the converters this DAO needs are constructed directly in its own
  // fields rather than being supplied to the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads the sensor_global_configs rows whose sensorUUID is one of the map's keys and appends
  // each built SensorGlobalConfig to that key's list. It fills the lists in _map and returns
  // nothing, and callers read those same list objects afterwards. It opens no transaction of its
  // own and runs on the caller's thread inside the caller's transaction.
  private void __fetchRelationshipsensorGlobalConfigsAscomLandaliaMobileConcretesensorsModelSensorGlobalConfig(
      final ArrayMap<String, ArrayList<SensorGlobalConfig>> _map) {
    // Live key view of the map; its size decides the number of placeholders, and its iteration
    // order decides the binding order below.
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map means the sensors query found no rows, so no config query is issued and the
    // method returns at once.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches so each query stays under the bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch gets its own ArrayMap but holds the same list objects as _map, so configs
      // loaded for a batch land directly in the original lists.
      ArrayMap<String, ArrayList<SensorGlobalConfig>> _tmpInnerMap = new ArrayMap<String, ArrayList<SensorGlobalConfig>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Walks the outer map by index. For 2,500 keys and Room's limit of 999, batches of 999 and
      // 999 are queried inside the loop and the remaining 502 after it, each through a recursive
      // call that takes the single-query path below.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is queried at once and a fresh map is started. The recursive call does not
        // split again, because a batch whose size equals the limit does not exceed it.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsensorGlobalConfigsAscomLandaliaMobileConcretesensorsModelSensorGlobalConfig(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<SensorGlobalConfig>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the last, partial batch. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no empty query is run.
      if (_tmpIndex > 0) {
        __fetchRelationshipsensorGlobalConfigsAscomLandaliaMobileConcretesensorsModelSensorGlobalConfig(_tmpInnerMap);
      }
      // Returns so the oversized map itself is never bound as a single statement.
      return;
    }
    // The IN list is built at run time because its length follows the number of keys in this
    // call's map.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly in a fixed order, and the hard-coded indices 0 to 27
    // further down depend on that order. Adding, removing or moving a column here requires the
    // same change to those indices.
    _stringBuilder.append("SELECT `advertisementIdentifier`,`advertisingRate`,`deleted`,`dirty`,`fastAdvertisingRate`,`firstRunSleepCycleCount`,`firstRunSleepTime`,`inPackageDarkThreshold`,`inPackageLightChecks`,`inPackageOptoFrequency`,`lastUpdatedAt`,`optoCheckFrequency`,`optoReadingsCount`,`remoteObjectId`,`resetDarkThreshold`,`resetLightCheckCount`,`resetOnLightDetection`,`rhCycleCount`,`rhSensorCheckTime`,`sensorGeneration`,`sensorType`,`sensorUUID`,`temperatureSamplesCount`,`temperatureSensorCheckTime`,`temperatureSensorCycleCount`,`txPower`,`uuid`,`waitingForPourDarkChecks` FROM `sensor_global_configs` WHERE `sensorUUID` IN (");
    // One placeholder per key in this call's map; after the batching above this is never more than
    // Room's bind limit.
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // Pooled statement with exactly one argument per key.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's iteration order. A null key is bound as NULL and cannot match,
    // so its list stays empty.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Passing false skips any copy because this cursor is read in one forward pass. The read
    // happens inside the transaction the calling method opened.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is located by name. The -1 check below returns early, leaving the lists
      // unfilled, if the result were ever to lack a sensorUUID column.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "sensorUUID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions that match the explicit column list in the SELECT; for example sensorType
      // is at 20 and sensorUUID at 21.
      final int _cursorIndexOfAdvertisementIdentifier = 0;
      final int _cursorIndexOfAdvertisingRate = 1;
      final int _cursorIndexOfDeleted = 2;
      final int _cursorIndexOfDirty = 3;
      final int _cursorIndexOfFastAdvertisingRate = 4;
      final int _cursorIndexOfFirstRunSleepCycleCount = 5;
      final int _cursorIndexOfFirstRunSleepTime = 6;
      final int _cursorIndexOfInPackageDarkThreshold = 7;
      final int _cursorIndexOfInPackageLightChecks = 8;
      final int _cursorIndexOfInPackageOptoFrequency = 9;
      final int _cursorIndexOfLastUpdatedAt = 10;
      final int _cursorIndexOfOptoCheckFrequency = 11;
      final int _cursorIndexOfOptoReadingsCount = 12;
      final int _cursorIndexOfRemoteObjectId = 13;
      final int _cursorIndexOfResetDarkThreshold = 14;
      final int _cursorIndexOfResetLightCheckCount = 15;
      final int _cursorIndexOfResetOnLightDetection = 16;
      final int _cursorIndexOfRhCycleCount = 17;
      final int _cursorIndexOfRhSensorCheckTime = 18;
      final int _cursorIndexOfSensorGeneration = 19;
      final int _cursorIndexOfSensorType = 20;
      final int _cursorIndexOfSensorUUID = 21;
      final int _cursorIndexOfTemperatureSamplesCount = 22;
      final int _cursorIndexOfTemperatureSensorCheckTime = 23;
      final int _cursorIndexOfTemperatureSensorCycleCount = 24;
      final int _cursorIndexOfTxPower = 25;
      final int _cursorIndexOfUuid = 26;
      final int _cursorIndexOfWaitingForPourDarkChecks = 27;
      // Each config row is appended to the list of its sensorUUID, in the order SQLite returns
      // rows, since this SELECT has no ORDER BY. A sensor with several configs ends up with all of
      // them in one list.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Looks up the list by the row's sensorUUID text; the null check below skips any row whose
        // key has no list in this call's map.
        final ArrayList<SensorGlobalConfig> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final int _tmpAdvertisementIdentifier;
          // Numeric settings such as this one are read as primitives with no NULL check.
          _tmpAdvertisementIdentifier = _cursor.getInt(_cursorIndexOfAdvertisementIdentifier);
          final double _tmpAdvertisingRate;
          _tmpAdvertisingRate = _cursor.getDouble(_cursorIndexOfAdvertisingRate);
          final boolean _tmpDeleted;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDeleted);
          // Stored integers become booleans: any non-zero value gives true and only 0 gives false.
          _tmpDeleted = _tmp != 0;
          final boolean _tmpDirty;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
          _tmpDirty = _tmp_1 != 0;
          final double _tmpFastAdvertisingRate;
          _tmpFastAdvertisingRate = _cursor.getDouble(_cursorIndexOfFastAdvertisingRate);
          final int _tmpFirstRunSleepCycleCount;
          _tmpFirstRunSleepCycleCount = _cursor.getInt(_cursorIndexOfFirstRunSleepCycleCount);
          final Long _tmpFirstRunSleepTime;
          if (_cursor.isNull(_cursorIndexOfFirstRunSleepTime)) {
            _tmpFirstRunSleepTime = null;
          } else {
            _tmpFirstRunSleepTime = _cursor.getLong(_cursorIndexOfFirstRunSleepTime);
          }
          // Duration columns are stored as nullable Longs and turned into TimeInterval by the
          // shared converter; the unit of the stored number and the handling of null are defined
          // by that converter.
          final TimeInterval _tmpFirstRunSleepTime_1 = __converters.toTimeInterval(_tmpFirstRunSleepTime);
          final int _tmpInPackageDarkThreshold;
          _tmpInPackageDarkThreshold = _cursor.getInt(_cursorIndexOfInPackageDarkThreshold);
          final int _tmpInPackageLightChecks;
          _tmpInPackageLightChecks = _cursor.getInt(_cursorIndexOfInPackageLightChecks);
          final Long _tmpInPackageOptoFrequency;
          if (_cursor.isNull(_cursorIndexOfInPackageOptoFrequency)) {
            _tmpInPackageOptoFrequency = null;
          } else {
            _tmpInPackageOptoFrequency = _cursor.getLong(_cursorIndexOfInPackageOptoFrequency);
          }
          final TimeInterval _tmpInPackageOptoFrequency_1 = __converters.toTimeInterval(_tmpInPackageOptoFrequency);
          final Long _tmpLastUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
            _tmpLastUpdatedAt = null;
          } else {
            _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
          }
          // lastUpdatedAt is converted to a Date in the same way as the date columns of Sensor.
          final java.util.Date _tmpLastUpdatedAt_1 = __converters.toDate(_tmpLastUpdatedAt);
          final Long _tmpOptoCheckFrequency;
          if (_cursor.isNull(_cursorIndexOfOptoCheckFrequency)) {
            _tmpOptoCheckFrequency = null;
          } else {
            _tmpOptoCheckFrequency = _cursor.getLong(_cursorIndexOfOptoCheckFrequency);
          }
          final TimeInterval _tmpOptoCheckFrequency_1 = __converters.toTimeInterval(_tmpOptoCheckFrequency);
          // optoReadingsCount is kept as a nullable Long, so a NULL count reaches
          // SensorGlobalConfig as null.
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
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfResetOnLightDetection);
          _tmpResetOnLightDetection = _tmp_2 != 0;
          final int _tmpRhCycleCount;
          _tmpRhCycleCount = _cursor.getInt(_cursorIndexOfRhCycleCount);
          final Long _tmpRhSensorCheckTime;
          if (_cursor.isNull(_cursorIndexOfRhSensorCheckTime)) {
            _tmpRhSensorCheckTime = null;
          } else {
            _tmpRhSensorCheckTime = _cursor.getLong(_cursorIndexOfRhSensorCheckTime);
          }
          final TimeInterval _tmpRhSensorCheckTime_1 = __converters.toTimeInterval(_tmpRhSensorCheckTime);
          // sensorGeneration is a nullable Integer, so a missing generation is passed on as null
          // rather than as zero.
          final Integer _tmpSensorGeneration;
          if (_cursor.isNull(_cursorIndexOfSensorGeneration)) {
            _tmpSensorGeneration = null;
          } else {
            _tmpSensorGeneration = _cursor.getInt(_cursorIndexOfSensorGeneration);
          }
          // sensorType is stored as a nullable integer code and handed to the dedicated converter;
          // the mapping from codes to SensorType values lives in that converter.
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSensorType)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfSensorType);
          }
          final SensorGlobalConfig.SensorType _tmpSensorType = __converter.toSensorType(_tmp_3);
          final String _tmpSensorUUID;
          if (_cursor.isNull(_cursorIndexOfSensorUUID)) {
            _tmpSensorUUID = null;
          } else {
            _tmpSensorUUID = _cursor.getString(_cursorIndexOfSensorUUID);
          }
          // temperatureSamplesCount is a primitive long here, unlike the nullable sample counts on
          // Sensor.
          final long _tmpTemperatureSamplesCount;
          _tmpTemperatureSamplesCount = _cursor.getLong(_cursorIndexOfTemperatureSamplesCount);
          final Long _tmpTemperatureSensorCheckTime;
          if (_cursor.isNull(_cursorIndexOfTemperatureSensorCheckTime)) {
            _tmpTemperatureSensorCheckTime = null;
          } else {
            _tmpTemperatureSensorCheckTime = _cursor.getLong(_cursorIndexOfTemperatureSensorCheckTime);
          }
          final TimeInterval _tmpTemperatureSensorCheckTime_1 = __converters.toTimeInterval(_tmpTemperatureSensorCheckTime);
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
          // Arguments follow the constructor's parameter order, which matches the SELECT column
          // order. The new config is appended to a list shared with the caller's map, so it
          // appears in every SensorWithConfig later built from that list.
          _tmpRelation.add(new SensorGlobalConfig(_tmpAdvertisementIdentifier,_tmpAdvertisingRate,_tmpDeleted,_tmpDirty,_tmpFastAdvertisingRate,_tmpFirstRunSleepCycleCount,_tmpFirstRunSleepTime_1,_tmpInPackageDarkThreshold,_tmpInPackageLightChecks,_tmpInPackageOptoFrequency_1,_tmpLastUpdatedAt_1,_tmpOptoCheckFrequency_1,_tmpOptoReadingsCount,_tmpRemoteObjectId,_tmpResetDarkThreshold,_tmpResetLightCheckCount,_tmpResetOnLightDetection,_tmpRhCycleCount,_tmpRhSensorCheckTime_1,_tmpSensorGeneration,_tmpSensorType,_tmpSensorUUID,_tmpTemperatureSamplesCount,_tmpTemperatureSensorCheckTime_1,_tmpTemperatureSensorCycleCount,_tmpTxPower,_tmpUuid,_tmpWaitingForPourDarkChecks));
        }
      }
    } finally {
      // Closes the relation cursor even when a row fails to convert. The exception then propagates
      // into the calling query method, whose transaction ends without being marked successful.
      _cursor.close();
    }
  }
}
