package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;

/**
 * One row of DbtCategoryTable: a direct-benefit-transfer category.
 */
public class DBTCategoryData {

    @Expose
    public String categoryId;

    @Expose
    public String categoryName;

    public DBTCategoryData() {
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
