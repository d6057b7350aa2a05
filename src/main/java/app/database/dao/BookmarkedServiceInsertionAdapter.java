/*
 * Writes BookmarkedServiceData rows into bookmarkedServicesTable for Room. createQuery gives the
 * insert SQL, and the typed bind fills its seventeen placeholders from one entity's string
 * getters. Room's EntityInsertionAdapter reaches that bind through the Object overload for each
 * entity it inserts, so a bookmark whose key collides with an existing row replaces it.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData;

public final class BookmarkedServiceInsertionAdapter
        extends EntityInsertionAdapter {
    public BookmarkedServiceInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    
    /**
     * INSERT OR REPLACE deletes any row that clashes on a unique or primary key before inserting,
     * so saving the same service twice leaves one row rather than raising an error. The order of
     * this column list fixes the placeholder numbers used in bind.
     */
    public String createQuery() {
        return "INSERT OR REPLACE INTO `"
                + "bookmarkedServicesTable"
                + "` (`serviceId`,`uid`,`serviceName`,`cgid`,`description`,`shortDes`"
                + ",`url`,`state`,`tag`,`image`,`lang`,`flag`,`source`,`isfav`,`language`,`platformList`,`multicatname`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Every column here is nullable text: a getter that returns null is bound as SQL NULL instead
     * of being passed to bindString. Indexes are 1-based and follow the column list, so index 14
     * is isfav, which is stored as a string.
     */
    public void bind(SupportSQLiteStatement stmt, BookmarkedServiceData value) {
        if (value.getServiceId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getServiceId());
        }
        if (value.getUid() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getUid());
        }
        if (value.getServiceName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getServiceName());
        }
        if (value.getCgid() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getCgid());
        }
        if (value.getDescription() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getDescription());
        }
        if (value.getShortDes() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getShortDes());
        }
        if (value.getUrl() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getUrl());
        }
        if (value.getState() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getState());
        }
        if (value.getTag() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getTag());
        }
        if (value.getImage() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getImage());
        }
        if (value.getLang() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getLang());
        }
        if (value.getFlag() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getFlag());
        }
        if (value.getSource() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getSource());
        }
        if (value.getIsfav() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.getIsfav());
        }
        if (value.getLanguage() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, value.getLanguage());
        }
        if (value.getPlatformList() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, value.getPlatformList());
        }
        if (value.getMulticatname() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, value.getMulticatname());
        }
    }

    
    /**
     * Bridge for the raw EntityInsertionAdapter, which passes entities as Object; the cast throws
     * ClassCastException if anything other than BookmarkedServiceData is handed in.
     */
    public void bind(SupportSQLiteStatement stmt, Object entity) {
        this.bind(stmt, (BookmarkedServiceData) entity);
    }
}
