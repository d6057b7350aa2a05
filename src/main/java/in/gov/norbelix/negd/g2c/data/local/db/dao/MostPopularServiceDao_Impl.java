/*
 * Keeps serviceId and viewcnt pairs from MostPopularServicesData in MostPopularServicesTable. It
 * offers a batch insert, a delete of every row and a read of every row, all against the
 * RoomDatabase given to the constructor. Both values are written and read as strings, so viewcnt
 * comes back as a String and no sorting is applied here. Writes run inside a transaction that
 * commits only after the statement succeeds. Every method first checks that it is not being called
 * from inside a suspending Room transaction.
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

import in.gov.norbelix.negd.g2c.data.model.db.MostPopularServicesData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings(value = "unchecked")
public final class MostPopularServiceDao_Impl implements MostPopularServiceDao {

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MostPopularServicesData> __insertionAdapterOfMostPopularServicesData;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllMostPopularServices;

    /**
     * Builds the two statements once per instance so that each call reuses them.
     */
    public MostPopularServiceDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMostPopularServicesData =
                new EntityInsertionAdapter<MostPopularServicesData>(__db) {
                    @Override
                    public String createQuery() {
                        // A row that clashes with an existing one on a unique or primary key
                        // constraint overwrites it. serviceId is placeholder 1 and viewcnt is
                        // placeholder 2.
                        return "INSERT OR REPLACE INTO `MostPopularServicesTable` (`serviceId`,`viewcnt`) VALUES (?,?)";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement stmt,
                                     MostPopularServicesData value) {
                        // A null serviceId or viewcnt is stored as SQL NULL; everything else is
                        // bound as text, including viewcnt.
                        if (value.serviceId == null) {
                            stmt.bindNull(1);
                        } else {
                            stmt.bindString(1, value.serviceId);
                        }
                        if (value.viewcnt == null) {
                            stmt.bindNull(2);
                        } else {
                            stmt.bindString(2, value.viewcnt);
                        }
                    }
                };
        this.__preparedStmtOfDeleteAllMostPopularServices = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row of the table; there is no filter.
                final String _query = "DELETE FROM MostPopularServicesTable";
                return _query;
            }
        };
    }

    /**
     * Writes the whole list in one transaction: all rows are committed, or none are when any
     * insert throws.
     */
    @Override
    public void insertAllPopularService(final List<MostPopularServicesData> mostPopularServices) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Executes one insert per element in list order, so a later element that clashes on a
            // key replaces an earlier one.
            __insertionAdapterOfMostPopularServicesData.insert(mostPopularServices);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllMostPopularServices() {
        __db.assertNotSuspendingTransaction();
        // Taken from the shared statement before the transaction starts and returned in the
        // finally block, even when the delete fails.
        final SupportSQLiteStatement _stmt =
                __preparedStmtOfDeleteAllMostPopularServices.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllMostPopularServices.release(_stmt);
        }
    }

    /**
     * Returns every stored pair as new objects, in SQLite's row order since there is no ORDER BY;
     * an empty table gives an empty list.
     */
    @Override
    public List<MostPopularServicesData> loadAllPopularServices() {
        final String _sql = "SELECT * FROM MostPopularServicesTable";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Despite its name, this variable holds the index of the serviceId column; both
            // indexes are found by name once, and a missing column throws.
            final int _cursorIndexOfServiceName =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
            final int _cursorIndexOfServiceViewCnt =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "viewcnt");
            final List<MostPopularServicesData> _result =
                    new ArrayList<MostPopularServicesData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MostPopularServicesData _item;
                _item = new MostPopularServicesData();
                // A NULL cell stays null; otherwise the text is copied, so viewcnt arrives as a
                // String such as "42".
                if (_cursor.isNull(_cursorIndexOfServiceName)) {
                    _item.serviceId = null;
                } else {
                    _item.serviceId = _cursor.getString(_cursorIndexOfServiceName);
                }
                if (_cursor.isNull(_cursorIndexOfServiceViewCnt)) {
                    _item.viewcnt = null;
                } else {
                    _item.viewcnt = _cursor.getString(_cursorIndexOfServiceViewCnt);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // Always closes the cursor and returns the pooled query, whether the read finishes or
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reports that no type converters are needed, since both columns are plain strings.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
