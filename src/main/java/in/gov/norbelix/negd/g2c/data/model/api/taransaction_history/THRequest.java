package in.gov.norbelix.negd.g2c.data.model.api.taransaction_history;

import fa.ApiField;
import fa.Exposed;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

import java.io.Serializable;

/**
 * Filters for one page of history. Every filter, page included, is a String, so the caller formats
 * numbers and id lists. Unset filters stay null.
 */
public class THRequest extends CommonParams implements Serializable {

    @Exposed
    @ApiField("cgid")
    private String categoryIds;

    @Exposed
    @ApiField("page")
    private String page;

    @Exposed
    @ApiField("keywd")
    private String searchKeyword;

    /**
     * All service ids go into this one String, as all category ids go into categoryIds.
     */
    @Exposed
    @ApiField("srid")
    private String serviceIds;

    @Exposed
    @ApiField("sortby")
    private String sortby;

    @Exposed
    @ApiField("source")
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
