/*
 * Holds one entry parsed by Gson from JSON, with doc_type and type strings, a numeric id and a
 * numeric flag, each reachable through a plain getter and setter.
 */
package in.gov.norbelix.negd.g2c.data.model.api.cowin.beneficiary_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Type {

    @Expose
    @SerializedName("doc_type")
    private String docType;

    /**
     * These are boxed Integer, so an absent flag or id reads as null instead of zero, and unboxing
     * it into an int would then throw a NullPointerException.
     */
    @Expose
    @SerializedName("flag")
    private Integer flag;

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("type")
    private String type;

    public String getDocType() {
        return docType;
    }

    public Integer getFlag() {
        return flag;
    }

    public Integer getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
