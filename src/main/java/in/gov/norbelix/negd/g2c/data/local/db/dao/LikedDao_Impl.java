/*
 * Persists LikedData objects in likedTable and reads them back, through the RoomDatabase passed to
 * the constructor. The table has 16 string columns, and categoryName is not among them. The
 * constructor prepares an insert adapter and a shared delete statement once. insertLikedServices
 * and deleteLikedData run those statements inside a transaction that commits only after the
 * statement completes. loadAlllikedServices walks a cursor over the whole table into a new list.
 * Each method first checks that it is not being called from inside a suspending Room transaction.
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

import in.gov.norbelix.negd.g2c.data.model.db.LikedData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements LikedDao. One instance keeps its adapters for its whole lifetime, so repeated calls
 * reuse the same compiled SQL.
 */
@SuppressWarnings(value = "unchecked")
public final class LikedDao_Impl implements LikedDao {

    /**
     * The database shared by all three methods; it opens and ends every transaction used here.
     */
    private final RoomDatabase __db;

    /**
     * Converts each LikedData into a bound insert; only insertLikedServices uses it.
     */
    private final EntityInsertionAdapter<LikedData> __insertionAdapterOfLikedData;

    /**
     * Reusable statement that empties likedTable; after each acquire it must be released before it
     * can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteLikedData;

    public LikedDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter asks createQuery for the SQL and then calls bind once for every entity it
        // inserts.
        this.__insertionAdapterOfLikedData = new EntityInsertionAdapter<LikedData>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE turns a clash on a unique or primary key constraint into an overwrite
                // of the old row. The order of the 16 columns listed here is the order of the
                // placeholders that bind fills.
                return "INSERT OR REPLACE INTO `likedTable` (`serviceId`,`uid`,`serviceName`,`cgid`,`description`,`shortDes`,`url`,`state`,`tag`,`image`,`lang`,`flag`,`source`,`isfav`,`language`,`platformList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             LikedData value) {
                // Placeholders count from 1 in column-list order, so serviceId is 1, url is 7 and
                // platformList is 16. A null field goes through bindNull as SQL NULL; bindString
                // only ever receives non-null text.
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
                // With no categoryName column, platformList sits at 16 here rather than 17. The
                // placeholder numbers must stay in step with the column list in createQuery.
                if (value.platformList == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.platformList);
                }
            }
        };
        // The DELETE has no WHERE clause, so every liked row is removed, whoever it belongs to.
        this.__preparedStmtOfDeleteLikedData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM likedTable";
                return _query;
            }
        };
    }

    /**
     * Inserts the list as one unit: if any element fails, none of the list is kept, because the
     * transaction is never marked successful.
     */
    @Override
    public void insertLikedServices(final List<LikedData> LikedDataList) {
        // Throws if invoked from inside a suspending Room transaction, which this blocking code
        // cannot join.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds and executes the insert for each element in turn; where two elements share a
            // key, the later one replaces the earlier.
            __insertionAdapterOfLikedData.insert(LikedDataList);
            // The commit depends on reaching this line; an exception skips it and endTransaction
            // rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes all liked rows in a transaction; an already empty table simply deletes nothing.
     */
    @Override
    public void deleteLikedData() {
        __db.assertNotSuspendingTransaction();
        // Acquired outside the try block so that the finally only ever releases a statement it
        // actually holds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLikedData.acquire();
        __db.beginTransaction();
        try {
            // The count of deleted rows is returned by this call but not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteLikedData.release(_stmt);
        }
    }

    /**
     * Reads the entire likedTable into fresh LikedData objects, or an empty list when there are no
     * rows. No ORDER BY is applied, so callers get SQLite's row order.
     */
    @Override
    public List<LikedData> loadAlllikedServices() {
        final String _sql = "SELECT * FROM likedTable";
        // A pooled query that takes no arguments; it is handed back by release in the finally
        // block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The cursor is not copied into memory first, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up by column name once, before the loop. This keeps reads correct
            // whatever order SELECT * returns, and it throws if a column is absent.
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
            final int _cursorIndexOfPlatformList = CursorUtil.getColumnIndexOrThrow(_cursor, "platformList");
            // Capacity is set from the row count, so adding rows never triggers a resize.
            final List<LikedData> _result = new ArrayList<LikedData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LikedData _item;
                _item = new LikedData();
                // For each column, a NULL cell becomes a null field and any other cell is read as
                // text with getString.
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
                if (_cursor.isNull(_cursorIndexOfPlatformList)) {
                    _item.platformList = null;
                } else {
                    _item.platformList = _cursor.getString(_cursorIndexOfPlatformList);
                }
                // A new object per row, so the caller may change one element without affecting
                // another.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on success and on failure alike, so the cursor is never left open and the
            // pooled query always returns to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Declares that this DAO needs no type converters; all its columns map directly to String
     * fields.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
