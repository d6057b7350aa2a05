/*
 * Body of the pd object in an issued-documents reply: a directory string, a resource string, and
 * an items array that Gson maps straight into DocumentData records.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;

import java.util.List;

public class IssuedDocData {

    @Expose
    @SerializedName("directory")
    private String directory;

    @Expose
    @SerializedName("resource")
    private String resource;

    /**
     * This stays null, not empty, when the reply has no items key, so check it before iterating.
     */
    @Expose
    @SerializedName("items")
    private List<DocumentData> mDocumentDataList = null;

    public String getDirectory() {
        return directory;
    }

    public String getResource() {
        return resource;
    }

    public List<DocumentData> getmDocumentDataList() {
        return mDocumentDataList;
    }
}
