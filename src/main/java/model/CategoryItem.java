package model;

/**
 * A service category as the services tables list it: its name and id (SELECT DISTINCT
 * categoryName, categoryId).
 */
public class CategoryItem {

    private String categoryName;
    private String categoryId;
    private String categoryImage;
    /** Whether the category is the one picked in a filter. */
    private boolean selected;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
