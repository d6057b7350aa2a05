package in.gov.norbelix.negd.g2c.data.model.api.chat.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

/**
 * The support chat history of a user, with a request id of the caller's choosing.
 */
public class ChatHistoryRequest extends CommonParams {

    @Expose
    @SerializedName("mno")
    private String mobileNumber;

    @Expose
    @SerializedName("st")
    private String state;

    @Expose
    @SerializedName("requestId")
    private String requestId;

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
