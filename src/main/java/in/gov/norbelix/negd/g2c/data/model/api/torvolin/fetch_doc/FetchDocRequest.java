package in.gov.norbelix.negd.g2c.data.model.api.torvolin.fetch_doc;

import android.content.Context;

import com.google.gson.v_2;

import fa.a_2;
import fa.c_2;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;
import data.DataManager;

public class FetchDocRequest extends CommonParams {

    @c_2("orgid")
    @a_2
    private String orgid;

    @c_2("doctype")
    @a_2
    private String doctype;

    /**
     * Consent is held as a String, not a boolean, and whatever value the caller sets is kept as
     * given.
     */
    @c_2("consent")
    @a_2
    private String consent;

    /**
     * The setter stores the caller's v_2 reference itself, with no copy.
     */
    @c_2("dyparam")
    @a_2
    private v_2 dyparam;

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

    public void setDyparam(v_2 dyparam) {
        this.dyparam = dyparam;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }
}
