/*
 * Request body that adds an orgid to the fields inherited from CommonParams; set it with setOrgid
 * before the body is serialized.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

import in.gov.norbelix.negd.g2c.data.DataManager;

public class IssuerDocsRequest extends CommonParams {

    @Expose
    @SerializedName("orgid")
    private String orgid;

    /**
     * This override only delegates to the parent, so it behaves exactly like CommonParams.init.
     */
    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }
}
