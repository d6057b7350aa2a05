/*
 * Reply to a login call as Gson parses it. It has thirteen top-level keys, all kept as raw strings
 * except "pd", which becomes a LoginData carrying the nested profile objects. There are no
 * setters, so an instance gets its values only from parsing.
 */
package in.gov.norbelix.negd.g2c.data.model.api.login_mpin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @Expose
    @SerializedName("atkn") private String atkn;
    @Expose @SerializedName("ccode") private String ccode;
    @Expose @SerializedName("emailflag") private String emailflag;
    @Expose @SerializedName("gcmid") private String gcmid;
    @Expose @SerializedName("node") private String node;
    @Expose @SerializedName("ntfp") private String ntfp;
    @Expose @SerializedName("ntft") private String ntft;
    /**
     * Null when "pd" is absent, so walking into getPd().getGeneralpd() needs a check at each
     * level. ccode, gcmid, ntfp and ntft also exist inside GeneralData; each copy is filled from
     * its own object, so the two may differ.
     */
    @Expose @SerializedName("pd") private LoginData pd;
    @Expose @SerializedName("plang") private String plang;
    @Expose @SerializedName("quesid") private String quesid;
    @Expose @SerializedName("rc") private String rc;
    @Expose @SerializedName("rd") private String rd;
    @Expose @SerializedName("rs") private String rs;

    public String getCcode () {
        return ccode;
    }

    public String getEmailflag () {
        return emailflag;
    }

    public String getGcmid () {
        return gcmid;
    }

    public String getNode () {
        return node;
    }

    public String getNtfp () {
        return ntfp;
    }

    public String getNtft () {
        return ntft;
    }

    public LoginData getPd () {
        return pd;
    }

    public String getPlang () {
        return plang;
    }

    public String getQuesid () {
        return quesid;
    }

    public String getRc () {
        return rc;
    }

    public String getRd () {
        return rd;
    }

    public String getRs () {
        return rs;
    }
}
