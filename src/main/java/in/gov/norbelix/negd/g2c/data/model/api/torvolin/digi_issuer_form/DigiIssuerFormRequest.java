package in.gov.norbelix.negd.g2c.data.model.api.torvolin.digi_issuer_form;

import android.content.Context;

import fa.a_2;
import fa.c_2;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;
import data.DataManager;

/**
 * Adds orgid and doctype on top of the common parameters. Both are set-only and stay null unless
 * set.
 */
public class DigiIssuerFormRequest extends CommonParams {

    @c_2("orgid")
    @a_2
    private String orgid;

    @c_2("doctype")
    @a_2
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
