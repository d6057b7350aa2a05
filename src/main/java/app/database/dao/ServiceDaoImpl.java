/*
 * Reads and writes rows of the servicesTable SQLite table through Room, and maps each row to and
 * from a ServiceData object. The four write methods each run in their own transaction. They use
 * two adapters and two reusable statements, all built once in the constructor around the same
 * RoomDatabase. The five read methods follow one pattern: acquire a pooled RoomSQLiteQuery, bind
 * its arguments, run it, look up every column index by name, then copy each row field by field
 * into the 32-argument ServiceData constructor, decoding the services column with the shared
 * converter. Every overridden method first checks that it is not inside a suspending transaction,
 * and every cursor and pooled query is closed or released in a finally block.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.local.database.converters.SubServiceInformationConverter;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceInformation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements DepartmentServicesDao for one RoomDatabase instance. All of its fields are final and
 * set at construction, so a single instance can serve repeated calls without any setup between
 * them.
 */
public final class ServiceDaoImpl implements DepartmentServicesDao {
    /**
     * The database that every method runs against. Transactions are begun and ended on it, queries
     * are run on it, and it is passed to each helper built in the constructor.
     */
    public final RoomDatabase __db;

    /**
     * Writes whole ServiceData objects and is used only by insertAll. It is built with a reference
     * to this DAO as well as the database.
     */
    public final ServiceInsertionAdapter __insertionAdapterOfServiceData;

    /**
     * Turns the text stored in the services column into a List of SubServiceInformation. One
     * instance is created per DAO and reused by all five read methods.
     */
    public final SubServiceInformationConverter __subServiceInformationConverter = new SubServiceInformationConverter();

    /**
     * Applies a single ServiceData object as an update and is used only by updateServiceData. Like
     * the insertion adapter, it receives this DAO and the database.
     */
    public final ServicesTableUpdateAdapter __updateAdapterOfServiceData;

    /**
     * Reusable statement for deleteAllServices. It takes no bind arguments and must be released
     * after each acquire so the next call can get it again.
     */
    public final DeleteAllServicesQuery __preparedStmtOfDeleteAllServices;

    /**
     * Reusable statement for updateBookmark. Position 1 takes the flag as 1 or 0 and position 2
     * takes the id, or NULL when the id is null.
     */
    public final UpdateServiceBookmarkQuery __preparedStmtOfUpdateBookmark;

