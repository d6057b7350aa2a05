/*
 * Persists ExploreDocument entities into explore_docs through Room's insertion adapter.
 * createQuery supplies the fifteen-column insert, and bind copies one entity's fields into the
 * placeholders in that order. Inserting an entity whose key already exists replaces the old row.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocument;

public final class ExploreDocumentInsertionAdapter
        extends EntityInsertionAdapter {
    public ExploreDocumentInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    
    /**
     * Placeholder n in bind is the nth column named here, so adding or reordering a column means
     * changing both lists together.
     */
    public String createQuery() {
        return "INSERT OR REPLACE INTO `explore_docs` (`docType`,`docCount`,`docLogo`,`docDesc`,`display_name`,`parent_category`,`parent_category_name`,`parentIcon`,`parentTextColor`,`parentBackgroundColor`,`parent_weight`,`state`,`issuerId`,`orgId`,`issuerName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Text fields follow one pattern: a null getter result binds SQL NULL, and otherwise the
     * string is bound at the same 1-based index as its column.
     */
    public void bind(SupportSQLiteStatement stmt, ExploreDocument value) {
        if (value.getDocType() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getDocType());
        }

        // docCount has no null branch, so the count is always written as a number, and 0 is stored
        // as 0 rather than NULL.
        stmt.bindLong(2, value.getDocCount());

        if (value.getDocLogo() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getDocLogo());
        }

        if (value.getDocDesc() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getDocDesc());
        }

        if (value.getDisplay_name() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getDisplay_name());
        }

        if (value.getParent_category() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getParent_category());
        }

        if (value.getParent_category_name() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getParent_category_name());
        }

        if (value.getParentIcon() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getParentIcon());
        }

        if (value.getParentTextColor() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getParentTextColor());
        }

        if (value.getParentBackgroundColor() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getParentBackgroundColor());
        }

        // parent_weight likewise always gets a number, unlike the text columns around it, which
        // fall back to NULL.
        stmt.bindLong(11, value.getParent_weight());

        if (value.getState() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getState());
        }

        if (value.getIssuerId() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getIssuerId());
        }

        if (value.getOrgId() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.getOrgId());
        }

        if (value.getIssuerName() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, value.getIssuerName());
        }
    }

    
    /**
     * Room's generic insert path calls this overload; the cast fails with ClassCastException for
     * any entity that is not an ExploreDocument.
     */
    public void bind(SupportSQLiteStatement stmt, Object entity) {
        this.bind(stmt, (ExploreDocument) entity);
    }
}
