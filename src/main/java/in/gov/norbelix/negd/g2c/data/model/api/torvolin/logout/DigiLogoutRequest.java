/*
 * Logout request body: utkn, trkr and token_type strings set through separate setters and sent
 * with the inherited CommonParams fields.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.logout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

public class DigiLogoutRequest extends CommonParams {


    @Expose
    @SerializedName("utkn")
    private String utkn;

    @Expose
    @SerializedName("trkr")
    private String trkr;

    /**
     * The JSON key and the Java field share the snake_case name token_type, so its setter is named
     * setToken_type.
     */
    @Expose
    @SerializedName("token_type")
    private String token_type;

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public void setTrkr(String trkr) {
        this.trkr = trkr;
    }

    public void setUtkn(String utkn) {
        this.utkn = utkn;
    }
}
