/*
 * Room insertion adapter that writes a Document into the document table with INSERT OR IGNORE. A
 * row that conflicts on a unique or primary key keeps its stored values and the new one is skipped
 * without error, unlike the REPLACE used for categories and need_document.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DocumentInsertionAdapter2 extends EntityInsertionAdapter {
   public DocumentInsertionAdapter2(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "INSERT OR IGNORE INTO `document` (`uri`,`name`,`contentUri`,`doctype`,`description`,`issuerid`,`issuer`,`logo`,`orgid`,`department`) VALUES (?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public void bind(SupportSQLiteStatement statement, Object object) {
      bind(statement, (Document) object);
   }

   /**
    * Binds all ten columns by 1-based index in the order of createQuery(); every field is a
    * nullable string, so each null becomes SQL NULL. For example, a Document with only uri and
    * name set binds strings at 1 and 2 and NULL at 3 through 10.
    */
   public void bind(SupportSQLiteStatement statement, Document object) {
      if (object.getUri() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, object.getUri());
      }

      if (object.getName() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, object.getName());
      }

      if (object.getContentUri() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, object.getContentUri());
      }

      if (object.getDoctype() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, object.getDoctype());
      }

      if (object.getDescription() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, object.getDescription());
      }

      if (object.getIssuerid() == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, object.getIssuerid());
      }

      if (object.getIssuer() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, object.getIssuer());
      }

      if (object.getLogo() == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, object.getLogo());
      }

      if (object.getOrgid() == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, object.getOrgid());
      }

      // Department fills the tenth and last placeholder; a column added to the query needs a
      // matching bind here.
      if (object.getDepartment() == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, object.getDepartment());
      }
   }
}
