/*
 * Room insertion adapter that writes NdliDocumentData into NdliDocumentTable. It binds all twelve
 * fields, each as a string, in the column order of the insert.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ndli.NdliDocumentData;

public final class NdliDocumentInsertAdapter extends EntityInsertionAdapter<NdliDocumentData> {
  public NdliDocumentInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR REPLACE makes a row that conflicts on an existing key replace that row rather than raise
    // a constraint error.
    return "INSERT OR REPLACE INTO `NdliDocumentTable` (`doc_id`,`doc_path`,`userid`,`thumbnailUrl`,`author`,`fileFormat`,`fileTitle`,`fileName`,`type`,`contentSize`,`contentUrl`,`dateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, NdliDocumentData value) {
    // Each of the twelve getters is checked for null and bound as SQL NULL when it returns null;
    // placeholder n matches the nth column in the list above.
    if (value.getDoc_id() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getDoc_id());
    }
    if (value.getDoc_path() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getDoc_path());
    }
    if (value.getUserid() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getUserid());
    }
    if (value.getThumbnailUrl() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getThumbnailUrl());
    }
    if (value.getAuthor() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.getAuthor());
    }
    if (value.getFileFormat() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value.getFileFormat());
    }
    if (value.getFileTitle() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value.getFileTitle());
    }
    if (value.getFileName() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, value.getFileName());
    }
    if (value.getType() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, value.getType());
    }
    // contentSize is bound as text in whatever form the entity holds it, with no conversion to a
    // number.
    if (value.getContentSize() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, value.getContentSize());
    }
    if (value.getContentUrl() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, value.getContentUrl());
    }
    // dateTime is also stored as text, unparsed, so its format is whatever the entity carries.
    if (value.getDateTime() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, value.getDateTime());
    }
  }
}
