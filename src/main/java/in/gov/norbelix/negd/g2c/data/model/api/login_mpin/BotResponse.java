/*
 * Wraps a reply in which responseCode stays raw text and the nested responseString value is
 * deserialized into a LoginResponse.
 */
package in.gov.norbelix.negd.g2c.data.model.api.login_mpin;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class BotResponse {
    @SerializedName(value = "responseCode")
    @Expose
    private String responseCode;
    /**
     * Gson maps this key by its declared LoginResponse type, not by the key name.
     */
    @SerializedName(value = "responseString")
    @Expose
    private LoginResponse responseString;

    public String getResponseCode() {
        return responseCode;
    }

    public LoginResponse getResponseString() {
        return responseString;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseString(LoginResponse responseString) {
        this.responseString = responseString;
    }
}
