/*
 * Turns a BookData object into one row of BooksTable. Room's insertion adapter compiles the
 * statement from createQuery and calls bind once for each entity it writes. bind fills the 21
 * placeholders in the same order as the column list, so any column added to the query needs a
 * matching bind at the same index. Missing text fields are stored as SQL NULL and the downloaded
 * flag as an integer.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.book.BookData;

public final class BookInsertAdapter extends EntityInsertionAdapter<BookData> {
  public BookInsertAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    // INSERT OR REPLACE makes a row whose key clashes with an existing one replace it instead of
    // failing. nullif turns an id of 0 into NULL, which lets SQLite assign a fresh row id.
    return "INSERT OR REPLACE INTO `BooksTable` (`id`,`bookId`,`userId`,`bookClass`,`bookImage`,`bookLang`,`bookName`,`bookSub`,`cId`,`cClassBook`,`cEpubLink`,`cTitle`,`cNo`,`cEnmLay`,`cAllData`,`cEnmType`,`cHashKey`,`cPath`,`bookCategory`,`category`,`isDownloaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, BookData value) {
    // The id is bound with no null check. For example, id 0 becomes NULL in the SQL and gets a new
    // row id, while id 7 overwrites row 7.
    stmt.bindLong(1, value.getId());
    // bindString rejects null, so every nullable text field uses the same split: a null goes to
    // bindNull, and anything else is bound as text at its column index.
    if (value.getBookId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getBookId());
    }
    if (value.getUserId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getUserId());
    }
    if (value.getBookClass() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getBookClass());
    }
    if (value.getBookImage() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getBookImage());
    }
    if (value.getBookLang() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getBookLang());
    }
    if (value.getBookName() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getBookName());
    }
    if (value.getBookSub() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getBookSub());
    }
    if (value.getCId() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getCId());
    }
    if (value.getCClassBook() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getCClassBook());
    }
    if (value.getCEpubLink() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getCEpubLink());
    }
    if (value.getCTitle() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getCTitle());
    }
    if (value.getCNo() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getCNo());
    }
    if (value.getCEnmLay() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.getCEnmLay());
    }
    if (value.getCAllData() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.getCAllData());
    }
    if (value.getCEnmType() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.getCEnmType());
    }
    if (value.getCHashKey() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, value.getCHashKey());
    }
    if (value.getCPath() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, value.getCPath());
    }
    if (value.getBookCategory() == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindString(19, value.getBookCategory());
    }
    if (value.getCategory() == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindString(20, value.getCategory());
    }
    // SQLite has no boolean type, so the flag is stored as 1 when downloaded and 0 otherwise.
    stmt.bindLong(21, value.isDownloaded() ? 1L : 0L);
  }
}
