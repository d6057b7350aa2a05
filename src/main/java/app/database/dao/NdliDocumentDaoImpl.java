/*
 * Keeps per-user document records in NdliDocumentTable. A single record is inserted in a
 * transaction. A record can be deleted by document id and user id, returning the number of rows
 * removed. Records can be read singly by document and user, or as every record of one user. Both
 * reads map the same twelve string columns into NdliDocumentData in the same constructor order, so
 * a schema change has to be made in both places. Each method checks that no suspending transaction
 * is active, and every statement and cursor is released in a finally block.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ndli.NdliDocumentData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NdliDocumentDaoImpl implements NdliDocumentDataDao {
  // Used by every method for transactions and queries; the adapter and delete statement compile
  // against it.
  public final RoomDatabase database;

  // Binds and runs the insert for one NdliDocumentData.
  public final NdliDocumentInsertAdapter insertionAdapter;

  // Shared compiled delete with two placeholders, borrowed and returned on each call to
  // deleteNdliDocByUserId.
  public final NdliDocumentDeleteQuery __deleteQuery;

  public NdliDocumentDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new NdliDocumentInsertAdapter(database);
    this.__deleteQuery = new NdliDocumentDeleteQuery(database);
    new NdliDocumentDeleteAllStatement(database);
  }

  @Override
  public void insert(final NdliDocumentData ndliDocumentData) {
    this.database.assertNotSuspendingTransaction();
    // Even a single-row insert is wrapped in a transaction, so a throw inside the adapter leaves
    // nothing committed.
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(ndliDocumentData);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public int deleteNdliDocByUserId(final String docId, final String userId) {
    this.database.assertNotSuspendingTransaction();
    // Borrowed here and returned in finally after the transaction ends, so the next call can reuse
    // it without recompiling.
    final SupportSQLiteStatement _stmt = this.__deleteQuery.acquire();
    // docId is bound to placeholder 1 and userId to 2, so the SQL in NdliDocumentDeleteQuery has
    // to list them in that order.
    if (docId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, docId);
    }
    if (userId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, userId);
    }
    this.database.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is 0 when nothing matched.
      final int _result = _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      // Returning inside try still runs finally, and the transaction was already marked
      // successful, so the delete commits before the count reaches the caller.
      return _result;
    } finally {
      this.database.endTransaction();
      this.__deleteQuery.release(_stmt);
    }
  }

  @Override
  public NdliDocumentData getNdliDocById(final String userId, final String docId) {
    // With `=` comparisons, a null docId or userId is bound as NULL and matches no row, so the
    // method then returns null.
    final String _sql = "SELECT * FROM NdliDocumentTable WHERE doc_id = ? AND userid=?";
    // Pooled query sized for two arguments, matching the two placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The parameters arrive as userId then docId, but the SQL names doc_id first, so docId goes to
    // index 1 and userId to index 2.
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
    this.database.assertNotSuspendingTransaction();
    // Runs without a cancellation signal and without copying, reading directly from the live
    // cursor.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // All twelve columns are located by name before any row is read; a missing column throws
      // here.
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
      final NdliDocumentData _result;
      // Only the first matching row is mapped. If several rows share the same doc_id and userid,
      // the rest are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpDocId;
        // Each column is read as a string, with SQL NULL mapped to Java null.
        if (_cursor.isNull(_cursorIndexOfDocId)) {
          _tmpDocId = null;
        } else {
          _tmpDocId = _cursor.getString(_cursorIndexOfDocId);
        }
        final String _tmpDocPath;
        if (_cursor.isNull(_cursorIndexOfDocPath)) {
          _tmpDocPath = null;
        } else {
          _tmpDocPath = _cursor.getString(_cursorIndexOfDocPath);
        }
        final String _tmpUserid;
        if (_cursor.isNull(_cursorIndexOfUserid)) {
          _tmpUserid = null;
        } else {
          _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        }
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpFileFormat;
        if (_cursor.isNull(_cursorIndexOfFileFormat)) {
          _tmpFileFormat = null;
        } else {
          _tmpFileFormat = _cursor.getString(_cursorIndexOfFileFormat);
        }
        final String _tmpFileTitle;
        if (_cursor.isNull(_cursorIndexOfFileTitle)) {
          _tmpFileTitle = null;
        } else {
          _tmpFileTitle = _cursor.getString(_cursorIndexOfFileTitle);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        // contentSize is stored and read as text, not as a number.
        final String _tmpContentSize;
        if (_cursor.isNull(_cursorIndexOfContentSize)) {
          _tmpContentSize = null;
        } else {
          _tmpContentSize = _cursor.getString(_cursorIndexOfContentSize);
        }
        final String _tmpContentUrl;
        if (_cursor.isNull(_cursorIndexOfContentUrl)) {
          _tmpContentUrl = null;
        } else {
          _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        }
        // dateTime is also kept as text and returned unparsed.
        final String _tmpDateTime;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmpDateTime = null;
        } else {
          _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        }
        // The argument order must match NdliDocumentData's twelve-string constructor; a swap would
        // compile and silently mislabel fields.
        _result = new NdliDocumentData(_tmpDocId,_tmpDocPath,_tmpUserid,_tmpThumbnailUrl,_tmpAuthor,_tmpFileFormat,_tmpFileTitle,_tmpFileName,_tmpType,_tmpContentSize,_tmpContentUrl,_tmpDateTime);
      } else {
        // No matching row yields null rather than an exception, so callers have to check for it.
        _result = null;
      }
      return _result;
    } finally {
      // Closed and released in finally whether a row was found, none was found, or mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NdliDocumentData> getNdliDocByUserId(final String userId) {
    // Returns every document stored for one user, in whatever order SQLite yields them, since
    // there is no ORDER BY.
    final String _sql = "SELECT * FROM NdliDocumentTable WHERE userid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId is bound as NULL, matches nothing, and produces an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // The same twelve columns as getNdliDocById, looked up by name once before the loop.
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
      // Presized to the cursor's row count so the list does not grow while rows are added.
      final List<NdliDocumentData> _result = new ArrayList<NdliDocumentData>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty cursor skips the loop and an empty
      // list is returned.
      while (_cursor.moveToNext()) {
        final NdliDocumentData _item;
        final String _tmpDocId;
        if (_cursor.isNull(_cursorIndexOfDocId)) {
          _tmpDocId = null;
        } else {
          _tmpDocId = _cursor.getString(_cursorIndexOfDocId);
        }
        final String _tmpDocPath;
        if (_cursor.isNull(_cursorIndexOfDocPath)) {
          _tmpDocPath = null;
        } else {
          _tmpDocPath = _cursor.getString(_cursorIndexOfDocPath);
        }
        final String _tmpUserid;
        if (_cursor.isNull(_cursorIndexOfUserid)) {
          _tmpUserid = null;
        } else {
          _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        }
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpFileFormat;
        if (_cursor.isNull(_cursorIndexOfFileFormat)) {
          _tmpFileFormat = null;
        } else {
          _tmpFileFormat = _cursor.getString(_cursorIndexOfFileFormat);
        }
        final String _tmpFileTitle;
        if (_cursor.isNull(_cursorIndexOfFileTitle)) {
          _tmpFileTitle = null;
        } else {
          _tmpFileTitle = _cursor.getString(_cursorIndexOfFileTitle);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpContentSize;
        if (_cursor.isNull(_cursorIndexOfContentSize)) {
          _tmpContentSize = null;
        } else {
          _tmpContentSize = _cursor.getString(_cursorIndexOfContentSize);
        }
        final String _tmpContentUrl;
        if (_cursor.isNull(_cursorIndexOfContentUrl)) {
          _tmpContentUrl = null;
        } else {
          _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        }
        final String _tmpDateTime;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmpDateTime = null;
        } else {
          _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        }
        // Uses the same constructor order as the single-record read.
        _item = new in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ndli.NdliDocumentData(_tmpDocId,_tmpDocPath,_tmpUserid,_tmpThumbnailUrl,_tmpAuthor,_tmpFileFormat,_tmpFileTitle,_tmpFileName,_tmpType,_tmpContentSize,_tmpContentUrl,_tmpDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned even if building an item throws.
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no type converters, so Room receives an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
