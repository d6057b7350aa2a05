/*
 * Persists UIService entities into the service table for Room. createQuery supplies a nine-column
 * INSERT OR REPLACE, and bind fills one entity's values in that column order, so an entity whose
 * key already exists replaces that row.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.UIService;

public final class UIServiceInsertionAdapter
        extends EntityInsertionAdapter {
    public UIServiceInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    
    public String createQuery() {
        // id is the last column here, so it is placeholder 9 in bind, not 1.
        return "INSERT OR REPLACE INTO `service` (`name`,`departmentName`,`departmentCategory`,`departmentId`,`isFavorite`,`image`,`url`,`dept_type`,`id`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Text getters that return null are bound as SQL NULL; the others are bound as strings at
     * their 1-based index.
     */
    public void bind(SupportSQLiteStatement stmt, UIService value) {
        if (value.getName() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getName());
        }

        if (value.getDepartmentName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getDepartmentName());
        }

        if (value.getDepartmentCategory() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getDepartmentCategory());
        }

        if (value.getDepartmentId() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getDepartmentId());
        }

        // isFavorite has no null branch and is stored as an integer, 1 for true and 0 for false.
        stmt.bindLong(5, value.isFavorite() ? 1 : 0);

        if (value.getImage() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getImage());
        }

        if (value.getUrl() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getUrl());
        }

        if (value.getDept_type() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getDept_type());
        }

        if (value.getId() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getId());
        }
    }

    
    /**
     * Room's raw adapter calls this overload; the cast throws ClassCastException for anything but
     * UIService.
     */
    public void bind(SupportSQLiteStatement stmt, Object value) {
        this.bind(stmt, (UIService) value);
    }
}
