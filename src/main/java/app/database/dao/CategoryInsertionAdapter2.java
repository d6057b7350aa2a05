/*
 * Room insertion adapter that writes a CategoryData row into CategoryTable, replacing any existing
 * row that conflicts on a unique or primary key.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.CategoryData;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CategoryInsertionAdapter2 extends EntityInsertionAdapter {
   public CategoryInsertionAdapter2(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "INSERT OR REPLACE INTO `CategoryTable` (`categoryName`,`categoryNumber`,`isAddedHome`,`categoryType`,`categoryImage`,`isCategoryClicked`,`categoryId`) VALUES (?,?,?,?,?,?,?)";
   }

   @Override
   public void bind(SupportSQLiteStatement statement, Object object) {
      bind(statement, (CategoryData) object);
   }

   /**
    * Placeholders are 1-based and follow the column list in createQuery(), so the bind order must
    * change whenever that list does. Nullable strings become SQL NULL, categoryNumber is always
    * bound as a long, and each boolean is stored as 1 or 0; for example, isAddedHome true and
    * isCategoryClicked false bind 1 at index 3 and 0 at index 6.
    */
   public void bind(SupportSQLiteStatement statement, CategoryData object) {
      if (object.getCategoryName() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, object.getCategoryName());
      }

      statement.bindLong(2, object.getCategoryNumber());
      byte flag;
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
   }
}
