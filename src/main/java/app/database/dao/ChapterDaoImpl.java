/*
 * Reads and writes rows of BooksTable through Room's low-level statement APIs, mapping each row to
 * a BookData built from twenty-one columns. Writes go through two helper objects that the
 * constructor builds over the same RoomDatabase. One helper inserts a BookData and hands back an
 * id; the other supplies a reusable statement that deletes by user id and chapter id. Each of the
 * three reads binds its arguments into a pooled query, runs it on the calling thread, copies each
 * matching row into a new BookData, then closes the cursor and returns the query to its pool. All
 * five DAO operations assert that no suspending transaction is active, and the two writes each run
 * inside their own transaction.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.book.BookData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All three fields are final and set once in the constructor, and the class keeps no other state,
 * so each call works only from its arguments and the database.
 */
public final class ChapterDaoImpl implements BookDao {
    /**
     * Database every method runs against: its transaction calls bracket the two writes, and it is
     * passed to DBUtil.query for the three reads.
     */
    public final RoomDatabase __db;

    /**
     * Performs the insert for insertBookData, which returns the Long from its insertAndReturnId
     * unchanged.
     */
    public final BookInsertAdapter __insertionAdapterOfBookData;

    /**
     * Shared by every deleteChapter call: a statement is acquired from it, bound, executed, and
     * then handed back with release.
     */
    public final BookDeleteQuery __deletionAdapterOfBookData;

    /**
     * The same database instance is given to both helpers, so inserts and deletes reach the store
     * that the queries read.
     */
    public ChapterDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBookData = new BookInsertAdapter(__db);

