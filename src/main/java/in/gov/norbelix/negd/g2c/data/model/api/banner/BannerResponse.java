/*
 * Wraps a reply whose pd key holds a nested BannerApiData and whose rc, rd and rs keys hold
 * strings. All four are read through getters only.
 */
package in.gov.norbelix.negd.g2c.data.model.api.banner;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class BannerResponse {

    /**
     * Null when pd is absent, so check it before calling its getters.
     */
    @SerializedName(value = "pd")
    @Expose
    private BannerApiData data;

    @SerializedName(value = "rd")
    @Expose
    private String rd;


    @SerializedName(value = "rc")
    @Expose
    private String rc;

    @SerializedName(value = "rs")
    @Expose
    private String rs;

    public BannerResponse() {
        // This constructor is intentionally empty. Nothing special is needed here.
    }

    public BannerApiData getData() {
        return data;
    }

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public String getRs() {
        return rs;
    }
}
