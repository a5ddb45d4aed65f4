/*
 * Stores and reads mix design records in the local SQLite table `mix_designs` through Room,
 * mapping each MixDesign to 21 columns and back. Writes (insert, update, delete) are suspending
 * calls that run inside a database transaction. One-shot reads (findAll, findByRemoteObjectId,
 * lastUpdatedAt) are suspending, cancellable queries. The stream methods return Flows that re-run
 * their query whenever Room reports a change to the tables they watch. All paths share one
 * database handle, one reusable insert adapter, one shared delete statement and one Converters
 * instance, which turns the project id list and the update Date into column values and back. The
 * bind order in the insert and the argument order in every MixDesign construction must stay in
 * step with each other and with the table layout.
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

import com.landalia.mobile.concretesensors.model.MixDesign;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every method goes through the single RoomDatabase given to the constructor. Apart from the
 * reusable statements created there, the instance keeps no state between calls, so one instance
 * can serve all callers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MixDesignDao_Impl implements MixDesignDao {
  // This is the database that every query, transaction and Flow here runs against. It is also the
  // source of the change notifications that make the stream methods re-emit.
  private final RoomDatabase __db;

  // Created once in the constructor and shared by insert and update, so both write through the
  // same INSERT OR REPLACE statement.
  private final EntityInsertionAdapter<MixDesign> __insertionAdapterOfMixDesign;

  // One converter instance serves both directions: it turns the project id list into a single
  // string column and the Date into a Long timestamp, and reverses both on reads. Because it is
  // created here rather than supplied from outside, getRequiredConverters can return an empty
  // list.
  private final RoomAppDatabase.Converters __converters = new RoomAppDatabase.Converters();

  // A reusable DELETE statement. Each use must pair acquire with release, as delete does in its
  // finally block, so that the next caller can take the statement again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only sets up the two statement holders around the given database. No query runs during
  // construction.
  public MixDesignDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMixDesign = new EntityInsertionAdapter<MixDesign>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that collides with an existing key overwrite that row instead
        // of failing, which is why update can reuse this adapter. The 21 placeholders take their
        // numbers from the column order listed here, and bind must use the same numbers:
        // activationEnergy is 1, privateProjectIds is 10 and yIntercept is 21.
        return "INSERT OR REPLACE INTO `mix_designs` (`activationEnergy`,`deleted`,`details`,`expectedStrengthPSI`,`hyperbolicK`,`hyperbolicS0`,`hyperbolicT0`,`isPrivate`,`name`,`privateProjectIds`,`remoteObjectId`,`slope`,`showStrengthDelayHours`,`specifiedTemperature`,`supplier`,`ttfDatumTemperature`,`title`,`updatedAt`,`useHyperbolicFit`,`userSubmitted`,`yIntercept`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MixDesign value) {
        stmt.bindDouble(1, value.getActivationEnergy());
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0. The `deleted = 0`, `isPrivate
        // = 0` and `isPrivate = 1` filters in the stream queries rely on this encoding.
        _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // details, name, remoteObjectId, supplier and title are nullable strings. A null is stored
        // as NULL rather than as text, so the reads can give back null for it.
        if (value.getDetails() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDetails());
        }
        // The int is widened to long for binding, which keeps the value exact. Reads take this
        // column back with getInt.
        stmt.bindLong(4, value.getExpectedStrengthPSI());
        // The three hyperbolic fit values are boxed Doubles, so each can be NULL on its own. Reads
        // keep NULL apart from a real number by checking isNull before calling getDouble.
        if (value.getHyperbolicK() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getHyperbolicK());
        }
        if (value.getHyperbolicS0() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getHyperbolicS0());
        }
        if (value.getHyperbolicT0() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getHyperbolicT0());
        }
        final int _tmp_1;
        _tmp_1 = value.isPrivate() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        // The converter flattens the id list into one string, and this string is what the LIKE
        // filter in streamProjectPrivateMixDesigns later matches against. If the converter returns
        // null, the column is stored as NULL.
        final String _tmp_2 = __converters.toString(value.getPrivateProjectIds());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        if (value.getRemoteObjectId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRemoteObjectId());
        }
        // slope, specifiedTemperature, ttfDatumTemperature and yIntercept are primitive doubles,
        // so a value is always bound for them. showStrengthDelayHours is an int bound as a long.
        stmt.bindDouble(12, value.getSlope());
        stmt.bindLong(13, value.getShowStrengthDelayHours());
        stmt.bindDouble(14, value.getSpecifiedTemperature());
        if (value.getSupplier() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSupplier());
        }
        stmt.bindDouble(16, value.getTtfDatumTemperature());
        if (value.getTitle() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTitle());
        }
        // The Date goes through the converter to a Long. lastUpdatedAt sorts by this number, so it
        // returns the newest date only if the converter maps later dates to larger numbers.
        final Long _tmp_3 = __converters.toTimestamp(value.getUpdatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_3);
        }
        // useHyperbolicFit and userSubmitted use the same 1/0 encoding as deleted and isPrivate.
        final int _tmp_4;
        _tmp_4 = value.getUseHyperbolicFit() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getUserSubmitted() ? 1 : 0;
        stmt.bindLong(20, _tmp_5);
        stmt.bindDouble(21, value.getYIntercept());
      }
    };
    // Deletes by remoteObjectId rather than by row key. Every row carrying that id is removed, so
    // if several rows share one id they all go.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mix_designs WHERE remoteObjectId = ?";
        return _query;
      }
    };
  }

  // Suspends until the row is written. The `true` flag tells CoroutinesRoom.execute to treat the
  // block as a write transaction, and the explicit begin, mark-successful and end calls make the
  // single insert commit or roll back as one unit.
  @Override
  public Object insert(final MixDesign mixDesign, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction commits only if setTransactionSuccessful is reached. If the insert
        // throws, endTransaction in the finally block rolls it back and the exception propagates
        // to the suspended caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMixDesign.insert(mixDesign);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin value that a suspend function with no result hands back
          // through the continuation.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Follows the same path as insert, through the INSERT OR REPLACE adapter. A row that does not
  // exist yet is created rather than skipped, and a conflicting row is replaced as a whole.
  @Override
  public Object update(final MixDesign mixDesign, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Replacement rewrites all 21 columns from mixDesign, so any field the caller left at a
          // default overwrites the stored value as well.
          __insertionAdapterOfMixDesign.insert(mixDesign);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes rows by remote id inside a write transaction and suspends until that finishes.
  @Override
  public Object delete(final String remoteObjectId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement. It must be released in the finally
        // block below, otherwise later calls cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null id is bound as NULL. In SQL, `remoteObjectId = NULL` is never true, so a null
        // argument deletes nothing and raises no error.
        if (remoteObjectId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, remoteObjectId);
        }
        // The argument is bound before the transaction begins; only the execution runs inside it.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of affected rows, but the result is dropped.
          // Callers therefore cannot tell whether any row matched.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after endTransaction, in the finally block, so it is handed
          // back even when execution throws.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  // Loads every row as a list, including rows flagged deleted or private. An empty table gives an
  // empty list, not null.
  @Override
  public Object findAll(final Continuation<? super List<MixDesign>> $completion) {
    final String _sql = "SELECT * FROM mix_designs";
    // Takes a pooled query object sized for zero bound arguments. It is returned to the pool in
    // the finally block once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets cancelling the calling coroutine abort the query while it runs.
    // The `false` passed to execute marks this call as a read that needs no transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MixDesign>>() {
      @Override
      public List<MixDesign> call() throws Exception {
        // Opens the cursor for this single run. The finally block closes the cursor and releases
        // the query object, so neither may be used after call returns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query and reused for every row. The
          // mapping therefore does not depend on the order in which SELECT * returns columns, and
          // a missing column throws here instead of reading the wrong data.
          final int _cursorIndexOfActivationEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "activationEnergy");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfExpectedStrengthPSI = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedStrengthPSI");
          final int _cursorIndexOfHyperbolicK = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperbolicK");
          final int _cursorIndexOfHyperbolicS0 = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperbolicS0");
          final int _cursorIndexOfHyperbolicT0 = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperbolicT0");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrivateProjectIds = CursorUtil.getColumnIndexOrThrow(_cursor, "privateProjectIds");
          final int _cursorIndexOfRemoteObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteObjectId");
          final int _cursorIndexOfSlope = CursorUtil.getColumnIndexOrThrow(_cursor, "slope");
          final int _cursorIndexOfShowStrengthDelayHours = CursorUtil.getColumnIndexOrThrow(_cursor, "showStrengthDelayHours");
          final int _cursorIndexOfSpecifiedTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "specifiedTemperature");
          final int _cursorIndexOfSupplier = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier");
          final int _cursorIndexOfTtfDatumTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "ttfDatumTemperature");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUseHyperbolicFit = CursorUtil.getColumnIndexOrThrow(_cursor, "useHyperbolicFit");
          final int _cursorIndexOfUserSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "userSubmitted");
          final int _cursorIndexOfYIntercept = CursorUtil.getColumnIndexOrThrow(_cursor, "yIntercept");
          // getCount sizes the list up front. For an empty result the loop below never runs and
          // the empty list is returned.
          final List<MixDesign> _result = new ArrayList<MixDesign>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
          // loop ends when it returns false.
          while(_cursor.moveToNext()) {
            final MixDesign _item;
            final double _tmpActivationEnergy;
            _tmpActivationEnergy = _cursor.getDouble(_cursorIndexOfActivationEnergy);
            final boolean _tmpDeleted;
            final int _tmp;
            // Any nonzero stored integer reads as true and only 0 reads as false. A stored 2 would
            // come back as true.
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final String _tmpDetails;
            // When the column is NULL, the field is set to null explicitly, matching the NULL that
            // bind writes for an absent string.
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmpDetails = null;
            } else {
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            }
            final int _tmpExpectedStrengthPSI;
            _tmpExpectedStrengthPSI = _cursor.getInt(_cursorIndexOfExpectedStrengthPSI);
            final Double _tmpHyperbolicK;
            // getDouble returns a primitive and cannot express null, so isNull is checked first.
            // Without this check, a NULL fit value would come back as a number instead of null.
            if (_cursor.isNull(_cursorIndexOfHyperbolicK)) {
              _tmpHyperbolicK = null;
            } else {
              _tmpHyperbolicK = _cursor.getDouble(_cursorIndexOfHyperbolicK);
            }
            final Double _tmpHyperbolicS0;
            if (_cursor.isNull(_cursorIndexOfHyperbolicS0)) {
              _tmpHyperbolicS0 = null;
            } else {
              _tmpHyperbolicS0 = _cursor.getDouble(_cursorIndexOfHyperbolicS0);
            }
            final Double _tmpHyperbolicT0;
            if (_cursor.isNull(_cursorIndexOfHyperbolicT0)) {
              _tmpHyperbolicT0 = null;
            } else {
              _tmpHyperbolicT0 = _cursor.getDouble(_cursorIndexOfHyperbolicT0);
            }
            final boolean _tmpIsPrivate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp_1 != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<String> _tmpPrivateProjectIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPrivateProjectIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPrivateProjectIds);
            }
            // The converter is called even when the column is NULL, with a null argument. It
            // therefore decides whether a missing list becomes null or some other value.
            _tmpPrivateProjectIds = __converters.toListOfStrings(_tmp_2);
            final String _tmpRemoteObjectId;
            if (_cursor.isNull(_cursorIndexOfRemoteObjectId)) {
              _tmpRemoteObjectId = null;
            } else {
              _tmpRemoteObjectId = _cursor.getString(_cursorIndexOfRemoteObjectId);
            }
            final double _tmpSlope;
            _tmpSlope = _cursor.getDouble(_cursorIndexOfSlope);
            final int _tmpShowStrengthDelayHours;
            // showStrengthDelayHours was written as a long from an int, so reading it back with
            // getInt returns the same value.
            _tmpShowStrengthDelayHours = _cursor.getInt(_cursorIndexOfShowStrengthDelayHours);
            final double _tmpSpecifiedTemperature;
            _tmpSpecifiedTemperature = _cursor.getDouble(_cursorIndexOfSpecifiedTemperature);
            final String _tmpSupplier;
            if (_cursor.isNull(_cursorIndexOfSupplier)) {
              _tmpSupplier = null;
            } else {
              _tmpSupplier = _cursor.getString(_cursorIndexOfSupplier);
            }
            final double _tmpTtfDatumTemperature;
            _tmpTtfDatumTemperature = _cursor.getDouble(_cursorIndexOfTtfDatumTemperature);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Date _tmpUpdatedAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            // updatedAt follows the same pattern: a NULL timestamp reaches toDate as a null Long,
            // and the converter chooses the resulting Date.
            _tmpUpdatedAt = __converters.toDate(_tmp_3);
            final boolean _tmpUseHyperbolicFit;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfUseHyperbolicFit);
            _tmpUseHyperbolicFit = _tmp_4 != 0;
            final boolean _tmpUserSubmitted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUserSubmitted);
            _tmpUserSubmitted = _tmp_5 != 0;
            final double _tmpYIntercept;
            _tmpYIntercept = _cursor.getDouble(_cursorIndexOfYIntercept);
            // The constructor arguments are positional and must follow MixDesign's declared order.
            // Swapping two doubles such as slope and yIntercept would still compile, but each
            // value would land in the other's field.
            _item = new MixDesign(_tmpActivationEnergy,_tmpDeleted,_tmpDetails,_tmpExpectedStrengthPSI,_tmpHyperbolicK,_tmpHyperbolicS0,_tmpHyperbolicT0,_tmpIsPrivate,_tmpName,_tmpPrivateProjectIds,_tmpRemoteObjectId,_tmpSlope,_tmpShowStrengthDelayHours,_tmpSpecifiedTemperature,_tmpSupplier,_tmpTtfDatumTemperature,_tmpTitle,_tmpUpdatedAt,_tmpUseHyperbolicFit,_tmpUserSubmitted,_tmpYIntercept);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query object goes back to the pool, and both happen
          // even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // One-shot lookup of a single mix design by remote id. It returns null through the continuation
  // when no row matches.
  @Override
  public Object findByRemoteObjectId(final String remoteObjectId,
      final Continuation<? super MixDesign> $completion) {
    final String _sql = "SELECT * FROM mix_designs WHERE remoteObjectId = ?";
    // Takes a pooled query object sized for one argument. The argument is bound here, before
    // execute, so the Callable runs with the value already in place.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, which never equals any stored value, so the lookup finds no row
    // and returns null.
    if (remoteObjectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteObjectId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MixDesign>() {
      @Override
      public MixDesign call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The indices are resolved from the result's column names, so the lookups succeed even
          // when the cursor has no rows.
          final int _cursorIndexOfActivationEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "activationEnergy");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfExpectedStrengthPSI = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedStrengthPSI");
          final int _cursorIndexOfHyperbolicK = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperbolicK");
          final int _cursorIndexOfHyperbolicS0 = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperbolicS0");
          final int _cursorIndexOfHyperbolicT0 = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperbolicT0");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrivateProjectIds = CursorUtil.getColumnIndexOrThrow(_cursor, "privateProjectIds");
          final int _cursorIndexOfRemoteObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteObjectId");
          final int _cursorIndexOfSlope = CursorUtil.getColumnIndexOrThrow(_cursor, "slope");
          final int _cursorIndexOfShowStrengthDelayHours = CursorUtil.getColumnIndexOrThrow(_cursor, "showStrengthDelayHours");
          final int _cursorIndexOfSpecifiedTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "specifiedTemperature");
          final int _cursorIndexOfSupplier = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier");
          final int _cursorIndexOfTtfDatumTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "ttfDatumTemperature");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUseHyperbolicFit = CursorUtil.getColumnIndexOrThrow(_cursor, "useHyperbolicFit");
          final int _cursorIndexOfUserSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "userSubmitted");
          final int _cursorIndexOfYIntercept = CursorUtil.getColumnIndexOrThrow(_cursor, "yIntercept");
          final MixDesign _result;
          // moveToFirst returns false on an empty cursor. If several rows share the id, only the
          // first one returned is mapped; with no ORDER BY, SQLite decides which row that is.
          if (_cursor.moveToFirst()) {
            final double _tmpActivationEnergy;
            _tmpActivationEnergy = _cursor.getDouble(_cursorIndexOfActivationEnergy);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final String _tmpDetails;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmpDetails = null;
            } else {
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            }
            final int _tmpExpectedStrengthPSI;
            _tmpExpectedStrengthPSI = _cursor.getInt(_cursorIndexOfExpectedStrengthPSI);
            final Double _tmpHyperbolicK;
            if (_cursor.isNull(_cursorIndexOfHyperbolicK)) {
              _tmpHyperbolicK = null;
            } else {
              _tmpHyperbolicK = _cursor.getDouble(_cursorIndexOfHyperbolicK);
            }
            final Double _tmpHyperbolicS0;
            if (_cursor.isNull(_cursorIndexOfHyperbolicS0)) {
              _tmpHyperbolicS0 = null;
            } else {
              _tmpHyperbolicS0 = _cursor.getDouble(_cursorIndexOfHyperbolicS0);
            }
            final Double _tmpHyperbolicT0;
            if (_cursor.isNull(_cursorIndexOfHyperbolicT0)) {
              _tmpHyperbolicT0 = null;
            } else {
              _tmpHyperbolicT0 = _cursor.getDouble(_cursorIndexOfHyperbolicT0);
            }
            final boolean _tmpIsPrivate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp_1 != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<String> _tmpPrivateProjectIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPrivateProjectIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPrivateProjectIds);
            }
            _tmpPrivateProjectIds = __converters.toListOfStrings(_tmp_2);
            final String _tmpRemoteObjectId;
            if (_cursor.isNull(_cursorIndexOfRemoteObjectId)) {
              _tmpRemoteObjectId = null;
            } else {
              _tmpRemoteObjectId = _cursor.getString(_cursorIndexOfRemoteObjectId);
            }
            final double _tmpSlope;
            _tmpSlope = _cursor.getDouble(_cursorIndexOfSlope);
            final int _tmpShowStrengthDelayHours;
            _tmpShowStrengthDelayHours = _cursor.getInt(_cursorIndexOfShowStrengthDelayHours);
            final double _tmpSpecifiedTemperature;
            _tmpSpecifiedTemperature = _cursor.getDouble(_cursorIndexOfSpecifiedTemperature);
            final String _tmpSupplier;
            if (_cursor.isNull(_cursorIndexOfSupplier)) {
              _tmpSupplier = null;
            } else {
              _tmpSupplier = _cursor.getString(_cursorIndexOfSupplier);
            }
            final double _tmpTtfDatumTemperature;
            _tmpTtfDatumTemperature = _cursor.getDouble(_cursorIndexOfTtfDatumTemperature);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Date _tmpUpdatedAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toDate(_tmp_3);
            final boolean _tmpUseHyperbolicFit;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfUseHyperbolicFit);
            _tmpUseHyperbolicFit = _tmp_4 != 0;
            final boolean _tmpUserSubmitted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUserSubmitted);
            _tmpUserSubmitted = _tmp_5 != 0;
            final double _tmpYIntercept;
            _tmpYIntercept = _cursor.getDouble(_cursorIndexOfYIntercept);
            _result = new MixDesign(_tmpActivationEnergy,_tmpDeleted,_tmpDetails,_tmpExpectedStrengthPSI,_tmpHyperbolicK,_tmpHyperbolicS0,_tmpHyperbolicT0,_tmpIsPrivate,_tmpName,_tmpPrivateProjectIds,_tmpRemoteObjectId,_tmpSlope,_tmpShowStrengthDelayHours,_tmpSpecifiedTemperature,_tmpSupplier,_tmpTtfDatumTemperature,_tmpTitle,_tmpUpdatedAt,_tmpUseHyperbolicFit,_tmpUserSubmitted,_tmpYIntercept);
          } else {
            // No matching row gives a null result rather than an exception.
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

  // Returns the largest stored updatedAt as a Date, or null when the table is empty.
  @Override
  public Object lastUpdatedAt(final Continuation<? super Date> $completion) {
    // DESC with LIMIT 1 keeps only the largest stored number. SQLite sorts NULL lowest, so a NULL
    // comes back only when every row's updatedAt is NULL. For stored values 100, 300 and NULL, the
    // result is 300.
    final String _sql = "SELECT updatedAt FROM mix_designs ORDER BY updatedAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Date>() {
      @Override
      public Date call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Date _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            // Index 0 is the only column selected. A NULL there is passed to toDate as a null
            // Long.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = __converters.toDate(_tmp);
          } else {
            // An empty table leaves moveToFirst false, so the result is null without the converter
            // being called.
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

  // Returns a Flow of every row that is neither flagged deleted nor private. It emits a fresh list
  // each time the mix_designs table changes.
  @Override
  public Flow<List<MixDesign>> streamAllVisible() {
    // The filters rely on the 1/0 encoding from bind. Rows with deleted = 1 or isPrivate = 1 never
    // appear here.
    final String _sql = "SELECT * FROM mix_designs WHERE deleted = 0 AND isPrivate = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The string array names the tables whose changes trigger a re-run, here only mix_designs. The
    // `false` means each run is a plain read with no transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"mix_designs"}, new Callable<List<MixDesign>>() {
      @Override
      public List<MixDesign> call() throws Exception {
        // Each emission opens and closes its own cursor, while the same bound statement is reused
        // across all runs of the Flow.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfActivationEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "activationEnergy");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfExpectedStrengthPSI = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedStrengthPSI");
          final int _cursorIndexOfHyperbolicK = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperbolicK");
          final int _cursorIndexOfHyperbolicS0 = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperbolicS0");
          final int _cursorIndexOfHyperbolicT0 = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperbolicT0");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrivateProjectIds = CursorUtil.getColumnIndexOrThrow(_cursor, "privateProjectIds");
          final int _cursorIndexOfRemoteObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteObjectId");
          final int _cursorIndexOfSlope = CursorUtil.getColumnIndexOrThrow(_cursor, "slope");
          final int _cursorIndexOfShowStrengthDelayHours = CursorUtil.getColumnIndexOrThrow(_cursor, "showStrengthDelayHours");
          final int _cursorIndexOfSpecifiedTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "specifiedTemperature");
          final int _cursorIndexOfSupplier = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier");
          final int _cursorIndexOfTtfDatumTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "ttfDatumTemperature");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUseHyperbolicFit = CursorUtil.getColumnIndexOrThrow(_cursor, "useHyperbolicFit");
          final int _cursorIndexOfUserSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "userSubmitted");
          final int _cursorIndexOfYIntercept = CursorUtil.getColumnIndexOrThrow(_cursor, "yIntercept");
          // A new list is built on every run, so each emission is a separate object rather than an
          // earlier list changed in place.
          final List<MixDesign> _result = new ArrayList<MixDesign>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MixDesign _item;
            final double _tmpActivationEnergy;
            _tmpActivationEnergy = _cursor.getDouble(_cursorIndexOfActivationEnergy);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final String _tmpDetails;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmpDetails = null;
            } else {
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            }
            final int _tmpExpectedStrengthPSI;
            _tmpExpectedStrengthPSI = _cursor.getInt(_cursorIndexOfExpectedStrengthPSI);
            final Double _tmpHyperbolicK;
            if (_cursor.isNull(_cursorIndexOfHyperbolicK)) {
              _tmpHyperbolicK = null;
            } else {
              _tmpHyperbolicK = _cursor.getDouble(_cursorIndexOfHyperbolicK);
            }
            final Double _tmpHyperbolicS0;
            if (_cursor.isNull(_cursorIndexOfHyperbolicS0)) {
              _tmpHyperbolicS0 = null;
            } else {
              _tmpHyperbolicS0 = _cursor.getDouble(_cursorIndexOfHyperbolicS0);
            }
            final Double _tmpHyperbolicT0;
            if (_cursor.isNull(_cursorIndexOfHyperbolicT0)) {
              _tmpHyperbolicT0 = null;
            } else {
              _tmpHyperbolicT0 = _cursor.getDouble(_cursorIndexOfHyperbolicT0);
            }
            final boolean _tmpIsPrivate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
            // Under this query's filter, isPrivate always reads false here, and so does deleted.
            _tmpIsPrivate = _tmp_1 != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<String> _tmpPrivateProjectIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPrivateProjectIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPrivateProjectIds);
            }
            _tmpPrivateProjectIds = __converters.toListOfStrings(_tmp_2);
            final String _tmpRemoteObjectId;
            if (_cursor.isNull(_cursorIndexOfRemoteObjectId)) {
              _tmpRemoteObjectId = null;
            } else {
              _tmpRemoteObjectId = _cursor.getString(_cursorIndexOfRemoteObjectId);
            }
            final double _tmpSlope;
            _tmpSlope = _cursor.getDouble(_cursorIndexOfSlope);
            final int _tmpShowStrengthDelayHours;
            _tmpShowStrengthDelayHours = _cursor.getInt(_cursorIndexOfShowStrengthDelayHours);
            final double _tmpSpecifiedTemperature;
            _tmpSpecifiedTemperature = _cursor.getDouble(_cursorIndexOfSpecifiedTemperature);
            final String _tmpSupplier;
            if (_cursor.isNull(_cursorIndexOfSupplier)) {
              _tmpSupplier = null;
            } else {
              _tmpSupplier = _cursor.getString(_cursorIndexOfSupplier);
            }
            final double _tmpTtfDatumTemperature;
            _tmpTtfDatumTemperature = _cursor.getDouble(_cursorIndexOfTtfDatumTemperature);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Date _tmpUpdatedAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toDate(_tmp_3);
            final boolean _tmpUseHyperbolicFit;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfUseHyperbolicFit);
            _tmpUseHyperbolicFit = _tmp_4 != 0;
            final boolean _tmpUserSubmitted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUserSubmitted);
            _tmpUserSubmitted = _tmp_5 != 0;
            final double _tmpYIntercept;
            _tmpYIntercept = _cursor.getDouble(_cursorIndexOfYIntercept);
            _item = new MixDesign(_tmpActivationEnergy,_tmpDeleted,_tmpDetails,_tmpExpectedStrengthPSI,_tmpHyperbolicK,_tmpHyperbolicS0,_tmpHyperbolicT0,_tmpIsPrivate,_tmpName,_tmpPrivateProjectIds,_tmpRemoteObjectId,_tmpSlope,_tmpShowStrengthDelayHours,_tmpSpecifiedTemperature,_tmpSupplier,_tmpTtfDatumTemperature,_tmpTitle,_tmpUpdatedAt,_tmpUseHyperbolicFit,_tmpUserSubmitted,_tmpYIntercept);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must survive for the next re-run, so it
          // is released in finalize instead of in this finally block.
          _cursor.close();
        }
      }

      // finalize runs when the Callable is garbage-collected, and that is when the pooled query
      // object goes back to the pool. Until then it stays checked out.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Flow of the single row with the given remote id. It re-emits on every change to
  // mix_designs and emits null whenever no row matches, including after that row is deleted.
  @Override
  public Flow<MixDesign> streamByRemoteObjectId(final String remoteObjectId) {
    final String _sql = "SELECT * FROM mix_designs WHERE remoteObjectId = ?";
    // The argument is bound once, when the Flow is created, and every re-run uses the same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches nothing, so every emission is null.
    if (remoteObjectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteObjectId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"mix_designs"}, new Callable<MixDesign>() {
      @Override
      public MixDesign call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfActivationEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "activationEnergy");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfExpectedStrengthPSI = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedStrengthPSI");
          final int _cursorIndexOfHyperbolicK = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperbolicK");
          final int _cursorIndexOfHyperbolicS0 = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperbolicS0");
          final int _cursorIndexOfHyperbolicT0 = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperbolicT0");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrivateProjectIds = CursorUtil.getColumnIndexOrThrow(_cursor, "privateProjectIds");
          final int _cursorIndexOfRemoteObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteObjectId");
          final int _cursorIndexOfSlope = CursorUtil.getColumnIndexOrThrow(_cursor, "slope");
          final int _cursorIndexOfShowStrengthDelayHours = CursorUtil.getColumnIndexOrThrow(_cursor, "showStrengthDelayHours");
          final int _cursorIndexOfSpecifiedTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "specifiedTemperature");
          final int _cursorIndexOfSupplier = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier");
          final int _cursorIndexOfTtfDatumTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "ttfDatumTemperature");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUseHyperbolicFit = CursorUtil.getColumnIndexOrThrow(_cursor, "useHyperbolicFit");
          final int _cursorIndexOfUserSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "userSubmitted");
          final int _cursorIndexOfYIntercept = CursorUtil.getColumnIndexOrThrow(_cursor, "yIntercept");
          final MixDesign _result;
          // As in findByRemoteObjectId, only the first row is mapped when more than one shares the
          // id.
          if (_cursor.moveToFirst()) {
            final double _tmpActivationEnergy;
            _tmpActivationEnergy = _cursor.getDouble(_cursorIndexOfActivationEnergy);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final String _tmpDetails;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmpDetails = null;
            } else {
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            }
            final int _tmpExpectedStrengthPSI;
            _tmpExpectedStrengthPSI = _cursor.getInt(_cursorIndexOfExpectedStrengthPSI);
            final Double _tmpHyperbolicK;
            if (_cursor.isNull(_cursorIndexOfHyperbolicK)) {
              _tmpHyperbolicK = null;
            } else {
              _tmpHyperbolicK = _cursor.getDouble(_cursorIndexOfHyperbolicK);
            }
            final Double _tmpHyperbolicS0;
            if (_cursor.isNull(_cursorIndexOfHyperbolicS0)) {
              _tmpHyperbolicS0 = null;
            } else {
              _tmpHyperbolicS0 = _cursor.getDouble(_cursorIndexOfHyperbolicS0);
            }
            final Double _tmpHyperbolicT0;
            if (_cursor.isNull(_cursorIndexOfHyperbolicT0)) {
              _tmpHyperbolicT0 = null;
            } else {
              _tmpHyperbolicT0 = _cursor.getDouble(_cursorIndexOfHyperbolicT0);
            }
            final boolean _tmpIsPrivate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp_1 != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<String> _tmpPrivateProjectIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPrivateProjectIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPrivateProjectIds);
            }
            _tmpPrivateProjectIds = __converters.toListOfStrings(_tmp_2);
            final String _tmpRemoteObjectId;
            if (_cursor.isNull(_cursorIndexOfRemoteObjectId)) {
              _tmpRemoteObjectId = null;
            } else {
              _tmpRemoteObjectId = _cursor.getString(_cursorIndexOfRemoteObjectId);
            }
            final double _tmpSlope;
            _tmpSlope = _cursor.getDouble(_cursorIndexOfSlope);
            final int _tmpShowStrengthDelayHours;
            _tmpShowStrengthDelayHours = _cursor.getInt(_cursorIndexOfShowStrengthDelayHours);
            final double _tmpSpecifiedTemperature;
            _tmpSpecifiedTemperature = _cursor.getDouble(_cursorIndexOfSpecifiedTemperature);
            final String _tmpSupplier;
            if (_cursor.isNull(_cursorIndexOfSupplier)) {
              _tmpSupplier = null;
            } else {
              _tmpSupplier = _cursor.getString(_cursorIndexOfSupplier);
            }
            final double _tmpTtfDatumTemperature;
            _tmpTtfDatumTemperature = _cursor.getDouble(_cursorIndexOfTtfDatumTemperature);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Date _tmpUpdatedAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toDate(_tmp_3);
            final boolean _tmpUseHyperbolicFit;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfUseHyperbolicFit);
            _tmpUseHyperbolicFit = _tmp_4 != 0;
            final boolean _tmpUserSubmitted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUserSubmitted);
            _tmpUserSubmitted = _tmp_5 != 0;
            final double _tmpYIntercept;
            _tmpYIntercept = _cursor.getDouble(_cursorIndexOfYIntercept);
            _result = new MixDesign(_tmpActivationEnergy,_tmpDeleted,_tmpDetails,_tmpExpectedStrengthPSI,_tmpHyperbolicK,_tmpHyperbolicS0,_tmpHyperbolicT0,_tmpIsPrivate,_tmpName,_tmpPrivateProjectIds,_tmpRemoteObjectId,_tmpSlope,_tmpShowStrengthDelayHours,_tmpSpecifiedTemperature,_tmpSupplier,_tmpTtfDatumTemperature,_tmpTitle,_tmpUpdatedAt,_tmpUseHyperbolicFit,_tmpUserSubmitted,_tmpYIntercept);
          } else {
            // A missing row produces a null emission rather than ending the Flow.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every run; the statement stays alive until finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is released only when the Callable itself is collected, because each
        // re-run needs the statement again.
        _statement.release();
      }
    });
  }

  // Returns a Flow of the mix design linked to a sensor, found by walking from the sensor to its
  // pour and from the pour to the mix design.
  @Override
  public Flow<MixDesign> streamBySensorUUID(final String sensorUUID) {
    // The joins walk sensors.pourUUID = pours.uuid, then pours.mixDesignRemoteObjectId =
    // mix_designs.remoteObjectId. Inner joins drop the row when any link is missing, so a sensor
    // with no pour, or a pour whose mix design is not stored, gives null. The query does not
    // filter out deleted or private mix designs.
    final String _sql = "\n"
            + "        SELECT mix_designs.*\n"
            + "        FROM mix_designs\n"
            + "        INNER JOIN pours ON pours.mixDesignRemoteObjectId = mix_designs.remoteObjectId\n"
            + "        INNER JOIN sensors ON sensors.pourUUID = pours.uuid\n"
            + "        WHERE sensors.uuid = ?\n"
            + "        ";
    // One bound argument: the sensor uuid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL, which matches no sensor, so the Flow emits null.
    if (sensorUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sensorUUID);
    }
    // Because pours and sensors are watched as well as mix_designs, the Flow re-emits when a
    // sensor moves to another pour or a pour points to a different mix design, not only when
    // mix_designs rows change.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"mix_designs",
        "pours", "sensors"}, new Callable<MixDesign>() {
      @Override
      public MixDesign call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // `mix_designs.*` returns only the mix design columns, so the same name lookups work as
          // in the single-table queries and no pours or sensors column can shadow a name.
          final int _cursorIndexOfActivationEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "activationEnergy");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfExpectedStrengthPSI = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedStrengthPSI");
          final int _cursorIndexOfHyperbolicK = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperbolicK");
          final int _cursorIndexOfHyperbolicS0 = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperbolicS0");
          final int _cursorIndexOfHyperbolicT0 = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperbolicT0");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrivateProjectIds = CursorUtil.getColumnIndexOrThrow(_cursor, "privateProjectIds");
          final int _cursorIndexOfRemoteObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteObjectId");
          final int _cursorIndexOfSlope = CursorUtil.getColumnIndexOrThrow(_cursor, "slope");
          final int _cursorIndexOfShowStrengthDelayHours = CursorUtil.getColumnIndexOrThrow(_cursor, "showStrengthDelayHours");
          final int _cursorIndexOfSpecifiedTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "specifiedTemperature");
          final int _cursorIndexOfSupplier = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier");
          final int _cursorIndexOfTtfDatumTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "ttfDatumTemperature");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUseHyperbolicFit = CursorUtil.getColumnIndexOrThrow(_cursor, "useHyperbolicFit");
          final int _cursorIndexOfUserSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "userSubmitted");
          final int _cursorIndexOfYIntercept = CursorUtil.getColumnIndexOrThrow(_cursor, "yIntercept");
          final MixDesign _result;
          // If the joins produce several rows, for instance several sensor rows with the same
          // uuid, only the first is mapped; the query gives no ordering.
          if (_cursor.moveToFirst()) {
            final double _tmpActivationEnergy;
            _tmpActivationEnergy = _cursor.getDouble(_cursorIndexOfActivationEnergy);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final String _tmpDetails;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmpDetails = null;
            } else {
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            }
            final int _tmpExpectedStrengthPSI;
            _tmpExpectedStrengthPSI = _cursor.getInt(_cursorIndexOfExpectedStrengthPSI);
            final Double _tmpHyperbolicK;
            if (_cursor.isNull(_cursorIndexOfHyperbolicK)) {
              _tmpHyperbolicK = null;
            } else {
              _tmpHyperbolicK = _cursor.getDouble(_cursorIndexOfHyperbolicK);
            }
            final Double _tmpHyperbolicS0;
            if (_cursor.isNull(_cursorIndexOfHyperbolicS0)) {
              _tmpHyperbolicS0 = null;
            } else {
              _tmpHyperbolicS0 = _cursor.getDouble(_cursorIndexOfHyperbolicS0);
            }
            final Double _tmpHyperbolicT0;
            if (_cursor.isNull(_cursorIndexOfHyperbolicT0)) {
              _tmpHyperbolicT0 = null;
            } else {
              _tmpHyperbolicT0 = _cursor.getDouble(_cursorIndexOfHyperbolicT0);
            }
            final boolean _tmpIsPrivate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp_1 != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<String> _tmpPrivateProjectIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPrivateProjectIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPrivateProjectIds);
            }
            _tmpPrivateProjectIds = __converters.toListOfStrings(_tmp_2);
            final String _tmpRemoteObjectId;
            if (_cursor.isNull(_cursorIndexOfRemoteObjectId)) {
              _tmpRemoteObjectId = null;
            } else {
              _tmpRemoteObjectId = _cursor.getString(_cursorIndexOfRemoteObjectId);
            }
            final double _tmpSlope;
            _tmpSlope = _cursor.getDouble(_cursorIndexOfSlope);
            final int _tmpShowStrengthDelayHours;
            _tmpShowStrengthDelayHours = _cursor.getInt(_cursorIndexOfShowStrengthDelayHours);
            final double _tmpSpecifiedTemperature;
            _tmpSpecifiedTemperature = _cursor.getDouble(_cursorIndexOfSpecifiedTemperature);
            final String _tmpSupplier;
            if (_cursor.isNull(_cursorIndexOfSupplier)) {
              _tmpSupplier = null;
            } else {
              _tmpSupplier = _cursor.getString(_cursorIndexOfSupplier);
            }
            final double _tmpTtfDatumTemperature;
            _tmpTtfDatumTemperature = _cursor.getDouble(_cursorIndexOfTtfDatumTemperature);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Date _tmpUpdatedAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toDate(_tmp_3);
            final boolean _tmpUseHyperbolicFit;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfUseHyperbolicFit);
            _tmpUseHyperbolicFit = _tmp_4 != 0;
            final boolean _tmpUserSubmitted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUserSubmitted);
            _tmpUserSubmitted = _tmp_5 != 0;
            final double _tmpYIntercept;
            _tmpYIntercept = _cursor.getDouble(_cursorIndexOfYIntercept);
            _result = new MixDesign(_tmpActivationEnergy,_tmpDeleted,_tmpDetails,_tmpExpectedStrengthPSI,_tmpHyperbolicK,_tmpHyperbolicS0,_tmpHyperbolicT0,_tmpIsPrivate,_tmpName,_tmpPrivateProjectIds,_tmpRemoteObjectId,_tmpSlope,_tmpShowStrengthDelayHours,_tmpSpecifiedTemperature,_tmpSupplier,_tmpTtfDatumTemperature,_tmpTitle,_tmpUpdatedAt,_tmpUseHyperbolicFit,_tmpUserSubmitted,_tmpYIntercept);
          } else {
            // No chain from the sensor to a stored mix design yields a null emission.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // This Flow has its own pooled statement, released here once the Callable is collected.
        _statement.release();
      }
    });
  }

  // Returns a Flow of private mix designs that are not deleted and whose stored project id string
  // matches the given pattern. It re-emits on every change to mix_designs.
  @Override
  public Flow<List<MixDesign>> streamProjectPrivateMixDesigns(
      final String projectRemoteObjectId) {
    // LIKE compares against the converter's flattened id string. The argument is bound exactly as
    // given, with no % added here, so any wildcards must come from the caller. Passing "%p1%"
    // matches a stored string that contains p1 anywhere, while passing "p1" matches only a string
    // equal to p1; SQLite's LIKE ignores case for ASCII letters.
    final String _sql = "\n"
            + "        SELECT * FROM mix_designs\n"
            + "        WHERE deleted = 0 AND isPrivate = 1 AND privateProjectIds LIKE ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument makes the LIKE expression NULL, which never counts as a match, so the Flow
    // emits only empty lists.
    if (projectRemoteObjectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectRemoteObjectId);
    }
    // Only mix_designs is watched. Changes to project data elsewhere do not trigger a re-run
    // unless they also touch this table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"mix_designs"}, new Callable<List<MixDesign>>() {
      @Override
      public List<MixDesign> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfActivationEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "activationEnergy");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfExpectedStrengthPSI = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedStrengthPSI");
          final int _cursorIndexOfHyperbolicK = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperbolicK");
          final int _cursorIndexOfHyperbolicS0 = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperbolicS0");
          final int _cursorIndexOfHyperbolicT0 = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperbolicT0");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrivateProjectIds = CursorUtil.getColumnIndexOrThrow(_cursor, "privateProjectIds");
          final int _cursorIndexOfRemoteObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteObjectId");
          final int _cursorIndexOfSlope = CursorUtil.getColumnIndexOrThrow(_cursor, "slope");
          final int _cursorIndexOfShowStrengthDelayHours = CursorUtil.getColumnIndexOrThrow(_cursor, "showStrengthDelayHours");
          final int _cursorIndexOfSpecifiedTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "specifiedTemperature");
          final int _cursorIndexOfSupplier = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier");
          final int _cursorIndexOfTtfDatumTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "ttfDatumTemperature");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUseHyperbolicFit = CursorUtil.getColumnIndexOrThrow(_cursor, "useHyperbolicFit");
          final int _cursorIndexOfUserSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "userSubmitted");
          final int _cursorIndexOfYIntercept = CursorUtil.getColumnIndexOrThrow(_cursor, "yIntercept");
          // Sized from the cursor count; when no row matches the pattern, an empty list is
          // emitted.
          final List<MixDesign> _result = new ArrayList<MixDesign>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MixDesign _item;
            final double _tmpActivationEnergy;
            _tmpActivationEnergy = _cursor.getDouble(_cursorIndexOfActivationEnergy);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final String _tmpDetails;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmpDetails = null;
            } else {
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            }
            final int _tmpExpectedStrengthPSI;
            _tmpExpectedStrengthPSI = _cursor.getInt(_cursorIndexOfExpectedStrengthPSI);
            final Double _tmpHyperbolicK;
            if (_cursor.isNull(_cursorIndexOfHyperbolicK)) {
              _tmpHyperbolicK = null;
            } else {
              _tmpHyperbolicK = _cursor.getDouble(_cursorIndexOfHyperbolicK);
            }
            final Double _tmpHyperbolicS0;
            if (_cursor.isNull(_cursorIndexOfHyperbolicS0)) {
              _tmpHyperbolicS0 = null;
            } else {
              _tmpHyperbolicS0 = _cursor.getDouble(_cursorIndexOfHyperbolicS0);
            }
            final Double _tmpHyperbolicT0;
            if (_cursor.isNull(_cursorIndexOfHyperbolicT0)) {
              _tmpHyperbolicT0 = null;
            } else {
              _tmpHyperbolicT0 = _cursor.getDouble(_cursorIndexOfHyperbolicT0);
            }
            final boolean _tmpIsPrivate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
            // Under this query's filter, isPrivate always reads true here and deleted always reads
            // false.
            _tmpIsPrivate = _tmp_1 != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<String> _tmpPrivateProjectIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPrivateProjectIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPrivateProjectIds);
            }
            // These rows matched the LIKE filter on the raw string. The list produced here is the
            // converter's reading of that same string.
            _tmpPrivateProjectIds = __converters.toListOfStrings(_tmp_2);
            final String _tmpRemoteObjectId;
            if (_cursor.isNull(_cursorIndexOfRemoteObjectId)) {
              _tmpRemoteObjectId = null;
            } else {
              _tmpRemoteObjectId = _cursor.getString(_cursorIndexOfRemoteObjectId);
            }
            final double _tmpSlope;
            _tmpSlope = _cursor.getDouble(_cursorIndexOfSlope);
            final int _tmpShowStrengthDelayHours;
            _tmpShowStrengthDelayHours = _cursor.getInt(_cursorIndexOfShowStrengthDelayHours);
            final double _tmpSpecifiedTemperature;
            _tmpSpecifiedTemperature = _cursor.getDouble(_cursorIndexOfSpecifiedTemperature);
            final String _tmpSupplier;
            if (_cursor.isNull(_cursorIndexOfSupplier)) {
              _tmpSupplier = null;
            } else {
              _tmpSupplier = _cursor.getString(_cursorIndexOfSupplier);
            }
            final double _tmpTtfDatumTemperature;
            _tmpTtfDatumTemperature = _cursor.getDouble(_cursorIndexOfTtfDatumTemperature);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Date _tmpUpdatedAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toDate(_tmp_3);
            final boolean _tmpUseHyperbolicFit;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfUseHyperbolicFit);
            _tmpUseHyperbolicFit = _tmp_4 != 0;
            final boolean _tmpUserSubmitted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUserSubmitted);
            _tmpUserSubmitted = _tmp_5 != 0;
            final double _tmpYIntercept;
            _tmpYIntercept = _cursor.getDouble(_cursorIndexOfYIntercept);
            _item = new MixDesign(_tmpActivationEnergy,_tmpDeleted,_tmpDetails,_tmpExpectedStrengthPSI,_tmpHyperbolicK,_tmpHyperbolicS0,_tmpHyperbolicT0,_tmpIsPrivate,_tmpName,_tmpPrivateProjectIds,_tmpRemoteObjectId,_tmpSlope,_tmpShowStrengthDelayHours,_tmpSpecifiedTemperature,_tmpSupplier,_tmpTtfDatumTemperature,_tmpTitle,_tmpUpdatedAt,_tmpUseHyperbolicFit,_tmpUserSubmitted,_tmpYIntercept);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing only the cursor keeps the bound LIKE argument available for the next re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object once this Flow's Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  // Lists the type converters that must be supplied to the database from outside. It is empty
  // because this class creates its own Converters instance in the __converters field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
