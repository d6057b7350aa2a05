/*
 * Mutable holder pairing an int id with a list of scheme hits; the getters and setters read and
 * replace both fields directly, with no copying.
 */
package in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes;

import java.util.ArrayList;

public class SchemeBookmark {

    public int id;
    private ArrayList<SchemeHitsItem> schemeHitsItemList;

    public int getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up here.
     */
    public ArrayList<SchemeHitsItem> getSchemeHitsItemList() {
        return schemeHitsItemList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSchemeHitsItemList(ArrayList<SchemeHitsItem> schemeHitsItemList) {
        this.schemeHitsItemList = schemeHitsItemList;
    }
}
