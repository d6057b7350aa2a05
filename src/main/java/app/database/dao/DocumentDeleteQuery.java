/*
 * Shared Room statement that empties the document table; deleteAllDocuments acquires it, runs it
 * and releases it.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DocumentDeleteQuery extends SharedSQLiteStatement {
  public DocumentDeleteQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM document";
    return _query;
  }
}
