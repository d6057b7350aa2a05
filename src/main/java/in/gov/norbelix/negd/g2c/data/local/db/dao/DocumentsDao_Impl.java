/*
 * Stores and reads DocumentData rows in the DocumentsTable SQLite table through Room. The
 * constructor builds four reusable pieces against one RoomDatabase: an insert adapter and an
 * update adapter that each bind an entity's sixteen fields to statement slots, plus two shared
 * delete statements. Every write method runs its statement inside its own transaction, which is
 * rolled back if the statement throws. Each method first checks that it is not called from a
 * suspending transaction. The read method builds a fresh query, maps each cursor row back to a
 * DocumentData by column name, and closes the cursor before returning.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DocumentsDao_Impl implements DocumentsDao {
  /**
   * Database that owns the connection and the transactions; every adapter and shared statement
   * below is bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Compiled INSERT OR REPLACE for DocumentData, reused by both insertDocument and
   * insertAllDocuments.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDocumentData;

  /**
   * Compiled UPDATE that finds its target row by uri; used only by updateDocument.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDocumentData;

  /**
   * Shared statements are compiled once and handed out through acquire and release, so each caller
   * must release what it acquired or the statement cannot be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDocuments;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDocumentsByType;

  public DocumentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocumentData = new EntityInsertionAdapter<DocumentData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that conflicts with an existing one on a unique key removes
        // the old row first, so inserting the same document twice overwrites it instead of
        // throwing.
        return "INSERT OR REPLACE INTO `DocumentsTable` (`name`,`type`,`size`,`date`,`parent`,`mime`,`uri`,`description`,`issuer`,`isDownloaded`,`id`,`localFilePath`,`imageUrl`,`documentType`,`isUploading`,`uploadProgress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentData value) {
        // Slot numbers follow the column order in the query above, with name at 1 and
        // uploadProgress at 16, so adding or moving a column means renumbering every later bind.
        // Null strings are bound as SQL NULL rather than passed to bindString.
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.size == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.size);
        }
        if (value.date == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.date);
        }
        if (value.parent == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.parent);
        }
        if (value.mime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.mime);
        }
        if (value.uri == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.uri);
        }
        if (value.description == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.description);
        }
        if (value.issuer == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.issuer);
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false;
        // loadAllDocuments turns any nonzero value back into true.
        _tmp = value.isDownloaded ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.id == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.id);
        }
        if (value.localFilePath == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.localFilePath);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.imageUrl);
        }
        if (value.documentType == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.documentType);
        }
        final int _tmp_1;
        _tmp_1 = value.isUploading ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        if (value.uploadProgress == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.uploadProgress);
        }
      }
    };
    this.__updateAdapterOfDocumentData = new EntityDeletionOrUpdateAdapter<DocumentData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE here means that if the new values collide with a different row on a unique
        // constraint, that other row is removed rather than the update failing. The uri is written
        // back into slot 7 and also used as the key in slot 17, so the document keeps the same
        // uri.
        return "UPDATE OR REPLACE `DocumentsTable` SET `name` = ?,`type` = ?,`size` = ?,`date` = ?,`parent` = ?,`mime` = ?,`uri` = ?,`description` = ?,`issuer` = ?,`isDownloaded` = ?,`id` = ?,`localFilePath` = ?,`imageUrl` = ?,`documentType` = ?,`isUploading` = ?,`uploadProgress` = ? WHERE `uri` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentData value) {
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.size == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.size);
        }
        if (value.date == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.date);
        }
        if (value.parent == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.parent);
        }
        if (value.mime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.mime);
        }
        if (value.uri == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.uri);
        }
        if (value.description == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.description);
        }
        if (value.issuer == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.issuer);
        }
        final int _tmp;
        _tmp = value.isDownloaded ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.id == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.id);
        }
        if (value.localFilePath == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.localFilePath);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.imageUrl);
        }
        if (value.documentType == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.documentType);
        }
        final int _tmp_1;
        _tmp_1 = value.isUploading ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        if (value.uploadProgress == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.uploadProgress);
        }
        // Slot 17 is the WHERE key. A null uri binds NULL, and uri = NULL is never true in SQL, so
        // such a document updates no row.
        if (value.uri == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.uri);
        }
      }
    };
    this.__preparedStmtOfDeleteAllDocuments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DocumentsTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDocumentsByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DocumentsTable WHERE documentType =?";
        return _query;
      }
    };
  }

  /**
   * All entity fields are strings or booleans that SQLite stores directly, so no type converters
   * are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertDocument(DocumentData doc) {
    // Room check that this blocking call is not made from a suspending transaction; it runs before
    // any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if insert does not throw; endTransaction in
      // finally then commits, or rolls back when that call was skipped.
      __insertionAdapterOfDocumentData.insert(doc);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllDocuments(List<DocumentData> docs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any row fails, none of the list is
      // kept.
      __insertionAdapterOfDocumentData.insert(docs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDocument(DocumentData doc) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the document and runs the UPDATE once; the row is matched by uri, as set up
      // in the update adapter.
      __updateAdapterOfDocumentData.handle(doc);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDocuments() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDocuments.acquire();
    __db.beginTransaction();
    try {
      // No WHERE clause, so every row in the table is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDocuments.release(_stmt);
    }
  }

  @Override
  public void deleteDocumentsByType(String docType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDocumentsByType.acquire();
    // A null type binds NULL, and documentType = NULL is never true in SQL, so passing null
    // deletes nothing.
    if (docType == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, docType);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDocumentsByType.release(_stmt);
    }
  }

  @Override
  public List<DocumentData> loadAllDocuments(String docType) {
    // date is a string field, so rows are ordered by text comparison, not by time: in descending
    // order "9" sorts ahead of "10".
    final String _sql = "SELECT * FROM DocumentsTable WHERE documentType =? ORDER BY date DESC";
    // The second argument is the number of ? placeholders to bind. The query object comes from a
    // pool and must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // As in deleteDocumentsByType, a null docType matches no row and yields an empty list.
    if (docType == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, docType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name, so the order of the columns returned by SELECT * does not
      // matter. A missing column throws instead of reading the wrong one.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "mime");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIssuer = CursorUtil.getColumnIndexOrThrow(_cursor, "issuer");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "documentType");
      final int _cursorIndexOfIsUploading = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploading");
      final int _cursorIndexOfUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadProgress");
      // Sized to the row count so the list does not grow while it is being filled.
      final List<DocumentData> _result = new ArrayList<DocumentData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DocumentData _item;
        _item = new DocumentData();
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _item.size = null;
        } else {
          _item.size = _cursor.getString(_cursorIndexOfSize);
        }
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _item.parent = null;
        } else {
          _item.parent = _cursor.getString(_cursorIndexOfParent);
        }
        if (_cursor.isNull(_cursorIndexOfMime)) {
          _item.mime = null;
        } else {
          _item.mime = _cursor.getString(_cursorIndexOfMime);
        }
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _item.uri = null;
        } else {
          _item.uri = _cursor.getString(_cursorIndexOfUri);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfIssuer)) {
          _item.issuer = null;
        } else {
          _item.issuer = _cursor.getString(_cursorIndexOfIssuer);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _item.isDownloaded = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfLocalFilePath)) {
          _item.localFilePath = null;
        } else {
          _item.localFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _item.imageUrl = null;
        } else {
          _item.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        if (_cursor.isNull(_cursorIndexOfDocumentType)) {
          _item.documentType = null;
        } else {
          _item.documentType = _cursor.getString(_cursorIndexOfDocumentType);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUploading);
        _item.isUploading = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfUploadProgress)) {
          _item.uploadProgress = null;
        } else {
          _item.uploadProgress = _cursor.getString(_cursorIndexOfUploadProgress);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released on every path, including when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
