package scheme;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeBookmark;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeHitsItem;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemesStoredData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemesTrendingData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of SchemeDao over SchemeBookmarkTable, SchemeStoredDataTable and
 * SchemesTrendingDataTable. Each list is stored as its Gson JSON. A row whose id is 0 is inserted
 * with a new id (as Room does for autoGenerate keys); one with an id replaces that row.
 */
public final class SchemeDao_Impl implements SchemeDao {

    private static final Type LIST_TYPE = new TypeToken<ArrayList<SchemeHitsItem>>() { }.getType();

    private final RoomDatabase __db;

    private final Gson gson = new Gson();

    private final EntityInsertionAdapter<SchemeBookmark> __insertionAdapterOfSchemeBookmark;

    private final EntityInsertionAdapter<SchemesStoredData> __insertionAdapterOfSchemesStoredData;

    private final EntityInsertionAdapter<SchemesTrendingData> __insertionAdapterOfSchemesTrendingData;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllBookmarks;

    public SchemeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSchemeBookmark = new EntityInsertionAdapter<SchemeBookmark>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `SchemeBookmarkTable` (`id`,`schemeHitsItemList`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SchemeBookmark value) {
                stmt.bindLong(1, value.getId());
                bindList(stmt, 2, value.getSchemeHitsItemList());
            }
        };
        this.__insertionAdapterOfSchemesStoredData = new EntityInsertionAdapter<SchemesStoredData>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `SchemeStoredDataTable` (`id`,`recommendedSchemeHitsItemList`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SchemesStoredData value) {
                stmt.bindLong(1, value.getId());
                bindList(stmt, 2, value.getRecommendedSchemeHitsItemList());
            }
        };
        this.__insertionAdapterOfSchemesTrendingData = new EntityInsertionAdapter<SchemesTrendingData>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `SchemesTrendingDataTable` (`id`,`trendingSchemeHitsItemList`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SchemesTrendingData value) {
                stmt.bindLong(1, value.getId());
                bindList(stmt, 2, value.getTrendingSchemeHitsItemList());
            }
        };
        this.__preparedStmtOfDeleteAllBookmarks = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM SchemeBookmarkTable";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    private void bindList(SupportSQLiteStatement stmt, int index, List<SchemeHitsItem> list) {
        if (list == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, gson.toJson(list));
        }
    }

    private ArrayList<SchemeHitsItem> readList(Cursor cursor) {
        return cursor.isNull(1) ? null : gson.fromJson(cursor.getString(1), LIST_TYPE);
    }

    private <T> void insert(EntityInsertionAdapter<T> adapter, T entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            adapter.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /** The first row of the table as (id, list), or null when it is empty. */
    private Object[] first(String table, String column) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT `id`, `" + column + "` FROM `" + table + "` LIMIT 1", 0);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new Object[]{cursor.getInt(0), readList(cursor)};
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void deleteAllBookmarks() {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = __preparedStmtOfDeleteAllBookmarks.acquire();
        __db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllBookmarks.release(stmt);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public SchemeBookmark getSchemeBookmarks() {
        Object[] row = first("SchemeBookmarkTable", "schemeHitsItemList");
        if (row == null) {
            return null;
        }
        SchemeBookmark bookmark = new SchemeBookmark();
        bookmark.setId((Integer) row[0]);
        bookmark.setSchemeHitsItemList((ArrayList<SchemeHitsItem>) row[1]);
        return bookmark;
    }

    @Override
    public void updateSchemeBookmarks(SchemeBookmark schemeBookmark) {
        insert(__insertionAdapterOfSchemeBookmark, schemeBookmark);
    }

    @Override
    @SuppressWarnings("unchecked")
    public SchemesStoredData getSchemeStoredData() {
        Object[] row = first("SchemeStoredDataTable", "recommendedSchemeHitsItemList");
        if (row == null) {
            return null;
        }
        SchemesStoredData data = new SchemesStoredData();
        data.setId((Integer) row[0]);
        data.setRecommendedSchemeHitsItemList((ArrayList<SchemeHitsItem>) row[1]);
        return data;
    }

    @Override
    public void updateSchemeStoredData(SchemesStoredData schemesStoredData) {
        insert(__insertionAdapterOfSchemesStoredData, schemesStoredData);
    }

    @Override
    @SuppressWarnings("unchecked")
    public SchemesTrendingData getSchemeTrendingData() {
        Object[] row = first("SchemesTrendingDataTable", "trendingSchemeHitsItemList");
        if (row == null) {
            return null;
        }
        SchemesTrendingData data = new SchemesTrendingData();
        data.setId((Integer) row[0]);
        data.setTrendingSchemeHitsItemList((ArrayList<SchemeHitsItem>) row[1]);
        return data;
    }

    @Override
    public void updateSchemeTrendingData(SchemesTrendingData schemesTrendingData) {
        insert(__insertionAdapterOfSchemesTrendingData, schemesTrendingData);
    }
}
