/*
 * Reads a reply whose "pd" object is parsed into TrendingData, so results are reached through
 * getPd().getTrendingSearchDataList(). getPd() returns null when "pd" is absent, so callers must
 * check it before chaining.
 */
package in.gov.norbelix.negd.g2c.data.model.api.trending_search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrendingSearchResponse {


    @Expose
    @SerializedName("pd")
    private TrendingData pd;

    @Expose
    @SerializedName("rc")
    private String rc;

    @Expose
    @SerializedName("rd")
    private String rd;

    public TrendingData getPd() {
        return pd;
    }

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }
}
