/*
 * Request body for the global search, extending CommonParams and serialized by Gson with short
 * keys; the fields are public and also have setters, so either route can fill them.
 */
package in.gov.norbelix.negd.g2c.data.model.api.global_search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

public class GlobalSearchRequest extends CommonParams {
    /**
     * Java names differ from the keys sent: type goes out as wt, stateId as st, categoryId as
     * catid and query as q.
     */
    @Expose
    @SerializedName("wt")
    public String type;

    @Expose
    @SerializedName("st")
    public String stateId;

    @Expose
    @SerializedName("fq")
    public String fq;

    @Expose
    @SerializedName("catid")
    public String categoryId;

    @Expose
    @SerializedName("q")
    public String query;

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setFq(String fq) {
        this.fq = fq;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
