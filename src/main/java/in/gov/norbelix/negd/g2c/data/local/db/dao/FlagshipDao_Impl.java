/*
 * Stores, clears and reads back the rows of flagshipTable as FlagshipData objects, using the
 * RoomDatabase passed to the constructor. The constructor prepares two reusable statements once.
 * One is an insert adapter that maps the 17 string fields of each object to placeholders. The
 * other is a shared DELETE. Each write runs its statement inside a transaction that commits only
 * when the statement completes, so a thrown exception leaves the table as it was. The read walks a
 * cursor over every row and builds a new list. Before touching the database, each method checks
 * that it is not running inside a suspending Room transaction.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.data.model.db.FlagshipData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements FlagshipDao on top of one database. The adapters are created once per instance and
 * then reused, so their SQL is compiled when first needed rather than on every call.
 */
@SuppressWarnings(value = "unchecked")
public final class FlagshipDao_Impl implements FlagshipDao {

    /**
     * The database that every method runs against; it supplies the transactions and the connection
     * that the statements are compiled on.
     */
    private final RoomDatabase __db;

    /**
     * Insert statement plus field binding for FlagshipData; only insertFlagshipServices uses it.
     */
    private final EntityInsertionAdapter<FlagshipData> __insertionAdapterOfFlagshipData;

    /**
     * Reusable delete statement; each acquire must be matched by a release so the next call can
     * reuse the compiled statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteFlagshipdData;

    public FlagshipDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // createQuery supplies the SQL once and bind fills the placeholders again for every entity
        // that is inserted.
        this.__insertionAdapterOfFlagshipData = new EntityInsertionAdapter<FlagshipData>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes with an existing row on a unique or primary
                // key constraint replaces that row instead of failing. The column order here fixes
                // the placeholder numbers used in bind.
                return "INSERT OR REPLACE INTO `flagshipTable` (`serviceId`,`uid`,`serviceName`,`cgid`,`description`,`shortDes`,`url`,`state`,`tag`,`image`,`lang`,`flag`,`source`,`isfav`,`language`,`categoryName`,`platformList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             FlagshipData value) {
                // Each field goes to the 1-based placeholder that matches its position in the
                // column list, so serviceId is 1, cgid is 4 and platformList is 17. A null field
                // is bound with bindNull and becomes SQL NULL; only non-null values reach
                // bindString.
                if (value.serviceId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.serviceId);
                }
                if (value.uid == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.uid);
                }
                if (value.serviceName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.serviceName);
                }
                if (value.cgid == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.cgid);
                }
                if (value.description == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.description);
                }
                if (value.shortDes == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.shortDes);
                }
                if (value.url == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.url);
                }
                if (value.state == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.state);
                }
                if (value.tag == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.tag);
                }
                if (value.image == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.image);
                }
                if (value.lang == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.lang);
                }
                if (value.flag == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.flag);
                }
                if (value.source == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.source);
                }
                if (value.isfav == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.isfav);
                }
                if (value.language == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.language);
                }
                // categoryName takes placeholder 16 and pushes platformList to 17. Adding or
                // moving a column means changing the column list and every later placeholder
                // number together.
                if (value.categoryName == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.categoryName);
                }
                if (value.platformList == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.platformList);
                }
            }
        };
        // The DELETE has no WHERE clause, so it removes every row of flagshipTable.
        this.__preparedStmtOfDeleteFlagshipdData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM flagshipTable";
                return _query;
            }
        };
    }

    /**
     * Writes the whole list in one transaction. Either every element is stored, or an exception
     * from any insert causes endTransaction to roll all of them back.
     */
    @Override
    public void insertFlagshipServices(final List<FlagshipData> FlagshipDataList) {
        // Fails fast when called inside a suspending Room transaction, which this blocking call
        // cannot take part in.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insert binds and executes the statement once per element, in list order. If two
            // elements clash on a key, the one later in the list is the one that remains.
            __insertionAdapterOfFlagshipData.insert(FlagshipDataList);
            // Only this call marks the transaction for commit. An exception before it skips it,
            // and endTransaction then rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Empties flagshipTable inside its own transaction; deleting from a table that is already
     * empty is not an error.
     */
    @Override
    public void deleteFlagshipdData() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins, and the release in the finally
        // block returns it even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFlagshipdData.acquire();
        __db.beginTransaction();
        try {
            // The number of deleted rows that this call returns is not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteFlagshipdData.release(_stmt);
        }
    }

