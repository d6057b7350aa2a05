/*
 * Mirrors a JSON object of twelve strings, each bound by @SerializedName and @Expose and given a
 * getter and a setter. A static getInstance keeps one lazily created shared object, so every
 * caller that goes through it reads and writes the same fields. Objects Gson creates while parsing
 * are separate instances, and getInstance never returns them.
 */
package in.gov.norbelix.negd.g2c.data.model.api.auth;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class AuthResponse {

    /**
     * Shared object handed out by getInstance. It is static, and Gson skips static fields by
     * default, so it never appears in the JSON mapping.
     */
    private static AuthResponse authResponse;

    @SerializedName(value = "bigq")
    @Expose
    private String bigq;
    @SerializedName(value = "ctrl")
    @Expose
    private String ctrl;

    @SerializedName(value = "dgctrl")
    @Expose
    private String dgctrl;

    @SerializedName(value = "dgvalue")
    @Expose
    private String dgvalue;

    @SerializedName(value = "kchat")
    @Expose
    private String kchat;

    @SerializedName(value = "kdigi")
    @Expose
    private String kdigi;

    @SerializedName(value = "kreq")
    @Expose
    private String kreq;

    @SerializedName(value = "msalt")
    @Expose
    private String msalt;

    @SerializedName(value = "rdigi")
    @Expose
    private String rdigi;

    @SerializedName(value = "rsalt")
    @Expose
    private String rsalt;

    @SerializedName(value = "value")
    @Expose
    private String value;

    @SerializedName(value = "webauth")
    @Expose
    private String webauth;

    /**
     * Creates the shared object on the first call, while the field is still null, and returns that
     * same object on every later call. Its fields start null until a setter assigns them.
     */
    public static AuthResponse getInstance() {
        if (authResponse == null) {
            authResponse = new AuthResponse();
            return authResponse;
        } else {
            return authResponse;
        }
    }

    public String getBigq() {
        return bigq;
    }

    public String getCtrl() {
        return ctrl;
    }

    public String getDgctrl() {
        return dgctrl;
    }

    public String getDgvalue() {
        return dgvalue;
    }

    public String getKchat() {
        return kchat;
    }

    public String getKdigi() {
        return kdigi;
    }

    public String getKreq() {
        return kreq;
    }

    public String getMsalt() {
        return msalt;
    }

    public String getRdigi() {
        return rdigi;
    }

    public String getRsalt() {
        return rsalt;
    }

    public String getValue() {
        return value;
    }

    public String getWebauth() {
        return webauth;
    }

    public void setBigq(String bigq) {
        this.bigq = bigq;
    }

    public void setCtrl(String ctrl) {
        this.ctrl = ctrl;
    }

    public void setDgctrl(String dgctrl) {
        this.dgctrl = dgctrl;
    }

    public void setDgvalue(String dgvalue) {
        this.dgvalue = dgvalue;
    }

    public void setKchat(String kchat) {
        this.kchat = kchat;
    }

    public void setKdigi(String kdigi) {
        this.kdigi = kdigi;
    }

    public void setKreq(String kreq) {
        this.kreq = kreq;
    }

    public void setMsalt(String msalt) {
        this.msalt = msalt;
    }

    public void setRdigi(String rdigi) {
        this.rdigi = rdigi;
    }

    public void setRsalt(String rsalt) {
        this.rsalt = rsalt;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setWebauth(String webauth) {
        this.webauth = webauth;
    }
}
