/*
 * Envelope whose pd object becomes a LikedDataList, next to the rc, rd and rs strings.
 * getLikedDataList() returns that whole pd payload, not a list, and returns null if pd is absent.
 */
package in.gov.norbelix.negd.g2c.data.model.api.liked;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LikedServicesResponse {

    @Expose
    @SerializedName("pd")
    private LikedDataList likedDataList;

    @Expose
    @SerializedName("rc")
    private String rc;

    @Expose
    @SerializedName("rd")
    private String rd;

    @Expose
    @SerializedName("rs")
    private String rs;

    public LikedDataList getLikedDataList() {
        return likedDataList;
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