    /**
     * Field initializers run before this body, so __subServiceInformationConverter already exists
     * when the two adapters are handed this DAO. Moving the converter's creation into the body
     * after the adapter lines would expose a null converter to any adapter that reads it while
     * being constructed.
     */
    public ServiceDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfServiceData = new ServiceInsertionAdapter(this, __db);
        this.__updateAdapterOfServiceData = new ServicesTableUpdateAdapter(this, __db);
        this.__preparedStmtOfDeleteAllServices = new DeleteAllServicesQuery(__db);
        this.__preparedStmtOfUpdateBookmark = new UpdateServiceBookmarkQuery(__db);
    }

    /**
     * Reports that no type converter classes are required, by returning an immutable empty list.
     * The converter this DAO uses is created in its own field rather than listed here.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Inserts every ServiceData in depts as one unit of work. If the adapter throws part way
     * through the list, setTransactionSuccessful is never reached and endTransaction rolls back
     * the rows already written in this call.
     */
    @Override
    public void insertAll(final List<ServiceData> depts) {
        // Fails fast if the current thread is inside a suspending transaction, where this blocking
        // call must not run. The same check opens every read and write method in this class.
        this.__db.assertNotSuspendingTransaction();
        // beginTransaction must be paired with exactly one endTransaction. The finally block below
        // guarantees that pairing even when the insert throws.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfServiceData.insert(depts);
            // Marks the work to be kept. It is placed after the insert so that a thrown exception
            // skips it, and the transaction then ends without committing.
            this.__db.setTransactionSuccessful();
        } finally {
            // Commits if the transaction was marked successful, and otherwise rolls back. Because
            // it sits in finally, the database is never left with this transaction open.
            this.__db.endTransaction();
        }
    }

    /**
     * Runs the reusable delete statement inside a transaction. The caller gets no row count,
     * because the value returned by executeUpdateDelete is dropped.
     */
    @Override
    public void deleteAllServices() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released only after it ends.
        // Acquire and release must stay balanced on every path, or the next caller cannot reuse
        // it.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllServices.acquire();
        this.__db.beginTransaction();
        try {
            // Runs the delete. If it throws, the success mark is skipped and the finally block
            // rolls back.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after endTransaction and still inside finally, so the statement goes back
            // for reuse even when the delete throws.
            this.__preparedStmtOfDeleteAllServices.release(_stmt);
        }
    }

    /**
     * Applies one ServiceData through the update adapter inside a transaction. Any count the
     * adapter computes is not passed back, so the caller cannot tell whether a stored row matched.
     */
    @Override
    public void updateServiceData(final ServiceData props) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Runs the adapter's update for props. An exception here skips the success mark, so
            // nothing from this call is kept.
            this.__updateAdapterOfServiceData.handle(props);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Sets the bookmark flag through the shared statement and returns the number of rows it
     * changed. For example, bookmark true with an id that one stored row matches binds 1 and that
     * id and returns 1. An id that matches nothing returns 0.
     */
    @Override
    public int updateBookmark(final boolean bookmark, final String id) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateBookmark.acquire();
        // Arguments are bound by position, so the order of the statement's placeholders decides
        // which value goes where. Position 1 is the flag.
        int _argIndex = 1;
        // Booleans are stored as integers, so true becomes 1 and false becomes 0. The read methods
        // turn them back with a nonzero test.
        _stmt.bindLong(_argIndex, bookmark ? 1L : 0L);
        _argIndex = 2;
        // A null id must be bound with bindNull, because bindString does not accept null. The id
        // goes in position 2.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        // Binding only fills the statement's parameters, so it can safely happen before the
        // transaction starts. Only the execution below needs to be inside the transaction.
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns how many rows the statement changed. That count is kept
            // in _result before the transaction is marked successful.
            final int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            // The return value is fixed here, but the finally block still runs first. It ends the
            // transaction and releases the statement before the caller receives the count.
            return _result;
        } finally {
            this.__db.endTransaction();
            // Gives the shared statement back in every case, including when the update throws.
            // Without this, a later call to acquire could not reuse it.
            this.__preparedStmtOfUpdateBookmark.release(_stmt);
        }
    }

    /**
     * Returns every stored service, one ServiceData per row. The query has no ORDER BY, so SQLite
     * does not promise any particular row order. An empty table gives an empty list, not null.
     */
    @Override
    public List<ServiceData> loadAll() {
        final String _sql = "SELECT * FROM servicesTable";
        // Takes a pooled query object sized for 0 bind arguments, since this SQL has no
        // placeholders. It must be given back with release, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        // Runs the query and opens a cursor over the result. The cursor stays open until the
        // finally block closes it.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Columns are found by name rather than by position, so the table's column order does
            // not matter. If any of the 32 names here is missing from the result, the lookup
            // throws and no list is returned.
            final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
            final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryName");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
            final int _cursorIndexOfServiceIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsHidden");
            final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
            final int _cursorIndexOfServiceIsNotifEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsNotifEnabled");
            final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfDeptAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deptAddress");
            final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            final int _cursorIndexOfServicePopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePopularity");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfDeptDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "deptDescription");
            final int _cursorIndexOfOtherState = CursorUtil.getColumnIndexOrThrow(_cursor, "otherState");
            final int _cursorIndexOfOtherwebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "otherwebsite");
            final int _cursorIndexOfDepttype = CursorUtil.getColumnIndexOrThrow(_cursor, "depttype");
            final int _cursorIndexOfDisname = CursorUtil.getColumnIndexOrThrow(_cursor, "disname");
            final int _cursorIndexOfMulticatid = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatid");
            final int _cursorIndexOfMulticatname = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
            final int _cursorIndexOfPlatformList = CursorUtil.getColumnIndexOrThrow(_cursor, "platformList");
            // The column is named dept_id, unlike the camelCase names around it, and the lookup
            // must use it exactly as stored.
            final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
            final int _cursorIndexOfServiceIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsBookmarked");
            final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
            // getCount sizes the list to the number of rows up front. The list then never grows
            // while it is being filled.
            final List<ServiceData> _result = new ArrayList<ServiceData>(_cursor.getCount());
            // moveToNext starts before the first row, so the loop visits each row once and ends
            // when the rows run out. With zero rows the body never runs.
            while (_cursor.moveToNext()) {
                final String _item;
                // Each text column is checked for SQL NULL before reading, so a NULL reaches
                // ServiceData as a Java null and not as some other value. The same check repeats
                // for every text column below.
                if (_cursor.isNull(_cursorIndexOfServiceId)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(_cursorIndexOfServiceId);
                }
                final String _item_1;
                if (_cursor.isNull(_cursorIndexOfServiceName)) {
                    _item_1 = null;
                } else {
                    _item_1 = _cursor.getString(_cursorIndexOfServiceName);
                }
                final String _item_2;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _item_2 = null;
                } else {
                    _item_2 = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _item_3;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _item_3 = null;
                } else {
                    _item_3 = _cursor.getString(_cursorIndexOfImage);
                }
                final String _item_4;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _item_4 = null;
                } else {
                    _item_4 = _cursor.getString(_cursorIndexOfCategoryName);
                }
                final String _item_5;
                if (_cursor.isNull(_cursorIndexOfSubCategoryName)) {
                    _item_5 = null;
                } else {
                    _item_5 = _cursor.getString(_cursorIndexOfSubCategoryName);
                }
                final String _item_6;
                if (_cursor.isNull(_cursorIndexOfRating)) {
                    _item_6 = null;
                } else {
                    _item_6 = _cursor.getString(_cursorIndexOfRating);
                }
                final String _item_7;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _item_7 = null;
                } else {
                    _item_7 = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _item_8;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _item_8 = null;
                } else {
                    _item_8 = _cursor.getString(_cursorIndexOfState);
                }
                final String _item_9;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _item_9 = null;
                } else {
                    _item_9 = _cursor.getString(_cursorIndexOfLat);
                }
                final String _item_10;
                if (_cursor.isNull(_cursorIndexOfLog)) {
                    _item_10 = null;
                } else {
                    _item_10 = _cursor.getString(_cursorIndexOfLog);
                }
                final boolean _tmpServiceIsHidden;
                final int _tmp;
                // Boolean columns are read as integers without a NULL check. Any nonzero value
                // counts as true, so 1 gives true and 0 gives false.
                _tmp = _cursor.getInt(_cursorIndexOfServiceIsHidden);
                _tmpServiceIsHidden = _tmp != 0;
                final String _item_11;
                if (_cursor.isNull(_cursorIndexOfContact)) {
                    _item_11 = null;
                } else {
                    _item_11 = _cursor.getString(_cursorIndexOfContact);
                }
                final boolean _tmpServiceIsNotifEnabled;
                final int _tmp_1;
                // The notification flag is decoded like the hidden flag above: a nonzero integer
                // means true.
                _tmp_1 = _cursor.getInt(_cursorIndexOfServiceIsNotifEnabled);
                _tmpServiceIsNotifEnabled = _tmp_1 != 0;
                final String _item_12;
                if (_cursor.isNull(_cursorIndexOfWebsite)) {
                    _item_12 = null;
                } else {
                    _item_12 = _cursor.getString(_cursorIndexOfWebsite);
                }
                final String _item_13;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _item_13 = null;
                } else {
                    _item_13 = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _item_14;
                if (_cursor.isNull(_cursorIndexOfDeptAddress)) {
                    _item_14 = null;
                } else {
                    _item_14 = _cursor.getString(_cursorIndexOfDeptAddress);
                }
                final String _item_15;
                if (_cursor.isNull(_cursorIndexOfWorkingHours)) {
                    _item_15 = null;
                } else {
                    _item_15 = _cursor.getString(_cursorIndexOfWorkingHours);
                }
                final String _item_16;
                if (_cursor.isNull(_cursorIndexOfLang)) {
                    _item_16 = null;
                } else {
                    _item_16 = _cursor.getString(_cursorIndexOfLang);
                }
                final String _item_17;
                if (_cursor.isNull(_cursorIndexOfServicePopularity)) {
                    _item_17 = null;
                } else {
                    _item_17 = _cursor.getString(_cursorIndexOfServicePopularity);
                }
                final String _item_18;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _item_18 = null;
                } else {
                    _item_18 = _cursor.getString(_cursorIndexOfCategoryId);
                }
                final String _item_19;
                if (_cursor.isNull(_cursorIndexOfDeptDescription)) {
                    _item_19 = null;
                } else {
                    _item_19 = _cursor.getString(_cursorIndexOfDeptDescription);
                }
                final String _item_20;
                if (_cursor.isNull(_cursorIndexOfOtherState)) {
                    _item_20 = null;
                } else {
                    _item_20 = _cursor.getString(_cursorIndexOfOtherState);
                }
                final String _item_21;
                if (_cursor.isNull(_cursorIndexOfOtherwebsite)) {
                    _item_21 = null;
                } else {
                    _item_21 = _cursor.getString(_cursorIndexOfOtherwebsite);
                }
                final String _item_22;
                if (_cursor.isNull(_cursorIndexOfDepttype)) {
                    _item_22 = null;
                } else {
                    _item_22 = _cursor.getString(_cursorIndexOfDepttype);
                }
                final String _item_23;
                if (_cursor.isNull(_cursorIndexOfDisname)) {
                    _item_23 = null;
                } else {
                    _item_23 = _cursor.getString(_cursorIndexOfDisname);
                }
                final String _item_24;
                if (_cursor.isNull(_cursorIndexOfMulticatid)) {
                    _item_24 = null;
                } else {
                    _item_24 = _cursor.getString(_cursorIndexOfMulticatid);
                }
                final String _item_25;
                if (_cursor.isNull(_cursorIndexOfMulticatname)) {
                    _item_25 = null;
                } else {
                    _item_25 = _cursor.getString(_cursorIndexOfMulticatname);
                }
                final String _item_26;
                if (_cursor.isNull(_cursorIndexOfPlatformList)) {
                    _item_26 = null;
                } else {
                    _item_26 = _cursor.getString(_cursorIndexOfPlatformList);
                }
                final String _item_27;
                if (_cursor.isNull(_cursorIndexOfDeptId)) {
                    _item_27 = null;
                } else {
                    _item_27 = _cursor.getString(_cursorIndexOfDeptId);
                }
                final boolean _tmpServiceIsBookmarked;
                final int _tmp_2;
                // The bookmark flag is decoded the same way. This is the value that updateBookmark
                // writes as 1 or 0.
                _tmp_2 = _cursor.getInt(_cursorIndexOfServiceIsBookmarked);
                _tmpServiceIsBookmarked = _tmp_2 != 0;
                final String _tmp_3;
                // The services column is read as raw text, or null when it holds SQL NULL, before
                // it is decoded into a list.
                if (_cursor.isNull(_cursorIndexOfServices)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfServices);
                }
                // The shared converter turns the stored text into the list of sub-services that
                // becomes the last constructor argument.
                final List<SubServiceInformation> _item_28 = this.__subServiceInformationConverter.fromStringToList(_tmp_3);
                // The ServiceData constructor takes its arguments by position. The three booleans
                // sit at positions 12, 14 and 31, and the sub-service list is 32nd. Adding or
                // reordering a column means changing this call, the index lookups and the reads
                // together, in all five read methods.
                _result.add(new ServiceData(_item, _item_1, _item_2, _item_3, _item_4, _item_5, _item_6, _item_7, _item_8, _item_9, _item_10, _tmpServiceIsHidden, _item_11, _tmpServiceIsNotifEnabled, _item_12, _item_13, _item_14, _item_15, _item_16, _item_17, _item_18, _item_19, _item_20, _item_21, _item_22, _item_23, _item_24, _item_25, _item_26, _item_27, _tmpServiceIsBookmarked, _item_28));
            }
            // The return happens inside try, so the finally block still runs. It closes the cursor
            // and releases the query after the list is complete.
            return _result;
        } finally {
            // The cursor is closed before the query object goes back to the pool, so the query is
            // never released while a cursor over it is still open.
            _cursor.close();
            // Returns the query object to Room's pool. After this it may be reused by another
            // caller, so it must not be touched again here.
            _statement.release();
        }
    }

    /**
     * Looks up one service by serviceId. It returns the first matching row mapped to ServiceData,
     * or null when no row matches. A null id also gives null, because a comparison with NULL in
     * SQL is never true.
     */
    @Override
    public ServiceData loadServiceDataById(final String id) {
        // In SQLite, == is the same as =. The single placeholder takes the id.
        final String _sql = "SELECT * FROM servicesTable WHERE serviceId == ?";
        // Sized for exactly one bind argument, which matches the one placeholder in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id is bound as SQL NULL, so the query runs but matches nothing, and the method
        // returns null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
            final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryName");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
            final int _cursorIndexOfServiceIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsHidden");
            final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
            final int _cursorIndexOfServiceIsNotifEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsNotifEnabled");
            final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfDeptAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deptAddress");
            final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            final int _cursorIndexOfServicePopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePopularity");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfDeptDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "deptDescription");
            final int _cursorIndexOfOtherState = CursorUtil.getColumnIndexOrThrow(_cursor, "otherState");
            final int _cursorIndexOfOtherwebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "otherwebsite");
            final int _cursorIndexOfDepttype = CursorUtil.getColumnIndexOrThrow(_cursor, "depttype");
            final int _cursorIndexOfDisname = CursorUtil.getColumnIndexOrThrow(_cursor, "disname");
            final int _cursorIndexOfMulticatid = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatid");
            final int _cursorIndexOfMulticatname = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
            final int _cursorIndexOfPlatformList = CursorUtil.getColumnIndexOrThrow(_cursor, "platformList");
            final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
            final int _cursorIndexOfServiceIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsBookmarked");
            final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
            final ServiceData _result;
            // Only the first row is read. If several rows shared a serviceId, the rest would be
            // ignored. When there is no row, moveToFirst returns false and the method takes the
            // null branch.
            if (_cursor.moveToFirst()) {
                final String _tmpServiceId;
                if (_cursor.isNull(_cursorIndexOfServiceId)) {
                    _tmpServiceId = null;
                } else {
                    _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
                }
                final String _tmpServiceName;
                if (_cursor.isNull(_cursorIndexOfServiceName)) {
                    _tmpServiceName = null;
                } else {
                    _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                final String _tmpSubCategoryName;
                if (_cursor.isNull(_cursorIndexOfSubCategoryName)) {
                    _tmpSubCategoryName = null;
                } else {
                    _tmpSubCategoryName = _cursor.getString(_cursorIndexOfSubCategoryName);
                }
                final String _tmpRating;
                if (_cursor.isNull(_cursorIndexOfRating)) {
                    _tmpRating = null;
                } else {
                    _tmpRating = _cursor.getString(_cursorIndexOfRating);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpState;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmpState = null;
                } else {
                    _tmpState = _cursor.getString(_cursorIndexOfState);
                }
                final String _tmpLat;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = _cursor.getString(_cursorIndexOfLat);
                }
                final String _tmpLog;
                if (_cursor.isNull(_cursorIndexOfLog)) {
                    _tmpLog = null;
                } else {
                    _tmpLog = _cursor.getString(_cursorIndexOfLog);
                }
                // This method reads the same three flags with the same rule as the list readers: a
                // nonzero integer is true.
                final boolean _tmpServiceIsHidden;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfServiceIsHidden);
                _tmpServiceIsHidden = _tmp != 0;
                final String _tmpContact;
                if (_cursor.isNull(_cursorIndexOfContact)) {
                    _tmpContact = null;
                } else {
                    _tmpContact = _cursor.getString(_cursorIndexOfContact);
                }
                final boolean _tmpServiceIsNotifEnabled;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfServiceIsNotifEnabled);
                _tmpServiceIsNotifEnabled = _tmp_1 != 0;
                final String _tmpWebsite;
                if (_cursor.isNull(_cursorIndexOfWebsite)) {
                    _tmpWebsite = null;
                } else {
                    _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpDeptAddress;
                if (_cursor.isNull(_cursorIndexOfDeptAddress)) {
                    _tmpDeptAddress = null;
                } else {
                    _tmpDeptAddress = _cursor.getString(_cursorIndexOfDeptAddress);
                }
                final String _tmpWorkingHours;
                if (_cursor.isNull(_cursorIndexOfWorkingHours)) {
                    _tmpWorkingHours = null;
                } else {
                    _tmpWorkingHours = _cursor.getString(_cursorIndexOfWorkingHours);
                }
                final String _tmpLang;
                if (_cursor.isNull(_cursorIndexOfLang)) {
                    _tmpLang = null;
                } else {
                    _tmpLang = _cursor.getString(_cursorIndexOfLang);
                }
                final String _tmpServicePopularity;
                if (_cursor.isNull(_cursorIndexOfServicePopularity)) {
                    _tmpServicePopularity = null;
                } else {
                    _tmpServicePopularity = _cursor.getString(_cursorIndexOfServicePopularity);
                }
                final String _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                final String _tmpDeptDescription;
                if (_cursor.isNull(_cursorIndexOfDeptDescription)) {
                    _tmpDeptDescription = null;
                } else {
                    _tmpDeptDescription = _cursor.getString(_cursorIndexOfDeptDescription);
                }
                final String _tmpOtherState;
                if (_cursor.isNull(_cursorIndexOfOtherState)) {
                    _tmpOtherState = null;
                } else {
                    _tmpOtherState = _cursor.getString(_cursorIndexOfOtherState);
                }
                final String _tmpOtherwebsite;
                if (_cursor.isNull(_cursorIndexOfOtherwebsite)) {
                    _tmpOtherwebsite = null;
                } else {
                    _tmpOtherwebsite = _cursor.getString(_cursorIndexOfOtherwebsite);
                }
                final String _tmpDepttype;
                if (_cursor.isNull(_cursorIndexOfDepttype)) {
                    _tmpDepttype = null;
                } else {
                    _tmpDepttype = _cursor.getString(_cursorIndexOfDepttype);
                }
                final String _tmpDisname;
                if (_cursor.isNull(_cursorIndexOfDisname)) {
                    _tmpDisname = null;
                } else {
                    _tmpDisname = _cursor.getString(_cursorIndexOfDisname);
                }
                final String _tmpMulticatid;
                if (_cursor.isNull(_cursorIndexOfMulticatid)) {
                    _tmpMulticatid = null;
                } else {
                    _tmpMulticatid = _cursor.getString(_cursorIndexOfMulticatid);
                }
                final String _tmpMulticatname;
                if (_cursor.isNull(_cursorIndexOfMulticatname)) {
                    _tmpMulticatname = null;
                } else {
                    _tmpMulticatname = _cursor.getString(_cursorIndexOfMulticatname);
                }
                final String _tmpPlatformList;
                if (_cursor.isNull(_cursorIndexOfPlatformList)) {
                    _tmpPlatformList = null;
                } else {
                    _tmpPlatformList = _cursor.getString(_cursorIndexOfPlatformList);
                }
                final String _tmpDeptId;
                if (_cursor.isNull(_cursorIndexOfDeptId)) {
                    _tmpDeptId = null;
                } else {
                    _tmpDeptId = _cursor.getString(_cursorIndexOfDeptId);
                }
                final boolean _tmpServiceIsBookmarked;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfServiceIsBookmarked);
                _tmpServiceIsBookmarked = _tmp_2 != 0;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfServices)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfServices);
                }
                // The services text is decoded by the same shared converter that loadAll uses.
                final List<SubServiceInformation> _tmpServices = this.__subServiceInformationConverter.fromStringToList(_tmp_3);
                // The argument order is the same as in loadAll's constructor call, with the three
                // flags at positions 12, 14 and 31.
                _result = new ServiceData(_tmpServiceId, _tmpServiceName, _tmpDescription, _tmpImage, _tmpCategoryName, _tmpSubCategoryName, _tmpRating, _tmpUrl, _tmpState, _tmpLat, _tmpLog, _tmpServiceIsHidden, _tmpContact, _tmpServiceIsNotifEnabled, _tmpWebsite, _tmpEmail, _tmpDeptAddress, _tmpWorkingHours, _tmpLang, _tmpServicePopularity, _tmpCategoryId, _tmpDeptDescription, _tmpOtherState, _tmpOtherwebsite, _tmpDepttype, _tmpDisname, _tmpMulticatid, _tmpMulticatname, _tmpPlatformList, _tmpDeptId, _tmpServiceIsBookmarked, _tmpServices);
            } else {
                // No row matched, so the caller gets null rather than an empty object, and must
                // check for it.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns services whose state equals id, or whose otherState contains id between pipe
     * characters. The same id fills all three placeholders. The result is an empty list, never
     * null, when nothing matches.
     */
    @Override
    public List<ServiceData> loadServicesForStateUsingIdWithAllDeptType(final String id) {
        // The pattern is built as '%|' || id || '|%'. With id "07", it becomes %|07|% and matches
        // an otherState of "|05|07|". A bare "07" would not match, and neither would "|107|",
        // because the pipes on both sides must touch the id. Since id sits inside a LIKE pattern,
        // any % or _ in it acts as a wildcard.
        final String _sql = "SELECT * FROM servicesTable WHERE (state = ? OR (state = ? OR otherState LIKE '%|' || ? || '|%'))";
        // Sized for three bind arguments, one for each ? in the SQL, even though all three receive
        // the same value.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // Position 1 is the first state comparison. A null id binds NULL, and since comparisons
        // with NULL are never true, a null id returns no rows.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Position 2 is the state comparison inside the parentheses. It gets the same id as
        // position 1.
        _argIndex = 2;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Position 3 is the value joined into the LIKE pattern. With a NULL, the joined pattern is
        // itself NULL, so this part matches nothing.
        _argIndex = 3;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        this.__db.assertNotSuspendingTransaction();
        // Runs the filtered query. The mapping below is the same as in loadAll, and only the set
        // of rows differs.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
            final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryName");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
            final int _cursorIndexOfServiceIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsHidden");
            final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
            final int _cursorIndexOfServiceIsNotifEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsNotifEnabled");
            final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfDeptAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deptAddress");
            final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            final int _cursorIndexOfServicePopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePopularity");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfDeptDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "deptDescription");
            final int _cursorIndexOfOtherState = CursorUtil.getColumnIndexOrThrow(_cursor, "otherState");
            final int _cursorIndexOfOtherwebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "otherwebsite");
            final int _cursorIndexOfDepttype = CursorUtil.getColumnIndexOrThrow(_cursor, "depttype");
            final int _cursorIndexOfDisname = CursorUtil.getColumnIndexOrThrow(_cursor, "disname");
            final int _cursorIndexOfMulticatid = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatid");
            final int _cursorIndexOfMulticatname = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
            final int _cursorIndexOfPlatformList = CursorUtil.getColumnIndexOrThrow(_cursor, "platformList");
            final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
            final int _cursorIndexOfServiceIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsBookmarked");
            final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
            // Sized from the filtered row count, so the list holds only the matching services.
            final List<ServiceData> _result = new ArrayList<ServiceData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(_cursorIndexOfServiceId)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(_cursorIndexOfServiceId);
                }
                final String _item_1;
                if (_cursor.isNull(_cursorIndexOfServiceName)) {
                    _item_1 = null;
                } else {
                    _item_1 = _cursor.getString(_cursorIndexOfServiceName);
                }
                final String _item_2;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _item_2 = null;
                } else {
                    _item_2 = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _item_3;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _item_3 = null;
                } else {
                    _item_3 = _cursor.getString(_cursorIndexOfImage);
                }
                final String _item_4;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _item_4 = null;
                } else {
                    _item_4 = _cursor.getString(_cursorIndexOfCategoryName);
                }
                final String _item_5;
                if (_cursor.isNull(_cursorIndexOfSubCategoryName)) {
                    _item_5 = null;
                } else {
                    _item_5 = _cursor.getString(_cursorIndexOfSubCategoryName);
                }
                final String _item_6;
                if (_cursor.isNull(_cursorIndexOfRating)) {
                    _item_6 = null;
                } else {
                    _item_6 = _cursor.getString(_cursorIndexOfRating);
                }
                final String _item_7;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _item_7 = null;
                } else {
                    _item_7 = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _item_8;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _item_8 = null;
                } else {
                    _item_8 = _cursor.getString(_cursorIndexOfState);
                }
                final String _item_9;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _item_9 = null;
                } else {
                    _item_9 = _cursor.getString(_cursorIndexOfLat);
                }
                final String _item_10;
                if (_cursor.isNull(_cursorIndexOfLog)) {
                    _item_10 = null;
                } else {
                    _item_10 = _cursor.getString(_cursorIndexOfLog);
                }
                // The hidden flag is read with no NULL check, and any nonzero value counts as
                // true.
                final boolean _tmpServiceIsHidden;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfServiceIsHidden);
                _tmpServiceIsHidden = _tmp != 0;
                final String _item_11;
                if (_cursor.isNull(_cursorIndexOfContact)) {
                    _item_11 = null;
                } else {
                    _item_11 = _cursor.getString(_cursorIndexOfContact);
                }
                final boolean _tmpServiceIsNotifEnabled;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfServiceIsNotifEnabled);
                _tmpServiceIsNotifEnabled = _tmp_1 != 0;
                final String _item_12;
                if (_cursor.isNull(_cursorIndexOfWebsite)) {
                    _item_12 = null;
                } else {
                    _item_12 = _cursor.getString(_cursorIndexOfWebsite);
                }
                final String _item_13;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _item_13 = null;
                } else {
                    _item_13 = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _item_14;
                if (_cursor.isNull(_cursorIndexOfDeptAddress)) {
                    _item_14 = null;
                } else {
                    _item_14 = _cursor.getString(_cursorIndexOfDeptAddress);
                }
                final String _item_15;
                if (_cursor.isNull(_cursorIndexOfWorkingHours)) {
                    _item_15 = null;
                } else {
                    _item_15 = _cursor.getString(_cursorIndexOfWorkingHours);
                }
                final String _item_16;
                if (_cursor.isNull(_cursorIndexOfLang)) {
                    _item_16 = null;
                } else {
                    _item_16 = _cursor.getString(_cursorIndexOfLang);
                }
                final String _item_17;
                if (_cursor.isNull(_cursorIndexOfServicePopularity)) {
                    _item_17 = null;
                } else {
                    _item_17 = _cursor.getString(_cursorIndexOfServicePopularity);
                }
                final String _item_18;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _item_18 = null;
                } else {
                    _item_18 = _cursor.getString(_cursorIndexOfCategoryId);
                }
                final String _item_19;
                if (_cursor.isNull(_cursorIndexOfDeptDescription)) {
                    _item_19 = null;
                } else {
                    _item_19 = _cursor.getString(_cursorIndexOfDeptDescription);
                }
                final String _item_20;
                if (_cursor.isNull(_cursorIndexOfOtherState)) {
                    _item_20 = null;
                } else {
                    _item_20 = _cursor.getString(_cursorIndexOfOtherState);
                }
                final String _item_21;
                if (_cursor.isNull(_cursorIndexOfOtherwebsite)) {
                    _item_21 = null;
                } else {
                    _item_21 = _cursor.getString(_cursorIndexOfOtherwebsite);
                }
                final String _item_22;
                if (_cursor.isNull(_cursorIndexOfDepttype)) {
                    _item_22 = null;
                } else {
                    _item_22 = _cursor.getString(_cursorIndexOfDepttype);
                }
                final String _item_23;
                if (_cursor.isNull(_cursorIndexOfDisname)) {
                    _item_23 = null;
                } else {
                    _item_23 = _cursor.getString(_cursorIndexOfDisname);
                }
                final String _item_24;
                if (_cursor.isNull(_cursorIndexOfMulticatid)) {
                    _item_24 = null;
                } else {
                    _item_24 = _cursor.getString(_cursorIndexOfMulticatid);
                }
                final String _item_25;
                if (_cursor.isNull(_cursorIndexOfMulticatname)) {
                    _item_25 = null;
                } else {
                    _item_25 = _cursor.getString(_cursorIndexOfMulticatname);
                }
                final String _item_26;
                if (_cursor.isNull(_cursorIndexOfPlatformList)) {
                    _item_26 = null;
                } else {
                    _item_26 = _cursor.getString(_cursorIndexOfPlatformList);
                }
                final String _item_27;
                if (_cursor.isNull(_cursorIndexOfDeptId)) {
                    _item_27 = null;
                } else {
                    _item_27 = _cursor.getString(_cursorIndexOfDeptId);
                }
                final boolean _tmpServiceIsBookmarked;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfServiceIsBookmarked);
                _tmpServiceIsBookmarked = _tmp_2 != 0;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfServices)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfServices);
                }
                // Each matching row's services text is decoded into its sub-service list before
                // the object is built.
                final List<SubServiceInformation> _item_28 = this.__subServiceInformationConverter.fromStringToList(_tmp_3);
                // The positional argument order must stay in step with the ServiceData
                // constructor, exactly as in the other read methods.
                _result.add(new ServiceData(_item, _item_1, _item_2, _item_3, _item_4, _item_5, _item_6, _item_7, _item_8, _item_9, _item_10, _tmpServiceIsHidden, _item_11, _tmpServiceIsNotifEnabled, _item_12, _item_13, _item_14, _item_15, _item_16, _item_17, _item_18, _item_19, _item_20, _item_21, _item_22, _item_23, _item_24, _item_25, _item_26, _item_27, _tmpServiceIsBookmarked, _item_28));
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when a column lookup throws,
            // so neither outlives the call.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every service whose state column equals the fixed text '99', one ServiceData per
     * row, in no guaranteed order. The result is an empty list when no row has that value.
     */
    @Override
    public List<ServiceData> loadCentralServicesWithAllDeptType() {
        // The value is written into the SQL as a quoted text literal, not bound as an argument, so
        // there is nothing to bind.
        final String _sql = "SELECT * FROM servicesTable WHERE state = '99'";
        // Zero bind arguments, because the filter value is part of the SQL text itself.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
            final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryName");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
            final int _cursorIndexOfServiceIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsHidden");
            final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
            final int _cursorIndexOfServiceIsNotifEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsNotifEnabled");
            final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfDeptAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deptAddress");
            final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            final int _cursorIndexOfServicePopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePopularity");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfDeptDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "deptDescription");
            final int _cursorIndexOfOtherState = CursorUtil.getColumnIndexOrThrow(_cursor, "otherState");
            final int _cursorIndexOfOtherwebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "otherwebsite");
            final int _cursorIndexOfDepttype = CursorUtil.getColumnIndexOrThrow(_cursor, "depttype");
            final int _cursorIndexOfDisname = CursorUtil.getColumnIndexOrThrow(_cursor, "disname");
            final int _cursorIndexOfMulticatid = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatid");
            final int _cursorIndexOfMulticatname = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
            final int _cursorIndexOfPlatformList = CursorUtil.getColumnIndexOrThrow(_cursor, "platformList");
            final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
            final int _cursorIndexOfServiceIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsBookmarked");
            final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
            // Sized from the number of rows that passed the state filter.
            final List<ServiceData> _result = new ArrayList<ServiceData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(_cursorIndexOfServiceId)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(_cursorIndexOfServiceId);
                }
                final String _item_1;
                if (_cursor.isNull(_cursorIndexOfServiceName)) {
                    _item_1 = null;
                } else {
                    _item_1 = _cursor.getString(_cursorIndexOfServiceName);
                }
                final String _item_2;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _item_2 = null;
                } else {
                    _item_2 = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _item_3;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _item_3 = null;
                } else {
                    _item_3 = _cursor.getString(_cursorIndexOfImage);
                }
                final String _item_4;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _item_4 = null;
                } else {
                    _item_4 = _cursor.getString(_cursorIndexOfCategoryName);
                }
                final String _item_5;
                if (_cursor.isNull(_cursorIndexOfSubCategoryName)) {
                    _item_5 = null;
                } else {
                    _item_5 = _cursor.getString(_cursorIndexOfSubCategoryName);
                }
                final String _item_6;
                if (_cursor.isNull(_cursorIndexOfRating)) {
                    _item_6 = null;
                } else {
                    _item_6 = _cursor.getString(_cursorIndexOfRating);
                }
                final String _item_7;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _item_7 = null;
                } else {
                    _item_7 = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _item_8;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _item_8 = null;
                } else {
                    _item_8 = _cursor.getString(_cursorIndexOfState);
                }
                final String _item_9;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _item_9 = null;
                } else {
                    _item_9 = _cursor.getString(_cursorIndexOfLat);
                }
                final String _item_10;
                if (_cursor.isNull(_cursorIndexOfLog)) {
                    _item_10 = null;
                } else {
                    _item_10 = _cursor.getString(_cursorIndexOfLog);
                }
                // Decoding the hidden flag follows the same nonzero-is-true rule used everywhere
                // in this class.
                final boolean _tmpServiceIsHidden;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfServiceIsHidden);
                _tmpServiceIsHidden = _tmp != 0;
                final String _item_11;
                if (_cursor.isNull(_cursorIndexOfContact)) {
                    _item_11 = null;
                } else {
                    _item_11 = _cursor.getString(_cursorIndexOfContact);
                }
                final boolean _tmpServiceIsNotifEnabled;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfServiceIsNotifEnabled);
                _tmpServiceIsNotifEnabled = _tmp_1 != 0;
                final String _item_12;
                if (_cursor.isNull(_cursorIndexOfWebsite)) {
                    _item_12 = null;
                } else {
                    _item_12 = _cursor.getString(_cursorIndexOfWebsite);
                }
                final String _item_13;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _item_13 = null;
                } else {
                    _item_13 = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _item_14;
                if (_cursor.isNull(_cursorIndexOfDeptAddress)) {
                    _item_14 = null;
                } else {
                    _item_14 = _cursor.getString(_cursorIndexOfDeptAddress);
                }
                final String _item_15;
                if (_cursor.isNull(_cursorIndexOfWorkingHours)) {
                    _item_15 = null;
                } else {
                    _item_15 = _cursor.getString(_cursorIndexOfWorkingHours);
                }
                final String _item_16;
                if (_cursor.isNull(_cursorIndexOfLang)) {
                    _item_16 = null;
                } else {
                    _item_16 = _cursor.getString(_cursorIndexOfLang);
                }
                final String _item_17;
                if (_cursor.isNull(_cursorIndexOfServicePopularity)) {
                    _item_17 = null;
                } else {
                    _item_17 = _cursor.getString(_cursorIndexOfServicePopularity);
                }
                final String _item_18;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _item_18 = null;
                } else {
                    _item_18 = _cursor.getString(_cursorIndexOfCategoryId);
                }
                final String _item_19;
                if (_cursor.isNull(_cursorIndexOfDeptDescription)) {
                    _item_19 = null;
                } else {
                    _item_19 = _cursor.getString(_cursorIndexOfDeptDescription);
                }
                final String _item_20;
                if (_cursor.isNull(_cursorIndexOfOtherState)) {
                    _item_20 = null;
                } else {
                    _item_20 = _cursor.getString(_cursorIndexOfOtherState);
                }
                final String _item_21;
                if (_cursor.isNull(_cursorIndexOfOtherwebsite)) {
                    _item_21 = null;
                } else {
                    _item_21 = _cursor.getString(_cursorIndexOfOtherwebsite);
                }
                final String _item_22;
                if (_cursor.isNull(_cursorIndexOfDepttype)) {
                    _item_22 = null;
                } else {
                    _item_22 = _cursor.getString(_cursorIndexOfDepttype);
                }
                final String _item_23;
                if (_cursor.isNull(_cursorIndexOfDisname)) {
                    _item_23 = null;
                } else {
                    _item_23 = _cursor.getString(_cursorIndexOfDisname);
                }
                final String _item_24;
                if (_cursor.isNull(_cursorIndexOfMulticatid)) {
                    _item_24 = null;
                } else {
                    _item_24 = _cursor.getString(_cursorIndexOfMulticatid);
                }
                final String _item_25;
                if (_cursor.isNull(_cursorIndexOfMulticatname)) {
                    _item_25 = null;
                } else {
                    _item_25 = _cursor.getString(_cursorIndexOfMulticatname);
                }
                final String _item_26;
                if (_cursor.isNull(_cursorIndexOfPlatformList)) {
                    _item_26 = null;
                } else {
                    _item_26 = _cursor.getString(_cursorIndexOfPlatformList);
                }
                final String _item_27;
                if (_cursor.isNull(_cursorIndexOfDeptId)) {
                    _item_27 = null;
                } else {
                    _item_27 = _cursor.getString(_cursorIndexOfDeptId);
                }
                final boolean _tmpServiceIsBookmarked;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfServiceIsBookmarked);
                _tmpServiceIsBookmarked = _tmp_2 != 0;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfServices)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfServices);
                }
                // The services text goes through the shared converter here too, so every read
                // method produces the sub-service list the same way.
                final List<SubServiceInformation> _item_28 = this.__subServiceInformationConverter.fromStringToList(_tmp_3);
                // The 32 values are passed in the same order as in every other read method. A
                // mismatch would not always be caught at compile time, because many of them are
                // Strings that can swap places silently.
                _result.add(new ServiceData(_item, _item_1, _item_2, _item_3, _item_4, _item_5, _item_6, _item_7, _item_8, _item_9, _item_10, _tmpServiceIsHidden, _item_11, _tmpServiceIsNotifEnabled, _item_12, _item_13, _item_14, _item_15, _item_16, _item_17, _item_18, _item_19, _item_20, _item_21, _item_22, _item_23, _item_24, _item_25, _item_26, _item_27, _tmpServiceIsBookmarked, _item_28));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the services whose stored bookmark flag equals status. For example, true returns the
     * rows stored with 1 and false returns the rows stored with 0. Rows are in no guaranteed
     * order, and the result is an empty list when none match.
     */
    @Override
    public List<ServiceData> loadAllFavServices(final boolean status) {
        final String _sql = "SELECT * FROM servicesTable WHERE serviceIsBookmarked = ?";
        // One bind argument, for the single placeholder that holds the flag.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The flag is bound as 1 or 0, matching how updateBookmark stores it. The comparison is
        // exact, so only a stored 1 matches true, even though the read below treats any nonzero
        // value as true.
        _statement.bindLong(_argIndex, status ? 1L : 0L);
        this.__db.assertNotSuspendingTransaction();
        // Runs the query, and the cursor then holds only the rows with the requested flag.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
            final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryName");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
            final int _cursorIndexOfServiceIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsHidden");
            final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
            final int _cursorIndexOfServiceIsNotifEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsNotifEnabled");
            final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfDeptAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deptAddress");
            final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            final int _cursorIndexOfServicePopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePopularity");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfDeptDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "deptDescription");
            final int _cursorIndexOfOtherState = CursorUtil.getColumnIndexOrThrow(_cursor, "otherState");
            final int _cursorIndexOfOtherwebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "otherwebsite");
            final int _cursorIndexOfDepttype = CursorUtil.getColumnIndexOrThrow(_cursor, "depttype");
            final int _cursorIndexOfDisname = CursorUtil.getColumnIndexOrThrow(_cursor, "disname");
            final int _cursorIndexOfMulticatid = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatid");
            final int _cursorIndexOfMulticatname = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
            final int _cursorIndexOfPlatformList = CursorUtil.getColumnIndexOrThrow(_cursor, "platformList");
            final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
            final int _cursorIndexOfServiceIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsBookmarked");
            final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
            // The list is sized from the number of rows with the requested flag.
            final List<ServiceData> _result = new ArrayList<ServiceData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(_cursorIndexOfServiceId)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(_cursorIndexOfServiceId);
                }
                final String _item_1;
                if (_cursor.isNull(_cursorIndexOfServiceName)) {
                    _item_1 = null;
                } else {
                    _item_1 = _cursor.getString(_cursorIndexOfServiceName);
                }
                final String _item_2;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _item_2 = null;
                } else {
                    _item_2 = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _item_3;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _item_3 = null;
                } else {
                    _item_3 = _cursor.getString(_cursorIndexOfImage);
                }
                final String _item_4;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _item_4 = null;
                } else {
                    _item_4 = _cursor.getString(_cursorIndexOfCategoryName);
                }
                final String _item_5;
                if (_cursor.isNull(_cursorIndexOfSubCategoryName)) {
                    _item_5 = null;
                } else {
                    _item_5 = _cursor.getString(_cursorIndexOfSubCategoryName);
                }
                final String _item_6;
                if (_cursor.isNull(_cursorIndexOfRating)) {
                    _item_6 = null;
                } else {
                    _item_6 = _cursor.getString(_cursorIndexOfRating);
                }
                final String _item_7;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _item_7 = null;
                } else {
                    _item_7 = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _item_8;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _item_8 = null;
                } else {
                    _item_8 = _cursor.getString(_cursorIndexOfState);
                }
                final String _item_9;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _item_9 = null;
                } else {
                    _item_9 = _cursor.getString(_cursorIndexOfLat);
                }
                final String _item_10;
                if (_cursor.isNull(_cursorIndexOfLog)) {
                    _item_10 = null;
                } else {
                    _item_10 = _cursor.getString(_cursorIndexOfLog);
                }
                final boolean _tmpServiceIsHidden;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfServiceIsHidden);
                _tmpServiceIsHidden = _tmp != 0;
                final String _item_11;
                if (_cursor.isNull(_cursorIndexOfContact)) {
                    _item_11 = null;
                } else {
                    _item_11 = _cursor.getString(_cursorIndexOfContact);
                }
                final boolean _tmpServiceIsNotifEnabled;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfServiceIsNotifEnabled);
                _tmpServiceIsNotifEnabled = _tmp_1 != 0;
                final String _item_12;
                if (_cursor.isNull(_cursorIndexOfWebsite)) {
                    _item_12 = null;
                } else {
                    _item_12 = _cursor.getString(_cursorIndexOfWebsite);
                }
                final String _item_13;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _item_13 = null;
                } else {
                    _item_13 = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _item_14;
                if (_cursor.isNull(_cursorIndexOfDeptAddress)) {
                    _item_14 = null;
                } else {
                    _item_14 = _cursor.getString(_cursorIndexOfDeptAddress);
                }
                final String _item_15;
                if (_cursor.isNull(_cursorIndexOfWorkingHours)) {
                    _item_15 = null;
                } else {
                    _item_15 = _cursor.getString(_cursorIndexOfWorkingHours);
                }
                final String _item_16;
                if (_cursor.isNull(_cursorIndexOfLang)) {
                    _item_16 = null;
                } else {
                    _item_16 = _cursor.getString(_cursorIndexOfLang);
                }
                final String _item_17;
                if (_cursor.isNull(_cursorIndexOfServicePopularity)) {
                    _item_17 = null;
                } else {
                    _item_17 = _cursor.getString(_cursorIndexOfServicePopularity);
                }
                final String _item_18;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _item_18 = null;
                } else {
                    _item_18 = _cursor.getString(_cursorIndexOfCategoryId);
                }
                final String _item_19;
                if (_cursor.isNull(_cursorIndexOfDeptDescription)) {
                    _item_19 = null;
                } else {
                    _item_19 = _cursor.getString(_cursorIndexOfDeptDescription);
                }
                final String _item_20;
                if (_cursor.isNull(_cursorIndexOfOtherState)) {
                    _item_20 = null;
                } else {
                    _item_20 = _cursor.getString(_cursorIndexOfOtherState);
                }
                final String _item_21;
                if (_cursor.isNull(_cursorIndexOfOtherwebsite)) {
                    _item_21 = null;
                } else {
                    _item_21 = _cursor.getString(_cursorIndexOfOtherwebsite);
                }
                final String _item_22;
                if (_cursor.isNull(_cursorIndexOfDepttype)) {
                    _item_22 = null;
                } else {
                    _item_22 = _cursor.getString(_cursorIndexOfDepttype);
                }
                final String _item_23;
                if (_cursor.isNull(_cursorIndexOfDisname)) {
                    _item_23 = null;
                } else {
                    _item_23 = _cursor.getString(_cursorIndexOfDisname);
                }
                final String _item_24;
                if (_cursor.isNull(_cursorIndexOfMulticatid)) {
                    _item_24 = null;
                } else {
                    _item_24 = _cursor.getString(_cursorIndexOfMulticatid);
                }
                final String _item_25;
                if (_cursor.isNull(_cursorIndexOfMulticatname)) {
                    _item_25 = null;
                } else {
                    _item_25 = _cursor.getString(_cursorIndexOfMulticatname);
                }
                final String _item_26;
                if (_cursor.isNull(_cursorIndexOfPlatformList)) {
                    _item_26 = null;
                } else {
                    _item_26 = _cursor.getString(_cursorIndexOfPlatformList);
                }
                final String _item_27;
                if (_cursor.isNull(_cursorIndexOfDeptId)) {
                    _item_27 = null;
                } else {
                    _item_27 = _cursor.getString(_cursorIndexOfDeptId);
                }
                final boolean _tmpServiceIsBookmarked;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfServiceIsBookmarked);
                // Every row returned here has a flag equal to status, so when the stored value is
                // 1 or 0 this decoded value equals the status argument.
                _tmpServiceIsBookmarked = _tmp_2 != 0;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfServices)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfServices);
                }
                // Each returned service's stored text is decoded into its list of sub-services.
                final List<SubServiceInformation> _item_28 = this.__subServiceInformationConverter.fromStringToList(_tmp_3);
                // The values are passed in the same positional order used by the four other read
                // methods.
                _result.add(new ServiceData(_item, _item_1, _item_2, _item_3, _item_4, _item_5, _item_6, _item_7, _item_8, _item_9, _item_10, _tmpServiceIsHidden, _item_11, _tmpServiceIsNotifEnabled, _item_12, _item_13, _item_14, _item_15, _item_16, _item_17, _item_18, _item_19, _item_20, _item_21, _item_22, _item_23, _item_24, _item_25, _item_26, _item_27, _tmpServiceIsBookmarked, _item_28));
            }
            // The list is returned after all rows are mapped, and the finally block still runs
            // before the caller receives it.
            return _result;
        } finally {
            // The cursor is closed here on every exit path, including exceptions thrown while
            // mapping a row.
            _cursor.close();
            // The query object goes back to Room's pool only after the cursor is closed, the same
            // order used in every read method.
            _statement.release();
        }
    }
}
