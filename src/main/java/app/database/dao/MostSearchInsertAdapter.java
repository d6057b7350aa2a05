/*
 * Stores GlobalSearchResponseNew.MostSearchDocument objects in MostSearchDocuments, nine columns
 * per row. createQuery supplies the INSERT, and bind maps one object's getters onto placeholders 1
 * to 9 in the same order as the column list.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew;

public final class MostSearchInsertAdapter extends EntityInsertionAdapter<GlobalSearchResponseNew.MostSearchDocument> {
    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // OR REPLACE means that reinserting a row that collides on a key or unique column
        // overwrites the stored row rather than raising a constraint error.
        return "INSERT OR REPLACE INTO `MostSearchDocuments` (`id`,`score`,`doctype`,`doc_desc`,`doc_logo`,`issuerid`,`logo`,`name`,`orgid`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    public MostSearchInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, GlobalSearchResponseNew.MostSearchDocument mostSearchDocument) {
        // id and score go in unchecked as long and double; the seven text fields from doctype to
        // orgid each become SQL NULL when their getter returns null, because bindString rejects
        // null.
        statement.bindLong(1, mostSearchDocument.getId());
        statement.bindDouble(2, mostSearchDocument.getScore());
        if (mostSearchDocument.getDoctype() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, mostSearchDocument.getDoctype());
        }
        if (mostSearchDocument.getDoc_desc() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, mostSearchDocument.getDoc_desc());
        }
        if (mostSearchDocument.getDoc_logo() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, mostSearchDocument.getDoc_logo());
        }
        if (mostSearchDocument.getIssuerid() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, mostSearchDocument.getIssuerid());
        }
        if (mostSearchDocument.getLogo() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, mostSearchDocument.getLogo());
        }
        if (mostSearchDocument.getName() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, mostSearchDocument.getName());
        }
        if (mostSearchDocument.getOrgid() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, mostSearchDocument.getOrgid());
        }

    }
}
