/*
 * Stores call records in the SQLite table TraiCallTable through Room and reads them back, mapping
 * each TraiData object to one 45-column row. The constructor builds three write helpers once, and
 * every call on this instance shares them: an insert, an update keyed on callId, and a delete-all.
 * Each write runs inside its own database transaction, so a failure part-way leaves the table as
 * it was. Each read borrows a pooled query, binds its arguments, and turns every matching row into
 * a new TraiData by looking up columns by name. The cursor is then closed and the query released,
 * even when an exception is thrown. All methods block the calling thread and first check that they
 * are not running inside a suspending transaction.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.data.model.db.TraiData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the TraiDao operations directly against a RoomDatabase. The text of every statement
 * and the position of every bound value live in this class, so a change to the TraiData fields or
 * to the table's columns must be matched here in each createQuery string, in both bind methods and
 * in all five row readers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TraiDao_Impl implements TraiDao {
  // The database every method runs against. It owns the transaction calls used by the writes and
  // the query path used by the reads, and it is the same object handed to each write helper when
  // it is built.
  private final RoomDatabase __db;

  // Reusable INSERT helper for TraiData. It is created once in the constructor and shared by every
  // insertTraiData call, which binds fresh values into the same compiled statement each time.
  private final EntityInsertionAdapter<TraiData> __insertionAdapterOfTraiData;

  // Reusable UPDATE helper keyed on callId. updateTraiData hands it a record, and it reports how
  // many rows the statement changed.
  private final EntityDeletionOrUpdateAdapter<TraiData> __updateAdapterOfTraiData;

  // Reusable statement that empties TraiCallTable. It has no parameters, so deleteAllTraiData only
  // has to acquire it, run it and give it back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTraiData;

  // Wires the three write helpers to the given database. Each helper takes its SQL from its
  // createQuery method when the statement is first acquired, not here, so building this object
  // does no database work. The database passed in must be the one that holds TraiCallTable.
  public TraiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion helper: insertAndReturnId calls createQuery for the SQL text and bind to fill in
    // the placeholders for one record, then runs the statement and reports the row id.
    this.__insertionAdapterOfTraiData = new EntityInsertionAdapter<TraiData>(__db) {
      @Override
      public String createQuery() {
        // Lists all 45 columns with 45 placeholders, so the bind method below must fill positions
        // 1 to 45 in exactly this column order. nullif(?, 0) turns a callId of 0 into SQL NULL and
        // passes any other value through unchanged. For example, a callId of 0 is written as NULL
        // and a callId of 7 is written as 7. The OR REPLACE clause means a value that clashes with
        // an existing row on a unique or key constraint deletes that row before the new one goes
        // in, rather than failing the insert.
        return "INSERT OR REPLACE INTO `TraiCallTable` (`callId`,`number`,`callType`,`isSynced`,`startCellId`,`endCellId`,`startMcc`,`startMnc`,`endMcc`,`endMnc`,`startLac`,`endLac`,`startOperatorName`,`startOperatorAlias`,`endOperatorName`,`endOperatorAlias`,`startSignalStrength`,`endSignalStrength`,`averageSignalStrength`,`phoneType`,`callDuration`,`networkType`,`startCellSignalStrength`,`endCellSignalStrength`,`startTimeOfCall`,`endTimeOfCall`,`startlon`,`startLat`,`endLon`,`endLat`,`startLonRad`,`endLonRad`,`startLatRad`,`endLatRad`,`speed`,`altitude`,`isRoaming`,`isNetworkRoaming`,`callDrop`,`rating`,`stateName`,`additionalInfo`,`comment`,`inOut`,`name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one record into the insert's placeholders. Position n takes the nth column named in
      // createQuery, so the two must stay in step. callId is bound as a number. Each of the other
      // 44 fields is a String: a null field is bound as SQL NULL and anything else as text, which
      // keeps a null field and an empty string apart in the stored row.
      @Override
      public void bind(SupportSQLiteStatement stmt, TraiData value) {
        // callId is a primitive, so it can never be null and always goes in as a number. The
        // nullif in the SQL, not this line, decides whether 0 becomes NULL.
        stmt.bindLong(1, value.callId);
        // A null number is stored as NULL. getTraiDataByNumber compares number with = and so can
        // never find such a row, even when it is passed null.
        if (value.number == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.number);
        }
        if (value.callType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.callType);
        }
        // isSynced is stored as text. getTraiUnsyncedCallData selects only rows whose value is
        // exactly the text false, so a null here, or any other spelling, keeps a row out of that
        // result.
        if (value.isSynced == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.isSynced);
        }
        if (value.startCellId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.startCellId);
        }
        if (value.endCellId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.endCellId);
        }
        // The start and end MCC and MNC values, positions 7 to 10, are strings bound as text just
        // as given. Nothing in this class parses or checks their format.
        if (value.startMcc == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.startMcc);
        }
        if (value.startMnc == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.startMnc);
        }
        if (value.endMcc == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.endMcc);
        }
        if (value.endMnc == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.endMnc);
        }
        if (value.startLac == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.startLac);
        }
        if (value.endLac == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.endLac);
        }
        if (value.startOperatorName == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.startOperatorName);
        }
        if (value.startOperatorAlias == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.startOperatorAlias);
        }
        if (value.endOperatorName == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.endOperatorName);
        }
        if (value.endOperatorAlias == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.endOperatorAlias);
        }
        // The three signal-strength fields, positions 17 to 19, are stored as text, like every
        // field other than callId. Any numeric comparison on them would have to convert the text
        // first, because this class stores and returns the strings unchanged.
        if (value.startSignalStrength == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.startSignalStrength);
        }
        if (value.endSignalStrength == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.endSignalStrength);
        }
        if (value.averageSignalStrength == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.averageSignalStrength);
        }
        if (value.phoneType == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.phoneType);
        }
        if (value.callDuration == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.callDuration);
        }
        if (value.networkType == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.networkType);
        }
        if (value.startCellSignalStrength == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.startCellSignalStrength);
        }
        if (value.endCellSignalStrength == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.endCellSignalStrength);
        }
        // startTimeOfCall goes to position 25. This stored text is the value getTraiDataFromTime
        // compares against its two bounds, so its format decides which rows a time-range query
        // returns.
        if (value.startTimeOfCall == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.startTimeOfCall);
        }
        if (value.endTimeOfCall == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.endTimeOfCall);
        }
        // The coordinate fields startlon, startLat, endLon and endLat, positions 27 to 30, are
        // followed by their Rad counterparts at 31 to 34. The column name startlon uses a
        // lower-case l, and the SQL text must keep that exact spelling to match the column.
        if (value.startlon == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.startlon);
        }
        if (value.startLat == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.startLat);
        }
        if (value.endLon == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.endLon);
        }
        if (value.endLat == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.endLat);
        }
        if (value.startLonRad == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.startLonRad);
        }
        if (value.endLonRad == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.endLonRad);
        }
        if (value.startLatRad == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.startLatRad);
        }
        if (value.endLatRad == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.endLatRad);
        }
        if (value.speed == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.speed);
        }
        if (value.altitude == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.altitude);
        }
        if (value.isRoaming == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.isRoaming);
        }
        if (value.isNetworkRoaming == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.isNetworkRoaming);
        }
        if (value.callDrop == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.callDrop);
        }
        // rating at position 40 controls whether a record can be picked by
        // getTraiUnsyncedCallData. A null rating or an empty-string rating both keep the row out
        // of that query.
        if (value.rating == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.rating);
        }
        if (value.stateName == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.stateName);
        }
        if (value.additionalInfo == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.additionalInfo);
        }
        if (value.comment == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.comment);
        }
        if (value.inOut == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.inOut);
        }
        // name is the last placeholder, position 45. Adding a column means adding it to
        // createQuery and binding it at position 46 here. In the update helper, the same change
        // also moves the WHERE placeholder from 46 to 47.
        if (value.name == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.name);
        }
      }
    };
    // Update helper: handle binds one record into this statement and runs it. It returns the
    // number of rows the statement changed, which updateTraiData passes straight back to its
    // caller.
    this.__updateAdapterOfTraiData = new EntityDeletionOrUpdateAdapter<TraiData>(__db) {
      @Override
      public String createQuery() {
        // Sets all 45 columns, callId included, and then matches the row with WHERE callId, which
        // makes 46 placeholders. There is no nullif here, so a callId of 0 is used as the number 0
        // and only matches a row whose callId is literally 0. OR REPLACE means that if the new
        // values clash with a different row on a unique constraint, that other row is deleted so
        // the update can go ahead.
        return "UPDATE OR REPLACE `TraiCallTable` SET `callId` = ?,`number` = ?,`callType` = ?,`isSynced` = ?,`startCellId` = ?,`endCellId` = ?,`startMcc` = ?,`startMnc` = ?,`endMcc` = ?,`endMnc` = ?,`startLac` = ?,`endLac` = ?,`startOperatorName` = ?,`startOperatorAlias` = ?,`endOperatorName` = ?,`endOperatorAlias` = ?,`startSignalStrength` = ?,`endSignalStrength` = ?,`averageSignalStrength` = ?,`phoneType` = ?,`callDuration` = ?,`networkType` = ?,`startCellSignalStrength` = ?,`endCellSignalStrength` = ?,`startTimeOfCall` = ?,`endTimeOfCall` = ?,`startlon` = ?,`startLat` = ?,`endLon` = ?,`endLat` = ?,`startLonRad` = ?,`endLonRad` = ?,`startLatRad` = ?,`endLatRad` = ?,`speed` = ?,`altitude` = ?,`isRoaming` = ?,`isNetworkRoaming` = ?,`callDrop` = ?,`rating` = ?,`stateName` = ?,`additionalInfo` = ?,`comment` = ?,`inOut` = ?,`name` = ? WHERE `callId` = ?";
      }

      // Fills positions 1 to 45 in the same order as the insert's bind method and then adds the
      // WHERE key at position 46. The two bind methods have to be changed together whenever a
      // column is added, removed or reordered.
      @Override
      public void bind(SupportSQLiteStatement stmt, TraiData value) {
        // Position 1 sets callId to the record's own callId, so the key of the row being updated
        // stays the same. Only position 46 chooses which row is updated.
        stmt.bindLong(1, value.callId);
        if (value.number == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.number);
        }
        if (value.callType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.callType);
        }
        if (value.isSynced == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.isSynced);
        }
        if (value.startCellId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.startCellId);
        }
        if (value.endCellId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.endCellId);
        }
        if (value.startMcc == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.startMcc);
        }
        if (value.startMnc == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.startMnc);
        }
        if (value.endMcc == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.endMcc);
        }
        if (value.endMnc == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.endMnc);
        }
        if (value.startLac == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.startLac);
        }
        if (value.endLac == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.endLac);
        }
        if (value.startOperatorName == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.startOperatorName);
        }
        if (value.startOperatorAlias == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.startOperatorAlias);
        }
        if (value.endOperatorName == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.endOperatorName);
        }
        if (value.endOperatorAlias == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.endOperatorAlias);
        }
        if (value.startSignalStrength == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.startSignalStrength);
        }
        if (value.endSignalStrength == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.endSignalStrength);
        }
        if (value.averageSignalStrength == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.averageSignalStrength);
        }
        if (value.phoneType == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.phoneType);
        }
        // callDuration at position 21 is stored as the record's string. Nothing in this class
        // works out the duration from the start and end times.
        if (value.callDuration == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.callDuration);
        }
        if (value.networkType == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.networkType);
        }
        if (value.startCellSignalStrength == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.startCellSignalStrength);
        }
        if (value.endCellSignalStrength == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.endCellSignalStrength);
        }
        if (value.startTimeOfCall == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.startTimeOfCall);
        }
        if (value.endTimeOfCall == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.endTimeOfCall);
        }
        if (value.startlon == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.startlon);
        }
        if (value.startLat == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.startLat);
        }
        if (value.endLon == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.endLon);
        }
        if (value.endLat == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.endLat);
        }
        if (value.startLonRad == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.startLonRad);
        }
        if (value.endLonRad == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.endLonRad);
        }
        if (value.startLatRad == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.startLatRad);
        }
        if (value.endLatRad == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.endLatRad);
        }
        if (value.speed == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.speed);
        }
        if (value.altitude == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.altitude);
        }
        // isRoaming and isNetworkRoaming, positions 37 and 38, are text fields like isSynced. The
        // stored value is whatever string the record holds.
        if (value.isRoaming == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.isRoaming);
        }
        if (value.isNetworkRoaming == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.isNetworkRoaming);
        }
        if (value.callDrop == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.callDrop);
        }
        if (value.rating == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.rating);
        }
        if (value.stateName == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.stateName);
        }
        if (value.additionalInfo == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.additionalInfo);
        }
        if (value.comment == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.comment);
        }
        if (value.inOut == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.inOut);
        }
        if (value.name == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.name);
        }
        // The WHERE key comes from the same callId as position 1. For example, a record with
        // callId 12 binds 12 at both positions and rewrites row 12. If no row has callId 12,
        // nothing changes and handle returns 0.
        stmt.bindLong(46, value.callId);
      }
    };
    // Shared statement that deletes every row in TraiCallTable. Because it takes no arguments, it
    // can be reused as it is across calls.
    this.__preparedStmtOfDeleteAllTraiData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row goes, whatever its isSynced state or rating.
        final String _query = "DELETE FROM TraiCallTable";
        return _query;
      }
    };
  }

  // Writes one record and returns the row id SQLite reports for it. The insert runs in its own
  // transaction. If a row already exists with the same key, the OR REPLACE in the SQL swaps it for
  // this one instead of failing.
  @Override
  public Long insertTraiData(final TraiData trai_data) {
    // Throws if the calling thread is inside a suspending Room transaction. That stops this
    // blocking call from running on the wrong thread for that transaction.
    __db.assertNotSuspendingTransaction();
    // Begins a transaction so that the OR REPLACE delete-then-insert either happens in full or not
    // at all.
    __db.beginTransaction();
    try {
      // insertAndReturnId acquires the shared statement, binds the record, runs it and releases
      // the statement before returning. The Long result is the id of the newly written row.
      final Long _result = __insertionAdapterOfTraiData.insertAndReturnId(trai_data);
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // this line is skipped, and endTransaction in the finally block rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction. This commits it when it was marked successful and rolls it
      // back otherwise, so a failed insert never leaves the transaction open.
      __db.endTransaction();
    }
  }

  // Rewrites the row whose callId matches the record and returns the number of rows changed. That
  // is 0 when no row has that callId, and 1 when one does.
  @Override
  public Integer updateTraiData(final TraiData trai_data) {
    // Same check as the insert: this blocking write must not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the record into the shared UPDATE, runs it and gives back the changed-row
      // count. The count is boxed as an Integer for the return value.
      final Integer _total = __updateAdapterOfTraiData.handle(trai_data);
      // Marked successful only once the update has returned, so an exception rolls back any row
      // the OR REPLACE clause had already removed.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every stored call record in a single transaction. It returns nothing, so callers
  // cannot learn how many rows were removed.
  @Override
  public void deleteAllTraiData() {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared statement before the transaction starts. The finally block hands it back
    // only after the transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTraiData.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows were deleted. That count is ignored here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releases the statement after endTransaction so the next deleteAllTraiData call can reuse
      // it. If this were skipped, the helper could not reuse its statement.
      __preparedStmtOfDeleteAllTraiData.release(_stmt);
    }
  }

  // Returns every stored record, newest callId first. The list is empty, never null, when the
  // table has no rows.
  @Override
  public List<TraiData> getAllTraiData() {
    // ORDER By callId DESC puts the highest callId first. For example, rows with callIds 3, 9 and
    // 5 come back in the order 9, 5, 3.
    final String _sql = "SELECT * FROM TraiCallTable ORDER By callId DESC";
    // Borrows a pooled query object sized for zero arguments. The finally block gives it back with
    // release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads carry the same check as writes: the query must not run inside a suspending transaction
    // on this thread.
    __db.assertNotSuspendingTransaction();
    // Runs the query with false for maybeCopy and null for the cancellation signal. The rows are
    // read straight from the returned cursor, and nothing can cancel the query part-way.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the row loop. This makes the mapping
      // independent of the order in which SELECT * returns the columns. A missing column throws an
      // IllegalArgumentException here, before any row is read.
      final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfStartCellId = CursorUtil.getColumnIndexOrThrow(_cursor, "startCellId");
      final int _cursorIndexOfEndCellId = CursorUtil.getColumnIndexOrThrow(_cursor, "endCellId");
      final int _cursorIndexOfStartMcc = CursorUtil.getColumnIndexOrThrow(_cursor, "startMcc");
      final int _cursorIndexOfStartMnc = CursorUtil.getColumnIndexOrThrow(_cursor, "startMnc");
      final int _cursorIndexOfEndMcc = CursorUtil.getColumnIndexOrThrow(_cursor, "endMcc");
      final int _cursorIndexOfEndMnc = CursorUtil.getColumnIndexOrThrow(_cursor, "endMnc");
      final int _cursorIndexOfStartLac = CursorUtil.getColumnIndexOrThrow(_cursor, "startLac");
      final int _cursorIndexOfEndLac = CursorUtil.getColumnIndexOrThrow(_cursor, "endLac");
      final int _cursorIndexOfStartOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "startOperatorName");
      final int _cursorIndexOfStartOperatorAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "startOperatorAlias");
      final int _cursorIndexOfEndOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "endOperatorName");
      final int _cursorIndexOfEndOperatorAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "endOperatorAlias");
      final int _cursorIndexOfStartSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "startSignalStrength");
      final int _cursorIndexOfEndSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "endSignalStrength");
      final int _cursorIndexOfAverageSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "averageSignalStrength");
      final int _cursorIndexOfPhoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneType");
      final int _cursorIndexOfCallDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "callDuration");
      final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "networkType");
      final int _cursorIndexOfStartCellSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "startCellSignalStrength");
      final int _cursorIndexOfEndCellSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "endCellSignalStrength");
      final int _cursorIndexOfStartTimeOfCall = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeOfCall");
      final int _cursorIndexOfEndTimeOfCall = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeOfCall");
      final int _cursorIndexOfStartlon = CursorUtil.getColumnIndexOrThrow(_cursor, "startlon");
      final int _cursorIndexOfStartLat = CursorUtil.getColumnIndexOrThrow(_cursor, "startLat");
      final int _cursorIndexOfEndLon = CursorUtil.getColumnIndexOrThrow(_cursor, "endLon");
      final int _cursorIndexOfEndLat = CursorUtil.getColumnIndexOrThrow(_cursor, "endLat");
      final int _cursorIndexOfStartLonRad = CursorUtil.getColumnIndexOrThrow(_cursor, "startLonRad");
      final int _cursorIndexOfEndLonRad = CursorUtil.getColumnIndexOrThrow(_cursor, "endLonRad");
      final int _cursorIndexOfStartLatRad = CursorUtil.getColumnIndexOrThrow(_cursor, "startLatRad");
      final int _cursorIndexOfEndLatRad = CursorUtil.getColumnIndexOrThrow(_cursor, "endLatRad");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfIsRoaming = CursorUtil.getColumnIndexOrThrow(_cursor, "isRoaming");
      final int _cursorIndexOfIsNetworkRoaming = CursorUtil.getColumnIndexOrThrow(_cursor, "isNetworkRoaming");
      final int _cursorIndexOfCallDrop = CursorUtil.getColumnIndexOrThrow(_cursor, "callDrop");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
      final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfInOut = CursorUtil.getColumnIndexOrThrow(_cursor, "inOut");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Sizes the list to the cursor's row count up front, so adding the rows never has to grow
      // it.
      final List<TraiData> _result = new ArrayList<TraiData>(_cursor.getCount());
      // The cursor starts before the first row, and moveToNext advances one row each time. On an
      // empty result the loop body never runs and the empty list is returned.
      while(_cursor.moveToNext()) {
        final TraiData _item;
        // A new TraiData is built for every row, so no two list entries share an object.
        _item = new TraiData();
        // callId is read with getInt, so the key comes back as an int whatever width it was
        // written with.
        _item.callId = _cursor.getInt(_cursorIndexOfCallId);
        // A NULL column is checked with isNull and set to null explicitly, rather than relying on
        // what getString returns for NULL. A stored empty string therefore comes back as an empty
        // string, and only a stored NULL comes back as null.
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _cursor.getString(_cursorIndexOfNumber);
        }
        if (_cursor.isNull(_cursorIndexOfCallType)) {
          _item.callType = null;
        } else {
          _item.callType = _cursor.getString(_cursorIndexOfCallType);
        }
        // isSynced comes back exactly as stored, for example the text false. No conversion to a
        // boolean happens here.
        if (_cursor.isNull(_cursorIndexOfIsSynced)) {
          _item.isSynced = null;
        } else {
          _item.isSynced = _cursor.getString(_cursorIndexOfIsSynced);
        }
        if (_cursor.isNull(_cursorIndexOfStartCellId)) {
          _item.startCellId = null;
        } else {
          _item.startCellId = _cursor.getString(_cursorIndexOfStartCellId);
        }
        if (_cursor.isNull(_cursorIndexOfEndCellId)) {
          _item.endCellId = null;
        } else {
          _item.endCellId = _cursor.getString(_cursorIndexOfEndCellId);
        }
        if (_cursor.isNull(_cursorIndexOfStartMcc)) {
          _item.startMcc = null;
        } else {
          _item.startMcc = _cursor.getString(_cursorIndexOfStartMcc);
        }
        if (_cursor.isNull(_cursorIndexOfStartMnc)) {
          _item.startMnc = null;
        } else {
          _item.startMnc = _cursor.getString(_cursorIndexOfStartMnc);
        }
        if (_cursor.isNull(_cursorIndexOfEndMcc)) {
          _item.endMcc = null;
        } else {
          _item.endMcc = _cursor.getString(_cursorIndexOfEndMcc);
        }
        if (_cursor.isNull(_cursorIndexOfEndMnc)) {
          _item.endMnc = null;
        } else {
          _item.endMnc = _cursor.getString(_cursorIndexOfEndMnc);
        }
        if (_cursor.isNull(_cursorIndexOfStartLac)) {
          _item.startLac = null;
        } else {
          _item.startLac = _cursor.getString(_cursorIndexOfStartLac);
        }
        if (_cursor.isNull(_cursorIndexOfEndLac)) {
          _item.endLac = null;
        } else {
          _item.endLac = _cursor.getString(_cursorIndexOfEndLac);
        }
        if (_cursor.isNull(_cursorIndexOfStartOperatorName)) {
          _item.startOperatorName = null;
        } else {
          _item.startOperatorName = _cursor.getString(_cursorIndexOfStartOperatorName);
        }
        if (_cursor.isNull(_cursorIndexOfStartOperatorAlias)) {
          _item.startOperatorAlias = null;
        } else {
          _item.startOperatorAlias = _cursor.getString(_cursorIndexOfStartOperatorAlias);
        }
        if (_cursor.isNull(_cursorIndexOfEndOperatorName)) {
          _item.endOperatorName = null;
        } else {
          _item.endOperatorName = _cursor.getString(_cursorIndexOfEndOperatorName);
        }
        if (_cursor.isNull(_cursorIndexOfEndOperatorAlias)) {
          _item.endOperatorAlias = null;
        } else {
          _item.endOperatorAlias = _cursor.getString(_cursorIndexOfEndOperatorAlias);
        }
        if (_cursor.isNull(_cursorIndexOfStartSignalStrength)) {
          _item.startSignalStrength = null;
        } else {
          _item.startSignalStrength = _cursor.getString(_cursorIndexOfStartSignalStrength);
        }
        if (_cursor.isNull(_cursorIndexOfEndSignalStrength)) {
          _item.endSignalStrength = null;
        } else {
          _item.endSignalStrength = _cursor.getString(_cursorIndexOfEndSignalStrength);
        }
        if (_cursor.isNull(_cursorIndexOfAverageSignalStrength)) {
          _item.averageSignalStrength = null;
        } else {
          _item.averageSignalStrength = _cursor.getString(_cursorIndexOfAverageSignalStrength);
        }
        if (_cursor.isNull(_cursorIndexOfPhoneType)) {
          _item.phoneType = null;
        } else {
          _item.phoneType = _cursor.getString(_cursorIndexOfPhoneType);
        }
        if (_cursor.isNull(_cursorIndexOfCallDuration)) {
          _item.callDuration = null;
        } else {
          _item.callDuration = _cursor.getString(_cursorIndexOfCallDuration);
        }
        if (_cursor.isNull(_cursorIndexOfNetworkType)) {
          _item.networkType = null;
        } else {
          _item.networkType = _cursor.getString(_cursorIndexOfNetworkType);
        }
        if (_cursor.isNull(_cursorIndexOfStartCellSignalStrength)) {
          _item.startCellSignalStrength = null;
        } else {
          _item.startCellSignalStrength = _cursor.getString(_cursorIndexOfStartCellSignalStrength);
        }
        if (_cursor.isNull(_cursorIndexOfEndCellSignalStrength)) {
          _item.endCellSignalStrength = null;
        } else {
          _item.endCellSignalStrength = _cursor.getString(_cursorIndexOfEndCellSignalStrength);
        }
        // startTimeOfCall is returned as the stored text, the same string getTraiDataFromTime
        // compares against its bounds.
        if (_cursor.isNull(_cursorIndexOfStartTimeOfCall)) {
          _item.startTimeOfCall = null;
        } else {
          _item.startTimeOfCall = _cursor.getString(_cursorIndexOfStartTimeOfCall);
        }
        if (_cursor.isNull(_cursorIndexOfEndTimeOfCall)) {
          _item.endTimeOfCall = null;
        } else {
          _item.endTimeOfCall = _cursor.getString(_cursorIndexOfEndTimeOfCall);
        }
        if (_cursor.isNull(_cursorIndexOfStartlon)) {
          _item.startlon = null;
        } else {
          _item.startlon = _cursor.getString(_cursorIndexOfStartlon);
        }
        if (_cursor.isNull(_cursorIndexOfStartLat)) {
          _item.startLat = null;
        } else {
          _item.startLat = _cursor.getString(_cursorIndexOfStartLat);
        }
        if (_cursor.isNull(_cursorIndexOfEndLon)) {
          _item.endLon = null;
        } else {
          _item.endLon = _cursor.getString(_cursorIndexOfEndLon);
        }
        if (_cursor.isNull(_cursorIndexOfEndLat)) {
          _item.endLat = null;
        } else {
          _item.endLat = _cursor.getString(_cursorIndexOfEndLat);
        }
        if (_cursor.isNull(_cursorIndexOfStartLonRad)) {
          _item.startLonRad = null;
        } else {
          _item.startLonRad = _cursor.getString(_cursorIndexOfStartLonRad);
        }
        if (_cursor.isNull(_cursorIndexOfEndLonRad)) {
          _item.endLonRad = null;
        } else {
          _item.endLonRad = _cursor.getString(_cursorIndexOfEndLonRad);
        }
        if (_cursor.isNull(_cursorIndexOfStartLatRad)) {
          _item.startLatRad = null;
        } else {
          _item.startLatRad = _cursor.getString(_cursorIndexOfStartLatRad);
        }
        if (_cursor.isNull(_cursorIndexOfEndLatRad)) {
          _item.endLatRad = null;
        } else {
          _item.endLatRad = _cursor.getString(_cursorIndexOfEndLatRad);
        }
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _item.speed = null;
        } else {
          _item.speed = _cursor.getString(_cursorIndexOfSpeed);
        }
        if (_cursor.isNull(_cursorIndexOfAltitude)) {
          _item.altitude = null;
        } else {
          _item.altitude = _cursor.getString(_cursorIndexOfAltitude);
        }
        if (_cursor.isNull(_cursorIndexOfIsRoaming)) {
          _item.isRoaming = null;
        } else {
          _item.isRoaming = _cursor.getString(_cursorIndexOfIsRoaming);
        }
        if (_cursor.isNull(_cursorIndexOfIsNetworkRoaming)) {
          _item.isNetworkRoaming = null;
        } else {
          _item.isNetworkRoaming = _cursor.getString(_cursorIndexOfIsNetworkRoaming);
        }
        if (_cursor.isNull(_cursorIndexOfCallDrop)) {
          _item.callDrop = null;
        } else {
          _item.callDrop = _cursor.getString(_cursorIndexOfCallDrop);
        }
        // rating is returned as stored, so a row written with an empty-string rating reads back
        // with an empty string here, not null.
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _item.rating = null;
        } else {
          _item.rating = _cursor.getString(_cursorIndexOfRating);
        }
        if (_cursor.isNull(_cursorIndexOfStateName)) {
          _item.stateName = null;
        } else {
          _item.stateName = _cursor.getString(_cursorIndexOfStateName);
        }
        if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
          _item.additionalInfo = null;
        } else {
          _item.additionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
        }
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _item.comment = null;
        } else {
          _item.comment = _cursor.getString(_cursorIndexOfComment);
        }
        if (_cursor.isNull(_cursorIndexOfInOut)) {
          _item.inOut = null;
        } else {
          _item.inOut = _cursor.getString(_cursorIndexOfInOut);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        // Rows are added in cursor order, so the list keeps the descending callId order set in the
        // SQL.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query even when mapping throws, so neither is
      // left open or held.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the record whose callId equals the given value, or null when there is none. The id is
  // passed as a String and bound as text, and SQLite compares it against the stored callId.
  @Override
  public TraiData getTraiDataByCallId(final String callId) {
    // A single placeholder holds the requested id. There is no ORDER BY or LIMIT, so the method
    // itself keeps only the first row returned.
    final String _sql = "SELECT * FROM TraiCallTable WHERE callId =?";
    // Borrows a pooled query with one argument slot, to be filled at index 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. callId = NULL is never true in SQL, so the query finds no
    // row and the method returns null.
    if (callId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, callId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfStartCellId = CursorUtil.getColumnIndexOrThrow(_cursor, "startCellId");
      final int _cursorIndexOfEndCellId = CursorUtil.getColumnIndexOrThrow(_cursor, "endCellId");
      final int _cursorIndexOfStartMcc = CursorUtil.getColumnIndexOrThrow(_cursor, "startMcc");
      final int _cursorIndexOfStartMnc = CursorUtil.getColumnIndexOrThrow(_cursor, "startMnc");
      final int _cursorIndexOfEndMcc = CursorUtil.getColumnIndexOrThrow(_cursor, "endMcc");
      final int _cursorIndexOfEndMnc = CursorUtil.getColumnIndexOrThrow(_cursor, "endMnc");
      final int _cursorIndexOfStartLac = CursorUtil.getColumnIndexOrThrow(_cursor, "startLac");
      final int _cursorIndexOfEndLac = CursorUtil.getColumnIndexOrThrow(_cursor, "endLac");
      final int _cursorIndexOfStartOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "startOperatorName");
      final int _cursorIndexOfStartOperatorAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "startOperatorAlias");
      final int _cursorIndexOfEndOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "endOperatorName");
      final int _cursorIndexOfEndOperatorAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "endOperatorAlias");
      final int _cursorIndexOfStartSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "startSignalStrength");
      final int _cursorIndexOfEndSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "endSignalStrength");
      final int _cursorIndexOfAverageSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "averageSignalStrength");
      final int _cursorIndexOfPhoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneType");
      final int _cursorIndexOfCallDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "callDuration");
      final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "networkType");
      final int _cursorIndexOfStartCellSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "startCellSignalStrength");
      final int _cursorIndexOfEndCellSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "endCellSignalStrength");
      final int _cursorIndexOfStartTimeOfCall = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeOfCall");
      final int _cursorIndexOfEndTimeOfCall = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeOfCall");
      final int _cursorIndexOfStartlon = CursorUtil.getColumnIndexOrThrow(_cursor, "startlon");
      final int _cursorIndexOfStartLat = CursorUtil.getColumnIndexOrThrow(_cursor, "startLat");
      final int _cursorIndexOfEndLon = CursorUtil.getColumnIndexOrThrow(_cursor, "endLon");
      final int _cursorIndexOfEndLat = CursorUtil.getColumnIndexOrThrow(_cursor, "endLat");
      final int _cursorIndexOfStartLonRad = CursorUtil.getColumnIndexOrThrow(_cursor, "startLonRad");
      final int _cursorIndexOfEndLonRad = CursorUtil.getColumnIndexOrThrow(_cursor, "endLonRad");
      final int _cursorIndexOfStartLatRad = CursorUtil.getColumnIndexOrThrow(_cursor, "startLatRad");
      final int _cursorIndexOfEndLatRad = CursorUtil.getColumnIndexOrThrow(_cursor, "endLatRad");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfIsRoaming = CursorUtil.getColumnIndexOrThrow(_cursor, "isRoaming");
      final int _cursorIndexOfIsNetworkRoaming = CursorUtil.getColumnIndexOrThrow(_cursor, "isNetworkRoaming");
      final int _cursorIndexOfCallDrop = CursorUtil.getColumnIndexOrThrow(_cursor, "callDrop");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
      final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfInOut = CursorUtil.getColumnIndexOrThrow(_cursor, "inOut");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final TraiData _result;
      // moveToFirst is false when no row matched, which leads to the null result below. When it is
      // true, only this first row is mapped into the result.
      if(_cursor.moveToFirst()) {
        _result = new TraiData();
        // The key is read back as an int, as in the other readers.
        _result.callId = _cursor.getInt(_cursorIndexOfCallId);
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _result.number = null;
        } else {
          _result.number = _cursor.getString(_cursorIndexOfNumber);
        }
        if (_cursor.isNull(_cursorIndexOfCallType)) {
          _result.callType = null;
        } else {
          _result.callType = _cursor.getString(_cursorIndexOfCallType);
        }
        if (_cursor.isNull(_cursorIndexOfIsSynced)) {
          _result.isSynced = null;
        } else {
          _result.isSynced = _cursor.getString(_cursorIndexOfIsSynced);
        }
        if (_cursor.isNull(_cursorIndexOfStartCellId)) {
          _result.startCellId = null;
        } else {
          _result.startCellId = _cursor.getString(_cursorIndexOfStartCellId);
        }
        if (_cursor.isNull(_cursorIndexOfEndCellId)) {
          _result.endCellId = null;
        } else {
          _result.endCellId = _cursor.getString(_cursorIndexOfEndCellId);
        }
        if (_cursor.isNull(_cursorIndexOfStartMcc)) {
          _result.startMcc = null;
        } else {
          _result.startMcc = _cursor.getString(_cursorIndexOfStartMcc);
        }
        if (_cursor.isNull(_cursorIndexOfStartMnc)) {
          _result.startMnc = null;
        } else {
          _result.startMnc = _cursor.getString(_cursorIndexOfStartMnc);
        }
        if (_cursor.isNull(_cursorIndexOfEndMcc)) {
          _result.endMcc = null;
        } else {
          _result.endMcc = _cursor.getString(_cursorIndexOfEndMcc);
        }
        if (_cursor.isNull(_cursorIndexOfEndMnc)) {
          _result.endMnc = null;
        } else {
          _result.endMnc = _cursor.getString(_cursorIndexOfEndMnc);
        }
        if (_cursor.isNull(_cursorIndexOfStartLac)) {
          _result.startLac = null;
        } else {
          _result.startLac = _cursor.getString(_cursorIndexOfStartLac);
        }
        if (_cursor.isNull(_cursorIndexOfEndLac)) {
          _result.endLac = null;
        } else {
          _result.endLac = _cursor.getString(_cursorIndexOfEndLac);
        }
        if (_cursor.isNull(_cursorIndexOfStartOperatorName)) {
          _result.startOperatorName = null;
        } else {
          _result.startOperatorName = _cursor.getString(_cursorIndexOfStartOperatorName);
        }
        if (_cursor.isNull(_cursorIndexOfStartOperatorAlias)) {
          _result.startOperatorAlias = null;
        } else {
          _result.startOperatorAlias = _cursor.getString(_cursorIndexOfStartOperatorAlias);
        }
        if (_cursor.isNull(_cursorIndexOfEndOperatorName)) {
          _result.endOperatorName = null;
        } else {
          _result.endOperatorName = _cursor.getString(_cursorIndexOfEndOperatorName);
        }
        if (_cursor.isNull(_cursorIndexOfEndOperatorAlias)) {
          _result.endOperatorAlias = null;
        } else {
          _result.endOperatorAlias = _cursor.getString(_cursorIndexOfEndOperatorAlias);
        }
        if (_cursor.isNull(_cursorIndexOfStartSignalStrength)) {
          _result.startSignalStrength = null;
        } else {
          _result.startSignalStrength = _cursor.getString(_cursorIndexOfStartSignalStrength);
        }
        if (_cursor.isNull(_cursorIndexOfEndSignalStrength)) {
          _result.endSignalStrength = null;
        } else {
          _result.endSignalStrength = _cursor.getString(_cursorIndexOfEndSignalStrength);
        }
        if (_cursor.isNull(_cursorIndexOfAverageSignalStrength)) {
          _result.averageSignalStrength = null;
        } else {
          _result.averageSignalStrength = _cursor.getString(_cursorIndexOfAverageSignalStrength);
        }
        if (_cursor.isNull(_cursorIndexOfPhoneType)) {
          _result.phoneType = null;
        } else {
          _result.phoneType = _cursor.getString(_cursorIndexOfPhoneType);
        }
        if (_cursor.isNull(_cursorIndexOfCallDuration)) {
          _result.callDuration = null;
        } else {
          _result.callDuration = _cursor.getString(_cursorIndexOfCallDuration);
        }
        if (_cursor.isNull(_cursorIndexOfNetworkType)) {
          _result.networkType = null;
        } else {
          _result.networkType = _cursor.getString(_cursorIndexOfNetworkType);
        }
        if (_cursor.isNull(_cursorIndexOfStartCellSignalStrength)) {
          _result.startCellSignalStrength = null;
        } else {
          _result.startCellSignalStrength = _cursor.getString(_cursorIndexOfStartCellSignalStrength);
        }
        if (_cursor.isNull(_cursorIndexOfEndCellSignalStrength)) {
          _result.endCellSignalStrength = null;
        } else {
          _result.endCellSignalStrength = _cursor.getString(_cursorIndexOfEndCellSignalStrength);
        }
        if (_cursor.isNull(_cursorIndexOfStartTimeOfCall)) {
          _result.startTimeOfCall = null;
        } else {
          _result.startTimeOfCall = _cursor.getString(_cursorIndexOfStartTimeOfCall);
        }
        if (_cursor.isNull(_cursorIndexOfEndTimeOfCall)) {
          _result.endTimeOfCall = null;
        } else {
          _result.endTimeOfCall = _cursor.getString(_cursorIndexOfEndTimeOfCall);
        }
        if (_cursor.isNull(_cursorIndexOfStartlon)) {
          _result.startlon = null;
        } else {
          _result.startlon = _cursor.getString(_cursorIndexOfStartlon);
        }
        if (_cursor.isNull(_cursorIndexOfStartLat)) {
          _result.startLat = null;
        } else {
          _result.startLat = _cursor.getString(_cursorIndexOfStartLat);
        }
        if (_cursor.isNull(_cursorIndexOfEndLon)) {
          _result.endLon = null;
        } else {
          _result.endLon = _cursor.getString(_cursorIndexOfEndLon);
        }
        if (_cursor.isNull(_cursorIndexOfEndLat)) {
          _result.endLat = null;
        } else {
          _result.endLat = _cursor.getString(_cursorIndexOfEndLat);
        }
        if (_cursor.isNull(_cursorIndexOfStartLonRad)) {
          _result.startLonRad = null;
        } else {
          _result.startLonRad = _cursor.getString(_cursorIndexOfStartLonRad);
        }
        if (_cursor.isNull(_cursorIndexOfEndLonRad)) {
          _result.endLonRad = null;
        } else {
          _result.endLonRad = _cursor.getString(_cursorIndexOfEndLonRad);
        }
        if (_cursor.isNull(_cursorIndexOfStartLatRad)) {
          _result.startLatRad = null;
        } else {
          _result.startLatRad = _cursor.getString(_cursorIndexOfStartLatRad);
        }
        if (_cursor.isNull(_cursorIndexOfEndLatRad)) {
          _result.endLatRad = null;
        } else {
          _result.endLatRad = _cursor.getString(_cursorIndexOfEndLatRad);
        }
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _result.speed = null;
        } else {
          _result.speed = _cursor.getString(_cursorIndexOfSpeed);
        }
        if (_cursor.isNull(_cursorIndexOfAltitude)) {
          _result.altitude = null;
        } else {
          _result.altitude = _cursor.getString(_cursorIndexOfAltitude);
        }
        if (_cursor.isNull(_cursorIndexOfIsRoaming)) {
          _result.isRoaming = null;
        } else {
          _result.isRoaming = _cursor.getString(_cursorIndexOfIsRoaming);
        }
        if (_cursor.isNull(_cursorIndexOfIsNetworkRoaming)) {
          _result.isNetworkRoaming = null;
        } else {
          _result.isNetworkRoaming = _cursor.getString(_cursorIndexOfIsNetworkRoaming);
        }
        if (_cursor.isNull(_cursorIndexOfCallDrop)) {
          _result.callDrop = null;
        } else {
          _result.callDrop = _cursor.getString(_cursorIndexOfCallDrop);
        }
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _result.rating = null;
        } else {
          _result.rating = _cursor.getString(_cursorIndexOfRating);
        }
        if (_cursor.isNull(_cursorIndexOfStateName)) {
          _result.stateName = null;
        } else {
          _result.stateName = _cursor.getString(_cursorIndexOfStateName);
        }
        if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
          _result.additionalInfo = null;
        } else {
          _result.additionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
        }
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _result.comment = null;
        } else {
          _result.comment = _cursor.getString(_cursorIndexOfComment);
        }
        if (_cursor.isNull(_cursorIndexOfInOut)) {
          _result.inOut = null;
        } else {
          _result.inOut = _cursor.getString(_cursorIndexOfInOut);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
      } else {
        // No matching row: the caller receives null rather than an empty record, so callers must
        // check for null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on every path, including the no-match path and any exception while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the most recent record for a phone number, judged by the highest callId, or null when
  // none matches.
  @Override
  public TraiData getTraiDataByNumber(final String PhoneNumber) {
    // ORDER BY callId DESC LIMIT 1 picks the highest callId among matching rows. For example, with
    // rows 4 and 11 both holding the same number, row 11 is returned. The match is an exact string
    // comparison on number.
    final String _sql = "SELECT * FROM TraiCallTable WHERE number =? ORDER BY callId DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null makes the comparison number = NULL, which never matches, so a null argument
    // always returns null.
    if (PhoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, PhoneNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfStartCellId = CursorUtil.getColumnIndexOrThrow(_cursor, "startCellId");
      final int _cursorIndexOfEndCellId = CursorUtil.getColumnIndexOrThrow(_cursor, "endCellId");
      final int _cursorIndexOfStartMcc = CursorUtil.getColumnIndexOrThrow(_cursor, "startMcc");
      final int _cursorIndexOfStartMnc = CursorUtil.getColumnIndexOrThrow(_cursor, "startMnc");
      final int _cursorIndexOfEndMcc = CursorUtil.getColumnIndexOrThrow(_cursor, "endMcc");
      final int _cursorIndexOfEndMnc = CursorUtil.getColumnIndexOrThrow(_cursor, "endMnc");
      final int _cursorIndexOfStartLac = CursorUtil.getColumnIndexOrThrow(_cursor, "startLac");
      final int _cursorIndexOfEndLac = CursorUtil.getColumnIndexOrThrow(_cursor, "endLac");
      final int _cursorIndexOfStartOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "startOperatorName");
      final int _cursorIndexOfStartOperatorAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "startOperatorAlias");
      final int _cursorIndexOfEndOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "endOperatorName");
      final int _cursorIndexOfEndOperatorAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "endOperatorAlias");
      final int _cursorIndexOfStartSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "startSignalStrength");
      final int _cursorIndexOfEndSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "endSignalStrength");
      final int _cursorIndexOfAverageSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "averageSignalStrength");
      final int _cursorIndexOfPhoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneType");
      final int _cursorIndexOfCallDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "callDuration");
      final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "networkType");
      final int _cursorIndexOfStartCellSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "startCellSignalStrength");
      final int _cursorIndexOfEndCellSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "endCellSignalStrength");
      final int _cursorIndexOfStartTimeOfCall = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeOfCall");
      final int _cursorIndexOfEndTimeOfCall = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeOfCall");
      final int _cursorIndexOfStartlon = CursorUtil.getColumnIndexOrThrow(_cursor, "startlon");
      final int _cursorIndexOfStartLat = CursorUtil.getColumnIndexOrThrow(_cursor, "startLat");
      final int _cursorIndexOfEndLon = CursorUtil.getColumnIndexOrThrow(_cursor, "endLon");
      final int _cursorIndexOfEndLat = CursorUtil.getColumnIndexOrThrow(_cursor, "endLat");
      final int _cursorIndexOfStartLonRad = CursorUtil.getColumnIndexOrThrow(_cursor, "startLonRad");
      final int _cursorIndexOfEndLonRad = CursorUtil.getColumnIndexOrThrow(_cursor, "endLonRad");
      final int _cursorIndexOfStartLatRad = CursorUtil.getColumnIndexOrThrow(_cursor, "startLatRad");
      final int _cursorIndexOfEndLatRad = CursorUtil.getColumnIndexOrThrow(_cursor, "endLatRad");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfIsRoaming = CursorUtil.getColumnIndexOrThrow(_cursor, "isRoaming");
      final int _cursorIndexOfIsNetworkRoaming = CursorUtil.getColumnIndexOrThrow(_cursor, "isNetworkRoaming");
      final int _cursorIndexOfCallDrop = CursorUtil.getColumnIndexOrThrow(_cursor, "callDrop");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
      final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfInOut = CursorUtil.getColumnIndexOrThrow(_cursor, "inOut");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final TraiData _result;
      // With LIMIT 1 there is at most one row, and moveToFirst tells a match apart from no match.
      if(_cursor.moveToFirst()) {
        _result = new TraiData();
        _result.callId = _cursor.getInt(_cursorIndexOfCallId);
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _result.number = null;
        } else {
          _result.number = _cursor.getString(_cursorIndexOfNumber);
        }
        if (_cursor.isNull(_cursorIndexOfCallType)) {
          _result.callType = null;
        } else {
          _result.callType = _cursor.getString(_cursorIndexOfCallType);
        }
        if (_cursor.isNull(_cursorIndexOfIsSynced)) {
          _result.isSynced = null;
        } else {
          _result.isSynced = _cursor.getString(_cursorIndexOfIsSynced);
        }
        if (_cursor.isNull(_cursorIndexOfStartCellId)) {
          _result.startCellId = null;
        } else {
          _result.startCellId = _cursor.getString(_cursorIndexOfStartCellId);
        }
        if (_cursor.isNull(_cursorIndexOfEndCellId)) {
          _result.endCellId = null;
        } else {
          _result.endCellId = _cursor.getString(_cursorIndexOfEndCellId);
        }
        if (_cursor.isNull(_cursorIndexOfStartMcc)) {
          _result.startMcc = null;
        } else {
          _result.startMcc = _cursor.getString(_cursorIndexOfStartMcc);
        }
        if (_cursor.isNull(_cursorIndexOfStartMnc)) {
          _result.startMnc = null;
        } else {
          _result.startMnc = _cursor.getString(_cursorIndexOfStartMnc);
        }
        if (_cursor.isNull(_cursorIndexOfEndMcc)) {
          _result.endMcc = null;
        } else {
          _result.endMcc = _cursor.getString(_cursorIndexOfEndMcc);
        }
        if (_cursor.isNull(_cursorIndexOfEndMnc)) {
          _result.endMnc = null;
        } else {
          _result.endMnc = _cursor.getString(_cursorIndexOfEndMnc);
        }
        if (_cursor.isNull(_cursorIndexOfStartLac)) {
          _result.startLac = null;
        } else {
          _result.startLac = _cursor.getString(_cursorIndexOfStartLac);
        }
        if (_cursor.isNull(_cursorIndexOfEndLac)) {
          _result.endLac = null;
        } else {
          _result.endLac = _cursor.getString(_cursorIndexOfEndLac);
        }
        if (_cursor.isNull(_cursorIndexOfStartOperatorName)) {
          _result.startOperatorName = null;
        } else {
          _result.startOperatorName = _cursor.getString(_cursorIndexOfStartOperatorName);
        }
        if (_cursor.isNull(_cursorIndexOfStartOperatorAlias)) {
          _result.startOperatorAlias = null;
        } else {
          _result.startOperatorAlias = _cursor.getString(_cursorIndexOfStartOperatorAlias);
        }
        if (_cursor.isNull(_cursorIndexOfEndOperatorName)) {
          _result.endOperatorName = null;
        } else {
          _result.endOperatorName = _cursor.getString(_cursorIndexOfEndOperatorName);
        }
        if (_cursor.isNull(_cursorIndexOfEndOperatorAlias)) {
          _result.endOperatorAlias = null;
        } else {
          _result.endOperatorAlias = _cursor.getString(_cursorIndexOfEndOperatorAlias);
        }
        if (_cursor.isNull(_cursorIndexOfStartSignalStrength)) {
          _result.startSignalStrength = null;
        } else {
          _result.startSignalStrength = _cursor.getString(_cursorIndexOfStartSignalStrength);
        }
        if (_cursor.isNull(_cursorIndexOfEndSignalStrength)) {
          _result.endSignalStrength = null;
        } else {
          _result.endSignalStrength = _cursor.getString(_cursorIndexOfEndSignalStrength);
        }
        if (_cursor.isNull(_cursorIndexOfAverageSignalStrength)) {
          _result.averageSignalStrength = null;
        } else {
          _result.averageSignalStrength = _cursor.getString(_cursorIndexOfAverageSignalStrength);
        }
        if (_cursor.isNull(_cursorIndexOfPhoneType)) {
          _result.phoneType = null;
        } else {
          _result.phoneType = _cursor.getString(_cursorIndexOfPhoneType);
        }
        if (_cursor.isNull(_cursorIndexOfCallDuration)) {
          _result.callDuration = null;
        } else {
          _result.callDuration = _cursor.getString(_cursorIndexOfCallDuration);
        }
        if (_cursor.isNull(_cursorIndexOfNetworkType)) {
          _result.networkType = null;
        } else {
          _result.networkType = _cursor.getString(_cursorIndexOfNetworkType);
        }
        if (_cursor.isNull(_cursorIndexOfStartCellSignalStrength)) {
          _result.startCellSignalStrength = null;
        } else {
          _result.startCellSignalStrength = _cursor.getString(_cursorIndexOfStartCellSignalStrength);
        }
        if (_cursor.isNull(_cursorIndexOfEndCellSignalStrength)) {
          _result.endCellSignalStrength = null;
        } else {
          _result.endCellSignalStrength = _cursor.getString(_cursorIndexOfEndCellSignalStrength);
        }
        if (_cursor.isNull(_cursorIndexOfStartTimeOfCall)) {
          _result.startTimeOfCall = null;
        } else {
          _result.startTimeOfCall = _cursor.getString(_cursorIndexOfStartTimeOfCall);
        }
        if (_cursor.isNull(_cursorIndexOfEndTimeOfCall)) {
          _result.endTimeOfCall = null;
        } else {
          _result.endTimeOfCall = _cursor.getString(_cursorIndexOfEndTimeOfCall);
        }
        if (_cursor.isNull(_cursorIndexOfStartlon)) {
          _result.startlon = null;
        } else {
          _result.startlon = _cursor.getString(_cursorIndexOfStartlon);
        }
        if (_cursor.isNull(_cursorIndexOfStartLat)) {
          _result.startLat = null;
        } else {
          _result.startLat = _cursor.getString(_cursorIndexOfStartLat);
        }
        if (_cursor.isNull(_cursorIndexOfEndLon)) {
          _result.endLon = null;
        } else {
          _result.endLon = _cursor.getString(_cursorIndexOfEndLon);
        }
        if (_cursor.isNull(_cursorIndexOfEndLat)) {
          _result.endLat = null;
        } else {
          _result.endLat = _cursor.getString(_cursorIndexOfEndLat);
        }
        if (_cursor.isNull(_cursorIndexOfStartLonRad)) {
          _result.startLonRad = null;
        } else {
          _result.startLonRad = _cursor.getString(_cursorIndexOfStartLonRad);
        }
        if (_cursor.isNull(_cursorIndexOfEndLonRad)) {
          _result.endLonRad = null;
        } else {
          _result.endLonRad = _cursor.getString(_cursorIndexOfEndLonRad);
        }
        if (_cursor.isNull(_cursorIndexOfStartLatRad)) {
          _result.startLatRad = null;
        } else {
          _result.startLatRad = _cursor.getString(_cursorIndexOfStartLatRad);
        }
        if (_cursor.isNull(_cursorIndexOfEndLatRad)) {
          _result.endLatRad = null;
        } else {
          _result.endLatRad = _cursor.getString(_cursorIndexOfEndLatRad);
        }
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _result.speed = null;
        } else {
          _result.speed = _cursor.getString(_cursorIndexOfSpeed);
        }
        if (_cursor.isNull(_cursorIndexOfAltitude)) {
          _result.altitude = null;
        } else {
          _result.altitude = _cursor.getString(_cursorIndexOfAltitude);
        }
        if (_cursor.isNull(_cursorIndexOfIsRoaming)) {
          _result.isRoaming = null;
        } else {
          _result.isRoaming = _cursor.getString(_cursorIndexOfIsRoaming);
        }
        if (_cursor.isNull(_cursorIndexOfIsNetworkRoaming)) {
          _result.isNetworkRoaming = null;
        } else {
          _result.isNetworkRoaming = _cursor.getString(_cursorIndexOfIsNetworkRoaming);
        }
        if (_cursor.isNull(_cursorIndexOfCallDrop)) {
          _result.callDrop = null;
        } else {
          _result.callDrop = _cursor.getString(_cursorIndexOfCallDrop);
        }
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _result.rating = null;
        } else {
          _result.rating = _cursor.getString(_cursorIndexOfRating);
        }
        if (_cursor.isNull(_cursorIndexOfStateName)) {
          _result.stateName = null;
        } else {
          _result.stateName = _cursor.getString(_cursorIndexOfStateName);
        }
        if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
          _result.additionalInfo = null;
        } else {
          _result.additionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
        }
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _result.comment = null;
        } else {
          _result.comment = _cursor.getString(_cursorIndexOfComment);
        }
        if (_cursor.isNull(_cursorIndexOfInOut)) {
          _result.inOut = null;
        } else {
          _result.inOut = _cursor.getString(_cursorIndexOfInOut);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
      } else {
        // No stored record has this number, so the result is null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released whatever the outcome.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every record whose startTimeOfCall lies between the two bounds, both ends included,
  // highest callId first. The result is an empty list when nothing falls in range.
  @Override
  public List<TraiData> getTraiDataFromTime(final String startDate, final String EndDate) {
    // Both comparisons are inclusive, so a record whose start time equals either bound is
    // included. Ordering is by callId, not by time. For text values the comparison follows string
    // order, so the bounds must use the same format as the stored times: with stored "0930",
    // bounds "0900" and "1000" include it.
    final String _sql = "SELECT * FROM TraiCallTable WHERE startTimeOfCall >= ? AND startTimeOfCall <= ? ORDER By callId DESC";
    // Two argument slots are reserved: index 1 holds the lower bound and index 2 the upper.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null lower bound is bound as SQL NULL. Comparing with NULL is never true, so the whole
    // query then returns an empty list.
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    // Moves to the second placeholder before binding the upper bound. A null upper bound also
    // yields an empty list.
    _argIndex = 2;
    if (EndDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, EndDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfStartCellId = CursorUtil.getColumnIndexOrThrow(_cursor, "startCellId");
      final int _cursorIndexOfEndCellId = CursorUtil.getColumnIndexOrThrow(_cursor, "endCellId");
      final int _cursorIndexOfStartMcc = CursorUtil.getColumnIndexOrThrow(_cursor, "startMcc");
      final int _cursorIndexOfStartMnc = CursorUtil.getColumnIndexOrThrow(_cursor, "startMnc");
      final int _cursorIndexOfEndMcc = CursorUtil.getColumnIndexOrThrow(_cursor, "endMcc");
      final int _cursorIndexOfEndMnc = CursorUtil.getColumnIndexOrThrow(_cursor, "endMnc");
      final int _cursorIndexOfStartLac = CursorUtil.getColumnIndexOrThrow(_cursor, "startLac");
      final int _cursorIndexOfEndLac = CursorUtil.getColumnIndexOrThrow(_cursor, "endLac");
      final int _cursorIndexOfStartOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "startOperatorName");
      final int _cursorIndexOfStartOperatorAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "startOperatorAlias");
      final int _cursorIndexOfEndOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "endOperatorName");
      final int _cursorIndexOfEndOperatorAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "endOperatorAlias");
      final int _cursorIndexOfStartSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "startSignalStrength");
      final int _cursorIndexOfEndSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "endSignalStrength");
      final int _cursorIndexOfAverageSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "averageSignalStrength");
      final int _cursorIndexOfPhoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneType");
      final int _cursorIndexOfCallDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "callDuration");
      final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "networkType");
      final int _cursorIndexOfStartCellSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "startCellSignalStrength");
      final int _cursorIndexOfEndCellSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "endCellSignalStrength");
      final int _cursorIndexOfStartTimeOfCall = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeOfCall");
      final int _cursorIndexOfEndTimeOfCall = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeOfCall");
      final int _cursorIndexOfStartlon = CursorUtil.getColumnIndexOrThrow(_cursor, "startlon");
      final int _cursorIndexOfStartLat = CursorUtil.getColumnIndexOrThrow(_cursor, "startLat");
      final int _cursorIndexOfEndLon = CursorUtil.getColumnIndexOrThrow(_cursor, "endLon");
      final int _cursorIndexOfEndLat = CursorUtil.getColumnIndexOrThrow(_cursor, "endLat");
      final int _cursorIndexOfStartLonRad = CursorUtil.getColumnIndexOrThrow(_cursor, "startLonRad");
      final int _cursorIndexOfEndLonRad = CursorUtil.getColumnIndexOrThrow(_cursor, "endLonRad");
      final int _cursorIndexOfStartLatRad = CursorUtil.getColumnIndexOrThrow(_cursor, "startLatRad");
      final int _cursorIndexOfEndLatRad = CursorUtil.getColumnIndexOrThrow(_cursor, "endLatRad");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfIsRoaming = CursorUtil.getColumnIndexOrThrow(_cursor, "isRoaming");
      final int _cursorIndexOfIsNetworkRoaming = CursorUtil.getColumnIndexOrThrow(_cursor, "isNetworkRoaming");
      final int _cursorIndexOfCallDrop = CursorUtil.getColumnIndexOrThrow(_cursor, "callDrop");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
      final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfInOut = CursorUtil.getColumnIndexOrThrow(_cursor, "inOut");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The list is sized to the number of rows in the range.
      final List<TraiData> _result = new ArrayList<TraiData>(_cursor.getCount());
      // Walks the matches in descending callId order. If the lower bound is greater than the
      // upper, no row can satisfy both comparisons and the loop never runs.
      while(_cursor.moveToNext()) {
        final TraiData _item;
        _item = new TraiData();
        _item.callId = _cursor.getInt(_cursorIndexOfCallId);
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _cursor.getString(_cursorIndexOfNumber);
        }
        if (_cursor.isNull(_cursorIndexOfCallType)) {
          _item.callType = null;
        } else {
          _item.callType = _cursor.getString(_cursorIndexOfCallType);
        }
        if (_cursor.isNull(_cursorIndexOfIsSynced)) {
          _item.isSynced = null;
        } else {
          _item.isSynced = _cursor.getString(_cursorIndexOfIsSynced);
        }
        if (_cursor.isNull(_cursorIndexOfStartCellId)) {
          _item.startCellId = null;
        } else {
          _item.startCellId = _cursor.getString(_cursorIndexOfStartCellId);
        }
        if (_cursor.isNull(_cursorIndexOfEndCellId)) {
          _item.endCellId = null;
        } else {
          _item.endCellId = _cursor.getString(_cursorIndexOfEndCellId);
        }
        if (_cursor.isNull(_cursorIndexOfStartMcc)) {
          _item.startMcc = null;
        } else {
          _item.startMcc = _cursor.getString(_cursorIndexOfStartMcc);
        }
        if (_cursor.isNull(_cursorIndexOfStartMnc)) {
          _item.startMnc = null;
        } else {
          _item.startMnc = _cursor.getString(_cursorIndexOfStartMnc);
        }
        if (_cursor.isNull(_cursorIndexOfEndMcc)) {
          _item.endMcc = null;
        } else {
          _item.endMcc = _cursor.getString(_cursorIndexOfEndMcc);
        }
        if (_cursor.isNull(_cursorIndexOfEndMnc)) {
          _item.endMnc = null;
        } else {
          _item.endMnc = _cursor.getString(_cursorIndexOfEndMnc);
        }
        if (_cursor.isNull(_cursorIndexOfStartLac)) {
          _item.startLac = null;
        } else {
          _item.startLac = _cursor.getString(_cursorIndexOfStartLac);
        }
        if (_cursor.isNull(_cursorIndexOfEndLac)) {
          _item.endLac = null;
        } else {
          _item.endLac = _cursor.getString(_cursorIndexOfEndLac);
        }
        if (_cursor.isNull(_cursorIndexOfStartOperatorName)) {
          _item.startOperatorName = null;
        } else {
          _item.startOperatorName = _cursor.getString(_cursorIndexOfStartOperatorName);
        }
        if (_cursor.isNull(_cursorIndexOfStartOperatorAlias)) {
          _item.startOperatorAlias = null;
        } else {
          _item.startOperatorAlias = _cursor.getString(_cursorIndexOfStartOperatorAlias);
        }
        if (_cursor.isNull(_cursorIndexOfEndOperatorName)) {
          _item.endOperatorName = null;
        } else {
          _item.endOperatorName = _cursor.getString(_cursorIndexOfEndOperatorName);
        }
        if (_cursor.isNull(_cursorIndexOfEndOperatorAlias)) {
          _item.endOperatorAlias = null;
        } else {
          _item.endOperatorAlias = _cursor.getString(_cursorIndexOfEndOperatorAlias);
        }
        if (_cursor.isNull(_cursorIndexOfStartSignalStrength)) {
          _item.startSignalStrength = null;
        } else {
          _item.startSignalStrength = _cursor.getString(_cursorIndexOfStartSignalStrength);
        }
        if (_cursor.isNull(_cursorIndexOfEndSignalStrength)) {
          _item.endSignalStrength = null;
        } else {
          _item.endSignalStrength = _cursor.getString(_cursorIndexOfEndSignalStrength);
        }
        if (_cursor.isNull(_cursorIndexOfAverageSignalStrength)) {
          _item.averageSignalStrength = null;
        } else {
          _item.averageSignalStrength = _cursor.getString(_cursorIndexOfAverageSignalStrength);
        }
        if (_cursor.isNull(_cursorIndexOfPhoneType)) {
          _item.phoneType = null;
        } else {
          _item.phoneType = _cursor.getString(_cursorIndexOfPhoneType);
        }
        if (_cursor.isNull(_cursorIndexOfCallDuration)) {
          _item.callDuration = null;
        } else {
          _item.callDuration = _cursor.getString(_cursorIndexOfCallDuration);
        }
        if (_cursor.isNull(_cursorIndexOfNetworkType)) {
          _item.networkType = null;
        } else {
          _item.networkType = _cursor.getString(_cursorIndexOfNetworkType);
        }
        if (_cursor.isNull(_cursorIndexOfStartCellSignalStrength)) {
          _item.startCellSignalStrength = null;
        } else {
          _item.startCellSignalStrength = _cursor.getString(_cursorIndexOfStartCellSignalStrength);
        }
        if (_cursor.isNull(_cursorIndexOfEndCellSignalStrength)) {
          _item.endCellSignalStrength = null;
        } else {
          _item.endCellSignalStrength = _cursor.getString(_cursorIndexOfEndCellSignalStrength);
        }
        // startTimeOfCall is read back as the stored text, the same value the range compared
        // against.
        if (_cursor.isNull(_cursorIndexOfStartTimeOfCall)) {
          _item.startTimeOfCall = null;
        } else {
          _item.startTimeOfCall = _cursor.getString(_cursorIndexOfStartTimeOfCall);
        }
        if (_cursor.isNull(_cursorIndexOfEndTimeOfCall)) {
          _item.endTimeOfCall = null;
        } else {
          _item.endTimeOfCall = _cursor.getString(_cursorIndexOfEndTimeOfCall);
        }
        if (_cursor.isNull(_cursorIndexOfStartlon)) {
          _item.startlon = null;
        } else {
          _item.startlon = _cursor.getString(_cursorIndexOfStartlon);
        }
        if (_cursor.isNull(_cursorIndexOfStartLat)) {
          _item.startLat = null;
        } else {
          _item.startLat = _cursor.getString(_cursorIndexOfStartLat);
        }
        if (_cursor.isNull(_cursorIndexOfEndLon)) {
          _item.endLon = null;
        } else {
          _item.endLon = _cursor.getString(_cursorIndexOfEndLon);
        }
        if (_cursor.isNull(_cursorIndexOfEndLat)) {
          _item.endLat = null;
        } else {
          _item.endLat = _cursor.getString(_cursorIndexOfEndLat);
        }
        if (_cursor.isNull(_cursorIndexOfStartLonRad)) {
          _item.startLonRad = null;
        } else {
          _item.startLonRad = _cursor.getString(_cursorIndexOfStartLonRad);
        }
        if (_cursor.isNull(_cursorIndexOfEndLonRad)) {
          _item.endLonRad = null;
        } else {
          _item.endLonRad = _cursor.getString(_cursorIndexOfEndLonRad);
        }
        if (_cursor.isNull(_cursorIndexOfStartLatRad)) {
          _item.startLatRad = null;
        } else {
          _item.startLatRad = _cursor.getString(_cursorIndexOfStartLatRad);
        }
        if (_cursor.isNull(_cursorIndexOfEndLatRad)) {
          _item.endLatRad = null;
        } else {
          _item.endLatRad = _cursor.getString(_cursorIndexOfEndLatRad);
        }
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _item.speed = null;
        } else {
          _item.speed = _cursor.getString(_cursorIndexOfSpeed);
        }
        if (_cursor.isNull(_cursorIndexOfAltitude)) {
          _item.altitude = null;
        } else {
          _item.altitude = _cursor.getString(_cursorIndexOfAltitude);
        }
        if (_cursor.isNull(_cursorIndexOfIsRoaming)) {
          _item.isRoaming = null;
        } else {
          _item.isRoaming = _cursor.getString(_cursorIndexOfIsRoaming);
        }
        if (_cursor.isNull(_cursorIndexOfIsNetworkRoaming)) {
          _item.isNetworkRoaming = null;
        } else {
          _item.isNetworkRoaming = _cursor.getString(_cursorIndexOfIsNetworkRoaming);
        }
        if (_cursor.isNull(_cursorIndexOfCallDrop)) {
          _item.callDrop = null;
        } else {
          _item.callDrop = _cursor.getString(_cursorIndexOfCallDrop);
        }
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _item.rating = null;
        } else {
          _item.rating = _cursor.getString(_cursorIndexOfRating);
        }
        if (_cursor.isNull(_cursorIndexOfStateName)) {
          _item.stateName = null;
        } else {
          _item.stateName = _cursor.getString(_cursorIndexOfStateName);
        }
        if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
          _item.additionalInfo = null;
        } else {
          _item.additionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
        }
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _item.comment = null;
        } else {
          _item.comment = _cursor.getString(_cursorIndexOfComment);
        }
        if (_cursor.isNull(_cursorIndexOfInOut)) {
          _item.inOut = null;
        } else {
          _item.inOut = _cursor.getString(_cursorIndexOfInOut);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _result.add(_item);
      }
      // The returned list is never null, whatever bounds were given.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the records whose isSynced is the text false and whose rating is non-empty. These are
  // the rows that still carry a rating and are not marked as synced.
  @Override
  public List<TraiData> getTraiUnsyncedCallData() {
    // isSynced ='false' matches only that exact text. rating !='' drops rows whose rating is
    // empty, and it also drops rows whose rating is NULL, because comparing NULL gives no true
    // result in SQL. There is no ORDER BY, so the order of the rows is not fixed by the query.
    final String _sql = "SELECT * FROM TraiCallTable WHERE isSynced ='false' AND rating !=''";
    // Both conditions are literals in the SQL, so the query takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfStartCellId = CursorUtil.getColumnIndexOrThrow(_cursor, "startCellId");
      final int _cursorIndexOfEndCellId = CursorUtil.getColumnIndexOrThrow(_cursor, "endCellId");
      final int _cursorIndexOfStartMcc = CursorUtil.getColumnIndexOrThrow(_cursor, "startMcc");
      final int _cursorIndexOfStartMnc = CursorUtil.getColumnIndexOrThrow(_cursor, "startMnc");
      final int _cursorIndexOfEndMcc = CursorUtil.getColumnIndexOrThrow(_cursor, "endMcc");
      final int _cursorIndexOfEndMnc = CursorUtil.getColumnIndexOrThrow(_cursor, "endMnc");
      final int _cursorIndexOfStartLac = CursorUtil.getColumnIndexOrThrow(_cursor, "startLac");
      final int _cursorIndexOfEndLac = CursorUtil.getColumnIndexOrThrow(_cursor, "endLac");
      final int _cursorIndexOfStartOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "startOperatorName");
      final int _cursorIndexOfStartOperatorAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "startOperatorAlias");
      final int _cursorIndexOfEndOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "endOperatorName");
      final int _cursorIndexOfEndOperatorAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "endOperatorAlias");
      final int _cursorIndexOfStartSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "startSignalStrength");
      final int _cursorIndexOfEndSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "endSignalStrength");
      final int _cursorIndexOfAverageSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "averageSignalStrength");
      final int _cursorIndexOfPhoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneType");
      final int _cursorIndexOfCallDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "callDuration");
      final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "networkType");
      final int _cursorIndexOfStartCellSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "startCellSignalStrength");
      final int _cursorIndexOfEndCellSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "endCellSignalStrength");
      final int _cursorIndexOfStartTimeOfCall = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeOfCall");
      final int _cursorIndexOfEndTimeOfCall = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeOfCall");
      final int _cursorIndexOfStartlon = CursorUtil.getColumnIndexOrThrow(_cursor, "startlon");
      final int _cursorIndexOfStartLat = CursorUtil.getColumnIndexOrThrow(_cursor, "startLat");
      final int _cursorIndexOfEndLon = CursorUtil.getColumnIndexOrThrow(_cursor, "endLon");
      final int _cursorIndexOfEndLat = CursorUtil.getColumnIndexOrThrow(_cursor, "endLat");
      final int _cursorIndexOfStartLonRad = CursorUtil.getColumnIndexOrThrow(_cursor, "startLonRad");
      final int _cursorIndexOfEndLonRad = CursorUtil.getColumnIndexOrThrow(_cursor, "endLonRad");
      final int _cursorIndexOfStartLatRad = CursorUtil.getColumnIndexOrThrow(_cursor, "startLatRad");
      final int _cursorIndexOfEndLatRad = CursorUtil.getColumnIndexOrThrow(_cursor, "endLatRad");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfIsRoaming = CursorUtil.getColumnIndexOrThrow(_cursor, "isRoaming");
      final int _cursorIndexOfIsNetworkRoaming = CursorUtil.getColumnIndexOrThrow(_cursor, "isNetworkRoaming");
      final int _cursorIndexOfCallDrop = CursorUtil.getColumnIndexOrThrow(_cursor, "callDrop");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
      final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfInOut = CursorUtil.getColumnIndexOrThrow(_cursor, "inOut");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The list is sized to the number of rows that passed both filters.
      final List<TraiData> _result = new ArrayList<TraiData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TraiData _item;
        _item = new TraiData();
        _item.callId = _cursor.getInt(_cursorIndexOfCallId);
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _cursor.getString(_cursorIndexOfNumber);
        }
        if (_cursor.isNull(_cursorIndexOfCallType)) {
          _item.callType = null;
        } else {
          _item.callType = _cursor.getString(_cursorIndexOfCallType);
        }
        if (_cursor.isNull(_cursorIndexOfIsSynced)) {
          _item.isSynced = null;
        } else {
          // isSynced is mapped as stored. Every row returned by this query has the text false
          // here, because that is what the WHERE clause matched.
          _item.isSynced = _cursor.getString(_cursorIndexOfIsSynced);
        }
        if (_cursor.isNull(_cursorIndexOfStartCellId)) {
          _item.startCellId = null;
        } else {
          _item.startCellId = _cursor.getString(_cursorIndexOfStartCellId);
        }
        if (_cursor.isNull(_cursorIndexOfEndCellId)) {
          _item.endCellId = null;
        } else {
          _item.endCellId = _cursor.getString(_cursorIndexOfEndCellId);
        }
        if (_cursor.isNull(_cursorIndexOfStartMcc)) {
          _item.startMcc = null;
        } else {
          _item.startMcc = _cursor.getString(_cursorIndexOfStartMcc);
        }
        if (_cursor.isNull(_cursorIndexOfStartMnc)) {
          _item.startMnc = null;
        } else {
          _item.startMnc = _cursor.getString(_cursorIndexOfStartMnc);
        }
        if (_cursor.isNull(_cursorIndexOfEndMcc)) {
          _item.endMcc = null;
        } else {
          _item.endMcc = _cursor.getString(_cursorIndexOfEndMcc);
        }
        if (_cursor.isNull(_cursorIndexOfEndMnc)) {
          _item.endMnc = null;
        } else {
          _item.endMnc = _cursor.getString(_cursorIndexOfEndMnc);
        }
        if (_cursor.isNull(_cursorIndexOfStartLac)) {
          _item.startLac = null;
        } else {
          _item.startLac = _cursor.getString(_cursorIndexOfStartLac);
        }
        if (_cursor.isNull(_cursorIndexOfEndLac)) {
          _item.endLac = null;
        } else {
          _item.endLac = _cursor.getString(_cursorIndexOfEndLac);
        }
        if (_cursor.isNull(_cursorIndexOfStartOperatorName)) {
          _item.startOperatorName = null;
        } else {
          _item.startOperatorName = _cursor.getString(_cursorIndexOfStartOperatorName);
        }
        if (_cursor.isNull(_cursorIndexOfStartOperatorAlias)) {
          _item.startOperatorAlias = null;
        } else {
          _item.startOperatorAlias = _cursor.getString(_cursorIndexOfStartOperatorAlias);
        }
        if (_cursor.isNull(_cursorIndexOfEndOperatorName)) {
          _item.endOperatorName = null;
        } else {
          _item.endOperatorName = _cursor.getString(_cursorIndexOfEndOperatorName);
        }
        if (_cursor.isNull(_cursorIndexOfEndOperatorAlias)) {
          _item.endOperatorAlias = null;
        } else {
          _item.endOperatorAlias = _cursor.getString(_cursorIndexOfEndOperatorAlias);
        }
        if (_cursor.isNull(_cursorIndexOfStartSignalStrength)) {
          _item.startSignalStrength = null;
        } else {
          _item.startSignalStrength = _cursor.getString(_cursorIndexOfStartSignalStrength);
        }
        if (_cursor.isNull(_cursorIndexOfEndSignalStrength)) {
          _item.endSignalStrength = null;
        } else {
          _item.endSignalStrength = _cursor.getString(_cursorIndexOfEndSignalStrength);
        }
        if (_cursor.isNull(_cursorIndexOfAverageSignalStrength)) {
          _item.averageSignalStrength = null;
        } else {
          _item.averageSignalStrength = _cursor.getString(_cursorIndexOfAverageSignalStrength);
        }
        if (_cursor.isNull(_cursorIndexOfPhoneType)) {
          _item.phoneType = null;
        } else {
          _item.phoneType = _cursor.getString(_cursorIndexOfPhoneType);
        }
        if (_cursor.isNull(_cursorIndexOfCallDuration)) {
          _item.callDuration = null;
        } else {
          _item.callDuration = _cursor.getString(_cursorIndexOfCallDuration);
        }
        if (_cursor.isNull(_cursorIndexOfNetworkType)) {
          _item.networkType = null;
        } else {
          _item.networkType = _cursor.getString(_cursorIndexOfNetworkType);
        }
        if (_cursor.isNull(_cursorIndexOfStartCellSignalStrength)) {
          _item.startCellSignalStrength = null;
        } else {
          _item.startCellSignalStrength = _cursor.getString(_cursorIndexOfStartCellSignalStrength);
        }
        if (_cursor.isNull(_cursorIndexOfEndCellSignalStrength)) {
          _item.endCellSignalStrength = null;
        } else {
          _item.endCellSignalStrength = _cursor.getString(_cursorIndexOfEndCellSignalStrength);
        }
        if (_cursor.isNull(_cursorIndexOfStartTimeOfCall)) {
          _item.startTimeOfCall = null;
        } else {
          _item.startTimeOfCall = _cursor.getString(_cursorIndexOfStartTimeOfCall);
        }
        if (_cursor.isNull(_cursorIndexOfEndTimeOfCall)) {
          _item.endTimeOfCall = null;
        } else {
          _item.endTimeOfCall = _cursor.getString(_cursorIndexOfEndTimeOfCall);
        }
        if (_cursor.isNull(_cursorIndexOfStartlon)) {
          _item.startlon = null;
        } else {
          _item.startlon = _cursor.getString(_cursorIndexOfStartlon);
        }
        if (_cursor.isNull(_cursorIndexOfStartLat)) {
          _item.startLat = null;
        } else {
          _item.startLat = _cursor.getString(_cursorIndexOfStartLat);
        }
        if (_cursor.isNull(_cursorIndexOfEndLon)) {
          _item.endLon = null;
        } else {
          _item.endLon = _cursor.getString(_cursorIndexOfEndLon);
        }
        if (_cursor.isNull(_cursorIndexOfEndLat)) {
          _item.endLat = null;
        } else {
          _item.endLat = _cursor.getString(_cursorIndexOfEndLat);
        }
        if (_cursor.isNull(_cursorIndexOfStartLonRad)) {
          _item.startLonRad = null;
        } else {
          _item.startLonRad = _cursor.getString(_cursorIndexOfStartLonRad);
        }
        if (_cursor.isNull(_cursorIndexOfEndLonRad)) {
          _item.endLonRad = null;
        } else {
          _item.endLonRad = _cursor.getString(_cursorIndexOfEndLonRad);
        }
        if (_cursor.isNull(_cursorIndexOfStartLatRad)) {
          _item.startLatRad = null;
        } else {
          _item.startLatRad = _cursor.getString(_cursorIndexOfStartLatRad);
        }
        if (_cursor.isNull(_cursorIndexOfEndLatRad)) {
          _item.endLatRad = null;
        } else {
          _item.endLatRad = _cursor.getString(_cursorIndexOfEndLatRad);
        }
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _item.speed = null;
        } else {
          _item.speed = _cursor.getString(_cursorIndexOfSpeed);
        }
        if (_cursor.isNull(_cursorIndexOfAltitude)) {
          _item.altitude = null;
        } else {
          _item.altitude = _cursor.getString(_cursorIndexOfAltitude);
        }
        if (_cursor.isNull(_cursorIndexOfIsRoaming)) {
          _item.isRoaming = null;
        } else {
          _item.isRoaming = _cursor.getString(_cursorIndexOfIsRoaming);
        }
        if (_cursor.isNull(_cursorIndexOfIsNetworkRoaming)) {
          _item.isNetworkRoaming = null;
        } else {
          _item.isNetworkRoaming = _cursor.getString(_cursorIndexOfIsNetworkRoaming);
        }
        if (_cursor.isNull(_cursorIndexOfCallDrop)) {
          _item.callDrop = null;
        } else {
          _item.callDrop = _cursor.getString(_cursorIndexOfCallDrop);
        }
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _item.rating = null;
        } else {
          // Because of the filter, the rating mapped here is neither NULL nor an empty string.
          _item.rating = _cursor.getString(_cursorIndexOfRating);
        }
        if (_cursor.isNull(_cursorIndexOfStateName)) {
          _item.stateName = null;
        } else {
          _item.stateName = _cursor.getString(_cursorIndexOfStateName);
        }
        if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
          _item.additionalInfo = null;
        } else {
          _item.additionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
        }
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _item.comment = null;
        } else {
          _item.comment = _cursor.getString(_cursorIndexOfComment);
        }
        if (_cursor.isNull(_cursorIndexOfInOut)) {
          _item.inOut = null;
        } else {
          _item.inOut = _cursor.getString(_cursorIndexOfInOut);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _result.add(_item);
      }
      // An empty list, never null, means no record is both unsynced and rated.
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports the type converters this DAO depends on. The list is empty because each field maps
  // directly to an integer or text column without conversion.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
