/*
 * Stores and reads book-chapter records in a single SQLite table, BooksTable, through Room, with
 * each record mapped to and from a BookData object. Writes go through two statements built once in
 * the constructor and held for the object's life: an insert-or-replace of a full row, and a delete
 * of one chapter by user and chapter key. Each read binds its filter values to a pooled query,
 * runs it on the shared database, then copies every column of each matching row into a new
 * BookData. Reads and writes share the one RoomDatabase handle, and every path hands its cursor,
 * pooled query or prepared statement back in a finally block, so a thrown error still frees them.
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

import in.gov.norbelix.negd.g2c.data.model.db.BookData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements BooksDao against one RoomDatabase. All SQL text, column names and bind positions are
 * fixed here, so a column added to BookData must be added to the insert column list, the bind
 * order and all five read mappings together, or rows will be written and read out of step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BooksDao_Impl implements BooksDao {
  // The database every method runs against; it supplies the transaction calls and the query entry
  // point the methods use.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insertBookData; it owns the INSERT OR REPLACE text
  // and the rule that maps each BookData field to a bind position.
  private final EntityInsertionAdapter<BookData> __insertionAdapterOfBookData;

  // Reusable compiled DELETE used only by deleteChapter; callers must acquire it, bind both
  // arguments, and release it after use so a later call can reuse the compiled form.
  private final SharedSQLiteStatement __preparedStmtOfDeleteChapter;

  // Builds both write statements against the given database; neither is compiled here, since each
  // supplies only its SQL text through createQuery for the database to prepare later.
  public BooksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookData = new EntityInsertionAdapter<BookData>(__db) {
      @Override
      public String createQuery() {
        // The column list has 21 entries and the VALUES list 21 placeholders, bound 1 to 21 in the
        // same order by bind below. nullif(?, 0) turns an id of 0 into NULL, so a new BookData
        // with id 0 gets a fresh key from SQLite, while a nonzero id such as 7 targets row 7 and,
        // through OR REPLACE, overwrites that row if it already exists.
        return "INSERT OR REPLACE INTO `BooksTable` (`id`,`bookId`,`userId`,`bookClass`,`bookImage`,`bookLang`,`bookName`,`bookSub`,`cId`,`cClassBook`,`cEpubLink`,`cTitle`,`cNo`,`cEnmLay`,`cAllData`,`cEnmType`,`cHashKey`,`cPath`,`bookCategory`,`category`,`isDownloaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookData value) {
        // Position 1 is the key; 0 here means "assign a new key" because of the nullif in the SQL
        // above.
        stmt.bindLong(1, value.id);
        // Each nullable text field is bound as SQL NULL when the Java value is null, since
        // bindString cannot take a null; positions 2 to 20 follow the column order in createQuery
        // exactly.
        if (value.bookId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.bookId);
        }
        if (value.userId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.userId);
        }
        if (value.bookClass == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.bookClass);
        }
        if (value.bookImage == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.bookImage);
        }
        if (value.bookLang == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.bookLang);
        }
        if (value.bookName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.bookName);
        }
        if (value.bookSub == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.bookSub);
        }
        // cId is the chapter key that deleteChapter and getChapterDetailFromChapterId later filter
        // on together with userId.
        if (value.cId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.cId);
        }
        if (value.cClassBook == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.cClassBook);
        }
        if (value.cEpubLink == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.cEpubLink);
        }
        if (value.cTitle == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.cTitle);
        }
        if (value.cNo == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.cNo);
        }
        if (value.cEnmLay == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.cEnmLay);
        }
        if (value.cAllData == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.cAllData);
        }
        if (value.cEnmType == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.cEnmType);
        }
        if (value.cHashKey == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.cHashKey);
        }
        if (value.cPath == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.cPath);
        }
        // Positions 19 and 20 hold two distinct columns, bookCategory then category; swapping them
        // would silently cross the two values on every write.
        if (value.bookCategory == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.bookCategory);
        }
        if (value.category == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.category);
        }
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and
        // false becomes 0, which the read paths turn back with a nonzero test.
        final int _tmp;
        _tmp = value.isDownloaded ? 1 : 0;
        stmt.bindLong(21, _tmp);
      }
    };
    // Shared rather than per-call so repeated deletes reuse one compiled statement while it is not
    // already in use.
    this.__preparedStmtOfDeleteChapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must match; with a null argument the comparison is never true in SQL, so
        // nothing is deleted.
        final String _query = "DELETE FROM BooksTable WHERE userId=? AND cId=?";
        return _query;
      }
    };
  }

  // Returns an empty list because every field here is a string, an int or a boolean and is bound
  // and read directly, needing no type conversion.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes one record and returns the row id SQLite reports for it; when the record's id is 0 this
  // is the newly assigned key, otherwise it is the id that was written or replaced.
  @Override
  public Long insertBookData(final BookData bookData) {
    // Fails fast if called from inside a suspending transaction, where this blocking call would
    // not join that transaction.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction so that a failure during execution leaves the table
    // untouched.
    __db.beginTransaction();
    try {
      // insertAndReturnId binds bookData through the adapter's bind method and runs the statement.
      final Long _result = __insertionAdapterOfBookData.insertAndReturnId(bookData);
      // Marks the work for commit; if the insert threw, this is skipped and endTransaction below
      // rolls the change back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits or rolls back depending on whether setTransactionSuccessful was reached, and runs
      // on both the normal and the exceptional path.
      __db.endTransaction();
    }
  }

  // Deletes every row whose userId and cId both match and returns how many rows went; the result
  // is 0 when nothing matched, including when either argument is null.
  @Override
  public int deleteChapter(final String userId, final String cId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled DELETE; it must be handed back through release once the delete
    // finishes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChapter.acquire();
    // Positions 1 and 2 follow the order of userId and cId in the WHERE clause; a null becomes SQL
    // NULL rather than an error.
    if (userId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userId);
    }
    if (cId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, cId);
    }
    // Binding happens before the transaction opens, so only the execution itself is inside it.
    __db.beginTransaction();
    try {
      // Returns the count of affected rows, for example 3 if the same chapter key was stored three
      // times for this user.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction is closed before the statement is released, so the statement is not
      // returned for reuse while its work is still pending.
      __db.endTransaction();
      __preparedStmtOfDeleteChapter.release(_stmt);
    }
  }

  // Returns every row stored for one user, in whatever order SQLite yields them, as a new list; an
  // unknown or null userId yields an empty list, not null.
  @Override
  public List<BookData> getBooksWithUserId(final String userId) {
    final String _sql = "SELECT * FROM BooksTable WHERE userId =?";
    // Takes a pooled query object sized for one argument; it is returned to the pool in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId is bound as NULL, and since userId = NULL never matches in SQL the result is
    // then always empty.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Reads are also refused from inside a suspending transaction, matching the write paths.
    __db.assertNotSuspendingTransaction();
    // Runs the query on the shared database with no cancellation signal, and without copying the
    // cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per call rather than per row; a missing column
      // throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBookClass = CursorUtil.getColumnIndexOrThrow(_cursor, "bookClass");
      final int _cursorIndexOfBookImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bookImage");
      final int _cursorIndexOfBookLang = CursorUtil.getColumnIndexOrThrow(_cursor, "bookLang");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfBookSub = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSub");
      final int _cursorIndexOfCId = CursorUtil.getColumnIndexOrThrow(_cursor, "cId");
      final int _cursorIndexOfCClassBook = CursorUtil.getColumnIndexOrThrow(_cursor, "cClassBook");
      final int _cursorIndexOfCEpubLink = CursorUtil.getColumnIndexOrThrow(_cursor, "cEpubLink");
      final int _cursorIndexOfCTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cTitle");
      final int _cursorIndexOfCNo = CursorUtil.getColumnIndexOrThrow(_cursor, "cNo");
      final int _cursorIndexOfCEnmLay = CursorUtil.getColumnIndexOrThrow(_cursor, "cEnmLay");
      final int _cursorIndexOfCAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "cAllData");
      final int _cursorIndexOfCEnmType = CursorUtil.getColumnIndexOrThrow(_cursor, "cEnmType");
      final int _cursorIndexOfCHashKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cHashKey");
      final int _cursorIndexOfCPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cPath");
      final int _cursorIndexOfBookCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCategory");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      // The list is presized to the row count so it never has to grow while filling.
      final List<BookData> _result = new ArrayList<BookData>(_cursor.getCount());
      // Each row becomes a fresh BookData, so returned objects are independent of the cursor once
      // it is closed.
      while (_cursor.moveToNext()) {
        final BookData _item;
        _item = new BookData();
        // The key is read back as an int, while the insert binds it as a long.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // Every text column checks isNull first, so a NULL in the table comes back as a Java null
        // rather than being turned into some other value.
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _item.bookId = null;
        } else {
          _item.bookId = _cursor.getString(_cursorIndexOfBookId);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfBookClass)) {
          _item.bookClass = null;
        } else {
          _item.bookClass = _cursor.getString(_cursorIndexOfBookClass);
        }
        if (_cursor.isNull(_cursorIndexOfBookImage)) {
          _item.bookImage = null;
        } else {
          _item.bookImage = _cursor.getString(_cursorIndexOfBookImage);
        }
        if (_cursor.isNull(_cursorIndexOfBookLang)) {
          _item.bookLang = null;
        } else {
          _item.bookLang = _cursor.getString(_cursorIndexOfBookLang);
        }
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _item.bookName = null;
        } else {
          _item.bookName = _cursor.getString(_cursorIndexOfBookName);
        }
        if (_cursor.isNull(_cursorIndexOfBookSub)) {
          _item.bookSub = null;
        } else {
          _item.bookSub = _cursor.getString(_cursorIndexOfBookSub);
        }
        if (_cursor.isNull(_cursorIndexOfCId)) {
          _item.cId = null;
        } else {
          _item.cId = _cursor.getString(_cursorIndexOfCId);
        }
        if (_cursor.isNull(_cursorIndexOfCClassBook)) {
          _item.cClassBook = null;
        } else {
          _item.cClassBook = _cursor.getString(_cursorIndexOfCClassBook);
        }
        if (_cursor.isNull(_cursorIndexOfCEpubLink)) {
          _item.cEpubLink = null;
        } else {
          _item.cEpubLink = _cursor.getString(_cursorIndexOfCEpubLink);
        }
        if (_cursor.isNull(_cursorIndexOfCTitle)) {
          _item.cTitle = null;
        } else {
          _item.cTitle = _cursor.getString(_cursorIndexOfCTitle);
        }
        if (_cursor.isNull(_cursorIndexOfCNo)) {
          _item.cNo = null;
        } else {
          _item.cNo = _cursor.getString(_cursorIndexOfCNo);
        }
        if (_cursor.isNull(_cursorIndexOfCEnmLay)) {
          _item.cEnmLay = null;
        } else {
          _item.cEnmLay = _cursor.getString(_cursorIndexOfCEnmLay);
        }
        if (_cursor.isNull(_cursorIndexOfCAllData)) {
          _item.cAllData = null;
        } else {
          _item.cAllData = _cursor.getString(_cursorIndexOfCAllData);
        }
        if (_cursor.isNull(_cursorIndexOfCEnmType)) {
          _item.cEnmType = null;
        } else {
          _item.cEnmType = _cursor.getString(_cursorIndexOfCEnmType);
        }
        if (_cursor.isNull(_cursorIndexOfCHashKey)) {
          _item.cHashKey = null;
        } else {
          _item.cHashKey = _cursor.getString(_cursorIndexOfCHashKey);
        }
        if (_cursor.isNull(_cursorIndexOfCPath)) {
          _item.cPath = null;
        } else {
          _item.cPath = _cursor.getString(_cursorIndexOfCPath);
        }
        if (_cursor.isNull(_cursorIndexOfBookCategory)) {
          _item.bookCategory = null;
        } else {
          _item.bookCategory = _cursor.getString(_cursorIndexOfBookCategory);
        }
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _item.category = null;
        } else {
          _item.category = _cursor.getString(_cursorIndexOfCategory);
        }
        // Reverses the write mapping: 0 gives false and any nonzero value, such as 1, gives true.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _item.isDownloaded = _tmp != 0;
        _result.add(_item);
      }
      // The list is complete before the finally block closes the cursor, so callers never touch a
      // live cursor.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one row per distinct bookId for the given user, used where a list of books rather than
  // chapters is needed; a null userId again yields an empty list.
  @Override
  public List<BookData> getUniqueBooksData(final String userId) {
    // SELECT * with GROUP BY bookId gives one result row per bookId. For example, three chapter
    // rows with bookId B1 and two with B2 give two items. The non-grouped columns, such as cId or
    // cTitle, come from one row of each group that SQLite picks, so chapter fields on these items
    // should not be relied on. All rows with a NULL bookId fall into a single group.
    final String _sql = "SELECT * FROM BooksTable WHERE userId =? GROUP BY bookId";
    // The query keeps one argument slot, since only userId is bound; the grouping key is not a
    // parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor here holds grouped rows, but it has the same columns as the plain query, so the
    // mapping below is unchanged.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column names and lookup order match those in getBooksWithUserId; a rename in the table
      // must be reflected in each read method separately.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBookClass = CursorUtil.getColumnIndexOrThrow(_cursor, "bookClass");
      final int _cursorIndexOfBookImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bookImage");
      final int _cursorIndexOfBookLang = CursorUtil.getColumnIndexOrThrow(_cursor, "bookLang");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfBookSub = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSub");
      final int _cursorIndexOfCId = CursorUtil.getColumnIndexOrThrow(_cursor, "cId");
      final int _cursorIndexOfCClassBook = CursorUtil.getColumnIndexOrThrow(_cursor, "cClassBook");
      final int _cursorIndexOfCEpubLink = CursorUtil.getColumnIndexOrThrow(_cursor, "cEpubLink");
      final int _cursorIndexOfCTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cTitle");
      final int _cursorIndexOfCNo = CursorUtil.getColumnIndexOrThrow(_cursor, "cNo");
      final int _cursorIndexOfCEnmLay = CursorUtil.getColumnIndexOrThrow(_cursor, "cEnmLay");
      final int _cursorIndexOfCAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "cAllData");
      final int _cursorIndexOfCEnmType = CursorUtil.getColumnIndexOrThrow(_cursor, "cEnmType");
      final int _cursorIndexOfCHashKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cHashKey");
      final int _cursorIndexOfCPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cPath");
      final int _cursorIndexOfBookCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCategory");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      // Capacity equals the number of groups, not the number of stored chapter rows.
      final List<BookData> _result = new ArrayList<BookData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookData _item;
        _item = new BookData();
        // Each grouped row is copied field by field exactly as the ungrouped read does.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _item.bookId = null;
        } else {
          _item.bookId = _cursor.getString(_cursorIndexOfBookId);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfBookClass)) {
          _item.bookClass = null;
        } else {
          _item.bookClass = _cursor.getString(_cursorIndexOfBookClass);
        }
        if (_cursor.isNull(_cursorIndexOfBookImage)) {
          _item.bookImage = null;
        } else {
          _item.bookImage = _cursor.getString(_cursorIndexOfBookImage);
        }
        if (_cursor.isNull(_cursorIndexOfBookLang)) {
          _item.bookLang = null;
        } else {
          _item.bookLang = _cursor.getString(_cursorIndexOfBookLang);
        }
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _item.bookName = null;
        } else {
          _item.bookName = _cursor.getString(_cursorIndexOfBookName);
        }
        if (_cursor.isNull(_cursorIndexOfBookSub)) {
          _item.bookSub = null;
        } else {
          _item.bookSub = _cursor.getString(_cursorIndexOfBookSub);
        }
        // The cId taken here belongs to whichever row SQLite chose for this book's group.
        if (_cursor.isNull(_cursorIndexOfCId)) {
          _item.cId = null;
        } else {
          _item.cId = _cursor.getString(_cursorIndexOfCId);
        }
        if (_cursor.isNull(_cursorIndexOfCClassBook)) {
          _item.cClassBook = null;
        } else {
          _item.cClassBook = _cursor.getString(_cursorIndexOfCClassBook);
        }
        if (_cursor.isNull(_cursorIndexOfCEpubLink)) {
          _item.cEpubLink = null;
        } else {
          _item.cEpubLink = _cursor.getString(_cursorIndexOfCEpubLink);
        }
        if (_cursor.isNull(_cursorIndexOfCTitle)) {
          _item.cTitle = null;
        } else {
          _item.cTitle = _cursor.getString(_cursorIndexOfCTitle);
        }
        if (_cursor.isNull(_cursorIndexOfCNo)) {
          _item.cNo = null;
        } else {
          _item.cNo = _cursor.getString(_cursorIndexOfCNo);
        }
        if (_cursor.isNull(_cursorIndexOfCEnmLay)) {
          _item.cEnmLay = null;
        } else {
          _item.cEnmLay = _cursor.getString(_cursorIndexOfCEnmLay);
        }
        if (_cursor.isNull(_cursorIndexOfCAllData)) {
          _item.cAllData = null;
        } else {
          _item.cAllData = _cursor.getString(_cursorIndexOfCAllData);
        }
        if (_cursor.isNull(_cursorIndexOfCEnmType)) {
          _item.cEnmType = null;
        } else {
          _item.cEnmType = _cursor.getString(_cursorIndexOfCEnmType);
        }
        if (_cursor.isNull(_cursorIndexOfCHashKey)) {
          _item.cHashKey = null;
        } else {
          _item.cHashKey = _cursor.getString(_cursorIndexOfCHashKey);
        }
        if (_cursor.isNull(_cursorIndexOfCPath)) {
          _item.cPath = null;
        } else {
          _item.cPath = _cursor.getString(_cursorIndexOfCPath);
        }
        if (_cursor.isNull(_cursorIndexOfBookCategory)) {
          _item.bookCategory = null;
        } else {
          _item.bookCategory = _cursor.getString(_cursorIndexOfBookCategory);
        }
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _item.category = null;
        } else {
          _item.category = _cursor.getString(_cursorIndexOfCategory);
        }
        // Same integer-to-boolean rule as the other reads, so the flag reflects only the chosen
        // row of the group.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _item.isDownloaded = _tmp != 0;
        _result.add(_item);
      }
      // An empty list is returned when the user has no rows; the method never returns null.
      return _result;
    } finally {
      // The pooled query is released even if reading a row failed part way.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows of one book for one user, typically that book's chapters, in the order SQLite
  // yields them; no sort is applied, so callers needing chapter order must sort themselves.
  @Override
  public List<BookData> getChaptersDataFromBookId(final String userId, final String bookId) {
    final String _sql = "SELECT * FROM BooksTable WHERE userId =? AND bookId=?";
    // Two argument slots: position 1 for userId and position 2 for bookId, in the order of the
    // WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The position is reset explicitly before binding the second argument, keeping the bind order
    // tied to the SQL text.
    _argIndex = 2;
    // A null bookId matches no rows, even rows whose bookId is stored as NULL, because SQL
    // equality with NULL is never true.
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    // As in the other reads, the query runs outside any explicit transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Index lookup is repeated per call, since each method resolves columns from its own cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBookClass = CursorUtil.getColumnIndexOrThrow(_cursor, "bookClass");
      final int _cursorIndexOfBookImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bookImage");
      final int _cursorIndexOfBookLang = CursorUtil.getColumnIndexOrThrow(_cursor, "bookLang");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfBookSub = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSub");
      final int _cursorIndexOfCId = CursorUtil.getColumnIndexOrThrow(_cursor, "cId");
      final int _cursorIndexOfCClassBook = CursorUtil.getColumnIndexOrThrow(_cursor, "cClassBook");
      final int _cursorIndexOfCEpubLink = CursorUtil.getColumnIndexOrThrow(_cursor, "cEpubLink");
      final int _cursorIndexOfCTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cTitle");
      final int _cursorIndexOfCNo = CursorUtil.getColumnIndexOrThrow(_cursor, "cNo");
      final int _cursorIndexOfCEnmLay = CursorUtil.getColumnIndexOrThrow(_cursor, "cEnmLay");
      final int _cursorIndexOfCAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "cAllData");
      final int _cursorIndexOfCEnmType = CursorUtil.getColumnIndexOrThrow(_cursor, "cEnmType");
      final int _cursorIndexOfCHashKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cHashKey");
      final int _cursorIndexOfCPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cPath");
      final int _cursorIndexOfBookCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCategory");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      // Sized from the cursor so that a book with many chapters does not cause repeated list
      // growth.
      final List<BookData> _result = new ArrayList<BookData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookData _item;
        _item = new BookData();
        // Every row gets the full set of 21 columns, including the book-level fields that repeat
        // on each chapter row.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _item.bookId = null;
        } else {
          _item.bookId = _cursor.getString(_cursorIndexOfBookId);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfBookClass)) {
          _item.bookClass = null;
        } else {
          _item.bookClass = _cursor.getString(_cursorIndexOfBookClass);
        }
        if (_cursor.isNull(_cursorIndexOfBookImage)) {
          _item.bookImage = null;
        } else {
          _item.bookImage = _cursor.getString(_cursorIndexOfBookImage);
        }
        if (_cursor.isNull(_cursorIndexOfBookLang)) {
          _item.bookLang = null;
        } else {
          _item.bookLang = _cursor.getString(_cursorIndexOfBookLang);
        }
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _item.bookName = null;
        } else {
          _item.bookName = _cursor.getString(_cursorIndexOfBookName);
        }
        if (_cursor.isNull(_cursorIndexOfBookSub)) {
          _item.bookSub = null;
        } else {
          _item.bookSub = _cursor.getString(_cursorIndexOfBookSub);
        }
        // cId distinguishes the chapter rows that share this bookId.
        if (_cursor.isNull(_cursorIndexOfCId)) {
          _item.cId = null;
        } else {
          _item.cId = _cursor.getString(_cursorIndexOfCId);
        }
        if (_cursor.isNull(_cursorIndexOfCClassBook)) {
          _item.cClassBook = null;
        } else {
          _item.cClassBook = _cursor.getString(_cursorIndexOfCClassBook);
        }
        if (_cursor.isNull(_cursorIndexOfCEpubLink)) {
          _item.cEpubLink = null;
        } else {
          _item.cEpubLink = _cursor.getString(_cursorIndexOfCEpubLink);
        }
        if (_cursor.isNull(_cursorIndexOfCTitle)) {
          _item.cTitle = null;
        } else {
          _item.cTitle = _cursor.getString(_cursorIndexOfCTitle);
        }
        if (_cursor.isNull(_cursorIndexOfCNo)) {
          _item.cNo = null;
        } else {
          _item.cNo = _cursor.getString(_cursorIndexOfCNo);
        }
        if (_cursor.isNull(_cursorIndexOfCEnmLay)) {
          _item.cEnmLay = null;
        } else {
          _item.cEnmLay = _cursor.getString(_cursorIndexOfCEnmLay);
        }
        if (_cursor.isNull(_cursorIndexOfCAllData)) {
          _item.cAllData = null;
        } else {
          _item.cAllData = _cursor.getString(_cursorIndexOfCAllData);
        }
        if (_cursor.isNull(_cursorIndexOfCEnmType)) {
          _item.cEnmType = null;
        } else {
          _item.cEnmType = _cursor.getString(_cursorIndexOfCEnmType);
        }
        if (_cursor.isNull(_cursorIndexOfCHashKey)) {
          _item.cHashKey = null;
        } else {
          _item.cHashKey = _cursor.getString(_cursorIndexOfCHashKey);
        }
        if (_cursor.isNull(_cursorIndexOfCPath)) {
          _item.cPath = null;
        } else {
          _item.cPath = _cursor.getString(_cursorIndexOfCPath);
        }
        if (_cursor.isNull(_cursorIndexOfBookCategory)) {
          _item.bookCategory = null;
        } else {
          _item.bookCategory = _cursor.getString(_cursorIndexOfBookCategory);
        }
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _item.category = null;
        } else {
          _item.category = _cursor.getString(_cursorIndexOfCategory);
        }
        // The stored integer is turned back into the download flag by a nonzero test.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _item.isDownloaded = _tmp != 0;
        _result.add(_item);
      }
      // Returns an empty list when the user or book has no rows.
      return _result;
    } finally {
      // Cleanup order is cursor first, then the pooled query, on both success and failure.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the single record for one user and chapter key, or null when no row matches; callers
  // must handle null.
  @Override
  public BookData getChapterDetailFromChapterId(final String userId, final String cId) {
    final String _sql = "SELECT * FROM BooksTable WHERE userId =? AND cId=?";
    // Two slots are bound: userId first, cId second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Moves to the second placeholder, which holds the chapter key.
    _argIndex = 2;
    if (cId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor may hold several rows if the same chapter key was stored more than once for this
    // user.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Missing columns throw before moveToFirst, so a schema mismatch is reported even when no
      // row matches.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBookClass = CursorUtil.getColumnIndexOrThrow(_cursor, "bookClass");
      final int _cursorIndexOfBookImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bookImage");
      final int _cursorIndexOfBookLang = CursorUtil.getColumnIndexOrThrow(_cursor, "bookLang");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfBookSub = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSub");
      final int _cursorIndexOfCId = CursorUtil.getColumnIndexOrThrow(_cursor, "cId");
      final int _cursorIndexOfCClassBook = CursorUtil.getColumnIndexOrThrow(_cursor, "cClassBook");
      final int _cursorIndexOfCEpubLink = CursorUtil.getColumnIndexOrThrow(_cursor, "cEpubLink");
      final int _cursorIndexOfCTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cTitle");
      final int _cursorIndexOfCNo = CursorUtil.getColumnIndexOrThrow(_cursor, "cNo");
      final int _cursorIndexOfCEnmLay = CursorUtil.getColumnIndexOrThrow(_cursor, "cEnmLay");
      final int _cursorIndexOfCAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "cAllData");
      final int _cursorIndexOfCEnmType = CursorUtil.getColumnIndexOrThrow(_cursor, "cEnmType");
      final int _cursorIndexOfCHashKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cHashKey");
      final int _cursorIndexOfCPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cPath");
      final int _cursorIndexOfBookCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCategory");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      // Declared without a value so that each branch below must assign it exactly once.
      final BookData _result;
      // Only the first matching row is read; any further rows with the same userId and cId are
      // ignored, and which row counts as first is whatever order SQLite returns.
      if(_cursor.moveToFirst()) {
        _result = new BookData();
        // The same field-by-field copy as the list reads, but written straight into the single
        // result.
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _result.bookId = null;
        } else {
          _result.bookId = _cursor.getString(_cursorIndexOfBookId);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfBookClass)) {
          _result.bookClass = null;
        } else {
          _result.bookClass = _cursor.getString(_cursorIndexOfBookClass);
        }
        if (_cursor.isNull(_cursorIndexOfBookImage)) {
          _result.bookImage = null;
        } else {
          _result.bookImage = _cursor.getString(_cursorIndexOfBookImage);
        }
        if (_cursor.isNull(_cursorIndexOfBookLang)) {
          _result.bookLang = null;
        } else {
          _result.bookLang = _cursor.getString(_cursorIndexOfBookLang);
        }
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _result.bookName = null;
        } else {
          _result.bookName = _cursor.getString(_cursorIndexOfBookName);
        }
        if (_cursor.isNull(_cursorIndexOfBookSub)) {
          _result.bookSub = null;
        } else {
          _result.bookSub = _cursor.getString(_cursorIndexOfBookSub);
        }
        if (_cursor.isNull(_cursorIndexOfCId)) {
          _result.cId = null;
        } else {
          _result.cId = _cursor.getString(_cursorIndexOfCId);
        }
        if (_cursor.isNull(_cursorIndexOfCClassBook)) {
          _result.cClassBook = null;
        } else {
          _result.cClassBook = _cursor.getString(_cursorIndexOfCClassBook);
        }
        if (_cursor.isNull(_cursorIndexOfCEpubLink)) {
          _result.cEpubLink = null;
        } else {
          _result.cEpubLink = _cursor.getString(_cursorIndexOfCEpubLink);
        }
        if (_cursor.isNull(_cursorIndexOfCTitle)) {
          _result.cTitle = null;
        } else {
          _result.cTitle = _cursor.getString(_cursorIndexOfCTitle);
        }
        if (_cursor.isNull(_cursorIndexOfCNo)) {
          _result.cNo = null;
        } else {
          _result.cNo = _cursor.getString(_cursorIndexOfCNo);
        }
        if (_cursor.isNull(_cursorIndexOfCEnmLay)) {
          _result.cEnmLay = null;
        } else {
          _result.cEnmLay = _cursor.getString(_cursorIndexOfCEnmLay);
        }
        if (_cursor.isNull(_cursorIndexOfCAllData)) {
          _result.cAllData = null;
        } else {
          _result.cAllData = _cursor.getString(_cursorIndexOfCAllData);
        }
        if (_cursor.isNull(_cursorIndexOfCEnmType)) {
          _result.cEnmType = null;
        } else {
          _result.cEnmType = _cursor.getString(_cursorIndexOfCEnmType);
        }
        if (_cursor.isNull(_cursorIndexOfCHashKey)) {
          _result.cHashKey = null;
        } else {
          _result.cHashKey = _cursor.getString(_cursorIndexOfCHashKey);
        }
        if (_cursor.isNull(_cursorIndexOfCPath)) {
          _result.cPath = null;
        } else {
          _result.cPath = _cursor.getString(_cursorIndexOfCPath);
        }
        if (_cursor.isNull(_cursorIndexOfBookCategory)) {
          _result.bookCategory = null;
        } else {
          _result.bookCategory = _cursor.getString(_cursorIndexOfBookCategory);
        }
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _result.category = null;
        } else {
          _result.category = _cursor.getString(_cursorIndexOfCategory);
        }
        // The download flag follows the nonzero rule used by the other reads.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _result.isDownloaded = _tmp != 0;
      } else {
        // No matching row gives null rather than an empty BookData, so a null check is the way to
        // test for absence.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and pooled query are freed whether a row was found, not found, or a read threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same filter as getChaptersDataFromBookId and returns complete rows with every column
  // filled, not only the chapter keys; callers pick cId off each item.
  @Override
  public List<BookData> getChaptersIdFromBookId(final String userId, final String bookId) {
    final String _sql = "SELECT * FROM BooksTable WHERE userId =? AND bookId=?";
    // Fresh pooled query with two slots; each call acquires and releases its own.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Position 2 takes bookId, matching the second placeholder in the SQL.
    _argIndex = 2;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    // Cursor rows are mapped into full BookData objects exactly as in the other list reads.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is resolved, including those the caller may not use, because each item is
      // fully populated.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBookClass = CursorUtil.getColumnIndexOrThrow(_cursor, "bookClass");
      final int _cursorIndexOfBookImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bookImage");
      final int _cursorIndexOfBookLang = CursorUtil.getColumnIndexOrThrow(_cursor, "bookLang");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfBookSub = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSub");
      final int _cursorIndexOfCId = CursorUtil.getColumnIndexOrThrow(_cursor, "cId");
      final int _cursorIndexOfCClassBook = CursorUtil.getColumnIndexOrThrow(_cursor, "cClassBook");
      final int _cursorIndexOfCEpubLink = CursorUtil.getColumnIndexOrThrow(_cursor, "cEpubLink");
      final int _cursorIndexOfCTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cTitle");
      final int _cursorIndexOfCNo = CursorUtil.getColumnIndexOrThrow(_cursor, "cNo");
      final int _cursorIndexOfCEnmLay = CursorUtil.getColumnIndexOrThrow(_cursor, "cEnmLay");
      final int _cursorIndexOfCAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "cAllData");
      final int _cursorIndexOfCEnmType = CursorUtil.getColumnIndexOrThrow(_cursor, "cEnmType");
      final int _cursorIndexOfCHashKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cHashKey");
      final int _cursorIndexOfCPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cPath");
      final int _cursorIndexOfBookCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCategory");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      // One entry per matching row, so a book stored with five chapters yields five items.
      final List<BookData> _result = new ArrayList<BookData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookData _item;
        _item = new BookData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _item.bookId = null;
        } else {
          _item.bookId = _cursor.getString(_cursorIndexOfBookId);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfBookClass)) {
          _item.bookClass = null;
        } else {
          _item.bookClass = _cursor.getString(_cursorIndexOfBookClass);
        }
        if (_cursor.isNull(_cursorIndexOfBookImage)) {
          _item.bookImage = null;
        } else {
          _item.bookImage = _cursor.getString(_cursorIndexOfBookImage);
        }
        if (_cursor.isNull(_cursorIndexOfBookLang)) {
          _item.bookLang = null;
        } else {
          _item.bookLang = _cursor.getString(_cursorIndexOfBookLang);
        }
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _item.bookName = null;
        } else {
          _item.bookName = _cursor.getString(_cursorIndexOfBookName);
        }
        if (_cursor.isNull(_cursorIndexOfBookSub)) {
          _item.bookSub = null;
        } else {
          _item.bookSub = _cursor.getString(_cursorIndexOfBookSub);
        }
        // The chapter key that callers of this method typically read from each item.
        if (_cursor.isNull(_cursorIndexOfCId)) {
          _item.cId = null;
        } else {
          _item.cId = _cursor.getString(_cursorIndexOfCId);
        }
        if (_cursor.isNull(_cursorIndexOfCClassBook)) {
          _item.cClassBook = null;
        } else {
          _item.cClassBook = _cursor.getString(_cursorIndexOfCClassBook);
        }
        if (_cursor.isNull(_cursorIndexOfCEpubLink)) {
          _item.cEpubLink = null;
        } else {
          _item.cEpubLink = _cursor.getString(_cursorIndexOfCEpubLink);
        }
        if (_cursor.isNull(_cursorIndexOfCTitle)) {
          _item.cTitle = null;
        } else {
          _item.cTitle = _cursor.getString(_cursorIndexOfCTitle);
        }
        if (_cursor.isNull(_cursorIndexOfCNo)) {
          _item.cNo = null;
        } else {
          _item.cNo = _cursor.getString(_cursorIndexOfCNo);
        }
        if (_cursor.isNull(_cursorIndexOfCEnmLay)) {
          _item.cEnmLay = null;
        } else {
          _item.cEnmLay = _cursor.getString(_cursorIndexOfCEnmLay);
        }
        if (_cursor.isNull(_cursorIndexOfCAllData)) {
          _item.cAllData = null;
        } else {
          _item.cAllData = _cursor.getString(_cursorIndexOfCAllData);
        }
        if (_cursor.isNull(_cursorIndexOfCEnmType)) {
          _item.cEnmType = null;
        } else {
          _item.cEnmType = _cursor.getString(_cursorIndexOfCEnmType);
        }
        if (_cursor.isNull(_cursorIndexOfCHashKey)) {
          _item.cHashKey = null;
        } else {
          _item.cHashKey = _cursor.getString(_cursorIndexOfCHashKey);
        }
        if (_cursor.isNull(_cursorIndexOfCPath)) {
          _item.cPath = null;
        } else {
          _item.cPath = _cursor.getString(_cursorIndexOfCPath);
        }
        if (_cursor.isNull(_cursorIndexOfBookCategory)) {
          _item.bookCategory = null;
        } else {
          _item.bookCategory = _cursor.getString(_cursorIndexOfBookCategory);
        }
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _item.category = null;
        } else {
          _item.category = _cursor.getString(_cursorIndexOfCategory);
        }
        // The download flag is read the same way here as in every other read, so all five reads
        // agree on its meaning.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _item.isDownloaded = _tmp != 0;
        _result.add(_item);
      }
      // An empty list when nothing matches; never null.
      return _result;
    } finally {
      // Cleanup mirrors the other reads, closing the cursor before returning the query to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }
}
