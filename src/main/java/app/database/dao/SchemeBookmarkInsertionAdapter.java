/*
 * Inserts SchemeBookmarkData into SchemeBookmarkDataTable. The hits list is turned into one text
 * column through the converter held by the owning SchemeDaoImpl, which is passed in alongside the
 * Room database.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.bookmarks.SchemeBookmarkData;

public final class SchemeBookmarkInsertionAdapter
        extends EntityInsertionAdapter {
    public final SchemeDaoImpl database;

    public SchemeBookmarkInsertionAdapter(SchemeDaoImpl database, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.database = database;
    }

    
    public String createQuery() {
        // nullif(?, 0) stores NULL instead of an id of 0, so an entity with id 0 does not claim
        // key 0. An id of 5, for example, is kept as 5.
        return "INSERT OR REPLACE INTO `SchemeBookmarkDataTable` (`bookmarkSchemeHitsItemList`,`id`) VALUES (?,nullif(?, 0))";
    }

    public void bind(SupportSQLiteStatement stmt, SchemeBookmarkData value) {
        String arrayListToString = database.schemeHitsItemConverter.fromArrayListToString(value.getBookmarkSchemeHitsItemList());

        if (arrayListToString == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, arrayListToString);
        }

        stmt.bindLong(2, value.getId());
    }

    
    public void bind(SupportSQLiteStatement stmt, Object entity) {
        this.bind(stmt, (SchemeBookmarkData) entity);
    }
}
