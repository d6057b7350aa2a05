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

/**
 * Room-style DAO for serviceCardDataTable. Each write runs in its own transaction, and every
 * acquired statement or query is released on both the success and failure paths.
 */
public final class ServiceCardDaoImpl implements DaoMarker {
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
    public void deleteServiceCard(int i) {
        RoomDatabase roomDatabase = this.database;
        // This blocking call must not run inside a coroutine-suspending transaction, and the
        // assert fails if it does.
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = this.deleteCardStatement;
        // The statement is bound before the transaction opens. It is released in the finally block
        // so the shared compiled statement can be reused.
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        acquire.bindLong(1, i);
        roomDatabase.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is never reached and endTransaction rolls
            // the delete back.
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
            // The whole list goes in one transaction, so a failure on any item rolls back the
            // entire batch. An empty list commits nothing.
            this.insertAdapter.insert((Iterable) list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public List<ServiceCardData> loadServiceCards(int i) {
        // The second argument is the number of bind arguments. It must match the single `?` in the
        // SQL.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM serviceCardDataTable where cardNumber =?", 1);
        acquire.bindLong(1, i);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        // Blocking read on the caller's thread, with no cancellation signal.
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            // Each index is looked up by name, and the lookup throws if the table lacks the
            // column, so a schema rename surfaces here.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "serviceId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "language");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "serviceName");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "dept_url");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "cgid");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "image");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "platformList");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "cardName");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "cardNumber");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "multicatid");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "serviceIsBookmarked");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "categoryName");
            // The capacity is sized to the row count, so no reallocation happens while filling.
            ArrayList<ServiceCardData> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String string5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String string6 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                String string7 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                String string8 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                // cardNumber is read back as a string even though the filter binds it as a long.
                String string9 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                String string10 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                // The bookmark is stored as an integer, and any nonzero value reads as true. A
                // NULL reads as 0 here, so it gives false.
                boolean z = query.getInt(columnIndexOrThrow11) != 0;
                arrayList.add(new ServiceCardData(string, string2, string3, string4, string5, string6, string7, string8, string9, string10, z, query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12)));
            }
            // Cursor and query are closed and released on both paths. The catch block rethrows
            // after cleanup.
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
    public int updateBookmark(boolean z, String str) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = this.updateBookmarkStatement;
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        acquire.bindLong(1, z ? 1L : 0L);
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        roomDatabase.beginTransaction();
        try {
            // Returns the number of rows changed. The result is 0 when no card has that serviceId,
            // including when str is null.
            int executeUpdateDelete = acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(acquire);
        }
    }
}
