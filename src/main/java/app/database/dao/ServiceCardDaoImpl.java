/*
 * Implements DaoMarker's reads and writes on serviceCardDataTable over one RoomDatabase. The
 * constructor builds the insertion adapter and the shared update and delete statements once. Each
 * write method acquires a statement, binds its arguments, runs it inside a transaction and
 * releases it in finally. loadServiceCards builds a pooled query on each call and turns each
 * cursor row into a ServiceCardData. Every public method first asserts that it is not inside a
 * suspending transaction.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ServiceCardDaoImpl implements DaoMarker {
    /**
     * The database that all statements were created against; it is also used to open and close the
     * transaction around each write.
     */
    public final RoomDatabase database;
    public final ServiceCardInsertionAdapter insertAdapter;
    public final UpdateBookmarkQuery updateBookmarkStatement;

    public final DeleteServiceCardQuery deleteCardStatement;

    public ServiceCardDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new ServiceCardInsertionAdapter(database);
        this.updateBookmarkStatement = new UpdateBookmarkQuery(database);
        this.deleteCardStatement = new DeleteServiceCardQuery(database);
        new DeleteAllServiceCardsQuery(database);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteServiceCard(int cardNumber) {
        RoomDatabase roomDatabase = this.database;
        // Room throws here when called from within a suspending coroutine transaction, so these
        // blocking methods must be used outside one.
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = this.deleteCardStatement;
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        // cardNumber is bound as an integer to the only placeholder; a value that matches no rows
        // deletes nothing and is not an error.
        acquire.bindLong(1, cardNumber);
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(acquire);
        }
    }

    @Override
    public void insertServiceCardItems(List<ServiceCardData> list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // All items go in under one transaction, so if any insert throws, nothing from the
            // list is kept. An empty list inserts nothing and still commits.
            this.insertAdapter.insert(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public List<ServiceCardData> loadServiceCards(int cardNumber) {
        // A pooled query object sized for one argument; it must be released after use so that the
        // pool can hand it out again.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM serviceCardDataTable where cardNumber =?", 1);
        acquire.bindLong(1, cardNumber);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            // Column indexes are looked up by name once; a column missing from the result throws
            // IllegalArgumentException before any row is read.
            int serviceIdIndex = CursorUtil.getColumnIndexOrThrow(query, "serviceId");
            int languageIndex = CursorUtil.getColumnIndexOrThrow(query, "language");
            int serviceNameIndex = CursorUtil.getColumnIndexOrThrow(query, "serviceName");
            int deptUrlIndex = CursorUtil.getColumnIndexOrThrow(query, "dept_url");
            int cgidIndex = CursorUtil.getColumnIndexOrThrow(query, "cgid");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(query, "image");
            int platformListIndex = CursorUtil.getColumnIndexOrThrow(query, "platformList");
            int cardNameIndex = CursorUtil.getColumnIndexOrThrow(query, "cardName");
            int cardNumberIndex = CursorUtil.getColumnIndexOrThrow(query, "cardNumber");
            int multicatidIndex = CursorUtil.getColumnIndexOrThrow(query, "multicatid");
            int serviceIsBookmarkedIndex = CursorUtil.getColumnIndexOrThrow(query, "serviceIsBookmarked");
            int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(query, "categoryName");
            ArrayList<ServiceCardData> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String serviceId = query.isNull(serviceIdIndex) ? null : query.getString(serviceIdIndex);
                String language = query.isNull(languageIndex) ? null : query.getString(languageIndex);
                String serviceName = query.isNull(serviceNameIndex) ? null : query.getString(serviceNameIndex);
                String deptUrl = query.isNull(deptUrlIndex) ? null : query.getString(deptUrlIndex);
                String cgid = query.isNull(cgidIndex) ? null : query.getString(cgidIndex);
                String image = query.isNull(imageIndex) ? null : query.getString(imageIndex);
                String platformList = query.isNull(platformListIndex) ? null : query.getString(platformListIndex);
                String cardName = query.isNull(cardNameIndex) ? null : query.getString(cardNameIndex);
                // The stored cardNumber is read back with getString, so the ServiceCardData
                // receives it as text even though the lookup bound it as a long.
                String storedCardNumber = query.isNull(cardNumberIndex) ? null : query.getString(cardNumberIndex);
                String multicatid = query.isNull(multicatidIndex) ? null : query.getString(multicatidIndex);
                // Any nonzero stored value counts as bookmarked, which matches the 1 and 0 written
                // by updateBookmark.
                boolean serviceIsBookmarked = query.getInt(serviceIsBookmarkedIndex) != 0;
                arrayList.add(new ServiceCardData(serviceId, language, serviceName, deptUrl, cgid, image, platformList, cardName, storedCardNumber, multicatid, serviceIsBookmarked, query.isNull(categoryNameIndex) ? null : query.getString(categoryNameIndex)));
            }
            // The cursor and the pooled query are both freed before returning; the catch below
            // does the same before rethrowing, so neither is left open after a failed read.
            query.close();
            acquire.release();
            return arrayList;
        } catch (Throwable th) {
            query.close();
            acquire.release();
            throw th;
        }
    }

    @Override
    public int updateBookmark(boolean isBookmarked, String serviceId) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = this.updateBookmarkStatement;
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        // The flag is stored as 1 or 0 in the first placeholder; serviceId fills the second.
        acquire.bindLong(1, isBookmarked ? 1L : 0L);
        if (serviceId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, serviceId);
        }
        roomDatabase.beginTransaction();
        try {
            // Returns the number of rows changed. The result is 0 when no card has that serviceId,
            // including when serviceId is null.
            int executeUpdateDelete = acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(acquire);
        }
    }
}
