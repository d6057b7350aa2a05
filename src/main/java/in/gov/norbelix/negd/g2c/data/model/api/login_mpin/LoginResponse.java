package in.gov.norbelix.negd.g2c.data.model.api.login_mpin;

import json.VerifyMpinNavigator;
import json.ApiField;

/**
 * Top-level reply of the MPIN login call. It exposes only getters, so its fields are filled by
 * reflection or stay null. Check pd for null before reading the nested data.
 */
public class LoginResponse {

    @VerifyMpinNavigator
    @ApiField("atkn") private String atkn;
    /**
     * ccode, gcmid, ntfp and ntft also exist in GeneralData. The two copies are separate fields,
     * and nothing here keeps them in step.
     */
    @VerifyMpinNavigator @ApiField("ccode") private String ccode;
    @VerifyMpinNavigator @ApiField("emailflag") private String emailflag;
    @VerifyMpinNavigator @ApiField("gcmid") private String gcmid;
    @VerifyMpinNavigator @ApiField("node") private String node;
    @VerifyMpinNavigator @ApiField("ntfp") private String ntfp;
    @VerifyMpinNavigator @ApiField("ntft") private String ntft;
    @VerifyMpinNavigator @ApiField("pd") private LoginData pd;
    @VerifyMpinNavigator @ApiField("plang") private String plang;
    @VerifyMpinNavigator @ApiField("quesid") private String quesid;
    @VerifyMpinNavigator @ApiField("rc") private String rc;
    @VerifyMpinNavigator @ApiField("rd") private String rd;
    @VerifyMpinNavigator @ApiField("rs") private String rs;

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
