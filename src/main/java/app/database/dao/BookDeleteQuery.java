/*
 * Holds one reusable statement that deletes the book rows matching a given userId and cId, bound
 * in that order.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BookDeleteQuery extends SharedSQLiteStatement {
  public BookDeleteQuery(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM BooksTable WHERE userId=? AND cId=?";
  }
}
