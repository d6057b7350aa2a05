/*
 * Saves GlobalSearchResponseNew.SchemesList objects into the schemes table. Most fields are bound
 * straight from their getters. beneficiary_state holds a list, so bind turns it into a single
 * string through the converter held by the SearchDao passed to the constructor. Both the SearchDao
 * and the RoomDatabase must be supplied when the adapter is built.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew;

public final class SchemeInsertAdapter extends EntityInsertionAdapter<GlobalSearchResponseNew.SchemesList> {
    /**
     * Held only to reach its stringListConverter inside bind; a null value here would make the
     * first insert throw a NullPointerException.
     */
    public final SearchDao database;


    public SchemeInsertAdapter(SearchDao searchDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.database = searchDao;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "INSERT OR REPLACE INTO `schemes` (`id`,`score`,`brief_description`,`scheme_name`,`slug`,`nodal_ministry_name`,`beneficiary_state`,`language`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, GlobalSearchResponseNew.SchemesList schemesList) {
        // id is a string in this entity, so unlike the numeric ids of the other adapters it gets a
        // null check.
        if (schemesList.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, schemesList.getId());
        }
        supportSQLiteStatement.bindDouble(2, schemesList.getScore());
        if (schemesList.getBrief_description() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, schemesList.getBrief_description());
        }
        if (schemesList.getScheme_name() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, schemesList.getScheme_name());
        }
        if (schemesList.getSlug() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, schemesList.getSlug());
        }
        if (schemesList.getNodal_ministry_name() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, schemesList.getNodal_ministry_name());
        }
        // The list of beneficiary states is converted to one string for column 7; if saveList
        // returns null, the column is stored as NULL.
        String listStringConverter = database.stringListConverter.saveList(schemesList.getBeneficiary_state());
        if (listStringConverter == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, listStringConverter);
        }
        if (schemesList.getLanguage() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, schemesList.getLanguage());
        }
    }
}
