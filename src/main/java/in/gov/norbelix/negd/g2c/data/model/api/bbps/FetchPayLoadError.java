/*
 * Holds one error entry, an errorCode and a reason string, both mapped by Gson and both readable
 * and writable.
 */
package in.gov.norbelix.negd.g2c.data.model.api.bbps;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class FetchPayLoadError {

    /**
     * Kept as a string even when it looks numeric, so compare it as text.
     */
    @SerializedName(value = "errorCode")
    @Expose
    private String errorCode;

    @SerializedName(value = "reason")
    @Expose
    private String reason;

    public FetchPayLoadError() {
    }
    public String getErrorCode() {
        return errorCode;
    }

    public String getReason() {
        return reason;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
