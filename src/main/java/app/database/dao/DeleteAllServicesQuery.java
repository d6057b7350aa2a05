/*
 * Reusable Room statement that deletes all rows of servicesTable; it takes no parameters, so an
 * acquired statement can run without any binding.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllServicesQuery extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM servicesTable";
    }

    public DeleteAllServicesQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
