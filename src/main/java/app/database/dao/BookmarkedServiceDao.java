package app.database.dao;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The queries of the app database that BookmarkedServiceDao_Impl runs (Room generated it).
 */
public interface BookmarkedServiceDao {
    void insertBookmarkedServices(List<BookmarkedServiceData> bookmarkedServicesList);

    void deleteAllBookmarkedServiceData();

    List<BookmarkedServiceData> loadAllBookmarkedServices();

    /** Replaces the stored bookmarked services with the list. */
    default void replaceBookmarkedServiceData(List<BookmarkedServiceData> list) {
        deleteAllBookmarkedServiceData();
        insertBookmarkedServices(list);
    }
}
