/*
 * Refresh request body carrying the refresh token under rtkn and a trkr value, plus the fields
 * inherited from CommonParams.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.refresh_token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

public class DigiRefreshTokenRequest extends CommonParams {

    @Expose
    @SerializedName("rtkn")
    private String rtkn;
    @Expose
    @SerializedName("trkr")
    private String trkr;

    public void setRtkn(String rtkn) {
        this.rtkn = rtkn;
    }

    public void setTrkr(String trkr) {
        this.trkr = trkr;
    }
}
