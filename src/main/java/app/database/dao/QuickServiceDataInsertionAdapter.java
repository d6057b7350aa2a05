/*
 * Maps one QuickServiceData into the eight parameters of an insert-or-replace on
 * QuickServiceDataTable. The services list is turned into text by the converter held on the owning
 * QuickServiceDaoImpl. The entity's category id fills the id slot. The nested core category
 * supplies the last three columns, or NULLs when it is absent.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData;

public final class QuickServiceDataInsertionAdapter extends EntityInsertionAdapter {
   /**
    * Owning DAO; bind reads only its converters field, to turn the services list into stored text.
    */
   public final QuickServiceDaoImpl dao;

   public QuickServiceDataInsertionAdapter(QuickServiceDaoImpl dao, RoomDatabase database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public String createQuery() {
      // nullif(?, 0) stores NULL in id when the bound value is 0: a category id of 0 gives NULL,
      // while 12 gives 12.
      return "INSERT OR REPLACE INTO `QuickServiceDataTable` (`services`,`id`,`category_name`,`weight`,`image_url`,`url`,`categoryId`,`description`) VALUES (?,nullif(?, 0),?,?,?,?,?,?)";
   }

   public void bind(SupportSQLiteStatement statement, QuickServiceData entity) {
      // A null string from the converter is bound as SQL NULL.
      String _tmp = this.dao.converters.fromList(entity.getServices());
      if (_tmp == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, _tmp);
      }

      // The entity's category id is bound to the id placeholder and passes through nullif above.
      statement.bindLong(2, entity.getCategory_id());
      if (entity.getCategory_name() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.getCategory_name());
      }

      // weight is bound as a long with no null branch.
      statement.bindLong(4, entity.getWeight());
      if (entity.getImage_url() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, entity.getImage_url());
      }

      // A missing core category sets all three of its columns to NULL; when it is present, each of
      // its null fields is bound as NULL on its own.
      QuickServiceData.CoreCategoryData _tmpCore_category = entity.getCore_category();
      if (_tmpCore_category != null) {
         if (_tmpCore_category.getUrl() == null) {
            statement.bindNull(6);
         } else {
            statement.bindString(6, _tmpCore_category.getUrl());
         }

         if (_tmpCore_category.getCategoryId() == null) {
            statement.bindNull(7);
         } else {
            statement.bindString(7, _tmpCore_category.getCategoryId());
         }

         if (_tmpCore_category.getDescription() == null) {
            statement.bindNull(8);
         } else {
            statement.bindString(8, _tmpCore_category.getDescription());
         }
      } else {
         statement.bindNull(6);
         statement.bindNull(7);
         statement.bindNull(8);
      }

   }

   @Override
   public void bind(SupportSQLiteStatement statement, Object entity) {
      // Unchecked cast, so an entity that is not a QuickServiceData throws ClassCastException.
      this.bind(statement, (QuickServiceData)entity);
   }
}
