package in.gov.norbelix.negd.g2c.data.model.api.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

/**
 * Start of a support chat session: who asks, from which state, in which
 * language, with a request id of the caller's choosing.
 */
public class ChatInitRequest extends CommonParams {

    @Expose
    @SerializedName("requestId")
    private String requestId;

    @Expose
    @SerializedName("mno")
    private String mobileNumber;

    @Expose
    @SerializedName("st")
    private String state;

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setState(String state) {
        this.state = state;
    }

    // "applang" is CommonParams' field; a second one here would make Gson refuse the class.
    public void setAppLanguage(String appLanguage) {
        this.appLanguage = appLanguage;
    }
}
