package in.gov.norbelix.negd.g2c.data.model.api.login_mpin;

import json.VerifyMpinNavigator;
import json.ApiField;

/**
 * Body nested under pd in LoginResponse. It has no setters or constructor, so its private fields
 * are filled only by reflection and otherwise stay null. Any getter, generalpd included, may
 * return null.
 */
public class LoginData {

    @VerifyMpinNavigator
    @ApiField("aadharpd") private AadharData aadharpd;
    @VerifyMpinNavigator @ApiField("aadharpdlbl") private UserAadharInfo aadharpdlbl;
    @VerifyMpinNavigator @ApiField("generalpd") private GeneralData generalpd;
    @VerifyMpinNavigator @ApiField("mpindial") private String mpindial;
    @VerifyMpinNavigator @ApiField("mpinflag") private String mpinflag;
    @VerifyMpinNavigator @ApiField("mpinmand") private String mpinmand;
    @VerifyMpinNavigator @ApiField("socialpd") private UserSocialInfo socialpd;
    @VerifyMpinNavigator @ApiField("tkn") private String tkn;

    public AadharData getAadharpd () {
        return aadharpd;
    }

    public UserAadharInfo getAadharpdlbl () {
        return aadharpdlbl;
    }

    public GeneralData getGeneralpd () {
        return generalpd;
    }

    public String getMpindial () {
        return mpindial;
    }

    public String getMpinflag () {
        return mpinflag;
    }

    public String getMpinmand () {
        return mpinmand;
    }

    public UserSocialInfo getSocialpd () {
        return socialpd;
    }

    public String getTkn () {
        return tkn;
    }
}
