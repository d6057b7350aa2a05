/*
 * Writes SchemeFacetResponse rows into SchemeFacetsTable. Plain fields are bound directly, while
 * the entries and selectedEntries lists are turned into text by the facetEntryConverter of the
 * SchemeDaoImpl passed in.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse;

public final class SchemeFacetInsertionAdapter
        extends EntityInsertionAdapter {
    public final SchemeDaoImpl database;

    public SchemeFacetInsertionAdapter(SchemeDaoImpl database, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.database = database;
    }

    
    public String createQuery() {
        // The id comes first here, and nullif maps a facet id of 0 to NULL so it is not stored as
        // key 0. Any other id is written as given and replaces a row with the same key.
        return "INSERT OR REPLACE INTO `SchemeFacetsTable` (`id`,`display`,`identifier`,`label`,`type`,`isSelected`,`entries`,`selectedEntries`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    public void bind(SupportSQLiteStatement stmt, SchemeFacetResponse value) {
        stmt.bindLong(1, value.getFacetId());
        if (value.getDisplay() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getDisplay());
        }
        if (value.getIdentifier() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getIdentifier());
        }
        if (value.getLabel() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getLabel());
        }
        if (value.getType() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getType());
        }
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        stmt.bindLong(6, value.isSelected() ? 1 : 0);
        // The same converter serializes both lists; a null string result is bound as NULL rather
        // than as text.
        String schemeFacetEntryDataToString = database.facetEntryConverter.fromList(value.getEntries());
        if (schemeFacetEntryDataToString == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, schemeFacetEntryDataToString);
        }
        String selectedEntriesDataToString = database.facetEntryConverter.fromList(value.getSelectedEntries());
        if (selectedEntriesDataToString == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, selectedEntriesDataToString);
        }
    }

    
    /**
     * Room calls this with Object; the cast throws ClassCastException for anything but
     * SchemeFacetResponse.
     */
    public void bind(SupportSQLiteStatement stmt, Object entity) {
        this.bind(stmt, (SchemeFacetResponse) entity);
    }
}
