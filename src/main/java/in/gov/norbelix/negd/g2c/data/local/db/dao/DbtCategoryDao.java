package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.DBTCategoryData;

import java.util.List;

/**
 * Access to DbtCategoryTable: bulk insert and load every stored category. Room implements it in DbtCategoryDao_Impl.
 */
public interface DbtCategoryDao {

    void insertAllDbtCategories(List<DBTCategoryData> serviceList);

    List<DBTCategoryData> loadAllDbtCategories();
}
