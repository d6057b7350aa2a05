package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.BookData;

import java.util.List;

/**
 * Access to BooksTable: downloaded e-book chapters, kept per user. Room implements it in BooksDao_Impl.
 */
public interface BooksDao {

    Long insertBookData(BookData bookData);

    int deleteChapter(String userId, String cId);

    List<BookData> getBooksWithUserId(String userId);

    List<BookData> getUniqueBooksData(String userId);

    List<BookData> getChaptersDataFromBookId(String userId, String bookId);

    BookData getChapterDetailFromChapterId(String userId, String cId);

    List<BookData> getChaptersIdFromBookId(String userId, String bookId);
}
