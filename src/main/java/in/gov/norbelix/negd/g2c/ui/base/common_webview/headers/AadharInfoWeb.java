/*
 * Carries seven Aadhaar string values that HeaderRequest nests under its adhrinfo key. Each public
 * field has a Gson JSON name identical to the field name. @Expose keeps every field included when
 * Gson is built to skip unexposed fields. The fields are public and also have getters and setters
 * that read and write them directly, so either route sees the same value.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_webview.headers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AadharInfoWeb {

    /**
     * With Gson's default settings, a field left null is omitted from the JSON rather than written
     * as null.
     */
    @SerializedName("adhr_name")
    @Expose
    public String adhr_name;
    @SerializedName("adhr_imgurl")
    @Expose
    public String adhr_imgurl;
    @SerializedName("adhr_dist")
    @Expose
    public String adhr_dist;
    @SerializedName("adhr_state")
    @Expose
    public String adhr_state;
    @SerializedName("adhr_dob")
    @Expose
    public String adhr_dob;
    @SerializedName("adhr_gndr")
    @Expose
    public String adhr_gndr;
    @SerializedName("adhr_co")
    @Expose
    public String adhr_co;

    public String getAdhr_co() {
        return adhr_co;
    }

    public String getAdhr_dist() {
        return adhr_dist;
    }

    public String getAdhr_dob() {
        return adhr_dob;
    }

    public String getAdhr_gndr() {
        return adhr_gndr;
    }

    public String getAdhr_imgurl() {
        return adhr_imgurl;
    }

    public String getAdhr_name() {
        return adhr_name;
    }

    public String getAdhr_state() {
        return adhr_state;
    }

    public void setAdhr_co(String adhr_co) {
        this.adhr_co = adhr_co;
    }

    public void setAdhr_dist(String adhr_dist) {
        this.adhr_dist = adhr_dist;
    }

    public void setAdhr_dob(String adhr_dob) {
        this.adhr_dob = adhr_dob;
    }

    public void setAdhr_gndr(String adhr_gndr) {
        this.adhr_gndr = adhr_gndr;
    }

    public void setAdhr_imgurl(String adhr_imgurl) {
        this.adhr_imgurl = adhr_imgurl;
    }

    public void setAdhr_name(String adhr_name) {
        this.adhr_name = adhr_name;
    }

    public void setAdhr_state(String adhr_state) {
        this.adhr_state = adhr_state;
    }
}
