package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of CategoryTable. The server names the category "description" and its image "url".
 * isAddedHome marks the categories shown on the home screen.
 */
public class CategoryData implements Serializable {

    @Expose
    @SerializedName("categoryId")
    public String categoryId;

    @Expose
    @SerializedName("description")
    public String categoryName;

    @Expose
    public int categoryNumber;

    @Expose
    public boolean isAddedHome;

    @Expose
    public String categoryType;

    @Expose
    @SerializedName("url")
    public String categoryImage;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCategoryNumber() {
        return categoryNumber;
    }

    public boolean isAddedHome() {
        return isAddedHome;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryNumber(int categoryNumber) {
        this.categoryNumber = categoryNumber;
    }

    public void setAddedHome(boolean addedHome) {
        isAddedHome = addedHome;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }
}
