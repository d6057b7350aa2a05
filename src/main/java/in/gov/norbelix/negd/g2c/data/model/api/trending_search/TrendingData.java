/*
 * Maps the JSON array under the key "alisesList" onto a list of TrendingSearchData. The Java field
 * has a different name, so renaming the field leaves the wire key unchanged, and the getter
 * returns null when the key is absent.
 */
package in.gov.norbelix.negd.g2c.data.model.api.trending_search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.db.TrendingSearchData;

import java.util.List;

public class TrendingData {

    @Expose
    @SerializedName("alisesList")
    private List<TrendingSearchData> trendingSearchDataList;

    public List<TrendingSearchData> getTrendingSearchDataList() {
        return trendingSearchDataList;
    }

}
