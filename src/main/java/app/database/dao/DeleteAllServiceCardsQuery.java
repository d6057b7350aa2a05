/*
 * Reusable Room statement that clears serviceCardDataTable entirely, unlike
 * DeleteServiceCardQuery, which removes only the rows that match one bound cardNumber.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllServiceCardsQuery extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM serviceCardDataTable";
    }

    public DeleteAllServiceCardsQuery(RoomDatabase database) {
        super(database);
    }
}
