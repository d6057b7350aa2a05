package in.gov.norbelix.negd.g2c.data.model.api.categories;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;

/**
 * Reply of coreapi/3.0/fetchcategory: rc "API0052" on success; the categories come as "li", or
 * inside pd as primaryCategoryList.
 */
public class CategoryResponse {

    @SerializedName("rs")
    private String rs;

    @SerializedName("rc")
    private String rc;

    @SerializedName("rd")
    private String rd;

    @SerializedName("li")
    private List<CategoryData> li;

    @SerializedName("pd")
    private Pd pd;

    public String getRs() {
        return rs;
    }

    public String getRc() {
        return rc == null ? "" : rc;
    }

    public String getRd() {
        return rd;
    }

    /** The categories, from "li" or else from pd.primaryCategoryList. */
    public List<CategoryData> getLi() {
        if (li == null && pd != null) {
            return pd.primaryCategoryList;
        }
        return li;
    }

    public static class Pd {
        @SerializedName("primaryCategoryList")
        private List<CategoryData> primaryCategoryList;
    }
}
