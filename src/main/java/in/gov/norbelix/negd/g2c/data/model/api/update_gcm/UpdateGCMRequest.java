/*
 * Adds two strings to the CommonParams fields, written under the keys "mno" and "gcmid" rather
 * than the Java names mMNO and mGCMid, and setMNO and setGCMid assign them without checks.
 */
package in.gov.norbelix.negd.g2c.data.model.api.update_gcm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

public class UpdateGCMRequest extends CommonParams {

    @Expose
    @SerializedName("mno")
    private String mMNO;

    @Expose
    @SerializedName("gcmid")
    private String mGCMid;

    public void setMNO(String MNO) {
        mMNO = MNO;
    }

    public void setGCMid(String GCMid) {
        mGCMid = GCMid;
    }
}
