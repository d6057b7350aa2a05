/*
 * Turns one DbCategory into the four bound parameters of an insert-or-replace on the categories
 * table; the base adapter reuses the compiled statement for each entity it is given.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.DbCategory;

public final class CategoryInsertionAdapter extends EntityInsertionAdapter {
   public CategoryInsertionAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      // OR REPLACE makes a row that clashes on a unique or primary key be deleted and replaced by
      // the new one, instead of raising an error.
      return "INSERT OR REPLACE INTO `categories` (`catId`,`id`,`catDescription`,`count`) VALUES (?,?,?,?)";
   }

   /**
    * Placeholders are 1-based in column order; a null string becomes SQL NULL, while count is
    * widened to a long.
    */
   public void bind(SupportSQLiteStatement statement, DbCategory entity) {
      if (entity.getCatId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, entity.getCatId());
      }

      if (entity.getId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, entity.getId());
      }

      if (entity.getCatDescription() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.getCatDescription());
      }

      statement.bindLong(4, entity.getCount());
   }

   @Override
   public void bind(SupportSQLiteStatement statement, Object entity) {
      // Unchecked cast, so an entity that is not a DbCategory throws ClassCastException.
      this.bind(statement, (DbCategory)entity);
   }
}
