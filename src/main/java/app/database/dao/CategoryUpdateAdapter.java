/*
 * Room update adapter that rewrites every column of a CategoryTable row, found by categoryId, from
 * a CategoryData object. With OR REPLACE, any other row whose unique key the update would collide
 * with is deleted instead of the update failing.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.CategoryData;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CategoryUpdateAdapter extends EntityDeletionOrUpdateAdapter {
   public CategoryUpdateAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "UPDATE OR REPLACE `CategoryTable` SET `categoryName` = ?,`categoryNumber` = ?,`isAddedHome` = ?,`categoryType` = ?,`categoryImage` = ?,`isCategoryClicked` = ?,`categoryId` = ? WHERE `categoryId` = ?";
   }

   @Override
   public void bind(SupportSQLiteStatement statement, Object object) {
      bind(statement, (CategoryData) object);
   }

   /**
    * The bind order follows the SET list for indexes 1 to 7, then index 8 supplies the WHERE key;
    * booleans are stored as 1 or 0.
    */
   public void bind(SupportSQLiteStatement statement, CategoryData object) {
      if (object.getCategoryName() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, object.getCategoryName());
      }

      statement.bindLong(2, object.getCategoryNumber());
      int flag;
      if (object.isAddedHome()) {
         flag = 1;
      } else {
         flag = 0;
      }

      statement.bindLong(3, (long) flag);
      if (object.getCategoryType() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, object.getCategoryType());
      }

      if (object.getCategoryImage() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, object.getCategoryImage());
      }

      if (object.isCategoryClicked()) {
         flag = 1;
      } else {
         flag = 0;
      }

      statement.bindLong(6, (long) flag);
      if (object.getCategoryId() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, object.getCategoryId());
      }

      // categoryId is bound twice, at 7 as the new value and at 8 as the row to match, so the id
      // itself never changes. A null id binds NULL, and categoryId = NULL is never true in SQL, so
      // then no row is updated.
      if (object.getCategoryId() == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, object.getCategoryId());
      }
   }
}
