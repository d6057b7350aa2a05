package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;

import java.util.List;

/**
 * Access to CategoryTable: bulk insert and update, clear, and load all or only the ones added to home. Room implements it in CategoryDao_Impl.
 */
public interface CategoryDao {

    void insertAllCategories(List<CategoryData> serviceList);

    void updateAllCategories(List<CategoryData> CategoryList);

    void deleteAllCategories();

    List<CategoryData> loadAllCategories();

    List<CategoryData> loadAllAddedCategories(boolean isAddedHome);
}
