/*
 * Reads and writes rows of the categories table through one shared RoomDatabase. insertCategories
 * hands a whole list to a CategoryInsertionAdapter inside a single transaction. getAllCategories
 * runs a plain SELECT and maps every row into a DbCategory. Both methods block the calling thread.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.DbCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CategoryDao implements CategoriesDao {
   /**
    * Database that owns the transaction state used below; the insertion adapter is built from this
    * same instance.
    */
   public final RoomDatabase __db;
   public final CategoryInsertionAdapter __insertionAdapterOfDbCategory;

   public CategoryDao(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfDbCategory = new CategoryInsertionAdapter(__db);
   }

   /**
    * Reports no type converters, since every column here is read as text or an int.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   public void insertCategories(List<DbCategory> categories) {
      // Checks that the call is not made from within a suspending (coroutine) transaction before
      // the blocking work starts.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // If any row fails, setTransactionSuccessful is skipped and endTransaction rolls the
         // whole list back, so no part of the list is committed.
         this.__insertionAdapterOfDbCategory.insert(categories);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   public List<DbCategory> getAllCategories() {
      String _sql = "SELECT * FROM categories";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List<DbCategory> categories;
      try {
         int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfCatDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "catDescription");
         int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
         // Presized to the row count; an empty table yields an empty list, not null.
         List<DbCategory> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpCatId = _cursor.isNull(_cursorIndexOfCatId) ? null : _cursor.getString(_cursorIndexOfCatId);
            String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
            String _tmpCatDescription = _cursor.isNull(_cursorIndexOfCatDescription) ? null : _cursor.getString(_cursorIndexOfCatDescription);
            // count is read with getInt and has no null branch, unlike the three text columns,
            // which map SQL NULL to a null String.
            int _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _result.add(new DbCategory(_tmpCatId, _tmpId, _tmpCatDescription, _tmpCount));
         }

         categories = _result;
      } finally {
         // Runs even when a column lookup throws, so the cursor is closed and the pooled query
         // goes back to its pool.
         _cursor.close();
         _statement.release();
      }

      return categories;
   }

}
