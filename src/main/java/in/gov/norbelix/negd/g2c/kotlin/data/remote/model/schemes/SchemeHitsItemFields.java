/*
 * Carries the display data for one scheme hit. It holds eight string fields, among them name,
 * short title, brief description, image URL, close date and slug. It also holds three string lists
 * for categories, beneficiary states and tags. Each field is bound to a JSON key by
 * @SerializedName. Every accessor only reads or replaces a field. Lists are stored and returned as
 * the same reference, and a key absent from the JSON leaves its field null.
 */
package in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SchemeHitsItemFields implements Serializable {

    /**
     * The key strings must match the incoming JSON exactly; the Java field names can change
     * without effect because Gson reads the annotation.
     */
    @SerializedName("schemeId")
    private String schemeId;
    @SerializedName("schemeName")
    private String schemeName;
    @SerializedName("briefDescription")
    private String briefDescription;
    @SerializedName("nodalMinistryName")
    private String nodalMinistryName;
    @SerializedName("schemeShortTitle")
    private String schemeShortTitle;
    @SerializedName("schemeImageUrl")
    private String schemeImageUrl;
    /**
     * Kept as raw text with no date parsing here, so callers must parse it in whatever format the
     * JSON uses.
     */
    @SerializedName("schemeCloseDate")
    private String schemeCloseDate;
    @SerializedName("slug")
    private String slug;

    /**
     * These lists may be null or empty; nothing in this class defaults them to an empty list.
     */
    @SerializedName("schemeCategory")
    private List<String> schemeCategory;
    @SerializedName("beneficiaryState")
    private List<String> beneficiaryState;
    @SerializedName("tags")
    private List<String> tags;

    public List<String> getBeneficiaryState() {
        return beneficiaryState;
    }

    public String getBriefDescription() {
        return briefDescription;
    }

    public String getNodalMinistryName() {
        return nodalMinistryName;
    }

    public List<String> getSchemeCategory() {
        return schemeCategory;
    }

    public String getSchemeCloseDate() {
        return schemeCloseDate;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public String getSchemeImageUrl() {
        return schemeImageUrl;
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

    public void setBeneficiaryState(List<String> beneficiaryState) {
        this.beneficiaryState = beneficiaryState;
    }

    public void setBriefDescription(String briefDescription) {
        this.briefDescription = briefDescription;
    }

    public void setNodalMinistryName(String nodalMinistryName) {
        this.nodalMinistryName = nodalMinistryName;
    }

    public void setSchemeCategory(List<String> schemeCategory) {
        this.schemeCategory = schemeCategory;
    }

    public void setSchemeCloseDate(String schemeCloseDate) {
        this.schemeCloseDate = schemeCloseDate;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public void setSchemeImageUrl(String schemeImageUrl) {
        this.schemeImageUrl = schemeImageUrl;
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