    /**
     * Loads every row of flagshipTable into new FlagshipData objects. An empty table gives an
     * empty list, not null. The query has no ORDER BY, so rows arrive in whatever order SQLite
     * produces.
     */
    @Override
    public List<FlagshipData> loadAllFlagshipServices() {
        final String _sql = "SELECT * FROM flagshipTable";
        // Takes a pooled query object with zero bind arguments; it has to go back to the pool,
        // which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved by name once, before the loop, so the mapping does not
            // depend on the column order of SELECT *. A missing column throws here instead of
            // filling the wrong fields.
            final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
            final int _cursorIndexOfCgid = CursorUtil.getColumnIndexOrThrow(_cursor, "cgid");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfShortDes = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDes");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfIsfav = CursorUtil.getColumnIndexOrThrow(_cursor, "isfav");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfPlatformList = CursorUtil.getColumnIndexOrThrow(_cursor, "platformList");
            // Sized to the row count up front, so the list never has to grow while rows are added.
            final List<FlagshipData> _result = new ArrayList<FlagshipData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FlagshipData _item;
                _item = new FlagshipData();
                // Every column is read the same way: isNull turns a NULL cell into a null field,
                // and otherwise getString copies the text.
                if (_cursor.isNull(_cursorIndexOfServiceId)) {
                    _item.serviceId = null;
                } else {
                    _item.serviceId = _cursor.getString(_cursorIndexOfServiceId);
                }
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _item.uid = null;
                } else {
                    _item.uid = _cursor.getString(_cursorIndexOfUid);
                }
                if (_cursor.isNull(_cursorIndexOfServiceName)) {
                    _item.serviceName = null;
                } else {
                    _item.serviceName = _cursor.getString(_cursorIndexOfServiceName);
                }
                if (_cursor.isNull(_cursorIndexOfCgid)) {
                    _item.cgid = null;
                } else {
                    _item.cgid = _cursor.getString(_cursorIndexOfCgid);
                }
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _item.description = null;
                } else {
                    _item.description = _cursor.getString(_cursorIndexOfDescription);
                }
                if (_cursor.isNull(_cursorIndexOfShortDes)) {
                    _item.shortDes = null;
                } else {
                    _item.shortDes = _cursor.getString(_cursorIndexOfShortDes);
                }
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _item.url = null;
                } else {
                    _item.url = _cursor.getString(_cursorIndexOfUrl);
                }
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _item.state = null;
                } else {
                    _item.state = _cursor.getString(_cursorIndexOfState);
                }
                if (_cursor.isNull(_cursorIndexOfTag)) {
                    _item.tag = null;
                } else {
                    _item.tag = _cursor.getString(_cursorIndexOfTag);
                }
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _item.image = null;
                } else {
                    _item.image = _cursor.getString(_cursorIndexOfImage);
                }
                if (_cursor.isNull(_cursorIndexOfLang)) {
                    _item.lang = null;
                } else {
                    _item.lang = _cursor.getString(_cursorIndexOfLang);
                }
                if (_cursor.isNull(_cursorIndexOfFlag)) {
                    _item.flag = null;
                } else {
                    _item.flag = _cursor.getString(_cursorIndexOfFlag);
                }
                if (_cursor.isNull(_cursorIndexOfSource)) {
                    _item.source = null;
                } else {
                    _item.source = _cursor.getString(_cursorIndexOfSource);
                }
                if (_cursor.isNull(_cursorIndexOfIsfav)) {
                    _item.isfav = null;
                } else {
                    _item.isfav = _cursor.getString(_cursorIndexOfIsfav);
                }
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                    _item.language = null;
                } else {
                    _item.language = _cursor.getString(_cursorIndexOfLanguage);
                }
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _item.categoryName = null;
                } else {
                    _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                if (_cursor.isNull(_cursorIndexOfPlatformList)) {
                    _item.platformList = null;
                } else {
                    _item.platformList = _cursor.getString(_cursorIndexOfPlatformList);
                }
                // Each row produces its own new object, so no two list elements share state.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query is returned to its pool both on a normal return
            // and on an exception; the returned list keeps no reference to either.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reports no type converters, because every column here is written and read as a plain string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
