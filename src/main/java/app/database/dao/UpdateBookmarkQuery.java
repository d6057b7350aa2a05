/*
 * Shared statement that sets serviceIsBookmarked for serviceCardDataTable rows with a given
 * serviceId; ServiceCardDaoImpl.updateBookmark binds 1 or 0 first, then the id.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

// Update Query
public final class UpdateBookmarkQuery extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "UPDATE serviceCardDataTable SET serviceIsBookmarked =? WHERE serviceId =?";
    }

    public UpdateBookmarkQuery(RoomDatabase database) {
        super(database);
    }
}
