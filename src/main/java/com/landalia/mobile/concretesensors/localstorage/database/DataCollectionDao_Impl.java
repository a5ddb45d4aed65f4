/*
 * Stores, deletes and lists DataCollection rows in the data_collections table of a Room database,
 * each as a suspending call run through CoroutinesRoom with the caller's continuation. Inserts go
 * through one reusable insertion adapter that binds every field to a positional parameter. Deletes
 * reuse one shared prepared statement keyed by uuid. findAll maps each row of a full-table query
 * back into a DataCollection. Writes run inside explicit transactions. The Date and Type fields
 * pass through the two converter instances in both directions, so whatever the write-side methods
 * store must stay readable by their reverse methods.
 */
package com.landalia.mobile.concretesensors.localstorage.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landalia.mobile.concretesensors.model.DataCollection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataCollectionDao_Impl implements DataCollectionDao {
    // Database handle used by the adapter, the shared statement and the query; all of them need it
    // to compile statements and open transactions.
    private final RoomDatabase __db;

    // Built once in the constructor and reused by every insert call, so the INSERT statement is
    // set up against __db only here.
    private final EntityInsertionAdapter<DataCollection> __insertionAdapterOfDataCollection;

    // Turns lastUpdatedAt into a nullable Long for parameter 5 on write, and turns the stored Long
    // back into a Date through toDate on read.
    private final RoomAppDatabase.Converters __converters = new RoomAppDatabase.Converters();

    // Turns the Type field into a nullable String for the type column on write, and back into a
    // Type through toType on read.
    private final DataCollection.Type.Converter __converter = new DataCollection.Type.Converter();

    // Single shared DELETE statement; each use must acquire it, bind the uuid and release it
    // again, which delete does in that order.
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public DataCollectionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDataCollection = new EntityInsertionAdapter<DataCollection>(__db) {
            public String createQuery() {
                // INSERT OR REPLACE makes a row that clashes with an existing one on a primary or
                // unique key replace it instead of raising a constraint error, so insert also acts
                // as an update.
                return "INSERT OR REPLACE INTO `data_collections` (`collectorId`,`drawingUUID`,`drawingX`,`drawingY`,`lastUpdatedAt`,`lightResetsCount`,`samplesJson`,`sensorUUID`,`type`,`uuid`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            // Parameter indexes follow the column list in createQuery, from collectorId at 1 to
            // uuid at 10; reordering one side without the other stores values in the wrong
            // columns.
            public void bind(SupportSQLiteStatement stmt, DataCollection value) {
                stmt.bindLong(1, value.getCollectorId());
                // Nullable object fields are checked and bound as NULL when absent, while
                // primitive fields such as collectorId and drawingX are bound directly.
                if (value.getDrawingUUID() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDrawingUUID());
                }
                stmt.bindDouble(3, value.getDrawingX());
                stmt.bindDouble(4, value.getDrawingY());
                // When the converter yields null, the column gets NULL rather than a number.
                final Long _tmp =
                        __converters.toTimestamp(value.getLastUpdatedAt());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                stmt.bindLong(6, value.getLightResetsCount());
                if (value.getSamplesJson() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSamplesJson());
                }
                if (value.getSensorUUID() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSensorUUID());
                }
                final String _tmp_1 =
                        __converter.toString(value.getType());
                if (_tmp_1 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_1);
                }
                if (value.getUuid() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getUuid());
                }
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                final String _query = "DELETE FROM data_collections WHERE uuid = ?";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final DataCollection dataCollection,
            final Continuation<? super Unit> continuation) {
        // The true flag has Room run the callable in its transaction context; the body still opens
        // its own transaction, so the row is committed only when setTransactionSuccessful is
        // reached.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfDataCollection.insert(dataCollection);
                    // If the insert throws, this line is skipped and endTransaction in finally
                    // rolls the write back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final String uuid, final Continuation<? super Unit> continuation) {
        // Completes with Unit; the number of rows removed by executeUpdateDelete is not returned.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
                int _argIndex = 1;
                // A null uuid binds NULL, and because uuid = NULL is never true in SQL, no row
                // matches and nothing is deleted.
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
                    // Released in finally after the transaction ends, so the shared statement is
                    // handed back even when the delete throws.
                    __preparedStmtOfDelete.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object findAll(final Continuation<? super List<DataCollection>> continuation) {
        final String _sql = "SELECT * FROM data_collections";
        // Zero bind arguments because the query has no placeholders; the acquired query object is
        // released in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Lets Room cancel the running SQLite query when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag runs the read outside a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DataCollection>>() {
            public List<DataCollection> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are resolved once before the loop; a missing column throws
                    // here instead of on each row.
                    final int _cursorIndexOfCollectorId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectorId");
                    final int _cursorIndexOfDrawingUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "drawingUUID");
                    final int _cursorIndexOfDrawingX = CursorUtil.getColumnIndexOrThrow(_cursor, "drawingX");
                    final int _cursorIndexOfDrawingY = CursorUtil.getColumnIndexOrThrow(_cursor, "drawingY");
                    final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
                    final int _cursorIndexOfLightResetsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lightResetsCount");
                    final int _cursorIndexOfSamplesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "samplesJson");
                    final int _cursorIndexOfSensorUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorUUID");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    // Presized to the row count; an empty table gives an empty list, not null.
                    final List<DataCollection> _result = new ArrayList<DataCollection>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DataCollection _item;
                        final int _tmpCollectorId;
                        _tmpCollectorId = _cursor.getInt(_cursorIndexOfCollectorId);
                        final String _tmpDrawingUUID;
                        if (_cursor.isNull(_cursorIndexOfDrawingUUID)) {
                            _tmpDrawingUUID = null;
                        } else {
                            _tmpDrawingUUID = _cursor.getString(_cursorIndexOfDrawingUUID);
                        }
                        final double _tmpDrawingX;
                        _tmpDrawingX = _cursor.getDouble(_cursorIndexOfDrawingX);
                        final double _tmpDrawingY;
                        _tmpDrawingY = _cursor.getDouble(_cursorIndexOfDrawingY);
                        // Read as a nullable Long so a NULL column reaches toDate as null instead
                        // of being read as a number.
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
                        }
                        final Date _tmpLastUpdatedAt;
                        _tmpLastUpdatedAt = __converters.toDate(_tmp);
                        final int _tmpLightResetsCount;
                        _tmpLightResetsCount = _cursor.getInt(_cursorIndexOfLightResetsCount);
                        final String _tmpSamplesJson;
                        if (_cursor.isNull(_cursorIndexOfSamplesJson)) {
                            _tmpSamplesJson = null;
                        } else {
                            _tmpSamplesJson = _cursor.getString(_cursorIndexOfSamplesJson);
                        }
                        final String _tmpSensorUUID;
                        if (_cursor.isNull(_cursorIndexOfSensorUUID)) {
                            _tmpSensorUUID = null;
                        } else {
                            _tmpSensorUUID = _cursor.getString(_cursorIndexOfSensorUUID);
                        }
                        final DataCollection.Type _tmpType;
                        // The stored type text is read as a nullable String and handed to toType,
                        // mirroring the toString call used on insert.
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfType);
                        }
                        _tmpType = __converter.toType(_tmp_1);
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        // Arguments follow the DataCollection constructor's parameter order, which
                        // matches the column order used in the INSERT.
                        _item = new DataCollection(_tmpCollectorId,_tmpDrawingUUID,_tmpDrawingX,_tmpDrawingY,_tmpLastUpdatedAt,_tmpLightResetsCount,_tmpSamplesJson,_tmpSensorUUID,_tmpType,_tmpUuid);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query released even when a conversion throws
                    // partway through the rows.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Empty list: this DAO needs no type converters supplied from outside, since both converters
    // it uses are created as fields.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
