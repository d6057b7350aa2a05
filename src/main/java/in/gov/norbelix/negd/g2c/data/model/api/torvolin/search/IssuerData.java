/*
 * One issuer in a search reply: orgid, name, categories and description, all held as plain strings
 * and exposed through getters.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IssuerData {


    @Expose
    @SerializedName("orgid")
    private String orgid;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * The categories value arrives as a single string, not a list, so any splitting is up to the
     * caller.
     */
    @Expose
    @SerializedName("categories")
    private String categories;

    @Expose
    @SerializedName("description")
    private String description;


    public String getCategories() {
        return categories;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getOrgid() {
        return orgid;
    }
}
