/*
 * Request to fetch a document: orgid and doctype name the source and the type, consent holds a
 * consent string, and dyparam carries a free-form JSON object of extra parameters, all added to
 * the CommonParams fields.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.fetch_doc;

import android.content.Context;

import com.google.gson.JsonObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;
import in.gov.norbelix.negd.g2c.data.DataManager;

public class FetchDocRequest extends CommonParams {

    @SerializedName("orgid")
    @Expose
    private String orgid;

    @SerializedName("doctype")
    @Expose
    private String doctype;

    @SerializedName("consent")
    @Expose
    private String consent;

    /**
     * The setter stores the caller's JsonObject reference itself, with no copy.
     */
    @SerializedName("dyparam")
    @Expose
    private JsonObject dyparam;

    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

    public void setConsent(String consent) {
        this.consent = consent;
    }

    public void setDoctype(String doctype) {
        this.doctype = doctype;
    }

    /**
     * Since the object is kept by reference, changing it after this call and before serialization
     * changes what is sent; it is written as nested JSON, not as a string.
     */
    public void setDyparam(JsonObject dyparam) {
        this.dyparam = dyparam;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }
}
