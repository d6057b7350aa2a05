/*
 * Supplies Room a reusable statement that empties bookmarkedServicesTable; callers acquire it,
 * execute it, then release it back.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BookmarkedServiceDeleteAllQuery
        extends SharedSQLiteStatement {
    public BookmarkedServiceDeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM bookmarkedServicesTable";
    }
}
