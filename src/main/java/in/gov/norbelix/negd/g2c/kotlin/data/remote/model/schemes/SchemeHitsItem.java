/*
 * Represents one scheme search hit: an id bound to the JSON key "id", the scheme's fields and
 * _source parts, and a local bookmark flag.
 */
package in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SchemeHitsItem implements Serializable {

    /**
     * Package-private, so classes in this package can read it directly as well as through getId.
     */
    @SerializedName("id")
    String id;

    private SchemeHitsItemFields fields;
    private SchemeHitsSource _source;
    /**
     * Starts false; within this class only setBookmark changes it.
     */
    private boolean isBookmark;

    public SchemeHitsItemFields getFields() {
        return fields;
    }

    public String getId() {
        return id;
    }

    public SchemeHitsSource get_source() {
        return _source;
    }

    public boolean isBookmark() {
        return isBookmark;
    }

    public void setBookmark(boolean bookmark) {
        isBookmark = bookmark;
    }

    public void setFields(SchemeHitsItemFields fields) {
        this.fields = fields;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void set_source(SchemeHitsSource _source) {
        this._source = _source;
    }
}
