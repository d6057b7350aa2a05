package app.database.dao;

import app.book.BookData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The queries of the app database that ChapterDaoImpl runs (Room generated it).
 */
public interface BookDao {
    Long insertBookData(BookData chapterData);

    int deleteChapter(String userId, String cId);

    BookData getChapterDetailFromChapterId(String userId, String cId);

    List<BookData> getChaptersDataFromBookId(String userId, String bookId);

    List<BookData> getUniqueBooksData(String userId);
}
