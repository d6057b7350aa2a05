package app.database.dao;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.CategoryData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The queries of the app database that CategoryDaoImpl runs (Room generated it).
 */
public interface DaoMarker2 {
    void insertAllCategories(List<CategoryData> categorydatalist);

    void deleteAllCategories();

    List<CategoryData> loadAllCategories();

    /** Replaces the stored service categories with the list. */
    default void replaceCategoryData(List<CategoryData> list) {
        deleteAllCategories();
        insertAllCategories(list);
    }
}
