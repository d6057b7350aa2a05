/*
 * Carries one trending search entry: an int id and a keyword that Gson reads and writes under the
 * JSON key "alises". A missing id stays 0 and a missing keyword stays null.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrendingSearchData
{
    @Expose
    public int id;

    public int getId() {
        return id;
    }

    public String getTrendingKeyword() {
        return trendingKeyword;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTrendingKeyword(String trendingKeyword) {
        this.trendingKeyword = trendingKeyword;
    }

    @Expose
    @SerializedName("alises")
    public String trendingKeyword;
}
