/*
 * Reusable Room statement that deletes the serviceCardDataTable rows whose cardNumber equals its
 * one placeholder; ServiceCardDaoImpl.deleteServiceCard binds that value as a long before running
 * it.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

// Delete Query
public final class DeleteServiceCardQuery extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM serviceCardDataTable where cardNumber =?";
    }

    public DeleteServiceCardQuery(RoomDatabase database) {
        super(database);
    }
}
