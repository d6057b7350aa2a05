package app.database.dao;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.DbCategory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The queries of the app database that CategoryDao runs (Room generated it).
 */
public interface CategoriesDao {
    void insertCategories(List<DbCategory> categories);

    List<DbCategory> getAllCategories();
}
