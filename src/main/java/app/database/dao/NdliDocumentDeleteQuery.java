/*
 * Shared Room statement that deletes the rows matching both a userid and a doc_id; callers bind
 * userid to placeholder 1 and doc_id to placeholder 2.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NdliDocumentDeleteQuery extends SharedSQLiteStatement {
  public NdliDocumentDeleteQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM NdliDocumentTable WHERE userid= ? AND doc_id= ?";
    return _query;
  }
}
