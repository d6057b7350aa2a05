/*
 * Room DAO for the document table. It bulk-inserts, rewrites one document's stored URI, deletes
 * all rows, deletes the rows whose uri is not in a given list, and reads every row into a
 * Document. Each write first asserts that no suspending transaction is active, then runs in a
 * transaction committed only when its statement completes. Shared statements are released in
 * finally blocks. The NOT IN delete compiles a new statement on each call, because its placeholder
 * count follows the list size.
 */
package app.database.dao;

import android.database.Cursor;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DocumentDaoImpl implements DigiDocsDao {
  public final RoomDatabase database;

  public final DocumentInsertionAdapter2 insertAdapter;

  public final DocumentContentUriUpdateQuery updateUriStatement;

  public final DocumentDeleteQuery deleteAllStatement;

  public DocumentDaoImpl(RoomDatabase database) {
    this.database = database;
    new DocumentInsertionAdapter(database);
    this.insertAdapter = new DocumentInsertionAdapter2(database);
    this.updateUriStatement = new DocumentContentUriUpdateQuery(database);
    this.deleteAllStatement = new DocumentDeleteQuery(database);
  }

  /**
   * Returns an empty list, since every column is a plain String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<Document> documents) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure partway leaves none of it
      // written.
      insertAdapter.insert(documents);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void updateDocumentUri(final String uri, final String newUri) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateUriStatement.acquire();
    // newUri is bound to the first placeholder and uri to the second; a null in either binds SQL
    // NULL.
    int _argIndex = 1;
    if (newUri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newUri);
    }
    _argIndex = 2;
    if (uri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uri);
    }
    // The statement is bound before the transaction opens and released in finally after it closes.
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      updateUriStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAllDocuments() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void deleteDocumentsNotIn(final List<String> uris) {
    this.database.assertNotSuspendingTransaction();
    // Example: for the list a, b, c the SQL becomes DELETE FROM document WHERE uri NOT IN (?,?,?),
    // and the loop binds a, b and c to indexes 1, 2 and 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM document WHERE uri NOT IN (");
    StringUtil.appendPlaceholders(_stringBuilder, uris.size());
    _stringBuilder.append(")");
    // Compiled per call rather than shared, because the SQL text changes with the list length.
    final SupportSQLiteStatement _stmt = this.database.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    for (String _item : uris) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The delete commits only if executeUpdateDelete returns normally.
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public List<Document> getAllDocuments() {
    final String _sql = "SELECT * FROM document";
    // Zero bind arguments; the pooled query is released after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // The cursor is not copied into memory, and no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Lookup by column name makes the table's column order irrelevant; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContentUri = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUri");
      final int _cursorIndexOfDoctype = CursorUtil.getColumnIndexOrThrow(_cursor, "doctype");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIssuerid = CursorUtil.getColumnIndexOrThrow(_cursor, "issuerid");
      final int _cursorIndexOfIssuer = CursorUtil.getColumnIndexOrThrow(_cursor, "issuer");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfOrgid = CursorUtil.getColumnIndexOrThrow(_cursor, "orgid");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      // Sized to the row count, so an empty table gives an empty list.
      final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Document _item;
        final String _tmpUri;
        // Every column goes through the same null check, so a SQL NULL becomes a null String.
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpContentUri;
        if (_cursor.isNull(_cursorIndexOfContentUri)) {
          _tmpContentUri = null;
        } else {
          _tmpContentUri = _cursor.getString(_cursorIndexOfContentUri);
        }
        final String _tmpDoctype;
        if (_cursor.isNull(_cursorIndexOfDoctype)) {
          _tmpDoctype = null;
        } else {
          _tmpDoctype = _cursor.getString(_cursorIndexOfDoctype);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpIssuerid;
        if (_cursor.isNull(_cursorIndexOfIssuerid)) {
          _tmpIssuerid = null;
        } else {
          _tmpIssuerid = _cursor.getString(_cursorIndexOfIssuerid);
        }
        final String _tmpIssuer;
        if (_cursor.isNull(_cursorIndexOfIssuer)) {
          _tmpIssuer = null;
        } else {
          _tmpIssuer = _cursor.getString(_cursorIndexOfIssuer);
        }
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final String _tmpOrgid;
        if (_cursor.isNull(_cursorIndexOfOrgid)) {
          _tmpOrgid = null;
        } else {
          _tmpOrgid = _cursor.getString(_cursorIndexOfOrgid);
        }
        final String _tmpDepartment;
        if (_cursor.isNull(_cursorIndexOfDepartment)) {
          _tmpDepartment = null;
        } else {
          _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        }
        // All ten arguments are Strings in Document's constructor order; swapping two would still
        // compile but would put the values in the wrong fields.
        _item = new Document(_tmpUri,_tmpName,_tmpContentUri,_tmpDoctype,_tmpDescription,_tmpIssuerid,_tmpIssuer,_tmpLogo,_tmpOrgid,_tmpDepartment);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor first keeps the pooled query from being reused while it is still being
      // read.
      _cursor.close();
      _statement.release();
    }
  }
}
