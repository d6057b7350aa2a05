/*
 * Mirrors SchemesStoredData for trending hits: a public int id and a SchemeHitsItem list whose
 * getter and setter pass the same reference.
 */
package in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes;

import java.util.ArrayList;

public class SchemesTrendingData {

    public int id;
    private ArrayList<SchemeHitsItem> trendingSchemeHitsItemList;

    public int getId() {
        return id;
    }

    public ArrayList<SchemeHitsItem> getTrendingSchemeHitsItemList() {
        return trendingSchemeHitsItemList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTrendingSchemeHitsItemList(ArrayList<SchemeHitsItem> trendingSchemeHitsItemList) {
        this.trendingSchemeHitsItemList = trendingSchemeHitsItemList;
    }
}
