/*
 * Query for a paged list. Category ids, service ids, keyword, sort order, source and page are all
 * sent as strings under the keys cgid, srid, keywd, sortby, source and page. Implementing
 * Serializable lets the whole request be stored as a Serializable extra. The same object can also
 * be changed with setPage and sent again.
 */
package in.gov.norbelix.negd.g2c.data.model.api.taransaction_history;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

import java.io.Serializable;

public class THRequest extends CommonParams implements Serializable {

    @Expose
    @SerializedName("cgid")
    private String categoryIds;

    @Expose
    @SerializedName("page")
    private String page;

    @Expose
    @SerializedName("keywd")
    private String searchKeyword;

    @Expose
    @SerializedName("srid")
    private String serviceIds;

    @Expose
    @SerializedName("sortby")
    private String sortby;

    @Expose
    @SerializedName("source")
    private String source;

    public String getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    public String getPage() {
        return page;
    }

    /**
     * Page is a string, not a number, so the caller formats it; for example, setPage("2")
     * serializes as "page":"2".
     */
    public void setPage(String page) {
        this.page = page;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    public String getServiceIds() {
        return serviceIds;
    }

    public void setServiceIds(String serviceIds) {
        this.serviceIds = serviceIds;
    }

    public String getSortby() {
        return sortby;
    }

    public void setSortby(String sortby) {
        this.sortby = sortby;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
