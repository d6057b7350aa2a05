/*
 * Stores and reads document records for a local SQLite table through Room, mapping each NdliData
 * object's twelve string fields to twelve text columns. The constructor prepares one insert
 * adapter and two reusable delete statements. The insert and delete methods run that SQL inside a
 * transaction, while the three read methods run a pooled query and copy each cursor row into a new
 * NdliData. No call order is required beyond having a built RoomDatabase to pass in. Every read
 * and write releases its statement or cursor in a finally block, even when the SQL throws.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.data.model.db.NdliData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method is synchronous and runs on the calling thread, so callers must keep these calls off
 * any thread where blocking on disk I/O is not allowed.
 */
public final class NdliDao_Impl implements NdliDao {
  /**
   * The database that all statements, transactions and cursors go through; it is shared with every
   * other DAO built on the same instance.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR REPLACE statement and binds one NdliData per execution; both
   * insert methods reuse it.
   */
  private final EntityInsertionAdapter<NdliData> __insertionAdapterOfNdliData;

  /**
   * Reusable DELETE statement keyed on both user id and document id, borrowed with acquire and
   * returned with release for each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNdliDocByUserId;

  /**
   * Reusable DELETE statement with no WHERE clause, so executing it empties the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNdliDocs;

  /**
   * Only builds the adapter and statement wrappers; the SQL strings are compiled later, when a
   * statement is first used.
   */
  public NdliDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNdliData = new EntityInsertionAdapter<NdliData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row that breaks a uniqueness constraint is deleted and this row
        // is written in its place, so a repeated insert overwrites instead of throwing.
        return "INSERT OR REPLACE INTO `NdliDocumentTable` (`doc_id`,`doc_path`,`userid`,`thumbnailUrl`,`author`,`fileFormat`,`fileTitle`,`fileName`,`type`,`contentSize`,`contentUrl`,`dateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the twelve placeholders in the same order as the column list above, so a field added
      // or moved must change both the list and this index sequence together.
      @Override
      public void bind(SupportSQLiteStatement stmt, NdliData value) {
        // A null Java field is bound as SQL NULL rather than an empty string, and the read methods
        // turn NULL back into null, so nulls survive a round trip.
        if (value.doc_id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.doc_id);
        }
        if (value.doc_path == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.doc_path);
        }
        if (value.userid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.userid);
        }
        if (value.thumbnailUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.thumbnailUrl);
        }
        if (value.author == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.author);
        }
        if (value.fileFormat == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.fileFormat);
        }
        if (value.fileTitle == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.fileTitle);
        }
        if (value.fileName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.fileName);
        }
        if (value.type == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.type);
        }
        if (value.contentSize == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.contentSize);
        }
        if (value.contentUrl == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.contentUrl);
        }
        if (value.dateTime == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.dateTime);
        }
      }
    };
    // Parameter 1 is the user id and parameter 2 the document id, matching the order in which
    // deleteNdliDocByUserId binds them.
    this.__preparedStmtOfDeleteNdliDocByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause needs both columns to match, so a user id with no matching doc_id
        // removes nothing.
        final String _query = "DELETE FROM NdliDocumentTable WHERE userid= ? AND doc_id= ?";
        return _query;
      }
    };
    // Used only by deleteAllNdliDocs; it removes rows for every user, not just one.
    this.__preparedStmtOfDeleteAllNdliDocs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NdliDocumentTable";
        return _query;
      }
    };
  }

  /**
   * Returns the row id that SQLite reports for the written row, boxed as a Long.
   */
  @Override
  public Long insertNdliDoc(final NdliData doc) {
    // Room's guard that throws if this blocking call is made from inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If bind or the insert throws, setTransactionSuccessful is skipped and endTransaction in
      // the finally block rolls the insert back.
      final Long _result = __insertionAdapterOfNdliData.insertAndReturnId(doc);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows go in under one transaction, so if the third of three documents fails, the first two
   * are rolled back too and the table is unchanged.
   */
  @Override
  public void insertAllNdliDocs(final List<NdliData> docs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed in turn with the same compiled statement, following the
      // OR REPLACE rule for conflicts.
      __insertionAdapterOfNdliData.insert(docs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed; for example userId "u1" and doc_id "d7" binds ?1 = "u1"
   * and ?2 = "d7" and returns 1 if exactly one such row existed, or 0 if none did.
   */
  @Override
  public int deleteNdliDocByUserId(final String userId, final String doc_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNdliDocByUserId.acquire();
    int _argIndex = 1;
    // A null argument binds SQL NULL, and since "userid = NULL" is never true in SQL, a null user
    // id or doc id deletes nothing and yields 0.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (doc_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, doc_id);
    }
    // Parameters are bound before the transaction opens; only the execution itself is inside it.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Returning the statement after endTransaction lets a later call reuse the same compiled
      // statement; without it each call would compile a new one.
      __preparedStmtOfDeleteNdliDocByUserId.release(_stmt);
    }
  }

  /**
   * Removes every row in the table and gives the caller no count.
   */
  @Override
  public void deleteAllNdliDocs() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNdliDocs.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, since the method returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllNdliDocs.release(_stmt);
    }
  }

  /**
   * Returns every row whose userid equals the argument; the result is an empty list, never null,
   * when no row matches, including when userId is null.
   */
  @Override
  public List<NdliData> getNdliDocByUserId(final String userId) {
    // SELECT * returns columns in table order, so the code below finds each column by name instead
    // of assuming its position.
    final String _sql = "SELECT * FROM NdliDocumentTable WHERE userid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // The false flag reads the cursor directly without first copying it into memory, and the null
    // means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop; getColumnIndexOrThrow throws if the
      // table no longer has a column with this name.
      final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "doc_id");
      final int _cursorIndexOfDocPath = CursorUtil.getColumnIndexOrThrow(_cursor, "doc_path");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfFileFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "fileFormat");
      final int _cursorIndexOfFileTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTitle");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "contentSize");
      final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      // Sizing the list to the cursor's row count means it does not need to grow while rows are
      // added.
      final List<NdliData> _result = new ArrayList<NdliData>(_cursor.getCount());
      // Each pass builds a fresh object, so no two list entries share state.
      while(_cursor.moveToNext()) {
        final NdliData _item;
        _item = new NdliData();
        // isNull is checked before getString so that a stored NULL maps to null explicitly for
        // every field.
        if (_cursor.isNull(_cursorIndexOfDocId)) {
          _item.doc_id = null;
        } else {
          _item.doc_id = _cursor.getString(_cursorIndexOfDocId);
        }
        if (_cursor.isNull(_cursorIndexOfDocPath)) {
          _item.doc_path = null;
        } else {
          _item.doc_path = _cursor.getString(_cursorIndexOfDocPath);
        }
        if (_cursor.isNull(_cursorIndexOfUserid)) {
          _item.userid = null;
        } else {
          _item.userid = _cursor.getString(_cursorIndexOfUserid);
        }
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _item.thumbnailUrl = null;
        } else {
          _item.thumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _item.author = null;
        } else {
          _item.author = _cursor.getString(_cursorIndexOfAuthor);
        }
        if (_cursor.isNull(_cursorIndexOfFileFormat)) {
          _item.fileFormat = null;
        } else {
          _item.fileFormat = _cursor.getString(_cursorIndexOfFileFormat);
        }
        if (_cursor.isNull(_cursorIndexOfFileTitle)) {
          _item.fileTitle = null;
        } else {
          _item.fileTitle = _cursor.getString(_cursorIndexOfFileTitle);
        }
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _item.fileName = null;
        } else {
          _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfContentSize)) {
          _item.contentSize = null;
        } else {
          _item.contentSize = _cursor.getString(_cursorIndexOfContentSize);
        }
        if (_cursor.isNull(_cursorIndexOfContentUrl)) {
          _item.contentUrl = null;
        } else {
          _item.contentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        }
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _item.dateTime = null;
        } else {
          _item.dateTime = _cursor.getString(_cursorIndexOfDateTime);
        }
        _result.add(_item);
      }
      // The list keeps the row order of the cursor; the query has no ORDER BY, so callers should
      // not rely on any order.
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool even if the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Parameters arrive as (userId, docId), but the SQL names doc_id first, so the binding below
   * swaps them into placeholder order.
   */
  @Override
  public NdliData getNdliDocById(final String userId, final String docId) {
    // Placeholder 1 is doc_id and placeholder 2 is userid, the reverse of the method's parameter
    // order.
    final String _sql = "SELECT * FROM NdliDocumentTable WHERE doc_id = ? AND userid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // docId goes to index 1 and userId to index 2; swapping these would look up the user id in the
    // doc_id column and find nothing.
    int _argIndex = 1;
    if (docId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, docId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "doc_id");
      final int _cursorIndexOfDocPath = CursorUtil.getColumnIndexOrThrow(_cursor, "doc_path");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfFileFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "fileFormat");
      final int _cursorIndexOfFileTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTitle");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "contentSize");
      final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final NdliData _result;
      // Only the first row is mapped; if several rows match both ids, the rest are ignored.
      if (_cursor.moveToFirst()) {
        _result = new NdliData();
        if (_cursor.isNull(_cursorIndexOfDocId)) {
          _result.doc_id = null;
        } else {
          _result.doc_id = _cursor.getString(_cursorIndexOfDocId);
        }
        if (_cursor.isNull(_cursorIndexOfDocPath)) {
          _result.doc_path = null;
        } else {
          _result.doc_path = _cursor.getString(_cursorIndexOfDocPath);
        }
        if (_cursor.isNull(_cursorIndexOfUserid)) {
          _result.userid = null;
        } else {
          _result.userid = _cursor.getString(_cursorIndexOfUserid);
        }
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _result.thumbnailUrl = null;
        } else {
          _result.thumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _result.author = null;
        } else {
          _result.author = _cursor.getString(_cursorIndexOfAuthor);
        }
        if (_cursor.isNull(_cursorIndexOfFileFormat)) {
          _result.fileFormat = null;
        } else {
          _result.fileFormat = _cursor.getString(_cursorIndexOfFileFormat);
        }
        if (_cursor.isNull(_cursorIndexOfFileTitle)) {
          _result.fileTitle = null;
        } else {
          _result.fileTitle = _cursor.getString(_cursorIndexOfFileTitle);
        }
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _result.fileName = null;
        } else {
          _result.fileName = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfContentSize)) {
          _result.contentSize = null;
        } else {
          _result.contentSize = _cursor.getString(_cursorIndexOfContentSize);
        }
        if (_cursor.isNull(_cursorIndexOfContentUrl)) {
          _result.contentUrl = null;
        } else {
          _result.contentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        }
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _result.dateTime = null;
        } else {
          _result.dateTime = _cursor.getString(_cursorIndexOfDateTime);
        }
      } else {
        // No matching row, or a null argument, gives null instead of throwing, so callers must
        // check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows for all users, not only the current one; an empty table gives an empty list.
   */
  @Override
  public List<NdliData> loadAllNdliDocs() {
    final String _sql = "SELECT * FROM NdliDocumentTable";
    // The zero is the number of bind arguments, as this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "doc_id");
      final int _cursorIndexOfDocPath = CursorUtil.getColumnIndexOrThrow(_cursor, "doc_path");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfFileFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "fileFormat");
      final int _cursorIndexOfFileTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTitle");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "contentSize");
      final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      // Mapping follows the same null-aware copy used in getNdliDocByUserId, column by column.
      final List<NdliData> _result = new ArrayList<NdliData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NdliData _item;
        _item = new NdliData();
        if (_cursor.isNull(_cursorIndexOfDocId)) {
          _item.doc_id = null;
        } else {
          _item.doc_id = _cursor.getString(_cursorIndexOfDocId);
        }
        if (_cursor.isNull(_cursorIndexOfDocPath)) {
          _item.doc_path = null;
        } else {
          _item.doc_path = _cursor.getString(_cursorIndexOfDocPath);
        }
        if (_cursor.isNull(_cursorIndexOfUserid)) {
          _item.userid = null;
        } else {
          _item.userid = _cursor.getString(_cursorIndexOfUserid);
        }
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _item.thumbnailUrl = null;
        } else {
          _item.thumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _item.author = null;
        } else {
          _item.author = _cursor.getString(_cursorIndexOfAuthor);
        }
        if (_cursor.isNull(_cursorIndexOfFileFormat)) {
          _item.fileFormat = null;
        } else {
          _item.fileFormat = _cursor.getString(_cursorIndexOfFileFormat);
        }
        if (_cursor.isNull(_cursorIndexOfFileTitle)) {
          _item.fileTitle = null;
        } else {
          _item.fileTitle = _cursor.getString(_cursorIndexOfFileTitle);
        }
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _item.fileName = null;
        } else {
          _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfContentSize)) {
          _item.contentSize = null;
        } else {
          _item.contentSize = _cursor.getString(_cursorIndexOfContentSize);
        }
        if (_cursor.isNull(_cursorIndexOfContentUrl)) {
          _item.contentUrl = null;
        } else {
          _item.contentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        }
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _item.dateTime = null;
        } else {
          _item.dateTime = _cursor.getString(_cursorIndexOfDateTime);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column is plain text read and written as a String, so no
   * type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
