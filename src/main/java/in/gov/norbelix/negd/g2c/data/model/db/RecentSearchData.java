/*
 * Holds one search keyword with an int id; because no SerializedName is given, Gson uses the field
 * names themselves as JSON keys.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;

public class RecentSearchData {

    /**
     * An absent id key leaves this int at 0 rather than null.
     */
    @Expose
    public int id;

    @Expose
    public String searchKeyword;

    public int getId() {
        return id;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }
}
