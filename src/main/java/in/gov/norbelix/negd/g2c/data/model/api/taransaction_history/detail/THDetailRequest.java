/*
 * Adds one "sdltid" value to the CommonParams fields. The class has only a setter and no getter.
 */
package in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

public class THDetailRequest extends CommonParams {

    @Expose
    @SerializedName("sdltid")
    private String sdltid;

    public void setSdltid(String sdltid) {
        this.sdltid = sdltid;
    }
}
