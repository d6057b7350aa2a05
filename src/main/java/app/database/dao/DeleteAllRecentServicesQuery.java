/*
 * Reusable Room statement that deletes every row of recentServiceTable with no bound parameters;
 * the superclass compiles the SQL from createQuery and reuses it.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllRecentServicesQuery extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM recentServiceTable";
    }

    public DeleteAllRecentServicesQuery(RoomDatabase database) {
        super(database);
    }
}
