/*
 * One entry in an issuer's document list: a doctype code and its readable description, both read
 * from JSON and exposed only through getters.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Document {

    @Expose
    @SerializedName("doctype")
    private String doctype;
    @Expose
    @SerializedName("description")
    private String description;

    public String getDescription() {
        return description;
    }

    public String getDoctype() {
        return doctype;
    }
}
