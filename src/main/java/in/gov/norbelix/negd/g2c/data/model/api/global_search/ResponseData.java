/*
 * One page of search hits read from the response block.
 */
package in.gov.norbelix.negd.g2c.data.model.api.global_search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseData {

    /**
     * numFound lands in an int, so a missing key leaves 0, while a missing docs key leaves the
     * list null.
     */
    @Expose
    @SerializedName("numFound")
    private int totalResult;

    @Expose
    @SerializedName("docs")
    private List<SearchResult> searchResultList;

    public List<SearchResult> getSearchResultList() {
        return searchResultList;
    }

    public int getTotalResult() {
        return totalResult;
    }
}
