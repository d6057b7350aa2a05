/*
 * Adds a single "type" string to the fields inherited from CommonParams, and if left unset it
 * stays null and Gson's default settings omit it.
 */
package in.gov.norbelix.negd.g2c.data.model.api.trending_search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

public class TrendingSearchRequest extends CommonParams {

    @Expose
    @SerializedName("type")
    private String type;

    public void setType(String type) {
        this.type = type;
    }
}
