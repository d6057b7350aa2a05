/*
 * Turns a Document into one row of the document table by supplying the insert SQL and binding its
 * ten string fields to the statement's placeholders. The Room insertion adapter base class
 * prepares a statement from createQuery, calls bind once per entity and then executes the insert.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

public final class DocumentInsertionAdapter extends EntityInsertionAdapter<Document> {
  public DocumentInsertionAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR ABORT makes a constraint violation undo only the current statement and throw, so the
    // caller decides what becomes of rows it already inserted.
    return "INSERT OR ABORT INTO `document` (`uri`,`name`,`contentUri`,`doctype`,`description`,`issuerid`,`issuer`,`logo`,`orgid`,`department`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final Document entity) {
    // Placeholders are numbered from 1 in the column order of the INSERT, so position 1 is uri and
    // 10 is department; a null field goes through bindNull because bindString rejects null.
    if (entity.getUri() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getUri());
    }
    if (entity.getName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getName());
    }
    if (entity.getContentUri() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getContentUri());
    }
    if (entity.getDoctype() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getDoctype());
    }
    if (entity.getDescription() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getDescription());
    }
    if (entity.getIssuerid() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getIssuerid());
    }
    if (entity.getIssuer() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getIssuer());
    }
    if (entity.getLogo() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getLogo());
    }
    if (entity.getOrgid() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getOrgid());
    }
    if (entity.getDepartment() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getDepartment());
    }
  }
}
