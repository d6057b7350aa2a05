/*
 * Reply to a document fetch: rc, rd and rs status strings plus atkn and rtkn token strings, all
 * read-only through getters; unlike the form reply, it has no pd payload.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.fetch_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FetchDocResponse {
    @SerializedName("rc")
    @Expose
    private String mRc;

    @SerializedName("rd")
    @Expose
    private String mRd;

    @SerializedName("rs")
    @Expose
    private String mRs;

    @SerializedName("atkn")
    @Expose
    private String atkn;

    @SerializedName("rtkn")
    @Expose
    private String rtkn;

    public String getAtkn() {
        return atkn;
    }

    public String getRtkn() {
        return rtkn;
    }

    public String getmRc() {
        return mRc;
    }

    public String getmRd() {
        return mRd;
    }

    public String getmRs() {
        return mRs;
    }
}
