/*
 * Saves and reads chat history rows in ChatHistoryTable through one RoomDatabase. The constructor
 * builds two reusable statements: an insert adapter that writes one ChatMessageData per call, and
 * a shared DELETE that clears the table. insertMessage and deleteAllMessages each run in their own
 * transaction. loadAllMessages maps every row back into a new ChatMessageData and always releases
 * its cursor and query.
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

import in.gov.norbelix.negd.g2c.data.model.db.ChatMessageData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessageDao_Impl implements ChatMessageDao {
  private final RoomDatabase __db;

  // Compiled once and reused by insertMessage for each message.
  private final EntityInsertionAdapter __insertionAdapterOfChatMessageData;

  // One compiled DELETE, lent out by acquire and returned by release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessages;

  public ChatMessageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessageData = new EntityInsertionAdapter<ChatMessageData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of 0 for id, so a messageId left at 0 lets the database
        // fill in the id. A non-zero messageId, for example 5, is written as 5, and OR REPLACE
        // lets it overwrite a row it clashes with.
        return "INSERT OR REPLACE INTO `ChatHistoryTable` (`id`,`message`,`isSent`,`time`,`contentType`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ChatMessageData value) {
        // messageId is bound with no null branch; the value 0 is the one turned into NULL by the
        // SQL above.
        statement.bindLong(1, value.messageId);
        if (value.message == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.message);
        }
        final int _tmp;
        // isSent is stored as 1 for true and 0 for false.
        _tmp = value.isSent ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (value.time == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.time);
        }
        if (value.contentType == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.contentType);
        }
      }
    };
    this.__preparedStmtOfDeleteAllMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ChatHistoryTable";
      }
    };
  }

  @Override
  public void insertMessage(final ChatMessageData product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only one message goes in per transaction, so saving several messages takes one commit
      // each.
      __insertionAdapterOfChatMessageData.insert(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllMessages() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, even
    // if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessages.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMessages.release(_stmt);
    }
  }

  @Override
  public List<ChatMessageData> loadAllMessages() {
    final String _sql = "SELECT * FROM ChatHistoryTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column is named id but fills the messageId field; this pairing must stay in step with
      // the insert column list.
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final List<ChatMessageData> _result = new ArrayList<ChatMessageData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatMessageData _item;
        _item = new ChatMessageData();
        // The id is read with getInt and no isNull check.
        _item.messageId = _cursor.getInt(_cursorIndexOfMessageId);
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _item.message = null;
        } else {
          _item.message = _cursor.getString(_cursorIndexOfMessage);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSent);
        // Any non-zero stored value reads back as true.
        _item.isSent = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _item.time = null;
        } else {
          _item.time = _cursor.getString(_cursorIndexOfTime);
        }
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _item.contentType = null;
        } else {
          _item.contentType = _cursor.getString(_cursorIndexOfContentType);
        }
        _result.add(_item);
      }
      // An empty table yields an empty list, not null.
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
