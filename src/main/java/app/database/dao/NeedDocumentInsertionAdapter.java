/*
 * Room insertion adapter that writes a MightNeedDoc into need_document with INSERT OR REPLACE, so
 * an incoming row that conflicts on a unique or primary key replaces the stored one.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.MightNeedDoc;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class NeedDocumentInsertionAdapter extends EntityInsertionAdapter {
   public NeedDocumentInsertionAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "INSERT OR REPLACE INTO `need_document` (`name`,`status`,`type`,`id`,`logo`,`doctype`,`orgid`,`department`,`contentUri`,`issuerid`) VALUES (?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public void bind(SupportSQLiteStatement statement, Object object) {
      bind(statement, (MightNeedDoc) object);
   }

   /**
    * Binds ten nullable strings by 1-based index in this query's own column order, which differs
    * from the document table's order. Here id sits at 4, contentUri at 9 and issuerid at 10, so
    * bind code cannot be copied between the two adapters without reordering. Each null field
    * becomes SQL NULL.
    */
   public void bind(SupportSQLiteStatement statement, MightNeedDoc object) {
      if (object.getName() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, object.getName());
      }

      if (object.getStatus() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, object.getStatus());
      }

      if (object.getType() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, object.getType());
      }

      // A null id is bound as NULL here rather than rejected; whether the insert then succeeds
      // depends on the table's constraints.
      if (object.getId() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, object.getId());
      }

      if (object.getLogo() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, object.getLogo());
      }

      if (object.getDoctype() == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, object.getDoctype());
      }

      if (object.getOrgid() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, object.getOrgid());
      }

      if (object.getDepartment() == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, object.getDepartment());
      }

      if (object.getContentUri() == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, object.getContentUri());
      }

      if (object.getIssuerid() == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, object.getIssuerid());
      }
   }
}
