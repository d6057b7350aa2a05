/*
 * Pairs a public int id with a list of recommended scheme hits; the setter stores the given list
 * as it is, without copying it.
 */
package in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes;

import java.util.ArrayList;

public class SchemesStoredData {

    public int id;
    private ArrayList<SchemeHitsItem> recommendedSchemeHitsItemList;

    public int getId() {
        return id;
    }

    public ArrayList<SchemeHitsItem> getRecommendedSchemeHitsItemList() {
        return recommendedSchemeHitsItemList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRecommendedSchemeHitsItemList(ArrayList<SchemeHitsItem> recommendedSchemeHitsItemList) {
        this.recommendedSchemeHitsItemList = recommendedSchemeHitsItemList;
    }
}
