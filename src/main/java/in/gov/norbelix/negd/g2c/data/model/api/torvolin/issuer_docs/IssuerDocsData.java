/*
 * Wraps the documents array from the pd object of an issuer-documents reply; the list is null when
 * that key is missing.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IssuerDocsData {

    @Expose
    @SerializedName("documents")
    private List<Document> documents;

    public List<Document> getDocuments() {
        return documents;
    }
}
