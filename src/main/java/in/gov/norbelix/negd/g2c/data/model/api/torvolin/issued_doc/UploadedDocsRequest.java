/*
 * Request body holding utkn, trkr and id strings, each set through its own setter and serialized
 * beside the fields inherited from CommonParams.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

public class UploadedDocsRequest extends CommonParams {
    /**
     * Any field left unset stays null, and a default Gson instance leaves null fields out of the
     * JSON.
     */
    @Expose
    @SerializedName("utkn")
    private String utkn;

    @Expose
    @SerializedName("trkr")
    private String trkr;

    @Expose
    @SerializedName("id")
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    public void setTrkr(String trkr) {
        this.trkr = trkr;
    }

    public void setUtkn(String utkn) {
        this.utkn = utkn;
    }
}
