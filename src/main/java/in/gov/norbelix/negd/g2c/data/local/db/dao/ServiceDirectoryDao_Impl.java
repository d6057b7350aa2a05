/*
 * Stores and reads service directory records in the SQLite table ServiceDirectoryTable through
 * Room, turning each ServiceDirectoryData object into one row of 26 text columns and back again.
 * The constructor builds four reusable statement helpers over the shared RoomDatabase: an
 * insert-or-replace adapter, a delete-by-serviceId adapter, an update-or-replace adapter and a
 * whole-table delete. The write methods run each helper inside its own transaction, so a batch
 * either commits or rolls back as one. The read methods build a pooled query on each call, copy
 * every column of each matching row into a new object with SQL NULL kept as Java null, and close
 * the cursor and return the query to the pool in finally. loadAll and loadAllOtherServices split
 * the table between them by their depttype and serviceId filters, and loadAllStateWise narrows the
 * first of those sets to one stateid.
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

import in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ServiceDirectoryDao with blocking calls: each method returns only after SQLite has
 * finished. The instance keeps no row data of its own, only the database and the statement helpers
 * built once in the constructor.
 */
public final class ServiceDirectoryDao_Impl implements ServiceDirectoryDao {
  /**
   * Every method goes through this database for transactions, query execution and statement
   * compilation. The caller passes it in and it is never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Compiles and binds the 26-column INSERT OR REPLACE, and only insertAll uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfServiceDirectoryData;

  /**
   * Deletes rows matched by serviceId alone, so every other field of a passed object is ignored
   * when deleting.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfServiceDirectoryData;

  /**
   * Rewrites all 26 columns of the row whose serviceId matches, and only updateAll uses it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfServiceDirectoryData;

  /**
   * One reusable DELETE of every row, shared between calls through acquire and release in
   * deleteAllServiceDirectory.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllServiceDirectory;

  /**
   * Builds the statement helpers and runs no SQL, so creating the DAO reads and writes nothing.
   * The table must already exist in the given database, because nothing here creates it.
   */
  public ServiceDirectoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter: createQuery supplies the SQL and bind fills it for one object.
    // insert(List) reuses the same statement for each element of the list.
    this.__insertionAdapterOfServiceDirectoryData = new EntityInsertionAdapter<ServiceDirectoryData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing one on a unique or primary key
        // is written after SQLite deletes the old row, so inserting a record whose key is already
        // stored overwrites it instead of failing. The column order here fixes the bind indexes
        // below: serviceId is 1 and dept_id is 26.
        return "INSERT OR REPLACE INTO `ServiceDirectoryTable` (`serviceId`,`serviceName`,`description`,`logo`,`lat`,`lon`,`contact`,`website`,`email`,`deptAddress`,`workingHours`,`info`,`nativeApp`,`nativeAppName`,`otherwebsite`,`andlink`,`categoryid`,`categoryname`,`stateid`,`otherstate`,`disname`,`depttype`,`multicatid`,`multicatname`,`platformList`,`dept_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceDirectoryData value) {
        // The null check is needed because bindString does not accept null. Each field follows the
        // same two-way pattern, so adding a field means adding one more such pair at the next
        // index.
        if (value.serviceId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.serviceId);
        }
        if (value.serviceName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.serviceName);
        }
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        if (value.logo == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.logo);
        }
        // Coordinates are stored as text, so lat and lon are written exactly as the strings given
        // and are not parsed as numbers.
        if (value.lat == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.lat);
        }
        if (value.lon == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.lon);
        }
        if (value.contact == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.contact);
        }
        if (value.website == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.website);
        }
        if (value.email == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.email);
        }
        if (value.deptAddress == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.deptAddress);
        }
        if (value.workingHours == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.workingHours);
        }
        if (value.info == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.info);
        }
        if (value.nativeApp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.nativeApp);
        }
        if (value.nativeAppName == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.nativeAppName);
        }
        if (value.otherwebsite == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.otherwebsite);
        }
        if (value.andlink == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.andlink);
        }
        // categoryid, stateid and multicatid are strings too, so filters that compare them
        // elsewhere compare text, not numbers.
        if (value.categoryid == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.categoryid);
        }
        if (value.categoryname == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.categoryname);
        }
        if (value.stateid == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.stateid);
        }
        if (value.otherstate == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.otherstate);
        }
        if (value.disname == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.disname);
        }
        if (value.depttype == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.depttype);
        }
        if (value.multicatid == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.multicatid);
        }
        if (value.multicatname == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.multicatname);
        }
        // The field platforms goes into the column platformList. Because the two names differ, a
        // rename on either side must keep this pairing, and the read methods map the column back
        // the same way.
        if (value.platforms == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.platforms);
        }
        // dept_id fills the last of the 26 placeholders. Adding a column means adding both a
        // column name and a ? to the query and a bind here at the next index.
        if (value.dept_id == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.dept_id);
        }
      }
    };
    // Adapter for deleting by key, used through handleMultiple, which runs the statement once per
    // list element and adds up the affected rows.
    this.__deletionAdapterOfServiceDirectoryData = new EntityDeletionOrUpdateAdapter<ServiceDirectoryData>(__db) {
      @Override
      public String createQuery() {
        // Matches on serviceId only. A null serviceId binds NULL, and because serviceId = NULL is
        // never true in SQL, such an object deletes nothing and counts as zero.
        return "DELETE FROM `ServiceDirectoryTable` WHERE `serviceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceDirectoryData value) {
        // Only serviceId is bound. Two objects in the list that share an id delete the row once,
        // and the second adds zero to the total.
        if (value.serviceId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.serviceId);
        }
      }
    };
    // Adapter for updates by key. Like the delete adapter, it is driven by handleMultiple and
    // reports how many rows each statement changed.
    this.__updateAdapterOfServiceDirectoryData = new EntityDeletionOrUpdateAdapter<ServiceDirectoryData>(__db) {
      @Override
      public String createQuery() {
        // The 27th placeholder, in the WHERE clause, is the object's serviceId. Because SET also
        // writes serviceId from the same object, the key keeps its value. OR REPLACE lets an
        // update that would break a uniqueness rule delete the conflicting row instead of failing.
        return "UPDATE OR REPLACE `ServiceDirectoryTable` SET `serviceId` = ?,`serviceName` = ?,`description` = ?,`logo` = ?,`lat` = ?,`lon` = ?,`contact` = ?,`website` = ?,`email` = ?,`deptAddress` = ?,`workingHours` = ?,`info` = ?,`nativeApp` = ?,`nativeAppName` = ?,`otherwebsite` = ?,`andlink` = ?,`categoryid` = ?,`categoryname` = ?,`stateid` = ?,`otherstate` = ?,`disname` = ?,`depttype` = ?,`multicatid` = ?,`multicatname` = ?,`platformList` = ?,`dept_id` = ? WHERE `serviceId` = ?";
      }

      // Binds indexes 1 to 26 exactly as the insert adapter does, then binds serviceId again at 27
      // for the WHERE clause. Both bind bodies must stay in step with their query strings, or
      // values land in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceDirectoryData value) {
        if (value.serviceId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.serviceId);
        }
        if (value.serviceName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.serviceName);
        }
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        if (value.logo == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.logo);
        }
        if (value.lat == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.lat);
        }
        if (value.lon == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.lon);
        }
        if (value.contact == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.contact);
        }
        if (value.website == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.website);
        }
        if (value.email == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.email);
        }
        if (value.deptAddress == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.deptAddress);
        }
        if (value.workingHours == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.workingHours);
        }
        if (value.info == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.info);
        }
        if (value.nativeApp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.nativeApp);
        }
        if (value.nativeAppName == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.nativeAppName);
        }
        if (value.otherwebsite == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.otherwebsite);
        }
        if (value.andlink == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.andlink);
        }
        if (value.categoryid == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.categoryid);
        }
        if (value.categoryname == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.categoryname);
        }
        if (value.stateid == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.stateid);
        }
        if (value.otherstate == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.otherstate);
        }
        if (value.disname == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.disname);
        }
        if (value.depttype == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.depttype);
        }
        if (value.multicatid == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.multicatid);
        }
        if (value.multicatname == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.multicatname);
        }
        if (value.platforms == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.platforms);
        }
        if (value.dept_id == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.dept_id);
        }
        // Index 27 feeds WHERE serviceId = ?. A null serviceId matches no row, so that object
        // updates nothing and adds zero to the count.
        if (value.serviceId == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.serviceId);
        }
      }
    };
    // Shared statement with no parameters. It is compiled once and handed out again each time
    // deleteAllServiceDirectory runs.
    this.__preparedStmtOfDeleteAllServiceDirectory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The unquoted lower-case name reaches the same table as `ServiceDirectoryTable`, because
        // SQLite compares table names without regard to case. With no WHERE clause, every row is
        // removed.
        final String _query = "DELETE FROM servicedirectorytable";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. If any row fails, endTransaction runs without
   * setTransactionSuccessful and SQLite rolls back every row already inserted by this call. An
   * empty list opens and commits a transaction that changes nothing.
   */
  @Override
  public void insertAll(List<ServiceDirectoryData> serviceDirectoryData) {
    // Fails fast if the calling thread is inside a Room suspending transaction, which this
    // blocking call cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServiceDirectoryData.insert(serviceDirectoryData);
      // Marks the transaction for commit. This line is reached only when insert returns without
      // throwing, and the commit itself happens in endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Sits in finally so the transaction is closed on every path: it commits if marked
      // successful and rolls back otherwise. Without it the database would stay in an open
      // transaction.
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed object's row by serviceId in one transaction and returns the number of
   * rows removed, as summed by handleMultiple. Objects whose id matches no row add zero: a list of
   * three where one id is unknown returns 2 when the other two rows exist.
   */
  @Override
  public int deleteServiceDirectoryItem(List<ServiceDirectoryData> serviceDirectoryData) {
    __db.assertNotSuspendingTransaction();
    // _total starts at zero and receives one addend. With an empty list, handleMultiple returns 0
    // and so does the method.
    int _total = 0;
    __db.beginTransaction();
    try {
      int _tmp;
      _tmp = __deletionAdapterOfServiceDirectoryData.handleMultiple(serviceDirectoryData);
      // Set before the count is added and returned. The return value is computed inside try, and
      // the commit happens only when finally runs endTransaction on the way out.
      __db.setTransactionSuccessful();
      _total +=_tmp;
      return _total;
    } finally {
      // An exception from any single delete skips setTransactionSuccessful, so this rollback
      // restores the rows already deleted earlier in the list.
      __db.endTransaction();
    }
  }

  /**
   * Rewrites each listed object's row in one transaction and returns the total number of rows
   * changed. An object with no matching row is not inserted and only adds zero; insertAll's OR
   * REPLACE is the path that creates missing rows.
   */
  @Override
  public int updateAll(List<ServiceDirectoryData> serviceDirectoryData) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      int _tmp;
      // If any update throws, setTransactionSuccessful is skipped and the finally block rolls back
      // the updates already applied from earlier list items.
      _tmp = __updateAdapterOfServiceDirectoryData.handleMultiple(serviceDirectoryData);
      __db.setTransactionSuccessful();
      _total +=_tmp;
      // The returned total counts rows changed, not list elements. For example, two objects with
      // the same existing serviceId give 2, because each statement touches that row once.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table inside a transaction, using the one shared statement instead of compiling a
   * new DELETE each time.
   */
  @Override
  public void deleteAllServiceDirectory() {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement. It is taken before the transaction begins
    // and released only after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllServiceDirectory.acquire();
    __db.beginTransaction();
    try {
      // The row count returned by executeUpdateDelete is dropped, so callers cannot tell an
      // already empty table from a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and sits in finally, so the shared statement is
      // returned even when the delete throws and later calls can reuse it.
      __preparedStmtOfDeleteAllServiceDirectory.release(_stmt);
    }
  }

  /**
   * Returns the first row whose serviceId equals the argument, or null when none matches. A null
   * argument binds NULL, and serviceId = NULL is never true, so the result is null, not a row
   * whose serviceId is null. If several rows share the id, only the first row the cursor yields is
   * read.
   */
  @Override
  public ServiceDirectoryData loadAllByServiceId(String serviceId) {
    final String _sql = "SELECT * FROM servicedirectorytable WHERE serviceId = ?";
    // Takes a pooled query sized for one argument. The finally block below must release it, which
    // returns it to the pool for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same null rule as the adapters: bindString would not accept null, so NULL is bound instead,
    // and the comparison then matches nothing.
    if (serviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceId);
    }
    // Checked after binding but before the query runs, so misuse fails before any cursor is
    // opened.
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cursor copy and no cancellation signal. The cursor stays open until
    // the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name. Because the query uses SELECT *, a lookup
      // throws if the table lacks any of the 26 names, which keeps the schema and this mapping in
      // step.
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDeptAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deptAddress");
      final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfNativeApp = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeApp");
      final int _cursorIndexOfNativeAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeAppName");
      final int _cursorIndexOfOtherwebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "otherwebsite");
      final int _cursorIndexOfAndlink = CursorUtil.getColumnIndexOrThrow(_cursor, "andlink");
      final int _cursorIndexOfCategoryid = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
      final int _cursorIndexOfCategoryname = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryname");
      final int _cursorIndexOfStateid = CursorUtil.getColumnIndexOrThrow(_cursor, "stateid");
      final int _cursorIndexOfOtherstate = CursorUtil.getColumnIndexOrThrow(_cursor, "otherstate");
      final int _cursorIndexOfDisname = CursorUtil.getColumnIndexOrThrow(_cursor, "disname");
      final int _cursorIndexOfDepttype = CursorUtil.getColumnIndexOrThrow(_cursor, "depttype");
      final int _cursorIndexOfMulticatid = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatid");
      final int _cursorIndexOfMulticatname = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
      // The column platformList is read into the field platforms, mirroring the bind at index 25.
      final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "platformList");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
      final ServiceDirectoryData _result;
      // moveToFirst returns false for an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        _result = new ServiceDirectoryData();
        // Each column is checked with isNull before getString, so SQL NULL becomes Java null for
        // every field. A row with only serviceId stored yields an object whose other 25 fields are
        // null.
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _result.serviceId = null;
        } else {
          _result.serviceId = _cursor.getString(_cursorIndexOfServiceId);
        }
        if (_cursor.isNull(_cursorIndexOfServiceName)) {
          _result.serviceName = null;
        } else {
          _result.serviceName = _cursor.getString(_cursorIndexOfServiceName);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _result.description = null;
        } else {
          _result.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _result.logo = null;
        } else {
          _result.logo = _cursor.getString(_cursorIndexOfLogo);
        }
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _result.lat = null;
        } else {
          _result.lat = _cursor.getString(_cursorIndexOfLat);
        }
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _result.lon = null;
        } else {
          _result.lon = _cursor.getString(_cursorIndexOfLon);
        }
        if (_cursor.isNull(_cursorIndexOfContact)) {
          _result.contact = null;
        } else {
          _result.contact = _cursor.getString(_cursorIndexOfContact);
        }
        if (_cursor.isNull(_cursorIndexOfWebsite)) {
          _result.website = null;
        } else {
          _result.website = _cursor.getString(_cursorIndexOfWebsite);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _result.email = null;
        } else {
          _result.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfDeptAddress)) {
          _result.deptAddress = null;
        } else {
          _result.deptAddress = _cursor.getString(_cursorIndexOfDeptAddress);
        }
        if (_cursor.isNull(_cursorIndexOfWorkingHours)) {
          _result.workingHours = null;
        } else {
          _result.workingHours = _cursor.getString(_cursorIndexOfWorkingHours);
        }
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _result.info = null;
        } else {
          _result.info = _cursor.getString(_cursorIndexOfInfo);
        }
        if (_cursor.isNull(_cursorIndexOfNativeApp)) {
          _result.nativeApp = null;
        } else {
          _result.nativeApp = _cursor.getString(_cursorIndexOfNativeApp);
        }
        if (_cursor.isNull(_cursorIndexOfNativeAppName)) {
          _result.nativeAppName = null;
        } else {
          _result.nativeAppName = _cursor.getString(_cursorIndexOfNativeAppName);
        }
        if (_cursor.isNull(_cursorIndexOfOtherwebsite)) {
          _result.otherwebsite = null;
        } else {
          _result.otherwebsite = _cursor.getString(_cursorIndexOfOtherwebsite);
        }
        if (_cursor.isNull(_cursorIndexOfAndlink)) {
          _result.andlink = null;
        } else {
          _result.andlink = _cursor.getString(_cursorIndexOfAndlink);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryid)) {
          _result.categoryid = null;
        } else {
          _result.categoryid = _cursor.getString(_cursorIndexOfCategoryid);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryname)) {
          _result.categoryname = null;
        } else {
          _result.categoryname = _cursor.getString(_cursorIndexOfCategoryname);
        }
        if (_cursor.isNull(_cursorIndexOfStateid)) {
          _result.stateid = null;
        } else {
          _result.stateid = _cursor.getString(_cursorIndexOfStateid);
        }
        if (_cursor.isNull(_cursorIndexOfOtherstate)) {
          _result.otherstate = null;
        } else {
          _result.otherstate = _cursor.getString(_cursorIndexOfOtherstate);
        }
        if (_cursor.isNull(_cursorIndexOfDisname)) {
          _result.disname = null;
        } else {
          _result.disname = _cursor.getString(_cursorIndexOfDisname);
        }
        if (_cursor.isNull(_cursorIndexOfDepttype)) {
          _result.depttype = null;
        } else {
          _result.depttype = _cursor.getString(_cursorIndexOfDepttype);
        }
        if (_cursor.isNull(_cursorIndexOfMulticatid)) {
          _result.multicatid = null;
        } else {
          _result.multicatid = _cursor.getString(_cursorIndexOfMulticatid);
        }
        if (_cursor.isNull(_cursorIndexOfMulticatname)) {
          _result.multicatname = null;
        } else {
          _result.multicatname = _cursor.getString(_cursorIndexOfMulticatname);
        }
        if (_cursor.isNull(_cursorIndexOfPlatforms)) {
          _result.platforms = null;
        } else {
          _result.platforms = _cursor.getString(_cursorIndexOfPlatforms);
        }
        if (_cursor.isNull(_cursorIndexOfDeptId)) {
          _result.dept_id = null;
        } else {
          _result.dept_id = _cursor.getString(_cursorIndexOfDeptId);
        }
      } else {
        // When no row matches, null is returned, not an empty object, so callers must check for
        // it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and then the query is returned to the pool. Both steps run even
      // if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row outside the other-services set: rows whose depttype is not the empty string
   * and whose serviceId is not the text '31'. IS NOT treats NULL as an ordinary value, so a row
   * with a null depttype is kept. Example: (depttype NULL, serviceId '7') is returned; (depttype
   * '', serviceId '7') and (depttype 'X', serviceId '31') are not.
   */
  @Override
  public List<ServiceDirectoryData> loadAll() {
    // Both filters are written as literals. The trailing space sits outside the quotes and does
    // not change the query.
    final String _sql = "SELECT * FROM servicedirectorytable WHERE depttype is not '' AND serviceId is not '31' ";
    // Acquired with zero arguments because nothing is bound. It is still pooled and must be
    // released like the others.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same 26 name lookups as the single-row reads. A column added to the table needs a
      // lookup and a copy step in every read method, since each method repeats its own mapping.
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDeptAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deptAddress");
      final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfNativeApp = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeApp");
      final int _cursorIndexOfNativeAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeAppName");
      final int _cursorIndexOfOtherwebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "otherwebsite");
      final int _cursorIndexOfAndlink = CursorUtil.getColumnIndexOrThrow(_cursor, "andlink");
      final int _cursorIndexOfCategoryid = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
      final int _cursorIndexOfCategoryname = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryname");
      final int _cursorIndexOfStateid = CursorUtil.getColumnIndexOrThrow(_cursor, "stateid");
      final int _cursorIndexOfOtherstate = CursorUtil.getColumnIndexOrThrow(_cursor, "otherstate");
      final int _cursorIndexOfDisname = CursorUtil.getColumnIndexOrThrow(_cursor, "disname");
      final int _cursorIndexOfDepttype = CursorUtil.getColumnIndexOrThrow(_cursor, "depttype");
      final int _cursorIndexOfMulticatid = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatid");
      final int _cursorIndexOfMulticatname = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
      final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "platformList");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
      // Sized from getCount, so the list does not grow as rows are added. An empty table yields an
      // empty list, never null.
      final List<ServiceDirectoryData> _result = new ArrayList<ServiceDirectoryData>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last row. Rows keep the order the cursor gives, because there is no
      // ORDER BY.
      while(_cursor.moveToNext()) {
        final ServiceDirectoryData _item;
        _item = new ServiceDirectoryData();
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _item.serviceId = null;
        } else {
          _item.serviceId = _cursor.getString(_cursorIndexOfServiceId);
        }
        if (_cursor.isNull(_cursorIndexOfServiceName)) {
          _item.serviceName = null;
        } else {
          _item.serviceName = _cursor.getString(_cursorIndexOfServiceName);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _item.logo = null;
        } else {
          _item.logo = _cursor.getString(_cursorIndexOfLogo);
        }
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _item.lat = null;
        } else {
          _item.lat = _cursor.getString(_cursorIndexOfLat);
        }
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _item.lon = null;
        } else {
          _item.lon = _cursor.getString(_cursorIndexOfLon);
        }
        if (_cursor.isNull(_cursorIndexOfContact)) {
          _item.contact = null;
        } else {
          _item.contact = _cursor.getString(_cursorIndexOfContact);
        }
        if (_cursor.isNull(_cursorIndexOfWebsite)) {
          _item.website = null;
        } else {
          _item.website = _cursor.getString(_cursorIndexOfWebsite);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfDeptAddress)) {
          _item.deptAddress = null;
        } else {
          _item.deptAddress = _cursor.getString(_cursorIndexOfDeptAddress);
        }
        if (_cursor.isNull(_cursorIndexOfWorkingHours)) {
          _item.workingHours = null;
        } else {
          _item.workingHours = _cursor.getString(_cursorIndexOfWorkingHours);
        }
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _item.info = null;
        } else {
          _item.info = _cursor.getString(_cursorIndexOfInfo);
        }
        if (_cursor.isNull(_cursorIndexOfNativeApp)) {
          _item.nativeApp = null;
        } else {
          _item.nativeApp = _cursor.getString(_cursorIndexOfNativeApp);
        }
        if (_cursor.isNull(_cursorIndexOfNativeAppName)) {
          _item.nativeAppName = null;
        } else {
          _item.nativeAppName = _cursor.getString(_cursorIndexOfNativeAppName);
        }
        if (_cursor.isNull(_cursorIndexOfOtherwebsite)) {
          _item.otherwebsite = null;
        } else {
          _item.otherwebsite = _cursor.getString(_cursorIndexOfOtherwebsite);
        }
        if (_cursor.isNull(_cursorIndexOfAndlink)) {
          _item.andlink = null;
        } else {
          _item.andlink = _cursor.getString(_cursorIndexOfAndlink);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryid)) {
          _item.categoryid = null;
        } else {
          _item.categoryid = _cursor.getString(_cursorIndexOfCategoryid);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryname)) {
          _item.categoryname = null;
        } else {
          _item.categoryname = _cursor.getString(_cursorIndexOfCategoryname);
        }
        if (_cursor.isNull(_cursorIndexOfStateid)) {
          _item.stateid = null;
        } else {
          _item.stateid = _cursor.getString(_cursorIndexOfStateid);
        }
        if (_cursor.isNull(_cursorIndexOfOtherstate)) {
          _item.otherstate = null;
        } else {
          _item.otherstate = _cursor.getString(_cursorIndexOfOtherstate);
        }
        if (_cursor.isNull(_cursorIndexOfDisname)) {
          _item.disname = null;
        } else {
          _item.disname = _cursor.getString(_cursorIndexOfDisname);
        }
        if (_cursor.isNull(_cursorIndexOfDepttype)) {
          _item.depttype = null;
        } else {
          _item.depttype = _cursor.getString(_cursorIndexOfDepttype);
        }
        if (_cursor.isNull(_cursorIndexOfMulticatid)) {
          _item.multicatid = null;
        } else {
          _item.multicatid = _cursor.getString(_cursorIndexOfMulticatid);
        }
        if (_cursor.isNull(_cursorIndexOfMulticatname)) {
          _item.multicatname = null;
        } else {
          _item.multicatname = _cursor.getString(_cursorIndexOfMulticatname);
        }
        // As in every read, the stored platformList text is copied to platforms unchanged, with
        // nothing split or parsed.
        if (_cursor.isNull(_cursorIndexOfPlatforms)) {
          _item.platforms = null;
        } else {
          _item.platforms = _cursor.getString(_cursorIndexOfPlatforms);
        }
        if (_cursor.isNull(_cursorIndexOfDeptId)) {
          _item.dept_id = null;
        } else {
          _item.dept_id = _cursor.getString(_cursorIndexOfDeptId);
        }
        // Each row gets its own new object, so the entries in the list share no state.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs after the list is built or when a read throws part-way, and the partial list
      // is then discarded.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the exact complement of loadAll: rows whose depttype is the empty string or whose
   * serviceId is '31'. IS and IS NOT never yield NULL, so each row lands in exactly one of the two
   * lists. A row with a null depttype and a serviceId other than '31' appears only in loadAll.
   */
  @Override
  public List<ServiceDirectoryData> loadAllOtherServices() {
    // The doubled spaces after is do not change the query. IS '' does not match NULL here, which
    // keeps it the exact opposite of IS NOT '' in loadAll.
    final String _sql = "SELECT * FROM servicedirectorytable WHERE depttype is  '' OR serviceId is  '31'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDeptAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deptAddress");
      final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfNativeApp = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeApp");
      final int _cursorIndexOfNativeAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeAppName");
      final int _cursorIndexOfOtherwebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "otherwebsite");
      final int _cursorIndexOfAndlink = CursorUtil.getColumnIndexOrThrow(_cursor, "andlink");
      final int _cursorIndexOfCategoryid = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
      final int _cursorIndexOfCategoryname = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryname");
      final int _cursorIndexOfStateid = CursorUtil.getColumnIndexOrThrow(_cursor, "stateid");
      final int _cursorIndexOfOtherstate = CursorUtil.getColumnIndexOrThrow(_cursor, "otherstate");
      final int _cursorIndexOfDisname = CursorUtil.getColumnIndexOrThrow(_cursor, "disname");
      final int _cursorIndexOfDepttype = CursorUtil.getColumnIndexOrThrow(_cursor, "depttype");
      final int _cursorIndexOfMulticatid = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatid");
      final int _cursorIndexOfMulticatname = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
      final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "platformList");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
      // The same row-to-object copy as loadAll; only the WHERE clause differs. An empty result
      // gives an empty list.
      final List<ServiceDirectoryData> _result = new ArrayList<ServiceDirectoryData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceDirectoryData _item;
        _item = new ServiceDirectoryData();
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _item.serviceId = null;
        } else {
          _item.serviceId = _cursor.getString(_cursorIndexOfServiceId);
        }
        if (_cursor.isNull(_cursorIndexOfServiceName)) {
          _item.serviceName = null;
        } else {
          _item.serviceName = _cursor.getString(_cursorIndexOfServiceName);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _item.logo = null;
        } else {
          _item.logo = _cursor.getString(_cursorIndexOfLogo);
        }
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _item.lat = null;
        } else {
          _item.lat = _cursor.getString(_cursorIndexOfLat);
        }
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _item.lon = null;
        } else {
          _item.lon = _cursor.getString(_cursorIndexOfLon);
        }
        if (_cursor.isNull(_cursorIndexOfContact)) {
          _item.contact = null;
        } else {
          _item.contact = _cursor.getString(_cursorIndexOfContact);
        }
        if (_cursor.isNull(_cursorIndexOfWebsite)) {
          _item.website = null;
        } else {
          _item.website = _cursor.getString(_cursorIndexOfWebsite);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfDeptAddress)) {
          _item.deptAddress = null;
        } else {
          _item.deptAddress = _cursor.getString(_cursorIndexOfDeptAddress);
        }
        if (_cursor.isNull(_cursorIndexOfWorkingHours)) {
          _item.workingHours = null;
        } else {
          _item.workingHours = _cursor.getString(_cursorIndexOfWorkingHours);
        }
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _item.info = null;
        } else {
          _item.info = _cursor.getString(_cursorIndexOfInfo);
        }
        if (_cursor.isNull(_cursorIndexOfNativeApp)) {
          _item.nativeApp = null;
        } else {
          _item.nativeApp = _cursor.getString(_cursorIndexOfNativeApp);
        }
        if (_cursor.isNull(_cursorIndexOfNativeAppName)) {
          _item.nativeAppName = null;
        } else {
          _item.nativeAppName = _cursor.getString(_cursorIndexOfNativeAppName);
        }
        if (_cursor.isNull(_cursorIndexOfOtherwebsite)) {
          _item.otherwebsite = null;
        } else {
          _item.otherwebsite = _cursor.getString(_cursorIndexOfOtherwebsite);
        }
        if (_cursor.isNull(_cursorIndexOfAndlink)) {
          _item.andlink = null;
        } else {
          _item.andlink = _cursor.getString(_cursorIndexOfAndlink);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryid)) {
          _item.categoryid = null;
        } else {
          _item.categoryid = _cursor.getString(_cursorIndexOfCategoryid);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryname)) {
          _item.categoryname = null;
        } else {
          _item.categoryname = _cursor.getString(_cursorIndexOfCategoryname);
        }
        if (_cursor.isNull(_cursorIndexOfStateid)) {
          _item.stateid = null;
        } else {
          _item.stateid = _cursor.getString(_cursorIndexOfStateid);
        }
        if (_cursor.isNull(_cursorIndexOfOtherstate)) {
          _item.otherstate = null;
        } else {
          _item.otherstate = _cursor.getString(_cursorIndexOfOtherstate);
        }
        if (_cursor.isNull(_cursorIndexOfDisname)) {
          _item.disname = null;
        } else {
          _item.disname = _cursor.getString(_cursorIndexOfDisname);
        }
        if (_cursor.isNull(_cursorIndexOfDepttype)) {
          _item.depttype = null;
        } else {
          _item.depttype = _cursor.getString(_cursorIndexOfDepttype);
        }
        if (_cursor.isNull(_cursorIndexOfMulticatid)) {
          _item.multicatid = null;
        } else {
          _item.multicatid = _cursor.getString(_cursorIndexOfMulticatid);
        }
        if (_cursor.isNull(_cursorIndexOfMulticatname)) {
          _item.multicatname = null;
        } else {
          _item.multicatname = _cursor.getString(_cursorIndexOfMulticatname);
        }
        if (_cursor.isNull(_cursorIndexOfPlatforms)) {
          _item.platforms = null;
        } else {
          _item.platforms = _cursor.getString(_cursorIndexOfPlatforms);
        }
        if (_cursor.isNull(_cursorIndexOfDeptId)) {
          _item.dept_id = null;
        } else {
          _item.dept_id = _cursor.getString(_cursorIndexOfDeptId);
        }
        _result.add(_item);
      }
      // Returns a new list on each call, so changes a caller makes to it do not touch the table or
      // other results.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Applies loadAll's two filters and also keeps only rows whose stateid equals stateCode. It uses
   * = rather than IS for stateid, so a null stateCode matches nothing and yields an empty list,
   * and rows with a null stateid are never returned. Example: stateCode "09" returns rows with
   * stateid "09", depttype not '' and serviceId not '31'.
   */
  @Override
  public List<ServiceDirectoryData> loadAllStateWise(String stateCode) {
    final String _sql = "SELECT * FROM servicedirectorytable WHERE depttype is not '' AND serviceId is not '31' AND stateid =?";
    // One argument, bound at index 1 for the stateid placeholder. It is the only value in this
    // query that comes from the caller.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // stateCode is bound as a parameter, not pasted into the SQL text, so any characters it
    // contains are compared as data.
    if (stateCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stateCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDeptAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deptAddress");
      final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfNativeApp = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeApp");
      final int _cursorIndexOfNativeAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeAppName");
      final int _cursorIndexOfOtherwebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "otherwebsite");
      final int _cursorIndexOfAndlink = CursorUtil.getColumnIndexOrThrow(_cursor, "andlink");
      final int _cursorIndexOfCategoryid = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
      final int _cursorIndexOfCategoryname = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryname");
      final int _cursorIndexOfStateid = CursorUtil.getColumnIndexOrThrow(_cursor, "stateid");
      final int _cursorIndexOfOtherstate = CursorUtil.getColumnIndexOrThrow(_cursor, "otherstate");
      final int _cursorIndexOfDisname = CursorUtil.getColumnIndexOrThrow(_cursor, "disname");
      final int _cursorIndexOfDepttype = CursorUtil.getColumnIndexOrThrow(_cursor, "depttype");
      final int _cursorIndexOfMulticatid = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatid");
      final int _cursorIndexOfMulticatname = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
      final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "platformList");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
      // Pre-sized from the filtered count, so an unknown stateCode gives an empty list of capacity
      // zero.
      final List<ServiceDirectoryData> _result = new ArrayList<ServiceDirectoryData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceDirectoryData _item;
        _item = new ServiceDirectoryData();
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _item.serviceId = null;
        } else {
          _item.serviceId = _cursor.getString(_cursorIndexOfServiceId);
        }
        if (_cursor.isNull(_cursorIndexOfServiceName)) {
          _item.serviceName = null;
        } else {
          _item.serviceName = _cursor.getString(_cursorIndexOfServiceName);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _item.logo = null;
        } else {
          _item.logo = _cursor.getString(_cursorIndexOfLogo);
        }
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _item.lat = null;
        } else {
          _item.lat = _cursor.getString(_cursorIndexOfLat);
        }
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _item.lon = null;
        } else {
          _item.lon = _cursor.getString(_cursorIndexOfLon);
        }
        if (_cursor.isNull(_cursorIndexOfContact)) {
          _item.contact = null;
        } else {
          _item.contact = _cursor.getString(_cursorIndexOfContact);
        }
        if (_cursor.isNull(_cursorIndexOfWebsite)) {
          _item.website = null;
        } else {
          _item.website = _cursor.getString(_cursorIndexOfWebsite);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfDeptAddress)) {
          _item.deptAddress = null;
        } else {
          _item.deptAddress = _cursor.getString(_cursorIndexOfDeptAddress);
        }
        if (_cursor.isNull(_cursorIndexOfWorkingHours)) {
          _item.workingHours = null;
        } else {
          _item.workingHours = _cursor.getString(_cursorIndexOfWorkingHours);
        }
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _item.info = null;
        } else {
          _item.info = _cursor.getString(_cursorIndexOfInfo);
        }
        if (_cursor.isNull(_cursorIndexOfNativeApp)) {
          _item.nativeApp = null;
        } else {
          _item.nativeApp = _cursor.getString(_cursorIndexOfNativeApp);
        }
        if (_cursor.isNull(_cursorIndexOfNativeAppName)) {
          _item.nativeAppName = null;
        } else {
          _item.nativeAppName = _cursor.getString(_cursorIndexOfNativeAppName);
        }
        if (_cursor.isNull(_cursorIndexOfOtherwebsite)) {
          _item.otherwebsite = null;
        } else {
          _item.otherwebsite = _cursor.getString(_cursorIndexOfOtherwebsite);
        }
        if (_cursor.isNull(_cursorIndexOfAndlink)) {
          _item.andlink = null;
        } else {
          _item.andlink = _cursor.getString(_cursorIndexOfAndlink);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryid)) {
          _item.categoryid = null;
        } else {
          _item.categoryid = _cursor.getString(_cursorIndexOfCategoryid);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryname)) {
          _item.categoryname = null;
        } else {
          _item.categoryname = _cursor.getString(_cursorIndexOfCategoryname);
        }
        if (_cursor.isNull(_cursorIndexOfStateid)) {
          _item.stateid = null;
        } else {
          _item.stateid = _cursor.getString(_cursorIndexOfStateid);
        }
        if (_cursor.isNull(_cursorIndexOfOtherstate)) {
          _item.otherstate = null;
        } else {
          _item.otherstate = _cursor.getString(_cursorIndexOfOtherstate);
        }
        if (_cursor.isNull(_cursorIndexOfDisname)) {
          _item.disname = null;
        } else {
          _item.disname = _cursor.getString(_cursorIndexOfDisname);
        }
        if (_cursor.isNull(_cursorIndexOfDepttype)) {
          _item.depttype = null;
        } else {
          _item.depttype = _cursor.getString(_cursorIndexOfDepttype);
        }
        if (_cursor.isNull(_cursorIndexOfMulticatid)) {
          _item.multicatid = null;
        } else {
          _item.multicatid = _cursor.getString(_cursorIndexOfMulticatid);
        }
        if (_cursor.isNull(_cursorIndexOfMulticatname)) {
          _item.multicatname = null;
        } else {
          _item.multicatname = _cursor.getString(_cursorIndexOfMulticatname);
        }
        if (_cursor.isNull(_cursorIndexOfPlatforms)) {
          _item.platforms = null;
        } else {
          _item.platforms = _cursor.getString(_cursorIndexOfPlatforms);
        }
        if (_cursor.isNull(_cursorIndexOfDeptId)) {
          _item.dept_id = null;
        } else {
          _item.dept_id = _cursor.getString(_cursorIndexOfDeptId);
        }
        _result.add(_item);
      }
      // The result holds only rows that passed all three conditions. Rows with depttype '' or
      // serviceId '31' for this state come only from loadAllOtherServices, which takes no state
      // argument.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The same lookup as loadAllByServiceId, with the same SQL apart from spacing: the first row
   * whose serviceId matches, or null. The two methods are built the same way, so a change to one
   * that is meant for both must be made in the other as well.
   */
  @Override
  public ServiceDirectoryData getDirectoryDetail(String serviceId) {
    final String _sql = "SELECT * FROM servicedirectorytable WHERE serviceId=?";
    // Pooled query for one argument; it is released in the finally block below, after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serviceId binds NULL, and serviceId=NULL matches no row, so the method returns null.
    if (serviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs here on the calling thread, so calling this on a thread that must not block
    // stalls it until SQLite finishes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDeptAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deptAddress");
      final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfNativeApp = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeApp");
      final int _cursorIndexOfNativeAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeAppName");
      final int _cursorIndexOfOtherwebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "otherwebsite");
      final int _cursorIndexOfAndlink = CursorUtil.getColumnIndexOrThrow(_cursor, "andlink");
      final int _cursorIndexOfCategoryid = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
      final int _cursorIndexOfCategoryname = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryname");
      final int _cursorIndexOfStateid = CursorUtil.getColumnIndexOrThrow(_cursor, "stateid");
      final int _cursorIndexOfOtherstate = CursorUtil.getColumnIndexOrThrow(_cursor, "otherstate");
      final int _cursorIndexOfDisname = CursorUtil.getColumnIndexOrThrow(_cursor, "disname");
      final int _cursorIndexOfDepttype = CursorUtil.getColumnIndexOrThrow(_cursor, "depttype");
      final int _cursorIndexOfMulticatid = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatid");
      final int _cursorIndexOfMulticatname = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
      final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "platformList");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
      final ServiceDirectoryData _result;
      // A duplicate serviceId, if the table holds one, still yields a single object built from the
      // first row.
      if(_cursor.moveToFirst()) {
        _result = new ServiceDirectoryData();
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _result.serviceId = null;
        } else {
          _result.serviceId = _cursor.getString(_cursorIndexOfServiceId);
        }
        if (_cursor.isNull(_cursorIndexOfServiceName)) {
          _result.serviceName = null;
        } else {
          _result.serviceName = _cursor.getString(_cursorIndexOfServiceName);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _result.description = null;
        } else {
          _result.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _result.logo = null;
        } else {
          _result.logo = _cursor.getString(_cursorIndexOfLogo);
        }
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _result.lat = null;
        } else {
          _result.lat = _cursor.getString(_cursorIndexOfLat);
        }
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _result.lon = null;
        } else {
          _result.lon = _cursor.getString(_cursorIndexOfLon);
        }
        if (_cursor.isNull(_cursorIndexOfContact)) {
          _result.contact = null;
        } else {
          _result.contact = _cursor.getString(_cursorIndexOfContact);
        }
        if (_cursor.isNull(_cursorIndexOfWebsite)) {
          _result.website = null;
        } else {
          _result.website = _cursor.getString(_cursorIndexOfWebsite);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _result.email = null;
        } else {
          _result.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfDeptAddress)) {
          _result.deptAddress = null;
        } else {
          _result.deptAddress = _cursor.getString(_cursorIndexOfDeptAddress);
        }
        if (_cursor.isNull(_cursorIndexOfWorkingHours)) {
          _result.workingHours = null;
        } else {
          _result.workingHours = _cursor.getString(_cursorIndexOfWorkingHours);
        }
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _result.info = null;
        } else {
          _result.info = _cursor.getString(_cursorIndexOfInfo);
        }
        if (_cursor.isNull(_cursorIndexOfNativeApp)) {
          _result.nativeApp = null;
        } else {
          _result.nativeApp = _cursor.getString(_cursorIndexOfNativeApp);
        }
        if (_cursor.isNull(_cursorIndexOfNativeAppName)) {
          _result.nativeAppName = null;
        } else {
          _result.nativeAppName = _cursor.getString(_cursorIndexOfNativeAppName);
        }
        if (_cursor.isNull(_cursorIndexOfOtherwebsite)) {
          _result.otherwebsite = null;
        } else {
          _result.otherwebsite = _cursor.getString(_cursorIndexOfOtherwebsite);
        }
        if (_cursor.isNull(_cursorIndexOfAndlink)) {
          _result.andlink = null;
        } else {
          _result.andlink = _cursor.getString(_cursorIndexOfAndlink);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryid)) {
          _result.categoryid = null;
        } else {
          _result.categoryid = _cursor.getString(_cursorIndexOfCategoryid);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryname)) {
          _result.categoryname = null;
        } else {
          _result.categoryname = _cursor.getString(_cursorIndexOfCategoryname);
        }
        if (_cursor.isNull(_cursorIndexOfStateid)) {
          _result.stateid = null;
        } else {
          _result.stateid = _cursor.getString(_cursorIndexOfStateid);
        }
        if (_cursor.isNull(_cursorIndexOfOtherstate)) {
          _result.otherstate = null;
        } else {
          _result.otherstate = _cursor.getString(_cursorIndexOfOtherstate);
        }
        if (_cursor.isNull(_cursorIndexOfDisname)) {
          _result.disname = null;
        } else {
          _result.disname = _cursor.getString(_cursorIndexOfDisname);
        }
        if (_cursor.isNull(_cursorIndexOfDepttype)) {
          _result.depttype = null;
        } else {
          _result.depttype = _cursor.getString(_cursorIndexOfDepttype);
        }
        if (_cursor.isNull(_cursorIndexOfMulticatid)) {
          _result.multicatid = null;
        } else {
          _result.multicatid = _cursor.getString(_cursorIndexOfMulticatid);
        }
        if (_cursor.isNull(_cursorIndexOfMulticatname)) {
          _result.multicatname = null;
        } else {
          _result.multicatname = _cursor.getString(_cursorIndexOfMulticatname);
        }
        if (_cursor.isNull(_cursorIndexOfPlatforms)) {
          _result.platforms = null;
        } else {
          _result.platforms = _cursor.getString(_cursorIndexOfPlatforms);
        }
        if (_cursor.isNull(_cursorIndexOfDeptId)) {
          _result.dept_id = null;
        } else {
          _result.dept_id = _cursor.getString(_cursorIndexOfDeptId);
        }
      } else {
        // No matching row gives null, the same as loadAllByServiceId.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both run whether the read
      // succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this DAO needs no type converters: every field is bound and read as a string or
   * null, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
