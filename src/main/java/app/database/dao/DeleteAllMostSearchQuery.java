/*
 * Reusable Room statement that empties the MostSearchDocuments table; Room compiles the SQL from
 * createQuery and hands the statement out through acquire and release.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllMostSearchQuery extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM MostSearchDocuments";
    }

    public DeleteAllMostSearchQuery(RoomDatabase database) {
        super(database);
    }
}
