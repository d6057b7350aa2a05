/*
 * Extends CommonParams with two strings written under the keys khash and rType. Both have setters
 * but no getters, so the class only assigns these values and never reads them back itself.
 */
package in.gov.norbelix.negd.g2c.data.model.api.auth;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

public class AuthRequest extends CommonParams {

    @SerializedName(value = "khash")
    @Expose
    private String keyHash;

    @SerializedName(value = "rType")
    @Expose
    private String rtype;

    public AuthRequest() {
        super();
    }

    public void setKeyHash(String keyHash) {
        this.keyHash = keyHash;
    }

    public void setRtype(String rtype) {
        this.rtype = rtype;
    }


}
