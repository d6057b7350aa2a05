/*
 * Holds the "pd" object of a LoginResponse as Gson fills it: generalpd becomes a GeneralData,
 * aadharpdlbl a UserAadharInfo, socialpd a UserSocialInfo and aadharpd an AadharData, while four
 * keys stay plain strings. There are only getters, so values arrive by parsing.
 */
package in.gov.norbelix.negd.g2c.data.model.api.login_mpin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginData {

    @Expose
    @SerializedName("aadharpd") private AadharData aadharpd;
    @Expose @SerializedName("aadharpdlbl") private UserAadharInfo aadharpdlbl;
    @Expose @SerializedName("generalpd") private GeneralData generalpd;
    @Expose @SerializedName("mpindial") private String mpindial;
    @Expose @SerializedName("mpinflag") private String mpinflag;
    @Expose @SerializedName("mpinmand") private String mpinmand;
    @Expose @SerializedName("socialpd") private UserSocialInfo socialpd;
    @Expose @SerializedName("tkn") private String tkn;

    public AadharData getAadharpd () {
        return aadharpd;
    }

    public UserAadharInfo getAadharpdlbl () {
        return aadharpdlbl;
    }

    /**
     * Null when the reply has no "generalpd" key, so a chain such as getGeneralpd().getUid() needs
     * a null check first.
     */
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