        this.__deletionAdapterOfBookData = new BookDeleteQuery(__db);
    }

    /**
     * Inserts one BookData inside its own transaction and returns the Long that the insert adapter
     * reports for the new row. If the insert throws, setTransactionSuccessful is skipped and
     * endTransaction in the finally block rolls the transaction back, so nothing partial is kept;
     * the exception then reaches the caller.
     */
    @Override
    public Long insertBookData(BookData chapterData) {
        // Room check made before any blocking database work; it throws when the caller is inside a
        // suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            Long _result = __insertionAdapterOfBookData.insertAndReturnId(chapterData);
            // Marks the transaction for commit. It must come after the insert and before
            // endTransaction, or the insert is rolled back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes the rows the helper's statement selects for a user and chapter id, and returns how
     * many rows executeUpdateDelete reports as affected, 0 when none match. userId is bound at
     * position 1 and cId at position 2, so the statement must take its two placeholders in that
     * order. A null argument is bound as SQL NULL rather than rejected.
     */
    @Override
    public int deleteChapter(String userId, String cId) {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released only in the finally block,
        // after endTransaction, so it goes back to the helper even when execution throws.
        final SupportSQLiteStatement _stmt = __deletionAdapterOfBookData.acquire();
        int _argIndex = 1;
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        if (cId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, cId);
        }
        // Only the execution is wrapped in the transaction. If it throws, setTransactionSuccessful
        // is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
            // Count of rows the statement changed, e.g. 1 when exactly one row for that user and
            // chapter matched.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __deletionAdapterOfBookData.release(_stmt);
        }
    }

    /**
     * Looks up the row for one user id and chapter id and maps it to a BookData, or returns null
     * when no row matches. Only the first row the cursor yields is used. The query has no ORDER
     * BY, so if several rows match, which one comes first is left to SQLite. Because the WHERE
     * clause uses =, a null id binds NULL, which equals nothing, and the method returns null.
     */
    @Override
    public BookData getChapterDetailFromChapterId(String userId, String cId) {
        final String _sql = "SELECT * FROM BooksTable WHERE userId =? AND cId=?";
        // Takes a pooled query sized for two arguments. It is released in the finally block so the
        // pool can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        if (cId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cId);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the query on the calling thread. false means the cursor is not copied into memory
        // first, and null means no cancellation signal is passed; the cursor is closed in the
        // finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved by name once, before any row is read.
            // getColumnIndexOrThrow throws if the result lacks any of these twenty-one columns, so
            // a renamed or dropped column fails here rather than producing misplaced values.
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
            final BookData _result;
            // moveToFirst returns false on an empty result, which leads to the null return below.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                // id is read with getInt and no null check, unlike the text columns.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpBookId;
                // Each text column is checked with isNull first, so an SQL NULL becomes a Java
                // null in BookData instead of being read as a string.
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                    _tmpBookId = null;
                } else {
                    _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpBookClass;
                if (_cursor.isNull(_cursorIndexOfBookClass)) {
                    _tmpBookClass = null;
                } else {
                    _tmpBookClass = _cursor.getString(_cursorIndexOfBookClass);
                }
                final String _tmpBookImage;
                if (_cursor.isNull(_cursorIndexOfBookImage)) {
                    _tmpBookImage = null;
                } else {
                    _tmpBookImage = _cursor.getString(_cursorIndexOfBookImage);
                }
                final String _tmpBookLang;
                if (_cursor.isNull(_cursorIndexOfBookLang)) {
                    _tmpBookLang = null;
                } else {
                    _tmpBookLang = _cursor.getString(_cursorIndexOfBookLang);
                }
                final String _tmpBookName;
                if (_cursor.isNull(_cursorIndexOfBookName)) {
                    _tmpBookName = null;
                } else {
                    _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
                }
                final String _tmpBookSub;
                if (_cursor.isNull(_cursorIndexOfBookSub)) {
                    _tmpBookSub = null;
                } else {
                    _tmpBookSub = _cursor.getString(_cursorIndexOfBookSub);
                }
                final String _tmpCId;
                if (_cursor.isNull(_cursorIndexOfCId)) {
                    _tmpCId = null;
                } else {
                    _tmpCId = _cursor.getString(_cursorIndexOfCId);
                }
                final String _tmpCClassBook;
                if (_cursor.isNull(_cursorIndexOfCClassBook)) {
                    _tmpCClassBook = null;
                } else {
                    _tmpCClassBook = _cursor.getString(_cursorIndexOfCClassBook);
                }
                final String _tmpCEpubLink;
                if (_cursor.isNull(_cursorIndexOfCEpubLink)) {
                    _tmpCEpubLink = null;
                } else {
                    _tmpCEpubLink = _cursor.getString(_cursorIndexOfCEpubLink);
                }
                final String _tmpCTitle;
                if (_cursor.isNull(_cursorIndexOfCTitle)) {
                    _tmpCTitle = null;
                } else {
                    _tmpCTitle = _cursor.getString(_cursorIndexOfCTitle);
                }
                final String _tmpCNo;
                if (_cursor.isNull(_cursorIndexOfCNo)) {
                    _tmpCNo = null;
                } else {
                    _tmpCNo = _cursor.getString(_cursorIndexOfCNo);
                }
                final String _tmpCEnmLay;
                if (_cursor.isNull(_cursorIndexOfCEnmLay)) {
                    _tmpCEnmLay = null;
                } else {
                    _tmpCEnmLay = _cursor.getString(_cursorIndexOfCEnmLay);
                }
                final String _tmpCAllData;
                if (_cursor.isNull(_cursorIndexOfCAllData)) {
                    _tmpCAllData = null;
                } else {
                    _tmpCAllData = _cursor.getString(_cursorIndexOfCAllData);
                }
                final String _tmpCEnmType;
                if (_cursor.isNull(_cursorIndexOfCEnmType)) {
                    _tmpCEnmType = null;
                } else {
                    _tmpCEnmType = _cursor.getString(_cursorIndexOfCEnmType);
                }
                final String _tmpCHashKey;
                if (_cursor.isNull(_cursorIndexOfCHashKey)) {
                    _tmpCHashKey = null;
                } else {
                    _tmpCHashKey = _cursor.getString(_cursorIndexOfCHashKey);
                }
                final String _tmpCPath;
                if (_cursor.isNull(_cursorIndexOfCPath)) {
                    _tmpCPath = null;
                } else {
                    _tmpCPath = _cursor.getString(_cursorIndexOfCPath);
                }
                final String _tmpBookCategory;
                if (_cursor.isNull(_cursorIndexOfBookCategory)) {
                    _tmpBookCategory = null;
                } else {
                    _tmpBookCategory = _cursor.getString(_cursorIndexOfBookCategory);
                }
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                final boolean _tmpIsDownloaded;
                final int _tmp;
                // isDownloaded is stored as an integer, and any nonzero value reads as true: 1
                // gives true and 0 gives false.
                _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
                _tmpIsDownloaded = _tmp != 0;
                // Arguments must follow the BookData constructor's order, which here follows the
                // column lookups above. Swapping two String columns would still compile but put
                // values in the wrong fields.
                _result = new BookData(_tmpId,_tmpBookId,_tmpUserId,_tmpBookClass,_tmpBookImage,_tmpBookLang,_tmpBookName,_tmpBookSub,_tmpCId,_tmpCClassBook,_tmpCEpubLink,_tmpCTitle,_tmpCNo,_tmpCEnmLay,_tmpCAllData,_tmpCEnmType,_tmpCHashKey,_tmpCPath,_tmpBookCategory,_tmpCategory,_tmpIsDownloaded);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if mapping throws, for
            // example from a missing column.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row stored for one user id and book id as a list of BookData. The list is in
     * the order SQLite yields the rows, since the query has no ORDER BY. An empty result gives an
     * empty list, never null. A null user or book id binds NULL, which the = comparison never
     * matches, so that also yields an empty list.
     */
    @Override
    public List<BookData> getChaptersDataFromBookId(String userId, String bookId) {
        final String _sql = "SELECT * FROM BooksTable WHERE userId =? AND bookId=?";
        // Two placeholders: position 1 is userId and position 2 is bookId, matching their order in
        // the SQL text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        if (bookId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookId);
        }
        __db.assertNotSuspendingTransaction();
        // Same call as in the single-row query: the cursor is not copied, there is no cancellation
        // signal, and the cursor is closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Same twenty-one column lookups as the single-row query. The mapping code here, in
            // getChapterDetailFromChapterId and in getUniqueBooksData must all change together if
            // the table or BookData changes.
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
            // The list is presized to the cursor's row count, so for 3 matching rows it holds
            // exactly 3 items without growing.
            final List<BookData> _result = new ArrayList<BookData>(_cursor.getCount());
            // moveToNext starts from before the first row. The first call lands on row one, and
            // the loop ends after the last row, or at once on an empty cursor.
            while (_cursor.moveToNext()) {
                final BookData _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                    _tmpBookId = null;
                } else {
                    _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpBookClass;
                if (_cursor.isNull(_cursorIndexOfBookClass)) {
                    _tmpBookClass = null;
                } else {
                    _tmpBookClass = _cursor.getString(_cursorIndexOfBookClass);
                }
                final String _tmpBookImage;
                if (_cursor.isNull(_cursorIndexOfBookImage)) {
                    _tmpBookImage = null;
                } else {
                    _tmpBookImage = _cursor.getString(_cursorIndexOfBookImage);
                }
                final String _tmpBookLang;
                if (_cursor.isNull(_cursorIndexOfBookLang)) {
                    _tmpBookLang = null;
                } else {
                    _tmpBookLang = _cursor.getString(_cursorIndexOfBookLang);
                }
                final String _tmpBookName;
                if (_cursor.isNull(_cursorIndexOfBookName)) {
                    _tmpBookName = null;
                } else {
                    _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
                }
                final String _tmpBookSub;
                if (_cursor.isNull(_cursorIndexOfBookSub)) {
                    _tmpBookSub = null;
                } else {
                    _tmpBookSub = _cursor.getString(_cursorIndexOfBookSub);
                }
                final String _tmpCId;
                if (_cursor.isNull(_cursorIndexOfCId)) {
                    _tmpCId = null;
                } else {
                    _tmpCId = _cursor.getString(_cursorIndexOfCId);
                }
                final String _tmpCClassBook;
                if (_cursor.isNull(_cursorIndexOfCClassBook)) {
                    _tmpCClassBook = null;
                } else {
                    _tmpCClassBook = _cursor.getString(_cursorIndexOfCClassBook);
                }
                final String _tmpCEpubLink;
                if (_cursor.isNull(_cursorIndexOfCEpubLink)) {
                    _tmpCEpubLink = null;
                } else {
                    _tmpCEpubLink = _cursor.getString(_cursorIndexOfCEpubLink);
                }
                final String _tmpCTitle;
                if (_cursor.isNull(_cursorIndexOfCTitle)) {
                    _tmpCTitle = null;
                } else {
                    _tmpCTitle = _cursor.getString(_cursorIndexOfCTitle);
                }
                final String _tmpCNo;
                if (_cursor.isNull(_cursorIndexOfCNo)) {
                    _tmpCNo = null;
                } else {
                    _tmpCNo = _cursor.getString(_cursorIndexOfCNo);
                }
                final String _tmpCEnmLay;
                if (_cursor.isNull(_cursorIndexOfCEnmLay)) {
                    _tmpCEnmLay = null;
                } else {
                    _tmpCEnmLay = _cursor.getString(_cursorIndexOfCEnmLay);
                }
                final String _tmpCAllData;
                if (_cursor.isNull(_cursorIndexOfCAllData)) {
                    _tmpCAllData = null;
                } else {
                    _tmpCAllData = _cursor.getString(_cursorIndexOfCAllData);
                }
                final String _tmpCEnmType;
                if (_cursor.isNull(_cursorIndexOfCEnmType)) {
                    _tmpCEnmType = null;
                } else {
                    _tmpCEnmType = _cursor.getString(_cursorIndexOfCEnmType);
                }
                final String _tmpCHashKey;
                if (_cursor.isNull(_cursorIndexOfCHashKey)) {
                    _tmpCHashKey = null;
                } else {
                    _tmpCHashKey = _cursor.getString(_cursorIndexOfCHashKey);
                }
                final String _tmpCPath;
                if (_cursor.isNull(_cursorIndexOfCPath)) {
                    _tmpCPath = null;
                } else {
                    _tmpCPath = _cursor.getString(_cursorIndexOfCPath);
                }
                final String _tmpBookCategory;
                if (_cursor.isNull(_cursorIndexOfBookCategory)) {
                    _tmpBookCategory = null;
                } else {
                    _tmpBookCategory = _cursor.getString(_cursorIndexOfBookCategory);
                }
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                final boolean _tmpIsDownloaded;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
                // Same integer-to-boolean rule as the single-row query: nonzero is true.
                _tmpIsDownloaded = _tmp != 0;
                _item = new BookData(_tmpId,_tmpBookId,_tmpUserId,_tmpBookClass,_tmpBookImage,_tmpBookLang,_tmpBookName,_tmpBookSub,_tmpCId,_tmpCClassBook,_tmpCEpubLink,_tmpCTitle,_tmpCNo,_tmpCEnmLay,_tmpCAllData,_tmpCEnmType,_tmpCHashKey,_tmpCPath,_tmpBookCategory,_tmpCategory,_tmpIsDownloaded);
                // Items are appended in cursor order, one BookData per row.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on both normal return and exception, so the cursor and pooled query are never
            // left open.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns one BookData per distinct bookId among the user's rows; a book stored as five
     * chapter rows yields one entry. With GROUP BY and SELECT *, SQLite fills every column other
     * than bookId from one row of the group, chosen by no rule in this query. The chapter fields
     * in each item therefore come from one of that book's chapters, not a specific one. Rows whose
     * bookId is NULL form a single group and give one entry.
     */
    @Override
    public List<BookData> getUniqueBooksData(String userId) {
        final String _sql = "SELECT * FROM BooksTable WHERE userId =? GROUP BY bookId";
        // One argument, the user id. A null binds NULL, no row matches, and the result is an empty
        // list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column lookups and row mapping here are the same as in the other two reads.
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
            // Sized by the grouped row count, which is the number of distinct bookId values for
            // that user.
            final List<BookData> _result = new ArrayList<BookData>(_cursor.getCount());
            // An empty grouped result skips the loop and returns an empty list, never null.
            while (_cursor.moveToNext()) {
                final BookData _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                    _tmpBookId = null;
                } else {
                    _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpBookClass;
                if (_cursor.isNull(_cursorIndexOfBookClass)) {
                    _tmpBookClass = null;
                } else {
                    _tmpBookClass = _cursor.getString(_cursorIndexOfBookClass);
                }
                final String _tmpBookImage;
                if (_cursor.isNull(_cursorIndexOfBookImage)) {
                    _tmpBookImage = null;
                } else {
                    _tmpBookImage = _cursor.getString(_cursorIndexOfBookImage);
                }
                final String _tmpBookLang;
                if (_cursor.isNull(_cursorIndexOfBookLang)) {
                    _tmpBookLang = null;
                } else {
                    _tmpBookLang = _cursor.getString(_cursorIndexOfBookLang);
                }
                final String _tmpBookName;
                if (_cursor.isNull(_cursorIndexOfBookName)) {
                    _tmpBookName = null;
                } else {
                    _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
                }
                final String _tmpBookSub;
                if (_cursor.isNull(_cursorIndexOfBookSub)) {
                    _tmpBookSub = null;
                } else {
                    _tmpBookSub = _cursor.getString(_cursorIndexOfBookSub);
                }
                final String _tmpCId;
                if (_cursor.isNull(_cursorIndexOfCId)) {
                    _tmpCId = null;
                } else {
                    _tmpCId = _cursor.getString(_cursorIndexOfCId);
                }
                final String _tmpCClassBook;
                if (_cursor.isNull(_cursorIndexOfCClassBook)) {
                    _tmpCClassBook = null;
                } else {
                    _tmpCClassBook = _cursor.getString(_cursorIndexOfCClassBook);
                }
                final String _tmpCEpubLink;
                if (_cursor.isNull(_cursorIndexOfCEpubLink)) {
                    _tmpCEpubLink = null;
                } else {
                    _tmpCEpubLink = _cursor.getString(_cursorIndexOfCEpubLink);
                }
                final String _tmpCTitle;
                if (_cursor.isNull(_cursorIndexOfCTitle)) {
                    _tmpCTitle = null;
                } else {
                    _tmpCTitle = _cursor.getString(_cursorIndexOfCTitle);
                }
                final String _tmpCNo;
                if (_cursor.isNull(_cursorIndexOfCNo)) {
                    _tmpCNo = null;
                } else {
                    _tmpCNo = _cursor.getString(_cursorIndexOfCNo);
                }
                final String _tmpCEnmLay;
                if (_cursor.isNull(_cursorIndexOfCEnmLay)) {
                    _tmpCEnmLay = null;
                } else {
                    _tmpCEnmLay = _cursor.getString(_cursorIndexOfCEnmLay);
                }
                final String _tmpCAllData;
                if (_cursor.isNull(_cursorIndexOfCAllData)) {
                    _tmpCAllData = null;
                } else {
                    _tmpCAllData = _cursor.getString(_cursorIndexOfCAllData);
                }
                final String _tmpCEnmType;
                if (_cursor.isNull(_cursorIndexOfCEnmType)) {
                    _tmpCEnmType = null;
                } else {
                    _tmpCEnmType = _cursor.getString(_cursorIndexOfCEnmType);
                }
                final String _tmpCHashKey;
                if (_cursor.isNull(_cursorIndexOfCHashKey)) {
                    _tmpCHashKey = null;
                } else {
                    _tmpCHashKey = _cursor.getString(_cursorIndexOfCHashKey);
                }
                final String _tmpCPath;
                if (_cursor.isNull(_cursorIndexOfCPath)) {
                    _tmpCPath = null;
                } else {
                    _tmpCPath = _cursor.getString(_cursorIndexOfCPath);
                }
                final String _tmpBookCategory;
                if (_cursor.isNull(_cursorIndexOfBookCategory)) {
                    _tmpBookCategory = null;
                } else {
                    _tmpBookCategory = _cursor.getString(_cursorIndexOfBookCategory);
                }
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                final boolean _tmpIsDownloaded;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
                // Nonzero means true, as in the other reads.
                _tmpIsDownloaded = _tmp != 0;
                _item = new BookData(_tmpId,_tmpBookId,_tmpUserId,_tmpBookClass,_tmpBookImage,_tmpBookLang,_tmpBookName,_tmpBookSub,_tmpCId,_tmpCClassBook,_tmpCEpubLink,_tmpCTitle,_tmpCNo,_tmpCEnmLay,_tmpCAllData,_tmpCEnmType,_tmpCHashKey,_tmpCPath,_tmpBookCategory,_tmpCategory,_tmpIsDownloaded);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cleanup happens whether mapping succeeds or throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reports the type converter classes this DAO needs. The list is empty because every column
     * this class reads maps directly to a String, int or boolean.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
