/*
 * Wraps the issuers array from the pd object of a search reply; the list is null when that key is
 * missing.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchData {

    @Expose
    @SerializedName("issuers")
    private List<IssuerData> issuers;

    public List<IssuerData> getIssuers() {
        return issuers;
    }
}
