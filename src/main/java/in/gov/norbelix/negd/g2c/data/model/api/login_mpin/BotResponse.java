package in.gov.norbelix.negd.g2c.data.model.api.login_mpin;

import fa.c_2;
import fa.a_2;

/**
 * Pairs a string response code with a LoginResponse payload. Both stay null if not set.
 */
public class BotResponse {
    @c_2(value = "responseCode")
    @a_2
    private String responseCode;
    /**
     * The key says responseString, but the field holds a LoginResponse object, not text.
     */
    @c_2(value = "responseString")
    @a_2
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
