/*
 * Request for an issuer's form definition: it names the organisation under orgid and the document
 * type under doctype, and it is sent with the CommonParams fields; its init override adds nothing
 * beyond the base.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.digi_issuer_form;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;
import in.gov.norbelix.negd.g2c.data.DataManager;

public class DigiIssuerFormRequest extends CommonParams {

    @SerializedName("orgid")
    @Expose
    private String orgid;

    @SerializedName("doctype")
    @Expose
    private String doctype;

    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

    public void setDoctype(String doctype) {
        this.doctype = doctype;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }
}
