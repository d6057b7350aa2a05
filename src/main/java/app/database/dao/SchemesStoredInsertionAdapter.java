/*
 * Inserts SchemesStoredData into SchemeStoredDataTable. The recommended hits list is stored as one
 * text column, converted by the schemeHitsItemConverter of the SchemeDaoImpl the adapter was
 * given.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.recommended.SchemesStoredData;

public final class SchemesStoredInsertionAdapter
        extends EntityInsertionAdapter {
    public final SchemeDaoImpl database;

    public SchemesStoredInsertionAdapter(SchemeDaoImpl database, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.database = database;
    }

    @Override
    public String createQuery() {
        // An id of 0 becomes NULL through nullif, so those entities are not written with key 0; a
        // nonzero id replaces any row with that key.
        return "INSERT OR REPLACE INTO `SchemeStoredDataTable` (`recommendedSchemeHitsItemList`,`id`) VALUES (?,nullif(?, 0))";
    }

    public void bind(SupportSQLiteStatement stmt, SchemesStoredData value) {
        String arrayListToString = database.schemeHitsItemConverter
                .fromArrayListToString(value.getRecommendedSchemeHitsItemList());

        if (arrayListToString == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, arrayListToString);
        }
        stmt.bindLong(2, value.getId());
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object entity) {
        // Room calls this with Object; an argument that is not SchemesStoredData throws
        // ClassCastException.
        this.bind(stmt, (SchemesStoredData) entity);
    }
}
