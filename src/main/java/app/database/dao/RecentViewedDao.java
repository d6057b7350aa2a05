/*
 * Stores, reads and clears recently used service records through Room. Inserts go through an
 * insertion adapter and deletes through a shared delete statement, both built once in the
 * constructor against the same database and each run inside a transaction. Reads run a pooled
 * query on recentServiceTable and map every cursor row to a RecentlyUsedServiceData. The insert,
 * load and delete methods are blocking calls that return only when the database work is done.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.RecentlyUsedServiceData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecentViewedDao implements RecentServicesDataDao {
    public final RoomDatabase database;
    public final RecentServiceInsertAdapter recentServiceInsertionAdapter;
    public final DeleteAllRecentServicesQuery deleteRecentServicesStatement;

    /**
     * Both helpers are bound to the database given here, so they must not outlive it.
     */
    public RecentViewedDao(RoomDatabase database) {
        this.database = database;
        recentServiceInsertionAdapter = new RecentServiceInsertAdapter(database);
        deleteRecentServicesStatement = new DeleteAllRecentServicesQuery(database);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public void insertRecentViewedServices(List<RecentlyUsedServiceData> recentlyUsedServices) {
        RoomDatabase database = this.database;
        // Room throws here when a suspending transaction holds the database and this thread is not
        // part of it.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list goes in within one transaction: if any row throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
            // written, so a list of three is kept whole or not at all.
            recentServiceInsertionAdapter.insert(recentlyUsedServices);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public List<RecentlyUsedServiceData> loadAllRecentViewServices() {
        // 0 means the SQL has no bind arguments; the query object comes from a pool and goes back
        // through release in the finally block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recentServiceTable", 0);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor into memory and null passes no cancellation
        // signal, so this live cursor must be closed below.
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<RecentlyUsedServiceData> list;
        try {
            // Column positions are looked up once by name before the loop; a missing column throws
            // IllegalArgumentException rather than reading a wrong index.
            int serviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceId");
            int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
            int serviceNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceName");
            int langIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lang");
            int cgidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cgid");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int tagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int deptTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deptType");
            int catlgTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catlgType");
            // Sized to the row count; an empty table yields an empty list, not null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Every column is text and may be NULL, so each is checked with isNull before
                // getString.
                String serviceId = cursor.isNull(serviceIdIndex) ? null : cursor.getString(serviceIdIndex);
                String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                String serviceName = cursor.isNull(serviceNameIndex) ? null : cursor.getString(serviceNameIndex);
                String lang = cursor.isNull(langIndex) ? null : cursor.getString(langIndex);
                String cgid = cursor.isNull(cgidIndex) ? null : cursor.getString(cgidIndex);
                String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                String tag = cursor.isNull(tagIndex) ? null : cursor.getString(tagIndex);
                String image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
                String deptType = cursor.isNull(deptTypeIndex) ? null : cursor.getString(deptTypeIndex);
                String catlgType = cursor.isNull(catlgTypeIndex) ? null : cursor.getString(catlgTypeIndex);
                list.add(new RecentlyUsedServiceData(serviceId, language, serviceName, lang, cgid, url, tag, image, deptType, catlgType));
            }
        } finally {
            // The cursor closes before the query returns to the pool, and both happen even if
            // mapping a row throws.
            cursor.close();
            query.release();
        }
        return list;
    }


    public void deleteRecentViewedData() {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = this.deleteRecentServicesStatement;
        // The statement is borrowed from the shared holder and must be handed back through
        // release, which runs last, after the transaction has ended.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        database.beginTransaction();
        try {
            // The count of affected rows that executeUpdateDelete returns is not used.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }
    }

}
