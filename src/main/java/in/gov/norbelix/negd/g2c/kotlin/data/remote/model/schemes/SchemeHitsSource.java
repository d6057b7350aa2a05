/*
 * Holds a smaller set of scheme data: id, name, slug, short title and tags. It overlaps
 * SchemeHitsItemFields but has no @SerializedName, so under Gson's default naming the field names
 * act as the JSON keys.
 */
package in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes;

import java.io.Serializable;
import java.util.List;

public class SchemeHitsSource implements Serializable {

    private String schemeId;
    private String schemeName;
    private String slug;
    private String schemeShortTitle;
    /**
     * Stored and returned as the same list reference; it is null until set.
     */
    private List<String> tags;

    public String getSchemeId() {
        return schemeId;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public String getSchemeShortTitle() {
        return schemeShortTitle;
    }

    public String getSlug() {
        return slug;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setSchemeShortTitle(String schemeShortTitle) {
        this.schemeShortTitle = schemeShortTitle;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
