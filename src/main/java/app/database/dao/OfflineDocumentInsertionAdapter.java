/*
 * Stores OfflineDocumentData in offlineDocuments via Room. createQuery gives a seven-column INSERT
 * OR REPLACE, and bind maps each of the entity's text getters to its placeholder, writing NULL
 * where a getter returns null.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.local.database.model.OfflineDocumentData;

public final class OfflineDocumentInsertionAdapter
        extends EntityInsertionAdapter {
    public OfflineDocumentInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    
    public String createQuery() {
        // A row whose key matches an existing one replaces that row instead of failing, so
        // resaving an entity with an existing key overwrites it.
        return "INSERT OR REPLACE INTO `offlineDocuments` (`Ticketid`,`Mobilenumber`,`Imei`,`ticketData`,`Source`,`Destination`,`Date`) VALUES (?,?,?,?,?,?,?)";
    }

    /**
     * All seven columns are strings, Date included, and they are bound as text in column order 1
     * to 7.
     */
    public void bind(SupportSQLiteStatement stmt, OfflineDocumentData value) {
        if (value.getTicketid() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getTicketid());
        }

        if (value.getMobilenumber() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getMobilenumber());
        }

        if (value.getImei() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getImei());
        }

        if (value.getTicketData() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getTicketData());
        }

        if (value.getSource() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getSource());
        }

        if (value.getDestination() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getDestination());
        }

        if (value.getDate() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getDate());
        }
    }

    
    /**
     * Bridge for Room's raw adapter; the cast throws ClassCastException for an argument that is
     * not OfflineDocumentData.
     */
    public void bind(SupportSQLiteStatement stmt, Object entity) {
        this.bind(stmt, (OfflineDocumentData) entity);
    }
}
