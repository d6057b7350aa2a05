/*
 * Binds one SchemesViewCountResponse into an insert-or-replace row of SchemesViewCountTable,
 * storing the scheme name, the view count and its formatted form as text.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.viewcount.SchemesViewCountResponse;

public final class SchemesViewCountInsertionAdapter extends EntityInsertionAdapter {
   public SchemesViewCountInsertionAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "INSERT OR REPLACE INTO `SchemesViewCountTable` (`scheme_name`,`view_count`,`view_count_formatted`) VALUES (?,?,?)";
   }

   /**
    * All three values are strings, so the view count is stored as text, not as a number; any null
    * value becomes SQL NULL.
    */
   public void bind(SupportSQLiteStatement statement, SchemesViewCountResponse entity) {
      if (entity.getSchemeName() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, entity.getSchemeName());
      }

      if (entity.getViewCount() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, entity.getViewCount());
      }

      if (entity.getViewCountFormatted() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.getViewCountFormatted());
      }

   }

   @Override
   public void bind(SupportSQLiteStatement statement, Object entity) {
      // Unchecked cast, so an entity that is not a SchemesViewCountResponse throws
      // ClassCastException.
      this.bind(statement, (SchemesViewCountResponse)entity);
   }
}
