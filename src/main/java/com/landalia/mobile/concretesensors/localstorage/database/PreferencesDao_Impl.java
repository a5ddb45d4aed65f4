/*
 * Stores, updates, deletes and reads rows of the preferences SQLite table for PreferencesDao,
 * turning each row into a Preferences object and back. The constructor builds four reusable
 * statement holders. The write methods run these inside their own database transactions, while the
 * read methods build a pooled query per call and map each cursor row field by field. All paths
 * share one Converters instance for the lastUpdatedAt date and store every boolean as 0 or 1.
 * Writes and one-shot reads suspend through CoroutinesRoom.execute; streamPreferences instead
 * returns a Flow that queries again after the preferences table changes.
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

import com.landalia.mobile.concretesensors.model.Preferences;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Suppresses unchecked and deprecation warnings for the whole class, so new warnings of those two
 * kinds added anywhere in it will not be reported either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PreferencesDao_Impl implements PreferencesDao {
    // Database that every statement and query in this class runs against; it also provides the
    // transactions that the write methods open and close around each statement.
    private final RoomDatabase db;

    // Turns a Preferences into the 19-placeholder INSERT statement; one instance serves every
    // insert call for the life of this object.
    private final EntityInsertionAdapter<Preferences> insertionAdapter;

    // Single Converters instance shared by both adapters and all four read paths, so the Date
    // written through toTimestamp and the Long read back through toDate go through the same
    // object.
    private final RoomAppDatabase.Converters converters = new RoomAppDatabase.Converters();

    // Turns a Preferences into the 20-placeholder UPDATE statement, where the last placeholder
    // selects the row; one instance serves every update call.
    private final EntityDeletionOrUpdateAdapter<Preferences> updateAdapter;

    // Holds the DELETE-by-uuid statement; acquire hands the statement out and release must follow,
    // which delete does in its finally block after the transaction ends.
    private final SharedSQLiteStatement deleteStatement;

    // Holds the statement that clears the dirty flag and stores a remote id for one uuid; it
    // follows the same acquire and release rule as deleteStatement.
    private final SharedSQLiteStatement markNotDirtyStatement;

    // Only wires the statement holders to db, and no SQL runs here. Each holder's query text and
    // bind code are used later, when the matching write method calls into it.
    public PreferencesDao_Impl(RoomDatabase db) {
        this.db = db;
        // Inserting Preferences custom object into the preferences SQLite table
        this.insertionAdapter = new EntityInsertionAdapter<Preferences>(db) {
            @Override
            public String createQuery() {
                // The column order here fixes the 1-based positions used in bind below: deleted is
                // 1 and uuid is 19. Adding or reordering a column needs the same change in bind
                // and in the count of question marks. With INSERT OR REPLACE, a row that hits a
                // unique or primary-key conflict is deleted and replaced instead of raising an
                // error.
                return "INSERT OR REPLACE INTO `preferences` (`deleted`,`dirty`,`fahrenheitUnits`,`lastUpdatedAt`,`maxTemperatureAlerts`,`maxTemperatureAlertThreshold`,`minTemperatureAlerts`,`minTemperatureAlertThreshold`,`psiUnits`,`remoteObjectId`,`rhAlerts`,`rhAlertThreshold`,`setTimeZoneAutomatically`,`strengthAlerts`,`strengthAlertThreshold`,`temperatureDeltaAlerts`,`temperatureDeltaAlertThreshold`,`timeZoneIdentifier`,`uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Preferences value) {
                final int _tmp;
                // true is stored as 1 and false as 0; the readers below turn any nonzero stored
                // value back into true.
                _tmp = value.getDeleted() ? 1 : 0;
                stmt.bindLong(1, _tmp);
                final int _tmp_1;
                // dirty is written as 1 for true, which is exactly the value findAllDirty filters
                // on.
                _tmp_1 = value.getDirty() ? 1 : 0;
                stmt.bindLong(2, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.getFahrenheitUnits() ? 1 : 0;
                stmt.bindLong(3, _tmp_2);
                // lastUpdatedAt passes through the shared converter first; the Long it returns is
                // stored unchanged, and a null result stores NULL in column 4.
                final Long _tmp_3 = converters.toTimestamp(value.getLastUpdatedAt());
                if (_tmp_3 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp_3);
                }
                final int _tmp_4;
                _tmp_4 = value.getMaxTemperatureAlerts() ? 1 : 0;
                stmt.bindLong(5, _tmp_4);
                // Threshold values are bound without any conversion; an int such as 35 is widened
                // to the long 35 and read back later with getInt.
                stmt.bindLong(6, value.getMaxTemperatureAlertThreshold());
                final int _tmp_5;
                _tmp_5 = value.getMinTemperatureAlerts() ? 1 : 0;
                stmt.bindLong(7, _tmp_5);
                stmt.bindLong(8, value.getMinTemperatureAlertThreshold());
                final int _tmp_6;
                _tmp_6 = value.getPsiUnits() ? 1 : 0;
                stmt.bindLong(9, _tmp_6);
                // The null check comes before bindString, so a model with no remote id stores NULL
                // in column 10 rather than failing the bind.
                if (value.getRemoteObjectId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getRemoteObjectId());
                }
                final int _tmp_7;
                _tmp_7 = value.getRhAlerts() ? 1 : 0;
                stmt.bindLong(11, _tmp_7);
                stmt.bindLong(12, value.getRhAlertThreshold());
                final int _tmp_8;
                _tmp_8 = value.getSetTimeZoneAutomatically() ? 1 : 0;
                stmt.bindLong(13, _tmp_8);
                final int _tmp_9;
                _tmp_9 = value.getStrengthAlerts() ? 1 : 0;
                stmt.bindLong(14, _tmp_9);
                stmt.bindLong(15, value.getStrengthAlertThreshold());
                final int _tmp_10;
                _tmp_10 = value.getTemperatureDeltaAlerts() ? 1 : 0;
                stmt.bindLong(16, _tmp_10);
                stmt.bindLong(17, value.getTemperatureDeltaAlertThreshold());
                // The time zone identifier is stored as given, or as NULL when absent; the readers
                // map NULL back to a null String.
                if (value.getTimeZoneIdentifier() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getTimeZoneIdentifier());
                }
                // uuid is bound like the other strings, so a null uuid is inserted as NULL in
                // column 19.
                if (value.getUuid() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getUuid());
                }
            }
        };
        // Updating Preferences custom object in the preferences SQLite table
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Preferences>(db) {
            @Override
            public String createQuery() {
                // Sets all 19 columns, including uuid itself, and picks the row by uuid through a
                // 20th placeholder. Both uuid placeholders come from the same getter, so the key
                // is unchanged: a model with uuid "a" rewrites only the row whose uuid is "a".
                // UPDATE OR REPLACE resolves a unique-constraint conflict by removing the other
                // conflicting row instead of failing.
                return "UPDATE OR REPLACE `preferences` SET `deleted` = ?,`dirty` = ?,`fahrenheitUnits` = ?,`lastUpdatedAt` = ?,`maxTemperatureAlerts` = ?,`maxTemperatureAlertThreshold` = ?,`minTemperatureAlerts` = ?,`minTemperatureAlertThreshold` = ?,`psiUnits` = ?,`remoteObjectId` = ?,`rhAlerts` = ?,`rhAlertThreshold` = ?,`setTimeZoneAutomatically` = ?,`strengthAlerts` = ?,`strengthAlertThreshold` = ?,`temperatureDeltaAlerts` = ?,`temperatureDeltaAlertThreshold` = ?,`timeZoneIdentifier` = ?,`uuid` = ? WHERE `uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Preferences value) {
                final int _tmp;
                _tmp = value.getDeleted() ? 1 : 0;
                stmt.bindLong(1, _tmp);
                final int _tmp_1;
                _tmp_1 = value.getDirty() ? 1 : 0;
                stmt.bindLong(2, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.getFahrenheitUnits() ? 1 : 0;
                stmt.bindLong(3, _tmp_2);
                // The timestamp goes through the same converter as on insert, so an update and an
                // insert of the same model store the same value in column 4.
                final Long _tmp_3 = converters.toTimestamp(value.getLastUpdatedAt());
                if (_tmp_3 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp_3);
                }
                final int _tmp_4;
                _tmp_4 = value.getMaxTemperatureAlerts() ? 1 : 0;
                stmt.bindLong(5, _tmp_4);
                stmt.bindLong(6, value.getMaxTemperatureAlertThreshold());
                final int _tmp_5;
                _tmp_5 = value.getMinTemperatureAlerts() ? 1 : 0;
                stmt.bindLong(7, _tmp_5);
                stmt.bindLong(8, value.getMinTemperatureAlertThreshold());
                final int _tmp_6;
                _tmp_6 = value.getPsiUnits() ? 1 : 0;
                stmt.bindLong(9, _tmp_6);
                if (value.getRemoteObjectId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getRemoteObjectId());
                }
                final int _tmp_7;
                _tmp_7 = value.getRhAlerts() ? 1 : 0;
                stmt.bindLong(11, _tmp_7);
                stmt.bindLong(12, value.getRhAlertThreshold());
                final int _tmp_8;
                _tmp_8 = value.getSetTimeZoneAutomatically() ? 1 : 0;
                stmt.bindLong(13, _tmp_8);
                final int _tmp_9;
                _tmp_9 = value.getStrengthAlerts() ? 1 : 0;
                stmt.bindLong(14, _tmp_9);
                stmt.bindLong(15, value.getStrengthAlertThreshold());
                final int _tmp_10;
                _tmp_10 = value.getTemperatureDeltaAlerts() ? 1 : 0;
                stmt.bindLong(16, _tmp_10);
                stmt.bindLong(17, value.getTemperatureDeltaAlertThreshold());
                if (value.getTimeZoneIdentifier() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getTimeZoneIdentifier());
                }
                // This binding is the new uuid value written by SET; it equals the WHERE key bound
                // next.
                if (value.getUuid() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getUuid());
                }
                // Binds the WHERE key. A null uuid binds NULL, and since uuid = NULL is never true
                // in SQL, such an update changes no row and raises no error.
                if (value.getUuid() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getUuid());
                }
            }
        };
        // Removing Preferences custom object from the preferences SQLite table by uuid linked to the custom object
        this.deleteStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Deletes every row whose uuid equals the bound value; with no such row nothing
                // happens.
                final String _query = "DELETE FROM preferences WHERE uuid = ?";
                return _query;
            }
        };
        // Marking a Preferences custom object from the preferences SQLite table as not dirty by uuid linked to the custom object, storing its remote object id
        this.markNotDirtyStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // The remote id is the first placeholder and uuid the second, so markNotDirty
                // binds remoteObjectId at position 1 even though uuid is its first parameter.
                final String _query = "UPDATE preferences SET dirty = 0, remoteObjectId = ? WHERE uuid = ?";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final Preferences model, final Continuation<? super Unit> continuation) {
        // Suspends the caller while the Callable runs through CoroutinesRoom.execute with the
        // transaction flag set. The returned Object follows the Kotlin suspend convention: it is
        // either the result or a suspension marker.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                // The transaction opens before the insert, so if insertionAdapter.insert throws,
                // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
                db.beginTransaction();
                try {
                    insertionAdapter.insert(model);
                    // Marking success is the last step before returning; it is reached only after
                    // the insert has run without throwing.
                    db.setTransactionSuccessful();
                    // Unit.INSTANCE is what the Kotlin caller receives, since the interface method
                    // returns Unit.
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction sits in finally so the transaction is closed on success and
                    // on failure alike; without it the connection would stay inside an open
                    // transaction.
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final Preferences model, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // handle binds the model through updateAdapter and runs the UPDATE. The count
                    // of changed rows it yields is not used here, so updating a uuid that has no
                    // row passes silently.
                    updateAdapter.handle(model);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Commits when setTransactionSuccessful was reached and rolls back otherwise,
                    // for example when handle throws on a constraint error.
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final String uuid, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                // The shared statement is acquired and bound before the transaction opens; it must
                // be handed back with release, which the finally block does after endTransaction.
                final SupportSQLiteStatement _stmt = deleteStatement.acquire();
                int _argIndex = 1;
                // A null uuid binds NULL, which matches no row, so delete(null) removes nothing.
                if (uuid == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, uuid);
                }
                db.beginTransaction();
                try {
                    // Runs the DELETE; deleting an absent uuid affects zero rows and throws
                    // nothing.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    // Release comes after endTransaction, so the statement returns to its holder
                    // only once this call has finished with it, whether the delete succeeded or
                    // threw.
                    deleteStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object markNotDirty(final String uuid, final String remoteObjectId,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                // Same pattern as delete: acquire first, bind both placeholders, then run inside a
                // transaction and release in finally.
                final SupportSQLiteStatement _stmt = markNotDirtyStatement.acquire();
                int _argIndex = 1;
                if (remoteObjectId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, remoteObjectId);
                }
                // Moves to the WHERE uuid placeholder; with a null uuid, NULL is bound and the
                // update matches no row.
                _argIndex = 2;
                if (uuid == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, uuid);
                }
                db.beginTransaction();
                try {
                    // Only dirty and remoteObjectId change. Every other column of the matched row
                    // keeps its value, and a uuid with no row changes nothing. Afterwards
                    // findAllDirty no longer returns that row.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    // Hands the statement back so the next markNotDirty call can reuse it.
                    markNotDirtyStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    // Getting all the Preferences custom objects from the preferences SQLite table.
    @Override
    public Object findAll(final Continuation<? super Preferences[]> continuation) {
        // The query has no placeholders, so the pooled query below is acquired with an argument
        // count of 0.
        final String _sql = "SELECT * FROM preferences";
        // RoomSQLiteQuery.acquire takes a query object from a shared pool; the release in the
        // finally block returns it, so it must not be used once the Callable has finished.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The cancellation signal is passed to CoroutinesRoom.execute together with the Callable.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag runs this read without opening a transaction of its own.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Preferences[]>() {
            public Preferences[] call() throws Exception {
                // The cursor is opened without copying its rows first and without a cancellation
                // signal of its own.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once, before the row loop.
                    // getColumnIndexOrThrow throws if a name is missing from the result, so a
                    // renamed column fails here instead of reading the wrong field.
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
                    final int _cursorIndexOfFahrenheitUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "fahrenheitUnits");
                    final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
                    final int _cursorIndexOfMaxTemperatureAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTemperatureAlerts");
                    final int _cursorIndexOfMaxTemperatureAlertThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTemperatureAlertThreshold");
                    final int _cursorIndexOfMinTemperatureAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "minTemperatureAlerts");
                    final int _cursorIndexOfMinTemperatureAlertThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "minTemperatureAlertThreshold");
                    final int _cursorIndexOfPsiUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "psiUnits");
                    final int _cursorIndexOfRemoteObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteObjectId");
                    final int _cursorIndexOfRhAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "rhAlerts");
                    final int _cursorIndexOfRhAlertThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "rhAlertThreshold");
                    final int _cursorIndexOfSetTimeZoneAutomatically = CursorUtil.getColumnIndexOrThrow(_cursor, "setTimeZoneAutomatically");
                    final int _cursorIndexOfStrengthAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "strengthAlerts");
                    final int _cursorIndexOfStrengthAlertThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "strengthAlertThreshold");
                    final int _cursorIndexOfTemperatureDeltaAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureDeltaAlerts");
                    final int _cursorIndexOfTemperatureDeltaAlertThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureDeltaAlertThreshold");
                    final int _cursorIndexOfTimeZoneIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneIdentifier");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    // The array is sized from the row count before iterating, so an empty table
                    // yields a zero-length array rather than null. With three rows the array has
                    // length 3 and _index ends at 3.
                    final Preferences[] _result = new Preferences[_cursor.getCount()];
                    int _index = 0;
                    // moveToNext starts before the first row, so the loop visits each row once, in
                    // the order SQLite returns them; this query sets no order.
                    while (_cursor.moveToNext()) {
                        final boolean _tmpDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
                        // Any nonzero stored value reads as true: 1 and 2 both give true, and only
                        // 0 gives false.
                        _tmpDeleted = _tmp != 0;
                        final boolean _tmpDirty;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
                        _tmpDirty = _tmp_1 != 0;
                        final boolean _tmpFahrenheitUnits;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFahrenheitUnits);
                        _tmpFahrenheitUnits = _tmp_2 != 0;
                        final Long _tmp_3;
                        // isNull is checked before getLong, so a NULL timestamp becomes a null
                        // Long instead of reading as 0.
                        if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
                        }
                        final Date _tmpLastUpdatedAt;
                        // The Long, or null, is handed to the shared converter, which gives the
                        // Date stored on the model.
                        _tmpLastUpdatedAt = converters.toDate(_tmp_3);
                        final boolean _tmpMaxTemperatureAlerts;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfMaxTemperatureAlerts);
                        _tmpMaxTemperatureAlerts = _tmp_4 != 0;
                        final int _tmpMaxTemperatureAlertThreshold;
                        // Thresholds are read with getInt, matching the int values the adapters
                        // widened into bindLong.
                        _tmpMaxTemperatureAlertThreshold = _cursor.getInt(_cursorIndexOfMaxTemperatureAlertThreshold);
                        final boolean _tmpMinTemperatureAlerts;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfMinTemperatureAlerts);
                        _tmpMinTemperatureAlerts = _tmp_5 != 0;
                        final int _tmpMinTemperatureAlertThreshold;
                        _tmpMinTemperatureAlertThreshold = _cursor.getInt(_cursorIndexOfMinTemperatureAlertThreshold);
                        final boolean _tmpPsiUnits;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfPsiUnits);
                        _tmpPsiUnits = _tmp_6 != 0;
                        final String _tmpRemoteObjectId;
                        // Nullable text columns are checked with isNull so that NULL maps to a
                        // null String.
                        if (_cursor.isNull(_cursorIndexOfRemoteObjectId)) {
                            _tmpRemoteObjectId = null;
                        } else {
                            _tmpRemoteObjectId = _cursor.getString(_cursorIndexOfRemoteObjectId);
                        }
                        final boolean _tmpRhAlerts;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfRhAlerts);
                        _tmpRhAlerts = _tmp_7 != 0;
                        final int _tmpRhAlertThreshold;
                        _tmpRhAlertThreshold = _cursor.getInt(_cursorIndexOfRhAlertThreshold);
                        final boolean _tmpSetTimeZoneAutomatically;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfSetTimeZoneAutomatically);
                        _tmpSetTimeZoneAutomatically = _tmp_8 != 0;
                        final boolean _tmpStrengthAlerts;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfStrengthAlerts);
                        _tmpStrengthAlerts = _tmp_9 != 0;
                        final int _tmpStrengthAlertThreshold;
                        _tmpStrengthAlertThreshold = _cursor.getInt(_cursorIndexOfStrengthAlertThreshold);
                        final boolean _tmpTemperatureDeltaAlerts;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfTemperatureDeltaAlerts);
                        _tmpTemperatureDeltaAlerts = _tmp_10 != 0;
                        final int _tmpTemperatureDeltaAlertThreshold;
                        _tmpTemperatureDeltaAlertThreshold = _cursor.getInt(_cursorIndexOfTemperatureDeltaAlertThreshold);
                        final String _tmpTimeZoneIdentifier;
                        if (_cursor.isNull(_cursorIndexOfTimeZoneIdentifier)) {
                            _tmpTimeZoneIdentifier = null;
                        } else {
                            _tmpTimeZoneIdentifier = _cursor.getString(_cursorIndexOfTimeZoneIdentifier);
                        }
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        // The arguments follow the Preferences constructor order, which matches
                        // the insert column order. Swapping two arguments of the same type here
                        // would still compile but would mix up fields.
                        _result[_index] = new Preferences(_tmpDeleted,_tmpDirty,_tmpFahrenheitUnits,_tmpLastUpdatedAt,_tmpMaxTemperatureAlerts,_tmpMaxTemperatureAlertThreshold,_tmpMinTemperatureAlerts,_tmpMinTemperatureAlertThreshold,_tmpPsiUnits,_tmpRemoteObjectId,_tmpRhAlerts,_tmpRhAlertThreshold,_tmpSetTimeZoneAutomatically,_tmpStrengthAlerts,_tmpStrengthAlertThreshold,_tmpTemperatureDeltaAlerts,_tmpTemperatureDeltaAlertThreshold,_tmpTimeZoneIdentifier,_tmpUuid);
                        _index ++;
                    }
                    // Every slot is filled because the loop runs exactly getCount times.
                    return _result;
                } finally {
                    // The cursor is closed and the pooled query released in finally, both on
                    // success and when mapping throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Getting all the dirty Preferences custom objects from the preferences SQLite table.
    @Override
    public Object findAllDirty(final Continuation<? super Preferences[]> continuation) {
        // Matches only a stored dirty value of exactly 1, which is what the adapters write for
        // true. Rows cleared by markNotDirty hold 0 and drop out.
        final String _sql = "SELECT * FROM preferences WHERE dirty = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // As in findAll, the signal is passed to execute together with the Callable, and the read
        // runs without its own transaction.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Preferences[]>() {
            public Preferences[] call() throws Exception {
                // The cursor holds only dirty rows, and each one is mapped with the same
                // column-by-column steps as findAll.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
                    final int _cursorIndexOfFahrenheitUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "fahrenheitUnits");
                    final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
                    final int _cursorIndexOfMaxTemperatureAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTemperatureAlerts");
                    final int _cursorIndexOfMaxTemperatureAlertThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTemperatureAlertThreshold");
                    final int _cursorIndexOfMinTemperatureAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "minTemperatureAlerts");
                    final int _cursorIndexOfMinTemperatureAlertThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "minTemperatureAlertThreshold");
                    final int _cursorIndexOfPsiUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "psiUnits");
                    final int _cursorIndexOfRemoteObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteObjectId");
                    final int _cursorIndexOfRhAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "rhAlerts");
                    final int _cursorIndexOfRhAlertThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "rhAlertThreshold");
                    final int _cursorIndexOfSetTimeZoneAutomatically = CursorUtil.getColumnIndexOrThrow(_cursor, "setTimeZoneAutomatically");
                    final int _cursorIndexOfStrengthAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "strengthAlerts");
                    final int _cursorIndexOfStrengthAlertThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "strengthAlertThreshold");
                    final int _cursorIndexOfTemperatureDeltaAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureDeltaAlerts");
                    final int _cursorIndexOfTemperatureDeltaAlertThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureDeltaAlertThreshold");
                    final int _cursorIndexOfTimeZoneIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneIdentifier");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    // With no dirty rows the array has length 0, so callers get an empty array,
                    // never null.
                    final Preferences[] _result = new Preferences[_cursor.getCount()];
                    int _index = 0;
                    while (_cursor.moveToNext()) {
                        final boolean _tmpDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = _tmp != 0;
                        final boolean _tmpDirty;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
                        // Every row here passed the dirty = 1 filter, so _tmpDirty is always true
                        // in this method.
                        _tmpDirty = _tmp_1 != 0;
                        final boolean _tmpFahrenheitUnits;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFahrenheitUnits);
                        _tmpFahrenheitUnits = _tmp_2 != 0;
                        final Long _tmp_3;
                        // The timestamp is read the same way as in findAll: NULL gives a null
                        // Long, which is then passed to the converter.
                        if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
                        }
                        final Date _tmpLastUpdatedAt;
                        _tmpLastUpdatedAt = converters.toDate(_tmp_3);
                        final boolean _tmpMaxTemperatureAlerts;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfMaxTemperatureAlerts);
                        _tmpMaxTemperatureAlerts = _tmp_4 != 0;
                        final int _tmpMaxTemperatureAlertThreshold;
                        _tmpMaxTemperatureAlertThreshold = _cursor.getInt(_cursorIndexOfMaxTemperatureAlertThreshold);
                        final boolean _tmpMinTemperatureAlerts;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfMinTemperatureAlerts);
                        _tmpMinTemperatureAlerts = _tmp_5 != 0;
                        final int _tmpMinTemperatureAlertThreshold;
                        _tmpMinTemperatureAlertThreshold = _cursor.getInt(_cursorIndexOfMinTemperatureAlertThreshold);
                        final boolean _tmpPsiUnits;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfPsiUnits);
                        _tmpPsiUnits = _tmp_6 != 0;
                        final String _tmpRemoteObjectId;
                        if (_cursor.isNull(_cursorIndexOfRemoteObjectId)) {
                            _tmpRemoteObjectId = null;
                        } else {
                            _tmpRemoteObjectId = _cursor.getString(_cursorIndexOfRemoteObjectId);
                        }
                        final boolean _tmpRhAlerts;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfRhAlerts);
                        _tmpRhAlerts = _tmp_7 != 0;
                        final int _tmpRhAlertThreshold;
                        _tmpRhAlertThreshold = _cursor.getInt(_cursorIndexOfRhAlertThreshold);
                        final boolean _tmpSetTimeZoneAutomatically;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfSetTimeZoneAutomatically);
                        _tmpSetTimeZoneAutomatically = _tmp_8 != 0;
                        final boolean _tmpStrengthAlerts;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfStrengthAlerts);
                        _tmpStrengthAlerts = _tmp_9 != 0;
                        final int _tmpStrengthAlertThreshold;
                        _tmpStrengthAlertThreshold = _cursor.getInt(_cursorIndexOfStrengthAlertThreshold);
                        final boolean _tmpTemperatureDeltaAlerts;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfTemperatureDeltaAlerts);
                        _tmpTemperatureDeltaAlerts = _tmp_10 != 0;
                        final int _tmpTemperatureDeltaAlertThreshold;
                        _tmpTemperatureDeltaAlertThreshold = _cursor.getInt(_cursorIndexOfTemperatureDeltaAlertThreshold);
                        final String _tmpTimeZoneIdentifier;
                        if (_cursor.isNull(_cursorIndexOfTimeZoneIdentifier)) {
                            _tmpTimeZoneIdentifier = null;
                        } else {
                            _tmpTimeZoneIdentifier = _cursor.getString(_cursorIndexOfTimeZoneIdentifier);
                        }
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        // The mapped object is stored at the current slot; the slots follow the
                        // cursor's row order.
                        _result[_index] = new Preferences(_tmpDeleted,_tmpDirty,_tmpFahrenheitUnits,_tmpLastUpdatedAt,_tmpMaxTemperatureAlerts,_tmpMaxTemperatureAlertThreshold,_tmpMinTemperatureAlerts,_tmpMinTemperatureAlertThreshold,_tmpPsiUnits,_tmpRemoteObjectId,_tmpRhAlerts,_tmpRhAlertThreshold,_tmpSetTimeZoneAutomatically,_tmpStrengthAlerts,_tmpStrengthAlertThreshold,_tmpTemperatureDeltaAlerts,_tmpTemperatureDeltaAlertThreshold,_tmpTimeZoneIdentifier,_tmpUuid);
                        _index ++;
                    }
                    // The array is returned only after the loop ends; the finally block then
                    // closes the cursor and releases the query.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Getting the Preferences custom object from the preferences SQLite table by uuid linked to the custom object.
    @Override
    public Object findByUUID(final String uuid, final Continuation<? super Preferences> continuation) {
        final String _sql = "SELECT * FROM preferences WHERE uuid = ?";
        // The query has one placeholder, so the pooled query has room for one argument. It is
        // bound right away, before execute runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null uuid binds NULL, and uuid = NULL never matches, so findByUUID(null) returns null.
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The Callable reads through the query bound above, and execute hands its single result,
        // or null, back to the suspended caller.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Preferences>() {
            public Preferences call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
                    final int _cursorIndexOfFahrenheitUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "fahrenheitUnits");
                    final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
                    final int _cursorIndexOfMaxTemperatureAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTemperatureAlerts");
                    final int _cursorIndexOfMaxTemperatureAlertThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTemperatureAlertThreshold");
                    final int _cursorIndexOfMinTemperatureAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "minTemperatureAlerts");
                    final int _cursorIndexOfMinTemperatureAlertThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "minTemperatureAlertThreshold");
                    final int _cursorIndexOfPsiUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "psiUnits");
                    final int _cursorIndexOfRemoteObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteObjectId");
                    final int _cursorIndexOfRhAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "rhAlerts");
                    final int _cursorIndexOfRhAlertThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "rhAlertThreshold");
                    final int _cursorIndexOfSetTimeZoneAutomatically = CursorUtil.getColumnIndexOrThrow(_cursor, "setTimeZoneAutomatically");
                    final int _cursorIndexOfStrengthAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "strengthAlerts");
                    final int _cursorIndexOfStrengthAlertThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "strengthAlertThreshold");
                    final int _cursorIndexOfTemperatureDeltaAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureDeltaAlerts");
                    final int _cursorIndexOfTemperatureDeltaAlertThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureDeltaAlertThreshold");
                    final int _cursorIndexOfTimeZoneIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneIdentifier");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final Preferences _result;
                    // Only the first row is mapped. If several rows shared a uuid the rest are
                    // ignored, and with no row the result is null.
                    if (_cursor.moveToFirst()) {
                        final boolean _tmpDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = _tmp != 0;
                        final boolean _tmpDirty;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
                        _tmpDirty = _tmp_1 != 0;
                        final boolean _tmpFahrenheitUnits;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFahrenheitUnits);
                        _tmpFahrenheitUnits = _tmp_2 != 0;
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
                        }
                        final Date _tmpLastUpdatedAt;
                        // The date is converted exactly as in the list queries, so a row reads the
                        // same through every finder.
                        _tmpLastUpdatedAt = converters.toDate(_tmp_3);
                        final boolean _tmpMaxTemperatureAlerts;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfMaxTemperatureAlerts);
                        _tmpMaxTemperatureAlerts = _tmp_4 != 0;
                        final int _tmpMaxTemperatureAlertThreshold;
                        _tmpMaxTemperatureAlertThreshold = _cursor.getInt(_cursorIndexOfMaxTemperatureAlertThreshold);
                        final boolean _tmpMinTemperatureAlerts;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfMinTemperatureAlerts);
                        _tmpMinTemperatureAlerts = _tmp_5 != 0;
                        final int _tmpMinTemperatureAlertThreshold;
                        _tmpMinTemperatureAlertThreshold = _cursor.getInt(_cursorIndexOfMinTemperatureAlertThreshold);
                        final boolean _tmpPsiUnits;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfPsiUnits);
                        _tmpPsiUnits = _tmp_6 != 0;
                        final String _tmpRemoteObjectId;
                        if (_cursor.isNull(_cursorIndexOfRemoteObjectId)) {
                            _tmpRemoteObjectId = null;
                        } else {
                            _tmpRemoteObjectId = _cursor.getString(_cursorIndexOfRemoteObjectId);
                        }
                        final boolean _tmpRhAlerts;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfRhAlerts);
                        _tmpRhAlerts = _tmp_7 != 0;
                        final int _tmpRhAlertThreshold;
                        _tmpRhAlertThreshold = _cursor.getInt(_cursorIndexOfRhAlertThreshold);
                        final boolean _tmpSetTimeZoneAutomatically;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfSetTimeZoneAutomatically);
                        _tmpSetTimeZoneAutomatically = _tmp_8 != 0;
                        final boolean _tmpStrengthAlerts;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfStrengthAlerts);
                        _tmpStrengthAlerts = _tmp_9 != 0;
                        final int _tmpStrengthAlertThreshold;
                        _tmpStrengthAlertThreshold = _cursor.getInt(_cursorIndexOfStrengthAlertThreshold);
                        final boolean _tmpTemperatureDeltaAlerts;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfTemperatureDeltaAlerts);
                        _tmpTemperatureDeltaAlerts = _tmp_10 != 0;
                        final int _tmpTemperatureDeltaAlertThreshold;
                        _tmpTemperatureDeltaAlertThreshold = _cursor.getInt(_cursorIndexOfTemperatureDeltaAlertThreshold);
                        final String _tmpTimeZoneIdentifier;
                        if (_cursor.isNull(_cursorIndexOfTimeZoneIdentifier)) {
                            _tmpTimeZoneIdentifier = null;
                        } else {
                            _tmpTimeZoneIdentifier = _cursor.getString(_cursorIndexOfTimeZoneIdentifier);
                        }
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        // The object is built only inside this branch, so no partly filled
                        // Preferences is ever returned.
                        _result = new Preferences(_tmpDeleted,_tmpDirty,_tmpFahrenheitUnits,_tmpLastUpdatedAt,_tmpMaxTemperatureAlerts,_tmpMaxTemperatureAlertThreshold,_tmpMinTemperatureAlerts,_tmpMinTemperatureAlertThreshold,_tmpPsiUnits,_tmpRemoteObjectId,_tmpRhAlerts,_tmpRhAlertThreshold,_tmpSetTimeZoneAutomatically,_tmpStrengthAlerts,_tmpStrengthAlertThreshold,_tmpTemperatureDeltaAlerts,_tmpTemperatureDeltaAlertThreshold,_tmpTimeZoneIdentifier,_tmpUuid);
                    } else {
                        // When no row has the uuid, the caller gets null rather than an exception.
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

    // Streaming the most recently updated non-deleted Preferences custom object from the preferences SQLite table.
    @Override
    public Flow<Preferences> streamPreferences() {
        // Keeps only rows with deleted = 0 and sorts the newest timestamp first; the mapper below
        // takes only the first row. With rows stamped 100 and 200, the row stamped 200 is emitted.
        // SQLite sorts NULL below every value, so in descending order a row with a NULL
        // lastUpdatedAt comes after all timestamped rows.
        final String _sql = "SELECT * FROM preferences WHERE deleted = 0 ORDER BY lastUpdatedAt DESC";
        // The query is acquired once per call to streamPreferences, not once per emission, and
        // every re-query of this Flow shares it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createFlow runs the Callable when the Flow is collected and again after the preferences
        // table is reported changed, each time emitting the new result.
        return CoroutinesRoom.createFlow(db, false, new String[] {"preferences"}, new Callable<Preferences>() {
            public Preferences call() throws Exception {
                // The same _statement is queried on every run, so it is not released in this
                // method.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
                    final int _cursorIndexOfFahrenheitUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "fahrenheitUnits");
                    final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
                    final int _cursorIndexOfMaxTemperatureAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTemperatureAlerts");
                    final int _cursorIndexOfMaxTemperatureAlertThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTemperatureAlertThreshold");
                    final int _cursorIndexOfMinTemperatureAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "minTemperatureAlerts");
                    final int _cursorIndexOfMinTemperatureAlertThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "minTemperatureAlertThreshold");
                    final int _cursorIndexOfPsiUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "psiUnits");
                    final int _cursorIndexOfRemoteObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteObjectId");
                    final int _cursorIndexOfRhAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "rhAlerts");
                    final int _cursorIndexOfRhAlertThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "rhAlertThreshold");
                    final int _cursorIndexOfSetTimeZoneAutomatically = CursorUtil.getColumnIndexOrThrow(_cursor, "setTimeZoneAutomatically");
                    final int _cursorIndexOfStrengthAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "strengthAlerts");
                    final int _cursorIndexOfStrengthAlertThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "strengthAlertThreshold");
                    final int _cursorIndexOfTemperatureDeltaAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureDeltaAlerts");
                    final int _cursorIndexOfTemperatureDeltaAlertThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureDeltaAlertThreshold");
                    final int _cursorIndexOfTimeZoneIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneIdentifier");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final Preferences _result;
                    // Only the first row after sorting is mapped; older rows that are not deleted
                    // are never emitted.
                    if (_cursor.moveToFirst()) {
                        final boolean _tmpDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
                        // The WHERE clause admits only deleted = 0, so _tmpDeleted is always false
                        // for rows emitted here.
                        _tmpDeleted = _tmp != 0;
                        final boolean _tmpDirty;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
                        _tmpDirty = _tmp_1 != 0;
                        final boolean _tmpFahrenheitUnits;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFahrenheitUnits);
                        _tmpFahrenheitUnits = _tmp_2 != 0;
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
                        }
                        final Date _tmpLastUpdatedAt;
                        // The date goes through the shared converter, matching the value the sort
                        // was done on.
                        _tmpLastUpdatedAt = converters.toDate(_tmp_3);
                        final boolean _tmpMaxTemperatureAlerts;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfMaxTemperatureAlerts);
                        _tmpMaxTemperatureAlerts = _tmp_4 != 0;
                        final int _tmpMaxTemperatureAlertThreshold;
                        _tmpMaxTemperatureAlertThreshold = _cursor.getInt(_cursorIndexOfMaxTemperatureAlertThreshold);
                        final boolean _tmpMinTemperatureAlerts;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfMinTemperatureAlerts);
                        _tmpMinTemperatureAlerts = _tmp_5 != 0;
                        final int _tmpMinTemperatureAlertThreshold;
                        _tmpMinTemperatureAlertThreshold = _cursor.getInt(_cursorIndexOfMinTemperatureAlertThreshold);
                        final boolean _tmpPsiUnits;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfPsiUnits);
                        _tmpPsiUnits = _tmp_6 != 0;
                        final String _tmpRemoteObjectId;
                        if (_cursor.isNull(_cursorIndexOfRemoteObjectId)) {
                            _tmpRemoteObjectId = null;
                        } else {
                            _tmpRemoteObjectId = _cursor.getString(_cursorIndexOfRemoteObjectId);
                        }
                        final boolean _tmpRhAlerts;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfRhAlerts);
                        _tmpRhAlerts = _tmp_7 != 0;
                        final int _tmpRhAlertThreshold;
                        _tmpRhAlertThreshold = _cursor.getInt(_cursorIndexOfRhAlertThreshold);
                        final boolean _tmpSetTimeZoneAutomatically;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfSetTimeZoneAutomatically);
                        _tmpSetTimeZoneAutomatically = _tmp_8 != 0;
                        final boolean _tmpStrengthAlerts;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfStrengthAlerts);
                        _tmpStrengthAlerts = _tmp_9 != 0;
                        final int _tmpStrengthAlertThreshold;
                        _tmpStrengthAlertThreshold = _cursor.getInt(_cursorIndexOfStrengthAlertThreshold);
                        final boolean _tmpTemperatureDeltaAlerts;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfTemperatureDeltaAlerts);
                        _tmpTemperatureDeltaAlerts = _tmp_10 != 0;
                        final int _tmpTemperatureDeltaAlertThreshold;
                        _tmpTemperatureDeltaAlertThreshold = _cursor.getInt(_cursorIndexOfTemperatureDeltaAlertThreshold);
                        final String _tmpTimeZoneIdentifier;
                        if (_cursor.isNull(_cursorIndexOfTimeZoneIdentifier)) {
                            _tmpTimeZoneIdentifier = null;
                        } else {
                            _tmpTimeZoneIdentifier = _cursor.getString(_cursorIndexOfTimeZoneIdentifier);
                        }
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        // The newest row that is not deleted becomes the emitted value.
                        _result = new Preferences(_tmpDeleted,_tmpDirty,_tmpFahrenheitUnits,_tmpLastUpdatedAt,_tmpMaxTemperatureAlerts,_tmpMaxTemperatureAlertThreshold,_tmpMinTemperatureAlerts,_tmpMinTemperatureAlertThreshold,_tmpPsiUnits,_tmpRemoteObjectId,_tmpRhAlerts,_tmpRhAlertThreshold,_tmpSetTimeZoneAutomatically,_tmpStrengthAlerts,_tmpStrengthAlertThreshold,_tmpTemperatureDeltaAlerts,_tmpTemperatureDeltaAlertThreshold,_tmpTimeZoneIdentifier,_tmpUuid);
                    } else {
                        // Null is emitted when the table is empty or every row is marked deleted,
                        // so collectors must accept null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed on each run; the query object outlives this call
                    // because the next emission reuses it.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is returned only when the garbage collector finalizes this
                // Callable, once the Flow no longer holds it. Releasing it after each run would
                // hand it back while later emissions still read from it.
                _statement.release();
            }
        });
    }

    // Returns an empty list, so no converter instances must be supplied from outside; the
    // Converters used here is constructed directly in the converters field.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
