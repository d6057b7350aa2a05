/*
 * Shared statement that sets serviceIsBookmarked on servicesTable rows matching one serviceId; the
 * first placeholder takes the flag and the second takes the id.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateServiceBookmarkQuery extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "UPDATE servicesTable SET serviceIsBookmarked =? WHERE serviceId =?";
    }

    public UpdateServiceBookmarkQuery(RoomDatabase database) {
        super(database);
    }
}
